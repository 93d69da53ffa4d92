/*
 * Sets the IngredientHolder's only text field from id data_tv when constructed and nulls it on the
 * single allowed unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class IngredientHolder_ViewBinding implements Unbinder {
  private IngredientHolder target;

  @UiThread
  public IngredientHolder_ViewBinding(IngredientHolder target, View source) {
    this.target = target;

    // The quoted text names the field singleTxt, so a failed lookup of data_tv is reported under
    // that field name.
    target.singleTxt = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'singleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    IngredientHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleTxt = null;
  }
}
