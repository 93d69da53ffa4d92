/*
 * Holds one detail row for cloth and accessory records as a flat bag of text fields, with one
 * getter and one setter per field and no logic between fields. Setters store whatever they are
 * given, including null, and most getters replace a null with "" so callers get a non-null string.
 * Some getters differ: getSum_quantity falls back to "0", getPic falls back to a new empty list,
 * getPics returns its field as it stands, and getAccessory_name and getCloth_name pass the raw
 * value through StringUtils.safeText. Numeric-looking values such as prices, quantities and rolls
 * are kept as strings, and this class never parses or checks them.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import com.torritor.sellers.bean.other.ProductPics;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * Plain mutable bean with a no-argument default constructor, so it can be built empty and filled
 * through the setters. No field depends on another, so setters may be called in any order and any
 * field may be left unset.
 */
public class ClothAccessoryDetailItem {
    /**
     * Every String field starts as null until its setter is called. Each getter decides what a
     * caller sees for null, which is usually "".
     */
    private String accessory_instock_id;
    private String accessory_name;
    private String cloth_id;
    private String cloth_ingredient;
    private String cloth_instock_id;
    private String cloth_name;
    private String cloth_price;
    private String color_id;
    private String color_name;
    private String color_no;
    private String comments;
    private String comp_email;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String dml_material_money;
    private String dml_material_price;
    private String dml_material_quantity;
    /**
     * A single picture object, separate from the list held in pic. The two fields have their own
     * getters and setters and are never kept in step.
     */
    private ProductPics pics;
    /**
     * Fields with the dml_ prefix share their suffixes (money, price, quantity, rolls,
     * sum_quantity) with the edml_ and fdml_ groups and with the unprefixed fields below. This
     * class does not relate the groups in any way.
     */
    private String dml_money;
    private String dml_price;
    private String dml_quantity;
    private String dml_rolls;
    private String dml_sum_quantity;
    private String edit_comments;
    /**
     * The edml_ group repeats the dml_ suffixes, including the material_ money, price and quantity
     * trio. Each of these fields is stored and returned independently.
     */
    private String edml_material_money;
    private String edml_material_price;
    private String edml_material_quantity;
    private String edml_money;
    private String edml_price;
    private String edml_quantity;
    private String edml_rolls;
    private String edml_sum_quantity;
    private String factory_id;
    private String factory_iva;
    private String factory_name;
    private String factory_no;
    /**
     * The fdml_ group is the third copy of the same suffix set. Like the others, it is stored as
     * text with no conversion.
     */
    private String fdml_material_money;
    private String fdml_material_price;
    private String fdml_material_quantity;
    private String fdml_money;
    private String fdml_price;
    private String fdml_quantity;
    private String fdml_rolls;
    private String fdml_sum_quantity;
    private String id;
    private String is_marked;
    /**
     * Unprefixed counterparts of the material_ and money fields in the dml_, edml_ and fdml_
     * groups.
     */
    private String material_money;
    private String material_price;
    private String material_quantity;
    private String material_warehouse_id;
    private String money;
    private String operator;

    /**
     * A list of pictures, distinct from the single pics field. It stays null until setPic is
     * called with a list.
     */
    private List<ProductPics> pic;

    /**
     * Typical getter pattern: a null field comes back as "" and any other value is returned
     * unchanged. An empty string and an unset field therefore look the same to callers.
     */
    public String getAccessory_instock_id() {
        return accessory_instock_id == null ? "" : accessory_instock_id;
    }

    /**
     * Unlike its neighbours, this getter delegates to StringUtils.safeText instead of using the
     * inline null-to-"" check. Its result for null or other input is whatever that helper returns.
     */
    public String getAccessory_name() {
        return StringUtils.safeText(accessory_name);
    }

    public String getCloth_id() {
        return cloth_id == null ? "" : cloth_id;
    }

    public String getCloth_ingredient() {
        return cloth_ingredient == null ? "" : cloth_ingredient;
    }

    public String getCloth_instock_id() {
        return cloth_instock_id == null ? "" : cloth_instock_id;
    }

    /**
     * Goes through StringUtils.safeText, the same as getAccessory_name, rather than the plain null
     * check the other getters use.
     */
    public String getCloth_name() {
        return StringUtils.safeText(cloth_name);
    }

    public String getCloth_price() {
        return cloth_price == null ? "" : cloth_price;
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

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getComp_email() {
        return comp_email == null ? "" : comp_email;
    }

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

    public String getDml_material_money() {
        return dml_material_money == null ? "" : dml_material_money;
    }

    public String getDml_material_price() {
        return dml_material_price == null ? "" : dml_material_price;
    }

    public String getDml_material_quantity() {
        return dml_material_quantity == null ? "" : dml_material_quantity;
    }

    /**
     * Returns the field with no fallback, so callers get null until setPics has been called with a
     * value.
     */
    public ProductPics getPics() {
        return pics;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public String getDml_quantity() {
        return dml_quantity == null ? "" : dml_quantity;
    }

    public String getDml_rolls() {
        return dml_rolls == null ? "" : dml_rolls;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdml_material_money() {
        return edml_material_money == null ? "" : edml_material_money;
    }

    public String getEdml_material_price() {
        return edml_material_price == null ? "" : edml_material_price;
    }

    public String getEdml_material_quantity() {
        return edml_material_quantity == null ? "" : edml_material_quantity;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public String getEdml_price() {
        return edml_price == null ? "" : edml_price;
    }

    public String getEdml_quantity() {
        return edml_quantity == null ? "" : edml_quantity;
    }

    public String getEdml_rolls() {
        return edml_rolls == null ? "" : edml_rolls;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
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

    public String getFdml_material_money() {
        return fdml_material_money == null ? "" : fdml_material_money;
    }

    public String getFdml_material_price() {
        return fdml_material_price == null ? "" : fdml_material_price;
    }

    public String getFdml_material_quantity() {
        return fdml_material_quantity == null ? "" : fdml_material_quantity;
    }

    public String getFdml_money() {
        return fdml_money == null ? "" : fdml_money;
    }

    public String getFdml_price() {
        return fdml_price == null ? "" : fdml_price;
    }

    public String getFdml_quantity() {
        return fdml_quantity == null ? "" : fdml_quantity;
    }

    public String getFdml_rolls() {
        return fdml_rolls == null ? "" : fdml_rolls;
    }

    public String getFdml_sum_quantity() {
        return fdml_sum_quantity == null ? "" : fdml_sum_quantity;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIs_marked() {
        return is_marked == null ? "" : is_marked;
    }

    public String getMaterial_money() {
        return material_money == null ? "" : material_money;
    }

    public String getMaterial_price() {
        return material_price == null ? "" : material_price;
    }

    public String getMaterial_quantity() {
        return material_quantity == null ? "" : material_quantity;
    }

    public String getMaterial_warehouse_id() {
        return material_warehouse_id == null ? "" : material_warehouse_id;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getOperator() {
        return operator == null ? "" : operator;
    }

    /**
     * When pic is null, this builds a new empty ArrayList on every call and does not store it in
     * the field. Items added to that returned list are lost. Once setPic has supplied a list, the
     * stored list itself is returned, and changes to it are visible through this object.
     */
    public List<ProductPics> getPic() {
        return pic == null ? new ArrayList<ProductPics>() : pic;
    }

    /**
     * Reads a field declared near the end of the class. Java allows this because field declaration
     * order does not affect access from methods.
     */
    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getProcessing_factory_id() {
        return processing_factory_id == null ? "" : processing_factory_id;
    }

    public String getProcessing_factory_name() {
        return processing_factory_name == null ? "" : processing_factory_name;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public String getRelation_products() {
        return relation_products == null ? "" : relation_products;
    }

    public String getRolls() {
        return rolls == null ? "" : rolls;
    }

    public String getSame_line() {
        return same_line == null ? "" : same_line;
    }

    /**
     * The only String getter here whose null fallback is "0" instead of "". A caller that has not
     * set sum_quantity reads "0", while a caller that has not set quantity reads "".
     */
    public String getSum_quantity() {
        return sum_quantity == null ? "0" : sum_quantity;
    }

    /**
     * Every setter assigns its argument directly, with no trimming, validation or null check. A
     * null stored here is masked only later, by the matching getter.
     */
    public void setAccessory_instock_id(String accessory_instock_id) {
        this.accessory_instock_id = accessory_instock_id;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
    }

    public void setCloth_ingredient(String cloth_ingredient) {
        this.cloth_ingredient = cloth_ingredient;
    }

    public void setCloth_instock_id(String cloth_instock_id) {
        this.cloth_instock_id = cloth_instock_id;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public void setCloth_price(String cloth_price) {
        this.cloth_price = cloth_price;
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

    public void setComments(String comments) {
        this.comments = comments;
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

    public void setDml_material_money(String dml_material_money) {
        this.dml_material_money = dml_material_money;
    }

    public void setDml_material_price(String dml_material_price) {
        this.dml_material_price = dml_material_price;
    }

    public void setDml_material_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    /**
     * Replaces the single picture object only. The pic list is left unchanged.
     */
    public void setPics(ProductPics pics) {
        this.pics = pics;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_rolls(String dml_rolls) {
        this.dml_rolls = dml_rolls;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdml_material_money(String edml_material_money) {
        this.edml_material_money = edml_material_money;
    }

    public void setEdml_material_price(String edml_material_price) {
        this.edml_material_price = edml_material_price;
    }

    public void setEdml_material_quantity(String edml_material_quantity) {
        this.edml_material_quantity = edml_material_quantity;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public void setEdml_rolls(String edml_rolls) {
        this.edml_rolls = edml_rolls;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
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

    public void setFdml_material_money(String fdml_material_money) {
        this.fdml_material_money = fdml_material_money;
    }

    public void setFdml_material_price(String fdml_material_price) {
        this.fdml_material_price = fdml_material_price;
    }

    public void setFdml_material_quantity(String fdml_material_quantity) {
        this.fdml_material_quantity = fdml_material_quantity;
    }

    public void setFdml_money(String fdml_money) {
        this.fdml_money = fdml_money;
    }

    public void setFdml_price(String fdml_price) {
        this.fdml_price = fdml_price;
    }

    public void setFdml_quantity(String fdml_quantity) {
        this.fdml_quantity = fdml_quantity;
    }

    public void setFdml_rolls(String fdml_rolls) {
        this.fdml_rolls = fdml_rolls;
    }

    public void setFdml_sum_quantity(String fdml_sum_quantity) {
        this.fdml_sum_quantity = fdml_sum_quantity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_marked(String is_marked) {
        this.is_marked = is_marked;
    }

    public void setMaterial_money(String material_money) {
        this.material_money = material_money;
    }

    public void setMaterial_price(String material_price) {
        this.material_price = material_price;
    }

    public void setMaterial_quantity(String material_quantity) {
        this.material_quantity = material_quantity;
    }

    public void setMaterial_warehouse_id(String material_warehouse_id) {
        this.material_warehouse_id = material_warehouse_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Stores the caller's list reference, so later changes made by the caller to that list show
     * through getPic. Passing null brings back the fresh-empty-list behaviour of getPic.
     */
    public void setPic(List<ProductPics> pic) {
        this.pic = pic;
    }

    /**
     * Sets the picture path text. This does not touch pics or pic.
     */
    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProcessing_factory_id(String processing_factory_id) {
        this.processing_factory_id = processing_factory_id;
    }

    public void setProcessing_factory_name(String processing_factory_name) {
        this.processing_factory_name = processing_factory_name;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRelation_products(String relation_products) {
        this.relation_products = relation_products;
    }

    public void setRolls(String rolls) {
        this.rolls = rolls;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    /**
     * Setting null here makes getSum_quantity report "0" again.
     */
    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    /**
     * These fields are declared after the methods. Their placement makes no difference to how they
     * are initialised or used, and each one starts as null like the fields at the top.
     */
    private String pics_path;
    private String price;
    private String processing_factory_id;
    private String processing_factory_name;
    private String quantity;
    private String relation_products;
    private String rolls;
    private String same_line;
    /**
     * The getter for this field substitutes "0" when it is null, not "".
     */
    private String sum_quantity;
}
