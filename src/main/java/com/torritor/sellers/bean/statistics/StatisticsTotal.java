/*
 * Holds the summary row of a statistics view as string fields: a balance, income and outlay
 * amounts in plain, dml_ and edml_ forms, and currency details. Setters store values unchanged.
 * Getters map a stored null to "", so an unset total shows as empty text rather than null. Nothing
 * here computes any figure; each one is whatever the caller set.
 */
package com.torritor.sellers.bean.statistics;

/**
 * 资金流水统计 统计栏信息
 */
public class StatisticsTotal {

    /**
     * balance is stored separately from income_money and outlay_money. Nothing checks that it
     * equals income minus outlay, so the three can disagree if they are set from different
     * sources.
     */
    private String balance;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    /**
     * The dml_ and edml_ fields repeat balance, income and outlay. Each is set and read on its
     * own, and no variant is derived from the plain value.
     */
    private String dml_balance;
    private String dml_income_money;
    private String dml_outlay_money;
    private String edml_balance;
    private String edml_income_money;
    private String edml_outlay_money;
    private String income_money;
    private String outlay_money;

    /**
     * An unset balance returns "", which cannot be told apart from one explicitly set to "".
     * Numeric parsing by callers must therefore allow for an empty string.
     */
    public String getBalance() {
        return balance == null ? "" : balance;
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

    public String getDml_balance() {
        return dml_balance == null ? "" : dml_balance;
    }

    public String getDml_income_money() {
        return dml_income_money == null ? "" : dml_income_money;
    }

    public String getDml_outlay_money() {
        return dml_outlay_money == null ? "" : dml_outlay_money;
    }

    public String getEdml_balance() {
        return edml_balance == null ? "" : edml_balance;
    }

    public String getEdml_income_money() {
        return edml_income_money == null ? "" : edml_income_money;
    }

    public String getEdml_outlay_money() {
        return edml_outlay_money == null ? "" : edml_outlay_money;
    }

    public String getIncome_money() {
        return income_money == null ? "" : income_money;
    }

    public String getOutlay_money() {
        return outlay_money == null ? "" : outlay_money;
    }

    /**
     * Stores the argument as given, with no check that it is numeric. A null is kept here and only
     * turned into "" by the getter.
     */
    public void setBalance(String balance) {
        this.balance = balance;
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

    public void setDml_balance(String dml_balance) {
        this.dml_balance = dml_balance;
    }

    public void setDml_income_money(String dml_income_money) {
        this.dml_income_money = dml_income_money;
    }

    public void setDml_outlay_money(String dml_outlay_money) {
        this.dml_outlay_money = dml_outlay_money;
    }

    public void setEdml_balance(String edml_balance) {
        this.edml_balance = edml_balance;
    }

    public void setEdml_income_money(String edml_income_money) {
        this.edml_income_money = edml_income_money;
    }

    public void setEdml_outlay_money(String edml_outlay_money) {
        this.edml_outlay_money = edml_outlay_money;
    }

    public void setIncome_money(String income_money) {
        this.income_money = income_money;
    }

    public void setOutlay_money(String outlay_money) {
        this.outlay_money = outlay_money;
    }
}
