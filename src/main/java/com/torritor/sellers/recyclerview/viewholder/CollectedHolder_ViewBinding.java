/*
 * Copies the nine views of a CollectedHolder row, found by id under source, into the holder's
 * public fields, and nulls the same nine fields in unbind. The holder reference is the shared
 * state: it is set in the constructor, then read and cleared on the first unbind, so a second
 * unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class CollectedHolder_ViewBinding implements Unbinder {
  private CollectedHolder target;

  @UiThread
  public CollectedHolder_ViewBinding(CollectedHolder target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException with the quoted field name when the id is
    // absent or the view has another class. For example, a plain FrameLayout under swipe_layout
    // would fail the SwipeMenuLayout cast.
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    target.tv_paied_money = Utils.findRequiredViewAsType(source, R.id.tv_paied_money, "field 'tv_paied_money'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.rl_collect_type = Utils.findRequiredViewAsType(source, R.id.rl_collect_type, "field 'rl_collect_type'", RelativeLayout.class);
    target.iv_collect_type = Utils.findRequiredViewAsType(source, R.id.iv_collect_type, "field 'iv_collect_type'", ImageView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    // data_layout is untyped, so any View with this id is accepted.
    target.data_layout = Utils.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tv_client_name = null;
    target.tv_paied_money = null;
    target.tv_discount_money = null;
    target.rl_collect_type = null;
    target.iv_collect_type = null;
    target.btn_delete = null;
    target.swipe_layout = null;
    target.data_layout = null;
    target.tv_comment = null;
  }
}
