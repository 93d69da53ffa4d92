/*
 * Binds LoginOutActivity's two TextViews from a source view tree and makes a tap on OK_tv call
 * stop() through a debounced listener. viewOkTv keeps that view so unbind() can remove the
 * listener. unbind() nulls both fields and throws IllegalStateException if called a second time.
 */
package com.torritor.sellers.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class LoginOutActivity_ViewBinding implements Unbinder {
    private LoginOutActivity target;

    private View viewOkTv;

    /**
     * Uses the window's decor view as the source, so the layout must already be set.
     */
    @UiThread
    public LoginOutActivity_ViewBinding(LoginOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginOutActivity_ViewBinding(final LoginOutActivity target, View source) {
        this.target = target;

View view;
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.OK_tv, "field 'OK_tv' and method 'stop'");
    target.OK_tv = Utils.castView(view, R.id.OK_tv, "field 'OK_tv'", TextView.class);
    viewOkTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stop();
            }
        });
    }

    @Override
    public void unbind() {
        LoginOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hint_tv = null;
        target.OK_tv = null;

        viewOkTv.setOnClickListener(null);
        viewOkTv = null;

    }
}
