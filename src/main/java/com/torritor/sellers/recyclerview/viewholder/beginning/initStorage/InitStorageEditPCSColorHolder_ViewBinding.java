/*
 * Connects an InitStorageEditPCSColorHolder to the views of its item layout. The constructor looks
 * up each of the nine ids in the source view with a required, typed lookup and writes the result
 * into the matching public field of the holder. Unbind later writes null into the same nine
 * fields. The instance keeps the holder in target between those two steps, and target being null
 * is what marks the binding as used up.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Binds each view field of a InitStorageEditPCSColorHolder from its item view and clears the fields
 * again on unbind.
 */
public class InitStorageEditPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; it is set in the constructor, cleared to null by the
     * first unbind, and stays null after that.
     */
    private InitStorageEditPCSColorHolder target;

    /**
     * Must run on the UI thread. Every lookup is required, so a layout missing any of these ids,
     * or holding a view of another type, fails here instead of leaving a null field.
     */
    @UiThread
    public InitStorageEditPCSColorHolder_ViewBinding(InitStorageEditPCSColorHolder target, View source) {
        this.target = target;

        // The string names the field so a failed lookup can say which binding broke.
        target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_pic, "field 'iv_item_edit_pcs_pic'", ImageView.class);
        // The swipe container is checked against SwipeMenuLayout, so the layout must use that
        // widget class or a subclass at this id, or the lookup throws.
        target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_color, "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_color, "field 'll_item_edit_pcs_color'", LinearLayout.class);
        target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_name, "field 'tv_item_edit_pcs_color_name'", AppCompatTextView.class);
        target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_num, "field 'tv_item_edit_pcs_color_num'", TextView.class);
        target.tv_item_edit_pcs_color_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_price, "field 'tv_item_edit_pcs_color_price'", TextView.class);
        target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_delete, "field 'tv_item_edit_pcs_color_delete'", TextView.class);
        // Only the reference to the nested size list is taken; this binding attaches no adapter or
        // layout manager to it.
        target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_pcs_size_list, "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    /**
     * May be called once per binding. A second call throws because target is already cleared.
     */
    @Override
    public void unbind() {
        // Reads target into a local so the fields can still be cleared after the instance field is
        // set to null.
        InitStorageEditPCSColorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeated unbind fails at the check above even
        // if nulling a field were to throw.
        this.target = null;

        // Nulling each field drops the holder's references to the views so they are not kept alive
        // after unbinding.
        target.iv_item_edit_pcs_pic = null;
        target.sml_item_edit_pcs_color = null;
        target.ll_item_edit_pcs_color = null;
        target.tv_item_edit_pcs_color_name = null;
        target.tv_item_edit_pcs_color_num = null;
        target.tv_item_edit_pcs_color_price = null;
        target.tv_item_edit_pcs_color_delete = null;
        target.rv_item_edit_pcs_size_list = null;
        target.iv_item_edit_pcs_line = null;
    }
}
