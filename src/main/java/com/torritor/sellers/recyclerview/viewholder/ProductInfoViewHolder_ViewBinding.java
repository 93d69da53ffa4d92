package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds ProductInfoViewHolder fields, using Utils.findRequiredView for the three plain View fields and Utils.findRequiredViewAsType for
 * the typed ones.
 */
public class ProductInfoViewHolder_ViewBinding implements Unbinder {
  private ProductInfoViewHolder target;

  @UiThread
  public ProductInfoViewHolder_ViewBinding(ProductInfoViewHolder target, View source) {
    this.target = target;

    target.param1_tv = Utils.findRequiredViewAsType(source, 2131366870, "field 'param1_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, 2131366869, "field 'num_tv'", TextView.class);
    target.iv_tail_box = Utils.findRequiredView(source, 2131362992, "field 'iv_tail_box'");
    // The RecyclerView class given here must match the field type list_product_params.
    target.list_product_params = Utils.findRequiredViewAsType(source, 2131363370, "field 'list_product_params'", RecyclerView.class);
    target.ll_data = Utils.findRequiredView(source, 2131363480, "field 'll_data'");
    target.rl_num = Utils.findRequiredView(source, 2131364381, "field 'rl_num'");
  }

  /**
   * A repeated unbind throws, since target is nulled on the first call.
   */
  @Override
  public void unbind() {
    ProductInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.param1_tv = null;
    target.num_tv = null;
    target.iv_tail_box = null;
    target.list_product_params = null;
    target.ll_data = null;
    target.rl_num = null;
  }
}
