/*
 * Carries one entry with a numeric id, a name, a string-to-string map and a path string, and
 * extends BaseRS typed with a list of this same class.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseRS;

import java.util.LinkedHashMap;
import java.util.List;

public class IndustryTypeData extends BaseRS<List<IndustryTypeData>> {

    private int id;
    private String industry_name;
    private LinkedHashMap<String,String> pics;
    private String pics_path;

    public int getId() {
        return id;
    }

    public String getIndustry_name() {
        return industry_name == null ? "" : industry_name;
    }

    /**
     * On the first call with no map set, this creates and keeps an empty LinkedHashMap, so it
     * never returns null and entries a caller adds persist in insertion order.
     */
    public LinkedHashMap<String, String> getPics() {
        if (pics == null) {
            pics = new LinkedHashMap<>();
        }
        return pics;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public void setPics(LinkedHashMap<String, String> pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }
}
