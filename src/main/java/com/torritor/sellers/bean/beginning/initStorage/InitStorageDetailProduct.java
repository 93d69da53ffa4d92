/*
 * Carries one product line of a beginning-stock detail as text fields, plus a pics list, a
 * fund_state int and a show_ditto flag. Getters hide missing values behind per-field defaults: ""
 * for most fields, "0" for the quantity, the dml quantities and the color and size ids, "1" for
 * the mantissa, and a formatted value for dml_price. getColor_id and getSize_id also write their
 * default back, so reading them changes the object. clone makes a shallow copy that shares pics,
 * and compareTo orders rows by product number, ignoring case.
 */
package com.torritor.sellers.bean.beginning.initStorage;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.other.ProductPics;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * Flat row bean for one product line of a beginning-stock detail, with all values held as strings.
 * Getters never return null: most turn null into "", some turn null or empty into "0", and the
 * mantissa getter turns them into "1". Setters store exactly what they are given, so the raw field
 * and the getter result can differ.
 */
public class InitStorageDetailProduct implements Cloneable, Comparable<InitStorageDetailProduct> {

    /**
     * Every field below is plain text with no parsing or checks when set, so each may hold null,
     * "" or non-numeric text; the getters decide what a caller sees.
     */
    private String capability;
    private String color_id;
    private String color_name;
    private String color_no;
    private String comp_email;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String def_price;
    private String delivery_fee_detail;
    private String delivery_quantity;
    private String diff_quantity;
    private String factory_id;
    private String factory_iva;
    private String factory_name;
    private String factory_no;
    private String id;
    private String init_storage_id;
    private String instock_id;
    private String instock_quantity;
    private String money;
    private String order_details_id;
    private String order_no;
    private String orders_id;
    private String per_capability;
    private String per_size;
    private String price;
    private String product_id;
    private String product_name;
    private String product_no;
    private String production_order_detail_state;
    private String production_order_id;
    private String quantity;
    private String real_per_capability;
    private String real_per_szie;
    private String retail_price;
    private String sale_price;
    private String size_id;
    private String size_name;
    private String size_no;
    private String sort;
    private String sum_quantity;
    private String warehouse_id;
    private String w_name;
    private String w_no;
    private String wholesale_price;
    /**
     * The dml_, edml_ and dd_ fields sit beside the plain fields of the same stem. No method
     * copies one into another, so each must be set on its own.
     */
    private String dml_capability;
    private String dml_delivery_fee_detail;
    private String dml_diff_quantity;
    private String dml_dozen;
    private String dml_instock_quantity;

    private String dml_per_capability;
    private String dml_per_size;

    private String dml_real_per_capability;
    private String dml_real_per_szie;
    private String dml_sum_quantity;
    private String dozen;
    private String edml_capability;
    private String edml_delivery_fee_detail;
    private String edml_delivery_quantity;
    private String edml_diff_quantity;
    private String edml_dozen;
    private String edml_instock_quantity;
    private String edml_money;
    private String edml_per_capability;
    private String edml_per_size;
    private String edml_price;
    private String edml_quantity;
    private String edml_real_per_capability;
    private String edml_real_per_szie;
    private String edml_sum_quantity;
    /**
     * dd_mantissa and mantissa are independent; setting one leaves the other's getter on its own
     * default.
     */
    private String dd_mantissa;
    private String mantissa;
    private String invoice_state;
    private String dd_production_order_detail_instock_state;
    private String dd_production_order_detail_state;
    /**
     * fund_state is the only int field, so it cannot hold a missing value: 0 stands for both unset
     * and a real 0.
     */
    private int fund_state;
    /**
     * pics may be null. Only getPics hides that, so code in this class that reads the field
     * directly must check it.
     */
    private List<ProductPics> pics;
    private String pics_path;
    private String same_line;
    private String viewstate;

    private String dml_delivery_quantity;
    private String dml_money;
    private String dml_quantity;
    private String production_order_detail_instock_state;
    private String dml_price;

    /**
     * show_ditto is written by setShow_ditto and copied by clone, but no method reads it.
     */
    private boolean show_ditto;

    /**
     * Shallow copy: every String field and the pics list reference are shared with the original.
     * Mutating the list returned by getPics on a clone also changes the original, as long as pics
     * was set. Give the copy a new list if the two must diverge.
     */
    @Override
    public Object clone() {
        // sd starts as null so that the catch path has a value to return.
        InitStorageDetailProduct sd = null;
        try {
            // The class implements Cloneable, so Object.clone succeeds here and sd is set. If that
            // interface were removed, this method would print the stack trace and return null.
            sd = (InitStorageDetailProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sd;
    }

    public String getCapability() {
        // Null becomes "", but an empty string is returned unchanged. Callers that parse this as a
        // number must handle "".
        return capability == null ? "" : capability;
    }

    // An empty color id is stored back as "0"
    public String getColor_id() {
        // This getter writes "0" into the field, so after one read an empty id is stored as "0". A
        // later clone copies "0", not the empty value.
        if (StringUtils.isEmpty(color_id)) color_id = "0";
        return color_id;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public String getColor_no() {
        return color_no == null ? "" : color_no;
    }

    public String getComp_email() {
        return comp_email == null ? "" : comp_email;
    }

    /**
     * Unlike getColor_id, an empty currency id stays "" and is not written back as "0".
     */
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

    public String getDef_price() {
        return def_price == null ? "" : def_price;
    }

    public String getDelivery_fee_detail() {
        return delivery_fee_detail == null ? "" : delivery_fee_detail;
    }

    /**
     * A null delivery quantity gives "" here, while getDml_delivery_quantity gives "0" for the
     * same absence.
     */
    public String getDelivery_quantity() {
        return delivery_quantity == null ? "" : delivery_quantity;
    }

    public String getDiff_quantity() {
        return diff_quantity == null ? "" : diff_quantity;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public String getFactory_iva() {
        return factory_iva == null ? "" : factory_iva;
    }

    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public String getFactory_no() {
        return factory_no == null ? "" : factory_no;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInit_storage_id() {
        return init_storage_id == null ? "" : init_storage_id;
    }

    public String getInstock_id() {
        return instock_id == null ? "" : instock_id;
    }

    /**
     * A null in-stock quantity gives "" here, while getDml_instock_quantity gives "0".
     */
    public String getInstock_quantity() {
        return instock_quantity == null ? "" : instock_quantity;
    }

    /**
     * Null gives "" and "" stays "", so a blank amount must be checked before it is parsed as a
     * number.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getOrder_details_id() {
        return order_details_id == null ? "" : order_details_id;
    }

    public String getOrder_no() {
        return order_no == null ? "" : order_no;
    }

    public String getOrders_id() {
        return orders_id == null ? "" : orders_id;
    }

    public String getPer_capability() {
        return per_capability == null ? "" : per_capability;
    }

    public String getPer_size() {
        return per_size == null ? "" : per_size;
    }

    /**
     * Returns the stored text unformatted; only getDml_price passes its value through formatPrice.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * A missing product id reads as "", not "0" as color and size ids do, so a null id and an
     * empty id look the same.
     */
    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public String getProduction_order_detail_state() {
        return production_order_detail_state == null ? "" : production_order_detail_state;
    }

    public String getProduction_order_id() {
        return production_order_id == null ? "" : production_order_id;
    }

    public String getQuantity() {
        // A null or empty quantity reads as "0", so numeric parsing of the result does not fail on
        // a blank. The field itself is left unchanged, unlike getColor_id and getSize_id, which
        // write the default back.
        return StringUtils.isEmpty(quantity) ? "0" : quantity;
    }

    public String getReal_per_capability() {
        return real_per_capability == null ? "" : real_per_capability;
    }

    public String getReal_per_szie() {
        return real_per_szie == null ? "" : real_per_szie;
    }

    public String getRetail_price() {
        return retail_price == null ? "" : retail_price;
    }

    public String getSale_price() {
        return sale_price == null ? "" : sale_price;
    }

    // An empty size id is stored back as "0"
    public String getSize_id() {
        // This getter writes "0" back into the field, the same as getColor_id. Code that checks
        // the field for empty after this call will see "0".
        if (StringUtils.isEmpty(size_id)) size_id = "0";
        return size_id;
    }

    public String getSize_name() {
        return size_name == null ? "" : size_name;
    }

    public String getSize_no() {
        return size_no == null ? "" : size_no;
    }

    /**
     * sort is only stored and read back; compareTo orders rows by product number, not by this
     * field.
     */
    public String getSort() {
        return sort == null ? "" : sort;
    }

    public String getSum_quantity() {
        // Null reads as "" here, while the edited and dml quantity getters differ: some return "0"
        // and some return "". Check which getter is used before parsing.
        return sum_quantity == null ? "" : sum_quantity;
    }

    /**
     * Like every id except color and size, a missing warehouse id reads as "" rather than "0", and
     * the field is not changed.
     */
    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public String getW_name() {
        return w_name == null ? "" : w_name;
    }

    public String getW_no() {
        return w_no == null ? "" : w_no;
    }

    public String getWholesale_price() {
        return wholesale_price == null ? "" : wholesale_price;
    }

    public String getDml_capability() {
        return dml_capability == null ? "" : dml_capability;
    }

    public String getDml_delivery_fee_detail() {
        return dml_delivery_fee_detail == null ? "" : dml_delivery_fee_detail;
    }

    public String getDml_diff_quantity() {
        return dml_diff_quantity == null ? "" : dml_diff_quantity;
    }

    public String getDml_dozen() {
        return dml_dozen == null ? "" : dml_dozen;
    }

    public String getDml_instock_quantity() {
        // A null or empty value reads as "0", so this value can be parsed as a number directly.
        return StringUtils.isEmpty(dml_instock_quantity) ? "0" : dml_instock_quantity;
    }

    public String getDml_per_capability() {
        return dml_per_capability == null ? "" : dml_per_capability;
    }

    public String getDml_per_size() {
        return dml_per_size == null ? "" : dml_per_size;
    }

    public String getDml_real_per_capability() {
        return dml_real_per_capability == null ? "" : dml_real_per_capability;
    }

    public String getDml_real_per_szie() {
        return dml_real_per_szie == null ? "" : dml_real_per_szie;
    }

    public String getDml_sum_quantity() {
        // Only null is replaced; an empty string passes through. Parsing the result needs a guard
        // for "".
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public String getDozen() {
        return dozen == null ? "" : dozen;
    }

    public String getEdml_capability() {
        return edml_capability == null ? "" : edml_capability;
    }

    public String getEdml_delivery_fee_detail() {
        return edml_delivery_fee_detail == null ? "" : edml_delivery_fee_detail;
    }

    /**
     * All edml_ getters map null to "" and leave "" as it is; none of them defaults to "0".
     */
    public String getEdml_delivery_quantity() {
        return edml_delivery_quantity == null ? "" : edml_delivery_quantity;
    }

    public String getEdml_diff_quantity() {
        return edml_diff_quantity == null ? "" : edml_diff_quantity;
    }

    public String getEdml_dozen() {
        return edml_dozen == null ? "" : edml_dozen;
    }

    public String getEdml_instock_quantity() {
        return edml_instock_quantity == null ? "" : edml_instock_quantity;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public String getEdml_per_capability() {
        return edml_per_capability == null ? "" : edml_per_capability;
    }

    public String getEdml_per_size() {
        return edml_per_size == null ? "" : edml_per_size;
    }

    public String getEdml_price() {
        return edml_price == null ? "" : edml_price;
    }

    /**
     * With edml_quantity null this returns "", while getQuantity and getDml_quantity both return
     * "0" for their own missing values.
     */
    public String getEdml_quantity() {
        return edml_quantity == null ? "" : edml_quantity;
    }

    public String getEdml_real_per_capability() {
        return edml_real_per_capability == null ? "" : edml_real_per_capability;
    }

    public String getEdml_real_per_szie() {
        return edml_real_per_szie == null ? "" : edml_real_per_szie;
    }

    public String getEdml_sum_quantity() {
        // Null becomes "", not "0", unlike getDml_quantity.
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }

    public String getDd_mantissa() {
        // Null reads as "", unlike getMantissa, which gives "1" for a missing value.
        return dd_mantissa == null ? "" : dd_mantissa;
    }

    public String getMantissa() {
        // A null or empty mantissa reads as "1", not "0" or "". Callers that multiply by it
        // therefore get an unchanged value when it is missing.
        return StringUtils.isEmpty(mantissa) ? "1" : mantissa;
    }

    public String getInvoice_state() {
        return invoice_state == null ? "" : invoice_state;
    }

    public String getDd_production_order_detail_instock_state() {
        return dd_production_order_detail_instock_state == null ? "" : dd_production_order_detail_instock_state;
    }

    public String getDd_production_order_detail_state() {
        return dd_production_order_detail_state == null ? "" : dd_production_order_detail_state;
    }

    public int getFund_state() {
        // A primitive int, so an unset value reads as 0 rather than null or "".
        return fund_state;
    }

    public List<ProductPics> getPics() {
        // When pics is null, every call returns a new empty list that is not stored. Items added
        // to that list are lost. Call setPics to attach a list that will be kept.
        return pics == null ? new ArrayList<ProductPics>() : pics;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public String getSame_line() {
        return same_line == null ? "" : same_line;
    }

    public String getViewstate() {
        return viewstate == null ? "" : viewstate;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    /**
     * An empty or null id given here becomes "0" on the first getColor_id call.
     */
    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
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

    public void setDef_price(String def_price) {
        this.def_price = def_price;
    }

    public void setDelivery_fee_detail(String delivery_fee_detail) {
        this.delivery_fee_detail = delivery_fee_detail;
    }

    public void setDelivery_quantity(String delivery_quantity) {
        this.delivery_quantity = delivery_quantity;
    }

    public void setDiff_quantity(String diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInit_storage_id(String init_storage_id) {
        this.init_storage_id = init_storage_id;
    }

    public void setInstock_id(String instock_id) {
        this.instock_id = instock_id;
    }

    public void setInstock_quantity(String instock_quantity) {
        this.instock_quantity = instock_quantity;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder_details_id(String order_details_id) {
        this.order_details_id = order_details_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
    }

    public void setPer_capability(String per_capability) {
        this.per_capability = per_capability;
    }

    public void setPer_size(String per_size) {
        this.per_size = per_size;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * A null product number stored here sorts as "" in compareTo.
     */
    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setProduction_order_detail_state(String production_order_detail_state) {
        this.production_order_detail_state = production_order_detail_state;
    }

    public void setProduction_order_id(String production_order_id) {
        this.production_order_id = production_order_id;
    }

    /**
     * Storing null or "" here makes getQuantity report "0", but the field keeps the value as
     * given.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReal_per_capability(String real_per_capability) {
        this.real_per_capability = real_per_capability;
    }

    public void setReal_per_szie(String real_per_szie) {
        this.real_per_szie = real_per_szie;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * An empty or null id given here becomes "0" on the first getSize_id call.
     */
    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_delivery_fee_detail(String dml_delivery_fee_detail) {
        this.dml_delivery_fee_detail = dml_delivery_fee_detail;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    /**
     * Storing null or "" here makes getDml_instock_quantity report "0", but the field keeps the
     * value as given.
     */
    public void setDml_instock_quantity(String dml_instock_quantity) {
        this.dml_instock_quantity = dml_instock_quantity;
    }

    public void setDml_per_capability(String dml_per_capability) {
        this.dml_per_capability = dml_per_capability;
    }

    public void setDml_per_size(String dml_per_size) {
        this.dml_per_size = dml_per_size;
    }

    public void setDml_real_per_capability(String dml_real_per_capability) {
        this.dml_real_per_capability = dml_real_per_capability;
    }

    public void setDml_real_per_szie(String dml_real_per_szie) {
        this.dml_real_per_szie = dml_real_per_szie;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    public void setEdml_delivery_fee_detail(String edml_delivery_fee_detail) {
        this.edml_delivery_fee_detail = edml_delivery_fee_detail;
    }

    public void setEdml_delivery_quantity(String edml_delivery_quantity) {
        this.edml_delivery_quantity = edml_delivery_quantity;
    }

    public void setEdml_diff_quantity(String edml_diff_quantity) {
        this.edml_diff_quantity = edml_diff_quantity;
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
    }

    public void setEdml_instock_quantity(String edml_instock_quantity) {
        this.edml_instock_quantity = edml_instock_quantity;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_per_capability(String edml_per_capability) {
        this.edml_per_capability = edml_per_capability;
    }

    public void setEdml_per_size(String edml_per_size) {
        this.edml_per_size = edml_per_size;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public void setEdml_real_per_capability(String edml_real_per_capability) {
        this.edml_real_per_capability = edml_real_per_capability;
    }

    public void setEdml_real_per_szie(String edml_real_per_szie) {
        this.edml_real_per_szie = edml_real_per_szie;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    /**
     * Storing null or "" here makes getMantissa report "1".
     */
    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    public void setInvoice_state(String invoice_state) {
        this.invoice_state = invoice_state;
    }

    public void setDd_production_order_detail_instock_state(String dd_production_order_detail_instock_state) {
        this.dd_production_order_detail_instock_state = dd_production_order_detail_instock_state;
    }

    public void setDd_production_order_detail_state(String dd_production_order_detail_state) {
        this.dd_production_order_detail_state = dd_production_order_detail_state;
    }

    /**
     * Any int is stored; there is no range check.
     */
    public void setFund_state(int fund_state) {
        this.fund_state = fund_state;
    }

    /**
     * The list reference is kept as given and shared, not copied; clones share it too.
     */
    public void setPics(List<ProductPics> pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }

    public String getDml_delivery_quantity() {
        // A null or empty value reads as "0". Compare getDml_money, which returns "" for null and
        // leaves an empty string as it is.
        return StringUtils.isEmpty(dml_delivery_quantity) ? "0" : dml_delivery_quantity;
    }

    /**
     * Storing null or "" here makes getDml_delivery_quantity report "0", but the field keeps the
     * value as given.
     */
    public void setDml_delivery_quantity(String dml_delivery_quantity) {
        this.dml_delivery_quantity = dml_delivery_quantity;
    }

    public String getDml_quantity() {
        // A null or empty value reads as "0". The field keeps its original null or empty value.
        return StringUtils.isEmpty(dml_quantity) ? "0" : dml_quantity;
    }

    /**
     * Storing null or "" here makes getDml_quantity report "0", but the field keeps the value as
     * given.
     */
    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getProduction_order_detail_instock_state() {
        return production_order_detail_instock_state == null ? "" : production_order_detail_instock_state;
    }

    public void setProduction_order_detail_instock_state(String production_order_detail_instock_state) {
        this.production_order_detail_instock_state = production_order_detail_instock_state;
    }

    /**
     * Stored raw and read back raw, unlike setDml_price, whose getter formats the value.
     */
    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getDml_money() {
        // Null reads as "", and the value is not passed through formatPrice, unlike getDml_price.
        return dml_money == null ? "" : dml_money;
    }

    /**
     * The stored text is raw; reads go through formatPrice in getDml_price.
     */
    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public String getDml_price() {
        // Unlike the other getters, this one returns the value passed through
        // StringUtils.formatPrice, not the stored text. A value read here and written back with
        // setDml_price may therefore not match what was first set.
        return StringUtils.formatPrice(dml_price);
    }

    /**
     * equals is not overridden, so rows with the same product number compare as 0 while still
     * being unequal objects. A TreeSet or TreeMap of these rows keeps only one row per product
     * number, for example only one of two colors of "AB12". A stable sort such as Collections.sort
     * keeps same-number rows in their original order.
     */
    @Override
    public int compareTo(@NonNull InitStorageDetailProduct o) {
        // Reads getProduct_no, not the raw product_no field, so a null product_no on either object
        // sorts as "". Case is folded with the default
        // locale's upper-casing. For example, "ab12" and "AB12" compare as 0, and "A9" sorts
        // before "B1" because the comparison is lexicographic, not numeric.
        return getProduct_no().toUpperCase().compareTo(o.getProduct_no().toUpperCase());
    }

    // Always false; the stored show_ditto flag is not read here
    public boolean isShow_ditto() {
        return false;
    }

    public void setShow_ditto(boolean show_ditto) {
        // Stores the flag, but isShow_ditto does not read it.
        this.show_ditto = show_ditto;
    }
}
