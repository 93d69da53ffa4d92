/*
 * Wires the login screen's views to LoginActivity. The constructor looks up each view by id in a
 * source view tree, stores it in the activity's fields, and attaches debounced click listeners
 * that call the activity's handler methods. Views that get a handler are also kept in private
 * fields of this class, because unbind() needs them to detach their listeners. Some views are
 * bound only as fields and others only as click targets. The constructor must run after the layout
 * is inflated, and unbind() may run only once; a second call throws.
 */
package com.torritor.sellers.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Holds the activity only between construction and unbind(); a null target marks the binding as
 * already cleared.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Each view* field keeps a view that received a click listener, whether or not the activity
     * also has a field for it, so unbind() can reset that listener later.
     */
    private View viewLoginBack;

    private View viewSelectDistrict;

    private View viewApplyForTry;

    private View viewForgotPassword;

    private View viewUserPolicy;

    private View viewPrivatePolicy;

    private View viewLogin;

    private View viewTestCount;

    private View viewContactUs;

    /**
     * This field and the ones after it hold click targets the activity keeps no field for, so only
     * this binding keeps them.
     */
    private View viewRemeberPwd;

    private View viewHadRead;

    private View viewSelectEurope;

    private View viewSelectChina;

    private View viewSelectOther;

    private View viewSelectedLanguage;

    private View viewChangeToCn;

    private View viewChangeToEn;

    private View viewChangeToDe;

    private View viewChangeToIt;

    private View viewChangeToSp;
/**
 * Binds against the window's decor view, so every id is searched across the whole window;
 * setContentView must already have run, or the lookups find nothing and throw.
 */
@UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException, with the given description in its message, when
     * the id is absent from source, so binding stops at the first missing view and the fields
     * assigned before it stay set.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

// view is reused for each id that needs both a field and a listener, and is copied into its view*
// field before the next lookup overwrites it.
View view;
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'iv_login_back' and method 'back'");
    // castView checks the found view against ImageView and throws IllegalStateException if the
    // layout declares another widget type under this id.
    target.iv_login_back = Utils.castView(view, R.id.iv_login_back, "field 'iv_login_back'", ImageView.class);
    viewLoginBack = view;
        // DebouncingOnClickListener drops further clicks until the current one has been posted, so a
        // quick double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that only need a
    // field and get no listener here.
    target.username_et = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username_et'", EditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
    target.remeber_pwd_iv = Utils.findRequiredViewAsType(source, R.id.reberber_pwd_iv, "field 'remeber_pwd_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_district, "field 'll_select_district' and method 'selectDistrict'");
    target.ll_select_district = Utils.castView(view, R.id.ll_select_district, "field 'll_select_district'", LinearLayout.class);
    viewSelectDistrict = view;
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind() replaces the listener with null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDistrict();
            }
        });
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.tv_vision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tv_vision'", TextView.class);
    target.ll_district = Utils.findRequiredViewAsType(source, R.id.ll_district, "field 'll_district'", LinearLayout.class);
    target.tv_district = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tv_district'", TextView.class);
    // Bound without a type check, so root_view is only guaranteed to be a View; ll_select_language
    // below is handled the same way.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    view = Utils.findRequiredView(source, R.id.tv_apply_for_try, "field 'tv_apply_for_try' and method 'forTry'");
    target.tv_apply_for_try = Utils.castView(view, R.id.tv_apply_for_try, "field 'tv_apply_for_try'", TextView.class);
    viewApplyForTry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forTry();
            }
        });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tv_forgot_password' and method 'forgotPassword'");
    target.tv_forgot_password = Utils.castView(view, R.id.tv_forgot_password, "field 'tv_forgot_password'", TextView.class);
    viewForgotPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgotPassword();
            }
        });
    view = Utils.findRequiredView(source, R.id.user_policy, "field 'user_policy' and method 'userPolicy'");
    target.user_policy = Utils.castView(view, R.id.user_policy, "field 'user_policy'", TextView.class);
    viewUserPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userPolicy();
            }
        });
    view = Utils.findRequiredView(source, R.id.private_policy, "field 'private_policy' and method 'privatePolicy'");
    target.private_policy = Utils.castView(view, R.id.private_policy, "field 'private_policy'", TextView.class);
    viewPrivatePolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.privatePolicy();
            }
        });
    target.cb_read = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cb_read'", ImageView.class);
    target.iv_notice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'iv_notice'", ImageView.class);
    target.iv_europe = Utils.findRequiredViewAsType(source, R.id.img_europe, "field 'iv_europe'", ImageView.class);
    target.iv_china = Utils.findRequiredViewAsType(source, R.id.img_china, "field 'iv_china'", ImageView.class);
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
    target.ll_select_language = Utils.findRequiredView(source, R.id.ll_select_language, "field 'll_select_language'");
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
    target.iv_country = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'iv_country'", ImageView.class);
    target.tv_remenber_tag = Utils.findRequiredViewAsType(source, R.id.tv_remenber_tag, "field 'tv_remenber_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    viewLogin = view;
        // The debounce gate in DebouncingOnClickListener is static, so it is shared by every bound
        // view: a tap on btn_login followed by a tap on iv_login_back before the posted reset runs
        // calls login() only.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
    view = Utils.findRequiredView(source, R.id.test_count, "field 'test_count' and method 'loginTestCount'");
    target.test_count = Utils.castView(view, R.id.test_count, "field 'test_count'", TextView.class);
    viewTestCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginTestCount();
            }
        });
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'contact_us' and method 'toContactUsActivity'");
    target.contact_us = Utils.castView(view, R.id.contact_us, "field 'contact_us'", TextView.class);
    viewContactUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toContactUsActivity();
            }
        });
    target.tv_agree_tag = Utils.findRequiredViewAsType(source, R.id.tv_agree_tag, "field 'tv_agree_tag'", TextView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
        // From here on each id is looked up only to attach a handler; the description names just
        // the method because the activity has no field to fill.
        view = Utils.findRequiredView(source, R.id.estion_count, "method 'remeberPwd'");
        viewRemeberPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.remeberPwd();
            }
        });
        view = Utils.findRequiredView(source, R.id.read, "method 'hadRead'");
        viewHadRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hadRead();
            }
        });
        view = Utils.findRequiredView(source, R.id.europe, "method 'selectEurope'");
        viewSelectEurope = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectEurope();
            }
        });
        view = Utils.findRequiredView(source, R.id.china, "method 'selectChina'");
        viewSelectChina = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectChina();
            }
        });
        view = Utils.findRequiredView(source, R.id.other, "method 'selectOther'");
        viewSelectOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectOther();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_selected_language, "method 'selectedLanguage'");
        viewSelectedLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectedLanguage();
            }
        });
        // Each of the five language entries calls its own handler; none of them are stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_language_cn, "method 'changeToCn'");
        viewChangeToCn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToCn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_language_en, "method 'changeToEn'");
        viewChangeToEn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToEn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_language_de, "method 'changeToDe'");
        viewChangeToDe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToDe();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_language_it, "method 'changeToIt'");
        viewChangeToIt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToIt();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_language_sp, "method 'changeToSp'");
        viewChangeToSp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeToSp();
            }
        });
    }

    /**
     * Undoes the constructor: nulls every field it set on the activity and removes each listener
     * it attached, so neither the activity nor this binding keeps references to the views.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a second call fails the check above instead
        // of calling setOnClickListener on view fields that are already null.
        this.target = null;

        target.iv_login_back = null;
        target.username_et = null;
        target.pwd_et = null;
        target.remeber_pwd_iv = null;
        target.ll_select_district = null;
        target.ll_login = null;
        target.tv_vision = null;
        target.ll_district = null;
        target.tv_district = null;
        target.root_view = null;
        target.tv_apply_for_try = null;
        target.tv_forgot_password = null;
        target.user_policy = null;
        target.private_policy = null;
        target.cb_read = null;
        target.iv_notice = null;
        target.iv_europe = null;
        target.iv_china = null;
        target.iv_other = null;
        target.ll_select_language = null;
        target.tv_language = null;
        target.iv_country = null;
        target.tv_remenber_tag = null;
        target.btn_login = null;
        target.test_count = null;
        target.contact_us = null;
        target.tv_agree_tag = null;
        target.tv_ts = null;

        // Setting the listener to null drops the anonymous listener and the activity it captured;
        // each view field is nulled right after so this binding holds no views either.
        viewLoginBack.setOnClickListener(null);
        viewLoginBack = null;
        viewSelectDistrict.setOnClickListener(null);
        viewSelectDistrict = null;
        viewApplyForTry.setOnClickListener(null);
        viewApplyForTry = null;
        viewForgotPassword.setOnClickListener(null);
        viewForgotPassword = null;
        viewUserPolicy.setOnClickListener(null);
        viewUserPolicy = null;
        viewPrivatePolicy.setOnClickListener(null);
        viewPrivatePolicy = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewTestCount.setOnClickListener(null);
        viewTestCount = null;
        viewContactUs.setOnClickListener(null);
        viewContactUs = null;
        viewRemeberPwd.setOnClickListener(null);
        viewRemeberPwd = null;
        viewHadRead.setOnClickListener(null);
        viewHadRead = null;
        viewSelectEurope.setOnClickListener(null);
        viewSelectEurope = null;
        viewSelectChina.setOnClickListener(null);
        viewSelectChina = null;
        viewSelectOther.setOnClickListener(null);
        viewSelectOther = null;
        viewSelectedLanguage.setOnClickListener(null);
        viewSelectedLanguage = null;
        viewChangeToCn.setOnClickListener(null);
        viewChangeToCn = null;
        viewChangeToEn.setOnClickListener(null);
        viewChangeToEn = null;
        viewChangeToDe.setOnClickListener(null);
        viewChangeToDe = null;
        viewChangeToIt.setOnClickListener(null);
        viewChangeToIt = null;
        viewChangeToSp.setOnClickListener(null);
        viewChangeToSp = null;

    }
}
