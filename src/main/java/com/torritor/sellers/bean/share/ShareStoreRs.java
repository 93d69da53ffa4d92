/*
 * Carries four text values for a share response. Each getter turns a null field into an empty
 * string, so callers never need a null check, while setters store whatever they are given, null
 * included.
 */
package com.torritor.sellers.bean.share;

public class ShareStoreRs {

    private String command_mail_phone;
    private String sys_code;
    private String sys_name;
    private String sys_share_url;

    /**
     * Null is mapped to "", so an unset field and an empty one read the same.
     */
    public String getCommand_mail_phone() {
        return command_mail_phone == null ? "" : command_mail_phone;
    }

    public String getSys_code() {
        return sys_code == null ? "" : sys_code;
    }

    public String getSys_name() {
        return sys_name == null ? "" : sys_name;
    }

    public String getSys_share_url() {
        return sys_share_url == null ? "" : sys_share_url;
    }

    public void setCommand_mail_phone(String command_mail_phone) {
        this.command_mail_phone = command_mail_phone;
    }

    public void setSys_code(String sys_code) {
        this.sys_code = sys_code;
    }

    public void setSys_name(String sys_name) {
        this.sys_name = sys_name;
    }

    public void setSys_share_url(String sys_share_url) {
        this.sys_share_url = sys_share_url;
    }
}
