/*
 * Assigns and later clears the four view fields of a FragmentRadioHolder. The constructor requires
 * each id to be present under source with the expected class; otherwise findRequiredViewAsType
 * throws IllegalStateException. unbind() throws if called twice; otherwise it drops the holder
 * reference and nulls all four fields.
 */
package com.torritor.sellers.recyclerview.viewholder.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

/**
 * 类描述：单选
 */
public class FragmentRadioHolder_ViewBinding implements Unbinder {
  private FragmentRadioHolder target;

  @UiThread
  public FragmentRadioHolder_ViewBinding(FragmentRadioHolder target, View source) {
    this.target = target;

    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.select_cb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'data_tv'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentRadioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, so the binding stops referencing the holder even though
    // the local copy is still used below.
    this.target = null;

    target.data_layout = null;
    target.select_cb = null;
    target.data_tv = null;
    target.tv_default = null;
  }
}
