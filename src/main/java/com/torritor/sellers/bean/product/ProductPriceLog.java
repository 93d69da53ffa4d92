/*
 * Holds one price log entry as ten String fields with plain getters and setters; no value is
 * parsed or defaulted, so an unset field reads back as null.
 */
package com.torritor.sellers.bean.product;

public class ProductPriceLog {
    private String currency_symbol;
    /**
     * dml_price, edml_price, fdml_price and price are four separate fields, and setting one never
     * recalculates the others.
     */
    private String dml_price;
    private String edit_user_name;
    private String edml_price;
    private String fdml_price;
    /**
     * fmd_update_time and update_time are both kept as raw strings and are not derived from each
     * other.
     */
    private String fmd_update_time;
    private String id;
    private String price;
    /**
     * rise_mark is free text here, and no set of allowed values is enforced.
     */
    private String rise_mark;
    private String update_time;

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getDml_price() {
        return dml_price;
    }

    public String getEdit_user_name() {
        return edit_user_name;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public String getFdml_price() {
        return fdml_price;
    }

    public String getFmd_update_time() {
        return fmd_update_time;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getRise_mark() {
        return rise_mark;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Setters assign the argument directly, so null or empty strings are stored as given.
     */
    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setEdit_user_name(String edit_user_name) {
        this.edit_user_name = edit_user_name;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public void setFdml_price(String fdml_price) {
        this.fdml_price = fdml_price;
    }

    public void setFmd_update_time(String fmd_update_time) {
        this.fmd_update_time = fmd_update_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRise_mark(String rise_mark) {
        this.rise_mark = rise_mark;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
