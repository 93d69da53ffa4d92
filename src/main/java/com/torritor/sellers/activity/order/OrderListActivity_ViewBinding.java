/*
 * Looks up every view OrderListActivity needs under the given root, stores each in the activity's
 * fields, and attaches debounced click listeners that call the activity's handlers. All lookups
 * happen in the constructor, so a layout missing any required id fails here instead of leaving a
 * null field for later. Clicked views are also kept in this object so that unbind() can detach
 * their listeners and clear the activity's view references. unbind() may run only once per
 * binding.
 */
package com.torritor.sellers.activity.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Binds the order list layout into OrderListActivity's fields and wires its clicks: the add button,
 * the "All" tag, the four status tabs, and the title bar's filter, client search and back buttons
 * (the same title-bar ids as the production schedule list).
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private OrderListActivity target;

  /** Views that got click listeners, kept so unbind() can detach them. */
  private View viewAllTag;

  private View viewAll;

  private View viewWait;

  private View viewUnfinish;

  private View viewFinish;

  private View viewAdd;

  /**
   * These three views live only here because the activity has no fields for filter, search and
   * back, yet unbind() still needs them to detach their listeners.
   */
  private View viewFilter;

  private View viewSearch;

  private View viewBack;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // descriptions only feed that error message.
    target.tv_order_search = Utils.findRequiredViewAsType(source, R.id.tv_order_search, "field 'tv_order_search'", TextView.class);
    target.rl_order_refresh = Utils.findRequiredViewAsType(source, R.id.rl_order_refresh, "field 'rl_order_refresh'", RefreshLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    // The All tag is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_all_tag, "field 'tv_all_tag' and method 'allShow'");
    target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag, "field 'tv_all_tag'", TextView.class);
    viewAllTag = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // debounced listeners after a previous click, so a fast double tap calls allShow() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allShow();
      }
    });
    target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
    target.tv_num2_tag = Utils.findRequiredViewAsType(source, R.id.tv_num2_tag, "field 'tv_num2_tag'", TextView.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'clickView'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four status tabs share clickView, and castParam hands it the tapped view as a
        // TextView, so the received view is the only thing that distinguishes the four listeners.
        target.clickView(Utils.castParam(p0, "doClick", 0, "clickView", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait, "field 'tv_wait' and method 'clickView'");
    target.tv_wait = Utils.castView(view, R.id.tv_wait, "field 'tv_wait'", TextView.class);
    viewWait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(Utils.castParam(p0, "doClick", 0, "clickView", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unfinish, "field 'tv_unfinish' and method 'clickView'");
    target.tv_unfinish = Utils.castView(view, R.id.tv_unfinish, "field 'tv_unfinish'", TextView.class);
    viewUnfinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(Utils.castParam(p0, "doClick", 0, "clickView", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'clickView'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(Utils.castParam(p0, "doClick", 0, "clickView", 0, TextView.class));
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    // The add button is cast to ImageButton, so the layout's add_btn must be an ImageButton or a
    // subclass or castView throws.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'add'");
    target.add_btn = Utils.castView(view, R.id.add_btn, "field 'add_btn'", ImageButton.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
    target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
    target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'filter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_search, "method 'clientSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the steps below means any later unbind() fails, even if one of those
    // steps throws.
    this.target = null;

    // Drops the activity's references to the bound views so these fields no longer hold them after
    // unbinding.
    target.tv_order_search = null;
    target.rl_order_refresh = null;
    target.rv_order_list = null;
    target.tv_all_tag = null;
    target.tv_num_tag = null;
    target.tv_num2_tag = null;
    target.tv_money_tag = null;
    target.tv_all = null;
    target.tv_wait = null;
    target.tv_unfinish = null;
    target.tv_finish = null;
    target.tv_title_name = null;
    target.tv_title_right = null;
    target.add_btn = null;
    target.view_list_title_bar = null;
    target.tv_time_tag = null;
    target.ll_add_product_sticky = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from its view; the listener is removed before the reference is dropped.
    viewAllTag.setOnClickListener(null);
    viewAllTag = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewWait.setOnClickListener(null);
    viewWait = null;
    viewUnfinish.setOnClickListener(null);
    viewUnfinish = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
