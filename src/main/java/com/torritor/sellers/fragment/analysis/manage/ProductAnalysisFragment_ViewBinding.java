/*
 * Binds the product-analysis fragment's list, refresh layout, no-data text and bottom view from
 * its inflated layout; unbind nulls these fields again.
 */
package com.torritor.sellers.fragment.analysis.manage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.Utils;

public class ProductAnalysisFragment_ViewBinding implements Unbinder {
  private ProductAnalysisFragment target;

  @UiThread
  public ProductAnalysisFragment_ViewBinding(ProductAnalysisFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is missing or, for the typed
    // lookups, if the view is of another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout'", RefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.iv_bottom = Utils.findRequiredView(source, R.id.iv_bottom, "field 'iv_bottom'");
  }

  @Override
  public void unbind() {
    // Nulling this.target before the fields makes a second unbind throw IllegalStateException.
    ProductAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh_layout = null;
    target.tv_no_data = null;
    target.iv_bottom = null;
  }
}
