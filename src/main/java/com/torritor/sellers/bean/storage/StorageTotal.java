/*
 * Holds storage totals as separate fields with plain getters and setters: a float money, the ints
 * sum_qn and total_product, and string quantities, money values and currency ids under several
 * prefixes. No value is derived from another, and each getter returns only its own field. Most
 * string getters turn null into "", but getDml_sum_qn, getDml_money, getDml_currency_id_ and
 * getDml_currency_id_eur return the field as set and can yield null.
 */
package com.torritor.sellers.bean.storage;

public class StorageTotal {

    /**
     * The primitive fields money, sum_qn and total_product read back as 0 until set, so a missing
     * value cannot be told apart from a real zero.
     */
    private float money;
    private int sum_qn;
    private String sum_qua;
    private String sum_quantity;
    private int total_product;
    private String dml_currency_id_;

    private String dml_sum_qn;
    private String dml_sum_qua;
    private String dml_sum_quantity;

    private String fdml_sum_qua;
    private String fdml_sum_quantity;

    private String edml_sum_qua;
    private String edml_sum_quantity;

    private String dml_money;
    private String edml_money;
    private String fdml_money;
    private String dml_currency_id_eur;

    public String getDml_sum_qn() {
        // Returns the field as stored, so it is null until set, unlike the dml_sum_qua and
        // dml_sum_quantity getters below.
        return dml_sum_qn;
    }

    public void setDml_sum_qn(String dml_sum_qn) {
        this.dml_sum_qn = dml_sum_qn;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getFdml_sum_qua() {
        return fdml_sum_qua == null ? "" : fdml_sum_qua;
    }

    public void setFdml_sum_qua(String fdml_sum_qua) {
        this.fdml_sum_qua = fdml_sum_qua;
    }

    public String getFdml_sum_quantity() {
        return fdml_sum_quantity == null ? "" : fdml_sum_quantity;
    }

    public void setFdml_sum_quantity(String fdml_sum_quantity) {
        this.fdml_sum_quantity = fdml_sum_quantity;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua == null ? "" : edml_sum_qua;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getDml_money() {
        // No null fallback here, while getEdml_money and getFdml_money return "" for null, so
        // callers formatting all three must check this one separately.
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getFdml_money() {
        return fdml_money == null ? "" : fdml_money;
    }

    public void setFdml_money(String fdml_money) {
        this.fdml_money = fdml_money;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getSum_qn() {
        return sum_qn;
    }

    public void setSum_qn(int sum_qn) {
        this.sum_qn = sum_qn;
    }

    public String getSum_qua() {
        // Falls back to "" for null, as do the other string sum and money getters except the ones
        // noted above.
        return sum_qua == null ? "" : sum_qua;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity == null ? "" : sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public int getTotal_product() {
        return total_product;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    public String getDml_currency_id_() {
        // Both currency id getters return the field unchanged, so either can be null when the
        // value was never set.
        return dml_currency_id_;
    }

    public void setDml_currency_id_(String dml_currency_id_) {
        this.dml_currency_id_ = dml_currency_id_;
    }

    public String getDml_currency_id_eur() {
        return dml_currency_id_eur;
    }

    public void setDml_currency_id_eur(String dml_currency_id_eur) {
        this.dml_currency_id_eur = dml_currency_id_eur;
    }
}
