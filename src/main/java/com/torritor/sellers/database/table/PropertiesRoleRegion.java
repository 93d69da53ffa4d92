/*
 * Links an attribute id to a role id, with an update time, as one record that extends BaseSync
 * typed with itself. Both ids are held as Strings, unlike the Long primary key.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PropertiesRoleRegion extends BaseSync<PropertiesRoleRegion>{
    /** 主键 */
    private Long id;

    /** 属性id */
    private String properties_id;

    /** 角色 */
    private String role_id;

    /** 更新时间 */
    private String update_time;

    /**
     * Assigns the four arguments unchanged, in the order id, attribute id, role id, update time.
     * Swapping the two String ids still compiles but stores each in the other field.
     */
    public PropertiesRoleRegion(Long id, String properties_id, String role_id,
            String update_time) {
        this.id = id;
        this.properties_id = properties_id;
        this.role_id = role_id;
        this.update_time = update_time;
    }

    public PropertiesRoleRegion() {
    }

    public Long getId() {
        return id;
    }

    public String getProperties_id() {
        return properties_id;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProperties_id(String properties_id) {
        this.properties_id = properties_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
