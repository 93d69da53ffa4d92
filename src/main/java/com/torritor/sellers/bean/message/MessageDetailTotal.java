/*
 * Holds a flat record of quantity, money and count values as Strings, in a base group and a dml_
 * group with matching names, plus a product count and a map keyed by String. Each String getter
 * turns null into the empty string, but the map getter returns the field itself, which stays null
 * until setCurrency_id_sum runs. No value is computed here; each reads back as whatever a caller
 * last set.
 */
package com.torritor.sellers.bean.message;

import java.util.Map;

/**
 * Compared with MessageDetail it has no edml_ group and no price, discount or identifier fields,
 * and its dml_ group covers twelve names, all of the base ones except total_product.
 */
public class MessageDetailTotal {

    private String sum_quantity;
    private String sum_qua;
    private String sum_sale_quantity;
    private String quantity;
    private String sale_quantity;
    private String dozen;
    private String money;
    private String capability;
    private String box;
    private String item;
    private String parts;
    private String diff_quantity;
    /**
     * Has no dml_ counterpart; like the other counts it is stored text, not a size taken from any
     * list.
     */
    private String total_product;
    private String dml_sum_quantity;
    private String dml_sum_qua;
    private String dml_capability;
    private String dml_box;
    private String dml_dozen;
    private String dml_quantity;
    private String dml_item;
    private String dml_parts;
    private String dml_sale_quantity;
    private String dml_diff_quantity;
    private String dml_sum_sale_quantity;
    private String dml_money;
    /**
     * The only non-String field; its values are MessageCurrencyIdSum objects keyed by a String,
     * and nothing here checks keys or values.
     */
    private Map<String, MessageCurrencyIdSum> currency_id_sum;


    public String getBox() {
        return box == null ? "" : box;
    }

    public String getCapability() {
        return capability == null ? "" : capability;
    }

    /**
     * Returns the stored map reference directly, with no empty-string or empty-map default, so
     * callers must handle null before iterating; changes made through the returned map show up in
     * this object.
     */
    public Map<String, MessageCurrencyIdSum> getCurrency_id_sum() {
        return currency_id_sum;
    }

    public String getDiff_quantity() {
        return diff_quantity == null ? "" : diff_quantity;
    }

    /**
     * The dml_ getters read only their own field and never fall back to the base value of the same
     * name.
     */
    public String getDml_box() {
        return dml_box == null ? "" : dml_box;
    }

    public String getDml_capability() {
        return dml_capability == null ? "" : dml_capability;
    }

    public String getDml_diff_quantity() {
        return dml_diff_quantity == null ? "" : dml_diff_quantity;
    }

    public String getDml_dozen() {
        return dml_dozen == null ? "" : dml_dozen;
    }

    public String getDml_item() {
        return dml_item == null ? "" : dml_item;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_parts() {
        return dml_parts == null ? "" : dml_parts;
    }

    public String getDml_quantity() {
        return dml_quantity == null ? "" : dml_quantity;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity == null ? "" : dml_sale_quantity;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public String getDml_sum_sale_quantity() {
        return dml_sum_sale_quantity == null ? "" : dml_sum_sale_quantity;
    }

    public String getDozen() {
        return dozen == null ? "" : dozen;
    }

    public String getItem() {
        return item == null ? "" : item;
    }

    /**
     * Money is held as text like the counts; summing it is left to callers, who must skip or
     * convert "" before parsing.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getParts() {
        return parts == null ? "" : parts;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public String getSale_quantity() {
        return sale_quantity == null ? "" : sale_quantity;
    }

    public String getSum_qua() {
        return sum_qua == null ? "" : sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity == null ? "" : sum_quantity;
    }

    public String getSum_sale_quantity() {
        return sum_sale_quantity == null ? "" : sum_sale_quantity;
    }

    public String getTotal_product() {
        return total_product == null ? "" : total_product;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    /**
     * Keeps the caller's map reference without copying, so later changes the caller makes to that
     * map are seen here; passing null resets the field to null.
     */
    public void setCurrency_id_sum(Map<String, MessageCurrencyIdSum> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public void setDiff_quantity(String diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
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

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_sum_sale_quantity(String dml_sum_sale_quantity) {
        this.dml_sum_sale_quantity = dml_sum_sale_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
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

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setSum_sale_quantity(String sum_sale_quantity) {
        this.sum_sale_quantity = sum_sale_quantity;
    }

    /**
     * Stores the count as given; nothing here checks it against the size of currency_id_sum or any
     * other field.
     */
    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }
}
