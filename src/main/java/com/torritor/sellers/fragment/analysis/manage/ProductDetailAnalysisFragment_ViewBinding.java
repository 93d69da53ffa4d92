/*
 * Connects a ProductDetailAnalysisFragment to the views of a layout that has already been
 * inflated, and later lets those views go. The constructor finds each view by id under the given
 * root view, casts it to the field's type and writes it straight into the fragment's fields. The
 * fragment can therefore use those fields only after this object has been built. Four of the views
 * also get click listeners that call fragment methods, and this object keeps references to those
 * four views. unbind should be called once, when the views are torn down: it nulls the fragment
 * fields it assigned and removes the four listeners.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements butterknife's Unbinder, so whoever created this binding can release it through
 * unbind. One instance serves one fragment and one view hierarchy; a newly inflated layout needs a
 * new instance. Nothing here is thread-safe, and all work is meant to happen on the main thread.
 */
public class ProductDetailAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets this to null. A null value means the
     * bindings are already cleared, and unbind uses that to refuse a second call.
     */
    private ProductDetailAnalysisFragment target;

    /**
     * View bound to clickRank. It is kept only so unbind can remove its click listener; the
     * fragment field tv_first_rank points to the same view.
     */
    private View firstRankView;
    /**
     * View bound to clickRankStick. It is kept so unbind can remove its listener, in the same way
     * as firstRankView.
     */
    private View firstRankStickView;
    /**
     * First of two views that both open the client description image. Neither has a fragment
     * field, so this reference is the only way unbind can reach it.
     */
    private View clientDescribeImgView;
    /**
     * Second view that also calls showClientDescribeImg. It is kept for the same reason as
     * clientDescribeImgView.
     */
    private View secondClientDescribeImgView;

    /**
     * Must run on the main thread, because it reads the view tree and sets listeners. source is
     * the root to search under, so each id must exist somewhere in its subtree. The lookups run in
     * order, and the first failure stops the constructor, leaving the fields that came before it
     * already assigned.
     */
    @UiThread
    public ProductDetailAnalysisFragment_ViewBinding(final ProductDetailAnalysisFragment target, View source) {
        this.target = target;

        // Scratch variable reused for the four clickable views. Each one is looked up, stored in
        // its own field, and then given a listener. Reassigning this variable later does not
        // affect the listeners already set.
        View view;
        // findRequiredViewAsType looks up the id under source and casts the result to the class
        // given. If the id is missing or the view has another type, it throws an
        // IllegalStateException that includes the quoted description. That makes a layout mismatch
        // fail here, when the binding is built, rather than later as a null or a bad cast inside
        // the fragment.
        target.recycler = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The chart is bound like any other view. Its data is filled in elsewhere, so this only
        // makes the reference available.
        target.line_chart = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.line_chart, "field 'line_chart'", LineChart.class);
        // From here the metric views come mostly in groups: a view with the pr infix, a plain
        // view, and a view ending in _rate for each metric. Each one is a separate required
        // lookup, so removing any of these ids from the layout makes the constructor throw.
        target.tv_pr_periods = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_periods, "field 'tv_pr_periods'", TextView.class);
        target.tv_periods = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_periods, "field 'tv_periods'", TextView.class);
        target.tv_pr_profit_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_profit_money, "field 'tv_pr_profit_money'", TextView.class);
        target.tv_profit_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_profit_money, "field 'tv_profit_money'", TextView.class);
        target.tv_profit_money_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_profit_money_rate, "field 'tv_profit_money_rate'", TextView.class);
        target.tv_pr_gross_margin = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_gross_margin, "field 'tv_pr_gross_margin'", TextView.class);
        target.tv_gross_margin = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_gross_margin, "field 'tv_gross_margin'", TextView.class);
        target.tv_gross_margin_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_gross_margin_rate, "field 'tv_gross_margin_rate'", TextView.class);
        target.tv_pr_sale_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_sale_money, "field 'tv_pr_sale_money'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        target.tv_sale_money_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_money_rate, "field 'tv_sale_money_rate'", TextView.class);
        target.tv_pr_sale_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_sale_num, "field 'tv_pr_sale_num'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tv_sale_num_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_num_rate, "field 'tv_sale_num_rate'", TextView.class);
        target.tv_pr_avg_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_avg_money, "field 'tv_pr_avg_money'", TextView.class);
        target.tv_avg_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
        target.tv_avg_money_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_avg_money_rate, "field 'tv_avg_money_rate'", TextView.class);
        target.tv_pr_client_total = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_client_total, "field 'tv_pr_client_total'", TextView.class);
        target.tv_client_total = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_client_total, "field 'tv_client_total'", TextView.class);
        target.tv_client_total_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_client_total_rate, "field 'tv_client_total_rate'", TextView.class);
        target.tv_pr_reorder = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_reorder, "field 'tv_pr_reorder'", TextView.class);
        target.tv_reorder = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_reorder, "field 'tv_reorder'", TextView.class);
        target.tv_reorder_rate = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_reorder_rate, "field 'tv_reorder_rate'", TextView.class);
        target.tv_manage_profit_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_profit_money, "field 'tv_manage_profit_money'", TextView.class);
        target.tv_manage_gross_margin = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_gross_margin, "field 'tv_manage_gross_margin'", TextView.class);
        target.tv_manage_sale_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_sale_money, "field 'tv_manage_sale_money'", TextView.class);
        target.tv_manage_sale_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_sale_num, "field 'tv_manage_sale_num'", TextView.class);
        target.tv_storage_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        target.tv_storage_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_storage_money, "field 'tv_storage_money'", TextView.class);
        target.tv_can_sale_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_can_sale_num, "field 'tv_can_sale_num'", TextView.class);
        target.tv_on_road_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_on_road_num, "field 'tv_on_road_num'", TextView.class);
        target.tv_expect_arrive_date = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_expect_arrive_date, "field 'tv_expect_arrive_date'", TextView.class);
        target.tv_last_instock_date = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_last_instock_date, "field 'tv_last_instock_date'", TextView.class);
        target.tv_instock_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_instock_money, "field 'tv_instock_money'", TextView.class);
        target.tv_instock_num = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_instock_num, "field 'tv_instock_num'", TextView.class);
        // findRequiredView, without a class argument, returns a plain View with no cast. The
        // fragment field must therefore accept a View. These row and icon views are checked only
        // for presence, never for type.
        target.tr_can_sale = Utils.findRequiredView(source, com.torritor.sellers.R.id.tr_can_sale, "field 'tr_can_sale'");
        target.iv_can_sale = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_can_sale, "field 'iv_can_sale'");
        target.tr_on_road = Utils.findRequiredView(source, com.torritor.sellers.R.id.tr_on_road, "field 'tr_on_road'");
        target.iv_on_road = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_on_road, "field 'iv_on_road'");
        target.tr_expect_arrive_date = Utils.findRequiredView(source, com.torritor.sellers.R.id.tr_expect_arrive_date, "field 'tr_expect_arrive_date'");
        target.iv_expect_arrive_date = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_expect_arrive_date, "field 'iv_expect_arrive_date'");
        // This container is bound as a plain View. The result text and icon views inside it are
        // bound separately on the next lines, so the fragment can reach the container and its
        // children on their own.
        target.ll_constrast = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_constrast, "field 'll_constrast'");
        target.tv_contrast_result = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_contrast_result, "field 'tv_contrast_result'", TextView.class);
        target.iv_contrast_result = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.iv_contrast_result, "field 'iv_contrast_result'", ImageView.class);
        target.ll_manage = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_manage, "field 'll_manage'");
        target.tv_manage_result = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_result, "field 'tv_manage_result'", TextView.class);
        target.iv_manage_result = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.iv_manage_result, "field 'iv_manage_result'", ImageView.class);
        target.tv_periods_avg = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_periods_avg, "field 'tv_periods_avg'", TextView.class);
        target.tv_pr_periods_avg = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_pr_periods_avg, "field 'tv_pr_periods_avg'", TextView.class);
        target.tv_year_periods = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_year_periods, "field 'tv_year_periods'", TextView.class);
        // These two LinearLayouts are cast to LinearLayout rather than left as View, so the
        // fragment fields must be declared with that type, or a supertype of it, for the
        // assignment to compile.
        target.ll_height = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.ll_height, "field 'll_height'", LinearLayout.class);
        target.ll_stick = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.ll_stick, "field 'll_stick'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // An error text view bound next to the content views. All of these are required, so the
        // layout must contain it even if it is only shown some of the time.
        target.tv_error = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_error, "field 'tv_error'", TextView.class);
        target.tv_manage_sale_speed = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_sale_speed, "field 'tv_manage_sale_speed'", TextView.class);
        target.tv_manage_sale_day = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_sale_day, "field 'tv_manage_sale_day'", TextView.class);
        target.recycler_color = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.recycler_color, "field 'recycler_color'", RecyclerView.class);
        // Bound as a plain View, while recycler_color above is cast to RecyclerView. The container
        // and the list inside it are separate fields.
        target.ll_recycler_color = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_recycler_color, "field 'll_recycler_color'");
        target.ll_stick_color = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_pay_type_tag, "field 'll_stick_color'");
        target.rl_img = Utils.findRequiredView(source, com.torritor.sellers.R.id.rl_img, "field 'rl_img'");
        target.table_layout = Utils.findRequiredView(source, com.torritor.sellers.R.id.table_layout, "field 'table_layout'");
        // From here to the purchase customer tag, the views end in _tag and are all required
        // TextViews. Changing the type of any of them in the layout breaks the cast and makes the
        // constructor throw.
        target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
        target.tv_the_previous_period_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_the_previous_period_tag, "field 'tv_the_previous_period_tag'", TextView.class);
        target.tv_the_current_period_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_the_current_period_tag, "field 'tv_the_current_period_tag'", TextView.class);
        target.tv_comparative_data_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_comparative_data_tag, "field 'tv_comparative_data_tag'", TextView.class);
        target.tv_last_half_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_last_half_tag, "field 'tv_last_half_tag'", TextView.class);
        target.tv_this_period_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_this_period_tag, "field 'tv_this_period_tag'", TextView.class);
        target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_growth_rate_tag, "field 'tv_growth_rate_tag'", TextView.class);
        target.tv_gross_profit_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_gross_profit_tag, "field 'tv_gross_profit_tag'", TextView.class);
        target.tv_gross_margin_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_gross_margin_tag, "field 'tv_gross_margin_tag'", TextView.class);
        target.tv_sales_amount_tag_2 = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sales_amount_tag_2, "field 'tv_sales_amount_tag_2'", TextView.class);
        target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
        target.tv_average_selling_price_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_average_selling_price_tag, "field 'tv_average_selling_price_tag'", TextView.class);
        target.tv_number_of_trading_customers_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_number_of_trading_customers_tag, "field 'tv_number_of_trading_customers_tag'", TextView.class);
        target.tv_rebate_rate_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_rebate_rate_tag, "field 'tv_rebate_rate_tag'", TextView.class);
        target.tv_operating_data_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_operating_data_tag, "field 'tv_operating_data_tag'", TextView.class);
        target.tv_gross_profit_tag_2 = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_gross_profit_tag_2, "field 'tv_gross_profit_tag_2'", TextView.class);
        target.tv_gross_margin_tag_2 = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_gross_margin_tag_2, "field 'tv_gross_margin_tag_2'", TextView.class);
        target.tv_sales_amount_tag_3 = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_sales_amount_tag_3, "field 'tv_sales_amount_tag_3'", TextView.class);
        target.tv_manage_sale_num_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_sale_num_tag, "field 'tv_manage_sale_num_tag'", TextView.class);
        target.tv_manage_sale_speed_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_sale_speed_tag, "field 'tv_manage_sale_speed_tag'", TextView.class);
        target.tv_manage_sale_day_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_manage_sale_day_tag, "field 'tv_manage_sale_day_tag'", TextView.class);
        target.tv_storage_num_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_storage_num_tag, "field 'tv_storage_num_tag'", TextView.class);
        target.tv_actual_inventory_amount_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_actual_inventory_amount_tag, "field 'tv_actual_inventory_amount_tag'", TextView.class);
        target.tv_can_sale_num_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_can_sale_num_tag, "field 'tv_can_sale_num_tag'", TextView.class);
        target.tv_on_road_num_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_on_road_num_tag, "field 'tv_on_road_num_tag'", TextView.class);
        target.tv_estimated_arrival_date_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_estimated_arrival_date_tag, "field 'tv_estimated_arrival_date_tag'", TextView.class);
        target.tv_date_of_last_storage_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_date_of_last_storage_tag, "field 'tv_date_of_last_storage_tag'", TextView.class);
        target.tv_amount_of_storage_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_amount_of_storage_tag, "field 'tv_amount_of_storage_tag'", TextView.class);
        target.tv_instock_num_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_instock_num_tag, "field 'tv_instock_num_tag'", TextView.class);
        target.tv_purchase_customer_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_purchase_customer_tag, "field 'tv_purchase_customer_tag'", TextView.class);
        // This description names both the field and the method, because a failed lookup affects
        // both bindings. The plain lookup comes first and the cast second, so one View can be both
        // stored and given a listener.
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_first_rank, "field 'tv_first_rank' and method 'clickRank'");
        // castView casts the view that was already found to TextView and throws with the given
        // description if the type does not match. No second search of the tree takes place.
        target.tv_first_rank = Utils.castView(view, com.torritor.sellers.R.id.tv_first_rank, "field 'tv_first_rank'", TextView.class);
        // The reference is kept before the listener is set, so unbind can always reach the view
        // whose listener it must remove.
        firstRankView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled clicks after the last one. A fast double tap therefore calls clickRank once.
        // The enabled flag is shared by all such listeners, so a tap on another debounced view in
        // that short window is also ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the final constructor parameter, not this.target. Because of that, the
                // listener keeps its own reference to the fragment even after unbind sets
                // this.target to null; only removing the listener releases it.
                target.clickRank();
            }
        });
        // Ordinary required lookups resume between the clickable views. The order of lookups
        // affects only which missing id is reported first, not the final state.
        target.tv_no_data = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.tv_color_analysis_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_color_analysis_tag, "field 'tv_color_analysis_tag'", TextView.class);
        target.tv_color_sale_num_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_color_sale_num_tag, "field 'tv_color_sale_num_tag'", TextView.class);
        target.tv_percentage_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_percentage_tag, "field 'tv_percentage_tag'", TextView.class);
        target.tv_no_data_color = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_no_data_color, "field 'tv_no_data_color'", TextView.class);
        target.tv_purchase_customer_tag_2 = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_purchase_customer_tag_2, "field 'tv_purchase_customer_tag_2'", TextView.class);
        // Same pattern as tv_first_rank: a plain lookup, then a cast stored in the fragment field,
        // then a reference kept for unbind.
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tv_first_rank_stick, "field 'tv_first_rank_stick' and method 'clickRankStick'");
        target.tv_first_rank_stick = Utils.castView(view, com.torritor.sellers.R.id.tv_first_rank_stick, "field 'tv_first_rank_stick'", TextView.class);
        firstRankStickView = view;
        // Debounced in the same way as the listener above, and it shares the same enabled flag. It
        // forwards to clickRankStick on the fragment captured by the constructor.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRankStick();
            }
        });
        target.tv_color_analysis_tag_2 = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_color_analysis_tag_2, "field 'tv_color_analysis_tag_2'", TextView.class);
        target.tv_stick_sale_num_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_stick_sale_num_tag, "field 'tv_stick_sale_num_tag'", TextView.class);
        target.tv_percentage_tag_2 = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_percentage_tag_2, "field 'tv_percentage_tag_2'", TextView.class);
        // These table and chart views are plain Views, found only to check that they exist and to
        // hold their references.
        target.table_date = Utils.findRequiredView(source, com.torritor.sellers.R.id.table_date, "field 'table_date'");
        target.table_rebate = Utils.findRequiredView(source, com.torritor.sellers.R.id.table_rebate, "field 'table_rebate'");
        target.rl_chart = Utils.findRequiredView(source, com.torritor.sellers.R.id.rl_chart, "field 'rl_chart'");
        target.recycler_img = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.country_tv, "field 'recycler_img'", RecyclerView.class);
        // This view has no fragment field; the description names only the method. The lookup still
        // throws if the id is missing, so the click target must be present in the layout.
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_show_client_describe_img, "method 'showClientDescribeImg'");
        clientDescribeImgView = view;
        // Forwards to showClientDescribeImg. The view below does the same, so two different views
        // in the layout open the same image.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showClientDescribeImg();
            }
        });
        // Second trigger for showClientDescribeImg. It is kept in its own field because unbind
        // must remove both listeners separately.
        view = Utils.findRequiredView(source, com.torritor.sellers.R.id.v_show_client_describe_img2, "method 'showClientDescribeImg'");
        secondClientDescribeImgView = view;
        // Its own listener instance, but debounced through the same shared flag. A tap on both
        // views in quick succession therefore calls showClientDescribeImg once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showClientDescribeImg();
            }
        });
    }

    /**
     * Releases the bindings. It should be called when the fragment's view is destroyed, so the
     * fragment holds no views after that. It should also be called only once: a second call
     * throws.
     */
    @Override
    public void unbind() {
        // Copied into a local variable first, so the fields can still be cleared after this.target
        // is set to null two lines below.
        ProductDetailAnalysisFragment target = this.target;
        // Guards against a double unbind. Without it, a second call would fail with a
        // NullPointerException on the first field assignment instead of this clearer error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched. If a later line throws, the binding is still
        // marked as cleared and will not try to clear again.
        this.target = null;

        // Sets each fragment field assigned in the constructor back to null, so the fragment stops
        // referencing the old views. After this, fragment code that reads these fields without a
        // null check fails until a new binding is created.
        target.recycler = null;
        target.line_chart = null;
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
        target.tv_pr_avg_money = null;
        target.tv_avg_money = null;
        target.tv_avg_money_rate = null;
        target.tv_pr_client_total = null;
        target.tv_client_total = null;
        target.tv_client_total_rate = null;
        target.tv_pr_reorder = null;
        target.tv_reorder = null;
        target.tv_reorder_rate = null;
        target.tv_manage_profit_money = null;
        target.tv_manage_gross_margin = null;
        target.tv_manage_sale_money = null;
        target.tv_manage_sale_num = null;
        target.tv_storage_num = null;
        target.tv_storage_money = null;
        target.tv_can_sale_num = null;
        target.tv_on_road_num = null;
        target.tv_expect_arrive_date = null;
        target.tv_last_instock_date = null;
        target.tv_instock_money = null;
        target.tv_instock_num = null;
        target.tr_can_sale = null;
        target.iv_can_sale = null;
        target.tr_on_road = null;
        target.iv_on_road = null;
        target.tr_expect_arrive_date = null;
        target.iv_expect_arrive_date = null;
        target.ll_constrast = null;
        target.tv_contrast_result = null;
        target.iv_contrast_result = null;
        target.ll_manage = null;
        target.tv_manage_result = null;
        target.iv_manage_result = null;
        target.tv_periods_avg = null;
        target.tv_pr_periods_avg = null;
        target.tv_year_periods = null;
        target.ll_height = null;
        target.ll_stick = null;
        target.scrollView = null;
        target.tv_error = null;
        target.tv_manage_sale_speed = null;
        target.tv_manage_sale_day = null;
        target.recycler_color = null;
        target.ll_recycler_color = null;
        target.ll_stick_color = null;
        target.rl_img = null;
        target.table_layout = null;
        target.tv_sales_amount_tag = null;
        target.tv_the_previous_period_tag = null;
        target.tv_the_current_period_tag = null;
        target.tv_comparative_data_tag = null;
        target.tv_last_half_tag = null;
        target.tv_this_period_tag = null;
        target.tv_growth_rate_tag = null;
        target.tv_gross_profit_tag = null;
        target.tv_gross_margin_tag = null;
        target.tv_sales_amount_tag_2 = null;
        target.tv_sale_num_tag = null;
        target.tv_average_selling_price_tag = null;
        target.tv_number_of_trading_customers_tag = null;
        target.tv_rebate_rate_tag = null;
        target.tv_operating_data_tag = null;
        target.tv_gross_profit_tag_2 = null;
        target.tv_gross_margin_tag_2 = null;
        target.tv_sales_amount_tag_3 = null;
        target.tv_manage_sale_num_tag = null;
        target.tv_manage_sale_speed_tag = null;
        target.tv_manage_sale_day_tag = null;
        target.tv_storage_num_tag = null;
        target.tv_actual_inventory_amount_tag = null;
        target.tv_can_sale_num_tag = null;
        target.tv_on_road_num_tag = null;
        target.tv_estimated_arrival_date_tag = null;
        target.tv_date_of_last_storage_tag = null;
        target.tv_amount_of_storage_tag = null;
        target.tv_instock_num_tag = null;
        target.tv_purchase_customer_tag = null;
        target.tv_first_rank = null;
        target.tv_no_data = null;
        target.tv_color_analysis_tag = null;
        target.tv_color_sale_num_tag = null;
        target.tv_percentage_tag = null;
        target.tv_no_data_color = null;
        target.tv_purchase_customer_tag_2 = null;
        target.tv_first_rank_stick = null;
        target.tv_color_analysis_tag_2 = null;
        target.tv_stick_sale_num_tag = null;
        target.tv_percentage_tag_2 = null;
        target.table_date = null;
        target.table_rebate = null;
        target.rl_chart = null;
        target.recycler_img = null;

        // Setting the listener to null drops the anonymous listener, which held the fragment and
        // the view together. The view field is then cleared so this binding stops holding it.
        firstRankView.setOnClickListener(null);
        firstRankView = null;
        // Same release as for firstRankView; removing this listener stops clickRankStick from
        // being called by later taps.
        firstRankStickView.setOnClickListener(null);
        firstRankStickView = null;
        // Removes the first listener for showClientDescribeImg. This view has no fragment field,
        // so this is the only place it is released.
        clientDescribeImgView.setOnClickListener(null);
        clientDescribeImgView = null;
        // Last release step. After it, this binding holds no views and no fragment, and any
        // further unbind call throws at the null check.
        secondClientDescribeImgView.setOnClickListener(null);
        secondClientDescribeImgView = null;
    }
}
