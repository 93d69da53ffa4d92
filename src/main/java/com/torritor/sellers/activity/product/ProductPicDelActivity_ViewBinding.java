/*
 * Connects ProductPicDelActivity's title and grid fields to views under a root view and routes
 * debounced taps on title_back_iv to back; unbind clears them.
 */
package com.torritor.sellers.activity.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductPicDelActivity_ViewBinding implements Unbinder {
  private ProductPicDelActivity target;

  private View viewBack;

  @UiThread
  public ProductPicDelActivity_ViewBinding(ProductPicDelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPicDelActivity_ViewBinding(final ProductPicDelActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.pic_rv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'pic_rv'", RecyclerView.class);
    // The back button has no field of its own; it is kept in viewBack only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ProductPicDelActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.pic_rv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
