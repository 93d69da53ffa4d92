/*
 * Read-only reply: it has only getters, so the parser sets status, id, sort and size_no. id is a
 * long, unlike the text ids of other replies here, while sort and size_no stay text.
 */
package com.torritor.sellers.bean.other;

/**
 * Reply of a size (or colour) added from the app: status and the id, number and sort text the
 * server gave the new record, so it can be stored locally at once.
 */
public class AddColorRequest {
    private int status;
    private long id;
    private String sort;
    private String size_no;

    public int getStatus() {
        return status;
    }

    public long getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public String getSize_no() {
        return size_no;
    }
}
