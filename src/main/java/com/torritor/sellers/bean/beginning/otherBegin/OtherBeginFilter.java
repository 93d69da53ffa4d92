/*
 * Holds the selection criteria of a list filter: client, bank, display and range dates, paid type,
 * currency and supplier, mostly as id/name pairs or plain strings. Callers set fields one by one
 * and read them back through getters that turn an unset (null) field into an empty string, so
 * readers never get null. Only the paid type starts with values: id "-2" and the localized text
 * for key "all". These stay in place until a setter replaces them.
 */
package com.torritor.sellers.bean.beginning.otherBegin;

import app.lang.DataQueries;

public class OtherBeginFilter {
    private String client_id, client_name, bank_id, bank_name, show_date, from_date, to_date; // 客户相关 开始日期 至日期
    /**
     * The defaults are set per instance, so DataQueries.getLangText runs on every construction and
     * the name follows the language in effect at that moment. The id and the name are separate
     * fields, and each setter changes only one of them.
     */
    private String paid_type_id = "-2", paid_type_name = DataQueries.getLangText("all");
    private String currency_id, currency_name, currency_no, currency_symbol, supplier_id, supplier_name; // 币种相关 供应商相关

    public String getClient_id() {
        return client_id == null ? "" : client_id;
    }

    public String getClient_name() {
        return client_name == null ? "" : client_name;
    }

    public String getBank_id() {
        return bank_id == null ? "" : bank_id;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public String getShow_date() {
        return show_date == null ? "" : show_date;
    }

    public String getFrom_date() {
        return from_date == null ? "" : from_date;
    }

    public String getTo_date() {
        return to_date == null ? "" : to_date;
    }

    /**
     * Returns "-2" on a fresh filter. After setPaid_type_id(null) it returns "" and does not fall
     * back to "-2".
     */
    public String getPaid_type_id() {
        return paid_type_id == null ? "" : paid_type_id;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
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

    public String getSupplier_id() {
        return supplier_id == null ? "" : supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name == null ? "" : supplier_name;
    }

    /**
     * Setters store the value as given, with no trimming or validation. Null is allowed and reads
     * back as "".
     */
    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public void setPaid_type_id(String paid_type_id) {
        this.paid_type_id = paid_type_id;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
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

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }


}
