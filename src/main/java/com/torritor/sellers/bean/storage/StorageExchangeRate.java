/*
 * Holds one response envelope whose rs map carries StorageDetailRate entries, the value type
 * StorageDetailRs keeps in flow_rate, alongside status, request and time fields. Each member is
 * read and written directly; unset booleans read false, numbers read 0, and the strings and map
 * read null.
 */
package com.torritor.sellers.bean.storage;

import java.util.TreeMap;

/**
 * 出入库 详情 汇率
 */
public class StorageExchangeRate {

    private boolean admin;
    private String debug;
    private String default_timezone;
    private String info;
    /**
     * A long, so ids beyond the int range, such as 3000000000, still fit.
     */
    private long request_id;

    /**
     * Stored by reference, so a getRs result handed to StorageDetailRs.setFlow_rate is shared by
     * both beans, not copied.
     */
    private TreeMap<String, StorageDetailRate> rs;

    private int status;
    private boolean super_admin;
    private String this_day;
    private String this_time;

    public boolean getAdmin() {
        return admin;
    }

    public String getDebug() {
        return debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getInfo() {
        return info;
    }

    public long getRequest_id() {
        return request_id;
    }

    public TreeMap<String, StorageDetailRate> getRs() {
        return rs;
    }

    public int getStatus() {
        return status;
    }

    public boolean getSuper_admin() {
        return super_admin;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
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

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRequest_id(long request_id) {
        this.request_id = request_id;
    }

    public void setRs(TreeMap<String, StorageDetailRate> rs) {
        this.rs = rs;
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
