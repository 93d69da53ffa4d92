/*
 * Connects a CustomPrintDialog's view fields and click handlers to its layout, and later releases
 * them. The constructor looks up each required view in the source view and casts it into the
 * dialog's field. For four of those views it also installs a debouncing click listener that calls
 * a dialog method, and keeps the view here. unbind() may run only once after construction: it
 * nulls the dialog's fields, detaches the four listeners and drops the saved views.
 */
package com.torritor.sellers.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.torritor.sellers.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomPrintDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind(). A null value marks the bindings as already cleared.
   */
  private CustomPrintDialog target;

  /**
   * The four clickable views are kept so unbind() can still remove their listeners after the
   * dialog's own fields have been nulled.
   */
  private View editPrintIpView;

  private View printIpView;

  private View configIpView;

  private View confirmView;

  @UiThread
  public CustomPrintDialog_ViewBinding(CustomPrintDialog target) {
    // With no explicit source, lookups run against the dialog window's decor view, so the dialog's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomPrintDialog_ViewBinding(final CustomPrintDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
    target.ll_print_ip = Utils.findRequiredViewAsType(source, R.id.ll_print_ip, "field 'll_print_ip'", LinearLayout.class);
    target.tv_print_ip_tag = Utils.findRequiredViewAsType(source, R.id.tv_print_ip_tag, "field 'tv_print_ip_tag'", TextView.class);
    // One lookup serves both the field and the click binding, so the same view is cast into
    // edit_print_ip and receives the listener that calls focusable().
    view = Utils.findRequiredView(source, R.id.edit_print_ip, "field 'edit_print_ip' and method 'focusable'");
    target.edit_print_ip = Utils.castView(view, R.id.edit_print_ip, "field 'edit_print_ip'", ClearEditText.class);
    editPrintIpView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap runs the dialog method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.focusable();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_print_ip, "field 'iv_print_ip' and method 'printIp'");
    target.iv_print_ip = Utils.castView(view, R.id.iv_print_ip, "field 'iv_print_ip'", ImageView.class);
    printIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.printIp();
      }
    });
    target.ll_config_ip = Utils.findRequiredViewAsType(source, R.id.ll_config_ip, "field 'll_config_ip'", LinearLayout.class);
    target.tv_config_ip_tag = Utils.findRequiredViewAsType(source, R.id.tv_config_ip_tag, "field 'tv_config_ip_tag'", TextView.class);
    target.tv_config_ip = Utils.findRequiredViewAsType(source, R.id.tv_config_ip, "field 'tv_config_ip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_config_ip, "field 'iv_config_ip' and method 'configIp'");
    target.iv_config_ip = Utils.castView(view, R.id.iv_config_ip, "field 'iv_config_ip'", ImageView.class);
    configIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.configIp();
      }
    });
    target.iv_config_ip_line = Utils.findRequiredViewAsType(source, R.id.iv_config_ip_line, "field 'iv_config_ip_line'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btnConfirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    CustomPrintDialog target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The anonymous listeners capture the dialog, so detaching them stops these views from keeping
    // the dialog reachable.
    editPrintIpView.setOnClickListener(null);
    editPrintIpView = null;
    printIpView.setOnClickListener(null);
    printIpView = null;
    configIpView.setOnClickListener(null);
    configIpView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
