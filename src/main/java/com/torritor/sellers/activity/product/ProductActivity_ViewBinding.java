/*
 * Connects a ProductActivity to its layout. Each id is found under a root view, cast to its widget
 * type and stored in an activity field. Tappable views get debounced click listeners that forward
 * to activity methods, and the search field gets a text watcher. Five filter rows share one
 * handler, selectType, which receives the tapped view. Every view given a listener, plus the
 * watcher, is also kept here. unbind uses them to detach the listeners after clearing all activity
 * fields, and it may run only once.
 */
package com.torritor.sellers.activity.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The held activity reference acts as the bound flag: it is non-null from construction until
 * unbind.
 */
public class ProductActivity_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind; a later unbind sees null and throws.
	 */
	private ProductActivity activity;
	/**
	 * Each of these fields keeps one view that received a listener, so unbind can clear it after
	 * the activity fields are nulled. Four of them, from back through selectAll, have no activity
	 * field at all.
	 */
	private View scanButtonView;
	private View allButtonView;
	private View filterButtonView;
	private View searchEditView;
	/**
	 * Kept because removeTextChangedListener matches by instance; only this exact object can be
	 * removed.
	 */
	private TextWatcher searchTextWatcher;
	private View existView;
	private View allView;
	private View addButtonView;
	private View sortView;
	private View filterProductView;
	private View filterSaleNumView;
	private View filterStorageView;
	private View filterInstockView;
	private View filterCreateView;
	private View cancelView;
	private View shareView;
	private View titleRightView;
	private View backView;
	private View scanProductView;
	private View shareProductListView;
	private View selectAllView;

	/**
	 * Searches the whole window by using its decor view as the root.
	 */
	@UiThread
	public ProductActivity_ViewBinding(ProductActivity activity)
	{
		this(activity, activity.getWindow()
				.getDecorView());
	}

	/**
	 * source is the root for every lookup. The quoted description strings appear only in the
	 * exception thrown when a found view cannot be cast to the requested type.
	 */
	@UiThread
	public ProductActivity_ViewBinding(final ProductActivity target, View source)
	{
		this.activity = target;

		View view;
		target.view_bar = Utils.findOptionalViewAsType(source, R.id.view_bar, "field 'view_bar'", View.class);
		// Found as a plain View and then cast to ImageButton. The same object goes into scan_btn
		// and into scanButtonView.
		view = Utils.findOptionalViewAsType(source, R.id.scan_btn, "field 'scan_btn' and method 'shareLT'", View.class);
		target.scan_btn = Utils.castView(view, R.id.scan_btn, "field 'scan_btn'", ImageButton.class);
		scanButtonView = view;
		// The debouncing listener ignores any click on a debounced view until the main thread has
		// run the re-enable posted by the previous click. Rapid taps therefore reach shareLT once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.shareLT();
			}
		});
		// all_btn is cast to TextView, not ImageButton. The cast must match the widget in the
		// layout or the constructor throws.
		view = Utils.findOptionalViewAsType(source, R.id.all_btn, "field 'all_btn' and method 'showSortList'", View.class);
		target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
		allButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.showSortList();
			}
		});
		// filter_btn and the five filter rows below are separate controls: this one calls
		// filter(), while the rows call selectType.
		view = Utils.findOptionalViewAsType(source, R.id.filter_btn, "field 'filter_btn' and method 'filter'", View.class);
		target.filter_btn = Utils.castView(view, R.id.filter_btn, "field 'filter_btn'", ImageButton.class);
		filterButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.filter();
			}
		});
		// The search field gets only a text watcher, with no click or focus listener.
		view = Utils.findOptionalViewAsType(source, R.id.search_et, "field 'search_et' and method 'searchTextChanged'", View.class);
		target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
		searchEditView = view;
		// Only afterTextChanged forwards, passing the live Editable once each edit has been
		// applied.
		searchTextWatcher = new TextWatcher()
		{
			// Empty: nothing reacts before or during a change.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				target.searchTextChanged(editable);
			}
		};
		((TextView) view).addTextChangedListener(searchTextWatcher);
		// Two refresh layout and grid pairs are bound here. None of these four fields gets a
		// listener.
		target.refresh_layout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
		target.product_grid_rv = Utils.findOptionalViewAsType(source, R.id.product_grid_rv, "field 'product_grid_rv'", RecyclerView.class);
		target.refresh_layout2 = Utils.findOptionalViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
		target.product_grid_rv2 = Utils.findOptionalViewAsType(source, R.id.product_grid_rv2, "field 'product_grid_rv2'", RecyclerView.class);
		// tv_exist and tv_all each have their own handler, showExistData and showAllData, rather
		// than one shared method.
		view = Utils.findOptionalViewAsType(source, R.id.tv_exist, "field 'tv_exist' and method 'showExistData'", View.class);
		target.tv_exist = Utils.castView(view, R.id.tv_exist, "field 'tv_exist'", TextView.class);
		existView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.showExistData();
			}
		});
		view = Utils.findOptionalViewAsType(source, R.id.tv_all, "field 'tv_all' and method 'showAllData'", View.class);
		target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
		allView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.showAllData();
			}
		});
		target.searchBar = Utils.findOptionalViewAsType(source, R.id.searchBar, "field 'searchBar'", View.class);
		// The title add button is cast to ImageButton and calls addProduct.
		view = Utils.findOptionalViewAsType(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'", View.class);
		target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
		addButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.addProduct();
			}
		});
		// iv_sort calls changeListType, which is a different handler from showSortList on all_btn.
		view = Utils.findOptionalViewAsType(source, R.id.iv_sort, "field 'iv_sort' and method 'changeListType'", View.class);
		target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
		sortView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.changeListType();
			}
		});
		// The label and arrow views for the five filter rows are bound without listeners; only the
		// row containers below are tappable.
		target.tv_product_tag = Utils.findOptionalViewAsType(source, R.id.tv_product_tag, "field 'tv_product_tag'", TextView.class);
		target.tv_sale_num_tag = Utils.findOptionalViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
		target.tv_storage_tag = Utils.findOptionalViewAsType(source, R.id.tv_storage_tag, "field 'tv_storage_tag'", TextView.class);
		target.tv_instock_tag = Utils.findOptionalViewAsType(source, R.id.tv_instock_tag, "field 'tv_instock_tag'", TextView.class);
		target.tv_create_tag = Utils.findOptionalViewAsType(source, R.id.tv_create_tag, "field 'tv_create_tag'", TextView.class);
		target.iv_product_arrow = Utils.findOptionalViewAsType(source, R.id.iv_product_arrow, "field 'iv_product_arrow'", ImageView.class);
		target.iv_sale_num_arrow = Utils.findOptionalViewAsType(source, R.id.iv_sale_num_arrow, "field 'iv_sale_num_arrow'", ImageView.class);
		target.iv_storage_arrow = Utils.findOptionalViewAsType(source, R.id.iv_storage_arrow, "field 'iv_storage_arrow'", ImageView.class);
		target.iv_instock_arrow = Utils.findOptionalViewAsType(source, R.id.iv_instock_arrow, "field 'iv_instock_arrow'", ImageView.class);
		target.iv_create_arrow = Utils.findOptionalViewAsType(source, R.id.iv_create_arrow, "field 'iv_create_arrow'", ImageView.class);
		view = Utils.findOptionalViewAsType(source, R.id.ll_filter_product, "field 'll_filter_product' and method 'selectType'", View.class);
		// No cast here, because the field takes the plain View. Whatever widget carries this id is
		// accepted.
		target.ll_filter_product = view;
		filterProductView = view;
		// All five filter rows call selectType with the tapped view. That argument is the only
		// thing telling the activity which row was pressed.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.selectType(v);
			}
		});
		view = Utils.findOptionalViewAsType(source, R.id.ll_filter_sale_num, "field 'll_filter_sale_num' and method 'selectType'", View.class);
		target.ll_filter_sale_num = view;
		filterSaleNumView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.selectType(v);
			}
		});
		view = Utils.findOptionalViewAsType(source, R.id.ll_filter_storage, "field 'll_filter_storage' and method 'selectType'", View.class);
		target.ll_filter_storage = view;
		filterStorageView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.selectType(v);
			}
		});
		view = Utils.findOptionalViewAsType(source, R.id.ll_filter_instock, "field 'll_filter_instock' and method 'selectType'", View.class);
		target.ll_filter_instock = view;
		filterInstockView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.selectType(v);
			}
		});
		// The fifth and last row routed to selectType. A new row needs its own field here and its
		// own listener cleared in unbind.
		view = Utils.findOptionalViewAsType(source, R.id.ll_filter_create, "field 'll_filter_create' and method 'selectType'", View.class);
		target.ll_filter_create = view;
		filterCreateView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.selectType(v);
			}
		});
		// Lookups with no listener; they are only stored here and nulled in unbind.
		target.tv_product_num = Utils.findOptionalViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
		target.root_view = Utils.findOptionalViewAsType(source, R.id.root_view, "field 'root_view'", View.class);
		target.tv_num_tag = Utils.findOptionalViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
		target.frame = Utils.findOptionalViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
		target.rl_bottom = Utils.findOptionalViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", View.class);
		// tv_cancel and tv_share are bound as TextViews and call cancelShare and saveViewToPng
		// respectively.
		view = Utils.findOptionalViewAsType(source, R.id.tv_cancel, "field 'tv_cancel' and method 'cancelShare'", View.class);
		target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.cancelShare();
			}
		});
		view = Utils.findOptionalViewAsType(source, R.id.tv_share, "field 'tv_share' and method 'saveViewToPng'", View.class);
		target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
		shareView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.saveViewToPng();
			}
		});
		// tv_title_right forwards to fastSelect.
		view = Utils.findOptionalViewAsType(source, R.id.tv_title_right, "field 'tv_title_right' and method 'fastSelect'", View.class);
		target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
		titleRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.fastSelect();
			}
		});
		target.radio_all = Utils.findOptionalViewAsType(source, R.id.radio_all, "field 'radio_all'", RadioButton.class);
		// The back, scan, share-list and select-all views have no activity field. Each view is
		// kept only so its listener can be cleared.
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
		// Calls scanProduct, which is a different method from the shareLT call made by scan_btn.
		view = Utils.findOptionalViewAsType(source, R.id.ll_product_scan, "method 'scanProduct'", View.class);
		scanProductView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.scanProduct();
			}
		});
		view = Utils.findOptionalViewAsType(source, R.id.ll_product_share, "method 'shareProductList'", View.class);
		shareProductListView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.shareProductList();
			}
		});
		// The last listener attached; unbind also clears it last.
		view = Utils.findOptionalViewAsType(source, R.id.ll_select_all, "method 'selectAll'", View.class);
		selectAllView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.selectAll();
			}
		});
	}

	/**
	 * The activity reference is cleared first, so a repeat call fails before touching anything.
	 * Then every activity field is nulled, and then each held view's listener or watcher is
	 * detached.
	 */
	@Override
	public void unbind()
	{
		ProductActivity target = activity;
		// A second unbind throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		activity = null;

		// Every field the constructor filled is nulled, including the five filter rows and the
		// views bound without listeners.
		target.view_bar = null;
		target.scan_btn = null;
		target.all_btn = null;
		target.filter_btn = null;
		target.search_et = null;
		target.refresh_layout = null;
		target.product_grid_rv = null;
		target.refresh_layout2 = null;
		target.product_grid_rv2 = null;
		target.tv_exist = null;
		target.tv_all = null;
		target.searchBar = null;
		target.btn_title_add = null;
		target.iv_sort = null;
		target.tv_product_tag = null;
		target.tv_sale_num_tag = null;
		target.tv_storage_tag = null;
		target.tv_instock_tag = null;
		target.tv_create_tag = null;
		target.iv_product_arrow = null;
		target.iv_sale_num_arrow = null;
		target.iv_storage_arrow = null;
		target.iv_instock_arrow = null;
		target.iv_create_arrow = null;
		target.ll_filter_product = null;
		target.ll_filter_sale_num = null;
		target.ll_filter_storage = null;
		target.ll_filter_instock = null;
		target.ll_filter_create = null;
		target.tv_product_num = null;
		target.root_view = null;
		target.tv_num_tag = null;
		target.frame = null;
		target.rl_bottom = null;
		target.tv_cancel = null;
		target.tv_share = null;
		target.tv_title_right = null;
		target.radio_all = null;

		// Listeners are detached in the order they were attached. Each clear drops an anonymous
		// class that captured the activity.
		scanButtonView.setOnClickListener(null);
		scanButtonView = null;
		allButtonView.setOnClickListener(null);
		allButtonView = null;
		filterButtonView.setOnClickListener(null);
		filterButtonView = null;
		((TextView) searchEditView).removeTextChangedListener(searchTextWatcher);
		// The watcher reference is dropped only after removeTextChangedListener has used it, since
		// removal matches by instance.
		searchTextWatcher = null;
		searchEditView = null;
		existView.setOnClickListener(null);
		existView = null;
		allView.setOnClickListener(null);
		allView = null;
		addButtonView.setOnClickListener(null);
		addButtonView = null;
		sortView.setOnClickListener(null);
		sortView = null;
		// Each filter row got its own listener instance, so each one is cleared separately even
		// though all five call selectType.
		filterProductView.setOnClickListener(null);
		filterProductView = null;
		filterSaleNumView.setOnClickListener(null);
		filterSaleNumView = null;
		filterStorageView.setOnClickListener(null);
		filterStorageView = null;
		filterInstockView.setOnClickListener(null);
		filterInstockView = null;
		filterCreateView.setOnClickListener(null);
		filterCreateView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
		shareView.setOnClickListener(null);
		shareView = null;
		titleRightView.setOnClickListener(null);
		titleRightView = null;
		// The four views with no activity field are cleared last.
		backView.setOnClickListener(null);
		backView = null;
		scanProductView.setOnClickListener(null);
		scanProductView = null;
		shareProductListView.setOnClickListener(null);
		shareProductListView = null;
		selectAllView.setOnClickListener(null);
		selectAllView = null;
	}
}
