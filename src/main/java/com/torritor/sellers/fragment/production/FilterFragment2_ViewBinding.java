/*
 * Finds the views of an order filter screen inside a given root view, stores them in
 * FilterFragment2's fields, and sends their clicks and focus changes to its handler methods. The
 * unbind method later undoes all of this. The constructor must run on the UI thread and be given a
 * fully inflated root. Every lookup is required, and it fails with an exception naming the field
 * or method if the id is absent or the view has the wrong type. Each view that gets a listener is
 * also kept in a private field here, so unbind can detach that listener without going through the
 * fragment.
 */
package com.torritor.sellers.fragment.production;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilterFragment2_ViewBinding implements Unbinder {
  /**
   * This is the fragment that receives the views. Unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private FilterFragment2 target;

  /**
   * Each field ending in View holds a view that was given a listener, so unbind can remove it.
   * These fields are non-null from construction until unbind.
   */
  private View btnTitleLeftView;

  private View btnTitleRight2View;

  private View btnTitleRightView;

  private View order_no_etView;

  private View client_etView;

  private View product_etView;

  private View from_date_tvView;

  private View to_date_tvView;

  private View status_tvView;

  private View relation_no_etView;

  private View et_employeeView;

  private View tv_order_filter_relation_statusView;

  /**
   * Holds the v_clear_click view. The fragment has no field for it, so this is the only reference
   * used to detach its click listener.
   */
  private View f_employee_rl_clearView;

  /**
   * Binding follows a fixed order for each view: one lookup, then the typed cast into the target
   * field, then caching the raw view and attaching its listener. A missing id or wrong type throws
   * IllegalStateException from Utils partway through, so fields bound earlier stay set on the
   * target.
   */
  @UiThread
  public FilterFragment2_ViewBinding(final FilterFragment2 target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
    // A single lookup serves both the field and the listener. castView only checks that the found
    // view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
    target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    btnTitleLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
    // handled click. A quick double tap therefore reaches back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    btnTitleRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    btnTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    // Five EditTexts share filterFocusChange: order no, client, product, relation no and employee.
    // The handler can tell them apart only by the EditText passed in.
    view = Utils.findRequiredView(source, R.id.et_order_filter_order_no, "field 'order_no_et' and method 'filterFocusChange'");
    target.order_no_et = Utils.castView(view, R.id.et_order_filter_order_no, "field 'order_no_et'", EditText.class);
    order_no_etView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam checks that the focused view is an EditText and throws IllegalStateException
        // naming onFocusChange and filterFocusChange if it is not. p1 is true when focus is gained
        // and false when it is lost.
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_order_filter_client, "field 'client_et' and method 'filterFocusChange'");
    target.client_et = Utils.castView(view, R.id.et_order_filter_client, "field 'client_et'", EditText.class);
    client_etView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_order_filter_product, "field 'product_et' and method 'filterFocusChange'");
    target.product_et = Utils.castView(view, R.id.et_order_filter_product, "field 'product_et'", EditText.class);
    product_etView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // The start date is looked up by the id from_date_tv2, while the end date below uses
    // to_date_tv. Each is a clickable TextView that calls its own selector method.
    view = Utils.findRequiredView(source, R.id.from_date_tv2, "field 'from_date_tv' and method 'selectFromDate'");
    target.from_date_tv = Utils.castView(view, R.id.from_date_tv2, "field 'from_date_tv'", TextView.class);
    from_date_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_tv, "field 'to_date_tv' and method 'selectToDate'");
    target.to_date_tv = Utils.castView(view, R.id.to_date_tv, "field 'to_date_tv'", TextView.class);
    to_date_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectToDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.status_tv, "field 'status_tv' and method 'statusClick'");
    target.status_tv = Utils.castView(view, R.id.status_tv, "field 'status_tv'", TextView.class);
    status_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusClick();
      }
    });
    // These tag labels, along with view_bar, inside_no_et and rl_employee, are only assigned and
    // get no listener. For that reason no cache field is kept for them.
    target.tv_order_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_order_no_tag, "field 'tv_order_filter_order_no_tag'", TextView.class);
    target.tv_order_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_client_tag, "field 'tv_order_filter_client_tag'", TextView.class);
    target.tv_order_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_product_tag, "field 'tv_order_filter_product_tag'", TextView.class);
    target.tv_order_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_from_date_tag, "field 'tv_order_filter_from_date_tag'", TextView.class);
    target.tv_order_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_to_date_tag, "field 'tv_order_filter_to_date_tag'", TextView.class);
    target.tv_order_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_status_tag, "field 'tv_order_filter_status_tag'", TextView.class);
    target.tv_relation_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_relation_status_tag, "field 'tv_relation_status_tag'", TextView.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.et_order_filter_relation_no, "field 'relation_no_et' and method 'filterFocusChange'");
    target.relation_no_et = Utils.castView(view, R.id.et_order_filter_relation_no, "field 'relation_no_et'", EditText.class);
    relation_no_etView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // inside_no_et is an EditText, but unlike the other filter fields it gets no focus listener,
    // so filterFocusChange is never called for it.
    target.inside_no_et = Utils.findRequiredViewAsType(source, R.id.et_order_filter_inside_no, "field 'inside_no_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_order_filter_employee, "field 'et_employee' and method 'filterFocusChange'");
    target.et_employee = Utils.castView(view, R.id.et_order_filter_employee, "field 'et_employee'", EditText.class);
    et_employeeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    target.rl_employee = Utils.findRequiredView(source, R.id.rl_employee, "field 'rl_employee'");
    view = Utils.findRequiredView(source, R.id.tv_order_filter_relation_status, "field 'tv_order_filter_relation_status' and method 'relationStatusClick'");
    target.tv_order_filter_relation_status = Utils.castView(view, R.id.tv_order_filter_relation_status, "field 'tv_order_filter_relation_status'", TextView.class);
    tv_order_filter_relation_statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relationStatusClick();
      }
    });
    // This view is bound only for its click handler. Its description names no field, and nothing
    // is stored on the target.
    view = Utils.findRequiredView(source, R.id.v_clear_click, "method 'clearClick'");
    f_employee_rl_clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  /**
   * Call this once per binding, because a second call throws after target has been cleared. The
   * steps clear target first, then every fragment field, then every listener. Together they drop
   * all references this binding and the bound views hold to the fragment, since each anonymous
   * listener captures target.
   */
  @Override
  public void unbind() {
    FilterFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.btn_title_left = null;
    target.btn_title_right2 = null;
    target.btn_title_right = null;
    target.tv_sure = null;
    target.tv_reset = null;
    target.order_no_et = null;
    target.client_et = null;
    target.product_et = null;
    target.from_date_tv = null;
    target.to_date_tv = null;
    target.status_tv = null;
    target.tv_order_filter_order_no_tag = null;
    target.tv_order_filter_client_tag = null;
    target.tv_order_filter_product_tag = null;
    target.tv_order_filter_from_date_tag = null;
    target.tv_order_filter_to_date_tag = null;
    target.tv_order_filter_status_tag = null;
    target.tv_relation_status_tag = null;
    target.view_bar = null;
    target.relation_no_et = null;
    target.inside_no_et = null;
    target.et_employee = null;
    target.rl_employee = null;
    target.tv_order_filter_relation_status = null;

    // Listeners are removed before the cached views are dropped. If they were not, a view that
    // outlives the fragment could still call into it through the captured target.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    btnTitleRight2View.setOnClickListener(null);
    btnTitleRight2View = null;
    btnTitleRightView.setOnClickListener(null);
    btnTitleRightView = null;
    order_no_etView.setOnFocusChangeListener(null);
    order_no_etView = null;
    client_etView.setOnFocusChangeListener(null);
    client_etView = null;
    product_etView.setOnFocusChangeListener(null);
    product_etView = null;
    from_date_tvView.setOnClickListener(null);
    from_date_tvView = null;
    to_date_tvView.setOnClickListener(null);
    to_date_tvView = null;
    status_tvView.setOnClickListener(null);
    status_tvView = null;
    relation_no_etView.setOnFocusChangeListener(null);
    relation_no_etView = null;
    et_employeeView.setOnFocusChangeListener(null);
    et_employeeView = null;
    tv_order_filter_relation_statusView.setOnClickListener(null);
    tv_order_filter_relation_statusView = null;
    // v_clear_click has no fragment field, so this is the only place its listener is detached.
    f_employee_rl_clearView.setOnClickListener(null);
    f_employee_rl_clearView = null;
  }
}
