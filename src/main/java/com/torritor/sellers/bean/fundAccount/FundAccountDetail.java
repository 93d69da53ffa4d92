/*
 * Holds one fund account record together with the envelope values that come with it: text metadata
 * (admin, debug, info, day, time, timezone), an int status, an int request id and the nested
 * FundAccountRs in rs. Each String getter turns a null field into "", so callers can read text
 * without null checks, while rs is handed back exactly as stored.
 */
package com.torritor.sellers.bean.fundAccount;

public class FundAccountDetail {
    private String admin;
    private String debug;
    private String info;
    private String super_admin;
    private String this_day;
    private String this_time;
    private String default_timezone;
    /**
     * The nested record has no fallback, so getRs returns null until setRs is called with a value.
     */
    private FundAccountRs rs;
    /**
     * Both ints start at 0, so an object that was never filled reports status 0 and request id 0
     * rather than a missing value.
     */
    private int status;
    private int request_id;

    public String getAdmin() {
        return admin == null ? "" : admin;
    }

    public String getDebug() {
        return debug == null ? "" : debug;
    }

    public String getDefault_timezone() {
        return default_timezone == null ? "" : default_timezone;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public int getRequest_id() {
        return request_id;
    }

    public FundAccountRs getRs() {
        return rs;
    }

    public int getStatus() {
        return status;
    }

    public String getSuper_admin() {
        return super_admin == null ? "" : super_admin;
    }

    public String getThis_day() {
        return this_day == null ? "" : this_day;
    }

    public String getThis_time() {
        return this_time == null ? "" : this_time;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setRs(FundAccountRs rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }
}
