/*
 * Holds one response record as 24 independent String fields, each with a getter and a setter.
 * Setters store their argument unchanged, null included, while each getter replaces a null field
 * with the empty string, so reads never yield null. No method checks, trims or converts a value or
 * touches a second field, so calls may come in any order.
 */
package com.torritor.sellers.bean.message;

/**
 * Only the implicit no-argument constructor exists, so a new instance has all fields null and
 * every getter returns "" until a setter runs. Accessor names keep the field underscores, so
 * JavaBeans introspection sees properties such as company_id and user_name.
 */
public class MessageRs {

    private String company_id;
    private String demo_user;
    private String digital_format;
    private String doc_audit;
    /**
     * Held as text, so a caller that parses it as a number must first handle the unset case: the
     * getter then yields "", and Integer.parseInt("") throws NumberFormatException.
     */
    private String doc_editable_days;
    private String doc_editable_days_sale;
    private String doc_rights_owner;
    private String doc_rights_owner_sale;
    private String guide;
    private String id;
    private String index;
    private String lang_set;
    private String real_name;
    private String role_id;
    private String role_type;
    private String session_id;
    private String state;
    private String sys_database;
    private String sys_id;
    /**
     * usbkey and use_usbkey are separate fields, and setting one never changes the other.
     */
    private String usbkey;
    private String use_usbkey;
    private String user_id;
    private String user_name;
    private String user_type;

    /**
     * Maps null to "". A fresh instance and one after setCompany_id(null) both return "" here, the
     * same as after setCompany_id(""), so callers cannot tell these cases apart. Every getter
     * below follows this rule.
     */
    public String getCompany_id() {
        return company_id == null ? "" : company_id;
    }

    public String getDemo_user() {
        return demo_user == null ? "" : demo_user;
    }

    public String getDigital_format() {
        return digital_format == null ? "" : digital_format;
    }

    public String getDoc_audit() {
        return doc_audit == null ? "" : doc_audit;
    }

    public String getDoc_editable_days() {
        return doc_editable_days == null ? "" : doc_editable_days;
    }

    public String getDoc_editable_days_sale() {
        return doc_editable_days_sale == null ? "" : doc_editable_days_sale;
    }

    public String getDoc_rights_owner() {
        return doc_rights_owner == null ? "" : doc_rights_owner;
    }

    public String getDoc_rights_owner_sale() {
        return doc_rights_owner_sale == null ? "" : doc_rights_owner_sale;
    }

    public String getGuide() {
        return guide == null ? "" : guide;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIndex() {
        return index == null ? "" : index;
    }

    public String getLang_set() {
        return lang_set == null ? "" : lang_set;
    }

    public String getReal_name() {
        return real_name == null ? "" : real_name;
    }

    public String getRole_id() {
        return role_id == null ? "" : role_id;
    }

    public String getRole_type() {
        return role_type == null ? "" : role_type;
    }

    /**
     * Returns "" when unset, so a check such as isEmpty() covers both the null case and the empty
     * case.
     */
    public String getSession_id() {
        return session_id == null ? "" : session_id;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getSys_database() {
        return sys_database == null ? "" : sys_database;
    }

    public String getSys_id() {
        return sys_id == null ? "" : sys_id;
    }

    public String getUsbkey() {
        return usbkey == null ? "" : usbkey;
    }

    public String getUse_usbkey() {
        return use_usbkey == null ? "" : use_usbkey;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public String getUser_type() {
        return user_type == null ? "" : user_type;
    }

    /**
     * Plain assignment with no null check or copy. Because String is immutable, the caller cannot
     * change the stored value afterward.
     */
    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setDemo_user(String demo_user) {
        this.demo_user = demo_user;
    }

    public void setDigital_format(String digital_format) {
        this.digital_format = digital_format;
    }

    public void setDoc_audit(String doc_audit) {
        this.doc_audit = doc_audit;
    }

    public void setDoc_editable_days(String doc_editable_days) {
        this.doc_editable_days = doc_editable_days;
    }

    public void setDoc_editable_days_sale(String doc_editable_days_sale) {
        this.doc_editable_days_sale = doc_editable_days_sale;
    }

    public void setDoc_rights_owner(String doc_rights_owner) {
        this.doc_rights_owner = doc_rights_owner;
    }

    public void setDoc_rights_owner_sale(String doc_rights_owner_sale) {
        this.doc_rights_owner_sale = doc_rights_owner_sale;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(String index) {
        this.index = index;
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

    /**
     * Passing null puts the field back in the fresh-instance state, which getSession_id reports as
     * "".
     */
    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSys_database(String sys_database) {
        this.sys_database = sys_database;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public void setUsbkey(String usbkey) {
        this.usbkey = usbkey;
    }

    public void setUse_usbkey(String use_usbkey) {
        this.use_usbkey = use_usbkey;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Touches only user_type. Like each setter here, it leaves the other 23 fields as they were.
     */
    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
