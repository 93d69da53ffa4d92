/*
 * Read-only save reply; id is a long and sale_order_no is text. When isIs_request_repeat() returns
 * true, an earlier identical request already saved the order, so it should not be treated as a new
 * one.
 */
package com.torritor.sellers.bean.sale;

/**
 * Reply of a sale order save: status, the id and number of the saved order, and whether the
 * server recognised the request token as a repeat of one it already saved.
 */
public class SaleEdit {
    private int status;
    private long id;
    private String sale_order_no;
    private boolean is_request_repeat;

    public int getStatus() {
        return status;
    }

    public long getId() {
        return id;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }

    public boolean isIs_request_repeat() {
        return is_request_repeat;
    }
}
