/*
 * Binds the dialog's frame view with ButterKnife's required-view lookup, which throws at bind time
 * if the layout has no R.id.frame. unbind clears the field and works only once: a second call
 * throws IllegalStateException.
 */
package com.torritor.sellers.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class AddColorSizeDialogFragment_ViewBinding implements Unbinder {
  private AddColorSizeDialogFragment target;

  @UiThread
  public AddColorSizeDialogFragment_ViewBinding(AddColorSizeDialogFragment target,
      View source) {
    this.target = target;

    target.frame = Utils.findRequiredView(source, R.id.frame, "field 'frame'");
  }

  @Override
  public void unbind() {
    AddColorSizeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame = null;
  }
}
