/*
 * Holds a FactoryRs in rs next to two int fields and seven String fields, with a getter and setter
 * for each. Each String getter turns a null field into "", while getRs passes its value through as
 * stored.
 */
package com.torritor.sellers.bean.factory;

public class FactoryDetail {

    private String admin;
    private String debug;
    private String default_timezone;
    private String info;
    /**
     * request_id and status are primitive ints, so a value that was never set reads back as 0,
     * which getRequest_id and getStatus cannot tell apart from a real 0.
     */
    private int request_id;
    private FactoryRs rs;
    private int status;
    private String super_admin;
    private String this_day;
    private String this_time;

    public String getAdmin() {
        // Like every String getter in this class, this maps null to "", so callers need no null
        // check but cannot tell an unset field from an empty one.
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

    /**
     * Unlike the String getters, this returns the stored FactoryRs as is, which stays null until
     * setRs is given a non-null value, so callers must check before reading from it.
     */
    public FactoryRs getRs() {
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
        // Setters store the argument unchanged, null included; the null is only hidden on the way
        // out by the matching String getter.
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

    public void setRs(FactoryRs rs) {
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
