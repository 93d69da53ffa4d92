/*
 * Fills ClientHolder's three fields with the views of their ids, each checked for its class, and
 * nulls them on unbind, which can run only once before it throws.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ClientHolder_ViewBinding implements Unbinder {
  private ClientHolder target;

  @UiThread
  public ClientHolder_ViewBinding(ClientHolder target, View source) {
    this.target = target;

    // name_tv and phone_tv come from ids tv_client_name and tv_client_phone, so the field names
    // and ids differ here.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout5, "field 'data_layout'", RelativeLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'name_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'phone_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_layout = null;
    target.name_tv = null;
    target.phone_tv = null;
  }
}
