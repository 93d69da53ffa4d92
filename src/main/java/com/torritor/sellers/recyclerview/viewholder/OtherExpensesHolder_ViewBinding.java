package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class OtherExpensesHolder_ViewBinding implements Unbinder {
  private OtherExpensesHolder target;

  @UiThread
  public OtherExpensesHolder_ViewBinding(OtherExpensesHolder target, View source) {
    this.target = target;

    // The string names the target field, so keep it in step with the field name when renaming.
    target.tv_decrible = Utils.findRequiredViewAsType(source, 2131365391, "field 'tv_decrible'", TextView.class);
    target.tv_decrible2 = Utils.findRequiredViewAsType(source, 2131365392, "field 'tv_decrible2'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, 2131366640, "field 'tv_money'", TextView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, 2131364426, "field 'rl_type'", RelativeLayout.class);
    target.iv_type = Utils.findRequiredViewAsType(source, 2131362836, "field 'iv_type'", ImageView.class);
    // iv_cost is bound as a TextView, so the holder field must stay assignable from TextView.
    target.iv_cost = Utils.findRequiredViewAsType(source, 2131362586, "field 'iv_cost'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, 2131361929, "field 'btn_delete'", TextView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, 2131363197, "field 'swipe_layout'", SwipeMenuLayout.class);
  }

  /**
   * This may run only once. A second call throws, because target is set to null first.
   */
  @Override
  public void unbind() {
    OtherExpensesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views once the bindings are
    // cleared.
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
