/*
 * Holds one detail row of a process or order as plain string fields, with nested picture data, so
 * that callers read and write everything as text. Many getters swap in a fallback instead of
 * returning null: some test only for null, others use TextUtils.isEmpty so an empty string also
 * gets the fallback, and a few pass the stored text through StringUtils helpers first. Instances
 * can be shallow-copied with clone(), and their natural order compares product numbers without
 * regard to letter case. The setters store whatever they are given, so any fallback is applied
 * only when a value is read.
 */
package com.torritor.sellers.bean.process;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.other.ProductPics;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * Sorting a list of these with Collections.sort or a sorted collection uses compareTo below, so
 * every element taking part needs a non-null product_no.
 */
public class ProcessViewRsDetail implements Cloneable, Comparable<ProcessViewRsDetail> {

    private String id;//产品详情id
    private String order_id;//订单id
    private String product_id;//产品id
    private String product_no;//产品编号
    private String product_name;//产品名称
    private String price;//单价
    private String sale_price;//销售价格
    private String money;//金额
    /**
     * Stored raw; getQuantity turns null into "0" and sends any other value, including an empty
     * string, through StringUtils.formatNumber.
     */
    private String quantity;
    private String sort;
    private String comment;//备注
    private String create_time;//创建时间
    private String size_id;//尺码ID
    private String size_no;//尺码编号
    private String size_name;//尺码
    private String add_real_name;//添加人
    private String color_id;//颜色ID
    private String color_no;//颜色编号
    /**
     * Starts as "0", so a fresh instance reads "0" before any setter runs; the getter also maps
     * null or "" back to "0".
     */
    private String storageQuantity = "0";//入库数量
    private String color_name;//颜色
    private String expect_retrieve_date;//预计回收日期
    private String pics_path;//图片路径
    /**
     * Kept apart from the single pics object below; the two picture holders are set and read on
     * their own and neither one fills the other.
     */
    private List<ProductPics> pic;
    private PicsBean pics;
    private String retail_price;
    private String wholesale_price;
    private String same_line;
    /**
     * These four flags start as "0" and their getters return the stored value unchanged, so
     * passing null to a setter makes the getter return null.
     */
    private String isSizeShow = "0";//尺码是否显示该尺码
    private String isSizeOpen = "0";//是否勾选该尺码
    private String isColorShow = "0";
    private String isColorOpen = "0";
    private String currency_symbol;
    private String currency_no;
    private String currency_name;
    private String dml_dozen;
    private String dml_extra_charge_money;
    private String dml_quantity;
    private String dml_money;
    private String process_order_retrieve_num;
    private String factory_id;
    private String next_process;
    private String process_order_retrieve_date;
    private String per_layer;
    private String mantissa;
    private String dml_price;
    private String dml_diff_quantity;
    private String sum_retrieve_quantity;
    private String process_order_id;
    private String plan_amount;
    private String dml_process_money;
    private String dml_process_price;
    private String process_order_detail_state;
    private String dd_process_order_detail_state;
    private String process_retrieve_state;
    private String next_process_factory_id;
    private String dml_retrieve_money;
    private String dd_next_process;
    private String dml_retrieve_quantity;
    private String sum_quantity;
    private String fdml_sum_quantity;
    private String fdml_price;
    private String fdml_money;
    private String edml_sum_quantity;
    private String edml_price;
    private String edml_money;
    private String dml_capability;
    private String dml_plan_amount;
    private String edml_diff_quantity;
    private String dml_sum_quantity;
    private String edml_quantity;
    private String edml_plan_amount;
    private String dml_kilogram;
    private String sum_kilogram;

    /**
     * Returns a field-by-field copy: the strings are immutable, but the copy shares the same pic
     * list and PicsBean object as the source, so changing either one changes both.
     */
    @Override
    public Object clone() {
        ProcessViewRsDetail o = null;
        try {
            // Object.clone copies every field of this class, including the fields named after dml,
            // fdml and edml, so adding a field needs no change here.
            o = (ProcessViewRsDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, Object.clone does not throw here; the catch
            // exists only because clone declares the checked exception, so the null return is not
            // reached.
            e.printStackTrace();
        }
        return o;
    }


    /**
     * Falls back to "1" only when the value is null; an empty string set from outside is returned
     * as is.
     */
    public String getMantissa() {
        return mantissa == null ? "1" : mantissa;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    public String getPer_layer() {
        return per_layer;
    }

    public void setPer_layer(String per_layer) {
        this.per_layer = per_layer;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    /**
     * When no list is set, each call returns a new empty list that is not stored, so items added
     * to it are lost; attach a list through setPic first.
     */
    public List<ProductPics> getPic() {
        return pic == null ? new ArrayList<ProductPics>() : pic;
    }

    public void setPic(List<ProductPics> pic) {
        this.pic = pic;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getIsSizeShow() {
        return isSizeShow;
    }

    public void setIsSizeShow(String isOpen) {
        this.isSizeShow = isOpen;
    }

    public String getIsSizeOpen() {
        return isSizeOpen;
    }

    public void setIsSizeOpen(String isSizeOpen) {
        this.isSizeOpen = isSizeOpen;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getQuantity() {
        // For example, null gives "0", while "12" is handed to StringUtils.formatNumber and its
        // result is returned.
        return quantity == null ? "0" : StringUtils.formatNumber(quantity);
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Size and color ids both fall back to "0" for null, so rows without a size or color still
     * yield a usable id string; an empty string is not replaced.
     */
    public String getSize_id() {
        return size_id == null ? "0" : size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getSize_no() {
        return size_no;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getColor_id() {
        return color_id == null ? "0" : color_id;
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

    public String getStorageQuantity() {
        // Unlike getQuantity, this tests with TextUtils.isEmpty, so both null and "" give "0" and
        // only non-empty text reaches formatNumber.
        return TextUtils.isEmpty(storageQuantity) ? "0" : StringUtils.formatNumber(storageQuantity);
    }

    public void setStorageQuantity(String storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getExpect_retrieve_date() {
        return expect_retrieve_date;
    }

    public void setExpect_retrieve_date(String expect_retrieve_date) {
        this.expect_retrieve_date = expect_retrieve_date;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public PicsBean getPics() {
        return pics;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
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

    public String getSame_line() {
        return same_line;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    @Override
    public int compareTo(@NonNull ProcessViewRsDetail o) {
        return product_no.toUpperCase().compareTo(o.product_no.toUpperCase());
    }


    public String getDml_dozen() {
        return dml_dozen;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public String getDml_extra_charge_money() {
        // The money and price style getters fall back to "" rather than "0", so a caller that
        // parses the result as a number must handle the empty string.
        return dml_extra_charge_money == null ? "" : dml_extra_charge_money;
    }

    public void setDml_extra_charge_money(String dml_extra_charge_money) {
        this.dml_extra_charge_money = dml_extra_charge_money;
    }

    public String getDml_quantity() {
        // Null and "" both become "0"; compare getDml_diff_quantity, where only null is replaced.
        return TextUtils.isEmpty(dml_quantity) ? "0" : dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getProcess_order_retrieve_num() {
        return process_order_retrieve_num;
    }

    public void setProcess_order_retrieve_num(String process_order_retrieve_num) {
        this.process_order_retrieve_num = process_order_retrieve_num;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getNext_process() {
        return next_process == null ? "" : next_process;
    }

    public void setNext_process(String next_process) {
        this.next_process = next_process;
    }

    public String getProcess_order_retrieve_date() {
        return process_order_retrieve_date;
    }

    public void setProcess_order_retrieve_date(String process_order_retrieve_date) {
        this.process_order_retrieve_date = process_order_retrieve_date;
    }

    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public String getDml_diff_quantity() {
        // Only null becomes "0"; an empty string comes back unchanged.
        return dml_diff_quantity == null ? "0" : dml_diff_quantity;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public String getSum_retrieve_quantity() {
        return sum_retrieve_quantity == null ? "" : sum_retrieve_quantity;
    }

    public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
        this.sum_retrieve_quantity = sum_retrieve_quantity;
    }

    public String getProcess_order_id() {
        return process_order_id;
    }

    public void setProcess_order_id(String process_order_id) {
        this.process_order_id = process_order_id;
    }

    public String getPlan_amount() {
        return plan_amount;
    }

    public void setPlan_amount(String plan_amount) {
        this.plan_amount = plan_amount;
    }

    public String getDml_process_money() {
        // Process money and price use TextUtils.isEmpty, so both null and "" read as "0", which
        // keeps them in step with getDml_quantity.
        return TextUtils.isEmpty(dml_process_money) ? "0" : dml_process_money;
    }

    public void setDml_process_money(String dml_process_money) {
        this.dml_process_money = dml_process_money;
    }

    public String getDml_process_price() {
        return TextUtils.isEmpty(dml_process_price) ? "0" : dml_process_price;
    }

    public void setDml_process_price(String dml_process_price) {
        this.dml_process_price = dml_process_price;
    }

    public String getProcess_order_detail_state() {
        return process_order_detail_state == null ? "" : process_order_detail_state;
    }

    public void setProcess_order_detail_state(String process_order_detail_state) {
        this.process_order_detail_state = process_order_detail_state;
    }

    public String getDd_process_order_detail_state() {
        return dd_process_order_detail_state;
    }

    public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
        this.dd_process_order_detail_state = dd_process_order_detail_state;
    }

    public String getProcess_retrieve_state() {
        return process_retrieve_state;
    }

    public void setProcess_retrieve_state(String process_retrieve_state) {
        this.process_retrieve_state = process_retrieve_state;
    }

    public String getNext_process_factory_id() {
        return next_process_factory_id;
    }

    public void setNext_process_factory_id(String next_process_factory_id) {
        this.next_process_factory_id = next_process_factory_id;
    }

    public String getDml_retrieve_money() {
        return dml_retrieve_money == null ? "" : dml_retrieve_money;
    }

    public void setDml_retrieve_money(String dml_retrieve_money) {
        this.dml_retrieve_money = dml_retrieve_money;
    }

    public String getDd_next_process() {
        // Null gives "", and any other value, including "", goes through StringUtils.formatText
        // before it is returned.
        return dd_next_process == null ? "" : StringUtils.formatText(dd_next_process);
    }

    public void setDd_next_process(String dd_next_process) {
        this.dd_next_process = dd_next_process;
    }

    public String getDml_retrieve_quantity() {
        // Null and "" read as "0", the same as the other dml quantity getters that use
        // TextUtils.isEmpty.
        return TextUtils.isEmpty(dml_retrieve_quantity) ? "0" : dml_retrieve_quantity;
    }

    public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
        this.dml_retrieve_quantity = dml_retrieve_quantity;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getFdml_price() {
        return fdml_price == null ? "" : fdml_price;
    }

    public void setFdml_price(String fdml_price) {
        this.fdml_price = fdml_price;
    }

    public String getFdml_money() {
        return fdml_money == null ? "" : fdml_money;
    }

    public void setFdml_money(String fdml_money) {
        this.fdml_money = fdml_money;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public String getFdml_sum_quantity() {
        return fdml_sum_quantity == null ? "" : fdml_sum_quantity;
    }

    public void setFdml_sum_quantity(String fdml_sum_quantity) {
        this.fdml_sum_quantity = fdml_sum_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }


    public String getDml_plan_amount() {
        return dml_plan_amount;
    }

    public void setDml_plan_amount(String dml_plan_amount) {
        this.dml_plan_amount = dml_plan_amount;
    }

    public String getEdml_diff_quantity() {
        // Same null-only rule as getDml_diff_quantity: null gives "0" and an empty string is kept.
        return edml_diff_quantity == null ? "0" : edml_diff_quantity;
    }

    public void setEdml_diff_quantity(String edml_diff_quantity) {
        this.edml_diff_quantity = edml_diff_quantity;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getEdml_plan_amount() {
        return edml_plan_amount;
    }

    public void setEdml_plan_amount(String edml_plan_amount) {
        this.edml_plan_amount = edml_plan_amount;
    }

    public String getDml_kilogram() {
        // A non-empty value passes first through StringUtils.formatDecimal and then through
        // formatNumber; null or "" gives "" here, not "0" as in the quantity getters.
        return TextUtils.isEmpty(dml_kilogram) ? "" : StringUtils.formatNumber(StringUtils.formatDecimal(dml_kilogram));
    }

    public void setDml_kilogram(String dml_kilogram) {
        this.dml_kilogram = dml_kilogram;
    }

    public String getIsColorShow() {
        return isColorShow;
    }

    public void setIsColorShow(String isColorShow) {
        this.isColorShow = isColorShow;
    }

    public String getIsColorOpen() {
        return isColorOpen;
    }

    public void setIsColorOpen(String isColorOpen) {
        this.isColorOpen = isColorOpen;
    }


    public String getSum_kilogram() {
        // Null becomes ""; unlike getDml_kilogram, a stored value is returned without any
        // formatting.
        return sum_kilogram == null ? "" : sum_kilogram;
    }

    public void setSum_kilogram(String sum_kilogram) {
        this.sum_kilogram = sum_kilogram;
    }


    /**
     * Picture record held by the pics field; it is a static nested class, so it can be created
     * without an outer instance and holds no link back to the detail row.
     */
    public static class PicsBean {

        private String id;
        private String target_id;
        private String file_url;
        private String cpation_name;
        private String upload_date;
        private String md5;
        private String tocken;
        private String relation_type;
        private String relation_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getCpation_name() {
            return cpation_name;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getUpload_date() {
            return upload_date;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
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

        public String getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }
    }
}
