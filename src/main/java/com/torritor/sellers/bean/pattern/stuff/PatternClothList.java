/*
 * Holds one cloth row of a pattern's material list, with unit, cloth, color, money and quantity
 * values kept as raw strings, plus an optional picture and a list of PatternClothListItem entries.
 * Every string getter turns null into an empty string, and names, money, quantity and stock pass
 * through StringUtils formatting on the way out. The two copy constructors convert to and from
 * PatternClothListItem by feeding getters into setters, so the values they copy are the formatted
 * forms. Instances sort by cloth name, ignoring letter case.
 */
package com.torritor.sellers.bean.pattern.stuff;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.pattern.PatternPics;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class PatternClothList implements Comparable<PatternClothList> {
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

    private String pics_path;
    /**
     * When this picture has a non-empty file URL, getImageUrl prefers it over the imageUrl field.
     */
    private PatternPics pics;

    /**
     * Starts empty rather than null, so until setStock is called getStock passes an empty string
     * to StringUtils.formatQuantity.
     */
    private String stock = "";//库存

    private String imageUrl = "";
    /**
     * Starts as an empty list, but setItemList can replace it with any list, including null.
     */
    private List<PatternClothListItem> itemList = new ArrayList<>();

    public PatternClothList() {
    }

    public String getCloth_id() {
        return cloth_id == null ? "" : cloth_id;
    }

    public String getCloth_name() {
        return cloth_name == null ? "" : StringUtils.formatName(cloth_name);
    }

    public String getCloth_price() {
        return cloth_price == null ? "" : cloth_price;
    }

    /**
     * Read only through getCloth_price; neither copy constructor sets it, so copies leave it null.
     */
    private String cloth_price;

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
     * Reading the URL also writes it: a non-empty file URL from pics overwrites imageUrl, and that
     * value stays even if pics is later set to null.
     */
    public String getImageUrl() {
        if (pics != null && !StringUtils.isEmpty(pics.getFile_url())) {
            imageUrl = pics.getFile_url();
        }
        return imageUrl == null ? "" : imageUrl;
    }

    /**
     * When itemList has been set to null, a new empty list is returned on each call and is not
     * stored, so adding to it does not change this object.
     */
    public List<PatternClothListItem> getItemList() {
        return itemList == null ? new ArrayList<>() : itemList;
    }

    public PatternPics getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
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

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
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

    public void setItemList(List<PatternClothListItem> itemList) {
        this.itemList = itemList;
    }

    public void setPics(PatternPics pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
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
     * Compares the formatted names upper-cased, so "abc" against "ABD" compares "ABC" with "ABD"
     * and gives a negative result; a null name counts as "" and sorts before any non-empty name.
     */
    @Override
    public int compareTo(@NonNull PatternClothList o) {
        return this.getCloth_name().toUpperCase().compareTo(o.getCloth_name().toUpperCase());
    }

    /**
     * Copies the scalar fields of another row; pics, pics_path, cloth_price and itemList keep
     * their defaults, so the copy starts with an empty item list and its image comes only from the
     * URL resolved by the source's getImageUrl.
     */
    public PatternClothList(PatternClothList listBean) {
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

    /**
     * Builds a row from a single item by copying the twelve fields the two types share; the item's
     * key and canClick have no counterpart here and are not carried over.
     */
    public PatternClothList(PatternClothListItem listItem) {
        setUnit_id(listItem.getUnit_id());
        setUnit_name(listItem.getUnit_name());
        setCloth_id(listItem.getCloth_id());
        setCloth_name(listItem.getCloth_name());
        setColor_id(listItem.getColor_id());
        setColor_name(listItem.getColor_name());
        setDml_money(listItem.getDml_money());
        setDml_quantity(listItem.getDml_quantity());
        setDml_material_quantity(listItem.getDml_material_quantity());
        setDml_material_price(listItem.getDml_material_price());
        setImageUrl(listItem.getImageUrl());
        setStock(listItem.getStock());
    }
}
