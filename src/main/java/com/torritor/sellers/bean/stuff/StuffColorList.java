/*
 * Holds one colour entry of a cloth as a set of string fields, each with a getter and a setter.
 * Each getter turns a stored null into an empty string, so readers never see null. Setters store
 * whatever they are given, including null, so an unset field and one set to "" read the same.
 */
package com.torritor.sellers.bean.stuff;

public class StuffColorList {
    private String cloth_id;
    private String cloth_ingredient;
    private String cloth_name;
    /**
     * Price is kept as text, so a caller that parses it as a number must handle the empty string
     * the getter returns when nothing was set; for example, Double.parseDouble("") throws
     * NumberFormatException.
     */
    private String cloth_price;
    private String color_id;
    private String color_name;
    private String color_no;
    private String id;
    /**
     * The time is stored as the text it was given, with no parsing or format check here.
     */
    private String update_time;

    public String getCloth_id() {
        return cloth_id == null ? "" : cloth_id;
    }

    public String getCloth_ingredient() {
        return cloth_ingredient == null ? "" : cloth_ingredient;
    }

    public String getCloth_name() {
        return cloth_name == null ? "" : cloth_name;
    }

    public String getCloth_price() {
        return cloth_price == null ? "" : cloth_price;
    }

    public String getColor_id() {
        return color_id == null ? "" : color_id;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public String getColor_no() {
        return color_no == null ? "" : color_no;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
    }

    public void setCloth_ingredient(String cloth_ingredient) {
        this.cloth_ingredient = cloth_ingredient;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public void setCloth_price(String cloth_price) {
        this.cloth_price = cloth_price;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
