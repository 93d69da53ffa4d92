/*
 * Assigns the six ProductInfoViewHolder fields, and unbind() later clears them so the holder no
 * longer references the row's views. Each lookup throws IllegalStateException, naming the field,
 * when the ID is absent from the source view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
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

    target.param1_tv = Utils.findRequiredViewAsType(source, R.id.param1_tv, "field 'param1_tv'", TextView.class);
    // num_tv is read from R.id.num_tv3, not from an ID named after the field.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv3, "field 'num_tv'", TextView.class);
    target.iv_tail_box = Utils.findRequiredView(source, R.id.iv_tail_box, "field 'iv_tail_box'");
    // ProductInfoAddHolder binds the same ID; each lookup searches only its own source view, so
    // the two holders do not clash.
    target.list_product_params = Utils.findRequiredViewAsType(source, R.id.list_product_params, "field 'list_product_params'", RecyclerView.class);
    target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
    target.rl_num = Utils.findRequiredView(source, R.id.rl_num, "field 'rl_num'");
  }

  @Override
  public void unbind() {
    ProductInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Makes unbind() single-use; a later call throws.
    this.target = null;

    target.param1_tv = null;
    target.num_tv = null;
    target.iv_tail_box = null;
    target.list_product_params = null;
    target.ll_data = null;
    target.rl_num = null;
  }
}
