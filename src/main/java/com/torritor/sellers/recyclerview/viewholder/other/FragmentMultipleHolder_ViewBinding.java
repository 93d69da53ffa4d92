/*
 * Assigns the ten view fields of a FragmentMultipleHolder from an inflated row view, and clears
 * them on release. The constructor looks up each id, checks it against the expected class, and
 * stores the view in the holder. unbind() clears the holder reference and then every field it set.
 * Construction must come first, and unbind() may be called only once.
 */
package com.torritor.sellers.recyclerview.viewholder.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * 类描述：多选
 */
public class FragmentMultipleHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  private FragmentMultipleHolder target;

  @UiThread
  public FragmentMultipleHolder_ViewBinding(FragmentMultipleHolder target, View source) {
    this.target = target;

    // All ten lookups are required, so the row layout has to contain every id. A missing id or a
    // wrong widget class throws IllegalStateException carrying the quoted field name.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.select_cb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'data_tv'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.ic_sort = Utils.findRequiredViewAsType(source, R.id.ic_sort, "field 'ic_sort'", ImageView.class);
    target.select_multiple_layout = Utils.findRequiredViewAsType(source, R.id.select_multiple_layout, "field 'select_multiple_layout'", LinearLayout.class);
    // The swipe container is cast to the app's SwipeMenuLayout, so a plain layout with this id
    // would fail at this lookup.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_already_in_the_end = Utils.findRequiredViewAsType(source, R.id.tv_already_in_the_end, "field 'tv_already_in_the_end'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMultipleHolder target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_layout = null;
    target.select_cb = null;
    target.data_tv = null;
    target.tv_default = null;
    target.ic_sort = null;
    target.select_multiple_layout = null;
    target.swipe_layout = null;
    target.tv_edit = null;
    target.tv_delete = null;
    target.tv_already_in_the_end = null;
  }
}
