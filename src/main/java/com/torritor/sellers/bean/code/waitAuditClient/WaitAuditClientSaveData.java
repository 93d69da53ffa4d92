/*
 * Holds eight String values for a save request, read and written through plain getters and setters
 * whose only logic is turning a stored null into an empty string.
 */
package com.torritor.sellers.bean.code.waitAuditClient;

public class WaitAuditClientSaveData {
    private String id;
    private String expire_time;
    /**
     * command_status, to_hide and sent_email start as "1", so a fresh instance reports "1" for
     * them without any setter call, while the other five fields start null and read back as "".
     * Passing null to one of these three setters replaces the default, and its getter then returns
     * "", not "1".
     */
    private String command_status = "1";
    private String to_hide = "1";
    private String comp_id;
    private String lock_version;
    private String sent_email = "1";
    private String sys_id;

    public String getCommand_status() {
        return command_status == null ? "" :command_status;
    }

    public String getComp_id() {
        return comp_id == null ? "" :comp_id;
    }

    public String getExpire_time() {
        return expire_time == null ? "" :expire_time;
    }

    public String getId() {
        return id == null ? "" :id;
    }

    public String getLock_version() {
        return lock_version == null ? "" :lock_version;
    }

    public String getSent_email() {
        return sent_email == null ? "" :sent_email;
    }

    public String getSys_id() {
        return sys_id == null ? "" :sys_id;
    }

    public String getTo_hide() {
        return to_hide == null ? "" :to_hide;
    }

    public void setCommand_status(String command_status) {
        this.command_status = command_status;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setSent_email(String sent_email) {
        this.sent_email = sent_email;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }
}
