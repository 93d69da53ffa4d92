/*
 * Holds one stock row keyed by product, color and size ids. Besides the piece quantity it stores a
 * box breakdown of capacity per box, dozen count and tail box, all as float, plus an insert-time
 * string. Values go in through the constructor or setters and come out unchanged through getters,
 * with no arithmetic between them. Storage has the same columns but keeps the three box fields as
 * int.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class SaleStorage extends BaseSync<SaleStorage> {
    /**
     * id
     */
    private Long id;

    /**
     * 产品ID
     */
    private long product_id;

    /**
     * 颜色ID
     */
    private long color_id;

    /**
     * 尺码ID
     */
    private long size_id;

    /**
     * 库存数量-件数
     */
    private float quantity;

    /**
     * 每箱容量
     */
    private float capability;

    /**
     * 打数
     */
    private float dozen;

    /**
     * 尾箱
     */
    private float mantissa;

    /**
     * 创建时间
     */
    private String insert_time;

    /**
     * Copies nine arguments in order. The three ids are adjacent longs and the four amounts are
     * adjacent floats, so a positional swap within either group compiles without complaint.
     */
    public SaleStorage(Long id, long product_id, long color_id, long size_id,
            float quantity, float capability, float dozen, float mantissa,
            String insert_time) {
        this.id = id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.quantity = quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.mantissa = mantissa;
        this.insert_time = insert_time;
    }

    /**
     * Leaves id and insert_time null, the three ids at 0 and all four amounts at 0.0f.
     */
    public SaleStorage() {
    }

    /**
     * Nothing here derives dozen or mantissa from quantity and capability, so callers must keep
     * the four amounts consistent with each other.
     */
    public float getCapability() {
        return capability;
    }

    public long getColor_id() {
        return color_id;
    }

    public float getDozen() {
        return dozen;
    }

    public Long getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public float getMantissa() {
        return mantissa;
    }

    public long getProduct_id() {
        return product_id;
    }

    public float getQuantity() {
        return quantity;
    }

    public long getSize_id() {
        return size_id;
    }

    public void setCapability(float capability) {
        this.capability = capability;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public void setDozen(float dozen) {
        this.dozen = dozen;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setMantissa(float mantissa) {
        this.mantissa = mantissa;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }
}
