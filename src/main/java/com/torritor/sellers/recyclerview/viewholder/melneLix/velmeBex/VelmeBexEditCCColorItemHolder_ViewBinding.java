package com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex;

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
 * Binds and releases the nine views of a swipeable colour item.
 */
public class VelmeBexEditCCColorItemHolder_ViewBinding implements Unbinder {
    private VelmeBexEditCCColorItemHolder holder;

    /**
     * Runs on the UI thread. The name view is requested as an AppCompatTextView, so the layout
     * must provide that type or a subclass or the lookup fails.
     */
    @UiThread
    public VelmeBexEditCCColorItemHolder_ViewBinding(VelmeBexEditCCColorItemHolder velmeBexEditCCColorItemHolder, View view) {
        this.holder = velmeBexEditCCColorItemHolder;
        velmeBexEditCCColorItemHolder.sml_item_edit_cc_color_item = (SwipeMenuLayout) Utils.findRequiredViewAsType(view, R.id.sml_item_edit_cc_color_item, "field 'sml_item_edit_cc_color_item'", SwipeMenuLayout.class);
        velmeBexEditCCColorItemHolder.ll_item_edit_cc_color_item = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_item_edit_cc_color_item, "field 'll_item_edit_cc_color_item'", LinearLayout.class);
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_color_name = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_color_name, "field 'tv_item_edit_cc_color_name'", AppCompatTextView.class);
        velmeBexEditCCColorItemHolder.iv_item_edit_cc_format_tail_box = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_item_edit_cc_format_tail_box, "field 'iv_item_edit_cc_format_tail_box'", ImageView.class);
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_color_num = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_color_num, "field 'tv_item_edit_cc_color_num'", TextView.class);
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_amount_box_num = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_amount_box_num, "field 'tv_item_edit_cc_amount_box_num'", TextView.class);
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_color_money = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_color_money, "field 'tv_item_edit_cc_color_money'", TextView.class);
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_color_delete = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_color_delete, "field 'tv_item_edit_cc_color_delete'", TextView.class);
        velmeBexEditCCColorItemHolder.iv_item_edit_cc_line = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_item_edit_cc_line, "field 'iv_item_edit_cc_line'", ImageView.class);
    }

    /**
     * Unbinding twice is an error, because the holder reference is already null after the first
     * call.
     */
    @Override
    public void unbind() {
        VelmeBexEditCCColorItemHolder velmeBexEditCCColorItemHolder = this.holder;
        if (velmeBexEditCCColorItemHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder first means any later call fails fast instead of clearing stale
        // fields.
        this.holder = null;
        // The nulling order mirrors the binding order; every bound field must be cleared.
        velmeBexEditCCColorItemHolder.sml_item_edit_cc_color_item = null;
        velmeBexEditCCColorItemHolder.ll_item_edit_cc_color_item = null;
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_color_name = null;
        velmeBexEditCCColorItemHolder.iv_item_edit_cc_format_tail_box = null;
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_color_num = null;
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_amount_box_num = null;
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_color_money = null;
        velmeBexEditCCColorItemHolder.tv_item_edit_cc_color_delete = null;
        velmeBexEditCCColorItemHolder.iv_item_edit_cc_line = null;
    }
}
