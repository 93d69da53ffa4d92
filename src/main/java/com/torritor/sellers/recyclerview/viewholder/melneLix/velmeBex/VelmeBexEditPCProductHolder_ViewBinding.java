package com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex;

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
public class VelmeBexEditPCProductHolder_ViewBinding implements Unbinder {
    private VelmeBexEditPCProductHolder holder;

    /**
     * Runs on the UI thread. The nested list's adapter is not set here; only the views are looked
     * up.
     */
    @UiThread
    public VelmeBexEditPCProductHolder_ViewBinding(VelmeBexEditPCProductHolder velmeBexEditPCProductHolder, View view) {
        this.holder = velmeBexEditPCProductHolder;
        velmeBexEditPCProductHolder.iv_item_edit_pc_product_pic = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_item_edit_pc_product_pic, "field 'iv_item_edit_pc_product_pic'", ImageView.class);
        velmeBexEditPCProductHolder.rv_item_edit_pc_product_list = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_item_edit_pc_product_list, "field 'rv_item_edit_pc_product_list'", RecyclerView.class);
        velmeBexEditPCProductHolder.iv_item_edit_pc_product_line = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_item_edit_pc_product_line, "field 'iv_item_edit_pc_product_line'", ImageView.class);
    }

    /**
     * Unbinding twice throws, because the first call already cleared the holder reference.
     */
    @Override
    public void unbind() {
        VelmeBexEditPCProductHolder velmeBexEditPCProductHolder = this.holder;
        if (velmeBexEditPCProductHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first so this binder cannot be reused.
        this.holder = null;
        velmeBexEditPCProductHolder.iv_item_edit_pc_product_pic = null;
        velmeBexEditPCProductHolder.rv_item_edit_pc_product_list = null;
        velmeBexEditPCProductHolder.iv_item_edit_pc_product_line = null;
    }
}
