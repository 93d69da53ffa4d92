package com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

/**
 * Binds and releases the three views of the colour row with a nested list.
 */
public class VelmeBexEditCCColorHolder_ViewBinding implements Unbinder {
    private VelmeBexEditCCColorHolder holder;

    /**
     * Runs on the UI thread. The nested list is only looked up here; its adapter and layout
     * manager are set elsewhere.
     */
    @UiThread
    public VelmeBexEditCCColorHolder_ViewBinding(VelmeBexEditCCColorHolder velmeBexEditCCColorHolder, View view) {
        this.holder = velmeBexEditCCColorHolder;
        velmeBexEditCCColorHolder.iv_item_edit_cc_color_pic = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_item_edit_cc_color_pic, "field 'iv_item_edit_cc_color_pic'", ImageView.class);
        velmeBexEditCCColorHolder.rv_item_edit_cc_color_list = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_item_edit_cc_color_list, "field 'rv_item_edit_cc_color_list'", RecyclerView.class);
        velmeBexEditCCColorHolder.iv_item_edit_cc_color_line = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_item_edit_cc_color_line, "field 'iv_item_edit_cc_color_line'", ImageView.class);
    }

    /**
     * A second call throws, because the holder reference is already cleared.
     */
    @Override
    public void unbind() {
        VelmeBexEditCCColorHolder velmeBexEditCCColorHolder = this.holder;
        if (velmeBexEditCCColorHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks the binder as spent before any field is touched.
        this.holder = null;
        velmeBexEditCCColorHolder.iv_item_edit_cc_color_pic = null;
        velmeBexEditCCColorHolder.rv_item_edit_cc_color_list = null;
        velmeBexEditCCColorHolder.iv_item_edit_cc_color_line = null;
    }
}
