/*
 * Connects CodeEditActivity's fields to views in its layout and routes clicks on five views to its
 * handlers. The constructor looks up each view by id under a root view and assigns the typed
 * result to the matching activity field. It also attaches a DebouncingOnClickListener to each
 * clickable view and keeps that view in a field of its own. unbind undoes this: it clears the
 * activity fields and detaches the listeners, and it can run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

public class CodeEditActivity_ViewBinding implements Unbinder {
  private CodeEditActivity target;

  private View btnTitleAddView;

  private View clientNameView;

  private View statusView;

  private View codeTimeView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window
   * content.
   */
  @UiThread
  public CodeEditActivity_ViewBinding(CodeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeEditActivity_ViewBinding(final CodeEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. A layout
    // that drops any of these ids therefore fails as soon as the binding is created.
    target.tv_title = Utils.findRequiredViewAsType(
        source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The untyped lookup is used where the view is also a click target. castView then narrows it
    // for the field, while the untyped reference receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'submit'");
    target.btn_title_add = Utils.castView(
        view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    // Stored so that unbind can remove the listener later.
    btnTitleAddView = view;
    // DebouncingOnClickListener already filters rapid repeat taps, on top of the ClickFilter check
    // inside each handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View value) {
        target.submit();
      }
    });
    // A tap anywhere on the client row calls selectClient, which acts only in add mode.
    view = Utils.findRequiredView(source, R.id.rl_client_name, "field 'rl_client_name' and method 'selectClient'");
    target.rl_client_name = Utils.castView(
        view, R.id.rl_client_name, "field 'rl_client_name'", RelativeLayout.class);
    clientNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View value) {
        target.selectClient();
      }
    });
    target.tv_client_name_tag = Utils.findRequiredViewAsType(
        source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
    target.tv_client_name = Utils.findRequiredViewAsType(
        source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    target.iv_client_name_arrow = Utils.findRequiredViewAsType(
        source, R.id.iv_client_name_arrow, "field 'iv_client_name_arrow'", ImageView.class);
    target.rl_bind_user = Utils.findRequiredViewAsType(
        source, R.id.rl_bind_user, "field 'rl_bind_user'", RelativeLayout.class);
    target.tv_bind_user_tag = Utils.findRequiredViewAsType(
        source, R.id.tv_bind_user_tag, "field 'tv_bind_user_tag'", TextView.class);
    target.tv_bind_user = Utils.findRequiredViewAsType(
        source, R.id.tv_bind_user, "field 'tv_bind_user'", TextView.class);
    // A tap on the status row opens the status picker through selectStatus.
    view = Utils.findRequiredView(source, R.id.rl_status, "field 'rl_status' and method 'selectStatus'");
    target.rl_status = Utils.castView(
        view, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View value) {
        target.selectStatus();
      }
    });
    target.tv_status_tag = Utils.findRequiredViewAsType(
        source, R.id.tv_status_tag, "field 'tv_status_tag'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(
        source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.rl_code = Utils.findRequiredViewAsType(
        source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.tv_code_tag = Utils.findRequiredViewAsType(
        source, R.id.tv_code_tag, "field 'tv_code_tag'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(
        source, R.id.tv_code, "field 'tv_code'", TextView.class);
    // A tap on the expiry row opens the date picker through codeTime.
    view = Utils.findRequiredView(source, R.id.rl_code_time, "field 'rl_code_time' and method 'codeTime'");
    target.rl_code_time = Utils.castView(
        view, R.id.rl_code_time, "field 'rl_code_time'", RelativeLayout.class);
    codeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View value) {
        target.codeTime();
      }
    });
    target.tv_code_time_tag = Utils.findRequiredViewAsType(
        source, R.id.tv_code_time_tag, "field 'tv_code_time_tag'", TextView.class);
    target.tv_code_time = Utils.findRequiredViewAsType(
        source, R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
    target.rl_unbind_user = Utils.findRequiredViewAsType(
        source, R.id.rl_unbind_user, "field 'rl_unbind_user'", RelativeLayout.class);
    target.tv_unbind_user_tag = Utils.findRequiredViewAsType(
        source, R.id.tv_unbind_user_tag, "field 'tv_unbind_user_tag'", TextView.class);
    target.sv_unbind_user = Utils.findRequiredViewAsType(
        source, R.id.sv_unbind_user, "field 'sv_unbind_user'", SwitchView.class);
    target.rl_send_email = Utils.findRequiredViewAsType(
        source, R.id.rl_send_email, "field 'rl_send_email'", RelativeLayout.class);
    target.tv_send_email_tag = Utils.findRequiredViewAsType(
        source, R.id.tv_send_email_tag, "field 'tv_send_email_tag'", TextView.class);
    target.sv_send_email = Utils.findRequiredViewAsType(
        source, R.id.sv_send_email, "field 'sv_send_email'", SwitchView.class);
    target.rl_rq_code = Utils.findRequiredViewAsType(
        source, R.id.rl_rq_code, "field 'rl_rq_code'", RelativeLayout.class);
    target.iv_rq_code = Utils.findRequiredViewAsType(
        source, R.id.iv_rq_code, "field 'iv_rq_code'", ImageView.class);
    target.sv_code_share = Utils.findRequiredViewAsType(
        source, R.id.sv_code_share, "field 'sv_code_share'", ScrollView.class);
    target.tv_code_share_name = Utils.findRequiredViewAsType(
        source, R.id.tv_code_share_name, "field 'tv_code_share_name'", TextView.class);
    target.tv_code_share_phone = Utils.findRequiredViewAsType(
        source, R.id.tv_code_share_phone, "field 'tv_code_share_phone'", TextView.class);
    target.iv_code_share_qr_code = Utils.findRequiredViewAsType(
        source, R.id.iv_code_share_qr_code, "field 'iv_code_share_qr_code'", ImageView.class);
    target.tv_code_share_content = Utils.findRequiredViewAsType(
        source, R.id.tv_code_share_content, "field 'tv_code_share_content'", TextView.class);
    // The back view has no field in the activity; it is looked up only to receive the click that
    // calls back().
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View value) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CodeEditActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so activity code that touches them after unbind meets
    // null.
    target.tv_title = null;
    target.btn_title_add = null;
    target.rl_client_name = null;
    target.tv_client_name_tag = null;
    target.tv_client_name = null;
    target.iv_client_name_arrow = null;
    target.rl_bind_user = null;
    target.tv_bind_user_tag = null;
    target.tv_bind_user = null;
    target.rl_status = null;
    target.tv_status_tag = null;
    target.tv_status = null;
    target.rl_code = null;
    target.tv_code_tag = null;
    target.tv_code = null;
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

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // unbound activity.
    btnTitleAddView.setOnClickListener(null);
    btnTitleAddView = null;
    clientNameView.setOnClickListener(null);
    clientNameView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    codeTimeView.setOnClickListener(null);
    codeTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
