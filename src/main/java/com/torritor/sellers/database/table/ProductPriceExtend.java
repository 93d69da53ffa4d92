/*
 * Plain price-row holder with no logic; one product can have several rows, told apart by type and
 * currency_id. The price is kept as text, so any arithmetic or comparison needs the caller to
 * parse it, and an unset row has a null price rather than 0.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Price of a product in one currency (table "product_price_extend"); type 1 is the default
 * in-stock price, other types the further prices.
 */
public class ProductPriceExtend extends BaseSync<ProductPriceExtend> {
    private Long id;
    private long product_id;
    /**
     * Primitive int, so a new object has type 0 until it is set, which is not the default-price
     * type 1.
     */
    private int type;
    private String currency_id;
    /**
     * Text, not a number, so no rounding happens here: "12.50" stays "12.50".
     */
    private String price;
    private String update_time;

    /** Copies every column value as given, in column order. */
    public ProductPriceExtend(Long id, long product_id, int type, String currency_id, String price, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.type = type;
        this.currency_id = currency_id;
        this.price = price;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public ProductPriceExtend() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
