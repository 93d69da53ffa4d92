/*
 * Assigns the nine view fields of a StorageEditPCSSizeHolder from a row view and clears them on
 * unbind. Each field is looked up by layout id and cast to its declared class before it is stored.
 * unbind nulls the stored target first, so it can run only once, and then nulls each field.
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

public class StorageEditPCSSizeHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind.
   */
  private StorageEditPCSSizeHolder target;

  @UiThread
  public StorageEditPCSSizeHolder_ViewBinding(StorageEditPCSSizeHolder target, View source) {
    this.target = target;

    // Any absent id or class mismatch throws IllegalStateException quoting the field, and earlier
    // fields stay assigned.
    target.sml_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_size, "field 'sml_item_edit_pcs_size'", SwipeMenuLayout.class);
    target.ll_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_size, "field 'll_item_edit_pcs_size'", LinearLayout.class);
    target.tv_item_edit_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_name, "field 'tv_item_edit_pcs_size_name'", TextView.class);
    target.iv_item_edit_pcs_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_format_tail_box, "field 'iv_item_edit_pcs_format_tail_box'", ImageView.class);
    target.tv_item_edit_pcs_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_format_num, "field 'tv_item_edit_pcs_format_num'", TextView.class);
    target.tv_item_edit_pcs_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_num, "field 'tv_item_edit_pcs_size_num'", TextView.class);
    target.tv_item_edit_pcs_size_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_money, "field 'tv_item_edit_pcs_size_money'", TextView.class);
    target.tv_item_edit_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_delete, "field 'tv_item_edit_pcs_size_delete'", TextView.class);
    // The id here is iv_item_color_line, while the quoted description names iv_item_edit_pcs_line.
    // A lookup failure therefore reports the field name, not the id name.
    target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorageEditPCSSizeHolder target = this.target;
    // Cleared before the fields so that a repeated unbind throws on the line above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nine assignments mirror the constructor's; a field added there needs a matching line
    // here so that it is released.
    target.sml_item_edit_pcs_size = null;
    target.ll_item_edit_pcs_size = null;
    target.tv_item_edit_pcs_size_name = null;
    target.iv_item_edit_pcs_format_tail_box = null;
    target.tv_item_edit_pcs_format_num = null;
    target.tv_item_edit_pcs_size_num = null;
    target.tv_item_edit_pcs_size_money = null;
    target.tv_item_edit_pcs_size_delete = null;
    target.iv_item_edit_pcs_line = null;
  }
}
