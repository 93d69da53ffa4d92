/*
 * Fills the twelve view fields of InitStorageAddProductCCAddColorHolder from an item view using
 * ButterKnife, and empties them again. The constructor looks up each id in the source view and
 * writes the found view into the matching public field of the holder. unbind then sets each of
 * those fields, and this object's own reference to the holder, to null. unbind may run only once.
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

import butterknife.internal.Utils;

public class InitStorageAddProductCCAddColorHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and non-null until unbind, which uses null here to detect a second
   * call.
   */
  private InitStorageAddProductCCAddColorHolder target;

  /**
   * Annotated to be called on the UI thread only.
   */
  @UiThread
  public InitStorageAddProductCCAddColorHolder_ViewBinding(InitStorageAddProductCCAddColorHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field, given as the third
    // argument, when the id is missing from source or the view is not of the given class, so one
    // absent view aborts the whole binding.
    target.ll_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.ll_item_add_cc_add_color, "field 'll_item_add_cc_add_color'", LinearLayout.class);
    target.rl_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_cc_add_color, "field 'rl_item_add_cc_add_color'", RelativeLayout.class);
    target.iv_item_add_cc_add_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_line, "field 'iv_item_add_cc_add_line'", ImageView.class);
    target.tv_item_add_cc_add_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_color_name, "field 'tv_item_add_cc_add_color_name'", TextView.class);
    target.rl_item_add_cc_add_format = Utils.findRequiredViewAsType(source, R.id.rl_item_add_cc_add_format, "field 'rl_item_add_cc_add_format'", RelativeLayout.class);
    target.tv_item_add_cc_add_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_format_num, "field 'tv_item_add_cc_add_format_num'", TextView.class);
    target.iv_item_add_cc_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_format_tail_box, "field 'iv_item_add_cc_add_format_tail_box'", ImageView.class);
    target.tv_item_add_cc_add_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_ditto, "field 'tv_item_add_cc_add_ditto'", TextView.class);
    target.ll_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_add_cc_add_select_num, "field 'll_item_add_cc_add_select_num'", LinearLayout.class);
    target.iv_item_add_cc_add_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_sub, "field 'iv_item_add_cc_add_sub'", ImageView.class);
    target.tv_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_select_num, "field 'tv_item_add_cc_add_select_num'", TextView.class);
    target.iv_item_add_cc_add_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_add, "field 'iv_item_add_cc_add_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    InitStorageAddProductCCAddColorHolder target = this.target;
    // The field is read into a local and nulled first, so a repeated unbind throws here instead of
    // clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder keeps no reference to any of its views.
    target.ll_item_add_cc_add_color = null;
    target.rl_item_add_cc_add_color = null;
    target.iv_item_add_cc_add_line = null;
    target.tv_item_add_cc_add_color_name = null;
    target.rl_item_add_cc_add_format = null;
    target.tv_item_add_cc_add_format_num = null;
    target.iv_item_add_cc_add_format_tail_box = null;
    target.tv_item_add_cc_add_ditto = null;
    target.ll_item_add_cc_add_select_num = null;
    target.iv_item_add_cc_add_sub = null;
    target.tv_item_add_cc_add_select_num = null;
    target.iv_item_add_cc_add_add = null;
  }
}
