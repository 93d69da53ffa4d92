/*
 * Binds the three view fields of a StorageAddProductPSSizeHolder, including its nested
 * RecyclerView, to views under source. unbind clears them again. target is kept so that unbind can
 * reach the holder and can tell whether it already ran.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageAddProductPSSizeHolder_ViewBinding implements Unbinder {
    private StorageAddProductPSSizeHolder target;

    @UiThread
    public StorageAddProductPSSizeHolder_ViewBinding(StorageAddProductPSSizeHolder target, View source) {
        this.target = target;

        target.iv_item_add_ps_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_ps_pic, "field 'iv_item_add_ps_pic'", ImageView.class);
        // The view at this id must be an androidx RecyclerView. A missing view, or one of another
        // class, makes findRequiredViewAsType throw IllegalStateException.
        target.rv_item_add_ps_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_add_ps_size_list, "field 'rv_item_add_ps_size_list'", RecyclerView.class);
        target.iv_item_add_ps_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_ps_line, "field 'iv_item_add_ps_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        StorageAddProductPSSizeHolder target = this.target;
        // A second call finds target already null and throws, because the line below clears target
        // before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_add_ps_pic = null;
        target.rv_item_add_ps_size_list = null;
        target.iv_item_add_ps_line = null;
    }
}
