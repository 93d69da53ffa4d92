/*
 * Carries one detail line as plain String values, in a base group, a dml_ group and an edml_ group
 * that repeat the same quantity, price and money names. Every getter maps a null field to the
 * empty string, so readers of any field never see null, while every setter stores its argument
 * unchanged, null included. Nothing here computes one field from another or keeps the three groups
 * in step; each value reads back exactly as a caller last wrote it. Because all numbers are text,
 * callers that parse them must deal with the empty string that an unset field yields.
 */
package com.torritor.sellers.bean.message;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * and is filled field by field through the setters.
 */
public class MessageDetail {

    /**
     * Stored as text like every field here; getId turns an unset id into the empty string, so an
     * empty id and a missing one look the same to callers.
     */
    private String id;
    private String product_no;
    private String product_id;
    private String product_name;
    private String pics_path;
    /**
     * Four separate price fields sit side by side; none is derived from another, so each must be
     * set on its own.
     */
    private String price;
    private String wholesale_price;
    private String sale_price;
    private String retail_price;
    /**
     * The sum_ fields are stored values, not totals computed from quantity, box or dozen, so a
     * caller that changes those must also set these to keep them consistent.
     */
    private String sum_quantity;
    private String sum_qua;
    private String sum_cap;
    private String sum_sale_quantity;
    private String sale_quantity;
    private String quantity;
    private String discount;
    private String box;
    /**
     * Color and size each come as separate id, number and name fields, each set and read on its
     * own with no lookup between them.
     */
    private String color_id;
    private String capability;
    private String warehouse_id;
    private String dozen;
    private String size_no;
    private String factory_id;
    private String color_no;
    private String color_name;
    private String size_id;
    /**
     * Not computed from price, discount and quantity in this class; whatever string a caller sets
     * is what getMoney returns.
     */
    private String money;
    /**
     * This state and its dd_ counterpart are two unrelated fields here; setting one leaves the
     * other untouched.
     */
    private String app_sale_order_detail_state;
    private String dd_app_sale_order_detail_state;
    private String app_sale_order_id;
    private String size_name;
    private String diff_quantity;
    /**
     * Like the state pair above, mantissa and dd_mantissa share no logic in this class.
     */
    private String mantissa;
    private String dd_mantissa;
    private String item;
    private String parts;
    private String same_line;

    /**
     * Kept as a String rather than a boolean, so callers compare text; an unset value reads back
     * as the empty string, not as false.
     */
    private String viewstate;//是否选中
    //实际
    private String dml_sum_quantity;
    private String dml_sum_qua;
    private String dml_capability;
    private String dml_box;
    private String dml_dozen;
    private String dml_quantity;
    private String dml_item;
    private String dml_parts;
    private String dml_sale_quantity;
    private String dml_diff_quantity;
    private String dml_sum_sale_quantity;
    private String dml_price;
    private String dml_discount;
    private String dml_money;

    //编辑
    private String edml_sum_quantity;
    private String edml_sum_qua;
    private String edml_capability;
    private String edml_box;
    private String edml_dozen;
    private String edml_quantity;
    private String edml_item;
    private String edml_parts;
    private String edml_sale_quantity;
    private String edml_sum_sale_quantity;
    private String edml_diff_quantity;
    private String edml_price;
    private String edml_discount;
    private String edml_money;


    /**
     * Like every getter in this class, returns the empty string when the field is null, so callers
     * may call string methods on the result without a null check; for example, after
     * setApp_sale_order_detail_state(null) this returns "".
     */
    public String getApp_sale_order_detail_state() {
        return app_sale_order_detail_state == null ? "" : app_sale_order_detail_state;
    }

    public String getApp_sale_order_id() {
        return app_sale_order_id == null ? "" : app_sale_order_id;
    }

    public String getBox() {
        return box == null ? "" : box;
    }

    public String getCapability() {
        return capability == null ? "" : capability;
    }

    public String getColor_id() {
        return color_id == null ? "" : color_id;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public String getColor_no() {
        return color_no == null ? "" : color_no;
    }

    /**
     * Reads only the dd_ field; it never falls back to app_sale_order_detail_state when this one
     * is unset.
     */
    public String getDd_app_sale_order_detail_state() {
        return dd_app_sale_order_detail_state == null ? "" : dd_app_sale_order_detail_state;
    }

    public String getDd_mantissa() {
        return dd_mantissa == null ? "" : dd_mantissa;
    }

    public String getDiff_quantity() {
        return diff_quantity == null ? "" : diff_quantity;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    /**
     * The dml_ getters read only their own fields; an unset dml_box returns the empty string even
     * when the base box holds a value, so any fallback to base values has to be done by the
     * caller.
     */
    public String getDml_box() {
        return dml_box == null ? "" : dml_box;
    }

    public String getDml_capability() {
        return dml_capability == null ? "" : dml_capability;
    }

    public String getDml_diff_quantity() {
        return dml_diff_quantity == null ? "" : dml_diff_quantity;
    }

    public String getDml_discount() {
        return dml_discount == null ? "" : dml_discount;
    }

    public String getDml_dozen() {
        return dml_dozen == null ? "" : dml_dozen;
    }

    public String getDml_item() {
        return dml_item == null ? "" : dml_item;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_parts() {
        return dml_parts == null ? "" : dml_parts;
    }

    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public String getDml_quantity() {
        return dml_quantity == null ? "" : dml_quantity;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity == null ? "" : dml_sale_quantity;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public String getDml_sum_sale_quantity() {
        return dml_sum_sale_quantity == null ? "" : dml_sum_sale_quantity;
    }

    public String getDozen() {
        return dozen == null ? "" : dozen;
    }

    /**
     * The edml_ getters likewise fall back neither to the dml_ nor to the base values; each reads
     * its own field or the empty string.
     */
    public String getEdml_box() {
        return edml_box == null ? "" : edml_box;
    }

    public String getEdml_capability() {
        return edml_capability == null ? "" : edml_capability;
    }

    public String getEdml_diff_quantity() {
        return edml_diff_quantity == null ? "" : edml_diff_quantity;
    }

    public String getEdml_discount() {
        return edml_discount == null ? "" : edml_discount;
    }

    public String getEdml_dozen() {
        return edml_dozen == null ? "" : edml_dozen;
    }

    public String getEdml_item() {
        return edml_item == null ? "" : edml_item;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public String getEdml_parts() {
        return edml_parts == null ? "" : edml_parts;
    }

    public String getEdml_price() {
        return edml_price == null ? "" : edml_price;
    }

    public String getEdml_quantity() {
        return edml_quantity == null ? "" : edml_quantity;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity == null ? "" : edml_sale_quantity;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua == null ? "" : edml_sum_qua;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }

    public String getEdml_sum_sale_quantity() {
        return edml_sum_sale_quantity == null ? "" : edml_sum_sale_quantity;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getItem() {
        return item == null ? "" : item;
    }

    public String getMantissa() {
        return mantissa == null ? "" : mantissa;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getParts() {
        return parts == null ? "" : parts;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    /**
     * Returns the text as stored with no parsing or formatting; a value set as "12.50" reads back
     * as "12.50", and an unset price as "", which Double.parseDouble would reject with
     * NumberFormatException.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public String getRetail_price() {
        return retail_price == null ? "" : retail_price;
    }

    public String getSale_price() {
        return sale_price == null ? "" : sale_price;
    }

    public String getSale_quantity() {
        return sale_quantity == null ? "" : sale_quantity;
    }

    public String getSame_line() {
        return same_line == null ? "" : same_line;
    }

    public String getSize_id() {
        return size_id == null ? "" : size_id;
    }

    public String getSize_name() {
        return size_name == null ? "" : size_name;
    }

    public String getSize_no() {
        return size_no == null ? "" : size_no;
    }

    public String getSum_cap() {
        return sum_cap == null ? "" : sum_cap;
    }

    public String getSum_qua() {
        return sum_qua == null ? "" : sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity == null ? "" : sum_quantity;
    }

    public String getSum_sale_quantity() {
        return sum_sale_quantity == null ? "" : sum_sale_quantity;
    }

    /**
     * An unset viewstate reads as "", so a caller testing for a particular selected value treats
     * unset the same as any other non-matching text.
     */
    public String getViewstate() {
        return viewstate == null ? "" : viewstate;
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public String getWholesale_price() {
        return wholesale_price == null ? "" : wholesale_price;
    }

    /**
     * Setters store the argument as is, with no trimming, validation or null check; passing null
     * clears the field, which the matching getter then reports as the empty string.
     */
    public void setApp_sale_order_detail_state(String app_sale_order_detail_state) {
        this.app_sale_order_detail_state = app_sale_order_detail_state;
    }

    public void setApp_sale_order_id(String app_sale_order_id) {
        this.app_sale_order_id = app_sale_order_id;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setDd_app_sale_order_detail_state(String dd_app_sale_order_detail_state) {
        this.dd_app_sale_order_detail_state = dd_app_sale_order_detail_state;
    }

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    public void setDiff_quantity(String diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Each dml_ setter touches only its own field, so setting dml_quantity does not update
     * dml_money, dml_sum_quantity or any other related value.
     */
    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public void setDml_discount(String dml_discount) {
        this.dml_discount = dml_discount;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_sum_sale_quantity(String dml_sum_sale_quantity) {
        this.dml_sum_sale_quantity = dml_sum_sale_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    /**
     * The same holds for edml_ setters: setting edml_price leaves edml_money unchanged until a
     * caller sets it too.
     */
    public void setEdml_box(String edml_box) {
        this.edml_box = edml_box;
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    public void setEdml_diff_quantity(String edml_diff_quantity) {
        this.edml_diff_quantity = edml_diff_quantity;
    }

    public void setEdml_discount(String edml_discount) {
        this.edml_discount = edml_discount;
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
    }

    public void setEdml_item(String edml_item) {
        this.edml_item = edml_item;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_parts(String edml_parts) {
        this.edml_parts = edml_parts;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setEdml_sum_sale_quantity(String edml_sum_sale_quantity) {
        this.edml_sum_sale_quantity = edml_sum_sale_quantity;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    /**
     * No check ties money to price and quantity; for example price "10" and quantity "3" may sit
     * beside any money string the caller supplies.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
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

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setSum_sale_quantity(String sum_sale_quantity) {
        this.sum_sale_quantity = sum_sale_quantity;
    }

    /**
     * Takes any string; nothing restricts it to a fixed set of values.
     */
    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    /**
     * Last of the plain setters; none of them returns this, so calls cannot be chained.
     */
    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
