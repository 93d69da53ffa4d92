/*
 * Looks up the four child views of a SortListAdapter.SortListHolder by id in its item view,
 * assigns them to the holder, and clears them again on unbind.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SortListAdapter$SortListHolder_ViewBinding implements Unbinder {
  private SortListAdapter.SortListHolder target;

  @UiThread
  public SortListAdapter$SortListHolder_ViewBinding(SortListAdapter.SortListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class.
    target.et_sort_list = Utils.findRequiredViewAsType(source, R.id.et_sort_list, "field 'et_sort_list'", EditText.class);
    target.tv_sort_list = Utils.findRequiredViewAsType(source, R.id.tv_sort_list, "field 'tv_sort_list'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // rl_data is declared as a plain View, so it is fetched without a type check.
    target.rl_data = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data'");
  }

  @Override
  public void unbind() {
    SortListAdapter.SortListHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sort_list = null;
    target.tv_sort_list = null;
    target.iv_delete = null;
    target.rl_data = null;
  }
}
