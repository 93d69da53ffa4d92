/*
 * Groups sales statistics for two periods side by side: summary figures for the current period,
 * summary figures for the previous period, a pair of per-period lists of sale-money entries, and a
 * set of growth-rate strings. The outer class only holds four references to these nested holders.
 * None of its methods combines them, so the growth rates are whatever values were set, not values
 * computed here from the two periods. As in the other holders, every figure is a String, every
 * field starts null, and setters keep the references they receive without copying. A caller that
 * reads the current sale money must first check getThis_period() for null.
 */
package com.torritor.sellers.bean.analysis.manage;

import java.util.List;

public class SaleStatBean {

    /**
     * Typed as ThisPeriodBeanX, while previous_period uses PreviousPeriodBean. The two types are
     * unrelated, so one cannot be assigned to the other even though most of their field names
     * match.
     */
    private ThisPeriodBeanX this_period;
    private PreviousPeriodBean previous_period;
    /**
     * Holds both periods' list data in one object, apart from the summary objects above. Nothing
     * ties its contents to this_period or previous_period.
     */
    private SaleMoneyListBean sale_money_list;
    /**
     * Rates are stored, not derived. Changing a period figure afterwards does not update them.
     */
    private GrowthRateBean growth_rate;


    /**
     * A chained read such as getThis_period().getDml_sale_money() throws a NullPointerException
     * while this field is still null.
     */
    public ThisPeriodBeanX getThis_period() {
        return this_period;
    }

    public void setThis_period(ThisPeriodBeanX this_period) {
        this.this_period = this_period;
    }

    /**
     * Same null caveat as getThis_period. A comparison between periods has to guard both getters
     * before reading either side.
     */
    public PreviousPeriodBean getPrevious_period() {
        return previous_period;
    }

    public void setPrevious_period(PreviousPeriodBean previous_period) {
        this.previous_period = previous_period;
    }

    public SaleMoneyListBean getSale_money_list() {
        return sale_money_list;
    }

    public void setSale_money_list(SaleMoneyListBean sale_money_list) {
        this.sale_money_list = sale_money_list;
    }

    public GrowthRateBean getGrowth_rate() {
        return growth_rate;
    }

    public void setGrowth_rate(GrowthRateBean growth_rate) {
        this.growth_rate = growth_rate;
    }

    /**
     * Summary figures for the current period. It has one field more than PreviousPeriodBean,
     * client_total, so code that copies or compares the two field by field must handle that field
     * on its own.
     */
    public static class ThisPeriodBeanX {
        private String edml_pr_money;
        private String edml_sale_quantity;
        private String dml_sale_quantity;
        private String edml_sale_money;
        /**
         * The only field without a dml_ or edml_ prefix. It has no counterpart in
         * PreviousPeriodBean and no rate in GrowthRateBean.
         */
        private String client_total;
        private String edml_quantity;
        private String dml_pr_money;
        private String dml_order_total;
        /**
         * Stored as given. Nothing here derives it from dml_sale_money and dml_order_total, and
         * GrowthRateBean holds no rate for it.
         */
        private String dml_avg_sale_money;
        private String edml_client_total;
        private String dml_client_total;
        private String edml_order_total;
        private String dml_quantity;
        private String dml_sale_money;

        /**
         * Each accessor pair in this class mirrors a pair of the same name in PreviousPeriodBean,
         * except client_total. That lets a caller read the same getter on both objects to compare
         * periods.
         */
        public String getEdml_pr_money() {
            return edml_pr_money;
        }

        public void setEdml_pr_money(String edml_pr_money) {
            this.edml_pr_money = edml_pr_money;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public String getClient_total() {
            return client_total;
        }

        public void setClient_total(String client_total) {
            this.client_total = client_total;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public String getDml_pr_money() {
            return dml_pr_money;
        }

        public void setDml_pr_money(String dml_pr_money) {
            this.dml_pr_money = dml_pr_money;
        }

        public String getDml_order_total() {
            return dml_order_total;
        }

        public void setDml_order_total(String dml_order_total) {
            this.dml_order_total = dml_order_total;
        }

        public String getDml_avg_sale_money() {
            return dml_avg_sale_money;
        }

        public void setDml_avg_sale_money(String dml_avg_sale_money) {
            this.dml_avg_sale_money = dml_avg_sale_money;
        }

        public String getEdml_client_total() {
            return edml_client_total;
        }

        public void setEdml_client_total(String edml_client_total) {
            this.edml_client_total = edml_client_total;
        }

        public String getDml_client_total() {
            return dml_client_total;
        }

        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public String getEdml_order_total() {
            return edml_order_total;
        }

        public void setEdml_order_total(String edml_order_total) {
            this.edml_order_total = edml_order_total;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }
    }

    /**
     * The previous-period summary. Its field and accessor names match ThisPeriodBeanX apart from
     * client_total, so getDml_sale_money here lines up with the same getter on this_period.
     */
    public static class PreviousPeriodBean {

        private String edml_pr_money;
        private String edml_sale_quantity;
        private String dml_sale_quantity;
        private String edml_sale_money;
        private String edml_quantity;
        private String dml_pr_money;
        private String dml_order_total;
        private String dml_avg_sale_money;
        private String edml_client_total;
        private String dml_client_total;
        private String edml_order_total;
        private String dml_quantity;
        /**
         * Like every field here it stays null when the previous period has no value set. Code that
         * computes a difference must treat null separately from "0".
         */
        private String dml_sale_money;

        public String getEdml_pr_money() {
            return edml_pr_money;
        }

        public void setEdml_pr_money(String edml_pr_money) {
            this.edml_pr_money = edml_pr_money;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public String getDml_pr_money() {
            return dml_pr_money;
        }

        public void setDml_pr_money(String dml_pr_money) {
            this.dml_pr_money = dml_pr_money;
        }

        public String getDml_order_total() {
            return dml_order_total;
        }

        public void setDml_order_total(String dml_order_total) {
            this.dml_order_total = dml_order_total;
        }

        public String getDml_avg_sale_money() {
            return dml_avg_sale_money;
        }

        public void setDml_avg_sale_money(String dml_avg_sale_money) {
            this.dml_avg_sale_money = dml_avg_sale_money;
        }

        public String getEdml_client_total() {
            return edml_client_total;
        }

        public void setEdml_client_total(String edml_client_total) {
            this.edml_client_total = edml_client_total;
        }

        public String getDml_client_total() {
            return dml_client_total;
        }

        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public String getEdml_order_total() {
            return edml_order_total;
        }

        public void setEdml_order_total(String edml_order_total) {
            this.edml_order_total = edml_order_total;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }
    }

    /**
     * Two parallel lists, one per period. Nothing checks that they are non-null, equal in length
     * or in matching order, so pairing entries by index relies on how they were filled. For
     * example, if this_period holds 7 entries and previous_period holds 5, index 6 exists only in
     * this_period, and get(6) on previous_period throws IndexOutOfBoundsException.
     */
    public static class SaleMoneyListBean {

        private List<SaleMoneyList> previous_period;
        private List<SaleMoneyList> this_period;

        /**
         * Returns the stored list itself, so modifying it changes this bean.
         */
        public List<SaleMoneyList> getPrevious_period() {
            return previous_period;
        }

        public void setPrevious_period(List<SaleMoneyList> previous_period) {
            this.previous_period = previous_period;
        }

        public List<SaleMoneyList> getThis_period() {
            return this_period;
        }

        /**
         * Replaces the whole list reference. Any list previously returned by getThis_period stays
         * with its holder and no longer reflects this bean.
         */
        public void setThis_period(List<SaleMoneyList> this_period) {
            this.this_period = this_period;
        }

    }

    /**
     * Twelve growth-rate strings, one for each prefixed figure that both period classes share,
     * except dml_avg_sale_money. No formula lives here, so a rate does not change when period
     * figures are edited.
     */
    public static class GrowthRateBean {

        /**
         * The format of each rate is not fixed by this class. Parsing must cope with whatever
         * String the setter received, including null.
         */
        private String edml_pr_money_growth_rate;
        private String edml_sale_quantity_growth_rate;
        private String dml_sale_quantity_growth_rate;
        private String edml_sale_money_growth_rate;
        private String edml_quantity_growth_rate;
        private String dml_pr_money_growth_rate;
        private String dml_order_total_growth_rate;
        private String dml_client_total_growth_rate;
        private String edml_client_total_growth_rate;
        private String edml_order_total_growth_rate;
        private String dml_quantity_growth_rate;
        private String dml_sale_money_growth_rate;

        public String getEdml_pr_money_growth_rate() {
            return edml_pr_money_growth_rate;
        }

        public void setEdml_pr_money_growth_rate(String edml_pr_money_growth_rate) {
            this.edml_pr_money_growth_rate = edml_pr_money_growth_rate;
        }

        public String getEdml_sale_quantity_growth_rate() {
            return edml_sale_quantity_growth_rate;
        }

        public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
            this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
        }

        public String getDml_sale_quantity_growth_rate() {
            return dml_sale_quantity_growth_rate;
        }

        public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
            this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
        }

        public String getEdml_sale_money_growth_rate() {
            return edml_sale_money_growth_rate;
        }

        public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
            this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
        }

        /**
         * The rate names follow the period field names plus _growth_rate, e.g. edml_quantity pairs
         * with edml_quantity_growth_rate. Renaming one side breaks that correspondence for code
         * that relies on it.
         */
        public String getEdml_quantity_growth_rate() {
            return edml_quantity_growth_rate;
        }

        public void setEdml_quantity_growth_rate(String edml_quantity_growth_rate) {
            this.edml_quantity_growth_rate = edml_quantity_growth_rate;
        }

        public String getDml_pr_money_growth_rate() {
            return dml_pr_money_growth_rate;
        }

        public void setDml_pr_money_growth_rate(String dml_pr_money_growth_rate) {
            this.dml_pr_money_growth_rate = dml_pr_money_growth_rate;
        }

        public String getDml_order_total_growth_rate() {
            return dml_order_total_growth_rate;
        }

        public void setDml_order_total_growth_rate(String dml_order_total_growth_rate) {
            this.dml_order_total_growth_rate = dml_order_total_growth_rate;
        }

        public String getDml_client_total_growth_rate() {
            return dml_client_total_growth_rate;
        }

        public void setDml_client_total_growth_rate(String dml_client_total_growth_rate) {
            this.dml_client_total_growth_rate = dml_client_total_growth_rate;
        }

        public String getEdml_client_total_growth_rate() {
            return edml_client_total_growth_rate;
        }

        public void setEdml_client_total_growth_rate(String edml_client_total_growth_rate) {
            this.edml_client_total_growth_rate = edml_client_total_growth_rate;
        }

        public String getEdml_order_total_growth_rate() {
            return edml_order_total_growth_rate;
        }

        public void setEdml_order_total_growth_rate(String edml_order_total_growth_rate) {
            this.edml_order_total_growth_rate = edml_order_total_growth_rate;
        }

        public String getDml_quantity_growth_rate() {
            return dml_quantity_growth_rate;
        }

        public void setDml_quantity_growth_rate(String dml_quantity_growth_rate) {
            this.dml_quantity_growth_rate = dml_quantity_growth_rate;
        }

        /**
         * The last of the rates. Like the rest, it returns null until its setter runs, so display
         * code needs a fallback.
         */
        public String getDml_sale_money_growth_rate() {
            return dml_sale_money_growth_rate;
        }

        public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
            this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
        }
    }


}
