/*
 * Supplies the summary strings that StatisticsInfoBefore exposes through getTotal, repeating that
 * class's money and currency fields and adding total_product. Getters map null to an empty string
 * and setters store values unchanged, so nothing here sums or checks the amounts.
 */
package com.torritor.sellers.bean.statistics;

public class StatisticsBeforeTotal {

    private String befor_money;
    private String currency_id;
    private String currency_no;
    private String currency_symbol;
    private String dml_befor_money;
    private String total_product;

    public String getBefor_money() {
        return befor_money == null ? "" : befor_money;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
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

    /**
     * total_product is kept as text, so a count such as "3" must be parsed by the caller, and an
     * unset value reads as "" rather than "0".
     */
    public String getTotal_product() {
        return total_product == null ? "" : total_product;
    }

    public void setBefor_money(String befor_money) {
        this.befor_money = befor_money;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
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

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }
}
