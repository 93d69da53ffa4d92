/*
 * Check status before using id or instock_no, which are both text. Read isIs_request_repeat() to
 * tell a save already made by an earlier identical request from a new one.
 */
package com.torritor.sellers.bean.storage;

/**
 * Reply of a stock-in save: status (1101 stops the save silently), the id and number of the
 * saved stock-in, and whether the request token was a repeat.
 */
public class StorageEdit {
    private int status;
    private String id;
    private String instock_no;
    private boolean is_request_repeat;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getInstock_no() {
        return instock_no;
    }

    public boolean isIs_request_repeat() {
        return is_request_repeat;
    }
}
