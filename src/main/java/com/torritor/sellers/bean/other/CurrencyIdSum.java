/*
 * Holds one per-currency summary row of text values: name, symbol, count, money and several sum
 * fields, with dml_ and edml_ variants kept as separate Strings. Every getter except
 * getEdml_account_money turns a null field into the empty string, so display code can concatenate
 * results without getting "null". Setters store whatever they receive, including null, and no
 * method derives one field from another.
 */
package com.torritor.sellers.bean.other;

/**
 * Instances serve as the values of DetailTotal's currency_id_sum map.
 */
public class CurrencyIdSum {

    private String currency_name;
    private String currency_symbol;
    private String count;
    private String currency_no;
    private String money;
    private String currency_id;
    private String sum_quantity;
    private String sum_qua;
    private String sum_cap;
    private String dml_money;
    private String edml_money;
    private String dml_sum_quantity;
    private String edml_sum_quantity;
    private String dml_sum_qua;
    private String edml_sum_qua;

    /**
     * Unlike every other field here, this one has no null-to-empty fallback in its getter.
     */
    private String    edml_account_money;


    public String getCurrency_name() {
        // Null maps to "", so this getter never returns null; for example after
        // setCurrency_name(null) it returns "". Since "" is not a number, Double.parseDouble on it
        // throws NumberFormatException, so numeric callers still need an emptiness check.
        if (currency_name == null) {
            return "";
        } else {
            return currency_name;
        }
    }

    public String getCurrency_symbol() {
        if (currency_symbol == null) {
            return "";
        } else {
            return currency_symbol;
        }
    }

    public String getCount() {
        if (count == null) {
            return "";
        } else {
            return count;
        }
    }

    public String getCurrency_no() {
        if (currency_no == null) {
            return "";
        } else {
            return currency_no;
        }
    }

    /**
     * Money is text; a value such as "12.50" comes back exactly as stored, with no rounding or
     * formatting applied.
     */
    public String getMoney() {
        if (money == null) {
            return "";
        } else {
            return money;
        }
    }

    public String getCurrency_id() {
        if (currency_id == null) {
            return "";
        } else {
            return currency_id;
        }
    }

    public String getSum_quantity() {
        if (sum_quantity == null) {
            return "";
        } else {
            return sum_quantity;
        }
    }

    public String getSum_qua() {
        if (sum_qua == null) {
            return "";
        } else {
            return sum_qua;
        }
    }

    public String getSum_cap() {
        if (sum_cap == null) {
            return "";
        } else {
            return sum_cap;
        }
    }

    /**
     * Setters do no trimming or checking, so an empty, blank or non-numeric string is kept and
     * returned as is.
     */
    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public String getDml_money() {
        if (dml_money == null) {
            return "";
        } else {
            return dml_money;
        }
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdml_money() {
        if (edml_money == null) {
            return "";
        } else {
            return edml_money;
        }
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getDml_sum_quantity() {
        if (dml_sum_quantity == null) {
            return "";
        } else {
            return dml_sum_quantity;
        }
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getEdml_sum_quantity() {
        if (edml_sum_quantity == null) {
            return "";
        } else {
            return edml_sum_quantity;
        }
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getDml_sum_qua() {
        if (dml_sum_qua == null) {
            return "";
        } else {
            return dml_sum_qua;
        }
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getEdml_sum_qua() {
        if (edml_sum_qua == null) {
            return "";
        } else {
            return edml_sum_qua;
        }
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    /**
     * Returns the field directly, so this is the only getter in the class that can yield null;
     * callers must null-check it before calling String methods on it.
     */
    public String getEdml_account_money() {
        return edml_account_money;
    }

    public void setEdml_account_money(String edml_account_money) {
        this.edml_account_money = edml_account_money;
    }
}
