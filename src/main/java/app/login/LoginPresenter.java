/*
 * Logs in with the user name and password kept in UserPrefs, stores the returned profile and
 * decides whether a first full sync is needed. login posts the credentials together with the push
 * client id and device info. On status 1 it may repoint the API base URL, and onLoginSuccess then
 * checks the returned sys id against the stored one, wiping prefs and the local database when the
 * system changed. Credentials, profile fields and a LoginUserInfo row are then saved, and
 * startSync either launches FirstSyncService or goes home. A WebSocket is started last.
 */
package app.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.GestureLoginActivity;
import com.torritor.sellers.bean.login.LoginInfo;
import com.torritor.sellers.bean.login.LoginUser;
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
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.ClickFilter;
import app.util.DesUtils;
import app.util.DeviceUtils;
import app.util.ValueParser;

public class LoginPresenter extends ObjectInitializer {
    private GestureLoginActivity activity;

    public LoginPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        this.activity = (GestureLoginActivity) target;
    }

    private void startSync() {
        // A first sync runs only when the system is flagged new and the login activity is on top
        // of the stack; otherwise the activity goes home if the user is logged in.
        if (UserPrefs.isNewSys() && ActivityStack.getInstance().peek() instanceof GestureLoginActivity) {
            Intent service = new Intent(activity, FirstSyncService.class);
            activity.startService(service);
            activity.showLoadDialog();
            String syncText = DataQueries.getLangText("Start synchronization");
            // Falls back to the bundled string resource when the language table has no text for
            // this key.
            if (TextUtils.isEmpty(syncText)) syncText = activity.getResources().getString(R.string.Start_synchronization);
            activity.setLoadDialog(syncText);
        } else {
            activity.navigateHomeIfLoggedIn();
        }
    }

    public void login() {
        // Credentials are read from prefs rather than a form, so they must already be stored
        // before login is called.
        final String username = UserPrefs.getUserName();
        final String pwd = UserPrefs.getPwd();

        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Loading2"));
        Map<String, String> map = new HashMap<>();
        map.put("user_name", username);
        map.put("password", pwd);
        map.put("gt_token", UserPrefs.getGetuiClientId());
        map.put("login_device", DeviceUtils.getLoginDevice());
        NetManager.login(map, new NetCallBack() {

            @Override
            public void onSuccess(String resultStr) {
                LoginInfo loginInfo = JsonUtils.fromJson(resultStr, LoginInfo.class);
                if (loginInfo != null && loginInfo.getStatus() == 1) {
                    // Existing user state is cleared before the new data is written. A status
                    // other than 1, or an unparsable response, only closes the dialog.
                    ActivityNavigator.logoutUser(activity);
                    if (loginInfo.getData() != null && !TextUtils.isEmpty(loginInfo.getData().getVisit_server_url())) {
                        // The returned visit_server_url with "/api.php" appended becomes the new
                        // API base for later calls.
                        AppUrl.setAppCenterUrl(loginInfo.getData().getVisit_server_url() + "/" + "api.php");
                    }
                    onLoginSuccess(loginInfo, username, pwd);
                } else {
                    activity.dismissLoadDialog();
                }
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    private void onLoginSuccess(LoginInfo loginInfo, String username, String pwd) {
        activity.dismissLoadDialog();

        // When the new-system flag is already set, the database is cleared and the flag is left
        // set, so startSync runs a first sync. Otherwise handleUserSwitch decides the flag. This
        // path requires getData() and its login user to be non-null.
        if (!UserPrefs.isNewSys()) {
            handleUserSwitch(loginInfo.getData().getLogin_user().getSys_id());
        } else {
            DaoManager.getInstance().clearDB(true);
        }

        //保存账号和密码至本地
        UserPrefs.setLoginName(username);
        UserPrefs.setPwd(pwd);

        //保存登陆返回的信息
        saveLoginData(loginInfo.getData(), username, pwd);

        //开启同步
        startSync();

        // The WebSocket is started on both sync paths, after sync has been kicked off.
        ActivityNavigator.startWebSocket(activity);
    }

    private void handleUserSwitch(String newSysId) {
        String oldSysId = UserPrefs.getSysId();
        // Equal sys ids keep the data and clear the new-system flag. A different id, or no stored
        // id at all, wipes all prefs and the database and marks the system new.
        if (newSysId.equals(oldSysId)) {
            UserPrefs.setNewSys(false);
        } else {
            UserPrefs.clearAll();
            DaoManager.getInstance().clearDB(true);
            UserPrefs.setNewSys(true);
        }
    }

    private void saveLoginData(LoginInfo.LoginData data, String user_name, String password) {
        final LoginUser loginUser = data.getLogin_user();
        if (loginUser != null) {
            // Profile fields go through one editor and are written together by commit. The
            // keyboard type key is prefixed with the user id, so each user on the device keeps
            // their own value.
            SharedPreferences.Editor editor = UserPrefs.getUserPrefsEditor();
            editor.putString("user_name", loginUser.getUser_name());
            editor.putString("expire_time", loginUser.getExpire_time());
            editor.putString("role_id", loginUser.getRole_id());
            editor.putString("user_type", loginUser.getUser_type());
            editor.putString("real_name", loginUser.getReal_name());
            editor.putString("digital_format", loginUser.getDigital_format());
            editor.putString("lang_set", loginUser.getLang_set());
            UserPrefs.setLangSet2(loginUser.getLang_set());
            editor.putString("company_id", loginUser.getCompany_id());
            editor.putString("role_type", loginUser.getReal_name());
            editor.putString("var_session_id", loginUser.getVar_session_id());

            editor.putInt("is_admin", loginUser.getIs_admin());
            editor.putString("super_admin", loginUser.getSuper_admin());
            editor.putString("sys_path", loginUser.getSys_path());
            editor.putString("app_login_time", loginUser.getTs_app_login_time());
            editor.putString("industry_id", loginUser.getIndustry_id());
            editor.putString("store_info", JsonUtils.toJson(loginUser.getStore_info()));
            editor.putString("role_price", JsonUtils.toJson(loginUser.getRole_price()));
            if (loginUser.getUser_habits() != null) {
                editor.putString(loginUser.getUser_id() + "_keyboard_type", loginUser.getUser_habits().getProduct_keyboard_type());
            }
            editor.commit();

            UserPrefs.setUserId(loginUser.getUser_id());
            UserPrefs.setSysId(loginUser.getSys_id());
            UserPrefs.setSysId(loginUser.getSys_id());
            UserPrefs.setSession(loginUser.getSession_id());
            UserPrefs.setSuperAdmin("" + loginUser.getSuper_admin());
            UserPrefs.setRoleType(loginUser.getRole_type());
            UserPrefs.setProcessOrderPriceRights(loginUser.getProcess_order_price_rights());

            //保存登录用户信息
            LoginUserInfo currentLoginUserInfo = DataQueries.getCurrentLoginUserInfo();
            // A first-time user gets a new row with gesture login enabled and an id one past the
            // latest stored id; an existing row keeps its id and gesture setting.
            if (currentLoginUserInfo == null) {
                currentLoginUserInfo = new LoginUserInfo();
                currentLoginUserInfo.setOpen_gesture("1");
                currentLoginUserInfo.setId(DataQueries.getLatestLoginUserInfoId() + 1L);
            }
            currentLoginUserInfo.setAccount(user_name);
            currentLoginUserInfo.setRem_password("1");
            // The password is stored only in the form returned by DesUtils.encryptString, and
            // remember-password is always set to "1".
            currentLoginUserInfo.setPassword(DesUtils.encryptString("YOUR_DES_KEY", password));
            currentLoginUserInfo.setSys_id(ValueParser.toLong(loginUser.getSys_id()));
            currentLoginUserInfo.setUser_id(ValueParser.toLong(loginUser.getUser_id()));
            currentLoginUserInfo.setReal_name(loginUser.getReal_name());
            currentLoginUserInfo.setSession_id(loginUser.getSession_id());
            // The login time is stored as a string of epoch milliseconds.
            currentLoginUserInfo.setLogin_time("" + System.currentTimeMillis());
            DaoUtils.getLoginUserInfoManager().insertOrReplace(currentLoginUserInfo);
        }

        //添加友盟统计
        if (!ClickFilter.isAllowed()) {
            UMConfigure.init(activity, "YOUR_UMENG_APP_KEY", loginUser.getSys_id() + "_" + loginUser.getUser_name(), UMConfigure.DEVICE_TYPE_PHONE, "");
            //选用AUTO页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        } else {
            UMConfigure.init(activity, "YOUR_UMENG_APP_KEY_2", loginUser.getSys_id() + "_" + loginUser.getUser_name(), UMConfigure.DEVICE_TYPE_PHONE, "");
            //选用AUTO页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        }
    }
}
