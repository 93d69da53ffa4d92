/*
 * Connects the views of one row layout to the fields of a StorageEditCCColorItemHolder, and later
 * disconnects them. The constructor finds each view by id inside the given source view, checks its
 * class and stores it in the holder's matching field. unbind clears the stored target and then
 * sets each of those fields back to null. The constructor runs first, and each binding can be
 * unbound only once.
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

public class StorageEditCCColorItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run, and that null is how a
   * second unbind is detected.
   */
  private StorageEditCCColorItemHolder target;

  /**
   * Marked for the UI thread because it reads the view tree under source.
   */
  @UiThread
  public StorageEditCCColorItemHolder_ViewBinding(StorageEditCCColorItemHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class, so a layout lacking any of these nine views
    // cannot be bound.
    target.sml_item_edit_cc_color_item = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_cc_color_item, "field 'sml_item_edit_cc_color_item'", SwipeMenuLayout.class);
    target.ll_item_edit_cc_color_item = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_cc_color_item, "field 'll_item_edit_cc_color_item'", LinearLayout.class);
    target.tv_item_edit_cc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_color_name, "field 'tv_item_edit_cc_color_name'", TextView.class);
    target.iv_item_edit_cc_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_cc_format_tail_box, "field 'iv_item_edit_cc_format_tail_box'", ImageView.class);
    target.tv_item_edit_cc_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_color_num, "field 'tv_item_edit_cc_color_num'", TextView.class);
    target.tv_item_edit_cc_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_amount_box_num, "field 'tv_item_edit_cc_amount_box_num'", TextView.class);
    target.tv_item_edit_cc_color_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_color_money, "field 'tv_item_edit_cc_color_money'", TextView.class);
    target.tv_item_edit_cc_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_cc_color_delete, "field 'tv_item_edit_cc_color_delete'", TextView.class);
    target.iv_item_edit_cc_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_cc_line, "field 'iv_item_edit_cc_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorageEditCCColorItemHolder target = this.target;
    // Because target is cleared before the fields, a repeated call throws here instead of touching
    // an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nine assignments mirror the constructor's; a field added there needs a matching line
    // here so that it too is let go.
    target.sml_item_edit_cc_color_item = null;
    target.ll_item_edit_cc_color_item = null;
    target.tv_item_edit_cc_color_name = null;
    target.iv_item_edit_cc_format_tail_box = null;
    target.tv_item_edit_cc_color_num = null;
    target.tv_item_edit_cc_amount_box_num = null;
    target.tv_item_edit_cc_color_money = null;
    target.tv_item_edit_cc_color_delete = null;
    target.iv_item_edit_cc_line = null;
  }
}
