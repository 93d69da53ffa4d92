/*
 * Binds the twelve view fields of a StorageAddProductCCColorItemHolder from the row's root view
 * and clears them in unbind. The constructor performs every lookup up front. The holder reference
 * is kept only until the first unbind, after which any further unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductCCColorItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind detects a repeat call by finding it
   * null.
   */
  private StorageAddProductCCColorItemHolder target;

  /**
   * Main-thread only, since it reads views from source's hierarchy.
   */
  @UiThread
  public StorageAddProductCCColorItemHolder_ViewBinding(StorageAddProductCCColorItemHolder target,
      View source) {
    this.target = target;

    // This is an optional lookup: if the row layout lacks this id, the field becomes null instead
    // of the bind failing, so code using the holder must allow for null views. A view found with
    // another class fails, and the quoted name identifies the field in that error.
    target.iv_item_add_cc_color_item_line = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_color_item_line, "field 'iv_item_add_cc_color_item_line'", ImageView.class);
    // The cast target is SwipeMenuLayout, so this id must name that widget class in the layout,
    // not another container.
    target.sml_item_add_cc_color_item = Utils.findOptionalViewAsType(source, R.id.sml_item_add_cc_color_item, "field 'sml_item_add_cc_color_item'", SwipeMenuLayout.class);
    target.rl_item_add_cc_color_item = Utils.findOptionalViewAsType(source, R.id.rl_item_add_cc_color_item, "field 'rl_item_add_cc_color_item'", RelativeLayout.class);
    target.tv_item_add_cc_color_item_name = Utils.findOptionalViewAsType(source, R.id.tv_item_add_cc_color_item_name, "field 'tv_item_add_cc_color_item_name'", TextView.class);
    target.ll_item_add_cc_color_item_format = Utils.findOptionalViewAsType(source, R.id.ll_item_add_cc_color_item_format, "field 'll_item_add_cc_color_item_format'", LinearLayout.class);
    target.tv_item_add_cc_color_item_format_num = Utils.findOptionalViewAsType(source, R.id.tv_item_add_cc_color_item_format_num, "field 'tv_item_add_cc_color_item_format_num'", TextView.class);
    target.iv_item_add_cc_color_item_format_tail_box = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_color_item_format_tail_box, "field 'iv_item_add_cc_color_item_format_tail_box'", ImageView.class);
    target.tv_item_add_cc_color_item_ditto = Utils.findOptionalViewAsType(source, R.id.tv_item_add_cc_color_item_ditto, "field 'tv_item_add_cc_color_item_ditto'", TextView.class);
    target.iv_item_add_cc_color_item_sub = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_color_item_sub, "field 'iv_item_add_cc_color_item_sub'", ImageView.class);
    target.tv_item_add_cc_color_item_select_num = Utils.findOptionalViewAsType(source, R.id.tv_item_add_cc_color_item_select_num, "field 'tv_item_add_cc_color_item_select_num'", TextView.class);
    target.iv_item_add_cc_color_item_add = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_color_item_add, "field 'iv_item_add_cc_color_item_add'", ImageView.class);
    // Each lookup is independent, so their order only mirrors the holder's field order and does
    // not affect the result.
    target.tv_item_add_cc_color_item_delete = Utils.findOptionalViewAsType(source, R.id.tv_item_add_cc_color_item_delete, "field 'tv_item_add_cc_color_item_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    StorageAddProductCCColorItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must clear exactly the fields assigned in the constructor. A field left out here would keep
    // holding its row view after unbind.
    target.iv_item_add_cc_color_item_line = null;
    target.sml_item_add_cc_color_item = null;
    target.rl_item_add_cc_color_item = null;
    target.tv_item_add_cc_color_item_name = null;
    target.ll_item_add_cc_color_item_format = null;
    target.tv_item_add_cc_color_item_format_num = null;
    target.iv_item_add_cc_color_item_format_tail_box = null;
    target.tv_item_add_cc_color_item_ditto = null;
    target.iv_item_add_cc_color_item_sub = null;
    target.tv_item_add_cc_color_item_select_num = null;
    target.iv_item_add_cc_color_item_add = null;
    target.tv_item_add_cc_color_item_delete = null;
  }
}
