/*
 * Attaches a product row's picture, nested list and divider to its holder and detaches them later.
 * The constructor finds each view by id and required type under the given root. unbind() may run
 * once, dropping the holder and nulling all three fields so the holder no longer references the
 * views.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

/**
 * Binds and releases the picture, nested list and divider of a product row.
 */
public class InitStorageEditPCProductHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared only by unbind(), whose null check relies on that.
     */
    private InitStorageEditPCProductHolder holder;

    /**
     * Runs on the UI thread. The nested list's adapter is not set here; only the views are looked
     * up.
     */
    @UiThread
    public InitStorageEditPCProductHolder_ViewBinding(InitStorageEditPCProductHolder initStorageEditPCProductHolder, View view) {
        this.holder = initStorageEditPCProductHolder;
        initStorageEditPCProductHolder.iv_item_edit_pc_product_pic = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_pc_product_pic, "field 'iv_item_edit_pc_product_pic'", ImageView.class);
        // Throws if the id is absent or the view is not a RecyclerView. The two image lookups
        // around it check for ImageView in the same way.
        initStorageEditPCProductHolder.rv_item_edit_pc_product_list = Utils.findRequiredViewAsType(view, R.id.rv_item_edit_pc_product_list, "field 'rv_item_edit_pc_product_list'", RecyclerView.class);
        initStorageEditPCProductHolder.iv_item_edit_pc_product_line = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_pc_product_line, "field 'iv_item_edit_pc_product_line'", ImageView.class);
    }

    /**
     * Unbinding twice throws, because the first call already cleared the holder reference.
     */
    @Override
    public void unbind() {
        InitStorageEditPCProductHolder initStorageEditPCProductHolder = this.holder;
        if (initStorageEditPCProductHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first so this binder cannot be reused.
        this.holder = null;
        initStorageEditPCProductHolder.iv_item_edit_pc_product_pic = null;
        initStorageEditPCProductHolder.rv_item_edit_pc_product_list = null;
        // Leaves the holder as it was before binding, with all three fields null.
        initStorageEditPCProductHolder.iv_item_edit_pc_product_line = null;
    }
}
