/*
 * Holds one cost class record: a Long id, a name, and sort, production flag, user, hidden, version
 * and timestamp values, all stored as Strings. It extends BaseSync with its own type as the
 * argument. Values come in through the all-argument constructor or the no-argument constructor
 * plus setters, and each getter returns its field unchanged.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * @Description:费用分类表
 */
public class CostClass extends BaseSync<CostClass> {
    /**
     * ID
     */

    private Long id;
    /**
     * 费用分类名称
     */
    private String cost_class_name;

    /**
     * sort is text, so comparing it as a String orders "10" before "9" unless a caller parses it
     * first.
     */
    private String sort;

    private String is_production;

    /**
     * add_user, edit_user, to_hide and lock_version are Strings here, while the other tables in
     * this package hold the same columns as ints; conversion between them is left to callers.
     */
    private String add_user;

    private String edit_user;

    private String to_hide;

    private String lock_version;

    private String create_time;

    private String update_time;

    /**
     * Assigns each parameter to its field in declaration order; every parameter but id is a
     * String, so the compiler does not check argument order.
     */
    public CostClass(Long id, String cost_class_name, String sort, String is_production,
                     String add_user, String edit_user, String to_hide, String lock_version, String create_time,
                     String update_time) {
        this.id = id;
        this.cost_class_name = cost_class_name;
        this.sort = sort;
        this.is_production = is_production;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public String getAdd_user() {
        return this.add_user;
    }

    public String getCost_class_name() {
        return this.cost_class_name;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getEdit_user() {
        return this.edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public String getIs_production() {
        return this.is_production;
    }

    public String getLock_version() {
        return this.lock_version;
    }

    public String getSort() {
        return this.sort;
    }

    public String getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setCost_class_name(String cost_class_name) {
        this.cost_class_name = cost_class_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_production(String is_production) {
        this.is_production = is_production;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Leaves id and all String fields null.
     */
    public CostClass() {
    }
}
