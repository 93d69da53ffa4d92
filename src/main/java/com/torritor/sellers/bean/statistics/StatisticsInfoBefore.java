/*
 * Models the opening figures of a statistics response, held as ListData.before: money and currency
 * strings, a list of StatisticsBeforeList rows and a StatisticsBeforeTotal summary. String getters
 * map null to "", and getTotal returns null when no summary was set.
 */
package com.torritor.sellers.bean.statistics;

import java.util.ArrayList;
import java.util.List;

public class StatisticsInfoBefore {

    private String befor_money;
    private String currency_id;
    private String currency_no;
    private String currency_symbol;
    private String dml_befor_money;
    private List<StatisticsBeforeList> list;
    private StatisticsBeforeTotal total;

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
     * When no list was set, this returns a new empty ArrayList on every call, so adding to it
     * stores nothing and setList is needed to attach rows. When a list was set, the stored list
     * itself is returned, so edits made through it show through.
     */
    public List<StatisticsBeforeList> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public StatisticsBeforeTotal getTotal() {
        return total;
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

    public void setList(List<StatisticsBeforeList> list) {
        this.list = list;
    }

    public void setTotal(StatisticsBeforeTotal total) {
        this.total = total;
    }

}
