/*
 * Backs the account-switch screen: loadAccountList reads the saved LoginUserInfo rows, moves the
 * current account to the top and gives the list to the activity. switchTo records the current
 * logout URL and push token, decrypts the row's stored password and logs in with the
 * switch_account flag. On status 1 it follows the login flow (sys_id check, user reset, saving to
 * preferences and the same row, then sync or finish) and logs out the previous session with the
 * recorded values. Statuses -700 and -702 keep the user on this screen; other rejections open
 * LoginActivity in switch mode. oldUrl and oldGtToken link switchTo to its callback and must be
 * captured before the new login replaces the session.
 */
package app.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.SwitchAccountActivity;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.home.UsualMenu;
import com.torritor.sellers.bean.login.LoginInfo;
import com.torritor.sellers.bean.login.LoginUser;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.LoginUserInfoDao;
import com.torritor.sellers.database.table.LoginUserInfo;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.FirstSyncService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.ClickFilter;
import app.util.DesUtils;
import app.util.DeviceUtils;
import app.util.ValueParser;

public class SwitchAccountPresenter extends ObjectInitializer {
    private SwitchAccountActivity activity;
    /**
     * Raw list of LoginUserInfo rows, replaced by each loadAccountList call.
     */
    private List accountList;
    /**
     * Captured at the start of switchTo so the old session can still be logged out, or handed to
     * LoginActivity, after the new login changes preferences.
     */
    private String oldUrl = "";
    private String oldGtToken = "";

    public SwitchAccountPresenter(Object view) {
        super(view);
    }

    @Override
    protected void initialize(Object view) {
        // Assumes the view is a SwitchAccountActivity; any other view throws ClassCastException.
        activity = (SwitchAccountActivity) view;
        accountList = new ArrayList<>();
    }

    public void loadAccountList() {
        // Ascending id order matches insertion order, because new rows take the latest id plus
        // one.
        accountList = DaoUtils.getLoginUserInfoManager()
                .getQueryBuilder().orderAsc(LoginUserInfoDao.Properties.Id).list();
        // With zero or one account no reordering is needed. A row matches when both its user_id
        // and sys_id, as strings, equal the stored ones (stored user "5" and sys "2" match a row
        // with 5 and 2); that row moves to index 0, and the loop stops right after so no index is
        // revisited.
        if (accountList.size() > 1) {
            for (int i = 0; i < accountList.size(); i++) {
                LoginUserInfo info = (LoginUserInfo) accountList.get(i);
                if (UserPrefs.getUserId().equals(info.getUser_id() + "")
                        && UserPrefs.getSysId().equals(info.getSys_id() + "")) {
                    accountList.remove(i);
                    accountList.add(0, info);
                    break;
                }
            }
        }
        activity.setDataList(accountList);
    }

    /**
     * 登录对应账号
     */
    public void switchTo(final LoginUserInfo userInfo) {
        oldGtToken = UserPrefs.getGetuiClientId();
        // Session parameters from the still-current session are appended, so this URL logs out the
        // old account.
        oldUrl = UrlBuilder.appendSessionParams(AppUrl.getLogoutUrl());

        activity.showLoadDialog();
        // Not cancelable, so the user cannot dismiss the dialog while the switch request is
        // pending.
        activity.setDialogCancelable(false);
        activity.setLoadDialog(DataQueries.getLangText("Loading2"));

        // Reverses the encryption that LoginPresenter2.saveLoginData applied with the same key.
        final String password = DesUtils.decryptBase64("YOUR_DES_KEY", userInfo.getPassword());

        Map params = new HashMap();
        params.put("user_name", userInfo.getAccount());
        params.put("password", password);
        if ("china".equals(UserPrefs.getVisitDistrict())) {
            params.put("visit_area", "cn");
        }
        // Same parameters as LoginPresenter2.login plus switch_account "1".
        params.put("switch_account", "1");
        params.put("gt_token", UserPrefs.getGetuiClientId());
        params.put("login_device", DeviceUtils.getLoginDevice());
        NetManager.login(params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                LoginInfo loginInfo = JsonUtils.fromJson(result, LoginInfo.class);

                if (loginInfo != null && loginInfo.getStatus() == 1) {
                    ActivityNavigator.logoutUser(activity);
                    if (loginInfo.getData() != null && !TextUtils.isEmpty(loginInfo.getData().getVisit_server_url())) {
                        AppUrl.setAppCenterUrl(loginInfo.getData().getVisit_server_url() + "/api.php");
                    }
                    onSwitchSuccess(loginInfo, password, userInfo);

                } else if (loginInfo != null && (
                        loginInfo.getStatus() == -700 || loginInfo.getStatus() == -702
                )) {
                    // These two statuses only restore item clicks and clear the flags, so the user
                    // stays on this screen.
                    activity.setItemClick();
                    activity.dismissLoadDialog();
                    UserApplication.isLoggingIn = false;
                } else {
                    // Any other outcome (a null parse or another status) closes any open
                    // LoginActivity and opens a new one in switch mode, carrying the old session's
                    // URL and token, the account and its district.
                    UserPrefs.setOpenGesturePwd(false);
                    ActivityStack.getInstance().finishActivity(LoginActivity.class);
                    Intent switchIntent = new Intent(activity, LoginActivity.class);
                    switchIntent.putExtra("oldUrl", oldUrl);
                    switchIntent.putExtra("oldGtToken", oldGtToken);
                    switchIntent.putExtra("account", userInfo.getAccount());
                    switchIntent.putExtra("login_from", "switch_account");
                    switchIntent.putExtra("visit_district", userInfo.getVisit_district());
                    activity.startActivity(switchIntent);
                    activity.setItemClick();
                    activity.dismissLoadDialog();
                    UserApplication.isLoggingIn = false;
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // A network failure is handled like the -700/-702 case.
                activity.setItemClick();
                activity.dismissLoadDialog();
                UserApplication.isLoggingIn = false;
            }
        });
    }

    /**
     * 登录成功后 判断是否需要重新同步数据 再进入对应界面
     */
    private void onSwitchSuccess(LoginInfo loginInfo, String password, LoginUserInfo userInfo) {
        // Assumes getData() and getLogin_user() are non-null below. The websocket is started and
        // cancelAll() runs before any stored state changes.
        ActivityNavigator.startWebSocket(activity);
        UserApplication.getInstance().mManager.cancelAll();
        if (!UserPrefs.isNewSys()) {
            //判断切换后是否是新的sys_id
            String newSysId = loginInfo.getData().getLogin_user().getSys_id();
            handleSysIdChange(newSysId);
        } else {
            DaoManager.getInstance().clearDB(true);
        }

        String newUserId = loginInfo.getData().getLogin_user().getUser_id();
        // Must run before saveLoginData overwrites the stored user id.
        resetOnUserChange(newUserId);

        // These run after resetOnUserChange, so whatever it set, the gesture flag ends false here.
        UserPrefs.setLoginName(userInfo.getAccount());
        UserPrefs.setPwd(password);
        UserPrefs.setRememberPwd(true);
        UserPrefs.setHadRead(true);
        UserPrefs.setGesturePwd("");
        UserPrefs.setOpenGesturePwd(false);

        // The tapped row itself is updated, so the database keeps one row per saved account.
        saveLoginData(loginInfo.getData(), userInfo);
        startSyncOrEnter();

        // isLogout is false, so only the logout request for the previous session is sent; no local
        // state is cleared and no navigation happens.
        logout(oldUrl, oldGtToken, false);//切换的时候，退出之前账号//只注销不跳转
    }

    private void startSyncOrEnter() {
        // The new-sys flag chooses between starting FirstSyncService with the dialog showing sync
        // text, or onSwitchFinished.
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
            activity.onSwitchFinished();
        }

    }

    /**
     * 将登录信息保存
     */
    private void saveLoginData(LoginInfo.LoginData data, LoginUserInfo userInfo) {
        LoginUser loginUser = data.getLogin_user();

        // A null login_user skips all saving and the analytics setup.
        if (loginUser != null) {
            SharedPreferences.Editor mEditor = UserPrefs.getUserPrefsEditor();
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
            mEditor.putInt("is_admin", loginUser.getIs_admin());
            mEditor.putString("super_admin", loginUser.getSuper_admin());
            mEditor.putString("sys_path", loginUser.getSys_path());
            mEditor.putString("app_login_time", loginUser.getTs_app_login_time());
            mEditor.putString("industry_id", loginUser.getIndustry_id());
            mEditor.putString("store_info", JsonUtils.toJson(loginUser.getStore_info()));
            mEditor.putString("role_price", JsonUtils.toJson(loginUser.getRole_price()));

            if (loginUser.getUser_habits() != null) {
                mEditor.putString(loginUser.getUser_id() + "_keyboard_type", loginUser.getUser_habits().getProduct_keyboard_type());
            }

            // commit() is synchronous, so these keys are written before the setters below run.
            mEditor.commit();

            UserPrefs.setUserId(loginUser.getUser_id());
            UserPrefs.setSysId(loginUser.getSys_id());
            UserPrefs.setSession(loginUser.getSession_id());

            UserPrefs.setSuperAdmin("" + loginUser.getSuper_admin());
            UserPrefs.setRoleType(loginUser.getRole_type());
            UserPrefs.setProcessOrderPriceRights(loginUser.getProcess_order_price_rights());

            // The district comes from the saved row, so the switched account's district replaces
            // the one in preferences.
            UserPrefs.setVisitDistrict(userInfo.getVisit_district());
            // Only ids, session and login time are refreshed; the row's account and encrypted
            // password are kept.
            userInfo.setSys_id(ValueParser.toLong(loginUser.getSys_id()));
            userInfo.setUser_id(ValueParser.toLong(loginUser.getUser_id()));
            userInfo.setReal_name(loginUser.getReal_name());
            userInfo.setSession_id(loginUser.getSession_id());
            userInfo.setLogin_time("" + System.currentTimeMillis());
            DaoUtils.getLoginUserInfoManager().insertOrReplace(userInfo);

            List<UsualMenu> usualMenus = loginUser.getUsual_menu();
            // A list of exactly 12 drops its last entry; other sizes are stored unchanged.
            if (usualMenus != null && usualMenus.size() == 12) {
                usualMenus.remove(11);
            }
            UserPrefs.setUsualMenu(JsonUtils.toJson(usualMenus));

            // Analytics key choice and the sys_id + "_" + user_name tag follow the same rule as
            // the direct login.
            if (!ClickFilter.isAllowed()) {
                UMConfigure.init(activity, "YOUR_UMENG_APP_KEY_A", loginUser.getSys_id() + "_" + loginUser.getUser_name(), UMConfigure.DEVICE_TYPE_PHONE, "");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            } else {
                UMConfigure.init(activity, "YOUR_UMENG_APP_KEY_B", loginUser.getSys_id() + "_" + loginUser.getUser_name(), UMConfigure.DEVICE_TYPE_PHONE, "");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            }
        }
    }

    /**
     * The same sys_id clears the new-sys flag; a different one wipes preferences and the database,
     * then sets the flag so it survives clearAll.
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
        // A different user id clears the printer IP and the gesture password and sets the gesture
        // flag to true.
        if (!newUserId.equals(oldUserId)) {
            UserPrefs.setPrintIp("");
            UserPrefs.setGesturePwd("");
            UserPrefs.setOpenGesturePwd(true);
        }
    }

    /**
     * With isLogout true, a successful response clears stored credentials and sys_id, sets new-sys
     * so the next login resyncs, wipes the database, goes to the login screen and finishes this
     * activity. A failure with isLogout true resends once with isLogout false, which clears
     * nothing. The dialog is hidden only on failure.
     */
    public void logout(final String url, final String token, final boolean isLogout) {
        NetManager.logout(url, token, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (isLogout) {
                    UserPrefs.setGesturePwd("");
                    UserPrefs.setLoginName("");
                    UserPrefs.setPwd("");
                    UserPrefs.setRememberPwd(false);
                    UserPrefs.setOpenGesturePwd(false);
                    UserPrefs.setSysId("");
                    UserPrefs.setNewSys(true);
                    DaoManager.getInstance().clearDB(true);

                    ActivityNavigator.logoutUser(activity);
                    ActivityNavigator.logoutToLogin(activity);
                    UserApplication.getInstance().mManager.cancelAll();
                    activity.finish();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                if (isLogout) {
                    logout(url, token, false);
                }
                activity.dismissLoadDialog();
            }
        });
    }

}
