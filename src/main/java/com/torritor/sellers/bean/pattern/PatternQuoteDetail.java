/*
 * Carries a StorageDetailRs in rs together with status, info, admin flags and request metadata,
 * all set and read through plain accessors. Only getId replaces null, with ""; the other object
 * getters return null when unset. The primitives status, request_id, admin and super_admin read as
 * 0, 0L or false until set, so a default cannot be told apart from a zero or false that was set on
 * purpose.
 */
package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.bean.storage.StorageDetailRs;

public class PatternQuoteDetail {

    /**
     * Held by reference and returned as is, so any changes made through the object returned by
     * getRs show up here too.
     */
    private StorageDetailRs rs;
    private String default_timezone;
    private String file_tocken;
    private String id;
    private int status;
    private String info;
    private boolean admin;
    private boolean super_admin;
    private String this_time;
    private String this_day;
    private String sid;
    private long request_id;
    private String debug;

    public String getDebug() {
        return debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

    /**
     * This is the one guarded getter in this class: null becomes "", while getInfo, getSid and the
     * rest pass null through.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getInfo() {
        return info;
    }


    public long getRequest_id() {
        return request_id;
    }

    public StorageDetailRs getRs() {
        return rs;
    }

    public String getSid() {
        return sid;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    /**
     * Boolean getters use the is prefix, and the underscore name makes isSuper_admin and
     * setSuper_admin the exact accessor names.
     */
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

    public void setRs(StorageDetailRs rs) {
        this.rs = rs;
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
