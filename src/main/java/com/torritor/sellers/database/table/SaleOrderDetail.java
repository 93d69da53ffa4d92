/*
 * Plain holder with no logic for one order line. The line is tied to its order only through
 * sale_order_id, and to product, colour, size and warehouse by raw ids, with no relation objects
 * or lazy loading. Price, box, quantity and discount are text while item, parts, capability, dozen
 * and mantissa are ints, so totals need the text fields parsed. Nothing here keeps quantity
 * consistent with box, item and parts; each value is stored exactly as set.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Line of a synced sale order (table "sale_order_detail"): product, colour, size, price,
 * quantity split into boxes/items/parts, capability, dozen, mantissa, discount and warehouse.
 * Columns follow SaleOrderDetailDao.Properties.
 */
public class SaleOrderDetail extends BaseSync<SaleOrderDetail> {
    private Long id;
    /**
     * Primitive long, so a line built with the empty constructor has order id 0 until it is set.
     */
    private long sale_order_id;
    private long product_id;
    private long color_id;
    private long size_id;
    /**
     * Text, so no rounding or currency handling happens here.
     */
    private String price;
    /**
     * Text, while the other count columns are int, so combining them requires parsing.
     */
    private String box;
    /**
     * Primitive, like parts, so an unset count is 0 rather than null.
     */
    private int item;
    private int parts;
    /**
     * Not derived from box, item or parts; it holds only what the caller sets.
     */
    private String quantity;
    /**
     * Ints like dozen and mantissa are stored as given, with no check against quantity.
     */
    private int capability;
    private int dozen;
    private int mantissa;
    /**
     * Text, so a new line has a null discount rather than 0.
     */
    private String discount;
    /**
     * Primitive, so 0 means that no warehouse was set.
     */
    private long warehouse_id;

    /** Copies every column value as given, in column order. */
    public SaleOrderDetail(Long id, long sale_order_id, long product_id, long color_id, long size_id, String price, String box, int item, int parts, String quantity, int capability, int dozen, int mantissa, String discount, long warehouse_id) {
        this.id = id;
        this.sale_order_id = sale_order_id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.price = price;
        this.box = box;
        this.item = item;
        this.parts = parts;
        this.quantity = quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.mantissa = mantissa;
        this.discount = discount;
        this.warehouse_id = warehouse_id;
    }

    /** Leaves every String null and every number 0. */
    public SaleOrderDetail() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSale_order_id() {
        return sale_order_id;
    }

    public void setSale_order_id(long sale_order_id) {
        this.sale_order_id = sale_order_id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getColor_id() {
        return color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public long getSize_id() {
        return size_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public int getParts() {
        return parts;
    }

    public void setParts(int parts) {
        this.parts = parts;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public int getDozen() {
        return dozen;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public int getMantissa() {
        return mantissa;
    }

    public void setMantissa(int mantissa) {
        this.mantissa = mantissa;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public long getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(long warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
