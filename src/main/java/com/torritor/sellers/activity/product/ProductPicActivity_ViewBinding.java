/*
 * Connects ProductPicActivity's annotated view fields to the views under a root view and sends
 * debounced clicks on ll_main to setMainImage; unbind reverses both.
 */
package com.torritor.sellers.activity.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductPicActivity_ViewBinding implements Unbinder {
  private ProductPicActivity target;

  private View viewSetMainImage;

  @UiThread
  public ProductPicActivity_ViewBinding(ProductPicActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPicActivity_ViewBinding(final ProductPicActivity target, View source) {
    this.target = target;

    View view;
    target.rl_dots = Utils.findRequiredView(source, R.id.rl_dots, "field 'rl_dots'");
    target.rl_main_img = Utils.findRequiredView(source, R.id.rl_main_img, "field 'rl_main_img'");
    // One lookup serves as both the ll_main field and the click target, and is kept in
    // viewSetMainImage so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_main, "field 'll_main' and method 'setMainImage'");
    target.ll_main = view;
    viewSetMainImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMainImage();
      }
    });
    target.tv_main_img = Utils.findRequiredViewAsType(source, R.id.tv_main_img, "field 'tv_main_img'", TextView.class);
    target.cb_main = Utils.findRequiredViewAsType(source, R.id.cb_main, "field 'cb_main'", CheckBox.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPicActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_dots = null;
    target.rl_main_img = null;
    target.ll_main = null;
    target.tv_main_img = null;
    target.cb_main = null;
    target.tv_position = null;
    target.tv_title = null;

    // Removing the listener drops the click handler's reference to the activity.
    viewSetMainImage.setOnClickListener(null);
    viewSetMainImage = null;
  }
}
