/*
 * Looks up each view of a ClientShouldCollectHolder row by resource id and stores it in the
 * holder's matching public field, then clears those fields again in unbind. The holder reference
 * is the only state kept between the two calls. The constructor must run before the fields are
 * used, and unbind may run only once per binding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ClientShouldCollectHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind call is detected.
   */
  private ClientShouldCollectHolder target;

  @UiThread
  public ClientShouldCollectHolder_ViewBinding(ClientShouldCollectHolder target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException naming the quoted field if the id is missing
    // under source or the view found is not of the given class, so a layout mismatch fails here at
    // bind time.
    target.sml_item_should_collect = Utils.findRequiredViewAsType(source, R.id.sml_item_should_collect, "field 'sml_item_should_collect'", SwipeMenuLayout.class);
    // data_layout needs no cast, so the plain lookup accepts any View with this id.
    target.data_layout = Utils.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    target.tv_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
    target.tv_item_to_payment = Utils.findRequiredViewAsType(source, R.id.tv_item_to_payment, "field 'tv_item_to_payment'", TextView.class);
    target.tv_last_paid = Utils.findRequiredViewAsType(source, R.id.tv_last_paid, "field 'tv_last_paid'", TextView.class);
    target.tv_last_trade = Utils.findRequiredViewAsType(source, R.id.tv_last_trade, "field 'tv_last_trade'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientShouldCollectHolder target = this.target;
    // A second call fails fast here instead of quietly nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    target.sml_item_should_collect = null;
    target.data_layout = null;
    target.tv_client_name = null;
    target.tv_should_collect = null;
    target.tv_item_to_payment = null;
    target.tv_last_paid = null;
    target.tv_last_trade = null;
    target.tv_day = null;
  }
}
