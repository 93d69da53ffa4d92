/*
 * Assigns the eleven NewCollectReceiptHolder view fields from a source view and nulls them in
 * unbind. The stored holder reference allows only one release.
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

public class NewCollectReceiptHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind call.
   */
  private NewCollectReceiptHolder holder;

  /**
   * Each lookup throws if its id is absent from source or if the view there is not of the
   * requested class, and the quoted field name appears in that error.
   */
  @UiThread
  public NewCollectReceiptHolder_ViewBinding(NewCollectReceiptHolder holder, View source) {
    this.holder = holder;

    // sml_receipt must be a SwipeMenuLayout in the inflated row layout.
    holder.sml_receipt = Utils.findRequiredViewAsType(source, R.id.sml_receipt, "field 'sml_receipt'", SwipeMenuLayout.class);
    holder.ll_receipt_fore = Utils.findRequiredViewAsType(source, R.id.ll_receipt_fore, "field 'll_receipt_fore'", LinearLayout.class);
    holder.tv_receipt_item_time = Utils.findRequiredViewAsType(source, R.id.tv_receipt_item_time, "field 'tv_receipt_item_time'", TextView.class);
    holder.tv_receipt_item_comments = Utils.findRequiredViewAsType(source, R.id.tv_receipt_item_comments, "field 'tv_receipt_item_comments'", TextView.class);
    // From here the detail container and its six views are looked up.
    holder.ll_receipt = Utils.findRequiredViewAsType(source, R.id.ll_receipt, "field 'll_receipt'", LinearLayout.class);
    holder.tv_receipt_no = Utils.findRequiredViewAsType(source, R.id.tv_receipt_no, "field 'tv_receipt_no'", TextView.class);
    holder.tv_receipt_time = Utils.findRequiredViewAsType(source, R.id.tv_receipt_time, "field 'tv_receipt_time'", TextView.class);
    holder.tv_receipt_comments = Utils.findRequiredViewAsType(source, R.id.tv_receipt_comments, "field 'tv_receipt_comments'", TextView.class);
    holder.tv_receipt_money = Utils.findRequiredViewAsType(source, R.id.tv_receipt_money, "field 'tv_receipt_money'", TextView.class);
    holder.tv_receipt_sign = Utils.findRequiredViewAsType(source, R.id.tv_receipt_sign, "field 'tv_receipt_sign'", TextView.class);
    holder.tv_receipt_delete = Utils.findRequiredViewAsType(source, R.id.tv_receipt_delete, "field 'tv_receipt_delete'", TextView.class);
  }

  /**
   * Drops every view reference the holder got from this binding.
   */
  @Override
  public void unbind() {
    NewCollectReceiptHolder target = this.holder;
    // A repeated call reaches this line with holder already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling follows the binding order with one line per field, and the counts must match, eleven
    // here.
    target.sml_receipt = null;
    target.ll_receipt_fore = null;
    target.tv_receipt_item_time = null;
    target.tv_receipt_item_comments = null;
    target.ll_receipt = null;
    target.tv_receipt_no = null;
    target.tv_receipt_time = null;
    target.tv_receipt_comments = null;
    target.tv_receipt_money = null;
    target.tv_receipt_sign = null;
    target.tv_receipt_delete = null;
  }
}
