/*
 * Holds one server reply for a paged list as fields that Gson fills by reflection. The root
 * carries the request status, paging, sort and clock values, and its list field leads to page
 * totals, page rows and a second row list. Data flows down from FactoryResp through ListBeanXX
 * into PageTotalBean, whose TotalBeanX and ListBean keep most money figures as text. Gson matches
 * each JSON key to a field name unless @SerializedName gives another key, and it writes fields
 * directly, so the setters run only when other code calls them. Apart from the null guard in
 * ListBeanXX.getList, every method here just reads or writes one field.
 */
package com.torritor.sellers.bean.factory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FactoryResp {

    private String debug;
    /**
     * Kept as the raw text of the reply; nothing in this class turns it into a time zone object,
     * so callers parse it themselves.
     */
    private String default_timezone;
    private String info;
    /**
     * Entry point to all row and total data. It stays null when the reply has no list key or sends
     * JSON null, so callers must check it before reaching into it.
     */
    private ListBeanXX list;
    /**
     * Filled from its own root key, separately from PageInfoBean.nowPage; nothing here keeps the
     * two equal. Being an int, it reads as 0 when the key is absent.
     */
    private int nowPage;
    /**
     * Declared as Object, so the JSON decides the runtime type: Gson makes a JSON object into a
     * Map, an array into a List and a number into a Double, so a value of 3 arrives as 3.0.
     */
    private Object order;
    private PageInfoBean pageInfo;
    /**
     * A primitive int, so a missing key leaves 0, and a value outside the int range or with a
     * fraction makes Gson's parse fail instead of being cut down.
     */
    private int request_id;
    /**
     * Read independently of sortType; nothing here checks that the two agree with each other or
     * with the order value.
     */
    private int sort;
    private String sortType;
    /**
     * Primitive, so an absent status reads as 0, which callers cannot tell apart from a 0 that the
     * server really sent.
     */
    private int status;
    /**
     * Both clock values stay as the server's text; no parsing or time zone conversion happens in
     * this class.
     */
    private String this_day;
    private String this_time;
    /**
     * Primitive flags, so a reply without these keys leaves both false. The two are filled from
     * separate keys and nothing here ties one to the other.
     */
    private boolean admin;
    private boolean super_admin;



    /**
     * Body of the reply. page_total holds the totals and rows for the page, total binds a separate
     * summary object, and list binds a row list of FactoryListBean; Gson fills each from its own
     * key.
     */
    public static class ListBeanXX {

        private PageTotalBean page_total;

        private TotalBean total;

        private List<FactoryListBean> list;

        /**
         * Never returns null: when the list key was absent or JSON null, a new empty ArrayList is
         * built on each call. That list is not stored, so items added to it are lost; call setList
         * to keep a list. A reply with an empty array and one with no list key both give a size of
         * 0 here.
         */
        public  List<FactoryListBean> getList() {
            return list==null?new ArrayList<FactoryListBean>():list;
        }

        /**
         * Stores the given list itself without copying, so later changes to it show through
         * getList. Passing null brings back the empty-list fallback.
         */
        public void setList( List<FactoryListBean> list) {
            this.list = list;
        }

        /**
         * Unlike getList, this passes null through when the reply has no page_total key, so a
         * chained call needs a null check.
         */
        public PageTotalBean getPage_total() {
            return page_total;
        }

        public void setPage_total(PageTotalBean page_total) {
            this.page_total = page_total;
        }

        /**
         * Returns null when the reply had no total key; no fallback object is built.
         */
        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }


        /**
         * Pairs the money totals for the page with the rows of the page. Both getters pass null
         * through when a key is missing; nothing here swaps in empty values.
         */
        public static class PageTotalBean {

            /**
             * Bound from the total key inside page_total, which is a different JSON object from
             * ListBeanXX.total.
             */
            private TotalBeanX total;

            /**
             * Rows of the page. An empty JSON array gives an empty list, while a missing key or
             * JSON null leaves this field null.
             */
            private List<ListBean> list;

            public TotalBeanX getTotal() {
                return total;
            }

            public void setTotal(TotalBeanX total) {
                this.total = total;
            }

            /**
             * Returns the stored list or null as it stands, with no empty-list fallback as in
             * ListBeanXX.getList.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Totals for the page. Every amount is a String, so Gson copies a JSON number as its
             * text, for example 1250.5 is stored as "1250.5", and callers must parse it before
             * doing arithmetic. A JSON true would be stored as "true".
             */
            public static class TotalBeanX {

                /**
                 * The five plain amounts and the five dml_ amounts are separate keys; this class
                 * stores each as sent and derives none from another.
                 */
                private String original_money;
                private String have_paid;
                private String discount_money;
                private String should_paid;
                private String need_paid;
                /**
                 * The three dml_currency_id_ fields come from three separate keys and are kept as
                 * text; nothing in this class links them to the per-currency beans below.
                 */
                private String dml_currency_id_rmb;
                private String dml_currency_id_usd;
                private String dml_currency_id_eur;
                private String dml_original_money;
                private String dml_have_paid;
                private String dml_discount_money;
                private String dml_need_paid;
                private String dml_should_paid;
                /**
                 * The trailing 0 is part of the JSON key, so the field name must keep it for Gson
                 * to match.
                 */
                private String total_currency_info_0;
                private String total_product;

                public String getOriginal_money() {
                    return original_money;
                }

                public void setOriginal_money(String original_money) {
                    this.original_money = original_money;
                }

                public String getHave_paid() {
                    return have_paid;
                }

                public void setHave_paid(String have_paid) {
                    this.have_paid = have_paid;
                }

                public String getDiscount_money() {
                    return discount_money;
                }

                public void setDiscount_money(String discount_money) {
                    this.discount_money = discount_money;
                }

                public String getShould_paid() {
                    return should_paid;
                }

                public void setShould_paid(String should_paid) {
                    this.should_paid = should_paid;
                }

                public String getNeed_paid() {
                    return need_paid;
                }

                public void setNeed_paid(String need_paid) {
                    this.need_paid = need_paid;
                }

                public String getDml_currency_id_rmb() {
                    return dml_currency_id_rmb;
                }

                public void setDml_currency_id_rmb(String dml_currency_id_rmb) {
                    this.dml_currency_id_rmb = dml_currency_id_rmb;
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

                public String getDml_original_money() {
                    return dml_original_money;
                }

                public void setDml_original_money(String dml_original_money) {
                    this.dml_original_money = dml_original_money;
                }

                public String getDml_have_paid() {
                    return dml_have_paid;
                }

                public void setDml_have_paid(String dml_have_paid) {
                    this.dml_have_paid = dml_have_paid;
                }

                public String getDml_discount_money() {
                    return dml_discount_money;
                }

                public void setDml_discount_money(String dml_discount_money) {
                    this.dml_discount_money = dml_discount_money;
                }

                public String getDml_need_paid() {
                    return dml_need_paid;
                }

                public void setDml_need_paid(String dml_need_paid) {
                    this.dml_need_paid = dml_need_paid;
                }

                public String getDml_should_paid() {
                    return dml_should_paid;
                }

                public void setDml_should_paid(String dml_should_paid) {
                    this.dml_should_paid = dml_should_paid;
                }

                public String getTotal_currency_info_0() {
                    return total_currency_info_0;
                }

                public void setTotal_currency_info_0(String total_currency_info_0) {
                    this.total_currency_info_0 = total_currency_info_0;
                }

                public void setTotal_product(String total_product) {
                    this.total_product = total_product;
                }


                /**
                 * Per-currency sums, keyed by currency id in the response.
                 */
                public static class CurrencyIdSumBeanX {

                    @SerializedName("1")
                    private Currency1Bean currency1;
                    /**
                     * Binds key "2"; the Java field name may change freely because the annotation,
                     * not the name, decides the key.
                     */
                    @SerializedName("2")
                    private Currency2Bean currency2;
                    /**
                     * Binds key "3"; removing the annotation would make Gson look for a key named
                     * currency3 instead.
                     */
                    @SerializedName("3")
                    private Currency3Bean currency3;

                    /**
                     * Returns null when the summed object had no "1" key, so a reply holding only
                     * one currency leaves the other two getters null.
                     */
                    public Currency1Bean getCurrency1() {
                        return currency1;
                    }

                    public void setCurrency1(Currency1Bean currency1) {
                        this.currency1 = currency1;
                    }

                    public Currency2Bean getCurrency2() {
                        return currency2;
                    }

                    public void setCurrency2(Currency2Bean currency2) {
                        this.currency2 = currency2;
                    }

                    public Currency3Bean getCurrency3() {
                        return currency3;
                    }

                    public void setCurrency3(Currency3Bean currency3) {
                        this.currency3 = currency3;
                    }

                    /**
                     * Sums for one currency. The five plain amounts are int while the dml_ amounts
                     * are String, so a JSON value such as 12.5 fits dml_original_money but makes
                     * Gson's int parse of original_money fail with an exception.
                     */
                    public static class Currency1Bean {

                        /**
                         * Primitive ints default to 0 when a key is absent, so a missing amount
                         * reads the same as a real zero amount.
                         */
                        private int original_money;
                        private int have_paid;
                        private int discount_money;
                        private int should_paid;
                        private int need_paid;
                        /**
                         * Text copies of amounts; a JSON number is stored as its digits, so
                         * "12.50" keeps its trailing zero only if the server sent it as a quoted
                         * string.
                         */
                        private String dml_original_money;
                        private String dml_have_paid;
                        private String dml_discount_money;
                        private String dml_should_paid;
                        private String dml_need_paid;
                        /**
                         * currency_no and dml_currency_no are separate keys, both kept as text;
                         * nothing here checks that they match.
                         */
                        private String currency_no;
                        private String dml_currency_no;

                        public int getOriginal_money() {
                            return original_money;
                        }

                        public void setOriginal_money(int original_money) {
                            this.original_money = original_money;
                        }

                        public int getHave_paid() {
                            return have_paid;
                        }

                        public void setHave_paid(int have_paid) {
                            this.have_paid = have_paid;
                        }

                        public int getDiscount_money() {
                            return discount_money;
                        }

                        public void setDiscount_money(int discount_money) {
                            this.discount_money = discount_money;
                        }

                        public int getShould_paid() {
                            return should_paid;
                        }

                        public void setShould_paid(int should_paid) {
                            this.should_paid = should_paid;
                        }

                        public int getNeed_paid() {
                            return need_paid;
                        }

                        public void setNeed_paid(int need_paid) {
                            this.need_paid = need_paid;
                        }

                        public String getDml_original_money() {
                            return dml_original_money;
                        }

                        public void setDml_original_money(String dml_original_money) {
                            this.dml_original_money = dml_original_money;
                        }

                        public String getDml_have_paid() {
                            return dml_have_paid;
                        }

                        public void setDml_have_paid(String dml_have_paid) {
                            this.dml_have_paid = dml_have_paid;
                        }

                        public String getDml_discount_money() {
                            return dml_discount_money;
                        }

                        public void setDml_discount_money(String dml_discount_money) {
                            this.dml_discount_money = dml_discount_money;
                        }

                        public String getDml_should_paid() {
                            return dml_should_paid;
                        }

                        public void setDml_should_paid(String dml_should_paid) {
                            this.dml_should_paid = dml_should_paid;
                        }

                        public String getDml_need_paid() {
                            return dml_need_paid;
                        }

                        public void setDml_need_paid(String dml_need_paid) {
                            this.dml_need_paid = dml_need_paid;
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
                     * Same fields and typing as Currency1Bean. Gson maps each of the three classes
                     * on its own, so a change to one layout must be repeated in the other two to
                     * keep the currencies consistent.
                     */
                    public static class Currency2Bean {

                        /**
                         * Int amounts, so absent keys read as 0 and fractional values make parsing
                         * fail, exactly as in Currency1Bean.
                         */
                        private int original_money;
                        private int have_paid;
                        private int discount_money;
                        private int should_paid;
                        private int need_paid;
                        private String dml_original_money;
                        private String dml_have_paid;
                        private String dml_discount_money;
                        private String dml_should_paid;
                        private String dml_need_paid;
                        private String currency_no;
                        private String dml_currency_no;

                        public int getOriginal_money() {
                            return original_money;
                        }

                        public void setOriginal_money(int original_money) {
                            this.original_money = original_money;
                        }

                        public int getHave_paid() {
                            return have_paid;
                        }

                        public void setHave_paid(int have_paid) {
                            this.have_paid = have_paid;
                        }

                        public int getDiscount_money() {
                            return discount_money;
                        }

                        public void setDiscount_money(int discount_money) {
                            this.discount_money = discount_money;
                        }

                        public int getShould_paid() {
                            return should_paid;
                        }

                        public void setShould_paid(int should_paid) {
                            this.should_paid = should_paid;
                        }

                        public int getNeed_paid() {
                            return need_paid;
                        }

                        public void setNeed_paid(int need_paid) {
                            this.need_paid = need_paid;
                        }

                        public String getDml_original_money() {
                            return dml_original_money;
                        }

                        public void setDml_original_money(String dml_original_money) {
                            this.dml_original_money = dml_original_money;
                        }

                        public String getDml_have_paid() {
                            return dml_have_paid;
                        }

                        public void setDml_have_paid(String dml_have_paid) {
                            this.dml_have_paid = dml_have_paid;
                        }

                        public String getDml_discount_money() {
                            return dml_discount_money;
                        }

                        public void setDml_discount_money(String dml_discount_money) {
                            this.dml_discount_money = dml_discount_money;
                        }

                        public String getDml_should_paid() {
                            return dml_should_paid;
                        }

                        public void setDml_should_paid(String dml_should_paid) {
                            this.dml_should_paid = dml_should_paid;
                        }

                        public String getDml_need_paid() {
                            return dml_need_paid;
                        }

                        public void setDml_need_paid(String dml_need_paid) {
                            this.dml_need_paid = dml_need_paid;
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
                     * Third copy of the same layout, bound to key "3"; keep its fields in step
                     * with Currency1Bean and Currency2Bean.
                     */
                    public static class Currency3Bean {

                        /**
                         * Int amounts; a key missing from the "3" object leaves 0 here.
                         */
                        private int original_money;
                        private int have_paid;
                        private int discount_money;
                        private int should_paid;
                        private int need_paid;
                        private String dml_original_money;
                        private String dml_have_paid;
                        private String dml_discount_money;
                        private String dml_should_paid;
                        private String dml_need_paid;
                        private String currency_no;
                        private String dml_currency_no;

                        public int getOriginal_money() {
                            return original_money;
                        }

                        public void setOriginal_money(int original_money) {
                            this.original_money = original_money;
                        }

                        public int getHave_paid() {
                            return have_paid;
                        }

                        public void setHave_paid(int have_paid) {
                            this.have_paid = have_paid;
                        }

                        public int getDiscount_money() {
                            return discount_money;
                        }

                        public void setDiscount_money(int discount_money) {
                            this.discount_money = discount_money;
                        }

                        public int getShould_paid() {
                            return should_paid;
                        }

                        public void setShould_paid(int should_paid) {
                            this.should_paid = should_paid;
                        }

                        public int getNeed_paid() {
                            return need_paid;
                        }

                        public void setNeed_paid(int need_paid) {
                            this.need_paid = need_paid;
                        }

                        public String getDml_original_money() {
                            return dml_original_money;
                        }

                        public void setDml_original_money(String dml_original_money) {
                            this.dml_original_money = dml_original_money;
                        }

                        public String getDml_have_paid() {
                            return dml_have_paid;
                        }

                        public void setDml_have_paid(String dml_have_paid) {
                            this.dml_have_paid = dml_have_paid;
                        }

                        public String getDml_discount_money() {
                            return dml_discount_money;
                        }

                        public void setDml_discount_money(String dml_discount_money) {
                            this.dml_discount_money = dml_discount_money;
                        }

                        public String getDml_should_paid() {
                            return dml_should_paid;
                        }

                        public void setDml_should_paid(String dml_should_paid) {
                            this.dml_should_paid = dml_should_paid;
                        }

                        public String getDml_need_paid() {
                            return dml_need_paid;
                        }

                        public void setDml_need_paid(String dml_need_paid) {
                            this.dml_need_paid = dml_need_paid;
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
             * One row of the page. Every value is kept as JSON text except edit_comments, and Gson
             * leaves null any field whose key the row lacks, so each getter in this class can
             * return null.
             */
            public static class ListBean {


                /**
                 * Kept as text; nothing here restricts it to a set of known values.
                 */
                private String paid_type;
                private String operate_id;

                /**
                 * The id fields are Strings, so a numeric JSON id such as 17 is stored as "17";
                 * compare ids as text or parse them first.
                 */
                private String comp_id;
                private String object_id;
                private String object_type;
                private String income_type;

                /**
                 * Contact fields are stored exactly as sent; no check on their form is done here.
                 */
                private String mobile;
                private String email;
                private String contact;
                private String account_no;
                /**
                 * Text, so whatever the server sends, number or word, is kept as its string form.
                 */
                private String state;
                /**
                 * A String, so a numeric id of 2 becomes "2"; it is kept apart from currency_no
                 * and currency_name, and nothing here checks that they agree.
                 */
                private String currency_id;
                /**
                 * Amounts are text: 300 from the JSON is stored as "300" and a fraction keeps its
                 * digits as sent, so callers parse before summing rows.
                 */
                private String original_money;
                private String discount_money;
                /**
                 * paid_date and fmd_paid_date come from separate keys; this class converts neither
                 * into the other.
                 */
                private String paid_date;
                /**
                 * A String rather than a boolean, so JSON true is stored as "true" and a number as
                 * its digits; callers must compare the text.
                 */
                private String is_close;
                private String comments;
                private String dml_original_money;
                private String dml_discount_money;
                /**
                 * total_need_paid and need_paid are separate keys; nothing here computes one from
                 * the other.
                 */
                private String total_need_paid;

                /**
                 * The dml_ amounts are kept beside the plain ones as separate text values; this
                 * bean derives none of them.
                 */
                private String dml_have_paid;
                private String dml_need_paid;
                private String dml_should_paid;
                private String dml_total_need_paid;
                private String have_paid;
                private String need_paid;
                private String should_paid;

                /**
                 * Kept as sent, next to object_type and dd_object_type, each filled from its own
                 * key.
                 */
                private String object_type_extend;
                private String basic_id;
                /**
                 * The dd_ fields are filled from their own keys, separately from income_type and
                 * object_type, with no mapping between them in this class.
                 */
                private String dd_income_type;
                private String dd_object_type;
                private String currency_no;
                private String currency_name;
                /**
                 * The edml_ group sits beside the dml_ group as separate keys; this bean stores
                 * both as received and derives neither from the other.
                 */
                private String edml_original_money;
                private String edml_discount_money;
                private String edml_total_need_paid;
                private String edml_need_paid;
                private String edml_should_paid;
                private String edml_have_paid;

                /**
                 * Stored as plain text; nothing here checks or builds a link from it.
                 */
                private String web_url;
                private String client_no;
                private String client_id;
                /**
                 * client_iva and iva are filled from separate keys and may differ; no code here
                 * links them.
                 */
                private String client_iva;
                private String paid_id;
                private String comp_no;
                private String comp_name;
                private String comp_email;
                /**
                 * Separate from paid_date; each holds its own key's text.
                 */
                private String fmd_paid_date;
                private String iva;
                private String befor_rate;
                private String client_name;
                private String basic_name;
                /**
                 * Object, like FactoryResp.order: Gson turns a JSON string into a String, an
                 * object into a Map and an array into a List, and JSON null leaves the field null.
                 */
                private Object edit_comments;

                public String getPaid_type() {
                    return paid_type;
                }

                public void setPaid_type(String paid_type) {
                    this.paid_type = paid_type;
                }

                public String getOperate_id() {
                    return operate_id;
                }

                public void setOperate_id(String operate_id) {
                    this.operate_id = operate_id;
                }


                public String getComp_id() {
                    return comp_id;
                }

                public void setComp_id(String comp_id) {
                    this.comp_id = comp_id;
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

                public String getIncome_type() {
                    return income_type;
                }

                public void setIncome_type(String income_type) {
                    this.income_type = income_type;
                }


                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public String getContact() {
                    return contact;
                }

                public void setContact(String contact) {
                    this.contact = contact;
                }

                public String getAccount_no() {
                    return account_no;
                }

                public void setAccount_no(String account_no) {
                    this.account_no = account_no;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getCurrency_id() {
                    return currency_id;
                }

                public void setCurrency_id(String currency_id) {
                    this.currency_id = currency_id;
                }

                public String getOriginal_money() {
                    return original_money;
                }

                public void setOriginal_money(String original_money) {
                    this.original_money = original_money;
                }

                public String getDiscount_money() {
                    return discount_money;
                }

                public void setDiscount_money(String discount_money) {
                    this.discount_money = discount_money;
                }


                public String getPaid_date() {
                    return paid_date;
                }

                public void setPaid_date(String paid_date) {
                    this.paid_date = paid_date;
                }

                public String getIs_close() {
                    return is_close;
                }

                public void setIs_close(String is_close) {
                    this.is_close = is_close;
                }

                public String getComments() {
                    return comments;
                }

                public void setComments(String comments) {
                    this.comments = comments;
                }

                public String getDml_original_money() {
                    return dml_original_money;
                }

                public void setDml_original_money(String dml_original_money) {
                    this.dml_original_money = dml_original_money;
                }

                public String getDml_discount_money() {
                    return dml_discount_money;
                }

                public void setDml_discount_money(String dml_discount_money) {
                    this.dml_discount_money = dml_discount_money;
                }

                public String getTotal_need_paid() {
                    return total_need_paid;
                }

                public void setTotal_need_paid(String total_need_paid) {
                    this.total_need_paid = total_need_paid;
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

                public String getHave_paid() {
                    return have_paid;
                }

                public void setHave_paid(String have_paid) {
                    this.have_paid = have_paid;
                }

                public String getNeed_paid() {
                    return need_paid;
                }

                public void setNeed_paid(String need_paid) {
                    this.need_paid = need_paid;
                }

                public String getShould_paid() {
                    return should_paid;
                }

                public void setShould_paid(String should_paid) {
                    this.should_paid = should_paid;
                }

                public String getObject_type_extend() {
                    return object_type_extend;
                }

                public void setObject_type_extend(String object_type_extend) {
                    this.object_type_extend = object_type_extend;
                }

                public String getBasic_id() {
                    return basic_id;
                }

                public void setBasic_id(String basic_id) {
                    this.basic_id = basic_id;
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

                public String getCurrency_no() {
                    return currency_no;
                }

                public void setCurrency_no(String currency_no) {
                    this.currency_no = currency_no;
                }

                public String getCurrency_name() {
                    return currency_name;
                }

                public void setCurrency_name(String currency_name) {
                    this.currency_name = currency_name;
                }

                public String getEdml_original_money() {
                    return edml_original_money;
                }

                public void setEdml_original_money(String edml_original_money) {
                    this.edml_original_money = edml_original_money;
                }

                public String getEdml_discount_money() {
                    return edml_discount_money;
                }

                public void setEdml_discount_money(String edml_discount_money) {
                    this.edml_discount_money = edml_discount_money;
                }

                public String getEdml_total_need_paid() {
                    return edml_total_need_paid;
                }

                public void setEdml_total_need_paid(String edml_total_need_paid) {
                    this.edml_total_need_paid = edml_total_need_paid;
                }

                public String getEdml_need_paid() {
                    return edml_need_paid;
                }

                public void setEdml_need_paid(String edml_need_paid) {
                    this.edml_need_paid = edml_need_paid;
                }

                public String getEdml_should_paid() {
                    return edml_should_paid;
                }

                public void setEdml_should_paid(String edml_should_paid) {
                    this.edml_should_paid = edml_should_paid;
                }

                public String getEdml_have_paid() {
                    return edml_have_paid;
                }

                public void setEdml_have_paid(String edml_have_paid) {
                    this.edml_have_paid = edml_have_paid;
                }

                public String getWeb_url() {
                    return web_url;
                }

                public void setWeb_url(String web_url) {
                    this.web_url = web_url;
                }

                public String getClient_no() {
                    return client_no;
                }

                public void setClient_no(String client_no) {
                    this.client_no = client_no;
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

                public String getPaid_id() {
                    return paid_id;
                }

                public void setPaid_id(String paid_id) {
                    this.paid_id = paid_id;
                }

                public String getComp_no() {
                    return comp_no;
                }

                public void setComp_no(String comp_no) {
                    this.comp_no = comp_no;
                }

                public String getComp_name() {
                    return comp_name;
                }

                public void setComp_name(String comp_name) {
                    this.comp_name = comp_name;
                }

                public String getComp_email() {
                    return comp_email;
                }

                public void setComp_email(String comp_email) {
                    this.comp_email = comp_email;
                }

                public String getFmd_paid_date() {
                    return fmd_paid_date;
                }

                public void setFmd_paid_date(String fmd_paid_date) {
                    this.fmd_paid_date = fmd_paid_date;
                }

                public String getIva() {
                    return iva;
                }

                public void setIva(String iva) {
                    this.iva = iva;
                }

                public String getBefor_rate() {
                    return befor_rate;
                }

                public void setBefor_rate(String befor_rate) {
                    this.befor_rate = befor_rate;
                }

                public String getClient_name() {
                    return client_name;
                }

                public void setClient_name(String client_name) {
                    this.client_name = client_name;
                }

                public String getBasic_name() {
                    return basic_name;
                }

                public void setBasic_name(String basic_name) {
                    this.basic_name = basic_name;
                }

                /**
                 * The runtime type depends on the JSON shape, so callers must check it with
                 * instanceof before casting.
                 */
                public Object getEdit_comments() {
                    return edit_comments;
                }

                public void setEdit_comments(Object edit_comments) {
                    this.edit_comments = edit_comments;
                }
            }
        }


        /**
         * Target of ListBeanXX.total; Gson fills only fields whose names match keys in that object
         * and skips the rest.
         */
        public static class TotalBean {

            private String original_money_placeholder_unused;
        }

    }

    /**
     * Paging state of the reply. firstRow, nowPage and totalPages are int while listRows and
     * totalRows are String, so the two text values must be parsed before any paging arithmetic.
     */
    public static class PageInfoBean {

        /**
         * Gson's int reading also accepts a quoted number, so both 40 and "40" give 40, while a
         * non-numeric string makes parsing fail.
         */
        private int firstRow;
        /**
         * Text, so a JSON number 20 is stored as "20"; parse it before using it as a page size.
         */
        private String listRows;
        private int nowPage;
        /**
         * A missing key leaves 0, so callers looping up to this value do nothing for a reply
         * without it.
         */
        private int totalPages;
        /**
         * Text, so a count of 45 arrives as "45"; Integer.parseInt on an empty or absent value
         * would throw, so check for null and empty first.
         */
        private String totalRows;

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

        public int getNowPage() {
            return nowPage;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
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
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Can return null, unlike ListBeanXX.getList, so a chain like getList().getList() needs a null
     * check on the first call.
     */
    public ListBeanXX getList() {
        return list;
    }

    /**
     * Replaces the whole body by reference; the given object is stored, not copied.
     */
    public void setList(ListBeanXX list) {
        this.list = list;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    /**
     * The runtime type follows the JSON shape, as described on the field, so inspect it before
     * casting.
     */
    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    /**
     * Returns null when the reply had no pageInfo key; no default paging object is built.
     */
    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * A 0 here may mean the key was missing, since the primitive field starts at 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThis_day() {
        return this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    /**
     * Gson binds the field admin, not this accessor, so the JSON key stays admin even though the
     * getter is named isAdmin.
     */
    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    /**
     * Same binding rule: the JSON key is super_admin, taken from the field name rather than this
     * method.
     */
    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }
}
