/*
 * Connects SaleAnalysisFragment's annotated fields to the views under a root view and wires up its
 * two click handlers. The constructor looks up each id in source and assigns it to the matching
 * fragment field, using ButterKnife's Utils lookups, which throw when a required view is missing
 * or has the wrong type. unbind reverses this: it nulls every field, detaches both click listeners
 * and clears target, so calling it a second time throws. The fragment's view fields hold views
 * only between construction and unbind.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the fragment and the two clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class SaleAnalysisFragment_ViewBinding implements Unbinder {
	/**
	 * unbind sets this to null, and a null value marks the bindings as already cleared.
	 */
	private SaleAnalysisFragment target;

	/**
	 * Kept only so that unbind can remove the click listener. view_sale_list has no fragment
	 * field, so saleListView is the only reference to that view here.
	 */
	private View prOrderNumView;
	private View saleListView;

	/**
	 * Must run on the UI thread. source is the root under which every id is looked up, and the
	 * lookup order decides which missing view is reported first.
	 */
	@UiThread
	public SaleAnalysisFragment_ViewBinding(final SaleAnalysisFragment target, View source) {
		this.target = target;

		// Temporary variable for the two views that need both a lookup and a click listener.
		View view;
		// findRequiredViewAsType throws if the id is not found or the view is not a LineChart, and
		// the quoted text names the field in that error.
		target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
		target.tv_periods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'tv_periods'", TextView.class);
		target.tv_pr_periods = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods, "field 'tv_pr_periods'", TextView.class);
		target.tv_pr_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_pr_periods_avg, "field 'tv_pr_periods_avg'", TextView.class);
		target.tv_periods_avg = Utils.findRequiredViewAsType(source, R.id.tv_periods_avg, "field 'tv_periods_avg'", TextView.class);
		target.tv_pr_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_money, "field 'tv_pr_sale_money'", TextView.class);
		target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
		target.tv_sale_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_rate, "field 'tv_sale_money_rate'", TextView.class);
		target.tv_pr_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_pr_discount_money, "field 'tv_pr_discount_money'", TextView.class);
		target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
		target.tv_discount_money_rate = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_rate, "field 'tv_discount_money_rate'", TextView.class);
		target.tv_pr_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_pr_sale_num, "field 'tv_pr_sale_num'", TextView.class);
		target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
		target.tv_sale_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_rate, "field 'tv_sale_num_rate'", TextView.class);
		// Looked up and then cast in two steps because the same view also gets a click listener.
		// Its description names both the field and viewPrSaleList.
		view = Utils.findRequiredView(source, R.id.tv_pr_order_num, "field 'tv_pr_order_num' and method 'viewPrSaleList'");
		target.tv_pr_order_num = Utils.castView(view,
				R.id.tv_pr_order_num, "field 'tv_pr_order_num'", TextView.class);
		prOrderNumView = view;
		// DebouncingOnClickListener drops a click that arrives before it has re-enabled itself.
		// This adds to the ClickFilter check inside viewPrSaleList.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.viewPrSaleList();
			}
		});
		target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
		target.tv_order_num_rate = Utils.findRequiredViewAsType(source, R.id.tv_order_num_rate, "field 'tv_order_num_rate'", TextView.class);
		target.tv_pr_add_client = Utils.findRequiredViewAsType(source, R.id.tv_pr_add_client, "field 'tv_pr_add_client'", TextView.class);
		target.tv_add_client = Utils.findRequiredViewAsType(source, R.id.tv_add_client, "field 'tv_add_client'", TextView.class);
		target.tv_add_client_rate = Utils.findRequiredViewAsType(source, R.id.tv_add_client_rate, "field 'tv_add_client_rate'", TextView.class);
		// Bound as a plain View with no cast, as are table_date, rl_chart, iv_line and
		// view_spacing.
		target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
		target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag, "field 'tv_sales_amount_tag'", TextView.class);
		target.tv_the_previous_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_previous_period_tag, "field 'tv_the_previous_period_tag'", TextView.class);
		target.tv_the_current_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_the_current_period_tag, "field 'tv_the_current_period_tag'", TextView.class);
		target.tv_last_half_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_half_tag, "field 'tv_last_half_tag'", TextView.class);
		target.tv_this_period_tag = Utils.findRequiredViewAsType(source, R.id.tv_this_period_tag, "field 'tv_this_period_tag'", TextView.class);
		target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_growth_rate_tag, "field 'tv_growth_rate_tag'", TextView.class);
		target.tv_sales_amount_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_tag_2, "field 'tv_sales_amount_tag_2'", TextView.class);
		target.tv_discounted_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price_tag, "field 'tv_discounted_price_tag'", TextView.class);
		target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
		target.tv_order_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tag, "field 'tv_order_num_tag'", TextView.class);
		target.tv_add_customer_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_tag, "field 'tv_add_customer_tag'", TextView.class);
		target.table_date = Utils.findRequiredView(source, R.id.table_date, "field 'table_date'");
		target.rl_chart = Utils.findRequiredView(source, R.id.rl_chart, "field 'rl_chart'");
		target.iv_line = Utils.findRequiredView(source, R.id.iv_line, "field 'iv_line'");
		target.view_spacing = Utils.findRequiredView(source, R.id.view_spacing, "field 'view_spacing'");
		// This id backs only the viewSaleList method, so no fragment field is set for it.
		view = Utils.findRequiredView(source, R.id.view_sale_list, "method 'viewSaleList'");
		saleListView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.viewSaleList();
			}
		});
	}

	/**
	 * A second call throws IllegalStateException because target is cleared on the first call.
	 */
	@Override
	public void unbind() {
		SaleAnalysisFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, fragment code that reads these fields, such as setSaleStatBean, would get
		// null references.
		target.line_chart = null;
		target.tv_periods = null;
		target.tv_pr_periods = null;
		target.tv_pr_periods_avg = null;
		target.tv_periods_avg = null;
		target.tv_pr_sale_money = null;
		target.tv_sale_money = null;
		target.tv_sale_money_rate = null;
		target.tv_pr_discount_money = null;
		target.tv_discount_money = null;
		target.tv_discount_money_rate = null;
		target.tv_pr_sale_num = null;
		target.tv_sale_num = null;
		target.tv_sale_num_rate = null;
		target.tv_pr_order_num = null;
		target.tv_order_num = null;
		target.tv_order_num_rate = null;
		target.tv_pr_add_client = null;
		target.tv_add_client = null;
		target.tv_add_client_rate = null;
		target.ll_data = null;
		target.scrollView = null;
		target.tv_sales_amount_tag = null;
		target.tv_the_previous_period_tag = null;
		target.tv_the_current_period_tag = null;
		target.tv_last_half_tag = null;
		target.tv_this_period_tag = null;
		target.tv_growth_rate_tag = null;
		target.tv_sales_amount_tag_2 = null;
		target.tv_discounted_price_tag = null;
		target.tv_sale_num_tag = null;
		target.tv_order_num_tag = null;
		target.tv_add_customer_tag = null;
		target.table_date = null;
		target.rl_chart = null;
		target.iv_line = null;
		target.view_spacing = null;

		// Detaching the listeners stops later clicks from calling into a fragment whose view
		// fields are now null.
		prOrderNumView.setOnClickListener(null);
		prOrderNumView = null;
		saleListView.setOnClickListener(null);
		saleListView = null;
	}
}
