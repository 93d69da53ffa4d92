/*
 * Resolves the eleven views of a CollectedDetailHolder row by id in the constructor and releases
 * them in unbind. The holder is the only state kept between the two calls. Construction is marked
 * @UiThread, and each binding can be unbound once.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CollectedDetailHolder_ViewBinding implements Unbinder {
  private CollectedDetailHolder target;

  @UiThread
  public CollectedDetailHolder_ViewBinding(CollectedDetailHolder target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first failure. A missing id, or a view of another
    // class, throws IllegalStateException naming the quoted field and leaves the later fields
    // unset.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    // lay_bill accepts any View, so only the id is checked here, not the class.
    target.lay_bill = Utils.findRequiredView(source, R.id.lay_bill, "field 'lay_bill'");
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_paid_for = Utils.findRequiredViewAsType(source, R.id.tv_paid_for, "field 'tv_paid_for'", TextView.class);
    target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    target.tv_allocation_amount = Utils.findRequiredViewAsType(source, R.id.tv_allocation_amount, "field 'tv_allocation_amount'", TextView.class);
    target.tv_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'tv_type_tag'", TextView.class);
    target.tv_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_no_tag, "field 'tv_bill_no_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectedDetailHolder target = this.target;
    // This means unbind already ran, because target was reset to null on that earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views.
    target.tv_date = null;
    target.tv_money = null;
    target.ll_type = null;
    target.lay_bill = null;
    target.tv_type = null;
    target.tv_paid_for = null;
    target.tv_bill_no = null;
    target.tv_money_tag = null;
    target.tv_allocation_amount = null;
    target.tv_type_tag = null;
    target.tv_bill_no_tag = null;
  }
}
