/*
 * Holds one color entry beneath a cloth row, carrying the same unit, cloth, color, money,
 * quantity, image and stock strings as PatternClothList plus a lookup key and a clickable flag.
 * String getters replace null with an empty string; only money, quantity and stock are formatted
 * here, while names come back as stored. One constructor copies a PatternClothList row; the other
 * derives a blank, non-clickable entry from another item and a given id, building its key from the
 * cloth and color ids. Items sort by color name, ignoring case.
 */
package com.torritor.sellers.bean.pattern.stuff;

import androidx.annotation.NonNull;

import util.StringUtils;

public class PatternClothListItem implements Comparable<PatternClothListItem> {

    private String unit_id;
    private String unit_name;
    private String cloth_id;
    private String cloth_name;
    private String color_id;
    private String color_name;
    private String dml_money;
    private String dml_quantity;//数量
    private String dml_material_quantity;//面料单耗
    private String dml_material_price;

    private String imageUrl = "";

    private String stock = "";//库存

    /**
     * True by default; only the constructor that takes a warehouse id turns it off.
     */
    private boolean canClick = true;
    /**
     * Set only through setKey or the warehouse-id constructor; getKey reports an unset key as an
     * empty string.
     */
    private String key;

    public PatternClothListItem() {
    }

    public String getCloth_id() {
        return cloth_id == null ? "" : cloth_id;
    }

    public String getCloth_name() {
        return cloth_name == null ? "" : cloth_name;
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

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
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
     * Compares upper-cased color names, so "red" and "Blue" order as "BLUE" before "RED"; a null
     * color name counts as "" and sorts before any non-empty one.
     */
    @Override
    public int compareTo(@NonNull PatternClothListItem o) {
        return getColor_name().toUpperCase().compareTo(o.getColor_name().toUpperCase());
    }

    /**
     * Copies the identifying, money, image and stock fields of another item but not its
     * quantities, key or click flag; money and stock arrive already formatted by the source's
     * getters.
     */
    public PatternClothListItem(PatternClothListItem listBean, String warehouse_id) {
        setUnit_id(listBean.getUnit_id());
        setUnit_name(listBean.getUnit_name());
        setCloth_id(listBean.getCloth_id());
        setCloth_name(listBean.getCloth_name());
        setColor_id(listBean.getColor_id());
        setColor_name(listBean.getColor_name());
        setDml_money(listBean.getDml_money());
        setDml_material_price(listBean.getDml_material_price());
        setImageUrl(listBean.getImageUrl());
        setStock(listBean.getStock());
       String  color = listBean.getColor_id();
        // getColor_id already maps null to "", so both a missing and an empty color id become "0";
        // for example cloth "C7" with no color and id "W2" gives key "C7#0#W2".
        if (StringUtils.isEmpty(color)) {
            color = "0";
        }
        // key: cloth id # color id (0 when empty) # given id
        setKey(listBean.getCloth_id() + "#" + color + "#" + warehouse_id);
        // Both quantities are set to empty strings instead of being copied, and the entry is
        // marked not clickable.
        setDml_quantity("");
        setDml_material_quantity("");
        setCanClick(false);
    }

    /**
     * Copies the twelve shared fields from a cloth row through PatternClothList's getters, so
     * names arrive formatted and the image URL reflects any picture set on that row; key stays
     * unset and canClick stays true.
     */
    public PatternClothListItem(PatternClothList listBean) {
        setUnit_id(listBean.getUnit_id());
        setUnit_name(listBean.getUnit_name());
        setCloth_id(listBean.getCloth_id());
        setCloth_name(listBean.getCloth_name());
        setColor_id(listBean.getColor_id());
        setColor_name(listBean.getColor_name());
        setDml_money(listBean.getDml_money());
        setDml_quantity(listBean.getDml_quantity());
        setDml_material_quantity(listBean.getDml_material_quantity());
        setDml_material_price(listBean.getDml_material_price());
        setImageUrl(listBean.getImageUrl());
        setStock(listBean.getStock());
    }
}
