/*
 * Connects ProductionScheduleListActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields and attaches click listeners that call the
 * activity's handler methods. Views that carry a listener are also kept here so that unbind can
 * detach them. unbind nulls the activity fields and the listeners, and it can succeed only once
 * per binding.
 */
package com.torritor.sellers.activity.productionSchedule;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Binds the activity's views and click handlers by resource id. Each click goes through
 * DebouncingOnClickListener.
 */
public class ProductionScheduleListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. While it is null the bindings are gone, and a second unbind throws.
   */
  private ProductionScheduleListActivity target;

  private View viewBgFrame;

  private View viewBack;

  private View viewFilter;

  private View viewClientSearch;

  private View viewAllTag;

  @UiThread
  public ProductionScheduleListActivity_ViewBinding(ProductionScheduleListActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionScheduleListActivity_ViewBinding(final ProductionScheduleListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and its message names the
    // field or method being bound.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // tv_all_tag is both a field and a click target, so it is looked up once, cast for the field
    // and kept in viewAllTag.
    view = Utils.findRequiredView(source, R.id.tv_all_tag, "field 'tv_all_tag' and method 'allShow'");
    target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag, "field 'tv_all_tag'", TextView.class);
    viewAllTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allShow();
      }
    });
    target.tv_order_search = Utils.findRequiredViewAsType(source, R.id.tv_order_search, "field 'tv_order_search'", TextView.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    target.rl_order_refresh = Utils.findRequiredViewAsType(source, R.id.rl_order_refresh, "field 'rl_order_refresh'", RefreshLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_frame, "field 'bg_frame' and method 'clickOutSide'");
    target.bg_frame = Utils.castView(view, R.id.bg_frame, "field 'bg_frame'", FrameLayout.class);
    viewBgFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutSide();
      }
    });
    // iv_filter, iv_order_search and iv_back are bound only for clicks, and the activity holds no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'filter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_search, "method 'clientSearch'");
    viewClientSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ProductionScheduleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.tv_title_name = null;
    target.tv_all_tag = null;
    target.tv_order_search = null;
    target.rv_order_list = null;
    target.rl_order_refresh = null;
    target.frame = null;
    target.bg_frame = null;

    // Removing the listeners stops these views from holding the activity through the click
    // handlers.
    viewAllTag.setOnClickListener(null);
    viewAllTag = null;
    viewBgFrame.setOnClickListener(null);
    viewBgFrame = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewClientSearch.setOnClickListener(null);
    viewClientSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
