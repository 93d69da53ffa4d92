/*
 * Looks up all thirteen MoneyDetailItemHolder views by id under source in the constructor and
 * nulls each of them in unbind. The holder reference is the only state kept between the calls.
 * unbind reads it, clears it and then clears the fields, so it runs at most once without throwing.
 * The constructor carries @UiThread, so lint flags calls made from other threads.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MoneyDetailItemHolder_ViewBinding implements Unbinder {
  private MoneyDetailItemHolder target;

  @UiThread
  public MoneyDetailItemHolder_ViewBinding(MoneyDetailItemHolder target, View source) {
    this.target = target;

    // Lookups go in field order, and the first missing id or wrong view class throws
    // IllegalStateException naming the quoted field, leaving the fields after it unset. For
    // example, a layout lacking only iv_item_select still fills the first twelve fields before
    // failing.
    target.ll_money_detail = Utils.findRequiredViewAsType(source, R.id.ll_money_detail, "field 'll_money_detail'", LinearLayout.class);
    target.ll_fore = Utils.findRequiredViewAsType(source, R.id.ll_fore, "field 'll_fore'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.ll_money_detail_item = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_item, "field 'll_money_detail_item'", LinearLayout.class);
    target.tv_item_no = Utils.findRequiredViewAsType(source, R.id.tv_item_no, "field 'tv_item_no'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    target.tv_item_comments = Utils.findRequiredViewAsType(source, R.id.tv_item_comments, "field 'tv_item_comments'", TextView.class);
    target.rl_item_type = Utils.findRequiredViewAsType(source, R.id.rl_item_type, "field 'rl_item_type'", RelativeLayout.class);
    target.iv_item_type = Utils.findRequiredViewAsType(source, R.id.iv_item_type, "field 'iv_item_type'", ImageView.class);
    target.tv_item_money = Utils.findRequiredViewAsType(source, R.id.tv_item_money, "field 'tv_item_money'", TextView.class);
    target.tv_item_sign = Utils.findRequiredViewAsType(source, R.id.tv_item_sign, "field 'tv_item_sign'", TextView.class);
    target.iv_item_select = Utils.findRequiredViewAsType(source, R.id.iv_item_select, "field 'iv_item_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoneyDetailItemHolder target = this.target;
    // This means unbind is being called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new binding needs a line in both
    // places.
    target.ll_money_detail = null;
    target.ll_fore = null;
    target.tv_time = null;
    target.tv_comments = null;
    target.ll_money_detail_item = null;
    target.tv_item_no = null;
    target.tv_item_time = null;
    target.tv_item_comments = null;
    target.rl_item_type = null;
    target.iv_item_type = null;
    target.tv_item_money = null;
    target.tv_item_sign = null;
    target.iv_item_select = null;
  }
}
