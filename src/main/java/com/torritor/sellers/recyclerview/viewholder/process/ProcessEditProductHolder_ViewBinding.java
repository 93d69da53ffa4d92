/*
 * Binds and releases the view fields of a ProcessEditProductHolder. The constructor stores the
 * target and resolves each id under source through a required, type-checked lookup, so the
 * inflated layout must contain every id listed here with a matching view class. unbind detaches
 * the target, nulls the same fields in the same groups, and throws if the binding was already
 * cleared. A single instance therefore serves one bind and one unbind.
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

public class ProcessEditProductHolder_ViewBinding implements Unbinder {
    /**
     * Target being filled; null after unbind, which is how a repeated unbind is detected.
     */
    private ProcessEditProductHolder holder;

    /**
     * Must run on the main thread. Every lookup is required: it throws IllegalStateException
     * naming the quoted field when the id is not found under source or the view is not the
     * requested class. Lookups run top to bottom, so a failure partway leaves the earlier fields
     * set and the later ones untouched.
     */
    @UiThread
    public ProcessEditProductHolder_ViewBinding(ProcessEditProductHolder target, View source) {
        // The target is stored before any lookup runs; unbind later reads it from here rather than
        // from a parameter.
        this.holder = target;
        // The quoted description appears only in a failed lookup's error message; keep it matching
        // the field when renaming.
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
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

        // Only fetched; no adapter or layout manager is attached by this binding.
        target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_color_list, "field 'rv_item_edit_color_list'", RecyclerView.class);
        target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_product_line, "field 'iv_item_edit_product_line'", ImageView.class);

        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);

        target.ll_dif = Utils.findRequiredViewAsType(source, R.id.ll_dif, "field 'll_dif'", LinearLayout.class);
        target.tv_dif_tag = Utils.findRequiredViewAsType(source, R.id.tv_dif_tag, "field 'tv_dif_tag'", TextView.class);
        target.tv_dif_num = Utils.findRequiredViewAsType(source, R.id.tv_dif_num, "field 'tv_dif_num'", TextView.class);
        target.ll_retrieve_num = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_num, "field 'll_retrieve_num'", LinearLayout.class);
        target.tv_retrieve_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num_tag, "field 'tv_retrieve_num_tag'", TextView.class);
        target.tv_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num, "field 'tv_retrieve_num'", TextView.class);
        // ll_retrieve_price and tv_retrieve_price are looked up here but not in
        // ProcessDetailEditProductHolder_ViewBinding, so only layouts used with this holder must
        // define them.
        target.ll_retrieve_price = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_price, "field 'll_retrieve_price'", LinearLayout.class);
        target.tv_retrieve_price = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_price, "field 'tv_retrieve_price'", TextView.class);
        // Requested as RelativeLayout despite the ll prefix; the class given must match the layout
        // element, or the lookup throws.
        target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", RelativeLayout.class);
        target.tv_finish_tag = Utils.findRequiredViewAsType(source, R.id.tv_finish_tag, "field 'tv_finish_tag'", TextView.class);
        target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        // Cast to Switch; a layout using a toggle class not derived from Switch for this id would
        // fail the type check.
        target.sw_finish = Utils.findRequiredViewAsType(source, R.id.sw_finish, "field 'sw_finish'", Switch.class);
        // From here on the detail block is bound in the same pass as the edit row, so any layout
        // for this holder needs both sets of ids.
        target.tv_retrieve_detail_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_date_tag, "field 'tv_retrieve_detail_date_tag'", TextView.class);
        target.tv_retrieve_detail_date = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_date, "field 'tv_retrieve_detail_date'", TextView.class);
        target.tv_retrieve_detail_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_num_tag, "field 'tv_retrieve_detail_num_tag'", TextView.class);
        target.tv_retrieve_detail_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_num, "field 'tv_retrieve_detail_num'", TextView.class);
        target.tv_info_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_comments_tag, "field 'tv_info_comments_tag'", TextView.class);
        target.tv_info_comments = Utils.findRequiredViewAsType(source, R.id.tv_info_comments, "field 'tv_info_comments'", TextView.class);
        target.tv_info_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date_tag, "field 'tv_info_billing_date_tag'", TextView.class);
        target.tv_info_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date, "field 'tv_info_billing_date'", TextView.class);
        target.tv_info_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person_tag, "field 'tv_info_billing_person_tag'", TextView.class);
        target.tv_info_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person, "field 'tv_info_billing_person'", TextView.class);
        target.tv_item_title_product_detail_edit = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_detail_edit, "field 'tv_item_title_product_detail_edit'", TextView.class);
        target.tv_item_title_product_detail_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_detail_delete, "field 'tv_item_title_product_detail_delete'", TextView.class);
        target.ll_detail_top = Utils.findRequiredViewAsType(source, R.id.ll_detail_top, "field 'll_detail_top'", LinearLayout.class);
        target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
        // Another RelativeLayout lookup; the same type rule as ll_finish applies.
        target.rl_info_comments = Utils.findRequiredViewAsType(source, R.id.rl_info_comments, "field 'rl_info_comments'", RelativeLayout.class);

        // Second SwipeMenuLayout in this holder, distinct from sml_item_edit_product bound above.
        target.sml_item_title_product_detail = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product_detail, "field 'sml_item_title_product_detail'", SwipeMenuLayout.class);
        target.ll_item_title_detail = Utils.findRequiredViewAsType(source, R.id.ll_item_title_detail, "field 'll_item_title_detail'", LinearLayout.class);
    }

    /**
     * Releases every field the constructor set. Works once per instance: the first call clears the
     * target and fields, and any later call throws.
     */
    @Override
    public void unbind() {
        ProcessEditProductHolder target = this.holder;
        // True only when unbind has already run on this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Detached before the fields are cleared, so a repeat call fails the check above.
        this.holder = null;
        // The nulling below follows the constructor's groups; a lookup added there needs a
        // matching line here, or that view stays referenced by the holder after unbind.
        target.ll_product = null;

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
        // Cleared here as well, since this binding, unlike the detail one, sets them.
        target.ll_retrieve_price = null;
        target.tv_retrieve_price = null;
        target.ll_finish = null;
        target.tv_finish_tag = null;
        target.tv_finish = null;
        target.sw_finish = null;

        // Detail block fields, cleared in the same order they were bound.
        target.tv_retrieve_detail_date_tag = null;
        target.tv_retrieve_detail_date = null;
        target.tv_retrieve_detail_num_tag = null;
        target.tv_retrieve_detail_num = null;
        target.tv_info_comments_tag = null;
        target.tv_info_comments = null;
        target.tv_info_billing_date_tag = null;
        target.tv_info_billing_date = null;
        target.tv_info_billing_person_tag = null;
        target.tv_info_billing_person = null;
        target.tv_item_title_product_detail_edit = null;
        target.tv_item_title_product_detail_delete = null;
        target.ll_detail_top = null;
        target.ll_detail = null;
        target.rl_info_comments = null;

        // The second swipe container and its row go last, matching their place at the end of the
        // constructor.
        target.sml_item_title_product_detail = null;
        target.ll_item_title_detail = null;
    }
}
