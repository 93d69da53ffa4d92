/*
 * Connects the eight OtherCollectHolder fields to views found under a source view and clears them
 * on unbind. The stored holder reference guards against a second release.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class OtherCollectHolder_ViewBinding implements Unbinder {
  private OtherCollectHolder holder;

  /**
   * Lookups run in field order. The first id that is missing from source, or of the wrong class,
   * throws and stops the rest.
   */
  @UiThread
  public OtherCollectHolder_ViewBinding(OtherCollectHolder holder, View source) {
    this.holder = holder;

    // The quoted text only labels the field in an exception message.
    holder.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    holder.ll_other_collect = Utils.findRequiredViewAsType(source, R.id.ll_other_collect, "field 'll_other_collect'", LinearLayout.class);
    holder.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    holder.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    holder.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    holder.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    holder.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    holder.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherCollectHolder target = this.holder;
    // After one successful unbind holder is null, so this throws on any further call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Eight references are cleared, matching the eight lookups in the constructor.
    target.swipe_layout = null;
    target.ll_other_collect = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_note = null;
    target.iv_line = null;
    target.btn_edit = null;
    target.btn_delete = null;
  }
}
