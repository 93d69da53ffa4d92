/*
 * Holds one analysis response as a tree of plain value objects: a root with currency, business
 * figures, period date ranges, per-period metrics, growth rates, two-period series lists and a
 * leaderboard, each reached through its own nested type. Data flows only one way: something fills
 * the objects through setters or field access, and readers pull it back out through getters. No
 * logic runs beyond a null-to-empty-string fallback in some getters. Nothing depends on the order
 * of calls, and the only state shared between objects is the list and child references that
 * setters store.
 */
package com.torritor.sellers.bean.analysis.manage;

import com.torritor.sellers.bean.BaseRS;

import java.util.List;

/**
 * Root of the tree, passing itself as BaseRS's type argument. Accessor names repeat the snake_case
 * field names exactly, so the bean property names come out as base_currency, by_month and so on.
 * Renaming a field without its accessors, or the reverse, makes the two names disagree.
 */
public class SingleAnalysisBean extends BaseRS<SingleAnalysisBean> {


    /**
     * A single currency for the whole response, held apart from the per-entry currency fields
     * inside InstockMoneyListBean and ArrearsBean; nothing here keeps them consistent.
     */
    private BaseCurrencyBean base_currency;
    /**
     * Kept as the raw string it was given; this class neither parses nor checks it.
     */
    private String interval_node;
    /**
     * A primitive, so it reads false until setBy_month(true) is called; unlike the object fields
     * it can never be null.
     */
    private boolean by_month;
    /**
     * The one object carrying the stock, sales, on-road and arrears figures; null until set.
     */
    private BusinessDataBean business_data;
    /**
     * Typed with PeriodsBean, whose own nested ThisPeriodBean and PreviousPeriodBean hold date
     * ranges and date lists. They are different classes from the same-named types used by the two
     * fields that follow.
     */
    private PeriodsBean periods;
    /**
     * At this level the simple name ThisPeriodBean resolves to SingleAnalysisBean.ThisPeriodBean,
     * the metrics class, not PeriodsBean.ThisPeriodBean. Moving the declaration into PeriodsBean
     * would change which class is meant.
     */
    private ThisPeriodBean this_period;
    /**
     * Resolves to the top-level PreviousPeriodBean metrics class, for the same scoping reason as
     * this_period.
     */
    private PreviousPeriodBean previous_period;
    /**
     * The growth-rate strings for the compared periods, stored as received; no rate is computed
     * from this_period and previous_period here.
     */
    private GrowthRateBean growth_rate;
    /**
     * Shares the SaleMoneyListBean type with sale_money_list, so both series have the same shape:
     * a this_period list and a previous_period list of SaleMoneyList items.
     */
    private SaleMoneyListBean sale_quantity_list;
    private SaleMoneyListBean sale_money_list;

    /**
     * Stored and returned as the same List reference; this class never reads the entries.
     */
    private List<LeaderboardBean> leaderboard;

    /**
     * Every getter on the root returns the field as stored, with no fallback, so an unset object
     * field comes back null.
     */
    public BaseCurrencyBean getBase_currency() {
        return base_currency;
    }

    public String getInterval_node() {
        return interval_node;
    }

    /**
     * Uses the "is" prefix that bean conventions allow for a primitive boolean, which still gives
     * the property name by_month.
     */
    public boolean isBy_month() {
        return by_month;
    }

    public BusinessDataBean getBusiness_data() {
        return business_data;
    }

    public PeriodsBean getPeriods() {
        return periods;
    }

    public ThisPeriodBean getThis_period() {
        return this_period;
    }

    public PreviousPeriodBean getPrevious_period() {
        return previous_period;
    }

    public GrowthRateBean getGrowth_rate() {
        return growth_rate;
    }

    public SaleMoneyListBean getSale_quantity_list() {
        return sale_quantity_list;
    }

    public SaleMoneyListBean getSale_money_list() {
        return sale_money_list;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<LeaderboardBean> getLeaderboard() {
        return leaderboard;
    }

    /**
     * Setters on the root assign without validation. Null is accepted and simply makes the
     * matching getter return null.
     */
    public void setBase_currency(BaseCurrencyBean base_currency) {
        this.base_currency = base_currency;
    }

    public void setInterval_node(String interval_node) {
        this.interval_node = interval_node;
    }

    /**
     * The only way to make isBy_month return true through the public methods.
     */
    public void setBy_month(boolean by_month) {
        this.by_month = by_month;
    }

    public void setBusiness_data(BusinessDataBean business_data) {
        this.business_data = business_data;
    }

    public void setPeriods(PeriodsBean periods) {
        this.periods = periods;
    }

    public void setThis_period(ThisPeriodBean this_period) {
        this.this_period = this_period;
    }

    public void setPrevious_period(PreviousPeriodBean previous_period) {
        this.previous_period = previous_period;
    }

    public void setGrowth_rate(GrowthRateBean growth_rate) {
        this.growth_rate = growth_rate;
    }

    public void setSale_quantity_list(SaleMoneyListBean sale_quantity_list) {
        this.sale_quantity_list = sale_quantity_list;
    }

    public void setSale_money_list(SaleMoneyListBean sale_money_list) {
        this.sale_money_list = sale_money_list;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * through getLeaderboard.
     */
    public void setLeaderboard(List<LeaderboardBean> leaderboard) {
        this.leaderboard = leaderboard;
    }

    /**
     * Three currency strings with plain accessors; all three read null until set, because no
     * fallback is applied.
     */
    public static class BaseCurrencyBean {

        private String currency_no;
        private String currency_name;
        private String currency_symbol;

        public String getCurrency_no() {
            return currency_no;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }
    }

    /**
     * A flat holder of sales and stock figures. All fields except instock_money_list and arrears
     * are Strings, so callers must parse any value they want to calculate with. The same metric
     * often appears several times under different prefixes and suffixes, each stored and returned
     * independently.
     */
    public static class BusinessDataBean {

        /**
         * stock_quan, stock_quantity, edml_stock_quantity and dml_stock_quantity are separate
         * fields; setting one never updates another.
         */
        private String stock_quan;
        private String stock_money;
        /**
         * The same pattern as the stock fields: each base name appears with _quan and _quantity
         * endings and with no prefix, edml_ or dml_, giving up to six independent fields.
         */
        private String onroad_quan;
        private String onroad_quantity;
        private String edml_onroad_quan;
        private String edml_onroad_quantity;
        private String dml_onroad_quan;
        private String dml_onroad_quantity;
        /**
         * Instock figures follow the on-road naming pattern exactly, six separate strings in the
         * same layout.
         */
        private String instock_quan;
        private String instock_quantity;
        private String edml_instock_quan;
        private String edml_instock_quantity;
        private String dml_instock_quan;
        private String dml_instock_quantity;
        private String stock_quantity;
        private String edml_stock_quantity;
        private String dml_stock_quantity;
        /**
         * Sum figures exist as sum_quan, sum_quantity, edml_ and dml_ forms, plus dml_sum_quan and
         * edml_sum_quan declared near the end of the field list.
         */
        private String sum_quan;
        private String sum_quantity;
        private String edml_sum_quantity;
        private String dml_sum_quantity;
        /**
         * Dates are held as strings, and each plain date has an fmd_ counterpart. The two are set
         * separately, so nothing keeps a pair in step if only one is assigned.
         */
        private String last_instock_date;
        private String fmd_last_instock_date;
        private String expect_arrive_date;
        private String fmd_expect_arrive_date;
        /**
         * Sales, profit and margin values; the dml_ and edml_ forms of each are further down and
         * are stored independently of these.
         */
        private String sale_quan;
        private String sale_money;
        private String profit_money;
        private String gross_margin;
        private String sale_quantity;
        private String edml_sale_quantity;
        private String dml_sale_quantity;
        private String edml_profit_money;
        private String dml_profit_money;
        private String edml_gross_margin;
        private String dml_gross_margin;
        /**
         * fmd_last_buy_date has no unprefixed last_buy_date partner in this class, unlike the
         * other two date pairs.
         */
        private String fmd_last_buy_date;
        private String dml_product_qn;
        private String dml_sale_quan;
        private String dml_sale_money;
        private String dml_stock_money;
        private String dml_sales_speed;
        private String dml_client_total;
        /**
         * Stored as a String like the other figures, so any counting or comparison needs parsing
         * by the caller.
         */
        private String sell_days;
        private String edml_sale_quan;
        private String edml_sale_money;
        private String edml_stock_money;
        /**
         * Declared between the dml_ and edml_ fields, but field order has no effect on the
         * accessors or on the bean property names.
         */
        private List<InstockMoneyListBean> instock_money_list;
        private String dml_stock_quan;
        private String dml_sum_quan;
        private String edml_stock_quan;
        private String edml_sum_quan;
        /**
         * List of ArrearsBean entries; unlike the figures above, reading from those entries never
         * yields a null string.
         */
        private List<ArrearsBean> arrears;

        /**
         * Getters in this class return fields as stored, so any unset value comes back null;
         * callers need their own null handling, unlike with ArrearsBean.
         */
        public String getStock_quan() {
            return stock_quan;
        }

        public String getStock_money() {
            return stock_money;
        }

        public String getOnroad_quan() {
            return onroad_quan;
        }

        public String getOnroad_quantity() {
            return onroad_quantity;
        }

        public String getEdml_onroad_quan() {
            return edml_onroad_quan;
        }

        public String getEdml_onroad_quantity() {
            return edml_onroad_quantity;
        }

        public String getDml_onroad_quan() {
            return dml_onroad_quan;
        }

        public String getDml_onroad_quantity() {
            return dml_onroad_quantity;
        }

        public String getInstock_quan() {
            return instock_quan;
        }

        public String getInstock_quantity() {
            return instock_quantity;
        }

        public String getEdml_instock_quan() {
            return edml_instock_quan;
        }

        public String getEdml_instock_quantity() {
            return edml_instock_quantity;
        }

        public String getDml_instock_quan() {
            return dml_instock_quan;
        }

        public String getDml_instock_quantity() {
            return dml_instock_quantity;
        }

        public String getStock_quantity() {
            return stock_quantity;
        }

        public String getEdml_stock_quantity() {
            return edml_stock_quantity;
        }

        public String getDml_stock_quantity() {
            return dml_stock_quantity;
        }

        public String getSum_quan() {
            return sum_quan;
        }

        public String getSum_quantity() {
            return sum_quantity;
        }

        public String getEdml_sum_quantity() {
            return edml_sum_quantity;
        }

        public String getDml_sum_quantity() {
            return dml_sum_quantity;
        }

        public String getLast_instock_date() {
            return last_instock_date;
        }

        public String getFmd_last_instock_date() {
            return fmd_last_instock_date;
        }

        public String getExpect_arrive_date() {
            return expect_arrive_date;
        }

        public String getFmd_expect_arrive_date() {
            return fmd_expect_arrive_date;
        }

        public String getSale_quan() {
            return sale_quan;
        }

        public String getSale_money() {
            return sale_money;
        }

        public String getProfit_money() {
            return profit_money;
        }

        public String getGross_margin() {
            return gross_margin;
        }

        /**
         * The two blank lines before the next getter carry no meaning; the accessors continue in
         * the same field order.
         */
        public String getSale_quantity() {
            return sale_quantity;
        }


        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getEdml_profit_money() {
            return edml_profit_money;
        }

        public String getDml_profit_money() {
            return dml_profit_money;
        }

        public String getEdml_gross_margin() {
            return edml_gross_margin;
        }

        public String getDml_gross_margin() {
            return dml_gross_margin;
        }

        public String getFmd_last_buy_date() {
            return fmd_last_buy_date;
        }

        public String getDml_product_qn() {
            return dml_product_qn;
        }

        public String getDml_sale_quan() {
            return dml_sale_quan;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_stock_money() {
            return dml_stock_money;
        }

        public String getDml_sales_speed() {
            return dml_sales_speed;
        }

        public String getDml_client_total() {
            return dml_client_total;
        }

        public String getSell_days() {
            return sell_days;
        }

        public String getEdml_sale_quan() {
            return edml_sale_quan;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public String getEdml_stock_money() {
            return edml_stock_money;
        }

        /**
         * Returns the stored list reference directly, so edits to the returned list change this
         * bean.
         */
        public List<InstockMoneyListBean> getInstock_money_list() {
            return instock_money_list;
        }

        public String getDml_stock_quan() {
            return dml_stock_quan;
        }

        public String getDml_sum_quan() {
            return dml_sum_quan;
        }

        public String getEdml_stock_quan() {
            return edml_stock_quan;
        }

        public String getEdml_sum_quan() {
            return edml_sum_quan;
        }

        /**
         * Returns the same list reference that setArrears stored, or null if it was never set.
         */
        public List<ArrearsBean> getArrears() {
            return arrears;
        }

        /**
         * All setters here assign the argument as given: no trimming, parsing or null replacement.
         */
        public void setStock_quan(String stock_quan) {
            this.stock_quan = stock_quan;
        }

        public void setStock_money(String stock_money) {
            this.stock_money = stock_money;
        }

        public void setOnroad_quan(String onroad_quan) {
            this.onroad_quan = onroad_quan;
        }

        public void setOnroad_quantity(String onroad_quantity) {
            this.onroad_quantity = onroad_quantity;
        }

        public void setEdml_onroad_quan(String edml_onroad_quan) {
            this.edml_onroad_quan = edml_onroad_quan;
        }

        public void setEdml_onroad_quantity(String edml_onroad_quantity) {
            this.edml_onroad_quantity = edml_onroad_quantity;
        }

        public void setDml_onroad_quan(String dml_onroad_quan) {
            this.dml_onroad_quan = dml_onroad_quan;
        }

        public void setDml_onroad_quantity(String dml_onroad_quantity) {
            this.dml_onroad_quantity = dml_onroad_quantity;
        }

        public void setInstock_quan(String instock_quan) {
            this.instock_quan = instock_quan;
        }

        public void setInstock_quantity(String instock_quantity) {
            this.instock_quantity = instock_quantity;
        }

        public void setEdml_instock_quan(String edml_instock_quan) {
            this.edml_instock_quan = edml_instock_quan;
        }

        public void setEdml_instock_quantity(String edml_instock_quantity) {
            this.edml_instock_quantity = edml_instock_quantity;
        }

        public void setDml_instock_quan(String dml_instock_quan) {
            this.dml_instock_quan = dml_instock_quan;
        }

        public void setDml_instock_quantity(String dml_instock_quantity) {
            this.dml_instock_quantity = dml_instock_quantity;
        }

        public void setStock_quantity(String stock_quantity) {
            this.stock_quantity = stock_quantity;
        }

        public void setEdml_stock_quantity(String edml_stock_quantity) {
            this.edml_stock_quantity = edml_stock_quantity;
        }

        public void setDml_stock_quantity(String dml_stock_quantity) {
            this.dml_stock_quantity = dml_stock_quantity;
        }

        public void setSum_quan(String sum_quan) {
            this.sum_quan = sum_quan;
        }

        public void setSum_quantity(String sum_quantity) {
            this.sum_quantity = sum_quantity;
        }

        public void setEdml_sum_quantity(String edml_sum_quantity) {
            this.edml_sum_quantity = edml_sum_quantity;
        }

        public void setDml_sum_quantity(String dml_sum_quantity) {
            this.dml_sum_quantity = dml_sum_quantity;
        }

        public void setLast_instock_date(String last_instock_date) {
            this.last_instock_date = last_instock_date;
        }

        public void setFmd_last_instock_date(String fmd_last_instock_date) {
            this.fmd_last_instock_date = fmd_last_instock_date;
        }

        public void setExpect_arrive_date(String expect_arrive_date) {
            this.expect_arrive_date = expect_arrive_date;
        }

        public void setFmd_expect_arrive_date(String fmd_expect_arrive_date) {
            this.fmd_expect_arrive_date = fmd_expect_arrive_date;
        }

        public void setSale_quan(String sale_quan) {
            this.sale_quan = sale_quan;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public void setProfit_money(String profit_money) {
            this.profit_money = profit_money;
        }

        public void setGross_margin(String gross_margin) {
            this.gross_margin = gross_margin;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setEdml_profit_money(String edml_profit_money) {
            this.edml_profit_money = edml_profit_money;
        }

        public void setDml_profit_money(String dml_profit_money) {
            this.dml_profit_money = dml_profit_money;
        }

        public void setEdml_gross_margin(String edml_gross_margin) {
            this.edml_gross_margin = edml_gross_margin;
        }

        public void setDml_gross_margin(String dml_gross_margin) {
            this.dml_gross_margin = dml_gross_margin;
        }

        public void setFmd_last_buy_date(String fmd_last_buy_date) {
            this.fmd_last_buy_date = fmd_last_buy_date;
        }

        public void setDml_product_qn(String dml_product_qn) {
            this.dml_product_qn = dml_product_qn;
        }

        public void setDml_sale_quan(String dml_sale_quan) {
            this.dml_sale_quan = dml_sale_quan;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_stock_money(String dml_stock_money) {
            this.dml_stock_money = dml_stock_money;
        }

        public void setDml_sales_speed(String dml_sales_speed) {
            this.dml_sales_speed = dml_sales_speed;
        }

        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public void setSell_days(String sell_days) {
            this.sell_days = sell_days;
        }

        public void setEdml_sale_quan(String edml_sale_quan) {
            this.edml_sale_quan = edml_sale_quan;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public void setEdml_stock_money(String edml_stock_money) {
            this.edml_stock_money = edml_stock_money;
        }

        /**
         * Keeps the caller's list, not a copy; entries added to it later are seen through
         * getInstock_money_list.
         */
        public void setInstock_money_list(List<InstockMoneyListBean> instock_money_list) {
            this.instock_money_list = instock_money_list;
        }

        public void setDml_stock_quan(String dml_stock_quan) {
            this.dml_stock_quan = dml_stock_quan;
        }

        public void setDml_sum_quan(String dml_sum_quan) {
            this.dml_sum_quan = dml_sum_quan;
        }

        public void setEdml_stock_quan(String edml_stock_quan) {
            this.edml_stock_quan = edml_stock_quan;
        }

        public void setEdml_sum_quan(String edml_sum_quan) {
            this.edml_sum_quan = edml_sum_quan;
        }

        /**
         * Stores the list reference; individual entries keep their own null-to-empty getter
         * behaviour regardless of how the list is supplied.
         */
        public void setArrears(List<ArrearsBean> arrears) {
            this.arrears = arrears;
        }

        /**
         * One entry of instock_money_list. Each entry carries its own currency fields next to its
         * amounts, so a list can mix currencies, and each entry needs checking on its own.
         */
        public static class InstockMoneyListBean {

            /**
             * money, dml_money and edml_money are three independent strings for the same entry; no
             * conversion links them.
             */
            private String money;
            /**
             * currency_id appears only in the field list and its accessors further down; it sits
             * next to currency_no, which is a separate value.
             */
            private String currency_id;
            private String currency_no;
            private String currency_name;
            private String currency_symbol;
            private String dml_money;
            private String dml_quantity;
            private String dml_sum_quantity;
            private String edml_money;
            private String edml_quantity;
            private String edml_sum_quantity;
            /**
             * quantity and sum_quantity each also have dml_ and edml_ forms, making six
             * quantity-related strings per entry.
             */
            private String quantity;
            private String sum_quantity;

            /**
             * Plain getters with no fallback: an unset field returns null here, whereas the
             * same-named getters in ArrearsBean return "".
             */
            public String getMoney() {
                return money;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            /**
             * Declared after the first setters; accessor placement in the class has no effect on
             * behaviour.
             */
            public String getCurrency_id() {
                return currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            /**
             * From here on each getter sits directly beside its setter, in contrast to the grouped
             * layout above.
             */
            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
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

            public String getEdml_sum_quantity() {
                return edml_sum_quantity;
            }

            public void setEdml_sum_quantity(String edml_sum_quantity) {
                this.edml_sum_quantity = edml_sum_quantity;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getSum_quantity() {
                return sum_quantity;
            }

            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }
        }

        /**
         * One arrears entry. Every getter in this class maps a null field to "", so readers never
         * see null even when the field itself is null.
         */
        public static class ArrearsBean {

            /**
             * The comp_ fields form one identifying group: id, name and number, each an
             * independent string.
             */
            private String comp_id;
            private String comp_name;
            private String comp_no;
            private String money;
            private String currency_id;
            private String currency_no;
            private String currency_name;
            private String currency_symbol;
            private String dml_money;
            private String edml_money;
            /**
             * Three link-related strings stored as given; nothing here checks their format.
             */
            private String title;
            private String url;
            private String web_url;
            /**
             * Held as a string and returned with the same null-to-empty fallback as every other
             * field in this class.
             */
            private String iva;

            /**
             * Example: after setComp_id(null), or with the field never set, getComp_id() returns
             * "", not null; any stored non-null value comes back unchanged.
             */
            public String getComp_id() {
                return comp_id == null ? "" : comp_id;
            }

            public String getComp_name() {
                return comp_name == null ? "" : comp_name;
            }

            public String getComp_no() {
                return comp_no == null ? "" : comp_no;
            }

            public String getMoney() {
                return money == null ? "" : money;
            }

            public String getCurrency_no() {
                return currency_no == null ? "" : currency_no;
            }

            public String getCurrency_name() {
                return currency_name == null ? "" : currency_name;
            }

            public String getCurrency_symbol() {
                return currency_symbol == null ? "" : currency_symbol;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getUrl() {
                return url == null ? "" : url;
            }

            public String getWeb_url() {
                return web_url == null ? "" : web_url;
            }

            public String getIva() {
                return iva == null ? "" : iva;
            }

            /**
             * Setters store null as passed, so the field itself can be null even though its getter
             * returns "". Code that reads the field directly would see the difference.
             */
            public void setComp_id(String comp_id) {
                this.comp_id = comp_id;
            }

            public void setComp_name(String comp_name) {
                this.comp_name = comp_name;
            }

            public void setComp_no(String comp_no) {
                this.comp_no = comp_no;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }

            public void setIva(String iva) {
                this.iva = iva;
            }

            /**
             * Same fallback as the other getters: a null currency_id reads as "".
             */
            public String getCurrency_id() {
                return currency_id == null ? "" : currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            /**
             * An unset dml_money reads as "", which callers can distinguish from null but not from
             * an explicitly stored empty string.
             */
            public String getDml_money() {
                return dml_money == null ? "" : dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            /**
             * edml_money follows the same rule: null in, "" out.
             */
            public String getEdml_money() {
                return edml_money == null ? "" : edml_money;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }
        }
    }

    /**
     * Groups the date ranges of the two compared periods. Inside this class the names
     * ThisPeriodBean and PreviousPeriodBean mean the nested date classes below, not the top-level
     * metrics classes.
     */
    public static class PeriodsBean {

        /**
         * Resolves to PeriodsBean.ThisPeriodBean because the member class of the same name hides
         * the outer one within this body.
         */
        private ThisPeriodBean this_period;
        private PreviousPeriodBean previous_period;

        /**
         * Returns the date-range object, which has no metric fields; code expecting metrics must
         * use SingleAnalysisBean.getThis_period instead.
         */
        public ThisPeriodBean getThis_period() {
            return this_period;
        }

        public PreviousPeriodBean getPrevious_period() {
            return previous_period;
        }

        public void setThis_period(ThisPeriodBean this_period) {
            this.this_period = this_period;
        }

        public void setPrevious_period(PreviousPeriodBean previous_period) {
            this.previous_period = previous_period;
        }

        /**
         * Date range of the current period: formatted and unformatted start and end dates plus a
         * list of dates, all held as strings.
         */
        public static class ThisPeriodBean {

            /**
             * The fmd_ and plain dates are set independently, so a formatted value may be present
             * while its unformatted partner is null, or the reverse.
             */
            private String fmd_start_date;
            private String fmd_end_date;
            private String start_date;
            private String end_date;
            /**
             * The list of date strings; no ordering or length rule is enforced here.
             */
            private List<String> date_list;

            public String getFmd_start_date() {
                return fmd_start_date;
            }

            public String getFmd_end_date() {
                return fmd_end_date;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            /**
             * Returns the stored list reference, or null if it was never set.
             */
            public List<String> getDate_list() {
                return date_list;
            }

            public void setFmd_start_date(String fmd_start_date) {
                this.fmd_start_date = fmd_start_date;
            }

            public void setFmd_end_date(String fmd_end_date) {
                this.fmd_end_date = fmd_end_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            /**
             * Keeps the caller's list, so later edits to that list change what getDate_list
             * returns.
             */
            public void setDate_list(List<String> date_list) {
                this.date_list = date_list;
            }
        }

        /**
         * Date range of the earlier period. It has only the fmd_ dates and the date list, without
         * the start_date and end_date kept for the current period.
         */
        public static class PreviousPeriodBean {

            private String fmd_start_date;
            private String fmd_end_date;
            private List<String> date_list;

            public String getFmd_start_date() {
                return fmd_start_date;
            }

            public String getFmd_end_date() {
                return fmd_end_date;
            }

            /**
             * Same reference semantics as the current period's date list.
             */
            public List<String> getDate_list() {
                return date_list;
            }

            public void setFmd_start_date(String fmd_start_date) {
                this.fmd_start_date = fmd_start_date;
            }

            public void setFmd_end_date(String fmd_end_date) {
                this.fmd_end_date = fmd_end_date;
            }

            public void setDate_list(List<String> date_list) {
                this.date_list = date_list;
            }
        }
    }

    /**
     * Metrics for the current period, all held as strings. Only some fields have setters; the
     * rest, such as dml_sale_money, color_analysis and receipt, are never assigned by code in this
     * class, so they stay null unless filled by field-level access.
     */
    public static class ThisPeriodBean {


        /**
         * Each metric here is paired by name with an entry in GrowthRateBean, but no rate is
         * derived from these values in this file.
         */
        private String dml_sale_quan;
        private String dml_sale_quantity;
        private String dml_sale_money;
        private String dml_avg_sale_money;
        private String dml_avg_price;
        private String dml_gross_margin;
        private String dml_order_total;
        private String dml_new_client_qn;
        private String dml_profit_money;
        private String dml_client_total;
        private String dml_reorder_rate;
        private String dml_avg_client_price;
        private String dml_avg_buy_days;
        /**
         * receipt_url and receipt_url_title are the only fields here whose getters replace null
         * with "".
         */
        private String receipt_url;
        private String receipt_url_title;
        /**
         * A list of SaleMoneyList items; PreviousPeriodBean has no counterpart field.
         */
        private List<SaleMoneyList> color_analysis;

        /**
         * Resolves to the ReceiptBean declared as a member of SingleAnalysisBean; the list is
         * returned as stored.
         */
        private List<ReceiptBean> receipt;

        /**
         * Metric getters return raw values, so a metric that was never filled comes back null.
         */
        public String getDml_sale_quan() {
            return dml_sale_quan;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_avg_sale_money() {
            return dml_avg_sale_money;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public String getDml_gross_margin() {
            return dml_gross_margin;
        }

        public String getDml_order_total() {
            return dml_order_total;
        }

        public String getDml_new_client_qn() {
            return dml_new_client_qn;
        }

        public String getDml_profit_money() {
            return dml_profit_money;
        }

        public String getDml_client_total() {
            return dml_client_total;
        }

        public String getDml_reorder_rate() {
            return dml_reorder_rate;
        }

        public String getDml_avg_client_price() {
            return dml_avg_client_price;
        }

        public String getDml_avg_buy_days() {
            return dml_avg_buy_days;
        }

        /**
         * Returns "" rather than null when no URL was stored, so a caller can check isEmpty()
         * without a null check.
         */
        public String getReceipt_url() {
            return receipt_url == null ? "" : receipt_url;
        }

        /**
         * Same fallback as getReceipt_url: null reads as "".
         */
        public String getReceipt_url_title() {
            return receipt_url_title == null ? "" : receipt_url_title;
        }

        /**
         * Returns the stored list, or null; this class has no setter for it.
         */
        public List<SaleMoneyList> getColor_analysis() {
            return color_analysis;
        }

        /**
         * No setter exists for receipt, so this returns null unless the field was filled by
         * field-level access.
         */
        public List<ReceiptBean> getReceipt() {
            return receipt;
        }

        /**
         * Setters exist only for dml_client_total, dml_profit_money, dml_reorder_rate,
         * dml_sale_quan, dml_sale_quantity and the two receipt_url fields.
         */
        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public void setDml_profit_money(String dml_profit_money) {
            this.dml_profit_money = dml_profit_money;
        }

        public void setDml_reorder_rate(String dml_reorder_rate) {
            this.dml_reorder_rate = dml_reorder_rate;
        }

        public void setDml_sale_quan(String dml_sale_quan) {
            this.dml_sale_quan = dml_sale_quan;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        /**
         * Stores null as given; the getter then still reports "".
         */
        public void setReceipt_url(String receipt_url) {
            this.receipt_url = receipt_url;
        }

        public void setReceipt_url_title(String receipt_url_title) {
            this.receipt_url_title = receipt_url_title;
        }
    }

    /**
     * Metrics for the earlier period, with the same fields, setter subset and null-to-empty
     * receipt_url getters as ThisPeriodBean, minus color_analysis.
     */
    public static class PreviousPeriodBean {

        private String dml_sale_quan;
        private String dml_sale_quantity;
        private String dml_sale_money;
        private String dml_avg_sale_money;
        private String dml_avg_price;
        private String dml_gross_margin;
        private String dml_order_total;
        private String dml_new_client_qn;
        private String dml_profit_money;
        private String dml_client_total;
        private String dml_reorder_rate;
        private String dml_avg_client_price;
        private String dml_avg_buy_days;
        private String receipt_url;
        private String receipt_url_title;
        /**
         * Resolves to SingleAnalysisBean.ReceiptBean, the same class the current period uses.
         */
        private List<ReceiptBean> receipt;

        /**
         * Raw getters: unset metrics read as null.
         */
        public String getDml_sale_quan() {
            return dml_sale_quan;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_avg_sale_money() {
            return dml_avg_sale_money;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public String getDml_gross_margin() {
            return dml_gross_margin;
        }

        public String getDml_order_total() {
            return dml_order_total;
        }

        public String getDml_new_client_qn() {
            return dml_new_client_qn;
        }

        public String getDml_profit_money() {
            return dml_profit_money;
        }

        public String getDml_client_total() {
            return dml_client_total;
        }

        public String getDml_reorder_rate() {
            return dml_reorder_rate;
        }

        public String getDml_avg_client_price() {
            return dml_avg_client_price;
        }

        public String getDml_avg_buy_days() {
            return dml_avg_buy_days;
        }

        /**
         * Null maps to "", matching ThisPeriodBean.getReceipt_url.
         */
        public String getReceipt_url() {
            return receipt_url == null ? "" : receipt_url;
        }

        public String getReceipt_url_title() {
            return receipt_url_title == null ? "" : receipt_url_title;
        }

        public List<ReceiptBean> getReceipt() {
            return receipt;
        }

        /**
         * Same seven setters as ThisPeriodBean; the other metrics have no assigning method here.
         */
        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public void setDml_profit_money(String dml_profit_money) {
            this.dml_profit_money = dml_profit_money;
        }

        public void setDml_reorder_rate(String dml_reorder_rate) {
            this.dml_reorder_rate = dml_reorder_rate;
        }

        public void setDml_sale_quan(String dml_sale_quan) {
            this.dml_sale_quan = dml_sale_quan;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setReceipt_url(String receipt_url) {
            this.receipt_url = receipt_url;
        }

        public void setReceipt_url_title(String receipt_url_title) {
            this.receipt_url_title = receipt_url_title;
        }
    }

    /**
     * Growth-rate strings in three families: eight unprefixed, eleven with dml_ and six with
     * edml_. The families overlap only partly, so a metric may have a rate in one family and none
     * in another.
     */
    public static class GrowthRateBean {

        /**
         * The unprefixed rates, stored as received; this class computes nothing from the period
         * metrics.
         */
        private String client_total_growth_rate;
        private String profit_money_growth_rate;
        private String reorder_rate_growth_rate;
        private String sale_quan_growth_rate;
        private String sale_quantity_growth_rate;
        private String sale_money_growth_rate;
        private String avg_price_growth_rate;
        private String gross_margin_growth_rate;
        /**
         * The dml_ rates include new_client_qn, order_total and avg_client_price, which have no
         * unprefixed or edml_ counterpart here.
         */
        private String dml_sale_quantity_growth_rate;
        private String dml_sale_money_growth_rate;
        private String dml_sale_quan_growth_rate;
        private String dml_gross_margin_growth_rate;
        private String dml_profit_money_growth_rate;
        private String dml_client_total_growth_rate;
        private String dml_new_client_qn_growth_rate;
        private String dml_order_total_growth_rate;
        private String dml_reorder_rate_growth_rate;
        private String dml_avg_price_growth_rate;
        private String dml_avg_client_price_growth_rate;
        /**
         * The six edml_ rates, the smallest family.
         */
        private String edml_sale_quantity_growth_rate;
        private String edml_gross_margin_growth_rate;
        private String edml_profit_money_growth_rate;
        private String edml_reorder_rate_growth_rate;
        private String edml_client_total_growth_rate;
        private String edml_sale_money_growth_rate;

        /**
         * All getters return the stored string or null; no default is substituted.
         */
        public String getClient_total_growth_rate() {
            return client_total_growth_rate;
        }

        public String getProfit_money_growth_rate() {
            return profit_money_growth_rate;
        }

        public String getReorder_rate_growth_rate() {
            return reorder_rate_growth_rate;
        }

        public String getSale_quan_growth_rate() {
            return sale_quan_growth_rate;
        }

        public String getSale_quantity_growth_rate() {
            return sale_quantity_growth_rate;
        }

        public String getSale_money_growth_rate() {
            return sale_money_growth_rate;
        }

        public String getAvg_price_growth_rate() {
            return avg_price_growth_rate;
        }

        public String getGross_margin_growth_rate() {
            return gross_margin_growth_rate;
        }

        public String getDml_sale_quantity_growth_rate() {
            return dml_sale_quantity_growth_rate;
        }

        public String getDml_sale_money_growth_rate() {
            return dml_sale_money_growth_rate;
        }

        public String getDml_sale_quan_growth_rate() {
            return dml_sale_quan_growth_rate;
        }

        public String getDml_gross_margin_growth_rate() {
            return dml_gross_margin_growth_rate;
        }

        public String getDml_profit_money_growth_rate() {
            return dml_profit_money_growth_rate;
        }

        public String getDml_client_total_growth_rate() {
            return dml_client_total_growth_rate;
        }

        public String getDml_new_client_qn_growth_rate() {
            return dml_new_client_qn_growth_rate;
        }

        public String getDml_order_total_growth_rate() {
            return dml_order_total_growth_rate;
        }

        public String getDml_reorder_rate_growth_rate() {
            return dml_reorder_rate_growth_rate;
        }

        public String getDml_avg_price_growth_rate() {
            return dml_avg_price_growth_rate;
        }

        public String getDml_avg_client_price_growth_rate() {
            return dml_avg_client_price_growth_rate;
        }

        public String getEdml_sale_quantity_growth_rate() {
            return edml_sale_quantity_growth_rate;
        }

        public String getEdml_gross_margin_growth_rate() {
            return edml_gross_margin_growth_rate;
        }

        public String getEdml_profit_money_growth_rate() {
            return edml_profit_money_growth_rate;
        }

        public String getEdml_reorder_rate_growth_rate() {
            return edml_reorder_rate_growth_rate;
        }

        public String getEdml_client_total_growth_rate() {
            return edml_client_total_growth_rate;
        }

        public String getEdml_sale_money_growth_rate() {
            return edml_sale_money_growth_rate;
        }

        /**
         * Setters assign as given. Each rate is independent, so setting one family never fills
         * another.
         */
        public void setClient_total_growth_rate(String client_total_growth_rate) {
            this.client_total_growth_rate = client_total_growth_rate;
        }

        public void setProfit_money_growth_rate(String profit_money_growth_rate) {
            this.profit_money_growth_rate = profit_money_growth_rate;
        }

        public void setReorder_rate_growth_rate(String reorder_rate_growth_rate) {
            this.reorder_rate_growth_rate = reorder_rate_growth_rate;
        }

        public void setSale_quan_growth_rate(String sale_quan_growth_rate) {
            this.sale_quan_growth_rate = sale_quan_growth_rate;
        }

        public void setSale_quantity_growth_rate(String sale_quantity_growth_rate) {
            this.sale_quantity_growth_rate = sale_quantity_growth_rate;
        }

        public void setSale_money_growth_rate(String sale_money_growth_rate) {
            this.sale_money_growth_rate = sale_money_growth_rate;
        }

        public void setAvg_price_growth_rate(String avg_price_growth_rate) {
            this.avg_price_growth_rate = avg_price_growth_rate;
        }

        public void setGross_margin_growth_rate(String gross_margin_growth_rate) {
            this.gross_margin_growth_rate = gross_margin_growth_rate;
        }

        public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
            this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
        }

        public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
            this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
        }

        public void setDml_sale_quan_growth_rate(String dml_sale_quan_growth_rate) {
            this.dml_sale_quan_growth_rate = dml_sale_quan_growth_rate;
        }

        public void setDml_gross_margin_growth_rate(String dml_gross_margin_growth_rate) {
            this.dml_gross_margin_growth_rate = dml_gross_margin_growth_rate;
        }

        public void setDml_profit_money_growth_rate(String dml_profit_money_growth_rate) {
            this.dml_profit_money_growth_rate = dml_profit_money_growth_rate;
        }

        public void setDml_client_total_growth_rate(String dml_client_total_growth_rate) {
            this.dml_client_total_growth_rate = dml_client_total_growth_rate;
        }

        public void setDml_new_client_qn_growth_rate(String dml_new_client_qn_growth_rate) {
            this.dml_new_client_qn_growth_rate = dml_new_client_qn_growth_rate;
        }

        public void setDml_order_total_growth_rate(String dml_order_total_growth_rate) {
            this.dml_order_total_growth_rate = dml_order_total_growth_rate;
        }

        public void setDml_reorder_rate_growth_rate(String dml_reorder_rate_growth_rate) {
            this.dml_reorder_rate_growth_rate = dml_reorder_rate_growth_rate;
        }

        public void setDml_avg_price_growth_rate(String dml_avg_price_growth_rate) {
            this.dml_avg_price_growth_rate = dml_avg_price_growth_rate;
        }

        public void setDml_avg_client_price_growth_rate(String dml_avg_client_price_growth_rate) {
            this.dml_avg_client_price_growth_rate = dml_avg_client_price_growth_rate;
        }

        public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
            this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
        }

        public void setEdml_gross_margin_growth_rate(String edml_gross_margin_growth_rate) {
            this.edml_gross_margin_growth_rate = edml_gross_margin_growth_rate;
        }

        public void setEdml_profit_money_growth_rate(String edml_profit_money_growth_rate) {
            this.edml_profit_money_growth_rate = edml_profit_money_growth_rate;
        }

        public void setEdml_reorder_rate_growth_rate(String edml_reorder_rate_growth_rate) {
            this.edml_reorder_rate_growth_rate = edml_reorder_rate_growth_rate;
        }

        public void setEdml_client_total_growth_rate(String edml_client_total_growth_rate) {
            this.edml_client_total_growth_rate = edml_client_total_growth_rate;
        }

        public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
            this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
        }
    }


    /**
     * Two parallel lists of SaleMoneyList items, one per compared period. Nothing here requires
     * the lists to be the same length or aligned.
     */
    public static class SaleMoneyListBean {

        /**
         * May be null or empty independently of previous_period.
         */
        private List<SaleMoneyList> this_period;
        private List<SaleMoneyList> previous_period;

        /**
         * Returns the stored list reference; changes made through it affect this bean.
         */
        public List<SaleMoneyList> getThis_period() {
            return this_period;
        }

        public List<SaleMoneyList> getPrevious_period() {
            return previous_period;
        }

        /**
         * Stores the caller's list without copying.
         */
        public void setThis_period(List<SaleMoneyList> this_period) {
            this.this_period = this_period;
        }

        public void setPrevious_period(List<SaleMoneyList> previous_period) {
            this.previous_period = previous_period;
        }
    }

    /**
     * Unlike the other nested types it is not static, so each instance is tied to an enclosing
     * SingleAnalysisBean and must be created through one, as outer.new ReceiptBean().
     */
    public class ReceiptBean {

        /**
         * Both fields are plain strings returned as stored, with no null fallback, unlike the
         * receipt_url getters of the period classes.
         */
        private String dml_money;
        private String currency_symbol;

        /**
         * Returns null if never set.
         */
        public String getDml_money() {
            return dml_money;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        /**
         * Assigns the value as given, null included.
         */
        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }
    }
}
