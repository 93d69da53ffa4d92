/*
 * Binds the storage add-product screen's views to the fields of the StorageAddProductActivity
 * passed in, and routes their events to that activity's methods. The constructor finds each view
 * by id under a root view, casts it and stores it in the activity. It then attaches click, focus
 * or text listeners that call back into the activity. Views that carry listeners are also kept in
 * this object's own fields, and the text watcher is kept as well. unbind uses these to detach the
 * same listeners. unbind may be called only once, after which the activity's view fields are null.
 */
package com.torritor.sellers.activity.storage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * One instance serves one activity instance. Between construction and unbind, the activity's
 * annotated view fields are non-null, because every lookup here is required.
 */
public class StorageAddProductActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it doubles as the flag that makes a second unbind call throw.
     */
    private StorageAddProductActivity target;
    /**
     * Each listener-bearing view is kept separately from the activity's fields so unbind can still
     * reach it to detach listeners after those fields are nulled.
     */
    private View productTvView;
    private View addTvView;
    private View btnTitleAddView;
    private View searchEtView;
    /**
     * The same watcher instance must be handed to removeTextChangedListener in unbind, because
     * removal matches by object and a new watcher would remove nothing.
     */
    private TextWatcher searchTextWatcher;
    private View ivSortView;
    private View llFilterProductView;
    private View llFilterSaleNumView;
    private View llFilterStorageView;
    private View llFilterInstockView;
    private View llFilterCreateView;
    private View scanView;
    private View backView;

    @UiThread
    public StorageAddProductActivity_ViewBinding(StorageAddProductActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set. Otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StorageAddProductActivity_ViewBinding(final StorageAddProductActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the exception message if R.id.tv_product is
        // absent from source, in which case construction fails there.
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'product_tv' and method 'showProductList'");
        // castView throws if the view found is not a TextView, naming the field in the message.
        target.product_tv = Utils.castView(view, R.id.tv_product, "field 'product_tv'", TextView.class);
        productTvView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
        // so rapid taps run showProductList once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showProductList();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'add_tv' and method 'showAddList'");
        target.add_tv = Utils.castView(view, R.id.tv_add, "field 'add_tv'", TextView.class);
        addTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddList();
            }
        });
        // findRequiredViewAsType does the lookup and cast in one call. It is used for views that
        // need only a field and no listener, so they are not kept in this object for unbind.
        target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'add_num_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
        btnTitleAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addProduct();
            }
        });
        target.product_search = Utils.findRequiredViewAsType(source, R.id.rl_product_search, "field 'product_search'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et', method 'searchFocusChange', and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", ClearEditText.class);
        searchEtView = view;
        // Only the hasFocus flag is forwarded. The view argument is dropped because it is always
        // search_et.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.searchFocusChange(p1);
            }
        });
        // Only afterTextChanged forwards, so searchTextChanged runs once per edit with the whole
        // current text, including the empty text after the field is cleared. The cast on the next
        // statement is needed because view is typed View.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.searchTextChanged(p0);
            }
        };
        ((TextView)view).addTextChangedListener(searchTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'changeListType'");
        target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        ivSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeListType();
            }
        });
        target.ll_storate_product = Utils.findRequiredViewAsType(source, R.id.ll_storate_product, "field 'll_storate_product'", LinearLayout.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.product_grid_rv = Utils.findRequiredViewAsType(source, R.id.product_grid_rv, "field 'product_grid_rv'", RecyclerView.class);
        target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout2'", RefreshLayout.class);
        target.product_grid_rv2 = Utils.findRequiredViewAsType(source, R.id.product_grid_rv2, "field 'product_grid_rv2'", RecyclerView.class);
        target.add_list_rv = Utils.findRequiredViewAsType(source, R.id.add_list_rv, "field 'add_list_rv'", RecyclerView.class);
        target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
        target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
        target.sml_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.sml_add_product_sticky, "field 'sml_add_product_sticky'", SwipeMenuLayout.class);
        target.tv_add_product_code = Utils.findRequiredViewAsType(source, R.id.tv_add_product_code, "field 'tv_add_product_code'", TextView.class);
        target.ll_add_product_price = Utils.findRequiredViewAsType(source, R.id.ll_add_product_price, "field 'll_add_product_price'", LinearLayout.class);
        target.tv_add_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price_tag, "field 'tv_add_product_price_tag'", TextView.class);
        target.tv_add_product_price = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price, "field 'tv_add_product_price'", TextView.class);
        target.tv_add_product_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_num, "field 'tv_add_product_num'", TextView.class);
        target.iv_add_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_add_product_clear, "field 'iv_add_product_clear'", ImageView.class);
        target.tv_add_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_add_product_delete, "field 'tv_add_product_delete'", TextView.class);
        // ll_lab is bound as a plain View with no cast, so any view type under that id is
        // accepted.
        target.ll_lab = Utils.findRequiredView(source, R.id.ll_lab, "field 'll_lab'");
        target.tv_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_tag, "field 'tv_product_tag'", TextView.class);
        target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
        target.tv_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_tag, "field 'tv_storage_tag'", TextView.class);
        target.tv_instock_tag = Utils.findRequiredViewAsType(source, R.id.tv_instock_tag, "field 'tv_instock_tag'", TextView.class);
        target.tv_create_tag = Utils.findRequiredViewAsType(source, R.id.tv_create_tag, "field 'tv_create_tag'", TextView.class);
        target.iv_product_arrow = Utils.findRequiredViewAsType(source, R.id.iv_product_arrow, "field 'iv_product_arrow'", ImageView.class);
        target.iv_sale_num_arrow = Utils.findRequiredViewAsType(source, R.id.iv_sale_num_arrow, "field 'iv_sale_num_arrow'", ImageView.class);
        target.iv_storage_arrow = Utils.findRequiredViewAsType(source, R.id.iv_storage_arrow, "field 'iv_storage_arrow'", ImageView.class);
        target.iv_instock_arrow = Utils.findRequiredViewAsType(source, R.id.iv_instock_arrow, "field 'iv_instock_arrow'", ImageView.class);
        target.iv_create_arrow = Utils.findRequiredViewAsType(source, R.id.iv_create_arrow, "field 'iv_create_arrow'", ImageView.class);
        // All five filter rows call the same selectType and pass the clicked view p0. That
        // argument is the only way selectType can tell which row was tapped, so it must be
        // forwarded rather than dropped.
        view = Utils.findRequiredView(source, R.id.ll_filter_product, "field 'll_filter_product' and method 'selectType'");
        target.ll_filter_product = view;
        llFilterProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_sale_num, "field 'll_filter_sale_num' and method 'selectType'");
        target.ll_filter_sale_num = view;
        llFilterSaleNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_storage, "field 'll_filter_storage' and method 'selectType'");
        target.ll_filter_storage = view;
        llFilterStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_instock, "field 'll_filter_instock' and method 'selectType'");
        target.ll_filter_instock = view;
        llFilterInstockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_create, "field 'll_filter_create' and method 'selectType'");
        target.ll_filter_create = view;
        llFilterCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectType(p0);
            }
        });
        // The scan and back buttons have no field on the activity. Only their listeners are bound,
        // so these local fields are the only handles unbind has to detach them.
        view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanProduct'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * Clears what the constructor set, in two passes. First the activity's view fields are nulled,
     * then every listener is detached and this object's own references are dropped.
     */
    @Override
    public void unbind() {
        StorageAddProductActivity target = this.target;
        // A second call, or a call after a first one, fails here instead of running into the
        // already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so the guard above also holds if something later in this
        // method throws.
        this.target = null;

        // The activity must not touch these fields after unbind. Any access to them now sees null.
        target.product_tv = null;
        target.add_tv = null;
        target.add_num_tv = null;
        target.btn_title_add = null;
        target.product_search = null;
        target.search_et = null;
        target.iv_sort = null;
        target.ll_storate_product = null;
        target.refresh_layout = null;
        target.product_grid_rv = null;
        target.refresh_layout2 = null;
        target.product_grid_rv2 = null;
        target.add_list_rv = null;
        target.fl_product_info = null;
        target.ll_add_product_sticky = null;
        target.sml_add_product_sticky = null;
        target.tv_add_product_code = null;
        target.ll_add_product_price = null;
        target.tv_add_product_price_tag = null;
        target.tv_add_product_price = null;
        target.tv_add_product_num = null;
        target.iv_add_product_clear = null;
        target.tv_add_product_delete = null;
        target.ll_lab = null;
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

        // Removing each anonymous listener drops its captured reference to the activity, so the
        // views no longer keep the activity reachable.
        productTvView.setOnClickListener(null);
        productTvView = null;
        addTvView.setOnClickListener(null);
        addTvView = null;
        btnTitleAddView.setOnClickListener(null);
        btnTitleAddView = null;
        // search_et carries two listeners, a focus listener and the watcher, and both must be
        // removed.
        searchEtView.setOnFocusChangeListener(null);
        ((TextView)searchEtView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchEtView = null;
        ivSortView.setOnClickListener(null);
        ivSortView = null;
        llFilterProductView.setOnClickListener(null);
        llFilterProductView = null;
        llFilterSaleNumView.setOnClickListener(null);
        llFilterSaleNumView = null;
        llFilterStorageView.setOnClickListener(null);
        llFilterStorageView = null;
        llFilterInstockView.setOnClickListener(null);
        llFilterInstockView = null;
        llFilterCreateView.setOnClickListener(null);
        llFilterCreateView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
