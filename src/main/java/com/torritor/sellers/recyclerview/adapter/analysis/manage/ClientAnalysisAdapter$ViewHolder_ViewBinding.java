/*
 * Wires each field of ClientAnalysisAdapter.ViewHolder to its view in an inflated row layout, and
 * clears those fields again later. The constructor looks up every view by resource id on the
 * source view and casts it to the field's type. unbind drops the held target and nulls the same
 * fields. The constructor must run before the holder's fields are read, and unbind may be called
 * only once.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;

public class ClientAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is also how a second unbind is
   * detected.
   */
  private ClientAnalysisAdapter.ViewHolder target;

  @UiThread
  public ClientAnalysisAdapter$ViewHolder_ViewBinding(ClientAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view is not of the requested class. A layout missing any of these ids therefore fails
    // at bind time rather than later at setText.
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    // Looked up without a cast, since the adapter only attaches a click listener to it.
    target.rl_data = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data'");
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_client_name, "field 'tv_client_name'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_sale_money, "field 'tv_sale_money'", TextView.class);
    target.tv_owe_money = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_arrears_receivable, "field 'tv_owe_money'", TextView.class);
    target.tv_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_receive_payment, "field 'tv_collect_money'", TextView.class);
    target.tv_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_sale_tag, "field 'tv_sale_tag'", TextView.class);
    target.tv_arrears_tag = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_arrears_receivable_tag, "field 'tv_arrears_tag'", TextView.class);
    target.tv_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_amount_tag, "field 'tv_amount_tag'", TextView.class);
    target.tv_receive_payment_tag = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_receive_payment_tag, "field 'tv_receive_payment_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientAnalysisAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently repeating, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row views be collected even if the holder itself outlives the
    // layout.
    target.iv_rank = null;
    target.tv_rank = null;
    target.rl_data = null;
    target.tv_client_name = null;
    target.tv_sale_num = null;
    target.tv_sale_money = null;
    target.tv_owe_money = null;
    target.tv_collect_money = null;
    target.tv_sale_tag = null;
    target.tv_arrears_tag = null;
    target.tv_amount_tag = null;
    target.tv_receive_payment_tag = null;
  }
}
