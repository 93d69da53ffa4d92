/*
 * Connects a ProductSortActivity to its inflated views: each required view is looked up under the
 * given root and written into the activity's fields, and the five filter rows get click listeners
 * that call selectType with the clicked view. References to those five rows are also kept here, so
 * unbind can detach their listeners after the activity's own fields are cleared. Binding happens
 * once in a constructor, and unbind may run only once afterwards.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductSortActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats a null value as a sign that it was
     * already called.
     */
    private ProductSortActivity activity;
    /**
     * Private copies of the five clickable rows, kept because unbind nulls the activity's matching
     * fields before it removes the listeners.
     */
    private View filterProductView;
    private View filterSaleNumView;
    private View filterStorageView;
    private View filterInstockView;
    private View filterCreateView;

    @UiThread
    public ProductSortActivity_ViewBinding(ProductSortActivity activity) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's whole view tree.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ProductSortActivity_ViewBinding(final ProductSortActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is missing or the view has the wrong type, so a layout lacking any of these ids fails at
        // bind time instead of on the first click.
        activity.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
        activity.tv_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_tag, "field 'tv_product_tag'", TextView.class);
        activity.tv_sale_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tag, "field 'tv_sale_num_tag'", TextView.class);
        activity.tv_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_tag, "field 'tv_storage_tag'", TextView.class);
        activity.tv_instock_tag = Utils.findRequiredViewAsType(source, R.id.tv_instock_tag, "field 'tv_instock_tag'", TextView.class);
        activity.tv_create_tag = Utils.findRequiredViewAsType(source, R.id.tv_create_tag, "field 'tv_create_tag'", TextView.class);
        activity.iv_product_arrow = Utils.findRequiredViewAsType(source, R.id.iv_product_arrow, "field 'iv_product_arrow'", ImageView.class);
        activity.iv_sale_num_arrow = Utils.findRequiredViewAsType(source, R.id.iv_sale_num_arrow, "field 'iv_sale_num_arrow'", ImageView.class);
        activity.iv_storage_arrow = Utils.findRequiredViewAsType(source, R.id.iv_storage_arrow, "field 'iv_storage_arrow'", ImageView.class);
        activity.iv_instock_arrow = Utils.findRequiredViewAsType(source, R.id.iv_instock_arrow, "field 'iv_instock_arrow'", ImageView.class);
        activity.iv_create_arrow = Utils.findRequiredViewAsType(source, R.id.iv_create_arrow, "field 'iv_create_arrow'", ImageView.class);
        View view;
        // The description names both the field and selectType, so the error for a missing row says
        // which binding it broke.
        view = Utils.findRequiredView(source, R.id.ll_filter_product, "field 'll_filter_product' and method 'selectType'");
        activity.ll_filter_product = view;
        filterProductView = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs on
        // the main thread, so a quick double tap does not run selectType, and its reload, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_sale_num, "field 'll_filter_sale_num' and method 'selectType'");
        activity.ll_filter_sale_num = view;
        filterSaleNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_storage, "field 'll_filter_storage' and method 'selectType'");
        activity.ll_filter_storage = view;
        filterStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_instock, "field 'll_filter_instock' and method 'selectType'");
        activity.ll_filter_instock = view;
        filterInstockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_create, "field 'll_filter_create' and method 'selectType'");
        activity.ll_filter_create = view;
        filterCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectType(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProductSortActivity activity = this.activity;
        // A second unbind throws instead of running again, because the first call set
        // this.activity to null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;
        activity.search_et = null;
        activity.tv_product_tag = null;
        activity.tv_sale_num_tag = null;
        activity.tv_storage_tag = null;
        activity.tv_instock_tag = null;
        activity.tv_create_tag = null;
        activity.iv_product_arrow = null;
        activity.iv_sale_num_arrow = null;
        activity.iv_storage_arrow = null;
        activity.iv_instock_arrow = null;
        activity.iv_create_arrow = null;
        activity.ll_filter_product = null;
        activity.ll_filter_sale_num = null;
        activity.ll_filter_storage = null;
        activity.ll_filter_instock = null;
        activity.ll_filter_create = null;

        // Listeners are removed through the private references because the activity fields above
        // are already null; this also drops the anonymous listeners' hold on the activity.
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
    }
}
