/*
 * Holds a response envelope: status and request_id as ints, two boolean flags, several strings,
 * and a list of ClientRankInfo rows, each with a plain getter and setter.
 */
package com.torritor.sellers.bean.client;

import java.util.List;

public class ClientRankResp {

    private String debug;
    private String default_timezone;
    private String info;
    private int request_id;
    private int status;
    private boolean super_admin;
    private String this_day;
    private String this_time;
    private boolean admin;
    /**
     * Null until setList is called; setList stores the caller's list and getList returns that same
     * list, so changes made through either side are shared.
     */
    private List<ClientRankInfo> list;

    public String getDebug() {
        return debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getInfo() {
        return info;
    }

    public List<ClientRankInfo> getList() {
        return list;
    }

    public int getRequest_id() {
        return request_id;
    }

    /**
     * status and request_id read 0 when never set.
     */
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
     * Boolean getters use the is prefix, so under JavaBeans naming they expose the properties
     * admin and super_admin.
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

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(List<ClientRankInfo> list) {
        this.list = list;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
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
