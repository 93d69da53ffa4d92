/*
 * Looks up the three views of StorageAddProductPCProductHolder under a root view and assigns them.
 * It clears them again on unbind, which may be called only once per binding.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageAddProductPCProductHolder_ViewBinding implements Unbinder {
    private StorageAddProductPCProductHolder target;

    /**
     * Main thread only. A missing id, or a view of another class, throws and leaves any fields
     * before it assigned.
     */
    @UiThread
    public StorageAddProductPCProductHolder_ViewBinding(StorageAddProductPCProductHolder target, View source) {
        this.target = target;

        target.iv_item_add_pc_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_pic, "field 'iv_item_add_pc_product_pic'", ImageView.class);
        target.rv_item_add_pc_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_add_pc_product_list, "field 'rv_item_add_pc_product_list'", RecyclerView.class);
        target.iv_item_add_pc_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_line, "field 'iv_item_add_pc_product_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local because this.target is reset before the fields are nulled. A second
        // call finds null and throws.
        StorageAddProductPCProductHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_add_pc_product_pic = null;
        target.rv_item_add_pc_product_list = null;
        target.iv_item_add_pc_product_line = null;
    }
}
