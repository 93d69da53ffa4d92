/*
 * Looks up the four views of a MultipleHolder row under a source view and assigns them to the
 * holder's fields. It keeps the holder so that unbind can later clear those same fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class MultipleHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and the null check in unbind depends on
   * that.
   */
  private MultipleHolder holder;

  @UiThread
  public MultipleHolder_ViewBinding(MultipleHolder holder, View source) {
    this.holder = holder;

    holder.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    holder.select_cb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    holder.data_tv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'data_tv'", TextView.class);
    holder.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleHolder target = this.holder;
    // A second unbind finds holder already null and throws here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.data_layout = null;
    target.select_cb = null;
    target.data_tv = null;
    target.tv_default = null;
  }
}
