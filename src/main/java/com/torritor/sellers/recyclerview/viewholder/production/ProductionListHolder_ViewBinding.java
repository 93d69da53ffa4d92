/*
 * Fills the fifteen view fields of ProductionListHolder from an order row and clears them on
 * unbind(). Every lookup goes through findRequiredViewAsType, which throws an exception naming the
 * field when the id is absent from source or the view has another class, so an incomplete layout
 * fails at construction. unbind() detaches the holder and nulls the fields. A second call throws,
 * because the holder reference is already gone.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProductionListHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); the null state marks this binding as spent.
     */
    private ProductionListHolder holder;

    /**
     * Runs on the UI thread with source as the row's root view; the holder's fields are usable
     * only after this returns.
     */
    @UiThread
    public ProductionListHolder_ViewBinding(ProductionListHolder holder, View source) {
        this.holder = holder;
        // Uses id swipe_layout3 for the field swipe_layout, matching the annotation on the holder
        // rather than the field name.
        holder.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout3, "field 'swipe_layout'", SwipeMenuLayout.class);
        holder.ll_index_order = Utils.findRequiredViewAsType(source, R.id.ll_index_order, "field 'll_index_order'", LinearLayout.class);
        holder.ll_index_order_top = Utils.findRequiredViewAsType(source, R.id.ll_index_order_top, "field 'll_index_order_top'", LinearLayout.class);
        holder.tv_index_order_client_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_client_name, "field 'tv_index_order_client_name'", TextView.class);
        holder.tv_index_order_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_name, "field 'tv_index_order_name'", TextView.class);
        holder.iv_index_order_finish = Utils.findRequiredViewAsType(source, R.id.iv_index_order_finish, "field 'iv_index_order_finish'", ImageView.class);
        holder.btn_index_order_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_order_delete, "field 'btn_index_order_delete'", TextView.class);
        holder.btn_index_order_edit = Utils.findRequiredViewAsType(source, R.id.btn_index_order_edit, "field 'btn_index_order_edit'", TextView.class);
        holder.btn_index_order_sale = Utils.findRequiredViewAsType(source, R.id.btn_index_order_sale, "field 'btn_index_order_sale'", TextView.class);
        // All four order actions are typed as TextView, which also admits a Button in the layout.
        holder.btn_index_order_production = Utils.findRequiredViewAsType(source, R.id.btn_index_order_production, "field 'btn_index_order_production'", TextView.class);
        holder.tv_index_production_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_num_tag, "field 'tv_index_production_num_tag'", TextView.class);
        holder.tv_index_production_deliverynum_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_deliverynum_tag, "field 'tv_index_production_deliverynum_tag'", TextView.class);
        holder.tv_index_production_num = Utils.findRequiredViewAsType(source, R.id.tv_index_production_num, "field 'tv_index_production_num'", TextView.class);
        holder.tv_index_production_deliverynum = Utils.findRequiredViewAsType(source, R.id.tv_index_production_deliverynum, "field 'tv_index_production_deliverynum'", TextView.class);
        // Nested product list; it is only looked up here, with no adapter or layout manager set.
        holder.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductionListHolder holder = this.holder;
        if (holder == null) {
            // Reached when unbind() runs twice on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Nulls the same fifteen fields the constructor set so the holder stops referencing the
        // row's views.
        holder.swipe_layout = null;
        holder.ll_index_order = null;
        holder.ll_index_order_top = null;
        holder.tv_index_order_client_name = null;
        holder.tv_index_order_name = null;
        holder.iv_index_order_finish = null;
        holder.btn_index_order_delete = null;
        holder.btn_index_order_edit = null;
        holder.btn_index_order_sale = null;
        holder.btn_index_order_production = null;
        holder.tv_index_production_num_tag = null;
        holder.tv_index_production_deliverynum_tag = null;
        holder.tv_index_production_num = null;
        holder.tv_index_production_deliverynum = null;
        holder.rv_item_product_list = null;
    }
}
