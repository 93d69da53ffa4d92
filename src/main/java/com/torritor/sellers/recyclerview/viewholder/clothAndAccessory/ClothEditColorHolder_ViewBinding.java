/*
 * Binds the eight view fields of a ClothEditColorHolder from a row view and clears them on unbind.
 * Lookups go by resource ID, each checked against the field's declared class. The layout behind
 * source must therefore contain a SwipeMenuLayout, a LinearLayout, five TextViews and an ImageView
 * under these IDs. Only one unbind per binding object is allowed.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ClothEditColorHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. Null marks a binding that was already released.
     */
    private ClothEditColorHolder target;

    @UiThread
    public ClothEditColorHolder_ViewBinding(ClothEditColorHolder target, View source) {
        this.target = target;

        // A missing ID or a view of the wrong class raises an exception naming the quoted field,
        // leaving this field and later ones unset.
        target.sml_item_cloth_edit_color = Utils.findRequiredViewAsType(source, R.id.sml_item_cloth_edit_color, "field 'sml_item_cloth_edit_color'", SwipeMenuLayout.class);
        target.ll_item_cloth_edit_color = Utils.findRequiredViewAsType(source, R.id.ll_item_cloth_edit_color, "field 'll_item_cloth_edit_color'", LinearLayout.class);
        target.tv_item_cloth_edit_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_edit_color_name, "field 'tv_item_cloth_edit_color_name'", TextView.class);
        target.tv_item_cloth_edit_rolls_num = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_edit_rolls_num, "field 'tv_item_cloth_edit_rolls_num'", TextView.class);
        target.tv_item_cloth_edit_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_edit_color_num, "field 'tv_item_cloth_edit_color_num'", TextView.class);
        target.tv_item_cloth_edit_color_money = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_edit_color_money, "field 'tv_item_cloth_edit_color_money'", TextView.class);
        target.tv_item_cloth_edit_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_edit_color_delete, "field 'tv_item_cloth_edit_color_delete'", TextView.class);
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first while the holder is still reachable for
        // nulling its views.
        ClothEditColorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sml_item_cloth_edit_color = null;
        target.ll_item_cloth_edit_color = null;
        target.tv_item_cloth_edit_color_name = null;
        target.tv_item_cloth_edit_rolls_num = null;
        target.tv_item_cloth_edit_color_num = null;
        target.tv_item_cloth_edit_color_money = null;
        target.tv_item_cloth_edit_color_delete = null;
        target.iv_item_edit_pcs_line = null;
    }
}
