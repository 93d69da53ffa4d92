package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Link row (table "product_class_info") between a product and one more class it belongs to.
 */
public class ProductClassInfo extends BaseSync<ProductClassInfo> {
    private Long id;
    private long product_id;
    private long product_class_id;
    private String update_time;

    /** Copies every column value as given, in column order. */
    public ProductClassInfo(Long id, long product_id, long product_class_id, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.product_class_id = product_class_id;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public ProductClassInfo() {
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

    public long getProduct_class_id() {
        return product_class_id;
    }

    public void setProduct_class_id(long product_class_id) {
        this.product_class_id = product_class_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
