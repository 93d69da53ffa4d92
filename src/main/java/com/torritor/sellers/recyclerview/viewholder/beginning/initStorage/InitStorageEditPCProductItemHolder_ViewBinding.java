/*
 * Connects a product item's nine views to its holder and releases them again. The constructor
 * stores the holder, then looks up each view under the root by id and required class and assigns
 * it. unbind() works once, forgetting the holder before nulling the nine fields. The constructor
 * must run on an inflated item view, and unbind() at most once afterwards.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Binds and releases the nine views of a swipeable product item.
 */
public class InitStorageEditPCProductItemHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until the first unbind(). Only unbind() clears it.
     */
    private InitStorageEditPCProductItemHolder holder;

    /**
     * Runs on the UI thread. Unlike the colour item, the name here is a plain TextView, so any
     * TextView in the layout is accepted.
     */
    @UiThread
    public InitStorageEditPCProductItemHolder_ViewBinding(InitStorageEditPCProductItemHolder initStorageEditPCProductItemHolder, View view) {
        // If the holder is null, the first field assignment below throws, so a constructed binder
        // never starts empty.
        this.holder = initStorageEditPCProductItemHolder;
        // The swipe container is looked up first, then its content layout. The order affects only
        // which missing view is reported first.
        initStorageEditPCProductItemHolder.sml_item_edit_pc_product_item = Utils.findRequiredViewAsType(view, R.id.sml_item_edit_pc_product_item, "field 'sml_item_edit_pc_product_item'", SwipeMenuLayout.class);
        initStorageEditPCProductItemHolder.ll_item_edit_pc_product_item = Utils.findRequiredViewAsType(view, R.id.ll_item_edit_pc_product_item, "field 'll_item_edit_pc_product_item'", LinearLayout.class);
        initStorageEditPCProductItemHolder.iv_item_edit_pc_product_item_line = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_pc_product_item_line, "field 'iv_item_edit_pc_product_item_line'", ImageView.class);
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_name = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_product_item_name, "field 'tv_item_edit_pc_product_item_name'", TextView.class);
        initStorageEditPCProductItemHolder.iv_item_edit_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_pc_product_item_format_tail_box, "field 'iv_item_edit_pc_product_item_format_tail_box'", ImageView.class);
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_num = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_product_item_num, "field 'tv_item_edit_pc_product_item_num'", TextView.class);
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_amount_box_num = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_product_item_amount_box_num, "field 'tv_item_edit_pc_product_item_amount_box_num'", TextView.class);
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_money = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_product_item_money, "field 'tv_item_edit_pc_product_item_money'", TextView.class);
        // Each lookup throws rather than returning null, so after this line all nine fields are
        // set.
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_delete = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_product_item_delete, "field 'tv_item_edit_pc_product_item_delete'", TextView.class);
    }

    /**
     * Only one unbind is allowed; a second call throws.
     */
    @Override
    public void unbind() {
        // A local copy lets the fields be cleared through it after the member is nulled.
        InitStorageEditPCProductItemHolder initStorageEditPCProductItemHolder = this.holder;
        if (initStorageEditPCProductItemHolder == null) {
            // Only a repeat call reaches this, since construction always stores a non-null holder.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the holder reference first marks this binder as spent.
        this.holder = null;
        // Every bound field is reset so the recycled view tree is no longer held by the holder.
        initStorageEditPCProductItemHolder.sml_item_edit_pc_product_item = null;
        // The swipe container was nulled first because it was bound first. The order here has no
        // effect on the result.
        initStorageEditPCProductItemHolder.ll_item_edit_pc_product_item = null;
        initStorageEditPCProductItemHolder.iv_item_edit_pc_product_item_line = null;
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_name = null;
        initStorageEditPCProductItemHolder.iv_item_edit_pc_product_item_format_tail_box = null;
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_num = null;
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_amount_box_num = null;
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_money = null;
        // All nine fields are now back to their state before binding. Calling methods on them
        // before a new binder runs throws a NullPointerException.
        initStorageEditPCProductItemHolder.tv_item_edit_pc_product_item_delete = null;
    }
}
