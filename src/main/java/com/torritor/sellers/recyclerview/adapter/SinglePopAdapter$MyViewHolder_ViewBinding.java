/*
 * Looks up the three child views of a SinglePopAdapter.MyViewHolder by id in its item view,
 * assigns them to the holder, and clears them again on unbind.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SinglePopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SinglePopAdapter.MyViewHolder target;

  @UiThread
  public SinglePopAdapter$MyViewHolder_ViewBinding(SinglePopAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class; the quoted field name is used in that message.
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_add_new = Utils.findRequiredViewAsType(source, R.id.tv_add_new, "field 'tv_add_new'", TextView.class);
  }

  @Override
  public void unbind() {
    SinglePopAdapter.MyViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_data = null;
    target.recycler = null;
    target.tv_add_new = null;
  }
}
