/*
 * Holds a set of sale totals as plain strings, plus a map from string keys to CurrencyIdSumBean
 * records that carry nearly the same figures per key. Nothing here computes, parses or validates a
 * value: every field starts null, only its setter changes it, and each getter returns exactly what
 * was stored. Most figures come in pairs, a plain name and a dml_ twin, which the class keeps side
 * by side without relating them to each other. Callers that need numbers must parse the strings
 * themselves and handle null for any field never set.
 */
package com.torritor.sellers.bean.sale;

import java.util.Map;

/**
 * Mutable holder with one getter and one setter per field, following the JavaBean naming pattern
 * so property-based code sees the underscored names as they stand; no method is synchronized, so
 * sharing one instance across threads needs outside locking.
 */
public class SaleDetailTotal {
    /**
     * Amounts and counts are kept as String, so a value such as "12.50" stays text and any
     * arithmetic on it needs parsing at the call site; no field in this class has a default value.
     */
    private String discount_money;
    private String quantity;
    private String box;
    private String sum_qua;
    /**
     * total_product has no dml_ twin and no counterpart in CurrencyIdSumBean, so it exists only on
     * the overall total.
     */
    private String total_product;
    private String money;
    private String parts;
    private String dml_capability;
    private String sum_quantity;
    private String capability;
    private String dml_sum_quantity;
    private String dozen;
    private String dml_quantity;
    private String dml_dozen;
    private String dml_box;
    private String dml_discount_money;
    private String dml_item;
    private String item;
    /**
     * Per-key breakdown; the key is any String and is not checked against the nested record's
     * currency_no, so the two can disagree. The map is null until setCurrency_id_sum runs.
     */
    private Map<String, CurrencyIdSumBean> currency_id_sum;
    private String dml_parts;
    private String dml_money;
    private String dml_sum_qua;
    /**
     * Typed as Object, unlike its neighbours, so it holds whatever value a caller assigns; readers
     * must check its runtime type before casting.
     */
    private Object dml_currency_id_rmb;


    public String getDiscount_money() {
        return discount_money;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getBox() {
        return box;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public String getTotal_product() {
        return total_product;
    }

    public String getMoney() {
        return money;
    }

    public String getParts() {
        return parts;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getCapability() {
        return capability;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getDozen() {
        return dozen;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public String getDml_box() {
        return dml_box;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public String getDml_item() {
        return dml_item;
    }

    public String getItem() {
        return item;
    }

    /**
     * Returns the stored map itself, not a copy, so entries the caller puts or removes change this
     * object's state; returns null when never set.
     */
    public Map<String, CurrencyIdSumBean> getCurrency_id_sum() {
        return currency_id_sum;
    }

    public String getDml_parts() {
        return dml_parts;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    /**
     * Gives back the same Object that was set, so callers need an instanceof check before treating
     * it as a string or a number.
     */
    public Object getDml_currency_id_rmb() {
        return dml_currency_id_rmb;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map show through
     * getCurrency_id_sum.
     */
    public void setCurrency_id_sum(Map<String, CurrencyIdSumBean> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    /**
     * Accepts any object, including null, with no conversion.
     */
    public void setDml_currency_id_rmb(Object dml_currency_id_rmb) {
        this.dml_currency_id_rmb = dml_currency_id_rmb;
    }

    /**
     * Static nested record for one entry of currency_id_sum; being static it can be built without
     * a SaleDetailTotal, e.g. new SaleDetailTotal.CurrencyIdSumBean(). It has the same figure
     * fields as the outer class except total_product, and adds currency_no with an Object-typed
     * dml_currency_no.
     */
    public static class CurrencyIdSumBean {

        private String discount_money;
        private String quantity;
        private String box;
        private String sum_qua;
        private String money;
        private String parts;
        private String dml_capability;
        private String sum_quantity;
        private String capability;
        private String dml_sum_quantity;
        private String dozen;
        private String dml_quantity;
        private String dml_dozen;
        private String dml_box;
        private String dml_discount_money;
        private String dml_item;
        private String item;
        /**
         * String label for this entry, set independently of the map key under which the entry is
         * stored.
         */
        private String currency_no;
        private String dml_parts;
        private String dml_money;
        private String dml_sum_qua;
        /**
         * Object-typed like the outer dml_currency_id_rmb, so it holds any assigned value
         * unchanged.
         */
        private Object dml_currency_no;

        public String getDiscount_money() {
            return discount_money;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getBox() {
            return box;
        }

        public String getSum_qua() {
            return sum_qua;
        }

        public String getMoney() {
            return money;
        }

        public String getParts() {
            return parts;
        }

        public String getDml_capability() {
            return dml_capability;
        }

        public String getSum_quantity() {
            return sum_quantity;
        }

        public String getCapability() {
            return capability;
        }

        public String getDml_sum_quantity() {
            return dml_sum_quantity;
        }

        public String getDozen() {
            return dozen;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public String getDml_dozen() {
            return dml_dozen;
        }

        public String getDml_box() {
            return dml_box;
        }

        public String getDml_discount_money() {
            return dml_discount_money;
        }

        public String getDml_item() {
            return dml_item;
        }

        public String getItem() {
            return item;
        }

        public String getCurrency_no() {
            return currency_no;
        }

        public String getDml_parts() {
            return dml_parts;
        }

        public String getDml_money() {
            return dml_money;
        }

        public String getDml_sum_qua() {
            return dml_sum_qua;
        }

        /**
         * Returns the stored object as is; null when unset.
         */
        public Object getDml_currency_no() {
            return dml_currency_no;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setBox(String box) {
            this.box = box;
        }

        public void setSum_qua(String sum_qua) {
            this.sum_qua = sum_qua;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setParts(String parts) {
            this.parts = parts;
        }

        public void setDml_capability(String dml_capability) {
            this.dml_capability = dml_capability;
        }

        public void setSum_quantity(String sum_quantity) {
            this.sum_quantity = sum_quantity;
        }

        public void setCapability(String capability) {
            this.capability = capability;
        }

        public void setDml_sum_quantity(String dml_sum_quantity) {
            this.dml_sum_quantity = dml_sum_quantity;
        }

        public void setDozen(String dozen) {
            this.dozen = dozen;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setDml_dozen(String dml_dozen) {
            this.dml_dozen = dml_dozen;
        }

        public void setDml_box(String dml_box) {
            this.dml_box = dml_box;
        }

        public void setDml_discount_money(String dml_discount_money) {
            this.dml_discount_money = dml_discount_money;
        }

        public void setDml_item(String dml_item) {
            this.dml_item = dml_item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        /**
         * Changing currency_no does not move the entry within the enclosing map, whose key stays
         * whatever the caller used when inserting it.
         */
        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setDml_parts(String dml_parts) {
            this.dml_parts = dml_parts;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public void setDml_sum_qua(String dml_sum_qua) {
            this.dml_sum_qua = dml_sum_qua;
        }

        public void setDml_currency_no(Object dml_currency_no) {
            this.dml_currency_no = dml_currency_no;
        }


    }
}
