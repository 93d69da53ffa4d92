/*
 * Wraps one code detail response: integer status and request id, string metadata such as admin
 * flags, timezone, info and the current day and time, and a nested CodeRs payload in rs. String
 * getters turn null into "". The int fields are 0 until set, and getRs returns null when no
 * payload was set.
 */
package com.torritor.sellers.bean.code;

public class CodeDetail {
    private String admin;
    private String debug;
    private String default_timezone;
    private String info;
    /**
     * Primitive int, so it holds 0 until set and cannot be null.
     */
    private int request_id;
    /**
     * The only object field with no null fallback, so check getRs before use.
     */
    private CodeRs rs;
    /**
     * Kept as an int; nothing here gives meaning to any value.
     */
    private int status;
    private String super_admin;
    private String this_day;
    private String this_time;

    public String getAdmin() {
        return admin==null?"":admin;
    }

    /**
     * Returned as a string, "" when unset; nothing here turns it into a boolean.
     */
    public String getDebug() {
        return debug==null?"":debug;
    }

    public String getDefault_timezone() {
        return default_timezone==null?"":default_timezone;
    }

    public String getInfo() {
        return info==null?"":info;
    }

    public int getRequest_id() {
        return request_id;
    }

    public CodeRs getRs() {
        return rs;
    }

    public int getStatus() {
        return status;
    }

    public String getSuper_admin() {
        return super_admin==null?"":super_admin;
    }

    /**
     * Day and time are held as separate strings and never parsed here.
     */
    public String getThis_day() {
        return this_day==null?"":this_day;
    }

    public String getThis_time() {
        return this_time==null?"":this_time;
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

    public void setRs(CodeRs rs) {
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
