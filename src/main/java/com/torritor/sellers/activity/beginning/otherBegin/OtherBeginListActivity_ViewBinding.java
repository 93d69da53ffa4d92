/*
 * Connects OtherBeginListActivity to its layout: each bound field is looked up by id in the given
 * root view and cast to its declared type. Six views get click listeners that call addCode,
 * showAll, clickOutSide, back, clientSearch and filter. References to those six views are kept so
 * unbind can detach their listeners, and unbind then nulls the activity's view fields. unbind can
 * run only once.
 */
package com.torritor.sellers.activity.beginning.otherBegin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class OtherBeginListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private OtherBeginListActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View addView;

  private View selectAllView;

  private View filterBgView;

  private View backView;

  private View searchView;

  private View filterView;

  @UiThread
  public OtherBeginListActivity_ViewBinding(OtherBeginListActivity target) {
    // Uses the window's decor view as root, so each id is searched across the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherBeginListActivity_ViewBinding(final OtherBeginListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in the error, so a layout without a required id fails at bind time.
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addCode'");
    // castView checks the type: btn_title_add must be an ImageButton, otherwise binding fails with
    // the same description.
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    addView = view;
    // DebouncingOnClickListener ignores a rapid second tap, so a quick double tap reaches addCode
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(view, R.id.tv_list_select_all, "field 'tv_list_select_all'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAll();
      }
    });
    target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_list_search, "field 'tv_list_search'", TextView.class);
    target.iv_other_begin = Utils.findRequiredViewAsType(source, R.id.iv_other_begin, "field 'iv_other_begin'", ImageView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.range_refresh, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(view, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
    filterBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter, "field 'fl_list_filter'", FrameLayout.class);
    target.ll_sticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'll_sticky'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // iv_back, rl_list_search and iv_filter have no field in the activity; only their click
    // listeners are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_list_search, "method 'clientSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clientSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'filter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    OtherBeginListActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_list_title_bar = null;
    target.title_tv = null;
    target.btn_title_add = null;
    target.tv_list_select_all = null;
    target.tv_list_search = null;
    target.iv_other_begin = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.fl_list_filter_bg = null;
    target.fl_list_filter = null;
    target.ll_sticky = null;
    target.tv_time = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    addView.setOnClickListener(null);
    addView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    filterBgView.setOnClickListener(null);
    filterBgView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
