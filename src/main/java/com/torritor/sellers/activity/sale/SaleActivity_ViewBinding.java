/*
 * Wires SaleActivity's annotated fields and click methods to views found under a given root view.
 * The constructor looks up each view by id, stores it on the activity, and for clickable views
 * keeps a reference and installs a DebouncingOnClickListener that calls newSale, showAll,
 * clickOutSide, back, filter or clientSearch. unbind reverses this: it nulls every bound field on
 * the activity and detaches each stored listener. It can only run once per binding.
 */
package com.torritor.sellers.activity.sale;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class SaleActivity_ViewBinding implements Unbinder {
  private SaleActivity target;

  /**
   * These references exist so unbind can remove the listeners. The back, filter and search views
   * have no activity field, so these are their only handles.
   */
  private View newSaleView;
  private View showAllView;
  private View clickOutSideView;
  private View backView;
  private View filterView;
  private View clientSearchView;

  @UiThread
  public SaleActivity_ViewBinding(SaleActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleActivity_ViewBinding(final SaleActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The description string is only used in the error raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'newSale'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    newSaleView = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in a burst before calling
    // newSale.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newSale();
      }
    });
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
    view = Utils.findRequiredView(source, R.id.tv_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(view, R.id.tv_list_select_all, "field 'tv_list_select_all'", TextView.class);
    showAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_list_search, "field 'tv_list_search'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(view, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
    clickOutSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter, "field 'fl_list_filter'", FrameLayout.class);
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // Only a click listener is bound here; SaleActivity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list_filter, "method 'filter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list_search, "method 'clientSearch'");
    clientSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SaleActivity target = this.target;
    // A second unbind fails here, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.btn_title_add = null;
    target.view_list_title_bar = null;
    target.tv_list_select_all = null;
    target.tv_list_search = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.fl_list_filter_bg = null;
    target.fl_list_filter = null;
    target.root_view = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    newSaleView.setOnClickListener(null);
    newSaleView = null;
    showAllView.setOnClickListener(null);
    showAllView = null;
    clickOutSideView.setOnClickListener(null);
    clickOutSideView = null;
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    clientSearchView.setOnClickListener(null);
    clientSearchView = null;
  }
}
