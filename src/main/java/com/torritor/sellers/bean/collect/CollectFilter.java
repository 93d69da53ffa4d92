/*
 * Holds one set of search criteria as strings, filled through the setters and read back through
 * the getters. Most getters turn a null field into an empty string. The client and supplier
 * getters also turn the id "0" into an empty string, so a caller can test an unset criterion with
 * one isEmpty check. Two flags start at "0", and the settle-client label starts as the text
 * DataQueries.getLangText returns for "Don't display". No setter checks or converts its input.
 */
package com.torritor.sellers.bean.collect;

import app.lang.DataQueries;

public class CollectFilter {
    private String client_id;
    private String supplier_id;
    private String account_name;
    private String currency_id;
    private String pay_type_id;
    private String factory_class_id;
    /**
     * Starts at "0" and keeps that value until setIs_settle_client is called.
     */
    private String is_settle_client="0";
    /**
     * Looked up once per instance, when the object is built. A later change in what getLangText
     * returns does not reach an existing filter, because only the setter changes this field
     * afterwards.
     */
    private String is_settle_client_name= DataQueries.getLangText("Don't display");
    private String is_over_credit="0";
    private String from_date;
    private String to_date;
    private String no_trade_day;
    private String supplier_name;
    private String client_name;
    private String account_name_name;
    private String currency_name;
    private String pay_type_name;
    private String show_date;

    public CollectFilter() {
    }

    public String getAccount_name() {
        return account_name==null?"":account_name;
    }

    public String getAccount_name_name() {
        return account_name_name==null?"":account_name_name;
    }

    /**
     * Treats "0" the same as no client, so null and "0" both read back as "". Any other value,
     * including "", is returned unchanged. Example: after setClient_id("0"), getClient_id() gives
     * "", but setClient_id("12") gives "12".
     */
    public String getClient_id() {
        return client_id==null||"0".equals(client_id)?"":client_id;
    }

    public String getClient_name() {
        return client_name==null?"":client_name;
    }

    public String getCurrency_id() {
        return currency_id==null?"":currency_id;
    }

    public String getCurrency_name() {
        return currency_name==null?"":currency_name;
    }

    /**
     * Unlike the other guarded getters, this one writes the empty string back into the field when
     * it is null. After the first call the field itself is no longer null.
     */
    public String getFactory_class_id() {
        if (factory_class_id==null){
            factory_class_id="";
        }
        return factory_class_id;
    }

    public String getFrom_date() {
        return from_date==null?"":from_date;
    }

    /**
     * Returns the field as stored. It is "0" by default, but it is null if setIs_over_credit(null)
     * was called, so callers cannot assume a non-null value.
     */
    public String getIs_over_credit() {
        return is_over_credit;
    }

    public String getIs_settle_client() {
        return is_settle_client==null?"":is_settle_client;
    }

    public String getIs_settle_client_name() {
        return is_settle_client_name==null?"":is_settle_client_name;
    }

    /**
     * Has no null guard and no default, so this returns null until setNo_trade_day is called.
     */
    public String getNo_trade_day() {
        return no_trade_day;
    }

    public String getPay_type_id() {
        return pay_type_id==null?"":pay_type_id;
    }

    public String getPay_type_name() {
        return pay_type_name==null?"":pay_type_name;
    }

    public String getShow_date() {
        return show_date==null?"":show_date;
    }

    /**
     * Uses the same rule as getClient_id: a null or "0" supplier id reads back as "", and every
     * other value passes through unchanged.
     */
    public String getSupplier_id() {
        return supplier_id==null||"0".equals(supplier_id)?"":supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name==null?"":supplier_name;
    }

    public String getTo_date() {
        return to_date==null?"":to_date;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAccount_name_name(String account_name_name) {
        this.account_name_name = account_name_name;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setFactory_class_id(String factory_class_id) {
        this.factory_class_id = factory_class_id;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    /**
     * Stores the argument without checking it. A null passed here is not masked by
     * getIs_over_credit.
     */
    public void setIs_over_credit(String is_over_credit) {
        this.is_over_credit = is_over_credit;
    }

    public void setIs_settle_client(String is_settle_client) {
        this.is_settle_client = is_settle_client;
    }

    public void setIs_settle_client_name(String is_settle_client_name) {
        this.is_settle_client_name = is_settle_client_name;
    }

    public void setNo_trade_day(String no_trade_day) {
        this.no_trade_day = no_trade_day;
    }

    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
