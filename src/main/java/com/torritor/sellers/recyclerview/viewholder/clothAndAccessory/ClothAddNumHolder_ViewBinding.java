/*
 * Connects a ClothAddNumHolder to its row view by finding eighteen views by resource ID and
 * storing each, cast to its declared class, in the matching field. Unbind reverses this by nulling
 * the same eighteen fields. The lookups in the constructor and the assignments in unbind must list
 * the same fields, or a field would keep a view after unbind or stay null after binding. The
 * binding object is single use: a second unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ClothAddNumHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder, or null once unbind has run.
     */
    private ClothAddNumHolder target;

    @UiThread
    public ClothAddNumHolder_ViewBinding(ClothAddNumHolder target, View source) {
        this.target = target;

        // Every lookup is required. If any of the eighteen IDs is missing from source, or the view
        // there is not of the expected class, construction stops with an exception naming the
        // quoted field, and the fields after it stay unset.
        target.rl_item_cloth_num = Utils.findRequiredViewAsType(source, R.id.rl_item_cloth_num, "field 'rl_item_cloth_num'", RelativeLayout.class);
        // ID tv_color_name2 feeds the field tv_color_name, and tv_quantity2 on the next line feeds
        // tv_quantity. Keep these pairs in step with the holder's annotations.
        target.tv_color_name = Utils.findRequiredViewAsType(source, R.id.tv_color_name2, "field 'tv_color_name'", TextView.class);
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tv_quantity'", TextView.class);
        target.iv_num_sub = Utils.findRequiredViewAsType(source, R.id.iv_num_sub, "field 'iv_num_sub'", ImageView.class);
        target.tv_num_select_num = Utils.findRequiredViewAsType(source, R.id.tv_num_select_num, "field 'tv_num_select_num'", TextView.class);
        target.iv_num_add = Utils.findRequiredViewAsType(source, R.id.iv_num_add, "field 'iv_num_add'", ImageView.class);
        // The rolls block is looked up from here, and the new-quantity block from tv_new_quantity
        // on, in the same order as the holder declares them.
        target.ll_item_cloth_rolls = Utils.findRequiredViewAsType(source, R.id.ll_item_cloth_rolls, "field 'll_item_cloth_rolls'", LinearLayout.class);
        target.tv_rolls_color_name = Utils.findRequiredViewAsType(source, R.id.tv_rolls_color_name, "field 'tv_rolls_color_name'", TextView.class);
        target.tv_rolls_quantity = Utils.findRequiredViewAsType(source, R.id.tv_rolls_quantity, "field 'tv_rolls_quantity'", TextView.class);
        target.ll_rolls_select_num = Utils.findRequiredViewAsType(source, R.id.ll_rolls_select_num, "field 'll_rolls_select_num'", LinearLayout.class);
        target.iv_rolls_sub = Utils.findRequiredViewAsType(source, R.id.iv_rolls_sub, "field 'iv_rolls_sub'", ImageView.class);
        target.tv_rolls_select_num = Utils.findRequiredViewAsType(source, R.id.tv_rolls_select_num, "field 'tv_rolls_select_num'", TextView.class);
        target.iv_rolls_add = Utils.findRequiredViewAsType(source, R.id.iv_rolls_add, "field 'iv_rolls_add'", ImageView.class);
        target.tv_new_quantity = Utils.findRequiredViewAsType(source, R.id.tv_new_quantity, "field 'tv_new_quantity'", TextView.class);
        target.ll_new_select_num = Utils.findRequiredViewAsType(source, R.id.ll_new_select_num, "field 'll_new_select_num'", LinearLayout.class);
        target.iv_new_sub = Utils.findRequiredViewAsType(source, R.id.iv_new_sub, "field 'iv_new_sub'", ImageView.class);
        target.tv_new_select_num = Utils.findRequiredViewAsType(source, R.id.tv_new_select_num, "field 'tv_new_select_num'", TextView.class);
        target.iv_new_add = Utils.findRequiredViewAsType(source, R.id.iv_new_add, "field 'iv_new_add'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClothAddNumHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call fails at the check above.
        this.target = null;

        target.rl_item_cloth_num = null;
        target.tv_color_name = null;
        target.tv_quantity = null;
        target.iv_num_sub = null;
        target.tv_num_select_num = null;
        target.iv_num_add = null;
        target.ll_item_cloth_rolls = null;
        target.tv_rolls_color_name = null;
        target.tv_rolls_quantity = null;
        target.ll_rolls_select_num = null;
        target.iv_rolls_sub = null;
        target.tv_rolls_select_num = null;
        target.iv_rolls_add = null;
        target.tv_new_quantity = null;
        target.ll_new_select_num = null;
        target.iv_new_sub = null;
        target.tv_new_select_num = null;
        target.iv_new_add = null;
    }
}
