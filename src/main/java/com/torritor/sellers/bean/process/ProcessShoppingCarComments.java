/*
 * Models a response of reference entries: info text, an int status, and an RsBean with two lists,
 * one of sale-order entries and one of production-order entries. Both entry types hold product,
 * price, client and comment fields as Strings; the production entry adds internal_no,
 * relation_type and production_order_no, while only the sale entry has relation_no. Nothing here
 * converts between the two types or fills defaults, so absent values and unset lists read back as
 * null.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

/**
 * 参考信息
 */

public class ProcessShoppingCarComments {

    private String info;
    private RsBean rs;
    /**
     * A primitive int, so an unset status reads 0 rather than null.
     */
    private int status;

    public String getInfo() {
        return info;
    }

    public RsBean getRs() {
        return rs;
    }

    public int getStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Replaces the whole RsBean, both lists with it.
     */
    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds the two lists side by side; they are independent, and nothing links an entry in one to
     * an entry in the other.
     */
    public static class RsBean {
        private List<AppSaleOrderBean> app_sale_order;
        private List<ProductionOrderBean> production_order;

        /**
         * Returns the stored list itself, not a copy, and null when none was set, so callers
         * iterate only after a null check.
         */
        public List<AppSaleOrderBean> getApp_sale_order() {
            return app_sale_order;
        }

        /**
         * Same as getApp_sale_order: direct reference, null when unset.
         */
        public List<ProductionOrderBean> getProduction_order() {
            return production_order;
        }

        public void setApp_sale_order(List<AppSaleOrderBean> app_sale_order) {
            this.app_sale_order = app_sale_order;
        }

        public void setProduction_order(List<ProductionOrderBean> production_order) {
            this.production_order = production_order;
        }

        /**
         * A sale-order reference entry; compared with ProductionOrderBean it has relation_no but
         * lacks internal_no, relation_type and production_order_no, so code handling both types
         * can rely only on the fields both declare.
         */
        public static class AppSaleOrderBean {

            /**
             * object_id, relation_id and link_no are separate identifiers stored as given; none is
             * derived from another.
             */
            private String object_id;
            /**
             * comments and edit_comments are two independent texts; setting one never changes the
             * other.
             */
            private String comments;
            private String relation_id;
            private String product_no;
            private String link_no;
            /**
             * Prices are Strings, so arithmetic needs parsing, which throws on null or non-numeric
             * text.
             */
            private String retail_price;
            private String wholesale_price;
            private String factory_id;
            private String product_name;
            private String sale_price;
            private String edit_comments;
            private String product_id;
            /**
             * Client fields sit on each entry, so two entries for the same client each hold their
             * own values and nothing here keeps them in step.
             */
            private String client_name;
            private String client_no;
            private String client_id;
            private String client_iva;
            private String comp_email;
            /**
             * relation_no exists only on this entry type; ProductionOrderBean has no counterpart.
             */
            private String relation_no;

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

            /**
             * Returns only comments; edit_comments is a separate field with its own getter.
             */
            public String getComments() {
                return comments;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getEdit_comments() {
                return edit_comments;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getLink_no() {
                return link_no;
            }

            public String getObject_id() {
                return object_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_no() {
                return product_no;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public String getRelation_no() {
                return relation_no;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getWholesale_price() {
                return wholesale_price;
            }

            /**
             * Sets client_id alone; client_no, client_name and client_iva are separate fields and
             * stay as they were, so switching the client means setting each of them.
             */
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

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            /**
             * Writes edit_comments alone; comments keeps its earlier value.
             */
            public void setEdit_comments(String edit_comments) {
                this.edit_comments = edit_comments;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setLink_no(String link_no) {
                this.link_no = link_no;
            }

            public void setObject_id(String object_id) {
                this.object_id = object_id;
            }

            /**
             * Changing product_id does not update product_no, product_name or the prices; each is
             * set on its own.
             */
            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setProduct_no(String product_no) {
                this.product_no = product_no;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }

            public void setRelation_no(String relation_no) {
                this.relation_no = relation_no;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public void setWholesale_price(String wholesale_price) {
                this.wholesale_price = wholesale_price;
            }
        }

        /**
         * A production-order reference entry; it shares the sale entry's product, price, client
         * and comment fields and adds internal_no, relation_type and production_order_no.
         */
        public static class ProductionOrderBean {

            private String object_id;
            private String comments;
            /**
             * internal_no and production_order_no are two separate number fields; neither is
             * filled from the other or from link_no.
             */
            private String internal_no;
            private String relation_id;
            private String product_no;
            private String link_no;
            private String retail_price;
            private String wholesale_price;
            private String factory_id;
            private String product_name;
            /**
             * relation_type is text stored as given; this class accepts any value and does not
             * check it against relation_id.
             */
            private String relation_type;
            private String sale_price;
            private String edit_comments;
            private String product_id;
            /**
             * production_order_no appears only on this entry type, so entries from the
             * app_sale_order list cannot supply it.
             */
            private String production_order_no;
            private String client_name;
            private String client_no;
            private String client_id;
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

            public String getComments() {
                return comments;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getEdit_comments() {
                return edit_comments;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getInternal_no() {
                return internal_no;
            }

            public String getLink_no() {
                return link_no;
            }

            public String getObject_id() {
                return object_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_no() {
                return product_no;
            }

            /**
             * Returns the stored number, null when never set; there is no fallback to internal_no
             * or link_no.
             */
            public String getProduction_order_no() {
                return production_order_no;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public String getRelation_type() {
                return relation_type;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getWholesale_price() {
                return wholesale_price;
            }

            /**
             * As in AppSaleOrderBean, switching the client means setting client_id, client_no,
             * client_name, client_iva and comp_email separately.
             */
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

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setEdit_comments(String edit_comments) {
                this.edit_comments = edit_comments;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setInternal_no(String internal_no) {
                this.internal_no = internal_no;
            }

            public void setLink_no(String link_no) {
                this.link_no = link_no;
            }

            public void setObject_id(String object_id) {
                this.object_id = object_id;
            }

            /**
             * Same rule as the sale entry: product fields are independent and must be set together
             * when the product changes.
             */
            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setProduct_no(String product_no) {
                this.product_no = product_no;
            }

            /**
             * Replaces production_order_no only; internal_no and link_no keep their values.
             */
            public void setProduction_order_no(String production_order_no) {
                this.production_order_no = production_order_no;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }

            public void setRelation_type(String relation_type) {
                this.relation_type = relation_type;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            /**
             * Stored as text without parsing, like the other price setters, so malformed values
             * are accepted here and surface only when a caller parses them.
             */
            public void setWholesale_price(String wholesale_price) {
                this.wholesale_price = wholesale_price;
            }
        }
    }
}
