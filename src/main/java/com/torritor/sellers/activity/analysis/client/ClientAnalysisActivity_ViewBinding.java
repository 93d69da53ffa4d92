/*
 * Connects an analysis screen's layout to its activity: the constructor finds each required child
 * view by resource id, stores it in a field on the activity, and attaches debounced click
 * listeners that call the activity's handler methods. Every view that gets a listener is also kept
 * in a field of this binding, so that unbind() can later detach those listeners and clear every
 * reference in a single pass. The constructor must run once the activity's layout is in place,
 * because each lookup is required and fails when an id is absent. unbind() may be called only once
 * per binding.
 */
package com.torritor.sellers.activity.analysis.client;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.R;

/**
 * Holds the bound activity plus one reference for each clickable view, so that teardown has no
 * need to search the hierarchy again.
 */
public class ClientAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as the marker that the
   * bindings were already cleared.
   */
  private ClientAnalysisActivity target;

  /**
   * The view fields from here down are the views that receive click listeners; they exist so
   * unbind() can call setOnClickListener(null) on exactly those views.
   */
  private View btnTitleRightView;

  private View backButtonView;

  private View filterButtonView;

  private View viewSaleListView;

  private View viewCollectedListView;

  private View viewShouldCollectMoneyListView;

  private View clickPieChartView;

  private View showClientDescribeImgView;

  /**
   * A second view wired to the same showClientDescribeImg handler as the field above, so two
   * separate touch areas open the same description.
   */
  private View showClientDescribeImgAltView;

  private View etTimeView;

  private View prOrderNumView;

  private View prCollectMoneyView;

  private View tvAllTagView;

  private View tvFirstRankView;

  private View tvFirstRankStickView;

  @UiThread
  public ClientAnalysisActivity_ViewBinding(ClientAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientAnalysisActivity_ViewBinding(final ClientAnalysisActivity target, View source) {
    this.target = target;
    // A single local that is reused for every clickable view; each block overwrites it and stores
    // the view in its own field before moving on.
    View view;
    // ButterKnife throws when the id is missing or the view is not the requested class; the quoted
    // text names the field so that the error points to it.
    target.pie_chart = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.pie_chart, "field 'pie_chart'", PieChart.class);
    // Bound as a plain View with no type check, because only View methods are needed from it.
    target.rl_pie_chart = Utils.findRequiredView(source, com.torritor.sellers.R.id.rl_pie_chart, "field 'rl_pie_chart'");
    target.recycler_country = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.recycler_country, "field 'recycler_country'", RecyclerView.class);
    target.recycler_buyer = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.recycler_buyer, "field 'recycler_buyer'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.title_tv, "field 'tv_title'", TextView.class);
    // The description mentions both the field and the handler, so one lookup failure reports both
    // bindings that depend on this id.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.btn_title_right, "field 'btn_title_right' and method 'searchClient'");
    // castView checks the type separately from the lookup, so a view of the wrong class fails here
    // with the field name in the message.
    target.btn_title_right = Utils.castView(view, com.torritor.sellers.R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    btnTitleRightView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // settling, which keeps a quick double tap from running searchClient twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClient();
      }
    });
    target.tv_pr_periods = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_periods, "field 'tv_pr_periods'", TextView.class);
    target.tv_periods = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_periods, "field 'tv_periods'", TextView.class);
    target.tv_pr_sale_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_sale_money, "field 'tv_pr_sale_money'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    target.tv_sale_money_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_money_rate, "field 'tv_sale_money_rate'", TextView.class);
    target.tv_pr_sale_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_sale_num, "field 'tv_pr_sale_num'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tv_sale_num_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_num_rate, "field 'tv_sale_num_rate'", TextView.class);
    // The previous-period order count is clickable as well as displayed; a tap opens the
    // previous-period sale list through viewPrSaleList.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_pr_order_num, "field 'tv_pr_order_num' and method 'viewPrSaleList'");
    target.tv_pr_order_num = Utils.castView(view, com.torritor.sellers.R.id.tv_pr_order_num, "field 'tv_pr_order_num'", TextView.class);
    prOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrSaleList();
      }
    });
    target.tv_order_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_num_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_order_num_rate, "field 'tv_order_num_rate'", TextView.class);
    // As with the order count, the previous-period collected amount doubles as a button and calls
    // viewPrCollectedList.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_pr_collect_money, "field 'tv_pr_collect_money' and method 'viewPrCollectedList'");
    target.tv_pr_collect_money = Utils.castView(view, com.torritor.sellers.R.id.tv_pr_collect_money, "field 'tv_pr_collect_money'", TextView.class);
    prCollectMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrCollectedList();
      }
    });
    target.tv_collect_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_collect_money, "field 'tv_collect_money'", TextView.class);
    target.tv_collect_money_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_collect_money_rate, "field 'tv_collect_money_rate'", TextView.class);
    target.tv_pr_avg_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_avg_money, "field 'tv_pr_avg_money'", TextView.class);
    target.tv_avg_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
    target.tv_avg_money_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_avg_money_rate, "field 'tv_avg_money_rate'", TextView.class);
    target.tv_pr_new_client = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_new_client, "field 'tv_pr_new_client'", TextView.class);
    target.tv_new_client = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_new_client, "field 'tv_new_client'", TextView.class);
    target.tv_new_client_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_new_client_rate, "field 'tv_new_client_rate'", TextView.class);
    target.tv_pr_client_total = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_client_total, "field 'tv_pr_client_total'", TextView.class);
    target.tv_client_total = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_client_total, "field 'tv_client_total'", TextView.class);
    target.tv_client_total_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_client_total_rate, "field 'tv_client_total_rate'", TextView.class);
    target.tv_owe_money_total = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_owe_money_total, "field 'tv_owe_money_total'", TextView.class);
    target.tv_client_num_total = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_client_num_total, "field 'tv_client_num_total'", TextView.class);
    // The EditText gets a click listener that calls selectTime, so tapping the field goes to that
    // handler.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.et_time, "field 'et_time' and method 'selectTime'");
    target.et_time = Utils.castView(view, com.torritor.sellers.R.id.et_time, "field 'et_time'", EditText.class);
    etTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
    // This id is resolved through the imported material R class and not the app's own R, unlike
    // every other lookup in this constructor.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_height = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.ll_height, "field 'll_height'", LinearLayout.class);
    target.ll_stick = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.ll_stick, "field 'll_stick'", LinearLayout.class);
    // The sticky rank header has its own handler, clickRankStick, which is separate from clickRank
    // on tv_first_rank further down, so the two copies can react differently.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_first_rank_stick, "field 'tv_first_rank_stick' and method 'clickRankStick'");
    target.tv_first_rank_stick = Utils.castView(view, com.torritor.sellers.R.id.tv_first_rank_stick, "field 'tv_first_rank_stick'", TextView.class);
    tvFirstRankStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRankStick();
      }
    });
    target.ll_cust_sales_ranking = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.ll_cust_sales_ranking, "field 'll_cust_sales_ranking'", LinearLayout.class);
    target.tv_no_data_country = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_no_data_country, "field 'tv_no_data_country'", TextView.class);
    target.tv_no_data_client = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_no_data_client, "field 'tv_no_data_client'", TextView.class);
    // ll_country_lay is bound as an untyped View with no listener, and is only stored for the
    // activity to use.
    target.ll_country_lay = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_country_lay, "field 'll_country_lay'");
    // The resource id (tv_client_analysis_all_tag) differs from the field name (tv_all_tag); the
    // message uses the field name, and the lookup and cast both use the longer id.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_client_analysis_all_tag, "field 'tv_all_tag' and method 'showAll'");
    target.tv_all_tag = Utils.castView(view, com.torritor.sellers.R.id.tv_client_analysis_all_tag, "field 'tv_all_tag'", TextView.class);
    tvAllTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAll();
      }
    });
    target.tv_comparative_data_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_comparative_data_tag, "field 'tv_comparative_data_tag'", TextView.class);
    target.tv_last_period_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_last_period_tag, "field 'tv_last_period_tag'", TextView.class);
    target.tv_current_period_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_current_period_tag, "field 'tv_current_period_tag'", TextView.class);
    target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_growth_rate_tag, "field 'tv_growth_rate_tag'", TextView.class);
    target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
    target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
    target.tv_order_quantity_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_order_quantity_tag, "field 'tv_order_quantity_tag'", TextView.class);
    target.tv_receipt_money_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_receipt_money_tag, "field 'tv_receipt_money_tag'", TextView.class);
    target.tv_unit_price_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_unit_price_tag, "field 'tv_unit_price_tag'", TextView.class);
    target.tv_new_customers_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_new_customers_tag, "field 'tv_new_customers_tag'", TextView.class);
    target.tv_trade_customers_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_trade_customers_tag, "field 'tv_trade_customers_tag'", TextView.class);
    target.tv_operat_data_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_operat_data_tag, "field 'tv_operat_data_tag'", TextView.class);
    target.tv_arrears_money_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_arrears_money_tag, "field 'tv_arrears_money_tag'", TextView.class);
    target.tv_all_customers_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_all_customers_tag, "field 'tv_all_customers_tag'", TextView.class);
    target.tv_national_sales_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_national_sales_tag, "field 'tv_national_sales_tag'", TextView.class);
    target.tv_serial_number_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_serial_number_tag, "field 'tv_serial_number_tag'", TextView.class);
    target.tv_country_name_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_country_name_tag, "field 'tv_country_name_tag'", TextView.class);
    target.tv_sales_money_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sales_money_tag, "field 'tv_sales_money_tag'", TextView.class);
    target.tv_proportion_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_proportion_tag, "field 'tv_proportion_tag'", TextView.class);
    target.tv_cust_sales_ranking_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_cust_sales_ranking_tag, "field 'tv_cust_sales_ranking_tag'", TextView.class);
    target.tv_stick_cust_sales_ranking_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_stick_cust_sales_ranking_tag, "field 'tv_stick_cust_sales_ranking_tag'", TextView.class);
    // tv_first_rank is bound late in the sequence, but the order of the lookups does not affect
    // the result, because each one reads the finished hierarchy independently.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_first_rank, "field 'tv_first_rank' and method 'clickRank'");
    target.tv_first_rank = Utils.castView(view, com.torritor.sellers.R.id.tv_first_rank, "field 'tv_first_rank'", TextView.class);
    tvFirstRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRank();
      }
    });
    // These five containers are plain Views with no cast, so the activity can only treat them as
    // generic views.
    target.table_date = Utils.findRequiredView(source, com.torritor.sellers.R.id.table_date, "field 'table_date'");
    target.ll_date = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_date, "field 'll_date'");
    target.table_new_clinet = Utils.findRequiredView(source, com.torritor.sellers.R.id.table_new_clinet, "field 'table_new_clinet'");
    target.ll_country = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_country, "field 'll_country'");
    target.rl_country = Utils.findRequiredView(source, com.torritor.sellers.R.id.rl_country, "field 'rl_country'");
    // The back button is not stored on the activity at all; it only needs a listener, so its
    // description names just the method 'back'.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.btn_title_left, "method 'back'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The filter icon is bound the same way as the back button: handler only, with the view kept
    // here for unbind().
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_filter, "method 'filter'");
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    // The four views from here to the pie chart area are touch targets that map to list or chart
    // handlers, and none of them is exposed as an activity field.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_view_sale_list, "method 'viewSaleList'");
    viewSaleListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewSaleList();
      }
    });
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_view_collected_list, "method 'viewCollectedList'");
    viewCollectedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewCollectedList();
      }
    });
    // The id and the handler name keep their own spelling (moeny), and the lookup must match the
    // layout id exactly as written.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_view_should_collect_moeny_list, "method 'viewShouldCollectMoenyList'");
    viewShouldCollectMoneyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewShouldCollectMoenyList();
      }
    });
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_click_pie_chart, "method 'clickPieChart'");
    clickPieChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPieChart();
      }
    });
    // This and the next block both route to showClientDescribeImg; each keeps its own stored
    // reference, so that unbind() detaches both listeners.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_show_client_describe_img, "method 'showClientDescribeImg'");
    showClientDescribeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showClientDescribeImg();
      }
    });
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_show_client_describe_img2, "method 'showClientDescribeImg'");
    showClientDescribeImgAltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showClientDescribeImg();
      }
    });
  }

  @Override
  public void unbind() {
    ClientAnalysisActivity target = this.target;
    // A second call finds target already null and throws instead of running the clearing steps
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so an exception during the remaining steps still leaves the
    // binding marked as unbound.
    this.target = null;

    // The activity fields become null here, so any activity code that touches a bound view after
    // unbind() will hit a NullPointerException.
    target.pie_chart = null;
    target.rl_pie_chart = null;
    target.recycler_country = null;
    target.recycler_buyer = null;
    target.tv_title = null;
    target.btn_title_right = null;
    target.tv_pr_periods = null;
    target.tv_periods = null;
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
    target.tv_pr_avg_money = null;
    target.tv_avg_money = null;
    target.tv_avg_money_rate = null;
    target.tv_pr_new_client = null;
    target.tv_new_client = null;
    target.tv_new_client_rate = null;
    target.tv_pr_client_total = null;
    target.tv_client_total = null;
    target.tv_client_total_rate = null;
    target.tv_owe_money_total = null;
    target.tv_client_num_total = null;
    target.et_time = null;
    target.scrollView = null;
    target.ll_height = null;
    target.ll_stick = null;
    target.tv_first_rank_stick = null;
    target.ll_cust_sales_ranking = null;
    target.tv_no_data_country = null;
    target.tv_no_data_client = null;
    target.ll_country_lay = null;
    target.tv_all_tag = null;
    target.tv_comparative_data_tag = null;
    target.tv_last_period_tag = null;
    target.tv_current_period_tag = null;
    target.tv_growth_rate_tag = null;
    target.tv_sales_amount_tag = null;
    target.tv_sale_num_tag = null;
    target.tv_order_quantity_tag = null;
    target.tv_receipt_money_tag = null;
    target.tv_unit_price_tag = null;
    target.tv_new_customers_tag = null;
    target.tv_trade_customers_tag = null;
    target.tv_operat_data_tag = null;
    target.tv_arrears_money_tag = null;
    target.tv_all_customers_tag = null;
    target.tv_national_sales_tag = null;
    target.tv_serial_number_tag = null;
    target.tv_country_name_tag = null;
    target.tv_sales_money_tag = null;
    target.tv_proportion_tag = null;
    target.tv_cust_sales_ranking_tag = null;
    target.tv_stick_cust_sales_ranking_tag = null;
    target.tv_first_rank = null;
    target.table_date = null;
    target.ll_date = null;
    target.table_new_clinet = null;
    target.ll_country = null;
    target.rl_country = null;

    // Removing the listener matters because each anonymous listener holds the activity; without
    // this step the view would keep the activity reachable through its click listener.
    btnTitleRightView.setOnClickListener(null);
    btnTitleRightView = null;
    prOrderNumView.setOnClickListener(null);
    prOrderNumView = null;
    prCollectMoneyView.setOnClickListener(null);
    prCollectMoneyView = null;
    etTimeView.setOnClickListener(null);
    etTimeView = null;
    tvFirstRankStickView.setOnClickListener(null);
    tvFirstRankStickView = null;
    tvAllTagView.setOnClickListener(null);
    tvAllTagView = null;
    tvFirstRankView.setOnClickListener(null);
    tvFirstRankView = null;
    // The back and filter views are only detached here, because no activity field was ever
    // assigned for them.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    viewSaleListView.setOnClickListener(null);
    viewSaleListView = null;
    viewCollectedListView.setOnClickListener(null);
    viewCollectedListView = null;
    viewShouldCollectMoneyListView.setOnClickListener(null);
    viewShouldCollectMoneyListView = null;
    clickPieChartView.setOnClickListener(null);
    clickPieChartView = null;
    // Both description-image views are detached, because each one carries its own listener
    // instance even though they call the same handler.
    showClientDescribeImgView.setOnClickListener(null);
    showClientDescribeImgView = null;
    showClientDescribeImgAltView.setOnClickListener(null);
    showClientDescribeImgAltView = null;
  }
}
