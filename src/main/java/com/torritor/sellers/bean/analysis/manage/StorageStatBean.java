/*
 * Holds stock statistics as flat String fields on the outer object, plus a list of per-currency
 * entries that each repeat the quantity, money and sum-quantity figures alongside currency
 * identifiers. The outer fields and the list entries are set independently, so nothing here sums
 * the entries into the outer totals or checks that they agree. Every value starts null and is
 * returned exactly as set, including the list reference, which stays shared with whoever set it.
 */
package com.torritor.sellers.bean.analysis.manage;

import java.util.List;

public class StorageStatBean {

    /**
     * quantity, sum_quantity and money each come in a plain, a dml_ and an edml_ form. These are
     * separate fields, and setting one leaves the other two unchanged.
     */
    private String quantity;
    private String dml_money;
    private String edml_instock_quantity;
    private String sum_quantity;
    private String edml_sum_quantity;
    private String dml_quantity;
    /**
     * The unsalable and instock figures exist only on this outer object, not on the per-currency
     * entries.
     */
    private String unsalable_quantity;
    private String dml_sum_quantity;
    /**
     * dml_instock_quan and dml_instock_quantity are two distinct fields, as are their edml_
     * counterparts. Reading one never returns what was written to the other.
     */
    private String dml_instock_quan;
    private String edml_quantity;
    private String edml_instock_quan;
    /**
     * A plain String with no currency attached. When the list holds several currencies, nothing
     * here says which one this value is in.
     */
    private String money;
    private String edml_money;
    private String edml_unsalable_quantity;
    private String dml_instock_quantity;
    private String dml_unsalable_quantity;
    /**
     * Per-currency entries; null until set, and possibly empty. For example, two entries with
     * money "100" and "50" do not make getMoney() return "150": the outer value is only what
     * setMoney stored.
     */
    private List<InstockMoneyListBean> instock_money_list;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdml_instock_quantity() {
        return edml_instock_quantity;
    }

    public void setEdml_instock_quantity(String edml_instock_quantity) {
        this.edml_instock_quantity = edml_instock_quantity;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getUnsalable_quantity() {
        return unsalable_quantity;
    }

    public void setUnsalable_quantity(String unsalable_quantity) {
        this.unsalable_quantity = unsalable_quantity;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getDml_instock_quan() {
        return dml_instock_quan;
    }

    public void setDml_instock_quan(String dml_instock_quan) {
        this.dml_instock_quan = dml_instock_quan;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public String getEdml_instock_quan() {
        return edml_instock_quan;
    }

    public void setEdml_instock_quan(String edml_instock_quan) {
        this.edml_instock_quan = edml_instock_quan;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getEdml_unsalable_quantity() {
        return edml_unsalable_quantity;
    }

    public void setEdml_unsalable_quantity(String edml_unsalable_quantity) {
        this.edml_unsalable_quantity = edml_unsalable_quantity;
    }

    public String getDml_instock_quantity() {
        return dml_instock_quantity;
    }

    public void setDml_instock_quantity(String dml_instock_quantity) {
        this.dml_instock_quantity = dml_instock_quantity;
    }

    public String getDml_unsalable_quantity() {
        return dml_unsalable_quantity;
    }

    public void setDml_unsalable_quantity(String dml_unsalable_quantity) {
        this.dml_unsalable_quantity = dml_unsalable_quantity;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean's entries.
     */
    public List<InstockMoneyListBean> getInstock_money_list() {
        return instock_money_list;
    }

    public void setInstock_money_list(List<InstockMoneyListBean> instock_money_list) {
        this.instock_money_list = instock_money_list;
    }

    /**
     * One entry per currency record. currency_id, currency_no, currency_name and currency_symbol
     * identify it, and the remaining fields reuse the outer figure names for this entry alone.
     */
    public static class InstockMoneyListBean {

        /**
         * Nothing enforces unique currency values across the list, so duplicate entries stay as
         * separate items.
         */
        private String currency_no;
        private String currency_symbol;
        private String dml_money;
        private String sum_quantity;
        private String edml_sum_quantity;
        private String currency_name;
        private String dml_quantity;
        private String dml_sum_quantity;
        private String currency_id;
        private String quantity;
        private String edml_money;
        private String edml_quantity;
        private String money;

        public String getCurrency_no() {
            return currency_no;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        /**
         * Kept apart from money. Combining the symbol with an amount for display is left to
         * callers.
         */
        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public String getDml_money() {
            return dml_money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public String getSum_quantity() {
            return sum_quantity;
        }

        public void setSum_quantity(String sum_quantity) {
            this.sum_quantity = sum_quantity;
        }

        public String getEdml_sum_quantity() {
            return edml_sum_quantity;
        }

        public void setEdml_sum_quantity(String edml_sum_quantity) {
            this.edml_sum_quantity = edml_sum_quantity;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_sum_quantity() {
            return dml_sum_quantity;
        }

        public void setDml_sum_quantity(String dml_sum_quantity) {
            this.dml_sum_quantity = dml_sum_quantity;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getEdml_money() {
            return edml_money;
        }

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        /**
         * Returned as stored, so a null or non-numeric value reaches the caller unchanged.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
