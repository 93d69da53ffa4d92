/*
 * Holds one user account row in which every column except id is a String. That includes the ids,
 * the lock version, the times and the flags coded as "T"/"F" or "0"/"1". Comparing any of these
 * needs String equality such as "T".equals(value), not == and not numeric tests. The constructor
 * and setters only assign and the getters only return, so no value is parsed, checked or
 * transformed here.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class User extends BaseSync<User> {
    /**
     * id
     */
    private Long id;

    /**
     * 用户名
     */
    private String user_name;

    /**
     * 昵称
     */
    private String real_name;

    /**
     * 密码
     */
    private String user_password;

    /**
     * 用户类型  P平台  C企业
     */
    private String user_type;

    /**
     * 是否使用KEY
     */
    private String use_usbkey;
    /**
     * Kept beside use_usbkey, but nothing in this class ties the two together; either can be set
     * or read regardless of the other.
     */
    private String usbkey;

    /**
     * token验证
     */
    private String token_key;

    /**
     * 是否管理员  F 否  T是
     */
    private String super_admin;

    /**
     * 用户状态
     */
    private String status;

    /**
     * 角色权限
     */
    private String role_id;

    /**
     * 所属公司
     */
    private String company_id;

    /**
     * 最近登录IP,多个逗号分隔
     */
    private String user_ip;

    /**
     * 0为正常  1为冻结
     */
    private String index;

    /**
     * 备注
     */
    private String comments;

    /**
     * 0不使用千分位  1使用千分位
     */
    private String digital_format;

    /**
     * all全部语言，cn中文，en英文，es西语，pt葡语
     */
    private String lang_set;

    /**
     * 0默认都显示导航 1只显示顶部
     */
    private String guide;

    /**
     * 0单据不做审核功能  1单据做审核功能
     */
    private String doc_audit;

    /**
     * 是否隐藏
     */
    private String to_hide;

    /**
     * 是否锁定：F未锁定  T已锁定
     */
    private String is_lock;

    /**
     * 创建时间
     */
    private String create_time;

    /**
     * 更新时间
     */
    private String update_time;

    /**
     * 最后登录时间
     */
    private String last_login_time;

    /**
     * 创建用户ID
     */
    private String add_user;

    /**
     * 更新用户ID
     */
    private String edit_user;
    /**
     * Unlike the other tables here, where lock_version is an int, this one is a String, so a
     * numeric comparison of versions needs parsing first.
     */
    private String lock_version;

    /**
     * Copies twenty-seven arguments, and every one except id is a String. Any two of those can be
     * swapped by mistake and the call still compiles, so keep the argument order identical to this
     * signature.
     */
    public User(Long id, String user_name, String real_name, String user_password, String user_type,
            String use_usbkey, String usbkey, String token_key, String super_admin, String status,
            String role_id, String company_id, String user_ip, String index, String comments,
            String digital_format, String lang_set, String guide, String doc_audit, String to_hide,
            String is_lock, String create_time, String update_time, String last_login_time, String add_user,
            String edit_user, String lock_version) {
        this.id = id;
        this.user_name = user_name;
        this.real_name = real_name;
        this.user_password = user_password;
        this.user_type = user_type;
        this.use_usbkey = use_usbkey;
        this.usbkey = usbkey;
        this.token_key = token_key;
        this.super_admin = super_admin;
        this.status = status;
        this.role_id = role_id;
        this.company_id = company_id;
        this.user_ip = user_ip;
        this.index = index;
        this.comments = comments;
        this.digital_format = digital_format;
        this.lang_set = lang_set;
        this.guide = guide;
        this.doc_audit = doc_audit;
        this.to_hide = to_hide;
        this.is_lock = is_lock;
        this.create_time = create_time;
        this.update_time = update_time;
        this.last_login_time = last_login_time;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
    }

    /**
     * Leaves every field null, so a getter such as getSuper_admin returns null, not "F", until a
     * value is set.
     */
    public User() {
    }

    public String getAdd_user() {
        return add_user;
    }

    public String getComments() {
        return comments;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDigital_format() {
        return digital_format;
    }

    public String getDoc_audit() {
        return doc_audit;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getGuide() {
        return guide;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored "0" or "1" text, or null if never set; callers compare strings, not
     * numbers.
     */
    public String getIndex() {
        return index;
    }

    public String getIs_lock() {
        return is_lock;
    }

    /**
     * Returns the whole setting as one string; per the field comment it is either "all" or a
     * single language code.
     */
    public String getLang_set() {
        return lang_set;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Comparing with "T".equals(getSuper_admin()) yields false for null, whereas calling equals on
     * the returned value would throw when it is null.
     */
    public String getSuper_admin() {
        return super_admin;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public String getToken_key() {
        return token_key;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUsbkey() {
        return usbkey;
    }

    public String getUse_usbkey() {
        return use_usbkey;
    }

    /**
     * Returns the full text of user_ip; per the field comment it may hold several addresses
     * separated by commas, and splitting them is left to callers.
     */
    public String getUser_ip() {
        return user_ip;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_password() {
        return user_password;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDigital_format(String digital_format) {
        this.digital_format = digital_format;
    }

    public void setDoc_audit(String doc_audit) {
        this.doc_audit = doc_audit;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public void setLang_set(String lang_set) {
        this.lang_set = lang_set;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUsbkey(String usbkey) {
        this.usbkey = usbkey;
    }

    public void setUse_usbkey(String use_usbkey) {
        this.use_usbkey = use_usbkey;
    }

    public void setUser_ip(String user_ip) {
        this.user_ip = user_ip;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
