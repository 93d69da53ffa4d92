/*
 * Binds the sixteen view fields of a ProcessAddProductPCSColorHolder by id under a root view and
 * releases them again, as ButterKnife's Unbinder requires. The constructor stores the holder and
 * performs every lookup. unbind reads the stored holder, clears it and nulls each field. Because
 * the two steps share target, unbind works once per binding and throws on any later call.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProcessAddProductPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound. It is set once by the constructor and becomes null at the
     * first unbind.
     */
    private ProcessAddProductPCSColorHolder target;

    /**
     * Runs on the UI thread because it reads the view tree rooted at source.
     */
    @UiThread
    public ProcessAddProductPCSColorHolder_ViewBinding(ProcessAddProductPCSColorHolder target, View source) {
        this.target = target;

        // Each line finds the id under source and casts it to the field's type. A missing id
        // leaves that field null. A view of another type throws IllegalStateException, naming the
        // quoted field in the message.
        target.ll_color = Utils.findOptionalViewAsType(source, R.id.ll_color, "field 'll_color'", LinearLayout.class);
        target.iv_item_add_pcs_pic = Utils.findOptionalViewAsType(source, R.id.iv_item_add_pcs_pic, "field 'iv_item_add_pcs_pic'", ImageView.class);
        target.sml_item_add_pcs_color = Utils.findOptionalViewAsType(source, R.id.sml_item_add_pcs_color, "field 'sml_item_add_pcs_color'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_color = Utils.findOptionalViewAsType(source, R.id.rl_item_add_pcs_color, "field 'rl_item_add_pcs_color'", RelativeLayout.class);
        // Passes View.class, so this cast accepts whatever widget carries rl_color_name.
        target.rl_color_name = Utils.findOptionalViewAsType(source, R.id.rl_color_name, "field 'rl_color_name'", View.class);
        target.tv_item_add_pcs_color_name = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_color_name, "field 'tv_item_add_pcs_color_name'", TextView.class);
        target.tv_item_add_pcs_color_ditto = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_color_ditto, "field 'tv_item_add_pcs_color_ditto'", TextView.class);
        target.ll_item_add_pcs_color_select_num = Utils.findOptionalViewAsType(source, R.id.ll_item_add_pcs_color_select_num, "field 'll_item_add_pcs_color_select_num'", LinearLayout.class);
        target.iv_item_add_pcs_color_sub = Utils.findOptionalViewAsType(source, R.id.iv_item_add_pcs_color_sub, "field 'iv_item_add_pcs_color_sub'", ImageView.class);
        target.tv_item_add_pcs_color_select_num = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_color_select_num, "field 'tv_item_add_pcs_color_select_num'", TextView.class);
        target.tv_item_add_pcs_color_num = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_color_num, "field 'tv_item_add_pcs_color_num'", TextView.class);
        target.iv_item_add_pcs_color_add = Utils.findOptionalViewAsType(source, R.id.iv_item_add_pcs_color_add, "field 'iv_item_add_pcs_color_add'", ImageView.class);
        target.tv_item_add_pcs_color_delete = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_color_delete, "field 'tv_item_add_pcs_color_delete'", TextView.class);
        // Binds the nested list. Setting its adapter and layout manager is left to the code that
        // fills the row.
        target.rv_item_add_pcs_size = Utils.findOptionalViewAsType(source, R.id.rv_item_add_pcs_size, "field 'rv_item_add_pcs_size'", RecyclerView.class);
        target.iv_item_add_pcs_line = Utils.findOptionalViewAsType(source, R.id.iv_item_add_pcs_line, "field 'iv_item_add_pcs_line'", ImageView.class);
        target.iv_arrow = Utils.findOptionalViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads the shared field into a local before clearing it.
        ProcessAddProductPCSColorHolder target = this.target;
        // A null here means unbind already ran, so the call throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference to the holder before its fields are cleared.
        this.target = null;

        // Nulls each field the constructor assigned, one for one, so the holder keeps no view
        // references. Any field read after this returns null.
        target.ll_color = null;
        target.iv_item_add_pcs_pic = null;
        target.sml_item_add_pcs_color = null;
        target.rl_item_add_pcs_color = null;
        target.rl_color_name = null;
        target.tv_item_add_pcs_color_name = null;
        target.tv_item_add_pcs_color_ditto = null;
        target.ll_item_add_pcs_color_select_num = null;
        target.iv_item_add_pcs_color_sub = null;
        target.tv_item_add_pcs_color_select_num = null;
        target.tv_item_add_pcs_color_num = null;
        target.iv_item_add_pcs_color_add = null;
        target.tv_item_add_pcs_color_delete = null;
        target.rv_item_add_pcs_size = null;
        target.iv_item_add_pcs_line = null;
        target.iv_arrow = null;
    }
}
