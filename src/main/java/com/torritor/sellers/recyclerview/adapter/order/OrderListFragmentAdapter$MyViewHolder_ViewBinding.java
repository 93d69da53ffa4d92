/*
 * Binds the views of OrderListFragmentAdapter.MyViewHolder in the ButterKnife style. The
 * constructor finds each required view in the row by id and stores it in the matching holder
 * field, and unbind sets all those fields back to null. Two fields use ids of other names:
 * tv_price2 fills tv_price and tv_quantity4 fills tv_quantity.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderListFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private OrderListFragmentAdapter.MyViewHolder target;

   @UiThread
   public OrderListFragmentAdapter$MyViewHolder_ViewBinding(OrderListFragmentAdapter.MyViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing from the layout or the view has another
      // type, so the row layout must hold all seven views.
      target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
      target.tv_client = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tv_client'", TextView.class);
      target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price'", TextView.class);
      target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity4, "field 'tv_quantity'", TextView.class);
      target.tv_wait_send = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tv_wait_send'", TextView.class);
      target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      OrderListFragmentAdapter.MyViewHolder target = this.target;
      // A second unbind throws, because target was cleared by the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.tv_date = null;
      target.tv_client = null;
      target.tv_price = null;
      target.tv_quantity = null;
      target.tv_wait_send = null;
      target.tv_money = null;
      target.ll_data = null;
   }
}
