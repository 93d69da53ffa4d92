/*
 * Connects an order shopping-cart fragment to its inflated layout: the constructor finds each view
 * by id, casts it where a specific widget type is needed, stores it in the fragment's fields and
 * routes clicks to the fragment's handler methods. Each view that gets a click listener is also
 * kept in a private field here, so unbind can later detach those listeners and null every field
 * set on the fragment. The constructor runs once per inflated view tree, and unbind may run only
 * once after it, because a second call throws.
 */
package com.torritor.sellers.fragment.order;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it first, so null here
   * means the bindings are already released.
   */
  private OrderShoppingCartFragment target;

  /**
   * Each private View field below holds a view that received a click listener and is kept only so
   * unbind can remove that listener. Seven of them have no matching field on the fragment.
   */
  private View productPicView;

  private View processView;

  private View productInfoColorView;

  private View productInfoAddFormatView;

  private View colorSelectView;

  private View priceView;

  private View fitNumView;

  private View colorBoxView;

  private View clearSelectView;

  private View clearLayoutView;

  private View clearLayoutOtherView;

  private View sizeView;

  private View fitBoxDialogView;

  private View boxAddView;

  private View boxSubView;

  /**
   * Marked for the UI thread because it reads the view tree and installs listeners. Every lookup
   * here is required: if an id is absent from source, ButterKnife throws an exception whose
   * message includes the quoted description, so the layout must contain every id listed.
   */
  @UiThread
  public OrderShoppingCartFragment_ViewBinding(final OrderShoppingCartFragment target,
      View source) {
    this.target = target;

    // One scratch variable, reused for each view that needs a listener as well as, or instead of,
    // a fragment field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_product_pic, "field 'iv_product_pic' and method 'picClick'");
    // castView checks that the found view is an ImageView, so a layout with another widget under
    // this id makes binding fail here rather than at first use.
    target.iv_product_pic = Utils.castView(view, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
    productPicView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled. This keeps a fast double tap from opening picClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_process, "field 'tv_process' and method 'processClick'");
    target.tv_process = Utils.castView(view, R.id.tv_process, "field 'tv_process'", TextView.class);
    processView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.processClick();
      }
    });
    // Views with no click handler are found and cast in one call, and unbind only has to null the
    // fragment field for them.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
    target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
    productInfoColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorClick();
      }
    });
    target.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
    target.tv_product_info_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_size_tag, "field 'tv_product_info_size_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'");
    target.ll_product_info_add_format = Utils.castView(view, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class);
    productInfoAddFormatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formatClick();
      }
    });
    target.tv_product_info_add_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_add_format_tag, "field 'tv_product_info_add_format_tag'", TextView.class);
    target.ll_product_info_show_box = Utils.findRequiredViewAsType(source, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'", LinearLayout.class);
    target.tv_product_info_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
    target.tv_product_info_boxes_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class);
    target.sml_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_production_add_product_pcs_color, "field 'sml_item_production_add_product_pcs_color'", SwipeMenuLayout.class);
    target.ll_add_product_color = Utils.findRequiredViewAsType(source, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
    target.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class);
    target.tv_stamp_comment = Utils.findRequiredViewAsType(source, R.id.tv_stamp_comment, "field 'tv_stamp_comment'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_add_product_color_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class);
    target.iv_item_production_add_product_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_add, "field 'iv_item_production_add_product_pcs_color_add'", ImageView.class);
    target.iv_item_production_add_product_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_sub, "field 'iv_item_production_add_product_pcs_color_sub'", ImageView.class);
    target.rl_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_production_add_product_pcs_color, "field 'rl_item_production_add_product_pcs_color'", RelativeLayout.class);
    // The RecyclerView is only looked up here; this class sets no adapter or layout manager on it.
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
    target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_color_select, "field 'll_color_select' and method 'colorSelectClick'");
    target.ll_color_select = Utils.castView(view, R.id.ll_color_select, "field 'll_color_select'", RelativeLayout.class);
    colorSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorSelectClick();
      }
    });
    target.tv_color_select = Utils.findRequiredViewAsType(source, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
    target.tv_color_size = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tv_color_size'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_product_discount = Utils.findRequiredViewAsType(source, R.id.tv_product_discount, "field 'tv_product_discount'", TextView.class);
    // These three are bound as plain View with no cast, so any widget type under these ids is
    // accepted.
    target.layout_product_bottom_param = Utils.findRequiredView(source, R.id.layout_product_bottom_param, "field 'layout_product_bottom_param'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rl_color_name = Utils.findRequiredView(source, R.id.rl_color_name, "field 'rl_color_name'");
    // rl_price is also stored as a plain View, and it is kept in a private field like the other
    // clickable views so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price' and method 'changePriceDialog'");
    target.rl_price = view;
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePriceDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_product_fit_num, "field 'tv_item_product_fit_num' and method 'clickBoxNum'");
    target.tv_item_product_fit_num = Utils.castView(view, R.id.tv_item_product_fit_num, "field 'tv_item_product_fit_num'", TextView.class);
    fitNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, clickBoxNum receives the tapped view itself.
        target.clickBoxNum(p0);
      }
    });
    // clickBoxAdd is wired twice, here and on v_click_box_add further down, so a tap on either
    // view runs the same handler.
    view = Utils.findRequiredView(source, R.id.ll_add_product_color_box, "field 'll_add_product_color_box' and method 'clickBoxAdd'");
    target.ll_add_product_color_box = view;
    colorBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBoxAdd();
      }
    });
    // From here on, views are bound only for their click handler. The fragment gets no field for
    // them, and the private field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.v_add_clear_select, "method 'addClearSelect'");
    clearSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearSelect();
      }
    });
    // Two ids, v_add_clear_layout2 and v_add_clear_layout, both call addClearLayout, each through
    // its own listener and private field.
    view = Utils.findRequiredView(source, R.id.v_add_clear_layout2, "method 'addClearLayout'");
    clearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_add_clear_layout, "method 'addClearLayout'");
    clearLayoutOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_size_click, "method 'sizeClick'");
    sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_show_fit_box_dialog, "method 'showFitBoxDialog'");
    fitBoxDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFitBoxDialog();
      }
    });
    // Second trigger for clickBoxAdd, with its own listener instance.
    view = Utils.findRequiredView(source, R.id.v_click_box_add, "method 'clickBoxAdd'");
    boxAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBoxAdd();
      }
    });
    // clickBoxSub has a single trigger view, while clickBoxAdd has two.
    view = Utils.findRequiredView(source, R.id.v_click_box_sub, "method 'clickBoxSub'");
    boxSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBoxSub();
      }
    });
  }

  /**
   * Releases everything the constructor set up. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    OrderShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the nulling below, so a repeated call is caught by the check
    // above even if this call stops partway.
    this.target = null;

    // Nulling every bound field drops the fragment's references to views of the old layout, so the
    // fragment must not read these fields after unbind.
    target.iv_product_pic = null;
    target.tv_process = null;
    target.tv_product_name = null;
    target.ll_product_info_color = null;
    target.tv_product_info_color_tag = null;
    target.tv_product_info_size_tag = null;
    target.ll_product_info_add_format = null;
    target.tv_product_info_add_format_tag = null;
    target.ll_product_info_show_box = null;
    target.tv_product_info_format_tag = null;
    target.tv_product_info_boxes_tag = null;
    target.sml_item_production_add_product_pcs_color = null;
    target.ll_add_product_color = null;
    target.tv_add_product_color_name = null;
    target.tv_stamp_comment = null;
    target.iv_arrow = null;
    target.tv_add_product_color_num = null;
    target.iv_item_production_add_product_pcs_color_add = null;
    target.iv_item_production_add_product_pcs_color_sub = null;
    target.rl_item_production_add_product_pcs_color = null;
    target.add_product_list_rv = null;
    target.add_show_tv = null;
    target.ll_color_select = null;
    target.tv_color_select = null;
    target.tv_color_size = null;
    target.tv_product_price = null;
    target.tv_product_discount = null;
    target.layout_product_bottom_param = null;
    target.line = null;
    target.rl_color_name = null;
    target.rl_price = null;
    target.tv_item_product_fit_num = null;
    target.ll_add_product_color_box = null;

    // Each anonymous listener captures target. Removing them stops a later click from calling into
    // the fragment after unbind and stops the views from keeping the fragment reachable.
    productPicView.setOnClickListener(null);
    productPicView = null;
    processView.setOnClickListener(null);
    processView = null;
    productInfoColorView.setOnClickListener(null);
    productInfoColorView = null;
    productInfoAddFormatView.setOnClickListener(null);
    productInfoAddFormatView = null;
    colorSelectView.setOnClickListener(null);
    colorSelectView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    fitNumView.setOnClickListener(null);
    fitNumView = null;
    // Views that share a handler, such as the two clickBoxAdd triggers, are still cleared one by
    // one because each holds its own listener instance.
    colorBoxView.setOnClickListener(null);
    colorBoxView = null;
    clearSelectView.setOnClickListener(null);
    clearSelectView = null;
    clearLayoutView.setOnClickListener(null);
    clearLayoutView = null;
    clearLayoutOtherView.setOnClickListener(null);
    clearLayoutOtherView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    fitBoxDialogView.setOnClickListener(null);
    fitBoxDialogView = null;
    boxAddView.setOnClickListener(null);
    boxAddView = null;
    boxSubView.setOnClickListener(null);
    boxSubView = null;
  }
}
