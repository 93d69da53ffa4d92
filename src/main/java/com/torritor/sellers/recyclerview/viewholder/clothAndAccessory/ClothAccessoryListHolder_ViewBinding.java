/*
 * Fills the eight view fields of a ClothAccessoryListHolder from a row view and clears them on
 * unbind. Each field is looked up by its resource ID and checked against its declared class,
 * including the app's own SwipeMenuLayout, so source must contain every ID. After unbind the
 * holder keeps no view references, and the binding object cannot be unbound again.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ClothAccessoryListHolder_ViewBinding implements Unbinder {
    private ClothAccessoryListHolder target;

    @UiThread
    public ClothAccessoryListHolder_ViewBinding(ClothAccessoryListHolder target, View source) {
        this.target = target;

        // The field name and the ID differ here. Renaming either side means changing both this
        // lookup and the annotation on the holder.
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'iv_line'", ImageView.class);
        target.sml_item_cloth_accessory = Utils.findRequiredViewAsType(source, R.id.sml_item_cloth_accessory, "field 'sml_item_cloth_accessory'", SwipeMenuLayout.class);
        target.ll_item_cloth_accessory = Utils.findRequiredViewAsType(source, R.id.ll_item_cloth_accessory, "field 'll_item_cloth_accessory'", LinearLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_cloth_accessory_no, "field 'tv_no'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_cloth_accessory_money, "field 'tv_money'", TextView.class);
        target.tv_item_edit = Utils.findRequiredViewAsType(source, R.id.tv_cloth_accessory_item_edit, "field 'tv_item_edit'", TextView.class);
        target.tv_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_cloth_accessory_item_delete, "field 'tv_item_delete'", TextView.class);
        target.rv_item_list = Utils.findRequiredViewAsType(source, R.id.rv_item_cloth_accessory_list, "field 'rv_item_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared before the views are released. A
        // null value means the bindings were already cleared.
        ClothAccessoryListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
