/*
 * Connects the product filter screen's layout to a ProductFilterActivity. The constructor looks up
 * each required view by id and stores it in the activity's fields. It also attaches listeners that
 * forward clicks, focus changes and finished text edits to the activity's handler methods. The
 * binder keeps its own references to every view that received a listener, and to the two text
 * watchers, so that unbind can detach exactly those listeners. unbind may run at most once; it
 * nulls the activity's view fields and drops the binder's reference to the activity.
 */
package com.torritor.sellers.activity.product;

import com.torritor.sellers.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements the library's Unbinder contract; one instance serves one activity and does nothing
 * useful after unbind.
 */
public class ProductFilterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a second call
     * and throw.
     */
    private ProductFilterActivity target;

    /**
     * Views that received listeners are kept here only so unbind can clear those listeners; views
     * bound purely as activity fields need no copy here.
     */
    private View tvStatusView;
    private View tvShowPriceView;
    private View etAutoSearchView;
    /**
     * The watcher object must be stored because removeTextChangedListener only removes the exact
     * instance that was added.
     */
    private TextWatcher autoSearchWatcher;
    private View etWarehouseView;
    private TextWatcher warehouseWatcher;
    private View warnQuantityView;
    private View noWarnQuantityView;
    private View backClickView;
    private View backViewClickView;
    private View resetClickView;

    @UiThread
    public ProductFilterActivity_ViewBinding(ProductFilterActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductFilterActivity_ViewBinding(final ProductFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the quoted description
        // names the field or method in that error, so a layout missing any of these ids fails
        // during binding rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // The field recyclerview is filled from the id type_rg, so the layout must keep a
        // RecyclerView under that id; findRequiredViewAsType also fails if the view there has
        // another type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.type_rg, "field 'recyclerview'", RecyclerView.class);
        target.cb_yes = Utils.findRequiredViewAsType(source, R.id.cb_yes, "field 'cb_yes'", CheckBox.class);
        target.cb_no = Utils.findRequiredViewAsType(source, R.id.cb_no, "field 'cb_no'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_class, "field 'll_class'");
        target.ll_class = view;
        target.tv_filter_class = Utils.findRequiredViewAsType(source, R.id.tv_filter_class, "field 'tv_filter_class'", TextView.class);
        target.tv_auto_search = Utils.findRequiredViewAsType(source, R.id.tv_auto_search, "field 'tv_auto_search'", TextView.class);
        target.tv_warn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tv_warn'", TextView.class);
        target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
        // As above, the id tv_no4 differs from the field name tv_no, so renaming either side must
        // keep this mapping.
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no4, "field 'tv_no'", TextView.class);
        target.tv_product_class = Utils.findRequiredViewAsType(source, R.id.tv_product_class, "field 'tv_product_class'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_warn_quantity, "field 'll_warn_quantity'");
        target.ll_warn_quantity = view;
        target.ll_properties = Utils.findRequiredViewAsType(source, R.id.ll_properties, "field 'll_properties'", LinearLayout.class);
        target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_product_filter_status, "field 'rl_status'", RelativeLayout.class);
        target.tv_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_status_tag, "field 'tv_status_tag'", TextView.class);
        // The view is fetched once as a plain View; castView then checks that it is a TextView for
        // the field. The same object is kept in tvStatusView so its click listener can be removed
        // in unbind.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'status'");
        target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        tvStatusView = view;
        // The debouncing listener drops a click that arrives before the re-enable step posted by
        // the previous click has run, so a rapid double tap reaches status only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedClickView) {
                target.status();
            }

        });
        target.iv_status_to_hide_icon = Utils.findRequiredViewAsType(source, R.id.iv_status_to_hide_icon, "field 'iv_status_to_hide_icon'", ImageView.class);
        target.rl_show_price = Utils.findRequiredViewAsType(source, R.id.rl_product_filter_show_price, "field 'rl_show_price'", RelativeLayout.class);
        target.tv_show_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_show_price_tag, "field 'tv_show_price_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_show_price, "field 'tv_show_price' and method 'showPrice'");
        target.tv_show_price = Utils.castView(view, R.id.tv_show_price, "field 'tv_show_price'", TextView.class);
        tvShowPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedClickView) {
                target.showPrice();
            }

        });
        target.iv_show_price_to_hide_icon = Utils.findRequiredViewAsType(source, R.id.iv_show_price_to_hide_icon, "field 'iv_show_price_to_hide_icon'", ImageView.class);
        target.rl_storage_num = Utils.findRequiredViewAsType(source, R.id.rl_product_filter_storage_num, "field 'rl_storage_num'", RelativeLayout.class);
        target.et_storage_num = Utils.findRequiredViewAsType(source, R.id.et_storage_num, "field 'et_storage_num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rl_warehouse'");
        target.rl_warehouse = view;
        // et_auto_search gets two hooks: focus changes go to filterFocusChange with the EditText
        // and the focus flag, and every completed edit goes to afterTextChanged.
        view = Utils.findRequiredView(source, R.id.et_auto_search, "field 'et_auto_search', method 'filterFocusChange', and method 'afterTextChanged'");
        target.et_auto_search = Utils.castView(view, R.id.et_auto_search, "field 'et_auto_search'", EditText.class);
        etAutoSearchView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // castParam casts the callback's View argument to EditText for the activity
                // method's first parameter; a failed cast produces an error naming onFocusChange
                // and filterFocusChange, which shows which binding broke.
                target.filterFocusChange(Utils.castParam(view, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }

        });
        // Only afterTextChanged forwards anything, and it calls the activity method without the
        // Editable, so the activity must read the field's text itself.
        autoSearchWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged();
            }

        };
        ((TextView) view).addTextChangedListener(autoSearchWatcher);
        // Same pattern as the search field: focus goes to warehouseFocusChange, finished edits go
        // to afterWarehouseTextChanged, and the watcher is stored for removal.
        view = Utils.findRequiredView(source, R.id.et_warehouse, "field 'et_warehouse', method 'warehouseFocusChange', and method 'afterWarehouseTextChanged'");
        target.et_warehouse = Utils.castView(view, R.id.et_warehouse, "field 'et_warehouse'", EditText.class);
        etWarehouseView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                target.warehouseFocusChange(Utils.castParam(view, "onFocusChange", 0, "warehouseFocusChange", 0, EditText.class), hasFocus);
            }

        });
        warehouseWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterWarehouseTextChanged();
            }

        };
        ((TextView) view).addTextChangedListener(warehouseWatcher);
        // This view and the four after it are bound only for clicks, with no activity field, so
        // the binder's own reference is the only handle unbind has for clearing the listener.
        view = Utils.findRequiredView(source, R.id.v_warn_quantity, "method 'warnQuantity'");
        warnQuantityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedClickView) {
                target.warnQuantity();
            }

        });
        view = Utils.findRequiredView(source, R.id.v_no_warn_quantity, "method 'noWarnQuantity'");
        noWarnQuantityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedClickView) {
                target.noWarnQuantity();
            }

        });
        // v_back and back_view are separate views that forward to separate methods, back and
        // backView.
        view = Utils.findRequiredView(source, R.id.v_back, "method 'back'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedClickView) {
                target.back();
            }

        });
        view = Utils.findRequiredView(source, R.id.back_view, "method 'backView'");
        backViewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedClickView) {
                target.backView();
            }

        });
        view = Utils.findRequiredView(source, R.id.v_reset, "method 'reset'");
        resetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedClickView) {
                target.reset();
            }

        });
    }

    @Override
    public void unbind() {
        ProductFilterActivity target = this.target;
        // A second call finds target already null and throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before anything else, so a later call sees the cleared state.
        this.target = null;

        // Every field set in the constructor is nulled here; adding a field binding needs a
        // matching line in this list.
        target.view = null;
        target.title_tv = null;
        target.recyclerview = null;
        target.cb_yes = null;
        target.cb_no = null;
        target.ll_class = null;
        target.tv_filter_class = null;
        target.tv_auto_search = null;
        target.tv_warn = null;
        target.tv_yes = null;
        target.tv_no = null;
        target.tv_product_class = null;
        target.ll_warn_quantity = null;
        target.ll_properties = null;
        target.rl_status = null;
        target.tv_status_tag = null;
        target.tv_status = null;
        target.iv_status_to_hide_icon = null;
        target.rl_show_price = null;
        target.tv_show_price_tag = null;
        target.tv_show_price = null;
        target.iv_show_price_to_hide_icon = null;
        target.rl_storage_num = null;
        target.et_storage_num = null;
        target.rl_warehouse = null;
        target.et_auto_search = null;
        target.et_warehouse = null;

        // Each listener is cleared on the stored view before the stored reference is dropped,
        // because after that the binder can no longer reach the view.
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        tvShowPriceView.setOnClickListener(null);
        tvShowPriceView = null;
        etAutoSearchView.setOnFocusChangeListener(null);
        ((TextView) etAutoSearchView).removeTextChangedListener(autoSearchWatcher);
        autoSearchWatcher = null;
        etAutoSearchView = null;
        etWarehouseView.setOnFocusChangeListener(null);
        ((TextView) etWarehouseView).removeTextChangedListener(warehouseWatcher);
        warehouseWatcher = null;
        etWarehouseView = null;
        warnQuantityView.setOnClickListener(null);
        warnQuantityView = null;
        noWarnQuantityView.setOnClickListener(null);
        noWarnQuantityView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        backViewClickView.setOnClickListener(null);
        backViewClickView = null;
        resetClickView.setOnClickListener(null);
        resetClickView = null;
    }
}
