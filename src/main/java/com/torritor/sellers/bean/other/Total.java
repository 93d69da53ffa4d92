/*
 * Holds a set of summary values as strings plus a map of CurrencyIdSum entries, read and written
 * through getters and setters with no logic between them. Each string getter turns a null field
 * into "", while the map getter returns whatever was stored, including null.
 */
package com.torritor.sellers.bean.other;

import java.util.TreeMap;

public class Total {
    private String sum_qua;
    private String sum_quantity;
    private String total_product;
    private String money;
    private String dml_money;
    private String dml_sum_qua;
    private String dml_sum_quantity;
    /**
     * A TreeMap iterates its keys in String natural order, so the keys "10" and "2" come out as
     * "10" then "2", not in numeric order.
     */
    private TreeMap<String, CurrencyIdSum> currency_id_sum;

    /**
     * Returns the stored map reference itself, so changes a caller makes to it are seen by this
     * object too; it stays null until setCurrency_id_sum is called.
     */
    public TreeMap<String, CurrencyIdSum> getCurrency_id_sum() {
        return currency_id_sum;
    }

    /**
     * Null becomes "" here and in each of the other string getters, so a caller cannot tell an
     * unset field from one set to "".
     */
    public String getDml_money() {
        if (dml_money == null) {
            return "";
        }
        return dml_money;
    }

    public String getDml_sum_qua() {
        if (dml_sum_qua == null) {
            return "";
        }
        return dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        if (dml_sum_quantity == null) {
            return "";
        }
        return dml_sum_quantity;
    }

    public String getMoney() {
        if (money == null) {
            return "";
        }
        return money;
    }

    public String getSum_qua() {
        if (sum_qua == null) {
            return "";
        }
        return sum_qua;
    }

    public String getSum_quantity() {
        if (sum_quantity == null) {
            return "";
        }
        return sum_quantity;
    }

    public String getTotal_product() {
        if (total_product == null) {
            return "";
        }
        return total_product;
    }

    public void setCurrency_id_sum(TreeMap<String, CurrencyIdSum> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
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

    public void setMoney(String money) {
        this.money = money;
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
