/*
 * Holds the criteria for a cloth stock list query: cloth, factory and warehouse names, factory and
 * warehouse ids, a quantity string, and a status code kept beside its display label. Name getters
 * return "" for null. The status code and label start as a matched pair ("1" and the localized
 * "normal" text) but are set separately afterwards.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import app.lang.DataQueries;

import util.StringUtils;

public class ClothStockListFilter {
    private String cloth_name;
    private String factory_name;
    /**
     * Kept as a string and never parsed here; its getter may return null.
     */
    private String material_quantity;
    private String warehouse_name;
    /**
     * status and st_status start as a code and label pair, and setting one does not update the
     * other, so a caller that changes the status must set both.
     */
    private String status = "1";
    /**
     * The label is looked up once, when the object is built, so a later language change does not
     * touch filters that already exist.
     */
    private String st_status = DataQueries.getLangText("normal");


    private long factory_id = 0; // 发货公司id
    private long warehouse_id = 0; // 收货仓库

    public String getCloth_name() {
        // Any value StringUtils.isEmpty accepts becomes "", and anything else is returned
        // unchanged.
        if(StringUtils.isEmpty(cloth_name)){
            return "";
        }
        return cloth_name;
    }

    public long getFactory_id() {
        return factory_id;
    }

    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public String getMaterial_quantity() {
        // May return null, unlike the name getters.
        return material_quantity;
    }

    /**
     * Returns the label as stored, so a null set through setSt_status comes back as null.
     */
    public String getSt_status() {
        return st_status;
    }

    public String getStatus() {
        return status;
    }

    public long getWarehouse_id() {
        return warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name == null ? "" : warehouse_name;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public void setFactory_id(long factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setMaterial_quantity(String material_quantity) {
        this.material_quantity = material_quantity;
    }

    public void setSt_status(String st_status) {
        this.st_status = st_status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the id as given; 0 is also the starting value.
     */
    public void setWarehouse_id(long warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }
}
