/*
 * Fills and clears the five view fields of an OrderListTimeHolder. The constructor looks up each
 * id within source, casts it to the declared class and assigns it. unbind nulls those fields and
 * clears its target, so a second unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class OrderListTimeHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; null after unbind.
   */
  private OrderListTimeHolder target;

  /**
   * Main-thread only. A missing id or a view of the wrong class throws IllegalStateException
   * naming the quoted field, and fields already set before the failure stay assigned.
   */
  @UiThread
  public OrderListTimeHolder_ViewBinding(OrderListTimeHolder target, View source) {
    this.target = target;

    target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
    target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
    target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
    target.tv_num2_tag = Utils.findRequiredViewAsType(source, R.id.tv_num2_tag, "field 'tv_num2_tag'", TextView.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields is what makes a repeated unbind fail with the
    // already-cleared exception.
    OrderListTimeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_item_product_list = null;
    target.tv_time_tag = null;
    target.tv_num_tag = null;
    target.tv_num2_tag = null;
    target.tv_money_tag = null;
  }
}
