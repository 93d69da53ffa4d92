/*
 * Holds totals as text fields plus a per-currency breakdown in a TreeMap of CurrencyIdSum values.
 * Every String getter returns "" in place of null, matching CurrencyIdSum, while
 * getCurrency_id_sum returns the map itself or null. Setters store values unchanged.
 */
package com.torritor.sellers.bean.other;

import java.util.TreeMap;

public class DetailTotal {

    private String quantity;
    private String dml_money;
    private String money;
    private String dml_sum_quantity;
    private String sum_quantity;
    private String dozen;
    private String dml_dozen;
    private String dml_capability;
    private String total_product;
    private String dml_quantity;
    /**
     * TreeMap orders keys by String's natural ordering, so iteration is lexicographic: keys "10",
     * "2" and "9" come out as 10, 2, 9, not numerically. A repeated key keeps only the last value
     * put, and a null key throws NullPointerException on put.
     */
    private TreeMap<String, CurrencyIdSum> currency_id_sum;

    /**
     * Each String getter maps null to "", so an unset quantity reads as "" with length() 0;
     * callers parsing it as a number still need an emptiness check.
     */
    public String getQuantity() {
        if (quantity == null) {
            return "";
        } else {
            return quantity;
        }
    }

    public String getDml_money() {
        if (dml_money == null) {
            return "";
        } else {
            return dml_money;
        }
    }

    public String getMoney() {
        if (money == null) {
            return "";
        } else {
            return money;
        }
    }

    public String getDml_sum_quantity() {
        if (dml_sum_quantity == null) {
            return "";
        } else {
            return dml_sum_quantity;
        }
    }

    public String getSum_quantity() {
        if (sum_quantity == null) {
            return "";
        } else {
            return sum_quantity;
        }
    }

    public String getDozen() {
        if (dozen == null) {
            return "";
        } else {
            return dozen;
        }
    }

    public String getDml_dozen() {
        if (dml_dozen == null) {
            return "";
        } else {
            return dml_dozen;
        }
    }

    public String getDml_capability() {
        if (dml_capability == null) {
            return "";
        } else {
            return dml_capability;
        }
    }

    public String getTotal_product() {
        if (total_product == null) {
            return "";
        } else {
            return total_product;
        }
    }

    public String getDml_quantity() {
        if (dml_quantity == null) {
            return "";
        } else {
            return dml_quantity;
        }
    }

    /**
     * The only getter without a fallback: it returns null until setCurrency_id_sum is called and
     * otherwise the live map, so edits through it change this object.
     */
    public TreeMap<String, CurrencyIdSum> getCurrency_id_sum() {
        return currency_id_sum;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setCurrency_id_sum(TreeMap<String, CurrencyIdSum> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }
}
