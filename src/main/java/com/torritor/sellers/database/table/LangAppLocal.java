/*
 * Holds one localized text entry: a key, its text in four languages (cn, en, it, de), a module
 * tag, a public flag and an update time, all kept as plain fields behind getters and setters. It
 * extends BaseSync typed with itself. Fill it either through the nine-argument constructor or by
 * calling setters after the empty constructor; nothing ties the two paths together.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class LangAppLocal extends BaseSync<LangAppLocal> {

    /**
     * Boxed, so an entry built with the empty constructor has a null id rather than 0.
     */
    private Long id;
    private String lang_key;
    private String lang_value_cn;
    private String lang_value_en;
    private String lang_value_it;
    private String lang_value_de;
    private String module;
    /**
     * Kept as a String, not a boolean, and never parsed here, so callers compare the stored text
     * themselves.
     */
    private String is_public;
    private String update_time;

    /**
     * Arguments are positional and eight of them are Strings, so swapping two language values
     * compiles and silently stores each in the other's field.
     */
    public LangAppLocal(Long id, String lang_key, String lang_value_cn, String lang_value_en, String lang_value_it, String lang_value_de, String module, String is_public, String update_time) {
        this.id = id;
        this.lang_key = lang_key;
        this.lang_value_cn = lang_value_cn;
        this.lang_value_en = lang_value_en;
        this.lang_value_it = lang_value_it;
        this.lang_value_de = lang_value_de;
        this.module = module;
        this.is_public = is_public;
        this.update_time = update_time;
    }
    public Long getId() {
        return this.id;
    }
    public String getIs_public() {
        return this.is_public;
    }
    /**
     * Returns the field as stored, which may be null; no fallback to another language is applied
     * here.
     */
    public String getLang_key() {
        return this.lang_key;
    }
    public String getLang_value_cn() {
        return this.lang_value_cn;
    }
    public String getLang_value_de() {
        return this.lang_value_de;
    }
    public String getLang_value_en() {
        return this.lang_value_en;
    }
    public String getLang_value_it() {
        return this.lang_value_it;
    }
    public String getModule() {
        return this.module;
    }
    public String getUpdate_time() {
        return this.update_time;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }
    public void setLang_key(String lang_key) {
        this.lang_key = lang_key;
    }
    public void setLang_value_cn(String lang_value_cn) {
        this.lang_value_cn = lang_value_cn;
    }
    public void setLang_value_de(String lang_value_de) {
        this.lang_value_de = lang_value_de;
    }
    public void setLang_value_en(String lang_value_en) {
        this.lang_value_en = lang_value_en;
    }
    public void setLang_value_it(String lang_value_it) {
        this.lang_value_it = lang_value_it;
    }
    public void setModule(String module) {
        this.module = module;
    }
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
    /**
     * Leaves every field null, so each getter returns null until the matching setter is called.
     */
    public LangAppLocal() {
    }


}
