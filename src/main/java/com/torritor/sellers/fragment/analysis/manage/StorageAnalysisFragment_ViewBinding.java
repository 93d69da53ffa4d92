/*
 * Connects StorageAnalysisFragment's annotated view fields and click handlers to a view tree, and
 * undoes that in unbind. The constructor looks up each id in source, casts the view where a
 * concrete type is needed and writes it into the fragment's field. It then attaches debouncing
 * click listeners to the unsalable row and the product-count row. unbind nulls those fields and
 * detaches the listeners, and it may run only once per binding; a second call throws.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class StorageAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound. unbind sets it to null, which is how a repeat unbind is
     * detected.
     */
    private StorageAnalysisFragment target;

    /**
     * Kept only so unbind can remove the listener set on the unsalable row.
     */
    private View unsaleView;

    /**
     * The product-count row has a click handler but no fragment field, so this is the only
     * reference to it.
     */
    private View productCountView;

    @UiThread
    public StorageAnalysisFragment_ViewBinding(final StorageAnalysisFragment target, View source) {
        this.target = target;

        target.tv_storage_money = Utils.findRequiredViewAsType(source, R.id.tv_storage_money, "field 'tv_storage_money'", TextView.class);
        target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        target.tv_total_stock_num = Utils.findRequiredViewAsType(source, R.id.tv_total_stock_num, "field 'tv_total_stock_num'", TextView.class);
        target.tv_unsale_num = Utils.findRequiredViewAsType(source, R.id.tv_unsale_num, "field 'tv_unsale_num'", TextView.class);
        target.tv_instock_num = Utils.findRequiredViewAsType(source, R.id.tv_instock_num, "field 'tv_instock_num'", TextView.class);
        target.tv_total_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_total_storage_num, "field 'tv_total_storage_num'", TextView.class);
        target.tv_instock_money = Utils.findRequiredViewAsType(source, R.id.tv_instock_money, "field 'tv_instock_money'", TextView.class);
        // The unsalable row is both a field and a click target, so one lookup serves both.
        // DebouncingOnClickListener ignores taps that come in quick succession, on top of the
        // fragment's own ClickFilter check.
        View view = Utils.findRequiredView(source, R.id.tr_unsale, "field 'tr_unsale' and method 'viewUnsaleProduct'");
        target.tr_unsale = view;
        unsaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewUnsaleProduct();
            }
        });
        target.line_unsale = Utils.findRequiredView(source, R.id.line_unsale, "field 'line_unsale'");
        target.tr_total_stock_num = Utils.findRequiredView(source, R.id.tr_total_stock_num, "field 'tr_total_stock_num'");
        target.iv_total_stock_num = Utils.findRequiredView(source, R.id.iv_total_stock_num, "field 'iv_total_stock_num'");
        target.tr_total_storage_num = Utils.findRequiredView(source, R.id.tr_total_storage_num, "field 'tr_total_storage_num'");
        target.iv_total_storage_num = Utils.findRequiredView(source, R.id.iv_total_storage_num, "field 'iv_total_storage_num'");
        // The scroll view id comes from the Material library's resources, matching the id on the
        // fragment's annotation.
        target.scrollView = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tv_inventory_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_inventory_amount_tag, "field 'tv_inventory_amount_tag'", TextView.class);
        target.tv_storage_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_num_tag, "field 'tv_storage_num_tag'", TextView.class);
        target.tv_total_stock_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_stock_num_tag, "field 'tv_total_stock_num_tag'", TextView.class);
        target.tv_unsalable_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_unsalable_quantity_tag, "field 'tv_unsalable_quantity_tag'", TextView.class);
        target.tv_warning_products_tag = Utils.findRequiredViewAsType(source, R.id.tv_warning_products_tag, "field 'tv_warning_products_tag'", TextView.class);
        target.tv_instock_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_instock_num_tag, "field 'tv_instock_num_tag'", TextView.class);
        target.tv_total_storage_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_storage_num_tag, "field 'tv_total_storage_num_tag'", TextView.class);
        target.tv_amount_of_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_storage_tag, "field 'tv_amount_of_storage_tag'", TextView.class);
        // Reuses the same local variable for the second click target.
        view = Utils.findRequiredView(source, R.id.tr_product_count, "method 'viewProductList'");
        productCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewProductList();
            }
        });
    }

    @Override
    public void unbind() {
        StorageAnalysisFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_storage_money = null;
        target.tv_storage_num = null;
        target.tv_total_stock_num = null;
        target.tv_unsale_num = null;
        target.tv_instock_num = null;
        target.tv_total_storage_num = null;
        target.tv_instock_money = null;
        target.tr_unsale = null;
        target.line_unsale = null;
        target.tr_total_stock_num = null;
        target.iv_total_stock_num = null;
        target.tr_total_storage_num = null;
        target.iv_total_storage_num = null;
        target.scrollView = null;
        target.tv_inventory_amount_tag = null;
        target.tv_storage_num_tag = null;
        target.tv_total_stock_num_tag = null;
        target.tv_unsalable_quantity_tag = null;
        target.tv_warning_products_tag = null;
        target.tv_instock_num_tag = null;
        target.tv_total_storage_num_tag = null;
        target.tv_amount_of_storage_tag = null;

        // The anonymous listeners capture target, so removing them keeps the views from holding on
        // to the fragment.
        unsaleView.setOnClickListener(null);
        unsaleView = null;
        productCountView.setOnClickListener(null);
        productCountView = null;
    }
}
