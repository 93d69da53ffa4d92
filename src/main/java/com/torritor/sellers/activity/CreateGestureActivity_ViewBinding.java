/*
 * Binds CreateGestureActivity's pattern indicator, pattern view, reset button and message text to
 * views found by id. Clicks on the reset button are routed to resetLockPattern. Binding must
 * happen before the activity touches these fields. unbind clears the fields and the reset
 * listener, and may run only once per binding object.
 */
package com.torritor.sellers.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.LockPatternIndicator;
import com.torritor.sellers.widget.LockPatternView;

public class CreateGestureActivity_ViewBinding implements Unbinder {

    private CreateGestureActivity target;

    /**
     * The reset button view, held so its click listener can be removed in unbind.
     */
    private View view2131364142;

    @UiThread
    public CreateGestureActivity_ViewBinding(CreateGestureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateGestureActivity_ViewBinding(final CreateGestureActivity target, View source) {
        this.target = target;

        View view;
        target.lockPatternIndicator = Utils.findRequiredViewAsType(source, R.id.lockIndicator, "field 'lockPatternIndicator'", LockPatternIndicator.class);
        target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockView, "field 'lockPatternView'", LockPatternView.class);
        // The same lookup serves both the resetBtn field and the click handler, so the view is
        // found once and then cast to Button.
        view = Utils.findRequiredView(source, R.id.resetBtn, "field 'resetBtn' and method 'resetLockPattern'");
        target.resetBtn = Utils.castView(view, R.id.resetBtn, "field 'resetBtn'", Button.class);
        view2131364142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetLockPattern();
            }
        });
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        CreateGestureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lockPatternIndicator = null;
        target.lockPatternView = null;
        target.resetBtn = null;
        target.messageTv = null;

        // Removing the listener stops a late tap from calling resetLockPattern on an activity
        // whose fields are already null.
        view2131364142.setOnClickListener(null);
        view2131364142 = null;
    }
}
