/*
 * Holds one response for a paged list. It carries the viewer's admin and super_admin flags, page,
 * sort and filter settings, timezone, day and time strings, an info text, and a ListBeanX that
 * groups the ProcessIndexListBean rows with two totals objects. Every class here is a mutable bean
 * whose setters store values unchecked and whose getters hand them back, so values must be set, by
 * a deserializer or by hand, before they are read. Amounts, quantities and weights are all
 * strings, and nothing here parses or adds them. Only AllTotalBean's getters add logic: they
 * replace null money with StringUtils.formatMoney("0") and null weights with an empty string.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.other.PageInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import util.StringUtils;

public class ProcessIndexList {

    /**
     * The two role flags are independent booleans. Nothing here ties super_admin to admin, and a
     * value that was never set reads as false.
     */
    private boolean admin;
    private boolean super_admin;
    /**
     * Primitive int, so a value that was never set reads as 0, which callers cannot tell from an
     * explicit 0. The same holds for status, request_id and sort below.
     */
    private int nowPage;
    private int status;
    /**
     * The name list appears at two levels: getList() here returns the ListBeanX wrapper, and its
     * own getList() returns the rows. Rows are reached as getList().getList(), and the first call
     * yields null if the wrapper was never set.
     */
    private ListBeanX list;
    private String action_name;
    private int request_id;
    private int sort;
    /**
     * Kept as a string beside the int sort, so the two are filled from values of different kinds
     * and neither is checked against the other.
     */
    private String sortType;
    /**
     * Not the same field as progress_type further down; the names differ by one word, and mixing
     * them up reads or writes the wrong value.
     */
    private String process_order_type;

    private String default_timezone;//时区
    /**
     * this_day and this_time are stored as plain strings, not parsed into dates or tied to
     * default_timezone, so their format is whatever was supplied.
     */
    private String this_day;
    private String this_time;

    /**
     * Free text with no default; null when not supplied.
     */
    private String info;

    public String getAction_name() {
        return action_name;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getInfo() {
        return info;
    }

    public ListBeanX getList() {
        return list;
    }

    public int getNowPage() {
        return nowPage;
    }

    /**
     * Returns the PageInfo object, which sits alongside the int nowPage. The two are set
     * separately, and nothing keeps them in step.
     */
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /**
     * Declared below its getter; field order has no effect on behavior here.
     */
    private PageInfo pageInfo;

    public String getProcess_order_type() {
        return process_order_type;
    }

    public String getProgress_type() {
        return progress_type;
    }

    private String progress_type;

    public int getRequest_id() {
        return request_id;
    }

    public int getSort() {
        return sort;
    }

    public String getSortType() {
        return sortType;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Replaces the whole wrapper, rows and totals together. Passing null makes a later
     * getList().getList() throw a NullPointerException.
     */
    public void setList(ListBeanX list) {
        this.list = list;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
    }

    public void setProgress_type(String progress_type) {
        this.progress_type = progress_type;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    /**
     * Groups the row list with two totals objects of different types whose field names largely
     * overlap. The two can disagree, and for dml_money, for instance, the one a caller reads
     * decides whether an unset value comes back as null (TotalBean) or as a formatted zero
     * (AllTotalBean).
     */
    public static class ListBeanX {

        private TotalBean total;
        private AllTotalBean all_total;
        /**
         * Null until set; it is not replaced by an empty list, so iterating it needs a null check.
         */
        private List<ProcessIndexListBean> list;

        public AllTotalBean getAll_total() {
            return all_total;
        }

        public List<ProcessIndexListBean> getList() {
            return list;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setAll_total(AllTotalBean all_total) {
            this.all_total = all_total;
        }

        public void setList(List<ProcessIndexListBean> list) {
            this.list = list;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        /**
         * Every getter here returns its field unchanged, null included. For example, a never-set
         * dml_money gives null here, while AllTotalBean.getDml_money gives
         * StringUtils.formatMoney("0").
         */
        public static class TotalBean {

            /**
             * All totals are strings, so any arithmetic or comparison has to parse them first;
             * nothing in this class converts them.
             */
            private String money;
            private String dml_sum_quantity;
            private String dml_sum_adjust_quantity;
            private String dml_sum_retrieve_quantity;
            private String dml_money;
            private String dml_adjust_money;
            private String dml_retrieve_money;
            private String adjust;
            private String adjust_money;
            private String outside;
            private String retrieve;
            private String sum_quantity;
            private String sum_adjust_quantity;
            private String sum_retrieve_quantity;

            /**
             * retrieve_money and total_product behave like the fields above; the blank line only
             * separates them in the source.
             */
            private String retrieve_money;
            private String total_product;

            public String getAdjust() {
                return adjust;
            }

            public String getAdjust_money() {
                return adjust_money;
            }

            public String getDml_adjust_money() {
                return dml_adjust_money;
            }

            public String getDml_money() {
                return dml_money;
            }

            public String getDml_retrieve_money() {
                return dml_retrieve_money;
            }

            public String getDml_sum_adjust_quantity() {
                return dml_sum_adjust_quantity;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity;
            }

            public String getDml_sum_retrieve_quantity() {
                return dml_sum_retrieve_quantity;
            }

            public String getMoney() {
                return money;
            }

            public String getOutside() {
                return outside;
            }

            public String getRetrieve() {
                return retrieve;
            }

            public String getRetrieve_money() {
                return retrieve_money;
            }

            public String getSum_adjust_quantity() {
                return sum_adjust_quantity;
            }

            public String getSum_quantity() {
                return sum_quantity;
            }

            public String getSum_retrieve_quantity() {
                return sum_retrieve_quantity;
            }

            public String getTotal_product() {
                return total_product;
            }

            public void setAdjust(String adjust) {
                this.adjust = adjust;
            }

            public void setAdjust_money(String adjust_money) {
                this.adjust_money = adjust_money;
            }

            public void setDml_adjust_money(String dml_adjust_money) {
                this.dml_adjust_money = dml_adjust_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public void setDml_retrieve_money(String dml_retrieve_money) {
                this.dml_retrieve_money = dml_retrieve_money;
            }

            public void setDml_sum_adjust_quantity(String dml_sum_adjust_quantity) {
                this.dml_sum_adjust_quantity = dml_sum_adjust_quantity;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public void setDml_sum_retrieve_quantity(String dml_sum_retrieve_quantity) {
                this.dml_sum_retrieve_quantity = dml_sum_retrieve_quantity;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setOutside(String outside) {
                this.outside = outside;
            }

            public void setRetrieve(String retrieve) {
                this.retrieve = retrieve;
            }

            public void setRetrieve_money(String retrieve_money) {
                this.retrieve_money = retrieve_money;
            }

            public void setSum_adjust_quantity(String sum_adjust_quantity) {
                this.sum_adjust_quantity = sum_adjust_quantity;
            }

            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }

            public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
                this.sum_retrieve_quantity = sum_retrieve_quantity;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }

            /**
             * Wraps an object whose key is the string "1". A Java field name cannot be a digit, so
             * the annotation supplies that key. Any sibling keys have no field here, and Gson by
             * default skips unknown keys.
             */
            public static class CurrencyIdSumBean {

                // Totals for the currency keyed "1" in the response
                @SerializedName("1")
                private Currency1Bean currency1;

                /**
                 * Null when the key "1" was absent from the wrapped object, or when it was never
                 * set.
                 */
                public Currency1Bean getCurrency1() {
                    return currency1;
                }

                public void setCurrency1(Currency1Bean currency1) {
                    this.currency1 = currency1;
                }

                /**
                 * Repeats most TotalBean names for one currency and adds currency_id, currency_no
                 * and currency_symbol. It has no adjust, outside, retrieve or total_product field.
                 */
                public static class Currency1Bean {

                    /**
                     * currency_id is a string that is independent of the "1" key selecting this
                     * object; nothing here checks that the two match.
                     */
                    private String currency_id;
                    private String currency_no;
                    private String currency_symbol;
                    private String money;
                    private String adjust_money;
                    private String retrieve_money;
                    private String dml_money;
                    private String dml_adjust_money;
                    private String dml_retrieve_money;
                    private String dml_sum_quantity;
                    private String dml_sum_adjust_quantity;
                    private String dml_sum_retrieve_quantity;
                    private String sum_quantity;
                    private String sum_adjust_quantity;
                    private String sum_retrieve_quantity;

                    public String getAdjust_money() {
                        return adjust_money;
                    }

                    public String getCurrency_id() {
                        return currency_id;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    /**
                     * Returns null when absent. Unlike AllTotalBean, no getter in this class
                     * substitutes a default.
                     */
                    public String getCurrency_symbol() {
                        return currency_symbol;
                    }

                    public String getDml_adjust_money() {
                        return dml_adjust_money;
                    }

                    public String getDml_money() {
                        return dml_money;
                    }

                    public String getDml_retrieve_money() {
                        return dml_retrieve_money;
                    }

                    public String getDml_sum_adjust_quantity() {
                        return dml_sum_adjust_quantity;
                    }

                    public String getDml_sum_quantity() {
                        return dml_sum_quantity;
                    }

                    public String getDml_sum_retrieve_quantity() {
                        return dml_sum_retrieve_quantity;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public String getRetrieve_money() {
                        return retrieve_money;
                    }

                    public String getSum_adjust_quantity() {
                        return sum_adjust_quantity;
                    }

                    public String getSum_quantity() {
                        return sum_quantity;
                    }

                    public String getSum_retrieve_quantity() {
                        return sum_retrieve_quantity;
                    }

                    public void setAdjust_money(String adjust_money) {
                        this.adjust_money = adjust_money;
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

                    public void setDml_adjust_money(String dml_adjust_money) {
                        this.dml_adjust_money = dml_adjust_money;
                    }

                    public void setDml_money(String dml_money) {
                        this.dml_money = dml_money;
                    }

                    public void setDml_retrieve_money(String dml_retrieve_money) {
                        this.dml_retrieve_money = dml_retrieve_money;
                    }

                    public void setDml_sum_adjust_quantity(String dml_sum_adjust_quantity) {
                        this.dml_sum_adjust_quantity = dml_sum_adjust_quantity;
                    }

                    public void setDml_sum_quantity(String dml_sum_quantity) {
                        this.dml_sum_quantity = dml_sum_quantity;
                    }

                    public void setDml_sum_retrieve_quantity(String dml_sum_retrieve_quantity) {
                        this.dml_sum_retrieve_quantity = dml_sum_retrieve_quantity;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public void setRetrieve_money(String retrieve_money) {
                        this.retrieve_money = retrieve_money;
                    }

                    public void setSum_adjust_quantity(String sum_adjust_quantity) {
                        this.sum_adjust_quantity = sum_adjust_quantity;
                    }

                    public void setSum_quantity(String sum_quantity) {
                        this.sum_quantity = sum_quantity;
                    }

                    public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
                        this.sum_retrieve_quantity = sum_retrieve_quantity;
                    }
                }
            }
        }

        /**
         * Shares most TotalBean names, lacks total_product, and adds count, kilogram weights,
         * edml_ and fdml_ fields and dml_extra_charge_money. Seven getters replace null:
         * dml_money, dml_retrieve_money and dml_extra_charge_money fall back to
         * StringUtils.formatMoney("0"), and the four kilogram getters fall back to an empty
         * string.
         */
        public static class AllTotalBean {

            private String money;
            private String dml_sum_quantity;
            private String dml_sum_adjust_quantity;
            private String dml_sum_retrieve_quantity;
            private String dml_money;
            private String dml_adjust_money;
            /**
             * The only field with an initializer, so a freshly constructed instance already holds
             * the formatted zero. The getter still checks for null, because
             * setDml_retrieve_money(null) or a deserializer writing an explicit null replaces it.
             */
            private String dml_retrieve_money = StringUtils.formatMoney("0");
            private String adjust_money;
            private String adjust;
            private String outside;
            private String retrieve;
            private String retrieve_money;
            private String sum_quantity;

            private String sum_adjust_quantity;
            /**
             * count is a string rather than an int, so an absent value reads as null, not 0.
             */
            private String count;
            private String sum_retrieve_quantity;
            /**
             * The weight fields are the ones whose getters fall back to an empty string rather
             * than a formatted zero, so an unset weight shows as blank.
             */
            private String dml_sum_kilogram;
            private String edml_sum_quantity;
            private String edml_sum_kilogram;
            private String edml_sum_adjust_quantity;
            private String edml_sum_retrieve_quantity;
            private String edml_adjust_money;
            private String edml_money;
            private String edml_retrieve_money;
            private String sum_kilogram;
            private String fdml_sum_kilogram;
            /**
             * Has no counterpart in TotalBean, so code reading totals from both objects must
             * special-case it.
             */
            private String dml_extra_charge_money;

            public String getAdjust() {
                return adjust;
            }

            public String getAdjust_money() {
                return adjust_money;
            }

            public String getCount() {
                return count;
            }

            public String getDml_adjust_money() {
                return dml_adjust_money;
            }

            /**
             * While the field is null, this computes StringUtils.formatMoney("0") anew on each
             * call, so the returned string follows whatever that method produces at call time.
             */
            public String getDml_extra_charge_money() {
                return dml_extra_charge_money == null ? StringUtils.formatMoney("0") : dml_extra_charge_money;
            }

            /**
             * Example: with dml_money never set, this returns StringUtils.formatMoney("0"), while
             * getMoney on the same object returns null. Only dml_money, dml_retrieve_money and
             * dml_extra_charge_money default; getDml_adjust_money does not.
             */
            public String getDml_money() {
                return dml_money == null ? StringUtils.formatMoney("0") : dml_money;
            }

            public String getDml_retrieve_money() {
                return dml_retrieve_money == null ? StringUtils.formatMoney("0") : dml_retrieve_money;
            }

            public String getDml_sum_adjust_quantity() {
                return dml_sum_adjust_quantity;
            }

            /**
             * Null becomes "", so the value can be concatenated or displayed without a null check.
             * A stored empty string and a missing value look the same to callers.
             */
            public String getDml_sum_kilogram() {
                return dml_sum_kilogram == null ? "" : dml_sum_kilogram;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity;
            }

            public String getDml_sum_retrieve_quantity() {
                return dml_sum_retrieve_quantity;
            }

            /**
             * The edml_ money getters return null unchanged, unlike their dml_ counterparts. A
             * never-set edml_money gives null here, while a never-set dml_money gives the
             * formatted zero.
             */
            public String getEdml_adjust_money() {
                return edml_adjust_money;
            }

            public String getEdml_money() {
                return edml_money;
            }

            public String getEdml_retrieve_money() {
                return edml_retrieve_money;
            }

            public String getEdml_sum_adjust_quantity() {
                return edml_sum_adjust_quantity;
            }

            public String getEdml_sum_kilogram() {
                return edml_sum_kilogram == null ? "" : edml_sum_kilogram;
            }

            public String getEdml_sum_quantity() {
                return edml_sum_quantity;
            }

            public String getEdml_sum_retrieve_quantity() {
                return edml_sum_retrieve_quantity;
            }

            /**
             * fdml_ exists only for the kilogram total, and its getter follows the other weight
             * getters in turning null into "".
             */
            public String getFdml_sum_kilogram() {
                return fdml_sum_kilogram == null ? "" : fdml_sum_kilogram;
            }

            public String getMoney() {
                return money;
            }

            public String getOutside() {
                return outside;
            }

            public String getRetrieve() {
                return retrieve;
            }

            public String getRetrieve_money() {
                return retrieve_money;
            }

            public String getSum_adjust_quantity() {
                return sum_adjust_quantity;
            }

            /**
             * sum_kilogram follows the same rule: null in, empty string out.
             */
            public String getSum_kilogram() {
                return sum_kilogram == null ? "" : sum_kilogram;
            }

            public String getSum_quantity() {
                return sum_quantity;
            }

            public String getSum_retrieve_quantity() {
                return sum_retrieve_quantity;
            }

            public void setAdjust(String adjust) {
                this.adjust = adjust;
            }

            public void setAdjust_money(String adjust_money) {
                this.adjust_money = adjust_money;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setDml_adjust_money(String dml_adjust_money) {
                this.dml_adjust_money = dml_adjust_money;
            }

            /**
             * Setting null here is not visible through the getter, which reports the formatted
             * zero instead, so callers cannot tell a cleared value from a zero one.
             */
            public void setDml_extra_charge_money(String dml_extra_charge_money) {
                this.dml_extra_charge_money = dml_extra_charge_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            /**
             * Overwrites the initial formatted zero. Passing null still reads back as
             * StringUtils.formatMoney("0").
             */
            public void setDml_retrieve_money(String dml_retrieve_money) {
                this.dml_retrieve_money = dml_retrieve_money;
            }

            public void setDml_sum_adjust_quantity(String dml_sum_adjust_quantity) {
                this.dml_sum_adjust_quantity = dml_sum_adjust_quantity;
            }

            public void setDml_sum_kilogram(String dml_sum_kilogram) {
                this.dml_sum_kilogram = dml_sum_kilogram;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public void setDml_sum_retrieve_quantity(String dml_sum_retrieve_quantity) {
                this.dml_sum_retrieve_quantity = dml_sum_retrieve_quantity;
            }

            public void setEdml_adjust_money(String edml_adjust_money) {
                this.edml_adjust_money = edml_adjust_money;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public void setEdml_retrieve_money(String edml_retrieve_money) {
                this.edml_retrieve_money = edml_retrieve_money;
            }

            public void setEdml_sum_adjust_quantity(String edml_sum_adjust_quantity) {
                this.edml_sum_adjust_quantity = edml_sum_adjust_quantity;
            }

            public void setEdml_sum_kilogram(String edml_sum_kilogram) {
                this.edml_sum_kilogram = edml_sum_kilogram;
            }

            public void setEdml_sum_quantity(String edml_sum_quantity) {
                this.edml_sum_quantity = edml_sum_quantity;
            }

            public void setEdml_sum_retrieve_quantity(String edml_sum_retrieve_quantity) {
                this.edml_sum_retrieve_quantity = edml_sum_retrieve_quantity;
            }

            /**
             * Any string, including an empty one, is returned as stored; only null is mapped to
             * "".
             */
            public void setFdml_sum_kilogram(String fdml_sum_kilogram) {
                this.fdml_sum_kilogram = fdml_sum_kilogram;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setOutside(String outside) {
                this.outside = outside;
            }

            public void setRetrieve(String retrieve) {
                this.retrieve = retrieve;
            }

            public void setRetrieve_money(String retrieve_money) {
                this.retrieve_money = retrieve_money;
            }

            public void setSum_adjust_quantity(String sum_adjust_quantity) {
                this.sum_adjust_quantity = sum_adjust_quantity;
            }

            public void setSum_kilogram(String sum_kilogram) {
                this.sum_kilogram = sum_kilogram;
            }

            /**
             * Stores the value unchecked. The getter returns it unchanged, null included, because
             * sum_quantity has no default.
             */
            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }

            public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
                this.sum_retrieve_quantity = sum_retrieve_quantity;
            }
        }

    }
}
