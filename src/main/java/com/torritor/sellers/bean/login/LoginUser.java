/*
 * Holds user, session, role and store fields as plain values with getters and setters. Several
 * getters guard against null: command_mail_phone, sys_code, sys_name, sys_share_url,
 * ts_app_login_time and lang_set read back as an empty string when unset. role_price is created as
 * an empty list on its first read. Every other getter returns the field as stored, so those
 * values, including store_info, user_habits and usual_menu, may be null.
 */
package com.torritor.sellers.bean.login;

import android.text.TextUtils;

import com.torritor.sellers.bean.home.UsualMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户
 */
public class LoginUser {
    private String command_mail_phone;
    private String company_id;
    private String digital_format;
    private String expire_time;
    private String industry_id;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int is_admin;
    private String lang_set;
    private String process_order_price_rights;
    private String real_name;
    private String role_id;
    /**
     * Only this list field gets a lazily created default; usual_menu has none.
     */
    private List<String> role_price;
    private String role_type;
    private String session_id;
    private StoreInfo store_info;
    private String super_admin;
    private String sys_code;
    private String sys_id;
    private String sys_name;
    private String sys_path;
    private String sys_share_url;
    private String ts_app_login_time;
    private UserHabits user_habits;
    private String user_id;
    private String user_name;
    private String user_type;
    private List<UsualMenu> usual_menu;
    private String var_session_id;

    /**
     * Null becomes "", but an empty string passed to the setter is returned unchanged.
     */
    public String getCommand_mail_phone() {
        return command_mail_phone == null ? "" : command_mail_phone;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getDigital_format() {
        return digital_format;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public int getIs_admin() {
        return is_admin;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so the result is never
     * null: null maps to "" and "" is returned either way.
     */
    public String getLang_set() {
        if (TextUtils.isEmpty(lang_set)){
            return "";
        }
        return lang_set;
    }

    public String getProcess_order_price_rights() {
        return process_order_price_rights;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRole_id() {
        return role_id;
    }

    /**
     * On the first read while the field is null, a new empty ArrayList is stored in the field
     * itself, so later calls return that same list and items a caller adds to it stay in this
     * object.
     */
    public List<String> getRole_price() {
        if (role_price == null){
            role_price = new ArrayList<>();
        }
        return role_price;
    }

    public String getRole_type() {
        return role_type;
    }

    public String getSession_id() {
        return session_id;
    }

    /**
     * May return null; callers reading store details such as getStore_info().getSys_name() need a
     * null check first.
     */
    public StoreInfo getStore_info() {
        return store_info;
    }

    public String getSuper_admin() {
        return super_admin;
    }

    public String getSys_code() {
        return sys_code == null ? "" : sys_code;
    }

    public String getSys_id() {
        return sys_id;
    }

    /**
     * Unlike StoreInfo.getSys_name, this getter turns null into "".
     */
    public String getSys_name() {
        return sys_name == null ? "" : sys_name;
    }

    public String getSys_path() {
        return sys_path;
    }

    public String getSys_share_url() {
        return sys_share_url == null ? "" : sys_share_url;
    }

    public String getTs_app_login_time() {
        return ts_app_login_time == null ? "" : ts_app_login_time;
    }

    /**
     * May return null; the "1" defaults in UserHabits apply only once an object is present.
     */
    public UserHabits getUser_habits() {
        return user_habits;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public List<UsualMenu> getUsual_menu() {
        return usual_menu;
    }

    public String getVar_session_id() {
        return var_session_id;
    }

    public void setCommand_mail_phone(String command_mail_phone) {
        this.command_mail_phone = command_mail_phone;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setDigital_format(String digital_format) {
        this.digital_format = digital_format;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public void setLang_set(String lang_set) {
        this.lang_set = lang_set;
    }

    public void setProcess_order_price_rights(String process_order_price_rights) {
        this.process_order_price_rights = process_order_price_rights;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    /**
     * Passing null clears the list; the next getRole_price call then replaces it with a fresh
     * empty list instead of returning null.
     */
    public void setRole_price(List<String> role_price) {
        this.role_price = role_price;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setStore_info(StoreInfo store_info) {
        this.store_info = store_info;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public void setSys_code(String sys_code) {
        this.sys_code = sys_code;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public void setSys_name(String sys_name) {
        this.sys_name = sys_name;
    }

    public void setSys_path(String sys_path) {
        this.sys_path = sys_path;
    }

    public void setSys_share_url(String sys_share_url) {
        this.sys_share_url = sys_share_url;
    }

    public void setTs_app_login_time(String ts_app_login_time) {
        this.ts_app_login_time = ts_app_login_time;
    }

    public void setUser_habits(UserHabits user_habits) {
        this.user_habits = user_habits;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUsual_menu(List<UsualMenu> usual_menu) {
        this.usual_menu = usual_menu;
    }

    /**
     * Stored as given; var_session_id and session_id are separate fields and nothing here keeps
     * them in step.
     */
    public void setVar_session_id(String var_session_id) {
        this.var_session_id = var_session_id;
    }
}
