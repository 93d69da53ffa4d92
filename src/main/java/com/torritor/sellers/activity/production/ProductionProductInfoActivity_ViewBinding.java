/*
 * Connects the activity's annotated view fields to views found under a root view, and wires four
 * click handlers to its close, price-toggle and two share methods. Each clicked view is kept in a
 * field so that unbind can remove its listener. With only the activity given, the window's decor
 * view is used as the root. Each required lookup fails, naming the field or method, when its id is
 * missing. unbind clears every field and listener, and a second call throws.
 */
package com.torritor.sellers.activity.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class ProductionProductInfoActivity_ViewBinding implements Unbinder {
  private ProductionProductInfoActivity target;

  /**
   * These hold the views that got click listeners, so unbind can detach those listeners later.
   */
  private View view2131367611;

  private View view2131362616;

  private View view2131362868;

  private View view2131362870;

  @UiThread
  public ProductionProductInfoActivity_ViewBinding(ProductionProductInfoActivity target) {
    // Uses the decor view as the root, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionProductInfoActivity_ViewBinding(final ProductionProductInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is missing
    // from the layout.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.pics_view, "field 'pics_view'", ViewPager.class);
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
    target.dot_view = Utils.findRequiredView(source, R.id.dot_view, "field 'dot_view'");
    view = Utils.findRequiredView(source, R.id.view_close, "field 'view_close' and method 'setClose'");
    target.view_close = view;
    view2131367611 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call finish or a
    // share twice.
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
    // castView checks that the view found is an ImageView before it is assigned to iv_eye.
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    view2131362616 = view;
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
    target.recycler_product_fit = Utils.findRequiredViewAsType(source, R.id.recycler_product_fit, "field 'recycler_product_fit'", RecyclerView.class);
    target.tv_product_fit_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_fit_tag, "field 'tv_product_fit_tag'", TextView.class);
    // The share buttons have no field in the activity; only their click methods are bound.
    view = Utils.findRequiredView(source, R.id.btn_wx_share, "method 'wxShare'");
    view2131362868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_whats_share, "method 'whatsappShare'");
    view2131362870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsappShare();
      }
    });
  }

  @Override
  public void unbind() {
    ProductionProductInfoActivity target = this.target;
    // unbind can run only once; after the target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to views from this layout.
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
    target.recycler_product_fit = null;
    target.tv_product_fit_tag = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131367611.setOnClickListener(null);
    view2131367611 = null;
    view2131362616.setOnClickListener(null);
    view2131362616 = null;
    view2131362868.setOnClickListener(null);
    view2131362868 = null;
    view2131362870.setOnClickListener(null);
    view2131362870 = null;
  }
}
