/*
 * Binds the views of a SwitchAccountActivity to its fields and wires three click handlers, then
 * undoes all of it in unbind. The two-argument constructor looks up each view by id under source,
 * throwing if one is missing, and stores it in the activity's field. It keeps the three clickable
 * views in this object so unbind can later detach their listeners. unbind clears the activity's
 * fields and the held views, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.torritor.sellers.activity;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

public class SwitchAccountActivity_ViewBinding implements Unbinder {
  private SwitchAccountActivity target;

  private View titleRightView;

  private View loginOtherAccountView;

  private View backView;

  @UiThread
  public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target) {
    // The window's decor view is the root for every lookup, so the layout must already be in the
    // window or the required-view lookups throw.
    this(target,target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SwitchAccountActivity switchAccountActivity = this.target;
    if (switchAccountActivity != null) {
      // Clearing target first is what makes a second unbind call fall through to the throw below.
      this.target = null;
      switchAccountActivity.title_tv = null;
      switchAccountActivity.tv_title_right = null;

      switchAccountActivity.tv_content = null;
      switchAccountActivity.rv_list = null;
      switchAccountActivity.ll_login_other_account = null;
      switchAccountActivity.ll_user = null;
      switchAccountActivity.ll_login_other = null;
      switchAccountActivity.tv_login_other_text = null;
      // Each listener is detached before its reference is dropped, so the view no longer calls
      // back into the activity after unbinding.
      this.titleRightView.setOnClickListener(null);
      this.titleRightView = null;
      this.loginOtherAccountView.setOnClickListener(null);
      this.loginOtherAccountView = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }

  @UiThread
  public SwitchAccountActivity_ViewBinding(final SwitchAccountActivity target, View source) {
    this.target = target;
    target.title_tv = Utils.findRequiredViewAsType(source,R.id.title_tv,"field 'title_tv'",TextView.class);
    // One view serves as both the tv_title_right field and the click source for manageOrCancel;
    // castView checks that it is a TextView.
    View view = Utils.findRequiredView(source,R.id.tv_title_right,"field 'tv_title_right' and method 'manageOrCancel'");
    target.tv_title_right = Utils.castView(view,R.id.tv_title_right,"field 'tv_title_right'",TextView.class);
    this.titleRightView = view;
    // The debouncing listener lets ButterKnife drop rapid repeated clicks before they reach the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.manageOrCancel();
        }
      });
    target.tv_content = Utils.findRequiredViewAsType(source,R.id.tv_content,"field 'tv_content'",TextView.class);
    // The rv_list field is filled from the id rv_list2, not rv_list.
    target.rv_list = Utils.findRequiredViewAsType(source,R.id.rv_list2,"field 'rv_list'",RecyclerView.class);
    view = Utils.findRequiredView(source,R.id.ll_login_other_account,"field 'll_login_other_account' and method 'otherAccount'");
    target.ll_login_other_account = Utils.castView(view,R.id.ll_login_other_account,"field 'll_login_other_account'",LinearLayout.class);
    this.loginOtherAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.otherAccount();
        }
      });
    target.ll_user = Utils.findRequiredViewAsType(source,R.id.ll_user,"field 'll_user'",LinearLayout.class);
    target.ll_login_other = Utils.findRequiredViewAsType(source,R.id.ll_login_other,"field 'll_login_other'",LinearLayout.class);
    target.tv_login_other_text = Utils.findRequiredViewAsType(source,R.id.tv_login_other_text,"field 'tv_login_other_text'",TextView.class);
    // source is overwritten here to hold the back button, so every lookup that needs the root view
    // must come before this line.
    source = Utils.findRequiredView(source,R.id.btn_title_left,"method 'back'");
    this.backView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.back();
        }
      });
  }
}
