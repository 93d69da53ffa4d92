/*
 * Wires the twelve view fields of a ProductRankAdapter.ViewHolder to views found by id in its row
 * layout, and empties them on unbind. The constructor is marked @UiThread and casts each view to
 * the holder field's type (ImageView, TextView or LinearLayout); ll_data is looked up without a
 * type. unbind clears the stored target first and then every field, so a second call throws.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.product;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ProductRankAdapter.ViewHolder target;

  @UiThread
  public ProductRankAdapter$ViewHolder_ViewBinding(ProductRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Untyped lookup because the holder declares ll_data as a plain View used only as a click
    // target.
    target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
    target.tv_storage_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_num_tag, "field 'tv_storage_num_tag'", TextView.class);
    target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
    target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.tv_sale_total_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_total_money, "field 'tv_sale_total_money'", TextView.class);
    // Typed as LinearLayout because ProductRankAdapter changes its padding for the "unsale" type.
    target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductRankAdapter.ViewHolder target = this.target;
    // Each binding can be unbound only once; the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_data = null;
    target.iv_rank = null;
    target.tv_rank = null;
    target.iv_pic = null;
    target.tv_product_no = null;
    target.tv_storage_num_tag = null;
    target.tv_storage_num = null;
    target.tv_sale_num_tag = null;
    target.tv_sale_num = null;
    target.tv_sale_price = null;
    target.tv_sale_total_money = null;
    target.ll_height = null;
  }
}
