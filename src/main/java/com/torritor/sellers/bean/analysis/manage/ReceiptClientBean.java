/*
 * Holds a client receipts result in two parts: a list of TotalBeanX summary rows and a list of
 * ReceiptClientList rows. Each ReceiptClientList carries its own list of FundsBeanX entries with
 * currency and paid amount fields. Data nests strictly downward, from this bean to its rows to
 * their funds. No method computes totals from the rows; totals and rows are set independently. The
 * two top-level getters and the four link getters replace null with an empty list or empty string,
 * while the rest return null when unset. Amounts are text except FundsBeanX.need_paid, which is a
 * double.
 */
package com.torritor.sellers.bean.analysis.manage;

import java.util.ArrayList;
import java.util.List;

public class ReceiptClientBean {

    /**
     * total and list start as null. Read them through getTotal and getList, which never return
     * null.
     */
    private List<TotalBeanX> total;
    private List<ReceiptClientList> list;

    public List<ReceiptClientList> getList() {
        // A fresh empty ArrayList is returned on each null read and is not stored, so adding items
        // to it leaves the bean unchanged, and a later call again returns a new empty list. Once a
        // list has been set, that same list object is returned, and edits to it do change the
        // bean.
        if(list == null) return new ArrayList<>();
        return list;
    }

    public List<TotalBeanX> getTotal() {
        // Follows the same rule as getList. For example, with total unset, getTotal().add(x)
        // followed by getTotal().size() yields 0; use setTotal to attach entries.
        if(total == null) return new ArrayList<>();
        return total;
    }

    public void setList(List<ReceiptClientList> list) {
        this.list = list;
    }

    public void setTotal(List<TotalBeanX> total) {
        this.total = total;
    }

    /**
     * One summary row holding plain and dml_ variants of currency number, symbol, have_paid and
     * need_paid. All are stored as independent strings with no null substitution. Here need_paid
     * is a String, unlike FundsBeanX.need_paid, so code moving values between the two must
     * convert.
     */
    public static class TotalBeanX {
        private String currency_no;
        private String dml_currency_no;
        private String have_paid;
        private String currency_symbol;
        private String need_paid;
        private String dml_have_paid;
        private String dml_currency_symbol;
        private String dml_need_paid;

        public String getCurrency_no() {
            return currency_no;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public String getDml_currency_no() {
            return dml_currency_no;
        }

        public String getDml_currency_symbol() {
            return dml_currency_symbol;
        }

        public String getDml_have_paid() {
            return dml_have_paid;
        }

        public String getDml_need_paid() {
            return dml_need_paid;
        }

        public String getHave_paid() {
            return have_paid;
        }

        public String getNeed_paid() {
            return need_paid;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public void setDml_currency_no(String dml_currency_no) {
            this.dml_currency_no = dml_currency_no;
        }

        public void setDml_currency_symbol(String dml_currency_symbol) {
            this.dml_currency_symbol = dml_currency_symbol;
        }

        public void setDml_have_paid(String dml_have_paid) {
            this.dml_have_paid = dml_have_paid;
        }

        public void setDml_need_paid(String dml_need_paid) {
            this.dml_need_paid = dml_need_paid;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }
    }

    /**
     * One client row, holding client fields, sale dates and document links beside its own list of
     * funds entries.
     */
    public static class ReceiptClientList {

        private String client_iva;
        private String client_name;
        private String client_id;
        private String sale_date;
        private String comp_email;
        private String client_no;
        private String arrear_url;
        private String arrear_url_title;
        /**
         * funds has no null guard. Unlike getList at the top level, getFunds returns null when
         * unset, so loops over it must check first.
         */
        private List<FundsBeanX> funds;
        private String receipt_url_title;
        private String fmd_sale_date;
        private String receipt_url;

        public String getArrear_url() {
            // The link getters for arrear_url, arrear_url_title, receipt_url and receipt_url_title
            // return an empty string for null. An empty result therefore means either no value was
            // set or an empty value was stored.
            if(arrear_url == null) return "";
            return arrear_url;
        }

        public String getArrear_url_title() {
            if(arrear_url_title == null) return "";
            return arrear_url_title;
        }

        public String getClient_id() {
            return client_id;
        }

        public String getClient_iva() {
            return client_iva;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getClient_no() {
            return client_no;
        }

        public String getComp_email() {
            return comp_email;
        }

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public List<FundsBeanX> getFunds() {
            return funds;
        }

        public String getReceipt_url() {
            if(receipt_url == null) return "";
            return receipt_url;
        }

        public String getReceipt_url_title() {
            if(receipt_url_title == null) return "";
            return receipt_url_title;
        }

        public String getSale_date() {
            return sale_date;
        }

        public void setArrear_url(String arrear_url) {
            this.arrear_url = arrear_url;
        }

        public void setArrear_url_title(String arrear_url_title) {
            this.arrear_url_title = arrear_url_title;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setClient_iva(String client_iva) {
            this.client_iva = client_iva;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public void setClient_no(String client_no) {
            this.client_no = client_no;
        }

        public void setComp_email(String comp_email) {
            this.comp_email = comp_email;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }

        public void setFunds(List<FundsBeanX> funds) {
            this.funds = funds;
        }

        public void setReceipt_url(String receipt_url) {
            this.receipt_url = receipt_url;
        }

        public void setReceipt_url_title(String receipt_url_title) {
            this.receipt_url_title = receipt_url_title;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        /**
         * One funds entry. The type is static, so an entry holds no reference to the row whose
         * list contains it.
         */
        public static class FundsBeanX {

            private String currency_no;
            private String currency_symbol;
            private String currency_id;
            private String dml_have_paid;
            private String have_paid;
            /**
             * need_paid is a primitive double, so it starts at 0.0 and cannot be null. An entry
             * whose need_paid was never set reads the same as one holding a real zero. Callers
             * that add these values get binary rounding, for example 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double need_paid;
            private String edml_have_paid;
            private String dml_need_paid;
            private String currency_name;
            private String edml_need_paid;
            /**
             * These client fields repeat those of the enclosing ReceiptClientList but are stored
             * separately. Nothing here keeps the two in step, so each must be set on the funds
             * entry itself.
             */
            private String client_id;
            private String client_no;
            private String client_name;
            private String client_iva;
            private String comp_email;

            public String getClient_id() {
                return client_id;
            }

            public String getClient_iva() {
                return client_iva;
            }

            public String getClient_name() {
                return client_name;
            }

            public String getClient_no() {
                return client_no;
            }

            public String getComp_email() {
                return comp_email;
            }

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

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public String getEdml_have_paid() {
                return edml_have_paid;
            }

            public String getEdml_need_paid() {
                return edml_need_paid;
            }

            public String getHave_paid() {
                return have_paid;
            }

            /**
             * Returns 0.0 when setNeed_paid was never called. By contrast, have_paid and the dml_
             * and edml_ variants stay strings and return null when unset.
             */
            public double getNeed_paid() {
                return need_paid;
            }

            public void setClient_id(String client_id) {
                this.client_id = client_id;
            }

            public void setClient_iva(String client_iva) {
                this.client_iva = client_iva;
            }

            public void setClient_name(String client_name) {
                this.client_name = client_name;
            }

            public void setClient_no(String client_no) {
                this.client_no = client_no;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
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

            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public void setEdml_have_paid(String edml_have_paid) {
                this.edml_have_paid = edml_have_paid;
            }

            public void setEdml_need_paid(String edml_need_paid) {
                this.edml_need_paid = edml_need_paid;
            }

            public void setHave_paid(String have_paid) {
                this.have_paid = have_paid;
            }

            /**
             * Takes a double, so a text amount must be parsed before the call; for example,
             * Double.parseDouble("12.50") gives 12.5.
             */
            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
            }
        }
    }
}
