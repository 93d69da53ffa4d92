/*
 * Assigns ClientRankHolder's four fields from views found by id under the row view and nulls them
 * on unbind. A second unbind throws because target is emptied first.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

/**
 * Binding for ClientRankHolder; data_layout uses Utils.findRequiredView since its field is an untyped View.
 */
public class ClientRankHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind.
   */
  private ClientRankHolder target;

  @UiThread
  public ClientRankHolder_ViewBinding(ClientRankHolder target, View source) {
    this.target = target;

    target.data_layout = Utils.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
    // Each typed lookup fails if its id is missing or the view under that id is not a TextView,
    // and the quoted field name labels that failure.
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_client = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tv_client'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientRankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_layout = null;
    target.tv_order = null;
    target.tv_client = null;
    target.tv_sale_money = null;
  }
}
