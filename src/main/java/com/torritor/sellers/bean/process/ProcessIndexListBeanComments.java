/*
 * Carries a product's quantities, prices, comment text, factory id and a list of RelationBean
 * entries through plain getters and setters. Unlike most fields, comments and relation are
 * null-safe on read, and app_check_ids starts as an empty string rather than null.
 */
package com.torritor.sellers.bean.process;

import java.util.ArrayList;
import java.util.List;

public class ProcessIndexListBeanComments {

    /**
     * The dml and edml quantity strings are independent of sum_quantity; none of them is computed
     * from another here.
     */
    private String dml_sum_quantity;
    private String edml_sum_quantity;
    private String product_no;
    private String product_name;
    private String wholesale_price;
    private String retail_price;
    private String sale_price;
    private String product_id;
    private String sum_quantity;
    private String comments;
    private String factory_id;
    /**
     * Set to an empty string at creation, so a fresh instance returns a non-null value; calling
     * setApp_check_ids(null) overrides that, and the getter then returns null because it has no
     * fallback.
     */
    private String app_check_ids = "";
    private List<RelationBean> relation;

    public String getApp_check_ids() {
        return app_check_ids;
    }

    public String getComments() {
        // Returns "" for a missing comment, so callers can call String methods such as length or
        // trim on the result without a null check.
        return comments == null ? "" : comments;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getFactory_id() {
        return factory_id;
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

    public List<RelationBean> getRelation() {
        // Returns a new empty ArrayList when relation is null; adding to that list stores nothing
        // in this bean, so setRelation must be used to attach entries.
        return relation == null ? new ArrayList<>() : relation;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setApp_check_ids(String app_check_ids) {
        this.app_check_ids = app_check_ids;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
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

    /**
     * Keeps the caller's list reference, so later edits to that list are visible through
     * getRelation.
     */
    public void setRelation(List<RelationBean> relation) {
        this.relation = relation;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
