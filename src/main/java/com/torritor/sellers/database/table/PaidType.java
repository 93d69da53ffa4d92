/*
 * Describes one payment type: its name, a multiple-accounts setting, and serial number and arrival
 * date fields, each with a _lang companion and a required marker. It also holds a hide flag, a
 * lock version, the adding and editing users, and create and update times. Every String getter
 * turns a null field into an empty string, so text reads never return null, while the id and the
 * two int user fields come back as stored. It extends BaseSync typed with itself and is filled by
 * the fifteen-argument constructor or by setters after the empty one.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PaidType extends BaseSync<PaidType> {

    private Long id;
    private String paid_type_name;
    private String multiple_accounts;
    private String serial_number;//流水号
    private String serial_number_lang;
    private String serial_number_require;//流水号是否必填
    private String arrival_date;//到账时间
    private String arrival_date_lang;
    private String arrival_date_require;//到账时间是否必填
    /**
     * to_hide and lock_version are Strings here, not ints, so they get the same null-to-empty
     * handling as the other text fields.
     */
    private String to_hide;
    private String lock_version;
    /**
     * Plain ints, returned without any null mapping; the empty constructor leaves both at 0.
     */
    private int add_user;
    private int edit_user;
    private String create_time;
    private String update_time;

    /**
     * Ten String arguments run in a row before the two int users, so a shifted argument compiles
     * silently; nulls are accepted and only show up as "" through the getters.
     */
    public PaidType(Long id, String paid_type_name, String multiple_accounts, String serial_number, String serial_number_lang, String serial_number_require, String arrival_date, String arrival_date_lang, String arrival_date_require, String to_hide, String lock_version, int add_user, int edit_user, String create_time, String update_time) {
        this.id = id;
        this.paid_type_name = paid_type_name;
        this.multiple_accounts = multiple_accounts;
        this.serial_number = serial_number;
        this.serial_number_lang = serial_number_lang;
        this.serial_number_require = serial_number_require;
        this.arrival_date = arrival_date;
        this.arrival_date_lang = arrival_date_lang;
        this.arrival_date_require = arrival_date_require;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public int getAdd_user() {
        return add_user;
    }

    public String getArrival_date() {
        // Null maps to "": after new PaidType(), getArrival_date() returns "" while the field
        // itself stays null.
        return arrival_date == null ? "" : arrival_date;
    }

    public String getArrival_date_lang() {
        return arrival_date_lang == null ? "" : arrival_date_lang;
    }

    public String getArrival_date_require() {
        return arrival_date_require == null ? "" : arrival_date_require;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public int getEdit_user() {
        return edit_user;
    }

    /**
     * The id is the only getter here that returns an object with no null guard, so it can return
     * null.
     */
    public Long getId() {
        return this.id;
    }

    public String getLock_version() {
        // The lock version is text, so "" means unset and is not a number; Integer.parseInt on it
        // would throw NumberFormatException.
        return lock_version == null ? "" : lock_version;
    }

    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public String getSerial_number_lang() {
        return serial_number_lang == null ? "" : serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    /**
     * Stores null as given; the mapping to "" happens only on read.
     */
    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setSerial_number_lang(String serial_number_lang) {
        this.serial_number_lang = serial_number_lang;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public PaidType() {
    }


}
