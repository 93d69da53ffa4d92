/*
 * Plain data holder for one named setting: id, name, text value and update time, with both
 * constructors, getter/setter pairs and no logic.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Synced setting row (table "config"): one named value of the company settings.
 */
public class Config extends BaseSync<Config> {
    private Long id;
    private String name;
    /**
     * Always text, whatever the setting's kind, so callers parse numbers or flags themselves, and
     * null stays null.
     */
    private String value;
    private String update_time;

    /** Copies every column value as given, in column order. */
    public Config(Long id, String name, String value, String update_time) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.update_time = update_time;
    }

    /** Leaves every String null and every number 0. */
    public Config() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Nothing stops two rows from holding the same name, because this class enforces no
     * uniqueness.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
