/*
 * Holds the accessory section of a pattern: one totals record plus a list of PatternAccessoryList
 * rows. The totals record keeps its figures as strings. It also breaks them down per currency in a
 * TreeMap keyed by string, whose values are PatternAccessoryTotalCurrency records. Callers fill
 * the objects through setters and read them through getters. Most getters turn a null string into
 * "", so display code need not check for null; the list, total and map getters are the exceptions
 * noted on them.
 */
package com.torritor.sellers.bean.pattern.stuff;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PatternAccessory {

    /**
     * Left null until setTotal is called, and getTotal hands it back as is, so callers must check
     * for null.
     */
    private PatternAccessoryTotal total;

    private List<PatternAccessoryList> list;

    /**
     * When the list is unset, a fresh empty ArrayList is returned but never stored, so items added
     * to that result are lost; call setList first to get a list that persists.
     */
    public List<PatternAccessoryList> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public PatternAccessoryTotal getTotal() {
        return total;
    }

    public void setList(List<PatternAccessoryList> list) {
        this.list = list;
    }

    public void setTotal(PatternAccessoryTotal total) {
        this.total = total;
    }

    /**
     * Declared as a non-static inner class, so creating one outside this class needs an enclosing
     * PatternAccessory instance, e.g. accessory.new PatternAccessoryTotal().
     */
    public class PatternAccessoryTotal {

        private String material_quantity;
        private String dml_quantity;
        private String dml_material_quantity;
        private String money;
        private String dml_money;
        private String total_product;
        /**
         * Kept in a TreeMap, so iteration follows natural String order of the keys: with keys "10"
         * and "9", "10" comes first because '1' sorts before '9'.
         */
        private TreeMap<String, PatternAccessoryTotalCurrency> currency_id_sum;

        /**
         * Unlike the string getters, this one has no default and returns null when the map was
         * never set.
         */
        public TreeMap<String, PatternAccessoryTotalCurrency> getCurrency_id_sum() {
            return currency_id_sum;
        }

        public String getDml_material_quantity() {
            return dml_material_quantity == null ? "" : dml_material_quantity;
        }

        public String getDml_money() {
            return dml_money == null ? "" : dml_money;
        }

        public String getDml_quantity() {
            return dml_quantity == null ? "" : dml_quantity;
        }

        public String getMaterial_quantity() {
            return material_quantity == null ? "" : material_quantity;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        /**
         * Reads the quantity field declared further down; where a field sits inside the class has
         * no effect on this.
         */
        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public String getTotal_product() {
            return total_product == null ? "" : total_product;
        }

        private String quantity;

        public void setCurrency_id_sum(TreeMap<String, PatternAccessoryTotalCurrency> currency_id_sum) {
            this.currency_id_sum = currency_id_sum;
        }

        public void setDml_material_quantity(String dml_material_quantity) {
            this.dml_material_quantity = dml_material_quantity;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setMaterial_quantity(String material_quantity) {
            this.material_quantity = material_quantity;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setTotal_product(String total_product) {
            this.total_product = total_product;
        }

    }

    /**
     * Also a non-static inner class; each value in the total's currency map is one of these, and
     * every string getter here maps null to "".
     */
    public class PatternAccessoryTotalCurrency {

        private String currency_id;
        private String currency_no;
        private String dml_quantity;
        private String quantity;
        private String pattern_quantity;
        private String dml_pattern_quantity;
        private String dml_money;
        private String money;
        private String currency_symbol;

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
