/*
 * Fills the three NextProcessHolder view fields from a source view and nulls them in unbind, which
 * may run only once.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class NextProcessHolder_ViewBinding implements Unbinder {
  private NextProcessHolder holder;

  @UiThread
  public NextProcessHolder_ViewBinding(NextProcessHolder holder, View source) {
    this.holder = holder;

    // Casting to LinearLayout throws if the row layout gives this id another view type.
    holder.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
    holder.data_tv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'data_tv'", TextView.class);
    holder.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    NextProcessHolder target = this.holder;
    // holder is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.data_layout = null;
    target.data_tv = null;
    target.iv_line = null;
  }
}
