/*
 * Holds one cost setting record: a name, a default flag, a cost class id, a price kept as text, a
 * unit id, comments, user ids, a hidden flag, a version counter and two timestamps. It extends
 * BaseSync with its own type as the argument and has no logic beyond the all-argument constructor,
 * the empty constructor and one getter and setter per field, each of which reads or writes its
 * field unchanged.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * @Description:成本设置
 */
public class CostSetting extends BaseSync<CostSetting> {
    /**
     * ID
     */

    private Long id;
    /**
     * 成本设置名称
     */
    private String cost_setting_name;
    /**
     * 是否为默认成本设置
     */
    private int is_default;
    /**
     * 费用分类ID
     */
    private long cost_class_id;
    /**
     * 默认单价
     */
    private String price;
    /**
     * 计数单位
     */
    private long unit_id;
    /**
     * 备注
     */
    private String comments;
    /**
     * 添加的用户ID
     */
    private int add_user;
    /**
     * 编辑的用户ID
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
     * 最后更新时间
     */
    private String update_time;

    /**
     * Parameters follow field order; add_user, edit_user, to_hide and lock_version are consecutive
     * ints and several Strings sit apart only by a long, so swapped arguments compile without
     * error.
     */
    public CostSetting(Long id, String cost_setting_name, int is_default, long cost_class_id,
                       String price, long unit_id, String comments, int add_user, int edit_user, int to_hide,
                       int lock_version, String create_time, String update_time) {
        this.id = id;
        this.cost_setting_name = cost_setting_name;
        this.is_default = is_default;
        this.cost_class_id = cost_class_id;
        this.price = price;
        this.unit_id = unit_id;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public String getComments() {
        return this.comments;
    }

    /**
     * Returns a primitive long, so an unset cost class reads 0 rather than null.
     */
    public long getCost_class_id() {
        return this.cost_class_id;
    }

    public String getCost_setting_name() {
        return this.cost_setting_name;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    /**
     * Null until set when the object comes from the no-argument constructor.
     */
    public Long getId() {
        return this.id;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    /**
     * The price comes back as the stored text; no numeric parsing or rounding happens here, so
     * callers must parse it, and an empty or null value passes through unchanged.
     */
    public String getPrice() {
        return this.price;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public long getUnit_id() {
        return this.unit_id;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCost_class_id(long cost_class_id) {
        this.cost_class_id = cost_class_id;
    }

    public void setCost_setting_name(String cost_setting_name) {
        this.cost_setting_name = cost_setting_name;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUnit_id(long unit_id) {
        this.unit_id = unit_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Leaves id, name, price, comments and timestamps null and every numeric field 0, so for
     * example getUnit_id() returns 0 until setUnit_id is called.
     */
    public CostSetting() {
    }
}
