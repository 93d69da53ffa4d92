/*
 * ButterKnife binding that fills NewHomeActivity's viewpager and iv_message_point from a root
 * view, by default the window's decor view, and nulls them again on unbind. findRequiredViewAsType
 * throws if a view is missing or has another type.
 */
package com.torritor.sellers.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CustomViewPager;

public class NewHomeActivity_ViewBinding implements Unbinder {
  private NewHomeActivity target;

  @UiThread
  public NewHomeActivity_ViewBinding(NewHomeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    NewHomeActivity target = this.target;
    // unbind may run only once, because target is nulled on the first call.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.viewpager = null;
      target.iv_message_point = null;
    }
  }

  @UiThread
  public NewHomeActivity_ViewBinding(NewHomeActivity activity, View view) {
    this.target = activity;
    activity.viewpager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewpager'", CustomViewPager.class);

    activity.iv_message_point = Utils.findRequiredViewAsType(view, R.id.iv_message_point, "field 'iv_message_point'", ImageView.class);
  }
}
