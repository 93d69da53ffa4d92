/*
 * Read-only share data: list holds one ListBean per product, each with a PicsBean cover.
 * Quantities and amounts stay as the server's text, so any sum or formatting is done by the
 * caller. pics is null when the reply sends no picture.
 */
package com.torritor.sellers.bean.other;

import java.util.List;

/**
 * The product totals of a shared document: one line per product with its number, quantity,
 * amount (after discount for sales) and cover picture, used for the share text and image.
 */
public class ShareProductTotal {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One product of the document. */
    public static class ListBean {
        private String product_no;
        private String dml_sum_quantity;
        /**
         * Use dml_money unless the document is a sale; for a sale, dml_discount_money holds the
         * discounted amount.
         */
        private String dml_money;
        private String dml_discount_money;
        /**
         * Only one of dml_discount_money and factory_id is filled, depending on the document kind,
         * and the other stays null.
         */
        private String factory_id;
        private PicsBean pics;

        public String getProduct_no() {
            return product_no;
        }

        public String getDml_sum_quantity() {
            return dml_sum_quantity;
        }

        public String getDml_money() {
            return dml_money;
        }

        /** The amount after discount, sent for sale documents. */
        public String getDml_discount_money() {
            return dml_discount_money;
        }

        /** The supplier of the product, sent for warehousing documents. */
        public String getFactory_id() {
            return factory_id;
        }

        public PicsBean getPics() {
            return pics;
        }
    }

    /** The cover picture of a product. */
    public static class PicsBean {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
