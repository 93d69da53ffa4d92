/*
 * Holds one size row: code, display name, group, sort key, hide flag, user ids, lock version and
 * two time strings. Values are set through the constructor or setters and read through getters.
 * getSize_name is the only getter with logic: it uses Android's TextUtils.isEmpty to turn a null
 * or empty name into "", so display code can use it without a null check. Every other getter
 * returns its field as stored, null included.
 */
package com.torritor.sellers.database.table;

import android.text.TextUtils;

import com.torritor.sellers.bean.sync.BaseSync;

public class Size extends BaseSync<Size> {
    /**
     * id
     */
    private Long id;

    /**
     * 尺码编号
     */
    private String size_no;

    /**
     * 尺码名称
     */
    private String size_name;

    /**
     * 所属组
     */
    private String group_name;

    /**
     * 排序号
     */
    private String sort;

    /**
     * 创建用户ID
     */
    private int add_user;

    /**
     * 更新用户ID
     */
    private int edit_user;

    /**
     * 是否隐藏
     */
    private int to_hide;

    /**
     * 最后时间
     */
    private String last_time;

    /**
     * 乐观锁
     */
    private int lock_version;

    /**
     * 更新时间
     */
    private String update_time;

    /**
     * Copies the eleven arguments with no checks. size_name is stored even when it is null; the
     * replacement with "" happens only when it is read.
     */
    public Size(Long id, String size_no, String size_name, String group_name,
            String sort, int add_user, int edit_user, int to_hide,
            String last_time, int lock_version, String update_time) {
        this.id = id;
        this.size_no = size_no;
        this.size_name = size_name;
        this.group_name = group_name;
        this.sort = sort;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.last_time = last_time;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    public Size() {
    }

    public int getAdd_user() {
        return add_user;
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

    /**
     * TextUtils.isEmpty is true for null and for a length of 0. So a null name returns "", an
     * empty name returns "", and a single space is not empty and is returned as " ".
     */
    public String getSize_name() {
        if (TextUtils.isEmpty(size_name)) {
            return "";
        } else {
            return size_name;
        }
    }

    public String getSize_no() {
        return size_no;
    }

    /**
     * sort is a String, so text ordering applies if callers compare it with String comparison;
     * under that ordering "10" comes before "9".
     */
    public String getSort() {
        return sort;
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

    /**
     * Stores null as given. Because the getter masks both null and empty as "", readers cannot
     * tell which of the two was set.
     */
    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
