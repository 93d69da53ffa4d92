/*
 * Represents one detail row as string fields, a nested PicsBean for picture metadata and a boolean
 * click flag, with a getter and setter for each. Many getters substitute a default when the field
 * is null (or, for a few, empty), so those reads never yield null while the raw values stay
 * untouched. The defaults differ from getter to getter. Setters store values exactly as given.
 * compareTo orders rows by color_name ignoring case and replaces null names with "" on both rows
 * as it goes, so sorting a list can change its rows. clone returns a copy produced by super.clone,
 * or null if that throws.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.BaseRS;

import util.StringUtils;

public class ClothAndAccessoryViewRsDetailBean extends BaseRS<ClothAndAccessoryViewRsDetailBean> implements Cloneable, Comparable<ClothAndAccessoryViewRsDetailBean> {

    private String accessory_adjust_id;
    private String accessory_id;
    private String accessory_ingredient;
    private String accessory_instock_id;
    private String accessory_name;
    private String accessory_outstock_id;
    private String accessory_price;
    private String cloth_adjust_id;
    private String cloth_id;
    private String cloth_ingredient;
    private String cloth_instock_id;
    private String cloth_name;
    private String cloth_outstock_id;
    private String cloth_price;
    private String color_id;
    /**
     * Starts as "" rather than null. getColor_name and compareTo still guard against null, because
     * setColor_name can store one.
     */
    private String color_name = "";
    private String color_no;
    private String comments;
    private String comp_email;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String dml_material_price;
    private String dml_material_quantity;
    private String dml_money;
    private String dml_quantity;
    private String dml_rolls;
    private String edml_material_quantity;
    private String edml_money;
    private String edml_price;
    private String edml_quantity;
    private String edml_rolls;
    private String factory_id;
    private String factory_iva;
    private String factory_name;
    private String factory_no;
    private String fdml_rolls;
    private String fund_state;
    private String id;
    private String is_marked;
    private String material_money;
    private String material_price;
    private String material_product_info;
    private String material_quantity;
    private String material_storage_quantity;
    private String material_storage_volume;
    private String material_warehouse_id;
    private String money;
    private String oldKey;
    private String operator;
    private String operator_name;
    private PicsBean pics;
    private String pics_path;
    private String price;
    private String processing_factory_id;
    private String processing_factory_name;
    private String productKey;
    private String quantity;
    private String relation_products;
    private String rolls;
    /**
     * Defaults to "0", and getSame_line returns the field unchanged. If null is set later, null is
     * returned, unlike most getters here.
     */
    private String same_line = "0";
    private String total_inventory;
    private String total_rolls_inventory;
    private String w_name;
    private String w_no;

    /**
     * Starts false and changes only through setFirstClick. No other method in this class reads it.
     */
    private boolean isFirstClick = false;

    /**
     * Returns whatever super.clone() produces. If that throws CloneNotSupportedException, the
     * stack trace is printed and null is returned, so callers cast the result and must allow for
     * null. If the copy comes from Object.clone, fields are copied by reference, so pics would be
     * shared between the original and the copy.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Orders rows by color_name, ignoring case. For example, "red" against "Blue" compares "RED"
     * to "BLUE" and gives a positive result, so "Blue" sorts first. "red" and "RED" compare as 0.
     * toUpperCase uses the default locale.
     */
    @Override
    public int compareTo(@NonNull ClothAndAccessoryViewRsDetailBean o) {
        // Permanently replaces a null name with "" on this row as a side effect of comparing. An
        // empty name then sorts before any non-empty one.
        if (color_name == null) {
            color_name = "";
        }

        // Applies the same normalization to the other row. Sorting a list therefore changes every
        // row whose color_name was null.
        if (o.color_name == null) {
            o.color_name = "";
        }
        return color_name.toUpperCase().compareTo(o.color_name.toUpperCase());
    }

    public String getAccessory_adjust_id() {
        return accessory_adjust_id;
    }

    public String getAccessory_id() {
        return accessory_id;
    }

    public String getAccessory_ingredient() {
        return accessory_ingredient;
    }

    public String getAccessory_instock_id() {
        return accessory_instock_id;
    }

    /**
     * The name is passed through StringUtils.formatText on every read, so the returned text may
     * differ from what was set. getCloth_name does the same with cloth_name.
     */
    public String getAccessory_name() {
        return StringUtils.formatText(accessory_name);
    }

    public String getAccessory_outstock_id() {
        return accessory_outstock_id;
    }

    public String getAccessory_price() {
        return accessory_price;
    }

    public String getCloth_adjust_id() {
        return cloth_adjust_id;
    }

    public String getCloth_id() {
        return cloth_id;
    }

    public String getCloth_ingredient() {
        return cloth_ingredient;
    }

    public String getCloth_instock_id() {
        return cloth_instock_id;
    }

    public String getCloth_name() {
        return StringUtils.formatText(cloth_name);
    }

    public String getCloth_outstock_id() {
        return cloth_outstock_id;
    }

    public String getCloth_price() {
        return cloth_price;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either reads as "0". For example,
     * after setColor_id("") this returns "0" while the field still holds "".
     */
    public String getColor_id() {
        return TextUtils.isEmpty(color_id) ? "0" : color_id;
    }

    /**
     * Both null and "" read as "". compareTo reads the field directly rather than through this
     * getter.
     */
    public String getColor_name() {
        return TextUtils.isEmpty(color_name) ? "" : color_name;
    }

    public String getColor_no() {
        return color_no;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getComp_email() {
        return comp_email;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getDml_material_price() {
        return dml_material_price;
    }

    /**
     * Null reads as "0" without formatting. Any other value, including "", goes through
     * StringUtils.formatQuantity on every read.
     */
    public String getDml_material_quantity() {
        return dml_material_quantity == null ? "0" : StringUtils.formatQuantity(dml_material_quantity);
    }

    public String getDml_money() {
        return dml_money;
    }

    /**
     * Only null is replaced here, so an empty dml_quantity is returned as "". getDml_rolls, by
     * contrast, maps both null and "" to "0".
     */
    public String getDml_quantity() {
        return dml_quantity == null ? "0" : dml_quantity;
    }

    public String getDml_rolls() {
        return TextUtils.isEmpty(dml_rolls) ? "0" : dml_rolls;
    }

    public String getEdml_material_quantity() {
        return edml_material_quantity;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    /**
     * Unset reads as "" here but as "0" in getDml_rolls. Code that compares the two to detect a
     * missing value must expect the different defaults.
     */
    public String getEdml_rolls() {
        return edml_rolls == null ? "" : edml_rolls;
    }

    /**
     * StringUtils.isEmptyValue decides what counts as empty, not a plain null check. Any value it
     * flags reads as ""; otherwise the stored id is returned. getFactory_name follows the same
     * rule.
     */
    public String getFactory_id() {
        return StringUtils.isEmptyValue(factory_id) ? "" : factory_id;
    }

    public String getFactory_iva() {
        return factory_iva;
    }

    public String getFactory_name() {
        return StringUtils.isEmptyValue(factory_name) ? "" : factory_name;
    }

    public String getFactory_no() {
        return factory_no;
    }

    public String getFdml_rolls() {
        return fdml_rolls == null ? "" : fdml_rolls;
    }

    /**
     * Uses TextUtils.isEmpty, so null and "" both read as "".
     */
    public String getFund_state() {
        return TextUtils.isEmpty(fund_state) ? "" : fund_state;
    }

    public String getId() {
        return id;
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

    public String getMaterial_product_info() {
        return material_product_info == null ? "" : material_product_info;
    }

    /**
     * Null reads as "" here, while quantity getters such as getQuantity, getDml_quantity and
     * getTotal_inventory default to "0". A caller parsing this as a number must handle "".
     */
    public String getMaterial_quantity() {
        return material_quantity == null ? "" : material_quantity;
    }

    /**
     * Follows the same pattern as getDml_material_quantity: null reads as "0", and anything else
     * is reformatted by StringUtils.formatQuantity. getMaterial_storage_volume behaves the same
     * way.
     */
    public String getMaterial_storage_quantity() {
        return material_storage_quantity == null ? "0" : StringUtils.formatQuantity(material_storage_quantity);
    }

    public String getMaterial_storage_volume() {
        return material_storage_volume == null ? "0" : StringUtils.formatQuantity(material_storage_volume);
    }

    public String getMaterial_warehouse_id() {
        return material_warehouse_id == null ? "" : material_warehouse_id;
    }

    public String getMoney() {
        return money;
    }

    public String getOldKey() {
        return oldKey == null ? "" : oldKey;
    }

    public String getOperator() {
        return operator == null ? "" : operator;
    }

    public String getOperator_name() {
        return operator_name == null ? "" : operator_name;
    }

    /**
     * Returns the stored PicsBean itself, or null if none was set. There is no default object, so
     * callers must check for null before reading its fields.
     */
    public PicsBean getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path;
    }

    public String getPrice() {
        return price;
    }

    public String getProcessing_factory_id() {
        return processing_factory_id == null ? "" : processing_factory_id;
    }

    public String getProcessing_factory_name() {
        return processing_factory_name == null ? "" : processing_factory_name;
    }

    public String getProductKey() {
        return productKey == null ? "" : productKey;
    }

    /**
     * Null reads as "0", but "" is returned unchanged.
     */
    public String getQuantity() {
        return quantity == null ? "0" : quantity;
    }

    public String getRelation_products() {
        return relation_products == null ? "" : relation_products;
    }

    public String getRolls() {
        return rolls == null ? "" : rolls;
    }


    public String getSame_line() {
        return same_line;
    }

    /**
     * getTotal_inventory and getTotal_rolls_inventory both map only null to "0"; an empty string
     * passes through.
     */
    public String getTotal_inventory() {
        return total_inventory == null ? "0" : total_inventory;
    }

    public String getTotal_rolls_inventory() {
        return total_rolls_inventory == null ? "0" : total_rolls_inventory;
    }

    public String getW_name() {
        return w_name == null ? "" : w_name;
    }

    public String getW_no() {
        return w_no == null ? "" : w_no;
    }

    public boolean isFirstClick() {
        return isFirstClick;
    }

    public void setAccessory_adjust_id(String accessory_adjust_id) {
        this.accessory_adjust_id = accessory_adjust_id;
    }

    public void setAccessory_id(String accessory_id) {
        this.accessory_id = accessory_id;
    }

    public void setAccessory_ingredient(String accessory_ingredient) {
        this.accessory_ingredient = accessory_ingredient;
    }

    public void setAccessory_instock_id(String accessory_instock_id) {
        this.accessory_instock_id = accessory_instock_id;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public void setAccessory_outstock_id(String accessory_outstock_id) {
        this.accessory_outstock_id = accessory_outstock_id;
    }

    public void setAccessory_price(String accessory_price) {
        this.accessory_price = accessory_price;
    }

    public void setCloth_adjust_id(String cloth_adjust_id) {
        this.cloth_adjust_id = cloth_adjust_id;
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

    public void setCloth_outstock_id(String cloth_outstock_id) {
        this.cloth_outstock_id = cloth_outstock_id;
    }

    public void setCloth_price(String cloth_price) {
        this.cloth_price = cloth_price;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    /**
     * Accepts null. getColor_name returns "" for it, and compareTo overwrites it with "" the next
     * time this row is compared.
     */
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

    public void setDml_material_price(String dml_material_price) {
        this.dml_material_price = dml_material_price;
    }

    public void setDml_material_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_rolls(String dml_rolls) {
        this.dml_rolls = dml_rolls;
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

    public void setFdml_rolls(String fdml_rolls) {
        this.fdml_rolls = fdml_rolls;
    }

    /**
     * This is the only method here that changes isFirstClick. Nothing in the class resets it.
     */
    public void setFirstClick(boolean firstClick) {
        isFirstClick = firstClick;
    }

    public void setFund_state(String fund_state) {
        this.fund_state = fund_state;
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

    public void setMaterial_product_info(String material_product_info) {
        this.material_product_info = material_product_info;
    }

    public void setMaterial_quantity(String material_quantity) {
        this.material_quantity = material_quantity;
    }

    public void setMaterial_storage_quantity(String material_storage_quantity) {
        this.material_storage_quantity = material_storage_quantity;
    }

    public void setMaterial_storage_volume(String material_storage_volume) {
        this.material_storage_volume = material_storage_volume;
    }

    public void setMaterial_warehouse_id(String material_warehouse_id) {
        this.material_warehouse_id = material_warehouse_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOldKey(String oldKey) {
        this.oldKey = oldKey;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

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

    public void setProductKey(String productKey) {
        this.productKey = productKey;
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

    /**
     * Overwrites the "0" default with exactly what is given, including null. getSame_line then
     * returns that value unchanged.
     */
    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    public void setTotal_inventory(String total_inventory) {
        this.total_inventory = total_inventory;
    }

    public void setTotal_rolls_inventory(String total_rolls_inventory) {
        this.total_rolls_inventory = total_rolls_inventory;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    /**
     * A plain holder for one picture's metadata. Every field is a string, stored and returned
     * unchanged with no defaults, so any getter can return null. Accessor names follow the field
     * spellings as they stand, such as cpation_name and tocken.
     */
    public static class PicsBean {

        private String cpation_name;
        private String file_url;
        private String id;
        private String md5;
        private String relation_id;
        private String relation_type;
        private String target_id;
        private String tocken;
        private String upload_date;

        public String getCpation_name() {
            return cpation_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getId() {
            return id;
        }

        public String getMd5() {
            return md5;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getTocken() {
            return tocken;
        }

        /**
         * Returned as text. Nothing in this class parses or checks the date.
         */
        public String getUpload_date() {
            return upload_date;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        /**
         * Stores the value as given. Setters in PicsBean neither validate nor normalize their
         * input.
         */
        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }
}
