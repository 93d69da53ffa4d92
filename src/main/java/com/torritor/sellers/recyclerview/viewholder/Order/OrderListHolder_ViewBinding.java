/*
 * Fills and clears the nineteen view fields of an OrderListHolder. The constructor resolves each
 * id inside source, checks its class and writes it to the holder in declaration order. unbind
 * nulls the same nineteen fields and clears its own target, so one binding is built once and
 * unbound once.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderListHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; set to null by unbind, which then rejects any further call.
   */
  private OrderListHolder target;

  /**
   * Must run on the main thread. Lookups go in order, and the first missing or wrongly typed view
   * throws IllegalStateException with the quoted field name. For example, a row layout lacking
   * tv_total_money leaves the first eighteen fields assigned and the last one unset when the
   * exception escapes.
   */
  @UiThread
  public OrderListHolder_ViewBinding(OrderListHolder target, View source) {
    this.target = target;

    // The same id is used by OrderIndexProductHolder_ViewBinding. Lookups are confined to this
    // source, so each layout supplies its own view.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.ll_index_order = Utils.findRequiredViewAsType(source, R.id.ll_index_order, "field 'll_index_order'", LinearLayout.class);
    target.ll_index_order_top = Utils.findRequiredViewAsType(source, R.id.ll_index_order_top, "field 'll_index_order_top'", LinearLayout.class);
    target.tv_index_order_client_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_client_name, "field 'tv_index_order_client_name'", TextView.class);
    target.tv_index_order_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_order_num_tag, "field 'tv_index_order_num_tag'", TextView.class);
    target.tv_index_product_un_deliverynum_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_product_un_deliverynum_tag, "field 'tv_index_product_un_deliverynum_tag'", TextView.class);
    target.tv_index_order_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_order_money_tag, "field 'tv_index_order_money_tag'", TextView.class);
    target.tv_index_order_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_name, "field 'tv_index_order_name'", TextView.class);
    target.tv_index_order_num = Utils.findRequiredViewAsType(source, R.id.tv_index_order_num, "field 'tv_index_order_num'", TextView.class);
    target.tv_index_order_un_deliverynum = Utils.findRequiredViewAsType(source, R.id.tv_index_order_un_deliverynum, "field 'tv_index_order_un_deliverynum'", TextView.class);
    target.tv_index_order_money = Utils.findRequiredViewAsType(source, R.id.tv_index_order_money, "field 'tv_index_order_money'", TextView.class);
    target.iv_index_order_finish = Utils.findRequiredViewAsType(source, R.id.iv_index_order_finish, "field 'iv_index_order_finish'", ImageView.class);
    target.btn_index_order_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_order_delete, "field 'btn_index_order_delete'", TextView.class);
    target.btn_index_order_edit = Utils.findRequiredViewAsType(source, R.id.btn_index_order_edit, "field 'btn_index_order_edit'", TextView.class);
    target.btn_index_order_sale = Utils.findRequiredViewAsType(source, R.id.btn_index_order_sale, "field 'btn_index_order_sale'", TextView.class);
    target.btn_index_order_production = Utils.findRequiredViewAsType(source, R.id.btn_index_order_production, "field 'btn_index_order_production'", TextView.class);
    // rv_item_product_list is also bound by OrderListTimeHolder_ViewBinding. Being resolved within
    // source keeps the two from sharing a view.
    target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
    target.iv_index_order_tb = Utils.findRequiredViewAsType(source, R.id.iv_index_order_tb, "field 'iv_index_order_tb'", ImageView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field before clearing makes the method one-shot:
    // a second call throws instead of repeating work.
    OrderListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the same order they were set, ending with the holder holding no
    // references to the row's views.
    target.swipe_layout = null;
    target.ll_index_order = null;
    target.ll_index_order_top = null;
    target.tv_index_order_client_name = null;
    target.tv_index_order_num_tag = null;
    target.tv_index_product_un_deliverynum_tag = null;
    target.tv_index_order_money_tag = null;
    target.tv_index_order_name = null;
    target.tv_index_order_num = null;
    target.tv_index_order_un_deliverynum = null;
    target.tv_index_order_money = null;
    target.iv_index_order_finish = null;
    target.btn_index_order_delete = null;
    target.btn_index_order_edit = null;
    target.btn_index_order_sale = null;
    target.btn_index_order_production = null;
    target.rv_item_product_list = null;
    target.iv_index_order_tb = null;
    target.tv_total_money = null;
  }
}
