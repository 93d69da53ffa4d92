/*
 * Holds a set of string values, two ints and a nested OtherCollectRs, accessed through getters and
 * setters with no other logic. String getters return "" for null fields. getRs returns the stored
 * OtherCollectRs reference, which is null until setRs is called, and the int getters return 0
 * until set.
 */
package com.torritor.sellers.bean.otherCollect;

public class OtherCollectDetail {

    private String admin;
    private String super_admin;
    private String debug;
    private String info;
    private String this_time;
    private String this_day;
    private String default_timezone;
    /**
     * The only reference field whose getter has no null default, so a caller chaining getRs() into
     * another call has to check for null first.
     */
    private OtherCollectRs rs;
    private String share_url;
    private int status;
    private int request_id;

    public String getAdmin() {
        if (admin == null) {
            return "";
        }
        return admin;
    }

    public String getSuper_admin() {
        if (super_admin == null) {
            return "";
        }
        return super_admin;
    }

    public String getDebug() {
        if (debug == null) {
            return "";
        }
        return debug;
    }

    public String getInfo() {
        if (info == null) {
            return "";
        }
        return info;
    }

    public String getThis_time() {
        if (this_time == null) {
            return "";
        }
        return this_time;
    }

    public String getThis_day() {
        if (this_day == null) {
            return "";
        }
        return this_day;
    }

    public String getDefault_timezone() {
        if (default_timezone == null) {
            return "";
        }
        return default_timezone;
    }

    /**
     * Returns the same object that was stored, not a copy, so changes made through it are seen by
     * every holder of this detail.
     */
    public OtherCollectRs getRs() {
        return rs;
    }

    public String getShare_url() {
        if (share_url == null) {
            return "";
        }
        return share_url;
    }

    /**
     * status and request_id are ints, so they cannot be null; an unset value and an explicit 0
     * look the same to callers.
     */
    public int getStatus() {
        return status;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setRs(OtherCollectRs rs) {
        this.rs = rs;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }
}
