/*
 * Carries one order as a mutable bean. Most header values are strings, two fields are typed as
 * Object, and the rest are nested address and totals objects plus two lists for product lines and
 * pictures. Nothing is computed here: values go in through setters and come out through getters.
 * Only three getters change what they return, putting an empty string or an empty list in place of
 * a null field. No constructor is declared, so a new instance starts with every field null.
 */
package com.torritor.sellers.bean.order;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.ShareTotal;
import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderInfoRs itself is the type argument of BaseRS, which ties the base class's generic parameter
 * to this exact subclass. A copied subclass must pass its own type, as OrderTurnSaleInfo does.
 */
public class OrderInfoRs extends BaseRS<OrderInfoRs> {

    private String id;
    private String relation_id;
    private String relation_no;
    private String order_type;
    private String order_date;
    private String comments;
    /**
     * Typed as Object, so any value type can be stored. Readers of getAudits_comments must check
     * the runtime type before casting, or a ClassCastException is thrown.
     */
    private Object audits_comments;
    private String expect_shipping_date;
    /**
     * Kept as a String with no default, so getLock_version here returns null when unset.
     * OrderTurnSaleInfo's getter returns "0" in the same case.
     */
    private String lock_version;
    private String create_time;
    /**
     * Also Object, while the same-named field in OrderTurnSaleInfo is a String, so values moved
     * between the two beans need converting.
     */
    private Object update_time;
    private String add_user;
    private String edit_user;
    private String receive_addr;
    private String edit_receive_addr;
    private String add_real_name;
    private String edit_comments;
    private String employee_id;
    private String employee_no;
    private String employee_name;
    private String currency_id;
    private String currency_name;
    private String currency_symbol;
    private String currency_no;
    private String client_id;
    private String app_sale_order_no;
    private String app_sale_order_state;
    private String dd_app_sale_order_state;
    private String fmd_order_date;
    private String is_next_auto_bring;
    private String fmd_expect_shipping_date;
    private String fmd_create_time;
    private String order_date_format;
    /**
     * The nested objects below start null and this class never creates them, so callers of
     * getAddition, getDetail_total or getProduct_total must handle null.
     */
    private Address addition;
    private ShareTotal detail_total;
    private ShareProductTotal product_total;
    /**
     * Unlike pics, detail has no null fallback, so getDetail returns null until setDetail is given
     * a list.
     */
    private List<OrderDetailProduct> detail;
    private List<Gallery> pics;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public Address getAddition() {
        return addition;
    }

    /**
     * Null becomes an empty string, so callers can concatenate or compare without a null check. An
     * empty string set on purpose cannot be told apart from an unset value.
     */
    public String getApp_sale_order_no() {
        return app_sale_order_no == null ? "" : app_sale_order_no;
    }

    public String getApp_sale_order_state() {
        return app_sale_order_state;
    }

    public Object getAudits_comments() {
        return audits_comments;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getComments() {
        return comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getDd_app_sale_order_state() {
        return dd_app_sale_order_state;
    }

    public List<OrderDetailProduct> getDetail() {
        return detail;
    }

    public ShareTotal getDetail_total() {
        return detail_total;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_receive_addr() {
        return edit_receive_addr;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getEmployee_no() {
        return employee_no;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_expect_shipping_date() {
        return fmd_expect_shipping_date;
    }

    public String getFmd_order_date() {
        return fmd_order_date;
    }

    public String getId() {
        return id;
    }

    /**
     * Same null-to-empty substitution as getApp_sale_order_no; the stored field itself stays null.
     */
    public String getIs_next_auto_bring() {
        return is_next_auto_bring == null ? "" : is_next_auto_bring;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_date_format() {
        return order_date_format;
    }

    public String getOrder_type() {
        return order_type;
    }

    /**
     * When pics is null, each call builds a new empty ArrayList and does not store it, so elements
     * added to that list are lost; call setPics to attach a list that persists. When pics is set,
     * the stored list itself comes back, so changes made through it stay in this bean.
     */
    public List<Gallery> getPics() {
        return pics == null ? new ArrayList<>() : pics;
    }

    public ShareProductTotal getProduct_total() {
        return product_total;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setAddition(Address addition) {
        this.addition = addition;
    }

    public void setApp_sale_order_no(String app_sale_order_no) {
        this.app_sale_order_no = app_sale_order_no;
    }

    public void setApp_sale_order_state(String app_sale_order_state) {
        this.app_sale_order_state = app_sale_order_state;
    }

    public void setAudits_comments(Object audits_comments) {
        this.audits_comments = audits_comments;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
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

    public void setDd_app_sale_order_state(String dd_app_sale_order_state) {
        this.dd_app_sale_order_state = dd_app_sale_order_state;
    }

    /**
     * Stores the caller's reference without copying, so later changes to that list show through
     * getDetail.
     */
    public void setDetail(List<OrderDetailProduct> detail) {
        this.detail = detail;
    }

    public void setDetail_total(ShareTotal detail_total) {
        this.detail_total = detail_total;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_receive_addr(String edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setEmployee_no(String employee_no) {
        this.employee_no = employee_no;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_expect_shipping_date(String fmd_expect_shipping_date) {
        this.fmd_expect_shipping_date = fmd_expect_shipping_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_next_auto_bring(String is_next_auto_bring) {
        this.is_next_auto_bring = is_next_auto_bring;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_date_format(String order_date_format) {
        this.order_date_format = order_date_format;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    /**
     * Passing null brings back the empty-list fallback in getPics.
     */
    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

}
