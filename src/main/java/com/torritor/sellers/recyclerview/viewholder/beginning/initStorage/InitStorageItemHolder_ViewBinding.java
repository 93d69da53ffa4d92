/*
 * Binds an InitStorageItemHolder to its row view with required id lookups in the constructor and
 * releases it in unbind; after unbind the holder's view fields are null and this binding cannot be
 * used again.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

/**
 * Looks up the five view fields of InitStorageItemHolder from source and nulls them again in
 * unbind.
 */
public class InitStorageItemHolder_ViewBinding implements Unbinder {
    private InitStorageItemHolder target;

    @UiThread
    public InitStorageItemHolder_ViewBinding(InitStorageItemHolder target, View source) {
        this.target = target;

        // This id also appears in InitStorageListHolder_ViewBinding, so both row layouts reuse the
        // same container id.
        target.ll_item_begin_stock = Utils.findRequiredViewAsType(source, R.id.ll_item_begin_stock, "field 'll_item_begin_stock'", LinearLayout.class);
        target.sdv_pic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdv_pic'", SimpleDraweeView.class);
        // The three text fields are read from ids ending in 3, not from the ids named in the
        // holder's annotations; a row layout must define these ids or the lookup throws.
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity3, "field 'tv_quantity'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no3, "field 'tv_no'", TextView.class);
    }

    @Override
    public void unbind() {
        InitStorageItemHolder target = this.target;
        // A second unbind throws; callers must release each binding only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes any later unbind fail the check above.
        this.target = null;

        target.ll_item_begin_stock = null;
        target.sdv_pic = null;
        target.tv_quantity = null;
        target.tv_price = null;
        target.tv_no = null;
    }
}
