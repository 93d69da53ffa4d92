/*
 * Finds the views of an order filter screen inside a root view, assigns them to FilterFragment's
 * fields, and wires clicks and focus changes to its handler methods. Construction must happen on
 * the UI thread with an inflated root, because each lookup is required and throws if an id is
 * missing or a view has the wrong type. Views that carry listeners are cached in private fields,
 * and unbind uses them to detach those listeners after clearing the fragment's fields. Once unbind
 * has run, the object holds no references and cannot be unbound again.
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

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is nulled by unbind so that a repeated unbind can be
   * detected and rejected.
   */
  private FilterFragment target;

  /**
   * Every field ending in View caches a view that has a listener, and exists only so unbind can
   * detach it.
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

  /**
   * Caches the v_clear_click view, which has no counterpart field on the fragment.
   */
  private View f_employee_rl_clearView;

  /**
   * For each view with a handler, the lookup runs once, the typed result goes to the fragment, and
   * the raw view is cached and given a listener. An exception from Utils stops binding midway, and
   * fields assigned before it remain on the target.
   */
  @UiThread
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
    target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    btnTitleLeftView = view;
    // The debouncing listener drops clicks that come before it re-enables itself after a handled
    // click, so repeated taps do not stack calls to back().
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
    // order_no_et, client_et and product_et all report to filterFocusChange, which receives the
    // specific EditText and whether it gained focus.
    view = Utils.findRequiredView(source, R.id.et_order_filter_order_no, "field 'order_no_et' and method 'filterFocusChange'");
    target.order_no_et = Utils.castView(view, R.id.et_order_filter_order_no, "field 'order_no_et'", EditText.class);
    order_no_etView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam throws IllegalStateException, naming both methods, if the focused view is not
        // an EditText.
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
    // The start date uses the id from_date_tv and the end date uses to_date_tv2. Each is a
    // clickable TextView that calls its own method.
    view = Utils.findRequiredView(source, R.id.from_date_tv, "field 'from_date_tv' and method 'selectFromDate'");
    target.from_date_tv = Utils.castView(view, R.id.from_date_tv, "field 'from_date_tv'", TextView.class);
    from_date_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_tv2, "field 'to_date_tv' and method 'selectToDate'");
    target.to_date_tv = Utils.castView(view, R.id.to_date_tv2, "field 'to_date_tv'", TextView.class);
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
    // The tag labels, tv_sure, tv_reset and view_bar are plain assignments with no listener, so
    // unbind only nulls them.
    target.tv_order_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_order_no_tag, "field 'tv_order_filter_order_no_tag'", TextView.class);
    target.tv_order_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_client_tag, "field 'tv_order_filter_client_tag'", TextView.class);
    target.tv_order_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_product_tag, "field 'tv_order_filter_product_tag'", TextView.class);
    target.tv_order_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_from_date_tag, "field 'tv_order_filter_from_date_tag'", TextView.class);
    target.tv_order_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_to_date_tag, "field 'tv_order_filter_to_date_tag'", TextView.class);
    target.tv_order_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_status_tag, "field 'tv_order_filter_status_tag'", TextView.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // This view is bound solely for clearClick, with no target field assigned.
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
   * Unbind throws if target is already null, so it works only once. It first clears the fragment's
   * fields and then removes each cached view's listener. The anonymous listeners capture target,
   * so removing them ends the views' hold on the fragment.
   */
  @Override
  public void unbind() {
    FilterFragment target = this.target;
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
    target.view_bar = null;

    // Detaching before nulling the caches means a view that outlives the fragment no longer calls
    // back into it.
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
    f_employee_rl_clearView.setOnClickListener(null);
    f_employee_rl_clearView = null;
  }
}
