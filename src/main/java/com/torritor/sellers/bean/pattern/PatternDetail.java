/*
 * Holds one pattern detail result: two boolean flags, a status, a request id, an id, a share_url
 * and a nested PatternDetailRs reached through getRs. Unlike PatternAdd, only getId maps null to
 * ""; every other String getter, and getRs, returns the stored value, so each can yield null when
 * its setter was never called or was given null. admin and super_admin are booleans read through
 * isAdmin and isSuper_admin, and they default to false.
 */
package com.torritor.sellers.bean.pattern;

public class PatternDetail {

    private boolean admin;
    private String debug;
    private String default_timezone;
    private String file_tocken;
    private String id;
    private String info;
    /**
     * A long here, so values beyond the int range of PatternAdd's request_id still fit.
     */
    private long request_id;
    private PatternDetailRs rs;
    private String share_url;
    private String sid;
    private int status;
    private boolean super_admin;
    private String this_day;
    private String this_time;

    /**
     * Returns null when unset, unlike the matching getter in PatternAdd.
     */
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
     * The one getter in this class that substitutes "" for null.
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

    public PatternDetailRs getRs() {
        return rs;
    }

    public String getShare_url() {
        return share_url;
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

    public void setRs(PatternDetailRs rs) {
        this.rs = rs;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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
