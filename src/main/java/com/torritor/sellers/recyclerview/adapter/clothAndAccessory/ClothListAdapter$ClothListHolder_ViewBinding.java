/*
 * Connects a ClothListAdapter.ClothListHolder to the nine views of its list item: the swipe
 * layout, two containers, three text fields, the edit and delete buttons, and the nested product
 * RecyclerView. The constructor resolves each id in source and stores the view in the holder's
 * matching public field. unbind sets all nine fields back to null.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ClothListAdapter$ClothListHolder_ViewBinding implements Unbinder {
    private ClothListAdapter.ClothListHolder target;

    @UiThread
    public ClothListAdapter$ClothListHolder_ViewBinding(ClothListAdapter.ClothListHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted field name goes into that error message.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.ll_index_order = Utils.findRequiredViewAsType(source, R.id.ll_index_order, "field 'll_index_order'", LinearLayout.class);
        target.ll_index_top = Utils.findRequiredViewAsType(source, R.id.ll_index_top, "field 'll_index_top'", LinearLayout.class);
        target.tv_cloth_instock_no = Utils.findRequiredViewAsType(source, R.id.tv_cloth_instock_no, "field 'tv_cloth_instock_no'", TextView.class);
        target.tv_receipt_no = Utils.findRequiredViewAsType(source, R.id.tv_receipt_no, "field 'tv_receipt_no'", TextView.class);
        target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
        target.btn_index_edit = Utils.findRequiredViewAsType(source, R.id.btn_index_edit, "field 'btn_index_edit'", TextView.class);
        target.btn_index_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_delete, "field 'btn_index_delete'", TextView.class);
        // Typed as RecyclerView because ClothListAdapter sets a layout manager and an adapter on
        // it on every bind.
        target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClothListAdapter.ClothListHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_layout = null;
        target.ll_index_order = null;
        target.ll_index_top = null;
        target.tv_cloth_instock_no = null;
        target.tv_receipt_no = null;
        target.tv_total_money = null;
        target.btn_index_edit = null;
        target.btn_index_delete = null;
        target.rv_item_product_list = null;
    }
}
