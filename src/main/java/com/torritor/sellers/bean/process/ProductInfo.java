/*
 * Read-only row. All four fields, quantity included, are text, so convert quantity before
 * comparing or adding it. An absent field stays null.
 */
package com.torritor.sellers.bean.process;

/**
 * One product that can be added to a process document: id, number, name and the quantity that
 * is available for the process.
 */
public class ProductInfo {
    private String product_id;
    private String product_no;
    private String product_name;
    private String quantity;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getQuantity() {
        return quantity;
    }
}
