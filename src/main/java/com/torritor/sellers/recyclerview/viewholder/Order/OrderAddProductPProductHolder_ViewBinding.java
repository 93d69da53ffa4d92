/*
 * Fills the eight view fields of an OrderAddProductPProductHolder from one item layout and later
 * clears them. The constructor looks up each child of source by resource id and writes it straight
 * into the holder's matching field. unbind takes the holder back and nulls the same fields. Calls
 * must pair: one construction, then at most one unbind.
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

public class OrderAddProductPProductHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private OrderAddProductPProductHolder target;

  /**
   * Touches views, so it must run on the main thread. Each lookup throws IllegalStateException
   * when source has no view with that id or the view is not of the requested class, and the quoted
   * field name appears in that message.
   */
  @UiThread
  public OrderAddProductPProductHolder_ViewBinding(OrderAddProductPProductHolder target,
      View source) {
    this.target = target;

    target.iv_item_add_p_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_line, "field 'iv_item_add_p_product_line'", ImageView.class);
    target.ll_item_add_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_add_p_product, "field 'll_item_add_p_product'", LinearLayout.class);
    target.tv_item_add_p_product_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_name, "field 'tv_item_add_p_product_name'", TextView.class);
    target.tv_item_add_p_product_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_ditto, "field 'tv_item_add_p_product_ditto'", TextView.class);
    target.iv_item_add_p_product_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_sub, "field 'iv_item_add_p_product_sub'", ImageView.class);
    target.tv_item_add_p_product_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_select_num, "field 'tv_item_add_p_product_select_num'", TextView.class);
    target.iv_item_add_p_product_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_add, "field 'iv_item_add_p_product_add'", ImageView.class);
    // Bound as a TextView, so the view under this id must be a TextView or a subclass of it,
    // whatever the field's prefix.
    target.iv_item_add_p_product_quantity = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_quantity, "field 'iv_item_add_p_product_quantity'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so a second call sees null and throws
    // instead of clearing again.
    OrderAddProductPProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the holder no longer keeps the layout's views reachable once
    // unbound.
    target.iv_item_add_p_product_line = null;
    target.ll_item_add_p_product = null;
    target.tv_item_add_p_product_name = null;
    target.tv_item_add_p_product_ditto = null;
    target.iv_item_add_p_product_sub = null;
    target.tv_item_add_p_product_select_num = null;
    target.iv_item_add_p_product_add = null;
    target.iv_item_add_p_product_quantity = null;
  }
}
