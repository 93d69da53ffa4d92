/*
 * Fills the four public fields of a ClothInfoStockLogTimeHolder by id: three TextViews and a
 * RecyclerView. unbind nulls them again, using the cleared target as a guard so it runs at most
 * once.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class ClothInfoStockLogTimeHolder_ViewBinding implements Unbinder {
    private ClothInfoStockLogTimeHolder target;

    @UiThread
    public ClothInfoStockLogTimeHolder_ViewBinding(ClothInfoStockLogTimeHolder target, View source) {
        this.target = target;

        target.tv_sticky_time = Utils.findRequiredViewAsType(source, R.id.tv_sticky_time, "field 'tv_sticky_time'", TextView.class);
        target.tv_sticky_rolls_tag = Utils.findRequiredViewAsType(source, R.id.tv_sticky_rolls_tag, "field 'tv_sticky_rolls_tag'", TextView.class);
        target.tv_sticky_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_sticky_num_tag, "field 'tv_sticky_num_tag'", TextView.class);
        // Only the inner RecyclerView reference is found here; its adapter and layout manager are
        // not set in this class.
        target.rv_stock_log_item = Utils.findRequiredViewAsType(source, R.id.rv_stock_log_item, "field 'rv_stock_log_item'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClothInfoStockLogTimeHolder target = this.target;
        // A repeated unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These resets must match the constructor's assignments one for one, or a view stays
        // referenced after unbind.
        target.tv_sticky_time = null;
        target.tv_sticky_rolls_tag = null;
        target.tv_sticky_num_tag = null;
        target.rv_stock_log_item = null;
    }
}
