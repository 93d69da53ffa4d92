/*
 * Holds five String fields with plain getters and setters. Four of the getters turn null into an
 * empty string.
 */
package com.torritor.sellers.bean.otherExpenses;

public class CountryBean {
    private String abbr_district_name;
    private String area_code;
    private String country_name;
    private String district_name;
    private String id;

    public String getAbbr_district_name() {
        return abbr_district_name==null?"":abbr_district_name;
    }

    public String getArea_code() {
        return area_code==null?"":area_code;
    }

    /**
     * Unlike the other four getters, this one returns the field as is. It yields null when
     * setCountry_name was never called or was given null, so callers comparing or concatenating it
     * must allow for null.
     */
    public String getCountry_name() {
        return country_name;
    }

    public String getDistrict_name() {
        return district_name==null?"":district_name;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setAbbr_district_name(String abbr_district_name) {
        this.abbr_district_name = abbr_district_name;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
