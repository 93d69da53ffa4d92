/*
 * Holds one cost setting row with its id, name, price, unit, and material price, quantity and
 * money strings. Getters return an empty string for null and pass the name, unit name, material
 * price, material quantity and money through the matching StringUtils formatter, while the id,
 * unit id and cost_setting_price come back raw. Rows sort by formatted name, ignoring case.
 */
package com.torritor.sellers.bean.pattern.stuff;

import androidx.annotation.NonNull;

import util.StringUtils;

public class PatternCostSettingList implements Comparable<PatternCostSettingList> {
    private String cost_setting_id;
    private String cost_setting_name;
    private String cost_setting_price;
    private String dml_material_price;
    private String dml_material_quantity;
    private String dml_money;
    private String unit_id;
    private String unit_name;

    public String getCost_setting_id() {
        return cost_setting_id == null ? "" : cost_setting_id;
    }

    public String getCost_setting_name() {
        return cost_setting_name == null ? "" : StringUtils.formatName(cost_setting_name);
    }

    /**
     * Unlike dml_material_price, this price is returned exactly as stored, with no formatting.
     */
    public String getCost_setting_price() {
        return cost_setting_price == null ? "" : cost_setting_price;
    }

    public String getDml_material_price() {
        return dml_material_price == null ? "" : StringUtils.formatPrice(dml_material_price);
    }

    /**
     * Uses the material-quantity formatter rather than formatQuantity, which the cloth types use
     * for their quantity values.
     */
    public String getDml_material_quantity() {
        return dml_material_quantity == null ? "" : StringUtils.formatMaterialQuantity(dml_material_quantity);
    }

    public String getDml_money() {
        return dml_money == null ? "" : StringUtils.formatMoney(dml_money);
    }

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public String getUnit_name() {
        return unit_name == null ? "" : StringUtils.formatName(unit_name);
    }

    public void setCost_setting_id(String cost_setting_id) {
        this.cost_setting_id = cost_setting_id;
    }

    public void setCost_setting_name(String cost_setting_name) {
        this.cost_setting_name = cost_setting_name;
    }

    public void setCost_setting_price(String cost_setting_price) {
        this.cost_setting_price = cost_setting_price;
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

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * Compares the formatted names upper-cased, so "labor" and "Dye" order as "DYE" before
     * "LABOR"; a null name counts as "" and sorts first.
     */
    @Override
    public int compareTo(@NonNull PatternCostSettingList o) {
        return this.getCost_setting_name().toUpperCase().compareTo(o.getCost_setting_name().toUpperCase());
    }
}
