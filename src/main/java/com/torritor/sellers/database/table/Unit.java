/*
 * Holds one unit-name row with its hide flag, creator and editor ids, lock version, and creation
 * and update time strings. It is filled through the constructor or setters and read back through
 * getters, with no computation or validation anywhere.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Unit extends BaseSync<Unit> {
    /**
     * id
     */
    private Long id;

    /**
     * 单位
     */
    private String unit_name;

    /**
     * 操作人
     */
    private int add_user;

    /**
     * 修改人
     */
    private int edit_user;

    /**
     * 是否隐藏
     */
    private int to_hide;

    /**
     * 乐观锁
     */
    private int lock_version;

    /**
     * 创建时间
     */
    private String create_time;

    /**
     * 更新时间
     */
    private String update_time;

    /**
     * Copies eight arguments. add_user, edit_user, to_hide and lock_version are four adjacent
     * ints, so swapping two of them compiles and stores the wrong values without error.
     */
    public Unit(Long id, String unit_name, int add_user, int edit_user,
            int to_hide, int lock_version, String create_time,
            String update_time) {
        this.id = id;
        this.unit_name = unit_name;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    /**
     * Leaves id, unit_name and both times null and every int at 0, so to_hide reads 0.
     */
    public Unit() {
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

    public int getLock_version() {
        return lock_version;
    }

    /**
     * Returns the flag only; this class does not filter hidden units, so callers that list units
     * must test it themselves.
     */
    public int getTo_hide() {
        return to_hide;
    }

    public String getUnit_name() {
        return unit_name;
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

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
