/*
 * Mutable holder for one opening-balance save record, with every field kept as a String. Getters
 * never return null: a null field reads back as an empty string, so callers can concatenate or
 * compare without checks. Two fields start with defaults. One is the payment type. The other is
 * the payment date, taken from DateUtils.getTodayDate() when the object is constructed rather than
 * when it is saved.
 */
package com.torritor.sellers.bean.beginning.otherBegin;

import app.util.DateUtils;

/**
 * 其他线上期初保存数据
 */

public class OtherBeginSaveData {

    private String account_name; //银行账户持有人
    private String bank_id; //银行id
    private String basic_id;
    private String comments;
    private String comp_id; //公司id
    private String currency_id; //币种id
    private String id;
    private String money; //已收金额
    private String paid_type = "3"; //收款方式
    /**
     * The date is set per object at construction, so a record built yesterday and saved today
     * still holds yesterday's date.
     */
    private String paid_date = DateUtils.getTodayDate();

    public String getAccount_name() {
        return account_name == null ? "" : account_name;
    }

    public String getBank_id() {
        return bank_id == null ? "" : bank_id;
    }

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * The amount stays a string and nothing checks it here, so any text that is set is returned
     * unchanged.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Passing null does not restore today's date; getPaid_date then returns an empty string.
     */
    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }


}
