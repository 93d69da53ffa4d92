/*
 * Binds the storage edit screen's views to fields on StorageEditActivity and routes their clicks,
 * text edits and focus changes to methods on that activity. The constructor looks up each view
 * under a root view, stores it on the activity, and attaches listeners that call back into the
 * activity. Views that carry a listener are also kept in fields here. unbind() needs those fields
 * to detach the listeners and clear the activity's view fields. Construct once after the layout is
 * set, and call unbind() exactly once when the views are no longer used.
 */
package com.torritor.sellers.activity.storage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holds the activity while bound and the listener-bearing views. The activity is the single owner
 * of the bound view fields, and this class fills and empties them.
 */
public class StorageEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(). A null value marks the bindings
   * as already released.
   */
  private StorageEditActivity target;

  /**
   * Each View field keeps a view that received a listener, so unbind() can detach that listener
   * from the same instance. Purely bound views are not stored here because their only reference
   * lives on the activity.
   */
  private View view2131367486;

  /**
   * Kept so unbind() can pass the same watcher instance to removeTextChangedListener. A new
   * instance would not match and would stay attached.
   */
  private TextWatcher view2131362295TextWatcher;

  private View view2131362295;

  private View view2131364549;

  private View view2131367375;

  private View view2131364545;

  private TextWatcher view2131362294TextWatcher;

  private View view2131362294;

  private View view2131364544;

  private View view2131362296;

  private View view2131367355;

  private View view2131367372;

  private View view2131364542;

  private View view2131362393;

  private View view2131361956;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view. Otherwise the required lookups below fail.
   */
  @UiThread
  public StorageEditActivity_ViewBinding(StorageEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source, so source must contain all the ids listed here. A view that
   * is absent or of the wrong class makes the lookup throw, naming the field or method in the
   * message.
   */
  @UiThread
  public StorageEditActivity_ViewBinding(final StorageEditActivity target, View source) {
    // Stored first so the anonymous listeners and unbind() share one reference to the activity.
    this.target = target;

    // Reused scratch variable for views that need both a field assignment and a listener. It is
    // reassigned before each such pair.
    View view;
    // Plain bindings like this only look up and cast the view and attach nothing, so unbind() just
    // nulls the activity field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field \'tv_title\'", TextView.class);
    // findRequiredView is used instead of findRequiredViewAsType because the untyped view is also
    // needed below for the listener. The description mentions both the field and the submit method
    // so a failure names both.
    view = Utils.findRequiredView(source, R.id.tv_save, "field \'tv_save\' and method 'submit'");
    // castView checks that the found view is a TextView before assigning it. A mismatch throws
    // here rather than later in the activity.
    target.tv_save = Utils.castView(view, R.id.tv_save, "field \'tv_save\'", TextView.class);
    // Saved so unbind() can clear the click listener that the next lines attach.
    view2131367486 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, which keeps a rapid
    // double tap from calling submit() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.ll_storage_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_bottom, "field \'ll_storage_info_bottom\'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field \'ll_bottom_total_box_num\'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field \'tv_bottom_total_box_tag\'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field \'tv_bottom_total_box\'", TextView.class);
    target.ll_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_quantity, "field \'ll_bottom_total_quantity\'", LinearLayout.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field \'tv_bottom_total_quantity_tag\'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field \'tv_bottom_total_quantity\'", TextView.class);
    target.ll_bottom_price = Utils.findRequiredViewAsType(source, R.id.ll_bottom_price, "field \'ll_bottom_price\'", LinearLayout.class);
    target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_tag, "field \'tv_bottom_price_tag\'", TextView.class);
    target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field \'tv_bottom_price\'", TextView.class);
    target.rl_storage_number = Utils.findRequiredViewAsType(source, R.id.rl_storage_number, "field \'rl_storage_number\'", RelativeLayout.class);
    target.tv_storage_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_number_tag, "field \'tv_storage_number_tag\'", TextView.class);
    target.tv_storage_number = Utils.findRequiredViewAsType(source, R.id.tv_storage_number, "field \'tv_storage_number\'", TextView.class);
    target.rl_receipt_number = Utils.findRequiredViewAsType(source, R.id.rl_receipt_number, "field \'rl_receipt_number\'", RelativeLayout.class);
    target.tv_receipt_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number_tag, "field \'tv_receipt_number_tag\'", TextView.class);
    // The receipt number field is an EditText whose edits are reported to containerNoChange.
    view = Utils.findRequiredView(source, R.id.et_receipt_number, "field \'et_receipt_number\' and method \'containerNoChange\'");
    target.et_receipt_number = Utils.castView(view, R.id.et_receipt_number, "field \'et_receipt_number\'", EditText.class);
    view2131362295 = view;
    // Only afterTextChanged forwards anything; the other two callbacks are left empty.
    // containerNoChange therefore runs once per completed change with the full current Editable,
    // and a setText call from code triggers it as well.
    view2131362295TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Receives the live Editable, so the activity reads the whole current text rather than the
      // changed range.
      @Override
      public void afterTextChanged(Editable p0) {
        target.containerNoChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362295TextWatcher);
    // The storage date row and its value text (bound next) both call storageDate. Tapping either
    // the row or the text opens the same action.
    view = Utils.findRequiredView(source, R.id.rl_storage_date, "field \'rl_storage_date\' and method \'storageDate\'");
    target.rl_storage_date = Utils.castView(view, R.id.rl_storage_date, "field \'rl_storage_date\'", RelativeLayout.class);
    view2131364549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storageDate();
      }
    });
    target.tv_storage_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_date_tag, "field \'tv_storage_date_tag\'", TextView.class);
    // Second entry point to storageDate. Its listener is registered separately and is removed
    // separately in unbind().
    view = Utils.findRequiredView(source, R.id.tv_storage_date, "field \'tv_storage_date\' and method \'storageDate\'");
    target.tv_storage_date = Utils.castView(view, R.id.tv_storage_date, "field \'tv_storage_date\'", TextView.class);
    view2131367375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storageDate();
      }
    });
    target.ll_funds = Utils.findRequiredViewAsType(source, R.id.ll_funds, "field \'ll_funds\'", LinearLayout.class);
    // The logistics company row routes taps to logisticsCompany. The company text views bound
    // after it carry no listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_logistics_company, "field \'rl_logistics_company\' and method \'logisticsCompany\'");
    target.rl_logistics_company = Utils.castView(view, R.id.rl_logistics_company, "field \'rl_logistics_company\'", RelativeLayout.class);
    view2131364545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logisticsCompany();
      }
    });
    target.tv_logistics_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company_tag, "field \'tv_logistics_company_tag\'", TextView.class);
    target.tv_logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field \'tv_logistics_company\'", TextView.class);
    target.tv_logistics_company2 = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company2, "field \'tv_logistics_company2\'", TextView.class);
    target.rl_fare = Utils.findRequiredViewAsType(source, R.id.rl_fare, "field \'rl_fare\'", RelativeLayout.class);
    target.tv_fare_tag = Utils.findRequiredViewAsType(source, R.id.tv_fare_tag, "field \'tv_fare_tag\'", TextView.class);
    // The fare EditText reports every finished edit to fareChange, following the same watcher
    // pattern as the receipt number.
    view = Utils.findRequiredView(source, R.id.et_fare, "field \'et_fare\' and method \'fareChange\'");
    target.et_fare = Utils.castView(view, R.id.et_fare, "field \'et_fare\'", EditText.class);
    view2131362294 = view;
    // A separate watcher instance for the fare field. It has to stay distinct from the receipt
    // watcher so each one can be removed from its own view.
    view2131362294TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.fareChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362294TextWatcher);
    // Taps on the currency row call fareCurrency. The currency text beside it is only displayed.
    view = Utils.findRequiredView(source, R.id.rl_fare_currency, "field \'rl_fare_currency\' and method \'fareCurrency\'");
    target.rl_fare_currency = Utils.castView(view, R.id.rl_fare_currency, "field \'rl_fare_currency\'", RelativeLayout.class);
    view2131364544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fareCurrency();
      }
    });
    target.tv_fare_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_fare_currency_tag, "field \'tv_fare_currency_tag\'", TextView.class);
    target.tv_fare_currency = Utils.findRequiredViewAsType(source, R.id.tv_fare_currency, "field \'tv_fare_currency\'", TextView.class);
    target.rl_warehouse = Utils.findRequiredViewAsType(source, R.id.rl_warehouse, "field \'rl_warehouse\'", RelativeLayout.class);
    target.tv_warehouse_tag = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tag, "field \'tv_warehouse_tag\'", TextView.class);
    // The warehouse field is bound as ClearEditText, but its focus listener hands it to the
    // activity typed as EditText.
    view = Utils.findRequiredView(source, R.id.et_warehouse, "field \'et_warehouse\' and method \'filterFocusChange\'");
    target.et_warehouse = Utils.castView(view, R.id.et_warehouse, "field \'et_warehouse\'", ClearEditText.class);
    view2131362296 = view;
    // A focus listener rather than a click or text listener, so filterFocusChange fires both when
    // the field gains focus and when it loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam casts the callback's View argument to EditText and throws if it is not one.
        // The second argument passes the hasFocus flag unchanged, true on gaining focus and false
        // on losing it.
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    target.ll_exchange_rate = Utils.findRequiredViewAsType(source, R.id.ll_exchange_rate, "field \'ll_exchange_rate\'", LinearLayout.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field \'ll_product\'", LinearLayout.class);
    target.rl_product = Utils.findRequiredViewAsType(source, R.id.rl_product, "field \'rl_product\'", RelativeLayout.class);
    // Adds a product through addProduct. The scan button below calls scanProduct, giving two
    // separate ways to add products.
    view = Utils.findRequiredView(source, R.id.tv_add_product, "field \'tv_add_product\' and method \'addProduct\'");
    target.tv_add_product = Utils.castView(view, R.id.tv_add_product, "field \'tv_add_product\'", TextView.class);
    view2131367355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_scan, "field \'tv_product_scan\' and method \'scanProduct\'");
    target.tv_product_scan = Utils.castView(view, R.id.tv_product_scan, "field \'tv_product_scan\'", TextView.class);
    view2131367372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanProduct();
      }
    });
    // The product list RecyclerView is only bound here. Its adapter and layout are not set in this
    // class.
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field \'rv_product_list\'", RecyclerView.class);
    // Taps on the comments row go to selectComments. The comment text itself is a plain bound
    // TextView.
    view = Utils.findRequiredView(source, R.id.rl_comments, "field \'rl_comments\' and method \'selectComments\'");
    target.rl_comments = Utils.castView(view, R.id.rl_comments, "field \'rl_comments\'", RelativeLayout.class);
    view2131364542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectComments();
      }
    });
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field \'tv_comments_tag\'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field \'tv_comments\'", TextView.class);
    target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_billing_date, "field \'rl_billing_date\'", RelativeLayout.class);
    target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field \'tv_billing_date_tag\'", TextView.class);
    target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field \'tv_billing_date\'", TextView.class);
    target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_billing_person, "field \'rl_billing_person\'", RelativeLayout.class);
    target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field \'tv_billing_person_tag\'", TextView.class);
    target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field \'tv_billing_person\'", TextView.class);
    // The nested scroll view and the sticky title views below are bound together, so the activity
    // can refer to each of them by field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field \'scrollView\'", NestedScrollView.class);
    // The WebView is only looked up and assigned. Loading content and cleanup are not done here.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field \'web\'", WebView.class);
    // The sticky title container is clickable and calls addClearLayout.
    view = Utils.findRequiredView(source, R.id.fl_sticky_title, "field \'fl_sticky_title\' and method \'addClearLayout\'");
    target.fl_sticky_title = Utils.castView(view, R.id.fl_sticky_title, "field \'fl_sticky_title\'", FrameLayout.class);
    view2131362393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearLayout();
      }
    });
    target.rl_sticky_product = Utils.findRequiredViewAsType(source, R.id.rl_sticky_product, "field \'rl_sticky_product\'", RelativeLayout.class);
    target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_sticky_product, "field \'ll_sticky_product\'", LinearLayout.class);
    target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_sticky_add_product, "field \'tv_sticky_add_product\'", TextView.class);
    target.tv_sticky_scan = Utils.findRequiredViewAsType(source, R.id.tv_sticky_scan, "field \'tv_sticky_scan\'", TextView.class);
    // The item title, supplier and product rows below are looked up directly under source. Their
    // ids must exist once in the activity layout, not only inside list item layouts.
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field \'ll_item_title\'", LinearLayout.class);
    target.fl_item_supplier = Utils.findRequiredViewAsType(source, R.id.fl_item_supplier, "field \'fl_item_supplier\'", FrameLayout.class);
    target.sml_item_supplier = Utils.findRequiredViewAsType(source, R.id.sml_item_supplier, "field \'sml_item_supplier\'", SwipeMenuLayout.class);
    target.tv_item_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_name, "field \'tv_item_supplier_name\'", TextView.class);
    target.ll_item_supplier_num = Utils.findRequiredViewAsType(source, R.id.ll_item_supplier_num, "field \'ll_item_supplier_num\'", LinearLayout.class);
    target.tv_item_supplier_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_num_tag, "field \'tv_item_supplier_num_tag\'", TextView.class);
    target.tv_item_supplier_num = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_num, "field \'tv_item_supplier_num\'", TextView.class);
    target.ll_item_supplier_price = Utils.findRequiredViewAsType(source, R.id.ll_item_supplier_price, "field \'ll_item_supplier_price\'", LinearLayout.class);
    target.tv_item_supplier_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_price_tag, "field \'tv_item_supplier_price_tag\'", TextView.class);
    target.tv_item_supplier_price = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_price, "field \'tv_item_supplier_price\'", TextView.class);
    target.tv_item_supplier_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_delete, "field \'tv_item_supplier_delete\'", TextView.class);
    target.iv_item_supplier_line = Utils.findRequiredViewAsType(source, R.id.iv_item_supplier_line, "field \'iv_item_supplier_line\'", ImageView.class);
    target.fl_item_product = Utils.findRequiredViewAsType(source, R.id.fl_item_product, "field \'fl_item_product\'", FrameLayout.class);
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field \'sml_item_product\'", SwipeMenuLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field \'tv_item_product_code\'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field \'ll_item_product_num\'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field \'tv_item_product_num_tag\'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field \'tv_item_product_num\'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field \'ll_item_product_price\'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field \'tv_item_product_price_tag\'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field \'tv_item_product_price\'", TextView.class);
    target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field \'tv_item_product_delete\'", TextView.class);
    // The back view is bound only for its click, with no activity field, so the description names
    // just the method. unbind() clears it through view2131361956 alone.
    view = Utils.findRequiredView(source, R.id.back, "method \'back\'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Releases everything the constructor attached. It must be called at most once.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity.
    StorageEditActivity target = this.target;
    // A second call finds target already null and throws, for example bind, then unbind, then
    // unbind again fails on the second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are touched, so the binding counts as released from this point on.
    this.target = null;

    // Nulls every activity field set in the constructor, including the plain ones, so the activity
    // no longer holds these views.
    target.tv_title = null;
    target.tv_save = null;
    target.ll_storage_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_box = null;
    target.ll_bottom_total_quantity = null;
    target.tv_bottom_total_quantity_tag = null;
    target.tv_bottom_total_quantity = null;
    target.ll_bottom_price = null;
    target.tv_bottom_price_tag = null;
    target.tv_bottom_price = null;
    target.rl_storage_number = null;
    target.tv_storage_number_tag = null;
    target.tv_storage_number = null;
    target.rl_receipt_number = null;
    target.tv_receipt_number_tag = null;
    target.et_receipt_number = null;
    target.rl_storage_date = null;
    target.tv_storage_date_tag = null;
    target.tv_storage_date = null;
    target.ll_funds = null;
    target.rl_logistics_company = null;
    target.tv_logistics_company_tag = null;
    target.tv_logistics_company = null;
    target.tv_logistics_company2 = null;
    target.rl_fare = null;
    target.tv_fare_tag = null;
    target.et_fare = null;
    target.rl_fare_currency = null;
    target.tv_fare_currency_tag = null;
    target.tv_fare_currency = null;
    target.rl_warehouse = null;
    target.tv_warehouse_tag = null;
    target.et_warehouse = null;
    target.ll_exchange_rate = null;
    target.ll_product = null;
    target.rl_product = null;
    target.tv_add_product = null;
    target.tv_product_scan = null;
    target.rv_product_list = null;
    target.rl_comments = null;
    target.tv_comments_tag = null;
    target.tv_comments = null;
    target.rl_billing_date = null;
    target.tv_billing_date_tag = null;
    target.tv_billing_date = null;
    target.rl_billing_person = null;
    target.tv_billing_person_tag = null;
    target.tv_billing_person = null;
    target.scrollView = null;
    target.web = null;
    target.fl_sticky_title = null;
    target.rl_sticky_product = null;
    target.ll_sticky_product = null;
    target.tv_sticky_add_product = null;
    target.tv_sticky_scan = null;
    target.ll_item_title = null;
    target.fl_item_supplier = null;
    target.sml_item_supplier = null;
    target.tv_item_supplier_name = null;
    target.ll_item_supplier_num = null;
    target.tv_item_supplier_num_tag = null;
    target.tv_item_supplier_num = null;
    target.ll_item_supplier_price = null;
    target.tv_item_supplier_price_tag = null;
    target.tv_item_supplier_price = null;
    target.tv_item_supplier_delete = null;
    target.iv_item_supplier_line = null;
    target.fl_item_product = null;
    target.sml_item_product = null;
    target.tv_item_product_code = null;
    target.ll_item_product_num = null;
    target.tv_item_product_num_tag = null;
    target.tv_item_product_num = null;
    target.ll_item_product_price = null;
    target.tv_item_product_price_tag = null;
    target.tv_item_product_price = null;
    target.tv_item_product_delete = null;

    // Detaches each listener before dropping the stored view. This way the view no longer refers
    // back to the activity through an anonymous listener.
    view2131367486.setOnClickListener(null);
    view2131367486 = null;
    ((TextView) view2131362295).removeTextChangedListener(view2131362295TextWatcher);
    // The watcher is nulled only after it has been removed from the receipt field, because removal
    // needs the same instance.
    view2131362295TextWatcher = null;
    view2131362295 = null;
    view2131364549.setOnClickListener(null);
    view2131364549 = null;
    view2131367375.setOnClickListener(null);
    view2131367375 = null;
    view2131364545.setOnClickListener(null);
    view2131364545 = null;
    ((TextView) view2131362294).removeTextChangedListener(view2131362294TextWatcher);
    // Same order for the fare field: the watcher is removed first, then both references are
    // dropped.
    view2131362294TextWatcher = null;
    view2131362294 = null;
    view2131364544.setOnClickListener(null);
    view2131364544 = null;
    // The warehouse field had a focus listener rather than a click listener, so it is cleared with
    // setOnFocusChangeListener(null).
    view2131362296.setOnFocusChangeListener(null);
    view2131362296 = null;
    view2131367355.setOnClickListener(null);
    view2131367355 = null;
    view2131367372.setOnClickListener(null);
    view2131367372 = null;
    view2131364542.setOnClickListener(null);
    view2131364542 = null;
    view2131362393.setOnClickListener(null);
    view2131362393 = null;
    // Last detach, for the method-only back binding. After this no listener from this class
    // remains on any view.
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
  }
}
