/*
 * Binds ProductPriceLogFragment's recycler_log and ll_root views by id, throwing if either is
 * missing. unbind nulls both fields and may run only once per binding.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;

import com.torritor.sellers.R;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductPriceLogFragment_ViewBinding implements Unbinder {
    private ProductPriceLogFragment target;

    /**
     * source must be the fragment's inflated root, and the call must be made on the UI thread.
     */
    @UiThread
    public ProductPriceLogFragment_ViewBinding(ProductPriceLogFragment target, View source) {
        this.target = target;

        target.recycler_log = Utils.findRequiredViewAsType(source, R.id.recycler_log, "field 'recycler_log'", RecyclerView.class);
        target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    }

    @Override
    public void unbind() {
        ProductPriceLogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler_log = null;
        target.ll_root = null;
    }
}
