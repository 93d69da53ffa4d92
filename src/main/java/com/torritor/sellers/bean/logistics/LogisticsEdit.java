/*
 * Unlike the save replies with a String id, id here is a long and reads 0 when unset.
 */
package com.torritor.sellers.bean.logistics;

/**
 * Reply of a logistics save: status and the id of the saved record.
 */
public class LogisticsEdit {
    private int status;
    private long id;

    public int getStatus() {
        return status;
    }

    public long getId() {
        return id;
    }
}
