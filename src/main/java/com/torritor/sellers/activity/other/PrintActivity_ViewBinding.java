/*
 * Binds the views of a PrintActivity layout to that activity's fields and attaches click handlers,
 * then undoes both in unbind. The constructor looks each view up by id under a root view and
 * assigns it to the matching field on the target. Five views also get a DebouncingOnClickListener
 * that forwards to focusable, printIp, configIp, btnConfirm or back. Those five are kept in this
 * class's own fields so unbind can detach their listeners. unbind works once per instance; a
 * second call throws IllegalStateException.
 */
package com.torritor.sellers.activity.other;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.widget.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrintActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and checks it to detect a repeated
   * call.
   */
  private PrintActivity target;

  /**
   * Each of these view fields holds a view that received a click listener, so unbind can remove
   * that listener later.
   */
  private View view2131362070;

  private View view2131362850;

  private View view2131362580;

  private View view2131361901;

  private View view2131361956;

  @UiThread
  public PrintActivity_ViewBinding(PrintActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's current window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintActivity_ViewBinding(final PrintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.ll_print_ip = Utils.findRequiredViewAsType(source, R.id.ll_print_ip, "field 'll_print_ip'", LinearLayout.class);
    target.tv_print_ip_tag = Utils.findRequiredViewAsType(source, R.id.tv_print_ip_tag, "field 'tv_print_ip_tag'", TextView.class);
    // Looks the view up first and casts it separately, so the same view can both fill the field
    // and receive a listener.
    view = Utils.findRequiredView(source, R.id.edit_print_ip, "field 'edit_print_ip' and method 'focusable'");
    target.edit_print_ip = Utils.castView(view, R.id.edit_print_ip, "field 'edit_print_ip'", ClearEditText.class);
    view2131362070 = view;
    // The debouncing listener filters rapid repeat clicks before calling the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusable();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_print_ip, "field 'iv_print_ip' and method 'printIp'");
    target.iv_print_ip = Utils.castView(view, R.id.iv_print_ip, "field 'iv_print_ip'", ImageView.class);
    view2131362850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printIp();
      }
    });
    target.ll_config_ip = Utils.findRequiredViewAsType(source, R.id.ll_config_ip, "field 'll_config_ip'", LinearLayout.class);
    target.tv_config_ip_tag = Utils.findRequiredViewAsType(source, R.id.tv_config_ip_tag, "field 'tv_config_ip_tag'", TextView.class);
    target.tv_config_ip = Utils.findRequiredViewAsType(source, R.id.tv_config_ip, "field 'tv_config_ip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_config_ip, "field 'iv_config_ip' and method 'configIp'");
    target.iv_config_ip = Utils.castView(view, R.id.iv_config_ip, "field 'iv_config_ip'", ImageView.class);
    view2131362580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.configIp();
      }
    });
    target.iv_config_ip_line = Utils.findRequiredViewAsType(source, R.id.iv_config_ip_line, "field 'iv_config_ip_line'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btnConfirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirm();
      }
    });
    // The back button has no field on the target; only its listener is bound, and this class keeps
    // the reference for unbind.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the guard above.
    this.target = null;

    target.title_tv = null;
    target.ll_print_ip = null;
    target.tv_print_ip_tag = null;
    target.edit_print_ip = null;
    target.iv_print_ip = null;
    target.ll_config_ip = null;
    target.tv_config_ip_tag = null;
    target.tv_config_ip = null;
    target.iv_config_ip = null;
    target.iv_config_ip_line = null;
    target.btn_confirm = null;

    // The anonymous listeners capture the target, so detaching them stops these views from keeping
    // the activity reachable.
    view2131362070.setOnClickListener(null);
    view2131362070 = null;
    view2131362850.setOnClickListener(null);
    view2131362850 = null;
    view2131362580.setOnClickListener(null);
    view2131362580 = null;
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
  }
}
