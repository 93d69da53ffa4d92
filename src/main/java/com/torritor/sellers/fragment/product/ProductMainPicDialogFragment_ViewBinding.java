/*
 * Binds the views of ProductMainPicDialogFragment's layout into the fragment's fields and sends
 * clicks on tv_sure to its close method through a debouncing listener. unbind reverses this
 * exactly once, nulling the fields and detaching the listener.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductMainPicDialogFragment_ViewBinding implements Unbinder {
  private ProductMainPicDialogFragment target;

  private View sureView;

  @UiThread
  public ProductMainPicDialogFragment_ViewBinding(final ProductMainPicDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'close'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    // The view is kept in this binder so unbind can still detach the click listener after it has
    // cleared the fragment's own tv_sure field.
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductMainPicDialogFragment target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tv_sure = null;
    target.tv_cancle = null;
    target.tv_title = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
