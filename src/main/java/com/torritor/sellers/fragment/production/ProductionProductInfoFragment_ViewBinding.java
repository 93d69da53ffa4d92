/*
 * Binds the fragment's annotated view fields to views found in an inflated layout and attaches its
 * two click handlers, close and share. The constructor must run on the UI thread after inflation,
 * and unbind reverses every assignment. unbind may be called once.
 */
package com.torritor.sellers.fragment.production;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionProductInfoFragment_ViewBinding implements Unbinder {
  private ProductionProductInfoFragment target;

  /**
   * Kept so unbind can remove the click listeners after the target fields are cleared.
   */
  private View closeView;

  private View shareView;

  @UiThread
  public ProductionProductInfoFragment_ViewBinding(final ProductionProductInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the id is absent from the layout; the typed
    // variants also check the view's class.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.pics_view, "field 'pics_view'", ViewPager.class);
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
    target.dot_view = Utils.findRequiredView(source, R.id.dot_view, "field 'dot_view'");
    view = Utils.findRequiredView(source, R.id.view_close, "field 'view_close' and method 'setClose'");
    target.view_close = view;
    closeView = view;
    // Butter Knife's debouncing listener drops a quick repeat click, so a double tap doesn't call
    // setClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    target.params_layout = Utils.findRequiredViewAsType(source, R.id.params_layout, "field 'params_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'shareProduct'");
    // The share view is fetched untyped so the same reference can take the listener, then cast to
    // TextView for the field.
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProduct();
      }
    });
    target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    target.recycler_product_fit = Utils.findRequiredViewAsType(source, R.id.recycler_product_fit, "field 'recycler_product_fit'", RecyclerView.class);
    target.ll_product_fit = Utils.findRequiredView(source, R.id.ll_product_fit, "field 'll_product_fit'");
    target.tv_product_fit_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_fit_tag, "field 'tv_product_fit_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductionProductInfoFragment target = this.target;
    // A second unbind throws. Clearing target first stops re-entry, and nulling every field lets
    // the fragment outlive its destroyed view without holding it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;
    target.pics_layout = null;
    target.pics_view = null;
    target.dots_layout = null;
    target.dot_view = null;
    target.view_close = null;
    target.name_tv = null;
    target.tv_product_detail = null;
    target.params_layout = null;
    target.tv_share = null;
    target.tv_is_bottom = null;
    target.recycler_product_fit = null;
    target.ll_product_fit = null;
    target.tv_product_fit_tag = null;

    // Listeners are removed so the views no longer reference the fragment through the click
    // callbacks.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
