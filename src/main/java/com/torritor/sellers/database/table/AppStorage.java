/*
 * Holds one stock row with a String warehouse_id, longs product_id, color_id and size_id, a float
 * quantity, three int counts and an insert_time string, and extends BaseSync typed with itself.
 * Values pass through the constructor and setters unchanged, and getters return them as stored,
 * with no derived or checked field.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

//分仓库存表
public class AppStorage extends BaseSync<AppStorage> {

    private Long id;
    /**
     * Text, while the other three ids are primitive longs; it is null after the no-argument
     * constructor, whereas those ids read 0.
     */
    private String warehouse_id;
    private long product_id;
    private long color_id;
    private long size_id;
    /**
     * A float as in AppSaleStorage, so whole counts above 16777216 may not round-trip.
     */
    private float quantity;
    /**
     * capability, dozen and mantissa are separate ints with no link to quantity in this class;
     * changing one leaves the others as they were.
     */
    private int capability;
    private int dozen;
    private int mantissa;
    private String insert_time;

    /**
     * Only warehouse_id differs in type among the four ids, so product_id, color_id and size_id
     * passed in the wrong order still compile and are stored silently.
     */
    public AppStorage(Long id, String warehouse_id, long product_id, long color_id, long size_id, float quantity, int capability, int dozen, int mantissa, String insert_time) {
        this.id = id;
        this.warehouse_id = warehouse_id;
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

    public String getWarehouse_id() {
        return warehouse_id;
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

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public AppStorage() {
    }
}
