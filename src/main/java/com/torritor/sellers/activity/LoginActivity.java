/*
 * Drives the login screen around LoginPresenter2. login() sets the shared UserApplication flags
 * and hands the trimmed inputs to the presenter, which calls back the public setters and
 * navigateAfterLogin. navigateAfterLogin opens NewHomeActivity only while this screen is in front
 * with no update offer pending; otherwise homeWhenShown defers the move to the next onResume.
 * After a login to a new system, the receiver registered in initData turns the first-sync
 * broadcasts into a loading dialog and then the same navigation. District and language choices are
 * written straight into UserPrefs and redrawn at once.
 */
package com.torritor.sellers.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.activity.other.ApplyForTryActivity;
import com.torritor.sellers.activity.other.ContactUsActivity;
import com.torritor.sellers.activity.other.PrivatePolicyActivity;
import com.torritor.sellers.activity.other.ResetPwdActivity;

import app.lang.DataQueries;
import app.login.LoginPresenter2;
import app.settings.UserPrefs;
import app.util.ActivityNavigator;
import app.util.AppVersion;
import util.ActivityStack;
import util.ToastUtils;

/**
 * The launcher: log in with user name and password, pick the server district and the language,
 * remember the password, accept the user agreement and privacy policy, and reach the trial
 * application, the password reset and contact screens. Opened with the extra "login_from" it logs
 * in to another account (switch account). After a login to a new system it waits for the first
 * sync, then opens the home screen.
 */
public class LoginActivity extends BaseActivity {

    /** Request code of the password reset, which hands back the account. */
    private static final int RESET_PASSWORD = 1;

    ImageView iv_login_back;
    EditText username_et;
    EditText pwd_et;
    ImageView remeber_pwd_iv;
    LinearLayout ll_select_district;
    LinearLayout ll_login;
    TextView tv_vision;
    LinearLayout ll_district;
    TextView tv_district;
    View root_view;
    TextView tv_apply_for_try;
    TextView tv_forgot_password;
    TextView user_policy;
    TextView private_policy;
    ImageView cb_read;
    ImageView iv_notice;
    ImageView iv_europe;
    ImageView iv_china;
    ImageView iv_other;
    View ll_select_language;
    TextView tv_language;
    ImageView iv_country;
    TextView tv_remenber_tag;
    Button btn_login;
    TextView test_count;
    TextView contact_us;
    TextView tv_agree_tag;
    TextView tv_ts;

    private LoginPresenter2 presenter;
    /**
     * Registered in initData and unregistered in onDestroy; it stays null until registration,
     * which onDestroy checks.
     */
    private SyncBroadcastReceiver syncReceiver;
    /** A login that finished while another screen was on top goes home once this screen shows again. */
    private boolean homeWhenShown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initAccount() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is made before the gesture check, so it exists even when this screen
        // forwards to gesture login and finishes.
        presenter = new LoginPresenter2(this);
        // Registered before the possible finish below; onDestroy removes it in either case.
        registerSyncReceiver();
        // With gesture login on and a gesture saved, the start goes to the gesture screen, unless
        // password login was asked for ("loginType" "pwd") or another account is being logged in.
        if (!"pwd".equals(getIntent().getStringExtra("loginType")) && TextUtils.isEmpty(getLoginFrom())
                && UserPrefs.isOpenGesturePwd() && !TextUtils.isEmpty(UserPrefs.getGesturePwd())) {
            // The extras are passed on, so the gesture screen gets everything this start carried.
            ActivityNavigator.startActivityWithExtras(context, GestureLoginActivity.class, getIntent().getExtras());
            finish();
        }
    }

    @Override
    protected void initViews() {
        // The back arrow shows only when a login_from value was given, that is, while switching
        // account.
        iv_login_back.setVisibility(TextUtils.isEmpty(getLoginFrom()) ? View.GONE : View.VISIBLE);
        // The label is "V" followed by the app's version name.
        tv_vision.setText("V" + AppVersion.getVersionName(context));
        // A switch to another saved account whose password failed opens this screen with that account
        if (getIntent().hasExtra("account")) {
            username_et.setText(getIntent().getStringExtra("account"));
            // The account's district is stored before showDistrict below reads it, so the picker
            // shows that account's server.
            UserPrefs.setVisitDistrict(getIntent().getStringExtra("visit_district"));
        }
        showDistrict(UserPrefs.getVisitDistrict());
    }

    /** Puts the texts of the chosen language on the screen. */
    @Override
    protected void initText() {
        // Reads LangSet2, the language picked on this screen; openHome overwrites it from
        // getLangSet when leaving.
        String language = UserPrefs.getLangSet2();
        tv_language.setText(languageName(language));
        setLangText(btn_login, "Login");
        setLangText(tv_remenber_tag, "Remember password");
        setLangText(tv_apply_for_try, "Apply for trial");
        setLangText(tv_forgot_password, "Forgot password");
        setLangText(contact_us, "Contact us");
        setLangText(tv_agree_tag, "I have read and agree");
        setLangText(user_policy, "User agreement");
        setLangText(private_policy, "Privacy policy");
        String account = DataQueries.getLangText("Enter account");
        // Hints change only when the table has a text; otherwise the layout's hints stay.
        if (!TextUtils.isEmpty(account)) username_et.setHint(account);
        String password = DataQueries.getLangText("Password");
        if (!TextUtils.isEmpty(password)) pwd_et.setHint(password);
    }

    /** The name that the language picker shows for the stored language code; English when none is stored. */
    private String languageName(String code) {
        // The codes and ids are parallel arrays: "de" is at index 2, so its name is the text of
        // tv_language_de, and "es" pairs with tv_language_sp.
        String[] codes = {"cn", "en", "de", "it", "es"};
        int[] names = {R.id.tv_language_cn, R.id.tv_language_en, R.id.tv_language_de, R.id.tv_language_it, R.id.tv_language_sp};
        for (int i = 0; i < codes.length; i++) {
            // Reading the picker's own TextViews keeps the shown name identical to the entry in
            // the list.
            if (codes[i].equals(code)) return ((TextView) findViewById(names[i])).getText().toString();
        }
        // Any other code, including null, shows "English".
        return "English";
    }

    /** Sets the text kept under the key in the language table, when the table has it. */
    private void setLangText(TextView view, String key) {
        String text = DataQueries.getLangText(key);
        // A missing or empty entry leaves the view's current text in place.
        if (!TextUtils.isEmpty(text)) view.setText(text);
    }

    /** Where this screen was opened from: empty for the start, "switch_account" to log in to another account. */
    public String getLoginFrom() {
        String from = getIntent().getStringExtra("login_from");
        // Never null, so callers can use equals or TextUtils.isEmpty on it without a null check.
        return from == null ? "" : from;
    }

    public void setUsername(String username) {
        username_et.setText(username);
    }

    public void setPwd(String pwd) {
        pwd_et.setText(pwd);
    }

    public void setRemeberPwd(boolean remember) {
        // Both ticks use the same pair of icons, selected or unselected.
        remeber_pwd_iv.setImageResource(remember ? R.mipmap.ic_login_selected : R.mipmap.ic_unselect);
    }

    public void setHadRead(boolean hadRead) {
        cb_read.setImageResource(hadRead ? R.mipmap.ic_login_selected : R.mipmap.ic_unselect);
    }

    /** Empties both inputs, after the third failed login has wiped the local data. */
    public void resetInputs() {
        username_et.setText("");
        pwd_et.setText("");
        // Also shows remember-password as unticked.
        setRemeberPwd(false);
    }

    /**
     * Opens the home screen in the chosen language and closes the login screen, as
     * GestureLoginActivity.navigateHomeIfLoggedIn() does: only while this screen is on top and no update
     * offer has been put over it (UserApplication.isBackToLogin); else once it is shown again.
     */
    public void navigateAfterLogin() {
        // Either condition defers the move. For example, with the update screen on top, peek
        // returns that screen, homeWhenShown is set, and onResume opens home when the user comes
        // back here.
        if (UserApplication.isBackToLogin || !(ActivityStack.getInstance().peek() instanceof LoginActivity)) {
            homeWhenShown = true;
            return;
        }
        openHome();
    }

    private void openHome() {
        // Cleared before leaving, since the login this flag marked is over.
        UserApplication.isLoggingIn = false;
        // Copies the value of getLangSet over the login screen's language before the home screen
        // opens.
        UserPrefs.setLangSet2(UserPrefs.getLangSet());
        // the account being switched from is logged out once the new one is in
        if (!TextUtils.isEmpty(getIntent().getStringExtra("oldUrl"))) {
            presenter.logout(getIntent().getStringExtra("oldUrl"), getIntent().getStringExtra("oldGtToken"));
        }
        // The extras travel on to the home screen, the same way they reach the gesture screen.
        ActivityNavigator.startActivityWithExtras(context, NewHomeActivity.class, getIntent().getExtras());
        // Finishing removes this screen, so pressing back on the home screen does not return to
        // the login.
        finish();
    }

    /** Goes on to the home screen when a login finished while another screen (the update offer) was on top. */
    @Override
    protected void onResume() {
        super.onResume();
        if (homeWhenShown) {
            // homeWhenShown and isBackToLogin are both cleared before leaving, so stale values
            // cannot defer a later navigateAfterLogin again.
            homeWhenShown = false;
            UserApplication.isBackToLogin = false;
            openHome();
        }
    }

    void back() {
        finish();
    }

    void login() {
        // Both flags are set before the request starts: isLoggingIn marks a login in progress, and
        // clearing isBackToLogin lets navigateAfterLogin go straight home unless it is set again.
        UserApplication.isLoggingIn = true;
        UserApplication.isBackToLogin = false;
        // Inputs are trimmed, so " user " is sent as "user".
        presenter.login(username_et.getText().toString().trim(), pwd_et.getText().toString().trim());
    }

    /** The test account has no credentials in the app, so its entry stays hidden. */
    void loginTestCount() {
    }

    void remeberPwd() {
        presenter.toggleRememberPwd();
    }

    /**
     * Ticks or unticks the agreement. The first tick is the user's consent, after which the
     * application finishes the start it skipped on the first run, which loads the bundled texts, so the
     * screen is shown again in the language picked before.
     */
    void hadRead() {
        presenter.toggleHadReadAgreement();
        // Read after the toggle, so only a tick (not an untick) on the first run starts the app;
        // setting firstTime to false first makes this happen once.
        if (UserPrefs.hasRead() && UserPrefs.isFirstTime()) {
            UserPrefs.setFirstTime(false);
            ((UserApplication) getApplication()).initApp();
            initText();
        }
    }

    void forTry() {
        startActivity(new Intent(context, ApplyForTryActivity.class));
    }

    /** Opens the password reset, which hands back the account whose password it reset. */
    void forgotPassword() {
        startActivityForResult(new Intent(context, ResetPwdActivity.class), RESET_PASSWORD);
    }

    /** Puts the account that the password reset handed back into the user-name field. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESET_PASSWORD && resultCode == RESULT_OK && data != null) {
            // A cancelled reset, or one that returns no data, leaves the field as it was.
            username_et.setText(data.getStringExtra("account"));
        }
    }

    void userPolicy() {
        Intent intent = new Intent(context, PrivatePolicyActivity.class);
        // The two policy entries open the same screen and differ only in this fixed title extra.
        intent.putExtra("title", "服务协议");
        startActivity(intent);
    }

    void privatePolicy() {
        Intent intent = new Intent(context, PrivatePolicyActivity.class);
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }

    void toContactUsActivity() {
        startActivity(new Intent(context, ContactUsActivity.class));
    }

    void selectDistrict() {
        // Each tap toggles the district list between shown and hidden.
        ll_district.setVisibility(ll_district.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void selectEurope() {
        chooseDistrict("europe");
    }

    void selectChina() {
        chooseDistrict("china");
    }

    void selectOther() {
        chooseDistrict("other");
    }

    /** Stores the server district the login goes to ("china" adds visit_area=cn) and closes the list. */
    private void chooseDistrict(String district) {
        // Stored before the list closes, so the next login already uses it.
        UserPrefs.setVisitDistrict(district);
        showDistrict(district);
        ll_district.setVisibility(View.GONE);
    }

    private void showDistrict(String district) {
        // Europe is ticked for any value other than "china" or "other", so a null or unknown
        // district shows as Europe.
        iv_europe.setImageResource("china".equals(district) || "other".equals(district) ? R.mipmap.ic_unselect : R.mipmap.ic_login_selected);
        iv_china.setImageResource("china".equals(district) ? R.mipmap.ic_login_selected : R.mipmap.ic_unselect);
        iv_other.setImageResource("other".equals(district) ? R.mipmap.ic_login_selected : R.mipmap.ic_unselect);
        // The label follows the same rule, e.g. null gives "Europe".
        tv_district.setText("china".equals(district) ? "China" : "other".equals(district) ? "Other" : "Europe");
    }

    void selectedLanguage() {
        ll_select_language.setVisibility(ll_select_language.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void changeToCn() {
        changeLanguage("cn");
    }

    void changeToEn() {
        changeLanguage("en");
    }

    void changeToDe() {
        changeLanguage("de");
    }

    void changeToIt() {
        changeLanguage("it");
    }

    void changeToSp() {
        changeLanguage("es");
    }

    /** Shows the screen in the language with that code, as the language setting stores it. */
    private void changeLanguage(String language) {
        // Stored in LangSet2, which initText reads right after, so the screen switches language
        // without a restart.
        UserPrefs.setLangSet2(language);
        ll_select_language.setVisibility(View.GONE);
        initText();
    }

    /** Follows the first sync after a login to a new system, then opens the home screen. */
    public class SyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The start broadcast only swaps the loading dialog's text for the sync message.
            if ("com.torritor.sellers.firstUpdateStart".equals(intent.getAction())) {
                setLoadDialog(getResources().getString(R.string.sync3));
            } else if ("com.torritor.sellers.firstUpdateFinish".equals(intent.getAction())) {
                // The new-system flag is cleared first, whatever the sync result.
                UserPrefs.setNewSys(false);
                dismissLoadDialog();
                // A finish broadcast without a "result" extra counts as success, so no failure
                // toast appears.
                if (!intent.getBooleanExtra("result", true)) {
                    ToastUtils.showToast(getResources().getString(R.string.sync_failed));
                }
                // Navigation follows even after a failed sync, and it still waits if another
                // screen is on top.
                navigateAfterLogin();
            }
        }
    }

    private void registerSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.torritor.sellers.firstUpdateStart");
        filter.addAction("com.torritor.sellers.firstUpdateFinish");
        // From O on, the flagged overload is used with RECEIVER_NOT_EXPORTED, so the receiver is
        // not exported to other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(syncReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(syncReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is null only if onDestroy comes before initData registered it.
        if (syncReceiver != null) {
            unregisterReceiver(syncReceiver);
        }
    }
}
