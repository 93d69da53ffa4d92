/*
 * Assigns the fourteen view fields of a StatisticsListHolder by looking up each id under the row's
 * root view, and nulls the same fields in unbind. The holder reference lives only between
 * construction and the first unbind, and a second unbind throws.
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

public class StatisticsListHolder_ViewBinding implements Unbinder {
  private StatisticsListHolder target;

  @UiThread
  public StatisticsListHolder_ViewBinding(StatisticsListHolder target, View source) {
    this.target = target;

    // These are optional lookups: a layout without one of these ids gives a null field, not an
    // exception. A view of another class fails with an error naming the quoted field.
    target.ll_statistics_list = Utils.findOptionalViewAsType(source, R.id.ll_statistics_list, "field 'll_statistics_list'", LinearLayout.class);
    target.iv_top_line = Utils.findOptionalViewAsType(source, R.id.iv_top_line, "field 'iv_top_line'", ImageView.class);
    // The field name and the id differ here: the error text names iv_payment_img, while the layout
    // holds iv_statistics_list_payment_img.
    target.iv_payment_img = Utils.findOptionalViewAsType(source, R.id.iv_statistics_list_payment_img, "field 'iv_payment_img'", ImageView.class);
    target.tv_payment_name = Utils.findOptionalViewAsType(source, R.id.tv_payment_name, "field 'tv_payment_name'", TextView.class);
    target.tv_payment_money = Utils.findOptionalViewAsType(source, R.id.tv_payment_money, "field 'tv_payment_money'", TextView.class);
    // The sys_begin, income and expend blocks each bind three views in the same order: container,
    // value and tag.
    target.ll_sys_begin = Utils.findOptionalViewAsType(source, R.id.ll_sys_begin, "field 'll_sys_begin'", LinearLayout.class);
    target.tv_sys_begin = Utils.findOptionalViewAsType(source, R.id.tv_sys_begin, "field 'tv_sys_begin'", TextView.class);
    target.tv_sys_begin_tag = Utils.findOptionalViewAsType(source, R.id.tv_sys_begin_tag, "field 'tv_sys_begin_tag'", TextView.class);
    target.ll_income = Utils.findOptionalViewAsType(source, R.id.ll_income, "field 'll_income'", LinearLayout.class);
    target.tv_income = Utils.findOptionalViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_income_tag = Utils.findOptionalViewAsType(source, R.id.tv_income_tag, "field 'tv_income_tag'", TextView.class);
    target.ll_expend = Utils.findOptionalViewAsType(source, R.id.ll_expend, "field 'll_expend'", LinearLayout.class);
    target.tv_expend = Utils.findOptionalViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
    target.tv_expend_tag = Utils.findOptionalViewAsType(source, R.id.tv_expend_tag, "field 'tv_expend_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsListHolder target = this.target;
    // Guards against a double unbind. Target is nulled just below, so it is the only record that
    // the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must mirror the constructor field for field, so a renamed or added binding needs changes in
    // both places.
    target.ll_statistics_list = null;
    target.iv_top_line = null;
    target.iv_payment_img = null;
    target.tv_payment_name = null;
    target.tv_payment_money = null;
    target.ll_sys_begin = null;
    target.tv_sys_begin = null;
    target.tv_sys_begin_tag = null;
    target.ll_income = null;
    target.tv_income = null;
    target.tv_income_tag = null;
    target.ll_expend = null;
    target.tv_expend = null;
    target.tv_expend_tag = null;
  }
}
