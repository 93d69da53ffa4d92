/*
 * Binds the activity's ll_jump_bg view from the given root view and clears it on unbind.
 */
package com.torritor.sellers.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class JumpActivity_ViewBinding implements Unbinder {
  private JumpActivity target;

  @UiThread
  public JumpActivity_ViewBinding(JumpActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JumpActivity_ViewBinding(JumpActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or not a LinearLayout.
    target.ll_jump_bg = Utils.findRequiredViewAsType(source, R.id.ll_jump_bg, "field 'll_jump_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JumpActivity target = this.target;
    // A second unbind call fails, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_jump_bg = null;
  }
}
