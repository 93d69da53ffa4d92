/*
 * Fills the six public view fields of a ClothInfoStockLogItemHolder by id from its item view, and
 * clears them again in unbind. The target field is the only state shared by the two steps, and a
 * second unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class ClothInfoStockLogItemHolder_ViewBinding implements Unbinder {
    private ClothInfoStockLogItemHolder target;

    @UiThread
    public ClothInfoStockLogItemHolder_ViewBinding(ClothInfoStockLogItemHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class. A failure
        // leaves the fields before it assigned.
        target.rl_cloth_info_stock_log = Utils.findRequiredViewAsType(source, R.id.rl_cloth_info_stock_log, "field 'rl_cloth_info_stock_log'", RelativeLayout.class);
        target.iv_cloth_info_stock_log = Utils.findRequiredViewAsType(source, R.id.iv_cloth_info_stock_log, "field 'iv_cloth_info_stock_log'", ImageView.class);
        target.tv_stock_log_color_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_color_name, "field 'tv_stock_log_color_name'", TextView.class);
        target.tv_stock_log_rolls = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_rolls, "field 'tv_stock_log_rolls'", TextView.class);
        target.tv_stock_log_num = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_num, "field 'tv_stock_log_num'", TextView.class);
        target.tv_stock_log_order_type = Utils.findRequiredViewAsType(source, R.id.tv_stock_log_order_type, "field 'tv_stock_log_order_type'", TextView.class);
    }

    @Override
    public void unbind() {
        ClothInfoStockLogItemHolder target = this.target;
        // Null target means unbind already ran; calling it twice is treated as a caller error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor must be cleared here, or the holder keeps that view
        // after unbind.
        target.rl_cloth_info_stock_log = null;
        target.iv_cloth_info_stock_log = null;
        target.tv_stock_log_color_name = null;
        target.tv_stock_log_rolls = null;
        target.tv_stock_log_num = null;
        target.tv_stock_log_order_type = null;
    }
}
