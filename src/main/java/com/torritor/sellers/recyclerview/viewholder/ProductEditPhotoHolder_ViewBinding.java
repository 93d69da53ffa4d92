/*
 * Binds the three ProductEditPhotoHolder fields from the source view, and unbind() nulls them. A
 * missing or mistyped ID makes the constructor throw IllegalStateException for the named field.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductEditPhotoHolder_ViewBinding implements Unbinder {
  private ProductEditPhotoHolder target;

  @UiThread
  public ProductEditPhotoHolder_ViewBinding(ProductEditPhotoHolder target, View source) {
    this.target = target;

    target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'", ImageView.class);
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
    target.tv_main_img = Utils.findRequiredViewAsType(source, R.id.tv_main_img, "field 'tv_main_img'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductEditPhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on this binding is spent; calling unbind() again throws.
    this.target = null;

    target.photo_iv = null;
    target.delete_iv = null;
    target.tv_main_img = null;
  }
}
