/*
 * Represents one named quarter as a record that extends BaseSync typed with itself. It carries a
 * default flag, audit user ids, a hide flag, a version counter, and creation and update times kept
 * as Strings. It only stores and returns values, built from the nine-argument constructor or from
 * the empty one and setters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Quarter extends BaseSync<Quarter>{
    /** 主键 */
    private Long id;

    /** 季度名称 */
    private String quarter_name;

    /** 是否默认 0否 1是 */
    private int is_default;

    /** 添加人Id */
    private int add_user;

    /** 编辑人Id */
    private int edit_user;

    /**
     * This is an int with no description, read and written only through getTo_hide and setTo_hide.
     * It is 0 after the empty constructor.
     */
    private int to_hide;

    /** 版本标识 */
    private int lock_version;

    /** 更新时间 */
    private String update_time;

    /** 创建时间 */
    private String create_time;

    /**
     * Assigns the nine arguments unchanged. update_time comes before create_time in the parameter
     * list, and because both are Strings, a swapped call compiles but stores each time in the
     * other field.
     */
    public Quarter(Long id, String quarter_name, int is_default, int add_user,
            int edit_user, int to_hide, int lock_version, String update_time,
            String create_time) {
        this.id = id;
        this.quarter_name = quarter_name;
        this.is_default = is_default;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.create_time = create_time;
    }

    public Quarter() {
    }

    public int getAdd_user() {
        return add_user;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the flag as stored, and reads 0 after the empty constructor. The class never looks
     * at other quarters, so which one is the default depends only on the values it is given.
     */
    public int getIs_default() {
        return is_default;
    }

    public int getLock_version() {
        return lock_version;
    }

    public String getQuarter_name() {
        return quarter_name;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public String getUpdate_time() {
        return update_time;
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

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setQuarter_name(String quarter_name) {
        this.quarter_name = quarter_name;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
