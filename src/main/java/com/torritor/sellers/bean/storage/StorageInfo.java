/*
 * Holds one document-level record as a mutable bean. The record has a header of string-valued
 * amounts, rates, dates, currency and warehouse references, a list of StorageInfoItem rows in
 * detail, and a TreeMap of CurrencyInfo entries in currency_id_sum. No field is parsed, checked or
 * derived here: every numeric or date value stays as the text that was set, so callers do any
 * arithmetic or formatting. Callers fill objects through setters and read them through getters,
 * and a few getters replace a missing value with a default so readers can skip the null check.
 */
package com.torritor.sellers.bean.storage;

import com.torritor.sellers.bean.CurrencyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 进仓单详细信息
 */
public class StorageInfo {
    /**
     * Every scalar field is a String, including amounts, rates and dates, and none is initialised,
     * so each one is null until its setter runs.
     */
    private String add_real_name; //员工名
    private String add_user; //员工id
    private String arrive_date; //国际仓到货日期
    private String audit_date; //审核日期
    private String audit_state; //审核状态
    private String auditor; //审核员
    private String comments; //备注
    private String container_no; //柜号
    private String create_time;
    private String currency_id; //币种id
    /**
     * Iterates by key in String order, not numeric order, so keys "10" and "9" come out as "10"
     * then "9". The map is stored and returned by reference with no copy, so changes made through
     * the getter reach this object.
     */
    private TreeMap<String, CurrencyInfo> currency_id_sum;
    private String currency_name; //币种名
    private String currency_no; //币种编号
    private String currency_symbol; //币种符号
    private String delivery_fee; //运费
    /**
     * Stays null until setDetail runs; reads through getDetail never see that null.
     */
    private List<StorageInfoItem> detail; //进仓单明细
    /**
     * The dml_ fields form a parallel set to the unprefixed totals (money, sum_capability,
     * exchange_rate, delivery_fee), and the edml_ fields below repeat the same set once more;
     * nothing in this class keeps the three sets in step.
     */
    private String dml_delivery_fee; //运费折合
    private String dml_exchange_rate; //汇率
    private String dml_money; //总金额 折合
    private String dml_sum_capability; //总材积 折合
    private String dml_sum_qua; //总数量 折合
    private String dml_sum_quantity;
    private String edit_comments; //变更说明
    private String edit_user;
    private String edml_delivery_fee;
    private String edml_exchange_rate;
    private String edml_money;
    private String edml_sum_capability;
    private String edml_sum_qua;
    private String edml_sum_quantity;
    private String exchange_rate; //汇率
    /**
     * The fmd_ fields are separate strings from arrive_date, audit_date, create_time, get_date,
     * go_date and real_arrive_date, so setting one never updates its partner.
     */
    private String fmd_arrive_date; //到货日期
    private String fmd_audit_date;
    private String fmd_create_time;
    private String fmd_get_date; //提柜日期
    private String fmd_go_date; //出货日期
    private String fmd_real_arrive_date; //实际到货日期
    private String get_date; //提柜时间
    private String go_date;
    private String group_relation_no;
    private String id; //id
    private String instock_id; //单据id
    private String instock_no; //单据号
    private String instock_type; //进仓类型
    private String invoiceIn_id; //物流单据id
    private String key;
    private String load_container_id;
    private String lock_version;
    private String logistics_id; //物流id
    private String money; //总金额
    private String no_invoice; //物流单号
    private String product_qn; //总数量 原始
    private String real_arrive_date; //实际到货时间
    private String relation_id;
    private String sum_capability; //总材积 原始
    private String sum_qn; //总数量 原始
    private String sun_quantity;
    private String title; //标题
    private String update_time;
    private String url;
    private String w_name; //仓库名
    private String w_no; //仓库编号
    private String warehouse_id; //仓库id

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    /**
     * Returns the raw text as set, with no parsing or formatting, so callers compare dates as
     * strings unless they parse them first.
     */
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

    /**
     * Returns the stored map itself, or null when it was never set; unlike getDetail there is no
     * empty default, so callers must check for null before iterating.
     */
    public TreeMap<String, CurrencyInfo> getCurrency_id_sum() {
        return currency_id_sum;
    }

    /**
     * getCurrency_name, getCurrency_no and getCurrency_symbol return an empty string for null, so
     * they can go straight into display text, but an empty result cannot tell an unset value from
     * one set to empty.
     */
    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    /**
     * When detail is null this returns a new empty ArrayList that is not stored, so rows added to
     * it are lost and each call gives a different list; attach rows with setDetail instead. When
     * detail is set, the stored list itself comes back, and changes to it alter this object.
     */
    public List<StorageInfoItem> getDetail() {
        return detail == null ? new ArrayList<>() : detail;
    }

    public String getDml_delivery_fee() {
        return dml_delivery_fee;
    }

    public String getDml_exchange_rate() {
        return dml_exchange_rate;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_sum_capability() {
        return dml_sum_capability;
    }

    /**
     * Within the dml_ set only this getter and getDml_sum_quantity default to an empty string;
     * getDml_money, getDml_delivery_fee, getDml_exchange_rate and getDml_sum_capability can still
     * return null.
     */
    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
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

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_sum_capability() {
        return edml_sum_capability;
    }

    /**
     * As with the dml_ pair, only this getter and getEdml_sum_quantity default to an empty string;
     * the other edml_ getters return null when unset.
     */
    public String getEdml_sum_qua() {
        return edml_sum_qua == null ? "" : edml_sum_qua;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }

    public String getExchange_rate() {
        return exchange_rate;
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

    public String getGroup_relation_no() {
        return group_relation_no;
    }

    public String getId() {
        return id;
    }

    public String getInstock_id() {
        return instock_id;
    }

    public String getInstock_no() {
        return instock_no;
    }

    public String getInstock_type() {
        return instock_type;
    }

    public String getInvoiceIn_id() {
        return invoiceIn_id;
    }

    /**
     * key is the one identifier getter with an empty-string default; getId, getInstock_id and the
     * other id getters return null when unset.
     */
    public String getKey() {
        return key == null ? "" : key;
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

    public String getMoney() {
        return money;
    }

    public String getNo_invoice() {
        return no_invoice;
    }

    public String getProduct_qn() {
        return product_qn;
    }

    public String getReal_arrive_date() {
        return real_arrive_date;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getSum_capability() {
        return sum_capability;
    }

    public String getSum_qn() {
        return sum_qn;
    }

    public String getSun_quantity() {
        return sun_quantity;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUrl() {
        return url;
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

    /**
     * Stored as free text; nothing in this class limits it to a set of states.
     */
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

    /**
     * Stores the caller's map as is, so later changes the caller makes to it show through
     * getCurrency_id_sum.
     */
    public void setCurrency_id_sum(TreeMap<String, CurrencyInfo> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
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

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    /**
     * Keeps the caller's list reference; passing null brings back the behaviour where getDetail
     * hands out a fresh empty list on each call.
     */
    public void setDetail(List<StorageInfoItem> detail) {
        this.detail = detail;
    }

    public void setDml_delivery_fee(String dml_delivery_fee) {
        this.dml_delivery_fee = dml_delivery_fee;
    }

    public void setDml_exchange_rate(String dml_exchange_rate) {
        this.dml_exchange_rate = dml_exchange_rate;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_sum_capability(String dml_sum_capability) {
        this.dml_sum_capability = dml_sum_capability;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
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

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_sum_capability(String edml_sum_capability) {
        this.edml_sum_capability = edml_sum_capability;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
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

    public void setGroup_relation_no(String group_relation_no) {
        this.group_relation_no = group_relation_no;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstock_id(String instock_id) {
        this.instock_id = instock_id;
    }

    public void setInstock_no(String instock_no) {
        this.instock_no = instock_no;
    }

    public void setInstock_type(String instock_type) {
        this.instock_type = instock_type;
    }

    public void setInvoiceIn_id(String invoiceIn_id) {
        this.invoiceIn_id = invoiceIn_id;
    }

    public void setKey(String key) {
        this.key = key;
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

    /**
     * Accepts any string with no format or sign check, so a value like "12.50" or "abc" is stored
     * as given and only fails when some caller parses it.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setNo_invoice(String no_invoice) {
        this.no_invoice = no_invoice;
    }

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
    }

    public void setReal_arrive_date(String real_arrive_date) {
        this.real_arrive_date = real_arrive_date;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setSum_capability(String sum_capability) {
        this.sum_capability = sum_capability;
    }

    public void setSum_qn(String sum_qn) {
        this.sum_qn = sum_qn;
    }

    public void setSun_quantity(String sun_quantity) {
        this.sun_quantity = sun_quantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
