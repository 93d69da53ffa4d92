/*
 * Models one accessory for a process together with a list of ProcessAccessoryListItem rows, and
 * converts between this grouped form and a single row. Getters replace null with an empty string,
 * or with "0" for the dosage values, and pass names, money and quantities through StringUtils
 * formatters. Because both conversion constructors read through getters, they store values that
 * are already formatted and mostly non-null. clone copies the row list item by item so the copy
 * and the original can be edited separately, and compareTo orders accessories by formatted name,
 * ignoring case. getImageUrl prefers the attached pics file URL over a URL set directly.
 */
package com.torritor.sellers.bean.process.material;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class ProcessAccessoryList implements Comparable<ProcessAccessoryList>, Cloneable {
    private String accessory_name;
    private String accessory_id;
    private String color_id;
    private String color_name;
    /**
     * dml_quantity, stock and dml_material_storage_quantity start as empty strings, so their
     * getters pass them to formatQuantity unless a setter stores null; imageUrl also starts empty.
     */
    private String dml_quantity = "";
    private String stock = "";
    private String accessory_price;
    private String dml_price;
    private String accessory_unit_id;
    private String accessory_unit_name;
    private String dml_money;
    private String imageUrl = "";
    /**
     * All three constructors leave the row list null, and getItemList hides that behind a new
     * empty list.
     */
    private List<ProcessAccessoryListItem> itemList;
    private String dml_single_dosage;
    private String dml_single_dosage_now;
    private String dml_plan_dosage;
    private String id;
    private String pics_path;
    private ProcessPics pics;
    private String warehouse_id;
    private String warehouse_name;
    /**
     * Backs both the dml_material_quantity and the dml_pattern_quantity accessors, so setting
     * either one changes what both return.
     */
    private String dml_material_quantity;
    private String dml_material_storage_quantity = "";

    public ProcessAccessoryList() {

    }

    @Override
    public Object clone() {
        // The copy stays null only if super.clone throws, which it cannot do while the class
        // implements Cloneable; the catch just prints the trace.
        ProcessAccessoryList copy = null;
        try {
            // super.clone copies every field by reference, including pics and the original
            // itemList, which is why itemList is replaced next.
            copy = (ProcessAccessoryList) super.clone();
            // The copy gets its own non-null list, empty when the original's list is null or
            // empty, so adding rows to the copy leaves the original untouched.
            copy.itemList = new ArrayList<>();
            if (itemList != null && !itemList.isEmpty()) {
                for (int i = 0; i < itemList.size(); i++) {
                    // Each row is cloned as well, so a two-row list yields two new row objects
                    // whose fields match the originals.
                    copy.itemList.add((ProcessAccessoryListItem) itemList.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    public String getAccessory_id() {
        return accessory_id == null ? "" : accessory_id;
    }

    public String getAccessory_name() {
        // A null name becomes empty; any other name goes through StringUtils.formatName, and
        // compareTo sorts by this formatted text.
        return accessory_name == null ? "" : StringUtils.formatName(accessory_name);
    }

    public String getAccessory_price() {
        return accessory_price == null ? "" : accessory_price;
    }

    public String getAccessory_unit_id() {
        return accessory_unit_id == null ? "" : accessory_unit_id;
    }

    public String getAccessory_unit_name() {
        return accessory_unit_name == null ? "" : accessory_unit_name;
    }

    public String getColor_id() {
        return color_id == null ? "" : color_id;
    }

    public String getColor_name() {
        return color_name == null ? "" : StringUtils.formatName(color_name);
    }

    public String getDml_material_quantity() {
        return dml_material_quantity == null ? "" : dml_material_quantity;
    }

    public String getDml_material_storage_quantity() {
        return dml_material_storage_quantity == null ? "" : StringUtils.formatQuantity(dml_material_storage_quantity);
    }

    public String getDml_money() {
        return dml_money == null ? "" : StringUtils.formatMoney(dml_money);
    }

    /**
     * Reads the same field as getDml_material_quantity. The item-based constructor uses this alias
     * to store the item's material quantity.
     */
    public String getDml_pattern_quantity() {
        return dml_material_quantity == null ? "" : dml_material_quantity;
    }

    /**
     * The dosage getters default to "0" rather than an empty string when the field is null.
     */
    public String getDml_plan_dosage() {
        return dml_plan_dosage == null ? "0" : dml_plan_dosage;
    }

    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public String getDml_quantity() {
        return dml_quantity == null ? "" : StringUtils.formatQuantity(dml_quantity);
    }

    public String getDml_single_dosage() {
        return dml_single_dosage == null ? "0" : dml_single_dosage;
    }

    public String getDml_single_dosage_now() {
        return dml_single_dosage_now == null ? "0" : dml_single_dosage_now;
    }

    public String getId() {
        return id;
    }

    /**
     * Reading the URL has a side effect: a non-empty pics file URL overwrites imageUrl. For
     * example, setImageUrl("a") followed by pics with URL "b" makes this return "b", and "b" stays
     * in the field even if pics is cleared later.
     */
    public String getImageUrl() {
        if (pics != null && !StringUtils.isEmpty(pics.getFile_url())) {
            imageUrl = pics.getFile_url();
        }
        return imageUrl == null ? "" : imageUrl;
    }

    public List<ProcessAccessoryListItem> getItemList() {
        // A null list is replaced by a new empty list that is not stored, so rows added to the
        // returned list are lost; call setItemList first to keep them.
        return itemList == null ? new ArrayList<ProcessAccessoryListItem>() : itemList;
    }

    public ProcessPics getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public String getStock() {
        return stock == null ? "" : StringUtils.formatQuantity(stock);
    }

    /**
     * getUnit_id and setUnit_id read and write accessory_unit_id, the same field behind the
     * accessory_unit_id accessors.
     */
    public String getUnit_id() {
        return accessory_unit_id == null ? "" : accessory_unit_id;
    }

    /**
     * Unlike getAccessory_unit_name, this alias runs the unit name through StringUtils.formatName.
     */
    public String getUnit_name() {
        return accessory_unit_name == null ? "" : StringUtils.formatName(accessory_unit_name);
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name == null ? "" : warehouse_name;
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

    public void setAccessory_unit_id(String accessory_unit_id) {
        this.accessory_unit_id = accessory_unit_id;
    }

    public void setAccessory_unit_name(String accessory_unit_name) {
        this.accessory_unit_name = accessory_unit_name;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setDml_material_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    public void setDml_material_storage_quantity(String dml_material_storage_quantity) {
        this.dml_material_storage_quantity = dml_material_storage_quantity;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_pattern_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    public void setDml_plan_dosage(String dml_plan_dosage) {
        this.dml_plan_dosage = dml_plan_dosage;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_single_dosage(String dml_single_dosage) {
        this.dml_single_dosage = dml_single_dosage;
    }

    public void setDml_single_dosage_now(String dml_single_dosage_now) {
        this.dml_single_dosage_now = dml_single_dosage_now;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemList(List<ProcessAccessoryListItem> itemList) {
        this.itemList = itemList;
    }

    public void setPics(ProcessPics pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setUnit_id(String accessory_unit_id) {
        this.accessory_unit_id = accessory_unit_id;
    }

    public void setUnit_name(String accessory_unit_name) {
        this.accessory_unit_name = accessory_unit_name;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    /**
     * Both sides read names through getAccessory_name, so null names compare as empty and sort
     * first; toUpperCase with no argument uses the default locale.
     */
    @Override
    public int compareTo(@NonNull ProcessAccessoryList o) {
        return this.getAccessory_name().toUpperCase().compareTo(o.getAccessory_name().toUpperCase());
    }

    /**
     * Copies through the source's getters, so the new object holds formatted names, quantities and
     * money, and "" or "0" for nulls, except id, which is copied raw. itemList, pics, pics_path,
     * accessory_price and dml_material_storage_quantity are not copied.
     */
    public ProcessAccessoryList(ProcessAccessoryList source) {
        this.setUnit_id(source.getUnit_id());
        this.setUnit_name(source.getUnit_name());
        this.setColor_id(source.getColor_id());
        this.setColor_name(source.getColor_name());
        this.setAccessory_id(source.getAccessory_id());
        this.setAccessory_name(source.getAccessory_name());
        this.setDml_quantity(source.getDml_quantity());
        // The pattern quantity is the same field as the material quantity, so this copies the
        // source's material quantity.
        this.setDml_pattern_quantity(source.getDml_pattern_quantity());
        this.setDml_price(source.getDml_price());
        this.setDml_money(source.getDml_money());
        this.setStock(source.getStock());
        // getImageUrl resolves the source's pics URL first, so the copy keeps that URL as a plain
        // imageUrl with no pics attached.
        this.setImageUrl(source.getImageUrl());
        this.setDml_single_dosage_now(source.getDml_single_dosage_now());
        this.setDml_single_dosage(source.getDml_single_dosage());
        this.setDml_plan_dosage(source.getDml_plan_dosage());
        this.setId(source.getId());
        this.setWarehouse_id(source.getWarehouse_id());
        this.setWarehouse_name(source.getWarehouse_name());
    }

    /**
     * Builds a grouped accessory from one row using the same getter copy; the row's key, canClick
     * flag and storage quantity are not carried over.
     */
    public ProcessAccessoryList(ProcessAccessoryListItem item) {
        this.setUnit_id(item.getUnit_id());
        this.setUnit_name(item.getUnit_name());
        this.setColor_id(item.getColor_id());
        this.setColor_name(item.getColor_name());
        this.setAccessory_id(item.getAccessory_id());
        this.setAccessory_name(item.getAccessory_name());
        this.setDml_quantity(item.getDml_quantity());
        // The row's material quantity arrives already formatted by formatMaterialQuantity and is
        // stored in the shared material quantity field.
        this.setDml_pattern_quantity(item.getDml_material_quantity());
        this.setDml_price(item.getDml_price());
        this.setDml_money(item.getDml_money());
        this.setStock(item.getStock());
        this.setImageUrl(item.getImageUrl());
        this.setDml_single_dosage_now(item.getDml_single_dosage_now());
        this.setDml_single_dosage(item.getDml_single_dosage());
        this.setDml_plan_dosage(item.getDml_plan_dosage());
        this.setId(item.getId());
        this.setWarehouse_id(item.getWarehouse_id());
        this.setWarehouse_name(item.getWarehouse_name());
    }
}
