/*
 * Describes one row in a fund account list: account and bank identity, contact data, currency,
 * hide state, who added and edited it, a lock version, an update time and a key. Every field is a
 * String with a plain getter and setter, and each getter returns "" in place of null, so an unset
 * field and one set to null read the same way. The fields match the scalar fields of FundAccountRs
 * apart from key, which only this class has. Paid types appear here only as the single
 * string_paid_type_name text.
 */
package com.torritor.sellers.bean.fundAccount;

/**
 * Instances are collected in FundAccountList.FundAccountListList and reached through its getList.
 */
public class FundAccountListDetail {

    private String account;
    private String account_name;
    private String add_real_name;
    private String add_user;
    private String address;
    private String bank_name;
    /**
     * bank_type and dd_bank_type are two separate fields with no link inside this class; setting
     * one does not fill or check the other, and the same holds for to_hide and dd_to_hide.
     */
    private String bank_type;
    private String comments;
    private String contact;
    /**
     * Currency is spread over four independent strings (id, name, no, symbol); nothing here keeps
     * them consistent, so a caller that changes the currency sets each one.
     */
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String dd_bank_type;
    private String dd_to_hide;
    /**
     * Held apart from address and comments: setting edit_address does not change address, so both
     * values are kept side by side.
     */
    private String edit_address;
    private String edit_comments;
    private String edit_user;
    private String id;
    private String key;
    /**
     * Kept as text and never compared or incremented in this class.
     */
    private String lock_version;
    private String phone;
    private String string_paid_type_name;
    private String to_hide;
    /**
     * Stored as unparsed text; no date type or format is applied here.
     */
    private String update_time;

    public String getAccount() {
        // Every getter below follows this pattern: a null field comes back as "", so the getter
        // never returns null, even before any setter runs.
        return account == null ? "" : account;
    }

    public String getAccount_name() {
        return account_name == null ? "" : account_name;
    }

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public String getBank_type() {
        return bank_type == null ? "" : bank_type;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getContact() {
        return contact == null ? "" : contact;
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

    public String getDd_bank_type() {
        return dd_bank_type == null ? "" : dd_bank_type;
    }

    public String getDd_to_hide() {
        return dd_to_hide == null ? "" : dd_to_hide;
    }

    public String getEdit_address() {
        return edit_address == null ? "" : edit_address;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getString_paid_type_name() {
        return string_paid_type_name == null ? "" : string_paid_type_name;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    /**
     * Setters store the value as given, null included, with no trimming or checks; the null only
     * becomes "" on the way out through the getter.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    public void setDd_bank_type(String dd_bank_type) {
        this.dd_bank_type = dd_bank_type;
    }

    public void setDd_to_hide(String dd_to_hide) {
        this.dd_to_hide = dd_to_hide;
    }

    public void setEdit_address(String edit_address) {
        this.edit_address = edit_address;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setString_paid_type_name(String string_paid_type_name) {
        this.string_paid_type_name = string_paid_type_name;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
