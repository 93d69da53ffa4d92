/*
 * Looks up the views of the add-product sale screen and stores them in the activity's fields, then
 * routes clicks, search-field focus changes and search-text edits to the activity's handler
 * methods. A binder is built once per activity, normally right after its layout is set; each
 * lookup throws if a required view is missing or has the wrong type. The binder keeps its own
 * references to every view that has a listener, plus the text watcher. It needs them because
 * unbind() first nulls the activity's fields and then still has to detach those listeners. Calling
 * unbind() a second time throws.
 */
package com.torritor.sellers.activity.sale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Binds one SaleAddProductActivity2 instance; the target field doubles as the "still bound" flag
 * that unbind() checks.
 */
public class SaleAddProductActivity2_ViewBinding implements Unbinder {
    private SaleAddProductActivity2 target;

    /**
     * Binder-side references to the views that get listeners, separate from the activity's fields
     * so unbind() can still reach them after those fields are nulled.
     */
    private View product_tv;
    private View add_tv;
    private View search_et;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs, otherwise every required lookup below fails.
     */
    @UiThread
    public SaleAddProductActivity2_ViewBinding(SaleAddProductActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below searches under source; the quoted description strings only feed the
     * exception message thrown when an id is missing or the view has an unexpected type.
     */
    @UiThread
    public SaleAddProductActivity2_ViewBinding(final SaleAddProductActivity2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if R.id.tv_product is not under source;
        // castView then throws if the view is not a TextView, so a layout change surfaces here at
        // bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'product_tv' and method 'showProductList'");
        target.product_tv = Utils.castView(view, R.id.tv_product, "field 'product_tv'", TextView.class);
        product_tv = view;
        // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap calls
        // showProductList() once instead of twice.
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
        // Bound only as a field with no listener, so it is not among the views unbind() has to
        // detach.
        target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.tv_add_num_top, "field 'add_num_tv'", TextView.class);
        // One view carries three bindings (the field, a focus handler and a text handler), and
        // unbind() must undo both listeners.
        view = Utils.findRequiredView(source, R.id.et_search_key, "field 'search_et', method 'searchEditFocus', and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.et_search_key, "field 'search_et'", EditText.class);
        search_et = view;
        // Fires on both gaining and losing focus, and hasFocus is not passed on, so
        // searchEditFocus() cannot tell the two apart from its arguments.
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                target.searchEditFocus();
            }
        });
        // Kept in a field because removeTextChangedListener needs this exact instance; only
        // afterTextChanged forwards, so each edit, typed or set from code, calls searchTextChanged
        // with the already-updated text.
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
        // Two refresh-layout and grid pairs are bound side by side; each id must exist in the
        // layout even if one pair is hidden.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.product_grid_rv = Utils.findRequiredViewAsType(source, R.id.rv_grid_add_product, "field 'product_grid_rv'", RecyclerView.class);
        target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
        target.product_grid_rv2 = Utils.findRequiredViewAsType(source, R.id.rv_grid_add_product2, "field 'product_grid_rv2'", RecyclerView.class);
        target.add_list_rv = Utils.findRequiredViewAsType(source, R.id.rl_add_list, "field 'add_list_rv'", RecyclerView.class);

        // A tap on the sort icon calls changeListType(); the view is also stored as sortView so
        // unbind() can clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'changeListType'");
        target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeListType();
            }
        });

        // Display-only view with no listener.
        target.tv_product_price_tag_add_product = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag_add_product, "field 'tv_product_price_tag_add_product'", TextView.class);

        // The title add icon is both stored in the activity and wired to addProduct().
        view = Utils.findRequiredView(source, R.id.iv_title_add, "field 'btn_title_add' and method 'addProduct'");
        target.btn_title_add = Utils.castView(view, R.id.iv_title_add, "field 'btn_title_add'", ImageView.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProduct();
            }
        });

        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'frame_layout'", FrameLayout.class);

        target.rl_selected_product  = Utils.findRequiredViewAsType(source, R.id.rl_selected_product, "field 'rl_selected_product'", RelativeLayout.class);

        // Bound as a plain View without a cast, so any widget type with this id passes.
        target.ll_lab = Utils.findRequiredView(source, R.id.ll_bottom_tag, "field 'll_lab'");

        target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_count_tag, "field 'bottom_count_tag_tv'", TextView.class);
        target.tv_after_discount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
        target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_count, "field 'bottom_count_tv'", TextView.class);
        target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'bottom_price_tv'", TextView.class);
        target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_paid, "field 'bottom_paid_tv'", TextView.class);
        target.tv_had_pay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);

        // The five sort-column labels, paired in order with the five arrows below: product with
        // iv_arrow_1, sale number with iv_arrow_2, and so on up to create with iv_arrow_5.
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

        // All five filter rows share selectType; the clicked row arrives as v, which is how that
        // one method tells the rows apart.
        view = Utils.findRequiredView(source, R.id.ll_filter_product, "field 'll_filter_product' and method 'selectType'");
        target.ll_filter_product = view;
        filterProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectType(v);
            }
        });

        // Second filter row, same selectType handler as the one above.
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

        // Bound for its click only; the activity gets no field for it, so changePriceView is the
        // sole reference unbind() uses.
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'changePrice'");
        changePriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePrice();
            }
        });

        // Title scan icon: listener only, no activity field.
        view = Utils.findRequiredView(source, R.id.iv_title_scan, "method 'scanProduct'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanProduct();
            }
        });

        // Title back icon: listener only, routed to back().
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        // Payment area: listener only, routed to addPay().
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
     * Declared after the constructor, but these fields have no initializers, so the constructor's
     * assignments to them stand.
     */
    private View sortView;
    private View addBtnView;
    private View filterProductView;
    private View filterSaleNumView;
    private View filterStorageView;
    private View filterInstockView;
    private View filterCreateView;
    private View changePriceView;
    private View scanView;
    private View backView;
    private View addPayView;
    private TextWatcher searchWatcher;

    /**
     * Undoes the constructor. It clears the activity's view fields, then detaches every listener
     * and watcher added there so later events no longer reach the activity.
     */
    @Override
    public void unbind() {
        SaleAddProductActivity2 target = this.target;
        // A null target means unbind() already ran (or the binder was cleared), so a second call
        // fails fast instead of throwing a NullPointerException on the views below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so even if a later step throws, a retry is rejected by
        // the check above.
        this.target = null;

        // After this block, activity code that reads these fields gets null, so it must not touch
        // views after unbinding.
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
        target.tv_product_price_tag_add_product = null;
        target.btn_title_add = null;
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

        // Listeners hold the activity through target; removing them stops taps after unbind from
        // calling into it. This uses the binder's own references because the activity fields are
        // already null.
        product_tv.setOnClickListener(null);
        product_tv = null;
        add_tv.setOnClickListener(null);
        add_tv = null;
        // The search field needs two removals, the focus listener and the watcher; the watcher is
        // removed before its field is nulled, since removal needs the same instance that was
        // added.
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
        changePriceView.setOnClickListener(null);
        changePriceView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        backView.setOnClickListener(null);
        backView = null;
        addPayView.setOnClickListener(null);
        addPayView = null;
    }
}
