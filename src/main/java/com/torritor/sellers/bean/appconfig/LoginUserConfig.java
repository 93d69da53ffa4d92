/*
 * Holds one logged-in user's session and account settings as plain fields with matching getters
 * and setters. It is serializable, which AppFixedConfig relies on when it is serialized with a
 * login_user set. Only getDoc_rights_owner changes what it returns; every other getter returns the
 * stored value unchanged.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;

public class LoginUserConfig implements Serializable {
    private String company_id;
    private String digital_format;
    private String doc_rights_owner;
    /**
     * Stored as int, so an unset flag reads as 0 rather than null; nothing here gives meaning to
     * nonzero values.
     */
    private int is_admin;
    private String lang_set;
    private String real_name;
    private String role_id;
    private String role_type;
    /**
     * Stored separately from var_session_id; the two are never compared or kept in step.
     */
    private String session_id;
    private int super_admin;
    private String sys_id;
    private String sys_path;
    private String user_id;
    private String user_name;
    private String user_type;
    private String var_session_id;

    public String getCompany_id() {
        return company_id;
    }

    public String getDigital_format() {
        return digital_format;
    }

    public String getDoc_rights_owner() {
        // Maps a null field to an empty string, so callers can call String methods on the result
        // without a null check. An unset value and an explicitly empty one read back the same,
        // while the other String getters still return null when unset.
        return doc_rights_owner == null ? "" : doc_rights_owner;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public String getLang_set() {
        return lang_set;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_type() {
        return role_type;
    }

    public String getSession_id() {
        return session_id;
    }

    public int getSuper_admin() {
        return super_admin;
    }

    public String getSys_id() {
        return sys_id;
    }

    public String getSys_path() {
        return sys_path;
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

    public String getVar_session_id() {
        return var_session_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setDigital_format(String digital_format) {
        this.digital_format = digital_format;
    }

    /**
     * Stores null as given; the empty-string substitution happens only on read.
     */
    public void setDoc_rights_owner(String doc_rights_owner) {
        this.doc_rights_owner = doc_rights_owner;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public void setLang_set(String lang_set) {
        this.lang_set = lang_set;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSuper_admin(int super_admin) {
        this.super_admin = super_admin;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public void setSys_path(String sys_path) {
        this.sys_path = sys_path;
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

    public void setVar_session_id(String var_session_id) {
        this.var_session_id = var_session_id;
    }
}
