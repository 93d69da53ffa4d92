/*
 * Binds and releases the six view fields of a ClothAccessoryItemInfoHolder. The constructor finds
 * each view in source by ID and casts it to its declared type, and unbind sets the same fields
 * back to null. Calling unbind twice on one binding object is not allowed.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class ClothAccessoryItemInfoHolder_ViewBinding implements Unbinder {
    private ClothAccessoryItemInfoHolder target;

    @UiThread
    public ClothAccessoryItemInfoHolder_ViewBinding(ClothAccessoryItemInfoHolder target, View source) {
        this.target = target;

        // The quoted text is used only in the error message raised when the ID is missing or the
        // view has another type.
        target.ll_item_cloth_accessory = Utils.findRequiredViewAsType(source, R.id.ll_item_cloth_accessory, "field 'll_item_cloth_accessory'", LinearLayout.class);
        target.sdv_pic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdv_pic'", SimpleDraweeView.class);
        target.tv_rolls = Utils.findRequiredViewAsType(source, R.id.tv_rolls, "field 'tv_rolls'", TextView.class);
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    }

    @Override
    public void unbind() {
        ClothAccessoryItemInfoHolder target = this.target;
        // A null target means unbind already ran, so the second call throws IllegalStateException
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_item_cloth_accessory = null;
        target.sdv_pic = null;
        target.tv_rolls = null;
        target.tv_quantity = null;
        target.tv_price = null;
        target.tv_no = null;
    }
}
