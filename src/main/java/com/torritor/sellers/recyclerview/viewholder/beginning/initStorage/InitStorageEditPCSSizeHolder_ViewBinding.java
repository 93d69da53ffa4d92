/*
 * Connects an InitStorageEditPCSSizeHolder to the views of its item layout. The constructor runs
 * nine required, typed lookups against the source view and stores each result in the holder field
 * of the same name, and unbind stores null into those fields. The binding holds the holder in
 * target only until the first unbind, so each instance serves one bind and one release.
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
 * Binds the nine view fields of a InitStorageEditPCSSizeHolder and clears them on unbind, in the
 * same pattern as the color holder binding.
 */
public class InitStorageEditPCSSizeHolder_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor; null afterwards marks this binding as already released.
     */
    private InitStorageEditPCSSizeHolder target;

    /**
     * Runs on the UI thread. Each id must exist in the item layout with a compatible view type, or
     * the lookup throws.
     */
    @UiThread
    public InitStorageEditPCSSizeHolder_ViewBinding(InitStorageEditPCSSizeHolder target, View source) {
        this.target = target;

        // A lookup that throws stops the constructor, so fields assigned before it keep their
        // views while the later ones stay unassigned.
        target.sml_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_size, "field 'sml_item_edit_pcs_size'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_size, "field 'll_item_edit_pcs_size'", LinearLayout.class);
        // This numeric id must match the @BindView value on tv_item_edit_pcs_size_name, which is
        // written as the same number.
        target.tv_item_edit_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_name, "field 'tv_item_edit_pcs_size_name'", AppCompatTextView.class);
        // The ImageView type is checked at lookup, so replacing this view with another widget in
        // the layout also needs the class argument changed.
        target.iv_item_edit_pcs_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_format_tail_box, "field 'iv_item_edit_pcs_format_tail_box'", ImageView.class);
        // Must match the @BindView number on tv_item_edit_pcs_format_num.
        target.tv_item_edit_pcs_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_format_num, "field 'tv_item_edit_pcs_format_num'", TextView.class);
        // Size quantity and format quantity are separate views, this one and
        // tv_item_edit_pcs_format_num above; swapping the two ids would put each value in the
        // other's view.
        target.tv_item_edit_pcs_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_num, "field 'tv_item_edit_pcs_size_num'", TextView.class);
        target.tv_item_edit_pcs_size_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_money, "field 'tv_item_edit_pcs_size_money'", TextView.class);
        // Only the reference is stored; this binding sets no click listener on the delete label.
        target.tv_item_edit_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_delete, "field 'tv_item_edit_pcs_size_delete'", TextView.class);
        // Must match the @BindView number on iv_item_edit_pcs_line.
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    /**
     * One call only. Once target is null, any further call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        InitStorageEditPCSSizeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on the local variable is the only reference this call has to the holder.
        this.target = null;

        // Clears every field set in the constructor. A field added there also needs clearing here.
        target.sml_item_edit_pcs_size = null;
        target.ll_item_edit_pcs_size = null;
        target.tv_item_edit_pcs_size_name = null;
        target.iv_item_edit_pcs_format_tail_box = null;
        target.tv_item_edit_pcs_format_num = null;
        target.tv_item_edit_pcs_size_num = null;
        target.tv_item_edit_pcs_size_money = null;
        target.tv_item_edit_pcs_size_delete = null;
        target.iv_item_edit_pcs_line = null;
    }
}
