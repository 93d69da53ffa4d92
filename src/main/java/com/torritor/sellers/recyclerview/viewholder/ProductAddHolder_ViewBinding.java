/*
 * Assigns the four ProductAddHolder fields by looking up their IDs in the source view, and
 * unbind() nulls them again. Unless unbind() is called, the holder keeps holding these views for
 * as long as it lives.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class ProductAddHolder_ViewBinding implements Unbinder {
  private ProductAddHolder target;

  @UiThread
  public ProductAddHolder_ViewBinding(ProductAddHolder target, View source) {
    this.target = target;

    target.grid_layout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'grid_layout'", RelativeLayout.class);
    // iv_pic is read from R.id.sdv_pic and cast to SimpleDraweeView; a plain ImageView under that
    // ID makes this lookup throw.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'iv_pic'", SimpleDraweeView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tv_no'", AppCompatTextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductAddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() throws instead of nulling fields again.
    this.target = null;

    target.grid_layout = null;
    target.iv_pic = null;
    target.tv_no = null;
    target.iv_select = null;
  }
}
