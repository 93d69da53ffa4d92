/*
 * Wraps one cost-detail response: the payload sits in rs as a PatternCostRs, alongside request,
 * session, permission and server time fields. It has no logic beyond the null handling in its
 * getters.
 */
package com.torritor.sellers.bean.pattern.stuff;

public class PatternCostDetail {
    /**
     * Both permission flags are primitives and default to false when never set.
     */
    private boolean admin;
    private String debug;
    private String default_timezone;
    private String file_tocken;
    private String id;
    private String info;
    /**
     * Primitive, so an unset request id reads 0 rather than null.
     */
    private long request_id;
    private PatternCostRs rs;
    private String share_url;
    private String sid;
    /**
     * Also primitive; an unset status reads 0, the same as a status explicitly set to 0.
     */
    private int status;
    private boolean super_admin;
    private String this_day;
    private String this_time;

    public String getDebug() {
        return debug == null ? "" : debug;
    }

    public String getDefault_timezone() {
        return default_timezone == null ? "" : default_timezone;
    }

    public String getFile_tocken() {
        return file_tocken == null ? "" : file_tocken;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public long getRequest_id() {
        return request_id;
    }

    /**
     * Unlike the string getters, this returns null when no payload was set, so callers must check
     * it before reading totals or lists from it.
     */
    public PatternCostRs getRs() {
        return rs;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_day() {
        return this_day == null ? "" : this_day;
    }

    public String getThis_time() {
        return this_time == null ? "" : this_time;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRequest_id(long request_id) {
        this.request_id = request_id;
    }

    public void setRs(PatternCostRs rs) {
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
