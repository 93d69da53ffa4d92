/*
 * Holds a set of status strings plus a nested PaymentRateRs in rs. Every string getter maps null
 * to "", while getRs returns the stored object as is, so a rate is read in two steps that differ
 * in null handling.
 */
package com.torritor.sellers.bean.collect;

public class PaymentRate {

    private String admin;
    private String debug;
    private String default_timezone;
    private String info;
    private String request_id;
    /**
     * Nested result object; stays null until setRs is called.
     */
    private PaymentRateRs rs;
    private String status;
    private String super_admin;
    private String this_day;
    private String this_time;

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

    public String getRequest_id() {
        return request_id == null ? "" : request_id;
    }

    /**
     * No null guard: a chained call such as getRs().getRate() throws NullPointerException when rs
     * was never set, while with rs set, PaymentRateRs.getRate itself returns "" for an unset rate.
     */
    public PaymentRateRs getRs() {
        return rs;
    }

    /**
     * Returns "" when unset, so a status comparison meets an empty string rather than null.
     */
    public String getStatus() {
        return status == null ? "" : status;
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

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setRs(PaymentRateRs rs) {
        this.rs = rs;
    }

    public void setStatus(String status) {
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
