/*
 * Binds ProductDetailAnalysisActivity's annotated view fields by id and attaches click listeners
 * that call its handlers, and unbind undoes both. The one-argument constructor uses the window's
 * decor view as the search root. Every lookup is a required one, so a layout missing any of these
 * ids fails at bind time with the quoted field and method description in the message. The iv_close
 * icon and the btn_title_left button both lead to back(), and unbind may run only once.
 */
package com.torritor.sellers.activity.analysis.product;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductDetailAnalysisActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind, and used to detect a second unbind.
   */
  private ProductDetailAnalysisActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View preView;
  private View nextView ;
  private View filterView ;
  private View productInfoView ;
  private View closeView ;
  private View backView;

  @UiThread
  public ProductDetailAnalysisActivity_ViewBinding(ProductDetailAnalysisActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailAnalysisActivity_ViewBinding(final ProductDetailAnalysisActivity activity, View view) {
    this.target = activity;

    // ViewPager and ViewFlipper only need a field, so they are found and cast in one step; each
    // clickable view is found once and reused for both the cast and the listener.
    activity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    preView = Utils.findRequiredView(view, R.id.iv_pre, "field 'iv_pre' and method 'preClient'");
    activity.iv_pre = Utils.castView(preView, R.id.iv_pre, "field 'iv_pre'", ImageView.class);
    // DebouncingOnClickListener drops a click that follows another one too closely, in addition to
    // ClickFilter inside the handlers.
    preView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.preClient();
      }
    });
    nextView = Utils.findRequiredView(view, R.id.iv_next, "field 'iv_next' and method 'nextClient'");
    activity.iv_next = Utils.castView(nextView, R.id.iv_next, "field 'iv_next'", ImageView.class);
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.nextClient();
      }
    });
    filterView = Utils.findRequiredView(view, R.id.btn_title_right, "field 'btn_title_right' and method 'filter'");
    activity.btn_title_right = Utils.castView(filterView, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    filterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.filter();
      }
    });
    productInfoView = Utils.findRequiredView(view, R.id.btn_title_right2, "field 'btn_title_right2' and method 'viewProductInfo'");
    activity.btn_title_right2 = Utils.castView(productInfoView, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    productInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewProductInfo();
      }
    });
    activity.viewflipper = Utils.findRequiredViewAsType(view, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
    closeView = Utils.findRequiredView(view, R.id.iv_close, "field 'iv_close' and method 'back'");
    activity.iv_close = Utils.castView(closeView, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.back();
      }
    });
    // btn_title_left is declared as a plain View, so it is assigned without a cast.
    backView = Utils.findRequiredView(view, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
    activity.btn_title_left = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a repeated unbind throw instead of touching
    // fields that are already nulled.
    ProductDetailAnalysisActivity activity = target;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Nulling the fields and the listeners drops the references between the views and the activity
    // once the binding is released.
    activity.viewPager = null;
    activity.iv_pre = null;
    activity.iv_next = null;
    activity.btn_title_right = null;
    activity.btn_title_right2 = null;
    activity.viewflipper = null;
    activity.iv_close = null;
    activity.btn_title_left = null;

    preView.setOnClickListener(null);
    preView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    productInfoView.setOnClickListener(null);
    productInfoView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
