/*
 * Holds the 10 text fields used for a save. Three of them start with preset values: sent_email and
 * to_hide start at "1", and unbind_user starts at "0". A fresh object therefore returns those
 * strings without any setter call, while the other seven fields read "".
 */
package com.torritor.sellers.bean.code;

public class CodeSaveData {

    private String comp_id;
    private String comp_show_name;
    private String expire_time;
    private String id;
    private String lock_version;
    /**
     * This field appears only in this class, not in CodeListData or CodeRs.
     */
    private String old_comp_password;
    /**
     * The initializer sets a default, but setSent_email(null) makes the getter return "" rather
     * than restoring "1".
     */
    private String sent_email = "1";
    private String to_hide = "1";
    private String sys_id;
    /**
     * The default "0" differs from CodeRs, where the same field starts null and reads "".
     */
    private String unbind_user = "0";

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getComp_show_name() {
        return comp_show_name == null ? "" : comp_show_name;
    }

    public void setComp_show_name(String comp_show_name) {
        this.comp_show_name = comp_show_name;
    }

    public String getExpire_time() {
        return expire_time == null ? "" : expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Passed along as text with no increment or comparison here.
     */
    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getOld_comp_password() {
        return old_comp_password == null ? "" : old_comp_password;
    }

    public void setOld_comp_password(String old_comp_password) {
        this.old_comp_password = old_comp_password;
    }

    public String getSent_email() {
        return sent_email == null ? "" : sent_email;
    }

    public void setSent_email(String sent_email) {
        this.sent_email = sent_email;
    }

    public String getSys_id() {
        return sys_id == null ? "" : sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    /**
     * Overwrites the preset "1"; the preset cannot be restored except by setting "1" again.
     */
    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getUnbind_user() {
        return unbind_user == null ? "" : unbind_user;
    }

    public void setUnbind_user(String unbind_user) {
        this.unbind_user = unbind_user;
    }
}
