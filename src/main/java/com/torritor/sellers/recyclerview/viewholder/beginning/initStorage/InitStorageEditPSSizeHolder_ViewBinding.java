/*
 * Connects an InitStorageEditPSSizeHolder to its item view. The constructor finds the picture, the
 * divider and the nested list by id with required, typed lookups and stores them in the holder.
 * Unbind nulls the three fields once and throws if it is called again.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Binds the picture, line and nested size list of a InitStorageEditPSSizeHolder.
 */
public class InitStorageEditPSSizeHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind sets it to null, which is the state the repeat-call
     * check tests.
     */
    private InitStorageEditPSSizeHolder target;

    /**
     * Must be called on the UI thread. All three ids are required in the item layout.
     */
    @UiThread
    public InitStorageEditPSSizeHolder_ViewBinding(InitStorageEditPSSizeHolder target, View source) {
        this.target = target;

        // If this lookup or a later one throws, fields already assigned keep their views and the
        // rest stay null.
        target.iv_item_edit_ps_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_ps_pic, "field 'iv_item_edit_ps_pic'", ImageView.class);
        target.iv_item_edit_ps_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_ps_line, "field 'iv_item_edit_ps_line'", ImageView.class);
        // The nested RecyclerView is only found here; setting its adapter and layout is left to
        // the code that uses the holder.
        target.rv_item_edit_ps_size = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_ps_size, "field 'rv_item_edit_ps_size'", RecyclerView.class);
    }

    /**
     * Single use. A repeated call throws once target has been cleared.
     */
    @Override
    public void unbind() {
        InitStorageEditPSSizeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the three view references so the holder does not keep the views alive.
        target.iv_item_edit_ps_pic = null;
        target.iv_item_edit_ps_line = null;
        target.rv_item_edit_ps_size = null;
    }
}
