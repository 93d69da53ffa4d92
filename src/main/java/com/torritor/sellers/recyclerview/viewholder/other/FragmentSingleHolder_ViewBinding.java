/*
 * Fills and clears the three view fields of a FragmentSingleHolder. It follows the same
 * required-lookup and single-unbind rules as the other binding classes here.
 */
package com.torritor.sellers.recyclerview.viewholder.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * 类描述：单选
 */
public class FragmentSingleHolder_ViewBinding implements Unbinder {
  private FragmentSingleHolder target;

  @UiThread
  public FragmentSingleHolder_ViewBinding(FragmentSingleHolder target, View source) {
    this.target = target;

    // The check box id comes through the androidx.appcompat import, not the app's package. The row
    // must use that id for its check box, or this required lookup throws.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The field data_layout is filled from the data_layout2 id. The quoted text names the field,
    // so a failed lookup reports data_layout.
    target.data_layout = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.data_layout2, "field 'data_layout'", RelativeLayout.class);
    target.data_tv = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.data_tv, "field 'data_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentSingleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.data_layout = null;
    target.data_tv = null;
  }
}
