/*
 * Fills and clears the view fields of OtherBeginItemHolder. The constructor finds each of the
 * eight views by id in the source view and casts it to the field's type. unbind then nulls every
 * field and drops the holder reference, so a binding can be cleared only once.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.otherBegin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OtherBeginItemHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that is how a second unbind call is detected.
   */
  private OtherBeginItemHolder target;

  @UiThread
  public OtherBeginItemHolder_ViewBinding(OtherBeginItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the source view or the view has
    // another class, so the layout must contain all eight ids with these widget types.
    target.sml_item_other_begin = Utils.findRequiredViewAsType(source, R.id.sml_item_other_begin, "field 'sml_item_other_begin'", SwipeMenuLayout.class);
    target.ll_item_other_begin = Utils.findRequiredViewAsType(source, R.id.ll_item_other_begin, "field 'll_item_other_begin'", LinearLayout.class);
    target.tv_other_begin_name = Utils.findRequiredViewAsType(source, R.id.tv_other_begin_name, "field 'tv_other_begin_name'", TextView.class);
    target.tv_other_begin_account = Utils.findRequiredViewAsType(source, R.id.tv_other_begin_account, "field 'tv_other_begin_account'", TextView.class);
    target.tv_other_begin_money = Utils.findRequiredViewAsType(source, R.id.tv_other_begin_money, "field 'tv_other_begin_money'", TextView.class);
    target.tv_other_begin_note = Utils.findRequiredViewAsType(source, R.id.tv_other_begin_note, "field 'tv_other_begin_note'", TextView.class);
    target.iv_other_begin_line = Utils.findRequiredViewAsType(source, R.id.iv_other_begin_line, "field 'iv_other_begin_line'", ImageView.class);
    target.tv_other_begin_delete = Utils.findRequiredViewAsType(source, R.id.tv_other_begin_delete, "field 'tv_other_begin_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherBeginItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.sml_item_other_begin = null;
    target.ll_item_other_begin = null;
    target.tv_other_begin_name = null;
    target.tv_other_begin_account = null;
    target.tv_other_begin_money = null;
    target.tv_other_begin_note = null;
    target.iv_other_begin_line = null;
    target.tv_other_begin_delete = null;
  }
}
