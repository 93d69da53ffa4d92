/*
 * Butter Knife view binding for ClientAnalysisFragment. It fills the fragment's four view fields
 * from the inflated layout when constructed, and unbind() nulls them again.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.Utils;

public class ClientAnalysisFragment_ViewBinding implements Unbinder {
  private ClientAnalysisFragment target;

  @UiThread
  public ClientAnalysisFragment_ViewBinding(ClientAnalysisFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so layout and field types must stay in step.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.iv_bottom = Utils.findRequiredView(source, R.id.iv_bottom, "field 'iv_bottom'");
  }

  @Override
  public void unbind() {
    ClientAnalysisFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh_layout = null;
    target.tv_no_data = null;
    target.iv_bottom = null;
  }
}
