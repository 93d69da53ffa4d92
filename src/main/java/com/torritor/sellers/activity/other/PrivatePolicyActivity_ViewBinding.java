/*
 * Binds PrivatePolicyActivity's title text and web view fields to views found under a root view,
 * and sends debounced clicks on the back view to the activity's back method. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses every assignment and
 * detaches the click listener.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PrivatePolicyActivity_ViewBinding implements Unbinder {

    private PrivatePolicyActivity activity;

    /**
     * The back view has no field in the activity, so this reference is the only way unbind can
     * reach it to clear its listener.
     */
    private View viewBack;

    @UiThread
    public PrivatePolicyActivity_ViewBinding(PrivatePolicyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivatePolicyActivity_ViewBinding(final PrivatePolicyActivity activity, View source) {
        this.activity = activity;

        activity.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        activity.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });
    }

    @Override
    public void unbind() {
        PrivatePolicyActivity activity = this.activity;
        // A second unbind call fails at once, because the first one already cleared the activity
        // reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.tv_title_name = null;
        activity.webView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
