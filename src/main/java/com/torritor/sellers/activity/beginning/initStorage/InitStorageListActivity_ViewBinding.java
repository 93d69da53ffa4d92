/*
 * Connects InitStorageListActivity to its layout. The two-argument constructor looks up each
 * required view under a source view and stores it in the activity's fields. It also attaches click
 * handlers that call the activity's methods, and keeps each clickable view in a field of this
 * object so unbind can detach its listener later. Create the binding only after the activity's
 * content is in place, because every lookup is required. After unbind, the activity's view fields
 * are null and the views no longer call back into it.
 */
package com.torritor.sellers.activity.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.RefreshLayout;

/**
 * Binds the activity's views and click handlers, and clears them again on unbind.
 */
public class InitStorageListActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views and click calls. The constructor sets it and unbind
   * clears it, and that null is how a repeated unbind is detected.
   */
  private InitStorageListActivity target;

  /**
   * This and the five fields below keep the views that received listeners, so unbind can still
   * reach them after the activity's fields are nulled. For back, clientSearch and filter they are
   * the only references, since the activity has no field for those views.
   */
  private View addCodeView;

  private View clickOutSideView;

  private View backView;

  private View filterView;

  private View showAllView;

  private View clientSearchView;

  @UiThread
  public InitStorageListActivity_ViewBinding(InitStorageListActivity target) {
    // With no explicit source view, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Can run only once. A second call throws, because target has already been nulled.
   */
  @Override
  public void unbind() {
    InitStorageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is cleared here, so a new field binding
    // needs a matching line in both places.
    target.view_list_title_bar = null;
    target.title_tv = null;
    target.btn_title_add = null;
    target.tv_list_select_all = null;
    target.tv_list_search = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.iv_begin_stock = null;
    target.fl_list_filter_bg = null;
    target.fl_list_filter = null;

    // Listeners are removed from the views before the references are dropped, so the views no
    // longer keep the handler objects that reference the activity.
    addCodeView.setOnClickListener(null);
    addCodeView = null;
    clickOutSideView.setOnClickListener(null);
    clickOutSideView = null;
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    showAllView.setOnClickListener(null);
    showAllView = null;
    clientSearchView.setOnClickListener(null);
    clientSearchView = null;
  }

  @UiThread
  public InitStorageListActivity_ViewBinding(InitStorageListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if a view is missing from the layout, and the description
    // string names the field or method in that error.
    view = Utils.findRequiredView(source, R.id.view_list_title_bar5, "field 'view_list_title_bar'");
    // view_list_title_bar is kept as a plain View, so any view type with this id is accepted. The
    // id is view_list_title_bar5, which does not match the field name.
    target.view_list_title_bar = view;
    view = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.title_tv = (TextView) view;
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addCode'");
    // btn_title_add is both a bound field and a click target, so the view is found once and then
    // cast.
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    addCodeView = view;
    // The debouncing listener skips repeated taps that arrive too quickly, so one tap cannot start
    // the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor's target parameter, not this.target.
        // Nulling the field in unbind therefore does not stop these calls; only removing the
        // listener does.
        target.addCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_stock_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(view, R.id.tv_begin_stock_list_select_all, "field 'tv_list_select_all'", TextView.class);
    showAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    view = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_list_search, "field 'tv_list_search'", TextView.class);
    target.tv_list_search = (TextView) view;
    // The refresh layout is found under rl_refresh3, and the lookup also checks that the view is a
    // RefreshLayout.
    view = Utils.findRequiredViewAsType(source, R.id.rl_refresh3, "field 'rl_refresh'", RefreshLayout.class);
    target.rl_refresh = (RefreshLayout) view;
    view = Utils.findRequiredViewAsType(source, R.id.rv_begin_stock_list, "field 'rv_list'", RecyclerView.class);
    target.rv_list = (RecyclerView) view;
    view = Utils.findRequiredViewAsType(source, R.id.iv_begin_stock, "field 'iv_begin_stock'", ImageView.class);
    target.iv_begin_stock = (ImageView) view;
    // The dimmed background behind the filter panel closes the panel when tapped.
    view = Utils.findRequiredView(source, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(view, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
    clickOutSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    view = Utils.findRequiredViewAsType(source, R.id.fl_list_filter, "field 'fl_list_filter'", FrameLayout.class);
    target.fl_list_filter = (FrameLayout) view;
    // These views are bound only for clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_client_search, "method 'clientSearch'");
    clientSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
    // filter is looked up last. Each lookup throws as soon as a view is missing, so a layout
    // lacking several views reports only the first one in this order.
    view = Utils.findRequiredView(source, R.id.v_filter, "method 'filter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }
}
