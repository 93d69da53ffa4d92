/*
 * Fills the nine public view fields of an InitStorageListHolder from its inflated entry view and
 * empties them in unbind. The ids used here decide which views are found, not the holder's
 * annotations, and several of them differ.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Binds the nine view fields of InitStorageListHolder. Each lookup's id and class must match the
 * inflated layout, otherwise binding fails when the holder is created.
 */
public class InitStorageListHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private InitStorageListHolder target;

    @UiThread
    public InitStorageListHolder_ViewBinding(InitStorageListHolder target, View source) {
        this.target = target;

        // iv_line is read from iv_line3, a different id than the annotation on the holder field.
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'iv_line'", ImageView.class);
        target.sml_item_begin_stock = Utils.findRequiredViewAsType(source, R.id.sml_item_begin_stock, "field 'sml_item_begin_stock'", SwipeMenuLayout.class);
        target.ll_item_begin_stock = Utils.findRequiredViewAsType(source, R.id.ll_item_begin_stock, "field 'll_item_begin_stock'", LinearLayout.class);
        // The ids for tv_no, tv_quantity and iv_line differ from those used by the other holders,
        // so layouts sharing a field name do not share the resource.
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_no, "field 'tv_no'", TextView.class);
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_quantity, "field 'tv_quantity'", TextView.class);
        // tv_money and the edit and delete texts also use tv_begin_stock_ ids rather than their
        // annotated names.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_money, "field 'tv_money'", TextView.class);
        target.tv_item_edit = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_item_edit, "field 'tv_item_edit'", TextView.class);
        target.tv_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_item_delete, "field 'tv_item_delete'", TextView.class);
        target.rv_item_list = Utils.findRequiredViewAsType(source, R.id.rv_item_begin_stock_list, "field 'rv_item_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InitStorageListHolder target = this.target;
        // Throws on a second call. target is cleared before the fields, so the binding counts as
        // spent even though only the fields are nulled after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is nulled, including the nested RecyclerView, so the holder no longer refers
        // to the views it was bound to.
        target.iv_line = null;
        target.sml_item_begin_stock = null;
        target.ll_item_begin_stock = null;
        target.tv_no = null;
        target.tv_quantity = null;
        target.tv_money = null;
        target.tv_item_edit = null;
        target.tv_item_delete = null;
        target.rv_item_list = null;
    }
}
