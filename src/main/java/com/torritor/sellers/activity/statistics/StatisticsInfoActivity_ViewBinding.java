/*
 * Connects StatisticsInfoActivity's fields to views found by id under a source view, and wires
 * five of those views to the activity's click handlers through DebouncingOnClickListener. The
 * one-argument constructor searches the window's decor view. unbind nulls every bound field and
 * detaches all five listeners, and it may run only once per binding.
 */
package com.torritor.sellers.activity.statistics;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.RefreshLayout;

public class StatisticsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private StatisticsInfoActivity target;

  /**
   * Each of these five fields keeps a view with a click listener so unbind can detach it:
   * view2131361956 goes to back, view2131367270 to showAll, view2131362303 to selectTime,
   * view2131362622 to filter and view2131362390 to clickOutSide.
   */
  private View view2131361956;

  private View view2131367270;

  private View view2131362303;

  private View view2131362622;

  private View view2131362390;

  @UiThread
  public StatisticsInfoActivity_ViewBinding(StatisticsInfoActivity target) {
    // Uses the whole window as the search root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsInfoActivity_ViewBinding(final StatisticsInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and the description string names the field
    // and method in that error.
    target.view_title_bar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'view_title_bar'");
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
    // castView checks that the found view is of the requested class before assigning it.
    target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    view2131361956 = view;
    // DebouncingOnClickListener forwards a click to doClick and drops further clicks that arrive
    // before it re-enables, so a double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Like the other fields, this one is bound by id through findRequiredViewAsType, which both
    // finds and type-checks the view.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    target.btn_title_right = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_all_tag4, "field 'tv_all_tag' and method 'showAll'");
    target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag4, "field 'tv_all_tag'", TextView.class);
    view2131367270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'selectTime'");
    target.et_time = Utils.castView(view, R.id.et_time, "field 'et_time'", EditText.class);
    view2131362303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'filter'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    view2131362622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    target.ll_statistics_amount = Utils.findRequiredViewAsType(source, R.id.ll_statistics_amount, "field 'll_statistics_amount'", LinearLayout.class);
    target.ll_statistics_income = Utils.findRequiredViewAsType(source, R.id.ll_statistics_income, "field 'll_statistics_income'", LinearLayout.class);
    target.tv_income_tag = Utils.findRequiredViewAsType(source, R.id.tv_income_tag, "field 'tv_income_tag'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.rl_statistics_expend = Utils.findRequiredViewAsType(source, R.id.rl_statistics_expend, "field 'rl_statistics_expend'", RelativeLayout.class);
    target.tv_expend_tag = Utils.findRequiredViewAsType(source, R.id.tv_expend_tag, "field 'tv_expend_tag'", TextView.class);
    target.tv_expend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
    target.rl_statistics_surplus = Utils.findRequiredViewAsType(source, R.id.rl_statistics_surplus, "field 'rl_statistics_surplus'", RelativeLayout.class);
    target.tv_surplus_tag = Utils.findRequiredViewAsType(source, R.id.tv_surplus_tag, "field 'tv_surplus_tag'", TextView.class);
    target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_statistics_refresh, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_info = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_info_filter_bg, "field 'fl_info_filter_bg' and method 'clickOutSide'");
    target.fl_info_filter_bg = Utils.castView(view, R.id.fl_info_filter_bg, "field 'fl_info_filter_bg'", FrameLayout.class);
    view2131362390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    target.fl_info_filter = Utils.findRequiredViewAsType(source, R.id.fl_info_filter, "field 'fl_info_filter'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsInfoActivity target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.view_title_bar = null;
    target.btn_title_left = null;
    target.tv_title = null;
    target.btn_title_right = null;
    target.tv_all_tag = null;
    target.et_time = null;
    target.iv_filter = null;
    target.ll_statistics_amount = null;
    target.ll_statistics_income = null;
    target.tv_income_tag = null;
    target.tv_income = null;
    target.rl_statistics_expend = null;
    target.tv_expend_tag = null;
    target.tv_expend = null;
    target.rl_statistics_surplus = null;
    target.tv_surplus_tag = null;
    target.tv_surplus = null;
    target.rl_refresh = null;
    target.rv_info = null;
    target.tv_time = null;
    target.fl_info_filter_bg = null;
    target.fl_info_filter = null;

    // The listeners can still be detached here because this object holds its own references to
    // those views, even though target's fields are now null.
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131367270.setOnClickListener(null);
    view2131367270 = null;
    view2131362303.setOnClickListener(null);
    view2131362303 = null;
    view2131362622.setOnClickListener(null);
    view2131362622 = null;
    view2131362390.setOnClickListener(null);
    view2131362390 = null;
  }
}
