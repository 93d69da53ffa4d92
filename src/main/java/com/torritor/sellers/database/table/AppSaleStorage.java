/*
 * Holds one stock row keyed by product_id, color_id and size_id, with a float quantity, three int
 * counts and an insert_time string, and extends BaseSync typed with itself. The constructor and
 * setters store values as given, and no getter derives one field from another. So quantity,
 * capability, dozen and mantissa agree with each other only if callers keep them so.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

//销售库存表
public class AppSaleStorage extends BaseSync<AppSaleStorage> {
    private Long id;
    private long product_id;
    private long color_id;
    private long size_id;
    /**
     * A float, so fractional amounts fit but large whole counts lose exactness; for example
     * 16777217 stored here reads back as 16777216.
     */
    private float quantity;
    private int capability;//能力
    private int dozen;//打
    private int mantissa;//尾数
    private String insert_time;

    /**
     * Carries no warehouse_id, unlike AppStorage; the three ids and the counts are stored as
     * passed.
     */
    public AppSaleStorage(Long id, long product_id, long color_id, long size_id, float quantity, int capability, int dozen, int mantissa, String insert_time) {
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

    public int getCapability() {
        return capability;
    }

    public long getColor_id() {
        return color_id;
    }

    public int getDozen() {
        return dozen;
    }

    public Long getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public int getMantissa() {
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

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setMantissa(int mantissa) {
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

    /**
     * Leaves id and insert_time null and every numeric field 0.
     */
    public AppSaleStorage() {

    }
}
