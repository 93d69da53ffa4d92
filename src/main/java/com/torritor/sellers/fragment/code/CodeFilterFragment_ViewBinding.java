/*
 * Binds a CodeFilterFragment's layout views to its fields and routes their click and focus events
 * to its methods, using ButterKnife's runtime helpers. The constructor looks up each view by id in
 * the source hierarchy, casts it, stores it on the target, and attaches listeners that call sure,
 * reset, focusChange, status or clearClick on the target. Several listened-to views are also kept
 * in private fields so that unbind can detach their listeners. The constructor must run before
 * unbind, and unbind may succeed only once.
 */
package com.torritor.sellers.fragment.code;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CodeFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private CodeFilterFragment target;

  private View viewReset;

  private View viewSure;

  private View viewClientName;

  private View viewBindUser;

  private View viewStatus;

  private View viewClear;

  @UiThread
  public CodeFilterFragment_ViewBinding(final CodeFilterFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks the id, the lookup fails with an exception whose message uses the quoted
    // description to name the missing field.
    target.view_bar =  Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.title_tv =  Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
    target.btn_title_left =  Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    // Fetched once as a plain View so the same reference can be cast into the field, kept for
    // unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'sure'");
    target.btn_title_right2 =  Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    viewSure = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls sure() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'reset'");
    target.btn_title_right =  Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    // Both this text and btn_title_right2 call sure(), and tv_reset and btn_title_right both call
    // reset(), so the title bar and bottom bar trigger the same actions.
    target.tv_sure =  Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_sure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    target.tv_reset =  Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_reset.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    target.rl_client_name =  Utils.findRequiredViewAsType(source, R.id.rl_client_name, "field 'rl_client_name'", RelativeLayout.class);
    target.tv_client_name_tag =  Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_client_name, "field 'et_client_name' and method 'focusChange'");
    target.et_client_name =  Utils.castView(view, R.id.et_client_name, "field 'et_client_name'", EditText.class);
    viewClientName = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Both edit fields share focusChange, so the handler receives the view, cast to EditText,
        // to tell which field changed focus.
        target.focusChange( Utils.castParam(v, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
      }
    });
    target.rl_bind_user =  Utils.findRequiredViewAsType(source, R.id.rl_bind_user, "field 'rl_bind_user'", RelativeLayout.class);
    target.tv_bind_user_tag =  Utils.findRequiredViewAsType(source, R.id.tv_bind_user_tag, "field 'tv_bind_user_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_bind_user, "field 'et_bind_user' and method 'focusChange'");
    target.et_bind_user =  Utils.castView(view, R.id.et_bind_user, "field 'et_bind_user'", EditText.class);
    viewBindUser = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.focusChange( Utils.castParam(v, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
      }
    });
    target.rl_status =  Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.tv_status_tag =  Utils.findRequiredViewAsType(source, R.id.tv_status_tag, "field 'tv_status_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'status'");
    target.tv_status =  Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    viewStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.status();
      }
    });
    // rl_filter is bound only for its click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.rl_filter, "method 'clearClick'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    CodeFilterFragment target = this.target;
    // A second unbind throws here instead of clearing fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.view_bar = null;
    target.title_tv = null;
    target.btn_title_left = null;
    target.btn_title_right2 = null;
    target.btn_title_right = null;
    target.tv_sure = null;
    target.tv_reset = null;
    target.rl_client_name = null;
    target.tv_client_name_tag = null;
    target.et_client_name = null;
    target.rl_bind_user = null;
    target.tv_bind_user_tag = null;
    target.et_bind_user = null;
    target.rl_status = null;
    target.tv_status_tag = null;
    target.tv_status = null;

    // Removing the listeners drops the anonymous handlers, which reference the target, so the
    // views no longer keep the fragment reachable.
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewClientName.setOnFocusChangeListener(null);
    viewClientName = null;
    viewBindUser.setOnFocusChangeListener(null);
    viewBindUser = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
