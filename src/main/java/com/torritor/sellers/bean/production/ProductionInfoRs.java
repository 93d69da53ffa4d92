/*
 * Holds one production order's data as text fields, plus its product lines, two total objects and
 * a picture list, all read and written through getters and setters. Every value, including ids,
 * dates, states and the lock version, is kept as a String, so nothing here parses or checks it and
 * callers must interpret the text. Nothing is computed: each setter stores the reference it is
 * given and each getter returns it. The picture list is the only member whose getter replaces null
 * with something else.
 */
package com.torritor.sellers.bean.production;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.ShareTotal;
import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean property names come from the getter and setter names, so renaming any accessor, for example
 * to camelCase, changes the property that code reading this object by name will look for.
 */
public class ProductionInfoRs extends BaseRS<ProductionInfoRs> {
    /**
     * Primitive, so it reads false until set; its getter uses the is prefix, the bean convention
     * for a boolean, rather than get.
     */
    private boolean show_delivery;
    private String id;
    private String production_order_no;
    private String relation_type;
    private String relation_id;
    /**
     * Stored apart from create_time with no link between them: setting one never changes the
     * other, so whoever fills this object must set both. The same holds for the other fmd_ and dd_
     * fields and their unprefixed partners.
     */
    private String fmd_create_time;
    private String create_time;
    private String comments;
    private String edit_user;
    private String add_user;
    private String production_order_date;
    private String production_order_state;
    private String client_id;
    /**
     * Kept as text, so any comparison of versions made with this value is a string comparison
     * unless the caller converts it.
     */
    private String lock_version;
    private String edit_comments;
    private String update_time;
    private String fmd_production_order_date;
    private String employee_id;
    private String client_name;
    private String internal_no;
    private String production_order_instock_state;
    private String relation_no;
    private String dd_production_order_instock_state;
    private String dd_production_order_state;
    private String client_no;
    private String brand_name;
    private String comp_email;
    private String client_iva;
    private String fmd_expect_shipping_date;
    private String add_real_name;
    /**
     * Holds whatever list was set, or null; unlike pics, its getter gives no empty fallback.
     */
    private List<ProductionDetailProduct> detail;
    /**
     * Stays null until setDetail_total is called.
     */
    private ShareTotal detail_total;
    private ShareProductTotal product_total;
    private List<Gallery> pics;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_iva() {
        return client_iva;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_no() {
        return client_no;
    }

    public String getComments() {
        return comments;
    }

    public String getComp_email() {
        return comp_email;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDd_production_order_instock_state() {
        return dd_production_order_instock_state;
    }

    public String getDd_production_order_state() {
        return dd_production_order_state;
    }

    /**
     * Returns null when no list was set, so check for null before iterating.
     */
    public List<ProductionDetailProduct> getDetail() {
        return detail;
    }

    public ShareTotal getDetail_total() {
        return detail_total;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_expect_shipping_date() {
        return fmd_expect_shipping_date;
    }

    public String getFmd_production_order_date() {
        return fmd_production_order_date;
    }

    public String getId() {
        return id;
    }

    public String getInternal_no() {
        return internal_no;
    }

    public String getLock_version() {
        return lock_version;
    }

    /**
     * With no list set, returns a new empty ArrayList so callers can loop without a null check.
     * That list is not stored: items added to it are lost, and each call returns another empty
     * list. Once setPics has stored a list, the same list is returned on every call and changes
     * made through it are kept.
     */
    public List<Gallery> getPics() {
        if (pics == null) {
            return new ArrayList<>();
        }
        return pics;
    }

    public ShareProductTotal getProduct_total() {
        // Returns null until setProduct_total is called.
        return product_total;
    }

    public String getProduction_order_date() {
        return production_order_date;
    }

    public String getProduction_order_instock_state() {
        return production_order_instock_state;
    }

    public String getProduction_order_no() {
        return production_order_no;
    }

    public String getProduction_order_state() {
        return production_order_state;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean isShow_delivery() {
        return show_delivery;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDd_production_order_instock_state(String dd_production_order_instock_state) {
        this.dd_production_order_instock_state = dd_production_order_instock_state;
    }

    public void setDd_production_order_state(String dd_production_order_state) {
        this.dd_production_order_state = dd_production_order_state;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up through getDetail.
     */
    public void setDetail(List<ProductionDetailProduct> detail) {
        this.detail = detail;
    }

    public void setDetail_total(ShareTotal detail_total) {
        this.detail_total = detail_total;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_expect_shipping_date(String fmd_expect_shipping_date) {
        this.fmd_expect_shipping_date = fmd_expect_shipping_date;
    }

    public void setFmd_production_order_date(String fmd_production_order_date) {
        this.fmd_production_order_date = fmd_production_order_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternal_no(String internal_no) {
        this.internal_no = internal_no;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    /**
     * Passing null here makes getPics fall back to a new empty list again.
     */
    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
    }

    public void setProduction_order_date(String production_order_date) {
        this.production_order_date = production_order_date;
    }

    public void setProduction_order_instock_state(String production_order_instock_state) {
        this.production_order_instock_state = production_order_instock_state;
    }

    public void setProduction_order_no(String production_order_no) {
        this.production_order_no = production_order_no;
    }

    public void setProduction_order_state(String production_order_state) {
        this.production_order_state = production_order_state;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    /**
     * Sets the value that isShow_delivery returns.
     */
    public void setShow_delivery(boolean show_delivery) {
        this.show_delivery = show_delivery;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
