/*
 * Connects CodeInfoActivity's annotated fields and click methods to views found under a root view.
 * The constructor looks up each id, checks its type and assigns the activity field. It also
 * attaches debouncing listeners that call share, copy and back. unbind reverses this by nulling
 * every field it set and detaching those three listeners. Construction must follow inflation of
 * the layout, because each lookup throws for an absent id, and unbind may run only once.
 */
package com.torritor.sellers.activity.code;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CodeInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null so that a second call is
   * detected.
   */
  private CodeInfoActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View shareView;

  private View copyView;

  private View backView;

  @UiThread
  public CodeInfoActivity_ViewBinding(CodeInfoActivity target) {
    // Searches from the window decor view, so any id in the activity's content hierarchy resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeInfoActivity_ViewBinding(final CodeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type. The quoted description is used only in that message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view that also has a click method is fetched once, cast into its field, saved for unbind,
    // and then given its listener. Its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'share'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    shareView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs. share() then applies its own ClickFilter check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.btn_title_right2 = Utils.findRequiredViewAsType(source, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    target.rl_client_name = Utils.findRequiredViewAsType(source, R.id.rl_client_name, "field 'rl_client_name'", RelativeLayout.class);
    target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    target.rl_bind_user = Utils.findRequiredViewAsType(source, R.id.rl_bind_user, "field 'rl_bind_user'", RelativeLayout.class);
    target.tv_bind_user_tag = Utils.findRequiredViewAsType(source, R.id.tv_bind_user_tag, "field 'tv_bind_user_tag'", TextView.class);
    target.tv_bind_user = Utils.findRequiredViewAsType(source, R.id.tv_bind_user, "field 'tv_bind_user'", TextView.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.tv_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_status_tag, "field 'tv_status_tag'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.tv_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_code_tag, "field 'tv_code_tag'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    // Same pattern as the share button, with copy() as the click target.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'copy'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    target.rl_code_time = Utils.findRequiredViewAsType(source, R.id.rl_code_time, "field 'rl_code_time'", RelativeLayout.class);
    target.tv_code_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_code_time_tag, "field 'tv_code_time_tag'", TextView.class);
    target.tv_code_time = Utils.findRequiredViewAsType(source, R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
    target.rl_unbind_user = Utils.findRequiredViewAsType(source, R.id.rl_unbind_user, "field 'rl_unbind_user'", RelativeLayout.class);
    target.tv_unbind_user_tag = Utils.findRequiredViewAsType(source, R.id.tv_unbind_user_tag, "field 'tv_unbind_user_tag'", TextView.class);
    target.sv_unbind_user = Utils.findRequiredViewAsType(source, R.id.sv_unbind_user, "field 'sv_unbind_user'", SwitchView.class);
    target.rl_send_email = Utils.findRequiredViewAsType(source, R.id.rl_send_email, "field 'rl_send_email'", RelativeLayout.class);
    target.tv_send_email_tag = Utils.findRequiredViewAsType(source, R.id.tv_send_email_tag, "field 'tv_send_email_tag'", TextView.class);
    target.sv_send_email = Utils.findRequiredViewAsType(source, R.id.sv_send_email, "field 'sv_send_email'", SwitchView.class);
    target.rl_rq_code = Utils.findRequiredViewAsType(source, R.id.rl_rq_code, "field 'rl_rq_code'", RelativeLayout.class);
    target.iv_rq_code = Utils.findRequiredViewAsType(source, R.id.iv_rq_code, "field 'iv_rq_code'", ImageView.class);
    target.sv_code_share = Utils.findRequiredViewAsType(source, R.id.sv_code_share, "field 'sv_code_share'", ScrollView.class);
    target.tv_code_share_name = Utils.findRequiredViewAsType(source, R.id.tv_code_share_name, "field 'tv_code_share_name'", TextView.class);
    target.tv_code_share_phone = Utils.findRequiredViewAsType(source, R.id.tv_code_share_phone, "field 'tv_code_share_phone'", TextView.class);
    target.iv_code_share_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_code_share_qr_code, "field 'iv_code_share_qr_code'", ImageView.class);
    target.tv_code_share_content = Utils.findRequiredViewAsType(source, R.id.tv_code_share_content, "field 'tv_code_share_content'", TextView.class);
    // btn_title_left has no field in the activity, only the back() listener. For this id unbind
    // therefore only detaches the listener and clears backView.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CodeInfoActivity target = this.target;
    // A second call throws. target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity keeps no view references after
    // unbinding.
    target.tv_title = null;
    target.btn_title_right = null;
    target.btn_title_right2 = null;
    target.rl_client_name = null;
    target.tv_client_name_tag = null;
    target.tv_client_name = null;
    target.rl_bind_user = null;
    target.tv_bind_user_tag = null;
    target.tv_bind_user = null;
    target.rl_status = null;
    target.tv_status_tag = null;
    target.tv_status = null;
    target.rl_code = null;
    target.tv_code_tag = null;
    target.tv_code = null;
    target.tv_copy = null;
    target.rl_code_time = null;
    target.tv_code_time_tag = null;
    target.tv_code_time = null;
    target.rl_unbind_user = null;
    target.tv_unbind_user_tag = null;
    target.sv_unbind_user = null;
    target.rl_send_email = null;
    target.tv_send_email_tag = null;
    target.sv_send_email = null;
    target.rl_rq_code = null;
    target.iv_rq_code = null;
    target.sv_code_share = null;
    target.tv_code_share_name = null;
    target.tv_code_share_phone = null;
    target.iv_code_share_qr_code = null;
    target.tv_code_share_content = null;

    // The anonymous listeners capture the activity, so removing them drops the views' hold on it.
    shareView.setOnClickListener(null);
    shareView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
