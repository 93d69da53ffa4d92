/*
 * ButterKnife binding for a price-log row. It finds the date, person and price text views, stores
 * them on the holder, and nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductPriceLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductPriceLogAdapter.MyViewHolder target;

  @UiThread
  public ProductPriceLogAdapter$MyViewHolder_ViewBinding(ProductPriceLogAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_product_price_log lacks the id or the view is not a TextView.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPriceLogAdapter.MyViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_person = null;
    target.tv_price = null;
  }
}
