/*
 * Connects an InitStorageFilterFragment to views found by id under a root view, writing each one
 * into a target field with the required type. Debounced click listeners on the two title buttons,
 * the date view and a clear view call reset, sure, payDate and clearClick, and focus listeners on
 * the three text fields call filterFocusChange. Each view that receives a listener is also kept in
 * a binding field. unbind nulls the target fields first and then detaches those listeners, and it
 * may run only once per instance.
 */
package com.torritor.sellers.fragment.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds views of a InitStorageFilterFragment to its fields and listeners; one instance serves a
 * single bind/unbind cycle, since unbind clears the target.
 */
public class InitStorageFilterFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind nulls it, and the second-unbind check relies on that.
   */
  private InitStorageFilterFragment target;

  /**
   * Views that got a listener are kept here so unbind can detach the listeners after the target
   * fields are nulled.
   */
  private View btn_title_right2_view;

  private View btn_title_right_view;

  private View et_storage_no_view;

  private View et_product_no_view;

  private View tv_pay_date_view;

  private View et_warehouse_view;

  private View clear_btn_view;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here with an exception
   * naming the field or method, not later with a null.
   */
  @UiThread
  public InitStorageFilterFragment_ViewBinding(final InitStorageFilterFragment target, View source) {
    // Kept so that unbind can later null the same fragment's fields.
    this.target = target;

    // A scratch variable that holds each view needing a listener while it is cast, stored and
    // wired.
    View view;
    // findRequiredViewAsType looks up and casts in one call, and the quoted field name appears in
    // the exception if either step fails.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
    target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    // Lookup and cast are separate here because the raw view is also kept for unbind;
    // btn_title_right2 triggers reset.
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    btn_title_right2_view = view;
    // Debouncing drops a click arriving right after another, so a double tap on reset runs it
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    // Clicks on btn_title_right call sure, and they are debounced the same way as reset.
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    btn_title_right_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    // view_bar is looked up under the view_bar2 id and stored as a plain View.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar2, "field 'view_bar'");
    target.rl_storage_no = Utils.findRequiredViewAsType(source, R.id.rl_storage_no, "field 'rl_storage_no'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_begin_stock_filter_storage_no, "field 'et_storage_no' and method 'filterFocusChange'");
    target.et_storage_no = Utils.castView(view, R.id.et_begin_stock_filter_storage_no, "field 'et_storage_no'", EditText.class);
    et_storage_no_view = view;
    // Three edit fields share filterFocusChange; the handler tells them apart by the EditText
    // passed in, and is called on both gaining and losing focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // castParam fails with a message naming filterFocusChange if the focused view is not an
        // EditText.
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    target.rl_product_no = Utils.findRequiredViewAsType(source, R.id.rl_product_no2, "field 'rl_product_no'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_begin_stock_filter_product_no, "field 'et_product_no' and method 'filterFocusChange'");
    target.et_product_no = Utils.castView(view, R.id.et_begin_stock_filter_product_no, "field 'et_product_no'", EditText.class);
    et_product_no_view = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    target.rl_pay_date = Utils.findRequiredViewAsType(source, R.id.rl_pay_date, "field 'rl_pay_date'", RelativeLayout.class);
    target.tv_pay_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_pay_date_tag, "field 'tv_pay_date_tag'", TextView.class);
    // The date text view itself is the click target, and tapping it opens the date picker through
    // payDate.
    view = Utils.findRequiredView(source, R.id.tv_begin_stock_pay_date, "field 'tv_pay_date' and method 'payDate'");
    target.tv_pay_date = Utils.castView(view, R.id.tv_begin_stock_pay_date, "field 'tv_pay_date'", TextView.class);
    tv_pay_date_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payDate();
      }
    });
    // Bound as a plain View, so the field takes any view type in the layout.
    target.rl_warehouse = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rl_warehouse'");
    view = Utils.findRequiredView(source, R.id.et_warehouse, "field 'et_warehouse' and method 'filterFocusChange'");
    target.et_warehouse = Utils.castView(view, R.id.et_warehouse, "field 'et_warehouse'", EditText.class);
    et_warehouse_view = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    // This view has a click handler but no target field, so only the binding holds it, for unbind.
    view = Utils.findRequiredView(source, R.id.v_clear_click2, "method 'clearClick'");
    clear_btn_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    InitStorageFilterFragment target = this.target;
    // A second unbind throws rather than passing silently, which makes a doubled lifecycle call
    // show up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above also trips if a later step throws partway through.
    this.target = null;

    // Nulling each field means the fragment holds no views after unbind, and its code reads these
    // fields as null from then on.
    target.title_tv = null;
    target.btn_title_left = null;
    target.btn_title_right2 = null;
    target.btn_title_right = null;
    target.tv_sure = null;
    target.tv_reset = null;
    target.view_bar = null;
    target.rl_storage_no = null;
    target.et_storage_no = null;
    target.rl_product_no = null;
    target.et_product_no = null;
    target.rl_pay_date = null;
    target.tv_pay_date_tag = null;
    target.tv_pay_date = null;
    target.rl_warehouse = null;
    target.et_warehouse = null;

    // Listeners are detached because each anonymous one holds the fragment, which would otherwise
    // stay reachable through the views.
    btn_title_right2_view.setOnClickListener(null);
    btn_title_right2_view = null;
    btn_title_right_view.setOnClickListener(null);
    btn_title_right_view = null;
    et_storage_no_view.setOnFocusChangeListener(null);
    et_storage_no_view = null;
    et_product_no_view.setOnFocusChangeListener(null);
    et_product_no_view = null;
    tv_pay_date_view.setOnClickListener(null);
    tv_pay_date_view = null;
    et_warehouse_view.setOnFocusChangeListener(null);
    et_warehouse_view = null;
    clear_btn_view.setOnClickListener(null);
    clear_btn_view = null;
  }
}
