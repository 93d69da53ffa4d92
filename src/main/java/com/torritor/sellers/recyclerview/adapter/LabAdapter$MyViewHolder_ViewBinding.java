/*
 * Binds the two views of a LabAdapter.MyViewHolder from its item view and clears them on unbind.
 * The constructor runs first. unbind works only once, since the second call finds target null and
 * throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class LabAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LabAdapter.MyViewHolder target;

  @UiThread
  public LabAdapter$MyViewHolder_ViewBinding(LabAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_lab = Utils.findRequiredViewAsType(source, R.id.tv_lab, "field 'tv_lab'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    LabAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind fails at once.
    this.target = null;

    target.tv_lab = null;
    target.line = null;
  }
}
