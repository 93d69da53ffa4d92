/*
 * Connects InitStorageAddProductFragment to its inflated layout. The constructor finds each view
 * in source, stores it in the fragment's field, and sends click, focus, text and touch events to
 * the fragment's handler methods. Each view that gets a listener is also kept in a field here, so
 * unbind can detach exactly those listeners later. Required lookups throw at once with the given
 * description when a view is absent, while optional ones leave the field null. The constructor
 * must run before any fragment handler reads its views, and unbind may run only once.
 */
package com.torritor.sellers.fragment.beginning.initStorage;

import com.torritor.sellers.R;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.widget.RefreshLayout;

/**
 * View bindings for {@link InitStorageAddProductFragment}.
 */
public class InitStorageAddProductFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the binding as already
     * released.
     */
    private InitStorageAddProductFragment target;
    /**
     * These fields keep the views that received listeners, because the fragment's own fields are
     * nulled before the listeners are removed.
     */
    private View cancelView;
    private View titleAddView;
    private View searchEditView;
    private TextWatcher searchTextWatcher;
    private View sortView;
    private View productGridTouchView;
    private View productGrid2TouchView;

    /**
     * The lint suppression covers touch listeners set without a performClick call; isTouch returns
     * false, so the views still handle their own touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public InitStorageAddProductFragment_ViewBinding(final InitStorageAddProductFragment fragment, View source) {
        this.target = fragment;

        // The description string names the field and method and is used in the exception message
        // if the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
        fragment.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        this.cancelView = view;
        // DebouncingOnClickListener wraps the click. Only doClick is overridden here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onCancle();
            }
        });

        // Optional lookup: a missing view leaves the field null instead of throwing.
        fragment.tv_placeholder = Utils.findOptionalViewAsType(source, R.id.tv_placeholder,
                "field 'tv_placeholder'", TextView.class);
        fragment.tv_title_tag = Utils.findOptionalViewAsType(source, R.id.tv_title_tag,
                "field 'tv_title_tag'", TextView.class);

        View btnTitleAdd = Utils.findRequiredView(source, R.id.btn_title_add,
                "field 'btn_title_add' and method 'addProduct'");
        fragment.btn_title_add = Utils.castView(btnTitleAdd, R.id.btn_title_add,
                "field 'btn_title_add'", ImageView.class);
        this.titleAddView = btnTitleAdd;
        // Debounced like the cancel button, and addProduct adds its own ClickFilter check on top.
        btnTitleAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.addProduct();
            }
        });

        fragment.product_search = Utils.findOptionalViewAsType(source, R.id.rl_product_search,
                "field 'product_search'", LinearLayout.class);

        View searchView = Utils.findRequiredView(source, R.id.search_et,
                "field 'search_et', method 'searchFocusChange2', and method 'searchTextChanged'");
        fragment.search_et = Utils.castView(searchView, R.id.search_et,
                "field 'search_et'", EditText.class);
        this.searchEditView = searchView;
        // Focus goes to searchFocusChange2, which hides the product panel whenever the search box
        // gains focus.
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fragment.searchFocusChange2(hasFocus);
            }
        });
        // Only afterTextChanged forwards, so the fragment sees the final text once per edit. The
        // watcher is kept so it can be removed when unbinding.
        this.searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                fragment.searchTextChanged(editable);
            }
        };
        ((TextView) searchView).addTextChangedListener(this.searchTextWatcher);

        View sortButtonView = Utils.findRequiredView(source, R.id.iv_sort,
                "field 'iv_sort' and method 'changeListType'");
        fragment.iv_sort = Utils.castView(sortButtonView, R.id.iv_sort,
                "field 'iv_sort'", ImageView.class);
        this.sortView = sortButtonView;
        // Tapping the icon is one way changeListType runs; setProductList also calls it directly.
        sortButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.changeListType();
            }
        });

        // Optional, so this field can be null after binding; the fragment tests it for null before
        // updating the grid.
        fragment.refresh_layout = Utils.findOptionalViewAsType(source, R.id.refresh_layout,
                "field 'refresh_layout'", RefreshLayout.class);

        View productGridView = Utils.findRequiredView(source, R.id.rv_grid_product,
                "field 'product_grid_rv' and method 'isTouch'");
        fragment.product_grid_rv = Utils.castView(productGridView, R.id.rv_grid_product,
                "field 'product_grid_rv'", RecyclerView.class);
        this.productGridTouchView = productGridView;
        // Both lists share isTouch, which always returns false, so the lists still handle their
        // own touches.
        productGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return fragment.isTouch(event);
            }
        });

        fragment.refresh_layout2 = Utils.findOptionalViewAsType(source, R.id.refresh_layout22,
                "field 'refresh_layout2'", RefreshLayout.class);

        View productGrid2View = Utils.findRequiredView(source, R.id.rv_grid_product2,
                "field 'product_grid_rv2' and method 'isTouch'");
        fragment.product_grid_rv2 = Utils.castView(productGrid2View, R.id.rv_grid_product2,
                "field 'product_grid_rv2'", RecyclerView.class);
        this.productGrid2TouchView = productGrid2View;
        productGrid2View.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return fragment.isTouch(event);
            }
        });

        fragment.fl_product_info = Utils.findOptionalViewAsType(source, R.id.fl_product_info,
                "field 'fl_product_info'", FrameLayout.class);
    }

    /**
     * Unbinds. A second call throws. It clears the fragment's view fields and detaches every
     * listener set in the constructor, so that views no longer hold the fragment.
     */
    @Override
    public void unbind() {
        InitStorageAddProductFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these fields are null, fragment methods that test refresh_layout or refresh_layout2
        // for null skip their list updates.
        fragment.tv_cancle = null;
        fragment.tv_placeholder = null;
        fragment.tv_title_tag = null;
        fragment.btn_title_add = null;
        fragment.product_search = null;
        fragment.search_et = null;
        fragment.iv_sort = null;
        fragment.refresh_layout = null;
        fragment.product_grid_rv = null;
        fragment.refresh_layout2 = null;
        fragment.product_grid_rv2 = null;
        fragment.fl_product_info = null;

        // Listeners are removed through the kept views, not the fragment fields, which are already
        // null at this point.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.titleAddView.setOnClickListener(null);
        this.titleAddView = null;
        this.searchEditView.setOnFocusChangeListener(null);
        ((TextView) this.searchEditView).removeTextChangedListener(this.searchTextWatcher);
        this.searchTextWatcher = null;
        this.searchEditView = null;
        this.sortView.setOnClickListener(null);
        this.sortView = null;
        this.productGridTouchView.setOnTouchListener(null);
        this.productGridTouchView = null;
        this.productGrid2TouchView.setOnTouchListener(null);
        this.productGrid2TouchView = null;
    }
}
