/*
 * Connects a CodeListActivity to its layout through ButterKnife. The constructor looks up each
 * required view by resource id, stores it in the activity's package-visible fields, and attaches
 * debounced click listeners that call the activity's handler methods. Each clickable view is also
 * kept in a field of this class so that unbind can detach its listener. The layout must already be
 * inflated when the binding is built, and unbind can run only once.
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

public class CodeListActivity_ViewBinding implements Unbinder {
  private CodeListActivity target;

  private View viewAddCode;

  private View viewShowAll;

  private View viewClickOutSide;

  private View viewBack;

  private View viewClientSearch;

  private View viewOpenFilter;

  @UiThread
  public CodeListActivity_ViewBinding(CodeListActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity window; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeListActivity_ViewBinding(final CodeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent, so a layout missing any of these views fails here instead of leaving a null field.
    target.root_view = Utils.findRequiredView(source,R.id.root_view, "field 'root_view'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // kept in viewAddCode for unbind.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addCode'");
    target.btn_title_add = Utils.castView(
        view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    viewAddCode = view;
    // DebouncingOnClickListener drops a click that follows too closely after another, so rapid
    // repeated taps call addCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCode();
      }
    });
    // The resource id and the field name differ (view_list_title_bar6 vs view_list_title_bar); the
    // id alone decides which layout view is bound.
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar6, "field 'view_list_title_bar'");
    view = Utils.findRequiredView(source, R.id.tv_code_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(
        view, R.id.tv_code_list_select_all, "field 'tv_list_select_all'", TextView.class);
    viewShowAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAll();
      }
    });
    target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_code_list_search, "field 'tv_list_search'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh4, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_code_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_list_filter_bg2, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(
        view, R.id.fl_list_filter_bg2, "field 'fl_list_filter_bg'", FrameLayout.class);
    viewClickOutSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter2, "field 'fl_list_filter'", FrameLayout.class);
    // Bound only as a click target with no activity field; the reference is kept just so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_client_search2, "method 'clientSearch'");
    viewClientSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_open_filter, "method 'openFilter'");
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
    CodeListActivity target = this.target;
    // Reading target into a local and nulling this.target first makes a second unbind fail fast
    // with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field of the activity reads null, so code running later must not
    // touch these views.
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

    // Each anonymous listener holds the activity, so the listeners are removed before the
    // references are dropped in case the views outlive this binding.
    viewAddCode.setOnClickListener(null);
    viewAddCode = null;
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
