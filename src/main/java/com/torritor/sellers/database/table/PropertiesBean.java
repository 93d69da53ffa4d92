/*
 * Describes one configurable attribute definition as a flat record that extends BaseSync typed
 * with itself. It holds a code, a display name with five language variants, a data type code, a
 * category, a role and a required flag, audit user ids, a hide flag, a version counter, an update
 * time and a list of order kinds. The class only stores values: it decodes none of the codes or
 * lists and checks no ranges. Instances are built through the eighteen-argument constructor, or
 * through the empty one plus setters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PropertiesBean extends BaseSync<PropertiesBean>{
    /** 主键 */
    private Long id;

    /** 属性编号 */
    private String properties_no;

    /** 属性名称 */
    private String properties_name;

    /** 英文名称 */
    private String properties_name_en;

    /** 德文名称 */
    private String properties_name_de;

    /** 意大利文名称 */
    private String properties_name_it;

    /** 西班牙文名称 */
    private String properties_name_es;

    /** 数据类型:0文本;1:数字;2:百分比;3:货币;4:日期;5:下拉单选;6:下拉多选;7:多级多选 */
    private int properties_type;

    /** 属性分类 */
    private String attribute_type;

    /** 属性应用角色 */
    private int role_type;

    /** 是否必须 0否 1是 */
    private String is_require;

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

    /** 是否默认添加到系统属性下  分号分隔 0预收单，1预售单，2采购单，3销售单 */
    private String add_to_list;

    /** 法文名称 */
    private String properties_name_fr;

    /**
     * Assigns all eighteen arguments unchanged. The French name is the last parameter, after
     * add_to_list, rather than beside the other language names, so positional calls must put it
     * there.
     */
    public PropertiesBean(Long id, String properties_no, String properties_name,
            String properties_name_en, String properties_name_de,
            String properties_name_it, String properties_name_es,
            int properties_type, String attribute_type, int role_type,
            String is_require, int add_user, int edit_user, int to_hide,
            int lock_version, String update_time, String add_to_list,
            String properties_name_fr) {
        this.id = id;
        this.properties_no = properties_no;
        this.properties_name = properties_name;
        this.properties_name_en = properties_name_en;
        this.properties_name_de = properties_name_de;
        this.properties_name_it = properties_name_it;
        this.properties_name_es = properties_name_es;
        this.properties_type = properties_type;
        this.attribute_type = attribute_type;
        this.role_type = role_type;
        this.is_require = is_require;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.add_to_list = add_to_list;
        this.properties_name_fr = properties_name_fr;
    }

    /**
     * Leaves the Strings and id null and every int at 0. properties_type therefore reads as 0, the
     * text type in its field comment, until it is set.
     */
    public PropertiesBean() {
    }

    /**
     * Returns the raw semicolon-separated text. With the codes in the field comment, "2;3" would
     * mean purchase and sales orders, but no splitting or lookup happens here.
     */
    public String getAdd_to_list() {
        return add_to_list;
    }

    public int getAdd_user() {
        return add_user;
    }

    public String getAttribute_type() {
        return attribute_type;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public Long getId() {
        return id;
    }

    /**
     * The required flag is a String, so this returns "0", "1", null or whatever other text was
     * set, not a boolean.
     */
    public String getIs_require() {
        return is_require;
    }

    /**
     * lock_version is only stored and returned; nothing in this class increments or compares it.
     */
    public int getLock_version() {
        return lock_version;
    }

    public String getProperties_name() {
        return properties_name;
    }

    public String getProperties_name_de() {
        return properties_name_de;
    }

    public String getProperties_name_en() {
        return properties_name_en;
    }

    public String getProperties_name_es() {
        return properties_name_es;
    }

    public String getProperties_name_fr() {
        return properties_name_fr;
    }

    public String getProperties_name_it() {
        return properties_name_it;
    }

    public String getProperties_no() {
        return properties_no;
    }

    /**
     * Returns the stored code as given, so a value outside 0 to 7 passes through unchanged.
     */
    public int getProperties_type() {
        return properties_type;
    }

    public int getRole_type() {
        return role_type;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAdd_to_list(String add_to_list) {
        this.add_to_list = add_to_list;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setAttribute_type(String attribute_type) {
        this.attribute_type = attribute_type;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_require(String is_require) {
        this.is_require = is_require;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setProperties_name(String properties_name) {
        this.properties_name = properties_name;
    }

    public void setProperties_name_de(String properties_name_de) {
        this.properties_name_de = properties_name_de;
    }

    public void setProperties_name_en(String properties_name_en) {
        this.properties_name_en = properties_name_en;
    }

    public void setProperties_name_es(String properties_name_es) {
        this.properties_name_es = properties_name_es;
    }

    public void setProperties_name_fr(String properties_name_fr) {
        this.properties_name_fr = properties_name_fr;
    }

    public void setProperties_name_it(String properties_name_it) {
        this.properties_name_it = properties_name_it;
    }

    public void setProperties_no(String properties_no) {
        this.properties_no = properties_no;
    }

    public void setProperties_type(int properties_type) {
        this.properties_type = properties_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
