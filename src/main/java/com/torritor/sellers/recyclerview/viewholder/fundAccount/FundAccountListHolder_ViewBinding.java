/*
 * Connects a FundAccountListHolder to its item view. The constructor finds each required child by
 * id, casts it and stores it in the matching public holder field. unbind() later sets the same
 * fields back to null. Between the two calls the instance keeps the holder in target. unbind() can
 * succeed once only, because a second call finds target null and throws.
 */
package com.torritor.sellers.recyclerview.viewholder.fundAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class FundAccountListHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder. The constructor sets it and unbind() clears it, so null here means
     * the bindings are already released.
     */
    private FundAccountListHolder target;

    /**
     * Finds views in the hierarchy, which Android expects to happen on the main thread, as the
     * annotation records.
     */
    @UiThread
    public FundAccountListHolder_ViewBinding(FundAccountListHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id and throws if the view is missing or
        // is not of the given class. The quoted text names the field in that error. A layout that
        // lacks any of these eleven ids therefore fails here rather than later with a null field.
        target.sml_item_fund_account = Utils.findRequiredViewAsType(source, R.id.sml_item_fund_account, "field 'sml_item_fund_account'", SwipeMenuLayout.class);
        target.ll_item_fund_account = Utils.findRequiredViewAsType(source, R.id.ll_item_fund_account, "field 'll_item_fund_account'", LinearLayout.class);
        target.ll_item_fund_account_btm = Utils.findRequiredViewAsType(source, R.id.ll_item_fund_account_btm, "field 'll_item_fund_account_btm'", LinearLayout.class);
        target.tv_fund_account_name = Utils.findRequiredViewAsType(source, R.id.tv_fund_account_name, "field 'tv_fund_account_name'", TextView.class);
        target.tv_item_fund_account_type = Utils.findRequiredViewAsType(source, R.id.tv_item_fund_account_type, "field 'tv_item_fund_account_type'", TextView.class);
        target.tv_item_fund_account_currency = Utils.findRequiredViewAsType(source, R.id.tv_item_fund_account_currency, "field 'tv_item_fund_account_currency'", TextView.class);
        target.tv_item_fund_account_no = Utils.findRequiredViewAsType(source, R.id.tv_item_fund_account_no, "field 'tv_item_fund_account_no'", TextView.class);
        target.tv_item_fund_account_paid_type = Utils.findRequiredViewAsType(source, R.id.tv_item_fund_account_paid_type, "field 'tv_item_fund_account_paid_type'", TextView.class);
        target.iv_fund_account_line = Utils.findRequiredViewAsType(source, R.id.iv_fund_account_line, "field 'iv_fund_account_line'", ImageView.class);
        target.tv_fund_account_edit = Utils.findRequiredViewAsType(source, R.id.tv_fund_account_edit, "field 'tv_fund_account_edit'", TextView.class);
        target.tv_fund_account_delete = Utils.findRequiredViewAsType(source, R.id.tv_fund_account_delete, "field 'tv_fund_account_delete'", TextView.class);
    }

    /**
     * Must be called at most once per binding; it is the only place that resets the holder's
     * fields.
     */
    @Override
    public void unbind() {
        FundAccountListHolder target = this.target;
        // A second call reaches this check with target already null and throws
        // IllegalStateException instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so this binding drops its holder reference even
        // though the local copy is still used below.
        this.target = null;

        // Nulling every field releases the holder's references to the views; any code that reads
        // them afterwards sees null.
        target.sml_item_fund_account = null;
        target.ll_item_fund_account = null;
        target.ll_item_fund_account_btm = null;
        target.tv_fund_account_name = null;
        target.tv_item_fund_account_type = null;
        target.tv_item_fund_account_currency = null;
        target.tv_item_fund_account_no = null;
        target.tv_item_fund_account_paid_type = null;
        target.iv_fund_account_line = null;
        target.tv_fund_account_edit = null;
        target.tv_fund_account_delete = null;
    }
}
