/*
 * Represents a single accessory row identified by accessory and colour ids, holding the
 * quantities, price, stock, dosages and warehouse shown for it. Getters replace null with an empty
 * string, or with "0" for dosages, and send quantities and money through StringUtils formatters.
 * getStock also lets a non-empty storage quantity replace the stored stock. One constructor copies
 * a ProcessAccessoryList into a row; the other derives a blank-quantity, non-clickable row with a
 * composite key from an existing row. clone gives a field-by-field copy.
 */
package com.torritor.sellers.bean.process.material;

import androidx.annotation.NonNull;

import util.StringUtils;

public class ProcessAccessoryListItem implements Comparable<ProcessAccessoryListItem>, Cloneable {
    private String accessory_name;
    private String accessory_id;
    private String color_id;
    private String color_name;
    private String dml_quantity = "";
    private String stock = "";
    private String dml_price;
    private String accessory_unit_id;
    private String accessory_unit_name;
    private String dml_money;
    private String imageUrl = "";
    /**
     * Set only by the suffix constructor or by setKey; otherwise getKey returns empty.
     */
    private String key;
    private String dml_single_dosage;
    private String dml_single_dosage_now;
    private String dml_plan_dosage;
    private String id;
    /**
     * Starts true. The suffix constructor sets it false, and the ProcessAccessoryList-based
     * constructor leaves it true.
     */
    private boolean canClick = true;
    private String dml_material_quantity;
    /**
     * When non-empty, this value replaces stock on the next getStock call.
     */
    private String dml_material_storage_quantity = "";
    private String warehouse_id;
    private String warehouse_name;

    public ProcessAccessoryListItem() {

    }

    @Override
    public Object clone() {
        // super.clone copies every field, and all fields are Strings or a boolean, so the copy
        // shares no mutable state with the original; the null result would follow only a
        // CloneNotSupportedException, which Cloneable rules out.
        ProcessAccessoryListItem ali = null;
        try {
            ali = (ProcessAccessoryListItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return ali;
    }

    public String getAccessory_id() {
        return accessory_id == null ? "" : accessory_id;
    }

    public String getAccessory_name() {
        return accessory_name == null ? "" : accessory_name;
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
        return color_name == null ? "" : color_name;
    }

    public String getDml_material_quantity() {
        // Unlike the grouped accessory's unformatted getter, the material quantity here goes
        // through StringUtils.formatMaterialQuantity.
        return dml_material_quantity == null ? "" : StringUtils.formatMaterialQuantity(dml_material_quantity);
    }

    public String getDml_material_storage_quantity() {
        return dml_material_storage_quantity == null ? "" : StringUtils.formatQuantity(dml_material_storage_quantity);
    }

    public String getDml_money() {
        return dml_money == null ? "" : StringUtils.formatMoney(dml_money);
    }

    /**
     * Dosage getters default to "0" when unset, not to an empty string.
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
     * There is no pics fallback here; the URL is whatever was set, with null read as empty.
     */
    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getStock() {
        // A non-empty storage quantity takes priority over stock and is written back. For example,
        // stock "5" with storage "8" returns the formatted "8", and stock keeps holding "8" even
        // if storage is cleared later.
        if (!StringUtils.isEmpty(dml_material_storage_quantity)) {
            stock = dml_material_storage_quantity;
        }
        return stock == null ? "" : StringUtils.formatQuantity(stock);
    }

    /**
     * getUnit_id/setUnit_id and getUnit_name/setUnit_name read and write the accessory_unit
     * fields, so both accessor pairs share the same values.
     */
    public String getUnit_id() {
        return accessory_unit_id == null ? "" : accessory_unit_id;
    }

    public String getUnit_name() {
        return accessory_unit_name == null ? "" : accessory_unit_name;
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name == null ? "" : warehouse_name;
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

    public void setAccessory_unit_id(String accessory_unit_id) {
        this.accessory_unit_id = accessory_unit_id;
    }

    public void setAccessory_unit_name(String accessory_unit_name) {
        this.accessory_unit_name = accessory_unit_name;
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

    public void setDml_material_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    public void setDml_material_storage_quantity(String dml_material_storage_quantity) {
        this.dml_material_storage_quantity = dml_material_storage_quantity;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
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

    public void setKey(String key) {
        this.key = key;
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

    @Override
    public int compareTo(@NonNull ProcessAccessoryListItem o) {
        // Reads color_name through the getter, so a missing colour name counts as empty;
        // names are compared ignoring letter case.
        return this.getColor_name().toUpperCase().compareTo(o.getColor_name().toUpperCase());
    }

    /**
     * @param source    原物料
     * @param suffix 键后缀
     */
    public ProcessAccessoryListItem(ProcessAccessoryListItem source, String suffix) {
        // Fields are copied through the source's getters, so quantities and money arrive formatted
        // and nulls arrive as "" or "0", except id.
        this.setUnit_id(source.getUnit_id());
        this.setUnit_name(source.getUnit_name());
        this.setColor_id(source.getColor_id());
        this.setColor_name(source.getColor_name());
        this.setAccessory_id(source.getAccessory_id());
        this.setAccessory_name(source.getAccessory_name());
        this.setDml_quantity(source.getDml_quantity());
        this.setDml_material_quantity(source.getDml_material_quantity());
        this.setDml_price(source.getDml_price());
        this.setDml_money(source.getDml_money());
        this.setImageUrl(source.getImageUrl());
        // Calling source.getStock may first rewrite the source's own stock from its storage
        // quantity, and that value is what gets copied.
        this.setStock(source.getStock());
        // The key joins accessory id, colour id and suffix with '#'. For example, ids "A1" and
        // "C2" with suffix "x" give "A1#C2#x"; empty ids keep the separators, giving "##x".
        this.setKey(source.getAccessory_id() + "#" + source.getColor_id() + "#" + suffix);
        // Both quantities copied above are cleared here, so the new row starts with no quantity
        // entered, and canClick is turned off.
        this.setDml_quantity("");
        this.setDml_material_quantity("");
        this.setCanClick(false);
        this.setDml_single_dosage_now(source.getDml_single_dosage_now());
        this.setDml_single_dosage(source.getDml_single_dosage());
        this.setDml_plan_dosage(source.getDml_plan_dosage());
        this.setId(source.getId());
        // The storage quantity is copied formatted; when non-empty, it will again replace stock on
        // this row's getStock.
        this.setDml_material_storage_quantity(source.getDml_material_storage_quantity());
        this.setWarehouse_id(source.getWarehouse_id());
        this.setWarehouse_name(source.getWarehouse_name());
    }

    /**
     * Converts a grouped accessory into a row. The source's itemList and pics are not carried
     * over, the key stays unset so getKey returns empty, and canClick keeps its default of true.
     */
    public ProcessAccessoryListItem(ProcessAccessoryList source) {
        this.setUnit_id(source.getUnit_id());
        this.setUnit_name(source.getUnit_name());
        this.setColor_id(source.getColor_id());
        this.setColor_name(source.getColor_name());
        this.setAccessory_id(source.getAccessory_id());
        this.setAccessory_name(source.getAccessory_name());
        this.setDml_quantity(source.getDml_quantity());
        // The source's pattern quantity is the same field as its material quantity, so that value
        // lands in this row's material quantity.
        this.setDml_material_quantity(source.getDml_pattern_quantity());
        this.setDml_price(source.getDml_price());
        this.setDml_money(source.getDml_money());
        // source.getImageUrl may first pull the URL from the source's pics, so the row stores the
        // resolved URL.
        this.setImageUrl(source.getImageUrl());
        this.setStock(source.getStock());
        this.setDml_single_dosage_now(source.getDml_single_dosage_now());
        this.setDml_single_dosage(source.getDml_single_dosage());
        this.setDml_plan_dosage(source.getDml_plan_dosage());
        this.setId(source.getId());
        this.setDml_material_storage_quantity(source.getDml_material_storage_quantity());
        this.setWarehouse_id(source.getWarehouse_id());
        this.setWarehouse_name(source.getWarehouse_name());
    }
}
