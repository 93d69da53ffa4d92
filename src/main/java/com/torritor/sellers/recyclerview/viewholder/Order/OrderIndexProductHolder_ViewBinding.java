/*
 * Fills and clears the nine view fields of an OrderIndexProductHolder. The constructor looks up
 * each id in source, casts it to the field's declared class and stores it on the holder. unbind
 * nulls those fields and drops the holder reference, so one binding supports exactly one unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderIndexProductHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; becomes null on unbind and is the flag that blocks a second unbind.
   */
  private OrderIndexProductHolder target;

  /**
   * Runs on the main thread. A missing id or wrong view class throws IllegalStateException naming
   * the quoted field, and fields assigned before the failure stay set.
   */
  @UiThread
  public OrderIndexProductHolder_ViewBinding(OrderIndexProductHolder target, View source) {
    this.target = target;

    // swipe_layout is also bound by OrderListHolder_ViewBinding, but each lookup searches only its
    // own source, so the shared id does not clash.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
    target.iv_index_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
    target.tv_index_product_name = Utils.findRequiredViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
    target.tv_index_product_num = Utils.findRequiredViewAsType(source, R.id.tv_index_product_num, "field 'tv_index_product_num'", TextView.class);
    target.tv_index_product_un_deliverynum = Utils.findRequiredViewAsType(source, R.id.tv_index_product_un_deliverynum, "field 'tv_index_product_un_deliverynum'", TextView.class);
    target.tv_index_product_money = Utils.findRequiredViewAsType(source, R.id.tv_index_product_money, "field 'tv_index_product_money'", TextView.class);
    target.btn_index_product_finish = Utils.findRequiredViewAsType(source, R.id.btn_index_product_finish, "field 'btn_index_product_finish'", TextView.class);
    target.btn_index_product_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_product_delete, "field 'btn_index_product_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local, throwing on null, then clearing the field ensures clearing runs
    // only once.
    OrderIndexProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the holder no longer refers to the row's
    // views.
    target.swipe_layout = null;
    target.layout_index_product = null;
    target.iv_index_product_pic = null;
    target.tv_index_product_name = null;
    target.tv_index_product_num = null;
    target.tv_index_product_un_deliverynum = null;
    target.tv_index_product_money = null;
    target.btn_index_product_finish = null;
    target.btn_index_product_delete = null;
  }
}
