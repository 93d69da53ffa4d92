/*
 * Holds a per-client trading summary as plain data. An outer wrapper carries a list of client
 * rows. Each row carries identity fields, String counts and amounts under plain, dml and edml
 * prefixes, and two nested lists of per-company money records. Nothing here computes, parses or
 * validates: every value is a String stored and returned as given, so an unset field reads back as
 * null, and any numeric text must be parsed by whoever reads it. Data goes in through setters and
 * out through getters, and lists are held by reference, so changing a list after setting it
 * changes what the bean returns.
 */
package com.torritor.sellers.bean.analysis.manage;

import java.util.List;

public class TradingClientBean {

    /**
     * Null until setList is called; getList then returns this same list instance rather than a
     * copy.
     */
    private List<TradingClientList> list;

    public List<TradingClientList> getList() {
        return list;
    }

    /**
     * Replaces the whole list without merging it with earlier rows, and accepts null, which makes
     * getList return null again.
     */
    public void setList(List<TradingClientList> list) {
        this.list = list;
    }

    /**
     * One client row. It is static nested, so it can be created as new
     * TradingClientBean.TradingClientList() without an enclosing TradingClientBean instance.
     */
    public static class TradingClientList{

        /**
         * Identity fields for the client; no uniqueness is enforced, so one list may hold two rows
         * with the same client_id.
         */
        private String client_id;
        private String client_name;
        private String client_no;
        private String client_iva;
        private String comp_email;
        /**
         * Counts and amounts are Strings, so sums and comparisons need parsing first; compared as
         * text, "10" sorts before "9", the reverse of their numeric order.
         */
        private String quantity;
        private String sale_money;
        private String sale_quantity;

        /**
         * The dml_ and edml_ groups mirror quantity, sale_money and sale_quantity under their own
         * prefixes; nothing ties their values to the unprefixed fields or to each other.
         */
        private String product_qn;
        private String dml_quantity;
        private String dml_sale_money;
        private String dml_sale_quantity;
        private String edml_quantity;
        private String edml_sale_money;
        private String edml_sale_quantity;

        /**
         * Getters return the stored field as is, null included; none of them substitutes a
         * default.
         */
        public String getClient_id() {
            return client_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getClient_no() {
            return client_no;
        }

        public String getClient_iva() {
            return client_iva;
        }

        public String getComp_email() {
            return comp_email;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSale_money() {
            return sale_money;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public String getProduct_qn() {
            return product_qn;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        /**
         * Setters overwrite without checks, so passing null clears a field, and non-numeric text
         * passed to a money or quantity field is accepted.
         */
        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public void setClient_no(String client_no) {
            this.client_no = client_no;
        }

        public void setClient_iva(String client_iva) {
            this.client_iva = client_iva;
        }

        public void setComp_email(String comp_email) {
            this.comp_email = comp_email;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public void setProduct_qn(String product_qn) {
            this.product_qn = product_qn;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        /**
         * Arrears records for this row, null until setClient_arrears is called, so a reader needs
         * a null check before iterating.
         */
        private List<ClientArrearsBean> client_arrears;

        /**
         * Handled like client_arrears but typed to ClientReceiptBean, so the two lists cannot be
         * swapped even though their element classes declare identical fields.
         */
        private List<ClientReceiptBean> client_receipt;

        /**
         * Returns the held list itself, so adding to the result adds records to this row.
         */
        public List<ClientArrearsBean> getClient_arrears() {
            return client_arrears;
        }

        public void setClient_arrears(List<ClientArrearsBean> client_arrears) {
            this.client_arrears = client_arrears;
        }

        public List<ClientReceiptBean> getClient_receipt() {
            return client_receipt;
        }

        public void setClient_receipt(List<ClientReceiptBean> client_receipt) {
            this.client_receipt = client_receipt;
        }

        /**
         * Per-company money record with currency details. Its twelve fields match
         * ClientReceiptBean one for one, but no shared supertype links the two, so adding a field
         * to one class leaves the other unchanged.
         */
        public static class ClientArrearsBean {

            private String comp_id;
            private String comp_no;
            private String comp_name;
            /**
             * money, dml_money and edml_money are three separate String amounts; none is derived
             * from another here.
             */
            private String money;
            private String iva;
            //符号
            private String currency_symbol;
            //单位
            private String currency_name;
            //单位code
            private String currency_no;
            /**
             * Kept beside currency_no, with no check that the two refer to the same currency.
             */
            private String currency_id;
            //并网
            private String web_url;

            private String edml_money;
            private String dml_money;

            public String getComp_id() {
                return comp_id;
            }

            public void setComp_id(String comp_id) {
                this.comp_id = comp_id;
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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getIva() {
                return iva;
            }

            public void setIva(String iva) {
                this.iva = iva;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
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

            public String getCurrency_id() {
                return currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }

            public String getEdml_money() {
                return edml_money;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }
        }

        /**
         * Same shape as ClientArrearsBean but a distinct type, so converting one into the other
         * means copying each of the twelve fields by hand.
         */
        public static class ClientReceiptBean {

            private String comp_id;
            private String comp_no;
            private String comp_name;
            private String money;
            private String iva;
            //符号
            private String currency_symbol;
            //单位
            private String currency_name;
            //单位code
            private String currency_no;
            private String currency_id;
            //并网
            private String web_url;

            /**
             * As in ClientArrearsBean, these sit beside money with no relation enforced between
             * the three amounts.
             */
            private String edml_money;
            private String dml_money;

            public String getComp_id() {
                return comp_id;
            }

            public void setComp_id(String comp_id) {
                this.comp_id = comp_id;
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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getIva() {
                return iva;
            }

            public void setIva(String iva) {
                this.iva = iva;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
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

            public String getCurrency_id() {
                return currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }

            public String getEdml_money() {
                return edml_money;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }
        }

    }
}
