/*
 * Attaches a FactoryInfoItemHolder to its seven row views and detaches it. The constructor saves
 * the holder and resolves every id under source into the matching field, checking each view's
 * class. unbind, allowed once, clears the saved holder and then each field.
 */
package com.torritor.sellers.recyclerview.viewholder.factory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FactoryInfoItemHolder_ViewBinding implements Unbinder {
    private FactoryInfoItemHolder target;

    /**
     * Must be called on the UI thread. A missing id, or a view of another class, makes
     * findRequiredViewAsType throw IllegalStateException, so the row layout must contain all seven
     * ids with these types.
     */
    @UiThread
    public FactoryInfoItemHolder_ViewBinding( FactoryInfoItemHolder target, View source) {
        this.target = target;

        target.ll_item_factory_info = Utils.findRequiredViewAsType(source, R.id.ll_item_factory_info, "field 'll_item_factory_info'", LinearLayout.class);
        target.sdv_item_pic = Utils.findRequiredViewAsType(source, R.id.sdv_item_pic, "field 'sdv_item_pic'", SimpleDraweeView.class);
        target.tv_item_no = Utils.findRequiredViewAsType(source, R.id.tv_item_no, "field 'tv_item_no'", TextView.class);
        target.tv_item_left = Utils.findRequiredViewAsType(source, R.id.tv_item_left, "field 'tv_item_left'", TextView.class);
        target.tv_item_start = Utils.findRequiredViewAsType(source, R.id.tv_item_start, "field 'tv_item_start'", TextView.class);
        target.tv_item_center = Utils.findRequiredViewAsType(source, R.id.tv_item_center, "field 'tv_item_center'", TextView.class);
        target.tv_item_right = Utils.findRequiredViewAsType(source, R.id.tv_item_right, "field 'tv_item_right'", TextView.class);
    }

    @Override
    public void unbind() {
        FactoryInfoItemHolder target = this.target;
        // Null means unbind already ran, and throwing keeps a second call from passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_item_factory_info = null;
        target.sdv_item_pic = null;
        target.tv_item_no = null;
        target.tv_item_left = null;
        target.tv_item_start = null;
        target.tv_item_center = null;
        target.tv_item_right = null;
    }
}
