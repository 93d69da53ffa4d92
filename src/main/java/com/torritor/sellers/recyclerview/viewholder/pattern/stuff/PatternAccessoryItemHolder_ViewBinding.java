/*
 * Fills a PatternAccessoryItemHolder's nine view fields from one row view and empties them again
 * on unbind(). The constructor must run before unbind(), because only the constructor sets target.
 * After one unbind() the instance cannot be reused, and a second call throws.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternAccessoryItemHolder_ViewBinding implements Unbinder {
    private PatternAccessoryItemHolder target;

    /**
     * Lookups walk the view hierarchy, so this constructor is meant for the UI thread. Assigning
     * target first ties this binding to exactly the holder it fills.
     */
    @UiThread
    public PatternAccessoryItemHolder_ViewBinding(PatternAccessoryItemHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source and the found view to be an instance
        // of the named class, otherwise an exception carrying the field name ends the constructor.
        // Fields assigned before the failing line stay set.
        target.sml_pattern_accessory_item = Utils.findRequiredViewAsType(source, R.id.sml_pattern_accessory_item, "field 'sml_pattern_accessory_item'", SwipeMenuLayout.class);
        target.ll_pattern_accessory_item = Utils.findRequiredViewAsType(source, R.id.ll_pattern_accessory_item, "field 'll_pattern_accessory_item'", LinearLayout.class);
        target.tv_pattern_accessory_item_color = Utils.findRequiredViewAsType(source, R.id.tv_pattern_accessory_item_color, "field 'tv_pattern_accessory_item_color'", TextView.class);
        target.tv_pattern_accessory_item_stock = Utils.findRequiredViewAsType(source, R.id.tv_pattern_accessory_item_stock, "field 'tv_pattern_accessory_item_stock'", TextView.class);
        target.tv_pattern_accessory_item_desage = Utils.findRequiredViewAsType(source, R.id.tv_pattern_accessory_item_desage, "field 'tv_pattern_accessory_item_desage'", TextView.class);
        target.ll_pattern_accessory_item_price = Utils.findRequiredViewAsType(source, R.id.ll_pattern_accessory_item_price, "field 'll_pattern_accessory_item_price'", LinearLayout.class);
        target.tv_pattern_accessory_item_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_accessory_item_price, "field 'tv_pattern_accessory_item_price'", TextView.class);
        target.tv_pattern_accessory_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_pattern_accessory_item_delete, "field 'tv_pattern_accessory_item_delete'", TextView.class);
        target.iv_pattern_accessory_item_line = Utils.findRequiredViewAsType(source, R.id.iv_pattern_accessory_item_line, "field 'iv_pattern_accessory_item_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        PatternAccessoryItemHolder target = this.target;
        // Guards against a double unbind: with target already null there is nothing to clear, so
        // it fails loudly with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first means a later unbind() hits the guard above even if one of
        // the resets below were interrupted.
        this.target = null;

        // Resetting all nine fields releases the row views held by the holder. Any later read of
        // these fields yields null.
        target.sml_pattern_accessory_item = null;
        target.ll_pattern_accessory_item = null;
        target.tv_pattern_accessory_item_color = null;
        target.tv_pattern_accessory_item_stock = null;
        target.tv_pattern_accessory_item_desage = null;
        target.ll_pattern_accessory_item_price = null;
        target.tv_pattern_accessory_item_price = null;
        target.tv_pattern_accessory_item_delete = null;
        target.iv_pattern_accessory_item_line = null;
    }
}
