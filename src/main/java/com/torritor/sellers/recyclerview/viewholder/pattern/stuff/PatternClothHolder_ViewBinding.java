/*
 * Binds a PatternClothHolder to one row by looking up eight views in the source view, seven of
 * them under accessory ids and one under the cloth list id. unbind() nulls the same fields. The
 * target reference set in the constructor is what unbind() clears, so each instance unbinds at
 * most once.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternClothHolder_ViewBinding implements Unbinder {
    private PatternClothHolder target;

    @UiThread
    public PatternClothHolder_ViewBinding(PatternClothHolder target, View source) {
        this.target = target;

        // The id passed is the accessory one while the error text names the cloth field. A
        // mismatch therefore reports sml_item_pattern_cloth although the missing id is
        // sml_item_pattern_accessory.
        target.sml_item_pattern_cloth = Utils.findRequiredViewAsType(source, R.id.sml_item_pattern_accessory, "field 'sml_item_pattern_cloth'", SwipeMenuLayout.class);
        target.iv_item_pattern_cloth_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_pattern_accessory_pic, "field 'iv_item_pattern_cloth_pic'", ImageView.class);
        target.tv_item_pattern_cloth_product_no = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_product_no, "field 'tv_item_pattern_cloth_product_no'", TextView.class);
        target.tv_item_pattern_cloth_cloth_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_accessory_name, "field 'tv_item_pattern_cloth_cloth_name'", TextView.class);
        target.tv_item_pattern_cloth_util_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_util_name, "field 'tv_item_pattern_cloth_util_name'", TextView.class);
        target.tv_item_pattern_cloth_spec = Utils.findRequiredViewAsType(source, R.id.et_item_pattern_accessory_spec, "field 'tv_item_pattern_cloth_spec'", EditText.class);
        // This lookup differs from the others: it needs the cloth-specific list id, and a row
        // layout without it throws here.
        target.rv_item_pattern_cloth_list = Utils.findRequiredViewAsType(source, R.id.rv_item_pattern_cloth_list, "field 'rv_item_pattern_cloth_list'", RecyclerView.class);
        target.tv_item_pattern_cloth_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_delete, "field 'tv_item_pattern_cloth_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        PatternClothHolder target = this.target;
        // Calling unbind() twice throws IllegalStateException, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding forgets the holder before touching its fields.
        this.target = null;

        // After these resets the holder keeps no view references, and each of the eight fields
        // reads null.
        target.sml_item_pattern_cloth = null;
        target.iv_item_pattern_cloth_pic = null;
        target.tv_item_pattern_cloth_product_no = null;
        target.tv_item_pattern_cloth_cloth_name = null;
        target.tv_item_pattern_cloth_util_name = null;
        target.tv_item_pattern_cloth_spec = null;
        target.rv_item_pattern_cloth_list = null;
        target.tv_item_pattern_cloth_delete = null;
    }
}
