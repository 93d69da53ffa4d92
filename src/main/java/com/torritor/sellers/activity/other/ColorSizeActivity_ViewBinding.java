/*
 * Binds ColorSizeActivity's frame and title fields and routes clicks on btn_title_left to back.
 * The click view is kept in a field so unbind can detach its listener. unbind clears the fields
 * and throws if it is called a second time.
 */
package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ColorSizeActivity_ViewBinding implements Unbinder {
    private ColorSizeActivity target;

    private View view2131361956;

    @UiThread
    public ColorSizeActivity_ViewBinding(ColorSizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColorSizeActivity_ViewBinding(final ColorSizeActivity target, View source) {
        this.target = target;

        View view;
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        // btn_title_left has no field on the activity and is bound only for its click handler,
        // which is how the id-less @OnClick on back gets its view.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ColorSizeActivity target = this.target;
        // Clearing this.target right after the check makes any repeat unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frame = null;
        target.tv_title_name = null;

        view2131361956.setOnClickListener(null);
        view2131361956 = null;
    }
}
