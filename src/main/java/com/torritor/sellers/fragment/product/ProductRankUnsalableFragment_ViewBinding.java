/*
 * Binds ProductRankUnsalableFragment's RecyclerView and RefreshLayout from the inflated layout,
 * throwing if either id is absent or the view has the wrong type. unbind nulls both fields and
 * rejects a second call.
 */
package com.torritor.sellers.fragment.product;

import com.torritor.sellers.R;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.Utils;

public class ProductRankUnsalableFragment_ViewBinding implements Unbinder {
    private ProductRankUnsalableFragment target;

    @UiThread
    public ProductRankUnsalableFragment_ViewBinding(ProductRankUnsalableFragment target, View source) {
        this.target = target;

        target.rank_list_rv = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rank_list_rv'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.street2_et, "field 'refresh_layout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProductRankUnsalableFragment target = this.target;
        // target is null only after a previous unbind, which is what this check detects.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rank_list_rv = null;
        target.refresh_layout = null;
    }
}
