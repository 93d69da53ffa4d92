/*
 * Describes one product line of a process order: it is the element type of ProcessIndexListBean's
 * product list, and it defines PicsBean, the picture record shared with that class. Fields are
 * plain strings with getters and setters. Several amount getters swap null for "0" and several
 * kilogram getters swap it for "", so the default a caller sees depends on which getter it uses.
 * Instances are ordered by product_no after both sides are uppercased, which lets a product list
 * be sorted by product number without regard to letter case.
 */
package com.torritor.sellers.bean.process;

import androidx.annotation.NonNull;

/**
 * Ordering looks only at product_no, so two entries whose product_no differs only in letter case
 * compare as equal even if every other field differs.
 */
public class ProcessIndexListBeanDetail implements Comparable<ProcessIndexListBeanDetail> {

    private String process_order_id;
    private String product_no;
    private String factory_id;
    /**
     * process_order_detail_state, dd_process_order_detail_state, manual_state and unfinished_state
     * are separate strings; no code here relates one to another.
     */
    private String process_order_detail_state;
    private String manual_state;

    /**
     * Declared above its field adjust_quantity; Java lets a method use a field declared later in
     * the class, so the order of members here has no effect on behaviour.
     */
    public String getAdjust_quantity() {
        return adjust_quantity;
    }

    public void setAdjust_quantity(String adjust_quantity) {
        this.adjust_quantity = adjust_quantity;
    }

    private String adjust_quantity;

    public String getDd_process_order_detail_state() {
        return dd_process_order_detail_state;
    }

    public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
        this.dd_process_order_detail_state = dd_process_order_detail_state;
    }

    private String dd_process_order_detail_state;

    private String product_name;
    private String wholesale_price;
    private String retail_price;
    private String sale_price;
    private String product_id;
    private String quantity;
    private String pics_path;

    public String getRetrieve_quantity() {
        return retrieve_quantity;
    }

    public void setRetrieve_quantity(String retrieve_quantity) {
        this.retrieve_quantity = retrieve_quantity;
    }

    private String retrieve_quantity;

    public PicsBean getPics() {
        return pics;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    /**
     * Shares the PicsBean type with ProcessIndexListBean's pics field; no default is applied, so
     * getPics can return null.
     */
    private PicsBean pics;
    private String fdml_sum_kilogram;
    private String sum_kilogram;
    private String dml_sum_kilogram;
    private String edml_sum_kilogram;
    private String retrieve_money;
    private String money;
    private String dml_quantity;

    /**
     * Returns null when unset, unlike getDml_quantity just below, which falls back to "0".
     */
    public String getEdml_quantity() {
        return edml_quantity;
    }

    public String getDml_quantity() {
        // Substitutes "0" for null so the value can go straight into a numeric parse; an entry
        // with no dml_quantity yields "0".
        return dml_quantity == null ? "0" : dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    private String edml_quantity;

    public String getDml_adjust_quantity() {
        return dml_adjust_quantity;
    }

    public void setDml_adjust_quantity(String dml_adjust_quantity) {
        this.dml_adjust_quantity = dml_adjust_quantity;
    }

    public String getEdml_adjust_quantity() {
        return edml_adjust_quantity;
    }

    public void setEdml_adjust_quantity(String edml_adjust_quantity) {
        this.edml_adjust_quantity = edml_adjust_quantity;
    }

    /**
     * The dml and edml adjust and retrieve quantities are stored apart from adjust_quantity and
     * retrieve_quantity; this class computes none of them from the others, so each needs its own
     * setter call.
     */
    private String dml_adjust_quantity;
    private String edml_adjust_quantity;



    private String dml_retrieve_quantity;
    private String edml_retrieve_quantity;

    public String getDml_retrieve_quantity() {
        return dml_retrieve_quantity;
    }

    public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
        this.dml_retrieve_quantity = dml_retrieve_quantity;
    }

    public String getEdml_retrieve_quantity() {
        return edml_retrieve_quantity;
    }

    public void setEdml_retrieve_quantity(String edml_retrieve_quantity) {
        this.edml_retrieve_quantity = edml_retrieve_quantity;
    }




    public String getUnfinished_state() {
        return unfinished_state;
    }

    public void setUnfinished_state(String unfinished_state) {
        this.unfinished_state = unfinished_state;
    }

    private String unfinished_state;

    public String getProcess_order_id() {
        return process_order_id;
    }

    public void setProcess_order_id(String process_order_id) {
        this.process_order_id = process_order_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getProcess_order_detail_state() {
        return process_order_detail_state;
    }

    public void setProcess_order_detail_state(String process_order_detail_state) {
        this.process_order_detail_state = process_order_detail_state;
    }

    public String getManual_state() {
        return manual_state;
    }

    public void setManual_state(String manual_state) {
        this.manual_state = manual_state;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public String getFdml_sum_kilogram() {
        // Null becomes "", the same default the order-level getter of this name uses in
        // ProcessIndexListBean.
        return fdml_sum_kilogram == null ? "" : fdml_sum_kilogram;
    }

    public void setFdml_sum_kilogram(String fdml_sum_kilogram) {
        this.fdml_sum_kilogram = fdml_sum_kilogram;
    }

    public String getSum_kilogram() {
        // Returns "" for null, whereas ProcessIndexListBean.getSum_kilogram returns "0" in that
        // case, so the same field name gives different defaults at order level and line level.
        return sum_kilogram == null ? "" : sum_kilogram;
    }

    public void setSum_kilogram(String sum_kilogram) {
        this.sum_kilogram = sum_kilogram;
    }

    public String getDml_sum_kilogram() {
        // Returns "0" for null, whereas the order-level getDml_sum_kilogram returns ""; with both
        // unset, the line reads "0" and the order total reads as an empty string.
        return dml_sum_kilogram == null ? "0" : dml_sum_kilogram;
    }

    public void setDml_sum_kilogram(String dml_sum_kilogram) {
        this.dml_sum_kilogram = dml_sum_kilogram;
    }

    public String getEdml_sum_kilogram() {
        // Null becomes "", the same default as getFdml_sum_kilogram and getSum_kilogram in this
        // class.
        return edml_sum_kilogram == null ? "" : edml_sum_kilogram;
    }

    public void setEdml_sum_kilogram(String edml_sum_kilogram) {
        this.edml_sum_kilogram = edml_sum_kilogram;
    }

    public String getRetrieve_money() {
        // Falls back to "0" like getMoney, so neither money getter here ever returns null.
        return retrieve_money == null ? "0" : retrieve_money;
    }

    public void setRetrieve_money(String retrieve_money) {
        this.retrieve_money = retrieve_money;
    }

    @Override
    public int compareTo(@NonNull ProcessIndexListBeanDetail processIndexListBeanDetail) {
        // Uppercasing both sides (with the default locale, as the no-argument toUpperCase uses)
        // makes case irrelevant, but the comparison stays character by character. For "ab-2" and
        // "AB-10", both become "AB-2" and "AB-10", and at the fourth character '2' is greater than
        // '1', so "ab-2" sorts after "AB-10".
        return this.getProduct_no().toUpperCase().compareTo(processIndexListBeanDetail.getProduct_no().toUpperCase());
    }

    public String getMoney() {
        // Never returns null: an unset money reads as "0", and an explicit empty string is passed
        // through as "".
        return money == null ? "0" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Static nested class, so it can be created without a ProcessIndexListBeanDetail instance; it
     * is also the type of ProcessIndexListBean's pics field. It only stores strings and applies no
     * defaults, so each getter returns null until its setter runs.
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

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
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

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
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
    }
}
