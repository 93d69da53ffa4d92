/*
 * Carries the values of a single payment entry as mutable strings, with a getter and setter per
 * field and no logic linking fields. Every getter returns an empty string instead of null, so
 * readers never see null even for fields never set. Two fields get defaults when an instance is
 * created: paid_date from DateUtils.getTodayDateFormatted() and rate as "1"; the setters overwrite
 * them without checks.
 */
package com.torritor.sellers.bean.sale;

import app.util.DateUtils;

/**
 * Shares many field names with SalePay, but here the account_money, money, currency_id and
 * comments getters map null to "", while SalePay returns those fields raw.
 */
public class SalePaymentBean {
    private String account_money;

    public String getArrival_date() {
        return arrival_date == null ? "" : arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    private String arrival_date;

    public String getArrival_date_lang() {
        return arrival_date_lang == null ? "" : arrival_date_lang;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    /**
     * Like arrival_date, the _lang and _require variants are stored separately; setting one has no
     * effect on the others.
     */
    public String getArrival_date_require() {
        return arrival_date_require == null ? "" : arrival_date_require;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
    }

    private String arrival_date_lang;
    private String arrival_date_require;
    private String bill_date;
    private String bill_no;
    private String comments;
    private String currency_id;
    private String currency_name;
    private String money;

    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    private String multiple_accounts;
    private String page_currency_id;
    /**
     * Evaluated once when the instance is constructed, not on each read, so the getter keeps
     * returning that construction-time value until setPaid_date replaces it.
     */
    private String paid_date = DateUtils.getTodayDateFormatted();

    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    private String serial_number;

    public String getSerial_number_lang() {
        return serial_number_lang == null ? "" : serial_number_lang;
    }

    public void setSerial_number_lang(String serial_number_lang) {
        this.serial_number_lang = serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }

    private String serial_number_lang;
    private String serial_number_require;

    /**
     * Transfer bank id and name are independent strings; nothing here checks that the name matches
     * the id.
     */
    public String getTransfer_bank_id() {
        return transfer_bank_id == null ? "" : transfer_bank_id;
    }

    public void setTransfer_bank_id(String transfer_bank_id) {
        this.transfer_bank_id = transfer_bank_id;
    }

    private String transfer_bank_id;

    public String getTransfer_bank_name() {
        return transfer_bank_name == null ? "" : transfer_bank_name;
    }

    public void setTransfer_bank_name(String transfer_bank_name) {
        this.transfer_bank_name = transfer_bank_name;
    }

    private String transfer_bank_name;

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    private String paid_type_name;

    public String getAccount_money() {
        return account_money == null ? "" : account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getBill_date() {
        return bill_date == null ? "" : bill_date;
    }

    public void setBill_date(String bill_date) {
        this.bill_date = bill_date;
    }

    public String getBill_no() {
        return bill_no == null ? "" : bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    /**
     * Money is returned as text; an unset amount reads as "", not "0", so callers that parse it
     * must handle the empty case.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPage_currency_id() {
        return page_currency_id == null ? "" : page_currency_id;
    }

    public void setPage_currency_id(String page_currency_id) {
        this.page_currency_id = page_currency_id;
    }

    /**
     * The null check matters only after an explicit setPaid_date(null), since the field starts
     * with the construction-time value; in that case this returns "" rather than restoring the
     * default.
     */
    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    private String paid_type;
    /**
     * Defaults to "1" for a new bean; setRate(null) clears it, after which getRate returns ""
     * rather than "1", so the default is not reapplied.
     */
    private String rate = "1";

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

}
