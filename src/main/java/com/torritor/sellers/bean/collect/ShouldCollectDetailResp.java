/*
 * Models a JSON reply that carries one page of detail rows together with their money totals, as
 * plain getter and setter beans whose field names serve as the JSON keys under Gson's default
 * naming. The outer object holds request data, four link strings and a PageInfoBean, and its list
 * field holds a ListBeanX. ListBeanX groups three lists of ShouldCollectDetailBean rows (a bare
 * one, plus one wrapped in ListDebt and one in ListpPaid) with two totals objects, TotalBean and
 * AllTotalBean. No method computes anything: a few getters replace null with an empty string or an
 * empty list, and the rest read and write fields directly.
 */
package com.torritor.sellers.bean.collect;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level bean. Any field left unset keeps the Java default of null, 0 or false. Only
 * getFactory_name and getShare_url mask null, so every other String or object getter here can
 * return null and callers must check for it.
 */
public class ShouldCollectDetailResp {

    /**
     * Read through isAdmin and false until set, so an instance that never received this flag reads
     * the same as one set to false.
     */
    private boolean admin;
    private String client_id;
    private String client_name;
    private String debug;
    /**
     * Kept as a raw String; nothing in this class applies it to this_day or this_time.
     */
    private String default_timezone;
    private String factory_name;
    private String info;
    /**
     * link1 to link4 are four independent Strings with no null fallback in their getters, so each
     * can come back null.
     */
    private String link1;
    private String link2;
    private String link3;
    private String link4;
    /**
     * Holds the row lists and totals. It may be null, and getList returns it without a check, so
     * callers must test it before reaching into ListBeanX.
     */
    private ListBeanX list;
    /**
     * Paging state for the rows in list; like list, it is returned as stored and may be null.
     */
    private PageInfoBean pageInfo;
    /**
     * Plain int that reads 0 until set, so an id of 0 cannot be told apart from an unset one.
     */
    private int request_id;
    private String share_url;
    /**
     * Status as an int; it is 0 both when unset and when set to 0, so a check on status cannot
     * tell those two cases apart.
     */
    private int status;
    /**
     * Read through isSuper_admin and kept separate from admin; neither flag's getter derives
     * anything from the other.
     */
    private boolean super_admin;
    /**
     * this_day and this_time are kept as raw strings, and nothing here parses them, so any date
     * arithmetic must parse them first.
     */
    private String this_day;
    private String this_time;
    private String uri;

    public String getClient_id() {
        return client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getDebug() {
        return debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    /**
     * Never returns null: a null factory_name becomes "", so callers can call String methods on
     * the result directly, while the stored field itself stays null.
     */
    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;

    }

    public String getInfo() {
        return info;
    }

    public String getLink1() {
        return link1;
    }

    public String getLink2() {
        return link2;
    }

    public String getLink3() {
        return link3;
    }

    public String getLink4() {
        return link4;
    }

    /**
     * Returns the stored ListBeanX as it is, including null; there is no empty fallback here like
     * the one on the debt and paid lists.
     */
    public ListBeanX getList() {
        return list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public int getRequest_id() {
        return request_id;
    }

    /**
     * Like getFactory_name, turns a null share_url into "", so an empty result means either that
     * the field was unset or that it was set to an empty string.
     */
    public String getShare_url() {
        return share_url == null ? "" : share_url;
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

    public String getUri() {
        return uri;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLink1(String link1) {
        this.link1 = link1;
    }

    public void setLink2(String link2) {
        this.link2 = link2;
    }

    public void setLink3(String link3) {
        this.link3 = link3;
    }

    public void setLink4(String link4) {
        this.link4 = link4;
    }

    /**
     * Replaces the whole nested object, so the previous ListBeanX, with its lists and totals, is
     * no longer reachable from this bean.
     */
    public void setList(ListBeanX list) {
        this.list = list;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Paging data for the reply. Its counts are mixed in type: firstRow, nowPage and totalPages
     * are ints, while listRows and totalRows are Strings that must be parsed before any
     * arithmetic.
     */
    public static class PageInfoBean {
        /**
         * Returned as stored; nothing here derives firstRow from nowPage and listRows or checks
         * that the three agree.
         */
        private int firstRow;
        /**
         * Page size as a String. For example, "20" must go through Integer.parseInt to become 20,
         * and a null or non-numeric value makes that call throw NumberFormatException.
         */
        private String listRows;
        /**
         * nowPage and totalPages are both ints read straight from their fields; nothing here
         * checks that nowPage is at most totalPages or that either one is positive.
         */
        private int nowPage;
        private int totalPages;
        /**
         * Total row count as a String, although totalPages beside it is an int; convert it before
         * comparing it with a count such as the size of a row list.
         */
        private String totalRows;

        public int getFirstRow() {
            return firstRow;
        }

        public String getListRows() {
            return listRows;
        }

        public int getNowPage() {
            return nowPage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public String getTotalRows() {
            return totalRows;
        }

        public void setFirstRow(int firstRow) {
            this.firstRow = firstRow;
        }

        public void setListRows(String listRows) {
            this.listRows = listRows;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }
    }

    /**
     * Container for the row data: a bare list, plus ListDebt and ListpPaid each wrapping its own
     * list, and two totals objects. Only the wrapped lists have a null guard; list, debt, paid,
     * total and all_total are all returned as stored.
     */
    public static class ListBeanX {
        /**
         * Totals in the AllTotalBean layout, which keeps most amounts as Strings and adds an edml_
         * variant of each.
         */
        private AllTotalBean all_total;
        /**
         * Wrapper whose getList never yields null. The wrapper itself can still be null, so
         * getDebt() needs a null check before getList is called on it.
         */
        private ListDebt debt;
        /**
         * Bare row list with no null guard; getList can return null here, unlike the lists inside
         * debt and paid.
         */
        private List<ShouldCollectDetailBean> list;
        /**
         * Same shape and null rule as debt, held in its own ListpPaid type.
         */
        private ListpPaid paid;
        private String test;
        /**
         * Totals in the TotalBean layout, which nests a per-currency breakdown under
         * currency_id_sum.
         */
        private TotalBean total;

        public AllTotalBean getAll_total() {
            return all_total;
        }

        public ListDebt getDebt() {
            return debt;
        }

        public List<ShouldCollectDetailBean> getList() {
            return list;
        }

        public ListpPaid getPaid() {
            return paid;
        }

        public void setPaid(ListpPaid paid) {
            this.paid = paid;
        }

        public String getTest() {
            return test;
        }

        public void setTest(String test) {
            this.test = test;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public void setAll_total(AllTotalBean all_total) {
            this.all_total = all_total;
        }

        public void setDebt(ListDebt debt) {
            this.debt = debt;
        }

        public void setList(List<ShouldCollectDetailBean> list) {
            this.list = list;
        }

        /**
         * An inner, non-static class, so code outside must create it from a ListBeanX instance, as
         * in listBeanX.new ListDebt(); it wraps exactly one row list.
         */
        public class ListDebt {
            private List<ShouldCollectDetailBean> list;

            public List<ShouldCollectDetailBean> getList() {
                // A null list yields a new empty ArrayList on every call. That list is not stored,
                // so rows added to it are lost and two calls return different objects; use setList
                // to keep rows.
                return list == null ? new ArrayList<ShouldCollectDetailBean>() : list;
            }

            /**
             * Stores the given reference without copying, so later changes to the caller's list
             * show through getList; passing null brings back the empty-list fallback.
             */
            public void setList(List<ShouldCollectDetailBean> list) {
                this.list = list;
            }
        }

        /**
         * Same structure and null rule as ListDebt but a separate type; it is also an inner class
         * and needs a ListBeanX instance to be created directly.
         */
        public class ListpPaid {
            private List<ShouldCollectDetailBean> list;

            public List<ShouldCollectDetailBean> getList() {
                // Same fallback as in ListDebt: whenever list is null, a new empty ArrayList that
                // is never stored.
                return list == null ? new ArrayList<ShouldCollectDetailBean>() : list;
            }

            public void setList(List<ShouldCollectDetailBean> list) {
                this.list = list;
            }
        }

        /**
         * Totals for the rows. Several amounts appear twice, as a double (have_paid, need_paid,
         * original_money, should_paid, use_paid, discount_money) and as a dml_ String of the same
         * name. These are separate fields and nothing here keeps them in step, so setting one
         * leaves its twin unchanged.
         */
        public class TotalBean {
            /**
             * Per-currency breakdown; through CurrencyIdSumBean, only the entry under the JSON key
             * "2" is mapped.
             */
            private CurrencyIdSumBean currency_id_sum;
            /**
             * Amounts held as double carry binary rounding; for example, 0.1 + 0.2 gives
             * 0.30000000000000004. Round them, or use BigDecimal, before showing or comparing
             * money totals.
             */
            private double discount_money;
            private String dml_currency_id_eur;
            private String dml_discount_money;
            private String dml_have_paid;
            private String dml_need_paid;
            private String dml_original_money;
            private String dml_should_paid;
            private String dml_sum_have_paid;
            private String dml_use_paid;
            private double have_paid;
            private double need_paid;
            private double original_money;
            private double should_paid;
            /**
             * sum_un_delivery_money, title, total_product and total_sum_need_paid are Strings
             * only, with no double twin, so any sum over them needs parsing first.
             */
            private String sum_un_delivery_money;
            private String title;
            private String total_product;
            private String total_sum_need_paid;
            private double use_paid;

            public CurrencyIdSumBean getCurrency_id_sum() {
                return currency_id_sum;
            }

            public void setCurrency_id_sum(CurrencyIdSumBean currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public double getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(double discount_money) {
                this.discount_money = discount_money;
            }

            public String getDml_currency_id_eur() {
                return dml_currency_id_eur;
            }

            public void setDml_currency_id_eur(String dml_currency_id_eur) {
                this.dml_currency_id_eur = dml_currency_id_eur;
            }

            public String getDml_discount_money() {
                return dml_discount_money;
            }

            public void setDml_discount_money(String dml_discount_money) {
                this.dml_discount_money = dml_discount_money;
            }

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public String getDml_original_money() {
                return dml_original_money;
            }

            public void setDml_original_money(String dml_original_money) {
                this.dml_original_money = dml_original_money;
            }

            public String getDml_should_paid() {
                return dml_should_paid;
            }

            public void setDml_should_paid(String dml_should_paid) {
                this.dml_should_paid = dml_should_paid;
            }

            public String getDml_sum_have_paid() {
                return dml_sum_have_paid;
            }

            public void setDml_sum_have_paid(String dml_sum_have_paid) {
                this.dml_sum_have_paid = dml_sum_have_paid;
            }

            public String getDml_use_paid() {
                return dml_use_paid;
            }

            public void setDml_use_paid(String dml_use_paid) {
                this.dml_use_paid = dml_use_paid;
            }

            public double getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(double have_paid) {
                this.have_paid = have_paid;
            }

            public double getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
            }

            public double getOriginal_money() {
                return original_money;
            }

            public void setOriginal_money(double original_money) {
                this.original_money = original_money;
            }

            public double getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(double should_paid) {
                this.should_paid = should_paid;
            }

            public String getSum_un_delivery_money() {
                return sum_un_delivery_money;
            }

            public void setSum_un_delivery_money(String sum_un_delivery_money) {
                this.sum_un_delivery_money = sum_un_delivery_money;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal_product() {
                return total_product;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }

            public String getTotal_sum_need_paid() {
                return total_sum_need_paid;
            }

            public void setTotal_sum_need_paid(String total_sum_need_paid) {
                this.total_sum_need_paid = total_sum_need_paid;
            }

            public double getUse_paid() {
                return use_paid;
            }

            public void setUse_paid(double use_paid) {
                this.use_paid = use_paid;
            }

            /**
             * An inner class of TotalBean, so creating it directly needs a TotalBean instance; it
             * holds a single mapped entry.
             */
            public class CurrencyIdSumBean {
                @SerializedName("2")
                private CurrencyTwoBean currencyTwo;

                public CurrencyTwoBean getCurrencyTwo() {
                    return currencyTwo;
                }

                public void setCurrencyTwo(CurrencyTwoBean currencyTwo) {
                    this.currencyTwo = currencyTwo;
                }

                /**
                 * Totals for one currency, with the same double and dml_ String pairs as TotalBean
                 * plus currency_no and dml_currency_no; again no code links a double to its String
                 * twin.
                 */
                public class CurrencyTwoBean {
                    /**
                     * currency_no and dml_currency_no are two independent Strings; neither getter
                     * derives its value from the other.
                     */
                    private String currency_no;
                    private double discount_money;
                    private String dml_currency_no;
                    private String dml_discount_money;
                    private String dml_have_paid;
                    private String dml_need_paid;
                    private String dml_original_money;
                    private String dml_should_paid;
                    private String dml_use_paid;
                    private double have_paid;
                    private double need_paid;
                    private double original_money;
                    private double should_paid;
                    private double use_paid;

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public double getDiscount_money() {
                        return discount_money;
                    }

                    public void setDiscount_money(double discount_money) {
                        this.discount_money = discount_money;
                    }

                    public String getDml_currency_no() {
                        return dml_currency_no;
                    }

                    public void setDml_currency_no(String dml_currency_no) {
                        this.dml_currency_no = dml_currency_no;
                    }

                    public String getDml_discount_money() {
                        return dml_discount_money;
                    }

                    public void setDml_discount_money(String dml_discount_money) {
                        this.dml_discount_money = dml_discount_money;
                    }

                    public String getDml_have_paid() {
                        return dml_have_paid;
                    }

                    public void setDml_have_paid(String dml_have_paid) {
                        this.dml_have_paid = dml_have_paid;
                    }

                    public String getDml_need_paid() {
                        return dml_need_paid;
                    }

                    public void setDml_need_paid(String dml_need_paid) {
                        this.dml_need_paid = dml_need_paid;
                    }

                    public String getDml_original_money() {
                        return dml_original_money;
                    }

                    public void setDml_original_money(String dml_original_money) {
                        this.dml_original_money = dml_original_money;
                    }

                    public String getDml_should_paid() {
                        return dml_should_paid;
                    }

                    public void setDml_should_paid(String dml_should_paid) {
                        this.dml_should_paid = dml_should_paid;
                    }

                    public String getDml_use_paid() {
                        return dml_use_paid;
                    }

                    public void setDml_use_paid(String dml_use_paid) {
                        this.dml_use_paid = dml_use_paid;
                    }

                    public double getHave_paid() {
                        return have_paid;
                    }

                    public void setHave_paid(double have_paid) {
                        this.have_paid = have_paid;
                    }

                    public double getNeed_paid() {
                        return need_paid;
                    }

                    public void setNeed_paid(double need_paid) {
                        this.need_paid = need_paid;
                    }

                    public double getOriginal_money() {
                        return original_money;
                    }

                    public void setOriginal_money(double original_money) {
                        this.original_money = original_money;
                    }

                    public double getShould_paid() {
                        return should_paid;
                    }

                    public void setShould_paid(double should_paid) {
                        this.should_paid = should_paid;
                    }

                    public double getUse_paid() {
                        return use_paid;
                    }

                    public void setUse_paid(double use_paid) {
                        this.use_paid = use_paid;
                    }
                }
            }
        }


        /**
         * Overall totals in a layout different from TotalBean. discount_money and have_paid are
         * doubles, but money, need_paid, original_money, should_paid and use_paid are Strings,
         * each with dml_ and edml_ String variants, so check a field's type before doing
         * arithmetic with it.
         */
        public class AllTotalBean {
            private double discount_money;
            private String dml_discount_money;
            private String dml_have_paid;
            private String dml_money;
            private String dml_need_paid;
            private String dml_original_money;
            private String dml_should_paid;
            private String dml_use_paid;
            /**
             * The edml_ fields form a third copy of each amount, beside the plain and dml_ ones;
             * each is set and read on its own.
             */
            private String edml_discount_money;
            private String edml_have_paid;
            private String edml_money;
            private String edml_need_paid;
            private String edml_original_money;
            private String edml_should_paid;
            private String edml_use_paid;
            /**
             * have_paid is a double here while need_paid below is a String. So a balance with
             * have_paid 40.0 against need_paid "100" needs Double.parseDouble(need_paid), giving
             * 100.0, before subtracting to get 60.0.
             */
            private double have_paid;
            /**
             * money has no counterpart in TotalBean and exists only in this totals layout.
             */
            private String money;
            private String need_paid;
            private String original_money;
            private String should_paid;
            private String use_paid;

            public double getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(double discount_money) {
                this.discount_money = discount_money;
            }

            public String getDml_discount_money() {
                return dml_discount_money;
            }

            public void setDml_discount_money(String dml_discount_money) {
                this.dml_discount_money = dml_discount_money;
            }

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public String getDml_original_money() {
                return dml_original_money;
            }

            public void setDml_original_money(String dml_original_money) {
                this.dml_original_money = dml_original_money;
            }

            public String getDml_should_paid() {
                return dml_should_paid;
            }

            public void setDml_should_paid(String dml_should_paid) {
                this.dml_should_paid = dml_should_paid;
            }

            public String getDml_use_paid() {
                return dml_use_paid;
            }

            public void setDml_use_paid(String dml_use_paid) {
                this.dml_use_paid = dml_use_paid;
            }

            public String getEdml_discount_money() {
                return edml_discount_money;
            }

            public void setEdml_discount_money(String edml_discount_money) {
                this.edml_discount_money = edml_discount_money;
            }

            public String getEdml_have_paid() {
                return edml_have_paid;
            }

            public void setEdml_have_paid(String edml_have_paid) {
                this.edml_have_paid = edml_have_paid;
            }

            public String getEdml_money() {
                return edml_money;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public String getEdml_need_paid() {
                return edml_need_paid;
            }

            public void setEdml_need_paid(String edml_need_paid) {
                this.edml_need_paid = edml_need_paid;
            }

            public String getEdml_original_money() {
                return edml_original_money;
            }

            public void setEdml_original_money(String edml_original_money) {
                this.edml_original_money = edml_original_money;
            }

            public String getEdml_should_paid() {
                return edml_should_paid;
            }

            public void setEdml_should_paid(String edml_should_paid) {
                this.edml_should_paid = edml_should_paid;
            }

            public String getEdml_use_paid() {
                return edml_use_paid;
            }

            public void setEdml_use_paid(String edml_use_paid) {
                this.edml_use_paid = edml_use_paid;
            }

            public double getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(double have_paid) {
                this.have_paid = have_paid;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            /**
             * Returns a String, whereas TotalBean.getNeed_paid returns a double, so code that
             * switches between the two totals types must change how it reads this value.
             */
            public String getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(String need_paid) {
                this.need_paid = need_paid;
            }

            public String getOriginal_money() {
                return original_money;
            }

            public void setOriginal_money(String original_money) {
                this.original_money = original_money;
            }

            public String getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(String should_paid) {
                this.should_paid = should_paid;
            }

            /**
             * Like need_paid, use_paid here is a String and needs Double.parseDouble before
             * arithmetic; a null value makes that call throw NullPointerException.
             */
            public String getUse_paid() {
                return use_paid;
            }

            public void setUse_paid(String use_paid) {
                this.use_paid = use_paid;
            }
        }
    }
}
