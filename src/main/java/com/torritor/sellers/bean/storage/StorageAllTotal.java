/*
 * Holds the summary row of the full product list in inventory management as fourteen string
 * fields. count and sum_cap appear once each. money, sum_qua and sum_quantity each come in plain,
 * dml_, edml_ and fdml_ forms. Setters store values unchanged and getters return "" for a stored
 * null. No totals are computed here, so each figure is only what the caller supplied.
 */
package com.torritor.sellers.bean.storage;

/**
 * 库存管理 全部商品列表 商品统计栏信息
 */
public class StorageAllTotal {

    /**
     * count is a string rather than an integer. Callers that need a number must parse it and must
     * handle "" when it was never set.
     */
    private String count;
    private String dml_money;
    /**
     * sum_qua and sum_quantity are separate fields, each with its own three prefixed variants. The
     * class does not relate them, so setting one leaves the other unchanged.
     */
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String edml_money;
    private String edml_sum_qua;
    private String edml_sum_quantity;
    private String fdml_money;
    private String fdml_sum_qua;
    private String fdml_sum_quantity;
    private String money;
    /**
     * sum_cap has no dml_, edml_ or fdml_ counterpart, unlike money, sum_qua and sum_quantity.
     */
    private String sum_cap;
    private String sum_qua;
    private String sum_quantity;

    /**
     * Returns "" instead of null, so an unset count and an explicitly empty one look the same to
     * callers.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua == null ? "" : edml_sum_qua;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }

    public String getFdml_money() {
        return fdml_money == null ? "" : fdml_money;
    }

    public String getFdml_sum_qua() {
        return fdml_sum_qua == null ? "" : fdml_sum_qua;
    }

    public String getFdml_sum_quantity() {
        return fdml_sum_quantity == null ? "" : fdml_sum_quantity;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getSum_cap() {
        return sum_cap == null ? "" : sum_cap;
    }

    public String getSum_qua() {
        return sum_qua == null ? "" : sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity == null ? "" : sum_quantity;
    }

    /**
     * No validation: a non-numeric or null count is stored as given. A null only becomes "" on
     * read.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setFdml_money(String fdml_money) {
        this.fdml_money = fdml_money;
    }

    public void setFdml_sum_qua(String fdml_sum_qua) {
        this.fdml_sum_qua = fdml_sum_qua;
    }

    public void setFdml_sum_quantity(String fdml_sum_quantity) {
        this.fdml_sum_quantity = fdml_sum_quantity;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }
}
