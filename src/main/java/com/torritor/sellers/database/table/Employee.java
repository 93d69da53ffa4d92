/*
 * Plain data holder for one employee, with a full constructor, an empty one and getter/setter
 * pairs, and no validation or derived values.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Employee row (table "employee"): the name a client or document can be assigned to and the
 * hide flag.
 */
public class Employee extends BaseSync<Employee> {
    /**
     * Boxed Long so it can be null until assigned, while the other numbers are primitives that
     * default to 0.
     */
    private Long id;
    private String employee_name;
    /**
     * Stored as an int, and this class never reads it, so hiding is decided by callers.
     */
    private int to_hide;
    private int add_user;
    private int edit_user;
    /**
     * No setter other than its own changes it, so code that saves an edit must update it itself.
     */
    private int lock_version;
    private String update_time;

    /** Copies every column value as given, in column order. */
    public Employee(Long id, String employee_name, int to_hide, int add_user, int edit_user, int lock_version, String update_time) {
        // Arguments are positional, and add_user, edit_user and lock_version are all ints, so a
        // swapped pair still compiles and lands in the wrong columns.
        this.id = id;
        this.employee_name = employee_name;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public Employee() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    /**
     * Has no trimming or null check, so an empty name is kept.
     */
    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public int getLock_version() {
        return lock_version;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
