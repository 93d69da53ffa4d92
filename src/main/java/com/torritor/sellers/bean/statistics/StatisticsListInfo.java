/*
 * Holds one row of statistics list data as plain strings and does no arithmetic, parsing or
 * validation of its own. Each setter stores its argument unchanged, including null. Each getter
 * turns a stored null into an empty string, so callers can render or concatenate values without
 * null checks. Amounts, dates, currency details and payment type are all kept as text, so any
 * number or date handling happens in the code that reads the getters. No call order is required: a
 * fresh instance reports "" from every getter until its setters run.
 */
package com.torritor.sellers.bean.statistics;

/**
 * 统计列表信息
 */
public class StatisticsListInfo {

    /**
     * Every field starts as null. The getters, not the fields, supply the empty-string default, so
     * code that reads the fields directly, for example by reflection, sees null where a getter
     * would report "".
     */
    private String abroad_money;
    /**
     * arrival_date and its _lang and _require companions are three separate strings. Nothing here
     * checks one against another or requires any of them to be set.
     */
    private String arrival_date;
    private String arrival_date_lang;
    private String arrival_date_require;
    private String befor_money;
    /**
     * The four currency_ fields are independent strings. Nothing keeps id, name, number and symbol
     * consistent with one another; each must be set on its own.
     */
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    /**
     * The dml_ and edml_ groups repeat the same six names as the plain fields: abroad, befor,
     * domestic, income, money and outlay. All eighteen are stored side by side and none is derived
     * from another, so setting one variant leaves its counterparts unchanged.
     */
    private String dml_abroad_money;
    private String dml_befor_money;
    private String dml_domestic_money;
    private String dml_income_money;
    private String dml_money;
    private String dml_outlay_money;
    private String domestic_money;
    private String edml_abroad_money;
    private String edml_befor_money;
    private String edml_domestic_money;
    private String edml_income_money;
    private String edml_money;
    private String edml_outlay_money;
    private String income_money;
    private String money;
    private String multiple_accounts;
    private String outlay_money;
    /**
     * paid_type and paid_type_name have separate setters and nothing links them. Changing the type
     * does not update the name.
     */
    private String paid_type;
    private String paid_type_name;
    private String serial_number;
    private String serial_number_lang;
    private String serial_number_require;

    /**
     * Returns "" rather than null when unset, so an amount that was never set cannot be told apart
     * from one set to "". For example, after setAbroad_money(null), getAbroad_money() returns "".
     */
    public String getAbroad_money() {
        return abroad_money == null ? "" : abroad_money;
    }

    /**
     * The date comes back exactly as stored, with no parsing, formatting or timezone handling. An
     * unset date yields "".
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

    public String getDml_abroad_money() {
        return dml_abroad_money == null ? "" : dml_abroad_money;
    }

    public String getDml_befor_money() {
        return dml_befor_money == null ? "" : dml_befor_money;
    }

    public String getDml_domestic_money() {
        return dml_domestic_money == null ? "" : dml_domestic_money;
    }

    public String getDml_income_money() {
        return dml_income_money == null ? "" : dml_income_money;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_outlay_money() {
        return dml_outlay_money == null ? "" : dml_outlay_money;
    }

    public String getDomestic_money() {
        return domestic_money == null ? "" : domestic_money;
    }

    public String getEdml_abroad_money() {
        return edml_abroad_money == null ? "" : edml_abroad_money;
    }

    public String getEdml_befor_money() {
        return edml_befor_money == null ? "" : edml_befor_money;
    }

    public String getEdml_domestic_money() {
        return edml_domestic_money == null ? "" : edml_domestic_money;
    }

    public String getEdml_income_money() {
        return edml_income_money == null ? "" : edml_income_money;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public String getEdml_outlay_money() {
        return edml_outlay_money == null ? "" : edml_outlay_money;
    }

    public String getIncome_money() {
        return income_money == null ? "" : income_money;
    }

    /**
     * Callers that parse this value as a number must handle the empty string, because an unset
     * amount comes back as "" rather than null or "0".
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public String getOutlay_money() {
        return outlay_money == null ? "" : outlay_money;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    /**
     * serial_number, serial_number_lang and serial_number_require are read independently. A row
     * can report a serial number while the other two are "", or the reverse.
     */
    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public String getSerial_number_lang() {
        return serial_number_lang == null ? "" : serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    /**
     * Setters do no trimming, parsing or null check. Whatever is passed, including null or
     * non-numeric text, is stored as-is and comes back unchanged through the getter, except that
     * null becomes "".
     */
    public void setAbroad_money(String abroad_money) {
        this.abroad_money = abroad_money;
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

    public void setDml_abroad_money(String dml_abroad_money) {
        this.dml_abroad_money = dml_abroad_money;
    }

    public void setDml_befor_money(String dml_befor_money) {
        this.dml_befor_money = dml_befor_money;
    }

    public void setDml_domestic_money(String dml_domestic_money) {
        this.dml_domestic_money = dml_domestic_money;
    }

    public void setDml_income_money(String dml_income_money) {
        this.dml_income_money = dml_income_money;
    }

    /**
     * Setting dml_money does not touch money or edml_money. Callers that need the variants to
     * agree must set each one.
     */
    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_outlay_money(String dml_outlay_money) {
        this.dml_outlay_money = dml_outlay_money;
    }

    public void setDomestic_money(String domestic_money) {
        this.domestic_money = domestic_money;
    }

    public void setEdml_abroad_money(String edml_abroad_money) {
        this.edml_abroad_money = edml_abroad_money;
    }

    public void setEdml_befor_money(String edml_befor_money) {
        this.edml_befor_money = edml_befor_money;
    }

    public void setEdml_domestic_money(String edml_domestic_money) {
        this.edml_domestic_money = edml_domestic_money;
    }

    public void setEdml_income_money(String edml_income_money) {
        this.edml_income_money = edml_income_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_outlay_money(String edml_outlay_money) {
        this.edml_outlay_money = edml_outlay_money;
    }

    public void setIncome_money(String income_money) {
        this.income_money = income_money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    public void setOutlay_money(String outlay_money) {
        this.outlay_money = outlay_money;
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
