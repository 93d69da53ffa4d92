/*
 * Holds one record of 31 text fields, each with a getter and a setter. Every getter turns a null
 * field into an empty string, so a caller reading any field never gets null. Values are stored and
 * returned exactly as set: no field is parsed, trimmed, validated or checked against another
 * field. Nothing here depends on the order in which setters are called.
 */
package com.torritor.sellers.bean.code;

public class CodeListData {

    /**
     * Every field starts as null until its setter runs, and stays null if nothing assigns it; the
     * getters below hide that null as "".
     */
    private String accredit_password_time;
    private String add_real_name;
    private String add_user;
    private String bind_time;
    private String bind_user;
    private String command_no;
    private String command_status;
    private String comp_id;
    private String comp_name;
    private String comp_no;
    /**
     * Stored as plain text like every other field and returned unchanged by its getter, with the
     * same null-to-empty rule.
     */
    private String comp_password;
    private String comp_show_name;
    /**
     * Time values are kept as raw text, so any format the source supplies comes back verbatim;
     * ordering or comparing them requires the caller to parse them first.
     */
    private String create_time;
    private String dd_command_status;
    private String dd_to_hide;
    private String edit_user;
    private String enter_times;
    private String expire_time;
    /**
     * The fmd_ fields are separate from their unprefixed counterparts: setBind_time("a") leaves
     * getFmd_bind_time() returning "", and the reverse holds too.
     */
    private String fmd_bind_time;
    private String fmd_create_time;
    private String fmd_expire_time;
    private String fmd_last_login_time;
    /**
     * The id is text, and "" from getId() cannot tell an unset id from one explicitly set to "".
     */
    private String id;
    private String iva;
    private String last_login_time;
    /**
     * lock_version is text, so any increment or comparison is the caller's job; an unset value
     * reads as "", and Integer.parseInt("") would throw NumberFormatException.
     */
    private String lock_version;
    private String sys_id;
    private String to_hide;
    private String update_time;
    private String user_id;
    private String web_url;

    /**
     * Getter pattern shared by every field: a fresh object returns "", after
     * setAccredit_password_time("x") it returns "x", and after setAccredit_password_time(null) it
     * returns "" again.
     */
    public String getAccredit_password_time() {
        return accredit_password_time == null ? "" : accredit_password_time;
    }

    /**
     * Setters accept any value, null included, and store it as is; passing null resets the getter
     * to "".
     */
    public void setAccredit_password_time(String accredit_password_time) {
        this.accredit_password_time = accredit_password_time;
    }

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getBind_time() {
        return bind_time == null ? "" : bind_time;
    }

    public void setBind_time(String bind_time) {
        this.bind_time = bind_time;
    }

    public String getBind_user() {
        return bind_user == null ? "" : bind_user;
    }

    public void setBind_user(String bind_user) {
        this.bind_user = bind_user;
    }

    public String getCommand_no() {
        return command_no == null ? "" : command_no;
    }

    public void setCommand_no(String command_no) {
        this.command_no = command_no;
    }

    /**
     * The status is an uninterpreted string; no set of allowed values is enforced here.
     */
    public String getCommand_status() {
        return command_status == null ? "" : command_status;
    }

    public void setCommand_status(String command_status) {
        this.command_status = command_status;
    }

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public String getComp_password() {
        return comp_password == null ? "" : comp_password;
    }

    public void setComp_password(String comp_password) {
        this.comp_password = comp_password;
    }

    public String getComp_show_name() {
        return comp_show_name == null ? "" : comp_show_name;
    }

    public void setComp_show_name(String comp_show_name) {
        this.comp_show_name = comp_show_name;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * dd_command_status is independent of command_status; setting one never updates the other.
     */
    public String getDd_command_status() {
        return dd_command_status == null ? "" : dd_command_status;
    }

    public void setDd_command_status(String dd_command_status) {
        this.dd_command_status = dd_command_status;
    }

    public String getDd_to_hide() {
        return dd_to_hide == null ? "" : dd_to_hide;
    }

    public void setDd_to_hide(String dd_to_hide) {
        this.dd_to_hide = dd_to_hide;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    /**
     * A count held as text, so an unset value reads as "" rather than "0".
     */
    public String getEnter_times() {
        return enter_times == null ? "" : enter_times;
    }

    public void setEnter_times(String enter_times) {
        this.enter_times = enter_times;
    }

    public String getExpire_time() {
        return expire_time == null ? "" : expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getFmd_bind_time() {
        return fmd_bind_time == null ? "" : fmd_bind_time;
    }

    public void setFmd_bind_time(String fmd_bind_time) {
        this.fmd_bind_time = fmd_bind_time;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getFmd_expire_time() {
        return fmd_expire_time == null ? "" : fmd_expire_time;
    }

    public void setFmd_expire_time(String fmd_expire_time) {
        this.fmd_expire_time = fmd_expire_time;
    }

    public String getFmd_last_login_time() {
        return fmd_last_login_time == null ? "" : fmd_last_login_time;
    }

    public void setFmd_last_login_time(String fmd_last_login_time) {
        this.fmd_last_login_time = fmd_last_login_time;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIva() {
        return iva == null ? "" : iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getLast_login_time() {
        return last_login_time == null ? "" : last_login_time;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getSys_id() {
        return sys_id == null ? "" : sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    /**
     * to_hide has no default here, so it reads "" until set, while CodeSaveData starts the same
     * field at "1".
     */
    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The URL is returned as stored, with no format check.
     */
    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
