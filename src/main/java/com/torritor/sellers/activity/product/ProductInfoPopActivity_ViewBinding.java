/*
 * Connects ProductInfoPopActivity's annotated fields and click methods to the views in its layout.
 * The constructor looks up each view by id and fails with the field or method named if a view is
 * missing or has the wrong type. It attaches debounced click listeners that call setClose,
 * isShowPrice, wxShare and whatsappShare. unbind may run only once: it nulls every bound field,
 * removes each listener and drops the activity reference.
 */
package com.torritor.sellers.activity.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductInfoPopActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and a second unbind call then throws.
   */
  private ProductInfoPopActivity target;

  /**
   * The clicked views are kept here only so that unbind can remove their listeners.
   */
  private View viewClose;

  private View viewEye;

  private View viewWxShare;

  private View viewWhatsappShare;

  @UiThread
  public ProductInfoPopActivity_ViewBinding(ProductInfoPopActivity target) {
    // An activity binds against its window's decor view, so every id in the layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfoPopActivity_ViewBinding(final ProductInfoPopActivity target, View source) {
    this.target = target;

    // findRequiredView throws with the given description when the id is not found, so a layout
    // without one of these views fails at bind time.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.pics_view, "field 'pics_view'", ViewPager.class);
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
    target.dot_view = Utils.findRequiredView(source, R.id.dot_view, "field 'dot_view'");
    View view;
    view = Utils.findRequiredView(source, R.id.view_close, "field 'view_close' and method 'setClose'");
    target.view_close = view;
    viewClose = view;
    // The debouncing listener drops clicks that arrive straight after one that was just handled,
    // so a double tap does not call the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    target.params_layout = Utils.findRequiredViewAsType(source, R.id.params_layout, "field 'params_layout'", LinearLayout.class);
    target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    target.rl_product_price = Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");
    target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
    // castView checks that the found view really is an ImageView before assigning it to the field.
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    viewEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isShowPrice();
      }
    });
    target.params_price_layout = Utils.findRequiredViewAsType(source, R.id.params_price_layout, "field 'params_price_layout'", LinearLayout.class);
    target.tv_product_produce = Utils.findRequiredViewAsType(source, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
    target.params_produce_layout = Utils.findRequiredViewAsType(source, R.id.params_produce_layout, "field 'params_produce_layout'", LinearLayout.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.params_product_layout = Utils.findRequiredViewAsType(source, R.id.params_product_layout, "field 'params_product_layout'", LinearLayout.class);
    // The share buttons have no field in the activity, so only their click listeners are kept
    // here.
    view = Utils.findRequiredView(source, R.id.btn_wx_share, "method 'wxShare'");
    viewWxShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_whatsapp_share, "method 'whatsappShare'");
    viewWhatsappShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsappShare();
      }
    });
  }

  @Override
  public void unbind() {
    ProductInfoPopActivity target = this.target;
    // Guards against unbinding twice. The target is read into a local first so the fields can be
    // cleared after the reference is dropped.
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
    target.tv_is_bottom = null;
    target.rl_product_price = null;
    target.tv_product_price_tag = null;
    target.iv_eye = null;
    target.params_price_layout = null;
    target.tv_product_produce = null;
    target.params_produce_layout = null;
    target.tv_product = null;
    target.params_product_layout = null;

    // Removing the listeners ends the link from the views back to the activity through the
    // anonymous listeners.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewEye.setOnClickListener(null);
    viewEye = null;
    viewWxShare.setOnClickListener(null);
    viewWxShare = null;
    viewWhatsappShare.setOnClickListener(null);
    viewWhatsappShare = null;
  }
}
