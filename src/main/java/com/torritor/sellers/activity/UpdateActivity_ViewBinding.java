/*
 * Binds the single ll_dialog view of an UpdateActivity, found under the decor view or a given
 * root, and throws if the id is absent. unbind clears the field, and a second call throws
 * IllegalStateException.
 */
package com.torritor.sellers.activity;

import com.torritor.sellers.R;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    UpdateActivity updateActivity = this.target;
    if (updateActivity != null) {
      this.target = null;
      updateActivity.ll_dialog = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;
    // No cast is needed because the field is a plain View.
    target.ll_dialog = Utils.findRequiredView(source,R.id.ll_dialog,"field 'll_dialog'");
  }
}
