/*
 * Connects OtherCollectActivity's @BindView fields and @OnClick methods to views found under a
 * root view; the one-argument constructor uses the window's decor view. Each required view is
 * looked up by id and cast, and a missing view or a wrong type fails with a message naming the
 * field or method. Six clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears the activity's view fields and those listeners, and a second call
 * throws IllegalStateException.
 */
package com.torritor.sellers.activity.otherCollect;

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

public class OtherCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private OtherCollectActivity target;

  private View viewBack;

  private View viewFilterBg;

  private View viewTitleAdd;

  private View viewOpenFilter;

  private View viewClientSearch;

  private View viewSelectAll;

  @UiThread
  public OtherCollectActivity_ViewBinding(OtherCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherCollectActivity_ViewBinding(final OtherCollectActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // One lookup serves both the field and its click handler; the description string names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'newOtherExpenses'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    viewTitleAdd = view;
    // DebouncingOnClickListener drops a second click that arrives in the same frame, so one tap
    // triggers newOtherExpenses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newOtherExpenses();
      }
    });
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
    view = Utils.findRequiredView(source, R.id.tv_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(view, R.id.tv_list_select_all, "field 'tv_list_select_all'", TextView.class);
    viewSelectAll = view;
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
    viewFilterBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter, "field 'fl_list_filter'", FrameLayout.class);
    // The back and filter icons and the search row are bound only for clicks, with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.itv_head_left, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list_search, "method 'clientSearch'");
    viewClientSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_head_right, "method 'openFilter'");
    viewOpenFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @Override
  public void unbind() {
    OtherCollectActivity target = this.target;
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

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    viewTitleAdd.setOnClickListener(null);
    viewTitleAdd = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewFilterBg.setOnClickListener(null);
    viewFilterBg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClientSearch.setOnClickListener(null);
    viewClientSearch = null;
    viewOpenFilter.setOnClickListener(null);
    viewOpenFilter = null;
  }
}
