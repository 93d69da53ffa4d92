/*
 * Groups a list of cost setting rows with a total block, and defines the overall-total and
 * per-currency-total types as inner classes. getList guards against null with a new empty list,
 * while getTotal and the currency map getter pass null through. Both inner classes are non-static,
 * so each instance holds a reference to an enclosing PatternCostSetting, and Java code elsewhere
 * must create them through an outer instance, as in outer.new PatternCostSettingTotal().
 */
package com.torritor.sellers.bean.pattern.stuff;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PatternCostSetting {
    private List<PatternCostSettingList> list;
    private PatternCostSettingTotal total;

    /**
     * When list is null, the returned empty list is new on each call and is not stored, so adding
     * to it does not change this object.
     */
    public List<PatternCostSettingList> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Returns null when no total was set.
     */
    public PatternCostSettingTotal getTotal() {
        return total;
    }

    public void setList(List<PatternCostSettingList> list) {
        this.list = list;
    }

    public void setTotal(PatternCostSettingTotal total) {
        this.total = total;
    }

    /**
     * Overall totals: plain string amounts and quantities, returned unformatted with null mapped
     * to an empty string, plus a sum for each currency.
     */
    public class PatternCostSettingTotal {

        /**
         * TreeMap keeps entries in natural String order of their keys, so iteration is lexical:
         * keys "10" and "2" come out as "10" then "2".
         */
        private TreeMap<String,PatternCostSettingTotalCurrency> currency_id_sum;
        private String dml_money;
        private String dml_pattern_quantity;
        private String dml_quantity;
        private String money;
        private String pattern_quantity;
        private String quantity;
        private String total_product;

        /**
         * Returns the stored map itself, or null if none was set; changes made through the
         * returned map alter this total.
         */
        public TreeMap<String,PatternCostSettingTotalCurrency> getCurrency_id_sum() {
            return currency_id_sum;
        }

        public String getDml_money() {
            return dml_money == null ? "" : dml_money;
        }

        public String getDml_pattern_quantity() {
            return dml_pattern_quantity == null ? "" : dml_pattern_quantity;
        }

        public String getDml_quantity() {
            return dml_quantity == null ? "" : dml_quantity;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getPattern_quantity() {
            return pattern_quantity == null ? "" : pattern_quantity;
        }

        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public String getTotal_product() {
            return total_product == null ? "" : total_product;
        }

        public void setCurrency_id_sum(TreeMap<String,PatternCostSettingTotalCurrency> currency_id_sum) {
            this.currency_id_sum = currency_id_sum;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public void setDml_pattern_quantity(String dml_pattern_quantity) {
            this.dml_pattern_quantity = dml_pattern_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPattern_quantity(String pattern_quantity) {
            this.pattern_quantity = pattern_quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setTotal_product(String total_product) {
            this.total_product = total_product;
        }
    }

    /**
     * One currency's share of the totals, identified by currency id, number and symbol, with the
     * same amount and quantity fields as the overall total; all getters return stored strings
     * unformatted, with null mapped to an empty string.
     */
    public class PatternCostSettingTotalCurrency {
        private String currency_id;
        private String currency_no;
        private String currency_symbol;
        private String dml_money;
        private String dml_pattern_quantity;
        private String dml_quantity;
        private String money;
        private String pattern_quantity;
        private String quantity;

        public String getCurrency_id() {
            return currency_id == null ? "" : currency_id;
        }

        public String getCurrency_no() {
            return currency_no == null ? "" : currency_no;
        }

        public String getCurrency_symbol() {
            return currency_symbol == null ? "" : currency_symbol;
        }

        public String getDml_money() {
            return dml_money == null ? "" : dml_money;
        }

        public String getDml_pattern_quantity() {
            return dml_pattern_quantity == null ? "" : dml_pattern_quantity;
        }

        public String getDml_quantity() {
            return dml_quantity == null ? "" : dml_quantity;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getPattern_quantity() {
            return pattern_quantity == null ? "" : pattern_quantity;
        }

        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public void setDml_pattern_quantity(String dml_pattern_quantity) {
            this.dml_pattern_quantity = dml_pattern_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPattern_quantity(String pattern_quantity) {
            this.pattern_quantity = pattern_quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
