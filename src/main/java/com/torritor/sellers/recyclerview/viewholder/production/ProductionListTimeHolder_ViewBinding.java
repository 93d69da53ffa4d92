/*
 * Fills the four view fields of ProductionListTimeHolder from a row view and clears them on
 * unbind(). A missing id or a wrong view class makes the constructor throw with the field named.
 * unbind() works once, then throws because the holder reference is null.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class ProductionListTimeHolder_ViewBinding implements Unbinder {
    private ProductionListTimeHolder holder;

    /**
     * Must be called on the UI thread. Lookups search only source's subtree, so the time row
     * layout needs all four ids.
     */
    @UiThread
    public ProductionListTimeHolder_ViewBinding(ProductionListTimeHolder holder, View source) {
        this.holder = holder;
        holder.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
        holder.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
        holder.tv_index_production_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_num_tag, "field 'tv_index_production_num_tag'", TextView.class);
        holder.tv_index_production_deliverynum_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_deliverynum_tag, "field 'tv_index_production_deliverynum_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductionListTimeHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind() fails the null check above.
        this.holder = null;

        holder.rv_item_product_list = null;
        holder.tv_time_tag = null;
        holder.tv_index_production_num_tag = null;
        holder.tv_index_production_deliverynum_tag = null;
    }
}
