/*
 * Connects NewProcessActivity's annotated fields and its back method to views, looking each one up
 * by id in the given root view. The one-argument constructor uses the window's decor view as that
 * root. The back view gets a DebouncingOnClickListener that calls target.back(), and unbind clears
 * the fields and that listener.
 */
package com.torritor.sellers.activity.pattern;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewProcessActivity_ViewBinding implements Unbinder {
    private NewProcessActivity target;

    private View backView;

    @UiThread
    public NewProcessActivity_ViewBinding(NewProcessActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public NewProcessActivity_ViewBinding(final NewProcessActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'title_tv'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerview'", RecyclerView.class);
        View view2;
        // "method 'back'" is only the description used in the error if left_view is missing.
        view2 = Utils.findRequiredView(source, R.id.left_view, "method 'back'");
        backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * Nulling target first makes any second call throw IllegalStateException instead of clearing
     * again.
     */
    @Override
    public void unbind() {
        NewProcessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_tv = null;
        target.recyclerview = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
