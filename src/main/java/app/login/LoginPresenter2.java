/*
 * Drives the login screen: setup fills the view from saved preferences, or forces the agreement
 * and remember-password flags when the screen serves an account switch; then the presenter
 * validates input and posts the login request. On status 1 it may repoint the API base URL, and
 * onLoginSuccess checks whether sys_id changed, resets per-user settings on a new user_id, saves
 * the session through saveLoginData, and then either starts the first sync or lets the activity
 * navigate. Failures hide the dialog and clear UserApplication.isLoggingIn. The order matters:
 * handleSysIdChange and resetOnUserChange read the previous ids from UserPrefs, so they must run
 * before saveLoginData overwrites them.
 */
package app.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.home.UsualMenu;
import com.torritor.sellers.bean.login.LoginInfo;
import com.torritor.sellers.bean.login.LoginUser;
import com.torritor.sellers.bean.other.CheckVersion;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.LoginUserInfo;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.FirstSyncService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;

import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DesUtils;
import app.util.DeviceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

public class LoginPresenter2 extends ObjectInitializer {

    /**
     * Mirrors the agreement checkbox; validateInput will not send a request while it is false.
     */
    private boolean hadReadAgreement;
    private LoginActivity activity;
    /**
     * Mirrors the remember-password checkbox, but it is only written to preferences by
     * saveLoginData after a successful direct login.
     */
    private boolean rememberPwd;

    /**
     * Counts server rejections of direct logins for this presenter instance and is never reset, so
     * only the third rejection triggers the wipe; a fourth makes it 4 and does nothing.
     */
    private int loginFailCount = 0;

    public LoginPresenter2(Object view) {
        super(view);
    }

    @Override
    protected void initialize(Object view) {
        // Assumes the view is a LoginActivity; any other view throws ClassCastException here.
        activity = (LoginActivity) view;

        // An empty login-from value marks a plain login; a non-empty value marks the
        // account-switch path.
        if (StringUtils.isEmpty(activity.getLoginFrom())) {
            //登录
            activity.setUsername(UserPrefs.getLoginName());

            if (UserPrefs.isRememberPwd()) {
                rememberPwd = true;
                activity.setRemeberPwd(true);
                // The saved password is restored only when remember-password was stored as on.
                activity.setPwd(UserPrefs.getPwd());
            }

            if (UserPrefs.hasRead()) {
                hadReadAgreement = true;
                activity.setHadRead(true);
            }
        } else {
            //切换账号
            hadReadAgreement = true;
            rememberPwd = true;
            activity.setHadRead(hadReadAgreement);
            activity.setRemeberPwd(rememberPwd);
        }
    }

    /**
     * 切换是否阅读过
     */
    public void toggleHadReadAgreement() {
        hadReadAgreement = !hadReadAgreement;
        // Saved at once, unlike rememberPwd, so the choice persists even if no login is attempted.
        UserPrefs.setHadRead(hadReadAgreement);
        activity.setHadRead(hadReadAgreement);
    }

    /**
     * 切换是否记住密码
     */
    public void toggleRememberPwd() {
        rememberPwd = !rememberPwd;
        activity.setRemeberPwd(rememberPwd);
    }

    /**
     * 获取最新版本号
     */
    public void checkAppVersion() {
        NetManager.checkVersion(new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                CheckVersion data = JsonUtils.fromJson(result, CheckVersion.class);
            }

            @Override
            public void onFail(Throwable throwable) {
                // A failed version check only hides the loading dialog.
                activity.dismissLoadDialog();
            }
        });
    }

    public void login(final String account, final String password) {

        // validateInput shows its own toast on failure, so nothing is sent and no dialog appears.
        if (!validateInput(account, password)) return;

        activity.showLoadDialog();
        // Localized text from DataQueries wins; the Android string resource is used only when the
        // lookup comes back empty, and the other prompts follow the same rule.
        String load = DataQueries.getLangText("Loading2");
        if (TextUtils.isEmpty(load)) {
            load = activity.getResources().getString(R.string.loading2);
        }
        activity.setLoadDialog(load);

        Map params = new HashMap();
        params.put("user_name", account);
        params.put("password", password);

        // visit_area is sent only when the stored district is exactly "china"; otherwise the key
        // is left out.
        if ("china".equals(UserPrefs.getVisitDistrict())) {
            params.put("visit_area", "cn");
        }

        params.put("gt_token", UserPrefs.getGetuiClientId());
        params.put("login_device", DeviceUtils.getLoginDevice());

        NetManager.login(params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                LoginInfo loginInfo = JsonUtils.fromJson(result, LoginInfo.class);
                // Only status 1 counts as success; a null parse or any other status falls to the
                // failure branch.
                if (loginInfo != null && loginInfo.getStatus() == 1) {
                    ActivityNavigator.logoutUser(activity);
                    if (loginInfo.getData() != null && !TextUtils.isEmpty(loginInfo.getData().getVisit_server_url())) {
                        // The server may point the client at another host; a visit_server_url of
                        // "s" makes the base URL "s/api.php".
                        AppUrl.setAppCenterUrl(loginInfo.getData().getVisit_server_url() + "/api.php");
                    }
                    onLoginSuccess(loginInfo, account, password);

                } else {
                    activity.dismissLoadDialog();
                    // Clearing the global in-progress flag lets another attempt start.
                    UserApplication.isLoggingIn = false;
                    // Only direct logins count. On the third rejection the inputs, preferences and
                    // database are cleared and rememberPwd is dropped, so the wiped password is
                    // not saved again.
                    if (StringUtils.isEmpty(activity.getLoginFrom())) {
                        loginFailCount++;
                        if (loginFailCount == 3) {
                            activity.resetInputs();
                            UserPrefs.clearAll();
                            DaoManager.getInstance().clearDB(true);
                            // The new-sys flag is set after clearAll so the wipe does not erase
                            // it, and the next successful login then runs a full sync.
                            UserPrefs.setNewSys(true);
                            rememberPwd = false;
                        }
                    }

                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // Network failures do not add to loginFailCount.
                activity.dismissLoadDialog();
                UserApplication.isLoggingIn = false;
            }
        });
    }

    /**
     * Checks run in order (both fields empty, account, password, agreement) and the first failure
     * shows one toast; for example, account "a" with an empty password shows only the password
     * prompt.
     */
    private boolean validateInput(String account, String password) {
        if (TextUtils.isEmpty(account) && TextUtils.isEmpty(password)) {
            // toast提示请输入账号和密码
            String langString = DataQueries.getLangText("Enter account and password");
            if (TextUtils.isEmpty(langString)) {
                ToastUtils.showToast(activity.getResources().getString(R.string.enter_username_password));
            } else {
                ToastUtils.showToast(langString);
            }
            return false;
        }

        if (TextUtils.isEmpty(account)) {
            // toast提示请输入账号
            String langString = DataQueries.getLangText("Enter account");
            if (TextUtils.isEmpty(langString)) {
                ToastUtils.showToast(activity.getResources().getString(R.string.username_empty_tips));
            } else {
                ToastUtils.showToast(langString);
            }
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            // toast提示请输入密码
            String langString = DataQueries.getLangText("Password");
            if (TextUtils.isEmpty(langString)) {
                ToastUtils.showToast(activity.getResources().getString(R.string.password_empty_tips));
            } else {
                ToastUtils.showToast(langString);
            }

            return false;
        }
        // The agreement is checked last, so messages about empty fields come first.
        if (!hadReadAgreement) {
            ToastUtils.showToast(activity.getResources().getString(R.string.had_read_agreement_toast));
            return false;
        }
        return true;
    }


    /**
     * 登录成功后处理
     */
    private void onLoginSuccess(LoginInfo loginInfo, String account, String password) {
        // The dialog is hidden here; startSyncOrEnter may show it again with sync text.
        activity.dismissLoadDialog();

        // Assumes getData() and getLogin_user() are non-null. If the new-sys flag is already set,
        // the database is cleared again and the flag stays true; otherwise the sys_id comparison
        // decides.
        if (!UserPrefs.isNewSys()) {
            //判断切换后是否是新的sys_id
            String newSysId = loginInfo.getData().getLogin_user().getSys_id();
            handleSysIdChange(newSysId);
        } else {
            DaoManager.getInstance().clearDB(true);
        }

        String newUserId = loginInfo.getData().getLogin_user().getUser_id();
        // Must run before saveLoginData, which overwrites the stored user id this compares
        // against.
        resetOnUserChange(newUserId);

        saveLoginData(loginInfo.getData(), account, password);

        // Runs after saving, so it sees the new-sys flag settled by handleSysIdChange or by an
        // earlier wipe.
        startSyncOrEnter();

        // The websocket is started whichever branch startSyncOrEnter took.
        ActivityNavigator.startWebSocket(activity);
    }

    private void startSyncOrEnter() {
        // When the flag is set, FirstSyncService is started and the dialog stays up showing sync
        // text; this presenter does not navigate in that branch.
        if (UserPrefs.isNewSys()) {
            //账号变更，跳转同步页面
            Intent syncIntent = new Intent(activity, FirstSyncService.class);
            activity.startService(syncIntent);
            activity.showLoadDialog();
            String langString = DataQueries.getLangText("Start synchronization");
            if (TextUtils.isEmpty(langString)) {
                langString = activity.getResources().getString(R.string.sync3);
            }
            activity.setLoadDialog(langString);
        } else {
            //账号未变更，直接跳转首页
            activity.navigateAfterLogin();
        }
    }

    /**
     * 将登录信息保存
     */
    private void saveLoginData(LoginInfo.LoginData data, String account, String password) {
        // If login_user is null, only the credentials and the analytics setup below are written.
        LoginUser loginUser = data.getLogin_user();
        UserPrefs.setPwd(password);
        UserPrefs.setLoginName(account);
        // The switch path forces remember-password and agreement on, and clears and disables the
        // gesture password.
        if (!StringUtils.isEmpty(activity.getLoginFrom())) {
            UserPrefs.setRememberPwd(true);
            UserPrefs.setGesturePwd("");
            UserPrefs.setHadRead(true);
            UserPrefs.setOpenGesturePwd(false);
        } else {
            UserPrefs.setRememberPwd(rememberPwd);
        }

        if (loginUser != null) {
            // commit() writes synchronously, so these values are on disk before the UserPrefs
            // setters and database writes that follow.
            SharedPreferences.Editor mEditor = UserPrefs.getUserPrefsEditor();
            mEditor.putInt("is_admin", loginUser.getIs_admin());
            mEditor.putString("user_name", loginUser.getUser_name());
            mEditor.putString("expire_time", loginUser.getExpire_time());
            mEditor.putString("role_id", loginUser.getRole_id());
            mEditor.putString("user_type", loginUser.getUser_type());
            mEditor.putString("real_name", loginUser.getReal_name());
            mEditor.putString("digital_format", loginUser.getDigital_format());
            mEditor.putString("lang_set", loginUser.getLang_set());
            mEditor.putString("company_id", loginUser.getCompany_id());
            mEditor.putString("role_type", loginUser.getRole_type());
            mEditor.putString("var_session_id", loginUser.getVar_session_id());
            mEditor.putString("super_admin", loginUser.getSuper_admin());
            mEditor.putString("sys_path", loginUser.getSys_path());
            mEditor.putString("app_login_time", loginUser.getTs_app_login_time());
            mEditor.putString("industry_id", loginUser.getIndustry_id());
            mEditor.putString("store_info", JsonUtils.toJson(loginUser.getStore_info()));
            mEditor.putString("role_price", JsonUtils.toJson(loginUser.getRole_price()));

            if (loginUser.getUser_habits() != null) {
                // The key includes the user id (user 42 gives "42_keyboard_type"), so each user
                // keeps their own keyboard type.
                mEditor.putString(loginUser.getUser_id() + "_keyboard_type", loginUser.getUser_habits().getProduct_keyboard_type());
            }

            mEditor.commit();

            UserPrefs.setUserId(loginUser.getUser_id());
            UserPrefs.hasRolePrice2();
            //保存登录成功的时候用户数据sys_id
            UserPrefs.setSysId(loginUser.getSys_id());
            UserPrefs.setSession(loginUser.getSession_id());

            UserPrefs.setSuperAdmin("" + loginUser.getSuper_admin());
            UserPrefs.setRoleType(loginUser.getRole_type());
            UserPrefs.setProcessOrderPriceRights(loginUser.getProcess_order_price_rights());

            // Reuses the current account row if there is one; otherwise a new row gets the latest
            // id plus one (latest 5 gives 6) and open_gesture "1".
            LoginUserInfo info = DataQueries.getCurrentLoginUserInfo();
            if (info == null) {
                info = new LoginUserInfo();
                info.setOpen_gesture("1");
                info.setId(DataQueries.getLatestLoginUserInfoId() + 1);
            }
            info.setAccount(account);
            info.setRem_password("1");
            // The account table holds the password DES-encrypted; SwitchAccountPresenter decrypts
            // it with decryptBase64 and the same key.
            info.setPassword(DesUtils.encryptString("YOUR_DES_KEY", password));
            info.setSys_id(ValueParser.toLong(loginUser.getSys_id()));
            info.setUser_id(ValueParser.toLong(loginUser.getUser_id()));
            info.setReal_name(loginUser.getReal_name());
            info.setSession_id(loginUser.getSession_id());
            info.setLogin_time("" + System.currentTimeMillis());
            info.setVisit_district(UserPrefs.getVisitDistrict());
            // insertOrReplace updates an existing row with the same id instead of adding a
            // duplicate.
            DaoUtils.getLoginUserInfoManager().insertOrReplace(info);

            List<UsualMenu> usualMenus = loginUser.getUsual_menu();
            // A list of exactly 12 menus drops its last entry to keep 11; other sizes are stored
            // unchanged.
            if (usualMenus != null && usualMenus.size() == 12) {
                usualMenus.remove(11);
            }
            UserPrefs.setUsualMenu(JsonUtils.toJson(usualMenus));
        }

        // The analytics key depends on ClickFilter.isAllowed(); the device tag is sys_id + "_" +
        // user_name, for example "7_admin".
        if (!ClickFilter.isAllowed()) {
            UMConfigure.init(activity, "YOUR_UMENG_APP_KEY_A", loginUser.getSys_id() + "_" + loginUser.getUser_name(), UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        } else {
            UMConfigure.init(activity, "YOUR_UMENG_APP_KEY_B", loginUser.getSys_id() + "_" + loginUser.getUser_name(), UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

    /**
     * The same sys_id only clears the new-sys flag. A different one wipes preferences and the
     * database and sets the flag after clearAll, so the flag survives.
     */
    private void handleSysIdChange(String newSysId) {
        String oldSysId = UserPrefs.getSysId();
        if (newSysId.equals(oldSysId)) {
            //相同sys_id
            UserPrefs.setNewSys(false);
        } else {
            //不同sys_id 则清空所有数据，再进入同步
            UserPrefs.clearAll();
            DaoManager.getInstance().clearDB(true);
            UserPrefs.setNewSys(true);
        }
    }

    private void resetOnUserChange(String newUserId) {
        String oldUserId = UserPrefs.getUserId();
        // A different user id clears the printer IP and the gesture password and turns gesture
        // unlock off.
        if (!newUserId.equals(oldUserId)) {
            UserPrefs.setPrintIp("");
            UserPrefs.setGesturePwd("");
            UserPrefs.setOpenGesturePwd(false);
        }
    }

    /**
     * Sends a logout for the given URL and token; this presenter takes no action on the outcome.
     */
    public void logout(final String url, final String token) {
        NetManager.logout(url, token, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        });
    }

}
