/*
 * Holds the criteria for a cloth stock-in query as mutable fields: numeric ids paired with display
 * names, a stock-in number, a receipt number and a start date. The ids start at 0 until a setter
 * runs. Some name getters turn null into an empty string and others return the field as stored, so
 * callers must check null for add_user_name, cloth_instock_no, factory_name, from_instock_date and
 * receipt_no. Setters store values as given, with no validation or cross-checks between an id and
 * its name.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import util.StringUtils;

/**
 * Plain state holder: nothing here keeps an id and its matching name in step, so a caller that
 * changes one should set the other too.
 */
public class ClothStockFilter {
    private String add_user_name;
    private String cloth_instock_no;
    private String cloth_name;
    private String factory_name;
    /**
     * Kept as a raw string and never parsed here, so its format is whatever the caller stores.
     */
    private String from_instock_date;
    private String internal_no_name;
    private String operator_name;
    private String processing_factory_name;
    private String product_no;
    private String receipt_no;

    private String warehouse_name;

    /**
     * Every numeric id starts at 0, and 0 stays the value until the matching setter runs; negative
     * values are accepted unchanged.
     */
    private long add_user = 0;
    private long cloth_instock_id = 0;
    private long factory_id = 0;
    private long processing_factory_id = 0;
    private long internal_no_id = 0;
    private long cloth_id = 0;
    private long operator = 0;
    private long product_id = 0;//款号id
    private long warehouse_id = 0; //仓库id

    public long getAdd_user() {
        return add_user;
    }

    /**
     * Returns null when unset, unlike cloth_name, operator_name and the other names that fall back
     * to "".
     */
    public String getAdd_user_name() {
        return add_user_name;
    }

    public long getCloth_id() {
        return cloth_id;
    }

    public long getCloth_instock_id() {
        return cloth_instock_id;
    }

    /**
     * Returns the field as stored and may be null.
     */
    public String getCloth_instock_no() {
        return cloth_instock_no;
    }

    public String getCloth_name() {
        // Null handling is left to StringUtils.nullToEmpty, while the getters below inline the
        // same null check.
        return StringUtils.nullToEmpty(cloth_name);
    }

    public long getFactory_id() {
        return factory_id;
    }

    /**
     * Returns null when unset, so callers should not concatenate or compare it without a check.
     */
    public String getFactory_name() {
        return factory_name;
    }

    public String getFrom_instock_date() {
        return from_instock_date;
    }

    public long getInternal_no_id() {
        return internal_no_id;
    }

    public String getInternal_no_name() {
        // Null becomes "", so display code can use the value directly; a stored "" comes back
        // unchanged.
        return internal_no_name == null ? "" : internal_no_name;
    }

    public long getOperator() {
        return operator;
    }

    public String getOperator_name() {
        return operator_name == null ? "" : operator_name;
    }

    public long getProcessing_factory_id() {
        return processing_factory_id;
    }

    public String getProcessing_factory_name() {
        return processing_factory_name == null ? "" : processing_factory_name;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public String getReceipt_no() {
        // Returns null when unset, unlike product_no just above.
        return receipt_no;
    }

    public long getWarehouse_id() {
        return warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name == null ? "" : warehouse_name;
    }

    /**
     * Each setter overwrites its field with no range check, so setAdd_user(-1) stores -1.
     */
    public void setAdd_user(long add_user) {
        this.add_user = add_user;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public void setCloth_id(long cloth_id) {
        this.cloth_id = cloth_id;
    }

    public void setCloth_instock_id(long cloth_instock_id) {
        this.cloth_instock_id = cloth_instock_id;
    }

    public void setCloth_instock_no(String cloth_instock_no) {
        this.cloth_instock_no = cloth_instock_no;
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

    public void setFrom_instock_date(String from_instock_date) {
        this.from_instock_date = from_instock_date;
    }

    public void setInternal_no_id(long internal_no_id) {
        this.internal_no_id = internal_no_id;
    }

    public void setInternal_no_name(String internal_no_name) {
        this.internal_no_name = internal_no_name;
    }

    public void setOperator(long operator) {
        this.operator = operator;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public void setProcessing_factory_id(long processing_factory_id) {
        this.processing_factory_id = processing_factory_id;
    }

    public void setProcessing_factory_name(String processing_factory_name) {
        this.processing_factory_name = processing_factory_name;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    public void setWarehouse_id(long warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }
}
