/*
 * Holds one stock-in or stock-out record as a mutable bean of text fields plus four nested
 * objects: a product map, a totals object, a rate map and a shared product total. Every accessor
 * reads or writes its field directly, with no parsing, checks or defaults, so an unset field reads
 * back as null. Both maps are TreeMaps, so iteration follows key order. The nested objects pass by
 * reference, so whoever fills the bean and whoever reads it share the same map and totals
 * instances.
 */
package com.torritor.sellers.bean.storage;

import com.torritor.sellers.bean.other.ShareProductTotal;

import java.util.TreeMap;

/**
 * 出入库 详情
 */
public class StorageDetailRs
{
    /**
     * Every scalar field, including dates, times, fees and rates, is kept as a String exactly as
     * set; nothing here turns one into a number or date, so any arithmetic or comparison must
     * parse the text first.
     */
    private String add_real_name;
    private String add_user;
    private String arrive_date;
    private String audit_date;
    private String audit_state;
    private String auditor;
    private String comments;

    private String container_no;
    private String create_time;

    private String currency_id;
    private String currency_no;

    /**
     * Amounts are text, so comparing two fee strings directly orders "9.5" after "10", because '9'
     * sorts after '1'; parse them before comparing.
     */
    private String delivery_fee;

    /**
     * Product lines keyed by String and iterated in the TreeMap's key order; with the default
     * natural order, keys "1", "10", "2" come out in that sequence rather than numerically, and
     * putting a null key throws NullPointerException.
     */
    private TreeMap<String, StorageDetailProduct> detail;

    /**
     * Aggregates for the whole record, held apart from product_total; nothing in this bean keeps
     * either one in step with the detail map.
     */
    private StorageDetailTotal detail_total;

    /**
     * The dml_ and edml_ fields are independent Strings; no accessor derives one from another, or
     * from delivery_fee or exchange_rate.
     */
    private String dml_delivery_fee;
    private String dml_exchange_rate;
    private String edit_comments;
    private String edit_user;
    private String edml_delivery_fee;
    private String edml_exchange_rate;

    private String exchange_rate;
    /**
     * Uses StorageDetailRate, the same value type as StorageExchangeRate.rs, so a map taken from
     * that response can be passed to setFlow_rate unchanged.
     */
    private TreeMap<String, StorageDetailRate> flow_rate;

    /**
     * Each fmd_ field has a plain partner with the same stem (arrive_date, audit_date,
     * create_time, get_date, go_date, real_arrive_date); the two are set separately, and nothing
     * copies or checks one against the other.
     */
    private String fmd_arrive_date;
    private String fmd_audit_date;

    private String fmd_create_time;
    private String fmd_get_date;
    private String fmd_go_date;
    private String fmd_real_arrive_date;

    private String get_date;
    private String go_date;

    private String id;
    private String instock_no;
    private String instock_type;

    private String load_container_id;

    /**
     * Passed through untouched like the other text; the bean never increments or compares it.
     */
    private String lock_version;
    private String logistics_id;
    private String logistics_name;

    /**
     * Its type comes from the bean.other package; the bean only holds the reference, and no
     * accessor here reads into it.
     */
    private ShareProductTotal product_total;
    private String real_arrive_date;
    private String relation_id;

    private String update_time;
    private String w_name;
    private String w_no;
    private String warehouse_id;


    /**
     * Getters in this class return the field as stored: null when it was never set, and for the
     * maps and nested objects the same instance, so changes made through a returned map show up in
     * this bean.
     */
    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public String getArrive_date() {
        return arrive_date;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getComments() {
        return comments;
    }

    public String getContainer_no() {
        return container_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public TreeMap<String, StorageDetailProduct> getDetail() {
        return detail;
    }

    public StorageDetailTotal getDetail_total() {
        return detail_total;
    }

    public String getDml_delivery_fee() {
        return dml_delivery_fee;
    }

    public String getDml_exchange_rate() {
        return dml_exchange_rate;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEdml_delivery_fee() {
        return edml_delivery_fee;
    }

    public String getEdml_exchange_rate() {
        return edml_exchange_rate;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public TreeMap<String, StorageDetailRate> getFlow_rate() {
        return flow_rate;
    }

    public String getFmd_arrive_date() {
        return fmd_arrive_date;
    }

    public String getFmd_audit_date() {
        return fmd_audit_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_get_date() {
        return fmd_get_date;
    }

    public String getFmd_go_date() {
        return fmd_go_date;
    }

    public String getFmd_real_arrive_date() {
        return fmd_real_arrive_date;
    }

    public String getGet_date() {
        return get_date;
    }

    public String getGo_date() {
        return go_date;
    }

    public String getId() {
        return id;
    }

    public String getInstock_no() {
        return instock_no;
    }

    public String getInstock_type() {
        return instock_type;
    }

    public String getLoad_container_id() {
        return load_container_id;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public ShareProductTotal getProduct_total() {
        return product_total;
    }

    public String getReal_arrive_date() {
        return real_arrive_date;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getW_name() {
        return w_name;
    }

    public String getW_no() {
        return w_no;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    /**
     * Setters store the argument as given, null or empty text included, with no trimming or
     * validation.
     */
    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setArrive_date(String arrive_date) {
        this.arrive_date = arrive_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContainer_no(String container_no) {
        this.container_no = container_no;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later puts or removals by the caller change
     * this record; passing null makes getDetail return null.
     */
    public void setDetail(TreeMap<String, StorageDetailProduct> detail) {
        this.detail = detail;
    }

    public void setDetail_total(StorageDetailTotal detail_total) {
        this.detail_total = detail_total;
    }

    public void setDml_delivery_fee(String dml_delivery_fee) {
        this.dml_delivery_fee = dml_delivery_fee;
    }

    public void setDml_exchange_rate(String dml_exchange_rate) {
        this.dml_exchange_rate = dml_exchange_rate;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_delivery_fee(String edml_delivery_fee) {
        this.edml_delivery_fee = edml_delivery_fee;
    }

    public void setEdml_exchange_rate(String edml_exchange_rate) {
        this.edml_exchange_rate = edml_exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    /**
     * Same reference rule as setDetail; iteration order follows whatever comparator the passed
     * TreeMap was built with, not necessarily natural String order.
     */
    public void setFlow_rate(TreeMap<String, StorageDetailRate> flow_rate) {
        this.flow_rate = flow_rate;
    }

    public void setFmd_arrive_date(String fmd_arrive_date) {
        this.fmd_arrive_date = fmd_arrive_date;
    }

    public void setFmd_audit_date(String fmd_audit_date) {
        this.fmd_audit_date = fmd_audit_date;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_get_date(String fmd_get_date) {
        this.fmd_get_date = fmd_get_date;
    }

    public void setFmd_go_date(String fmd_go_date) {
        this.fmd_go_date = fmd_go_date;
    }

    public void setFmd_real_arrive_date(String fmd_real_arrive_date) {
        this.fmd_real_arrive_date = fmd_real_arrive_date;
    }

    public void setGet_date(String get_date) {
        this.get_date = get_date;
    }

    public void setGo_date(String go_date) {
        this.go_date = go_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstock_no(String instock_no) {
        this.instock_no = instock_no;
    }

    public void setInstock_type(String instock_type) {
        this.instock_type = instock_type;
    }

    public void setLoad_container_id(String load_container_id) {
        this.load_container_id = load_container_id;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
    }

    public void setReal_arrive_date(String real_arrive_date) {
        this.real_arrive_date = real_arrive_date;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    /**
     * The warehouse id, w_name and w_no are set separately; setting one leaves the other two as
     * they were.
     */
    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
    
}
