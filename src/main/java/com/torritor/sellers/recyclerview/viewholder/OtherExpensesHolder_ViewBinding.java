/*
 * Fills the eight view fields of an OtherExpensesHolder from its row view, and later clears them.
 * The constructor looks up each field by resource ID inside the given source view and assigns the
 * result to the holder. unbind() then sets the same fields back to null and works only once for
 * each binding instance.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class OtherExpensesHolder_ViewBinding implements Unbinder {
  /**
   * Set to the holder while it is bound; null after unbind(), which is how a repeat call is
   * detected.
   */
  private OtherExpensesHolder target;

  @UiThread
  public OtherExpensesHolder_ViewBinding(OtherExpensesHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the ID is missing from
    // source or the view has another type. Fields assigned before the failing line stay set.
    target.tv_decrible = Utils.findRequiredViewAsType(source, R.id.tv_decrible, "field 'tv_decrible'", TextView.class);
    target.tv_decrible2 = Utils.findRequiredViewAsType(source, R.id.tv_decrible2, "field 'tv_decrible2'", TextView.class);
    // tv_money is read from R.id.tv_money3, and iv_cost is cast to TextView, so a layout edit must
    // keep that ID and widget type.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tv_money'", TextView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_other_expenses_type, "field 'rl_type'", RelativeLayout.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_cost = Utils.findRequiredViewAsType(source, R.id.iv_cost, "field 'iv_cost'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_other_expenses_delete, "field 'btn_delete'", TextView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout5, "field 'swipe_layout'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    OtherExpensesHolder target = this.target;
    // The local copy is taken first so this.target can be cleared before the fields, and a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_decrible = null;
    target.tv_decrible2 = null;
    target.tv_money = null;
    target.rl_type = null;
    target.iv_type = null;
    target.iv_cost = null;
    target.btn_delete = null;
    target.swipe_layout = null;
  }
}
