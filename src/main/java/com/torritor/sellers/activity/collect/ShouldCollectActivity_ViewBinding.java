/*
 * Binds ShouldCollectActivity's annotated fields to views in its layout and routes taps on five
 * views to its handler methods, each through ButterKnife's DebouncingOnClickListener. The
 * constructor does all lookups at once; unbind later nulls the fields and detaches the listeners,
 * and may run only once.
 */
package com.torritor.sellers.activity.collect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ShouldCollectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ShouldCollectActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View selectAllView;

  private View filterBgView;

  private View backView;

  private View filterView;

  private View searchView;

  @UiThread
  public ShouldCollectActivity_ViewBinding(ShouldCollectActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouldCollectActivity_ViewBinding(final ShouldCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants fail with an error naming the field when the id is
    // missing from the layout, so a layout change shows up at bind time.
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The select-all view is both a field and a click source: tapping it runs showAll.
    view = Utils.findRequiredView(source, R.id.tv_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(view, R.id.tv_list_select_all, "field 'tv_list_select_all'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_list_search, "field 'tv_list_search'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Taps on the shadow behind the filter panel call clickOutSide, which closes the panel.
    view = Utils.findRequiredView(source, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(view, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
    filterBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter, "field 'fl_list_filter'", FrameLayout.class);
    // The back, filter and search buttons get no fields; only their taps are bound, to back,
    // filter and clientSearch.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_2_btn, "method 'filter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_list_search, "method 'clientSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ShouldCollectActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_list_title_bar = null;
    target.title_tv = null;
    target.tv_list_select_all = null;
    target.tv_list_search = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.fl_list_filter_bg = null;
    target.fl_list_filter = null;

    // Removing each listener drops its captured reference to the activity.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    filterBgView.setOnClickListener(null);
    filterBgView = null;
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
