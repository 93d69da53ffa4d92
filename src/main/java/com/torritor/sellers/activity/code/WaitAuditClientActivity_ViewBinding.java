/*
 * Connects a WaitAuditClientActivity to its layout through ButterKnife. Each required view is
 * found by id and stored in the activity's fields, and any missing id throws during construction.
 * Five views get debounced click listeners that call showAll, clickOutSide, back, clientSearch and
 * openFilter, and each of these views is kept here for unbind. Calling unbind nulls the activity's
 * fields and detaches the listeners, and it can run only once.
 */
package com.torritor.sellers.activity.code;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.RefreshLayout;

public class WaitAuditClientActivity_ViewBinding implements Unbinder {
  private WaitAuditClientActivity target;

  private View viewShowAll;

  private View viewClickOutSide;

  private View viewBack;

  private View viewClientSearch;

  private View viewOpenFilter;

  @UiThread
  public WaitAuditClientActivity_ViewBinding(WaitAuditClientActivity target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitAuditClientActivity_ViewBinding(final WaitAuditClientActivity target, View source) {
    this.target = target;

    View view;
    target.root_view = Utils.findRequiredView(source,R.id.root_view, "field 'root_view'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // btn_title_add is bound as a plain field with no click handler here; the activity hides it in
    // initViews.
    target.btn_title_add = Utils.findRequiredViewAsType(source, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar9, "field 'view_list_title_bar'");
    // One view serves as both the tv_list_select_all field and the showAll click target, so it is
    // found once, then cast and stored in viewShowAll.
    view = Utils.findRequiredView(source, R.id.tv_list_select_all2, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(
        view, R.id.tv_list_select_all2, "field 'tv_list_select_all'", TextView.class);
    viewShowAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAll();
      }
    });
    target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_list_search2, "field 'tv_list_search'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_wait_audit_client_refresh, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_list_filter_bg4, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(
        view, R.id.fl_list_filter_bg4, "field 'fl_list_filter_bg'", FrameLayout.class);
    viewClickOutSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter4, "field 'fl_list_filter'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The client search target has no activity field; the binding keeps the view only to attach
    // and later remove the clientSearch listener.
    view = Utils.findRequiredView(source, R.id.rl_wait_audit_client_list_search, "method 'clientSearch'");
    viewClientSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_open_filter3, "method 'openFilter'");
    viewOpenFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFilter();
      }
    });
  }

  @Override
  public void unbind() {
    WaitAuditClientActivity target = this.target;
    // Nulling this.target right after the check makes any second unbind throw instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;
    target.title_tv = null;
    target.btn_title_add = null;
    target.view_list_title_bar = null;
    target.tv_list_select_all = null;
    target.tv_list_search = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.fl_list_filter_bg = null;
    target.fl_list_filter = null;

    // The listeners hold the activity, so they are detached before the view references are
    // dropped.
    viewShowAll.setOnClickListener(null);
    viewShowAll = null;
    viewClickOutSide.setOnClickListener(null);
    viewClickOutSide = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClientSearch.setOnClickListener(null);
    viewClientSearch = null;
    viewOpenFilter.setOnClickListener(null);
    viewOpenFilter = null;
  }
}
