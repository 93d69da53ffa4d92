/*
 * Connects DataFragment's three view fields to the views of its layout when constructed, and
 * clears them again on unbind.
 */
package com.torritor.sellers.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SideBar;

import butterknife.internal.Utils;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view with that id is missing or of another type; the string names
    // the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
    target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
  }

  @Override
  public void unbind() {
    DataFragment target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.sb_color = null;
    target.tv_side_bar_text = null;
  }
}
