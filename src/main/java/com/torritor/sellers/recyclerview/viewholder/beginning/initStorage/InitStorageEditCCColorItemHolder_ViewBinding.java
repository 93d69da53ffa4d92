/*
 * Connects a colour item's nine views to its holder and releases them. Construction looks up each
 * view under the given root by id and required class and writes it into the holder. unbind()
 * checks the stored holder, clears it and nulls all nine fields. Construction must follow
 * inflation, and unbind() may follow once.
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
 * Binds and releases the nine views of a swipeable colour item.
 */
public class InitStorageEditCCColorItemHolder_ViewBinding implements Unbinder {
    /**
     * Null only after unbind(). The constructor always sets it, and nothing else clears it.
     */
    private InitStorageEditCCColorItemHolder holder;

    /**
     * Runs on the UI thread. The name view is requested as an AppCompatTextView, so the layout
     * must provide that type or a subclass or the lookup fails.
     */
    @UiThread
    public InitStorageEditCCColorItemHolder_ViewBinding(InitStorageEditCCColorItemHolder initStorageEditCCColorItemHolder, View view) {
        // If a later lookup throws, the fields bound before it stay set on the holder while the
        // rest keep their previous values.
        this.holder = initStorageEditCCColorItemHolder;
        // The swipe container is bound like any other view, and it must be a SwipeMenuLayout or a
        // subclass.
        initStorageEditCCColorItemHolder.sml_item_edit_cc_color_item = Utils.findRequiredViewAsType(view, R.id.sml_item_edit_cc_color_item, "field 'sml_item_edit_cc_color_item'", SwipeMenuLayout.class);
        initStorageEditCCColorItemHolder.ll_item_edit_cc_color_item = Utils.findRequiredViewAsType(view, R.id.ll_item_edit_cc_color_item, "field 'll_item_edit_cc_color_item'", LinearLayout.class);
        initStorageEditCCColorItemHolder.tv_item_edit_cc_color_name = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_color_name, "field 'tv_item_edit_cc_color_name'", AppCompatTextView.class);
        initStorageEditCCColorItemHolder.iv_item_edit_cc_format_tail_box = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_cc_format_tail_box, "field 'iv_item_edit_cc_format_tail_box'", ImageView.class);
        initStorageEditCCColorItemHolder.tv_item_edit_cc_color_num = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_color_num, "field 'tv_item_edit_cc_color_num'", TextView.class);
        initStorageEditCCColorItemHolder.tv_item_edit_cc_amount_box_num = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_amount_box_num, "field 'tv_item_edit_cc_amount_box_num'", TextView.class);
        initStorageEditCCColorItemHolder.tv_item_edit_cc_color_money = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_color_money, "field 'tv_item_edit_cc_color_money'", TextView.class);
        // The delete text is bound as an ordinary TextView, and no listener is attached here; row
        // code must set one for taps to have an effect.
        initStorageEditCCColorItemHolder.tv_item_edit_cc_color_delete = Utils.findRequiredViewAsType(view, R.id.tv_item_edit_cc_color_delete, "field 'tv_item_edit_cc_color_delete'", TextView.class);
        // After this line all nine fields are non-null, because each lookup throws rather than
        // returning null.
        initStorageEditCCColorItemHolder.iv_item_edit_cc_line = Utils.findRequiredViewAsType(view, R.id.iv_item_edit_cc_line, "field 'iv_item_edit_cc_line'", ImageView.class);
    }

    /**
     * Unbinding twice is an error, because the holder reference is already null after the first
     * call.
     */
    @Override
    public void unbind() {
        // A local copy keeps the holder reachable for the nulling below after the member is
        // cleared.
        InitStorageEditCCColorItemHolder initStorageEditCCColorItemHolder = this.holder;
        if (initStorageEditCCColorItemHolder == null) {
            // Only a repeat call reaches this. A null holder passed to the constructor fails at
            // the first field assignment, so a finished binder always starts with a non-null
            // holder.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder first means any later call fails fast instead of clearing stale
        // fields.
        this.holder = null;
        // The nulling order mirrors the binding order; every bound field must be cleared.
        initStorageEditCCColorItemHolder.sml_item_edit_cc_color_item = null;
        initStorageEditCCColorItemHolder.ll_item_edit_cc_color_item = null;
        initStorageEditCCColorItemHolder.tv_item_edit_cc_color_name = null;
        initStorageEditCCColorItemHolder.iv_item_edit_cc_format_tail_box = null;
        initStorageEditCCColorItemHolder.tv_item_edit_cc_color_num = null;
        initStorageEditCCColorItemHolder.tv_item_edit_cc_amount_box_num = null;
        initStorageEditCCColorItemHolder.tv_item_edit_cc_color_money = null;
        initStorageEditCCColorItemHolder.tv_item_edit_cc_color_delete = null;
        // Every field is null after this, as before binding ran. Any stray method call on them
        // then fails with a NullPointerException instead of touching a detached view.
        initStorageEditCCColorItemHolder.iv_item_edit_cc_line = null;
    }
}
