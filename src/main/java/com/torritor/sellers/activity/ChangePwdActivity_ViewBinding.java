/*
 * Connects ChangePwdActivity's annotated fields and click methods to the views in its layout, and
 * detaches them again. The constructor looks up each required view by id and assigns it to the
 * activity's package-private field. It wires the confirm view to changePwd and the back view to
 * back through debouncing listeners. unbind then drops every field and listener so the activity no
 * longer holds its views.
 */
package com.torritor.sellers.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {

    private ChangePwdActivity target;

    /**
     * Kept so unbind can remove the listener set on the confirm button.
     */
    private View view2131361894;

    private View view2131361956;

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        // With no root given, views are searched from the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws at once, with the quoted field name in
        // the message, rather than leaving a null field.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        target.oldPwd_et = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'oldPwd_et'", EditText.class);
        target.newPwd_et = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'newPwd_et'", EditText.class);
        target.checkPwd_et = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_check, "field 'checkPwd_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_changePwd' and method 'changePwd'");
        target.btn_changePwd = Utils.castView(view, R.id.btn_confirm, "field 'btn_changePwd'", Button.class);
        view2131361894 = view;
        // The debouncing listener drops taps that come in quick succession, so a double tap sends
        // one password change.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePwd();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind()
    {
        ChangePwdActivity target = this.target;
        // A second unbind is an error, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.oldPwd_et = null;
        target.newPwd_et = null;
        target.checkPwd_et = null;
        target.btn_changePwd = null;

        view2131361894.setOnClickListener(null);
        view2131361894 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
    }
}
