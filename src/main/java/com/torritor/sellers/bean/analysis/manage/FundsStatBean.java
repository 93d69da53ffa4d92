/*
 * Groups funds statistics into four parts read through plain getters: total wraps a list of
 * ListBean rows, funds_access holds eight Strings, all_total holds three lists of MoneyBean, and
 * list holds FundsStatList groups, each with a title, a paid_type and FundsBean rows. All nested
 * types are static and hold only Strings or lists, so every amount is carried as text and nothing
 * is summed or checked here. Lists and nested beans stay null until their setters run; FundsAccess
 * is the one type whose getters turn null into an empty String.
 */
package com.torritor.sellers.bean.analysis.manage;

import java.util.List;

/**
 * Unlike AnalysisManageData, this class does not extend BaseRS, so it carries none of the status
 * or request fields; AnalysisManageData holds one as its funds_stat section.
 */
public class FundsStatBean {

    /**
     * Each of these four fields is null until its setter runs; code that walks
     * getTotal().getList() or getList() needs a null check first, since the getters do not
     * substitute empty values.
     */
    private TotalBean total;
    private FundsAccess funds_access;
    /**
     * This all_total is the nested AllTotalBean below, a different type from the AllTotal held by
     * BaseRS even though the field name is the same.
     */
    private AllTotalBean all_total;
    private List<FundsStatList> list;


    public AllTotalBean getAll_total() {
        return all_total;
    }

    public FundsAccess getFunds_access() {
        return funds_access;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing groups through it changes
     * this bean.
     */
    public List<FundsStatList> getList() {
        return list;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setAll_total(AllTotalBean all_total) {
        this.all_total = all_total;
    }

    public void setFunds_access(FundsAccess funds_access) {
        this.funds_access = funds_access;
    }

    /**
     * Replaces the whole list reference; passing null returns the bean to the unset state that
     * getList reports as null.
     */
    public void setList(List<FundsStatList> list) {
        this.list = list;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Eight String values: clientfunds and clientstat, factoryfunds and factorystat,
     * logisticsfunds and logisticsstat, plus otherexpenses and otherrevenue; they are held as
     * opaque text and nothing here reads their meaning.
     */
    public static class FundsAccess {

        private String clientfunds;
        private String clientstat;
        private String factoryfunds;
        private String factorystat;
        private String logisticsfunds;
        private String logisticsstat;
        private String otherexpenses;
        private String otherrevenue;

        /**
         * Every getter in this class maps null to "", so callers can compare or test length
         * without a null check; the cost is that an unset value and one set to "" read the same.
         * For example, setClientfunds(null) followed by getClientfunds() gives "" rather than
         * null.
         */
        public String getClientfunds() {
            return clientfunds == null ? "" : clientfunds;
        }

        public String getClientstat() {
            return clientstat == null ? "" : clientstat;
        }

        public String getFactoryfunds() {
            return factoryfunds == null ? "" : factoryfunds;
        }

        public String getFactorystat() {
            return factorystat == null ? "" : factorystat;
        }

        public String getLogisticsfunds() {
            return logisticsfunds == null ? "" : logisticsfunds;
        }

        public String getLogisticsstat() {
            return logisticsstat == null ? "" : logisticsstat;
        }

        public String getOtherexpenses() {
            return otherexpenses == null ? "" : otherexpenses;
        }

        public String getOtherrevenue() {
            return otherrevenue == null ? "" : otherrevenue;
        }

        /**
         * Setters store null as given; the null guard lives only in the getters, so the field
         * itself can still be null after a set.
         */
        public void setClientfunds(String clientfunds) {
            this.clientfunds = clientfunds;
        }

        public void setClientstat(String clientstat) {
            this.clientstat = clientstat;
        }

        public void setFactoryfunds(String factoryfunds) {
            this.factoryfunds = factoryfunds;
        }

        public void setFactorystat(String factorystat) {
            this.factorystat = factorystat;
        }

        public void setLogisticsfunds(String logisticsfunds) {
            this.logisticsfunds = logisticsfunds;
        }

        public void setLogisticsstat(String logisticsstat) {
            this.logisticsstat = logisticsstat;
        }

        public void setOtherexpenses(String otherexpenses) {
            this.otherexpenses = otherexpenses;
        }

        public void setOtherrevenue(String otherrevenue) {
            this.otherrevenue = otherrevenue;
        }
    }

    /**
     * Three lists of MoneyBean in which each entry names its own currency, so one list can hold
     * amounts in several currencies side by side; any list is null if never set and may also be
     * empty.
     */
    public static class AllTotalBean {

        /**
         * No rule ties the three lists to each other: they can differ in length and in currency
         * order, so entries should be matched by their currency fields, not by index.
         */
        private List<MoneyBean> client_receivable;
        private List<MoneyBean> factory_payable;
        private List<MoneyBean> logistics_payable;

        public List<MoneyBean> getClient_receivable() {
            return client_receivable;
        }

        public List<MoneyBean> getFactory_payable() {
            return factory_payable;
        }

        public List<MoneyBean> getLogistics_payable() {
            return logistics_payable;
        }

        /**
         * Setters here take the list as given, so the caller's list and this bean share one object
         * after the call.
         */
        public void setClient_receivable(List<MoneyBean> client_receivable) {
            this.client_receivable = client_receivable;
        }

        public void setFactory_payable(List<MoneyBean> factory_payable) {
            this.factory_payable = factory_payable;
        }

        public void setLogistics_payable(List<MoneyBean> logistics_payable) {
            this.logistics_payable = logistics_payable;
        }

        /**
         * Describes one amount with its currency: currency_id, currency_name, currency_no and
         * currency_symbol name the currency, while money, dml_money and edml_money carry three
         * amounts as text.
         */
        public static class MoneyBean {

            private String currency_id;
            private String currency_name;
            private String currency_no;
            private String currency_symbol;
            /**
             * Amounts stay Strings, so separators and decimals are kept as received and any
             * arithmetic first needs parsing by the reader; a null here means the setter was never
             * called or was passed null.
             */
            private String dml_money;
            private String edml_money;
            private String money;

            public String getCurrency_id() {
                return currency_id;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public String getDml_money() {
                return dml_money;
            }

            public String getEdml_money() {
                return edml_money;
            }

            public String getMoney() {
                return money;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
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

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }

    /**
     * One group of FundsBean rows under a title and a paid_type; the group's paid_type is stored
     * apart from each row's paid_type and dd_paid_type, and nothing here keeps them equal.
     */
    public static class FundsStatList {

        private String paid_type;
        private String title;
        private List<FundsBean> funds;

        /**
         * Returns the stored list as is, null when unset; rows keep the order the list holds them
         * in.
         */
        public List<FundsBean> getFunds() {
            return funds;
        }

        public String getPaid_type() {
            return paid_type;
        }

        public String getTitle() {
            return title;
        }

        public void setFunds(List<FundsBean> funds) {
            this.funds = funds;
        }

        public void setPaid_type(String paid_type) {
            this.paid_type = paid_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One row of amounts in one currency, laid out as five kinds (client, factory, logistics,
         * other_in, other_out), each with a dml_ and an edml_ value and a dml_..._total value; the
         * edml_ values have no total counterpart.
         */
        public static class FundsBean {

            private String currency_id;
            private String currency_name;
            private String currency_no;
            private String currency_symbol;
            /**
             * dd_paid_type and paid_type are separate fields with separate accessors; setting one
             * leaves the other unchanged.
             */
            private String dd_paid_type;
            private String dml_client_money;
            /**
             * The _total fields sit beside the plain dml_ fields but are not derived from them:
             * each holds only what its setter stored, so a row can carry a total that matches no
             * sum of rows.
             */
            private String dml_client_money_total;
            private String dml_factory_money;
            private String dml_factory_money_total;
            private String dml_logistics_money;
            private String dml_logistics_money_total;
            private String dml_other_in_money;
            private String dml_other_in_money_total;
            private String dml_other_out_money;
            private String dml_other_out_money_total;
            /**
             * The edml_ fields mirror the five dml_ kinds one to one; the same five-kind layout
             * repeats in TotalBean.ListBean, so a change to the set of kinds touches both classes.
             */
            private String edml_client_money;
            private String edml_factory_money;
            private String edml_logistics_money;
            private String edml_other_in_money;
            private String edml_other_out_money;
            private String paid_type;

            public String getCurrency_id() {
                return currency_id;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public String getDd_paid_type() {
                return dd_paid_type;
            }

            public String getDml_client_money() {
                return dml_client_money;
            }

            public String getDml_client_money_total() {
                return dml_client_money_total;
            }

            public String getDml_factory_money() {
                return dml_factory_money;
            }

            public String getDml_factory_money_total() {
                return dml_factory_money_total;
            }

            public String getDml_logistics_money() {
                return dml_logistics_money;
            }

            public String getDml_logistics_money_total() {
                return dml_logistics_money_total;
            }

            public String getDml_other_in_money() {
                return dml_other_in_money;
            }

            public String getDml_other_in_money_total() {
                return dml_other_in_money_total;
            }

            public String getDml_other_out_money() {
                return dml_other_out_money;
            }

            public String getDml_other_out_money_total() {
                return dml_other_out_money_total;
            }

            public String getEdml_client_money() {
                return edml_client_money;
            }

            public String getEdml_factory_money() {
                return edml_factory_money;
            }

            public String getEdml_logistics_money() {
                return edml_logistics_money;
            }

            public String getEdml_other_in_money() {
                return edml_other_in_money;
            }

            public String getEdml_other_out_money() {
                return edml_other_out_money;
            }

            public String getPaid_type() {
                return paid_type;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public void setDd_paid_type(String dd_paid_type) {
                this.dd_paid_type = dd_paid_type;
            }

            public void setDml_client_money(String dml_client_money) {
                this.dml_client_money = dml_client_money;
            }

            public void setDml_client_money_total(String dml_client_money_total) {
                this.dml_client_money_total = dml_client_money_total;
            }

            public void setDml_factory_money(String dml_factory_money) {
                this.dml_factory_money = dml_factory_money;
            }

            public void setDml_factory_money_total(String dml_factory_money_total) {
                this.dml_factory_money_total = dml_factory_money_total;
            }

            public void setDml_logistics_money(String dml_logistics_money) {
                this.dml_logistics_money = dml_logistics_money;
            }

            public void setDml_logistics_money_total(String dml_logistics_money_total) {
                this.dml_logistics_money_total = dml_logistics_money_total;
            }

            public void setDml_other_in_money(String dml_other_in_money) {
                this.dml_other_in_money = dml_other_in_money;
            }

            public void setDml_other_in_money_total(String dml_other_in_money_total) {
                this.dml_other_in_money_total = dml_other_in_money_total;
            }

            public void setDml_other_out_money(String dml_other_out_money) {
                this.dml_other_out_money = dml_other_out_money;
            }

            public void setDml_other_out_money_total(String dml_other_out_money_total) {
                this.dml_other_out_money_total = dml_other_out_money_total;
            }

            public void setEdml_client_money(String edml_client_money) {
                this.edml_client_money = edml_client_money;
            }

            public void setEdml_factory_money(String edml_factory_money) {
                this.edml_factory_money = edml_factory_money;
            }

            public void setEdml_logistics_money(String edml_logistics_money) {
                this.edml_logistics_money = edml_logistics_money;
            }

            public void setEdml_other_in_money(String edml_other_in_money) {
                this.edml_other_in_money = edml_other_in_money;
            }

            public void setEdml_other_out_money(String edml_other_out_money) {
                this.edml_other_out_money = edml_other_out_money;
            }

            public void setPaid_type(String paid_type) {
                this.paid_type = paid_type;
            }
        }
    }

    /**
     * Wraps a single list of ListBean rows and adds no totals of its own, so every figure comes
     * from the rows.
     */
    public static class TotalBean {
        private List<ListBean> list;

        /**
         * Returns the held list reference, null until setList is called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row with two currency pairs, currency_no with currency_symbol and dml_currency_no
         * with dml_currency_symbol, alongside the same five dml_ and edml_ amount kinds as
         * FundsBean but without _total fields or a currency id.
         */
        public static class ListBean {

            private String currency_no;
            private String currency_symbol;
            private String dml_client_money;
            /**
             * The dml_ currency pair is held apart from currency_no and currency_symbol, so a row
             * can name two different currencies; nothing here checks or links them.
             */
            private String dml_currency_no;
            private String dml_currency_symbol;
            private String dml_factory_money;
            private String dml_logistics_money;
            private String dml_other_in_money;
            private String dml_other_out_money;
            private String edml_client_money;
            private String edml_factory_money;
            private String edml_logistics_money;
            private String edml_other_in_money;
            private String edml_other_out_money;

            /**
             * Like all getters outside FundsAccess, these return null for unset fields rather than
             * an empty String.
             */
            public String getCurrency_no() {
                return currency_no;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public String getDml_client_money() {
                return dml_client_money;
            }

            public String getDml_currency_no() {
                return dml_currency_no;
            }

            public String getDml_currency_symbol() {
                return dml_currency_symbol;
            }

            public String getDml_factory_money() {
                return dml_factory_money;
            }

            public String getDml_logistics_money() {
                return dml_logistics_money;
            }

            public String getDml_other_in_money() {
                return dml_other_in_money;
            }

            public String getDml_other_out_money() {
                return dml_other_out_money;
            }

            public String getEdml_client_money() {
                return edml_client_money;
            }

            public String getEdml_factory_money() {
                return edml_factory_money;
            }

            public String getEdml_logistics_money() {
                return edml_logistics_money;
            }

            public String getEdml_other_in_money() {
                return edml_other_in_money;
            }

            public String getEdml_other_out_money() {
                return edml_other_out_money;
            }

            /**
             * Each setter stores its value unchanged; no trimming, parsing or null mapping happens
             * on the way in.
             */
            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public void setDml_client_money(String dml_client_money) {
                this.dml_client_money = dml_client_money;
            }

            public void setDml_currency_no(String dml_currency_no) {
                this.dml_currency_no = dml_currency_no;
            }

            public void setDml_currency_symbol(String dml_currency_symbol) {
                this.dml_currency_symbol = dml_currency_symbol;
            }

            public void setDml_factory_money(String dml_factory_money) {
                this.dml_factory_money = dml_factory_money;
            }

            public void setDml_logistics_money(String dml_logistics_money) {
                this.dml_logistics_money = dml_logistics_money;
            }

            public void setDml_other_in_money(String dml_other_in_money) {
                this.dml_other_in_money = dml_other_in_money;
            }

            public void setDml_other_out_money(String dml_other_out_money) {
                this.dml_other_out_money = dml_other_out_money;
            }

            public void setEdml_client_money(String edml_client_money) {
                this.edml_client_money = edml_client_money;
            }

            public void setEdml_factory_money(String edml_factory_money) {
                this.edml_factory_money = edml_factory_money;
            }

            public void setEdml_logistics_money(String edml_logistics_money) {
                this.edml_logistics_money = edml_logistics_money;
            }

            public void setEdml_other_in_money(String edml_other_in_money) {
                this.edml_other_in_money = edml_other_in_money;
            }

            public void setEdml_other_out_money(String edml_other_out_money) {
                this.edml_other_out_money = edml_other_out_money;
            }
        }
    }
}
