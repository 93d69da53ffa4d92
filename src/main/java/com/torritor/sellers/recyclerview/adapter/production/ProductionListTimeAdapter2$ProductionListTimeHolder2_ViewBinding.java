/*
 * Attaches each view field of the adapter's row holder to the view with the matching id inside the
 * row, and clears those fields again on unbind. The constructor fills every field through an
 * optional lookup, so a layout without one of the ids leaves that field null instead of failing.
 * Unbind nulls the same fields and drops the holder reference, so it can run only once for each
 * binding object.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProductionListTimeAdapter2$ProductionListTimeHolder2_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private ProductionListTimeAdapter2.ProductionListTimeHolder2 target;

    @UiThread
    public ProductionListTimeAdapter2$ProductionListTimeHolder2_ViewBinding(ProductionListTimeAdapter2.ProductionListTimeHolder2 target, View view) {
        this.target = target;
        // Each lookup searches the given view tree by id and casts the found view to the stated
        // class, giving null when the id is absent; the quoted text names the field in any error
        // raised by the cast.
        target.ll_add_product_sticky = Utils.findOptionalViewAsType(view, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
        target.iv_pic = Utils.findOptionalViewAsType(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        target.tv_product_no = Utils.findOptionalViewAsType(view, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
        target.tv_num = Utils.findOptionalViewAsType(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_client = Utils.findOptionalViewAsType(view, R.id.tv_client, "field 'tv_client'", TextView.class);
        target.tv_finish_date = Utils.findOptionalViewAsType(view, R.id.tv_finish_date, "field 'tv_finish_date'", TextView.class);
        target.tv_time_tag = Utils.findOptionalViewAsType(view, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
        target.tv_index_production_num_tag = Utils.findOptionalViewAsType(view, R.id.tv_index_production_num_tag, "field 'tv_index_production_num_tag'", TextView.class);
        target.tv_index_production_deliverynum_tag = Utils.findOptionalViewAsType(view, R.id.tv_index_production_deliverynum_tag, "field 'tv_index_production_deliverynum_tag'", TextView.class);
        target.btn_index_order_delete = Utils.findOptionalViewAsType(view, R.id.btn_index_order_delete, "field 'btn_index_order_delete'", TextView.class);
        target.btn_index_order_production = Utils.findOptionalViewAsType(view, R.id.btn_index_order_production, "field 'btn_index_order_production'", TextView.class);
        target.btn_index_order_edit = Utils.findOptionalViewAsType(view, R.id.btn_index_order_edit, "field 'btn_index_order_edit'", TextView.class);
        target.btn_index_order_sale = Utils.findOptionalViewAsType(view, R.id.btn_index_order_sale, "field 'btn_index_order_sale'", TextView.class);
        target.tv_process = Utils.findOptionalViewAsType(view, R.id.tv_process, "field 'tv_process'", TextView.class);
        // Bound as the app's own SwipeMenuLayout, because the adapter calls smoothClose on it
        // after a menu button is tapped.
        target.swipe_layout = Utils.findOptionalViewAsType(view, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        // Bound as a plain View, so only View methods such as setOnClickListener are available on
        // it; the adapter uses it for the whole-row click.
        target.ll_data = Utils.findOptionalViewAsType(view, R.id.ll_data, "field 'll_data'", View.class);
        target.iv_index_order_finish = Utils.findOptionalViewAsType(view, R.id.iv_index_order_finish, "field 'iv_index_order_finish'", ImageView.class);
        target.btn_index_product_finish = Utils.findOptionalViewAsType(view, R.id.btn_index_product_finish, "field 'btn_index_product_finish'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared before the holder's view fields are
        // nulled through the local.
        ProductionListTimeAdapter2.ProductionListTimeHolder2 target = this.target;
        if (target == null) {
            // A second call throws rather than doing nothing, since the target was already set to
            // null by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every bound field leaves the holder with no references to the row's views.
        target.ll_add_product_sticky = null;
        target.iv_pic = null;
        target.tv_product_no = null;
        target.tv_num = null;
        target.tv_client = null;
        target.tv_finish_date = null;
        target.tv_time_tag = null;
        target.tv_index_production_num_tag = null;
        target.tv_index_production_deliverynum_tag = null;
        target.btn_index_order_delete = null;
        target.btn_index_order_production = null;
        target.btn_index_order_edit = null;
        target.btn_index_order_sale = null;
        target.tv_process = null;
        target.swipe_layout = null;
        target.ll_data = null;
        target.iv_index_order_finish = null;
        target.btn_index_product_finish = null;
    }
}
