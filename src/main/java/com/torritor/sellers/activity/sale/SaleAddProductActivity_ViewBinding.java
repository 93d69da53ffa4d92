/*
 * Binds the views of the first add-product sale screen to the activity's fields and connects taps,
 * search focus and search text to its handlers. The binder is built once per activity, normally
 * after its layout is set; a missing or wrongly typed required view makes the constructor throw.
 * The binder keeps its own references to every view it puts a listener on, and to the search text
 * watcher. That lets unbind() first null the activity's fields and then detach those listeners.
 * unbind() works once; the second call throws.
 */
package com.torritor.sellers.activity.sale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Binds one SaleAddProductActivity; a non-null target means the bindings are live, and unbind()
 * relies on that.
 */
public class SaleAddProductActivity_ViewBinding implements Unbinder {
    private SaleAddProductActivity target;

    /**
     * Binder-side references to listener-bearing views, kept apart from the activity's fields
     * because unbind() nulls those first and still needs these.
     */
    private View product_tv;
    private View add_tv;
    private View search_et;

    /**
     * Uses the window's decor view as the search root, which only finds the layout's views if the
     * content view was set before this constructor runs.
     */
    @UiThread
    public SaleAddProductActivity_ViewBinding(SaleAddProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches below source; the quoted strings are used only in the exception message
     * when a view is missing or of the wrong class.
     */
    @UiThread
    public SaleAddProductActivity_ViewBinding(final SaleAddProductActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is absent; castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'product_tv' and method 'showProductList'");
        target.product_tv = Utils.castView(view, R.id.tv_product, "field 'product_tv'", TextView.class);
        product_tv = view;
        // The debouncing listener drops a second click that arrives before its reset, so a quick
        // double tap triggers showProductList() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showProductList();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'add_tv' and method 'showAddList'");
        target.add_tv = Utils.castView(view, R.id.tv_add, "field 'add_tv'", TextView.class);
        add_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAddList();
            }
        });
        // Plain field binding with no listener, so there is nothing for unbind() to detach here.
        target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.tv_add_num_top, "field 'add_num_tv'", TextView.class);
        // This single view gets a field, a focus listener and a text watcher, and unbind()
        // reverses all three.
        view = Utils.findRequiredView(source, R.id.et_search_key, "field 'search_et', method 'searchEditFocus', and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.et_search_key, "field 'search_et'", EditText.class);
        search_et = view;
        // Called on every focus change in either direction; hasFocus is dropped, so
        // searchEditFocus() has to read the field's focus state itself if it needs it.
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                target.searchEditFocus();
            }
        });
        // Stored so unbind() can pass the same object to removeTextChangedListener. Only
        // afterTextChanged is forwarded, once per edit, with the text already changed; edits made
        // from code trigger it too.
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.searchTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);
        // Two refresh and grid pairs are required; dropping either from the layout makes binding
        // throw.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.product_grid_rv = Utils.findRequiredViewAsType(source, R.id.rv_grid_add_product, "field 'product_grid_rv'", RecyclerView.class);
        target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
        target.product_grid_rv2 = Utils.findRequiredViewAsType(source, R.id.rv_grid_add_product2, "field 'product_grid_rv2'", RecyclerView.class);
        target.add_list_rv = Utils.findRequiredViewAsType(source, R.id.rl_add_list, "field 'add_list_rv'", RecyclerView.class);

        // The sort icon is stored in the activity and also routes taps to changeListType().
        view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'changeListType'");
        target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeListType();
            }
        });

        // The title add icon is both an activity field and the trigger for addProduct().
        view = Utils.findRequiredView(source, R.id.iv_title_add, "field 'btn_title_add' and method 'addProduct'");
        target.btn_title_add = Utils.castView(view, R.id.iv_title_add, "field 'btn_title_add'", ImageView.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProduct();
            }
        });

        // This block binds the added-product row views by field only, with no listeners; note
        // ll_price is bound here as a LinearLayout but gets no click handler.
        target.ll_add_product = Utils.findRequiredViewAsType(source, R.id.ll_add_product, "field 'll_add_product'", LinearLayout.class);
        target.sml_add_product = Utils.findRequiredViewAsType(source, R.id.sml_add_product, "field 'sml_add_product'", SwipeMenuLayout.class);
        target.rl_stick_add_product = Utils.findRequiredViewAsType(source, R.id.rl_stick_add_product, "field 'rl_stick_add_product'", RelativeLayout.class);
        target.tv_stock_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tv_stock_name'", TextView.class);
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        // The field name tv_product_price_tag differs from its id
        // tv_product_price_tag_add_product; renaming either means updating both the id and this
        // line together.
        target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag_add_product, "field 'tv_product_price_tag'", TextView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
        target.iv_delete_add_product = Utils.findRequiredViewAsType(source, R.id.iv_delete_add_product, "field 'iv_delete_add_product'", ImageView.class);
        target.tv_delete_add_product = Utils.findRequiredViewAsType(source, R.id.tv_delete_add_product, "field 'tv_delete_add_product'", TextView.class);
        // Main container, bound without a listener.
        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'frame_layout'", FrameLayout.class);

        target.rl_selected_product  = Utils.findRequiredViewAsType(source, R.id.rl_selected_product, "field 'rl_selected_product'", RelativeLayout.class);

        // Bound as a bare View with no cast, so this line accepts any widget type that has the id.
        target.ll_lab = Utils.findRequiredView(source, R.id.ll_bottom_tag, "field 'll_lab'");

        target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_count_tag, "field 'bottom_count_tag_tv'", TextView.class);
        target.tv_after_discount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
        target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_count, "field 'bottom_count_tv'", TextView.class);
        target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'bottom_price_tv'", TextView.class);
        target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_paid, "field 'bottom_paid_tv'", TextView.class);
        target.tv_had_pay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);

        // Five column labels matched by position to the five arrows below: iv_arrow_1 goes with
        // the product label, through to iv_arrow_5 with the create label.
        target.tv_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_tag, "field 'tv_product_tag'", TextView.class);
        target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
        target.tv_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_tag, "field 'tv_storage_tag'", TextView.class);
        target.tv_instock_tag = Utils.findRequiredViewAsType(source, R.id.tv_instock_tag, "field 'tv_instock_tag'", TextView.class);
        target.tv_create_tag = Utils.findRequiredViewAsType(source, R.id.tv_create_tag, "field 'tv_create_tag'", TextView.class);

        target.iv_product_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_1, "field 'iv_product_arrow'", ImageView.class);
        target.iv_sale_num_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_2, "field 'iv_sale_num_arrow'", ImageView.class);
        target.iv_storage_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_3, "field 'iv_storage_arrow'", ImageView.class);
        target.iv_instock_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_4, "field 'iv_instock_arrow'", ImageView.class);
        target.iv_create_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_5, "field 'iv_create_arrow'", ImageView.class);

        // The five filter rows all call selectType, passing the clicked row as v, so a single
        // handler can distinguish them.
        view = Utils.findRequiredView(source, R.id.ll_filter_product, "field 'll_filter_product' and method 'selectType'");
        target.ll_filter_product = view;
        filterProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectType(v);
            }
        });

        // Second filter row, same shared handler.
        view = Utils.findRequiredView(source, R.id.ll_filter_sale_num, "field 'll_filter_sale_num' and method 'selectType'");
        target.ll_filter_sale_num = view;
        filterSaleNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectType(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_filter_storage, "field 'll_filter_storage' and method 'selectType'");
        target.ll_filter_storage = view;
        filterStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectType(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_filter_instock, "field 'll_filter_instock' and method 'selectType'");
        target.ll_filter_instock = view;
        filterInstockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectType(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_filter_create, "field 'll_filter_create' and method 'selectType'");
        target.ll_filter_create = view;
        filterCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectType(v);
            }
        });

        // The title scan icon has only a click binding and no activity field; scanView is its sole
        // reference.
        view = Utils.findRequiredView(source, R.id.iv_title_scan, "method 'scanProduct'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanProduct();
            }
        });

        // Back icon: click-only binding routed to back().
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        // Payment area: click-only binding routed to addPay().
        view = Utils.findRequiredView(source, R.id.cl_add_pay, "method 'addPay'");
        addPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addPay();
            }
        });
    }

    /**
     * Assigned by the constructor above; having no initializers, their position after it does not
     * matter.
     */
    private View sortView;
    private View addBtnView;
    private View filterProductView;
    private View filterSaleNumView;
    private View filterStorageView;
    private View filterInstockView;
    private View filterCreateView;
    private View scanView;
    private View backView;
    private View addPayView;
    private TextWatcher searchWatcher;

    /**
     * Reverses the constructor: nulls the activity's view fields, then removes every listener and
     * the watcher so no later event reaches the activity.
     */
    @Override
    public void unbind() {
        SaleAddProductActivity target = this.target;
        // A cleared target means this already ran, so the second call throws here rather than
        // failing on an already-nulled view below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a failure part-way through still leaves later calls rejected by the
        // check above.
        this.target = null;

        // Activity code running after unbind() sees null in all of these fields.
        target.product_tv = null;
        target.add_tv = null;
        target.add_num_tv = null;
        target.search_et = null;
        target.refresh_layout = null;
        target.product_grid_rv = null;
        target.refresh_layout2 = null;
        target.product_grid_rv2 = null;
        target.add_list_rv = null;
        target.iv_sort = null;
        target.btn_title_add = null;
        target.ll_add_product = null;
        target.sml_add_product = null;
        target.rl_stick_add_product = null;
        target.tv_stock_name = null;
        target.ll_price = null;
        target.tv_product_price_tag = null;
        target.tv_product_price = null;
        target.tv_total_num = null;
        target.iv_delete_add_product = null;
        target.tv_delete_add_product = null;
        target.frame_layout = null;
        target.rl_selected_product = null;
        target.ll_lab = null;
        target.bottom_count_tag_tv = null;
        target.tv_after_discount = null;
        target.bottom_count_tv = null;
        target.bottom_price_tv = null;
        target.bottom_paid_tv = null;
        target.tv_had_pay = null;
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

        // The anonymous listeners capture target, so detaching them keeps later taps from calling
        // the activity. The binder's own references are used because the activity's fields were
        // nulled above.
        product_tv.setOnClickListener(null);
        product_tv = null;
        add_tv.setOnClickListener(null);
        add_tv = null;
        // The search field has both a focus listener and a watcher to remove; the watcher must be
        // removed before searchWatcher is set to null, because removal needs that instance.
        search_et.setOnFocusChangeListener(null);
        ((TextView) search_et).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        search_et = null;
        sortView.setOnClickListener(null);
        sortView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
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
        scanView.setOnClickListener(null);
        scanView = null;
        backView.setOnClickListener(null);
        backView = null;
        addPayView.setOnClickListener(null);
        addPayView = null;
    }
}
