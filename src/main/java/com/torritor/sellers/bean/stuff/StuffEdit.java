/*
 * Read-only save reply; the new stuff id arrives as text and is null when absent.
 */
package com.torritor.sellers.bean.stuff;

/**
 * Reply of a pattern stuff save: status and the id of the saved stuff.
 */
public class StuffEdit {
    private int status;
    private String id;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
