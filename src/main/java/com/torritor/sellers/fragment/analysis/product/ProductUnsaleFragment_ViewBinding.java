/*
 * Binds the unsale fragment's views by id into its fields. Every lookup is required, so a missing
 * id fails at bind time with a message that names the field. No click handlers are wired here, and
 * unbind only sets the fields to null and may run once.
 */
package com.torritor.sellers.fragment.analysis.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ProductUnsaleFragment_ViewBinding implements Unbinder {
  private ProductUnsaleFragment target;

  @UiThread
  public ProductUnsaleFragment_ViewBinding(ProductUnsaleFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // ll_stick is bound as a plain View with no cast to a subtype.
    target.ll_stick = Utils.findRequiredView(source, R.id.ll_stick, "field 'll_stick'");
    target.tv_saleable_inventory_tag = Utils.findRequiredViewAsType(source, R.id.tv_saleable_inventory_tag, "field 'tv_saleable_inventory_tag'", TextView.class);
    target.tv_can_tag = Utils.findRequiredViewAsType(source, R.id.tv_can_tag, "field 'tv_can_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductUnsaleFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh_layout = null;
    target.tv_no_data = null;
    target.ll_stick = null;
    target.tv_saleable_inventory_tag = null;
    target.tv_can_tag = null;
  }
}
