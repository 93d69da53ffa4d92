/*
 * Looks up the one TextView of an InTheEndHolder by id in the constructor and nulls it in unbind,
 * which throws if the binding has already been cleared.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class InTheEndHolder_ViewBinding implements Unbinder {
  private InTheEndHolder target;

  @UiThread
  public InTheEndHolder_ViewBinding(InTheEndHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view found is not a
    // TextView.
    target.tv_already_in_the_end = Utils.findRequiredViewAsType(source, R.id.tv_already_in_the_end, "field 'tv_already_in_the_end'", TextView.class);
  }

  @Override
  public void unbind() {
    InTheEndHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_already_in_the_end = null;
  }
}
