/*
 * Looks up each annotated id of InitStorageAddProductPCColorHolder in the item view and stores the
 * found view in the holder's public field; unbind reverses this. The holder reference is set in
 * the constructor and cleared by the first unbind, so each instance binds once and may be unbound
 * only once.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Binds the eleven view fields of InitStorageAddProductPCColorHolder and releases them on unbind.
 */
public class InitStorageAddProductPCColorHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is caught.
   */
  private InitStorageAddProductPCColorHolder target;

  @UiThread
  public InitStorageAddProductPCColorHolder_ViewBinding(
      InitStorageAddProductPCColorHolder target, View source) {
    this.target = target;

    target.iv_item_add_pc_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_pic, "field 'iv_item_add_pc_pic'", ImageView.class);
    // The SwipeMenuLayout class passed here is checked against the found view, so a different
    // widget under this id makes the lookup throw.
    target.sml_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pc_color, "field 'sml_item_add_pc_color'", SwipeMenuLayout.class);
    target.rl_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pc_color, "field 'rl_item_add_pc_color'", RelativeLayout.class);
    target.iv_item_add_pc_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_line, "field 'iv_item_add_pc_line'", ImageView.class);
    target.tv_item_add_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_color_name, "field 'tv_item_add_pc_color_name'", TextView.class);
    target.tv_item_add_pc_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_ditto, "field 'tv_item_add_pc_ditto'", TextView.class);
    target.ll_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pc_select_num, "field 'll_item_add_pc_select_num'", LinearLayout.class);
    target.iv_item_add_pc_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_sub, "field 'iv_item_add_pc_sub'", ImageView.class);
    target.tv_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_select_num, "field 'tv_item_add_pc_select_num'", TextView.class);
    target.iv_item_add_pc_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_add, "field 'iv_item_add_pc_add'", ImageView.class);
    target.tv_item_add_pc_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_delete, "field 'tv_item_add_pc_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    InitStorageAddProductPCColorHolder target = this.target;
    // The first call already cleared every field, so a repeated call fails loudly here rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no reference to any of the eleven views.
    target.iv_item_add_pc_pic = null;
    target.sml_item_add_pc_color = null;
    target.rl_item_add_pc_color = null;
    target.iv_item_add_pc_line = null;
    target.tv_item_add_pc_color_name = null;
    target.tv_item_add_pc_ditto = null;
    target.ll_item_add_pc_select_num = null;
    target.iv_item_add_pc_sub = null;
    target.tv_item_add_pc_select_num = null;
    target.iv_item_add_pc_add = null;
    target.tv_item_add_pc_delete = null;
  }
}
