/*
 * Fills the twelve view fields of an OrderAddProductPProductItemHolder from one inflated row and
 * later clears them. The constructor resolves each id inside source, casts the view to the field's
 * type and stores it on the holder. unbind reverses this by nulling every field it set. A binding
 * serves one holder: construct once, unbind once, and a second unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductPProductItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderAddProductPProductItemHolder target;

  /**
   * Lookups run in field order, so if one id is missing, the earlier fields are already assigned
   * when the exception is thrown. For example, a layout without tv_item_add_pc_product_item_delete
   * leaves the first ten fields set and the last two untouched.
   */
  @UiThread
  public OrderAddProductPProductItemHolder_ViewBinding(OrderAddProductPProductItemHolder target,
      View source) {
    this.target = target;

    target.iv_item_add_pc_product_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_line, "field 'iv_item_add_pc_product_item_line'", ImageView.class);
    // The requested class is the project's SwipeMenuLayout, so a plain layout under this id fails
    // the cast and throws.
    target.sml_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pc_product_item, "field 'sml_item_add_pc_product_item'", SwipeMenuLayout.class);
    target.rl_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pc_product_item, "field 'rl_item_add_pc_product_item'", RelativeLayout.class);
    target.tv_item_add_pc_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_name, "field 'tv_item_add_pc_product_item_name'", TextView.class);
    target.tv_item_add_pc_product_item_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_format_num, "field 'tv_item_add_pc_product_item_format_num'", TextView.class);
    target.iv_item_add_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_format_tail_box, "field 'iv_item_add_pc_product_item_format_tail_box'", ImageView.class);
    target.tv_item_add_pc_product_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_ditto, "field 'tv_item_add_pc_product_item_ditto'", TextView.class);
    target.iv_item_add_pc_product_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_sub, "field 'iv_item_add_pc_product_item_sub'", ImageView.class);
    target.tv_item_add_pc_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_select_num, "field 'tv_item_add_pc_product_item_select_num'", TextView.class);
    target.iv_item_add_pc_product_item_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_add, "field 'iv_item_add_pc_product_item_add'", ImageView.class);
    target.tv_item_add_pc_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_delete, "field 'tv_item_add_pc_product_item_delete'", TextView.class);
    // All ids are resolved only within source, so the same id used in another layout does not
    // interfere here.
    target.tv_item_add_pc_product_item_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_quantity, "field 'tv_item_add_pc_product_item_quantity'", TextView.class);
  }

  @Override
  public void unbind() {
    // The guard and the early null of this.target make a second unbind fail fast with
    // IllegalStateException rather than silently re-clearing.
    OrderAddProductPProductItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so after this the holder keeps no reference
    // to the row's views.
    target.iv_item_add_pc_product_item_line = null;
    target.sml_item_add_pc_product_item = null;
    target.rl_item_add_pc_product_item = null;
    target.tv_item_add_pc_product_item_name = null;
    target.tv_item_add_pc_product_item_format_num = null;
    target.iv_item_add_pc_product_item_format_tail_box = null;
    target.tv_item_add_pc_product_item_ditto = null;
    target.iv_item_add_pc_product_item_sub = null;
    target.tv_item_add_pc_product_item_select_num = null;
    target.iv_item_add_pc_product_item_add = null;
    target.tv_item_add_pc_product_item_delete = null;
    target.tv_item_add_pc_product_item_quantity = null;
  }
}
