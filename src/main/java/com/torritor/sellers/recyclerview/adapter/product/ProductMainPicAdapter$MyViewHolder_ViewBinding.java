/*
 * ButterKnife binding for one colour row. It looks up the nested RecyclerView, the colour-name
 * text and the add-photo image in the inflated view, assigns them to the holder's fields, and
 * clears them again on unbind.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductMainPicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductMainPicAdapter.MyViewHolder target;

  @UiThread
  public ProductMainPicAdapter$MyViewHolder_ViewBinding(ProductMainPicAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so
    // item_product_main_photo must contain all three views.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_color_name = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tv_color_name'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductMainPicAdapter.MyViewHolder target = this.target;
    // unbind works once: the first call nulls target, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tv_color_name = null;
    target.iv_photo = null;
  }
}
