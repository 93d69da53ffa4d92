/*
 * Carries a beginning-stock detail reply: status, info, ids, day and time text, admin, debug and
 * timezone values, and the rs payload. A caller reads getStatus first and then getRs, checking rs
 * for null before using the payload. The text getters can be chained without null checks, because
 * each maps a stored null to "".
 */
package com.torritor.sellers.bean.beginning.initStorage;

/**
 * Holds a response envelope whose payload sits in rs. Every String getter maps null to "", so
 * callers never get null from them. The rs getter can still return null.
 */
public class InitStorageDetail {

    private String info;
    private String id;
    /**
     * status and request_id are primitive longs, so they default to 0 when unset. A missing value
     * cannot be told apart from a real 0.
     */
    private long status;
    /**
     * this_day and this_time are kept as the text received; nothing here parses them or checks
     * their format.
     */
    private String this_day;
    private String this_time;
    private long request_id;
    private InitStorageInfoRs rs;
    private String debug;
    private String super_admin;
    private String admin;
    private String default_timezone;

    public String getAdmin() {
        return admin==null?"":admin;
    }

    public String getDebug() {
        return debug==null?"":debug;
    }

    public String getDefault_timezone() {
        return default_timezone==null?"":default_timezone;
    }

    public String getId() {
        // This returns "" when unset, so an empty id and a missing id look the same.
        return id==null?"":id;
    }

    public String getInfo() {
        return info==null?"":info;
    }

    public long getRequest_id() {
        return request_id;
    }

    public InitStorageInfoRs getRs() {
        // This is the only object getter without a null default. Check for null before reading the
        // payload.
        return rs;
    }

    public long getStatus() {
        return status;
    }

    public String getSuper_admin() {
        return super_admin==null?"":super_admin;
    }

    public String getThis_day() {
        return this_day==null?"":this_day;
    }

    public String getThis_time() {
        return this_time==null?"":this_time;
    }

    /**
     * Setters store values as given, including null. The matching getter then turns a stored null
     * into "", so a value set to null reads back as "".
     */
    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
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

    public void setRs(InitStorageInfoRs rs) {
        this.rs = rs;
    }

    public void setStatus(long status) {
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
