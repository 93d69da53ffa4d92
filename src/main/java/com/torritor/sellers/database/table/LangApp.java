/*
 * Holds one translation entry: a key, five language texts, a module, a public flag, an update time
 * and an industry id, all as Strings apart from the Long id. It extends BaseSync with its own type
 * as the argument. No method selects a language or falls back between them; each getter returns
 * its own column as stored, and choosing which text to use is left to callers.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * @Description:多语言翻译
 */
public class LangApp extends BaseSync<LangApp> {
    /**
     * ID
     */

    private Long id;
    /**
     * 翻译键值
     */
    private String lang_key;
    /**
     * 中文翻译内容
     */
    private String lang_value_cn;
    /**
     * 英语翻译内容
     */
    private String lang_value_en;
    /**
     * 意大利语翻译内容
     */
    private String lang_value_it;
    /**
     * 德语翻译内容
     */
    private String lang_value_de;
    /**
     * 西班牙语翻译内容
     */
    private String lang_value_es;
    /**
     * 模块
     */
    private String module;
    /**
     * 是否公共语言
     */
    private String is_public;
    /**
     * 更新时间
     */
    private String update_time;
    /**
     * 行业id
     */
    private String industry_id;

    /**
     * Every parameter after id is a String, including the five language values in the order cn,
     * en, it, de, es, so the compiler cannot catch a misplaced argument.
     */
    public LangApp(Long id, String lang_key, String lang_value_cn,
                   String lang_value_en, String lang_value_it, String lang_value_de, String lang_value_es,
                   String module, String is_public, String update_time, String industry_id) {
        this.id = id;
        this.lang_key = lang_key;
        this.lang_value_cn = lang_value_cn;
        this.lang_value_en = lang_value_en;
        this.lang_value_it = lang_value_it;
        this.lang_value_de = lang_value_de;
        this.lang_value_es = lang_value_es;
        this.module = module;
        this.is_public = is_public;
        this.update_time = update_time;
        this.industry_id = industry_id;
    }

    public Long getId() {
        return this.id;
    }

    public String getIndustry_id() {
        return this.industry_id;
    }

    /**
     * is_public is text rather than a boolean or int; this class does not interpret it.
     */
    public String getIs_public() {
        return this.is_public;
    }

    public String getLang_key() {
        return this.lang_key;
    }

    /**
     * Returns the stored text unchanged, null if never set; there is no fallback to another
     * language column when it is null or empty.
     */
    public String getLang_value_cn() {
        return this.lang_value_cn;
    }

    public String getLang_value_de() {
        return this.lang_value_de;
    }

    public String getLang_value_en() {
        return this.lang_value_en;
    }

    public String getLang_value_es() {
        return this.lang_value_es;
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

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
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

    public void setLang_value_es(String lang_value_es) {
        this.lang_value_es = lang_value_es;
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
     * Leaves every field null.
     */
    public LangApp() {
    }
}
