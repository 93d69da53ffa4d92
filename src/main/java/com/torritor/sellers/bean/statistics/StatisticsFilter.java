/*
 * Gathers the filter choices for a statistics query as pairs of id and label strings, plus a date
 * range. Field initializers run once for each new instance, so the currency comes from the app
 * configuration and the dates from DateUtils at construction time, and an existing filter does not
 * see later changes to either. Getters return "" for null, and setters store values as given
 * without updating the matching label or id.
 */
package com.torritor.sellers.bean.statistics;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.DateUtils;

public class StatisticsFilter {
    /**
     * The bank and paid_type pairs have no initializer, so a new filter reads "" for them until
     * they are set.
     */
    private String bank_id;            //银行账号ID
    private String bank_name;        //银行账号Name
    private String paid_type;        //回款方式ID
    private String paid_type_name;    //回款方式Name
    /**
     * Each of the three type ids starts as "-2", set together with the label looked up under the
     * key "all". Keep the id and its label in step when changing either one.
     */
    private String paid_object_type = "-2";    //回款对象类型ID
    private String paid_object_type_name = DataQueries.getLangText("all");    //回款对象类型Name
    /**
     * Both currency values are fetched when the object is created, through two separate
     * AppConfigHolder calls.
     */
    private String currency_id = AppConfigHolder.getConfig().getCurrency();    //货币ID
    private String currency_name = AppConfigHolder.getCurrencyCode();    //货币Name
    private String bank_type = "-2";            //银行类别ID
    private String bank_type_name = DataQueries.getLangText("all");    //银行类别Name
    private String income_type = "-2";        //收支类型ID
    private String income_type_name = DataQueries.getLangText("all");    //收支类型Name

    /**
     * The range starts as the values of DateUtils.getFirstDayOfMonth and getTodayDateFormatted,
     * taken at construction. A filter kept past midnight keeps the earlier end value, and nothing
     * checks that from_paid_date is not after to_paid_date.
     */
    private String from_paid_date = DateUtils.getFirstDayOfMonth();    //开始日期
    private String to_paid_date = DateUtils.getTodayDateFormatted();      //结束日期

    public String getBank_id() {
        return bank_id == null ? "" : bank_id;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public String getBank_type() {
        return bank_type == null ? "" : bank_type;
    }

    public String getBank_type_name() {
        return bank_type_name == null ? "" : bank_type_name;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getFrom_paid_date() {
        return from_paid_date == null ? "" : from_paid_date;
    }

    public String getIncome_type() {
        return income_type == null ? "" : income_type;
    }

    public String getIncome_type_name() {
        return income_type_name == null ? "" : income_type_name;
    }

    public String getPaid_object_type() {
        return paid_object_type == null ? "" : paid_object_type;
    }

    public String getPaid_object_type_name() {
        return paid_object_type_name == null ? "" : paid_object_type_name;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public String getTo_paid_date() {
        return to_paid_date == null ? "" : to_paid_date;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public void setBank_type_name(String bank_type_name) {
        this.bank_type_name = bank_type_name;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    /**
     * Passing null does not restore the initial value: the getter then returns "".
     */
    public void setFrom_paid_date(String from_paid_date) {
        this.from_paid_date = from_paid_date;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public void setIncome_type_name(String income_type_name) {
        this.income_type_name = income_type_name;
    }

    public void setPaid_object_type(String paid_object_type) {
        this.paid_object_type = paid_object_type;
    }

    public void setPaid_object_type_name(String paid_object_type_name) {
        this.paid_object_type_name = paid_object_type_name;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public void setTo_paid_date(String to_paid_date) {
        this.to_paid_date = to_paid_date;
    }
}
