/*
 * Connects the dot row, moving dot, outer layout and pager of PhotoActivity2 to its fields by id,
 * and clears those fields again on unbind. No listeners are attached here, so unbinding only drops
 * references. A second unbind throws because the stored activity is already null.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoActivity2_ViewBinding implements Unbinder {
  private PhotoActivity2 target;

  @UiThread
  public PhotoActivity2_ViewBinding(PhotoActivity2 target) {
    // The window's decor view is the root searched, so binding must follow setting the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity2_ViewBinding(PhotoActivity2 target, View source) {
    this.target = target;

    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
    target.dot_view = Utils.findRequiredView(source, R.id.dot_view, "field 'dot_view'");
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.pics_view, "field 'pics_view'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dots_layout = null;
    target.dot_view = null;
    target.pics_layout = null;
    target.pics_view = null;
  }
}
