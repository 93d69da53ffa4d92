/*
 * Holds a product-level sales listing as plain data. An outer wrapper carries one list, and each
 * entry in it describes a single product with prices, quantities, sale and stock figures, plus a
 * picture record nested one level deeper. No method computes, converts or checks anything: each
 * setter stores the reference it is given, and the matching getter returns that same reference, so
 * callers share objects rather than copies. Every figure is kept as a String, so any arithmetic or
 * sorting by value must parse it first, and every field stays null until its setter runs.
 */
package com.torritor.sellers.bean.analysis.manage;

import java.util.List;

public class SaleProductBean {

    /**
     * Stored by reference, so a caller that later adds to or clears the list it passed in, or the
     * list returned by getList, changes what this bean holds. On a bean that was never filled it
     * is still null, and iterating it without a null check throws a NullPointerException.
     */
    private List<SaleProductList> list;

    public List<SaleProductList> getList() {
        return list;
    }

    /**
     * Accepts null or an empty list without complaint. These are different states, and a caller
     * that shows "no products" may need to treat them alike.
     */
    public void setList(List<SaleProductList> list) {
        this.list = list;
    }

    /**
     * A static nested class, so entries can be created without an outer SaleProductBean. The
     * accessors repeat the underscored field names exactly (getRetail_price for retail_price), so
     * the JavaBeans property names derived from the accessors match the field names.
     */
    public static class SaleProductList {

        /**
         * Prices are Strings with no numeric format enforced. Double.parseDouble on a null or
         * empty value throws, so parse defensively.
         */
        private String retail_price;
        private String product_id;
        /**
         * A single picture object, not a list. It is independent of pics_path below, and nothing
         * keeps the two in step.
         */
        private PicsBean pics;
        private String quantity;
        /**
         * The plain, dml_ and edml_ forms of a figure are separate fields with no link between
         * them. Setting quantity leaves dml_quantity and edml_quantity untouched.
         */
        private String edml_quantity;
        private String factory_id;
        /**
         * sell_days and sell_days_tips are set separately, so one can hold a value while the other
         * is still null.
         */
        private String sell_days;
        private String sell_days_tips;
        private String dml_sale_quantity;
        private String pics_path;
        private String product_no;
        private String product_name;
        private String sale_quantity;
        private String edml_sale_quantity;
        /**
         * stock_quan and stock_quantity are two distinct fields, each with its own accessors. A
         * value written through one is never visible through the other.
         */
        private String stock_quan;
        private String stock_quantity;
        private String dml_stock_quantity;
        private String wholesale_price;
        /**
         * Stored as given: nothing checks it against sale_price and sale_quantity. For example, a
         * price of "2.50" and a quantity of "4" may arrive with any sale_money string, not
         * necessarily "10.00".
         */
        private String sale_money;
        private String dml_sale_money;
        private String sale_price;
        private String edml_stock_quantity;
        private String dml_avg_price;
        private String edml_sale_money;
        private String dml_quantity;
        private String edml_stock_quan;
        private String edml_avg_price;
        private String dml_stock_quan;

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        /**
         * Returns the nested picture object itself, so changes made through this reference show up
         * in the entry.
         */
        public PicsBean getPics() {
            return pics;
        }

        public void setPics(PicsBean pics) {
            this.pics = pics;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getSell_days() {
            return sell_days;
        }

        public void setSell_days(String sell_days) {
            this.sell_days = sell_days;
        }

        public String getSell_days_tips() {
            return sell_days_tips;
        }

        public void setSell_days_tips(String sell_days_tips) {
            this.sell_days_tips = sell_days_tips;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getPics_path() {
            return pics_path;
        }

        public void setPics_path(String pics_path) {
            this.pics_path = pics_path;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public String getStock_quan() {
            return stock_quan;
        }

        public void setStock_quan(String stock_quan) {
            this.stock_quan = stock_quan;
        }

        public String getStock_quantity() {
            return stock_quantity;
        }

        public void setStock_quantity(String stock_quantity) {
            this.stock_quantity = stock_quantity;
        }

        public String getDml_stock_quantity() {
            return dml_stock_quantity;
        }

        public void setDml_stock_quantity(String dml_stock_quantity) {
            this.dml_stock_quantity = dml_stock_quantity;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getEdml_stock_quantity() {
            return edml_stock_quantity;
        }

        public void setEdml_stock_quantity(String edml_stock_quantity) {
            this.edml_stock_quantity = edml_stock_quantity;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getEdml_stock_quan() {
            return edml_stock_quan;
        }

        public void setEdml_stock_quan(String edml_stock_quan) {
            this.edml_stock_quan = edml_stock_quan;
        }

        public String getEdml_avg_price() {
            return edml_avg_price;
        }

        public void setEdml_avg_price(String edml_avg_price) {
            this.edml_avg_price = edml_avg_price;
        }

        public String getDml_stock_quan() {
            return dml_stock_quan;
        }

        public void setDml_stock_quan(String dml_stock_quan) {
            this.dml_stock_quan = dml_stock_quan;
        }

        /**
         * The picture record for one entry, again all Strings with null defaults. tocken and
         * cpation_name are kept under those exact spellings; renaming a field or accessor changes
         * the property name that name-based code sees.
         */
        public static class PicsBean {

            private String tocken;
            private String upload_date;
            private String file_url;
            private String relation_type;
            private String id;
            private String cpation_name;
            private String relation_id;

            public String getTocken() {
                return tocken;
            }

            public void setTocken(String tocken) {
                this.tocken = tocken;
            }

            public String getUpload_date() {
                return upload_date;
            }

            public void setUpload_date(String upload_date) {
                this.upload_date = upload_date;
            }

            /**
             * Returned exactly as stored, with no check that it is non-empty or well formed.
             */
            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getRelation_type() {
                return relation_type;
            }

            public void setRelation_type(String relation_type) {
                this.relation_type = relation_type;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCpation_name() {
                return cpation_name;
            }

            public void setCpation_name(String cpation_name) {
                this.cpation_name = cpation_name;
            }

            /**
             * relation_id and relation_type are set independently, so one can be present while the
             * other is null.
             */
            public String getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }
        }
    }
}
