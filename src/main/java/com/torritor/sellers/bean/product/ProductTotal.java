/*
 * Holds a product stock summary: a product count, plain and dml_ pairs of capability, dozen,
 * quantity and sale_storage totals, and a map that breaks the same figures down per key into
 * CurrencyIdSumBean entries. Apart from total_product, every figure is text, so nothing here adds,
 * rounds or checks the numbers, and callers parse them before any arithmetic. The nested bean
 * repeats the top-level field names plus a currency_no pair, so code that reads totals can read
 * either level the same way.
 */
package com.torritor.sellers.bean.product;

import java.util.Map;

public class ProductTotal {

    private String capability;
    /**
     * The map keys are plain strings, and this class does not tie them to each entry's
     * currency_no. The getter returns the stored map itself, so changes made through it reach this
     * bean, and it stays null until setCurrency_id_sum is called.
     */
    private Map<String, CurrencyIdSumBean> currency_id_sum;
    private String dml_capability;
    private String dml_currency_id_rmb;
    private String dml_dozen;
    private String dml_quantity;
    private String dml_sale_storage;
    private String dozen;
    private String quantity;
    private String sale_storage;
    /**
     * An int, so it reads 0 both when the count is zero and when it was never set.
     */
    private int total_product;

    public String getCapability() {
        return capability;
    }

    public Map<String, CurrencyIdSumBean> getCurrency_id_sum() {
        return currency_id_sum;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getDml_currency_id_rmb() {
        return dml_currency_id_rmb;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_sale_storage() {
        return dml_sale_storage;
    }

    public String getDozen() {
        return dozen;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public int getTotal_product() {
        return total_product;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setCurrency_id_sum(Map<String, CurrencyIdSumBean> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_currency_id_rmb(String dml_currency_id_rmb) {
        this.dml_currency_id_rmb = dml_currency_id_rmb;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sale_storage(String dml_sale_storage) {
        this.dml_sale_storage = dml_sale_storage;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    /**
     * Static, so an entry can be built on its own with new ProductTotal.CurrencyIdSumBean()
     * without any ProductTotal instance.
     */
    public static class CurrencyIdSumBean {

        private String capability;
        private String currency_no;

        /**
         * currency_no and dml_currency_no have separate setters, so setting one leaves the other
         * unchanged.
         */
        private String dml_currency_no;
        private String dml_dozen;
        private String dml_quantity;
        private String dml_sale_storage;
        private String dml_capability;


        /**
         * Values are strings, so summing entries across the map means parsing each one. For
         * example, new BigDecimal("1.5").add(new BigDecimal("2")) gives 3.5, while a null or empty
         * value makes the BigDecimal constructor throw.
         */
        private String dozen;
        private String quantity;
        private String sale_storage;

        public String getCapability() {
            return capability;
        }

        public String getCurrency_no() {
            return currency_no;
        }

        public String getDml_capability() {
            return dml_capability;
        }

        public String getDml_currency_no() {
            return dml_currency_no;
        }

        public String getDml_dozen() {
            return dml_dozen;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public String getDml_sale_storage() {
            return dml_sale_storage;
        }

        public String getDozen() {
            return dozen;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSale_storage() {
            return sale_storage;
        }

        public void setCapability(String capability) {
            this.capability = capability;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setDml_capability(String dml_capability) {
            this.dml_capability = dml_capability;
        }

        public void setDml_currency_no(String dml_currency_no) {
            this.dml_currency_no = dml_currency_no;
        }

        public void setDml_dozen(String dml_dozen) {
            this.dml_dozen = dml_dozen;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setDml_sale_storage(String dml_sale_storage) {
            this.dml_sale_storage = dml_sale_storage;
        }

        public void setDozen(String dozen) {
            this.dozen = dozen;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSale_storage(String sale_storage) {
            this.sale_storage = sale_storage;
        }
    }
}
