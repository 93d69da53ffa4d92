/*
 * Holds one line of a begin stock list: product, colour and size identifiers and names, quantity,
 * price and money amounts, and a picture list, with every scalar kept as a string. Apart from
 * plain get and set pairs, only two methods hold logic. getPic swaps an unset list for a new empty
 * one, and compareTo orders lines by product_no so a List of them can be passed to
 * Collections.sort. No field is derived from another, so a caller that changes quantity or price
 * must set money and the sum fields itself.
 */
package com.torritor.sellers.bean.beginning.initStorage.initStorageList;

import com.torritor.sellers.bean.other.ProductPics;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean for one stock line. Every String getter returns "" instead of null, so callers can
 * concatenate or compare without null checks; setters store the value as given, including null, so
 * the raw field can still be null.
 */
public class InitStorageDetailItem implements Comparable<InitStorageDetailItem> {
    /**
     * All quantities, prices and money amounts are held as strings exactly as received; any
     * arithmetic must parse them first, and a getter's "" for an absent value will fail numeric
     * parsing unless handled.
     */
    private String capability;
    private String color_id;
    private String color_name;
    private String color_no;
    private String dd_mantissa;
    /**
     * The dml_ and edml_ groups each repeat capability, dozen, money, price, quantity and
     * sum_quantity. Each group is set on its own, and nothing copies or compares values between a
     * group and the plain fields.
     */
    private String dml_capability;
    private String dml_dozen;
    private String dml_money;
    private String dml_price;
    private String dml_quantity;
    private String dml_sum_quantity;
    private String dozen;
    private String edml_capability;
    private String edml_dozen;
    private String edml_money;
    private String edml_price;
    private String edml_quantity;
    private String edml_sum_quantity;
    /**
     * The id fields here (factory_id, id, init_storage_id, product_id and the colour and size ids)
     * are strings that this class never checks against each other or against any other record.
     */
    private String factory_id;
    private String id;
    private String init_storage_id;
    /**
     * key is a separate string from id; this class neither fills nor checks it.
     */
    private String key;
    /**
     * mantissa and dd_mantissa are independent strings; neither is computed from the other or from
     * quantity.
     */
    private String mantissa;
    private String money;
    /**
     * Null until setPic is called, since no constructor or initialiser creates a list. getPic
     * hides this from callers but not from code that reads the field directly.
     */
    private List<ProductPics> pic;
    /**
     * price, retail_price, sale_price and wholesale_price sit side by side with no rule between
     * them; none of them is chosen or derived here.
     */
    private String price;
    private String product_id;
    private String product_name;
    private String product_no;
    /**
     * quantity and sum_quantity are stored independently, and sum_quantity is not totalled from
     * anything in this class. Because both are strings, comparing them as text puts "10" before
     * "9".
     */
    private String quantity;
    private String retail_price;
    private String sale_price;
    private String same_line;
    private String size_id;
    private String size_name;
    private String size_no;
    private String sum_quantity;
    private String wholesale_price;

    /**
     * Each String getter maps null to "" on every call and leaves the field itself null. For
     * example, after setQuantity(null), getQuantity() returns "" while the stored quantity is
     * still null.
     */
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

    public String getDd_mantissa() {
        return dd_mantissa == null ? "" : dd_mantissa;
    }

    public String getDml_capability() {
        return dml_capability == null ? "" : dml_capability;
    }

    public String getDml_dozen() {
        return dml_dozen == null ? "" : dml_dozen;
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

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public String getDozen() {
        return dozen == null ? "" : dozen;
    }

    public String getEdml_capability() {
        return edml_capability == null ? "" : edml_capability;
    }

    public String getEdml_dozen() {
        return edml_dozen == null ? "" : edml_dozen;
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

    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInit_storage_id() {
        return init_storage_id == null ? "" : init_storage_id;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getMantissa() {
        return mantissa == null ? "" : mantissa;
    }

    public String getMoney() {
        // money is returned as received and is not recomputed from price and quantity. A caller
        // that edits either one must also set money if the three are meant to agree.
        return money == null ? "" : money;
    }

    /**
     * When no list was set, a fresh empty ArrayList is returned each call, and it is not stored,
     * so items added to it are lost. Add to a list passed to setPic instead.
     */
    public List<ProductPics> getPic() {
        return pic == null ? new ArrayList<ProductPics>() : pic;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    /**
     * compareTo reads product_no through this getter, so an unset number takes part in ordering as
     * "".
     */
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

    public String getSum_quantity() {
        return sum_quantity == null ? "" : sum_quantity;
    }

    public String getWholesale_price() {
        return wholesale_price == null ? "" : wholesale_price;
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

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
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

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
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

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    /**
     * Changing id does not change init_storage_id or key; each identifier is set on its own.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInit_storage_id(String init_storage_id) {
        this.init_storage_id = init_storage_id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    /**
     * Stores the text as given with no parse step, so a value like "abc" is accepted here and
     * fails only where code later parses it.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * The list is kept by reference, not copied, so later changes made by the caller show through
     * getPic.
     */
    public void setPic(List<ProductPics> pic) {
        this.pic = pic;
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
        // product_no is the only key of the natural order. "A10" sorts before "A9" because
        // characters compare one at a time and '1' is below '9'. Changing the number of an item
        // already inside a sorted collection leaves that collection out of order.
        this.product_no = product_no;
    }

    /**
     * setQuantity does not touch sum_quantity, money or the dml_ and edml_ counterparts.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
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

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }


    /**
     * Natural order is by product_no, ignoring letter case, so "ab1" and "AB1" compare equal.
     * Absent numbers read as "" and so sort before any other value. Only product_no is compared,
     * so items of different colour or size with the same number count as equal; a sorted set or
     * map keyed on this order would keep just one of them.
     */
    @Override
    public int compareTo(InitStorageDetailItem initStorageDetailItem) {
        // toUpperCase() without a Locale uses the default locale, so the order of letters that
        // change under locale-specific case rules can vary between devices.
        return this.getProduct_no().toUpperCase().compareTo(initStorageDetailItem.getProduct_no().toUpperCase());
    }
}
