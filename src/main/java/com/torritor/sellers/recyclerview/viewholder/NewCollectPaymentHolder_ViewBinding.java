/*
 * Binds all 26 view fields of a NewCollectPaymentHolder by looking up each id under a source view,
 * and clears them again in unbind. The constructor and unbind touch the same fields in the same
 * order, so a field added to the holder needs both a lookup line and a null-out line here. The
 * holder reference is the only state, and it decides whether unbind may run.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class NewCollectPaymentHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind. A null value means the bindings are
   * already gone.
   */
  private NewCollectPaymentHolder holder;

  /**
   * Marked for the main thread, where views may be touched. Lookups run from top to bottom, and a
   * missing or mistyped view throws from findRequiredViewAsType, which leaves the later fields
   * unassigned.
   */
  @UiThread
  public NewCollectPaymentHolder_ViewBinding(NewCollectPaymentHolder holder, View source) {
    this.holder = holder;

    // Each call finds the id under source and casts the view to the given class. The quoted string
    // names the field in the exception text, so it must stay in step with the field name.
    holder.ll_item_payment = Utils.findRequiredViewAsType(source, R.id.ll_item_payment, "field 'll_item_payment'", LinearLayout.class);
    // Typed as the project's SwipeMenuLayout, so the view with this id in the layout must be that
    // widget or a subclass of it.
    holder.sml_item_payment = Utils.findRequiredViewAsType(source, R.id.sml_item_payment, "field 'sml_item_payment'", SwipeMenuLayout.class);
    holder.tv_item_type_name = Utils.findRequiredViewAsType(source, R.id.tv_item_type_name, "field 'tv_item_type_name'", TextView.class);
    holder.tv_item_type_money = Utils.findRequiredViewAsType(source, R.id.tv_item_type_money, "field 'tv_item_type_money'", TextView.class);
    holder.tv_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_delete, "field 'tv_item_delete'", TextView.class);
    // These are the detail-row lookups. Their order only matters for which fields are already set
    // when a lookup throws partway through.
    holder.ll_item_currency = Utils.findRequiredViewAsType(source, R.id.ll_item_currency, "field 'll_item_currency'", LinearLayout.class);
    holder.tv_item_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_currency_tag, "field 'tv_item_currency_tag'", TextView.class);
    holder.tv_item_currency = Utils.findRequiredViewAsType(source, R.id.tv_item_currency, "field 'tv_item_currency'", TextView.class);
    holder.ll_item_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_item_bank_name, "field 'll_item_bank_name'", LinearLayout.class);
    holder.tv_item_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_name_tag, "field 'tv_item_bank_name_tag'", TextView.class);
    holder.tv_item_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_name, "field 'tv_item_bank_name'", TextView.class);
    holder.ll_item_bill_no = Utils.findRequiredViewAsType(source, R.id.ll_item_bill_no, "field 'll_item_bill_no'", LinearLayout.class);
    holder.tv_item_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_bill_no_tag, "field 'tv_item_bill_no_tag'", TextView.class);
    holder.tv_item_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_item_bill_no, "field 'tv_item_bill_no'", TextView.class);
    holder.ll_item_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_item_bill_date, "field 'll_item_bill_date'", LinearLayout.class);
    holder.tv_item_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_bill_date_tag, "field 'tv_item_bill_date_tag'", TextView.class);
    holder.tv_item_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_item_bill_date, "field 'tv_item_bill_date'", TextView.class);
    holder.ll_item_account_money = Utils.findRequiredViewAsType(source, R.id.ll_item_account_money, "field 'll_item_account_money'", LinearLayout.class);
    holder.tv_item_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_account_money_tag, "field 'tv_item_account_money_tag'", TextView.class);
    holder.tv_item_account_money = Utils.findRequiredViewAsType(source, R.id.tv_item_account_money, "field 'tv_item_account_money'", TextView.class);
    holder.ll_item_rate = Utils.findRequiredViewAsType(source, R.id.ll_item_rate, "field 'll_item_rate'", LinearLayout.class);
    holder.tv_item_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_rate_tag, "field 'tv_item_rate_tag'", TextView.class);
    holder.tv_item_rate = Utils.findRequiredViewAsType(source, R.id.tv_item_rate, "field 'tv_item_rate'", TextView.class);
    holder.ll_item_comments = Utils.findRequiredViewAsType(source, R.id.ll_item_comments, "field 'll_item_comments'", LinearLayout.class);
    holder.tv_item_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_comments_tag, "field 'tv_item_comments_tag'", TextView.class);
    holder.tv_item_comments = Utils.findRequiredViewAsType(source, R.id.tv_item_comments, "field 'tv_item_comments'", TextView.class);
  }

  /**
   * Drops the holder's references to the row's views, so the holder no longer keeps those views
   * reachable.
   */
  @Override
  public void unbind() {
    NewCollectPaymentHolder target = this.holder;
    // Calling unbind twice throws IllegalStateException here, because the first call set holder to
    // null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which marks this binding as used even though the fields are
    // nulled afterwards.
    this.holder = null;

    // All 26 fields end as null, so code that reads them after unbind gets a NullPointerException.
    target.ll_item_payment = null;
    target.sml_item_payment = null;
    target.tv_item_type_name = null;
    target.tv_item_type_money = null;
    target.tv_item_delete = null;
    target.ll_item_currency = null;
    target.tv_item_currency_tag = null;
    target.tv_item_currency = null;
    target.ll_item_bank_name = null;
    target.tv_item_bank_name_tag = null;
    target.tv_item_bank_name = null;
    target.ll_item_bill_no = null;
    target.tv_item_bill_no_tag = null;
    target.tv_item_bill_no = null;
    target.ll_item_bill_date = null;
    target.tv_item_bill_date_tag = null;
    target.tv_item_bill_date = null;
    target.ll_item_account_money = null;
    target.tv_item_account_money_tag = null;
    target.tv_item_account_money = null;
    target.ll_item_rate = null;
    target.tv_item_rate_tag = null;
    target.tv_item_rate = null;
    target.ll_item_comments = null;
    target.tv_item_comments_tag = null;
    target.tv_item_comments = null;
  }
}
