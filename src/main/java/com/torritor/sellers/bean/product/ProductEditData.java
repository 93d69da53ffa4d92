/*
 * Check status first. On a refused save, info holds the message; on a saved one, id and product_no
 * identify the product. data is typed Object because its shape is not fixed, so test it for null
 * or its type before use.
 */
package com.torritor.sellers.bean.product;

/**
 * Reply of a product save: status and info (the message of a refused save), the id and number
 * of the saved product, and data, present when the save went through.
 */
public class ProductEditData {
    private int status;
    private String info;
    private String id;
    private String product_no;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getId() {
        return id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public Object getData() {
        return data;
    }
}
