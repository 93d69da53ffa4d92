/*
 * Binds a PatternOtherCostHolder to one row. The constructor looks up six views by id in the
 * source view, and unbind() sets those fields to null. target holds the holder between the two
 * steps and is cleared on unbind, so a second unbind() throws.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternOtherCostHolder_ViewBinding implements Unbinder {
    private PatternOtherCostHolder target;

    /**
     * Searches the view hierarchy, so it is marked for the UI thread. target is assigned before
     * the lookups.
     */
    @UiThread
    public PatternOtherCostHolder_ViewBinding(PatternOtherCostHolder target, View source) {
        this.target = target;

        // Throws if the id is missing under source or the view has another type. The field name in
        // quotes identifies which lookup failed.
        target.sml_item_pattern_other_cost = Utils.findRequiredViewAsType(source, R.id.sml_item_pattern_other_cost, "field 'sml_item_pattern_other_cost'", SwipeMenuLayout.class);
        target.tv_item_pattern_other_cost_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_name, "field 'tv_item_pattern_other_cost_name'", TextView.class);
        target.tv_item_pattern_other_cost_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_unit_name, "field 'tv_item_pattern_other_cost_unit_name'", TextView.class);
        target.tv_item_pattern_other_cost_num = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_num, "field 'tv_item_pattern_other_cost_num'", TextView.class);
        target.tv_item_pattern_other_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_price, "field 'tv_item_pattern_other_cost_price'", TextView.class);
        target.tv_item_pattern_other_cost_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_delete, "field 'tv_item_pattern_other_cost_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        PatternOtherCostHolder target = this.target;
        // A repeated unbind() finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these six resets the holder no longer references the row's views.
        target.sml_item_pattern_other_cost = null;
        target.tv_item_pattern_other_cost_name = null;
        target.tv_item_pattern_other_cost_unit_name = null;
        target.tv_item_pattern_other_cost_num = null;
        target.tv_item_pattern_other_cost_price = null;
        target.tv_item_pattern_other_cost_delete = null;
    }
}
