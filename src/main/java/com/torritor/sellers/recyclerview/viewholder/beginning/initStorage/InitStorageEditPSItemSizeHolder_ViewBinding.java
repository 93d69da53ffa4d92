/*
 * Connects an InitStorageEditPSItemSizeHolder to its item view. The constructor resolves nine ids
 * in the source view with required, typed lookups and writes each result into the holder field of
 * the same name, and unbind nulls the same nine fields. Target is kept only between those calls,
 * and once it is null every later unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Binds the nine view fields of a InitStorageEditPSItemSizeHolder from its item view and clears
 * them on unbind.
 */
public class InitStorageEditPSItemSizeHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private InitStorageEditPSItemSizeHolder target;

    /**
     * Runs on the UI thread. A missing id or a view of the wrong type makes the required lookup
     * throw, naming the field from the description string.
     */
    @UiThread
    public InitStorageEditPSItemSizeHolder_ViewBinding(InitStorageEditPSItemSizeHolder target, View source) {
        this.target = target;

        // Lookups run in this order, so if one throws, the fields above it stay assigned and the
        // ones below it stay null.
        target.sml_item_edit_ps_size = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_ps_size, "field 'sml_item_edit_ps_size'", SwipeMenuLayout.class);
        target.ll_item_edit_ps_size = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_ps_size, "field 'll_item_edit_ps_size'", LinearLayout.class);
        // The view at this id must be an AppCompatTextView or a subclass, since that is the class
        // the lookup checks.
        target.tv_item_edit_ps_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_size_name, "field 'tv_item_edit_ps_size_name'", AppCompatTextView.class);
        target.iv_item_edit_ps_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_ps_format_tail_box, "field 'iv_item_edit_ps_format_tail_box'", ImageView.class);
        target.tv_item_edit_ps_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_size_num, "field 'tv_item_edit_ps_size_num'", TextView.class);
        // The amount and box-count view is required like the others, so every layout used with
        // this holder must contain it.
        target.tv_item_edit_ps_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_amount_box_num, "field 'tv_item_edit_ps_amount_box_num'", TextView.class);
        target.tv_item_edit_ps_size_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_size_money, "field 'tv_item_edit_ps_size_money'", TextView.class);
        target.tv_item_edit_ps_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_ps_size_delete, "field 'tv_item_edit_ps_size_delete'", TextView.class);
        // The divider here is iv_item_edit_ps_size_line, not the iv_item_edit_ps_line id used by
        // the PS picture holder.
        target.iv_item_edit_ps_size_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_ps_size_line, "field 'iv_item_edit_ps_size_line'", ImageView.class);
    }

    /**
     * Throws on a second call because target was already cleared by the first.
     */
    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null.
        InitStorageEditPSItemSizeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list must match the assignments in the constructor, field for field.
        target.sml_item_edit_ps_size = null;
        target.ll_item_edit_ps_size = null;
        target.tv_item_edit_ps_size_name = null;
        target.iv_item_edit_ps_format_tail_box = null;
        target.tv_item_edit_ps_size_num = null;
        target.tv_item_edit_ps_amount_box_num = null;
        target.tv_item_edit_ps_size_money = null;
        target.tv_item_edit_ps_size_delete = null;
        // This is the last field cleared; after this line the holder keeps no view references from
        // this binding.
        target.iv_item_edit_ps_size_line = null;
    }
}
