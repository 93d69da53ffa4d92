/*
 * Connects each view field of a ProcessDetailEditProductHolder to the matching view in an inflated
 * layout, and later disconnects them. The constructor stores the target, then resolves every id
 * under the given root and writes the typed view onto the target's field. unbind drops the stored
 * target and nulls those same fields. The two calls pair one to one: unbind succeeds once per
 * binding instance and throws on any repeat.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessDetailEditProductHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it stays set from construction until unbind, and its null value is
     * what marks this binding as already cleared.
     */
    private ProcessDetailEditProductHolder holder;

    /**
     * Must run on the main thread, as the annotation states. Each lookup searches source and its
     * descendants and throws IllegalStateException naming the quoted field when the id is absent
     * or the view is not the requested class, so a layout edit that drops or retypes one of these
     * views fails at bind time.
     */
    @UiThread
    public ProcessDetailEditProductHolder_ViewBinding(ProcessDetailEditProductHolder target, View source) {
        // Stored before the lookups, so if one of them throws, the fields assigned before it
        // remain set on the target.
        this.holder = target;

        // The quoted description only feeds the error message of a failed lookup; keep it matching
        // the field name when renaming.
        target.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_product, "field 'sml_item_edit_product'", SwipeMenuLayout.class);
        target.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.fl_item_edit_product, "field 'fl_item_edit_product'", FrameLayout.class);
        target.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_code, "field 'tv_item_edit_product_code'", TextView.class);
        target.ll_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_num, "field 'll_item_edit_product_num'", LinearLayout.class);
        target.tv_item_edit_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num_tag, "field 'tv_item_edit_product_num_tag'", TextView.class);
        target.tv_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num, "field 'tv_item_edit_product_num'", TextView.class);
        target.ll_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_price, "field 'll_item_edit_product_price'", LinearLayout.class);
        target.tv_item_edit_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price_tag, "field 'tv_item_edit_product_price_tag'", TextView.class);
        target.tv_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price, "field 'tv_item_edit_product_price'", TextView.class);
        target.tv_item_edit_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_delete, "field 'tv_item_edit_product_delete'", TextView.class);

        target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);

        // Only fetched here; no adapter or layout manager is attached by this binding.
        target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_color_list, "field 'rv_item_edit_color_list'", RecyclerView.class);
        target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_product_line, "field 'iv_item_edit_product_line'", ImageView.class);

        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);

        target.ll_dif = Utils.findRequiredViewAsType(source, R.id.ll_dif, "field 'll_dif'", LinearLayout.class);
        target.tv_dif_tag = Utils.findRequiredViewAsType(source, R.id.tv_dif_tag, "field 'tv_dif_tag'", TextView.class);
        target.tv_dif_num = Utils.findRequiredViewAsType(source, R.id.tv_dif_num, "field 'tv_dif_num'", TextView.class);
        target.ll_retrieve_num = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_num, "field 'll_retrieve_num'", LinearLayout.class);
        target.tv_retrieve_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num_tag, "field 'tv_retrieve_num_tag'", TextView.class);
        target.tv_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num, "field 'tv_retrieve_num'", TextView.class);
        // Requested as RelativeLayout despite the ll prefix; the class given must match the layout
        // element, or the lookup throws.
        target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", RelativeLayout.class);
        target.tv_finish_tag = Utils.findRequiredViewAsType(source, R.id.tv_finish_tag, "field 'tv_finish_tag'", TextView.class);
        target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        target.sw_finish = Utils.findRequiredViewAsType(source, R.id.sw_finish, "field 'sw_finish'", Switch.class);
    }

    /**
     * Releases every view reference the constructor took, so the holder no longer reaches the
     * item's views through these fields.
     */
    @Override
    public void unbind() {
        ProcessDetailEditProductHolder target = this.holder;
        // A null holder means unbind already ran for this instance.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later call fails the check above.
        this.holder = null;

        // This list must mirror the constructor's lookups: a field bound there but missing here
        // keeps its view after unbind.
        target.sml_item_edit_product = null;
        target.fl_item_edit_product = null;
        target.tv_item_edit_product_code = null;
        target.ll_item_edit_product_num = null;
        target.tv_item_edit_product_num_tag = null;
        target.tv_item_edit_product_num = null;
        target.ll_item_edit_product_price = null;
        target.tv_item_edit_product_price_tag = null;
        target.tv_item_edit_product_price = null;
        target.tv_item_edit_product_delete = null;
        target.tv_process = null;
        target.rv_item_edit_color_list = null;
        target.iv_item_edit_product_line = null;
        target.iv_line = null;

        target.ll_dif = null;
        target.tv_dif_tag = null;
        target.tv_dif_num = null;
        target.ll_retrieve_num = null;
        target.tv_retrieve_num_tag = null;
        target.tv_retrieve_num = null;
        target.ll_finish = null;
        target.tv_finish_tag = null;
        target.tv_finish = null;
        target.sw_finish = null;
    }
}
