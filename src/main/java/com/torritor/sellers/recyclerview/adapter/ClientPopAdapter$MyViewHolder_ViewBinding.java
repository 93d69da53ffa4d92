/*
 * Implements ButterKnife's Unbinder for ClientPopAdapter.MyViewHolder, looking up tv_group_name
 * from the inflated row and clearing it again on unbind.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientPopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClientPopAdapter.MyViewHolder holder;

  @UiThread
  public ClientPopAdapter$MyViewHolder_ViewBinding(ClientPopAdapter.MyViewHolder holder, View source) {
    this.holder = holder;
    // findRequiredViewAsType throws when the view is absent or is not a TextView, naming the field
    // in the message.
    holder.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientPopAdapter.MyViewHolder holder = this.holder;
    // The holder reference is nulled on the first unbind, so a second unbind throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv_group_name = null;
  }
}
