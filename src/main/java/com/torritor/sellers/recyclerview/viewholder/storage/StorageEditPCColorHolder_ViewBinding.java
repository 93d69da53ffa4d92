/*
 * Fills and later clears the ten view fields of a StorageEditPCColorHolder. The constructor
 * resolves each field from the source view by its layout id, with a class check. unbind hands back
 * no views but drops every reference, which leaves the holder with null fields. Calls must come in
 * that order: bind once, then unbind at most once.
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

public class StorageEditPCColorHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private StorageEditPCColorHolder target;

  /**
   * Marked for the UI thread because it walks the view tree of source.
   */
  @UiThread
  public StorageEditPCColorHolder_ViewBinding(StorageEditPCColorHolder target, View source) {
    this.target = target;

    // A view whose id is missing, or whose class does not match, throws IllegalStateException with
    // the quoted field description. Fields assigned before the failing line keep their views.
    target.sml_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pc_color, "field 'sml_item_edit_pc_color'", SwipeMenuLayout.class);
    target.ll_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pc_color, "field 'll_item_edit_pc_color'", LinearLayout.class);
    target.iv_item_edit_pc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_color_pic, "field 'iv_item_edit_pc_color_pic'", ImageView.class);
    target.tv_item_edit_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_name, "field 'tv_item_edit_pc_color_name'", TextView.class);
    target.iv_item_edit_pc_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pc_format_tail_box, "field 'iv_item_edit_pc_format_tail_box'", ImageView.class);
    target.tv_item_edit_pc_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_num, "field 'tv_item_edit_pc_color_num'", TextView.class);
    target.tv_item_edit_pc_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_amount_box_num, "field 'tv_item_edit_pc_amount_box_num'", TextView.class);
    target.tv_item_edit_pc_color_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_money, "field 'tv_item_edit_pc_color_money'", TextView.class);
    target.tv_item_edit_pc_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pc_color_delete, "field 'tv_item_edit_pc_color_delete'", TextView.class);
    // The divider comes from the shared id iv_item_color_line, which is also the id the PCS size
    // binder uses for its divider.
    target.iv_item_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_color_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first, so a second unbind fails fast
    // with IllegalStateException.
    StorageEditPCColorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps the row's views reachable through this
    // binding.
    target.sml_item_edit_pc_color = null;
    target.ll_item_edit_pc_color = null;
    target.iv_item_edit_pc_color_pic = null;
    target.tv_item_edit_pc_color_name = null;
    target.iv_item_edit_pc_format_tail_box = null;
    target.tv_item_edit_pc_color_num = null;
    target.tv_item_edit_pc_amount_box_num = null;
    target.tv_item_edit_pc_color_money = null;
    target.tv_item_edit_pc_color_delete = null;
    target.iv_item_color_line = null;
  }
}
