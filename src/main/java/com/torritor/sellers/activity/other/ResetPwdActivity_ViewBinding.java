/*
 * Connects ResetPwdActivity's view fields to views found under a root view and routes user events
 * to its handlers. Debounced clicks go to selectAreaCode, verifiCode, submit and back, and each
 * phone text change goes to usernameChanged. The event views and the text watcher are kept here
 * because unbind nulls the activity fields first and must still detach these listeners. unbind may
 * run only once per binding.
 */
package com.torritor.sellers.activity.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {

    private ResetPwdActivity activity;

    /**
     * Each stored view is the one a listener was set on, kept so unbind can clear that listener.
     */
    private View viewCountry;

    private View viewSubmit;

    private View viewBack;

    private View viewGetVerifiCode;

    /**
     * Kept so unbind can remove this exact watcher instance from the phone field.
     */
    private TextWatcher phoneTextWatcher;

    private View viewPhone;

    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        // Uses the window's decor view as the search root, so every id must be found under it.
        // findRequiredView throws, naming the quoted field and method, when one is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwdActivity_ViewBinding(final ResetPwdActivity activity, View source) {
        this.activity = activity;

        activity.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        activity.btn_title_add = Utils.findRequiredViewAsType(source, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        activity.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");

        View view;
        // A view that has both a field and a handler is found once, cast to the field's type, and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.ll_country, "field 'll_country' and method 'selectAreaCode'");
        activity.ll_country = Utils.castView(view, R.id.ll_country, "field 'll_country'", LinearLayout.class);
        viewCountry = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectAreaCode();
            }
        });
        activity.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        activity.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'usernameChanged'");
        activity.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
        viewPhone = view;
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                activity.usernameChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);

        activity.ll_verifi_code = Utils.findRequiredViewAsType(source, R.id.ll_verifi_code, "field 'll_verifi_code'", LinearLayout.class);
        activity.et_verifi_code = Utils.findRequiredViewAsType(source, R.id.et_verifi_code, "field 'et_verifi_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_verifi_code, "field 'tv_get_verifi_code' and method 'verifiCode'");
        activity.tv_get_verifi_code = Utils.castView(view, R.id.tv_get_verifi_code, "field 'tv_get_verifi_code'", TextView.class);
        viewGetVerifiCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.verifiCode();
            }
        });
        activity.ll_new_pwd = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd, "field 'll_new_pwd'", LinearLayout.class);
        activity.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
        activity.ll_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.ll_confirm_pwd, "field 'll_confirm_pwd'", LinearLayout.class);
        activity.et_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'et_confirm_pwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_apply_submit, "field 'tv_apply_submit' and method 'submit'");
        activity.tv_apply_submit = Utils.castView(view, R.id.tv_apply_submit, "field 'tv_apply_submit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.submit();
            }
        });
        // The back view has no field, only a click handler.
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
        ResetPwdActivity activity = this.activity;
        // Throws on a second call because the first call already cleared the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.title_tv = null;
        activity.btn_title_add = null;
        activity.view_list_title_bar = null;
        activity.ll_country = null;
        activity.tv_country = null;
        activity.ll_phone = null;
        activity.et_phone = null;
        activity.ll_verifi_code = null;
        activity.et_verifi_code = null;
        activity.tv_get_verifi_code = null;
        activity.ll_new_pwd = null;
        activity.et_new_pwd = null;
        activity.ll_confirm_pwd = null;
        activity.et_confirm_pwd = null;
        activity.tv_apply_submit = null;

        // Listeners are detached through the stored views because the activity fields were just
        // nulled.
        viewCountry.setOnClickListener(null);
        viewCountry = null;

        ((TextView) viewPhone).removeTextChangedListener(phoneTextWatcher);
        // Cleared only after removal, since removeTextChangedListener needs the same watcher
        // instance; after this, phone edits no longer reach usernameChanged.
        phoneTextWatcher = null;
        viewPhone = null;

        viewGetVerifiCode.setOnClickListener(null);
        viewGetVerifiCode = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
