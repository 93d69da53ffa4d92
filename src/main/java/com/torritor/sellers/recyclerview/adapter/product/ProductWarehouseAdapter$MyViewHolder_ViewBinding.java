/*
 * ButterKnife binding for a warehouse row. It finds the warehouse name, the product count and the
 * nested RecyclerView, assigns them to the holder, and clears them on unbind.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductWarehouseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductWarehouseAdapter.MyViewHolder target;

  @UiThread
  public ProductWarehouseAdapter$MyViewHolder_ViewBinding(ProductWarehouseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has the wrong type, so
    // item_product_warehouse_not_return must carry all three.
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductWarehouseAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_warehouse = null;
    target.tv_product_num = null;
    target.recycler = null;
  }
}
