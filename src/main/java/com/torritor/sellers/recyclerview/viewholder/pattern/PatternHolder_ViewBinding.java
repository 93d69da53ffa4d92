/*
 * Binds the seven view fields of a PatternHolder from a source view by id and later releases them.
 * The constructor and unbind are paired. unbind nulls target first and then each field, so a
 * second call finds target null and throws IllegalStateException instead of clearing again.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private PatternHolder target;

    @UiThread
    public PatternHolder_ViewBinding(PatternHolder target, View source) {
        this.target = target;

        // Each lookup casts to the declared class. If sml_pattern_swipe is not a SwipeMenuLayout
        // in the layout, this line throws before the other six fields are set.
        target.sml_pattern_swipe = Utils.findRequiredViewAsType(source, R.id.sml_pattern_swipe, "field 'sml_pattern_swipe'", SwipeMenuLayout.class);
        target.ll_pattern_item = Utils.findRequiredViewAsType(source, R.id.ll_pattern_item, "field 'll_pattern_item'", LinearLayout.class);
        target.iv_pattern_pic = Utils.findRequiredViewAsType(source, R.id.iv_pattern_pic, "field 'iv_pattern_pic'", ImageView.class);
        target.tv_pattern_product_no = Utils.findRequiredViewAsType(source, R.id.tv_pattern_product_no, "field 'tv_pattern_product_no'", TextView.class);
        target.tv_pattern_no = Utils.findRequiredViewAsType(source, R.id.tv_pattern_no, "field 'tv_pattern_no'", TextView.class);
        target.tv_pattern_edit = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit, "field 'tv_pattern_edit'", TextView.class);
        target.tv_pattern_delete = Utils.findRequiredViewAsType(source, R.id.tv_pattern_delete, "field 'tv_pattern_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local so that the field can be cleared first while the holder stays
        // reachable for nulling its views.
        PatternHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.sml_pattern_swipe = null;
        target.ll_pattern_item = null;
        target.iv_pattern_pic = null;
        target.tv_pattern_product_no = null;
        target.tv_pattern_no = null;
        target.tv_pattern_edit = null;
        target.tv_pattern_delete = null;
    }
}
