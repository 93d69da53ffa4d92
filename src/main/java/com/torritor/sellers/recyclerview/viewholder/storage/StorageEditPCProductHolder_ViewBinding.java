/*
 * Assigns and releases the three view fields of a StorageEditPCProductHolder. The constructor
 * looks up each one by id in source and checks its class. unbind first marks the binding as
 * released and then nulls the fields.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class StorageEditPCProductHolder_ViewBinding implements Unbinder {
  private StorageEditPCProductHolder target;

  @UiThread
  public StorageEditPCProductHolder_ViewBinding(StorageEditPCProductHolder target, View source) {
    this.target = target;

    target.iv_item_edit_pc_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_product_pic, "field 'iv_item_edit_pc_product_pic'", ImageView.class);
    // The nested list is only found and stored here; no adapter or layout manager is set on it.
    target.rv_item_edit_pc_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_pc_product_list, "field 'rv_item_edit_pc_product_list'", RecyclerView.class);
    target.iv_item_edit_pc_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_product_line, "field 'iv_item_edit_pc_product_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorageEditPCProductHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_edit_pc_product_pic = null;
    target.rv_item_edit_pc_product_list = null;
    target.iv_item_edit_pc_product_line = null;
  }
}
