/*
 * Models one accessory row of a pattern: unit, colour, spec, price, quantity, money and stock
 * strings, an optional picture, and a nested list of PatternAccessoryListItem entries. Getters
 * turn null into "" and pass names, money, quantity and stock through StringUtils formatting, so
 * what a caller reads can differ from what was set. Rows sort by upper-cased accessory name
 * through compareTo. Two copy constructors build a row from another row or from an item. Both copy
 * through the getters, so the copied values are the formatted ones and only the listed fields
 * travel.
 */
package com.torritor.sellers.bean.pattern.stuff;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.pattern.PatternPics;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class PatternAccessoryList implements Comparable<PatternAccessoryList> {

    private List<PatternAccessoryListItem> itemList;

    private String unit_id;
    private String unit_name;
    private String spec;
    private String color_id;
    private String color_name;
    private String accessory_id;
    private String accessory_name;
    private String accessory_price;
    /**
     * Starts as "" rather than null, so getDml_quantity hands "" to StringUtils.formatQuantity
     * instead of short-circuiting on null; stock below follows the same rule.
     */
    private String dml_quantity = "";
    private String dml_material_quantity;
    private String dml_material_price;
    private String dml_money;
    private String stock = "";
    private PatternPics pics;
    private String pics_path;

    /**
     * Read only through getImageUrl, which may overwrite it with the picture's file url.
     */
    private String imageUrl = "";

    public PatternAccessoryList() {
    }

    public String getAccessory_id() {
        return accessory_id == null ? "" : accessory_id;
    }

    public String getAccessory_name() {
        // The stored name stays raw; only the returned value goes through StringUtils.formatName,
        // and the colour and unit name getters work the same way.
        return accessory_name == null ? "" : StringUtils.formatName(accessory_name);
    }

    public String getAccessory_price() {
        return accessory_price == null ? "" : accessory_price;
    }

    public String getColor_id() {
        return color_id == null ? "" : color_id;
    }

    public String getColor_name() {
        return color_name == null ? "" : StringUtils.formatName(color_name);
    }

    public String getDml_material_price() {
        return dml_material_price == null ? "" : dml_material_price;
    }

    public String getDml_material_quantity() {
        return dml_material_quantity == null ? "" : dml_material_quantity;
    }

    public String getDml_money() {
        return dml_money == null ? "" : StringUtils.formatMoney(dml_money);
    }

    public String getDml_quantity() {
        return dml_quantity == null ? "" : StringUtils.formatQuantity(dml_quantity);
    }

    /**
     * The overwrite is written into the field, so a value given earlier through setImageUrl is
     * replaced on the first read while pics has a non-empty file url, and that url stays even if
     * pics is later set to null.
     */
    public String getImageUrl() {
        // the picture's file url, when present, replaces the stored image url
        if (pics != null && !StringUtils.isEmpty(pics.getFile_url())) {
            imageUrl = pics.getFile_url();
        }
        return imageUrl == null ? "" : imageUrl;
    }

    /**
     * Same rule as the section's list getter: a null item list yields a new empty list that is not
     * stored.
     */
    public List<PatternAccessoryListItem> getItemList() {
        return itemList == null ? new ArrayList<>() : itemList;
    }

    public PatternPics getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public String getStock() {
        return stock == null ? "" : StringUtils.formatQuantity(stock);
    }

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public String getUnit_name() {
        return unit_name == null ? "" : StringUtils.formatName(unit_name);
    }

    public void setAccessory_id(String accessory_id) {
        this.accessory_id = accessory_id;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public void setAccessory_price(String accessory_price) {
        this.accessory_price = accessory_price;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setDml_material_price(String dml_material_price) {
        this.dml_material_price = dml_material_price;
    }

    public void setDml_material_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemList(List<PatternAccessoryListItem> itemList) {
        this.itemList = itemList;
    }

    public void setPics(PatternPics pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * Orders rows by formatted, upper-cased accessory name, so a null name sorts as "". Example:
     * "bolt" and "Anchor" become "BOLT" and "ANCHOR", so Anchor sorts first. Rows with equal names
     * compare as 0, and a TreeSet or TreeMap would treat them as one element.
     */
    @Override
    public int compareTo(@NonNull PatternAccessoryList o) {
        return getAccessory_name().toUpperCase().compareTo(o.getAccessory_name().toUpperCase());
    }

    /**
     * Copies through the source's getters, so null fields arrive as "" and names, money, quantity
     * and stock arrive already formatted; the getters here format them again on read. The image
     * url is whatever the source's getImageUrl resolves, possibly its picture's url.
     * accessory_price, itemList, pics and pics_path are not copied and stay null.
     */
    public PatternAccessoryList(PatternAccessoryList acc) {
        this.setUnit_id(acc.getUnit_id());
        this.setUnit_name(acc.getUnit_name());
        this.setSpec(acc.getSpec());
        this.setColor_id(acc.getColor_id());
        this.setColor_name(acc.getColor_name());
        this.setAccessory_id(acc.getAccessory_id());
        this.setAccessory_name(acc.getAccessory_name());
        this.setDml_quantity(acc.getDml_quantity());
        this.setDml_material_quantity(acc.getDml_material_quantity());
        this.setDml_material_price(acc.getDml_material_price());
        this.setDml_money(acc.getDml_money());
        this.setStock(acc.getStock());
        this.setImageUrl(acc.getImageUrl());
    }

    /**
     * Builds a row from an item. The item's getters format money, quantity and stock but not
     * names, so names are copied raw and are formatted only when read from this row. The item's
     * key and canClick flag have no counterpart here and are dropped; price, item list and picture
     * stay null.
     */
    public PatternAccessoryList(PatternAccessoryListItem acc) {
        this.setUnit_id(acc.getUnit_id());
        this.setUnit_name(acc.getUnit_name());
        this.setSpec(acc.getSpec());
        this.setColor_id(acc.getColor_id());
        this.setColor_name(acc.getColor_name());
        this.setAccessory_id(acc.getAccessory_id());
        this.setAccessory_name(acc.getAccessory_name());
        this.setDml_quantity(acc.getDml_quantity());
        this.setDml_material_quantity(acc.getDml_material_quantity());
        this.setDml_material_price(acc.getDml_material_price());
        this.setDml_money(acc.getDml_money());
        this.setStock(acc.getStock());
        this.setImageUrl(acc.getImageUrl());
    }
}
