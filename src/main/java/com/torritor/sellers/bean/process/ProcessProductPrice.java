/*
 * Wraps a price lookup result: a message in info, an int status, and an RsBean holding one
 * product's identifiers and prices. status is a primitive, so it reads 0 when never set, and rs
 * stays null until assigned.
 */
package com.torritor.sellers.bean.process;

public class ProcessProductPrice {
    private String info;
    private RsBean rs;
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

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One product's price record; every price, including dml_price and edml_process_price
     * alongside sale, retail and wholesale, is a String, so callers parse before any arithmetic
     * and must handle null or non-numeric text.
     */
    public static class RsBean {

        private String product_name;
        private String product_no;
        private String sale_price;
        /**
         * edml_process_price is a field distinct from dml_price; setting one leaves the other
         * unchanged.
         */
        private String edml_process_price;
        private String factory_id;
        private String retail_price;
        private String wholesale_price;
        private String dml_price;
        /**
         * product_id and factory_id are Strings too, so compare them with equals rather than as
         * numbers.
         */
        private String product_id;

        public String getDml_price() {
            return dml_price;
        }

        public String getEdml_process_price() {
            return edml_process_price;
        }

        public String getFactory_id() {
            return factory_id;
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

        public String getRetail_price() {
            return retail_price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setDml_price(String dml_price) {
            this.dml_price = dml_price;
        }

        public void setEdml_process_price(String edml_process_price) {
            this.edml_process_price = edml_process_price;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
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
}
