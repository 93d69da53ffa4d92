/*
 * Holds one String slot for each named data area (basic settings, company, colors, sizes,
 * products, sales orders, storage, banks and more), plus a list of id strings in sync_del. Callers
 * fill it through the setters and read it back through the getters; no method reads any other
 * field, and nothing checks the values. Most getters return the field as stored, including null.
 * Four of them, for bank_detail, material_warehouse, paid_type and paid_type_region, return an
 * empty string in place of null.
 */
package com.torritor.sellers.bean.sync;

import java.util.List;

/**
 * A plain mutable holder. No constructor is declared, so Java supplies the no-arg one, and every
 * field starts as null until its setter runs. Under JavaBeans naming, getBank_detail exposes the
 * property bank_detail, so renaming a field's accessors changes the property name a bean-based
 * mapper sees.
 */
public class Module {
    //标识本地删除的数据ids
    private List<String> sync_del;

    //基本设置同步
    private String basic;

    //企业资料同步
    private String company;

    //公共基础资料同步

    private String color;

    /**
     * size has no default, like nearly every slot here, and getSize hands back null if setSize was
     * never called.
     */
    private String size;

    private String unit;

    //客户管理基础资料同步

    private String district;

    private String currency;

    private String quarter;

    private String properties;

    /**
     * properties_info pairs with properties above. properties_value and properties_role_region are
     * declared further down, so this block does not list every properties-related field.
     */
    private String properties_info;

    private String gallery;

    private String notification;

    //产品款式

    private String product;

    /**
     * product_class and product_class_info are separate slots; setting one never touches the
     * other.
     */
    private String product_class;

    private String product_class_info;

    private String product_price;

    //产品款式

    private String product_detail;

    private String product_fit;

    /**
     * product_price_extend is independent of product_price; each has its own accessors and no
     * value is derived from the other.
     */
    private String product_price_extend;

    private String product_size;

    private String product_color;

    //销售订单

    private String sale_order;

    private String sale_order_detail;

    /**
     * production_progress is declared under the sales order heading, but nothing in the class
     * links it to sale_order or sale_order_detail.
     */
    private String production_progress;

    //辅料管理基础资料同步

    private String accessory_factory;

    private String accessory_color;

    //面料资料基础资料同步

    private String cloth_factory;

    private String cloth_color;

    //成本核算基础资料同步

    private String paid_type;

    /**
     * paid_type_region, like paid_type, is read through a null-guarded getter, while pay_class
     * just below is not.
     */
    private String paid_type_region;

    private String pay_class;

    private String cost_setting;

    //员工管理基础资料同步

    private String employee;

    //公共基础资料同步

    private String properties_role_region;

    private String lang_app_seller;

    private String user;

    //库存

    private String storage;

    private String warehouse;

    private String material_storage;

    /**
     * material_warehouse is read through a null-guarded getter, while material_storage above is
     * returned as stored.
     */
    private String material_warehouse;

    private String config;

    private String product_sales;

    private String sale_storage;

    private String barcode;

    private String app_sale_storage;

    private String factory_class;

    private String factory_class_info;

    private String cloth;

    private String accessory;

    private String bank;

    /**
     * bank_detail is null-guarded on read, but bank is not, so a caller can see null for bank and
     * an empty string for bank_detail on the same fresh object.
     */
    private String bank_detail;

    /**
     * Every getter reads only its own field. A missing value shows as null here and in most
     * getters, and only the four guarded getters turn it into an empty string.
     */
    public String getAccessory() {
        return accessory;
    }

    public String getAccessory_color() {
        return accessory_color;
    }

    public String getAccessory_factory() {
        return accessory_factory;
    }

    public String getApp_sale_storage() {
        return app_sale_storage;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_detail() {
        // If bank_detail was never set or was set to null, this returns an empty string. If it was
        // set to "x", it returns "x". Callers can therefore treat absence and an empty value the
        // same way.
        return bank_detail==null?"":bank_detail;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBasic() {
        return basic;
    }

    public String getCloth() {
        return cloth;
    }

    public String getCloth_color() {
        return cloth_color;
    }

    public String getCloth_factory() {
        return cloth_factory;
    }

    public String getColor() {
        return color;
    }

    public String getCompany() {
        return company;
    }

    public String getConfig() {
        return config;
    }

    public String getCost_setting() {
        return cost_setting;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmployee() {
        return employee;
    }

    public String getFactory_class() {
        return factory_class;
    }

    public String getFactory_class_info() {
        return factory_class_info;
    }

    public String getGallery() {
        return gallery;
    }

    public String getLang_app_seller() {
        return lang_app_seller;
    }

    /**
     * log is declared below the getters. Java resolves fields regardless of where they are
     * declared in the class, so this compiles and reads that field.
     */
    public String getLog() {
        return log;
    }

    public String getMaterial_storage() {
        return material_storage;
    }

    public String getMaterial_warehouse() {
        // Same null-to-empty rule as getBank_detail: an unset material_warehouse reads as an empty
        // string, never null.
        return material_warehouse==null?"":material_warehouse;
    }

    public String getNotification() {
        return notification;
    }

    public String getPaid_type() {
        // An unset paid_type reads as an empty string, so callers can call String methods on the
        // result without a null check.
        return paid_type==null?"":paid_type;
    }

    public String getPaid_type_region() {
        // Null-guarded like paid_type: setPaid_type_region(null) followed by this call returns an
        // empty string.
        return paid_type_region==null?"":paid_type_region;
    }

    public String getPay_class() {
        return pay_class;
    }

    public String getProduct() {
        return product;
    }

    public String getProduct_class() {
        return product_class;
    }

    public String getProduct_class_info() {
        return product_class_info;
    }

    public String getProduct_color() {
        return product_color;
    }

    public String getProduct_detail() {
        return product_detail;
    }

    public String getProduct_fit() {
        return product_fit;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_price_extend() {
        return product_price_extend;
    }

    public String getProduct_sales() {
        return product_sales;
    }

    public String getProduct_size() {
        return product_size;
    }

    public String getProduction_progress() {
        return production_progress;
    }

    public String getProperties() {
        return properties;
    }

    public String getProperties_info() {
        return properties_info;
    }

    public String getProperties_role_region() {
        return properties_role_region;
    }

    /**
     * Returns properties_value as stored, so it is null until setProperties_value runs.
     */
    public String getProperties_value() {
        return properties_value;
    }

    public String getQuarter() {
        return quarter;
    }

    public String getSale_order() {
        return sale_order;
    }

    public String getSale_order_detail() {
        return sale_order_detail;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public String getSize() {
        return size;
    }

    public String getStorage() {
        return storage;
    }

    public List<String> getSync_del() {
        // Returns the same List object held in the field, with no copy. Adding or removing ids
        // through the result changes this object's sync_del, and the result is null if the list
        // was never set.
        return sync_del;
    }

    public String getUnit() {
        return unit;
    }

    public String getUser() {
        return user;
    }

    public String getWarehouse() {
        return warehouse;
    }

    //日志

    private String log;

    /**
     * properties_value and log are declared after the getters but are ordinary instance fields
     * that start as null, like the rest.
     */
    private String properties_value;

    /**
     * Setters store the argument as given, with no trimming, validation or copying. Null is
     * accepted, and only the four guarded getters later hide it as an empty string.
     */
    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public void setAccessory_color(String accessory_color) {
        this.accessory_color = accessory_color;
    }

    public void setAccessory_factory(String accessory_factory) {
        this.accessory_factory = accessory_factory;
    }

    public void setApp_sale_storage(String app_sale_storage) {
        this.app_sale_storage = app_sale_storage;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBank_detail(String bank_detail) {
        // Storing null here is allowed. getBank_detail then reports an empty string, so the two
        // calls do not round-trip for null.
        this.bank_detail = bank_detail;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBasic(String basic) {
        this.basic = basic;
    }

    public void setCloth(String cloth) {
        this.cloth = cloth;
    }

    public void setCloth_color(String cloth_color) {
        this.cloth_color = cloth_color;
    }

    public void setCloth_factory(String cloth_factory) {
        this.cloth_factory = cloth_factory;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setCost_setting(String cost_setting) {
        this.cost_setting = cost_setting;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setFactory_class(String factory_class) {
        this.factory_class = factory_class;
    }

    public void setFactory_class_info(String factory_class_info) {
        this.factory_class_info = factory_class_info;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public void setLang_app_seller(String lang_app_seller) {
        this.lang_app_seller = lang_app_seller;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setMaterial_storage(String material_storage) {
        this.material_storage = material_storage;
    }

    public void setMaterial_warehouse(String material_warehouse) {
        // Stores null or any string. A following getMaterial_warehouse returns an empty string for
        // null and the stored string otherwise.
        this.material_warehouse = material_warehouse;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setPaid_type(String paid_type) {
        // paid_type is stored as given, and its getter maps a stored null to an empty string.
        this.paid_type = paid_type;
    }

    public void setPaid_type_region(String paid_type_region) {
        // paid_type_region follows the same null-to-empty read rule as paid_type.
        this.paid_type_region = paid_type_region;
    }

    public void setPay_class(String pay_class) {
        this.pay_class = pay_class;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProduct_class(String product_class) {
        this.product_class = product_class;
    }

    public void setProduct_class_info(String product_class_info) {
        this.product_class_info = product_class_info;
    }

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }

    public void setProduct_detail(String product_detail) {
        this.product_detail = product_detail;
    }

    public void setProduct_fit(String product_fit) {
        this.product_fit = product_fit;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setProduct_price_extend(String product_price_extend) {
        this.product_price_extend = product_price_extend;
    }

    public void setProduct_sales(String product_sales) {
        this.product_sales = product_sales;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    public void setProduction_progress(String production_progress) {
        this.production_progress = production_progress;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public void setProperties_info(String properties_info) {
        this.properties_info = properties_info;
    }

    public void setProperties_role_region(String properties_role_region) {
        this.properties_role_region = properties_role_region;
    }

    public void setProperties_value(String properties_value) {
        this.properties_value = properties_value;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public void setSale_order(String sale_order) {
        this.sale_order = sale_order;
    }

    public void setSale_order_detail(String sale_order_detail) {
        this.sale_order_detail = sale_order_detail;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setSync_del(List<String> sync_del) {
        // Keeps the caller's list reference itself, so later changes the caller makes to that list
        // show through getSync_del. Passing null leaves getSync_del returning null, because there
        // is no empty-list default.
        this.sync_del = sync_del;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setWarehouse(String warehouse) {
        // Stores warehouse unchanged. getWarehouse is not null-guarded, so a stored null is
        // returned as null.
        this.warehouse = warehouse;
    }
}
