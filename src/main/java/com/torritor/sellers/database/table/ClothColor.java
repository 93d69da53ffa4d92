/*
 * Links one cloth_id to one color_id, with a nullable Long id and an update_time string, and
 * extends BaseSync typed with itself; it mirrors AccessoryColor with cloth_id in place of
 * accessory_id.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class ClothColor extends BaseSync<ClothColor> {
    private Long id;
    /**
     * Both link ids are primitive, so after the no-argument constructor they read 0 rather than
     * null.
     */
    private long cloth_id;
    private long color_id;
    private String update_time;

    public ClothColor(Long id, long cloth_id, long color_id, String update_time) {
        this.id = id;
        this.cloth_id = cloth_id;
        this.color_id = color_id;
        this.update_time = update_time;
    }

    public long getCloth_id() {
        return cloth_id;
    }

    public long getColor_id() {
        return color_id;
    }

    public Long getId() {
        return id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCloth_id(long cloth_id) {
        this.cloth_id = cloth_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public ClothColor() {
    }
}
