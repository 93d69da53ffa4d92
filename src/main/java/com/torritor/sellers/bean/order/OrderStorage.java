/*
 * Maps a nested reply: list is an object, not an array, and its own list holds the
 * OrderDetailProduct rows beside the price block. Reading a row therefore takes
 * getList().getList(). Neither level has an initialiser, so a level the parser does not set stays
 * null.
 */
package com.torritor.sellers.bean.order;

import java.util.List;

/**
 * Reply of a product's stock lookup for an order: in list the stock rows per colour and size
 * and the product's sale price.
 */
public class OrderStorage {
    private ProductData list;

    public ProductData getList() {
        return list;
    }

    /** The stock rows and the price block of the product. */
    public static class ProductData {
        private List<OrderDetailProduct> list;
        private Product product;

        public List<OrderDetailProduct> getList() {
            return list;
        }

        public Product getProduct() {
            return product;
        }
    }

    /** The product's sale price in the display currency, and when the price last changed. */
    public static class Product {
        /**
         * The price and the update time are kept as the server's text, so parse them before doing
         * arithmetic or comparing dates.
         */
        private String edml_sale_price;
        private String price_latest_update_time;

        public String getEdml_sale_price() {
            return edml_sale_price;
        }

        public String getPrice_latest_update_time() {
            return price_latest_update_time;
        }
    }
}
