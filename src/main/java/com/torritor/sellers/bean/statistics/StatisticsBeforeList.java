/*
 * Carries one row of string values for money, currency, payment type, arrival date and serial
 * number, and StatisticsInfoBefore keeps a list of these rows. Every field is a String, amounts
 * included, so no parsing, rounding or formatting happens here and callers must convert the text
 * themselves. Each getter returns an empty string for a null field, and each setter stores its
 * argument unchanged, so the bean validates nothing and links no field to another.
 */
package com.torritor.sellers.bean.statistics;

public class StatisticsBeforeList {

    /**
     * The three arrival_date fields, like the three serial_number fields below, are independent
     * strings. Setting one never changes its _lang or _require companion, so a caller must fill
     * each one itself.
     */
    private String arrival_date;
    private String arrival_date_lang;
    private String arrival_date_require;
    /**
     * befor_money, dml_befor_money and edml_befor_money are three separate amount strings, and
     * nothing checks that they agree. An amount such as "12.50" comes back as that exact text.
     */
    private String befor_money;
    /**
     * The four currency fields are likewise unlinked: changing currency_id leaves currency_name,
     * currency_no and currency_symbol as they were.
     */
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String dml_befor_money;
    private String edml_befor_money;
    private String multiple_accounts;
    /**
     * paid_type and paid_type_name form an id and label pair that the bean does not keep in step.
     */
    private String paid_type;
    private String paid_type_name;
    private String serial_number;
    private String serial_number_lang;
    private String serial_number_require;

    /**
     * Like every getter here, this returns "" in place of null, so a missing date and an empty one
     * cannot be told apart.
     */
    public String getArrival_date() {
        return arrival_date == null ? "" : arrival_date;
    }

    public String getArrival_date_lang() {
        return arrival_date_lang == null ? "" : arrival_date_lang;
    }

    public String getArrival_date_require() {
        return arrival_date_require == null ? "" : arrival_date_require;
    }

    public String getBefor_money() {
        return befor_money == null ? "" : befor_money;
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

    public String getDml_befor_money() {
        return dml_befor_money == null ? "" : dml_befor_money;
    }

    public String getEdml_befor_money() {
        return edml_befor_money == null ? "" : edml_befor_money;
    }

    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public String getSerial_number_lang() {
        return serial_number_lang == null ? "" : serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
    }

    public void setBefor_money(String befor_money) {
        this.befor_money = befor_money;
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

    public void setDml_befor_money(String dml_befor_money) {
        this.dml_befor_money = dml_befor_money;
    }

    public void setEdml_befor_money(String edml_befor_money) {
        this.edml_befor_money = edml_befor_money;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setSerial_number_lang(String serial_number_lang) {
        this.serial_number_lang = serial_number_lang;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }
}
