/*
 * Finds the container and text views of a CurrencyPopWindowHolder row by id in the constructor and
 * nulls both in unbind. A second unbind throws, because target is cleared on the first.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CurrencyPopWindowHolder_ViewBinding implements Unbinder {
  private CurrencyPopWindowHolder target;

  @UiThread
  public CurrencyPopWindowHolder_ViewBinding(CurrencyPopWindowHolder target, View source) {
    this.target = target;

    // Here id data_layout2 must be a LinearLayout, whereas ColorSelectHolder casts the same id to
    // RelativeLayout, so each row layout decides its own class for it.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout2, "field 'data_layout'", LinearLayout.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'data_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyPopWindowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_layout = null;
    target.data_tv = null;
  }
}
