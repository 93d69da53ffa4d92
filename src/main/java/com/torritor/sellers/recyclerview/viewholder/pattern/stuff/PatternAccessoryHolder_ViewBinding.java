/*
 * Connects a PatternAccessoryHolder to the views of one row. The constructor looks up eight views
 * by id inside the source view and writes them into the holder's public fields. unbind() later
 * sets the same fields back to null. The target field keeps the holder between these two calls, so
 * each binding can be undone only once.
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

public class PatternAccessoryHolder_ViewBinding implements Unbinder {
    private PatternAccessoryHolder target;

    @UiThread
    public PatternAccessoryHolder_ViewBinding(PatternAccessoryHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if source has no view with this id or the view is
        // not of the given class, and the quoted field name appears in that error. A layout
        // missing any of the eight ids therefore stops binding at that line.
        target.sml_item_pattern_accessory = Utils.findRequiredViewAsType(source, R.id.sml_item_pattern_accessory, "field 'sml_item_pattern_accessory'", SwipeMenuLayout.class);
        target.iv_item_pattern_accessory_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_pattern_accessory_pic, "field 'iv_item_pattern_accessory_pic'", ImageView.class);
        target.tv_item_pattern_accessory_product_no = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_product_no, "field 'tv_item_pattern_accessory_product_no'", TextView.class);
        target.tv_item_pattern_accessory_accessory_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_accessory_name, "field 'tv_item_pattern_accessory_accessory_name'", TextView.class);
        target.tv_item_pattern_accessory_util_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_util_name, "field 'tv_item_pattern_accessory_util_name'", TextView.class);
        target.et_item_pattern_accessory_spec = Utils.findRequiredViewAsType(source, R.id.et_item_pattern_accessory_spec, "field 'et_item_pattern_accessory_spec'", EditText.class);
        target.rv_item_pattern_accessory_list = Utils.findRequiredViewAsType(source, R.id.rv_item_pattern_accessory_list, "field 'rv_item_pattern_accessory_list'", RecyclerView.class);
        target.tv_item_pattern_accessory_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_delete, "field 'tv_item_pattern_accessory_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        PatternAccessoryHolder target = this.target;
        // A second call finds target already null and throws IllegalStateException rather than
        // silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first, so it no longer holds the holder once
        // clearing has begun.
        this.target = null;

        // After these assignments every view field in the holder reads null, and code that touches
        // them after unbind() gets a NullPointerException.
        target.sml_item_pattern_accessory = null;
        target.iv_item_pattern_accessory_pic = null;
        target.tv_item_pattern_accessory_product_no = null;
        target.tv_item_pattern_accessory_accessory_name = null;
        target.tv_item_pattern_accessory_util_name = null;
        target.et_item_pattern_accessory_spec = null;
        target.rv_item_pattern_accessory_list = null;
        target.tv_item_pattern_accessory_delete = null;
    }
}
