/*
 * Plain data holder for one saved draft, keyed by system, user, session, type and type_id. The
 * system and user ids are kept as text, but overloaded setters also accept longs. Callers can pass
 * either form and always read back a String.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Local draft row (table "cache_data", never synced): the JSON of an edit screen that was left
 * unsaved, kept per system, user and document type so the screen can offer it again.
 */
public class CacheData extends BaseSync<CacheData> {
    private Long id;
    /**
     * setSys_id(42L) and setSys_id("42") leave the same value, so lookups match on text either
     * way.
     */
    private String sys_id;
    /**
     * Uses the same text-or-long scheme as sys_id, so a long such as 7 is stored as "7".
     */
    private String user_id;
    private String session_id;
    private String real_name;
    /**
     * Free text, paired with the numeric type_id, which reads 0 when never set.
     */
    private String type;
    private long type_id;
    /**
     * Stored as raw text, and nothing here checks that it parses as JSON.
     */
    private String cache_json;

    /** Copies every column value as given, in column order. */
    public CacheData(Long id, String sys_id, String user_id, String session_id, String real_name, String type, long type_id, String cache_json) {
        this.id = id;
        this.sys_id = sys_id;
        this.user_id = user_id;
        this.session_id = session_id;
        this.real_name = real_name;
        this.type = type;
        this.type_id = type_id;
        this.cache_json = cache_json;
    }

    /** Leaves every String null and every number 0. */
    public CacheData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSys_id() {
        return sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    /** Stores a numeric system id as its decimal text. */
    public void setSys_id(long sys_id) {
        this.sys_id = String.valueOf(sys_id);
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /** Stores a numeric user id as its decimal text. */
    public void setUser_id(long user_id) {
        this.user_id = String.valueOf(user_id);
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 for a draft built empty, which a caller cannot tell apart from a real id of 0.
     */
    public long getType_id() {
        return type_id;
    }

    public void setType_id(long type_id) {
        this.type_id = type_id;
    }

    public String getCache_json() {
        return cache_json;
    }

    public void setCache_json(String cache_json) {
        this.cache_json = cache_json;
    }
}
