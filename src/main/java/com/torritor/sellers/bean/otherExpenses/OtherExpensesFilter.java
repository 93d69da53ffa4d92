/*
 * Holds a set of filter values as id and name String pairs plus three date strings. Getters return
 * an empty string for null. Only is_cost and is_cost_name start with values.
 */
package com.torritor.sellers.bean.otherExpenses;

import app.lang.DataQueries;

public class OtherExpensesFilter {
    /**
     * This starts at "-2", paired with the text looked up under "all". setIs_cost does not touch
     * is_cost_name, so a caller changing one must set the other itself to keep them matching.
     */
    private String is_cost = "-2";
    /**
     * This is evaluated once per instance at construction. The label is whatever
     * DataQueries.getLangText returned then, and a later change in that result is not reflected.
     */
    private String is_cost_name = DataQueries.getLangText("all");
    private String basic_id;
    private String currency_id;
    /**
     * Each id field and its name field are set separately and never checked against each other.
     */
    private String currency_name;
    private String pay_class_id;
    private String pay_class_name;
    private String paid_type;
    private String paid_type_name;
    private String pay_date;
    /**
     * from_date and to_date are unchecked text, with no format check and no check that from_date
     * comes first.
     */
    private String from_date;
    private String to_date;

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getFrom_date() {
        return from_date == null ? "" : from_date;
    }

    /**
     * This returns "" only after setIs_cost(null). A fresh filter gives "-2".
     */
    public String getIs_cost() {
        return is_cost == null ? "" : is_cost;
    }

    public String getIs_cost_name() {
        return is_cost_name == null ? "" : is_cost_name;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public String getPay_class_id() {
        return pay_class_id == null ? "" : pay_class_id;
    }

    public String getPay_class_name() {
        return pay_class_name == null ? "" : pay_class_name;
    }

    public String getPay_date() {
        return pay_date == null ? "" : pay_date;
    }

    public String getTo_date() {
        return to_date == null ? "" : to_date;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    public void setIs_cost_name(String is_cost_name) {
        this.is_cost_name = is_cost_name;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public void setPay_class_name(String pay_class_name) {
        this.pay_class_name = pay_class_name;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
