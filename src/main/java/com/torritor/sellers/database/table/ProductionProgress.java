/*
 * Plain holder with no logic, keyed in effect by product, colour, size and process type, though
 * nothing here checks that only one row exists for each combination. The ids are primitive longs,
 * so an unset id is 0, while process_type and quantity are text and stay null until set. There are
 * no relation objects, so colour and size are only raw ids here.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Production progress row (table "production_progress"): the quantity of a product colour and
 * size that has passed one process (cut, machining, dyed, stamp, hot).
 */
public class ProductionProgress extends BaseSync<ProductionProgress> {
    private Long id;
    private long product_id;
    private long color_id;
    private long size_id;
    /**
     * Free text; nothing in this class limits it to the known processes.
     */
    private String process_type;
    /**
     * Text, so summing quantities across rows or processes requires the caller to parse each
     * value.
     */
    private String quantity;
    private String update_time;

    /** Copies every column value as given, in column order. */
    public ProductionProgress(Long id, long product_id, long color_id, long size_id, String process_type, String quantity, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.process_type = process_type;
        this.quantity = quantity;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public ProductionProgress() {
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

    public String getProcess_type() {
        return process_type;
    }

    public void setProcess_type(String process_type) {
        this.process_type = process_type;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
