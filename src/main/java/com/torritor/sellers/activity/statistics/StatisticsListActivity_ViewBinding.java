/*
 * Connects StatisticsListActivity's fields and click handlers to its layout. The constructor looks
 * up each view by id under a root view, casts it to the field's type and assigns it. For the ten
 * clickable views it also installs a DebouncingOnClickListener that forwards to the matching
 * activity method. Those ten views are kept in fields of their own so that unbind can detach their
 * listeners. unbind clears every bound field and listener and then refuses a second call, so
 * binding and unbinding must each happen once, in that order.
 */
package com.torritor.sellers.activity.statistics;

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

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StatisticsListActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared in unbind; a null value marks the binding as already released.
	 */
	private StatisticsListActivity target;

	/**
	 * Views that have click listeners, kept only so unbind can remove those listeners.
	 */
	private View titleLeftClickView;
	private View tvAllTagClickView;
	private View etTimeClickView;
	private View ivFilterClickView;
	private View incomeClickView;
	private View expendClickView;
	private View surplusClickView;
	private View toIncomeClickView;
	private View toExpendClickView;
	private View filterBgClickView;

	@UiThread
	public StatisticsListActivity_ViewBinding(StatisticsListActivity target) {
		// Uses the window's decor view as the search root, so every id must be present somewhere
		// in the activity's window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StatisticsListActivity_ViewBinding(final StatisticsListActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with the quoted description if the id is missing. Views without a
		// handler are looked up and cast in one step with findRequiredViewAsType.
		target.view_title_bar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'view_title_bar'");
		view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
		// A clickable view is fetched once as a plain View, so the same reference can get a
		// listener and be stored; only then is it cast for the field.
		target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
		titleLeftClickView = view;
		// The debouncing listener ignores further taps until the current one has been handled, so
		// a burst of taps produces one call to the activity method.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.btn_title_right = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
		view = Utils.findRequiredView(source, R.id.tv_all_tag, "field 'tv_all_tag' and method 'showAll'");
		target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag, "field 'tv_all_tag'", TextView.class);
		tvAllTagClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.showAll();
			}
		});
		view = Utils.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'selectTime'");
		target.et_time = Utils.castView(view, R.id.et_time, "field 'et_time'", EditText.class);
		etTimeClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectTime();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'filter'");
		target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
		ivFilterClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.filter();
			}
		});
		target.ll_statistics_amount = Utils.findRequiredViewAsType(source, R.id.ll_statistics_amount, "field 'll_statistics_amount'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_statistics_income, "field 'll_statistics_income' and method 'toIncome'");
		target.ll_statistics_income = Utils.castView(view, R.id.ll_statistics_income, "field 'll_statistics_income'", RelativeLayout.class);
		incomeClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.toIncome();
			}
		});
		target.tv_income_tag = Utils.findRequiredViewAsType(source, R.id.tv_income_tag, "field 'tv_income_tag'", TextView.class);
		target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_statistics_expend, "field 'rl_statistics_expend' and method 'toExpend'");
		target.rl_statistics_expend = Utils.castView(view, R.id.rl_statistics_expend, "field 'rl_statistics_expend'", RelativeLayout.class);
		expendClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.toExpend();
			}
		});
		target.tv_expend_tag = Utils.findRequiredViewAsType(source, R.id.tv_expend_tag, "field 'tv_expend_tag'", TextView.class);
		target.tv_expend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tv_expend'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_statistics_surplus, "field 'rl_statistics_surplus' and method 'toSurplus'");
		target.rl_statistics_surplus = Utils.castView(view, R.id.rl_statistics_surplus, "field 'rl_statistics_surplus'", RelativeLayout.class);
		surplusClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.toSurplus();
			}
		});
		target.tv_surplus_tag = Utils.findRequiredViewAsType(source, R.id.tv_surplus_tag, "field 'tv_surplus_tag'", TextView.class);
		target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
		target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
		target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
		target.ll_statistics_btm = Utils.findRequiredViewAsType(source, R.id.ll_statistics_btm, "field 'll_statistics_btm'", LinearLayout.class);
		// tv_to_income is wired to openNewPay and tv_to_expend to openNewIncome, matching the
		// @OnClick annotations on those methods.
		view = Utils.findRequiredView(source, R.id.tv_to_income, "field 'tv_to_income' and method 'openNewPay'");
		target.tv_to_income = Utils.castView(view, R.id.tv_to_income, "field 'tv_to_income'", TextView.class);
		toIncomeClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.openNewPay();
			}
		});
		target.iv_btm_line = Utils.findRequiredViewAsType(source, R.id.iv_btm_line, "field 'iv_btm_line'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_to_expend, "field 'tv_to_expend' and method 'openNewIncome'");
		target.tv_to_expend = Utils.castView(view, R.id.tv_to_expend, "field 'tv_to_expend'", TextView.class);
		toExpendClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.openNewIncome();
			}
		});
		// The panel's background layer gets a handler, so a tap outside the panel calls
		// clickOutSide; fl_list_filter itself gets none.
		view = Utils.findRequiredView(source, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
		target.fl_list_filter_bg = Utils.castView(view, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
		filterBgClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickOutSide();
			}
		});
		target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter, "field 'fl_list_filter'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		// Detaches everything the constructor set up. The target is cleared first, so a second
		// call throws IllegalStateException instead of clearing again.
		StatisticsListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to its views; activity code that uses
		// them after this sees null.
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
		target.rv_list = null;
		target.ll_statistics_btm = null;
		target.tv_to_income = null;
		target.iv_btm_line = null;
		target.tv_to_expend = null;
		target.fl_list_filter_bg = null;
		target.fl_list_filter = null;

		// Removing each listener breaks the link from the view back to the activity, which the
		// anonymous listener holds through the captured target.
		titleLeftClickView.setOnClickListener(null);
		titleLeftClickView = null;
		tvAllTagClickView.setOnClickListener(null);
		tvAllTagClickView = null;
		etTimeClickView.setOnClickListener(null);
		etTimeClickView = null;
		ivFilterClickView.setOnClickListener(null);
		ivFilterClickView = null;
		incomeClickView.setOnClickListener(null);
		incomeClickView = null;
		expendClickView.setOnClickListener(null);
		expendClickView = null;
		surplusClickView.setOnClickListener(null);
		surplusClickView = null;
		toIncomeClickView.setOnClickListener(null);
		toIncomeClickView = null;
		toExpendClickView.setOnClickListener(null);
		toExpendClickView = null;
		filterBgClickView.setOnClickListener(null);
		filterBgClickView = null;
	}
}
