/*
 * Holds one parsed JSON reply for a paged list of money records, mapped by Gson onto nested static
 * classes. Each record carries original, discount, should-paid, have-paid and need-paid amounts.
 * The top level carries request metadata, flags and paging. ListBeanXX carries a grand total, a
 * per-page block with its own total and rows, and a list of ShouldCollectBean items. Gson writes
 * the private fields directly by reflection, so each JSON key must equal a Java field name or a
 * @SerializedName value. No method here checks, converts or computes anything, so amounts reach
 * callers as String, int or double depending on the class that holds them.
 */
package com.torritor.sellers.bean.collect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object Gson creates for the whole reply. Every field is private and reached through a plain
 * getter and setter. No accessor validates its argument, so a setter stores null, a negative page
 * number or any status exactly as passed.
 */
public class ShouldCollectResp {

    /**
     * Kept as raw text; a missing key leaves it null.
     */
    private String debug;
    /**
     * Stored as sent. This class never combines it with this_day or this_time, which also stay
     * Strings, so any date handling happens in the caller.
     */
    private String default_timezone;
    private String info;
    /**
     * Day value kept as an unparsed String, like this_time below.
     */
    private String this_day;
    /**
     * Primitive int, so a missing key or a JSON null leaves 0, and that cannot be told apart from
     * a real 0. A quoted whole number such as "1" still parses to 1. A fractional value such as
     * 1.5 makes Gson throw a JsonSyntaxException while reading the reply.
     */
    private int status;
    private String this_time;
    /**
     * Follows the same int rules as status. A value above 2147483647 fails parsing instead of
     * wrapping around.
     */
    private int request_id;
    /**
     * Holds the totals and rows. It stays null when the reply has no list key, so a chain such as
     * getList().getList() needs a null check at each level.
     */
    private ListBeanXX list;
    /**
     * Primitive booleans stay false when the key is missing or null. Gson also accepts a quoted
     * value here and reads it with Boolean.parseBoolean, so "true" gives true and any other string
     * gives false.
     */
    private boolean super_admin;
    private boolean admin;
    /**
     * Separate from PageInfoBean.nowPage. Nothing here keeps the two in step, so a caller should
     * read page position from one source consistently.
     */
    private int nowPage;
    /**
     * Paging counters; null when the pageInfo key is absent.
     */
    private PageInfoBean pageInfo;
    /**
     * sort is an int while sortType is a String. Both are only stored and returned, and this class
     * never checks them against each other or against order.
     */
    private int sort;
    private String sortType;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A number becomes a
     * Double (3 is read as 3.0), text a String, an array a List and an object a Map. Code that
     * casts the result must handle each of these cases and null.
     */
    private Object order;

    public String getDebug() {
        return debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getInfo() {
        return info;
    }

    public String getThis_day() {
        return this_day;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_time() {
        return this_time;
    }

    public int getRequest_id() {
        return request_id;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up for
     * every holder of this response.
     */
    public ListBeanXX getList() {
        return list;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public boolean isAdmin() {
        return admin;
    }

    public int getNowPage() {
        return nowPage;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public int getSort() {
        return sort;
    }

    public String getSortType() {
        return sortType;
    }

    public Object getOrder() {
        return order;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setList(ListBeanXX list) {
        this.list = list;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    /**
     * Updates only the top-level value; PageInfoBean.nowPage keeps whatever it held.
     */
    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    /**
     * Wrapper for the list key: one overall total, one per-page block and the item list. The three
     * parts are read independently, so any of them may be null while the others are filled.
     */
    public static class ListBeanXX {

        /**
         * Grand figures whose amounts mix double and String types, unlike the all-String totals in
         * PageTotalBean.
         */
        private TotalBean total;
        /**
         * Per-page block mapped from the page_total key. Its rows are ListBean objects, a
         * different class from the ShouldCollectBean items in list below.
         */
        private PageTotalBean page_total;
        /**
         * Gson fills this with a new list built from the JSON array. An empty array gives an empty
         * list, and a missing key leaves null.
         */
        private List<ShouldCollectBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public PageTotalBean getPage_total() {
            return page_total;
        }

        public void setPage_total(PageTotalBean page_total) {
            this.page_total = page_total;
        }

        /**
         * May return null or an empty list, so callers that iterate or call size() must cover both
         * cases.
         */
        public List<ShouldCollectBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list itself, so later changes to that list are seen through getList.
         */
        public void setList(List<ShouldCollectBean> list) {
            this.list = list;
        }

        /**
         * Overall figures. original_money, should_paid and need_paid are doubles, while
         * discount_money and have_paid are Strings, so sums across them need parsing first. Every
         * amount also has a dml_ String partner that this class never derives from the number or
         * checks against it.
         */
        public static class TotalBean {

            /**
             * A String even though the neighbouring amounts are double. Gson reads an unquoted
             * JSON number as its literal text, so 5.5 lands here as "5.5" and 5.50 as "5.50".
             */
            private String discount_money;
            private String dml_discount_money;
            /**
             * A double, so Gson accepts 120, 120.5 or the string "120.5" and stores the number; a
             * missing key leaves 0.0. Values such as 0.1 are not exact in binary floating point,
             * so adding several of these doubles can drift in the last digits.
             */
            private double original_money;
            private String dml_original_money;
            private double should_paid;
            private String dml_should_paid;
            private String have_paid;
            private String dml_have_paid;
            /**
             * Read on its own key. Nothing in this class relates it to should_paid or have_paid,
             * and have_paid is text, so comparing them needs parsing.
             */
            private double need_paid;
            private String dml_need_paid;
            private String total_currency_info_0;
            /**
             * Each of these two keys is optional to the mapping; when the reply omits one, the
             * field stays null with no error.
             */
            private String dml_currency_id_eur;
            private String dml_currency_id_rmb;
            private String total_product;

            public String getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(String discount_money) {
                this.discount_money = discount_money;
            }

            public String getDml_discount_money() {
                return dml_discount_money;
            }

            public void setDml_discount_money(String dml_discount_money) {
                this.dml_discount_money = dml_discount_money;
            }

            /**
             * Returns 0.0 both for a real zero and for a reply with no original_money key.
             */
            public double getOriginal_money() {
                return original_money;
            }

            public void setOriginal_money(double original_money) {
                this.original_money = original_money;
            }

            public String getDml_original_money() {
                return dml_original_money;
            }

            public void setDml_original_money(String dml_original_money) {
                this.dml_original_money = dml_original_money;
            }

            public double getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(double should_paid) {
                this.should_paid = should_paid;
            }

            public String getDml_should_paid() {
                return dml_should_paid;
            }

            public void setDml_should_paid(String dml_should_paid) {
                this.dml_should_paid = dml_should_paid;
            }

            public String getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(String have_paid) {
                this.have_paid = have_paid;
            }

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public double getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public String getTotal_currency_info_0() {
                return total_currency_info_0;
            }

            public void setTotal_currency_info_0(String total_currency_info_0) {
                this.total_currency_info_0 = total_currency_info_0;
            }

            public String getDml_currency_id_eur() {
                return dml_currency_id_eur;
            }

            public void setDml_currency_id_eur(String dml_currency_id_eur) {
                this.dml_currency_id_eur = dml_currency_id_eur;
            }

            public String getDml_currency_id_rmb() {
                return dml_currency_id_rmb;
            }

            public void setDml_currency_id_rmb(String dml_currency_id_rmb) {
                this.dml_currency_id_rmb = dml_currency_id_rmb;
            }

            /**
             * Shape for one per-currency sum, with the same amount types as TotalBean plus
             * currency_no. It is an inner class without static, so each instance belongs to an
             * enclosing TotalBean and is built in Java as total.new CurrencyIdSumBean().
             */
            public class CurrencyIdSumBean {

                /**
                 * currency_no and dml_currency_no are both Strings, stored separately with nothing
                 * linking one to the other.
                 */
                private String currency_no;
                private String discount_money;
                private String dml_discount_money;
                /**
                 * A double here, matching TotalBean, whereas the equivalent fields in the
                 * per-currency classes under TotalBeanX are int.
                 */
                private double original_money;
                private String dml_original_money;
                private String dml_currency_no;
                private double should_paid;
                private String dml_should_paid;
                private String have_paid;
                private String dml_have_paid;
                private double need_paid;
                private String dml_need_paid;

                public String getCurrency_no() {
                    return currency_no;
                }

                public void setCurrency_no(String currency_no) {
                    this.currency_no = currency_no;
                }

                public String getDiscount_money() {
                    return discount_money;
                }

                public void setDiscount_money(String discount_money) {
                    this.discount_money = discount_money;
                }

                public String getDml_discount_money() {
                    return dml_discount_money;
                }

                public void setDml_discount_money(String dml_discount_money) {
                    this.dml_discount_money = dml_discount_money;
                }

                public double getOriginal_money() {
                    return original_money;
                }

                public void setOriginal_money(double original_money) {
                    this.original_money = original_money;
                }

                public String getDml_original_money() {
                    return dml_original_money;
                }

                public void setDml_original_money(String dml_original_money) {
                    this.dml_original_money = dml_original_money;
                }

                public String getDml_currency_no() {
                    return dml_currency_no;
                }

                public void setDml_currency_no(String dml_currency_no) {
                    this.dml_currency_no = dml_currency_no;
                }

                public double getShould_paid() {
                    return should_paid;
                }

                public void setShould_paid(double should_paid) {
                    this.should_paid = should_paid;
                }

                public String getDml_should_paid() {
                    return dml_should_paid;
                }

                public void setDml_should_paid(String dml_should_paid) {
                    this.dml_should_paid = dml_should_paid;
                }

                public String getHave_paid() {
                    return have_paid;
                }

                public void setHave_paid(String have_paid) {
                    this.have_paid = have_paid;
                }

                public String getDml_have_paid() {
                    return dml_have_paid;
                }

                public void setDml_have_paid(String dml_have_paid) {
                    this.dml_have_paid = dml_have_paid;
                }

                public double getNeed_paid() {
                    return need_paid;
                }

                public void setNeed_paid(double need_paid) {
                    this.need_paid = need_paid;
                }

                public String getDml_need_paid() {
                    return dml_need_paid;
                }

                public void setDml_need_paid(String dml_need_paid) {
                    this.dml_need_paid = dml_need_paid;
                }

            }
        }

        /**
         * Block for the current page: a TotalBeanX and a list of ListBean rows. Its totals are
         * Strings throughout, unlike TotalBean, so the two total classes cannot be swapped for one
         * another in the mapping.
         */
        public static class PageTotalBean {

            /**
             * Mapped from this block's own total key, distinct from ListBeanXX.total despite the
             * same JSON name; Gson resolves each one inside its enclosing object.
             */
            private TotalBeanX total;
            /**
             * Rows for the page; null when the key is missing, empty for an empty array.
             */
            private List<ListBean> list;

            public TotalBeanX getTotal() {
                return total;
            }

            public void setTotal(TotalBeanX total) {
                this.total = total;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Every field is a String. A reply sending 120.5 unquoted is still kept as "120.5", so
             * callers compare or add values only after parsing, for example with new
             * BigDecimal(s), which fails on null or non-numeric text.
             */
            public static class TotalBeanX {

                private String original_money;
                private String dml_original_money;
                private String need_paid;
                private String dml_need_paid;
                private String discount_money;
                private String dml_discount_money;
                private String should_paid;
                private String dml_should_paid;
                private String have_paid;
                private String dml_have_paid;
                private String total_product;
                private String total_currency_info_0;
                /**
                 * Present here but not in TotalBean, so code reading both total classes cannot
                 * assume the same set of keys.
                 */
                private String dml_currency_id_usd;
                private String dml_currency_id_eur;
                private String dml_currency_id_rmb;

                public String getOriginal_money() {
                    return original_money;
                }

                public void setOriginal_money(String original_money) {
                    this.original_money = original_money;
                }

                public String getDml_original_money() {
                    return dml_original_money;
                }

                public void setDml_original_money(String dml_original_money) {
                    this.dml_original_money = dml_original_money;
                }

                public String getNeed_paid() {
                    return need_paid;
                }

                public void setNeed_paid(String need_paid) {
                    this.need_paid = need_paid;
                }

                public String getDml_need_paid() {
                    return dml_need_paid;
                }

                public void setDml_need_paid(String dml_need_paid) {
                    this.dml_need_paid = dml_need_paid;
                }

                public String getDiscount_money() {
                    return discount_money;
                }

                public void setDiscount_money(String discount_money) {
                    this.discount_money = discount_money;
                }

                public String getDml_discount_money() {
                    return dml_discount_money;
                }

                public void setDml_discount_money(String dml_discount_money) {
                    this.dml_discount_money = dml_discount_money;
                }

                /**
                 * Returns the literal text from JSON: a number 50 arrives as "50", and 50.10 keeps
                 * its trailing zero as "50.10". String comparison of such values therefore differs
                 * from numeric comparison.
                 */
                public String getShould_paid() {
                    return should_paid;
                }

                public void setShould_paid(String should_paid) {
                    this.should_paid = should_paid;
                }

                public String getDml_should_paid() {
                    return dml_should_paid;
                }

                public void setDml_should_paid(String dml_should_paid) {
                    this.dml_should_paid = dml_should_paid;
                }

                public String getHave_paid() {
                    return have_paid;
                }

                public void setHave_paid(String have_paid) {
                    this.have_paid = have_paid;
                }

                public String getDml_have_paid() {
                    return dml_have_paid;
                }

                public void setDml_have_paid(String dml_have_paid) {
                    this.dml_have_paid = dml_have_paid;
                }

                public void setTotal_product(String total_product) {
                    this.total_product = total_product;
                }

                public String getTotal_currency_info_0() {
                    return total_currency_info_0;
                }

                public void setTotal_currency_info_0(String total_currency_info_0) {
                    this.total_currency_info_0 = total_currency_info_0;
                }

                public String getDml_currency_id_usd() {
                    return dml_currency_id_usd;
                }

                public void setDml_currency_id_usd(String dml_currency_id_usd) {
                    this.dml_currency_id_usd = dml_currency_id_usd;
                }

                public String getDml_currency_id_eur() {
                    return dml_currency_id_eur;
                }

                public void setDml_currency_id_eur(String dml_currency_id_eur) {
                    this.dml_currency_id_eur = dml_currency_id_eur;
                }

                public String getDml_currency_id_rmb() {
                    return dml_currency_id_rmb;
                }

                public void setDml_currency_id_rmb(String dml_currency_id_rmb) {
                    this.dml_currency_id_rmb = dml_currency_id_rmb;
                }

                public static class CurrencyIdSumBeanX {

                    /**
                     * Reads the JSON key "1". The name one exists only on the Java side, so
                     * serializing with Gson writes "1" again.
                     */
                    @SerializedName("1")
                    private OneBeanX one;
                    /**
                     * Key "2"; left null when that key is absent.
                     */
                    @SerializedName("2")
                    private TwoBeanX two;
                    /**
                     * Key "3", mapped to ThreeBean. Its fields match those of OneBeanX and
                     * TwoBeanX in both name and type.
                     */
                    @SerializedName("3")
                    private ThreeBean three;

                    /**
                     * Null when key "1" was absent, so check the result before calling its
                     * getters.
                     */
                    public OneBeanX getOne() {
                        return one;
                    }

                    public void setOne(OneBeanX one) {
                        this.one = one;
                    }

                    public TwoBeanX getTwo() {
                        return two;
                    }

                    public void setTwo(TwoBeanX two) {
                        this.two = two;
                    }

                    public ThreeBean getThree() {
                        return three;
                    }

                    public void setThree(ThreeBean three) {
                        this.three = three;
                    }

                    /**
                     * Amount block for key "1". Amounts here are primitive int, unlike the double
                     * and String amounts elsewhere in this file. A reply value of 12 or "12"
                     * parses, 12.5 makes Gson throw a JsonSyntaxException, and a missing amount
                     * reads as 0.
                     */
                    public static class OneBeanX {

                        /**
                         * Holds whole numbers only, within int range, so a value above 2147483647
                         * also fails parsing. The matching dml_original_money String is stored
                         * apart and is never derived from it.
                         */
                        private int original_money;
                        private String dml_original_money;
                        private int need_paid;
                        private String dml_need_paid;
                        private int discount_money;
                        private String dml_discount_money;
                        private int should_paid;
                        private String dml_should_paid;
                        private int have_paid;
                        private String dml_have_paid;
                        /**
                         * Strings stored as sent. Nothing links currency_no to the key "1" under
                         * which this block arrived.
                         */
                        private String currency_no;
                        private String dml_currency_no;

                        public int getOriginal_money() {
                            return original_money;
                        }

                        public void setOriginal_money(int original_money) {
                            this.original_money = original_money;
                        }

                        public String getDml_original_money() {
                            return dml_original_money;
                        }

                        public void setDml_original_money(String dml_original_money) {
                            this.dml_original_money = dml_original_money;
                        }

                        public int getNeed_paid() {
                            return need_paid;
                        }

                        public void setNeed_paid(int need_paid) {
                            this.need_paid = need_paid;
                        }

                        public String getDml_need_paid() {
                            return dml_need_paid;
                        }

                        public void setDml_need_paid(String dml_need_paid) {
                            this.dml_need_paid = dml_need_paid;
                        }

                        public int getDiscount_money() {
                            return discount_money;
                        }

                        public void setDiscount_money(int discount_money) {
                            this.discount_money = discount_money;
                        }

                        public String getDml_discount_money() {
                            return dml_discount_money;
                        }

                        public void setDml_discount_money(String dml_discount_money) {
                            this.dml_discount_money = dml_discount_money;
                        }

                        public int getShould_paid() {
                            return should_paid;
                        }

                        public void setShould_paid(int should_paid) {
                            this.should_paid = should_paid;
                        }

                        public String getDml_should_paid() {
                            return dml_should_paid;
                        }

                        public void setDml_should_paid(String dml_should_paid) {
                            this.dml_should_paid = dml_should_paid;
                        }

                        public int getHave_paid() {
                            return have_paid;
                        }

                        public void setHave_paid(int have_paid) {
                            this.have_paid = have_paid;
                        }

                        public String getDml_have_paid() {
                            return dml_have_paid;
                        }

                        public void setDml_have_paid(String dml_have_paid) {
                            this.dml_have_paid = dml_have_paid;
                        }

                        public String getCurrency_no() {
                            return currency_no;
                        }

                        public void setCurrency_no(String currency_no) {
                            this.currency_no = currency_no;
                        }

                        public String getDml_currency_no() {
                            return dml_currency_no;
                        }

                        public void setDml_currency_no(String dml_currency_no) {
                            this.dml_currency_no = dml_currency_no;
                        }
                    }

                    /**
                     * Amount block for key "2", with the same twelve fields and parsing rules as
                     * OneBeanX. Editing one of the three classes does not change the others, so
                     * they have to be kept aligned by hand.
                     */
                    public static class TwoBeanX {

                        private int original_money;
                        private String dml_original_money;
                        private int need_paid;
                        private String dml_need_paid;
                        private int discount_money;
                        private String dml_discount_money;
                        private int should_paid;
                        private String dml_should_paid;
                        private int have_paid;
                        private String dml_have_paid;
                        private String currency_no;
                        private String dml_currency_no;

                        public int getOriginal_money() {
                            return original_money;
                        }

                        public void setOriginal_money(int original_money) {
                            this.original_money = original_money;
                        }

                        public String getDml_original_money() {
                            return dml_original_money;
                        }

                        public void setDml_original_money(String dml_original_money) {
                            this.dml_original_money = dml_original_money;
                        }

                        public int getNeed_paid() {
                            return need_paid;
                        }

                        public void setNeed_paid(int need_paid) {
                            this.need_paid = need_paid;
                        }

                        public String getDml_need_paid() {
                            return dml_need_paid;
                        }

                        public void setDml_need_paid(String dml_need_paid) {
                            this.dml_need_paid = dml_need_paid;
                        }

                        public int getDiscount_money() {
                            return discount_money;
                        }

                        public void setDiscount_money(int discount_money) {
                            this.discount_money = discount_money;
                        }

                        public String getDml_discount_money() {
                            return dml_discount_money;
                        }

                        public void setDml_discount_money(String dml_discount_money) {
                            this.dml_discount_money = dml_discount_money;
                        }

                        public int getShould_paid() {
                            return should_paid;
                        }

                        public void setShould_paid(int should_paid) {
                            this.should_paid = should_paid;
                        }

                        public String getDml_should_paid() {
                            return dml_should_paid;
                        }

                        public void setDml_should_paid(String dml_should_paid) {
                            this.dml_should_paid = dml_should_paid;
                        }

                        public int getHave_paid() {
                            return have_paid;
                        }

                        public void setHave_paid(int have_paid) {
                            this.have_paid = have_paid;
                        }

                        public String getDml_have_paid() {
                            return dml_have_paid;
                        }

                        public void setDml_have_paid(String dml_have_paid) {
                            this.dml_have_paid = dml_have_paid;
                        }

                        public String getCurrency_no() {
                            return currency_no;
                        }

                        public void setCurrency_no(String currency_no) {
                            this.currency_no = currency_no;
                        }

                        public String getDml_currency_no() {
                            return dml_currency_no;
                        }

                        public void setDml_currency_no(String dml_currency_no) {
                            this.dml_currency_no = dml_currency_no;
                        }
                    }

                    /**
                     * Amount block for key "3", field for field the same as OneBeanX and TwoBeanX,
                     * with int amounts that stay 0 when missing.
                     */
                    public static class ThreeBean {

                        private int original_money;
                        private String dml_original_money;
                        private int need_paid;
                        private String dml_need_paid;
                        private int discount_money;
                        private String dml_discount_money;
                        private int should_paid;
                        private String dml_should_paid;
                        private int have_paid;
                        private String dml_have_paid;
                        private String currency_no;
                        private String dml_currency_no;

                        public int getOriginal_money() {
                            return original_money;
                        }

                        public void setOriginal_money(int original_money) {
                            this.original_money = original_money;
                        }

                        public String getDml_original_money() {
                            return dml_original_money;
                        }

                        public void setDml_original_money(String dml_original_money) {
                            this.dml_original_money = dml_original_money;
                        }

                        public int getNeed_paid() {
                            return need_paid;
                        }

                        public void setNeed_paid(int need_paid) {
                            this.need_paid = need_paid;
                        }

                        public String getDml_need_paid() {
                            return dml_need_paid;
                        }

                        public void setDml_need_paid(String dml_need_paid) {
                            this.dml_need_paid = dml_need_paid;
                        }

                        public int getDiscount_money() {
                            return discount_money;
                        }

                        public void setDiscount_money(int discount_money) {
                            this.discount_money = discount_money;
                        }

                        public String getDml_discount_money() {
                            return dml_discount_money;
                        }

                        public void setDml_discount_money(String dml_discount_money) {
                            this.dml_discount_money = dml_discount_money;
                        }

                        public int getShould_paid() {
                            return should_paid;
                        }

                        public void setShould_paid(int should_paid) {
                            this.should_paid = should_paid;
                        }

                        public String getDml_should_paid() {
                            return dml_should_paid;
                        }

                        public void setDml_should_paid(String dml_should_paid) {
                            this.dml_should_paid = dml_should_paid;
                        }

                        public int getHave_paid() {
                            return have_paid;
                        }

                        public void setHave_paid(int have_paid) {
                            this.have_paid = have_paid;
                        }

                        public String getDml_have_paid() {
                            return dml_have_paid;
                        }

                        public void setDml_have_paid(String dml_have_paid) {
                            this.dml_have_paid = dml_have_paid;
                        }

                        public String getCurrency_no() {
                            return currency_no;
                        }

                        public void setCurrency_no(String currency_no) {
                            this.currency_no = currency_no;
                        }

                        public String getDml_currency_no() {
                            return dml_currency_no;
                        }

                        public void setDml_currency_no(String dml_currency_no) {
                            this.dml_currency_no = dml_currency_no;
                        }
                    }
                }
            }

            /**
             * One row of the page, with every value a String except edit_comments. Numbers, flags
             * and dates are all held as text, so comparing amounts, testing is_close or ordering
             * by paid_date all need conversion in the caller.
             */
            public static class ListBean {

                /**
                 * Identifiers such as account_no, basic_id, client_id and comp_id are Strings. A
                 * numeric id like 42 in JSON is stored as "42", so equality checks must use
                 * equals, not ==.
                 */
                private String account_no;
                private String basic_id;
                private String basic_name;
                private String befor_rate;
                private String client_id;
                private String client_iva;
                private String client_name;
                private String client_no;
                private String comments;
                private String comp_email;
                private String comp_id;
                private String comp_name;
                private String comp_no;
                private String contact;
                /**
                 * Three separate currency values. Nothing here checks that they agree with one
                 * another or with currency_no in the per-currency blocks.
                 */
                private String currency_id;
                private String currency_name;
                private String currency_no;
                private String dd_income_type;
                private String dd_object_type;
                /**
                 * Plain amounts are followed by their dml_ and edml_ String partners. Each maps
                 * its own key, and none is derived from another inside this class.
                 */
                private String discount_money;
                private String dml_discount_money;
                private String dml_have_paid;
                private String dml_need_paid;
                private String dml_original_money;
                private String dml_should_paid;
                private String dml_total_need_paid;
                /**
                 * Declared as Object, so its Java type follows the JSON value: text gives a
                 * String, a number a Double, an array a List, an object a Map, and null stays
                 * null.
                 */
                private Object edit_comments;
                /**
                 * The edml_ variants map keys of their own, so a reply that sends only dml_ values
                 * leaves all of these null.
                 */
                private String edml_discount_money;
                private String edml_have_paid;
                private String edml_need_paid;
                private String edml_original_money;
                private String edml_should_paid;
                private String edml_total_need_paid;
                private String email;
                /**
                 * fmd_paid_date and paid_date are two independent Strings; neither is parsed or
                 * derived from the other.
                 */
                private String fmd_paid_date;
                private String have_paid;
                private String income_type;
                /**
                 * Kept as a String rather than a boolean, so a quoted flag, a bare number and a
                 * JSON boolean all land here as text: 1 becomes "1" and true becomes "true".
                 * Callers test it with equals.
                 */
                private String is_close;
                private String iva;
                private String mobile;
                private String need_paid;
                private String object_id;
                private String object_type;
                private String object_type_extend;
                private String operate_id;
                private String original_money;
                private String paid_date;
                private String paid_id;
                private String paid_type;
                private String should_paid;
                private String state;
                /**
                 * total_need_paid and its dml_ and edml_ partners are stored as received; this
                 * class never sums the row amounts into it.
                 */
                private String total_need_paid;
                /**
                 * Stored as received, with no URL parsing or checking.
                 */
                private String web_url;

                public String getAccount_no() {
                    return account_no;
                }

                public void setAccount_no(String account_no) {
                    this.account_no = account_no;
                }

                public String getBasic_id() {
                    return basic_id;
                }

                public void setBasic_id(String basic_id) {
                    this.basic_id = basic_id;
                }

                public String getBasic_name() {
                    return basic_name;
                }

                public void setBasic_name(String basic_name) {
                    this.basic_name = basic_name;
                }

                public String getBefor_rate() {
                    return befor_rate;
                }

                public void setBefor_rate(String befor_rate) {
                    this.befor_rate = befor_rate;
                }

                public String getClient_id() {
                    return client_id;
                }

                public void setClient_id(String client_id) {
                    this.client_id = client_id;
                }

                public String getClient_iva() {
                    return client_iva;
                }

                public void setClient_iva(String client_iva) {
                    this.client_iva = client_iva;
                }

                public String getClient_name() {
                    return client_name;
                }

                public void setClient_name(String client_name) {
                    this.client_name = client_name;
                }

                public String getClient_no() {
                    return client_no;
                }

                public void setClient_no(String client_no) {
                    this.client_no = client_no;
                }

                public String getComments() {
                    return comments;
                }

                public void setComments(String comments) {
                    this.comments = comments;
                }

                public String getComp_email() {
                    return comp_email;
                }

                public void setComp_email(String comp_email) {
                    this.comp_email = comp_email;
                }

                public String getComp_id() {
                    return comp_id;
                }

                public void setComp_id(String comp_id) {
                    this.comp_id = comp_id;
                }

                public String getComp_name() {
                    return comp_name;
                }

                public void setComp_name(String comp_name) {
                    this.comp_name = comp_name;
                }

                public String getComp_no() {
                    return comp_no;
                }

                public void setComp_no(String comp_no) {
                    this.comp_no = comp_no;
                }

                public String getContact() {
                    return contact;
                }

                public void setContact(String contact) {
                    this.contact = contact;
                }

                public String getCurrency_id() {
                    return currency_id;
                }

                public void setCurrency_id(String currency_id) {
                    this.currency_id = currency_id;
                }

                public String getCurrency_name() {
                    return currency_name;
                }

                public void setCurrency_name(String currency_name) {
                    this.currency_name = currency_name;
                }

                public String getCurrency_no() {
                    return currency_no;
                }

                public void setCurrency_no(String currency_no) {
                    this.currency_no = currency_no;
                }

                public String getDd_income_type() {
                    return dd_income_type;
                }

                public void setDd_income_type(String dd_income_type) {
                    this.dd_income_type = dd_income_type;
                }

                public String getDd_object_type() {
                    return dd_object_type;
                }

                public void setDd_object_type(String dd_object_type) {
                    this.dd_object_type = dd_object_type;
                }

                public String getDiscount_money() {
                    return discount_money;
                }

                public void setDiscount_money(String discount_money) {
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

                public String getDml_total_need_paid() {
                    return dml_total_need_paid;
                }

                public void setDml_total_need_paid(String dml_total_need_paid) {
                    this.dml_total_need_paid = dml_total_need_paid;
                }

                /**
                 * Returns whatever Gson built for edit_comments. A cast to String throws
                 * ClassCastException when the reply held a number, array or object, so check with
                 * instanceof first.
                 */
                public Object getEdit_comments() {
                    return edit_comments;
                }

                public void setEdit_comments(Object edit_comments) {
                    this.edit_comments = edit_comments;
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

                public String getEdml_total_need_paid() {
                    return edml_total_need_paid;
                }

                public void setEdml_total_need_paid(String edml_total_need_paid) {
                    this.edml_total_need_paid = edml_total_need_paid;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public String getFmd_paid_date() {
                    return fmd_paid_date;
                }

                public void setFmd_paid_date(String fmd_paid_date) {
                    this.fmd_paid_date = fmd_paid_date;
                }

                public String getHave_paid() {
                    return have_paid;
                }

                public void setHave_paid(String have_paid) {
                    this.have_paid = have_paid;
                }

                public String getIncome_type() {
                    return income_type;
                }

                public void setIncome_type(String income_type) {
                    this.income_type = income_type;
                }

                /**
                 * Returns text. A null check alone cannot distinguish its values, because "0" and
                 * "1" are both non-null and non-empty.
                 */
                public String getIs_close() {
                    return is_close;
                }

                public void setIs_close(String is_close) {
                    this.is_close = is_close;
                }

                public String getIva() {
                    return iva;
                }

                public void setIva(String iva) {
                    this.iva = iva;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getNeed_paid() {
                    return need_paid;
                }

                public void setNeed_paid(String need_paid) {
                    this.need_paid = need_paid;
                }

                public String getObject_id() {
                    return object_id;
                }

                public void setObject_id(String object_id) {
                    this.object_id = object_id;
                }

                public String getObject_type() {
                    return object_type;
                }

                public void setObject_type(String object_type) {
                    this.object_type = object_type;
                }

                public String getObject_type_extend() {
                    return object_type_extend;
                }

                public void setObject_type_extend(String object_type_extend) {
                    this.object_type_extend = object_type_extend;
                }

                public String getOperate_id() {
                    return operate_id;
                }

                public void setOperate_id(String operate_id) {
                    this.operate_id = operate_id;
                }

                public String getOriginal_money() {
                    return original_money;
                }

                public void setOriginal_money(String original_money) {
                    this.original_money = original_money;
                }

                public String getPaid_date() {
                    return paid_date;
                }

                public void setPaid_date(String paid_date) {
                    this.paid_date = paid_date;
                }

                public String getPaid_id() {
                    return paid_id;
                }

                public void setPaid_id(String paid_id) {
                    this.paid_id = paid_id;
                }

                public String getPaid_type() {
                    return paid_type;
                }

                public void setPaid_type(String paid_type) {
                    this.paid_type = paid_type;
                }

                public String getShould_paid() {
                    return should_paid;
                }

                public void setShould_paid(String should_paid) {
                    this.should_paid = should_paid;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getTotal_need_paid() {
                    return total_need_paid;
                }

                public void setTotal_need_paid(String total_need_paid) {
                    this.total_need_paid = total_need_paid;
                }

                public String getWeb_url() {
                    return web_url;
                }

                public void setWeb_url(String web_url) {
                    this.web_url = web_url;
                }
            }
        }
    }

    /**
     * Paging counters. firstRow, totalPages and nowPage are ints while listRows and totalRows are
     * Strings, so the two groups follow different parsing rules. No method here computes one
     * counter from another.
     */
    public static class PageInfoBean {

        /**
         * Primitive int; a missing key or a JSON null leaves 0.
         */
        private int firstRow;
        /**
         * A String, so arithmetic needs Integer.parseInt first; for example "20" becomes 20.
         * parseInt throws NumberFormatException on null or on non-integer text such as "20.0".
         */
        private String listRows;
        /**
         * Taken as given. This class does not recompute it from totalRows and listRows, so a reply
         * whose counts disagree is stored as it is.
         */
        private int totalPages;
        /**
         * A String even though it counts rows; a JSON number 45 arrives as "45".
         */
        private String totalRows;
        /**
         * Page number inside the paging block, separate from the top-level nowPage.
         */
        private int nowPage;

        public int getFirstRow() {
            return firstRow;
        }

        public void setFirstRow(int firstRow) {
            this.firstRow = firstRow;
        }

        public String getListRows() {
            return listRows;
        }

        public void setListRows(String listRows) {
            this.listRows = listRows;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public String getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }

        public int getNowPage() {
            return nowPage;
        }

        /**
         * Changes only this copy; ShouldCollectResp.nowPage keeps its previous value.
         */
        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }
    }
}
