/*
 * Fills the four view fields of a ProductClassAdapter row holder by looking each one up by id in
 * the row's root view, and clears them again on unbind. Each lookup is optional, so a layout
 * missing one of the ids leaves that field null instead of failing.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;

public class ProductClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductClassAdapter.MyViewHolder holder;

  @UiThread
  public ProductClassAdapter$MyViewHolder_ViewBinding(ProductClassAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    holder.iv_select = Utils.findOptionalViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    holder.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    holder.iv_arrow = Utils.findOptionalViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    holder.ll_data = Utils.findOptionalViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder reference is dropped on the first call, so calling unbind a second time throws
    // IllegalStateException.
    ProductClassAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.iv_select = null;
    holder.tv_name = null;
    holder.iv_arrow = null;
    holder.ll_data = null;
  }
}
