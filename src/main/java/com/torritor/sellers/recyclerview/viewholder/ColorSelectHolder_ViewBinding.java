/*
 * Resolves the four ColorSelectHolder views by id into its fields when constructed and nulls them
 * in unbind. unbind may run only once per binding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ColorSelectHolder_ViewBinding implements Unbinder {
  private ColorSelectHolder target;

  @UiThread
  public ColorSelectHolder_ViewBinding(ColorSelectHolder target, View source) {
    this.target = target;

    // The quoted text names the field, data_layout, even though the id looked up is data_layout2.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout2, "field 'data_layout'", RelativeLayout.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'data_tv'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColorSelectHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_layout = null;
    target.data_tv = null;
    target.tv_num = null;
    target.iv_line = null;
  }
}
