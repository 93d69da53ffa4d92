/*
 * Carries filter choices as pairs of a code and its display text: company, country, factory class,
 * is_default and to_hide. The code and the text of each pair are separate fields with separate
 * setters, so nothing here keeps them matched. Two pairs start filled: is_default and to_hide get
 * fixed codes plus texts fetched from DataQueries.getLangText when the object is built. The rest
 * start null and read as "".
 */
package com.torritor.sellers.bean.factory;

import app.lang.DataQueries;

public class FactoryFilter {
    private String comp_id;

    private String comp_name;

    private String comp_no;

    private String country_id;

    private String country_name;

    private String factory_class_id;

    private String factory_class_name;

    /**
     * Starts at code "-2" paired with the text for key "all"; a caller that sets one of the two
     * should set the other as well, or the shown text and the code will disagree.
     */
    private String is_default = "-2";
    /**
     * Looked up once per instance when the field initializers run, so the text stays in whatever
     * getLangText returned at construction until setIs_default_name replaces it.
     */
    private String is_default_name = DataQueries.getLangText("all");

    /**
     * Starts at code "1" paired with the text for key "normal", and follows the same rule as
     * is_default: change code and text together.
     */
    private String to_hide = "1";
    private String to_hide_name = DataQueries.getLangText("normal");

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }

    public String getCountry_id() {
        return country_id == null ? "" : country_id;
    }

    public String getCountry_name() {
        return country_name == null ? "" : country_name;
    }

    public String getFactory_class_id() {
        return factory_class_id == null ? "" : factory_class_id;
    }

    public String getFactory_class_name() {
        return factory_class_name == null ? "" : factory_class_name;
    }

    public String getIs_default() {
        // This returns "" only after setIs_default(null), because the field starts as "-2"; a
        // fresh filter therefore reports "-2" here, not "".
        return is_default == null ? "" : is_default;
    }

    public String getIs_default_name() {
        return is_default_name == null ? "" : is_default_name;
    }

    public String getTo_hide() {
        // This likewise yields "1" on a fresh filter and "" only after setTo_hide(null).
        return to_hide == null ? "" : to_hide;
    }

    public String getTo_hide_name() {
        return to_hide_name == null ? "" : to_hide_name;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setFactory_class_id(String factory_class_id) {
        this.factory_class_id = factory_class_id;
    }

    public void setFactory_class_name(String factory_class_name) {
        this.factory_class_name = factory_class_name;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setIs_default_name(String is_default_name) {
        this.is_default_name = is_default_name;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setTo_hide_name(String to_hide_name) {
        this.to_hide_name = to_hide_name;
    }
}
