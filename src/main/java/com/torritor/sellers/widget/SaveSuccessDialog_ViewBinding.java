/*
 * Links SaveSuccessDialog's view fields to its layout and clears them on unbind. No click handling
 * happens here, because that dialog sets its listeners in code.
 */
package com.torritor.sellers.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaveSuccessDialog_ViewBinding implements Unbinder {
    private SaveSuccessDialog target;

    @UiThread
    public SaveSuccessDialog_ViewBinding(SaveSuccessDialog target) {
        // Looks up views from the window's decor view, so it must run after setContentView, as the
        // dialog's onCreate arranges.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveSuccessDialog_ViewBinding(SaveSuccessDialog target, View source) {
        this.target = target;

        // Each lookup throws an error naming the quoted field when the id is missing or the view's
        // type does not match. setupViews later fills and wires these same views.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_save_success_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_tag, "field 'tv_save_success_tag'", TextView.class);
        target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'll_print'", LinearLayout.class);
        target.iv_print = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'iv_print'", ImageView.class);
        target.tv_print_tag = Utils.findRequiredViewAsType(source, R.id.tv_print_tag, "field 'tv_print_tag'", TextView.class);
        target.iv_print_line = Utils.findRequiredViewAsType(source, R.id.iv_print_line, "field 'iv_print_line'", ImageView.class);
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
        target.iv_list = Utils.findRequiredViewAsType(source, R.id.iv_list, "field 'iv_list'", ImageView.class);
        target.tv_list_tag = Utils.findRequiredViewAsType(source, R.id.tv_list_tag, "field 'tv_list_tag'", TextView.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.tv_share_tag = Utils.findRequiredViewAsType(source, R.id.tv_share_tag, "field 'tv_share_tag'", TextView.class);
        target.ll_continue_add = Utils.findRequiredViewAsType(source, R.id.ll_continue_add, "field 'll_continue_add'", LinearLayout.class);
        target.tv_continue_add_tag = Utils.findRequiredViewAsType(source, R.id.tv_continue_add_tag, "field 'tv_continue_add_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        SaveSuccessDialog target = this.target;
        // A null target marks bindings that are already cleared, so a second call throws. Clearing
        // the target first is what makes that check hold.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls every bound field, so the dialog must not touch its views after close().
        target.tv_title = null;
        target.tv_save_success_tag = null;
        target.ll_print = null;
        target.iv_print = null;
        target.tv_print_tag = null;
        target.iv_print_line = null;
        target.ll_list = null;
        target.iv_list = null;
        target.tv_list_tag = null;
        target.ll_share = null;
        target.iv_share = null;
        target.tv_share_tag = null;
        target.ll_continue_add = null;
        target.tv_continue_add_tag = null;
    }
}
