/*
 * Holds one surcharge entry attached to a sale order, with every value, including ids, amounts and
 * flags, kept as a String. Each getter turns a null field into the empty string, so callers can
 * compare or display values without null checks, while each setter stores its argument as given,
 * null included. Only the billing method info getter alters the text, passing it through
 * StringUtils.formatText on every read while the field itself stays unformatted. The class
 * declares no constructor of its own, so a fresh instance reads "" from every getter until setters
 * fill it.
 */
package com.torritor.sellers.bean.sale;

import util.StringUtils;

public class SaleSurcharge {

    private String id;
    private String add_user;
    private String add_real_name;
    private String edit_user;
    private String update_time;
    private String lock_version;
    private String to_hide;
    /**
     * The sale order this entry belongs to; nothing here checks that it matches any order, and an
     * unset id reads back as "".
     */
    private String sale_order_id;
    private String extra_charge_id;
    /**
     * A flag held as text; no value is checked, so "1", "true" or "" are all stored unchanged.
     */
    private String is_default;
    private String currency_id;
    private String extra_charge_no;
    private String money_comments;
    /**
     * Both amounts are text, so any arithmetic needs the caller to parse them; an unset amount
     * reads as "", not "0", and parsing "" as a number throws.
     */
    private String extra_charge_money;
    private String dml_extra_charge_money;
    private String billing_method;
    private String billing_method_info;
    /**
     * One name per language suffix; the getters do no fallback between them, so a missing
     * translation reads as "" rather than another language's name.
     */
    private String extra_charge_name_cn;
    private String extra_charge_name_en;
    private String extra_charge_name_es;
    private String extra_charge_name_de;
    private String extra_charge_name_it;
    private String currency_no;
    private String currency_name;
    private String currency_symbol;
    /**
     * The three dd_ fields are plain strings like the rest; the class does not derive them from
     * to_hide, is_default or billing_method, so each must be set separately.
     */
    private String dd_to_hide;
    private String dd_is_default;
    private String dd_billing_method;

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public String getBilling_method() {
        return billing_method == null ? "" : billing_method;
    }

    public String getBilling_method_info() {
        // The null check runs first, so formatText is only called on a non-null value; the result
        // is recomputed on each call and not cached, so repeated reads repeat the work.
        return billing_method_info == null ? "" : StringUtils.formatText(billing_method_info);
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public String getDd_billing_method() {
        return dd_billing_method == null ? "" : dd_billing_method;
    }

    public String getDd_is_default() {
        return dd_is_default == null ? "" : dd_is_default;
    }

    public String getDd_to_hide() {
        return dd_to_hide == null ? "" : dd_to_hide;
    }

    public String getDml_extra_charge_money() {
        return dml_extra_charge_money == null ? "" : dml_extra_charge_money;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getExtra_charge_id() {
        return extra_charge_id == null ? "" : extra_charge_id;
    }

    public String getExtra_charge_money() {
        return extra_charge_money == null ? "" : extra_charge_money;
    }

    public String getExtra_charge_name_cn() {
        return extra_charge_name_cn == null ? "" : extra_charge_name_cn;
    }

    public String getExtra_charge_name_de() {
        return extra_charge_name_de == null ? "" : extra_charge_name_de;
    }

    public String getExtra_charge_name_en() {
        return extra_charge_name_en == null ? "" : extra_charge_name_en;
    }

    public String getExtra_charge_name_es() {
        return extra_charge_name_es == null ? "" : extra_charge_name_es;
    }

    public String getExtra_charge_name_it() {
        return extra_charge_name_it == null ? "" : extra_charge_name_it;
    }

    public String getExtra_charge_no() {
        return extra_charge_no == null ? "" : extra_charge_no;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIs_default() {
        return is_default == null ? "" : is_default;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public String getMoney_comments() {
        return money_comments == null ? "" : money_comments;
    }

    public String getSale_order_id() {
        return sale_order_id == null ? "" : sale_order_id;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setBilling_method(String billing_method) {
        this.billing_method = billing_method;
    }

    /**
     * Stores the raw text; passing in a value obtained from the getter stores the already
     * formatted text, which the next read formats again.
     */
    public void setBilling_method_info(String billing_method_info) {
        this.billing_method_info = billing_method_info;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDd_billing_method(String dd_billing_method) {
        this.dd_billing_method = dd_billing_method;
    }

    public void setDd_is_default(String dd_is_default) {
        this.dd_is_default = dd_is_default;
    }

    public void setDd_to_hide(String dd_to_hide) {
        this.dd_to_hide = dd_to_hide;
    }

    public void setDml_extra_charge_money(String dml_extra_charge_money) {
        this.dml_extra_charge_money = dml_extra_charge_money;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setExtra_charge_id(String extra_charge_id) {
        this.extra_charge_id = extra_charge_id;
    }

    public void setExtra_charge_money(String extra_charge_money) {
        this.extra_charge_money = extra_charge_money;
    }

    public void setExtra_charge_name_cn(String extra_charge_name_cn) {
        this.extra_charge_name_cn = extra_charge_name_cn;
    }

    public void setExtra_charge_name_de(String extra_charge_name_de) {
        this.extra_charge_name_de = extra_charge_name_de;
    }

    public void setExtra_charge_name_en(String extra_charge_name_en) {
        this.extra_charge_name_en = extra_charge_name_en;
    }

    public void setExtra_charge_name_es(String extra_charge_name_es) {
        this.extra_charge_name_es = extra_charge_name_es;
    }

    public void setExtra_charge_name_it(String extra_charge_name_it) {
        this.extra_charge_name_it = extra_charge_name_it;
    }

    public void setExtra_charge_no(String extra_charge_no) {
        this.extra_charge_no = extra_charge_no;
    }

    /**
     * setId(null) followed by getId() yields "", the same as never calling setId, so a caller
     * cannot tell an unset id from a cleared one through the getter.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    /**
     * The lock version is kept as text and never incremented or compared here; any change to it
     * comes from the caller.
     */
    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setMoney_comments(String money_comments) {
        this.money_comments = money_comments;
    }

    public void setSale_order_id(String sale_order_id) {
        this.sale_order_id = sale_order_id;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * Stored as text with no parsing or format check, so any string, including an empty one, is
     * accepted.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
