/*
 * Copies the three view references a ProcessSelectAdapter row holder uses out of its inflated row
 * view, and clears them on unbind. Each lookup is required, so a layout that lacks one of these
 * ids fails while the binding is built.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class ProcessSelectAdapter$ProcessSelectViewHolder_ViewBinding implements Unbinder {
  private ProcessSelectAdapter.ProcessSelectViewHolder target;

  @UiThread
  public ProcessSelectAdapter$ProcessSelectViewHolder_ViewBinding(ProcessSelectAdapter.ProcessSelectViewHolder target,
      View source) {
    this.target = target;

    target.iv_process = Utils.findRequiredViewAsType(source, R.id.iv_process, "field 'iv_process'", ImageView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
  }

  @Override
  public void unbind() {
    ProcessSelectAdapter.ProcessSelectViewHolder target = this.target;
    // unbind may run only once per binding: the target is dropped before the fields, so a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_process = null;
    target.tv_process = null;
    target.ll_data = null;
  }
}
