/*
 * Connects OtherExpensesActivity's fields and click handlers to views found under a root view, and
 * unbind later clears them. The constructor stores each found view in the activity and attaches
 * debounced click listeners for adding a record, the all button, the area outside the filter
 * panel, back, time selection and opening the filter. It keeps those six clickable views in fields
 * so that unbind can remove their listeners. unbind can run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.torritor.sellers.activity.otherExpenses;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtherExpensesActivity_ViewBinding implements Unbinder {

	/**
	 * Set in the constructor and nulled by unbind; that null value is what rejects a second
	 * unbind.
	 */
	private OtherExpensesActivity target;

	private View view2131361952;
	private View view2131366639;
	private View view2131362380;
	private View view2131361956;
	private View view2131363765;
	private View view2131362437;

	/**
	 * Searches the whole window decor view, so the ids can be anywhere in the activity's content.
	 */
	@UiThread
	public OtherExpensesActivity_ViewBinding(OtherExpensesActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each required lookup throws if its id is missing under source, so a layout lacking one of
	 * these views fails at bind time rather than leaving a null field.
	 */
	@UiThread
	public OtherExpensesActivity_ViewBinding(final OtherExpensesActivity target, View source) {
		this.target = target;

		View view;
		target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
		// The add button is both stored and clicked through a debounced listener that ignores
		// rapid repeated taps; a click calls newOtherExpenses, which sets the reload-on-resume
		// flag.
		view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'newOtherExpenses'");
		target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
		view2131361952 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.newOtherExpenses();
			}
		});
		target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar7, "field 'view_list_title_bar'");
		view = Utils.findRequiredView(source, R.id.tv_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
		target.tv_list_select_all = Utils.castView(view, R.id.tv_list_select_all, "field 'tv_list_select_all'", TextView.class);
		view2131366639 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.showAll();
			}
		});
		target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_list_search, "field 'tv_list_search'", TextView.class);
		// The refresh layout and the list are only stored here; the activity sets their listeners
		// itself in initViews.
		target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh2, "field 'rl_refresh'", RefreshLayout.class);
		target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
		// Tapping the dim area behind the filter panel calls clickOutSide, which fades the panel
		// out.
		view = Utils.findRequiredView(source, R.id.fl_list_filter_bg3, "field 'fl_list_filter_bg' and method 'clickOutSide'");
		target.fl_list_filter_bg = Utils.castView(view, R.id.fl_list_filter_bg3, "field 'fl_list_filter_bg'", FrameLayout.class);
		view2131362380 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickOutSide();
			}
		});
		target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter3, "field 'fl_list_filter'", FrameLayout.class);
		// The back control has no field in the activity; only its view is kept here so its
		// listener can be detached.
		view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
		view2131361956 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
		// The time-period opener and the filter opener also have no activity field; their views
		// are kept only for unbind.
		view = Utils.findRequiredView(source, R.id.v_select_time, "method 'selectTime'");
		view2131363765 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectTime();
			}
		});
		view = Utils.findRequiredView(source, R.id.v_open_filter2, "method 'openFilter'");
		view2131362437 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.openFilter();
			}
		});
	}

	@Override
	public void unbind() {
		OtherExpensesActivity target = this.target;
		// Reading and nulling target first makes a repeated call fail before any view is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title_tv = null;
		target.btn_title_add = null;
		target.view_list_title_bar = null;
		target.tv_list_select_all = null;
		target.tv_list_search = null;
		target.rl_refresh = null;
		target.rv_list = null;
		target.fl_list_filter_bg = null;
		target.fl_list_filter = null;

		// Each kept view loses its click listener before its reference is dropped, so none of them
		// can call into the activity after unbind.
		view2131361952.setOnClickListener(null);
		view2131361952 = null;
		view2131366639.setOnClickListener(null);
		view2131366639 = null;
		view2131362380.setOnClickListener(null);
		view2131362380 = null;
		view2131361956.setOnClickListener(null);
		view2131361956 = null;
		view2131363765.setOnClickListener(null);
		view2131363765 = null;
		view2131362437.setOnClickListener(null);
		view2131362437 = null;
	}
}
