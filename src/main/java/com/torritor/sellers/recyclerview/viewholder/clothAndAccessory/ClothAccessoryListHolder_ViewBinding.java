package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Binds every field of ClothAccessoryListHolder and clears them in unbind; the target reference
 * guards against a second unbind.
 */
public class ClothAccessoryListHolder_ViewBinding implements Unbinder {
    private ClothAccessoryListHolder target;

    /**
     * UI thread only, because it walks the inflated view tree.
     */
    @UiThread
    public ClothAccessoryListHolder_ViewBinding(ClothAccessoryListHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws immediately, naming the field.
        target.iv_line = Utils.findRequiredViewAsType(source, 2131362687, "field 'iv_line'", ImageView.class);
        // SwipeMenuLayout is the app's own widget, so the layout must use that class at this id or
        // the cast check fails.
        target.sml_item_cloth_accessory = Utils.findRequiredViewAsType(source, 2131364797, "field 'sml_item_cloth_accessory'", SwipeMenuLayout.class);
        target.ll_item_cloth_accessory = Utils.findRequiredViewAsType(source, 2131363584, "field 'll_item_cloth_accessory'", LinearLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, 2131365216, "field 'tv_no'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, 2131365215, "field 'tv_money'", TextView.class);
        target.tv_item_edit = Utils.findRequiredViewAsType(source, 2131365214, "field 'tv_item_edit'", TextView.class);
        target.tv_item_delete = Utils.findRequiredViewAsType(source, 2131365213, "field 'tv_item_delete'", TextView.class);
        target.rv_item_list = Utils.findRequiredViewAsType(source, 2131364657, "field 'rv_item_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClothAccessoryListHolder target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the views.
        target.iv_line = null;
        target.sml_item_cloth_accessory = null;
        target.ll_item_cloth_accessory = null;
        target.tv_no = null;
        target.tv_money = null;
        target.tv_item_edit = null;
        target.tv_item_delete = null;
        target.rv_item_list = null;
    }
}
