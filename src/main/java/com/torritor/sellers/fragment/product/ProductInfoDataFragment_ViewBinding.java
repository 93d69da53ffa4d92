/*
 * Connects a ProductInfoDataFragment to its inflated layout and later disconnects it. The
 * constructor looks up each view by id in source and stores it in the matching fragment field. For
 * eighteen views it also installs a click listener that calls one fragment method, and unbind
 * reverses both steps. The calls are paired: construct once the layout exists, then unbind once
 * when the views go away, since a second unbind throws. Between the two calls the fragment and
 * this object share the same views, and every listener holds the fragment.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * Implements Unbinder, so whoever creates this binding can release every reference it set up with
 * a single unbind call, without knowing the individual views.
 */
public class ProductInfoDataFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Its null state also marks that unbind has already
   * run, which is what the guard in unbind tests.
   */
  private ProductInfoDataFragment target;

  /**
   * Each private View field keeps the exact view that received a click listener, so unbind can
   * detach it later. Some of these views have no fragment field at all, and others are stored in
   * the fragment under a narrower type, so these fields are the one uniform handle.
   */
  private View llProductPriceView;

  private View ivEyeView;

  private View tvProductBottomAddClearView;

  private View llProductColorView;

  private View llProductSizeView;

  private View llProductInfoAddFormatView;

  private View tvCancleView;

  private View transparentLayoutView;

  private View viewShowLayoutView;

  private View addShowLayoutView;

  private View btnSaveView;

  private View tvDeleteView;

  private View tvColorSelectView;

  private View addClearLayoutView;

  private View wxShareView;

  private View whatsappShareView;

  /**
   * noUseClickView and secondNoUseClickView hold the rl_product_info_format and
   * transparent_layout2 views. Both route their taps to the same fragment method, noUseClick.
   */
  private View noUseClickView;

  private View secondNoUseClickView;

  /**
   * source must be the root of the fragment's layout. Every lookup here is required, so a view
   * missing from source, or of a type other than the one named, stops construction with an
   * exception whose message includes the quoted field or method description.
   */
  @UiThread
  public ProductInfoDataFragment_ViewBinding(final ProductInfoDataFragment target, View source) {
    this.target = target;

    // view is reused for each id that also gets a listener: it is fetched as a plain View, cast
    // for the fragment field, saved in the matching private field, and then given its listener.
    View view;
    // Field names and ids do not always match, for example dot_view reads v_dot, pics_layout reads
    // rl_pics and pics_view reads vpp_pics. A renamed layout id has to be changed in the matching
    // lookup here.
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
    target.dot_view = Utils.findRequiredView(source, R.id.v_dot, "field 'dot_view'");
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.rl_pics, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.vpp_pics, "field 'pics_view'", ViewPager.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'name_tv'", TextView.class);
    target.retail_price_symbol_tv = Utils.findRequiredViewAsType(source, R.id.product_retail_price_symbol_tv, "field 'retail_price_symbol_tv'", TextView.class);
    target.retail_price_tv = Utils.findRequiredViewAsType(source, R.id.product_retail_price_tv, "field 'retail_price_tv'", TextView.class);
    target.params_layout = Utils.findRequiredViewAsType(source, R.id.product_params_layout, "field 'params_layout'", LinearLayout.class);
    target.params_price_layout = Utils.findRequiredViewAsType(source, R.id.product_params_price_layout, "field 'params_price_layout'", LinearLayout.class);
    target.params_produce_layout = Utils.findRequiredViewAsType(source, R.id.product_params_produce_layout, "field 'params_produce_layout'", LinearLayout.class);
    target.params_product_layout = Utils.findRequiredViewAsType(source, R.id.product_params_product_layout, "field 'params_product_layout'", LinearLayout.class);
    target.rl_product_price = Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");
    target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    target.tv_product_produce = Utils.findRequiredViewAsType(source, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
    // The description names both the field and changePriceDialog, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.ll_product_price, "field 'll_product_price' and method 'changePriceDialog'");
    target.ll_product_price = Utils.castView(view, R.id.ll_product_price, "field 'll_product_price'", LinearLayout.class);
    llProductPriceView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // posted, so a quick double tap runs changePriceDialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePriceDialog();
      }
    });
    target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    // root_view is read from id rootView. It is stored as a plain View with no cast, so any view
    // type satisfies the lookup.
    target.root_view = Utils.findRequiredView(source, R.id.rootView, "field 'root_view'");
    target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
    // iv_eye is stored as an ImageView and wired to isShowPrice. A tap on the icon reaches the
    // fragment only through this listener.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isShowPrice();
      }
    });
    target.tv_retail_price = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tv_retail_price'", TextView.class);
    // tv_product_bottom_add_clear routes to addClearSelect. The similarly named add_clear_layout
    // further down routes to a different method, addClearLayout.
    view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'");
    target.tv_product_bottom_add_clear = Utils.castView(view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class);
    tvProductBottomAddClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearSelect();
      }
    });
    target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    // The color row and the size row each get their own listener, calling addProductColor and
    // addProductSize respectively.
    view = Utils.findRequiredView(source, R.id.ll_product_color, "field 'll_product_color' and method 'addProductColor'");
    target.ll_product_color = Utils.castView(view, R.id.ll_product_color, "field 'll_product_color'", LinearLayout.class);
    llProductColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProductColor();
      }
    });
    target.tv_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_color_tag, "field 'tv_color_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_size, "field 'll_product_size' and method 'addProductSize'");
    target.ll_product_size = Utils.castView(view, R.id.ll_product_size, "field 'll_product_size'", LinearLayout.class);
    llProductSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProductSize();
      }
    });
    target.tv_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_size_tag, "field 'tv_size_tag'", TextView.class);
    target.ll_product_info_show_box = Utils.findRequiredViewAsType(source, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'", LinearLayout.class);
    target.tv_product_info_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
    target.tv_product_info_boxes_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class);
    target.iv_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    // ll_product_info_add_format is stored without castView, so the fragment field receives the
    // plain View and no type check runs for this id.
    view = Utils.findRequiredView(source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'");
    target.ll_product_info_add_format = view;
    llProductInfoAddFormatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formatClick();
      }
    });
    target.tv_product_info_add_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_add_format_tag, "field 'tv_product_info_add_format_tag'", TextView.class);
    // tv_cancle calls addShowList, the same method that add_show_layout calls further down. Any
    // change to addShowList therefore affects taps on both views.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'addShowList'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShowList();
      }
    });
    target.tv_cancle2 = Utils.findRequiredViewAsType(source, R.id.tv_cancle2, "field 'tv_cancle2'", TextView.class);
    // rl_color_select is read from id rl_color_select1. ll_color_select and tv_color_select, bound
    // further down, use ids that match their names.
    target.rl_color_select = Utils.findRequiredView(source, R.id.rl_color_select1, "field 'rl_color_select'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // A tap on transparent_layout calls hideList. The separate transparent_layout2 id is bound
    // near the end and calls noUseClick instead.
    view = Utils.findRequiredView(source, R.id.transparent_layout, "field 'transparent_layout' and method 'hideList'");
    target.transparent_layout = Utils.castView(view, R.id.transparent_layout, "field 'transparent_layout'", RelativeLayout.class);
    transparentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideList();
      }
    });
    target.view_bottom_layout = Utils.findRequiredViewAsType(source, R.id.view_bottom_layout, "field 'view_bottom_layout'", RelativeLayout.class);
    target.view_product_list_rv = Utils.findRequiredViewAsType(source, R.id.view_product_list_rv, "field 'view_product_list_rv'", RecyclerView.class);
    // view_show_layout calls viewShowList. Its icon and text, view_show_iv and view_show_tv, are
    // bound next as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.view_show_layout, "field 'view_show_layout' and method 'viewShowList'");
    target.view_show_layout = Utils.castView(view, R.id.view_show_layout, "field 'view_show_layout'", LinearLayout.class);
    viewShowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewShowList();
      }
    });
    target.view_show_iv = Utils.findRequiredViewAsType(source, R.id.view_show_iv, "field 'view_show_iv'", ImageView.class);
    target.view_show_tv = Utils.findRequiredViewAsType(source, R.id.view_show_tv, "field 'view_show_tv'", TextView.class);
    target.add_bottom_layout = Utils.findRequiredViewAsType(source, R.id.add_bottom_layout, "field 'add_bottom_layout'", RelativeLayout.class);
    // add_product_list_rv is read from id view_add_list_rv, not from an id named after the field.
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.view_add_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
    target.add_price_layout = Utils.findRequiredViewAsType(source, R.id.add_price_layout, "field 'add_price_layout'", LinearLayout.class);
    target.add_price_count_tv = Utils.findRequiredViewAsType(source, R.id.add_price_count_tv, "field 'add_price_count_tv'", TextView.class);
    target.add_price_tv = Utils.findRequiredViewAsType(source, R.id.add_price_tv, "field 'add_price_tv'", TextView.class);
    target.add_list_layout = Utils.findRequiredViewAsType(source, R.id.add_list_layout, "field 'add_list_layout'", LinearLayout.class);
    // add_show_layout shares addShowList with tv_cancle. Each view still gets its own listener
    // instance and its own private field, so both are detached in unbind.
    view = Utils.findRequiredView(source, R.id.add_show_layout, "field 'add_show_layout' and method 'addShowList'");
    target.add_show_layout = Utils.castView(view, R.id.add_show_layout, "field 'add_show_layout'", RelativeLayout.class);
    addShowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShowList();
      }
    });
    target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
    target.add_show_tv2 = Utils.findRequiredViewAsType(source, R.id.add_show_tv2, "field 'add_show_tv2'", TextView.class);
    // submit_btn gets only a field. Unlike btn_save just below, no listener is attached to it in
    // this constructor.
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'submit_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // ll_delete is a plain field, while tv_delete inside the same block carries the delete
    // listener.
    target.ll_delete = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'delete'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.ll_color_select = Utils.findRequiredViewAsType(source, R.id.ll_color_select, "field 'll_color_select'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_color_select, "field 'tv_color_select' and method 'colorSelectClick'");
    target.tv_color_select = Utils.castView(view, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
    tvColorSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorSelectClick();
      }
    });
    target.recycler_product_fit = Utils.findRequiredViewAsType(source, R.id.recycler_product_fit, "field 'recycler_product_fit'", RecyclerView.class);
    target.ll_product_fit = Utils.findRequiredView(source, R.id.ll_product_fit, "field 'll_product_fit'");
    target.tv_product_fit_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_fit_tag, "field 'tv_product_fit_tag'", TextView.class);
    // From here on the views are bound only for their clicks. No fragment field receives them, so
    // the private fields are the only references this class uses to detach those listeners.
    view = Utils.findRequiredView(source, R.id.add_clear_layout, "method 'addClearLayout'");
    addClearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_share, "method 'wxShare'");
    wxShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_whatsapp_share, "method 'whatsappShare'");
    whatsappShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsappShare();
      }
    });
    // rl_product_info_format and transparent_layout2 both call noUseClick, which gives the two
    // views the same tap behavior.
    view = Utils.findRequiredView(source, R.id.rl_product_info_format, "method 'noUseClick'");
    noUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noUseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.transparent_layout2, "method 'noUseClick'");
    secondNoUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noUseClick();
      }
    });
  }

  /**
   * Clears in three steps: first it takes target and nulls this.target, then it nulls every
   * fragment view field, and finally it removes each stored listener and drops the saved view.
   */
  @Override
  public void unbind() {
    ProductInfoDataFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding the destroyed layout. Any
    // fragment code that reads these fields after unbind will see null.
    target.dots_layout = null;
    target.dot_view = null;
    target.pics_layout = null;
    target.pics_view = null;
    target.name_tv = null;
    target.retail_price_symbol_tv = null;
    target.retail_price_tv = null;
    target.params_layout = null;
    target.params_price_layout = null;
    target.params_produce_layout = null;
    target.params_product_layout = null;
    target.rl_product_price = null;
    target.tv_product_price_tag = null;
    target.tv_product_produce = null;
    target.ll_product_price = null;
    target.tv_price_tag = null;
    target.tv_product_price = null;
    target.tv_product = null;
    target.root_view = null;
    target.tv_storage_num = null;
    target.iv_eye = null;
    target.tv_retail_price = null;
    target.tv_product_bottom_add_clear = null;
    target.tv_product_detail = null;
    target.tv_is_bottom = null;
    target.ll_product_color = null;
    target.tv_color_tag = null;
    target.ll_product_size = null;
    target.tv_size_tag = null;
    target.ll_product_info_show_box = null;
    target.tv_product_info_format_tag = null;
    target.tv_product_info_boxes_tag = null;
    target.iv_product_pic = null;
    target.tv_title_tag = null;
    target.ll_product_info_add_format = null;
    target.tv_product_info_add_format_tag = null;
    target.tv_cancle = null;
    target.tv_cancle2 = null;
    target.rl_color_select = null;
    target.line2 = null;
    target.transparent_layout = null;
    target.view_bottom_layout = null;
    target.view_product_list_rv = null;
    target.view_show_layout = null;
    target.view_show_iv = null;
    target.view_show_tv = null;
    target.add_bottom_layout = null;
    target.add_product_list_rv = null;
    target.add_price_layout = null;
    target.add_price_count_tv = null;
    target.add_price_tv = null;
    target.add_list_layout = null;
    target.add_show_layout = null;
    target.add_show_tv = null;
    target.add_show_tv2 = null;
    target.submit_btn = null;
    target.btn_save = null;
    target.ll_delete = null;
    target.tv_delete = null;
    target.ll_color_select = null;
    target.tv_color_select = null;
    target.recycler_product_fit = null;
    target.ll_product_fit = null;
    target.tv_product_fit_tag = null;

    // Removing each listener matters because every anonymous listener holds the fragment. Without
    // this step the views would keep referencing the fragment through their listeners.
    llProductPriceView.setOnClickListener(null);
    llProductPriceView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvProductBottomAddClearView.setOnClickListener(null);
    tvProductBottomAddClearView = null;
    llProductColorView.setOnClickListener(null);
    llProductColorView = null;
    llProductSizeView.setOnClickListener(null);
    llProductSizeView = null;
    llProductInfoAddFormatView.setOnClickListener(null);
    llProductInfoAddFormatView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    transparentLayoutView.setOnClickListener(null);
    transparentLayoutView = null;
    viewShowLayoutView.setOnClickListener(null);
    viewShowLayoutView = null;
    addShowLayoutView.setOnClickListener(null);
    addShowLayoutView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvColorSelectView.setOnClickListener(null);
    tvColorSelectView = null;
    addClearLayoutView.setOnClickListener(null);
    addClearLayoutView = null;
    wxShareView.setOnClickListener(null);
    wxShareView = null;
    whatsappShareView.setOnClickListener(null);
    whatsappShareView = null;
    noUseClickView.setOnClickListener(null);
    noUseClickView = null;
    secondNoUseClickView.setOnClickListener(null);
    secondNoUseClickView = null;
  }
}
