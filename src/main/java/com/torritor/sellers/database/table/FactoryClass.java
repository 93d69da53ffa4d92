/*
 * Holds one factory class record: a name, user ids, a hidden flag, a version counter, creation and
 * update times, and a factory id as text. It extends BaseSync with its own type as the argument
 * and has no logic beyond construction and field access.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * @Description:工厂分类表
 */
public class FactoryClass extends BaseSync<FactoryClass> {
    /**
     * ID
     */

    private Long id;
    /**
     * 工厂分类名称
     */
    private String factory_class_name;
    /**
     * 添加者ID
     */
    private int add_user;
    /**
     * 编辑者ID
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
     * 所属工厂ID
     */
    private String factory_id;

    /**
     * Parameters follow field order; add_user, edit_user, to_hide and lock_version are four
     * consecutive ints and the last three parameters are Strings, so positional swaps compile.
     */
    public FactoryClass(Long id, String factory_class_name, int add_user, int edit_user,
                        int to_hide, int lock_version, String create_time, String update_time, String factory_id) {
        this.id = id;
        this.factory_class_name = factory_class_name;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
        this.factory_id = factory_id;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public String getFactory_class_name() {
        return this.factory_class_name;
    }

    /**
     * Returns factory_id as a String, while FactoryClassInfo holds its factory_id as a long; code
     * joining the two must convert one side.
     */
    public String getFactory_id() {
        return this.factory_id;
    }

    /**
     * Null until set when built with the empty constructor.
     */
    public Long getId() {
        return this.id;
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

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setFactory_class_name(String factory_class_name) {
        this.factory_class_name = factory_class_name;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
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

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Leaves id, the name, both times and factory_id null, and every int 0.
     */
    public FactoryClass() {
    }
}
