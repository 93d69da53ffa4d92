/*
 * Carries a currency symbol and a dml_money amount together, both as Strings that are stored and
 * returned without parsing or checks.
 */
package com.torritor.sellers.bean;

public class CurrencyInfo {
    private String currency_symbol;
    private String dml_money;

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }
}
