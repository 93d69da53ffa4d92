/*
 * Connects the seven @BindView fields of OrderListFragment to views in source, and unbind() sets
 * them back to null. The constructor resolves each id and checks its type, throwing if one is
 * missing or has the wrong type. No listeners are attached, so unbind() only drops references. It
 * is meant to run once: a second call finds target null and throws IllegalStateException.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.Utils;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, and its message names the field that
    // is missing or mistyped.
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    target.rl_order_refresh = Utils.findRequiredViewAsType(source, R.id.rl_order_refresh, "field 'rl_order_refresh'", RefreshLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_wait_send = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tv_wait_send'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment outlive its view without keeping the old view tree
    // reachable.
    target.rv_order_list = null;
    target.rl_order_refresh = null;
    target.tv_price = null;
    target.tv_quantity = null;
    target.tv_money = null;
    target.tv_wait_send = null;
    target.tv_no_data = null;
  }
}
