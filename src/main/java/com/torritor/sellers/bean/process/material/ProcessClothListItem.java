/*
 * Holds one colour-level entry under a ProcessClothList row, with the same string fields plus a
 * composite key, a clickable flag and a changeStock flag. Most getters map null to "" (dosage
 * getters to "0") and format quantities and money through StringUtils, but unlike the parent row
 * they return names unformatted. getStock may replace the stored stock with the storage quantity
 * unless changeStock is set, so setChangeStock(true) has to come before setStock for a manual
 * stock value to survive reads. Items are built from a parent row, copied from another item for a
 * given warehouse, or cloned shallowly.
 */
package com.torritor.sellers.bean.process.material;

import androidx.annotation.NonNull;

import util.StringUtils;

/**
 * The natural order is by colour name, not cloth name, ignoring case.
 */
public class ProcessClothListItem implements Comparable<ProcessClothListItem> ,Cloneable{
    private String cloth_id;
    private String cloth_name;
    private String cloth_unit_id;
    private String cloth_unit_name;
    private String color_id;
    private String color_name;
    private String dml_material_quantity;
    private String dml_money;
    private String dml_price;
    private String dml_quantity;
    private String stock = "";
    private String imageUrl = "";
    private String productKey;
    /**
     * Composite "cloth#colour#warehouse" string set only by the warehouse copy constructor; other
     * constructors leave it null, which getKey reads as "".
     */
    private String key;
    /**
     * Starts true; only the warehouse copy constructor turns it off.
     */
    private boolean canClick = true;
    private String dml_plan_dosage;//应打量
    private String dml_single_dosage;//单耗
    private String dml_single_dosage_now;//实际单耗
    private String id;//流水id
    private String material_warehouse_id;
    private String dml_material_storage_quantity="";//入库量
    /**
     * While false, getStock overwrites stock with a non-empty storage quantity on every read.
     */
    private boolean changeStock = false;//改变库存
    private String w_name;//仓库名称
    private String rolls;//入库卷数

    public ProcessClothListItem() {
    }

    /**
     * Copies an item for the given warehouse: identity, price, money, image, stock, dosages,
     * storage quantity, id, rolls and warehouse fields come from the source through its getters,
     * while both quantities are blanked and canClick is turned off. The warehouse_id argument only
     * feeds the key; material_warehouse_id is still copied from the source, and productKey and
     * changeStock keep their defaults.
     */
    public ProcessClothListItem(ProcessClothListItem clothListItem, String warehouse_id) {
        this.setUnit_id(clothListItem.getUnit_id());
        this.setUnit_name(clothListItem.getUnit_name());
        this.setCloth_id(clothListItem.getCloth_id());
        this.setCloth_name(clothListItem.getCloth_name());
        this.setColor_id(clothListItem.getColor_id());
        this.setColor_name(clothListItem.getColor_name());
        this.setDml_money(clothListItem.getDml_money());
        this.setDml_price(clothListItem.getDml_price());
        this.setImageUrl(clothListItem.getImageUrl());
        // getStock on the source may already have replaced its stock with its storage quantity.
        this.setStock(clothListItem.getStock());
        String color_key = clothListItem.getColor_id();
        // A colour id that StringUtils.isEmpty reports as empty is written as "0" so the key keeps
        // three parts: cloth "12", warehouse "3" gives "12#0#3" with no colour and "12#7#3" with
        // colour "7".
        if (StringUtils.isEmpty(color_key)) color_key = "0";
        this.setKey(clothListItem.getCloth_id() + "#" + color_key + "#" + warehouse_id);
        // Both quantities are cleared rather than copied, so the new item starts with nothing
        // entered.
        this.setDml_quantity("");
        this.setDml_material_quantity("");
        this.setCanClick(false);
        this.setDml_single_dosage_now(clothListItem.getDml_single_dosage_now());
        this.setDml_single_dosage(clothListItem.getDml_single_dosage());
        this.setDml_plan_dosage(clothListItem.getDml_plan_dosage());
        this.setDml_material_storage_quantity(clothListItem.getDml_material_storage_quantity());
        this.setId(clothListItem.getId());
        this.setRolls(clothListItem.getRolls());
        this.setMaterial_warehouse_id(clothListItem.getMaterial_warehouse_id());
        this.setW_name(clothListItem.getW_name());
    }

    /**
     * super.clone copies each field, and all fields are Strings or booleans, so changing the copy
     * through its setters does not affect this item.
     */
    @Override
    public Object clone() {
        ProcessClothListItem clothList = null;
        try {
            clothList = (ProcessClothListItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clothList;
    }

    /**
     * Copies through the parent's getters, so names arrive already formatted and nulls as "" or
     * "0". Unlike the parent's own constructors, this one carries dml_material_storage_quantity,
     * which then drives getStock because changeStock starts false; key stays null and canClick
     * stays true.
     */
    public ProcessClothListItem(ProcessClothList orders_list_data) {
        this.setUnit_id(orders_list_data.getUnit_id());
        this.setUnit_name(orders_list_data.getUnit_name());
        this.setCloth_id(orders_list_data.getCloth_id());
        this.setCloth_name(orders_list_data.getCloth_name());
        this.setColor_id(orders_list_data.getColor_id());
        this.setColor_name(orders_list_data.getColor_name());
        this.setDml_money(orders_list_data.getDml_money());
        this.setDml_quantity(orders_list_data.getDml_quantity());
        this.setDml_material_quantity(orders_list_data.getDml_material_quantity());
        this.setDml_price(orders_list_data.getDml_price());
        this.setImageUrl(orders_list_data.getImageUrl());
        this.setStock(orders_list_data.getStock());
        this.setDml_single_dosage_now(orders_list_data.getDml_single_dosage_now());
        this.setDml_single_dosage(orders_list_data.getDml_single_dosage());
        this.setDml_plan_dosage(orders_list_data.getDml_plan_dosage());
        this.setDml_material_storage_quantity(orders_list_data.getDml_material_storage_quantity());
        this.setId(orders_list_data.getId());
        this.setRolls(orders_list_data.getRolls());
        this.setMaterial_warehouse_id(orders_list_data.getMaterial_warehouse_id());
        this.setW_name(orders_list_data.getW_name());
    }

    public String getCloth_id() {
        return cloth_id == null ? "" : cloth_id;
    }

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
    }

    /**
     * Returned raw here, unlike ProcessClothList, which formats names on read.
     */
    public String getCloth_name() {
        return cloth_name == null ? "" : cloth_name;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public String getCloth_unit_id() {
        return cloth_unit_id == null ? "" : cloth_unit_id;
    }

    public void setCloth_unit_id(String cloth_unit_id) {
        this.cloth_unit_id = cloth_unit_id;
    }

    public String getCloth_unit_name() {
        return cloth_unit_name == null ? "" : cloth_unit_name;
    }

    public void setCloth_unit_name(String cloth_unit_name) {
        this.cloth_unit_name = cloth_unit_name;
    }

    public String getColor_id() {
        return color_id == null ? "" : color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getDml_material_quantity() {
        return dml_material_quantity == null ? "" : StringUtils.formatMaterialQuantity(dml_material_quantity);
    }

    public void setDml_material_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    public String getDml_money() {
        return dml_money == null ? "" : StringUtils.formatMoney(dml_money);
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public String getDml_quantity() {
        return dml_quantity == null ? "" : StringUtils.formatQuantity(dml_quantity);
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getStock() {
        // Example: storage quantity "50", stock "20", changeStock false: the stock field becomes
        // "50" and formatQuantity of "50" is returned. With changeStock true the stored "20" is
        // kept and formatted instead.
        if (!StringUtils.isEmpty(dml_material_storage_quantity)&&!changeStock) stock = dml_material_storage_quantity;
        return stock == null ? "" : StringUtils.formatQuantity(stock);
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductKey() {
        return productKey == null ? "" : productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Uppercasing both colour names makes the comparison ignore case.
     */
    @Override
    public int compareTo(@NonNull ProcessClothListItem o) {
        // Reads through the null-safe getter, so a null colour_name on either side compares as "".
        return this.getColor_name().toUpperCase().compareTo(o.getColor_name().toUpperCase());
    }


    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    /**
     * Unlike the parent row, the plan dosage is formatted here; the other two dosages are returned
     * raw, all three falling back to "0".
     */
    public String getDml_plan_dosage() {
        return dml_plan_dosage==null?"0": StringUtils.formatQuantity(dml_plan_dosage);
    }

    public void setDml_plan_dosage(String dml_plan_dosage) {
        this.dml_plan_dosage = dml_plan_dosage;
    }

    public String getDml_single_dosage() {
        return dml_single_dosage==null?"0":dml_single_dosage;
    }

    public void setDml_single_dosage(String dml_single_dosage) {
        this.dml_single_dosage = dml_single_dosage;
    }

    public String getDml_single_dosage_now() {
        return dml_single_dosage_now==null?"0":dml_single_dosage_now;
    }

    public void setDml_single_dosage_now(String dml_single_dosage_now) {
        this.dml_single_dosage_now = dml_single_dosage_now;
    }

    /**
     * Null-safe here, while ProcessClothList.getId returns the raw field.
     */
    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterial_warehouse_id() {
        return material_warehouse_id==null?"":material_warehouse_id;
    }

    public void setMaterial_warehouse_id(String material_warehouse_id) {
        this.material_warehouse_id = material_warehouse_id;
    }

    public String getDml_material_storage_quantity() {
        return dml_material_storage_quantity==null?"":StringUtils.formatQuantity(dml_material_storage_quantity);
    }

    public void setDml_material_storage_quantity(String dml_material_storage_quantity) {
        this.dml_material_storage_quantity = dml_material_storage_quantity;
    }

    public boolean isChangeStock() {
        return changeStock;
    }

    /**
     * Set this true before setStock when a value other than the storage quantity must be kept
     * through later getStock calls.
     */
    public void setChangeStock(boolean changeStock) {
        this.changeStock = changeStock;
    }

    public String getW_name() {
        return w_name==null?"":w_name;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    /**
     * getUnit_id/setUnit_id and getUnit_name/setUnit_name read and write the same cloth_unit_id
     * and cloth_unit_name fields as the cloth_unit getters and setters.
     */
    public String getUnit_id() {
        return cloth_unit_id==null?"":cloth_unit_id;
    }

    public void setUnit_id(String cloth_unit_id) {
        this.cloth_unit_id = cloth_unit_id;
    }

    public String getUnit_name() {
        return cloth_unit_name==null?"":cloth_unit_name;
    }

    public void setUnit_name(String cloth_unit_name) {
        this.cloth_unit_name = cloth_unit_name;
    }

    /**
     * Returns the raw field, which may be null.
     */
    public String getRolls() {
        return rolls;
    }

    public void setRolls(String rolls) {
        this.rolls = rolls;
    }
}
