/*
 * Reads and writes the signed-in user's settings and cached server data in Android
 * SharedPreferences through static methods. Each method opens a preference file by name, then
 * either reads one key with a fallback or writes one key and commits synchronously. Most values
 * sit in user_info; server configuration sits in fixed_config, print settings in print_info, and
 * several tabs, language and first-run flags in files of their own, which clearAll leaves alone.
 * Many keys start with getUserId(), so the user id must be stored before per-user values are used.
 * saveFixedConfig updates UserApplication fields, may open the update screen after a version
 * comparison, persists the config, then reinitialises AppConfigHolder.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.UpdateActivity;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.appconfig.AppFixedConfig;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.appconfig.Constant;
import com.torritor.sellers.bean.appconfig.FormatMoney;
import com.torritor.sellers.bean.appconfig.LoginUserConfig;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.appconfig.Version;
import com.torritor.sellers.bean.login.StoreInfo;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.LoginUserInfo;
import com.torritor.sellers.gson.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.AppVersion;
import app.util.DesUtils;
import app.util.ValueParser;

import text.TextFormatter;

/**
 * All members are static and the class holds no state of its own. Every call goes straight to the
 * preference files, so two reads can differ if another writer commits between them.
 */
public class UserPrefs {
    /**
     * Names of the preference files used throughout. They are mutable statics, so reassigning one
     * redirects every accessor that builds a file name from it, including the user_info_<sys id>
     * file.
     */
    public static String USER_INFO = "user_info";
    public static String FIXED_CONFIG = "fixed_config";
    public static String PRINT_INFO = "print_info";
    public static String URL_REQUEST = "url_request";

    /**
     * The one key for every DES call here: setPwd/getPwd, setGesturePwd/getGesturePwd and
     * getDefaultUsualMenu. If it changes, values already stored under the old key no longer
     * decrypt to what was saved.
     */
    public static final String des_key = "DES_KEY_PLACEHOLDER";

    /**
     * Each call returns a new editor on user_info. Its changes take effect only when commit() is
     * called on that same editor, which is why the setters keep it in a local before committing.
     */
    public static SharedPreferences.Editor getUserPrefsEditor() {
        return UserApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).edit();
    }
    public static SharedPreferences getUserPrefs() {
        return UserApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
    }

    /**
     * 密码 进行加密解密
     */
    public static boolean setPwd(String pwd) {
        // Only the encrypted form is stored. commit() writes synchronously and returns false if
        // the write fails, and that result is passed straight back to the caller.
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("pwd",DesUtils.encryptString(des_key,pwd));
        return editor.commit();
    }

    public static String getPwd() {
        // Reads the ciphertext stored by setPwd and decrypts it with the same des_key, so the pair
        // round-trips the plain password.
        String pe = getUserPrefs().getString("pwd","");
        return DesUtils.decryptBase64(des_key,pe);
    }

    public static String getSysId(){
        // sys_id also names the per-system file user_info_<sys id> used by isImageType, the
        // show-price flag and product sorting, so changing it switches which of those files is
        // read.
        return getUserPrefs().getString("sys_id","");
    }

    public static boolean setSysId(String sysId) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("sys_id",sysId);
        return editor.commit();
    }

    public static String getUserId() {
        // user_id prefixes many keys in user_info and print_info (printer, keyboard, images, share
        // history). Values written under one id are not seen after switching to another.
        return getUserPrefs().getString("user_id","");
    }

    public static boolean setUserId(String userId) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("user_id",userId);
        return editor.commit();
    }

    public static String getUserName() {
        return getUserPrefs().getString("user_name","");
    }

    public static String getRealName() {
        return getUserPrefs().getString("real_name","");
    }

    public static String getLoginName() {
        return getUserPrefs().getString("login_name","");
    }

    public static boolean setLoginName(String loginName) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("login_name",loginName);
        return editor.commit();
    }

    /**
     * -1 means is_admin was never stored, which keeps it apart from any stored value such as 0.
     */
    public static int getIsAdmin() {
        return getUserPrefs().getInt("is_admin", -1);
    }

    public static String getExpireTime() {
        return getUserPrefs().getString("expire_time","");
    }

    public static String getRoleId() {
        return getUserPrefs().getString("role_id","");
    }

    public static String getRoleType() {
        return getUserPrefs().getString("role_type","");
    }

    public static boolean setRoleType(String roleType) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("role_type", roleType);
        return editor.commit();
    }

    public static String getUserString(String key) {
        // Generic access to any string key in user_info, defaulting to "" when the key is absent.
        return getUserPrefs().getString(key,"");
    }

    public static boolean setUserString(String key, String value) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString(key,value);
        return editor.commit();
    }

    public static Boolean getUserBoolean(String key) {
        // Unlike most typed flags here, a missing key reads as true. A feature checked through
        // this method is therefore on until it is explicitly turned off.
        return getUserPrefs().getBoolean(key, true);
    }

    public static boolean setUserBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static String getAccessoryTab() {
        // Defaults to "stock_in" when no tab has been remembered; getClothTab uses the same
        // default.
        return getUserPrefs().getString("accessory_tab","stock_in");
    }

    public static boolean setAccessoryTab(String accessory_tab) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("accessory_tab",accessory_tab);
        return editor.commit();
    }

    public static String getReconciliationTab(){
        // Kept in its own reconciliation_tab file rather than user_info, so clearAll does not
        // reset it. The default is "UNSETTLE".
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("reconciliation_tab", Context.MODE_PRIVATE);
        String reconciliation_tab = tabPrefs.getString("reconciliation_tab", "UNSETTLE");
        return reconciliation_tab;
    }

    public static boolean setReconciliationTab(String tab){
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("reconciliation_tab", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putString("reconciliation_tab",tab);
        return editor.commit();
    }

    public static String getReconciliationFactoryTab(){
        // Same scheme as the reconciliation tab, but with a separate file and key, so the factory
        // screen remembers its tab independently.
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("reconciliation_factory_tab", Context.MODE_PRIVATE);
        String reconciliation_tab = tabPrefs.getString("reconciliation_factory_tab", "UNSETTLE");
        return reconciliation_tab;
    }

    public static boolean setReconciliationFactoryTab(String tab){
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("reconciliation_factory_tab", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putString("reconciliation_factory_tab",tab);
        return editor.commit();
    }


    public static String getAppLoginTime() {
        return getUserPrefs().getString("app_login_time","");
    }

    public static String getRolePrice() {
        // Stored as a JSON array of strings. The hasRolePrice checks parse it again on every call.
        return getUserPrefs().getString("role_price","");
    }

    /**
     * This print_ip lives in user_info. It is independent of the per-user <user id>_print_ip that
     * setPrintSettings writes to print_info.
     */
    public static boolean setPrintIp(String printIp) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("print_ip",printIp);
        return editor.commit();
    }

    public static String getPrintIp(){return getUserPrefs().getString("print_ip","");}

    public static boolean setPrintSelect(boolean print_select) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("print_select",print_select);
        return editor.commit();
    }

    public static boolean isPrintSelect() {
        return getUserPrefs().getBoolean("print_select",false);
    }


    public static String getSession(){return getUserPrefs().getString("session","");}

    /**
     * Returns the key of this session's synced data: the MD5 of the session id the server gave at
     * login, so both sides know it without sending it. Its first 8 characters decrypt the data
     * files of a per-user sync.
     */
    public static String getCacheKey() {
        // Recomputed on each call from the stored session, so it changes as soon as setSession
        // commits a new value.
        return DesUtils.md5(getSession());
    }

    public static String getClothTab(){return getUserPrefs().getString("cloth_tab","stock_in");}
    public static boolean setClothTab(String cloth_tab) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("cloth_tab",cloth_tab);
        return editor.commit();
    }
    public static boolean setProcessOrderPriceRights(String process_order_price_rights) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("process_order_price_rights",process_order_price_rights);
        return editor.commit();
    }

    /**
     * True only when process_order_price_rights is anything but "1" (an unset key reads "" and
     * counts) and role_price contains "5". Example: rights "0" with role_price ["2","5"] gives
     * true; rights "1" gives false whatever the roles.
     */
    public static boolean checkProcessOrderPriceRights() {
        return !"1".equals(getUserPrefs().getString("process_order_price_rights","")) && hasRolePrice5();
    }

    /**
     * 判断角色价格权限是否包含 1
     */
    public static boolean hasRolePrice1() {
        // Example: role_price ["1","5"] makes this true and hasRolePrice2 false. A null or empty
        // parsed list gives false. Only whole strings match, so an entry "15" does not count as
        // "1"; the same pattern repeats for 2 to 5.
        String rolePrice = getRolePrice();
        List<String> roleList = JsonUtils.fromJsonList(rolePrice,String.class);
        if (roleList !=null && !roleList.isEmpty() && roleList.contains("1")){
            return true;
        }
        return false;
    }
    /**
     * 判断角色价格权限是否包含 2
     */
    public static boolean hasRolePrice2() {
        String rolePrice = getRolePrice();
        List<String> roleList = JsonUtils.fromJsonList(rolePrice,String.class);
        if (roleList !=null && !roleList.isEmpty() && roleList.contains("2")){
            return true;
        }
        return false;
    }
    /**
     * 判断角色价格权限是否包含 3
     */
    public static boolean hasRolePrice3() {
        String rolePrice = getRolePrice();
        List<String> roleList = JsonUtils.fromJsonList(rolePrice,String.class);
        if (roleList !=null && !roleList.isEmpty() && roleList.contains("3")){
            return true;
        }
        return false;
    }
    /**
     * 判断角色价格权限是否包含 4
     */
    public static boolean hasRolePrice4() {
        String rolePrice = getRolePrice();
        List<String> roleList = JsonUtils.fromJsonList(rolePrice,String.class);
        if (roleList !=null && !roleList.isEmpty() && roleList.contains("4")){
            return true;
        }
        return false;
    }
    /**
     * 判断角色价格权限是否包含 5
     */
    public static boolean hasRolePrice5() {
        String rolePrice = getRolePrice();
        List<String> roleList = JsonUtils.fromJsonList(rolePrice,String.class);
        if (roleList !=null && !roleList.isEmpty() && roleList.contains("5")){
            return true;
        }
        return false;
    }

    public static boolean setVisitDistrict(String mVisit_district) {
        // visit_district has a file of its own, so it survives clearAll.
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("visit_district", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putString("visit_district",mVisit_district);
        return editor.commit();
    }
    public static String getVisitDistrict(){
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("visit_district", Context.MODE_PRIVATE);
        String visit_district = tabPrefs.getString("visit_district", "");
        return visit_district;
    }

    /**
     * 是否启用手势密码
     * @param isOpenGesturePwd
     */
    public static boolean setOpenGesturePwd(boolean isOpenGesturePwd) {
        // Mirrors the flag into the current login user's database row as "1" or "0" when such a
        // row exists. The preference below is written either way, so the two stay in step only
        // when a user is found.
        LoginUserInfo info = DataQueries.getCurrentLoginUserInfo();
        if (info != null){
            info.setOpen_gesture(isOpenGesturePwd ? "1" : "0");
            DaoUtils.getLoginUserInfoManager().insertOrReplace(info);
        }
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("IsOpenGesturePwd", isOpenGesturePwd);
        return editor.commit();
    }

    public static Boolean isOpenGesturePwd(){
       // Defaults to true: gesture unlock counts as enabled until setOpenGesturePwd(false) is
       // stored.
       return getUserPrefs().getBoolean("IsOpenGesturePwd", true);
    }

    /**
     * setLangSet2 语言设置2
     */
    public static boolean setLangSet2(String lang_set2) {
        // An empty or null value is rejected before any write and reported as false, so this
        // setter never blanks the stored language.
        if (TextUtils.isEmpty(lang_set2)) return false;
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("Language", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putString("lang_set2",lang_set2);
        return editor.commit();
    }

    public static String getLangSet2(){
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("Language", Context.MODE_PRIVATE);
        // Read from the Language file, which clearAll does not touch, unlike lang_set in
        // user_info.
        return tabPrefs.getString("lang_set2", "");
    }

    public static String getLangSet(){
        return getUserPrefs().getString("lang_set", "");
    }

    /**
     * 重置
     */
    public static void clearAll() {
        // Both editors are cleared before either commits. The commits are independent and their
        // results are discarded. print_info, Language, gt_token, the first-run flags and
        // user_info_<sys id> are kept.
        SharedPreferences.Editor editor = getUserPrefsEditor();
        SharedPreferences.Editor editor2 = UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor2.clear();
        editor.commit();
        editor2.commit();
    }

    public static String getVersionKey() {
        return UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("version_key","");
    }

    public static String getConfigKey() {
        return UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("config_key","");
    }
    public static String getFormatMoneyKey() {
        return UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("format_money_key","");
    }
    public static String getConstantKey() {
        return UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("constant_key","");
    }
    public static String getPurviewKey() {
        return UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("purview_key","");
    }
    public static String getLoginUserKey() {
        return UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("login_user_key","");
    }

    /**
     * Version segment i as an int, or 0 when the local version has fewer segments, so "1.2"
     * compares like "1.2.0".
     */
    private static int versionPart(String[] parts, int i) {
        return i < parts.length ? ValueParser.toInt(parts[i]) : 0;
    }

    public static boolean saveFixedConfig(AppFixedConfig fixedConfig){
        Log.d("UserInfo", "saveFixedConfig: ");
        if (fixedConfig == null) return false;
        // The in-memory copies on UserApplication are replaced first, and only when the new value
        // is present, so a partial config leaves the older objects and keys in place.
        if (fixedConfig.getConfig() !=null) UserApplication.config = fixedConfig.getConfig();
        if (fixedConfig.getPurview() !=null) UserApplication.purview = fixedConfig.getPurview();

        if (!TextUtils.isEmpty(fixedConfig.getFormat_money_key())){
            UserApplication.format_money_key = fixedConfig.getFormat_money_key();
        }
        if (!TextUtils.isEmpty(fixedConfig.getConstant_key())){
            UserApplication.constant_key = fixedConfig.getConstant_key();
        }
        if (!TextUtils.isEmpty(fixedConfig.getConfig_key())){
            UserApplication.config_key = fixedConfig.getConfig_key();
        }
        if (!TextUtils.isEmpty(fixedConfig.getPurview_key())){
            UserApplication.purview_key = fixedConfig.getPurview_key();
        }
        // hadFake starts from HomeActivity.fakeNewVersion and becomes true when an update prompt
        // is raised below. While it is true the incoming version_key is not persisted, so the
        // comparison runs again on the next call.
        boolean hadFake = HomeActivity.fakeNewVersion;
        if (fixedConfig.getConfig() != null && !TextUtils.isEmpty(fixedConfig.getConfig().getVar_page())){
            UserApplication.var_page = fixedConfig.getConfig().getVar_page();
        }

        //如果版本 key = version_key 则不更新
        if (!TextUtils.isEmpty(fixedConfig.getVersion_key())){
            // Without all three of version_number, forced_update and download_link no comparison
            // is made; only the in-memory version_key is taken.
            if (fixedConfig.getVersion() == null || !fixedConfig.getVersion().containsKey("version_number")
                    || !fixedConfig.getVersion().containsKey("forced_update") || !fixedConfig.getVersion().containsKey("download_link")) {
                UserApplication.version_key = fixedConfig.getVersion_key();
            }else {
                // Compares only when the stored version_key is set and differs from the incoming
                // one. The branch further down covers an unset stored key, and an equal key skips
                // the check. The inner test also skips when the in-memory key already equals the
                // incoming key.
                if (!TextUtils.isEmpty(getVersionKey()) && !getVersionKey().equals(fixedConfig.getVersion_key())) {
                    if (TextUtils.isEmpty(UserApplication.version_key) || !UserApplication.version_key.equals(fixedConfig.getVersion_key())){
                        String version = fixedConfig.getVersion().get("version_number");
                        String cur_version = AppVersion.getVersionName(UserApplication.getAppContext());
                        // Identical version strings mean no update, so the key is accepted in
                        // memory.
                        if (cur_version.equals(version)){
                            UserApplication.version_key = fixedConfig.getVersion_key();
                        }else {
                            // Both strings are split on literal dots and compared segment by
                            // segment, for as many segments as the remote version has.
                            String[] version_arr = cur_version.split("[.]");
                            String[] remote_version_arr = version.split("[.]");

                            // The first differing segment decides. Example: local 1.2 against
                            // remote 1.2.1 compares 1=1 and 2=2, then the missing 0 < 1, so an
                            // update is offered. Local 1.3.0 against remote 1.2.9 stops at 3 > 2
                            // with no prompt. If every remote segment is equal, as with 1.2.1
                            // against 1.2, nothing happens.
                            for (int i = 0; i < remote_version_arr.length; i++) {
                                if (versionPart(version_arr, i) < ValueParser.toInt(remote_version_arr[i])) {
                                    // The bundle carries forced_update, download_link and the new
                                    // version_key for UpdateActivity.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("isForced", (Serializable) fixedConfig.getVersion().get("forced_update"));
                                    bundle.putSerializable("download_link", (Serializable) fixedConfig.getVersion().get("download_link"));
                                    bundle.putSerializable("version_key",fixedConfig.getVersion_key());
                                    // Only the first caller that finds singleUpdate at 0
                                    // navigates, and it raises the counter to 1. hadFake is set
                                    // either way, so the key is still held back.
                                    if (HomeActivity.singleUpdate == 0) {
                                        HomeActivity.singleUpdate = HomeActivity.singleUpdate + 1;
                                        ActivityNavigator.restartToLogin(UserApplication.getAppContext(),
                                                UpdateActivity.class,
                                                bundle);
                                    }
                                    hadFake = true;
                                    break;
                                } else if (versionPart(version_arr, i) > ValueParser.toInt(remote_version_arr[i])) {
                                    // 本地版本更高，不提示更新
                                    break;
                                }
                            }
                        }
                    }

                } else if (TextUtils.isEmpty(getVersionKey())) {
                    // Same comparison as the branch above, used when no version_key has been
                    // stored yet. An edit to one copy must be repeated in the other.
                    if (TextUtils.isEmpty(UserApplication.version_key) || !UserApplication.version_key.equals(fixedConfig.getVersion_key())){
                        String version = fixedConfig.getVersion().get("version_number");
                        String cur_version = AppVersion.getVersionName(UserApplication.getAppContext());
                        if (cur_version.equals(version)){
                            UserApplication.version_key = fixedConfig.getVersion_key();
                        }else {
                            String[] version_arr = cur_version.split("[.]");
                            String[] remote_version_arr = version.split("[.]");

                            for (int i = 0; i < remote_version_arr.length; i++) {
                                if (versionPart(version_arr, i) < ValueParser.toInt(remote_version_arr[i])) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("isForced", (Serializable) fixedConfig.getVersion().get("forced_update"));
                                    bundle.putSerializable("download_link", (Serializable) fixedConfig.getVersion().get("download_link"));
                                    bundle.putSerializable("version_key",fixedConfig.getVersion_key());
                                    if (HomeActivity.singleUpdate == 0) {
                                        HomeActivity.singleUpdate = HomeActivity.singleUpdate + 1;
                                        ActivityNavigator.restartToLogin(UserApplication.getAppContext(),
                                                UpdateActivity.class,
                                                bundle);
                                    }
                                    hadFake = true;
                                    break;
                                } else if (versionPart(version_arr, i) > ValueParser.toInt(remote_version_arr[i])) {
                                    // 本地版本更高，不提示更新
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        }

        // Everything below goes into one editor and one commit, so the fixed_config writes land
        // together or not at all. The *_update flags record which sections were written.
        Editor editor = UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).edit();
        boolean config_update=false;
        boolean constant_update=false;
        boolean format_money_update=false;
        boolean purview_update=false;
        boolean version_update=false;
        boolean login_user_update = false;
        // Each section is stored as JSON and its key separately. A missing section or an empty key
        // leaves the previously stored value untouched.
        if (fixedConfig.getConfig()!=null){
            editor.putString("config", JsonUtils.toJson(fixedConfig.getConfig()));
            config_update=true;
        }
        if (!TextUtils.isEmpty(fixedConfig.getConfig_key())){
            editor.putString("config_key",fixedConfig.getConfig_key());
        }
        if (fixedConfig.getConstant()!=null){
            editor.putString("constant",JsonUtils.toJson(fixedConfig.getConstant()));
            constant_update=true;
        }
        if (!TextUtils.isEmpty(fixedConfig.getConstant_key())){
            editor.putString("constant_key",fixedConfig.getConstant_key());
        }

        if (fixedConfig.getFormat_money()!=null){
            editor.putString("format_money",JsonUtils.toJson(fixedConfig.getFormat_money()));
            format_money_update=true;
        }
        if (!TextUtils.isEmpty(fixedConfig.getFormat_money_key())){
            editor.putString("format_money_key",fixedConfig.getFormat_money_key());
        }

        if (fixedConfig.getPurview()!=null){
            editor.putString("purview",JsonUtils.toJson(fixedConfig.getPurview()));
            purview_update=true;
        }
        if (!TextUtils.isEmpty(fixedConfig.getPurview_key())){
            editor.putString("purview_key",fixedConfig.getPurview_key());
        }


        if (fixedConfig.getVersion()!=null){
            editor.putString("version",JsonUtils.toJson(fixedConfig.getVersion()));
            version_update=true;
        }
        // login_user and its key update UserApplication here rather than in the block at the top,
        // but still before the commit.
        if (fixedConfig.getLogin_user()!=null){
            UserApplication.login_user = fixedConfig.getLogin_user();
            editor.putString("login_user",JsonUtils.toJson(fixedConfig.getLogin_user()));
            login_user_update = true;
        }
        if (!TextUtils.isEmpty(fixedConfig.getLogin_user_key())){
            UserApplication.login_user_key = fixedConfig.getLogin_user_key();
            editor.putString("login_user_key",fixedConfig.getLogin_user_key());
        }
        // The version key is saved only when no update prompt was raised, either by this call or
        // by the earlier fakeNewVersion flag.
        if (!TextUtils.isEmpty(fixedConfig.getVersion_key())) {
            if (!hadFake) {
                editor.putString("version_key", fixedConfig.getVersion_key());
            }
        }
        // AppConfigHolder is reinitialised only for sections that were written, and only when the
        // commit succeeded. On failure the method returns false, although the in-memory fields
        // above have already been changed.
        boolean result = editor.commit();
        if (result) {
            if (config_update) AppConfigHolder.initConfig();
            if (constant_update) AppConfigHolder.initConstant();
            if (format_money_update) AppConfigHolder.initFormatMoney();
            if (purview_update) AppConfigHolder.initPurview();
            if (version_update) AppConfigHolder.initVersion();
            if (login_user_update) AppConfigHolder.initLoginUser();
        }
        return result;
    }
    /**
     * Parses the JSON stored by saveFixedConfig. For a section never saved, the result is whatever
     * JsonUtils.fromJson returns for empty text; the same holds for the five getters below.
     */
    public static Config getConfig(){
        String config_str = UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("config","");
        return JsonUtils.fromJson(config_str,Config.class);
    }

    public static Constant getConstant(){
        String constant_str = UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("constant","");
        return JsonUtils.fromJson(constant_str,Constant.class);
    }
    public static FormatMoney getFormatMoney(){
        String format_money_str = UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("format_money","");
        return JsonUtils.fromJson(format_money_str,FormatMoney.class);
    }
    public static Purview getPurview(){
        String purview_str = UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("purview","");
        return JsonUtils.fromJson(purview_str,Purview.class);
    }
    public static Version getVersion(){
        String version_str = UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("version","");
        return JsonUtils.fromJson(version_str,Version.class);
    }
    public static LoginUserConfig getLoginUser(){
        String login_user_str = UserApplication.getAppContext().getSharedPreferences(FIXED_CONFIG, Context.MODE_PRIVATE).getString("login_user","");
        return JsonUtils.fromJson(login_user_str,LoginUserConfig.class);
    }

    public static boolean setUsualMenu(String UsualMenu) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // The menu is stored per user, so each account used on the device keeps its own
        // common-menu list.
        editor.putString("UsualMenu_" + getUserId(), UsualMenu);
        return editor.commit();
    }

    public static String getUsualMenu() {
        return getUserPrefs().getString("UsualMenu_" + getUserId(), "");
    }
    public static String getDefaultUsualMenu() {
        // Decrypts with des_key like getPwd. The DeafultUsualMenu_ spelling is part of the stored
        // key and must be kept as is.
        return DesUtils.decryptBase64(des_key, getUserPrefs().getString("DeafultUsualMenu_" + getUserId(), ""));
    }

    public static Boolean isNoFastSelect() {
        // Defaults to false when never set.
        return getUserPrefs().getBoolean("no_fast_select", false);
    }

    public static boolean setNoFastSelect(boolean isNoFast) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("no_fast_select", isNoFast);
        return editor.commit();
    }

    public static boolean setChangeLanguage(boolean change_language) {
        // Stored in the Language file next to lang_set2, so it survives clearAll.
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("Language", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putBoolean("change_language",change_language);
        return editor.commit();
    }

    /**
     * setImageType 图片展示方式
     * @param isImageType
     */
    public static boolean setImageType(boolean isImageType) {
        // Stored per system in user_info_<sys id>, not per user, so users of the same system on
        // this device share it.
        SharedPreferences.Editor editor = UserApplication.getAppContext().getSharedPreferences(USER_INFO + "_" + getSysId(), Context.MODE_PRIVATE).edit();
        editor.putBoolean("isImageType",isImageType);
        return editor.commit();
    }

    public static boolean isImageType(){
        return  UserApplication.getAppContext().getSharedPreferences(USER_INFO + "_" + getSysId(), Context.MODE_PRIVATE).getBoolean("isImageType",false);
    }

    public static boolean isChangeLanguage(){
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("Language", Context.MODE_PRIVATE);
        return tabPrefs.getBoolean("change_language", false);
    }

    /**
     * 设置是否全部显示权限
     */
    public static boolean setShowAllProduct(boolean isShowAllProduct) {
        // Has its own file with default true, so all products show until this is set to false.
        // clearAll does not reset it.
        SharedPreferences.Editor editor = UserApplication.getAppContext().getSharedPreferences("show_all_product", Context.MODE_PRIVATE).edit();
        editor.putBoolean("show_all_product",isShowAllProduct);
        return editor.commit();
    }
    public static boolean isShowAllProduct(){
        return  UserApplication.getAppContext().getSharedPreferences("show_all_product", Context.MODE_PRIVATE).getBoolean("show_all_product",true);
    }


    /**
     * 是否展示首页数据
     */
    public static boolean setShowHomeData(boolean isShowHomeData){
        // Has its own file with default true, so home data shows until this is switched off.
        SharedPreferences.Editor editor = UserApplication.getAppContext().getSharedPreferences("show_home_data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("show_home_data", isShowHomeData);
        return editor.commit();
    }

    public static boolean isShowHomeData(){
        return UserApplication.getAppContext().getSharedPreferences("show_home_data", Context.MODE_PRIVATE).getBoolean("show_home_data", true);
    }

    public static boolean setShowPriceData(boolean isShowPriceData){
        // Per-system file, with default true when never set.
        SharedPreferences.Editor editor = UserApplication.getAppContext().getSharedPreferences(USER_INFO + "_" + getSysId(), Context.MODE_PRIVATE).edit();
        editor.putBoolean("show_price_data", isShowPriceData);
        return editor.commit();
    }

    public static boolean isShowPriceData(){
        return UserApplication.getAppContext().getSharedPreferences(USER_INFO + "_" + getSysId(), Context.MODE_PRIVATE).getBoolean("show_price_data", true);
    }
     /**
     * 是否展示全部辅料
     */
    public static boolean isShowAllAccessory() {
        // Both the accessory and cloth flags default to true in user_info.
        return getUserPrefs().getBoolean("show_all_accessory", true);
    }

    public static boolean setShowAllAccessory(boolean show_all_accessory) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("show_all_accessory", show_all_accessory);
        return editor.commit();
    }

    public static boolean isShowAllCloth() {
        return getUserPrefs().getBoolean("show_all_cloth", true);
    }

    public static boolean setShowAllCloth(boolean show_all_cloth) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("show_all_cloth", show_all_cloth);
        return editor.commit();
    }

    /**
     * 行业 id
     */
    public static String getIndustryId() {
        return getUserPrefs().getString("industry_id","");
    }

    public static String getSysPath() {
        return getUserPrefs().getString("sys_path","");
    }


    /**
     * setGroupColorTab 颜色分组
     */
    public static boolean setGroupColorTab(boolean isShowGroupColorTab) {
        // Colour and size grouping each use their own file and default to false.
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("group_color_tab", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putBoolean("group_color_tab",isShowGroupColorTab);
        return editor.commit();
    }

    public static Boolean isGroupColorTab(){
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("group_color_tab", Context.MODE_PRIVATE);
        return tabPrefs.getBoolean("group_color_tab", false);
    }


    /**
     * setGroupSizeTab 尺码分组
     */
    public static boolean setGroupSizeTab(boolean isShowGroupSizeTab) {
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("group_size_tab", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putBoolean("group_size_tab",isShowGroupSizeTab);
        return editor.commit();
    }


    public static Boolean isGroupSizeTab(){
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("group_size_tab", Context.MODE_PRIVATE);
        return tabPrefs.getBoolean("group_size_tab", false);
    }


    public static Boolean isSaleBaseMoreInfo(){
        // Per-user key with default false. The setter below returns nothing and ignores the commit
        // result.
        return getUserPrefs().getBoolean(getUserId()+"_sale_base_more_info", false);
    }

    public static void setBaseMoreInfo(boolean isSaleBaseMoreInfo) {
        SharedPreferences.Editor editor = getUserPrefs().edit();
        editor.putBoolean(getUserId()+"_sale_base_more_info",isSaleBaseMoreInfo);
        editor.commit();
    }


    public static String getByProductTab(){
        // Default "0". setByProductTab writes the same key.
        return getUserPrefs().getString("by_product_tab", "0");
    }


    public static boolean isRememberPwd() {
        // Default false until the user chooses to remember the password.
        return getUserPrefs().getBoolean("rem_pwd", false);
    }

    public static boolean setRememberPwd(boolean rem) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("rem_pwd", rem);
        return editor.commit();
    }

    public static Boolean isFirstFlood() {
        // Kept in its own file, so first-run state survives clearAll. The default is true until
        // setFirstFlood(false).
        return UserApplication.getAppContext().getSharedPreferences("isFirstFlood", Context.MODE_PRIVATE).getBoolean("isFirstFlood", true);
    }

    public static boolean setFirstFlood(boolean isFirstFlood) {
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("isFirstFlood", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putBoolean("isFirstFlood",isFirstFlood);
        return editor.commit();
    }

    public static boolean setFirstTime(boolean isFirstTime) {
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("isFirstTime", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putBoolean("isFirstTime",isFirstTime);
        return editor.commit();
    }

    public static boolean isFirstTime() {
        return UserApplication.getAppContext().getSharedPreferences("isFirstTime", Context.MODE_PRIVATE).getBoolean("isFirstTime", true);
    }

    public static boolean setNewDb(boolean isNewDb) {
        // Stored under isNewDB in a file of the same name; default true.
        SharedPreferences tabPrefs = UserApplication.getAppContext().getSharedPreferences("isNewDB", Context.MODE_PRIVATE);
        Editor editor = tabPrefs.edit();
        editor.putBoolean("isNewDB",isNewDb);
        return editor.commit();
    }

    public static boolean isNewDb() {
        return UserApplication.getAppContext().getSharedPreferences("isNewDB", Context.MODE_PRIVATE).getBoolean("isNewDB", true);
    }

    public static boolean setNewSys(boolean newSys) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("new_sys",newSys);
        return editor.commit();
    }

    public static boolean isNewSys() {
        // Defaults to true in user_info, so clearAll makes it true again.
        return getUserPrefs().getBoolean("new_sys",true);
    }

    public static boolean setStartPush(boolean startPush) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("start_push",startPush);
        return editor.commit();
    }

    public static boolean isStartPush() {
        // Push defaults to on when never set.
        return getUserPrefs().getBoolean("start_push",true);
    }


    public static boolean setSession(String session) {
        // Changing the session also changes getCacheKey, which hashes this value.
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("session",session);
        return editor.commit();
    }

    public static String getSuperAdmin(){
        // Defaults to "0" when never set.
        return getUserPrefs().getString("super_admin","0");
    }

    public static boolean setSuperAdmin(String super_admin) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("super_admin",super_admin);
        return editor.commit();
    }



    public static boolean setHadRead(boolean had_read) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("had_read", had_read);
        return editor.commit();
    }

    public static boolean hasRead() {
        return getUserPrefs().getBoolean("had_read", false);
    }

    public static void setPrinterId(String printerId){
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // Per-user printer choice. The commit result is not returned to the caller.
        editor.putString(getUserId()+"_printerId",printerId);
        editor.commit();
    }

    public static void setPrinterName(String printerName){
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString(getUserId()+"_printerName",printerName);
        editor.commit();
    }

    public static String getPrinterId(){
        return getUserPrefs().getString(getUserId()+"_printerId","");
    }

    public static String getPrinterName(){
        return getUserPrefs().getString(getUserId()+"_printerName","");
    }

    public static void setFastSetting(String fastSetting) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // The "_fast_seeting" spelling is the stored key and is shared with getFastSettings.
        // Changing one without the other loses saved values.
        editor.putString(getUserId()+"_fast_seeting",fastSetting);
        editor.commit();
    }

    /**
     * 获取开单快速选择设置
     */
    public static String[] getFastSettings() {
        // Falls back to the six default fields both when the key is absent and when an empty
        // string was stored.
        String setting = getUserPrefs().getString(getUserId() + "_fast_seeting", "30,30,50,7,180,7");
        if (TextUtils.isEmpty(setting)) {
            setting = "30,30,50,7,180,7";
        }
        // split drops trailing empty fields, so "30,30," yields two entries. Callers should not
        // assume six.
        String[] settings = setting.split(",");
        for (int i = 0; i < settings.length; i++) {
            // "-1" marks a cleared field and becomes "". Example: "30,-1,50,7,180,7" gives
            // ["30","","50","7","180","7"].
            if ("-1".equals(settings[i])) {
                settings[i] = "";
            }
        }
        return settings;
    }


    /**
     * 设置商铺名称、电话、地址
     */
    public static boolean updateStoreInfo(String name,String phone,String address) {
        // Read-modify-write of the store_info JSON. Only name, phone and address change; other
        // fields keep their stored values. It expects store_info to already hold an object.
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info",""), StoreInfo.class);
        storeInfo.setSys_name(name);
        storeInfo.setPhone(phone);
        storeInfo.setSys_code_desc(address);
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("store_info",JsonUtils.toJson(storeInfo));
        return editor.commit();
    }

    public static boolean setSysAdvert(String sysAdvert) {
        // Same read-modify-write as updateStoreInfo, touching only the advert field.
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info",""), StoreInfo.class);
        storeInfo.setSys_advert(sysAdvert);
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("store_info",JsonUtils.toJson(storeInfo));
        return editor.commit();
    }


    public static String getSysCodeDesc() {
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info",""), StoreInfo.class);
        // A missing store_info and an empty address both give "".
        if (storeInfo == null || TextUtils.isEmpty(storeInfo.getSys_code_desc())) return "";
        return storeInfo.getSys_code_desc();
    }


    public static String getPhone() {
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info",""), StoreInfo.class);
        if (storeInfo == null || TextUtils.isEmpty(storeInfo.getPhone())) return "";
        return storeInfo.getPhone();
    }

    public static String getSysName() {
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info",""), StoreInfo.class);
        if (storeInfo == null || TextUtils.isEmpty(storeInfo.getSys_name())) return "";
        // Unlike getStoreSysName, the name is passed through TextFormatter.format.
        return TextFormatter.format(storeInfo.getSys_name());
    }

    public static String getStoreSysName( ) {
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info",""), StoreInfo.class);
        // Returns the raw name, which can be null when the stored object has no name.
        if (storeInfo != null) return storeInfo.getSys_name();
        return "";
    }


    public static String getTbHomepage(){
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info",""), StoreInfo.class);
        if (storeInfo == null || TextUtils.isEmpty(storeInfo.getTb_homepage())) return "";
        return storeInfo.getTb_homepage();
    }
    public static String getTbQrcodeUrl(){
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info",""), StoreInfo.class);
        if (storeInfo == null || TextUtils.isEmpty(storeInfo.getTb_qrcode_url())) return "";
        return storeInfo.getTb_qrcode_url();
    }
    // logo 路径 + 广告图
    public static String getSysAdvert(){
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info",""), StoreInfo.class);
        // Needs both logo_path and sys_advert. The result is their plain concatenation with no
        // separator, e.g. "img/" + "ad.png" gives "img/ad.png".
        if (storeInfo == null || TextUtils.isEmpty(storeInfo.getLogo_path()) || TextUtils.isEmpty(storeInfo.getSys_advert())) return "";
        return storeInfo.getLogo_path() + storeInfo.getSys_advert();
    }



    /**
     * 设置默认输入法
     */
    public static void setKeyBoardType(String keyboardType) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString(getUserId()+"_keyboard_type",keyboardType);
        editor.commit();
    }
    public static String getKeyboardType(){
        // Per-user key with default "0".
        return  getUserPrefs().getString(getUserId()+"_keyboard_type","0");
    }

    /**
     * 设置版本名称
     */
    public static boolean setVerName(String ver_name) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("VerName",ver_name);
        return editor.commit();
    }
    public static String getVerName(){
        return  getUserPrefs().getString("VerName","");
    }

    /**
     * 保存打印设置
     */
    public static boolean setPrintSettings(String paperSize, String printIp, String printName, String printLang,
                                           String printMethod, String ticketPaperSize, String expressPaperSize) {
        // All seven values go into print_info under <user id>_ keys in one commit, and the entry
        // is marked with _is_custom_settings = "1".
        SharedPreferences.Editor editor = UserApplication.getAppContext().getSharedPreferences(PRINT_INFO, Context.MODE_PRIVATE).edit();
        editor.putString(getUserId()+"_sale_print_paper_size",paperSize);
        editor.putString(getUserId()+"_print_ip",printIp);
        editor.putString(getUserId()+"_print_name",printName);
        editor.putString(getUserId()+"_sale_print_lang",printLang);
        editor.putString(getUserId()+"_print_method",printMethod);
        editor.putString(getUserId()+"_is_custom_settings","1");
        editor.putString(getUserId()+"_express_print_paper_size",expressPaperSize);
        editor.putString(getUserId()+"_ticket_print_paper_size",ticketPaperSize);
        return editor.commit();
    }

    public static String getPrintName() {
        return UserApplication.getAppContext().getSharedPreferences(PRINT_INFO, Context.MODE_PRIVATE).getString(getUserId()+"_print_name","");
    }

    public static String getPrintMethod(String print_method) {
        // Reads any <user id>_<name> entry of print_info, not only the method.
        // getPrintMethod("print_method") returns the method,
        // getPrintMethod("sale_print_paper_size") the paper size, and an unsaved entry gives "".
        return UserApplication.getAppContext().getSharedPreferences(PRINT_INFO, Context.MODE_PRIVATE).getString(getUserId()+"_"+print_method,"");
    }

    public static void setDeleteImageIds(String colorId, String imageId,String mode) {
        SharedPreferences sp = getUserPrefs();
        // The delete list is a JSON map from colour id to image ids, under a per-user key. "add"
        // selects the new-product key; any other mode, null included, selects the _edit key.
        TreeMap<String, List<String>> map = (TreeMap<String, List<String>>) JsonUtils.fromJson(getDeleteImage(mode),TreeMap.class);
        if (map == null) map = new TreeMap<>();
        if (!map.containsKey(colorId)) {
            map.put(colorId,new ArrayList<String>());
        }
        // An image id is added once per colour; repeats are ignored.
        if (!map.get(colorId).contains(imageId)) {

            map.get(colorId).add(imageId);
        }
        SharedPreferences.Editor editor = sp.edit();
        if ("add".equals(mode)) {
            editor.putString(getUserId() + "_product_color_delete_image", JsonUtils.toJson(map));
        }else {
            editor.putString(getUserId() + "_product_color_delete_image_edit", JsonUtils.toJson(map));
        }
        editor.commit();
    }

    public static void setProductMainImage(String imageId,String mode) {
        SharedPreferences sp = getUserPrefs();
        SharedPreferences.Editor editor = sp.edit();
        // Same add/edit key split as the colour images. The id replaces any previous main image
        // for that mode.
        if ("add".equals(mode)) {
            editor.putString(getUserId() +"_product_main_image", imageId );
        }else {
            editor.putString(getUserId() +"_product_main_image_edit", imageId );
        }
        AppLogger.info("封面：setProductMainImage："+imageId+" mode："+mode);
        editor.commit();
    }
    public static String getProductMainImage(String mode) {
        SharedPreferences sp = getUserPrefs();
        String main_image = "";
        AppLogger.info("封面：setProductMainImage： mode："+mode);
        if ("add".equals(mode)) {
            main_image = sp.getString(getUserId() + "_product_main_image", "");
        }else {
            main_image = sp.getString(getUserId() + "_product_main_image_edit","" );
        }
        return main_image;
    }

    /**
     * 清除主图
     * @param mode 是否是编辑模式
     */
    public static void clearProductMainImage(String mode) {
        SharedPreferences sp = getUserPrefs();
        SharedPreferences.Editor editor = sp.edit();
        // Stores "" rather than removing the key, so getProductMainImage returns "" afterwards.
        if ("add".equals(mode)) {
            editor.putString(getUserId() + "_product_main_image", "" );
        }else {
            editor.putString(getUserId() + "_product_main_image_edit", "" );
        }
        AppLogger.info("封面：clearProductMainImage mode:"+mode);
        editor.commit();
    }

    public static List getDeleteImageList(String colorId,String mode) {
        // An empty colour id returns a new empty list at once. Otherwise the list comes from a
        // freshly parsed map, so changes made to it are not stored.
        if (TextUtils.isEmpty(colorId))return new ArrayList();
        TreeMap<String, List<String>> map = (TreeMap<String, List<String>>) JsonUtils.fromJson(getDeleteImage(mode),TreeMap.class);
        if (map == null || map.isEmpty()) return new ArrayList();
        if (map.containsKey(colorId)){
            return map.get(colorId);
        }else {
            return new ArrayList();
        }
    }

    /**
     * Returns the raw JSON text for the mode, which is "" when nothing was stored.
     */
    public static String getDeleteImage(String mode) {
        SharedPreferences sp = getUserPrefs();
        String deleteImage = "";
        if ("add".equals(mode)) {
            deleteImage = sp.getString(getUserId() + "_product_color_delete_image", "");
        }else {
            deleteImage = sp.getString(getUserId() + "_product_color_delete_image_edit", "");
        }

        return deleteImage;
    }

    public static void clearColorDeleteImage(String mode) {
        SharedPreferences sp = getUserPrefs();
        SharedPreferences.Editor editor = sp.edit();
        if ("add".equals(mode)) {
            editor.putString(getUserId() + "_product_color_delete_image", "");
        }else {
            editor.putString(getUserId() + "_product_color_delete_image_edit", "");
        }

        editor.commit();
    }
    /**
     * Unlike setDeleteImageIds, ids are appended without a duplicate check, so adding the same id
     * twice stores it twice.
     */
    public static void addColorImages(String colorId, List<String> imageIds,String mode) {
        SharedPreferences sp = getUserPrefs();
        TreeMap<String, List<String>> map = (TreeMap<String, List<String>>) JsonUtils.fromJson(getProductColorImage(mode),TreeMap.class);
        if (map == null) map = new TreeMap<>();
        if (!map.containsKey(colorId)) {
            map.put(colorId,new ArrayList<String>());
        }
        map.get(colorId).addAll(imageIds);
        SharedPreferences.Editor editor = sp.edit();
        if ("add".equals(mode)) {
            editor.putString(getUserId() + "_product_color_image", JsonUtils.toJson(map));
        }else {
            editor.putString(getUserId() + "_product_color_image_edit", JsonUtils.toJson(map));
        }
        editor.commit();
    }

    public static void removeColorImage(String colorId, String imageId,String mode) {
        SharedPreferences sp = getUserPrefs();
        TreeMap<String, List<String>> map = (TreeMap<String, List<String>>) JsonUtils.fromJson(getProductColorImage(mode),TreeMap.class);
        if (map == null) map = new TreeMap<>();
        if (!map.containsKey(colorId)) {
            map.put(colorId,new ArrayList<String>());
        }
        // A missing colour gets an empty entry, which is saved too. Only the first occurrence of a
        // duplicated id is removed.
        if (map.get(colorId).contains(imageId)) {

            map.get(colorId).remove(imageId);
        }
        SharedPreferences.Editor editor = sp.edit();
        if ("add".equals(mode)) {
            editor.putString(getUserId() + "_product_color_image", JsonUtils.toJson(map));
        }else {
            editor.putString(getUserId() + "_product_color_image_edit", JsonUtils.toJson(map));
        }
        editor.commit();
    }

    public static void clearColorImage(String mode) {
        SharedPreferences sp = getUserPrefs();
        SharedPreferences.Editor editor = sp.edit();
        if ("add".equals(mode)) {
            editor.putString(getUserId() + "_product_color_image", "");
        }else {
            editor.putString(getUserId() + "_product_color_image_edit", "");
        }

        editor.commit();
    }

    public static void filterColorImages(List colorIds,String mode) {
        SharedPreferences sp = getUserPrefs();
        TreeMap<String, List<String>> newMap = new TreeMap<>();
        TreeMap<String, List<String>> map = (TreeMap<String, List<String>>) JsonUtils.fromJson(getProductColorImage(mode),TreeMap.class);
        // With no stored map or no colour ids the method returns without writing, so the stored
        // map is left as it was rather than emptied.
        if (map == null || map.isEmpty() || colorIds == null || colorIds.isEmpty()) {
            return;
        }

        // Keeps only the colours named in colorIds, with their image lists unchanged; ids in
        // colorIds that have no entry add nothing. Example: map {A:[1],B:[2]} with colorIds [B,C]
        // stores {B:[2]}.
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String colorId = iterator.next();
            for (String id : (List<String>)colorIds) {
                if (colorId.equals(id)) {
                    newMap.put(colorId, map.get(colorId));
                }
            }
        }

        SharedPreferences.Editor editor = sp.edit();
        if ("add".equals(mode)) {
            editor.putString(getUserId() + "_product_color_image", JsonUtils.toJson(newMap));
        }else {
            editor.putString(getUserId() + "_product_color_image_edit", JsonUtils.toJson(newMap));
        }
        editor.commit();
    }

    public static List getColorImageList(String colorId,String mode){
        TreeMap<String, List<String>> map = (TreeMap<String, List<String>>) JsonUtils.fromJson(getProductColorImage(mode),TreeMap.class);
        // Returns the parsed list for the colour, or a new empty list when the map or the colour
        // is missing.
        if (map == null || map.isEmpty()) return new ArrayList();
        if (map.containsKey(colorId)){
            return map.get(colorId);
        }else {
            return new ArrayList();
        }
    }
    public static String getProductColorImage(String mode){
        SharedPreferences sp = getUserPrefs();
        String productImage = "";
        if ("add".equals(mode)) {
            productImage = sp.getString(getUserId() + "_product_color_image", "");
        }else {
            productImage = sp.getString(getUserId() + "_product_color_image_edit", "");
        }

        return productImage;
    }

    /**
     * 默认价格
     */
    public static boolean setDefaultPrice(long price){
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putLong("default_price",price);
        return editor.commit();

    }

    /**
     * 默认价格
     */
    public static long getDefaultPrice() {
        // Defaults to 2 when no default price has been set.
        return getUserPrefs().getLong("default_price",2);
    }

    /**
     * The default price kind as text ("1" wholesale, "2" retail, "3" other), from
     * {@link #getDefaultPrice()}.
     */
    public static String getPriceType() {
        // The stored number as text, e.g. the default 2 gives "2".
        return String.valueOf(getDefaultPrice());
    }

    /** "1" when the default price kind is the wholesale price, else "0". */
    public static String getWholesaleFlag() {
        // Example: a stored 1 gives "1"; the default 2 gives "0".
        return getDefaultPrice() == 1 ? "1" : "0";
    }


    public static boolean setOrderAttribute(String attribute) {
        return true;
    }


    public static  void  setProductInfoTab(String product_info_tab){
        SharedPreferences.Editor editor = getUserPrefs().edit();
        // Writes the same per-user _warehouse key that getWarehouse reads, whose default is "0".
        editor.putString(getUserId()+"_warehouse",product_info_tab);
        editor.commit();
    }

    public static  String  getWarehouse(){
        return getUserPrefs().getString(getUserId()+"_warehouse","0");
    }


    /**
     * 设置 商品排序
     */
    public static boolean setProductSortTab(int i){
        // Stored per system in user_info_<sys id>, with default 0 when read.
        SharedPreferences.Editor editor = UserApplication.getAppContext().getSharedPreferences(USER_INFO + "_" + getSysId(), Context.MODE_PRIVATE).edit();
        editor.putInt("product_sort_tab",i);
        return editor.commit();
    }


    /**
     * 获取商品排序
     */
    public static Integer getProductSortTab(){
        return  UserApplication.getAppContext().getSharedPreferences(USER_INFO + "_" + getSysId(), Context.MODE_PRIVATE).getInt("product_sort_tab", 0);
    }


    //缓存最后一次接收的消息
    public static boolean saveLastMessage(MessageData messageData){
        SharedPreferences.Editor editor = getUserPrefsEditor();
        String content = "";
        // A null message stores "", which replaces the cached one.
        if(messageData!=null){
             content = JsonUtils.toJson(messageData);
        }
        editor.putString("last_message", content);
        return editor.commit();
    }

    //获取 最后一次 消息
    public static String getLastMessage(){
        return getUserPrefs().getString("last_message", "");
    }


    /******************** 分享部分 *******************************/
    //分享款式列表
    public static boolean saveShareProductList(List productList){
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // getShareProductList reads this back as a list of Long, so the saved entries must
        // serialise as numbers.
        editor.putString(getUserId()+"_share_product_list", JsonUtils.toJson(productList));
        return editor.commit();
    }

    //历史选中的款式List
    public static List getShareProductList(){
        return JsonUtils.fromJsonList(getUserPrefs().getString(getUserId()+"_share_product_list", ""), Long.class);
    }

    //分享标题历史
    public static boolean addShareTitleHistory(String title){
        if(TextUtils.isEmpty(title)){
            return false;
        }
        // Newlines are removed before comparing, so titles that differ only by line breaks count
        // as the same entry.
        String temp = title.replace("\n","");
        ArrayList<String> shareTitleList = getShareTitleHistory();
        // Newest first, with at most 10 entries. At exactly 10, a new title first drops the entry
        // at index 0 and an existing title is moved to the front. Under 10, a new title grows the
        // list. Example: ["b","a"] plus "a" becomes ["a","b"].
        if(shareTitleList.size() == 10){
            if (!shareTitleList.contains(temp)){
                //去掉最晚的 ，加入最新的
                shareTitleList.remove(0);

            } else {
                //如果包含，先移除，在添加到第一个
                shareTitleList.remove(temp);
            }
            shareTitleList.add(0, temp);
        }else {
            if (shareTitleList.contains(temp)){
                shareTitleList.remove(temp);
            }

            shareTitleList.add(0, temp);
        }

        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString(getUserId()+"_share_title_history", JsonUtils.toJson(shareTitleList));
        return editor.commit();
    }

    //存储分享的标题
    public static boolean setShareTitleHistory(List shareTitleList){
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // A null or empty list stores "" instead of a JSON array.
        if(shareTitleList==null||shareTitleList.isEmpty()){
            editor.putString(getUserId()+"_share_title_history", "");
        }else{
            editor.putString(getUserId()+"_share_title_history", JsonUtils.toJson(shareTitleList));
        }
        return editor.commit();
    }


    //分享历史
    public static ArrayList<String> getShareTitleHistory(){
        return JsonUtils.fromJsonList(getUserPrefs().getString(getUserId()+"_share_title_history", ""), String.class);
    }



    /*-----------------------------推送 clientId----------------------------------*/

    public static boolean setGetuiClientId(String getui_client_id) {
        // The push client id is kept in its own gt_token file, so it survives clearAll.
        SharedPreferences sharedPreferences = UserApplication.getAppContext().getSharedPreferences("gt_token", Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString("getui_client_id",getui_client_id);
        return editor.commit();
    }

    public static String getGetuiClientId(){
        return UserApplication.getAppContext().getSharedPreferences("gt_token", Context.MODE_PRIVATE).getString("getui_client_id","");
    }

    /**
     * GesturePwd 手势密码
     */
    public static boolean setGesturePwd(String gesturePwd) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // Encrypted with des_key like the login password; getGesturePwd reverses it.
        editor.putString("GesturePwd", DesUtils.encryptString(des_key, gesturePwd));
        return editor.commit();
    }

    public static String getGesturePwd(){
        String pe = getUserPrefs().getString("GesturePwd","");
        return DesUtils.decryptBase64(des_key,pe);
    }

    /** Same as {@link #checkProcessOrderPriceRights()}: whether process order prices may be seen and edited. */
    public static boolean canEditOrderPrice() {
        return checkProcessOrderPriceRights();
    }

    /** Same as {@link #setUserBoolean(String, boolean)}. */
    public static boolean setBooleanValue(String key, boolean value) {
        return setUserBoolean(key, value);
    }

    /** Same as {@link #getUserBoolean(String)}. */
    public static Boolean getBooleanValue(String key) {
        return getUserBoolean(key);
    }

    /** A print setting of this user, where setPrintSettings keeps it (print_info, under "&lt;user id&gt;_" + key). */
    public static String getSetting(String key) {
        // Despite its general name, this reads print_info through getPrintMethod, so
        // getSetting("print_name") equals getPrintName().
        return getPrintMethod(key);
    }

    /** Same as {@link #isShowPriceData()}: whether the user chose to show prices. */
    public static boolean isShowPrice() {
        return isShowPriceData();
    }

    /** Same as {@link #setShowPriceData(boolean)}. */
    public static boolean setShowPrice(boolean show) {
        return setShowPriceData(show);
    }

    /** URL of the store logo (logo path + logo file), or "" when none is stored. */
    public static String getStoreLogoUrl() {
        StoreInfo storeInfo = JsonUtils.fromJson(getUserPrefs().getString("store_info", ""), StoreInfo.class);
        // Both logo_path and sys_logo must be non-empty. The result is their concatenation with no
        // separator.
        if (storeInfo == null || TextUtils.isEmpty(storeInfo.getLogo_path()) || TextUtils.isEmpty(storeInfo.getSys_logo())) return "";
        return storeInfo.getLogo_path() + storeInfo.getSys_logo();
    }

    /** Remembers the selected tab of the by-product list. */
    public static boolean setByProductTab(String tab) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("by_product_tab", tab);
        return editor.commit();
    }

    /** Remembers the colour ids chosen for the product being added ("add") or edited. */
    public static void saveColorIds(String colorIds, String mode) {
        // Per-user key split by mode, as with the image maps. The commit result is dropped.
        getUserPrefsEditor().putString(getUserId() + ("add".equals(mode) ? "_product_color_ids" : "_product_color_ids_edit"), colorIds).commit();
    }

    /** Forgets the colour ids remembered by {@link #saveColorIds(String, String)}. */
    public static void clearColorIds(String mode) {
        // Removes the key rather than storing "", so the entry is absent afterwards.
        getUserPrefsEditor().remove(getUserId() + ("add".equals(mode) ? "_product_color_ids" : "_product_color_ids_edit")).commit();
    }
}
