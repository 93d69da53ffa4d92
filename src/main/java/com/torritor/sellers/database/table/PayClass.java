/*
 * Holds one payment class: its name, a pay type kept as text, an int hide flag, the adding and
 * editing user ids, a lock version, and update and create times. Getters return fields exactly as
 * stored with no null mapping, so the String getters can return null. It extends BaseSync typed
 * with itself.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PayClass extends BaseSync<PayClass> {

    private Long id;
    private String pay_class_name;
    /**
     * pay_type is a String, not a numeric code, and is not validated here.
     */
    private String pay_type;
    private int to_hide;
    private int add_user;
    private int edit_user;
    /**
     * Here lock_version and to_hide are ints, unlike the String forms PaidType uses, so code
     * moving values between the two must convert them.
     */
    private int lock_version;
    private String update_time;
    private String create_time;

    /**
     * The last two arguments are update_time and then create_time, and both are Strings, so
     * reversing them compiles silently.
     */
    public PayClass(Long id, String pay_class_name, String pay_type, int to_hide, int add_user, int edit_user, int lock_version, String update_time, String create_time) {
        this.id = id;
        this.pay_class_name = pay_class_name;
        this.pay_type = pay_type;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.create_time = create_time;
    }
    public int getAdd_user() {
        return this.add_user;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public String getPay_class_name() {
        return this.pay_class_name;
    }

    public String getPay_type() {
        return this.pay_type;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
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

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setPay_class_name(String pay_class_name) {
        this.pay_class_name = pay_class_name;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * The ints start at 0; the id and the Strings start null.
     */
    public PayClass() {
    }


}
