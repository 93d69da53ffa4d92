/*
 * Binds the two views of ProcessProductInfoOrderFragment, the order list and the comment text,
 * from the inflated root by id, and unbind clears both fields again. A lookup fails with
 * IllegalStateException when its id is missing or of the wrong type, and unbind may be called only
 * once.
 */
package com.torritor.sellers.fragment.process;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessProductInfoOrderFragment_ViewBinding implements Unbinder {
  private ProcessProductInfoOrderFragment target;

  @UiThread
  public ProcessProductInfoOrderFragment_ViewBinding(ProcessProductInfoOrderFragment target,
      View source) {
    this.target = target;

    target.recycler_order = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recycler_order'", RecyclerView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcessProductInfoOrderFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_order = null;
    target.tv_comment = null;
  }
}
