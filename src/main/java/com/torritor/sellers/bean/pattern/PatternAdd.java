/*
 * Holds a status code, a request id, a nested PatternAddRs result and a set of text fields, each
 * stored exactly as its setter receives it. Every String getter returns "" in place of null, so
 * callers can compare or concatenate without a null check. getRs has no such default and returns
 * null until setRs is called. The int fields read 0 until set.
 */
package com.torritor.sellers.bean.pattern;

public class PatternAdd {

    /**
     * admin is kept as text here, while PatternDetail keeps the field of the same name as a
     * boolean read through isAdmin.
     */
    private String admin;
    private String debug;
    private String default_timezone;
    private String file_tocken;
    private String info;
    /**
     * request_id and status are primitives, so an unset value reads as 0 rather than null;
     * request_id is an int here but a long in PatternDetail.
     */
    private int request_id;
    private PatternAddRs rs;
    private String sid;
    private int status;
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

    public String getFile_tocken() {
        return file_tocken == null ? "" : file_tocken;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public int getRequest_id() {
        return request_id;
    }

    public PatternAddRs getRs() {
        return rs;
    }

    public String getSid() {
        return sid == null ? "" : sid;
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

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setRs(PatternAddRs rs) {
        this.rs = rs;
    }

    public void setSid(String sid) {
        this.sid = sid;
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
