/*
 * Binds a ProductionPrintDialog's widget fields and click handlers to views found by id under one
 * root view, and releases them again in unbind. Each required lookup fails when the id is missing
 * or has the wrong type, and the message names the field. Four of the views get debouncing click
 * listeners that call methods on the dialog. Those views are kept in fields so unbind can detach
 * their listeners. unbind can run only once, because it clears the target first and a second call
 * throws.
 */
package com.torritor.sellers.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class ProductionPrintDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind; null means the bindings are already cleared, which unbind
     * checks first.
     */
    private ProductionPrintDialog target;

    /**
     * Kept only so unbind can remove the click listener on the edit_print_ip view.
     */
    private View view2070;

    private View view2850;

    private View view2580;

    private View view1901;

    @UiThread
    public ProductionPrintDialog_ViewBinding(ProductionPrintDialog target) {
        // Uses the window's decor view as the root, so every id is searched across the dialog's
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductionPrintDialog_ViewBinding(final ProductionPrintDialog target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_tv'", TextView.class);
        target.ll_print_ip = Utils.findRequiredViewAsType(source, R.id.ll_print_ip, "field 'll_print_ip'", LinearLayout.class);
        target.tv_print_ip_tag = Utils.findRequiredViewAsType(source, R.id.tv_print_ip_tag, "field 'tv_print_ip_tag'", TextView.class);
        // One lookup serves both purposes: the view is cast into the field and also receives the
        // click listener, so the field and the click source are the same view.
        view = Utils.findRequiredView(source, R.id.edit_print_ip, "field 'edit_print_ip' and method 'focusable'");
        target.edit_print_ip = Utils.castView(view, R.id.edit_print_ip, "field 'edit_print_ip'", ClearEditText.class);
        view2070 = view;
        // A DebouncingOnClickListener forwards only doClick. Taps that come too close together are
        // dropped before they reach the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.focusable();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_print_ip, "field 'iv_print_ip' and method 'printIp'");
        target.iv_print_ip = Utils.castView(view, R.id.iv_print_ip, "field 'iv_print_ip'", ImageView.class);
        view2850 = view;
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
        view2580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.configIp();
            }
        });
        target.iv_config_ip_line = Utils.findRequiredViewAsType(source, R.id.iv_config_ip_line, "field 'iv_config_ip_line'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btnConfirm'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        view1901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        ProductionPrintDialog target = this.target;
        // A second call fails here rather than dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call is detected even if clearing below
        // fails.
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

        // Removing the listeners drops the anonymous listeners' references to the dialog, so the
        // views no longer call into it.
        view2070.setOnClickListener(null);
        view2070 = null;
        view2850.setOnClickListener(null);
        view2850 = null;
        view2580.setOnClickListener(null);
        view2580 = null;
        view1901.setOnClickListener(null);
        view1901 = null;
    }
}
