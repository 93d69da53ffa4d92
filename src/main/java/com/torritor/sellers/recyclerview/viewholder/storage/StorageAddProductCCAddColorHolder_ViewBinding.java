/*
 * Assigns the twelve view fields of a StorageAddProductCCAddColorHolder from the given root view
 * in its constructor, and sets the same fields back to null in unbind. It holds the holder only
 * between those calls, and a second unbind throws an IllegalStateException.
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

public class StorageAddProductCCAddColorHolder_ViewBinding implements Unbinder {
  private StorageAddProductCCAddColorHolder target;

  /**
   * Main-thread only, since it walks the view hierarchy under source.
   */
  @UiThread
  public StorageAddProductCCAddColorHolder_ViewBinding(StorageAddProductCCAddColorHolder target,
      View source) {
    this.target = target;

    // Each lookup is optional, so an id absent from the row layout leaves its field null rather
    // than aborting the bind, and callers touching these views must handle null. A view that is
    // present but of another class fails, with the quoted field name in the message.
    target.ll_item_add_cc_add_color = Utils.findOptionalViewAsType(source, R.id.ll_item_add_cc_add_color, "field 'll_item_add_cc_add_color'", LinearLayout.class);
    // The same row exposes both a LinearLayout and a RelativeLayout under separate ids. Each must
    // keep its declared class in the layout for the cast to succeed.
    target.rl_item_add_cc_add_color = Utils.findOptionalViewAsType(source, R.id.rl_item_add_cc_add_color, "field 'rl_item_add_cc_add_color'", RelativeLayout.class);
    target.iv_item_add_cc_add_line = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_add_line, "field 'iv_item_add_cc_add_line'", ImageView.class);
    target.tv_item_add_cc_add_color_name = Utils.findOptionalViewAsType(source, R.id.tv_item_add_cc_add_color_name, "field 'tv_item_add_cc_add_color_name'", TextView.class);
    target.ll_item_add_cc_add_format = Utils.findOptionalViewAsType(source, R.id.ll_item_add_cc_add_format, "field 'll_item_add_cc_add_format'", LinearLayout.class);
    target.tv_item_add_cc_add_format_num = Utils.findOptionalViewAsType(source, R.id.tv_item_add_cc_add_format_num, "field 'tv_item_add_cc_add_format_num'", TextView.class);
    target.iv_item_add_cc_add_format_tail_box = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_add_format_tail_box, "field 'iv_item_add_cc_add_format_tail_box'", ImageView.class);
    target.tv_item_add_cc_add_ditto = Utils.findOptionalViewAsType(source, R.id.tv_item_add_cc_add_ditto, "field 'tv_item_add_cc_add_ditto'", TextView.class);
    target.ll_item_add_cc_add_select_num = Utils.findOptionalViewAsType(source, R.id.ll_item_add_cc_add_select_num, "field 'll_item_add_cc_add_select_num'", LinearLayout.class);
    target.iv_item_add_cc_add_sub = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_add_sub, "field 'iv_item_add_cc_add_sub'", ImageView.class);
    target.tv_item_add_cc_add_select_num = Utils.findOptionalViewAsType(source, R.id.tv_item_add_cc_add_select_num, "field 'tv_item_add_cc_add_select_num'", TextView.class);
    target.iv_item_add_cc_add_add = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_add_add, "field 'iv_item_add_cc_add_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorageAddProductCCAddColorHolder target = this.target;
    // Throws if unbind already ran, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the twelve fields assigned above. A field added to the constructor must be
    // added here too, or it keeps its stale view.
    target.ll_item_add_cc_add_color = null;
    target.rl_item_add_cc_add_color = null;
    target.iv_item_add_cc_add_line = null;
    target.tv_item_add_cc_add_color_name = null;
    target.ll_item_add_cc_add_format = null;
    target.tv_item_add_cc_add_format_num = null;
    target.iv_item_add_cc_add_format_tail_box = null;
    target.tv_item_add_cc_add_ditto = null;
    target.ll_item_add_cc_add_select_num = null;
    target.iv_item_add_cc_add_sub = null;
    target.tv_item_add_cc_add_select_num = null;
    target.iv_item_add_cc_add_add = null;
  }
}
