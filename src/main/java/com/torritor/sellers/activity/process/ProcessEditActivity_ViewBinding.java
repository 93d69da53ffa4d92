/*
 * Connects a ProcessEditActivity to the views of its inflated layout and routes taps on eight of
 * those views to handler methods on the activity. The constructor finds each required view by
 * resource id under a root view, casts it to the field's declared type and stores it on the
 * activity. For each clickable view it also attaches a DebouncingOnClickListener that calls one
 * no-argument activity method. Those clickable views are kept in this object's own fields so
 * unbind can later detach the listeners. unbind clears every activity field and listener and may
 * run only once per binding, which the stored activity reference enforces.
 */
package com.torritor.sellers.activity.process;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
 * Every activity field assigned in the two-argument constructor is set back to null in unbind, so
 * a view field added in one place needs the matching line in the other.
 */
public class ProcessEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until the first unbind, and unbind uses
   * its null state to detect a repeated call.
   */
  private ProcessEditActivity activity;

  /**
   * Holds the same View instance that received the save click listener, so unbind can remove
   * exactly that listener. The seven fields below follow the same pattern for their own clickable
   * views.
   */
  private View saveButtonView;

  private View factoryNameView;

  private View retrieveDateView;

  private View dateView;

  private View addProductView;

  private View commentsView;

  private View stickyTitleView;

  /**
   * Kept only so unbind can detach the back listener. No activity field points at this view.
   */
  private View backView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window. The activity's content view must already be set; otherwise the first required lookup
   * fails and construction throws.
   */
  @UiThread
  public ProcessEditActivity_ViewBinding(ProcessEditActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Releases all view references held by the activity and removes the eight click listeners. Each
   * of those listeners captures the activity through the final target parameter, so after this
   * call the views no longer hold the activity through them.
   */
  @Override
  public void unbind() {
    ProcessEditActivity target = activity;
    // A second call finds activity already null and throws instead of silently doing nothing. For
    // example, the sequence bind, unbind, unbind ends in IllegalStateException on the third step.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    // Cleared before any field work, so if a later step in this method throws, a retry is rejected
    // at the null check rather than run again.
    activity = null;

    // Every view field assigned in the constructor is reset here in the same order, so the
    // activity keeps no references to the layout after unbinding. Any activity code that reads
    // these fields afterwards sees null.
    target.tv_title = null;
    target.btn_save = null;
    target.ll_process_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_box = null;
    target.tv_bottom_total_quantity_tag = null;
    target.tv_bottom_total_quantity = null;
    target.ll_process_info_bottom_money = null;
    target.tv_bottom_total_money_tag = null;
    target.tv_bottom_total_money = null;
    target.line_process_info_bottom_money = null;
    target.layout_edit_id = null;
    target.tv_edit_id_tag = null;
    target.tv_edit_id = null;
    target.layout_edit_factory_name = null;
    target.tv_edit_factory_name_tag = null;
    target.tv_edit_factory_name = null;
    target.layout_edit_retrieve_date = null;
    target.tv_edit_date_retrieve_tag = null;
    target.tv_edit_retrieve_date = null;
    target.layout_edit_date = null;
    target.tv_edit_date_tag = null;
    target.tv_edit_date = null;
    target.ll_product = null;
    target.rl_product = null;
    target.tv_add_product = null;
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
    target.ll_sticky_product = null;
    target.tv_sticky_add_product = null;
    target.tv_sticky_scan = null;
    target.ll_item_title = null;
    target.tv_process = null;
    target.ll_item_product = null;
    target.sml_item_product = null;
    target.tv_item_product_code = null;
    target.ll_item_product_num = null;
    target.tv_item_product_num_tag = null;
    target.tv_item_product_num = null;
    target.ll_item_product_price = null;
    target.tv_item_product_price_tag = null;
    target.tv_item_product_price = null;
    target.tv_item_product_delete = null;
    target.tv_retrieve_no = null;
    target.tv_retrieve_no_tag = null;
    target.layout_retrieve_no = null;

    // Listeners are removed from the stored views rather than found again, because the root view
    // is not kept. Each stored field is then dropped too. These calls rely on the constructor
    // having completed, since every listener field is assigned there.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    factoryNameView.setOnClickListener(null);
    factoryNameView = null;
    retrieveDateView.setOnClickListener(null);
    retrieveDateView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    addProductView.setOnClickListener(null);
    addProductView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    stickyTitleView.setOnClickListener(null);
    stickyTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  /**
   * The main binding routine, with source as the root under which each id is searched. Lookups run
   * in order, and the first missing or wrongly typed view throws, so construction fails with the
   * fields before it already assigned on the activity.
   */
  @UiThread
  public ProcessEditActivity_ViewBinding(final ProcessEditActivity target, View source) {
    activity = target;

    // findRequiredViewAsType combines the lookup and the cast. The quoted string only names the
    // field in the exception message when the id is absent or the type does not match.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Reused for every view that needs both a field and a listener. It holds the raw View long
    // enough to cast it, remember it for unbind and attach the listener.
    View view;
    // For clickable views the lookup is split from the cast, so the uncast View can be kept in
    // saveButtonView and given the listener. The message names both the field and the handler, so
    // a failure points at either binding.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'submit'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", ImageButton.class);
    saveButtonView = view;
    // DebouncingOnClickListener forwards a tap to doClick only while it is enabled. It disables
    // itself on a tap and re-enables later, so a second tap that arrives before then is ignored. A
    // fast double tap on save therefore calls submit once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submit();
      }
    });
    target.ll_process_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom, "field 'll_process_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
    target.ll_process_info_bottom_money = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_money, "field 'll_process_info_bottom_money'", LinearLayout.class);
    target.tv_bottom_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_money_tag, "field 'tv_bottom_total_money_tag'", TextView.class);
    target.tv_bottom_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_money, "field 'tv_bottom_total_money'", TextView.class);
    // Bound without a type argument, so this field receives a plain View whatever widget the
    // layout uses at this id.
    target.line_process_info_bottom_money = Utils.findRequiredView(source, R.id.line_process_info_bottom_money, "field 'line_process_info_bottom_money'");
    target.layout_edit_id = Utils.findRequiredViewAsType(source, R.id.layout_edit_id, "field 'layout_edit_id'", RelativeLayout.class);
    target.tv_edit_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_id_tag, "field 'tv_edit_id_tag'", TextView.class);
    target.tv_edit_id = Utils.findRequiredViewAsType(source, R.id.tv_edit_id, "field 'tv_edit_id'", TextView.class);
    // Same split-lookup pattern as the save button. Taps on the factory-name row call
    // selectCompany on the activity.
    view = Utils.findRequiredView(source, R.id.layout_edit_factory_name, "field 'layout_edit_factory_name' and method 'selectCompany'");
    target.layout_edit_factory_name = Utils.castView(view, R.id.layout_edit_factory_name, "field 'layout_edit_factory_name'", RelativeLayout.class);
    factoryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectCompany();
      }
    });
    target.tv_edit_factory_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_factory_name_tag, "field 'tv_edit_factory_name_tag'", TextView.class);
    target.tv_edit_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_factory_name, "field 'tv_edit_factory_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit_retrieve_date, "field 'layout_edit_retrieve_date' and method 'selectRetrieveDate'");
    target.layout_edit_retrieve_date = Utils.castView(view, R.id.layout_edit_retrieve_date, "field 'layout_edit_retrieve_date'", RelativeLayout.class);
    retrieveDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectRetrieveDate();
      }
    });
    target.tv_edit_date_retrieve_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_retrieve_tag, "field 'tv_edit_date_retrieve_tag'", TextView.class);
    target.tv_edit_retrieve_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_retrieve_date, "field 'tv_edit_retrieve_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit_date, "field 'layout_edit_date' and method 'selectDate'");
    target.layout_edit_date = Utils.castView(view, R.id.layout_edit_date, "field 'layout_edit_date'", RelativeLayout.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectDate();
      }
    });
    target.tv_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_tag, "field 'tv_edit_date_tag'", TextView.class);
    target.tv_edit_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tv_edit_date'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    // Only the rl_product container gets the addProduct listener here. The tv_add_product and
    // tv_sticky_add_product text views are bound as fields only, so this class routes no taps from
    // them.
    view = Utils.findRequiredView(source, R.id.rl_product, "field 'rl_product' and method 'addProduct'");
    target.rl_product = Utils.castView(view, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
    addProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addProduct();
      }
    });
    target.tv_add_product = Utils.findRequiredViewAsType(source, R.id.tv_add_product, "field 'tv_add_product'", TextView.class);
    // The list is only found and typed here. This binding sets no adapter or layout manager on it.
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_comments, "field 'rl_comments' and method 'selectComments'");
    target.rl_comments = Utils.castView(view, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectComments();
      }
    });
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
    target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
    target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
    target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
    target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
    target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // The sticky title container is bound to addClearLayout. Like the other handlers, it is called
    // with no View argument.
    view = Utils.findRequiredView(source, R.id.fl_sticky_title, "field 'fl_sticky_title' and method 'addClearLayout'");
    target.fl_sticky_title = Utils.castView(view, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
    stickyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addClearLayout();
      }
    });
    target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_sticky_product, "field 'll_sticky_product'", LinearLayout.class);
    target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);
    target.tv_sticky_scan = Utils.findRequiredViewAsType(source, R.id.tv_sticky_scan, "field 'tv_sticky_scan'", TextView.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'll_item_product'", FrameLayout.class);
    // Cast to the project's SwipeMenuLayout, so the element at this id must be that class or a
    // subclass. Otherwise the cast inside the helper throws during construction.
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
    target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
    target.tv_retrieve_no = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_no, "field 'tv_retrieve_no'", TextView.class);
    target.tv_retrieve_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_no_tag, "field 'tv_retrieve_no_tag'", TextView.class);
    // Like line_process_info_bottom_money, this field is typed only as View, so any widget at this
    // id satisfies the binding.
    target.layout_retrieve_no = Utils.findRequiredView(source, R.id.layout_retrieve_no, "field 'layout_retrieve_no'");
    // The back button is bound for its click only. The description names just the method, and no
    // activity field receives the view, so a missing id reports the back handler rather than a
    // field.
    view = Utils.findRequiredView(source, R.id.ib_edit_back, "method 'back'");
    backView = view;
    // The last listener attached. unbind also detaches it last, after all activity field
    // references have been cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
  }
}
