/*
 * Binds GestureLoginActivity's pattern view, message text and password-login button to views in
 * its layout. Button clicks go to forgetGesturePasswrod through a debouncing listener. Each field
 * is set once by id in the constructor and nulled in unbind, which throws if called a second time.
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
import com.torritor.sellers.widget.LockPatternView;

public class GestureLoginActivity_ViewBinding implements Unbinder {

    private GestureLoginActivity target;

    private View view2131362405;

    @UiThread
    public GestureLoginActivity_ViewBinding(GestureLoginActivity target) {
        // Uses the window's decor view as the root searched for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GestureLoginActivity_ViewBinding(final GestureLoginActivity target, View source) {
        this.target = target;

        View view;
        target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockView, "field 'lockPatternView'", LockPatternView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
        // One lookup feeds both the forgetGestureBtn field and its click handler.
        view = Utils.findRequiredView(source, R.id.gesture_login_forget_btn, "field 'forgetGestureBtn' and method 'forgetGesturePasswrod'");
        target.forgetGestureBtn = Utils.castView(view, R.id.gesture_login_forget_btn, "field 'forgetGestureBtn'", Button.class);
        view2131362405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetGesturePasswrod();
            }
        });
    }

    @Override
    public void unbind()
    {
        GestureLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lockPatternView = null;
        target.messageTv = null;
        target.forgetGestureBtn = null;

        // Dropping the listener keeps the button from calling back into the released activity.
        view2131362405.setOnClickListener(null);
        view2131362405 = null;
    }
}
