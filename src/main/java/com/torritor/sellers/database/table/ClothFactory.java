/*
 * Pairs one cloth_id with one factory_id and an is_default string and extends BaseSync typed with
 * itself; it has the same shape as AccessoryFactory, keyed by cloth_id instead.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

//坯布工厂表
public class ClothFactory extends BaseSync<ClothFactory> {
    private Long id;
    private long cloth_id;
    private long factory_id;
    /**
     * No check here ties is_default to other rows, so several rows for one cloth_id may all carry
     * the same value.
     */
    private String is_default;
    private String update_time;

    /**
     * cloth_id comes before factory_id; both are long, so reversed arguments compile and are
     * stored silently.
     */
    public ClothFactory(Long id, long cloth_id, long factory_id, String is_default, String update_time) {
        this.id = id;
        this.cloth_id = cloth_id;
        this.factory_id = factory_id;
        this.is_default = is_default;
        this.update_time = update_time;
    }

    public long getCloth_id() {
        return cloth_id;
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

    public void setCloth_id(long cloth_id) {
        this.cloth_id = cloth_id;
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

    public ClothFactory() {
    }
}
