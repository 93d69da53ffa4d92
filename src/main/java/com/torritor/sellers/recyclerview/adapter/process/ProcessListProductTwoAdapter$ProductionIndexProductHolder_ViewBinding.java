/*
 * Connects a ProductionIndexProductHolder to the views of its row and later lets them go. The
 * constructor looks up each view by id under the given source and stores it in the holder field of
 * the same name. Because the lookups are optional, a view that is not found leaves its field null.
 * unbind nulls those fields and the stored holder. A second call to unbind throws, so it can
 * succeed only once.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessListProductTwoAdapter$ProductionIndexProductHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this object fills. unbind sets it to null, which marks the bindings
     * as cleared.
     */
    private com.torritor.sellers.recyclerview.adapter.process.ProcessListProductTwoAdapter.ProductionIndexProductHolder target;

    @UiThread
    public ProcessListProductTwoAdapter$ProductionIndexProductHolder_ViewBinding(
            com.torritor.sellers.recyclerview.adapter.process.ProcessListProductTwoAdapter.ProductionIndexProductHolder target,
            View source) {
        this.target = target;

        // Each lookup passes a quoted field description, which Butter Knife puts into the error it
        // raises when a found view is not of the stated class.
        target.swipe_layout = Utils.findOptionalViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.layout_index_product = Utils.findOptionalViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
        target.iv_index_product_pic = Utils.findOptionalViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
        target.tv_index_product_name = Utils.findOptionalViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
        target.tv_index_process_out_num = Utils.findOptionalViewAsType(source, R.id.tv_index_process_out_num, "field 'tv_index_process_out_num'", TextView.class);
        target.tv_index_process_retrieve_num = Utils.findOptionalViewAsType(source, R.id.tv_index_process_retrieve_num, "field 'tv_index_process_retrieve_num'", TextView.class);
        target.tv_index_process_out_price = Utils.findOptionalViewAsType(source, R.id.tv_index_process_out_price, "field 'tv_index_process_out_price'", TextView.class);
        target.tv_index_process_retrieve_price = Utils.findOptionalViewAsType(source, R.id.tv_index_process_retrieve_price, "field 'tv_index_process_retrieve_price'", TextView.class);
        target.btn_index_product_finish = Utils.findOptionalViewAsType(source, R.id.btn_index_product_finish, "field 'btn_index_product_finish'", TextView.class);
        target.btn_index_product_delete = Utils.findOptionalViewAsType(source, R.id.btn_index_product_delete, "field 'btn_index_product_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        com.torritor.sellers.recyclerview.adapter.process.ProcessListProductTwoAdapter.ProductionIndexProductHolder target = this.target;
        // A second call stops here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder drop its references to the row's views.
        target.swipe_layout = null;
        target.layout_index_product = null;
        target.iv_index_product_pic = null;
        target.tv_index_product_name = null;
        target.tv_index_process_out_num = null;
        target.tv_index_process_retrieve_num = null;
        target.tv_index_process_out_price = null;
        target.tv_index_process_retrieve_price = null;
        target.btn_index_product_finish = null;
        target.btn_index_product_delete = null;
    }
}
