package com.torritor.sellers.activity.code;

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

/**
 * Binds WaitAuditClientActivity's fields and click handlers. unbind() clears each field and
 * listener set here.
 */
public class WaitAuditClientActivity_ViewBinding implements Unbinder {
  private WaitAuditClientActivity target;

  private View viewShowAll;

  private View viewClickOutSide;

  private View viewBack;

  private View viewClientSearch;

  private View viewOpenFilter;

  @UiThread
  public WaitAuditClientActivity_ViewBinding(WaitAuditClientActivity target) {
    // Looks views up under the decor view, so all ids must belong to this activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitAuditClientActivity_ViewBinding(final WaitAuditClientActivity target, View source) {
    this.target = target;

    View view;
    target.root_view = Utils.findRequiredView(source,2131364612, "field 'root_view'");
    target.title_tv = Utils.findRequiredViewAsType(source, 2131367481, "field 'title_tv'", TextView.class);
    // btn_title_add is bound only as a field, with no click handler. The activity hides it in
    // initViews.
    target.btn_title_add = Utils.findRequiredViewAsType(source, 2131361952, "field 'btn_title_add'", ImageButton.class);
    target.view_list_title_bar = Utils.findRequiredView(source, 2131367654, "field 'view_list_title_bar'");
    // One lookup gives both the field and the showAll handler. The view is kept in viewShowAll so
    // its listener can be cleared later.
    view = Utils.findRequiredView(source, 2131367571, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(
        view, 2131367571, "field 'tv_list_select_all'", TextView.class);
    viewShowAll = view;
    // Debounced, so a second tap arriving too soon after the first is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAll();
      }
    });
    target.tv_list_search = Utils.findRequiredViewAsType(source, 2131367570, "field 'tv_list_search'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, 2131364608, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, 2131364730, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131362396, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(
        view, 2131362396, "field 'fl_list_filter_bg'", FrameLayout.class);
    viewClickOutSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, 2131362395, "field 'fl_list_filter'", FrameLayout.class);
    // From here on the bindings are method-only: the target gets no field, only a listener on the
    // stored view.
    view = Utils.findRequiredView(source, 2131361956, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, 2131364607, "method 'clientSearch'");
    viewClientSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, 2131362443, "method 'openFilter'");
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
    // Calling unbind() twice throws, since the first call clears target.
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

    // Removing each listener drops the anonymous class that captures the activity before the view
    // reference is released.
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
