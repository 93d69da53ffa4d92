/*
 * Holds one client record as a flat mutable bean, plus a nested CommandInfoBean that carries one
 * extra string. Each field has a plain getter and setter that read or store the value with no
 * checks, conversion or defaulting. The class extends BaseRS with itself as the type argument, so
 * whatever BaseRS declares in terms of its parameter is typed as ClientEdit here. Nothing ties one
 * field to another, so callers may fill it through setters and read it back through getters in any
 * order.
 */
package com.torritor.sellers.bean.client;

import com.torritor.sellers.bean.BaseRS;

/**
 * Accessor names keep the underscores of the fields, so under JavaBeans naming getAdd_real_name
 * exposes a property called add_real_name. Renaming a field or accessor changes that property
 * name.
 */
public class ClientEdit extends BaseRS<ClientEdit> {

    /**
     * String fields start as null and stay null until their setter is called, so readers must
     * allow for a null from any String getter.
     */
    private String add_real_name;
    /**
     * The int fields, such as add_user, comp_type and edit_user, start at 0, so an unset value
     * cannot be told apart from a real 0.
     */
    private int add_user;
    private String address_city;
    private String address_provinces;
    private String address_street1;
    private String address_street2;
    /**
     * Null until setCommand_info is called; the getter then returns the same object that was
     * passed in, not a copy.
     */
    private CommandInfoBean command_info;
    private String comments;
    private String comp_name;
    private String comp_no;
    private int comp_type;
    private String contact;
    private String country_code;
    private String country_id;
    private String country_name;
    private String create_time;
    /**
     * credit, dml_credit and edml_credit are three separate strings; no code here derives one from
     * another, so each must be set on its own.
     */
    private String credit;
    /**
     * currency_id and id are long, unlike the int and String fields around them, so values above
     * the int range fit here; like the other primitives they read 0 when unset.
     */
    private long currency_id;
    private String dd_comp_type;
    private String dd_detail_type;
    private String dd_is_default;
    private int detail_type;
    private String dml_credit;
    /**
     * iva, dml_iva and edml_iva, like the remind_money trio, are independent strings with no
     * format check, so any text is stored as given.
     */
    private String dml_iva;
    private String dml_remind_money;
    private String edit_comments;
    private int edit_user;
    private String edml_credit;
    private String edml_iva;
    private String edml_remind_money;
    private String email;
    private String fmd_create_time;
    private String fmd_order_date;
    private long id;
    /**
     * is_default and to_hide are ints rather than booleans, so any int value is accepted; nothing
     * here limits them to 0 and 1.
     */
    private int is_default;
    private String iva;
    /**
     * lock_version is a plain int copied in and out unchanged; nothing in this class increments or
     * compares it.
     */
    private int lock_version;
    private String mobile;
    private String order_date;
    private String phone;
    private String post_code;
    /**
     * remind_day is an int with no range check, so negative values are stored as given.
     */
    private int remind_day;
    private String remind_money;
    private String tax_no;
    private int to_hide;
    private String update_time;
    private String web_url;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public int getAdd_user() {
        return add_user;
    }

    public String getAddress_city() {
        return address_city;
    }

    public String getAddress_provinces() {
        return address_provinces;
    }

    public String getAddress_street1() {
        return address_street1;
    }

    public String getAddress_street2() {
        return address_street2;
    }

    public CommandInfoBean getCommand_info() {
        return command_info;
    }

    public String getComments() {
        return comments;
    }

    public String getComp_name() {
        return comp_name;
    }

    public String getComp_no() {
        return comp_no;
    }

    public int getComp_type() {
        return comp_type;
    }

    public String getContact() {
        return contact;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCredit() {
        return credit;
    }

    public long getCurrency_id() {
        return currency_id;
    }

    public String getDd_comp_type() {
        return dd_comp_type;
    }

    public String getDd_detail_type() {
        return dd_detail_type;
    }

    public String getDd_is_default() {
        return dd_is_default;
    }

    public int getDetail_type() {
        return detail_type;
    }

    public String getDml_credit() {
        return dml_credit;
    }

    public String getDml_iva() {
        return dml_iva;
    }

    public String getDml_remind_money() {
        return dml_remind_money;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public String getEdml_credit() {
        return edml_credit;
    }

    public String getEdml_iva() {
        return edml_iva;
    }

    public String getEdml_remind_money() {
        return edml_remind_money;
    }

    public String getEmail() {
        return email;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_order_date() {
        return fmd_order_date;
    }

    /**
     * Returns 0 when setId has never been called, since the long field keeps its default.
     */
    public long getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getIva() {
        return iva;
    }

    public int getLock_version() {
        return lock_version;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getPhone() {
        return phone;
    }

    public String getPost_code() {
        return post_code;
    }

    public int getRemind_day() {
        return remind_day;
    }

    public String getRemind_money() {
        return remind_money;
    }

    public String getTax_no() {
        return tax_no;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWeb_url() {
        return web_url;
    }

    /**
     * Setters assign the argument directly: null clears a String field, and no setter validates,
     * trims or copies its input.
     */
    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public void setAddress_provinces(String address_provinces) {
        this.address_provinces = address_provinces;
    }

    public void setAddress_street1(String address_street1) {
        this.address_street1 = address_street1;
    }

    public void setAddress_street2(String address_street2) {
        this.address_street2 = address_street2;
    }

    /**
     * Stores the reference, so later changes made through the caller's CommandInfoBean show up
     * through getCommand_info.
     */
    public void setCommand_info(CommandInfoBean command_info) {
        this.command_info = command_info;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public void setComp_type(int comp_type) {
        this.comp_type = comp_type;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
    }

    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }

    public void setDd_detail_type(String dd_detail_type) {
        this.dd_detail_type = dd_detail_type;
    }

    public void setDd_is_default(String dd_is_default) {
        this.dd_is_default = dd_is_default;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }

    public void setDml_credit(String dml_credit) {
        this.dml_credit = dml_credit;
    }

    public void setDml_iva(String dml_iva) {
        this.dml_iva = dml_iva;
    }

    public void setDml_remind_money(String dml_remind_money) {
        this.dml_remind_money = dml_remind_money;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_credit(String edml_credit) {
        this.edml_credit = edml_credit;
    }

    public void setEdml_iva(String edml_iva) {
        this.edml_iva = edml_iva;
    }

    public void setEdml_remind_money(String edml_remind_money) {
        this.edml_remind_money = edml_remind_money;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * post_code, phone and mobile are Strings, so leading zeros and symbols survive unchanged;
     * nothing checks their format.
     */
    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setRemind_day(int remind_day) {
        this.remind_day = remind_day;
    }

    public void setRemind_money(String remind_money) {
        this.remind_money = remind_money;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    /**
     * Static nested type, so it can be created without a ClientEdit instance and then attached
     * with setCommand_info.
     */
    public static class CommandInfoBean {
        /**
         * The only field of the nested bean; it is a String with no parsing and is null until set.
         */
        private String accredit_password_time;

        public String getAccredit_password_time() {
            return accredit_password_time;
        }

        /**
         * Stores the string as given; this accessor pair follows the same underscore naming as the
         * outer class.
         */
        public void setAccredit_password_time(String accredit_password_time) {
            this.accredit_password_time = accredit_password_time;
        }
    }
}
