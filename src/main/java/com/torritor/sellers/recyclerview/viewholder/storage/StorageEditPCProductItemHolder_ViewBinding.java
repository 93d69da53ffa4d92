/*
 * Links a StorageEditPCProductItemHolder to the views of its row and later cuts that link.
 * Construction walks nine ids in field order. For each id it finds the view under source and casts
 * it to the declared widget class before storing it on the holder. unbind reverses this by setting
 * the same nine fields to null. One binding serves one holder, and its unbind can be used only
 * once.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class StorageEditPCProductItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is the only record that the
   * binding has been used up.
   */
  private StorageEditPCProductItemHolder target;

  /**
   * Marked for the UI thread because it reads views out of the source hierarchy.
   */
  @UiThread
  public StorageEditPCProductItemHolder_ViewBinding(StorageEditPCProductItemHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. An absent id, or a view of another class, stops construction with
    // an IllegalStateException that quotes the field, and fields assigned before the failure keep
    // their views.
    target.sml_item_edit_pc_product_item = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pc_product_item, "field 'sml_item_edit_pc_product_item'", SwipeMenuLayout.class);
    target.ll_item_edit_pc_product_item = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pc_product_item, "field 'll_item_edit_pc_product_item'", LinearLayout.class);
    target.iv_item_edit_pc_product_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_product_item_line, "field 'iv_item_edit_pc_product_item_line'", ImageView.class);
    target.tv_item_edit_pc_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_name, "field 'tv_item_edit_pc_product_item_name'", TextView.class);
    target.iv_item_edit_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_product_item_format_tail_box, "field 'iv_item_edit_pc_product_item_format_tail_box'", ImageView.class);
    target.tv_item_edit_pc_product_item_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_num, "field 'tv_item_edit_pc_product_item_num'", TextView.class);
    target.tv_item_edit_pc_product_item_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_amount_box_num, "field 'tv_item_edit_pc_product_item_amount_box_num'", TextView.class);
    target.tv_item_edit_pc_product_item_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_money, "field 'tv_item_edit_pc_product_item_money'", TextView.class);
    target.tv_item_edit_pc_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_product_item_delete, "field 'tv_item_edit_pc_product_item_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so that the field can be cleared before the holder is touched.
    StorageEditPCProductItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so that the guard above catches any later call.
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable.
    target.sml_item_edit_pc_product_item = null;
    target.ll_item_edit_pc_product_item = null;
    target.iv_item_edit_pc_product_item_line = null;
    target.tv_item_edit_pc_product_item_name = null;
    target.iv_item_edit_pc_product_item_format_tail_box = null;
    target.tv_item_edit_pc_product_item_num = null;
    target.tv_item_edit_pc_product_item_amount_box_num = null;
    target.tv_item_edit_pc_product_item_money = null;
    target.tv_item_edit_pc_product_item_delete = null;
  }
}
