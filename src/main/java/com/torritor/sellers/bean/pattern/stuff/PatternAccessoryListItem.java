/*
 * Models one entry of an accessory row's item list. It carries the same unit, colour, accessory,
 * quantity, money and stock strings as the row, plus a key string and a canClick flag. Getters
 * turn null into "" and format money, quantity and stock through StringUtils, while names are
 * returned unformatted. Entries sort by upper-cased colour name. One constructor clones an entry
 * into a cleared, non-clickable copy with a composite key; another builds an entry from a
 * PatternAccessoryList row.
 */
package com.torritor.sellers.bean.pattern.stuff;

import androidx.annotation.NonNull;

import util.StringUtils;

/**
 * 辅料数据在辅料实体（PatternAccessoryList）中的ItemList
 */
public class PatternAccessoryListItem implements Comparable<PatternAccessoryListItem> {

    private String unit_id;
    private String unit_name;
    private String spec;
    private String color_id;
    private String color_name;
    private String accessory_id;
    private String accessory_name;
    private String dml_quantity = "";
    private String dml_material_quantity;
    private String dml_material_price;
    private String dml_money;
    private String stock = "";

    /**
     * Set only by the positional copy constructor or setKey; otherwise it reads as "".
     */
    private String key;
    private String imageUrl = "";
    /**
     * Defaults to true; the positional copy constructor is the one path here that turns it off.
     */
    private boolean canClick = true;

    public PatternAccessoryListItem() {
    }

    public String getAccessory_id() {
        return accessory_id == null ? "" : accessory_id;
    }

    public String getAccessory_name() {
        return accessory_name == null ? "" : accessory_name;
    }

    public String getColor_id() {
        return color_id == null ? "" : color_id;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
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

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getKey() {
        return key == null ? "" : key;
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
        return unit_name == null ? "" : unit_name;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setAccessory_id(String accessory_id) {
        this.accessory_id = accessory_id;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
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

    public void setKey(String key) {
        this.key = key;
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
     * Orders entries by upper-cased colour name, with null read as "". Example: "red" and "Blue"
     * compare as "RED" and "BLUE", so Blue comes first. Equal colour names compare as 0 even when
     * the accessories differ.
     */
    @Override
    public int compareTo(@NonNull PatternAccessoryListItem o) {
        return getColor_name().toUpperCase().compareTo(o.getColor_name().toUpperCase());
    }


    /**
     * Clones an entry for a given position. Fields are copied through the getters, so money,
     * quantity and stock arrive formatted and nulls arrive as "". The key joins accessory id,
     * colour id and position with '#': accessory "A12", colour "C3" and position "2" give
     * "A12#C3#2". Empty ids give "##2", and a null position is appended as the text "null".
     */
    public PatternAccessoryListItem(PatternAccessoryListItem acc, String position) {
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
        this.setImageUrl(acc.getImageUrl());
        this.setStock(acc.getStock());
        this.setKey(acc.getAccessory_id() + "#" + acc.getColor_id() + "#" + position);

        // Runs after the copy above, so the clone always ends with empty quantities and canClick
        // false, whatever the source held.
        this.setDml_quantity("");
        this.setDml_material_quantity("");
        this.setCanClick(false);
    }

    /**
     * Builds an entry from a row. The row's getters format names, money, quantity and stock and
     * may resolve the image url from the row's picture, so those resolved values are what get
     * stored here. key stays null and canClick stays true.
     */
    public PatternAccessoryListItem(PatternAccessoryList acc) {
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
        this.setImageUrl(acc.getImageUrl());
        this.setStock(acc.getStock() + "");
    }
}
