/*
 * Mutable generic bean holding one response's values: two boolean flags, int request and status
 * values, an AllTotal object, a run of Strings and two slots of the caller-chosen type T. Each
 * value is set through its setter and read back unchanged through the matching getter, with
 * nothing computed or checked in between.
 */
package com.torritor.sellers.bean;

import com.torritor.sellers.bean.other.AllTotal;

/**
 * T fixes the type of both rs and list at once; AnalysisManageData passes itself as T, so in that
 * subclass both slots hold further AnalysisManageData objects.
 */
public class BaseRS<T> {
    /**
     * Primitive fields start as false or 0 if never set, so a missing flag reads as false and a
     * missing status as 0; object fields start as null.
     */
    private boolean admin;
    private int request_id;
    private T rs;
    private int status;
    private boolean super_admin;
    private AllTotal all_total;
    private String default_timezone;
    private String info;
    private String share_url;
    private T list;
    private String this_day;
    private String this_time;
    private String file_tocken;

    /**
     * Accessor names keep the underscore of their field (getAll_total, isSuper_admin), so
     * bean-style property names derived from them match the field names exactly.
     */
    public AllTotal getAll_total() {
        return all_total;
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

    public T getList() {
        return list;
    }

    public int getRequest_id() {
        return request_id;
    }

    public T getRs() {
        return rs;
    }

    public String getShare_url() {
        return share_url;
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

    public boolean isAdmin() {
        return admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setAll_total(AllTotal all_total) {
        this.all_total = all_total;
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

    public void setList(T list) {
        this.list = list;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setRs(T rs) {
        this.rs = rs;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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
