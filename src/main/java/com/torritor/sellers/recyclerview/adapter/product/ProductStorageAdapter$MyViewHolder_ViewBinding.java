/*
 * ButterKnife binding for a stock movement row. It finds the clickable container, the product,
 * order, quantity and warehouse texts and the tail-box marker, assigns them to the holder, and
 * clears them on unbind.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductStorageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductStorageAdapter.MyViewHolder target;

  @UiThread
  public ProductStorageAdapter$MyViewHolder_ViewBinding(ProductStorageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // rl_data and iv_tail_box are fetched with findRequiredView and no type check, because the
    // holder declares them as plain View.
    target.rl_data = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data'");
    // The typed lookups throw when the id is missing or the view is not a TextView.
    target.tv_product_info = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tv_product_info'", TextView.class);
    target.tv_order_info = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tv_order_info'", TextView.class);
    target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
    target.iv_tail_box = Utils.findRequiredView(source, R.id.iv_tail_box, "field 'iv_tail_box'");
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductStorageAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_data = null;
    target.tv_product_info = null;
    target.tv_order_info = null;
    target.tv_storage_num = null;
    target.iv_tail_box = null;
    target.tv_warehouse = null;
  }
}
