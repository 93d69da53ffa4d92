/*
 * Holds one material warehouse record: name, address, number, comments, a basic id, three int
 * flags, the ids of the adding and editing users, a lock version and an update time. The class
 * only stores and returns these values through getters and setters, and it extends BaseSync typed
 * with itself. Build it with all thirteen values at once, or with the empty constructor followed
 * by setters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class MaterialWarehouse extends BaseSync<MaterialWarehouse> {

    private Long id;
    private String w_name;
    private String w_address;
    private String w_no;
    private long basic_id;
    private String comments;
    /**
     * is_use, is_default and to_hide are ints, not booleans; nothing here limits them to 0 and 1,
     * so any int is accepted.
     */
    private int is_use;
    private int is_default;
    private int to_hide;
    /**
     * User ids are plain ints, so a warehouse built with the empty constructor reports user 0 for
     * both.
     */
    private int add_user;
    private int edit_user;
    /**
     * Stored and returned unchanged; this class neither increments nor compares it.
     */
    private int lock_version;
    private String update_time;

    /**
     * Six int arguments sit next to each other, from is_use through lock_version, so passing them
     * in the wrong order compiles without warning.
     */
    public MaterialWarehouse(Long id, String w_name, String w_address, String w_no, long basic_id, String comments, int is_use, int is_default, int to_hide, int add_user, int edit_user, int lock_version, String update_time) {
        this.id = id;
        this.w_name = w_name;
        this.w_address = w_address;
        this.w_no = w_no;
        this.basic_id = basic_id;
        this.comments = comments;
        this.is_use = is_use;
        this.is_default = is_default;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    public int getAdd_user() {
        return add_user;
    }

    public long getBasic_id() {
        return this.basic_id;
    }

    public String getComments() {
        return this.comments;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public int getIs_use() {
        return this.is_use;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public String getW_address() {
        return this.w_address;
    }

    public String getW_name() {
        return this.w_name;
    }

    public String getW_no() {
        return this.w_no;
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

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setW_address(String w_address) {
        this.w_address = w_address;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    /**
     * The id and every String start null; every int and basic_id start at 0.
     */
    public MaterialWarehouse() {
    }


}
