/*
 * Looks up each ShouldCollectHolder view by id in the row view, casts it to the field's class and
 * stores it. Unbind drops the holder link and then nulls every field. Bind once in the
 * constructor, then unbind at most once.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.SwipeMenuLayout;

public class ShouldCollectHolder_ViewBinding implements Unbinder {
    private ShouldCollectHolder holder;

    @UiThread
    public ShouldCollectHolder_ViewBinding(ShouldCollectHolder holder, View view) {
        this.holder = holder;
        // Each lookup is required. A missing id, or a view of another class, throws
        // IllegalStateException naming the field from the quoted text.
        holder.sml_item_should_collect = Utils.findRequiredViewAsType(view, R.id.sml_item_should_collect, "field 'sml_item_should_collect'", SwipeMenuLayout.class);
        holder.data_layout = Utils.findRequiredView(view, R.id.data_layout, "field 'data_layout'");
        holder.tv_client_name = Utils.findRequiredViewAsType(view, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        holder.tv_should_collect = Utils.findRequiredViewAsType(view, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
        holder.tv_item_to_payment = Utils.findRequiredViewAsType(view, R.id.tv_item_to_payment, "field 'tv_item_to_payment'", TextView.class);
    }

    @Override
    public void unbind() {
        ShouldCollectHolder holder = this.holder;
        // Without this check, a second call would fail with a NullPointerException on the holder;
        // here it becomes an explicit IllegalStateException.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.sml_item_should_collect = null;
        holder.data_layout = null;
        holder.tv_client_name = null;
        holder.tv_should_collect = null;
        holder.tv_item_to_payment = null;
    }
}
