/*
 * Bundles app-wide settings into one serializable holder: five typed sections and a
 * String-to-String version map, each paired with its own String key field. No code links a key to
 * its section, so setting one never updates the other. Serializing an instance succeeds only if
 * each referenced section object is itself serializable.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;
import java.util.HashMap;

public class AppFixedConfig implements Serializable {
    /**
     * Each section starts null until its setter runs, and getters return the stored reference, not
     * a copy.
     */
    private Config config;
    private String config_key;
    private Constant constant;
    private String constant_key;
    private FormatMoney format_money;
    private String format_money_key;
    private LoginUserConfig login_user;
    private String login_user_key;
    private Purview purview;
    private String purview_key;
    /**
     * Declared as HashMap rather than Map, so setVersion accepts only HashMap instances. The
     * getter hands back the same map, so edits made through it change this object's state.
     */
    private HashMap<String, String> version;
    private String version_key;

    public Config getConfig() {
        return config;
    }

    public String getConfig_key() {
        return config_key;
    }

    public Constant getConstant() {
        return constant;
    }

    public String getConstant_key() {
        return constant_key;
    }

    public FormatMoney getFormat_money() {
        return format_money;
    }

    public String getFormat_money_key() {
        return format_money_key;
    }

    public LoginUserConfig getLogin_user() {
        return login_user;
    }

    public String getLogin_user_key() {
        return login_user_key;
    }

    public Purview getPurview() {
        return purview;
    }

    public String getPurview_key() {
        return purview_key;
    }

    public HashMap<String, String> getVersion() {
        return version;
    }

    public String getVersion_key() {
        return version_key;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setConfig_key(String config_key) {
        this.config_key = config_key;
    }

    public void setConstant(Constant constant) {
        this.constant = constant;
    }

    public void setConstant_key(String constant_key) {
        this.constant_key = constant_key;
    }

    public void setFormat_money(FormatMoney format_money) {
        this.format_money = format_money;
    }

    public void setFormat_money_key(String format_money_key) {
        this.format_money_key = format_money_key;
    }

    public void setLogin_user(LoginUserConfig login_user) {
        this.login_user = login_user;
    }

    public void setLogin_user_key(String login_user_key) {
        this.login_user_key = login_user_key;
    }

    public void setPurview(Purview purview) {
        this.purview = purview;
    }

    public void setPurview_key(String purview_key) {
        this.purview_key = purview_key;
    }

    public void setVersion(HashMap<String, String> version) {
        this.version = version;
    }

    public void setVersion_key(String version_key) {
        this.version_key = version_key;
    }
}
