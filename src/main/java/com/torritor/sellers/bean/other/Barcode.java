/*
 * Holds the data tied to one barcode number, all as text: the product, color and size ids, its
 * prices, capability, mantissa, product number and sale storage. It extends BaseRS, parameterized
 * with itself. Discount starts at "0", and every other field stays null until set.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseRS;

public class Barcode extends BaseRS<Barcode> {
    private String p_id;
    private String product_id;
    private String color_id;
    private String size_id;
    /**
     * This is the only field with a default; setDiscount(null) still replaces it with null.
     */
    private String discount = "0";
    /**
     * The three prices are separate text fields, and this class enforces no format on them.
     */
    private String instock_price;
    private String sale_price;
    private String wholesale_price;
    private String capability;
    /**
     * Capability and mantissa are kept as separate strings; no method here combines them.
     */
    private String mantissa;
    private String product_no;
    private String sale_storage;
    private String barcode_no;
    /**
     * Getters return fields as stored, so apart from discount each may return null; no
     * empty-string default is applied here.
     */
    public String getBarcode_no() {
        return barcode_no;
    }

    public String getCapability() {
        return capability;
    }

    public String getColor_id() {
        return color_id;
    }

    public String getDiscount() {
        return discount;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public String getMantissa() {
        return mantissa;
    }

    public String getP_id() {
        return p_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public String getSize_id() {
        return size_id;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setBarcode_no(String barcode_no) {
        this.barcode_no = barcode_no;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

}
