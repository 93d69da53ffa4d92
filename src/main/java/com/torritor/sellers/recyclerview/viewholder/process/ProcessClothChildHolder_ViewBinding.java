/*
 * Connects the nine fields of a ProcessClothChildHolder to views under a root and releases them,
 * following ButterKnife's Unbinder. The constructor stores the holder and looks up each id. unbind
 * must come after it and works once: it clears the stored holder and then nulls every field.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProcessClothChildHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder; it stays non-null until unbind clears it.
     */
    private ProcessClothChildHolder target;

    @UiThread
    public ProcessClothChildHolder_ViewBinding(ProcessClothChildHolder target, View source) {
        this.target = target;

        // Each optional lookup casts to the field's type and leaves the field null if the layout
        // lacks the id. A wrong view type throws IllegalStateException naming the quoted field.
        target.tv_per_num = Utils.findOptionalViewAsType(source, R.id.tv_per_num, "field 'tv_per_num'", TextView.class);
        target.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_plan_num = Utils.findOptionalViewAsType(source, R.id.tv_plan_num, "field 'tv_plan_num'", TextView.class);
        target.tv_Actual_num = Utils.findOptionalViewAsType(source, R.id.tv_Actual_num, "field 'tv_Actual_num'", TextView.class);
        target.btn_delete = Utils.findOptionalViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        target.swipe_layout = Utils.findOptionalViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.iv_line = Utils.findOptionalViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.ll_pattern_cloth_item = Utils.findOptionalViewAsType(source, R.id.ll_pattern_cloth_item, "field 'll_pattern_cloth_item'", LinearLayout.class);
        target.tv_right = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the shared reference be cleared while the fields are still
        // reachable. A null target means bindings were already cleared, so a repeat call throws.
        ProcessClothChildHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the holder keeps no references to the row's
        // views.
        target.tv_per_num = null;
        target.tv_name = null;
        target.tv_plan_num = null;
        target.tv_Actual_num = null;
        target.btn_delete = null;
        target.swipe_layout = null;
        target.iv_line = null;
        target.ll_pattern_cloth_item = null;
        target.tv_right = null;
    }
}
