/*
 * Binds and releases the eleven view fields of a NewCollectSelectBillHolder. The constructor looks
 * up each id under the source view, and unbind nulls the same fields after checking that this
 * binding has not already been released.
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

public class NewCollectSelectBillHolder_ViewBinding implements Unbinder {
  /**
   * Reference kept for unbind. Setting it to null there also serves as the released flag.
   */
  private NewCollectSelectBillHolder holder;

  /**
   * Runs on the main thread. Any lookup failure throws an exception naming the field and leaves
   * the fields after it unassigned.
   */
  @UiThread
  public NewCollectSelectBillHolder_ViewBinding(NewCollectSelectBillHolder holder, View source) {
    this.holder = holder;

    // The cast class here must match the view type the layout declares for this id, and a
    // SwipeMenuLayout or a subclass passes.
    holder.sml_select_bill = Utils.findRequiredViewAsType(source, R.id.sml_select_bill, "field 'sml_select_bill'", SwipeMenuLayout.class);
    holder.ll_select_bill_fore = Utils.findRequiredViewAsType(source, R.id.ll_select_bill_fore, "field 'll_select_bill_fore'", LinearLayout.class);
    holder.tv_select_bill_item_time = Utils.findRequiredViewAsType(source, R.id.tv_select_bill_item_time, "field 'tv_select_bill_item_time'", TextView.class);
    holder.tv_select_bill_item_comments = Utils.findRequiredViewAsType(source, R.id.tv_select_bill_item_comments, "field 'tv_select_bill_item_comments'", TextView.class);
    // Lookup of the detail container. Its child views are bound by their own ids, not through this
    // container.
    holder.ll_select_bill = Utils.findRequiredViewAsType(source, R.id.ll_select_bill, "field 'll_select_bill'", LinearLayout.class);
    holder.tv_select_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_select_bill_no, "field 'tv_select_bill_no'", TextView.class);
    holder.tv_select_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_select_bill_time, "field 'tv_select_bill_time'", TextView.class);
    holder.tv_select_bill_comments = Utils.findRequiredViewAsType(source, R.id.tv_select_bill_comments, "field 'tv_select_bill_comments'", TextView.class);
    holder.tv_select_bill_money = Utils.findRequiredViewAsType(source, R.id.tv_select_bill_money, "field 'tv_select_bill_money'", TextView.class);
    holder.tv_select_bill_sign = Utils.findRequiredViewAsType(source, R.id.tv_select_bill_sign, "field 'tv_select_bill_sign'", TextView.class);
    holder.tv_select_bill_delete = Utils.findRequiredViewAsType(source, R.id.tv_select_bill_delete, "field 'tv_select_bill_delete'", TextView.class);
  }

  /**
   * Without this call the holder keeps pointing at the row's views.
   */
  @Override
  public void unbind() {
    NewCollectSelectBillHolder target = this.holder;
    // Throws IllegalStateException on the second and any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Each field bound above is reset to null, in the same order.
    target.sml_select_bill = null;
    target.ll_select_bill_fore = null;
    target.tv_select_bill_item_time = null;
    target.tv_select_bill_item_comments = null;
    target.ll_select_bill = null;
    target.tv_select_bill_no = null;
    target.tv_select_bill_time = null;
    target.tv_select_bill_comments = null;
    target.tv_select_bill_money = null;
    target.tv_select_bill_sign = null;
    target.tv_select_bill_delete = null;
  }
}
