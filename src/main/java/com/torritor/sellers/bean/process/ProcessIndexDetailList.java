/*
 * Models a decoded response that holds a page of ProcessIndexDetailListBean rows along with summed
 * totals, as plain fields that Gson fills by key name. The top-level object carries request data
 * such as status, info, paging, sorting and two flags, and its list field wraps a ListBeanX.
 * ListBeanX holds the row list and two totals objects, TotalBean and AllTotalBean, whose sums are
 * kept as strings. Callers reach the rows through getList().getList() and the sums through
 * getList().getTotal() or getList().getAll_total(). No method computes anything: each getter
 * returns what was stored, except ListBeanX.getList, which replaces a null list with an empty one.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.other.PageInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable bean with only the implicit no-arg constructor, so Gson can create it and write the
 * private fields directly. The setters are not needed for decoding and only matter to code that
 * builds or changes an instance by hand.
 */
public class ProcessIndexDetailList {

    /**
     * Holds the wrapper around the rows and totals, not the rows themselves. It stays null when
     * the JSON lacks the key, so callers must check it before calling getList() on it again.
     */
    private ListBeanX list;
    /**
     * Primitive ints such as nowPage, sort, status and request_id read 0 when their key is absent,
     * so a missing value looks the same as a real 0.
     */
    private int nowPage;
    private String sortType;
    private int sort;
    /**
     * Booleans read false when absent, so a missing admin or super_admin key cannot be told apart
     * from an explicit false.
     */
    private boolean admin;
    private String default_timezone;
    /**
     * status and info are stored exactly as received; nothing in this class checks status or
     * decides success from it.
     */
    private int status;
    private String info;
    private int request_id;
    /**
     * Paging object from another package, separate from nowPage. It can be null while nowPage
     * still reads 0.
     */
    private PageInfo pageInfo;
    private String action_name;
    private boolean super_admin;
    /**
     * this_time and this_day are plain strings. No parsing or time zone is applied here, even
     * though default_timezone sits in the same object.
     */
    private String this_time;
    private String this_day;
    private String process_order_type;
    private String progress_type;

    public String getAction_name() {
        return action_name;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns the stored wrapper as it is, null included. Only the inner ListBeanX.getList guards
     * against null.
     */
    public ListBeanX getList() {
        return list;
    }

    public int getNowPage() {
        return nowPage;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public String getProcess_order_type() {
        return process_order_type;
    }

    public String getProgress_type() {
        return progress_type;
    }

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
     * Stores the reference as given without copying it, so later changes to the passed object show
     * through this instance.
     */
    public void setList(ListBeanX list) {
        this.list = list;
    }

    /**
     * Each setter on the outer object changes only its own field. pageInfo is set separately, so
     * setNowPage does not keep the two in step.
     */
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
     * Groups the row list with two totals objects, total and all_total. Gson fills each from the
     * key of the same name and leaves any absent one null.
     */
    public static class ListBeanX {

        private TotalBean total;
        private AllTotalBean all_total;
        /**
         * The raw field may be null after decoding. Read it through getList so callers get an
         * empty list instead.
         */
        private List<ProcessIndexDetailListBean> list;

        /**
         * Null when all_total was absent. total and all_total are independent, so either can be
         * present without the other.
         */
        public AllTotalBean getAll_total() {
            return all_total;
        }

        /**
         * Returns the stored list when there is one. When it is null, each call builds a new empty
         * ArrayList that is not stored, so items added to that returned list are lost and two
         * calls return different objects. Example: with list null, getList().add(row) followed by
         * getList().size() gives 0; call setList first if additions must be kept.
         */
        public List<ProcessIndexDetailListBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setAll_total(AllTotalBean all_total) {
            this.all_total = all_total;
        }

        /**
         * Stores the reference given, null included. Passing null makes getList fall back to a
         * fresh empty list on every call again.
         */
        public void setList(List<ProcessIndexDetailListBean> list) {
            this.list = list;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        /**
         * Sums for one set of rows, all held as strings. Each plain sum such as sum_quantity or
         * money has a dml_ counterpart, and the class also carries total_product and the outside,
         * retrieve and adjust values.
         */
        public static class TotalBean {

            /**
             * Sums are strings rather than numbers. Gson accepts either a JSON string or a JSON
             * number for these fields and keeps the text as sent, so "12.50" and 12.50 both read
             * as "12.50". Callers parse the values themselves and must handle null when a key is
             * absent.
             */
            private String sum_quantity;
            private String dml_sum_quantity;
            private String sum_adjust_quantity;
            private String dml_sum_adjust_quantity;
            private String sum_retrieve_quantity;
            private String dml_sum_retrieve_quantity;
            private String money;
            private String dml_money;
            private String retrieve_money;
            private String dml_retrieve_money;
            private String adjust_money;
            private String dml_adjust_money;
            /**
             * Only TotalBean has total_product. AllTotalBean has no such field and adds count
             * instead.
             */
            private String total_product;
            /**
             * outside, retrieve and adjust are separate from the quantity and money sums, and both
             * totals types use these same three key names.
             */
            private String outside;
            private String retrieve;
            private String adjust;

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
             * Wraps one CurrencyBean read from a single fixed key. JSON objects with other keys
             * still decode without error, but Gson drops those entries.
             */
            public static class CurrencyIdSumBean {

                // Per-currency sums, sent under the JSON key "1"
                @SerializedName("1")
                private CurrencyBean currency;

                /**
                 * Null when key "1" is absent, so callers must check it before reading any
                 * currency field.
                 */
                public CurrencyBean getCurrency() {
                    return currency;
                }

                public void setCurrency(CurrencyBean currency) {
                    this.currency = currency;
                }

                /**
                 * Sums for one currency. currency_id, currency_no and currency_symbol identify it,
                 * and the remaining fields mirror TotalBean's plain and dml_ sums, without
                 * total_product, outside, retrieve or adjust.
                 */
                public static class CurrencyBean {

                    /**
                     * The identifying fields are strings, so comparing currency_id with a numeric
                     * id needs either parsing or the id's string form with equals.
                     */
                    private String currency_id;
                    private String currency_no;
                    private String currency_symbol;
                    /**
                     * Fields are declared in a different order than in TotalBean, but Gson matches
                     * by key name, so the order has no effect on decoding.
                     */
                    private String dml_adjust_money;
                    private String adjust_money;
                    private String dml_retrieve_money;
                    private String retrieve_money;
                    private String dml_money;
                    private String money;
                    private String dml_sum_adjust_quantity;
                    private String sum_adjust_quantity;
                    private String dml_sum_retrieve_quantity;
                    private String sum_retrieve_quantity;
                    private String dml_sum_quantity;
                    private String sum_quantity;

                    public String getAdjust_money() {
                        return adjust_money;
                    }

                    public String getCurrency_id() {
                        return currency_id;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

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
         * Second totals object, read from all_total. It repeats TotalBean's plain and dml_ sums
         * along with outside, retrieve and adjust, drops total_product, and adds count and six
         * edml_ sums.
         */
        public static class AllTotalBean {

            /**
             * count is a string like the sums, so a numeric count must be parsed. For example,
             * Integer.parseInt(getCount()) on "25" gives 25 and throws NumberFormatException on
             * null or non-numeric text.
             */
            private String count;
            private String sum_quantity;
            private String dml_sum_quantity;
            private String sum_adjust_quantity;
            private String dml_sum_adjust_quantity;
            private String sum_retrieve_quantity;
            private String dml_sum_retrieve_quantity;
            private String money;
            private String dml_money;
            private String retrieve_money;
            private String dml_retrieve_money;
            private String adjust_money;
            private String dml_adjust_money;
            /**
             * The edml_ fields form a third variant of the sum_quantity, sum_adjust_quantity,
             * sum_retrieve_quantity, money, adjust_money and retrieve_money values, next to the
             * plain and dml_ ones. Their getters and setters only store and return the text.
             */
            private String edml_sum_retrieve_quantity;
            private String edml_retrieve_money;
            private String edml_sum_adjust_quantity;
            private String edml_adjust_money;
            private String edml_sum_quantity;
            private String edml_money;
            /**
             * These three keys have the same names as in TotalBean, so code that reads outside,
             * retrieve or adjust can treat either totals object the same way.
             */
            private String outside;
            private String retrieve;
            private String adjust;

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

            public String getEdml_sum_quantity() {
                return edml_sum_quantity;
            }

            public String getEdml_sum_retrieve_quantity() {
                return edml_sum_retrieve_quantity;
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

            public void setEdml_sum_quantity(String edml_sum_quantity) {
                this.edml_sum_quantity = edml_sum_quantity;
            }

            public void setEdml_sum_retrieve_quantity(String edml_sum_retrieve_quantity) {
                this.edml_sum_retrieve_quantity = edml_sum_retrieve_quantity;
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

            /**
             * Like every setter in these beans, this stores its argument without checks. Null or
             * non-numeric text is accepted here and only fails later, when a caller parses it.
             */
            public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
                this.sum_retrieve_quantity = sum_retrieve_quantity;
            }
        }
    }
}
