/*
 * Binds a FactoryInfoListHolder to the nine views of its row, including the nested RecyclerView,
 * and releases them again. The constructor stores the holder and assigns each field from a typed
 * lookup under source. unbind may run once, nulling the holder reference and then every field.
 */
package com.torritor.sellers.recyclerview.viewholder.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class FactoryInfoListHolder_ViewBinding implements Unbinder {
    /**
     * Bound holder, or null once unbind has run.
     */
    private FactoryInfoListHolder target;

    /**
     * Runs on the UI thread. findRequiredViewAsType throws IllegalStateException when an id is not
     * found under source or the found view is not the requested class, for example when the
     * rv_item_list id belongs to a view that is not a RecyclerView.
     */
    @UiThread
    public FactoryInfoListHolder_ViewBinding( FactoryInfoListHolder target, View source) {
        this.target = target;

        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.ll_item_factory_info = Utils.findRequiredViewAsType(source, R.id.ll_item_factory_info, "field 'll_item_factory_info'", LinearLayout.class);
        target.tv_title_start_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_start_tag, "field 'tv_title_start_tag'", TextView.class);
        target.tv_title_left_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_left_tag, "field 'tv_title_left_tag'", TextView.class);
        target.tv_title_center_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_center_tag, "field 'tv_title_center_tag'", TextView.class);
        target.tv_title_right_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_right_tag, "field 'tv_title_right_tag'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.rv_item_list = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'rv_item_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local because this.target is cleared before the fields are.
        FactoryInfoListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_line = null;
        target.ll_item_factory_info = null;
        target.tv_title_start_tag = null;
        target.tv_title_left_tag = null;
        target.tv_title_center_tag = null;
        target.tv_title_right_tag = null;
        target.tv_no = null;
        target.tv_money = null;
        // Releasing rv_item_list drops only the holder's reference, and anything already attached
        // to that RecyclerView is left unchanged.
        target.rv_item_list = null;
    }
}
