/*
 * Plain link-row holder with no logic. The constructor fills the four core columns, and the three
 * level columns are filled only through their setters. Because class_1 to class_3 are boxed, a
 * level that was never set stays null rather than 0, which keeps "no class at this level" distinct
 * from a class id of 0.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Link row (table "product_class_info") between a product and one more class it belongs to; class_1 to
 * class_3 hold its class at each level (the product list filters on pci.class_&lt;level&gt;).
 */
public class ProductClassInfo extends BaseSync<ProductClassInfo> {
    private Long id;
    /**
     * Primitive, like product_class_id, so an unset product is 0 rather than null.
     */
    private long product_id;
    private long product_class_id;
    private String update_time;
    /**
     * Not set by the constructor, so a row built with it keeps null here until setClass_1 is
     * called; the same holds for class_2 and class_3.
     */
    private Long class_1;
    private Long class_2;
    private Long class_3;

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

    public Long getClass_1() {
        return class_1;
    }

    public void setClass_1(Long class_1) {
        this.class_1 = class_1;
    }

    public Long getClass_2() {
        return class_2;
    }

    public void setClass_2(Long class_2) {
        this.class_2 = class_2;
    }

    public Long getClass_3() {
        return class_3;
    }

    public void setClass_3(Long class_3) {
        this.class_3 = class_3;
    }
}
