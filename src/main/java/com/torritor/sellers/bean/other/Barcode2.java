/*
 * Holds one barcode lookup result as plain mutable fields: text values, a list of file URL strings
 * and a list of nested SaleStorageBean rows. Every value, prices and ids included, is kept as a
 * String, so callers parse numbers themselves. Nested rows reuse several top-level key spellings
 * through @SerializedName, which lets Gson fill both levels from the same JSON keys while the Java
 * names stay apart. No method validates, copies or derives anything; each getter returns exactly
 * what was last stored, or null.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseRS;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseRS with its own type as the argument, so any BaseRS member typed by that parameter
 * is typed as Barcode2 here.
 */
public class Barcode2 extends BaseRS<Barcode2>{

    /**
     * All scalar fields are Strings and start null; one that is never set, or missing from the
     * parsed JSON, reads back as null, not as "" the way CurrencyIdSum's getters return it.
     */
    private String discount;
    private String sale_price;
    private String barcode_no;
    private String product_no;
    private String product_id;
    private String color_id;
    private String size_id;
    private String wholesale_price;
    private String instock_price;
    private String p_id;
    /**
     * Stores the list reference as given; a null or empty list is kept unchanged, so callers must
     * handle both before iterating. The same key name appears again as a plain String inside each
     * SaleStorageBean.
     */
    private List<SaleStorageBean> sale_storage;
    /**
     * Each entry is a bare String; nothing here checks that it is a well-formed URL.
     */
    private List<String> file_url;

    /**
     * Returns the stored list itself, so changes the caller makes to it change this object's
     * contents.
     */
    public List<String> getFile_url() {
        return file_url;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getBarcode_no() {
        return barcode_no;
    }

    public void setBarcode_no(String barcode_no) {
        this.barcode_no = barcode_no;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    /**
     * Returns the live list; null means no rows were ever set, which differs from an empty list.
     */
    public List<SaleStorageBean> getSale_storage() {
        return sale_storage;
    }

    public void setSale_storage(List<SaleStorageBean> sale_storage) {
        this.sale_storage = sale_storage;
    }

    /**
     * Being static, a row holds no reference to an enclosing Barcode2 and can be created on its
     * own.
     */
    public static class SaleStorageBean {

        private String quantity;
        private String factory_id;
        @SerializedName("product_no")
        private String product_noX;
        @SerializedName("product_id")
        private String product_idX;
        @SerializedName("sale_price")
        private String sale_priceX;
        @SerializedName("wholesale_price")
        private String wholesale_priceX;
        @SerializedName("size_id")
        private String size_idX;
        @SerializedName("color_id")
        private String color_idX;
        private String product_dozen;
        private String product_capability;
        /**
         * Unlike the outer sale_storage list, this key holds a single String at row level, so the
         * same key has a different type depending on nesting; Gson throws a JsonSyntaxException if
         * a row's value is an array.
         */
        @SerializedName("sale_storage")
        private String sale_storageX;
        private String product_name;
        private String capability;
        private String dozen;
        private String dd_mantissa;
        private String mantissa;
        private String retail_price;
        /**
         * Each of these prefixed fields is stored on its own; no method computes it from quantity,
         * capability, dozen or sale_storageX, so whoever fills a row must set every one it needs.
         */
        private String dml_sale_storage;
        private String edml_quantity;
        private String dml_quantity;
        private String edml_capability;
        private String dml_capability;
        private String edml_dozen;
        private String dml_dozen;
        private String edml_sale_storage;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getProduct_noX() {
            return product_noX;
        }

        public void setProduct_noX(String product_noX) {
            this.product_noX = product_noX;
        }

        public String getProduct_idX() {
            return product_idX;
        }

        public void setProduct_idX(String product_idX) {
            this.product_idX = product_idX;
        }

        public String getSale_priceX() {
            return sale_priceX;
        }

        public void setSale_priceX(String sale_priceX) {
            this.sale_priceX = sale_priceX;
        }

        public String getWholesale_priceX() {
            return wholesale_priceX;
        }

        public void setWholesale_priceX(String wholesale_priceX) {
            this.wholesale_priceX = wholesale_priceX;
        }

        public String getSize_idX() {
            return size_idX;
        }

        public void setSize_idX(String size_idX) {
            this.size_idX = size_idX;
        }

        public String getColor_idX() {
            return color_idX;
        }

        public void setColor_idX(String color_idX) {
            this.color_idX = color_idX;
        }

        public String getProduct_dozen() {
            return product_dozen;
        }

        public void setProduct_dozen(String product_dozen) {
            this.product_dozen = product_dozen;
        }

        public String getProduct_capability() {
            return product_capability;
        }

        public void setProduct_capability(String product_capability) {
            this.product_capability = product_capability;
        }

        public String getSale_storageX() {
            return sale_storageX;
        }

        public void setSale_storageX(String sale_storageX) {
            this.sale_storageX = sale_storageX;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getCapability() {
            return capability;
        }

        public void setCapability(String capability) {
            this.capability = capability;
        }

        public String getDozen() {
            return dozen;
        }

        public void setDozen(String dozen) {
            this.dozen = dozen;
        }

        public String getDd_mantissa() {
            return dd_mantissa;
        }

        public void setDd_mantissa(String dd_mantissa) {
            this.dd_mantissa = dd_mantissa;
        }

        public String getMantissa() {
            return mantissa;
        }

        public void setMantissa(String mantissa) {
            this.mantissa = mantissa;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getDml_sale_storage() {
            return dml_sale_storage;
        }

        public void setDml_sale_storage(String dml_sale_storage) {
            this.dml_sale_storage = dml_sale_storage;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getEdml_capability() {
            return edml_capability;
        }

        public void setEdml_capability(String edml_capability) {
            this.edml_capability = edml_capability;
        }

        public String getDml_capability() {
            return dml_capability;
        }

        public void setDml_capability(String dml_capability) {
            this.dml_capability = dml_capability;
        }

        public String getEdml_dozen() {
            return edml_dozen;
        }

        public void setEdml_dozen(String edml_dozen) {
            this.edml_dozen = edml_dozen;
        }

        public String getDml_dozen() {
            return dml_dozen;
        }

        public void setDml_dozen(String dml_dozen) {
            this.dml_dozen = dml_dozen;
        }

        public String getEdml_sale_storage() {
            return edml_sale_storage;
        }

        public void setEdml_sale_storage(String edml_sale_storage) {
            this.edml_sale_storage = edml_sale_storage;
        }
    }
}
