/*
 * Binds the views of the storage-info screen onto fields of a StorageInfoActivity and wires four
 * clickable views to its print(), whatsAppShare(), wxShare() and back() methods. The two-argument
 * constructor does all the work. It looks up each id under the given root view, casts the view to
 * the field's declared type and stores it in the activity. For the clickable ids it also attaches
 * a debouncing listener that calls back into the activity. unbind() reverses this by nulling every
 * field it set and detaching the four listeners; it can run only once per binding, and a second
 * call throws.
 */
package com.torritor.sellers.activity.storage;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * As a ButterKnife Unbinder, the object is released through unbind(). It keeps only the target and
 * the four views that carry listeners, because every other view is reachable through the target's
 * fields.
 */
public class StorageInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(). A null value marks the bindings
   * as already cleared, which is why a second unbind() throws.
   */
  private StorageInfoActivity target;

  /**
   * Views that carry click listeners are kept here rather than read back from target. unbind()
   * nulls target's fields before it detaches the listeners, and the back button has no field on
   * target at all.
   */
  private View printView;

  private View whatsAppView;

  private View shareView;

  /**
   * Kept only so unbind() can detach its listener, since this view has no matching field in the
   * activity.
   */
  private View backView;

  /**
   * Uses the activity window's decor view as the search root, so any id anywhere in the window can
   * be found, the title bar included. It calls getWindow(), so the activity must already have a
   * window.
   */
  @UiThread
  public StorageInfoActivity_ViewBinding(StorageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Utils throws if an id is missing under source or the view is
   * not of the expected class. The quoted description names the field or method in that error.
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public StorageInfoActivity_ViewBinding(final StorageInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one instance is cast into the field, kept for unbind()
    // and given the listener.
    View view;
    target.rl_storage_info = Utils.findRequiredViewAsType(source, R.id.rl_storage_info, "field 'rl_storage_info'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is looked up first and cast second. The same object becomes btn_title_right_print,
    // is kept in printView for unbind(), and gets the listener that calls print().
    view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
    printView = view;
    // The DebouncingOnClickListener base class debounces repeated taps before it calls doClick, so
    // a quick double tap does not start two print() calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.print();
      }
    });
    // Same pattern as the print button; this button routes to whatsAppShare().
    view = Utils.findRequiredView(source, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
    target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right_whatsapp, "field 'btn_title_right_whatsapp'", ImageButton.class);
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.whatsAppShare();
      }
    });
    // Cast to ImageView rather than ImageButton as for the two buttons above. ImageButton is a
    // subclass of ImageView, so the layout may use either class for this id. It routes to
    // wxShare().
    view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'wxShare'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wxShare();
      }
    });
    // From here the lookups only fill fields and add no listeners. At runtime the class passed in
    // each call is checked against the inflated view, so a layout change to another widget class
    // fails at bind time.
    target.ll_storage_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_bottom, "field 'll_storage_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
    target.ll_bottom_price = Utils.findRequiredViewAsType(source, R.id.ll_bottom_price, "field 'll_bottom_price'", LinearLayout.class);
    target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_tag, "field 'tv_bottom_price_tag'", TextView.class);
    target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tv_bottom_price'", TextView.class);
    target.rl_storage_number = Utils.findRequiredViewAsType(source, R.id.rl_storage_number, "field 'rl_storage_number'", RelativeLayout.class);
    target.tv_storage_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_number_tag, "field 'tv_storage_number_tag'", TextView.class);
    target.tv_storage_number = Utils.findRequiredViewAsType(source, R.id.tv_storage_number, "field 'tv_storage_number'", TextView.class);
    target.rl_receipt_number = Utils.findRequiredViewAsType(source, R.id.rl_receipt_number, "field 'rl_receipt_number'", RelativeLayout.class);
    target.tv_receipt_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number_tag, "field 'tv_receipt_number_tag'", TextView.class);
    target.tv_receipt_number = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'tv_receipt_number'", TextView.class);
    target.rl_storage_date = Utils.findRequiredViewAsType(source, R.id.rl_storage_date, "field 'rl_storage_date'", RelativeLayout.class);
    target.tv_storage_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_date_tag, "field 'tv_storage_date_tag'", TextView.class);
    target.tv_storage_date = Utils.findRequiredViewAsType(source, R.id.tv_storage_date, "field 'tv_storage_date'", TextView.class);
    target.ll_funds = Utils.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
    target.rl_logistics_company = Utils.findRequiredViewAsType(source, R.id.rl_logistics_company, "field 'rl_logistics_company'", RelativeLayout.class);
    target.tv_logistics_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company_tag, "field 'tv_logistics_company_tag'", TextView.class);
    target.tv_logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tv_logistics_company'", TextView.class);
    target.rl_fare = Utils.findRequiredViewAsType(source, R.id.rl_fare, "field 'rl_fare'", RelativeLayout.class);
    target.tv_fare_tag = Utils.findRequiredViewAsType(source, R.id.tv_fare_tag, "field 'tv_fare_tag'", TextView.class);
    target.tv_fare = Utils.findRequiredViewAsType(source, R.id.tv_fare, "field 'tv_fare'", TextView.class);
    target.rl_fare_currency = Utils.findRequiredViewAsType(source, R.id.rl_fare_currency, "field 'rl_fare_currency'", RelativeLayout.class);
    target.tv_fare_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_fare_currency_tag, "field 'tv_fare_currency_tag'", TextView.class);
    target.tv_fare_currency = Utils.findRequiredViewAsType(source, R.id.tv_fare_currency, "field 'tv_fare_currency'", TextView.class);
    target.rl_warehouse = Utils.findRequiredViewAsType(source, R.id.rl_warehouse, "field 'rl_warehouse'", RelativeLayout.class);
    target.tv_warehouse_tag = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tag, "field 'tv_warehouse_tag'", TextView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.ll_exchange_rate = Utils.findRequiredViewAsType(source, R.id.ll_exchange_rate, "field 'll_exchange_rate'", LinearLayout.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.tv_product_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_tag, "field 'tv_product_info_tag'", TextView.class);
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
    target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
    target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
    target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
    target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
    target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
    // The field is scrollView but the id is scrollview; this line is the only place the two are
    // matched, so renaming either means changing it here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.fl_item_supplier = Utils.findRequiredViewAsType(source, R.id.fl_item_supplier, "field 'fl_item_supplier'", FrameLayout.class);
    // Both sml_ fields must be the app's SwipeMenuLayout or a subclass of it, or the cast fails
    // when the screen is bound.
    target.sml_item_supplier = Utils.findRequiredViewAsType(source, R.id.sml_item_supplier, "field 'sml_item_supplier'", SwipeMenuLayout.class);
    target.tv_item_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_name, "field 'tv_item_supplier_name'", TextView.class);
    target.ll_item_supplier_num = Utils.findRequiredViewAsType(source, R.id.ll_item_supplier_num, "field 'll_item_supplier_num'", LinearLayout.class);
    target.tv_item_supplier_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_num_tag, "field 'tv_item_supplier_num_tag'", TextView.class);
    target.tv_item_supplier_num = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_num, "field 'tv_item_supplier_num'", TextView.class);
    target.ll_item_supplier_price = Utils.findRequiredViewAsType(source, R.id.ll_item_supplier_price, "field 'll_item_supplier_price'", LinearLayout.class);
    target.tv_item_supplier_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_price_tag, "field 'tv_item_supplier_price_tag'", TextView.class);
    target.tv_item_supplier_price = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_price, "field 'tv_item_supplier_price'", TextView.class);
    target.tv_item_supplier_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_supplier_delete, "field 'tv_item_supplier_delete'", TextView.class);
    target.iv_item_supplier_line = Utils.findRequiredViewAsType(source, R.id.iv_item_supplier_line, "field 'iv_item_supplier_line'", ImageView.class);
    target.fl_item_product = Utils.findRequiredViewAsType(source, R.id.fl_item_product, "field 'fl_item_product'", FrameLayout.class);
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
    target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
    // The WebView is bound like any other view. unbind() only drops the field's reference and does
    // nothing else to the WebView.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // The back button is found but never stored on target. The description names only the method,
    // and backView is the only reference this class holds to it.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  /**
   * Clears target before anything else, so a second call fails fast with IllegalStateException
   * instead of nulling the fields twice. Afterwards every bound field on the activity is null, and
   * any code that still reads them gets null.
   */
  @Override
  public void unbind() {
    StorageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order the constructor set them. A field added there must also
    // be nulled here, or the activity keeps holding that view after unbind.
    target.rl_storage_info = null;
    target.tv_title = null;
    target.btn_title_right_print = null;
    target.btn_title_right_whatsapp = null;
    target.btn_title_right_share = null;
    target.ll_storage_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_box = null;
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
    target.tv_receipt_number = null;
    target.rl_storage_date = null;
    target.tv_storage_date_tag = null;
    target.tv_storage_date = null;
    target.ll_funds = null;
    target.rl_logistics_company = null;
    target.tv_logistics_company_tag = null;
    target.tv_logistics_company = null;
    target.rl_fare = null;
    target.tv_fare_tag = null;
    target.tv_fare = null;
    target.rl_fare_currency = null;
    target.tv_fare_currency_tag = null;
    target.tv_fare_currency = null;
    target.rl_warehouse = null;
    target.tv_warehouse_tag = null;
    target.tv_warehouse = null;
    target.ll_exchange_rate = null;
    target.ll_product = null;
    target.tv_product_info_tag = null;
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
    target.web = null;

    // Removing the listeners matters because each anonymous listener captures target. Left in
    // place, a tap could still call print() or back() on an activity whose views are cleared, and
    // the view would keep the activity reachable.
    printView.setOnClickListener(null);
    printView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
