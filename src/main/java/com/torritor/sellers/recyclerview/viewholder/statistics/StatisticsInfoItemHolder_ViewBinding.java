/*
 * Connects a StatisticsInfoItemHolder to its row view. The constructor looks up all seventeen ids
 * under the root view and stores each cast view in the matching holder field, and unbind nulls the
 * same fields. The binding keeps the holder only between the two calls and accepts a single
 * unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;

public class StatisticsInfoItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. It is non-null from construction until the first unbind, which
   * then uses null as its already-cleared marker.
   */
  private StatisticsInfoItemHolder target;

  /**
   * Must run on the main thread, because it reads the view hierarchy under source.
   */
  @UiThread
  public StatisticsInfoItemHolder_ViewBinding(StatisticsInfoItemHolder target, View source) {
    this.target = target;

    // Every lookup here is optional: an id missing from the inflated layout yields null instead of
    // an exception, so users of the holder must null-check any view that a layout variant may
    // omit. A view found with the wrong class fails the cast, and the quoted field name labels
    // that error.
    target.iv_top_line = Utils.findOptionalViewAsType(source, R.id.iv_top_line, "field 'iv_top_line'", ImageView.class);
    target.ll_item = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.ll_item_title = Utils.findOptionalViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.iv_title_line = Utils.findOptionalViewAsType(source, R.id.iv_title_line, "field 'iv_title_line'", ImageView.class);
    target.tv_payer = Utils.findOptionalViewAsType(source, R.id.tv_payer, "field 'tv_payer'", TextView.class);
    target.tv_profit_loss_type = Utils.findOptionalViewAsType(source, R.id.tv_profit_loss_type, "field 'tv_profit_loss_type'", TextView.class);
    target.tv_money_tag = Utils.findOptionalViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    target.tv_money = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv_payment_img = Utils.findOptionalViewAsType(source, R.id.iv_payment_img, "field 'iv_payment_img'", ImageView.class);
    target.tv_surplus = Utils.findOptionalViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
    target.ll_other_money = Utils.findOptionalViewAsType(source, R.id.ll_other_money, "field 'll_other_money'", LinearLayout.class);
    target.ll_other_content = Utils.findOptionalViewAsType(source, R.id.ll_other_content, "field 'll_other_content'", LinearLayout.class);
    target.tv_account = Utils.findOptionalViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.ll_paid_object_type = Utils.findOptionalViewAsType(source, R.id.ll_paid_object_type, "field 'll_paid_object_type'", LinearLayout.class);
    target.tv_paid_object_type_tag = Utils.findOptionalViewAsType(source, R.id.tv_paid_object_type_tag, "field 'tv_paid_object_type_tag'", TextView.class);
    target.tv_paid_object_type = Utils.findOptionalViewAsType(source, R.id.tv_paid_object_type, "field 'tv_paid_object_type'", TextView.class);
    target.tv_note = Utils.findOptionalViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsInfoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seventeen fields the constructor assigns. A field added there must also be
    // cleared here.
    target.iv_top_line = null;
    target.ll_item = null;
    target.ll_item_title = null;
    target.iv_title_line = null;
    target.tv_payer = null;
    target.tv_profit_loss_type = null;
    target.tv_money_tag = null;
    target.tv_money = null;
    target.iv_payment_img = null;
    target.tv_surplus = null;
    target.ll_other_money = null;
    target.ll_other_content = null;
    target.tv_account = null;
    target.ll_paid_object_type = null;
    target.tv_paid_object_type_tag = null;
    target.tv_paid_object_type = null;
    target.tv_note = null;
  }
}
