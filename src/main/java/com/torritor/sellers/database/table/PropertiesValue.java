/*
 * Holds one attribute value entry as a flat record that extends BaseSync typed with itself. It
 * keeps a code, a display name in six forms, audit user ids, a hide flag, a version counter and an
 * update time. It only stores values and performs no checks. Objects come from the
 * thirteen-argument constructor, or from the empty one followed by setters, and the getters return
 * fields unchanged.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PropertiesValue extends BaseSync<PropertiesValue>{
    /** 主键 */
    private Long id;

    /** 属性值编号 */
    private String pv_no;

    /** 属性值名称 */
    private String pv_name;

    /** 英文名称 */
    private String pv_name_en;

    /** 德文名称 */
    private String pv_name_de;

    /** 意大利文名称 */
    private String pv_name_it;

    /** 西班牙文名称 */
    private String pv_name_es;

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

    /** 法文名称 */
    private String pv_name_fr;

    /**
     * Assigns all thirteen arguments as given. As in the attribute definition record, pv_name_fr
     * comes last, after update_time, so it must be passed in that position.
     */
    public PropertiesValue(Long id, String pv_no, String pv_name,
            String pv_name_en, String pv_name_de, String pv_name_it,
            String pv_name_es, int add_user, int edit_user, int to_hide,
            int lock_version, String update_time, String pv_name_fr) {
        this.id = id;
        this.pv_no = pv_no;
        this.pv_name = pv_name;
        this.pv_name_en = pv_name_en;
        this.pv_name_de = pv_name_de;
        this.pv_name_it = pv_name_it;
        this.pv_name_es = pv_name_es;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.pv_name_fr = pv_name_fr;
    }

    /**
     * Leaves id and all Strings null and the four int fields at 0.
     */
    public PropertiesValue() {
    }

    public int getAdd_user() {
        return add_user;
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

    public String getPv_name() {
        return pv_name;
    }

    public String getPv_name_de() {
        return pv_name_de;
    }

    public String getPv_name_en() {
        return pv_name_en;
    }

    public String getPv_name_es() {
        return pv_name_es;
    }

    public String getPv_name_fr() {
        return pv_name_fr;
    }

    public String getPv_name_it() {
        return pv_name_it;
    }

    public String getPv_no() {
        return pv_no;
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

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores any int given; the version counter is neither incremented nor checked here.
     */
    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setPv_name(String pv_name) {
        this.pv_name = pv_name;
    }

    public void setPv_name_de(String pv_name_de) {
        this.pv_name_de = pv_name_de;
    }

    public void setPv_name_en(String pv_name_en) {
        this.pv_name_en = pv_name_en;
    }

    public void setPv_name_es(String pv_name_es) {
        this.pv_name_es = pv_name_es;
    }

    public void setPv_name_fr(String pv_name_fr) {
        this.pv_name_fr = pv_name_fr;
    }

    public void setPv_name_it(String pv_name_it) {
        this.pv_name_it = pv_name_it;
    }

    public void setPv_no(String pv_no) {
        this.pv_no = pv_no;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
