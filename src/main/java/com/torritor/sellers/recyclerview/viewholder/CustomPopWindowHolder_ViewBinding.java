/*
 * Binds the three CustomPopWindowHolder views by id when constructed and nulls them on the single
 * allowed unbind call.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CustomPopWindowHolder_ViewBinding implements Unbinder {
  private CustomPopWindowHolder target;

  @UiThread
  public CustomPopWindowHolder_ViewBinding(CustomPopWindowHolder target, View source) {
    this.target = target;

    // Typed lookups throw IllegalStateException naming the quoted field when an id is missing or
    // its view has another class. The row layout therefore needs a LinearLayout on data_layout2
    // and an ImageView on iv_line.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout2, "field 'data_layout'", LinearLayout.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'data_tv'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomPopWindowHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_layout = null;
    target.data_tv = null;
    target.iv_line = null;
  }
}
