/*
 * Holds one color record and extends BaseSync typed with itself. As in the other records, the
 * constructors and setters store values unchecked, and the getters return them as stored. Nothing
 * here enforces that color_no is unique or non-empty.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

// 颜色
public class Color extends BaseSync<Color> {
    private Long id;
    private String color_no;
    private String color_name;
    private String group_name;
    private int add_user;
    private int edit_user;
    private int to_hide;
    /**
     * A string separate from update_time; this class sets neither, so both stay as the caller left
     * them and are null after the no-argument constructor.
     */
    private String last_time;
    /**
     * Sits between last_time and update_time in the constructor's parameter list, unlike Accessory
     * and Cloth, where it comes right after to_hide.
     */
    private int lock_version;
    private String update_time;

    /**
     * color_no, color_name and group_name are adjacent String parameters, so a swapped order
     * compiles and is stored as given.
     */
    public Color(Long id, String color_no, String color_name, String group_name, int add_user, int edit_user, int to_hide, String last_time, int lock_version, String update_time) {
        this.id = id;
        this.color_no = color_no;
        this.color_name = color_name;
        this.group_name = group_name;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.last_time = last_time;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    public int getAdd_user() {
        return add_user;
    }

    public String getColor_name() {
        return color_name;
    }

    public String getColor_no() {
        return color_no;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public String getGroup_name() {
        return group_name;
    }

    public Long getId() {
        return id;
    }

    public String getLast_time() {
        return last_time;
    }

    public int getLock_version() {
        return lock_version;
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

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Color() {
    }
}
