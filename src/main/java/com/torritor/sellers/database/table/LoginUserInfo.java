/*
 * Plain data holder for one stored login, read and written column by column through its getters
 * and setters, with no logic beyond the two numeric-id setter overloads. Every column except the
 * key is text, so flags such as rem_password and open_gesture and the login time are kept as
 * strings, and their meaning comes from the code that reads them. The id is boxed so that a new
 * object can exist without a key until it is stored.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Local account row (table "login_user_info", never synced): one per system and user that logged
 * in on this device, with the account, the DES-encrypted password, whether it is remembered, the
 * last session and login time, the gesture-login switch and the chosen district.
 */
public class LoginUserInfo extends BaseSync<LoginUserInfo> {
    /**
     * Boxed key, null until the row has been stored or loaded; it is the only column that is not a
     * String.
     */
    private Long id;
    /**
     * Kept as text; the long overload of setSys_id turns a numeric id into the same text form, so
     * both setters produce comparable values.
     */
    private String sys_id;
    private String user_id;
    private String account;
    /**
     * Holds whatever text the caller sets; no encryption or decoding happens in this class.
     */
    private String password;
    /**
     * A text flag, not a boolean, so callers must compare it as a string.
     */
    private String rem_password;
    private String real_name;
    private String session_id;
    /**
     * Stored as a String, so any ordering or comparison of login times is textual unless the
     * reader parses it.
     */
    private String login_time;
    private String open_gesture;
    private String visit_district;

    /** Copies every column value as given, in column order. */
    public LoginUserInfo(Long id, String sys_id, String user_id, String account, String password, String rem_password, String real_name, String session_id, String login_time, String open_gesture, String visit_district) {
        this.id = id;
        this.sys_id = sys_id;
        this.user_id = user_id;
        this.account = account;
        this.password = password;
        this.rem_password = rem_password;
        this.real_name = real_name;
        this.session_id = session_id;
        this.login_time = login_time;
        this.open_gesture = open_gesture;
        this.visit_district = visit_district;
    }

    /** Leaves every String null and every number 0. */
    public LoginUserInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSys_id() {
        return sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    /** Same as {@link #setSys_id(String)}, for the id as a number. */
    public void setSys_id(long sys_id) {
        // String.valueOf gives decimal text, so 1024 is stored as "1024" and a negative id keeps
        // its minus sign; an int argument such as 5 widens to long and lands here rather than in
        // the String setter.
        setSys_id(String.valueOf(sys_id));
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /** Same as {@link #setUser_id(String)}, for the id as a number. */
    public void setUser_id(long user_id) {
        // Same conversion as for sys_id, so a user id of 7 is stored as "7" and equals a value set
        // directly as the String "7".
        setUser_id(String.valueOf(user_id));
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRem_password() {
        return rem_password;
    }

    public void setRem_password(String rem_password) {
        this.rem_password = rem_password;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getLogin_time() {
        return login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public String getOpen_gesture() {
        return open_gesture;
    }

    public void setOpen_gesture(String open_gesture) {
        this.open_gesture = open_gesture;
    }

    public String getVisit_district() {
        return visit_district;
    }

    public void setVisit_district(String visit_district) {
        this.visit_district = visit_district;
    }
}
