/*
 * Finds PopAdapter.MyViewHolder's text view and divider in the row view by id and writes them into
 * the holder's fields. unbind clears those fields again.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PopAdapter.MyViewHolder target;

  @UiThread
  public PopAdapter$MyViewHolder_ViewBinding(PopAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The field description names the field in the error ButterKnife raises when the id is missing
    // from the layout.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    PopAdapter.MyViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.line = null;
  }
}
