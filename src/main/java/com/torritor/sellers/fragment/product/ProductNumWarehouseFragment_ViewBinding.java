/*
 * Connects a ProductNumWarehouseFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also attaches debounced click
 * listeners that call the fragment's colorSelectClick, close and toNomoral handlers. The binding
 * keeps its own references to those three clickable views so that unbind can detach their
 * listeners later. unbind nulls the target and every bound field, and a second call throws
 * IllegalStateException.
 */
package com.torritor.sellers.fragment.product;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.SwitchView;

public class ProductNumWarehouseFragment_ViewBinding implements Unbinder {
    private ProductNumWarehouseFragment target;

    /**
     * Held only so unbind can clear the listeners set in the constructor; they hold the
     * tv_warehouse, tv_is_default and rl_switch views respectively.
     */
    private View colorSelectView;
    private View closeView;
    private View toNomoralView;

    /**
     * Must run on the UI thread with source as the inflated root. Any id missing from source makes
     * findRequiredView throw, and the quoted description names the field or method in that error.
     */
    @UiThread
    public ProductNumWarehouseFragment_ViewBinding(final ProductNumWarehouseFragment target, View source) {
        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.ll_stick = Utils.findRequiredView(source, R.id.ll_stick, "field 'll_stick'");
        target.tv_color_name = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tv_color_name'", TextView.class);
        target.tv_product_quantity = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity, "field 'tv_product_quantity'", TextView.class);
        target.tv_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_tag, "field 'tv_storage_tag'", TextView.class);
        target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        // One lookup serves both the tv_warehouse field and its click handler, so the view is
        // found once and then cast to TextView; a view of another type there makes castView throw.
        view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tv_warehouse' and method 'colorSelectClick'");
        target.tv_warehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
        colorSelectView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
        // reset, so a fast double tap runs colorSelectClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorSelectClick();
            }
        });
        target.sv_warehouse = Utils.findRequiredViewAsType(source, R.id.sv_warehouse, "field 'sv_warehouse'", SwitchView.class);
        target.tv_switch_warehouse_tag = Utils.findRequiredViewAsType(source, R.id.tv_switch_warehouse_tag, "field 'tv_switch_warehouse_tag'", TextView.class);
        // tv_is_default gets only a click handler and no field, so closeView is the binding's only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.tv_is_default, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_switch, "method 'toNomoral'");
        toNomoralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNomoral();
            }
        });
    }

    @Override
    public void unbind() {
        ProductNumWarehouseFragment target = this.target;
        // target doubles as the already-unbound marker: it is null only after a prior unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler = null;
        target.ll_stick = null;
        target.tv_color_name = null;
        target.tv_product_quantity = null;

        target.tv_storage_tag = null;
        target.tv_storage_num = null;
        target.tv_no_data = null;
        target.tv_warehouse = null;

        target.sv_warehouse = null;
        target.tv_switch_warehouse_tag = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the fragment.
        this.colorSelectView.setOnClickListener(null);
        this.colorSelectView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.toNomoralView.setOnClickListener(null);
        this.toNomoralView = null;
    }
}
