/*
 * Connects an InitStorageAddProductPCProductHolder to the image, the nested list and the separator
 * image in its item view, and later disconnects them. The constructor stores the holder and writes
 * three of its public fields from lookups in source. unbind() then takes the holder back and nulls
 * the same three fields, so each instance covers one bind followed by one unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

/**
 * Binds the three views of InitStorageAddProductPCProductHolder.
 */
public class InitStorageAddProductPCProductHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null afterwards marks the binding as spent.
   */
  private InitStorageAddProductPCProductHolder target;

  /**
   * Main thread only. A missing or mistyped view throws during construction.
   */
  @UiThread
  public InitStorageAddProductPCProductHolder_ViewBinding(
      InitStorageAddProductPCProductHolder target, View source) {
    this.target = target;

    target.iv_item_add_pc_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_pic, "field 'iv_item_add_pc_product_pic'", ImageView.class);
    // Only the RecyclerView itself is bound here. Its adapter and rows are set up elsewhere.
    target.rv_item_add_pc_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_add_pc_product_list, "field 'rv_item_add_pc_product_list'", RecyclerView.class);
    target.iv_item_add_pc_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_line, "field 'iv_item_add_pc_product_line'", ImageView.class);
  }

  /**
   * Single use only. A repeat call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    InitStorageAddProductPCProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the references to the nested list and the images.
    target.iv_item_add_pc_product_pic = null;
    target.rv_item_add_pc_product_list = null;
    target.iv_item_add_pc_product_line = null;
  }
}
