/*
 * Holds one production order row for a product in a given color and size, and stores every
 * quantity, price and state as a string. Several getters supply a default instead of null:
 * getQuantity and three dml quantity getters give "0", the next process getters and getColor_name
 * give "", and getMantissa gives "1". The other getters return the field as it is, so callers must
 * know which kind they call. The two stamp comment getters also write their default back into the
 * field. Rows sort by product number alone, and clone makes a field-by-field copy.
 */
package com.torritor.sellers.bean.production;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import text.TextFormatter;

import util.StringUtils;

/**
 * compareTo looks only at product number, so it does not agree with equality. In a TreeSet or
 * TreeMap, rows of one product in different colors or sizes would collapse into a single entry.
 */
public class ProductionDetailProduct implements Cloneable,Comparable<ProductionDetailProduct>{

    private String id;//生产单详情id
    private String production_order_id;//生产单id
    private String factory_id;//供应商id
    private String product_id;//产品id
    private String product_no;//货号
    private String product_name;//款式名
    private String color_id;//颜色
    private String color_no;//颜色编号
    private String color_name;//颜色名称
    private String size_id;//尺码id
    private String size_no;//尺码编号
    private String size_name;//尺码
    /**
     * Quantity fields are kept as text and returned unparsed, so any arithmetic on them must parse
     * first; some getters also hand back null.
     */
    private String quantity;//数量
    private String next_process;//下一工序
    private String sale_price;//售价
    private String sum_quantity;
    private String sort;//排序号
    private String same_line;//同行货号
    private String diff_quantity;//未到货数量
    private String delivery_quantity;//已出货数量
    private String instock_quantity;//已入库数量
    private String pics_path;
    private String stamp_comment_id;//印花注释id
    private String stamp_comment;//印花注释
    private String viewstate;
    private String wholesale_price;//批发价
    private String retail_price;//零售价
    private String def_price;
    private String dd_production_order_detail_state;
    private String dd_next_process;//下一工序
    private String dd_production_order_detail_instock_state;
    private String next_process_factory_id;//下一工序供应商id
    private String mantissa;//截数
    private String capability;
    private String dozen;//打
    private String production_order_detail_state;
    private String production_order_detail_instock_state;
    private String dml_quantity;
    private String dml_instock_quantity;
    private String dml_delivery_quantity;
    private String dml_diff_quantity;
    private String dml_sum_quantity;
    private String dml_dozen;
    private String dml_capability;

    /**
     * None of the edml getters supply a default; each returns null until its setter runs.
     */
    private String edml_quantity;
    private String edml_instock_quantity;
    private String edml_delivery_quantity;
    private String edml_diff_quantity;
    private String edml_sum_quantity;
    private String edml_dozen;
    private String edml_capability;
    private boolean show_ditto;

    /**
     * Color and size ids start as "0", so a row built without them still has an id. Unlike
     * ProductionDetail, the getters add no default later, so after setColor_id(null) getColor_id
     * returns null.
     */
    public ProductionDetailProduct(){
        color_id="0";
        size_id="0";
    }

    public boolean isShow_ditto() {
        return show_ditto;
    }


    /**
     * Null reads as "" but is not stored, so the field stays null; getNext_process follows the
     * same rule.
     */
    public String getDd_next_process() {
        return dd_next_process==null?"":dd_next_process;
    }

    public String getDd_production_order_detail_instock_state() {
        return dd_production_order_detail_instock_state;
    }

    public String getDd_production_order_detail_state() {
        return dd_production_order_detail_state;
    }

    public String getDef_price() {
        return def_price;
    }

    public String getDelivery_quantity() {
        return delivery_quantity;
    }

    public String getDiff_quantity() {
        return diff_quantity;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    /**
     * Null or empty reads as "0" without changing the field; getDml_instock_quantity and
     * getDml_quantity follow the same rule.
     */
    public String getDml_delivery_quantity() {
        return TextUtils.isEmpty(dml_delivery_quantity)||dml_delivery_quantity==null?"0" : dml_delivery_quantity;
    }

    /**
     * Unlike getDml_quantity, this returns the raw field, so it can be null; getDml_sum_quantity
     * and getDml_dozen behave the same way.
     */
    public String getDml_diff_quantity() {
        return dml_diff_quantity;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public String getDml_instock_quantity() {
        return TextUtils.isEmpty(dml_instock_quantity)||dml_instock_quantity==null?"0" : dml_instock_quantity;
    }

    public String getDml_quantity() {
        return TextUtils.isEmpty(dml_quantity)||dml_quantity==null?"0":dml_quantity;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getDozen() {
        return dozen;
    }

    public String getEdml_capability() {
        return edml_capability;
    }

    public String getEdml_delivery_quantity() {
        return edml_delivery_quantity;
    }

    public String getEdml_diff_quantity() {
        return edml_diff_quantity;
    }

    public String getEdml_dozen() {
        return edml_dozen;
    }

    public String getEdml_instock_quantity() {
        return edml_instock_quantity;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the field with no default, unlike getDml_instock_quantity, so the result can be null
     * or empty.
     */
    public String getInstock_quantity() {
        return instock_quantity;
    }

    /**
     * Only null becomes "1"; an empty string comes back as "", so a caller parsing the result must
     * handle both "1" for unset and "" for blank.
     */
    public String getMantissa() {
        return mantissa==null?"1":mantissa;
    }

    public String getNext_process() {
        return next_process==null?"":next_process;
    }

    public String getNext_process_factory_id() {
        return next_process_factory_id;
    }

    public String getPics_path() {
        return pics_path;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        // Null or empty becomes "", so callers can compare or display it without a null check.
        // compareTo also goes through this getter.
        return TextUtils.isEmpty(product_no)?"":product_no;
    }

    public String getProduction_order_detail_instock_state() {
        return production_order_detail_instock_state;
    }

    public String getProduction_order_detail_state() {
        return production_order_detail_state;
    }

    public String getProduction_order_id() {
        return production_order_id;
    }

    /**
     * TextUtils.isEmpty is true for null and for zero length, so both read as "0". A value of only
     * spaces such as " " is not empty and comes back unchanged.
     */
    public String getQuantity() {
        return TextUtils.isEmpty(quantity)?"0":quantity;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSame_line() {
        return same_line;
    }

    /**
     * Returns the field as is: the constructor's "0" holds until setSize_id replaces it, and that
     * includes replacing it with null.
     */
    public String getSize_id() {
        return size_id;
    }

    public String getSize_name() {
        return size_name;
    }

    public String getSize_no() {
        return size_no;
    }

    public String getSort() {
        return sort;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getViewstate() {
        return viewstate;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setDd_next_process(String dd_next_process) {
        this.dd_next_process = dd_next_process;
    }

    public void setDd_production_order_detail_instock_state(String dd_production_order_detail_instock_state) {
        this.dd_production_order_detail_instock_state = dd_production_order_detail_instock_state;
    }

    public void setDd_production_order_detail_state(String dd_production_order_detail_state) {
        this.dd_production_order_detail_state = dd_production_order_detail_state;
    }

    public void setDef_price(String def_price) {
        this.def_price = def_price;
    }

    public void setDelivery_quantity(String delivery_quantity) {
        this.delivery_quantity = delivery_quantity;
    }

    public void setDiff_quantity(String diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_delivery_quantity(String dml_delivery_quantity) {
        this.dml_delivery_quantity = dml_delivery_quantity;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_instock_quantity(String dml_instock_quantity) {
        this.dml_instock_quantity = dml_instock_quantity;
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

    public void setInstock_quantity(String instock_quantity) {
        this.instock_quantity = instock_quantity;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    public void setNext_process(String next_process) {
        this.next_process = next_process;
    }

    public void setNext_process_factory_id(String next_process_factory_id) {
        this.next_process_factory_id = next_process_factory_id;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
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

    public void setProduction_order_detail_instock_state(String production_order_detail_instock_state) {
        this.production_order_detail_instock_state = production_order_detail_instock_state;
    }

    public void setProduction_order_detail_state(String production_order_detail_state) {
        this.production_order_detail_state = production_order_detail_state;
    }

    public void setProduction_order_id(String production_order_id) {
        this.production_order_id = production_order_id;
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

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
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

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getColor_no() {
        return color_no;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    /**
     * Null reads as ""; any other value goes through StringUtils.normalize on every call, while
     * the field keeps the text as it was set.
     */
    public String getColor_name() {
        return color_name==null?"": StringUtils.normalize(color_name);
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    /**
     * A stored "0" is rewritten to "" in the field, so after one call the raw value is gone and a
     * clone taken later also holds "". Null passes through unchanged, so callers can get null, ""
     * or a real id.
     */
    public String getStamp_comment_id() {
        if("0".equals(stamp_comment_id)){
            stamp_comment_id="";
        }
        return stamp_comment_id;
    }

    public void setStamp_comment_id(String stamp_comment_id) {
        this.stamp_comment_id = stamp_comment_id;
    }

    /**
     * Null is replaced by "" in the field before formatting, so TextFormatter.format never
     * receives null from here. The field keeps the unformatted text, and formatting runs again on
     * each call.
     */
    public String getStamp_comment() {
        if (stamp_comment==null){
            stamp_comment="";
        }
        return TextFormatter.format(stamp_comment);
    }

    public void setStamp_comment(String stamp_comment) {
        this.stamp_comment = stamp_comment;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    @Override
    public int compareTo(@NonNull ProductionDetailProduct productionDetailProduct) {
        // Both numbers are upper-cased and compared character by character, so "ab-1" ties with
        // "AB-1". "AB-10" sorts before "AB-2" because '1' comes before '2'.
        String productNo = this.getProduct_no().toUpperCase();
        String comProductNo = productionDetailProduct.getProduct_no().toUpperCase();
        // Only product number decides order, compared case-insensitively. Rows of the same product
        // with different colors or sizes compare as equal, so a sort keeps their incoming order.
        // This reads through getProduct_no, so a null product number sorts as empty.
        return productNo.compareTo(comProductNo);
    }

    @Override
    public Object clone() {
        ProductionDetailProduct product = null;
        try {
            // super.clone copies each field. Every field here is a String or a boolean and String
            // is immutable, so setters on the copy leave the original unchanged.
            product = (ProductionDetailProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return product;
    }

}
