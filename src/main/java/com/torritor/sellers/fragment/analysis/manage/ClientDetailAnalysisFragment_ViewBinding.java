/*
 * Butter Knife view binding for ClientDetailAnalysisFragment. The constructor assigns every view
 * field on the fragment from the inflated layout, and attaches debouncing click listeners that
 * forward taps to the fragment's handler methods. Each view that carries a listener is also kept
 * in a field of this binding. unbind() then nulls the fragment's fields, clears each stored
 * listener and drops the stored views. The constructor must run, and succeed, before unbind.
 * unbind may run only once.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.github.mikephil.charting.charts.LineChart;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClientDetailAnalysisFragment_ViewBinding implements Unbinder {
  private ClientDetailAnalysisFragment target;

  /**
   * The eight view fields from here on each hold a clicked view, so that unbind can remove its
   * listener even after the fragment's own field is gone.
   */
  private View prOrderNumView;

  private View prCollectMoneyView;

  private View firstRankView;

  private View firstRankStickView;

  private View clientDescribeView;

  private View saleListView;

  private View collectedListView;

  private View shouldCollectMoneyView;

  /**
   * Runs on the UI thread. Any required id missing from source, or bound to the wrong view type,
   * makes the constructor throw before later bindings are made.
   */
  @UiThread
  public ClientDetailAnalysisFragment_ViewBinding(final ClientDetailAnalysisFragment target,
                                                  View source) {
    this.target = target;

    // A reused local holds each clickable view between its lookup, cast, storage and listener
    // setup.
    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
    // This field and the others bound with findRequiredView alone are only checked for existence,
    // not for type.
    target.ll_constrast = Utils.findRequiredView(source, R.id.ll_constrast, "field 'll_constrast'");
    target.iv_contrast_result = Utils.findRequiredViewAsType(source, R.id.iv_contrast_result, "field 'iv_contrast_result'", ImageView.class);
    target.tv_pr_periods = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods, "field 'tv_pr_periods'", TextView.class);
    target.tv_periods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'tv_periods'", TextView.class);
    target.tv_pr_profit_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_profit_money, "field 'tv_pr_profit_money'", TextView.class);
    target.tv_profit_money = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'tv_profit_money'", TextView.class);
    target.tv_profit_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_profit_money_rate, "field 'tv_profit_money_rate'", TextView.class);
    target.tv_pr_gross_margin = Utils.findRequiredViewAsType(source, R.id.tv_pr_gross_margin, "field 'tv_pr_gross_margin'", TextView.class);
    target.tv_gross_margin = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin, "field 'tv_gross_margin'", TextView.class);
    target.tv_gross_margin_rate = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin_rate, "field 'tv_gross_margin_rate'", TextView.class);
    target.tv_pr_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_money, "field 'tv_pr_sale_money'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    target.tv_sale_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_rate, "field 'tv_sale_money_rate'", TextView.class);
    target.tv_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_num, "field 'tv_pr_sale_num'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tv_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_rate, "field 'tv_sale_num_rate'", TextView.class);
    // The description names both the field and the click method, so a lookup failure reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_pr_order_num, "field 'tv_pr_order_num' and method 'viewPrSaleList'");
    // castView checks the type of the view already found, instead of looking it up a second time.
    target.tv_pr_order_num = Utils.castView(view, R.id.tv_pr_order_num, "field 'tv_pr_order_num'", TextView.class);
    prOrderNumView = view;
    // DebouncingOnClickListener lets rapid repeated taps through only once, so viewPrSaleList is
    // not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPrSaleList();
      }
    });
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_order_num_rate, "field 'tv_order_num_rate'", TextView.class);
    // This follows the same lookup, cast, store and listen sequence as the previous-order-count
    // view, here calling viewPrCollectedList.
    view = Utils.findRequiredView(source, R.id.tv_pr_collect_money, "field 'tv_pr_collect_money' and method 'viewPrCollectedList'");
    target.tv_pr_collect_money = Utils.castView(view, R.id.tv_pr_collect_money, "field 'tv_pr_collect_money'", TextView.class);
    prCollectMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPrCollectedList();
      }
    });
    target.tv_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tv_collect_money'", TextView.class);
    target.tv_collect_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_rate, "field 'tv_collect_money_rate'", TextView.class);
    target.tv_pr_buy_days = Utils.findRequiredViewAsType(source, R.id.tv_pr_buy_days, "field 'tv_pr_buy_days'", TextView.class);
    target.tv_buy_days = Utils.findRequiredViewAsType(source, R.id.tv_buy_days, "field 'tv_buy_days'", TextView.class);
    target.tv_buy_days_rate = Utils.findRequiredViewAsType(source, R.id.tv_buy_days_rate, "field 'tv_buy_days_rate'", TextView.class);
    target.tv_owe_money = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tv_owe_money'", TextView.class);
    target.tv_last_buy = Utils.findRequiredViewAsType(source, R.id.tv_last_buy, "field 'tv_last_buy'", TextView.class);
    // The chart container, the table views and the purchase-interval and date tables are kept as
    // plain Views.
    target.rl_chart = Utils.findRequiredView(source, R.id.rl_chart, "field 'rl_chart'");
    target.tv_pr_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods_avg, "field 'tv_pr_periods_avg'", TextView.class);
    target.tv_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_periods_avg, "field 'tv_periods_avg'", TextView.class);
    target.tv_year_periods = Utils.findRequiredViewAsType(source, R.id.tv_year_periods, "field 'tv_year_periods'", TextView.class);
    target.ll_stick = Utils.findRequiredViewAsType(source, R.id.ll_stick, "field 'll_stick'", LinearLayout.class);
    target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", LinearLayout.class);
    // The id comes from the Material library's R class, not the app's R, so the layout has to use
    // that library id for the scroll view.
    target.scrollView = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.table_layout = Utils.findRequiredView(source, R.id.table_layout, "field 'table_layout'");
    target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
    target.tv_the_previous_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_previous_period_tag, "field 'tv_the_previous_period_tag'", TextView.class);
    target.tv_the_current_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_current_period_tag, "field 'tv_the_current_period_tag'", TextView.class);
    target.tv_comparative_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_comparative_data_tag, "field 'tv_comparative_data_tag'", TextView.class);
    target.tv_contrast_result = Utils.findRequiredViewAsType(source, R.id.tv_contrast_result, "field 'tv_contrast_result'", TextView.class);
    target.tv_last_half_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_half_tag, "field 'tv_last_half_tag'", TextView.class);
    target.tv_this_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_this_period_tag, "field 'tv_this_period_tag'", TextView.class);
    target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_growth_rate_tag, "field 'tv_growth_rate_tag'", TextView.class);
    target.tv_gross_profit_tag = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit_tag, "field 'tv_gross_profit_tag'", TextView.class);
    target.tv_gross_margin_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin_tag_2, "field 'tv_gross_margin_tag_2'", TextView.class);
    target.tv_sales_amount_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag_2, "field 'tv_sales_amount_tag_2'", TextView.class);
    target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
    target.tv_quantity_of_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_quantity_of_order_tag, "field 'tv_quantity_of_order_tag'", TextView.class);
    target.tv_amount_received_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_received_tag, "field 'tv_amount_received_tag'", TextView.class);
    target.tv_purchase_interval_tag = Utils.findRequiredViewAsType(source, R.id.tv_purchase_interval_tag, "field 'tv_purchase_interval_tag'", TextView.class);
    target.tv_operating_data_tag = Utils.findRequiredViewAsType(source, R.id.tv_operating_data_tag, "field 'tv_operating_data_tag'", TextView.class);
    target.tv_total_amount_owed_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_owed_tag, "field 'tv_total_amount_owed_tag'", TextView.class);
    target.tv_last_purchase_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_purchase_date_tag, "field 'tv_last_purchase_date_tag'", TextView.class);
    target.tv_buy_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_buy_product_tag, "field 'tv_buy_product_tag'", TextView.class);
    // The rank text is both a field and a click target, and taps call clickRank.
    view = Utils.findRequiredView(source, R.id.tv_first_rank, "field 'tv_first_rank' and method 'clickRank'");
    target.tv_first_rank = Utils.castView(view, R.id.tv_first_rank, "field 'tv_first_rank'", TextView.class);
    firstRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRank();
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_buy_product_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_product_tag_2, "field 'tv_buy_product_tag_2'", TextView.class);
    // A second rank label has its own handler, clickRankStick, which is wired separately from
    // clickRank.
    view = Utils.findRequiredView(source, R.id.tv_first_rank_stick, "field 'tv_first_rank_stick' and method 'clickRankStick'");
    target.tv_first_rank_stick = Utils.castView(view, R.id.tv_first_rank_stick, "field 'tv_first_rank_stick'", TextView.class);
    firstRankStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRankStick();
      }
    });
    // These two are only required to exist, and have no type check and no click handler.
    target.table_purchase_interval = Utils.findRequiredView(source, R.id.table_purchase_interval, "field 'table_purchase_interval'");
    target.table_date = Utils.findRequiredView(source, R.id.table_date, "field 'table_date'");
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // This view is bound only for its click, so the fragment gets no field for it. It is held in
    // clientDescribeView here, otherwise unbind could not reach it.
    view = Utils.findRequiredView(source, R.id.v_show_client_describe_img, "method 'showClientDescribeImg'");
    clientDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClientDescribeImg();
      }
    });
    // Taps go to viewSaleList. The view is stored only so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.v_view_sale_list, "method 'viewSaleList'");
    saleListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSaleList();
      }
    });
    // Taps go to viewCollectedList, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.v_view_collected_list, "method 'viewCollectedList'");
    collectedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewCollectedList();
      }
    });
    // The id and the method keep their spelling as written, so renaming either side means updating
    // this lookup.
    view = Utils.findRequiredView(source, R.id.v_view_should_collect_moeny_list, "method 'viewShouldCollectMoenyList'");
    shouldCollectMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewShouldCollectMoenyList();
      }
    });
  }

  /**
   * Nulling the fragment's fields lets the destroyed view hierarchy be released while the fragment
   * object lives on.
   */
  @Override
  public void unbind() {
    ClientDetailAnalysisFragment target = this.target;
    // A second unbind finds target already null and throws, instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure partway through still counts as unbound.
    this.target = null;

    target.recycler = null;
    target.line_chart = null;
    target.ll_constrast = null;
    target.iv_contrast_result = null;
    target.tv_pr_periods = null;
    target.tv_periods = null;
    target.tv_pr_profit_money = null;
    target.tv_profit_money = null;
    target.tv_profit_money_rate = null;
    target.tv_pr_gross_margin = null;
    target.tv_gross_margin = null;
    target.tv_gross_margin_rate = null;
    target.tv_pr_sale_money = null;
    target.tv_sale_money = null;
    target.tv_sale_money_rate = null;
    target.tv_pr_sale_num = null;
    target.tv_sale_num = null;
    target.tv_sale_num_rate = null;
    target.tv_pr_order_num = null;
    target.tv_order_num = null;
    target.tv_order_num_rate = null;
    target.tv_pr_collect_money = null;
    target.tv_collect_money = null;
    target.tv_collect_money_rate = null;
    target.tv_pr_buy_days = null;
    target.tv_buy_days = null;
    target.tv_buy_days_rate = null;
    target.tv_owe_money = null;
    target.tv_last_buy = null;
    target.rl_chart = null;
    target.tv_pr_periods_avg = null;
    target.tv_periods_avg = null;
    target.tv_year_periods = null;
    target.ll_stick = null;
    target.ll_height = null;
    target.scrollView = null;
    target.table_layout = null;
    target.tv_sales_amount_tag = null;
    target.tv_the_previous_period_tag = null;
    target.tv_the_current_period_tag = null;
    target.tv_comparative_data_tag = null;
    target.tv_contrast_result = null;
    target.tv_last_half_tag = null;
    target.tv_this_period_tag = null;
    target.tv_growth_rate_tag = null;
    target.tv_gross_profit_tag = null;
    target.tv_gross_margin_tag_2 = null;
    target.tv_sales_amount_tag_2 = null;
    target.tv_sale_num_tag = null;
    target.tv_quantity_of_order_tag = null;
    target.tv_amount_received_tag = null;
    target.tv_purchase_interval_tag = null;
    target.tv_operating_data_tag = null;
    target.tv_total_amount_owed_tag = null;
    target.tv_last_purchase_date_tag = null;
    target.tv_buy_product_tag = null;
    target.tv_first_rank = null;
    target.tv_no_data = null;
    target.tv_buy_product_tag_2 = null;
    target.tv_first_rank_stick = null;
    target.table_purchase_interval = null;
    target.table_date = null;
    target.tv_error = null;

    // Each stored view is non-null here, because the constructor either set all eight or threw.
    // Removing the listeners drops their references to the fragment held by the anonymous classes.
    prOrderNumView.setOnClickListener(null);
    prOrderNumView = null;
    prCollectMoneyView.setOnClickListener(null);
    prCollectMoneyView = null;
    firstRankView.setOnClickListener(null);
    firstRankView = null;
    firstRankStickView.setOnClickListener(null);
    firstRankStickView = null;
    clientDescribeView.setOnClickListener(null);
    clientDescribeView = null;
    saleListView.setOnClickListener(null);
    saleListView = null;
    collectedListView.setOnClickListener(null);
    collectedListView = null;
    shouldCollectMoneyView.setOnClickListener(null);
    shouldCollectMoneyView = null;
  }
}
