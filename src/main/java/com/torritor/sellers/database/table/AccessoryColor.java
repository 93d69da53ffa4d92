/*
 * Links one accessory_id to one color_id, with its own nullable Long id and an update_time string,
 * and extends BaseSync typed with itself; nothing here checks that the ids exist or that a pair is
 * not repeated.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

//辅料-辅料颜色对应表
public class AccessoryColor extends BaseSync<AccessoryColor> {

    private Long id;
    /**
     * Both ids are primitive, so after the no-argument constructor an unset link reads as 0.
     */
    private long accessory_id;
    private long color_id;
    private String update_time;

    public AccessoryColor(Long id, long accessory_id, long color_id, String update_time) {
        this.id = id;
        this.accessory_id = accessory_id;
        this.color_id = color_id;
        this.update_time = update_time;
    }

    public long getAccessory_id() {
        return accessory_id;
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

    public void setAccessory_id(long accessory_id) {
        this.accessory_id = accessory_id;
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

    public AccessoryColor() {
    }
}
