/*
 * Holds one entry of StorageInfo's detail list: product, color, size and currency references,
 * quantities, unit prices and amounts as strings, plus a list of ProductPics. Every getter shields
 * callers from null. Most return an empty string, getSum_quantity returns "0" and getPic returns a
 * fresh empty list. compareTo orders entries by product_no after upper-casing, so a list of
 * entries can be sorted with Collections.sort or List.sort without a separate comparator.
 */
package com.torritor.sellers.bean.storage;

import com.torritor.sellers.bean.other.ProductPics;

import java.util.ArrayList;
import java.util.List;

/**
 * 进仓单详细信息详情
 */
public class StorageInfoItem implements Comparable<StorageInfoItem> {
    /**
     * No field is initialised, so each starts null; the getters below, not the fields, carry the
     * defaults.
     */
    private String capability; //单件材积
    private String color_id; //颜色id
    private String color_name; //颜色名
    private String color_no; //颜色编号

    /**
     * Nothing in this class applies dd_mantissa or mantissa to any other field when reading or
     * writing, so any rounding is left to callers.
     */
    private String dd_mantissa; //卖出单位 小数点后位数
    /**
     * As in StorageInfo, the dml_ and edml_ fields mirror capability, dozen, money, price,
     * quantity and sum_quantity one for one, and nothing here keeps the three sets in step.
     */
    private String dml_capability; //单件折合材积
    private String dml_dozen; //卖出单位个数  折合
    private String dml_money; //合计金额 折合
    private String dml_price; //单价 折合
    private String dml_quantity; //数量 折合
    private String dml_sum_quantity; //卖出单位总数  折合
    private String dozen; // 卖出单位个数
    private String edml_capability;
    private String edml_dozen;// 卖出单位个数 包装后
    private String edml_money;
    private String edml_price;
    private String edml_quantity;
    private String edml_sum_quantity;

    private String factory_id; //厂家id
    private String id; //id
    private String init_storage_id; //初始库存id
    private String instock_id; //单据id
    private String key;
    private String mantissa; //数量小数点后位数
    private String money; // 合计金额
    /**
     * Stays null until setPic runs; getPic covers the null case.
     */
    private List<ProductPics> pic; //产品图片
    private String price; //卖出单位成本
    private String product_id; //产品id
    private String product_name; //产品名
    private String product_no; //产品编号
    private String quantity; // 数量 最小单位 原始
    private String retail_price; //零售单位价格
    private String sale_price; //原是销售单价
    private String same_line; //相同产品行数
    private String size_id; //尺寸id
    private String size_name; //尺寸名
    private String size_no; //尺寸编号
    private String sum_quantity; // 最小销售单位总数
    private String wholesale_price; //批发单位价格

    /**
     * Returns an empty string for null, as every String getter here does except getSum_quantity.
     * An empty result cannot be told apart from a value set to empty, and passing it to
     * Integer.parseInt or Double.parseDouble throws NumberFormatException.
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

    public String getInstock_id() {
        return instock_id == null ? "" : instock_id;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getMantissa() {
        return mantissa == null ? "" : mantissa;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    /**
     * When pic is null this returns a new empty ArrayList that is not stored, so pictures added to
     * it are dropped and each call yields a different list; use setPic to attach them.
     */
    public List<ProductPics> getPic() {
        return pic == null ? new ArrayList<>() : pic;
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

    /**
     * The one getter whose null default is "0" rather than an empty string, so numeric parsing of
     * an unset sum_quantity yields zero, while getQuantity or getDozen return "" in the same case.
     */
    public String getSum_quantity() {
        return sum_quantity == null ? "0" : sum_quantity;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInit_storage_id(String init_storage_id) {
        this.init_storage_id = init_storage_id;
    }

    public void setInstock_id(String instock_id) {
        this.instock_id = instock_id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getPic;
     * passing null brings back the empty-list default.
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

    /**
     * Setting null here makes getSum_quantity report "0" again, not an empty string.
     */
    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    /**
     * These currency fields sit apart from the others but follow the same rule: null reads back as
     * an empty string.
     */
    private String currency_no;
    private String currency_name;
    private String currency_symbol;

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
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
     * Orders by product_no after upper-casing both sides, so "abc" and "ABC" compare equal. The
     * comparison runs character by character, not by number: "AB-10" sorts before "AB-2" because
     * '1' comes before '2'. A null product_no reads as "" through the getter and so sorts ahead of
     * any non-empty value. Entries with equal product_no compare as 0 even when color, size or id
     * differ, so a TreeSet or a TreeMap keyed by entries keeps only one of them, while a stable
     * sort keeps their existing order.
     */
    @Override
    public int compareTo(StorageInfoItem o) {
        return getProduct_no().toUpperCase().compareTo(o.getProduct_no().toUpperCase());
    }
}
