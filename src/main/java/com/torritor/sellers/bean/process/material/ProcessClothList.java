/*
 * Holds one cloth material row of a process order: string fields for cloth, colour, unit,
 * quantities, money, dosages and warehouse, an optional picture, and a list of
 * ProcessClothListItem children. Most getters turn null into "" (the three dosage getters into
 * "0") and pass names, quantities and money through StringUtils formatters, so a value read back
 * can differ from the one set. Both copy constructors read their source through those getters, so
 * most copied values arrive already formatted and null-free. clone copies fields shallowly but
 * gives the copy its own list of cloned items, and getImageUrl prefers the URL held by pics over
 * the stored one.
 */
package com.torritor.sellers.bean.process.material;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * The natural order is by cloth name ignoring case (see compareTo), so sorting a list of rows puts
 * them in name order.
 */
public class ProcessClothList implements Comparable<ProcessClothList>,Cloneable {
    private String cloth_id;
    private String cloth_name;
    private String cloth_price;
    /**
     * Shared by reference with any clone; only its file URL is read, by getImageUrl.
     */
    private ProcessPics pics;
    private String cloth_unit_id;
    private String cloth_unit_name;
    private String color_id;
    private String color_name;
    private String dml_material_quantity;
    private String dml_money;
    private String dml_price;
    private String dml_quantity;
    /**
     * Starts as "" and is overwritten by getImageUrl whenever pics carries a URL, so it only takes
     * effect while pics is null or has no URL.
     */
    private String imageUrl = "";
    private boolean isSelect;
    private String productKey;
    /**
     * Starts as "" rather than null; the getter still formats it on every read.
     */
    private String stock = "";
    private String pics_path;
    private String dml_plan_dosage;//应打量
    private String dml_single_dosage;//单耗
    private String dml_single_dosage_now;//实际单耗
    private String id;//流水id
    private String material_warehouse_id;
    private String dml_material_storage_quantity="";//入库量
    private String w_name;//仓库名称
    private String rolls;//卷数

    public ProcessClothList() {
    }

    /**
     * super.clone copies every field by reference, including pics; only itemList is rebuilt with
     * each item cloned, so adding to or editing the items of the copy leaves the original's items
     * untouched.
     */
    @Override
    public Object clone() {
        ProcessClothList clothList = null;
        try {
            clothList = (ProcessClothList) super.clone();
            // Without this new list both objects would share one list after super.clone; a null or
            // empty source list leaves the copy with an empty list.
            clothList.itemList = new ArrayList<>();
            if (itemList != null && !itemList.isEmpty()) {
                for (int i = 0; i < itemList.size(); i++) {
                    clothList.itemList.add((ProcessClothListItem) itemList.get(i).clone());
                }
            }

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clothList;
    }

    /**
     * Non-null for every constructed instance, but setItemList(null) can still make it null.
     */
    private List<ProcessClothListItem> itemList = new ArrayList<>();

    /**
     * Copies through the source's getters, so a null cloth name becomes "", a null dosage becomes
     * "0", and a URL on the source's pics arrives as imageUrl even though pics itself is not
     * copied. pics, isSelect, productKey, cloth_price, pics_path and dml_material_storage_quantity
     * keep their defaults, and itemList stays empty.
     */
    public ProcessClothList(ProcessClothList orders_list_data) {

        // setUnit_id and setUnit_name write cloth_unit_id and cloth_unit_name; the name arrives
        // already passed through formatName by getUnit_name.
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
        this.setId(orders_list_data.getId());
        this.setRolls(orders_list_data.getRolls());
        this.setMaterial_warehouse_id(orders_list_data.getMaterial_warehouse_id());
        this.setW_name(orders_list_data.getW_name());
    }



    //Item转化为list
    public ProcessClothList(ProcessClothListItem orders_list_data) {
        // Turns a single item into a row with the same field set; the item's getStock may already
        // have put its storage quantity in place of stock. The item's key, canClick, changeStock
        // and dml_material_storage_quantity are not carried over, so the storage quantity stays at
        // its "" default.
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
     * Returns the name passed through StringUtils.formatName while the raw field stays unchanged;
     * compareTo sorts on this formatted form.
     */
    public String getCloth_name() {
        return cloth_name == null ? "" : StringUtils.formatName(cloth_name);
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public String getCloth_price() {
        return cloth_price == null ? "" : cloth_price;
    }

    public void setCloth_price(String cloth_price) {
        this.cloth_price = cloth_price;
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
        return color_name == null ? "" : StringUtils.formatName(color_name);
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    /**
     * Uses formatMaterialQuantity, a different formatter from the formatQuantity used for
     * dml_quantity and stock.
     */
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

    /**
     * Reading has a side effect: when pics has a non-empty file URL it is written into imageUrl.
     * For example, with imageUrl "a.jpg" and a pics URL "b.jpg" the field becomes "b.jpg" and that
     * is returned, so a later setImageUrl value is overwritten on the next read while pics stays
     * set.
     */
    public String getImageUrl() {
        if (pics != null && !StringUtils.isEmpty(pics.getFile_url())) {
            imageUrl = pics.getFile_url();
        }
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getProductKey() {
        return productKey == null ? "" : productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getStock() {
        return stock == null ? "" : StringUtils.formatQuantity(stock);
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    @Override
    public int compareTo(@NonNull ProcessClothList o) {
        // Both names are uppercased before comparing, so "silk" and "SILK" compare as 0; a null
        // name reads as "" and sorts before any non-empty name.
        return this.getCloth_name().toUpperCase().compareTo(o.getCloth_name().toUpperCase());
    }

    public ProcessPics getPics() {
        return pics;
    }

    public void setPics(ProcessPics pics) {
        this.pics = pics;
    }

    /**
     * When the field is null the empty list returned here is not stored, so anything added to it
     * is lost; attach a list with setItemList instead.
     */
    public List<ProcessClothListItem> getItemList() {
        return itemList == null ? new ArrayList<>() : itemList;
    }

    public void setItemList(List<ProcessClothListItem> itemList) {
        this.itemList = itemList;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    /**
     * getUnit_id/setUnit_id and getUnit_name/setUnit_name are aliases over cloth_unit_id and
     * cloth_unit_name; getUnit_name formats the name while getCloth_unit_name returns it raw.
     */
    public String getUnit_id() {
        return cloth_unit_id == null ? "" : cloth_unit_id;
    }

    public void setUnit_id(String cloth_unit_id) {
        this.cloth_unit_id = cloth_unit_id;
    }

    public String getUnit_name() {
        return cloth_unit_name == null ? "" : StringUtils.formatName(cloth_unit_name);
    }

    public void setUnit_name(String cloth_unit_name) {
        this.cloth_unit_name = cloth_unit_name;
    }

    /**
     * The dosage getters return "0" for null instead of ""; here the plan dosage is returned
     * without formatting, unlike in ProcessClothListItem.
     */
    public String getDml_plan_dosage() {
        return dml_plan_dosage==null?"0":dml_plan_dosage;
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
     * Returns the raw field, so it can be null, unlike most getters here.
     */
    public String getId() {
        return id;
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


    /**
     * Starts as "" and is not filled by either copy constructor, so rows built that way read it as
     * formatQuantity of "".
     */
    public String getDml_material_storage_quantity() {
        return dml_material_storage_quantity==null?"":StringUtils.formatQuantity(dml_material_storage_quantity);
    }

    public void setDml_material_storage_quantity(String dml_material_storage_quantity) {
        this.dml_material_storage_quantity = dml_material_storage_quantity;
    }

    public String getW_name() {
        return w_name==null?"":w_name;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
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
