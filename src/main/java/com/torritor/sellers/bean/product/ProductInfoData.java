/*
 * Holds one product's data as String fields plus an autocomplete flag, where ten base values
 * (capability, dozen, instock_price, item, pack, per_size, retail_price, sale_price, weight,
 * wholesale_price) each appear three times: plain, with a dml_ prefix and with an edml_ prefix.
 * Setters store their arguments as given, but every String getter replaces a null field with an
 * empty string, so callers can use the result without a null check. The three forms of a value are
 * independent fields, and setting one never changes another.
 */
package com.torritor.sellers.bean.product;

public class ProductInfoData {
    /**
     * This is a primitive boolean, so it starts as false and cannot hold null; it is read through
     * isAutocomplete rather than a get method.
     */
    private boolean autocomplete;
    private String capability;
    /**
     * The dml_ block mirrors the ten base names, and each is its own field with no link to the
     * plain or edml_ value of the same name.
     */
    private String dml_capability;
    private String dml_dozen;
    private String dml_instock_price;
    private String dml_item;
    private String dml_pack;
    private String dml_per_size;
    private String dml_retail_price;
    private String dml_sale_price;
    private String dml_weight;
    private String dml_wholesale_price;
    private String dozen;
    /**
     * The edml_ block carries the same ten names again, stored and read the same way as the dml_
     * ones.
     */
    private String edml_capability;
    private String edml_dozen;
    private String edml_instock_price;
    private String edml_item;
    private String edml_pack;
    private String edml_per_size;
    private String edml_retail_price;
    private String edml_sale_price;
    private String edml_weight;
    private String edml_wholesale_price;
    /**
     * The remaining fields have no prefixed forms: factory_id, id, info, pics_path, product_name,
     * show_delivery and the two storage strings.
     */
    private String factory_id;
    private String id;
    private String info;
    private String instock_price;
    private String item;
    private String pack;
    private String per_size;
    private String pics_path;
    private String product_name;
    private String retail_price;
    private String sale_price;
    private String show_delivery;
    private String storage_color;
    private String storage_size;
    private String weight;
    private String wholesale_price;

    /**
     * Returns an empty string when capability is null, so getCapability() gives "" both before any
     * set call and after setCapability(""), and the two cases cannot be told apart from the
     * getter.
     */
    public String getCapability() {
        return capability == null ? "" : capability;
    }

    public String getDml_capability() {
        return dml_capability == null ? "" : dml_capability;
    }

    /**
     * The same null-to-empty rule applies here: if dml_dozen was never set or was set to null,
     * this returns "" and not null.
     */
    public String getDml_dozen() {
        return dml_dozen == null ? "" : dml_dozen;
    }

    public String getDml_instock_price() {
        return dml_instock_price == null ? "" : dml_instock_price;
    }

    public String getDml_item() {
        return dml_item == null ? "" : dml_item;
    }

    public String getDml_pack() {
        return dml_pack == null ? "" : dml_pack;
    }

    public String getDml_per_size() {
        return dml_per_size == null ? "" : dml_per_size;
    }

    public String getDml_retail_price() {
        return dml_retail_price == null ? "" : dml_retail_price;
    }

    public String getDml_sale_price() {
        return dml_sale_price == null ? "" : dml_sale_price;
    }

    public String getDml_weight() {
        return dml_weight == null ? "" : dml_weight;
    }

    public String getDml_wholesale_price() {
        return dml_wholesale_price == null ? "" : dml_wholesale_price;
    }

    /**
     * dozen is held as text, so a value like "12" comes back as the string "12" and any arithmetic
     * needs the caller to parse it; an unset field gives "", which Integer.parseInt would reject.
     */
    public String getDozen() {
        return dozen == null ? "" : dozen;
    }

    public String getEdml_capability() {
        return edml_capability == null ? "" : edml_capability;
    }

    public String getEdml_dozen() {
        return edml_dozen == null ? "" : edml_dozen;
    }

    public String getEdml_instock_price() {
        return edml_instock_price == null ? "" : edml_instock_price;
    }

    public String getEdml_item() {
        return edml_item == null ? "" : edml_item;
    }

    public String getEdml_pack() {
        return edml_pack == null ? "" : edml_pack;
    }

    public String getEdml_per_size() {
        return edml_per_size == null ? "" : edml_per_size;
    }

    /**
     * The edml_ getters follow the same rule as the rest: the stored text if present, otherwise
     * "".
     */
    public String getEdml_retail_price() {
        return edml_retail_price == null ? "" : edml_retail_price;
    }

    public String getEdml_sale_price() {
        return edml_sale_price == null ? "" : edml_sale_price;
    }

    public String getEdml_weight() {
        return edml_weight == null ? "" : edml_weight;
    }

    public String getEdml_wholesale_price() {
        return edml_wholesale_price == null ? "" : edml_wholesale_price;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    /**
     * An unset id reads as "" rather than null, so a check for a missing id has to test for
     * emptiness, for example getId().isEmpty().
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public String getInstock_price() {
        return instock_price == null ? "" : instock_price;
    }

    public String getItem() {
        return item == null ? "" : item;
    }

    public String getPack() {
        return pack == null ? "" : pack;
    }

    public String getPer_size() {
        return per_size == null ? "" : per_size;
    }

    /**
     * pics_path comes back exactly as stored, or "" when null, and no path joining or checks
     * happen here.
     */
    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public String getRetail_price() {
        return retail_price == null ? "" : retail_price;
    }

    public String getSale_price() {
        return sale_price == null ? "" : sale_price;
    }

    /**
     * show_delivery is text, not a boolean, so callers compare its content; null reads as "".
     */
    public String getShow_delivery() {
        return show_delivery == null ? "" : show_delivery;
    }

    public String getStorage_color() {
        return storage_color == null ? "" : storage_color;
    }

    public String getStorage_size() {
        return storage_size == null ? "" : storage_size;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    /**
     * Returns wholesale_price, or "" when null, independent of dml_wholesale_price and
     * edml_wholesale_price.
     */
    public String getWholesale_price() {
        return wholesale_price == null ? "" : wholesale_price;
    }

    /**
     * Returns the flag as last set, or false if setAutocomplete was never called.
     */
    public boolean isAutocomplete() {
        return autocomplete;
    }

    public void setAutocomplete(boolean autocomplete) {
        this.autocomplete = autocomplete;
    }

    /**
     * Setters do not apply the null-to-empty rule; null is stored and is only converted when the
     * matching getter runs.
     */
    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_instock_price(String dml_instock_price) {
        this.dml_instock_price = dml_instock_price;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public void setDml_pack(String dml_pack) {
        this.dml_pack = dml_pack;
    }

    public void setDml_per_size(String dml_per_size) {
        this.dml_per_size = dml_per_size;
    }

    public void setDml_retail_price(String dml_retail_price) {
        this.dml_retail_price = dml_retail_price;
    }

    public void setDml_sale_price(String dml_sale_price) {
        this.dml_sale_price = dml_sale_price;
    }

    public void setDml_weight(String dml_weight) {
        this.dml_weight = dml_weight;
    }

    public void setDml_wholesale_price(String dml_wholesale_price) {
        this.dml_wholesale_price = dml_wholesale_price;
    }

    /**
     * Stores the value as given with no numeric check, so setDozen("abc") is accepted and read
     * back unchanged.
     */
    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
    }

    public void setEdml_instock_price(String edml_instock_price) {
        this.edml_instock_price = edml_instock_price;
    }

    public void setEdml_item(String edml_item) {
        this.edml_item = edml_item;
    }

    public void setEdml_pack(String edml_pack) {
        this.edml_pack = edml_pack;
    }

    public void setEdml_per_size(String edml_per_size) {
        this.edml_per_size = edml_per_size;
    }

    public void setEdml_retail_price(String edml_retail_price) {
        this.edml_retail_price = edml_retail_price;
    }

    public void setEdml_sale_price(String edml_sale_price) {
        this.edml_sale_price = edml_sale_price;
    }

    public void setEdml_weight(String edml_weight) {
        this.edml_weight = edml_weight;
    }

    public void setEdml_wholesale_price(String edml_wholesale_price) {
        this.edml_wholesale_price = edml_wholesale_price;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    /**
     * Setting id to null or to "" leaves getId returning "" in both cases.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setPer_size(String per_size) {
        this.per_size = per_size;
    }

    /**
     * Stores the path as given; getPics_path only substitutes "" for null.
     */
    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setShow_delivery(String show_delivery) {
        this.show_delivery = show_delivery;
    }

    public void setStorage_color(String storage_color) {
        this.storage_color = storage_color;
    }

    public void setStorage_size(String storage_size) {
        this.storage_size = storage_size;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
