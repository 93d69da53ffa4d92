/*
 * Holds one warehouse row: name, address, number, fax, the basic_id link, comments, open, default
 * and hide flags, user ids, lock version and an update-time string. It is built through the
 * constructor or setters and read through getters. No method relates one warehouse to another or
 * checks a flag against the ranges given in the field comments.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Warehouse extends BaseSync<Warehouse> {
    /**
     * id
     */
    private Long id;

    /**
     * 仓库名称
     */
    private String w_name;

    /**
     * 仓库地址
     */
    private String w_address;

    /**
     * 仓库编号
     */
    private String w_no;

    /**
     * 我司名称信息ID
     */
    private long basic_id;

    /**
     * 备注
     */
    private String comments;

    /**
     * 是否开启 （0:关闭 1:开启）
     */
    private int is_use;

    /**
     * 是否是默认仓库（0:否 1:是）
     */
    private int is_default;

    /**
     * 仓库传真
     */
    private String w_fax;

    /**
     * 是否隐藏 0否 1是
     */
    private int to_hide;

    /**
     * 添加者id
     */
    private int add_user;

    /**
     * 最新修改者id
     */
    private int edit_user;

    /**
     * 乐观锁
     */
    private int lock_version;

    /**
     * 更新时间
     */
    private String update_time;

    /**
     * Copies fourteen arguments in order. w_name, w_address and w_no are three adjacent Strings,
     * and is_use and is_default are adjacent ints, so a swap within either group still compiles.
     */
    public Warehouse(Long id, String w_name, String w_address, String w_no,
                     long basic_id, String comments, int is_use, int is_default,
                     String w_fax, int to_hide, int add_user, int edit_user,
                     int lock_version, String update_time) {
        this.id = id;
        this.w_name = w_name;
        this.w_address = w_address;
        this.w_no = w_no;
        this.basic_id = basic_id;
        this.comments = comments;
        this.is_use = is_use;
        this.is_default = is_default;
        this.w_fax = w_fax;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    /**
     * Leaves every int at 0, which by the field comments reads as closed, not default and not
     * hidden, with all Strings and id null.
     */
    public Warehouse() {
    }

    public int getAdd_user() {
        return add_user;
    }

    public long getBasic_id() {
        return basic_id;
    }

    public String getComments() {
        return comments;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public Long getId() {
        return id;
    }

    /**
     * Nothing here stops several warehouses from having is_default set to 1; setting it on one
     * object does not clear it on any other.
     */
    public int getIs_default() {
        return is_default;
    }

    /**
     * Returns the stored int even when it is neither 0 nor 1; the setter accepts any value.
     */
    public int getIs_use() {
        return is_use;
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

    public String getW_address() {
        return w_address;
    }

    public String getW_fax() {
        return w_fax;
    }

    public String getW_name() {
        return w_name;
    }

    public String getW_no() {
        return w_no;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setBasic_id(long basic_id) {
        this.basic_id = basic_id;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * Only assigns; the other setters do not update this time, so callers that change a warehouse
     * must set it themselves.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setW_address(String w_address) {
        this.w_address = w_address;
    }

    public void setW_fax(String w_fax) {
        this.w_fax = w_fax;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }
}
