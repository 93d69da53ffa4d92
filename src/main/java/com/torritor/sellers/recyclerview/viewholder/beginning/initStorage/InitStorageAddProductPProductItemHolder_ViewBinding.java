/*
 * Connects an InitStorageAddProductPProductItemHolder to twelve views in its row and later
 * disconnects them. The constructor stores the holder, then looks up each id in source, checks its
 * type and assigns the result to the holder's public field. unbind() rejects a second call,
 * forgets the holder and nulls those same fields. Until unbind(), the holder refers to the views
 * of that single item view.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Binds all twelve view fields of the product-item row and clears them on unbind.
 */
public class InitStorageAddProductPProductItemHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is the signal used to reject a repeated call.
   */
  private InitStorageAddProductPProductItemHolder target;

  /**
   * The constructor is marked for the main thread, which is where the item view is read.
   */
  @UiThread
  public InitStorageAddProductPProductItemHolder_ViewBinding(
      InitStorageAddProductPProductItemHolder target, View source) {
    // The target is recorded before the lookups. If any lookup throws, the holder is left partly
    // bound.
    this.target = target;

    // Throws if the layout has no view with this id or it is not an ImageView.
    target.iv_item_add_pc_product_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_line, "field 'iv_item_add_pc_product_item_line'", ImageView.class);
    // SwipeMenuLayout is the app's own widget, so this id must point at that type and not a plain
    // layout.
    target.sml_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pc_product_item, "field 'sml_item_add_pc_product_item'", SwipeMenuLayout.class);
    // rl_item_add_pc_product_item is looked up from source directly rather than from inside the
    // swipe layout, so it is found wherever it sits in the row.
    target.rl_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pc_product_item, "field 'rl_item_add_pc_product_item'", RelativeLayout.class);
    target.tv_item_add_pc_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_name, "field 'tv_item_add_pc_product_item_name'", TextView.class);
    // This id does not follow the item_add_pc naming prefix. It still has to exist in the same
    // item layout.
    target.tv_product_info_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
    target.tv_item_add_pc_product_item_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_format_num, "field 'tv_item_add_pc_product_item_format_num'", TextView.class);
    // The format number, tag and tail box are three separate required views. A row layout that
    // hides the format must still contain all three ids.
    target.iv_item_add_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_format_tail_box, "field 'iv_item_add_pc_product_item_format_tail_box'", ImageView.class);
    target.tv_item_add_pc_product_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_ditto, "field 'tv_item_add_pc_product_item_ditto'", TextView.class);
    // The stepper's sub, count and add views are resolved in that order. A failure at the count
    // leaves the add and delete fields null.
    target.iv_item_add_pc_product_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_sub, "field 'iv_item_add_pc_product_item_sub'", ImageView.class);
    target.tv_item_add_pc_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_select_num, "field 'tv_item_add_pc_product_item_select_num'", TextView.class);
    target.iv_item_add_pc_product_item_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_add, "field 'iv_item_add_pc_product_item_add'", ImageView.class);
    // The delete text comes last, so if it is missing, every other field is already set when the
    // exception is thrown.
    target.tv_item_add_pc_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_delete, "field 'tv_item_add_pc_product_item_delete'", TextView.class);
  }

  /**
   * Unbinding a second time throws rather than being ignored.
   */
  @Override
  public void unbind() {
    InitStorageAddProductPProductItemHolder target = this.target;
    // Reading target into a local first lets the check and the nulling below work on the same
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any re-entry sees the bindings as cleared.
    this.target = null;

    // This nulls the same twelve fields the constructor set. Keep the two lists in step.
    target.iv_item_add_pc_product_item_line = null;
    target.sml_item_add_pc_product_item = null;
    target.rl_item_add_pc_product_item = null;
    target.tv_item_add_pc_product_item_name = null;
    target.tv_product_info_format_tag = null;
    target.tv_item_add_pc_product_item_format_num = null;
    target.iv_item_add_pc_product_item_format_tail_box = null;
    target.tv_item_add_pc_product_item_ditto = null;
    target.iv_item_add_pc_product_item_sub = null;
    target.tv_item_add_pc_product_item_select_num = null;
    target.iv_item_add_pc_product_item_add = null;
    target.tv_item_add_pc_product_item_delete = null;
  }
}
