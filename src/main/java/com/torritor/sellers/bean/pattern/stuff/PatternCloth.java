/*
 * Holds the cloth section of a pattern, shaped like the accessory section: a totals record plus a
 * list of PatternClothList rows. The totals record carries quantity, money and product-count
 * strings, along with a single currency id, number and symbol. It also holds a TreeMap of
 * per-currency PatternClothTotalCurrency breakdowns keyed by string. Data enters through setters.
 * String getters map null to "", while getTotal, getCurrency_id_sum and an unset list follow the
 * null rules noted on them.
 */
package com.torritor.sellers.bean.pattern.stuff;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PatternCloth {

    /**
     * Stays null until setTotal is called, and getTotal returns it as is, so callers must check
     * for null.
     */
    private PatternClothTotal total;

    /**
     * Returns a new empty ArrayList, not stored, when list is null; additions to it are lost until
     * setList supplies a real list.
     */
    public List<PatternClothList> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public PatternClothTotal getTotal() {
        return total;
    }

    public void setList(List<PatternClothList> list) {
        this.list = list;
    }

    public void setTotal(PatternClothTotal total) {
        this.total = total;
    }

    /**
     * Declared after the methods that use it; its placement has no effect.
     */
    private List<PatternClothList> list;

    /**
     * Non-static inner class, so creating one outside this class requires an enclosing
     * PatternCloth, e.g. cloth.new PatternClothTotal().
     */
    public class PatternClothTotal {

        /**
         * Unlike the accessory total, this record holds a currency id, number and symbol of its
         * own alongside the per-currency map.
         */
        private String currency_id;
        private String currency_no;
        private String dml_quantity;
        private String quantity;
        private String dml_material_quantity;
        private String material_quantity;
        private String total_product;
        private String money;
        private String currency_symbol;
        private String dml_money;
        /**
         * TreeMap keys iterate in natural String order, so "10" precedes "2" because '1' sorts
         * before '2'.
         */
        private TreeMap<String, PatternClothTotalCurrency> currency_id_sum;

        public String getCurrency_id() {
            return currency_id == null ? "" : currency_id;
        }

        /**
         * No null default here: returns null when the map was never set.
         */
        public TreeMap<String, PatternClothTotalCurrency> getCurrency_id_sum() {
            return currency_id_sum;
        }

        public String getCurrency_no() {
            return currency_no == null ? "" : currency_no;
        }

        public String getCurrency_symbol() {
            return currency_symbol == null ? "" : currency_symbol;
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

        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public String getTotal_product() {
            return total_product == null ? "" : total_product;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public void setCurrency_id_sum(TreeMap<String, PatternClothTotalCurrency> currency_id_sum) {
            this.currency_id_sum = currency_id_sum;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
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
     * Also a non-static inner class, used as the value type of the total's currency map; each of
     * its string getters maps null to "".
     */
    public class PatternClothTotalCurrency {

        private String currency_id;
        private String currency_no;
        private String dml_quantity;
        private String quantity;
        private String pattern_quantity;
        private String dml_pattern_quantity;
        private String dml_money;
        private String money;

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

        /**
         * Declared after the getters; getCurrency_symbol above reads it all the same.
         */
        private String currency_symbol;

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
