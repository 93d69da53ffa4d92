/*
 * Connects the pager, dot row, red dot and outer layout of PhotoActivity to its fields by id, and
 * clears them on unbind. Each lookup fails with the quoted description if the id is missing or the
 * view has the wrong class. Unbinding throws if called twice.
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

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source,R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source,R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.point_red = Utils.findRequiredView(source,R.id.point_red, "field 'point_red'");
    target.rl_view = Utils.findRequiredViewAsType(source,R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // The first call nulls target, which is how a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLinearLayout = null;
    target.point_red = null;
    target.rl_view = null;
  }
}
