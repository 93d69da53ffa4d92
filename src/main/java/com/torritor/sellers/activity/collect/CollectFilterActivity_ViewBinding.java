/*
 * Binds CollectFilterActivity's annotated fields and handlers to the views in its window. Each
 * field is found by id with a required-view check and cast to its declared type. Click and focus
 * listeners are attached that forward to the activity's methods. Views carrying listeners are also
 * kept in fields so unbind can detach them. The constructor must run before the activity uses its
 * views, and unbind may run only once, after which the activity's view fields are null.
 */
package com.torritor.sellers.activity.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CollectFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CollectFilterActivity target;

  private View viewOk;

  private View viewOrderNo;

  private View viewClient;

  private View viewProduct;

  private View viewFromDate;

  private View viewToDate;

  private View viewStatus;

  private View viewClientOver;

  private View viewBack;

  @UiThread
  public CollectFilterActivity_ViewBinding(CollectFilterActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectFilterActivity_ViewBinding(final CollectFilterActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
    // Fails with an exception, using the given description, if the layout lacks this id; the same
    // applies to every required lookup below.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.tv_ok, "field 'OK_tv'", TextView.class);
    viewOk = view;
    // The debouncing listener drops a click that arrives before its re-enable post has run, so a
    // quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_filter_order_no, "field 'order_no_et' and method 'filterFocusChange'");
    target.order_no_et = Utils.castView(view, R.id.et_filter_order_no, "field 'order_no_et'", EditText.class);
    viewOrderNo = view;
    // Focus changes are forwarded without debouncing. castParam casts the view to EditText so
    // filterFocusChange knows which field changed.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_filter_client_name, "field 'client_et' and method 'filterFocusChange'");
    target.client_et = Utils.castView(view, R.id.et_filter_client_name, "field 'client_et'", EditText.class);
    viewClient = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_filter_product_no, "field 'product_et' and method 'filterFocusChange'");
    target.product_et = Utils.castView(view, R.id.et_filter_product_no, "field 'product_et'", EditText.class);
    viewProduct = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_filter_from_date, "field 'from_date_tv' and method 'selectFromDate'");
    target.from_date_tv = Utils.castView(view, R.id.tv_sale_filter_from_date, "field 'from_date_tv'", TextView.class);
    viewFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_filter_to_date, "field 'to_date_tv' and method 'selectToDate'");
    target.to_date_tv = Utils.castView(view, R.id.tv_sale_filter_to_date, "field 'to_date_tv'", TextView.class);
    viewToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectToDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_filter_status, "field 'status_tv' and method 'statusClick'");
    target.status_tv = Utils.castView(view, R.id.tv_sale_filter_status, "field 'status_tv'", TextView.class);
    viewStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.statusClick();
      }
    });
    // These rows only have their visibility switched by the activity, so no listener is attached.
    target.rl_client_over = Utils.findRequiredView(source, R.id.v_sale_client_over, "field 'rl_client_over'");
    target.rl_pay_type = Utils.findRequiredView(source, R.id.v_sale_collect_pay_type, "field 'rl_pay_type'");
    target.tv_sale_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_client_tag, "field 'tv_sale_filter_client_tag'", TextView.class);
    target.tv_sale_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_status_tag, "field 'tv_sale_filter_status_tag'", TextView.class);
    target.tv_client_over_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_over_tag, "field 'tv_client_over_tag'", TextView.class);
    target.tv_sale_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_from_date_tag, "field 'tv_sale_filter_from_date_tag'", TextView.class);
    target.tv_sale_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_to_date_tag, "field 'tv_sale_filter_to_date_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_client_over, "field 'tv_client_over' and method 'clinetOverClick'");
    target.tv_client_over = Utils.castView(view, R.id.tv_client_over, "field 'tv_client_over'", TextView.class);
    viewClientOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clinetOverClick();
      }
    });
    // rl_back has a click binding but no field, so only its listener is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CollectFilterActivity target = this.target;
    // Unbinding twice throws instead of silently running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, which showOrderResults checks for
    // order_no_et before touching the view.
    target.title_tv = null;
    target.OK_tv = null;
    target.order_no_et = null;
    target.client_et = null;
    target.product_et = null;
    target.from_date_tv = null;
    target.to_date_tv = null;
    target.status_tv = null;
    target.rl_client_over = null;
    target.rl_pay_type = null;
    target.tv_sale_filter_client_tag = null;
    target.tv_sale_filter_status_tag = null;
    target.tv_client_over_tag = null;
    target.tv_sale_filter_from_date_tag = null;
    target.tv_sale_filter_to_date_tag = null;
    target.tv_client_over = null;

    // Detaching each listener stops the views from calling back into the activity once it is
    // unbound.
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewOrderNo.setOnFocusChangeListener(null);
    viewOrderNo = null;
    viewClient.setOnFocusChangeListener(null);
    viewClient = null;
    viewProduct.setOnFocusChangeListener(null);
    viewProduct = null;
    viewFromDate.setOnClickListener(null);
    viewFromDate = null;
    viewToDate.setOnClickListener(null);
    viewToDate = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
    viewClientOver.setOnClickListener(null);
    viewClientOver = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
