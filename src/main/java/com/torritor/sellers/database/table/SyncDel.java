/*
 * Pairs its own id with a module string, the object_id of a deleted record per the field comment,
 * and an update_time string. It is built through the constructor or setters and read through
 * getters, with no logic.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class SyncDel extends BaseSync<SyncDel> {
    /**
     * id
     */
    private Long id;

    /**
     * 模块
     */
    private String module;

    /**
     * 删除数据的ID
     */
    private long object_id;

    /**
     * 时间戳
     */
    private String update_time;
    public SyncDel(Long id, String module, long object_id, String update_time) {
        this.id = id;
        this.module = module;
        this.object_id = object_id;
        this.update_time = update_time;
    }
    public SyncDel() {
    }
    public Long getId() {
        return id;
    }
    public String getModule() {
        return module;
    }
    /**
     * object_id is a primitive long, so an unset value reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    public long getObject_id() {
        return object_id;
    }
    public String getUpdate_time() {
        return update_time;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setModule(String module) {
        this.module = module;
    }
    public void setObject_id(long object_id) {
        this.object_id = object_id;
    }
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
