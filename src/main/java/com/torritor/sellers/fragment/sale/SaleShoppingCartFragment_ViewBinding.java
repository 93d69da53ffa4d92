// Generated code from Butter Knife. Do not modify!
package com.torritor.sellers.fragment.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a SaleShoppingCartFragment's fields to the views of its layout and gives each clickable
 * view its own listener that calls one fragment method; unbind nulls the fields and removes every
 * listener.
 */
public class SaleShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind so a repeated unbind throws.
   */
  private SaleShoppingCartFragment target;

  /**
   * Each view7f0a field keeps one view that was given a click listener, so unbind can remove it.
   * Several of these views, such as ll_product_info_size and iv_product_info_box_add, have no
   * fragment field at all, so these fields are the only way back to them.
   */
  private View view7f0a07f1;

  private View view7f0a098a;

  private View view7f0a141b;

  private View view7f0a06dd;

  private View view7f0a1431;

  private View view7f0a0951;

  private View view7f0a0666;

  private View view7f0a15b3;

  private View view7f0a066b;

  private View view7f0a094c;

  private View view7f0a0227;

  private View view7f0a0239;

  private View view7f0a0245;

  private View view7f0a08ad;

  private View view7f0a0225;

  /**
   * Must run on the main thread. Every lookup is required: a missing id or a view of another type
   * makes construction throw with a message built from the description string, so a layout change
   * must keep these ids and types.
   */
  @UiThread
  public SaleShoppingCartFragment_ViewBinding(final SaleShoppingCartFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into its fragment field if
    // it has one, saved in its view7f0a field, and then given its listener.
    View view;
    // The description names both the field and the method because this one view serves both;
    // castView then checks the type separately, so a wrong type is reported against the field.
    view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
    target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
    view7f0a07f1 = view;
    // Each listener captures the final target parameter, not the field, so it keeps reaching the
    // fragment even after unbind nulls this.target; that is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorClick();
      }
    });
    // Fetched as a plain View with no type check, so any kind of view with this id satisfies the
    // binding.
    target.rl_price = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price'");
    target.tv_product_info_add_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_add_format_tag, "field 'tv_product_info_add_format_tag'", TextView.class);
    target.tv_product_info_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_size_tag, "field 'tv_product_info_size_tag'", TextView.class);
    target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    target.tv_product_info_boxes_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class);
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
    target.tv_color_select = Utils.findRequiredViewAsType(source, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
    // Stored as a plain View, with no cast, unlike the other clickable views that also set a
    // field.
    view = Utils.findRequiredView(source, R.id.rl_color_name, "field 'rl_color_name' and method 'colorSelectClick'");
    target.rl_color_name = view;
    view7f0a098a = view;
    // colorSelectClick is also wired to tv_product_info_color_tag below, so a click on either view
    // runs the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorSelectClick();
      }
    });
    target.tv_color_size = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tv_color_size'", TextView.class);
    // Another plain View binding with no type check.
    target.ll_add_product_color_box = Utils.findRequiredView(source, R.id.ll_add_product_color_box, "field 'll_add_product_color_box'");
    target.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class);
    target.tv_add_product_color_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class);
    target.sml_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_production_add_product_pcs_color, "field 'sml_item_production_add_product_pcs_color'", SwipeMenuLayout.class);
    target.iv_item_production_add_product_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_sub, "field 'iv_item_production_add_product_pcs_color_sub'", ImageView.class);
    target.iv_item_production_add_product_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_add, "field 'iv_item_production_add_product_pcs_color_add'", ImageView.class);
    target.rl_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_production_add_product_pcs_color, "field 'rl_item_production_add_product_pcs_color'", RelativeLayout.class);
    target.ll_color_select = Utils.findRequiredViewAsType(source, R.id.ll_color_select, "field 'll_color_select'", RelativeLayout.class);
    // The second view that leads to colorSelectClick; it is cast to TextView for its field, while
    // rl_color_name is not.
    view = Utils.findRequiredView(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag' and method 'colorSelectClick'");
    target.tv_product_info_color_tag = Utils.castView(view, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
    view7f0a141b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorSelectClick();
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // Stored as a plain View; its handler receives the clicked view as an argument, unlike most
    // handlers here, which take none.
    view = Utils.findRequiredView(source, R.id.iv_unpack, "field 'iv_unpack' and method 'showNoticeDialog'");
    target.iv_unpack = view;
    view7f0a06dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNoticeDialog(p0);
      }
    });
    target.tv_product_info_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
    // Plain View bindings with no type check, for this line and the next.
    target.layout_product_bottom_param = Utils.findRequiredView(source, R.id.layout_product_bottom_param, "field 'layout_product_bottom_param'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tv_item_product_fit_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_fit_num, "field 'tv_item_product_fit_num'", TextView.class);
    target.ll_product_info_add_format = Utils.findRequiredViewAsType(source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class);
    target.ll_add_product_color = Utils.findRequiredViewAsType(source, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
    target.ll_product_info_show_box = Utils.findRequiredViewAsType(source, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'", LinearLayout.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.iv_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
    target.tv_product_discount = Utils.findRequiredViewAsType(source, R.id.tv_product_discount, "field 'tv_product_discount'", TextView.class);
    // The price text is both a field and a click target; clicking it calls changePriceDialog.
    view = Utils.findRequiredView(source, R.id.tv_product_price, "field 'tv_product_price' and method 'changePriceDialog'");
    target.tv_product_price = Utils.castView(view, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    view7f0a1431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePriceDialog();
      }
    });
    // From here on, views are bound only for their clicks: the fragment gets no field for them,
    // and the view7f0a field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.ll_product_info_size, "method 'sizeClick'");
    view7f0a0951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sizeClick();
      }
    });
    // The box add and box sub controls each have their own listener and handler, rather than one
    // shared dispatch.
    view = Utils.findRequiredView(source, R.id.iv_product_info_box_add, "method 'clickBoxAdd'");
    view7f0a0666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBoxAdd();
      }
    });
    // clickBoxNum receives the clicked view, so the handler can act on it directly without a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_product_info_box_num, "method 'clickBoxNum'");
    view7f0a15b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBoxNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_info_box_sub, "method 'clickBoxSub'");
    view7f0a066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBoxSub();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_info_format, "method 'formatClick'");
    view7f0a094c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_clear_select, "method 'addClearSelect'");
    view7f0a0227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_product_list_show_n, "method 'picClick'");
    view7f0a0239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tag_process, "method 'processClick'");
    view7f0a0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.processClick();
      }
    });
    // A click anywhere on this row opens showFitBoxDialog.
    view = Utils.findRequiredView(source, R.id.ll_item_production_add_product_pcs_size_fit, "method 'showFitBoxDialog'");
    view7f0a08ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFitBoxDialog();
      }
    });
    // The last click binding; any click binding added to the constructor needs a matching listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.add_clear_layout, "method 'addClearLayout'");
    view7f0a0225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearLayout();
      }
    });
  }

  /**
   * May be called only once, and overrides must call it; the check below turns a repeated call
   * into an IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

    // Nulls only the fields that the constructor set; click-only views have no field to clear.
    target.ll_product_info_color = null;
    target.rl_price = null;
    target.tv_product_info_add_format_tag = null;
    target.tv_product_info_size_tag = null;
    target.add_show_tv = null;
    target.tv_process = null;
    target.tv_product_info_boxes_tag = null;
    target.add_product_list_rv = null;
    target.tv_color_select = null;
    target.rl_color_name = null;
    target.tv_color_size = null;
    target.ll_add_product_color_box = null;
    target.tv_add_product_color_name = null;
    target.tv_add_product_color_num = null;
    target.sml_item_production_add_product_pcs_color = null;
    target.iv_item_production_add_product_pcs_color_sub = null;
    target.iv_item_production_add_product_pcs_color_add = null;
    target.rl_item_production_add_product_pcs_color = null;
    target.ll_color_select = null;
    target.tv_product_info_color_tag = null;
    target.iv_arrow = null;
    target.iv_unpack = null;
    target.tv_product_info_format_tag = null;
    target.layout_product_bottom_param = null;
    target.line = null;
    target.tv_item_product_fit_num = null;
    target.ll_product_info_add_format = null;
    target.ll_add_product_color = null;
    target.ll_product_info_show_box = null;
    target.tv_product_name = null;
    target.iv_product_pic = null;
    target.tv_product_discount = null;
    target.tv_product_price = null;

    // Every listener is removed through its saved reference and the reference is then dropped. A
    // view missed here would keep a listener that still calls the fragment after unbind. The order
    // of these pairs does not matter.
    view7f0a07f1.setOnClickListener(null);
    view7f0a07f1 = null;
    view7f0a098a.setOnClickListener(null);
    view7f0a098a = null;
    view7f0a141b.setOnClickListener(null);
    view7f0a141b = null;
    view7f0a06dd.setOnClickListener(null);
    view7f0a06dd = null;
    view7f0a1431.setOnClickListener(null);
    view7f0a1431 = null;
    view7f0a0951.setOnClickListener(null);
    view7f0a0951 = null;
    view7f0a0666.setOnClickListener(null);
    view7f0a0666 = null;
    view7f0a15b3.setOnClickListener(null);
    view7f0a15b3 = null;
    view7f0a066b.setOnClickListener(null);
    view7f0a066b = null;
    view7f0a094c.setOnClickListener(null);
    view7f0a094c = null;
    view7f0a0227.setOnClickListener(null);
    view7f0a0227 = null;
    view7f0a0239.setOnClickListener(null);
    view7f0a0239 = null;
    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
    view7f0a08ad.setOnClickListener(null);
    view7f0a08ad = null;
    view7f0a0225.setOnClickListener(null);
    view7f0a0225 = null;
  }
}
