/*
 * Holds one district record with a name, area code, abbreviation, parent id, user ids, hidden
 * flag, version counter, update time and an iva string. It extends BaseSync with its own type as
 * the argument and only stores and returns values, with no checks on any of them.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * @Description:省市列表
 */
public class District extends BaseSync<District> {
    /**
     * ID
     */
    private Long id;
    /**
     * 名称
     */
    private String district_name;
    /**
     * 区号
     */
    private String area_code;
    /**
     * 缩写
     */
    private String abbr_district_name;
    /**
     * 父级ID
     */
    private long parent_id;
    /**
     * 是否隐藏
     */
    private int to_hide;
    /**
     * 添加者ID
     */
    private int add_user;
    /**
     * 编辑者ID
     */
    private int edit_user;
    /**
     * 乐观锁
     */
    private int lock_version;
    /**
     * 更新日期
     */
    private String update_time;

    /**
     * iva is a plain String with no description comment; it is stored and returned as given.
     */
    private String iva;


    /**
     * Parameters follow field declaration order, ending with update_time then iva; the adjacent
     * ints add_user, edit_user and lock_version can be swapped without a compile error.
     */
    public District(Long id, String district_name, String area_code,
                    String abbr_district_name, long parent_id, int to_hide, int add_user, int edit_user,
                    int lock_version, String update_time, String iva) {
        this.id = id;
        this.district_name = district_name;
        this.area_code = area_code;
        this.abbr_district_name = abbr_district_name;
        this.parent_id = parent_id;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.iva = iva;
    }

    public String getAbbr_district_name() {
        return this.abbr_district_name;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public String getArea_code() {
        return this.area_code;
    }

    public String getDistrict_name() {
        return this.district_name;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public String getIva() {
        return this.iva;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    /**
     * Returns 0, not null, when never set, since the field is a primitive long; callers cannot
     * tell an unset parent from a stored 0.
     */
    public long getParent_id() {
        return this.parent_id;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setAbbr_district_name(String abbr_district_name) {
        this.abbr_district_name = abbr_district_name;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Leaves id, names, codes, update_time and iva null and all numeric fields 0.
     */
    public District() {
    }
}
