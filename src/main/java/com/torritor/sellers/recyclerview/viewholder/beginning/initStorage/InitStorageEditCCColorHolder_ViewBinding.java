/*
 * Attaches the three views of a colour row to its holder and later detaches them. The constructor
 * finds each view under the root by id and type and assigns it. unbind() runs once, clearing the
 * stored holder and then the three fields. Each binder instance serves exactly one holder and one
 * view tree.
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
 * Binds and releases the three views of the colour row with a nested list.
 */
public class InitStorageEditCCColorHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind(). unbind() relies on it being null to
     * reject a second call.
     */
    private InitStorageEditCCColorHolder holder;

    /**
     * Runs on the UI thread. The nested list is only looked up here; its adapter and layout
     * manager are set elsewhere.
     */
    @UiThread
    public InitStorageEditCCColorHolder_ViewBinding(InitStorageEditCCColorHolder initStorageEditCCColorHolder, View view) {
        this.holder = initStorageEditCCColorHolder;
        // Each lookup throws when the id is missing or the view has a different type, and it names
        // the field using the string argument.
        initStorageEditCCColorHolder.iv_item_edit_cc_color_pic = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_cc_color_pic, "field 'iv_item_edit_cc_color_pic'", ImageView.class);
        initStorageEditCCColorHolder.rv_item_edit_cc_color_list = Utils.findRequiredViewAsType(view, R.id.rv_item_edit_cc_color_list, "field 'rv_item_edit_cc_color_list'", RecyclerView.class);
        initStorageEditCCColorHolder.iv_item_edit_cc_color_line = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_cc_color_line, "field 'iv_item_edit_cc_color_line'", ImageView.class);
    }

    /**
     * A second call throws, because the holder reference is already cleared.
     */
    @Override
    public void unbind() {
        InitStorageEditCCColorHolder initStorageEditCCColorHolder = this.holder;
        if (initStorageEditCCColorHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks the binder as spent before any field is touched.
        this.holder = null;
        initStorageEditCCColorHolder.iv_item_edit_cc_color_pic = null;
        initStorageEditCCColorHolder.rv_item_edit_cc_color_list = null;
        // Any field not nulled here would keep its view reachable through the holder after
        // unbinding.
        initStorageEditCCColorHolder.iv_item_edit_cc_color_line = null;
    }
}
