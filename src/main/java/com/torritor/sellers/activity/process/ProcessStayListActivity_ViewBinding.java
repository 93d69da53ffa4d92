/*
 * Connects a ProcessStayListActivity to the views of its layout. Each id is looked up under a root
 * view, cast to the declared widget type and stored in a field of the activity. The add button,
 * the search field and the back view also get listeners that forward their events to activity
 * methods. Those listened-to views are kept here as well, so unbind can detach exactly those
 * listeners and then clear every activity field the constructor filled. unbind may run only once
 * per binding.
 */
package com.torritor.sellers.activity.process;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can undo the binding. The held activity reference doubles as
 * the flag that says the binding is still live.
 */
public class ProcessStayListActivity_ViewBinding implements Unbinder
{
	/**
	 * Non-null from construction until unbind. unbind sets it to null and refuses to run again
	 * once it is null.
	 */
	private ProcessStayListActivity activity;
	/**
	 * Views that received a listener are held apart from the activity fields, so unbind can still
	 * reach them after those fields are nulled.
	 */
	private View addButtonView;
	private View searchView;
	/**
	 * Held so that removeTextChangedListener gets the very instance that was added. A newly
	 * created watcher would not match and would stay attached.
	 */
	private TextWatcher searchTextWatcher;
	private View backView;

	/**
	 * Uses the window's decor view as the search root, so every id is looked up across the whole
	 * activity window.
	 */
	@UiThread
	public ProcessStayListActivity_ViewBinding(ProcessStayListActivity activity)
	{
		this(activity, activity.getWindow()
				.getDecorView());
	}

	/**
	 * source is the root under which each R.id is searched. The quoted strings only name the field
	 * or method in the error raised when a lookup or cast fails.
	 */
	@UiThread
	public ProcessStayListActivity_ViewBinding(final ProcessStayListActivity target, View source)
	{
		this.activity = target;

		View view;
		target.tv_bottom_total_box_tag = Utils.findOptionalViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
		target.tv_bottom_total_quantity_tag = Utils.findOptionalViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
		// Looked up as a plain View and then cast, so the same object is both stored in add_btn
		// and kept as addButtonView for unbind.
		view = Utils.findOptionalViewAsType(source, R.id.btn_title_add, "field 'add_btn' and method 'add'", View.class);
		target.add_btn = Utils.castView(view, R.id.btn_title_add, "field 'add_btn'", ImageButton.class);
		addButtonView = view;
		// DebouncingOnClickListener drops any click, on this or another debounced view, that
		// arrives before the main thread has run the re-enable step posted by the previous click.
		// A quick double tap therefore calls add() once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.add();
			}
		});
		target.tv_title_name = Utils.findOptionalViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
		target.rv_order_list = Utils.findOptionalViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
		target.rl_order_refresh = Utils.findOptionalViewAsType(source, R.id.rl_order_refresh, "field 'rl_order_refresh'", RefreshLayout.class);
		target.tv_process_info_bottom_box = Utils.findOptionalViewAsType(source, R.id.tv_process_info_bottom_box, "field 'tv_process_info_bottom_box'", TextView.class);
		target.tv_process_info_bottom_count = Utils.findOptionalViewAsType(source, R.id.tv_process_info_bottom_count, "field 'tv_process_info_bottom_count'",
																										 TextView.class);
		// The search field carries two hooks, a focus listener and a text watcher, and both are
		// kept so unbind can remove each one.
		view = Utils.findOptionalViewAsType(source, R.id.et_title_search, "field 'et_title_search', method 'searchFocusChange2', and method 'searchTextChanged'", View.class);
		target.et_title_search = Utils.castView(view, R.id.et_title_search, "field 'et_title_search'", ClearEditText.class);
		searchView = view;
		// Forwards only the focus flag; the view itself is not passed on to the activity.
		view.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				target.searchFocusChange2(hasFocus);
			}
		});
		searchTextWatcher = new TextWatcher()
		{
			// Left empty, because the activity reacts only once an edit is complete.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			// Hands the activity the live Editable after every edit, including edits that leave
			// the field empty.
			@Override
			public void afterTextChanged(Editable editable)
			{
				target.searchTextChanged(editable);
			}
		};
		((TextView) view).addTextChangedListener(searchTextWatcher);
		// Plain lookups with no listener: these views are only stored, and need nothing beyond
		// nulling in unbind.
		target.ll_load = Utils.findOptionalViewAsType(source, R.id.ll_load, "field 'll_load'", RelativeLayout.class);
		target.loading_iv = Utils.findOptionalViewAsType(source, R.id.loading_iv, "field 'loading_iv'", ImageView.class);
		target.loading_tv = Utils.findOptionalViewAsType(source, R.id.loading_tv, "field 'loading_tv'", TextView.class);
		target.ll_index_process = Utils.findOptionalViewAsType(source, R.id.ll_index_process, "field 'll_index_process'", LinearLayout.class);
		target.swipe_layout = Utils.findOptionalViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
		target.layout_index_product = Utils.findOptionalViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
		target.iv_index_product_pic = Utils.findOptionalViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
		target.tv_index_product_name = Utils.findOptionalViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
		target.tv_index_process_stay_num_tag = Utils.findOptionalViewAsType(source, R.id.tv_index_process_stay_num_tag, "field 'tv_index_process_stay_num_tag'",
																												TextView.class);
		target.tv_index_process_stay_num = Utils.findOptionalViewAsType(source, R.id.tv_index_process_stay_num, "field 'tv_index_process_stay_num'", TextView.class);
		target.cb_list_select_multiple = Utils.findOptionalViewAsType(source, R.id.cb_list_select_multiple, "field 'cb_list_select_multiple'", CheckBox.class);
		target.btn_index_product_delete = Utils.findOptionalViewAsType(source, R.id.btn_index_product_delete, "field 'btn_index_product_delete'", TextView.class);
		// back has no field on the activity. The view is kept only so its click listener can be
		// cleared later.
		view = Utils.findOptionalViewAsType(source, R.id.back, "method 'back'", View.class);
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.back();
			}
		});
	}

	/**
	 * Order matters here. The activity reference is cleared first so a second call fails fast.
	 * Then the activity fields are nulled, and then the listeners are detached from the held
	 * views.
	 */
	@Override
	public void unbind()
	{
		ProcessStayListActivity target = activity;
		// A second unbind throws IllegalStateException rather than quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		activity = null;

		// Nulling these lets the activity drop its view references. The views still hold their
		// listeners until the steps below run.
		target.tv_bottom_total_box_tag = null;
		target.tv_bottom_total_quantity_tag = null;
		target.add_btn = null;
		target.tv_title_name = null;
		target.rv_order_list = null;
		target.rl_order_refresh = null;
		target.tv_process_info_bottom_box = null;
		target.tv_process_info_bottom_count = null;
		target.et_title_search = null;
		target.ll_load = null;
		target.loading_iv = null;
		target.loading_tv = null;
		target.ll_index_process = null;
		target.swipe_layout = null;
		target.layout_index_product = null;
		target.iv_index_product_pic = null;
		target.tv_index_product_name = null;
		target.tv_index_process_stay_num_tag = null;
		target.tv_index_process_stay_num = null;
		target.cb_list_select_multiple = null;
		target.btn_index_product_delete = null;

		// Clearing each listener removes from the view tree the anonymous class that captured the
		// activity.
		addButtonView.setOnClickListener(null);
		addButtonView = null;
		// The search view needs two steps: its focus listener cleared and its stored watcher
		// removed.
		searchView.setOnFocusChangeListener(null);
		((TextView) searchView).removeTextChangedListener(searchTextWatcher);
		searchTextWatcher = null;
		searchView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
