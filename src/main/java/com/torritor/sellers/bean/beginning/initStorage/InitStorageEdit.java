/*
 * Read-only reply holder with getters but no setters or constructor, so nothing here fills the
 * fields. Unlike the sibling beans, unset strings read back as null, not "", and an unset status
 * reads as 0.
 */
package com.torritor.sellers.bean.beginning.initStorage;

/**
 * Reply of an initial stock save: status and info, and the id and number of the saved initial
 * stock document.
 */
public class InitStorageEdit {
    private int status;
    private String info;
    private String id;
    private String init_storage_no;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getId() {
        return id;
    }

    public String getInit_storage_no() {
        return init_storage_no;
    }
}
