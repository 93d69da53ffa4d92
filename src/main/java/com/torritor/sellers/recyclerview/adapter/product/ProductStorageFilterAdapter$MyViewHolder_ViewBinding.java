/*
 * ButterKnife binding that looks up the single option TextView of a filter row, assigns it to the
 * holder, and clears it again on unbind.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.torritor.sellers.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductStorageFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductStorageFilterAdapter.MyViewHolder target;

  @UiThread
  public ProductStorageFilterAdapter$MyViewHolder_ViewBinding(
      ProductStorageFilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if item_product_storage_filter has no view with this id or the view is not a
    // TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductStorageFilterAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
