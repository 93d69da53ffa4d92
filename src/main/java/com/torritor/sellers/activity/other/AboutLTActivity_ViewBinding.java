/*
 * Fills AboutLTActivity's two text fields from the given root and puts a debounced listener on the
 * title bar's left button that calls back(). unbind() reverses both and may run only once.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Binds AboutLTActivity's title and text and its back button.
 */
public class AboutLTActivity_ViewBinding implements Unbinder {
    private AboutLTActivity target;

    private View viewBack;

    @UiThread
    public AboutLTActivity_ViewBinding(AboutLTActivity target) {
        // Searches from the window's decor view, so both ids and btn_title_left must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutLTActivity_ViewBinding(final AboutLTActivity target, View source) {
        this.target = target;

        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.tv_about_content = Utils.findRequiredViewAsType(source, R.id.tv_about_content, "field 'tv_about_content'", TextView.class);
        // The back button binds only a method, so its view is kept here instead of in the
        // activity, for unbind() to detach its listener later.
        View view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AboutLTActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.tv_about_content = null;

        // Removing the listener drops the anonymous class that captured target, so the button no
        // longer keeps the activity reachable.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
