/*
 * Holds one pattern/product record as strings plus an optional ProductPics, and never yields null
 * from a string getter: each one maps an unset or null field to "". Three money getters and the
 * pattern-number getter also pass the stored text through StringUtils.formatMoney or formatCode,
 * so a getter's result may differ from what its setter stored. Setters store values unchanged, so
 * this formatting runs on every read rather than once at write. The nested ProductPics keeps the
 * picture fields but, unlike the outer getters, returns nulls as they are.
 */
package com.torritor.sellers.bean.pattern;

import util.StringUtils;

public class PatternInfo {
    /**
     * Every field is a String, including prices, costs and dates, so no numeric or date parsing
     * happens here; any arithmetic or comparison is left to callers.
     */
    private String id;

    private String product_id;
    private String product_name;
    private String product_no;
    private String actual_profit;
    private String actual_quotation;
    private String consult_offer_money;
    private String currency_id;
    private String dd_pattern_state;
    private String dml_actual_profit;
    private String dml_actual_quotation;
    private String dml_consult_offer_money;
    private String dml_total_cost;
    private String edml_actual_profit;
    private String edml_actual_quotation;
    private String edml_consult_offer_money;
    private String edml_total_cost;
    private String factory_id;

    /**
     * Dates are held as text in whatever form was set, and their getters return them unchanged
     * apart from the null guard, so no timezone or format conversion happens in this class.
     */
    private String fmd_pattern_date;
    private String fmd_quotation_date;
    private String pattern_date;
    private String pattern_no;
    private String pattern_state;
    private String pics_path;
    private String quotation_date;
    private String retail_price;
    private String sale_price;

    private String total_cost;

    private String wholesale_price;
    private ProductPics pics;

    /**
     * This is the null guard most getters here use: a null field becomes "", so callers can
     * concatenate or call length() without checking, but they cannot tell an unset value from an
     * empty one.
     */
    public String getActual_profit() {
        return actual_profit == null ? "" : actual_profit;
    }

    public String getActual_quotation() {
        return actual_quotation == null ? "" : actual_quotation;
    }

    public String getConsult_offer_money() {
        return consult_offer_money == null ? "" : consult_offer_money;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getDd_pattern_state() {
        return dd_pattern_state == null ? "" : dd_pattern_state;
    }

    /**
     * Returned as stored, with no formatMoney call, unlike the three dml getters that follow.
     */
    public String getDml_actual_profit() {
        return dml_actual_profit == null ? "" : dml_actual_profit;
    }

    /**
     * Null still gives "" without calling formatMoney. Any non-null value, including "", is passed
     * to StringUtils.formatMoney and its result is returned, so this may not echo what
     * setDml_actual_quotation stored.
     */
    public String getDml_actual_quotation() {
        return dml_actual_quotation == null ? "" : StringUtils.formatMoney(dml_actual_quotation);
    }

    /**
     * Same rule as getDml_actual_quotation: null gives "", and anything else is the formatMoney
     * result.
     */
    public String getDml_consult_offer_money() {
        return dml_consult_offer_money == null ? "" : StringUtils.formatMoney(dml_consult_offer_money);
    }

    /**
     * Same null-then-formatMoney rule as the two getters above.
     */
    public String getDml_total_cost() {
        return dml_total_cost == null ? "" : StringUtils.formatMoney(dml_total_cost);
    }

    /**
     * The edml getters apply only the null guard; no formatting is applied to them.
     */
    public String getEdml_actual_profit() {
        return edml_actual_profit == null ? "" : edml_actual_profit;
    }

    public String getEdml_actual_quotation() {
        return edml_actual_quotation == null ? "" : edml_actual_quotation;
    }

    public String getEdml_consult_offer_money() {
        return edml_consult_offer_money == null ? "" : edml_consult_offer_money;
    }

    public String getEdml_total_cost() {
        return edml_total_cost == null ? "" : edml_total_cost;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public String getFmd_pattern_date() {
        return fmd_pattern_date == null ? "" : fmd_pattern_date;
    }

    public String getFmd_quotation_date() {
        return fmd_quotation_date == null ? "" : fmd_quotation_date;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPattern_date() {
        return pattern_date == null ? "" : pattern_date;
    }

    /**
     * This is the only non-money getter that reformats: a non-null pattern_no is returned through
     * StringUtils.formatCode, so a value read here may not equal the one passed to setPattern_no.
     */
    public String getPattern_no() {
        return pattern_no == null ? "" : StringUtils.formatCode(pattern_no);
    }

    public String getPattern_state() {
        return pattern_state == null ? "" : pattern_state;
    }

    /**
     * Not guarded like the string fields: this returns null until setPics is called.
     */
    public ProductPics getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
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

    public String getQuotation_date() {
        return quotation_date == null ? "" : quotation_date;
    }

    public String getRetail_price() {
        return retail_price == null ? "" : retail_price;
    }

    public String getSale_price() {
        return sale_price == null ? "" : sale_price;
    }

    public String getTotal_cost() {
        return total_cost == null ? "" : total_cost;
    }

    public String getWholesale_price() {
        return wholesale_price == null ? "" : wholesale_price;
    }

    /**
     * Setters store the argument unchanged, null included; the null-to-"" mapping and any
     * formatting happen only in the getters.
     */
    public void setActual_profit(String actual_profit) {
        this.actual_profit = actual_profit;
    }

    public void setActual_quotation(String actual_quotation) {
        this.actual_quotation = actual_quotation;
    }

    public void setConsult_offer_money(String consult_offer_money) {
        this.consult_offer_money = consult_offer_money;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setDd_pattern_state(String dd_pattern_state) {
        this.dd_pattern_state = dd_pattern_state;
    }

    public void setDml_actual_profit(String dml_actual_profit) {
        this.dml_actual_profit = dml_actual_profit;
    }

    public void setDml_actual_quotation(String dml_actual_quotation) {
        this.dml_actual_quotation = dml_actual_quotation;
    }

    public void setDml_consult_offer_money(String dml_consult_offer_money) {
        this.dml_consult_offer_money = dml_consult_offer_money;
    }

    public void setDml_total_cost(String dml_total_cost) {
        this.dml_total_cost = dml_total_cost;
    }

    public void setEdml_actual_profit(String edml_actual_profit) {
        this.edml_actual_profit = edml_actual_profit;
    }

    public void setEdml_actual_quotation(String edml_actual_quotation) {
        this.edml_actual_quotation = edml_actual_quotation;
    }

    public void setEdml_consult_offer_money(String edml_consult_offer_money) {
        this.edml_consult_offer_money = edml_consult_offer_money;
    }

    public void setEdml_total_cost(String edml_total_cost) {
        this.edml_total_cost = edml_total_cost;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFmd_pattern_date(String fmd_pattern_date) {
        this.fmd_pattern_date = fmd_pattern_date;
    }

    public void setFmd_quotation_date(String fmd_quotation_date) {
        this.fmd_quotation_date = fmd_quotation_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPattern_date(String pattern_date) {
        this.pattern_date = pattern_date;
    }

    /**
     * Stores the raw value; getPattern_no formats it on each read.
     */
    public void setPattern_no(String pattern_no) {
        this.pattern_no = pattern_no;
    }

    public void setPattern_state(String pattern_state) {
        this.pattern_state = pattern_state;
    }

    public void setPics(ProductPics pics) {
        this.pics = pics;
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

    public void setQuotation_date(String quotation_date) {
        this.quotation_date = quotation_date;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }


    /**
     * A non-static inner class, so each instance is tied to an enclosing PatternInfo and is
     * created as info.new ProductPics(). PatternPics has the same fields but maps null to "",
     * while the getters here return stored values unchanged.
     */
    public class ProductPics {
        private String cpation_name;
        private String file_url;
        private String id;
        private String md5;
        private String relation_id;
        private String relation_type;
        private String target_id;
        private String tocken;
        private String upload_date;

        /**
         * Each getter in this class returns the field directly, so an unset field reads as null
         * and callers must check before use.
         */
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

        public String getUpload_date() {
            return upload_date;
        }

        /**
         * Setters store the argument unchanged; nothing checks that file_url, md5 or the relation
         * fields agree with each other.
         */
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

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }
}
