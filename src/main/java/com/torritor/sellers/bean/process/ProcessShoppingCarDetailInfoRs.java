/*
 * Holds a shopping-car detail response: status, time and type strings, a debug string, two admin
 * flags, and an RsBean wrapping a list of ProcessViewRsDetail entries. The nested getList is the
 * only accessor here that substitutes a default, giving an empty list when none was set. Every
 * other getter returns its field as stored, null included.
 */
package com.torritor.sellers.bean.process;

import java.util.ArrayList;
import java.util.List;

public class ProcessShoppingCarDetailInfoRs {
    /**
     * Null until setRs is called, so callers must check for null before calling getList.
     */
    private RsBean rs;

    private String this_time;
    private String this_day;
    /**
     * A primitive int, so an unset status reads as 0.
     */
    private int status;
    private String default_timezone;
    private String process_order_type;
    private String progress_type;
    private String info;
    /**
     * debug is stored and returned as text and is not read anywhere else in this class.
     */
    private String debug;
    /**
     * super_admin and admin are independent booleans, both false until set. Nothing here ties one
     * to the other.
     */
    private boolean super_admin;
    private boolean admin;

    public String getDebug() {
        return debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getInfo() {
        return info;
    }

    public String getProcess_order_type() {
        return process_order_type;
    }

    public String getProgress_type() {
        return progress_type;
    }

    public RsBean getRs() {
        return rs;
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

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
    }

    public void setProgress_type(String progress_type) {
        this.progress_type = progress_type;
    }

    public void setRs(RsBean rs) {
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

    /**
     * Wrapper around the entry list. Each entry is a ProcessViewRsDetail, the same type the
     * product, color and size classes wrap.
     */
    public static class RsBean {
        private List<ProcessViewRsDetail> list;

        public List<ProcessViewRsDetail> getList() {
            // The empty list returned for null is new on each call and not stored, so entries must
            // be attached through setList.
            return list == null ? new ArrayList<ProcessViewRsDetail>() : list;
        }

        public void setList(List<ProcessViewRsDetail> list) {
            this.list = list;
        }

    }
}
