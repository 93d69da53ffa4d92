/*
 * Binds the views of the product storage fragment's layout to that fragment's fields, wires click
 * handlers that call back into it, and undoes both in unbind. The constructor looks up each view
 * by ID under the source root and stores it in the fragment, and ButterKnife throws
 * IllegalStateException with the quoted description if an ID is missing, so the layout must
 * contain every ID used here. Seven views get debounced listeners that call filter with the
 * clicked view, and the more row gets one that calls showDate. Each of these eight views is also
 * kept in a private field here, so unbind can detach its listener after clearing the fragment's
 * fields.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ProductStorageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind nulls this field, and a second call detects that null and
     * throws.
     */
    private ProductStorageFragment target;

    /**
     * Holds bg_fl, which has no field on the fragment, so this reference is the only way unbind
     * can reach it to clear its listener.
     */
    private View filterBackgroundView;

    /**
     * These view fields mirror fragment fields set in the constructor. They are kept separately
     * because unbind nulls the fragment fields before it removes the listeners.
     */
    private View filterTypeView;

    private View filterColorView;

    private View filterSizeView;

    private View filterWarehouseView;

    private View filterDateView;

    private View filterDate2View;

    private View moreView;

    @UiThread
    public ProductStorageFragment_ViewBinding(final ProductStorageFragment target, View source) {
        this.target = target;

        // findRequiredView returns a plain View, while the AsType variant also checks the view's
        // class and throws if the view under that ID is of another type.
        target.rl_filter = Utils.findRequiredView(source, R.id.rl_filter, "field 'rl_filter'");
        target.recycler_filter = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'recycler_filter'", RecyclerView.class);
        target.bg_type = Utils.findRequiredView(source, R.id.bg_type, "field 'bg_type'");
        target.bg_color = Utils.findRequiredView(source, R.id.bg_color, "field 'bg_color'");
        target.bg_size = Utils.findRequiredView(source, R.id.bg_size, "field 'bg_size'");
        target.bg_warehouse = Utils.findRequiredView(source, R.id.bg_warehouse, "field 'bg_warehouse'");
        target.iv_arrow_type = Utils.findRequiredViewAsType(source, R.id.iv_arrow_type, "field 'iv_arrow_type'", ImageView.class);
        target.iv_arrow_color = Utils.findRequiredViewAsType(source, R.id.iv_arrow_color, "field 'iv_arrow_color'", ImageView.class);
        target.iv_arrow_size = Utils.findRequiredViewAsType(source, R.id.iv_arrow_size, "field 'iv_arrow_size'", ImageView.class);
        target.iv_arrow_warehouse = Utils.findRequiredViewAsType(source, R.id.iv_arrow_warehouse, "field 'iv_arrow_warehouse'", ImageView.class);
        View view;
        // The description names both the field and the method, so a missing view's error points at
        // both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.rl_filter_type, "field 'rl_filter_type' and method 'filter'");
        target.rl_filter_type = view;
        filterTypeView = view;
        // DebouncingOnClickListener drops a second click arriving before the first has been handled,
        // so a double tap does not run filter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Six filter rows and the bg_fl background all call this one method, and the
                // clicked view passed here is what tells them apart.
                target.filter(v);
            }
        });
        // The color row follows the same pattern as the type row: set the fragment field, keep a
        // private copy for unbinding, and attach a debounced call to filter with the clicked view.
        view = Utils.findRequiredView(source, R.id.rl_filter_color, "field 'rl_filter_color' and method 'filter'");
        target.rl_filter_color = view;
        filterColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_filter_size, "field 'rl_filter_size' and method 'filter'");
        target.rl_filter_size = view;
        filterSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_filter_warehouse, "field 'rl_filter_warehouse' and method 'filter'");
        target.rl_filter_warehouse = view;
        filterWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_filter_date, "field 'rl_filter_date' and method 'filter'");
        target.rl_filter_date = view;
        filterDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_filter_date2, "field 'rl_filter_date2' and method 'filter'");
        target.rl_filter_date2 = view;
        filterDate2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter(v);
            }
        });
        // These lookups attach no listeners, so unbind only needs to null the matching fragment
        // fields.
        target.tv_filter_date = Utils.findRequiredViewAsType(source, R.id.tv_filter_date, "field 'tv_filter_date'", AppCompatTextView.class);
        target.tv_filter_date2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_date2, "field 'tv_filter_date2'", AppCompatTextView.class);
        target.recycler_storage = Utils.findRequiredViewAsType(source, R.id.recycler_storage, "field 'recycler_storage'", RecyclerView.class);
        target.tv_filter_type = Utils.findRequiredViewAsType(source, R.id.tv_filter_type, "field 'tv_filter_type'", TextView.class);
        target.tv_filter_color = Utils.findRequiredViewAsType(source, R.id.tv_filter_color, "field 'tv_filter_color'", TextView.class);
        target.tv_filter_size = Utils.findRequiredViewAsType(source, R.id.tv_filter_size, "field 'tv_filter_size'", TextView.class);
        target.tv_filter_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_filter_warehouse, "field 'tv_filter_warehouse'", TextView.class);
        target.iv_date = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
        target.iv_date2 = Utils.findRequiredViewAsType(source, R.id.iv_date2, "field 'iv_date2'", ImageView.class);
        target.tv_bottom_instock_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_instock_tag, "field 'tv_bottom_instock_tag'", TextView.class);
        target.tv_bottom_instock = Utils.findRequiredViewAsType(source, R.id.tv_bottom_instock, "field 'tv_bottom_instock'", TextView.class);
        target.tv_bottom_outstock_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_outstock_tag, "field 'tv_bottom_outstock_tag'", TextView.class);
        target.tv_bottom_outstock = Utils.findRequiredViewAsType(source, R.id.tv_bottom_outstock, "field 'tv_bottom_outstock'", TextView.class);
        target.tv_bottom_rest_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_rest_tag, "field 'tv_bottom_rest_tag'", TextView.class);
        target.tv_bottom_rest = Utils.findRequiredViewAsType(source, R.id.tv_bottom_rest, "field 'tv_bottom_rest'", TextView.class);
        target.rl_color = Utils.findRequiredView(source, R.id.rl_color, "field 'rl_color'");
        target.rl_size = Utils.findRequiredView(source, R.id.rl_size, "field 'rl_size'");
        target.rl_warehouse = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rl_warehouse'");
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.ll_date = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date'");
        target.rl_date = Utils.findRequiredView(source, R.id.rl_date, "field 'rl_date'");
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        // rl_more calls showDate with no argument, so unlike the filter rows it does not pass on
        // which view was clicked.
        view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'showDate'");
        target.rl_more = view;
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDate();
            }
        });
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
        target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
        // bg_fl is bound only to the method and not to a field, which is why the description names
        // only filter and no target field is set.
        view = Utils.findRequiredView(source, R.id.bg_fl, "method 'filter'");
        filterBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before the field is nulled. The clearing below can still
        // reach the fragment, while any later unbind sees null and throws.
        ProductStorageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the fragment's references to the bound views. Afterwards the
        // fragment must not use them without binding again.
        target.rl_filter = null;
        target.recycler_filter = null;
        target.bg_type = null;
        target.bg_color = null;
        target.bg_size = null;
        target.bg_warehouse = null;
        target.iv_arrow_type = null;
        target.iv_arrow_color = null;
        target.iv_arrow_size = null;
        target.iv_arrow_warehouse = null;
        target.rl_filter_type = null;
        target.rl_filter_color = null;
        target.rl_filter_size = null;
        target.rl_filter_warehouse = null;
        target.rl_filter_date = null;
        target.rl_filter_date2 = null;
        target.tv_filter_date = null;
        target.tv_filter_date2 = null;
        target.recycler_storage = null;
        target.tv_filter_type = null;
        target.tv_filter_color = null;
        target.tv_filter_size = null;
        target.tv_filter_warehouse = null;
        target.iv_date = null;
        target.iv_date2 = null;
        target.tv_bottom_instock_tag = null;
        target.tv_bottom_instock = null;
        target.tv_bottom_outstock_tag = null;
        target.tv_bottom_outstock = null;
        target.tv_bottom_rest_tag = null;
        target.tv_bottom_rest = null;
        target.rl_color = null;
        target.rl_size = null;
        target.rl_warehouse = null;
        target.tv_no_data = null;
        target.refresh_layout = null;
        target.ll_date = null;
        target.rl_date = null;
        target.iv_more = null;
        target.rl_more = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.line4 = null;
        target.line5 = null;

        // Each listener captured the constructor's final target parameter, not this.target, so
        // nulling the field above does not stop it. Removing the listener is what keeps the view
        // from calling or holding the fragment after unbind.
        filterTypeView.setOnClickListener(null);
        filterTypeView = null;
        filterColorView.setOnClickListener(null);
        filterColorView = null;
        filterSizeView.setOnClickListener(null);
        filterSizeView = null;
        filterWarehouseView.setOnClickListener(null);
        filterWarehouseView = null;
        filterDateView.setOnClickListener(null);
        filterDateView = null;
        filterDate2View.setOnClickListener(null);
        filterDate2View = null;
        moreView.setOnClickListener(null);
        moreView = null;
        filterBackgroundView.setOnClickListener(null);
        filterBackgroundView = null;
    }
}
