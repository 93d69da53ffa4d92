/*
 * Binds the views of one product-detail fragment layout to that fragment's fields and routes their
 * clicks to the fragment's handler methods. The constructor looks up each view by its resource id
 * under the given root, checks its type, and stores it in the matching field of the fragment. It
 * also attaches a debounced click listener that calls a method on the fragment. Views that carry a
 * listener are also kept in this object's own fields, so that unbind() can later detach the
 * listeners and null every fragment field it set. The binding is meant to be constructed once and
 * unbound once, on the UI thread.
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

public class ProductInfoDataFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind() sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private ProductInfoDataFragment2 target;

  /**
   * Each of the View fields below holds a view that received a click listener in the constructor,
   * so unbind() can reach it again to remove that listener even though the fragment's own field
   * for it has been nulled.
   */
  private View llProductPriceView;

  private View ivEyeView;

  private View llProductColorView;

  private View llProductSizeView;

  private View tvProductBottomAddClearView;

  private View transparentLayoutView;

  private View viewShowLayoutView;

  private View addShowLayoutView;

  private View tvCancleView;

  private View btnSaveView;

  private View tvDeleteView;

  private View tvColorSelectView;

  /**
   * Several of these views, from here through noUseSecondView, have no fragment field at all; this
   * binding holds the only reference to them, and the reference exists solely for listener
   * removal.
   */
  private View colorNumAddFirstView;

  private View colorNumAddSecondView;

  private View colorNumSubView;

  private View addClearLayoutView;

  private View wxShareView;

  private View whatsappShareView;

  private View noUseFirstView;

  private View noUseSecondView;

  /**
   * The constructor must receive the root view that actually contains every id used below. Each
   * lookup is a required one, so a missing id or a view of the wrong class makes construction fail
   * with an exception whose message includes the quoted field or method description.
   */
  @UiThread
  public ProductInfoDataFragment2_ViewBinding(final ProductInfoDataFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and casts it to the given class, so the fragment
    // field receives a typed reference such as LinearLayout rather than a plain View.
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
    // Looked up without a type argument, so the fragment field gets the view as a plain View with
    // no cast check.
    target.dot_view = Utils.findRequiredView(source, R.id.dot_view, "field 'dot_view'");
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.pics_view, "field 'pics_view'", ViewPager.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.retail_price_symbol_tv = Utils.findRequiredViewAsType(source, R.id.retail_price_symbol_tv, "field 'retail_price_symbol_tv'", TextView.class);
    target.retail_price_tv = Utils.findRequiredViewAsType(source, R.id.retail_price_tv, "field 'retail_price_tv'", TextView.class);
    target.params_layout = Utils.findRequiredViewAsType(source, R.id.params_layout, "field 'params_layout'", LinearLayout.class);
    target.params_price_layout = Utils.findRequiredViewAsType(source, R.id.params_price_layout, "field 'params_price_layout'", LinearLayout.class);
    target.params_produce_layout = Utils.findRequiredViewAsType(source, R.id.params_produce_layout, "field 'params_produce_layout'", LinearLayout.class);
    target.params_product_layout = Utils.findRequiredViewAsType(source, R.id.params_product_layout, "field 'params_product_layout'", LinearLayout.class);
    target.rl_product_price = Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");
    target.tv_product_produce = Utils.findRequiredViewAsType(source, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    // Single scratch variable reused for every view that needs both a field and a listener; it is
    // reassigned before each use, so its earlier values only survive in the named View fields.
    View view;
    // The description names both the field and the click method, so a lookup failure points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.ll_product_price, "field 'll_product_price' and method 'changePriceDialog'");
    // castView performs the type check separately from the lookup, because the untyped view is
    // still needed below to attach the listener.
    target.ll_product_price = Utils.castView(view, R.id.ll_product_price, "field 'll_product_price'", LinearLayout.class);
    // Kept so unbind() can clear this view's listener after ll_product_price on the fragment has
    // been nulled.
    llProductPriceView = view;
    // The anonymous listener captures the final constructor parameter target rather than
    // this.target. Nulling this.target in unbind() therefore does not stop it from calling the
    // fragment, and only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Runs on each accepted click; DebouncingOnClickListener ignores further clicks that
        // arrive before it re-enables itself, so rapid repeat taps do not open the price dialog
        // twice.
        target.changePriceDialog();
      }
    });
    target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
    // The eye icon is bound both as an ImageView field and as the click source for isShowPrice,
    // following the same find, cast, store and listen sequence as the price row above.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isShowPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_color, "field 'll_product_color' and method 'addProductColor'");
    target.ll_product_color = Utils.castView(view, R.id.ll_product_color, "field 'll_product_color'", LinearLayout.class);
    llProductColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProductColor();
      }
    });
    target.tv_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_color_tag, "field 'tv_color_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_size, "field 'll_product_size' and method 'addProductSize'");
    target.ll_product_size = Utils.castView(view, R.id.ll_product_size, "field 'll_product_size'", LinearLayout.class);
    llProductSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProductSize();
      }
    });
    target.tv_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_size_tag, "field 'tv_size_tag'", TextView.class);
    target.tv_retail_price = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tv_retail_price'", TextView.class);
    // The same text view serves as a fragment field and as the trigger for addClearSelect.
    view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'");
    target.tv_product_bottom_add_clear = Utils.castView(view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class);
    tvProductBottomAddClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearSelect();
      }
    });
    target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
    // Clicking the transparent overlay calls hideList; the overlay is stored both as a
    // RelativeLayout field and in transparentLayoutView for unbinding.
    view = Utils.findRequiredView(source, R.id.transparent_layout, "field 'transparent_layout' and method 'hideList'");
    target.transparent_layout = Utils.castView(view, R.id.transparent_layout, "field 'transparent_layout'", RelativeLayout.class);
    transparentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideList();
      }
    });
    target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    target.fl_2 = Utils.findRequiredViewAsType(source, R.id.fl_2, "field 'fl_2'", RelativeLayout.class);
    target.view_bottom_layout = Utils.findRequiredViewAsType(source, R.id.view_bottom_layout, "field 'view_bottom_layout'", RelativeLayout.class);
    target.view_product_list_rv = Utils.findRequiredViewAsType(source, R.id.view_product_list_rv, "field 'view_product_list_rv'", RecyclerView.class);
    // Click on the view-list header calls viewShowList, while its icon and label below are bound
    // as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.view_show_layout, "field 'view_show_layout' and method 'viewShowList'");
    target.view_show_layout = Utils.castView(view, R.id.view_show_layout, "field 'view_show_layout'", LinearLayout.class);
    viewShowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewShowList();
      }
    });
    target.view_show_iv = Utils.findRequiredViewAsType(source, R.id.view_show_iv, "field 'view_show_iv'", ImageView.class);
    target.view_show_tv = Utils.findRequiredViewAsType(source, R.id.view_show_tv, "field 'view_show_tv'", TextView.class);
    target.rl_list_product_bottom_view = Utils.findRequiredViewAsType(source, R.id.rl_list_product_bottom_view, "field 'rl_list_product_bottom_view'", RelativeLayout.class);
    target.add_bottom_layout = Utils.findRequiredViewAsType(source, R.id.add_bottom_layout, "field 'add_bottom_layout'", RelativeLayout.class);
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
    target.add_price_layout = Utils.findRequiredViewAsType(source, R.id.add_price_layout, "field 'add_price_layout'", LinearLayout.class);
    target.add_price_count_tv = Utils.findRequiredViewAsType(source, R.id.add_price_count_tv, "field 'add_price_count_tv'", TextView.class);
    target.add_price_tv = Utils.findRequiredViewAsType(source, R.id.add_price_tv, "field 'add_price_tv'", TextView.class);
    target.add_list_layout = Utils.findRequiredViewAsType(source, R.id.add_list_layout, "field 'add_list_layout'", LinearLayout.class);
    // add_show_layout and tv_cancle further below both call addShowList, so the cancel text and
    // the header take the same action on the fragment.
    view = Utils.findRequiredView(source, R.id.add_show_layout, "field 'add_show_layout' and method 'addShowList'");
    target.add_show_layout = Utils.castView(view, R.id.add_show_layout, "field 'add_show_layout'", RelativeLayout.class);
    addShowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addShowList();
      }
    });
    target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
    target.add_show_tv2 = Utils.findRequiredViewAsType(source, R.id.add_show_tv2, "field 'add_show_tv2'", TextView.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
    target.iv_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
    // Second trigger for addShowList; it has its own stored view because unbind() removes the
    // listener from each view separately.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'addShowList'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addShowList();
      }
    });
    target.tv_cancle2 = Utils.findRequiredViewAsType(source, R.id.tv_cancle2, "field 'tv_cancle2'", TextView.class);
    // The save button gets a click handler, while submit_btn above is bound only as a field with
    // no listener here.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    // ll_delete is kept as an untyped View and gets no listener; the delete click is bound on
    // tv_delete instead.
    target.ll_delete = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'delete'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    target.ll_color_select = Utils.findRequiredViewAsType(source, R.id.ll_color_select, "field 'll_color_select'", RelativeLayout.class);
    // Tapping the color selection text calls colorSelectClick on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_color_select, "field 'tv_color_select' and method 'colorSelectClick'");
    target.tv_color_select = Utils.castView(view, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
    tvColorSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colorSelectClick();
      }
    });
    target.recycler_product_fit = Utils.findRequiredViewAsType(source, R.id.recycler_product_fit, "field 'recycler_product_fit'", RecyclerView.class);
    target.tv_product_fit_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_fit_tag, "field 'tv_product_fit_tag'", TextView.class);
    // Bound for its click only: the description names just a method, and nothing on the fragment
    // receives this view.
    view = Utils.findRequiredView(source, R.id.colorNumAddFirst, "method 'colorNumAdd'");
    colorNumAddFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colorNumAdd();
      }
    });
    // A second, distinct view that also calls colorNumAdd, so two controls in the layout increment
    // through the same handler.
    view = Utils.findRequiredView(source, R.id.colorNumAddSecond, "method 'colorNumAdd'");
    colorNumAddSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colorNumAdd();
      }
    });
    // Counterpart to the two add controls, calling colorNumSub.
    view = Utils.findRequiredView(source, R.id.colorNumSub, "method 'colorNumSub'");
    colorNumSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colorNumSub();
      }
    });
    // Unlike tv_product_bottom_add_clear, which calls addClearSelect, this layout calls
    // addClearLayout and has no fragment field.
    view = Utils.findRequiredView(source, R.id.add_clear_layout, "method 'addClearLayout'");
    addClearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearLayout();
      }
    });
    // The two share entries below each call their own fragment method and are referenced only by
    // this binding.
    view = Utils.findRequiredView(source, R.id.wx_share, "method 'wxShare'");
    wxShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wxShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_share, "method 'whatsappShare'");
    whatsappShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.whatsappShare();
      }
    });
    // no_use and no_use_second both call noUseClick, each through its own listener instance.
    view = Utils.findRequiredView(source, R.id.no_use, "method 'noUseClick'");
    noUseFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noUseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_use_second, "method 'noUseClick'");
    noUseSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noUseClick();
      }
    });
  }

  /**
   * Clears the binding in three steps: it checks and nulls this.target, then nulls every fragment
   * field the constructor assigned, then detaches and drops each stored listener view. Fields the
   * fragment never received from this binding are not touched.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the rest of the method can keep using the fragment after
    // this.target is set to null.
    ProductInfoDataFragment2 target = this.target;
    // A second call, or a call after the target was already released, fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so this binding no longer holds the fragment once unbind()
    // returns.
    this.target = null;

    // Each field is reset to null so the fragment does not keep the old view hierarchy reachable
    // through these references. Code in the fragment that reads them afterwards will see null.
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
    target.tv_product_produce = null;
    target.tv_product = null;
    target.root_view = null;
    target.tv_product_price = null;
    target.ll_product_price = null;
    target.tv_price_tag = null;
    target.iv_eye = null;
    target.ll_product_color = null;
    target.tv_color_tag = null;
    target.ll_product_size = null;
    target.tv_size_tag = null;
    target.tv_retail_price = null;
    target.tv_product_bottom_add_clear = null;
    target.tv_product_detail = null;
    target.tv_is_bottom = null;
    target.tv_storage_num = null;
    target.transparent_layout = null;
    target.tv_product_price_tag = null;
    target.tv_title_tag = null;
    target.fl_2 = null;
    target.view_bottom_layout = null;
    target.view_product_list_rv = null;
    target.view_show_layout = null;
    target.view_show_iv = null;
    target.view_show_tv = null;
    target.rl_list_product_bottom_view = null;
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
    target.iv_product_pic = null;
    target.tv_cancle = null;
    target.tv_cancle2 = null;
    target.btn_save = null;
    target.ll_delete = null;
    target.tv_delete = null;
    target.ll_color_select = null;
    target.tv_color_select = null;
    target.recycler_product_fit = null;
    target.tv_product_fit_tag = null;

    // These views cannot be null here. The constructor assigns every one of them before it
    // returns, because a failed required lookup throws instead of returning null. Removing the
    // listener matters because each listener still refers to the fragment through the captured
    // constructor parameter.
    llProductPriceView.setOnClickListener(null);
    llProductPriceView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    llProductColorView.setOnClickListener(null);
    llProductColorView = null;
    llProductSizeView.setOnClickListener(null);
    llProductSizeView = null;
    tvProductBottomAddClearView.setOnClickListener(null);
    tvProductBottomAddClearView = null;
    transparentLayoutView.setOnClickListener(null);
    transparentLayoutView = null;
    viewShowLayoutView.setOnClickListener(null);
    viewShowLayoutView = null;
    addShowLayoutView.setOnClickListener(null);
    addShowLayoutView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvColorSelectView.setOnClickListener(null);
    tvColorSelectView = null;
    // The count and share controls have no fragment field, so clearing the listener and dropping
    // this reference are the only cleanup they get.
    colorNumAddFirstView.setOnClickListener(null);
    colorNumAddFirstView = null;
    colorNumAddSecondView.setOnClickListener(null);
    colorNumAddSecondView = null;
    colorNumSubView.setOnClickListener(null);
    colorNumSubView = null;
    addClearLayoutView.setOnClickListener(null);
    addClearLayoutView = null;
    wxShareView.setOnClickListener(null);
    wxShareView = null;
    whatsappShareView.setOnClickListener(null);
    whatsappShareView = null;
    // Both noUseClick triggers are cleared separately, since each holds its own listener instance.
    noUseFirstView.setOnClickListener(null);
    noUseFirstView = null;
    noUseSecondView.setOnClickListener(null);
    noUseSecondView = null;
  }
}
