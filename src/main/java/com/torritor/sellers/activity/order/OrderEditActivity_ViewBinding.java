// Generated code from Butter Knife. Do not modify!
package com.torritor.sellers.activity.order;

import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SwipeMenuLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds OrderEditActivity's fields to views under a source view. It routes click, focus and
 * checked-change events from those views to the activity's methods. Construct it once the
 * activity's layout exists, and call unbind exactly once when the views are no longer needed.
 */
public class OrderEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views and events. It is non-null from construction until
   * unbind, and unbind's null check makes a second call throw IllegalStateException.
   */
  private OrderEditActivity target;

  /**
   * Each field named view followed by digits holds one view that got a listener in the
   * constructor, so unbind can detach it. For ll_clear, tv_scan_product and iv_back this is the
   * only reference kept, because the activity has no field for those views.
   */
  private View view7f0a1653;

  private View view7f0a03d3;

  private View view7f0a03d4;

  private View view7f0a1131;

  private View view7f0a0e75;

  private View view7f0a1146;

  private View view7f0a0f96;

  private View view7f0a0f97;

  private View view7f0a0e58;

  private View view7f0a0fdd;

  private View view7f0a105c;

  private View view7f0a0723;

  private View view7f0a0c80;

  private View view7f0a07eb;

  private View view7f0a165a;

  private View view7f0a0547;

  /**
   * With no source view given, lookups search the window's decor view. The activity's content must
   * therefore already be set, or the first required lookup throws.
   */
  @UiThread
  public OrderEditActivity_ViewBinding(OrderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. They call the parameter, not
   * this.target, so nulling the field in unbind does not silence them; removing the listeners
   * does. Every lookup is required and throws on a missing view or a wrong type, naming the field
   * or method in the error.
   */
  @UiThread
  public OrderEditActivity_ViewBinding(final OrderEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks in one step. Fields that need no listener are
    // assigned directly and never pass through the shared local.
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.fl_sticky_title = Utils.findRequiredViewAsType(source, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // A view that has both a field and a handler goes through the shared local. It is found once,
    // cast into the activity's field, kept in a view field for unbind, and then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'submit'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f0a1653 = view;
    // The debounced listener collapses rapid repeated taps on save, so submit is not started twice
    // by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // One view gets two listeners here: a debounced click that calls selectClient, and a focus
    // listener that reports to filterFocusChange.
    view = Utils.findRequiredView(source, R.id.et_edit_client, "field 'et_edit_client', method 'selectClient', and method 'filterFocusChange'");
    target.et_edit_client = Utils.castView(view, R.id.et_edit_client, "field 'et_edit_client'", ClearEditText.class);
    view7f0a03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClient();
      }
    });
    // Focus events are not debounced. Every gain or loss of focus reaches filterFocusChange
    // together with the new focus state in p1.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam checks that the view whose focus changed is an EditText before passing it on.
        // If it is not, it throws instead of calling filterFocusChange.
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_edit_employee, "field 'et_edit_employee', method 'selectEmployee', and method 'filterFocusChange'");
    target.et_edit_employee = Utils.castView(view, R.id.et_edit_employee, "field 'et_edit_employee'", ClearEditText.class);
    view7f0a03d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEmployee();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // This is the same filterFocusChange method the client field uses, so that method receives
        // either view and must tell them apart by its view argument.
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    target.tv_edit_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_client_tag, "field 'tv_edit_client_tag'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_search_client = Utils.findRequiredViewAsType(source, R.id.iv_search_client, "field 'iv_search_client'", ImageView.class);
    target.tv_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_currency_tag, "field 'tv_edit_currency_tag'", TextView.class);
    // tv_edit_currency is typed as a TextView but acts as a button: a tap calls selectCurrency,
    // while the currency tag and icon around it are plain fields.
    view = Utils.findRequiredView(source, R.id.tv_edit_currency, "field 'tv_edit_currency' and method 'selectCurrency'");
    target.tv_edit_currency = Utils.castView(view, R.id.tv_edit_currency, "field 'tv_edit_currency'", TextView.class);
    view7f0a1131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCurrency();
      }
    });
    target.layout_edit_currency = Utils.findRequiredViewAsType(source, R.id.layout_edit_currency, "field 'layout_edit_currency'", RelativeLayout.class);
    target.iv_currency = Utils.findRequiredViewAsType(source, R.id.iv_currency, "field 'iv_currency'", ImageView.class);
    target.tv_edit_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_employee_tag, "field 'tv_edit_employee_tag'", TextView.class);
    target.layout_edit_employee = Utils.findRequiredViewAsType(source, R.id.layout_edit_employee, "field 'layout_edit_employee'", RelativeLayout.class);
    target.iv_search_employee = Utils.findRequiredViewAsType(source, R.id.iv_search_employee, "field 'iv_search_employee'", ImageView.class);
    target.layout_edit_client = Utils.findRequiredViewAsType(source, R.id.layout_edit_client, "field 'layout_edit_client'", RelativeLayout.class);
    target.layout_edit_id = Utils.findRequiredViewAsType(source, R.id.layout_edit_id, "field 'layout_edit_id'", RelativeLayout.class);
    target.tv_edit_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_id_tag, "field 'tv_edit_id_tag'", TextView.class);
    target.tv_edit_id = Utils.findRequiredViewAsType(source, R.id.tv_edit_id, "field 'tv_edit_id'", TextView.class);
    // ll_turn is stored as a plain View with no type check, so any view with this id satisfies the
    // binding.
    target.ll_turn = Utils.findRequiredView(source, R.id.ll_turn, "field 'll_turn'");
    target.layout_edit_date = Utils.findRequiredViewAsType(source, R.id.layout_edit_date, "field 'layout_edit_date'", RelativeLayout.class);
    target.tv_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_tag, "field 'tv_edit_date_tag'", TextView.class);
    // The order date and the shipping date below each call their own selector method. They share
    // no handler, so changing one does not affect the other.
    view = Utils.findRequiredView(source, R.id.tv_edit_date, "field 'tv_edit_date' and method 'selectDate'");
    target.tv_edit_date = Utils.castView(view, R.id.tv_edit_date, "field 'tv_edit_date'", TextView.class);
    view7f0a0e75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.layout_edit_shipping_date = Utils.findRequiredViewAsType(source, R.id.layout_edit_shipping_date, "field 'layout_edit_shipping_date'", RelativeLayout.class);
    target.tv_edit_shipping_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_shipping_date_tag, "field 'tv_edit_shipping_date_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_shipping_date, "field 'tv_edit_shipping_date' and method 'selectShippingDate'");
    target.tv_edit_shipping_date = Utils.castView(view, R.id.tv_edit_shipping_date, "field 'tv_edit_shipping_date'", TextView.class);
    view7f0a1146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShippingDate();
      }
    });
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    // The production switch uses a checked-change listener rather than a click listener. It fires
    // whenever the checked state changes, including when code calls setChecked, and it is not
    // debounced.
    view = Utils.findRequiredView(source, R.id.sw_edit_change_production, "field 'sw_edit_change_production' and method 'onCheckedChanged'");
    target.sw_edit_change_production = Utils.castView(view, R.id.sw_edit_change_production, "field 'sw_edit_change_production'", Switch.class);
    view7f0a0f96 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both switches call the same onCheckedChanged and pass the switch itself as p0, which is
        // how the activity can tell which one changed.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_edit_change_sale, "field 'sw_edit_change_sale' and method 'onCheckedChanged'");
    target.sw_edit_change_sale = Utils.castView(view, R.id.sw_edit_change_sale, "field 'sw_edit_change_sale'", Switch.class);
    view7f0a0f97 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Only tv_add_product gets a click handler here. tv_sticky_add_product, bound further down, is
    // a field only and has no listener in this class.
    view = Utils.findRequiredView(source, R.id.tv_add_product, "field 'tv_add_product' and method 'addProduct'");
    target.tv_add_product = Utils.castView(view, R.id.tv_add_product, "field 'tv_add_product'", TextView.class);
    view7f0a0e58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
    target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_sticky_product, "field 'll_sticky_product'", LinearLayout.class);
    target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.add_pics_layout = Utils.findRequiredViewAsType(source, R.id.add_pics_layout, "field 'add_pics_layout'", RelativeLayout.class);
    target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'll_item_product'", FrameLayout.class);
    target.layout_edit_change_sale = Utils.findRequiredViewAsType(source, R.id.layout_edit_change_sale, "field 'layout_edit_change_sale'", RelativeLayout.class);
    target.tv_edit_change_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_change_sale_tag, "field 'tv_edit_change_sale_tag'", TextView.class);
    target.layout_edit_change_production = Utils.findRequiredViewAsType(source, R.id.layout_edit_change_production, "field 'layout_edit_change_production'", RelativeLayout.class);
    target.tv_edit_change_production_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_change_production_tag, "field 'tv_edit_change_production_tag'", TextView.class);
    // ll_order_info_bottom_price is another plain View binding with no type check, unlike the
    // bottom total rows around it.
    target.ll_order_info_bottom_price = Utils.findRequiredView(source, R.id.ll_order_info_bottom_price, "field 'll_order_info_bottom_price'");
    target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);
    target.rl_product = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
    target.rl_sticky_product = Utils.findRequiredViewAsType(source, R.id.rl_sticky_product, "field 'rl_sticky_product'", RelativeLayout.class);
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
    // Comments and address, below, are text views that open their own selection flows when tapped,
    // via selectComments and selectAddress.
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'tv_comments' and method 'selectComments'");
    target.tv_comments = Utils.castView(view, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    view7f0a0fdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectComments();
      }
    });
    target.tv_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tv_address_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'selectAddress'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view7f0a105c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
    target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
    target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
    target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_tag, "field 'tv_bottom_price_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
    target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tv_bottom_price'", TextView.class);
    target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
    target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
    // The WebView is required like every other field, so a layout without a WebView under this id
    // fails while the binding is being constructed.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // layout_edit_order_status is kept as a plain View but is clickable. A tap anywhere on it
    // calls changeOrderStatus, while the status text views below are fields only.
    view = Utils.findRequiredView(source, R.id.layout_edit_order_status, "field 'layout_edit_order_status' and method 'changeOrderStatus'");
    target.layout_edit_order_status = view;
    view7f0a0723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeOrderStatus();
      }
    });
    target.tv_edit_order_status = Utils.findRequiredViewAsType(source, R.id.tv_edit_order_status, "field 'tv_edit_order_status'", TextView.class);
    target.tv_edit_order_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_order_status_tag, "field 'tv_edit_order_status_tag'", TextView.class);
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    // tv_add_pic calls addPic when tapped. rv_add_pic, bound just above, is only stored as a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_add_pic, "field 'tv_add_pic' and method 'addPic'");
    target.tv_add_pic = Utils.castView(view, R.id.tv_add_pic, "field 'tv_add_pic'", TextView.class);
    view7f0a0c80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPic();
      }
    });
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
    // The swipe menu and its delete text are bound as fields only. No listener is set on
    // tv_item_product_delete in this class.
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
    // This is a click-only binding: the description names just a method, and the view is kept
    // solely in view7f0a07eb so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'addClearLayout'");
    view7f0a07eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_product, "method 'scanProduct'");
    view7f0a165a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanProduct();
      }
    });
    // back is bound last. Each lookup throws at once, so a layout missing several views reports
    // only the first one in this order.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a0547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this version. Otherwise the
   * activity's fields and these listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything is cleared. Without
    // the check, a second call would fail with a NullPointerException on the already-nulled view
    // fields instead of this clear error.
    OrderEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order they were bound, and every field assigned in the
    // constructor is nulled here. A new binding needs a matching line in both places.
    target.rv_product_list = null;
    target.fl_sticky_title = null;
    target.scrollView = null;
    target.tv_save = null;
    target.et_edit_client = null;
    target.et_edit_employee = null;
    target.tv_edit_client_tag = null;
    target.tv_title = null;
    target.iv_search_client = null;
    target.tv_edit_currency_tag = null;
    target.tv_edit_currency = null;
    target.layout_edit_currency = null;
    target.iv_currency = null;
    target.tv_edit_employee_tag = null;
    target.layout_edit_employee = null;
    target.iv_search_employee = null;
    target.layout_edit_client = null;
    target.layout_edit_id = null;
    target.tv_edit_id_tag = null;
    target.tv_edit_id = null;
    target.ll_turn = null;
    target.layout_edit_date = null;
    target.tv_edit_date_tag = null;
    target.tv_edit_date = null;
    target.layout_edit_shipping_date = null;
    target.tv_edit_shipping_date_tag = null;
    target.tv_edit_shipping_date = null;
    target.ll_product = null;
    target.ll_item_title = null;
    target.sw_edit_change_production = null;
    target.sw_edit_change_sale = null;
    target.tv_add_product = null;
    target.ll_sticky_product = null;
    target.ll_order_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.add_pics_layout = null;
    target.ll_item_product = null;
    target.layout_edit_change_sale = null;
    target.tv_edit_change_sale_tag = null;
    target.layout_edit_change_production = null;
    target.tv_edit_change_production_tag = null;
    target.ll_order_info_bottom_price = null;
    target.tv_sticky_add_product = null;
    target.rl_product = null;
    target.rl_sticky_product = null;
    target.tv_comments_tag = null;
    target.tv_comments = null;
    target.tv_address_tag = null;
    target.tv_address = null;
    target.tv_billing_date_tag = null;
    target.tv_billing_date = null;
    target.tv_billing_person_tag = null;
    target.tv_billing_person = null;
    target.rl_comments = null;
    target.rl_address = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_quantity_tag = null;
    target.tv_bottom_price_tag = null;
    target.tv_bottom_total_box = null;
    target.tv_bottom_total_quantity = null;
    target.tv_bottom_price = null;
    target.rl_billing_date = null;
    target.rl_billing_person = null;
    target.web = null;
    target.layout_edit_order_status = null;
    target.tv_edit_order_status = null;
    target.tv_edit_order_status_tag = null;
    target.rv_add_pic = null;
    target.tv_add_pic = null;
    target.ll_item_product_num = null;
    target.tv_item_product_code = null;
    target.tv_item_product_num_tag = null;
    target.tv_item_product_num = null;
    target.ll_item_product_price = null;
    target.tv_item_product_price_tag = null;
    target.tv_item_product_price = null;
    target.sml_item_product = null;
    target.tv_item_product_delete = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners hold
    // the activity, so a view that outlives it would otherwise keep it reachable.
    view7f0a1653.setOnClickListener(null);
    view7f0a1653 = null;
    view7f0a03d3.setOnClickListener(null);
    // The client and employee fields each carry two listeners, so both the click listener and the
    // focus listener must be removed.
    view7f0a03d3.setOnFocusChangeListener(null);
    view7f0a03d3 = null;
    view7f0a03d4.setOnClickListener(null);
    view7f0a03d4.setOnFocusChangeListener(null);
    view7f0a03d4 = null;
    view7f0a1131.setOnClickListener(null);
    view7f0a1131 = null;
    view7f0a0e75.setOnClickListener(null);
    view7f0a0e75 = null;
    view7f0a1146.setOnClickListener(null);
    view7f0a1146 = null;
    ((CompoundButton) view7f0a0f96).setOnCheckedChangeListener(null);
    view7f0a0f96 = null;
    ((CompoundButton) view7f0a0f97).setOnCheckedChangeListener(null);
    view7f0a0f97 = null;
    view7f0a0e58.setOnClickListener(null);
    view7f0a0e58 = null;
    view7f0a0fdd.setOnClickListener(null);
    view7f0a0fdd = null;
    view7f0a105c.setOnClickListener(null);
    view7f0a105c = null;
    view7f0a0723.setOnClickListener(null);
    view7f0a0723 = null;
    view7f0a0c80.setOnClickListener(null);
    view7f0a0c80 = null;
    view7f0a07eb.setOnClickListener(null);
    view7f0a07eb = null;
    view7f0a165a.setOnClickListener(null);
    view7f0a165a = null;
    // The back view's listener is cleared last. After this, the binding holds no views and the
    // activity holds none of the fields this class assigned.
    view7f0a0547.setOnClickListener(null);
    view7f0a0547 = null;
  }
}
