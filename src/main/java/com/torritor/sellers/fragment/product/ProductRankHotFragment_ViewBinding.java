/*
 * Binds ProductRankHotFragment's ranking RecyclerView and RefreshLayout from the inflated layout,
 * throwing if a view is missing or of the wrong type. unbind nulls both fields.
 */
package com.torritor.sellers.fragment.product;

import com.torritor.sellers.R;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.Utils;

public class ProductRankHotFragment_ViewBinding implements Unbinder {
    private ProductRankHotFragment target;

    @UiThread
    public ProductRankHotFragment_ViewBinding(ProductRankHotFragment target, View source) {
        this.target = target;

        target.rank_list_rv = Utils.findRequiredViewAsType(source, R.id.rank_list_rv, "field 'rank_list_rv'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.street2_et, "field 'refresh_layout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProductRankHotFragment target = this.target;
        // A null target marks a binding already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rank_list_rv = null;
        target.refresh_layout = null;
    }
}
