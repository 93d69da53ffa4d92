/*
 * Connects ByProductHolder's twelve fields to views found by id under the row view, and drops them
 * on unbind. Every lookup fails if its id is absent, and the typed lookups also fail when the
 * view's class does not match. unbind may run only once; later calls throw.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

/**
 * Binding for ByProductHolder; plain View fields use Utils.findRequiredView and typed ones use Utils.findRequiredViewAsType with their
 * class.
 */
public class ByProductHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null once unbound.
   */
  private ByProductHolder target;

  @UiThread
  public ByProductHolder_ViewBinding(ByProductHolder target, View source) {
    this.target = target;

    target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
    target.tv_total_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_num_tag, "field 'tv_total_num_tag'", TextView.class);
    target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
    target.tv_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_money_tag, "field 'tv_total_money_tag'", TextView.class);
    target.tv_sale_no = Utils.findRequiredViewAsType(source, R.id.tv_sale_no, "field 'tv_sale_no'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_decrible = Utils.findRequiredViewAsType(source, R.id.tv_decrible, "field 'tv_decrible'", TextView.class);
    target.bottom_view = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottom_view'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // recycler is checked against RecyclerView.class, so the view with id recycler must be a
    // RecyclerView or a subclass of it.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
  }

  @Override
  public void unbind() {
    ByProductHolder target = this.target;
    // target is nulled first, so a second call reaches this check and throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_tag = null;
    target.tv_total_num_tag = null;
    target.tv_price_tag = null;
    target.tv_total_money_tag = null;
    target.tv_sale_no = null;
    target.tv_money = null;
    target.tv_decrible = null;
    // The plain View fields are cleared together with the typed ones, so every field set in the
    // constructor ends up null.
    target.bottom_view = null;
    target.line = null;
    target.recycler = null;
    target.bg = null;
    target.tv_pay_type = null;
  }
}
