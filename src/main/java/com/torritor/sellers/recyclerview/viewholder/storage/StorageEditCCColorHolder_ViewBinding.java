/*
 * Binds the picture, nested list and line views of a StorageEditCCColorHolder found under source.
 * unbind nulls them. target lets unbind reach the holder and also marks whether this binding is
 * still active.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageEditCCColorHolder_ViewBinding implements Unbinder {
    private StorageEditCCColorHolder target;

    @UiThread
    public StorageEditCCColorHolder_ViewBinding(StorageEditCCColorHolder target, View source) {
        this.target = target;

        target.iv_item_edit_cc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_cc_color_pic, "field 'iv_item_edit_cc_color_pic'", ImageView.class);
        // Requires a RecyclerView at this id. Otherwise IllegalStateException names the field, and
        // the line field below is left unassigned.
        target.rv_item_edit_cc_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_cc_color_list, "field 'rv_item_edit_cc_color_list'", RecyclerView.class);
        target.iv_item_edit_cc_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_cc_color_line, "field 'iv_item_edit_cc_color_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        StorageEditCCColorHolder target = this.target;
        // Throws on a repeated call. target is nulled before the view fields, so only the first
        // unbind reaches them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_edit_cc_color_pic = null;
        target.rv_item_edit_cc_color_list = null;
        target.iv_item_edit_cc_color_line = null;
    }
}
