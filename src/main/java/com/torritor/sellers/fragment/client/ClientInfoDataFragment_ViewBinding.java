/*
 * Fills the ClientInfoDataFragment view fields from its layout and clears them on unbind. Each
 * field is looked up by id under the root and cast to its type. unbind nulls them all and drops
 * the fragment reference, so it can be called only once.
 */
package com.torritor.sellers.fragment.client;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Has no listeners to detach, so unbind only has fields to clear.
 */
public class ClientInfoDataFragment_ViewBinding implements Unbinder {
  private ClientInfoDataFragment target;

  /**
   * A missing id leaves its field null instead of failing here, while the fragment uses these
   * fields without null checks, so the layout must contain each of these views.
   */
  @UiThread
  public ClientInfoDataFragment_ViewBinding(ClientInfoDataFragment target, View source) {
    this.target = target;

    target.base_layout = Utils.findOptionalViewAsType(source, R.id.base_layout, "field 'base_layout'", LinearLayout.class);
    target.contact_layout = Utils.findOptionalViewAsType(source, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
    target.tv_contact_info = Utils.findOptionalViewAsType(source, R.id.tv_contact_info, "field 'tv_contact_info'", TextView.class);
    target.tv_base_info = Utils.findOptionalViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
    target.tv_is_bottom = Utils.findOptionalViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    target.tv_courier_name_tag = Utils.findOptionalViewAsType(source, R.id.tv_courier_name_tag, "field 'tv_courier_name_tag'", TextView.class);
    target.tv_address_courier_name = Utils.findOptionalViewAsType(source, R.id.tv_address_courier_name, "field 'tv_address_courier_name'", TextView.class);
    target.tv_company_guest_number_tag = Utils.findOptionalViewAsType(source, R.id.tv_company_guest_number_tag, "field 'tv_company_guest_number_tag'", TextView.class);
    target.tv_company_guest_number = Utils.findOptionalViewAsType(source, R.id.tv_company_guest_number, "field 'tv_company_guest_number'", TextView.class);
    target.ll_client_account = Utils.findOptionalViewAsType(source, R.id.ll_client_account, "field 'll_client_account'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClientInfoDataFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these lets the old view tree be collected while the fragment object survives.
    target.base_layout = null;
    target.contact_layout = null;
    target.tv_contact_info = null;
    target.tv_base_info = null;
    target.tv_is_bottom = null;
    target.tv_courier_name_tag = null;
    target.tv_address_courier_name = null;
    target.tv_company_guest_number_tag = null;
    target.tv_company_guest_number = null;
    target.ll_client_account = null;
  }
}
