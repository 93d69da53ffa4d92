/*
 * Fills and clears the ten view fields of an OrderEditPCSColorHolder. The constructor finds each
 * view by id within source, checks its class and assigns it to the holder, including a
 * SwipeMenuLayout and a nested RecyclerView. unbind nulls the same ten fields and marks the
 * binding as cleared, so it can run only once per binding.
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

public class OrderEditPCSColorHolder_ViewBinding implements Unbinder {
  /**
   * Holder under binding; null after unbind, which makes a repeated unbind throw.
   */
  private OrderEditPCSColorHolder target;

  /**
   * Must be called on the main thread. A missing id or a view of the wrong class raises
   * IllegalStateException naming the quoted field.
   */
  @UiThread
  public OrderEditPCSColorHolder_ViewBinding(OrderEditPCSColorHolder target, View source) {
    this.target = target;

    target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_pic, "field 'iv_item_edit_pcs_pic'", ImageView.class);
    target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_color, "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
    target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_color, "field 'll_item_edit_pcs_color'", LinearLayout.class);
    target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_name, "field 'tv_item_edit_pcs_color_name'", TextView.class);
    target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_num, "field 'tv_item_edit_pcs_color_num'", TextView.class);
    target.tv_item_edit_pcs_color_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_price, "field 'tv_item_edit_pcs_color_price'", TextView.class);
    target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_delete, "field 'tv_item_edit_pcs_color_delete'", TextView.class);
    // Requires a RecyclerView under this id; the lookup checks the class, so another view type
    // here throws instead of returning a wrong object.
    target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_pcs_size_list, "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
    target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    // This id has no item-specific prefix, but lookup is scoped to source, so it only has to be
    // unique within this row's layout.
    target.tv_stamp_comment = Utils.findRequiredViewAsType(source, R.id.tv_stamp_comment, "field 'tv_stamp_comment'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target before touching fields, so a second call hits the null check and
    // throws.
    OrderEditPCSColorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, leaving the holder without references to the
    // row's views.
    target.iv_item_edit_pcs_pic = null;
    target.sml_item_edit_pcs_color = null;
    target.ll_item_edit_pcs_color = null;
    target.tv_item_edit_pcs_color_name = null;
    target.tv_item_edit_pcs_color_num = null;
    target.tv_item_edit_pcs_color_price = null;
    target.tv_item_edit_pcs_color_delete = null;
    target.rv_item_edit_pcs_size_list = null;
    target.iv_item_edit_pcs_line = null;
    target.tv_stamp_comment = null;
  }
}
