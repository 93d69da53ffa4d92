/*
 * Holds the fields of one payment as strings, with setters storing values as given and every
 * getter turning null into "". Two fields start with values: paid_date is taken from
 * DateUtils.getCurrentDate() when the object is created, and rate starts as "1". Nothing here
 * checks formats or links fields to one another, so callers read back exactly what they set, apart
 * from null becoming "".
 */
package com.torritor.sellers.bean.collect;

import app.util.DateUtils;

public class PaymentBean {

    private String account_money;
    private String currency_id;
    private String currency_name;
    private String page_currency_id;
    /**
     * Evaluated once per instance at construction, so a bean made earlier keeps that earlier date
     * until setPaid_date is called; after setPaid_date(null), getPaid_date returns "" rather than
     * the current date.
     */
    private String paid_date = DateUtils.getCurrentDate();
    private String transfer_bank_id;
    private String paid_type;
    private String paid_type_name;
    private String transfer_bank_name;
    /**
     * arrival_date and serial_number each have companion _lang and _require strings with their own
     * accessors; this class only stores them and does not use the _require values to enforce
     * anything.
     */
    private String arrival_date;
    private String arrival_date_lang;
    private String arrival_date_require;
    private String serial_number;
    private String serial_number_lang;
    private String serial_number_require;
    private String bill_no;
    private String bill_date;

    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    private String multiple_accounts; //是否多账号

    private String money;
    /**
     * Starts as "1", so getRate returns "1" when no rate was ever set; after setRate(null) it
     * returns "" instead, because the default is not restored.
     */
    private String rate = "1";

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    private String comments;

    /**
     * Like every getter in this class, returns "" for an unset field, so callers can use the value
     * in string operations without null checks but cannot tell an unset field from an explicit
     * empty string.
     */
    public String getAccount_money() {
        return account_money == null ? "" : account_money;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getArrival_date() {
        return arrival_date == null ? "" : arrival_date;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getPage_currency_id() {
        return page_currency_id == null ? "" : page_currency_id;
    }

    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public String getBill_date() {
        return bill_date == null ? "" : bill_date;
    }

    public String getBill_no() {
        return bill_no == null ? "" : bill_no;
    }

    public String getTransfer_bank_id() {
        return transfer_bank_id == null ? "" : transfer_bank_id;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public String getTransfer_bank_name() {
        return transfer_bank_name == null ? "" : transfer_bank_name;
    }

    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    /**
     * money and account_money are separate strings, and no conversion through rate happens here;
     * any such calculation is left to the caller.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setPage_currency_id(String page_currency_id) {
        this.page_currency_id = page_currency_id;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public void setBill_date(String bill_date) {
        this.bill_date = bill_date;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public void setTransfer_bank_id(String transfer_bank_id) {
        this.transfer_bank_id = transfer_bank_id;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setTransfer_bank_name(String transfer_bank_name) {
        this.transfer_bank_name = transfer_bank_name;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public String getArrival_date_lang() {
        return arrival_date_lang == null ? "" : arrival_date_lang;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    public String getArrival_date_require() {
        return arrival_date_require == null ? "" : arrival_date_require;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
    }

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
}
