/*
 * Holds a set of total figures as strings: mostly unprefixed names mirrored by dml_ versions, plus
 * total_product and two one-off prefixed kilogram fields. The getters differ in how they treat a
 * missing value. The four kilogram getters turn null into an empty string, getDml_sum_quantity
 * passes its value through StringUtils.formatQuantity, and the rest return the field unchanged,
 * possibly null. Code that reads several totals must therefore expect null from some getters and
 * "" from others.
 */
package com.torritor.sellers.bean.other;

import util.StringUtils;

public class ShareTotal {

    /**
     * Every field is a String with no numeric parsing, so totals such as money or quantity are
     * never recomputed here. Each value is whatever its setter last received.
     */
    private String discount_money;
    private String dml_sum_kilogram;
    private String quantity;
    private String parts;
    private String dozen;
    private String item;
    private String box;
    private String capability;
    private String sum_qua;
    private String dml_quantity;
    private String dml_parts;
    private String dml_dozen;
    private String dml_item;
    private String dml_box;
    private String dml_capability;
    private String dml_sum_qua;
    /**
     * Only this field is read through a formatter; what getDml_sum_quantity returns is
     * formatQuantity's result, so a value set and then read back may not match.
     */
    private String dml_sum_quantity;
    private String sum_kilogram;
    private String fdml_sum_kilogram;
    private String sum_quantity;
    private String total_product;
    private String money;
    private String dml_money;
    private String dml_discount_money;
    private String edml_sum_kilogram;

    public String getBox() {
        return box;
    }

    public String getCapability() {
        return capability;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getDml_box() {
        return dml_box;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public String getDml_item() {
        return dml_item;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_parts() {
        return dml_parts;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    /**
     * Null becomes "" here, while getDml_quantity and the other dml_ count getters return null as
     * is. A caller testing for a missing weight must check for the empty string, not null.
     */
    public String getDml_sum_kilogram() {
        return dml_sum_kilogram == null ? "" : dml_sum_kilogram;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    /**
     * Returns StringUtils.formatQuantity applied to the stored string rather than the string
     * itself, so no getter exposes the raw value. What a null field yields depends on that method.
     */
    public String getDml_sum_quantity() {
        return StringUtils.formatQuantity(dml_sum_quantity);
    }

    public String getDozen() {
        return dozen;
    }

    public String getEdml_sum_kilogram() {
        return edml_sum_kilogram == null ? "" : edml_sum_kilogram;
    }

    public String getFdml_sum_kilogram() {
        return fdml_sum_kilogram == null ? "" : fdml_sum_kilogram;
    }

    public String getItem() {
        return item;
    }

    public String getMoney() {
        return money;
    }

    public String getParts() {
        return parts;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSum_kilogram() {
        return sum_kilogram == null ? "" : sum_kilogram;
    }

    public String getSum_qua() {

        return sum_qua;
    }

    /**
     * Unlike getDml_sum_quantity, this getter skips formatQuantity and returns the raw field, so
     * the two quantity totals can come back in different shapes from the same kind of input.
     */
    public String getSum_quantity() {

        return sum_quantity;
    }

    public String getTotal_product() {
        return total_product;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sum_kilogram(String dml_sum_kilogram) {
        this.dml_sum_kilogram = dml_sum_kilogram;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    /**
     * Stores the string unformatted; formatting happens on every read in getDml_sum_quantity, not
     * once here.
     */
    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setEdml_sum_kilogram(String edml_sum_kilogram) {
        this.edml_sum_kilogram = edml_sum_kilogram;
    }

    public void setFdml_sum_kilogram(String fdml_sum_kilogram) {
        this.fdml_sum_kilogram = fdml_sum_kilogram;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSum_kilogram(String sum_kilogram) {
        this.sum_kilogram = sum_kilogram;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }
}
