/*
 * Binds the two ProductInfoParamHolder text views from the source view, and unbind() nulls them. A
 * missing ID or a non-TextView under it makes the constructor throw.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductInfoParamHolder_ViewBinding implements Unbinder {
  private ProductInfoParamHolder target;

  @UiThread
  public ProductInfoParamHolder_ViewBinding(ProductInfoParamHolder target, View source) {
    this.target = target;

    // The quoted text names the field, not the ID, so error messages say tv_product_size even
    // though R.id.params_tv is the one looked up.
    target.tv_product_size = Utils.findRequiredViewAsType(source, R.id.params_tv, "field 'tv_product_size'", TextView.class);
    target.tv_product_quantity = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'tv_product_quantity'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductInfoParamHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call is rejected.
    this.target = null;

    target.tv_product_size = null;
    target.tv_product_quantity = null;
  }
}
