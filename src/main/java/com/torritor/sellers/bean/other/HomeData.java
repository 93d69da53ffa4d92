/*
 * Holds a set of summary figures, all kept as strings, plus an optional map from string keys to
 * nested instances of the same type. Every getter hands back its field unchanged, so any figure
 * that was never set comes back as null, and callers must handle that before parsing or displaying
 * it. The class extends BaseRS typed with itself. The nested map lets one object carry both its
 * own figures and a sorted group of per-key sub-summaries built from the same fields.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseRS;

import java.util.TreeMap;

public class HomeData extends BaseRS<HomeData> {

    /**
     * Figures are stored as raw text with no numeric parsing or validation, so a value such as
     * "12.50" stays a string until a caller converts it.
     */
    private String have_paid;
    private String money;
    private String order_total;
    private String sale_money;
    private String total;
    private String total_have_paid;
    /**
     * The dml_ fields repeat the six names of the unprefixed fields above with a prefix, and the
     * edml_ fields below repeat them again. Each has its own getter and setter, and no value here
     * is derived from another.
     */
    private String dml_have_paid;
    private String dml_money;
    private String dml_order_total;
    private String dml_sale_money;
    private String dml_total;
    private String dml_total_have_paid;
    private String edml_have_paid;
    private String edml_money;
    private String edml_order_total;
    private String edml_sale_money;
    private String edml_total;
    private String edml_total_have_paid;
    private String currency_symbol;
    /**
     * Being a TreeMap, iteration runs in ascending natural String order of the keys, so "10" comes
     * before "9". Each value is a full HomeData that can itself carry another such map.
     */
    private TreeMap<String, HomeData> currency_id_sum;

    /**
     * Returns the map itself, not a copy, so changes a caller makes are seen by every other holder
     * of this object; null when never set.
     */
    public TreeMap<String, HomeData> getCurrency_id_sum() {
        return currency_id_sum;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_order_total() {
        return dml_order_total;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public String getDml_total() {
        return dml_total;
    }

    public String getDml_total_have_paid() {
        return dml_total_have_paid;
    }

    public String getEdml_have_paid() {
        return edml_have_paid;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_order_total() {
        return edml_order_total;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public String getEdml_total() {
        return edml_total;
    }

    public String getEdml_total_have_paid() {
        return edml_total_have_paid;
    }

    public String getHave_paid() {

        return have_paid;
    }

    public String getMoney() {
        return money;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getSale_money() {
        return sale_money;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_have_paid() {
        return total_have_paid;
    }

    /**
     * Keeps the given map by reference, so later changes to the caller's map show through this
     * object; passing null clears it.
     */
    public void setCurrency_id_sum(TreeMap<String, HomeData> moneySymbolSum) {
        this.currency_id_sum = moneySymbolSum;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_order_total(String dml_order_total) {
        this.dml_order_total = dml_order_total;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public void setDml_total(String dml_total) {
        this.dml_total = dml_total;
    }

    public void setDml_total_have_paid(String dml_total_have_paid) {
        this.dml_total_have_paid = dml_total_have_paid;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_order_total(String edml_order_total) {
        this.edml_order_total = edml_order_total;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public void setEdml_total(String edml_total) {
        this.edml_total = edml_total;
    }

    public void setEdml_total_have_paid(String edml_total_have_paid) {
        this.edml_total_have_paid = edml_total_have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_have_paid(String total_have_paid) {
        this.total_have_paid = total_have_paid;
    }
}
