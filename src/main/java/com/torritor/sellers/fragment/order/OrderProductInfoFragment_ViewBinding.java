/*
 * Connects an OrderProductInfoFragment to its inflated layout. The constructor looks up each view
 * by resource id under the given root, stores it in the fragment's fields (cast to the expected
 * widget type), and attaches click listeners that forward to the fragment's handler methods. Views
 * that carry a listener are also kept in this object's own fields so that unbind can detach those
 * listeners later. The constructor must run first, on the UI thread, and unbind may run only once
 * after it. Several handlers are reachable from more than one view, and one view triggers two
 * handlers in a fixed order.
 */
package com.torritor.sellers.fragment.order;

import android.view.View;
import android.widget.Button;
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

/**
 * Holds the bound fragment until unbind, so the fragment can release every binding through the
 * single Unbinder handle returned for it.
 */
public class OrderProductInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Its null state is the only guard against a second
   * unbind.
   */
  private OrderProductInfoFragment target;

  /**
   * Kept only so unbind can remove the listener from transparent_layout. The fragment's own field
   * for the same view is cleared separately, before listeners are detached.
   */
  private View transparentLayoutView;

  private View addClearView;

  private View priceView;

  private View colorView;

  private View sizeView;

  private View formatView;

  private View addProductColorView;

  private View colorNumView;

  private View addShowView;

  private View submitView;

  private View eyeView;

  private View subView;

  private View addView;

  private View cancelView;

  private View saveView;

  private View colorSelectView;

  /**
   * This view and the four after it are bound for a method only. The fragment has no field for
   * them, so these references are the only way unbind can reach them to detach their listeners.
   */
  private View addClearLayoutView;

  private View wxShareView;

  private View whatsappShareView;

  /**
   * noUseView and noUseSecondView point at two different views, and both forward to the same
   * noUseClick handler.
   */
  private View noUseView;

  private View noUseSecondView;

  /**
   * All lookups run against source, so source must contain every id used here. If one lookup or
   * cast fails, the exception ends the constructor partway. Fragment fields assigned before the
   * failure stay set, later ones stay untouched, and no Unbinder is returned to clear them.
   */
  @UiThread
  public OrderProductInfoFragment_ViewBinding(final OrderProductInfoFragment target,
      View source) {
    this.target = target;

    // Reused scratch variable. For a view that has both a field and a listener, the plain View is
    // found once, then cast for the field and given the listener, so each such id is looked up
    // only once.
    View view;
    // findRequiredView fails with an IllegalStateException whose message includes the quoted
    // description when the id is missing. root_view, like dot_view, rl_product_price,
    // rl_color_select, line2 and ll_product_fit, is stored as a plain View with no cast.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // findRequiredViewAsType also checks the widget class. For example, it fails if pics_layout
    // exists in the layout but is not a RelativeLayout.
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.pics_view, "field 'pics_view'", ViewPager.class);
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
    target.dot_view = Utils.findRequiredView(source, R.id.dot_view, "field 'dot_view'");
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.instock_price_tv = Utils.findRequiredViewAsType(source, R.id.instock_price_tv, "field 'instock_price_tv'", TextView.class);
    target.instock_price_symbol_tv = Utils.findRequiredViewAsType(source, R.id.instock_price_symbol_tv, "field 'instock_price_symbol_tv'", TextView.class);
    target.tv_retail_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_retail_price_tag, "field 'tv_retail_price_tag'", TextView.class);
    target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    target.params_layout = Utils.findRequiredViewAsType(source, R.id.params_layout, "field 'params_layout'", LinearLayout.class);
    // Each click binding below is built from DebouncingOnClickListener and calls the fragment's
    // method through doClick. A rapid second tap may be dropped, so handlers should not count on
    // being called once per touch. The clicked view p0 is ignored, since each listener is tied to
    // one view and one method.
    view = Utils.findRequiredView(source, R.id.transparent_layout, "field 'transparent_layout' and method 'hideList'");
    // castView narrows the view already found to RelativeLayout for the fragment field.
    // transparentLayoutView keeps the same object as a plain View for unbind.
    target.transparent_layout = Utils.castView(view, R.id.transparent_layout, "field 'transparent_layout'", RelativeLayout.class);
    transparentLayoutView = view;
    // The anonymous listener captures the final constructor parameter target, not this.target. It
    // therefore keeps calling the fragment even after unbind nulls this.target, and only removing
    // the listener in unbind breaks that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideList();
      }
    });
    target.add_bottom_layout = Utils.findRequiredViewAsType(source, R.id.add_bottom_layout, "field 'add_bottom_layout'", RelativeLayout.class);
    target.add_list_layout = Utils.findRequiredViewAsType(source, R.id.add_list_layout, "field 'add_list_layout'", LinearLayout.class);
    // A tap on tv_product_bottom_add_clear runs addClearSelect. That handler is distinct from
    // addClearLayout, which is bound further down to add_clear_layout and ll_add_product_color.
    view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'");
    target.tv_product_bottom_add_clear = Utils.castView(view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class);
    addClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearSelect();
      }
    });
    // The whole ll_product_info_price layout is the click target for priceClick. The color, size
    // and format layouts below follow the same pattern, each with its own handler.
    view = Utils.findRequiredView(source, R.id.ll_product_info_price, "field 'll_product_info_price' and method 'priceClick'");
    target.ll_product_info_price = Utils.castView(view, R.id.ll_product_info_price, "field 'll_product_info_price'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceClick();
      }
    });
    target.tv_product_info_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_price_tag, "field 'tv_product_info_price_tag'", TextView.class);
    target.tv_product_info_price = Utils.findRequiredViewAsType(source, R.id.tv_product_info_price, "field 'tv_product_info_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
    target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
    colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorClick();
      }
    });
    target.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_size, "field 'll_product_info_size' and method 'sizeClick'");
    target.ll_product_info_size = Utils.castView(view, R.id.ll_product_info_size, "field 'll_product_info_size'", LinearLayout.class);
    sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sizeClick();
      }
    });
    target.tv_product_info_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_size_tag, "field 'tv_product_info_size_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'");
    target.ll_product_info_add_format = Utils.castView(view, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class);
    formatView = view;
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
    // The description names two methods because this single view drives both of the handlers
    // called in the listener below.
    view = Utils.findRequiredView(source, R.id.ll_add_product_color, "field 'll_add_product_color', method 'changeColorNumAdd', and method 'addClearLayout'");
    target.ll_add_product_color = Utils.castView(view, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
    addProductColorView = view;
    // One tap runs changeColorNumAdd and then addClearLayout, in that order, so addClearLayout
    // sees whatever state changeColorNumAdd left. If changeColorNumAdd throws, addClearLayout does
    // not run for that tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeColorNumAdd();
        target.addClearLayout();
      }
    });
    target.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class);
    target.iv_fit = Utils.findRequiredViewAsType(source, R.id.iv_fit, "field 'iv_fit'", ImageView.class);
    // Tapping the count text itself calls changeColorNum, a handler separate from the add and
    // subtract handlers bound to iv_add and iv_sub.
    view = Utils.findRequiredView(source, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num' and method 'changeColorNum'");
    target.tv_add_product_color_num = Utils.castView(view, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class);
    colorNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeColorNum();
      }
    });
    target.iv_add_product_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_line, "field 'iv_add_product_line'", ImageView.class);
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
    // addShowList is also bound to tv_cancle below, so tapping either view takes the fragment
    // through the same handler.
    view = Utils.findRequiredView(source, R.id.add_show_layout, "field 'add_show_layout' and method 'addShowList'");
    target.add_show_layout = Utils.castView(view, R.id.add_show_layout, "field 'add_show_layout'", RelativeLayout.class);
    addShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShowList();
      }
    });
    target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
    target.add_show_tv2 = Utils.findRequiredViewAsType(source, R.id.add_show_tv2, "field 'add_show_tv2'", TextView.class);
    target.product_bottom_layout = Utils.findRequiredViewAsType(source, R.id.product_bottom_layout, "field 'product_bottom_layout'", RelativeLayout.class);
    target.add_price_layout = Utils.findRequiredViewAsType(source, R.id.add_price_layout, "field 'add_price_layout'", LinearLayout.class);
    target.add_price_count_tv = Utils.findRequiredViewAsType(source, R.id.add_price_count_tv, "field 'add_price_count_tv'", TextView.class);
    target.add_price_tv = Utils.findRequiredViewAsType(source, R.id.add_price_tv, "field 'add_price_tv'", TextView.class);
    // submit_btn calls addSubmit, while btn_save further down calls saveOrder. The two buttons
    // lead to different handlers.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'addSubmit'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSubmit();
      }
    });
    target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    target.rl_product_price = Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");
    target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    // The eye icon forwards to isShowPrice; the price views near it are bound as fields only, with
    // no listener of their own.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    eyeView = view;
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
    target.ll_retail_price = Utils.findRequiredViewAsType(source, R.id.ll_retail_price, "field 'll_retail_price'", LinearLayout.class);
    target.iv_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
    target.rl_color_select = Utils.findRequiredView(source, R.id.rl_color_select, "field 'rl_color_select'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    // iv_sub and iv_add form a minus/plus pair on changeColorNumSub and changeColorNumAdd. Neither
    // is followed by a second handler call.
    view = Utils.findRequiredView(source, R.id.iv_sub, "field 'iv_sub' and method 'changeColorNumSub'");
    target.iv_sub = Utils.castView(view, R.id.iv_sub, "field 'iv_sub'", ImageView.class);
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeColorNumSub();
      }
    });
    // iv_add shares changeColorNumAdd with ll_add_product_color. Unlike that view, a tap here does
    // not go on to call addClearLayout.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'changeColorNumAdd'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeColorNumAdd();
      }
    });
    // tv_cancle reuses addShowList rather than having a cancel handler of its own. tv_cancle2,
    // bound next, gets a field only and no listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'addShowList'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShowList();
      }
    });
    target.tv_cancle2 = Utils.findRequiredViewAsType(source, R.id.tv_cancle2, "field 'tv_cancle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'saveOrder'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveOrder();
      }
    });
    target.ll_color_select = Utils.findRequiredViewAsType(source, R.id.ll_color_select, "field 'll_color_select'", RelativeLayout.class);
    // The text view tv_color_select carries the colorSelectClick listener, while its container
    // ll_color_select, bound just above, has none.
    view = Utils.findRequiredView(source, R.id.tv_color_select, "field 'tv_color_select' and method 'colorSelectClick'");
    target.tv_color_select = Utils.castView(view, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
    colorSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorSelectClick();
      }
    });
    target.recycler_product_fit = Utils.findRequiredViewAsType(source, R.id.recycler_product_fit, "field 'recycler_product_fit'", RecyclerView.class);
    target.ll_product_fit = Utils.findRequiredView(source, R.id.ll_product_fit, "field 'll_product_fit'");
    target.tv_product_fit_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_fit_tag, "field 'tv_product_fit_tag'", TextView.class);
    // The description omits a field, so the fragment gets no reference to add_clear_layout and
    // only addClearLayoutView holds it.
    view = Utils.findRequiredView(source, R.id.add_clear_layout, "method 'addClearLayout'");
    addClearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearLayout();
      }
    });
    // Each share icon forwards to its own handler, wxShare or whatsappShare, and neither icon
    // becomes a fragment field.
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'wxShare'");
    wxShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_whatsapp, "method 'whatsappShare'");
    whatsappShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsappShare();
      }
    });
    // ll_product_info_fit and rl_product_top both call noUseClick. A tap on either reaches the
    // same handler, and neither view is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_product_info_fit, "method 'noUseClick'");
    noUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noUseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_top, "method 'noUseClick'");
    noUseSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noUseClick();
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener this binding set. After it
   * returns, neither the fragment nor the views keep each other reachable through this object.
   */
  @Override
  public void unbind() {
    // The local copy is needed because this.target is nulled on the next lines while the
    // fragment's fields still have to be cleared.
    OrderProductInfoFragment target = this.target;
    // A second call throws IllegalStateException with this message, because the first call has
    // already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field work, so the guard above trips on any later call even if clearing
    // below were interrupted.
    this.target = null;

    // Nulls each fragment field set in the constructor. The method-only views (add_clear_layout,
    // the two share icons, ll_product_info_fit and rl_product_top) have no fragment field, so they
    // do not appear here.
    target.root_view = null;
    target.pics_layout = null;
    target.pics_view = null;
    target.dots_layout = null;
    target.dot_view = null;
    target.name_tv = null;
    target.instock_price_tv = null;
    target.instock_price_symbol_tv = null;
    target.tv_retail_price_tag = null;
    target.tv_product_detail = null;
    target.params_layout = null;
    target.transparent_layout = null;
    target.add_bottom_layout = null;
    target.add_list_layout = null;
    target.tv_product_bottom_add_clear = null;
    target.ll_product_info_price = null;
    target.tv_product_info_price_tag = null;
    target.tv_product_info_price = null;
    target.ll_product_info_color = null;
    target.tv_product_info_color_tag = null;
    target.ll_product_info_size = null;
    target.tv_product_info_size_tag = null;
    target.ll_product_info_add_format = null;
    target.tv_product_info_add_format_tag = null;
    target.ll_product_info_show_box = null;
    target.tv_product_info_format_tag = null;
    target.tv_product_info_boxes_tag = null;
    target.ll_add_product_color = null;
    target.tv_add_product_color_name = null;
    target.iv_fit = null;
    target.tv_add_product_color_num = null;
    target.iv_add_product_line = null;
    target.add_product_list_rv = null;
    target.add_show_layout = null;
    target.add_show_tv = null;
    target.add_show_tv2 = null;
    target.product_bottom_layout = null;
    target.add_price_layout = null;
    target.add_price_count_tv = null;
    target.add_price_tv = null;
    target.submit_btn = null;
    target.tv_is_bottom = null;
    target.rl_product_price = null;
    target.tv_product_price_tag = null;
    target.iv_eye = null;
    target.params_price_layout = null;
    target.tv_product_produce = null;
    target.params_produce_layout = null;
    target.tv_product = null;
    target.params_product_layout = null;
    target.ll_retail_price = null;
    target.iv_product_pic = null;
    target.rl_color_select = null;
    target.line2 = null;
    target.tv_title_tag = null;
    target.iv_sub = null;
    target.iv_add = null;
    target.tv_cancle = null;
    target.tv_cancle2 = null;
    target.btn_save = null;
    target.ll_color_select = null;
    target.tv_color_select = null;
    target.recycler_product_fit = null;
    target.ll_product_fit = null;
    target.tv_product_fit_tag = null;

    // Listeners are removed through the stored plain-View references, since the fragment fields
    // were nulled above. Each reference is dereferenced without a null check, which holds only
    // because a completed constructor set all of them.
    transparentLayoutView.setOnClickListener(null);
    transparentLayoutView = null;
    addClearView.setOnClickListener(null);
    addClearView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    colorView.setOnClickListener(null);
    colorView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    formatView.setOnClickListener(null);
    formatView = null;
    addProductColorView.setOnClickListener(null);
    addProductColorView = null;
    colorNumView.setOnClickListener(null);
    colorNumView = null;
    addShowView.setOnClickListener(null);
    addShowView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    subView.setOnClickListener(null);
    subView = null;
    addView.setOnClickListener(null);
    addView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    colorSelectView.setOnClickListener(null);
    colorSelectView = null;
    addClearLayoutView.setOnClickListener(null);
    addClearLayoutView = null;
    wxShareView.setOnClickListener(null);
    wxShareView = null;
    whatsappShareView.setOnClickListener(null);
    whatsappShareView = null;
    // The last two listener-only views are detached the same way. Both pointed at noUseClick, so
    // after this pair no view can call back into the fragment through this binding.
    noUseView.setOnClickListener(null);
    noUseView = null;
    noUseSecondView.setOnClickListener(null);
    noUseSecondView = null;
  }
}
