/*
 * Holds the inventory stock detail data: status, info text, flags, time strings, identifiers and a
 * nested StorageDetailRs in rs. Unlike the statistics beans, its getters return fields exactly as
 * stored. Unset strings and rs therefore come back as null, not "", while primitive fields default
 * to false or 0.
 */
package com.torritor.sellers.bean.storage;

/**
 * 库存管理 商品库存明细 数据
 */
public class StorageDetail {

    /**
     * admin and super_admin are primitive booleans. An unset flag reads as false and cannot be
     * told apart from an explicit false.
     */
    private boolean admin;
    private String debug;
    private String default_timezone;
    private String file_tocken;
    private String info;
    /**
     * request_id is a long and status is an int. Both read as 0 when never set.
     */
    private long request_id;
    /**
     * rs starts as null and stays null until setRs is called. Callers must check getRs() before
     * using it.
     */
    private StorageDetailRs rs;
    private String share_url;
    private String sid;
    private int status;
    private boolean super_admin;
    private String this_day;
    private String this_time;

    public boolean getAdmin() {
        return admin;
    }

    /**
     * String getters here have no null-to-empty mapping. A caller that concatenates or compares
     * these values must handle null.
     */
    public String getDebug() {
        return debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

    public String getInfo() {
        return info;
    }

    public long getRequest_id() {
        return request_id;
    }

    /**
     * Returns the stored reference itself, so changes made through the result also change the
     * object held by this instance.
     */
    public StorageDetailRs getRs() {
        return rs;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSid() {
        return sid;
    }

    public int getStatus() {
        return status;
    }

    public boolean getSuper_admin() {
        return super_admin;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRequest_id(long request_id) {
        this.request_id = request_id;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes the caller makes to that
     * object show through getRs().
     */
    public void setRs(StorageDetailRs rs) {
        this.rs = rs;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }
}
