/*
 * Wires the ten views of a swipeable colour row into its holder and later unwires them. The
 * constructor saves the holder, then fetches each view by id under the root with a type check and
 * stores it in the matching field. unbind() refuses to run twice, forgets the holder, and nulls
 * the same ten fields. Each binder serves one holder and one inflated row.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Binds and releases the ten views of a swipeable colour row with a picture.
 */
public class InitStorageEditPCColorHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until the first unbind(). The null check in unbind() depends
     * on nothing else clearing it.
     */
    private InitStorageEditPCColorHolder holder;

    /**
     * Runs on the UI thread. The name view must be an AppCompatTextView in the layout; the line
     * image uses an id without the pc prefix, unlike the other views here.
     */
    @UiThread
    public InitStorageEditPCColorHolder_ViewBinding(InitStorageEditPCColorHolder initStorageEditPCColorHolder, View view) {
        // Passing a null holder throws at the first field assignment below, so a constructed
        // binder never holds null here.
        this.holder = initStorageEditPCColorHolder;
        initStorageEditPCColorHolder.sml_item_edit_pc_color = Utils.findRequiredViewAsType(view, R.id.sml_item_edit_pc_color, "field 'sml_item_edit_pc_color'", SwipeMenuLayout.class);
        initStorageEditPCColorHolder.ll_item_edit_pc_color = Utils.findRequiredViewAsType(view, R.id.ll_item_edit_pc_color, "field 'll_item_edit_pc_color'", LinearLayout.class);
        // The picture lookup is the view that sets this row apart from the nine-view item binders
        // in this package.
        initStorageEditPCColorHolder.iv_item_edit_pc_color_pic = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_pc_color_pic, "field 'iv_item_edit_pc_color_pic'", ImageView.class);
        initStorageEditPCColorHolder.tv_item_edit_pc_color_name = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_color_name, "field 'tv_item_edit_pc_color_name'", AppCompatTextView.class);
        initStorageEditPCColorHolder.iv_item_edit_pc_format_tail_box = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_pc_format_tail_box, "field 'iv_item_edit_pc_format_tail_box'", ImageView.class);
        initStorageEditPCColorHolder.tv_item_edit_pc_color_num = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_color_num, "field 'tv_item_edit_pc_color_num'", TextView.class);
        initStorageEditPCColorHolder.tv_item_edit_pc_amount_box_num = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_amount_box_num, "field 'tv_item_edit_pc_amount_box_num'", TextView.class);
        initStorageEditPCColorHolder.tv_item_edit_pc_color_money = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_color_money, "field 'tv_item_edit_pc_color_money'", TextView.class);
        // The delete text is bound as a plain TextView. Its listeners are set by whichever code
        // fills the row.
        initStorageEditPCColorHolder.tv_item_edit_pc_color_delete = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_pc_color_delete, "field 'tv_item_edit_pc_color_delete'", TextView.class);
        // Bound last. If any lookup above throws, this field and the others after the failure
        // remain unset.
        initStorageEditPCColorHolder.iv_item_color_line = Utils.findRequiredViewAsType(view, R.id.iv_item_color_line, "field 'iv_item_color_line'", ImageView.class);
    }

    /**
     * Unbinding is allowed once; a repeat call throws.
     */
    @Override
    public void unbind() {
        // A local copy lets the fields be nulled through it once the member itself is cleared.
        InitStorageEditPCColorHolder initStorageEditPCColorHolder = this.holder;
        if (initStorageEditPCColorHolder == null) {
            // Only reachable on a repeat call, since a completed constructor always leaves a
            // non-null holder.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared before the fields so a failed or repeated unbind cannot
        // reuse it.
        this.holder = null;
        // Each field bound in the constructor is reset so no view outlives the holder.
        initStorageEditPCColorHolder.sml_item_edit_pc_color = null;
        initStorageEditPCColorHolder.ll_item_edit_pc_color = null;
        initStorageEditPCColorHolder.iv_item_edit_pc_color_pic = null;
        initStorageEditPCColorHolder.tv_item_edit_pc_color_name = null;
        initStorageEditPCColorHolder.iv_item_edit_pc_format_tail_box = null;
        initStorageEditPCColorHolder.tv_item_edit_pc_color_num = null;
        initStorageEditPCColorHolder.tv_item_edit_pc_amount_box_num = null;
        initStorageEditPCColorHolder.tv_item_edit_pc_color_money = null;
        initStorageEditPCColorHolder.tv_item_edit_pc_color_delete = null;
        // After this the holder's fields are null again, so calling methods on them before
        // rebinding throws a NullPointerException.
        initStorageEditPCColorHolder.iv_item_color_line = null;
    }
}
