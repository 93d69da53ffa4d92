/*
 * Binds the views of the trial-application form to fields of ApplyForTryActivity, and sends its
 * clicks and phone-number edits to the activity's handler methods. The constructor looks up every
 * view by id under one root view. For each view that gets a listener it also keeps the view in a
 * field, and keeps the phone TextWatcher as well. unbind later uses those references to null the
 * activity's fields and detach each listener. Each instance is meant to be bound once and unbound
 * once; a second unbind throws.
 */
package com.torritor.sellers.activity.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Each lookup is required, so a layout without any of these ids fails while the binding is being
 * built, not later when a field is first used.
 */
public class ApplyForTryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind clears it, and that is how a second unbind
     * is detected.
     */
    private ApplyForTryActivity target;

    /**
     * Each of these fields holds a view that was given a listener, so unbind can reach it and
     * remove that listener; views that only fill a field are not kept here.
     */
    private View view2131363971;
    private View view2131363970;
    private View view2131362308;
    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher view2131362308TextWatcher;
    private View view2131367517;
    private View view2131365079;
    private View view2131363399;
    private View view2131361956;
    private View view2131363844;
    private View view2131363972;

    @UiThread
    public ApplyForTryActivity_ViewBinding(ApplyForTryActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyForTryActivity_ViewBinding(final ApplyForTryActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used in the IllegalStateException that Utils raises when the
        // id is missing or the view has the wrong type.
        target.rl_root_view = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rl_root_view'", RelativeLayout.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        target.btn_title_add = Utils.findRequiredViewAsType(source, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
        target.sv_apply_try_info = Utils.findRequiredViewAsType(source, R.id.sv_apply_try_info, "field 'sv_apply_try_info'", ScrollView.class);
        target.ll_try_company_name = Utils.findRequiredViewAsType(source, R.id.ll_try_company_name, "field 'll_try_company_name'", LinearLayout.class);
        target.et_try_company_name = Utils.findRequiredViewAsType(source, R.id.et_try_company_name, "field 'et_try_company_name'", EditText.class);
        target.ll_try_contact_person = Utils.findRequiredViewAsType(source, R.id.ll_try_contact_person, "field 'll_try_contact_person'", LinearLayout.class);
        target.et_try_contact_person = Utils.findRequiredViewAsType(source, R.id.et_try_contact_person, "field 'et_try_contact_person'", EditText.class);
        target.ll_try_wechat = Utils.findRequiredViewAsType(source, R.id.ll_try_wechat, "field 'll_try_wechat'", LinearLayout.class);
        target.et_try_wechat = Utils.findRequiredViewAsType(source, R.id.et_try_wechat, "field 'et_try_wechat'", EditText.class);
        target.ll_try_city = Utils.findRequiredViewAsType(source, R.id.ll_try_city, "field 'll_try_city'", LinearLayout.class);
        target.et_try_city = Utils.findRequiredViewAsType(source, R.id.et_try_city, "field 'et_try_city'", EditText.class);
        // Ids that carry both a field and a handler are looked up once as a View, cast for the
        // field, stored for unbind, and then given the listener.
        view = Utils.findRequiredView(source, R.id.ll_try_function, "field 'll_try_function' and method 'funcTemp'");
        target.ll_try_function = Utils.castView(view, R.id.ll_try_function, "field 'll_try_function'", LinearLayout.class);
        view2131363971 = view;
        // DebouncingOnClickListener lets through only one click at a time, so a double tap runs
        // funcTemp once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.funcTemp();
            }
        });
        target.tv_try_function = Utils.findRequiredViewAsType(source, R.id.tv_try_function, "field 'tv_try_function'", TextView.class);
        target.ll_try_referrer = Utils.findRequiredViewAsType(source, R.id.ll_try_referrer, "field 'll_try_referrer'", LinearLayout.class);
        target.et_try_referrer = Utils.findRequiredViewAsType(source, R.id.et_try_referrer, "field 'et_try_referrer'", EditText.class);
        target.tv_try_industry_type = Utils.findRequiredViewAsType(source, R.id.tv_try_industry_type, "field 'tv_try_industry_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_try_country, "field 'll_try_country' and method 'selectAreaCode'");
        target.ll_try_country = Utils.castView(view, R.id.ll_try_country, "field 'll_try_country'", LinearLayout.class);
        view2131363970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectAreaCode();
            }
        });
        target.tv_try_country = Utils.findRequiredViewAsType(source, R.id.tv_try_country, "field 'tv_try_country'", TextView.class);
        target.ll_try_phone = Utils.findRequiredViewAsType(source, R.id.ll_try_phone, "field 'll_try_phone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_try_phone, "field 'et_try_phone' and method 'usernameChanged'");
        target.et_try_phone = Utils.castView(view, R.id.et_try_phone, "field 'et_try_phone'", EditText.class);
        view2131362308 = view;
        // Only onTextChanged forwards to usernameChanged, with the same arguments; the other two
        // callbacks do nothing. It fires for every change to the phone text, including text set
        // from code.
        view2131362308TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.usernameChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131362308TextWatcher);
        target.ll_try_verifi_code = Utils.findRequiredViewAsType(source, R.id.ll_try_verifi_code, "field 'll_try_verifi_code'", LinearLayout.class);
        target.et_try_verifi_code = Utils.findRequiredViewAsType(source, R.id.et_try_verifi_code, "field 'et_try_verifi_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_try_get_verifi_code, "field 'tv_try_get_verifi_code' and method 'verifiCode'");
        target.tv_try_get_verifi_code = Utils.castView(view, R.id.tv_try_get_verifi_code, "field 'tv_try_get_verifi_code'", TextView.class);
        view2131367517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.verifiCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_try_submit, "field 'tv_apply_try_submit' and method 'submit'");
        target.tv_apply_try_submit = Utils.castView(view, R.id.tv_apply_try_submit, "field 'tv_apply_try_submit'", TextView.class);
        view2131365079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_try_pact, "field 'll_apply_try_pact' and method 'privatePolicy'");
        target.ll_apply_try_pact = Utils.castView(view, R.id.ll_apply_try_pact, "field 'll_apply_try_pact'", LinearLayout.class);
        view2131363399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.privatePolicy();
            }
        });
        target.tv_apply_try_pact = Utils.findRequiredViewAsType(source, R.id.tv_apply_try_pact, "field 'tv_apply_try_pact'", TextView.class);
        target.cb_read = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cb_read'", ImageView.class);
        target.iv_notice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'iv_notice'", ImageView.class);
        // These last three ids are bound only for their click handlers, so no field on the
        // activity is assigned for them.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_read, "method 'changeRead'");
        view2131363844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeRead();
            }
        });
        // The clickable row is ll_try_industry_type, while the text it shows was bound separately
        // as tv_try_industry_type.
        view = Utils.findRequiredView(source, R.id.ll_try_industry_type, "method 'industryType'");
        view2131363972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.industryType();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is cleared before any other work, so a
        // repeat call hits the exception at once.
        ApplyForTryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so nothing uses views
        // that have been unbound.
        target.rl_root_view = null;
        target.title_tv = null;
        target.btn_title_add = null;
        target.view_list_title_bar = null;
        target.sv_apply_try_info = null;
        target.ll_try_company_name = null;
        target.et_try_company_name = null;
        target.ll_try_contact_person = null;
        target.et_try_contact_person = null;
        target.ll_try_wechat = null;
        target.et_try_wechat = null;
        target.ll_try_city = null;
        target.et_try_city = null;
        target.ll_try_function = null;
        target.tv_try_function = null;
        target.ll_try_referrer = null;
        target.et_try_referrer = null;
        target.tv_try_industry_type = null;
        target.ll_try_country = null;
        target.tv_try_country = null;
        target.ll_try_phone = null;
        target.et_try_phone = null;
        target.ll_try_verifi_code = null;
        target.et_try_verifi_code = null;
        target.tv_try_get_verifi_code = null;
        target.tv_apply_try_submit = null;
        target.ll_apply_try_pact = null;
        target.tv_apply_try_pact = null;
        target.cb_read = null;
        target.iv_notice = null;

        // The anonymous listeners capture target, so each one is removed and its view reference
        // dropped; this stops the views from calling into the activity after unbind.
        view2131363971.setOnClickListener(null);
        view2131363971 = null;
        view2131363970.setOnClickListener(null);
        view2131363970 = null;
        ((TextView) view2131362308).removeTextChangedListener(view2131362308TextWatcher);
        view2131362308TextWatcher = null;
        view2131362308 = null;
        view2131367517.setOnClickListener(null);
        view2131367517 = null;
        view2131365079.setOnClickListener(null);
        view2131365079 = null;
        view2131363399.setOnClickListener(null);
        view2131363399 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131363844.setOnClickListener(null);
        view2131363844 = null;
        view2131363972.setOnClickListener(null);
        view2131363972 = null;
    }
}
