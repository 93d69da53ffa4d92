/*
 * Fills ByProductChildHolder's fields from the row view by id and clears them again on unbind. The
 * constructor assigns the fields in declaration order, and unbind nulls the same fields. unbind
 * can run only once, since it empties target first and throws on any later call.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

/**
 * Binding for ByProductChildHolder. bg goes through Utils.findRequiredView, with no class given, because the field
 * is a plain View.
 */
public class ByProductChildHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind.
   */
  private ByProductChildHolder target;

  @UiThread
  public ByProductChildHolder_ViewBinding(ByProductChildHolder target, View source) {
    this.target = target;

    // Each typed lookup fails if its id is missing under source or its view is not of the given
    // class. The quoted text only labels the field in that failure.
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  public void unbind() {
    ByProductChildHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_product = null;
    target.tv_product_no = null;
    target.tv_num = null;
    target.tv_total_num = null;
    target.tv_price = null;
    target.tv_money = null;
    target.tv_discount_money = null;
    target.bg = null;
  }
}
