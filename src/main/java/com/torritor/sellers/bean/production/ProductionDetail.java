/*
 * Holds one sales line for a product in a given color and size: quantities and discount are
 * floats, prices and money amounts are strings, and it also carries nested color, size, storage
 * and picture lists. The getters for the color and size ids write "0" into an empty field before
 * returning it. compareTo reads through those getters, so rows without a color or size sort as id
 * "0". Rows sort by product number ignoring case, then by color id, size id and mantissa
 * ascending, then by capability descending. clone gives a shallow copy that shares its lists with
 * the original.
 */
package com.torritor.sellers.bean.production;

import androidx.annotation.NonNull;

import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Storage;

import java.util.List;

import util.StringUtils;
import app.util.ValueParser;

/**
 * compareTo never looks at id, quantity or price, so two distinct rows with the same product,
 * color, size, mantissa and capability compare as 0. A TreeSet or TreeMap keyed on this class
 * would keep only one of them.
 */
public class ProductionDetail implements Cloneable, Comparable<ProductionDetail> {
    private String id;
    private String sale_order_id;
    private String factory_id;
    private String warehouse_id;
    private String product_id;
    private String product_no;
    private String product_name;
    private String color_id;
    private String color_no;
    private String color_name;
    private String size_id;
    private String size_no;
    private String size_name;
    /**
     * quantity, sale_price, max, sum_qua and discount are floats, while price, money and the other
     * price fields are strings, so any arithmetic mixing them has to parse the strings first.
     */
    private float quantity;
    private String price;
    private String money;
    private float sale_price;
    private float max;
    private float sum_qua;
    private String retail_price;
    private String wholesale_price;
    private float discount;
    private String max_price;
    private String item;
    private String org_pr;
    private String real_dis;
    private String parts;
    private String box;
    private String pack;
    private boolean show_ditto;
    private String file_url;
    private boolean isUrlEmpty;
    /**
     * colorList and sizeList hold further ProductionDetail objects; a row's own colorList and
     * sizeList are not read by compareTo or clone logic beyond the reference copy.
     */
    private List<ProductionDetail> colorList;
    private List<ProductionDetail> sizeList;
    private List<Storage> storageList;
    private List<Gallery> pics;

    private String dml_quantity;
    private String dml_capability;
    private String dml_dozen;
    private String dml_parts;
    private String dml_pack;
    private String dml_price;
    private String dml_discount;
    private String dml_discount_money;
    private String dml_money;
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String edml_money;
    private String dd_mantissa;

    /**
     * resetStorage starts true and capability, dozen and mantissa start at 1, so compareTo on a
     * freshly built row reads 1 for mantissa and capability rather than 0.
     */
    private boolean resetStorage = true;
    private int capability = 1;
    private int dozen = 1;
    private int mantissa = 1;
    private boolean isSaled;
    private boolean isClose;
    private boolean isOrder;
    private boolean autoAddOne;


    @Override
    public Object clone() {
        ProductionDetail detail = null;
        try {
            // super.clone copies every field by value, so strings and primitives are independent
            // once a setter runs on the copy. The four lists are the same objects in both rows, so
            // adding to a list through the copy shows in the original.
            detail = (ProductionDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return detail;
    }

    public int getCapability() {
        return capability;
    }

    public List<ProductionDetail> getColorList() {
        return colorList;
    }

    public String getColor_id() {
        // An empty id is replaced by "0" and stored, so this getter changes state: after the first
        // call the field itself holds "0", and a clone taken afterwards carries "0" as well.
        if (StringUtils.isEmpty(color_id)) {
            color_id = "0";
        }
        return color_id;
    }

    public String getColor_name() {
        return color_name;
    }

    public String getColor_no() {
        return color_no;
    }

    public String getDd_mantissa() {
        return dd_mantissa;
    }

    public float getDiscount() {
        return discount;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_price() {
        return dml_price;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public int getDozen() {
        return dozen;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public int getMantissa() {
        return mantissa;
    }

    public float getMax() {
        return max;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMoney() {
        return money;
    }

    public List<Gallery> getPics() {
        return pics;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public float getQuantity() {
        return quantity;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public float getSale_price() {
        return sale_price;
    }

    public List<ProductionDetail> getSizeList() {
        return sizeList;
    }

    public String getSize_id() {
        // Same stored default as getColor_id: an empty size id becomes "0" in the field, which is
        // what compareTo then compares.
        if (StringUtils.isEmpty(size_id)) {
            size_id = "0";
        }
        return size_id;
    }

    public String getSize_name() {
        return size_name;
    }

    public String getSize_no() {
        return size_no;
    }

    public List<Storage> getStorageList() {
        return storageList;
    }

    public float getSum_qua() {
        return sum_qua;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public boolean isAutoAddOne() {
        return autoAddOne;
    }

    public boolean isClose() {
        return isClose;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public boolean isResetStorage() {
        return resetStorage;
    }

    public boolean isSaled() {
        return isSaled;
    }

    public boolean isShow_ditto() {
        return show_ditto;
    }

    public boolean isUrlEmpty() {
        return isUrlEmpty;
    }

    public void setAutoAddOne(boolean autoAddOne) {
        this.autoAddOne = autoAddOne;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public void setColorList(List<ProductionDetail> colorList) {
        this.colorList = colorList;
    }

    /**
     * Null or empty may be stored here; the "0" substitution happens only on the next getColor_id
     * call.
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

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setMantissa(int mantissa) {
        this.mantissa = mantissa;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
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

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setResetStorage(boolean resetStorage) {
        this.resetStorage = resetStorage;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(float sale_price) {
        this.sale_price = sale_price;
    }

    public void setSaled(boolean saled) {
        isSaled = saled;
    }

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
    }

    public void setSizeList(List<ProductionDetail> sizeList) {
        this.sizeList = sizeList;
    }

    /**
     * As with setColor_id, an empty value is kept until getSize_id replaces it with "0".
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

    public void setStorageList(List<Storage> storageList) {
        this.storageList = storageList;
    }

    public void setSum_qua(float sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setUrlEmpty(boolean urlEmpty) {
        isUrlEmpty = urlEmpty;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    @Override
    public int compareTo(@NonNull ProductionDetail productionDetail) {
        //同货号
        int result1 = this.getProduct_no().toUpperCase().compareTo(productionDetail.getProduct_no().toUpperCase());
        // Product numbers are upper-cased on both sides first, so "ab1" and "AB1" tie here and
        // fall through to the color check.
        if (result1 != 0) return result1;
        // 同颜色
        int result2 = ValueParser.toInt(this.getColor_id()) - ValueParser.toInt(productionDetail.getColor_id());
        if (result2 != 0) return result2;
        // 同尺码
        int result3 = ValueParser.toInt(this.getSize_id()) - ValueParser.toInt(productionDetail.getSize_id());
        if (result3 != 0) return result3;
        // Mantissa breaks ties after product, color and size with the smaller value first, so
        // mantissa 1 sorts before 2.
        int result4 = this.getMantissa() - productionDetail.getMantissa();
        if (result4 != 0) return result4;
        // The negation puts larger capability first: with this=6 and other=12, -(6-12)=6 is
        // positive, so the 12 row sorts ahead of the 6 row.
        return -(this.getCapability() - productionDetail.getCapability());
    }
}
