/*
 * Pairs one accessory_id with one factory_id plus an is_default value held as a String, with
 * getters, setters and two constructors, and extends BaseSync typed with itself.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

// 辅料工厂表
public class AccessoryFactory extends BaseSync<AccessoryFactory> {
    private Long id;
    private long accessory_id;
    private long factory_id;
    /**
     * Kept as text and never interpreted here, so nothing in this class limits which values it
     * takes or how many rows for one accessory_id carry the same one.
     */
    private String is_default;
    private String update_time;

    public AccessoryFactory(Long id, long accessory_id, long factory_id, String is_default, String update_time) {
        this.id = id;
        this.accessory_id = accessory_id;
        this.factory_id = factory_id;
        this.is_default = is_default;
        this.update_time = update_time;
    }

    public long getAccessory_id() {
        return accessory_id;
    }

    public long getFactory_id() {
        return factory_id;
    }

    public Long getId() {
        return id;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAccessory_id(long accessory_id) {
        this.accessory_id = accessory_id;
    }

    public void setFactory_id(long factory_id) {
        this.factory_id = factory_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Leaves id, is_default and update_time null and both ids 0.
     */
    public AccessoryFactory() {
    }
}
