package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Binds the nine view fields of InitStorageListHolder. Each lookup's id and class must match the
 * inflated layout, otherwise binding fails when the holder is created.
 */
public class InitStorageListHolder_ViewBinding implements Unbinder {
    private InitStorageListHolder target;

    @UiThread
    public InitStorageListHolder_ViewBinding(InitStorageListHolder target, View source) {
        this.target = target;

        target.iv_line = (ImageView) Utils.findRequiredViewAsType(source, 2131362684, "field 'iv_line'", ImageView.class);
        target.sml_item_begin_stock = (SwipeMenuLayout) Utils.findRequiredViewAsType(source, 2131364796, "field 'sml_item_begin_stock'", SwipeMenuLayout.class);
        target.ll_item_begin_stock = (LinearLayout) Utils.findRequiredViewAsType(source, 2131363583, "field 'll_item_begin_stock'", LinearLayout.class);
        // The ids for tv_no, tv_quantity and iv_line differ from those used by the other holders,
        // so layouts sharing a field name do not share the resource.
        target.tv_no = (TextView) Utils.findRequiredViewAsType(source, 2131365113, "field 'tv_no'", TextView.class);
        target.tv_quantity = (TextView) Utils.findRequiredViewAsType(source, 2131365117, "field 'tv_quantity'", TextView.class);
        target.tv_money = (TextView) Utils.findRequiredViewAsType(source, 2131365112, "field 'tv_money'", TextView.class);
        target.tv_item_edit = (TextView) Utils.findRequiredViewAsType(source, 2131365109, "field 'tv_item_edit'", TextView.class);
        target.tv_item_delete = (TextView) Utils.findRequiredViewAsType(source, 2131365108, "field 'tv_item_delete'", TextView.class);
        target.rv_item_list = (RecyclerView) Utils.findRequiredViewAsType(source, 2131364655, "field 'rv_item_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InitStorageListHolder target = this.target;
        // Throws on a second call. target is cleared before the fields, so the binding counts as
        // spent even though only the fields are nulled after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_line = null;
        target.sml_item_begin_stock = null;
        target.ll_item_begin_stock = null;
        target.tv_no = null;
        target.tv_quantity = null;
        target.tv_money = null;
        target.tv_item_edit = null;
        target.tv_item_delete = null;
        target.rv_item_list = null;
    }
}
