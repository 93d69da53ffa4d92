/*
 * Holds the reply fields that saves and sync pages share, and returns each one exactly as it was
 * stored. status, id and totalPages are primitives, so a reply that lacks them reads as 0.
 * totalRows and server_time stay text and are never parsed here.
 */
package com.torritor.sellers.bean;

/**
 * Common reply envelope of saves and sync pages: status and info, the id of a saved record, and
 * the paging figures (totalPages, totalRows, server_time) of a syncDataByModule page.
 */
public class BaseRequest {
    private int status;
    private String info;
    private long id;
    /**
     * totalPages is an int but totalRows is a String, so the two counts come back in different
     * types; parse totalRows before doing arithmetic with it.
     */
    private int totalPages;
    private String totalRows;
    /**
     * server_time is kept as the text received; nothing here checks or converts its format.
     */
    private String server_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /** Returns the id of the record a save created or changed. */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /** Returns the row count of a sync reply as text; "0" means nothing to sync. */
    public String getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(String totalRows) {
        this.totalRows = totalRows;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }
}
