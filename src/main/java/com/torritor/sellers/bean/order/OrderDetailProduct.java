/*
 * Describes one order product line as text fields: ids, several prices, stock and sale quantities,
 * color and size details, picture records and a storage list. Nearly every number is kept as a
 * String, so callers parse and format the values themselves. Some getters replace null or empty
 * values with "0", "1" or "", and three pass the stored text through a formatter. Because of this,
 * a getter can return something other than what its setter stored. Lines are copied with clone and
 * sorted by product number through compareTo.
 */
package com.torritor.sellers.bean.order;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torritor.sellers.database.table.Storage;

import java.util.List;

import text.TextFormatter;

import util.StringUtils;

/**
 * Cloneable lets Object.clone copy the instance field by field. Comparable orders lines by product
 * number, ignoring case.
 */
public class OrderDetailProduct implements Cloneable, Comparable<OrderDetailProduct> {
    /**
     * Fields without an initializer start as null, so plain getters can return null. Only
     * color_id, size_id and dml_price start with a value.
     */
    private String id;
    private String product_no;
    private String sale_price;
    private String def_price;
    private String retail_price;
    private String wholesale_price;
    private String product_id;
    private String product_name;
    private String factory_id;
    //颜色ID
    private String color_id = "0";
    //尺码ID
    private String size_id = "0";
    //库存
    private String quantity;
    //销售量
    private String sale_quantity;
    /**
     * No getter picks among price, sale_price, def_price, retail_price and wholesale_price; each
     * returns only its own field.
     */
    private String price;
    //折扣额
    private String discount;
    //销售状态
    private String viewstate;
    //是否可拆零
    private String capability;
    //拆零率
    private String parts;
    //拆零量小计
    private String sum_cap;
    //拆零销售小计
    private String sum_qua;
    //盒数
    private String box;
    //打数
    private String dozen;
    //小计
    private String money;
    //销售数量小计
    private String sum_quantity;
    private String sum_sale_quantity;
    //同批次商品ID
    private String same_line;
    //尾数
    private String mantissa;

    private String item;

    /**
     * Size and color names and numbers sit beside size_id and color_id. Nothing in this class
     * keeps them in step, so setting an id leaves its name and number unchanged.
     */
    private String size_name;
    private String size_no;
    private String color_name;
    private String color_no;
    /**
     * pics_path is a single text value kept apart from the pics list; setting one does not change
     * the other.
     */
    private String pics_path;

    /**
     * The dml_ fields are a parallel set beside the plain quantity and price fields. Their getters
     * return each field as stored, except getDml_capability and getDml_sum_quantity, which format
     * the value first.
     */
    private String dml_capability;
    private String dml_parts;
    private String dml_sum_qua;
    private String dml_item;
    private String dml_dozen;
    private String dml_box;
    private String dml_sale_quantity;
    private String dml_quantity;
    private String dml_sum_sale_quantity;
    private String dml_sum_quantity;
    private String dml_money;
    /**
     * Starting at "0" rather than null means getDml_price returns "0" on a line whose price was
     * never set, unless setDml_price(null) is called later.
     */
    private String dml_price = "0";
    /**
     * Read through getSale_storage, which turns null or empty into "0"; the field itself keeps
     * whatever was set.
     */
    private String sale_storage;

    public String getDd_mantissa() {
        return dd_mantissa;
    }

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    private String dd_mantissa;
    private String dml_diff_quantity;//dml差异数
    private String diff_quantity;//差异数

    private String app_sale_order_id;
    private String app_sale_order_detail_state;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    private String sort; //排序字段
    private String stamp_comment; //印花类型
    private boolean hasFitColor; //是否有配色
    /**
     * getStorageList returns this field unchanged, so it is null until setStorageList runs.
     */
    private List<Storage> storageList; //配色仓库列表

    public String getDd_app_sale_order_detail_state() {
        return dd_app_sale_order_detail_state;
    }

    public void setDd_app_sale_order_detail_state(String dd_app_sale_order_detail_state) {
        this.dd_app_sale_order_detail_state = dd_app_sale_order_detail_state;
    }

    private String dd_app_sale_order_detail_state;

    public String getApp_sale_order_detail_state() {
        return app_sale_order_detail_state;
    }

    public void setApp_sale_order_detail_state(String app_sale_order_detail_state) {
        this.app_sale_order_detail_state = app_sale_order_detail_state;
    }


    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    private String warehouse_id;

    /**
     * Starts false until setShow_ditto runs.
     */
    private boolean show_ditto;

    /**
     * Null until setPics runs. A clone shares this same List object with the line it was copied
     * from.
     */
    private List<ProductPics> pics;

    public String getDml_diff_quantity() {
        return dml_diff_quantity;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public String getDiff_quantity() {
        return diff_quantity;
    }

    public void setDiff_quantity(String diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getSize_no() {
        return size_no;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public String getColor_name() {
        // Unlike size_name and color_no, a null color name reads as "". The result can be joined
        // into text or compared without a null check.
        if (color_name == null)
            return "";
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getColor_no() {
        return color_no;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public List<ProductPics> getPics() {
        return pics;
    }

    public void setPics(List<ProductPics> pics) {
        this.pics = pics;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public String getDml_sum_sale_quantity() {
        return dml_sum_sale_quantity;
    }

    public void setDml_sum_sale_quantity(String dml_sum_sale_quantity) {
        this.dml_sum_sale_quantity = dml_sum_sale_quantity;
    }

    public String getSale_storage() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either reads as
        // "0". A string of spaces is not empty and is returned unchanged.
        if (TextUtils.isEmpty(sale_storage)) {
            return "0";
        }
        return sale_storage;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public String getFitNum() {
        // Null or empty reads as "1", not the "0" used by getQuantity and getSale_storage.
        if (TextUtils.isEmpty(fitNum)) {
            return "1";
        }
        return fitNum;
    }

    public void setFitNum(String fitNum) {
        this.fitNum = fitNum;
    }

    /**
     * The "1" default lives only in getFitNum; the field itself stays null until set.
     */
    private String fitNum;

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public String getEdml_diff_quantity() {
        return edml_diff_quantity;
    }

    public void setEdml_diff_quantity(String edml_diff_quantity) {
        this.edml_diff_quantity = edml_diff_quantity;
    }

    public String getEdml_capability() {
        return edml_capability;
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    public String getEdml_parts() {
        return edml_parts;
    }

    public void setEdml_parts(String edml_parts) {
        this.edml_parts = edml_parts;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public String getEdml_box() {
        return edml_box;
    }

    public void setEdml_box(String edml_box) {
        this.edml_box = edml_box;
    }

    public String getEdml_dozen() {
        return edml_dozen;
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
    }

    public String getEdml_item() {
        return edml_item;
    }

    public void setEdml_item(String edml_item) {
        this.edml_item = edml_item;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getEdml_sum_sale_quantity() {
        return edml_sum_sale_quantity;
    }

    public void setEdml_sum_sale_quantity(String edml_sum_sale_quantity) {
        this.edml_sum_sale_quantity = edml_sum_sale_quantity;
    }

    public String getEdml_discount() {
        return edml_discount;
    }

    public void setEdml_discount(String edml_discount) {
        this.edml_discount = edml_discount;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    /**
     * The edml_ fields use the same fourteen names as the dml_ fields. All of them start null and
     * every edml_ getter returns its field unformatted. This includes edml_price, which has no "0"
     * default, unlike dml_price.
     */
    private String edml_sale_quantity;

    private String edml_quantity; //库存
    private String edml_diff_quantity;

    private String edml_capability;
    private String edml_parts;
    private String edml_sum_qua;
    private String edml_box;
    private String edml_dozen;
    private String edml_item;
    private String edml_money;
    private String edml_sum_quantity;
    private String edml_sum_sale_quantity;
    private String edml_discount;
    private String edml_price;

    public boolean isShow_ditto() {
        return show_ditto;
    }

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
    }

    public String getDml_capability() {
        // Returns StringUtils.formatDecimal of the stored text, not the raw value. Copying this
        // value to another line through the getter and setter therefore stores the formatted form.
        return StringUtils.formatDecimal(dml_capability);
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public String getDml_parts() {
        return dml_parts;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getDml_item() {
        return dml_item;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public String getDml_box() {
        return dml_box;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public String getDml_price() {
        return dml_price;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    /**
     * Returns null when unset; no default is applied, unlike AddProduct.getId.
     */
    public String getId() {
        return id;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getSum_sale_quantity() {
        return sum_sale_quantity;
    }

    public void setSum_sale_quantity(String sum_sale_quantity) {
        this.sum_sale_quantity = sum_sale_quantity;
    }

    public String getDml_sum_quantity() {
        // Returns StringUtils.formatQuantity of the stored text rather than the raw field, like
        // getDml_capability.
        return StringUtils.formatQuantity(dml_sum_quantity);
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }


    public String getSize_id() {
        // The field starts as "0", but setSize_id(null) stores null and this getter then returns
        // null.
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getColor_id() {
        // Starts as "0" like size_id; a null set through setColor_id is returned as is.
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public String getDozen() {
        return dozen;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }


    public String getSum_cap() {
        return sum_cap;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_no() {
        // Null reads as an empty string. compareTo reads through this getter, so it also gets
        // this default.
        if (product_no == null)
            return "";
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getDef_price() {
        return def_price;
    }

    public void setDef_price(String def_price) {
        this.def_price = def_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }


    public String getQuantity() {
        // Null or empty stock reads as "0". Any other text, including non-numeric text, is
        // returned unchanged.
        if (TextUtils.isEmpty(quantity)) {
            return "0";
        }
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSale_quantity() {
        // No default here: an unset sale quantity returns null, unlike getQuantity.
        return sale_quantity;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getViewstate() {
        return viewstate;
    }

    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }


    public String getSame_line() {
        return same_line;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }


    public String getDml_discount() {
        return dml_discount;
    }

    public void setDml_discount(String dml_discount) {
        this.dml_discount = dml_discount;
    }

    private String dml_discount;

    public String getMantissa() {
        return mantissa;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }


    public String getApp_sale_order_id() {
        return app_sale_order_id;
    }

    public void setApp_sale_order_id(String app_sale_order_id) {
        this.app_sale_order_id = app_sale_order_id;
    }

    public boolean isHasFitColor() {
        return hasFitColor;
    }

    public void setHasFitColor(boolean hasFitColor) {
        this.hasFitColor = hasFitColor;
    }

    /**
     * 获取印花组合
     */
    public String getStamp_comment() {
        // A null value is replaced in the field itself, not just in the result. After the first
        // call the object holds "" instead of null, and a later clone copies that "".
        if (stamp_comment == null) {
            stamp_comment = "";
        }
        // The field keeps the unformatted text, so TextFormatter.format runs again on every call
        // and each result is built from the raw value.
        return TextFormatter.format(stamp_comment);
    }

    public List<Storage> getStorageList() {
        return storageList;
    }

    public void setStamp_comment(String stamp_comment) {
        this.stamp_comment = stamp_comment;
    }

    public void setStorageList(List<Storage> storageList) {
        this.storageList = storageList;
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow copy. String fields share the same immutable values, but
        // pics and storageList point at the same List objects, so changing one line's list also
        // changes the list seen by its clone.
        OrderDetailProduct o = null;
        try {
            // The class implements Cloneable, so Object.clone does not throw here. The catch only
            // prints the trace and would leave o as null.
            o = (OrderDetailProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The declared return type is Object, so callers cast the result back to
        // OrderDetailProduct.
        return o;
    }

    @Override
    public int compareTo(@NonNull OrderDetailProduct item) {
        // Both product numbers are upper-cased first, so "ab12" and "AB12" compare as 0. Order is
        // by character code, not numeric value. For "AB12" against "AB3", the third characters '1'
        // (49) and '3' (51) give a negative result, so AB12 sorts first. A line with no product
        // number reads as "" and sorts before every line that has one.
        return getProduct_no().toUpperCase().compareTo(item.getProduct_no().toUpperCase());
    }

    /**
     * A non-static inner class, so each instance needs an enclosing OrderDetailProduct, as in
     * outer.new ProductPics(). It only holds text fields, and no getter applies a default, so each
     * returns null until set.
     */
    public class ProductPics {
        private String id;
        private String file_url;
        private String target_id;
        private String md5;
        private String tocken;
        private String upload_date;
        private String cpation_name;
        private String relation_id;
        private String relation_type;

        public String getId() {
            return id;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getTocken() {
            return tocken;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public String getUpload_date() {
            return upload_date;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }

        public String getCpation_name() {
            return cpation_name;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }
    }
}
