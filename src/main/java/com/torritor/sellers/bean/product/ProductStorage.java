/*
 * The stock rows reuse SaleDetail rather than a type of their own and are reached at
 * getList().getList(). Unlike OrderStorage, both list levels have setters, so rows can be replaced
 * after parsing; the price block stays read-only.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.sale.SaleDetail;

import java.util.List;

/**
 * Reply of a product's stock lookup: in list the stock rows per colour and size and the
 * product's current sale prices.
 */
public class ProductStorage {
    private ProductData list;

    public ProductData getList() {
        return list;
    }

    public void setList(ProductData list) {
        this.list = list;
    }

    /** The stock rows and the price block of the product. */
    public static class ProductData {
        private List<SaleDetail> list;
        private Product product;

        public List<SaleDetail> getList() {
            return list;
        }

        public void setList(List<SaleDetail> list) {
            this.list = list;
        }

        public Product getProduct() {
            return product;
        }
    }

    /** The product's sale price, as stored and in the display currency, and when it last changed. */
    public static class Product {
        /**
         * All prices are text, so parse them before arithmetic; any one the reply omits is null.
         */
        private String dml_sale_price;
        private String edml_sale_price;
        /**
         * The update time is kept as the server's text and is not parsed into a date.
         */
        private String price_latest_update_time;
        private String dml_instock_price;

        public String getDml_sale_price() {
            return dml_sale_price;
        }

        public String getEdml_sale_price() {
            return edml_sale_price;
        }

        public String getPrice_latest_update_time() {
            return price_latest_update_time;
        }

        /** The product's purchase (instock) price as stored. */
        public String getDml_instock_price() {
            return dml_instock_price;
        }
    }
}
