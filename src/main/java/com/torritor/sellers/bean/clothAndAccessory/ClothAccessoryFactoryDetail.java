/*
 * Groups a list of ClothAccessoryDetailItem rows under one factory entry, together with currency,
 * factory and processing-factory identifiers and totals kept as text. Most getters turn null into
 * "", getDetail turns null into a new empty list, and getDml_material_quantity and getDml_rolls
 * also run their value through StringUtils.formatNumber, using "0" when that yields an empty
 * result. A showFactory flag, false by default, is stored alongside the data and read back through
 * isShowFactory.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class ClothAccessoryFactoryDetail {
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    /**
     * When detail is null, a new empty list is returned on every call and is not kept, so adding
     * to it does not reach this object. Use setDetail to attach rows.
     */
    public List<ClothAccessoryDetailItem> getDetail() {
        return detail == null ? new ArrayList<ClothAccessoryDetailItem>() : detail;
    }

    public String getDml_material_money() {
        return dml_material_money == null ? "" : dml_material_money;
    }

    /**
     * Null gives "", not "0". A non-null value is formatted by StringUtils.formatNumber, and if
     * StringUtils.isEmpty holds for that formatted text, "0" is returned instead. The formatter
     * runs twice per call: once for the test and once for the result.
     */
    public String getDml_material_quantity() {
        return dml_material_quantity == null ? ""
                : StringUtils.isEmpty(StringUtils.formatNumber(dml_material_quantity)) ? "0" : StringUtils.formatNumber(dml_material_quantity);
    }

    /**
     * Follows the same rules as getDml_material_quantity: unset gives "", and a value that formats
     * to empty gives "0".
     */
    public String getDml_rolls() {
        return dml_rolls == null ? ""
                : StringUtils.isEmpty(StringUtils.formatNumber(dml_rolls)) ? "0" : StringUtils.formatNumber(dml_rolls);
    }

    /**
     * Unlike the dml_ quantity and rolls getters, this one returns the raw text with no formatting
     * step.
     */
    public String getEdml_material_quantity() {
        return edml_material_quantity == null ? "" : edml_material_quantity;
    }

    public String getEdml_rolls() {
        return edml_rolls == null ? "" : edml_rolls;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public String getFdml_material_quantity() {
        return fdml_material_quantity == null ? "" : fdml_material_quantity;
    }

    public String getFdml_rolls() {
        return fdml_rolls == null ? "" : fdml_rolls;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getProcessing_factory_id() {
        return processing_factory_id == null ? "" : processing_factory_id;
    }

    public String getProcessing_factory_name() {
        return processing_factory_name == null ? "" : processing_factory_name;
    }

    public String getSame_line() {
        return same_line == null ? "" : same_line;
    }

    /**
     * Returns false until setShowFactory(true) is called, because the field is initialised to
     * false.
     */
    public boolean isShowFactory() {
        return showFactory;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * Keeps the caller's list by reference, so rows added to that list later appear through
     * getDetail.
     */
    public void setDetail(List<ClothAccessoryDetailItem> detail) {
        this.detail = detail;
    }

    public void setDml_material_money(String dml_material_money) {
        this.dml_material_money = dml_material_money;
    }

    public void setDml_material_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    public void setDml_rolls(String dml_rolls) {
        this.dml_rolls = dml_rolls;
    }

    public void setEdml_material_quantity(String edml_material_quantity) {
        this.edml_material_quantity = edml_material_quantity;
    }

    public void setEdml_rolls(String edml_rolls) {
        this.edml_rolls = edml_rolls;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setFdml_material_quantity(String fdml_material_quantity) {
        this.fdml_material_quantity = fdml_material_quantity;
    }

    public void setFdml_rolls(String fdml_rolls) {
        this.fdml_rolls = fdml_rolls;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setProcessing_factory_id(String processing_factory_id) {
        this.processing_factory_id = processing_factory_id;
    }

    public void setProcessing_factory_name(String processing_factory_name) {
        this.processing_factory_name = processing_factory_name;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    public void setShowFactory(boolean showFactory) {
        this.showFactory = showFactory;
    }

    /**
     * Null until setDetail is called. getDetail never returns this null to callers.
     */
    private List<ClothAccessoryDetailItem> detail;
    private String dml_material_money;
    private String dml_material_quantity;
    private String dml_rolls;
    private String edml_material_quantity;
    private String edml_rolls;
    private String factory_id;
    private String factory_name;
    private String fdml_material_quantity;
    private String fdml_rolls;
    private String money;
    private String processing_factory_id;
    private String processing_factory_name;
    private String same_line;
    /**
     * A primitive boolean, so it can never be null. The explicit false repeats the Java default
     * for a boolean field.
     */
    private boolean showFactory=false;
}
