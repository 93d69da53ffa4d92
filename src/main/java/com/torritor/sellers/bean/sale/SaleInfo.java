/*
 * Holds one sale order as a mutable bean, covering the order as a whole, related objects and a
 * list of gallery pictures. The order-level values include client, employee, currency, dates and
 * states. The related objects are the address, delivery, detail lines and their totals, extra
 * charges and funds. Most accessors store and return values unchanged, so unset reference fields
 * read as null. A few getters substitute a default when their field is null: an empty string for
 * the currency symbol, employee name, employee number and surcharge, "0" for the lock version, and
 * the result of DateUtils.getSaleNow() for fmd_order_date. getFund is the only getter that writes
 * state, creating and keeping a SaleFund the first time it is read. The amounts need_paid,
 * real_money and pr_money are float primitives defaulting to 0.0, while the related dml_ and edml_
 * strings are separate fields that nothing here keeps in step.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.database.table.Gallery;

import java.util.List;

import app.util.DateUtils;

/**
 * BaseRS receives SaleInfo itself as its type argument, so any member of BaseRS declared with that
 * type parameter works in terms of SaleInfo.
 */
public class SaleInfo extends BaseRS<SaleInfo> {

    /**
     * Nested objects such as addition, delivery, extra_charge and detail_total start as null, and
     * their getters return null until set; only fund gets a default.
     */
    private Address addition;
    /**
     * audit_date is typed Object, so whatever was set comes back unchanged; a caller must check
     * its runtime type before treating it as a date or a string.
     */
    private Object audit_date;
    private String audit_state;
    private String auditor;
    private String base_pr_money;
    private String base_rate;
    private String base_state;
    private String basic_id;
    private String basic_name;
    private String client_id;
    private String client_iva;
    private String client_name;
    private String client_no;
    private String comments;
    private String comp_email;
    private String create_time;
    private String currency_id;

    /**
     * 币种名称
     */
    private String currency_name;

    private String currency_no;
    private String currency_symbol;
    private Delivery delivery;

    /**
     * 货号，尺码，颜色，数量，单价
     */
    private List<SaleDetail> detail;

    /**
     * 货号数量，总总数额
     */
    private SaleDetailTotal detail_total;
    private String detail_type;
    private String dml_pr_money;
    private String edml_pr_money;
    private String employee_id;
    private String employee_name;
    private String employee_no;
    /**
     * expect_shipping_date and fmd_expect_shipping_date are separate strings; neither is derived
     * from the other.
     */
    private String expect_shipping_date;

    /**
     * 附加费
     */
    private SaleExtraCharge extra_charge;
    private String fmd_create_time;
    private String fmd_expect_shipping_date;
    private String fmd_order_date;
    private SaleFund fund;
    private String id;
    private String invoice_id;
    private String invoice_state;
    private String iva;
    private String lock_version;
    private String order_date;
    private String order_date_format;
    private String order_type;
    /**
     * pics and detail are kept by reference: the getter returns the very list passed to the
     * setter, so adding or removing items through either handle changes what this order holds.
     */
    private List<Gallery> pics;
    /**
     * pr_money is a float, which holds about seven significant digits. For example, 123456.78 is
     * stored as 123456.78125, and an unset value reads as 0.0.
     */
    private float pr_money;
    private String pre_delivery;

    private String product_quality_id;


    private String product_quality_name;

    /**
     * As a primitive float this reads 0.0 before any setter runs, so an unset amount cannot be
     * told apart from a real zero.
     */
    private float need_paid;//销售应收

    /**
     * These accessors appear before the field they use; Java resolves fields regardless of
     * declaration order within the class.
     */
    public float getNeed_paid() {
        return need_paid;
    }

    public void setNeed_paid(float need_paid) {
        this.need_paid = need_paid;
    }

    public float getReal_money() {
        return real_money;
    }

    public void setReal_money(float real_money) {
        this.real_money = real_money;
    }

    /**
     * Follows the same float rules as need_paid: it defaults to 0.0 and keeps about seven
     * significant digits.
     */
    private float real_money; //实际金额

    private String sale_order_no;//订单编号

    private String sale_order_state;//订单状态

    private String dd_sale_order_state;//订单状态状态描述

    /**
     * The dml_ and edml_ strings for real_money, need_paid and pr_money are separate fields with
     * their own setters. Changing a float amount does not update these strings, and changing a
     * string does not update the float.
     */
    private String dml_real_money;
    private String edml_real_money;
    private String edml_need_paid;
    private String dml_need_paid;

    private String edit_comments;// 订单更新备注

    private String edit_receive_addr;//添加 更新收货地址

    private String add_user;//添加人id

    private String edit_user;//编辑人id

    private String add_real_name;//添加人显示名称

    private String relation_id;//关联订单ID

    private String relation_no;//关联订单编号

    private String receive_addr;//收货地址


    private String dd_order_type;

    private String dd_detail_type;

    /**
     * surcharge is a string of its own, separate from the extra_charge object; its getter turns
     * null into an empty string.
     */
    private String surcharge;

    private String update_time;

    public String getProduct_quality_name() {
        return product_quality_name;
    }

    public void setProduct_quality_name(String product_quality_name) {
        this.product_quality_name = product_quality_name;
    }

    public Address getAddition() {
        return addition;
    }

    public void setAddition(Address addition) {
        this.addition = addition;
    }

    public Object getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(Object audit_date) {
        this.audit_date = audit_date;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getBase_pr_money() {
        return base_pr_money;
    }

    public void setBase_pr_money(String base_pr_money) {
        this.base_pr_money = base_pr_money;
    }

    public String getBase_rate() {
        return base_rate;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public String getBase_state() {
        return base_state;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_iva() {
        return client_iva;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClient_no() {
        return client_no;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComp_email() {
        return comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    /**
     * Turns a null symbol into an empty string so text built from it never shows "null". With no
     * symbol set, symbol + "12.50" gives "12.50" instead of "null12.50".
     */
    public String getCurrency_symbol() {
        String currency_symbol = this.currency_symbol;
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    /**
     * Returns the stored list or null; no empty list is created on demand, so callers iterating it
     * must handle null.
     */
    public List<SaleDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<SaleDetail> detail) {
        this.detail = detail;
    }

    public SaleDetailTotal getDetail_total() {
        return detail_total;
    }

    public void setDetail_total(SaleDetailTotal detail_total) {
        this.detail_total = detail_total;
    }

    public String getDetail_type() {
        return detail_type;
    }

    public void setDetail_type(String detail_type) {
        this.detail_type = detail_type;
    }

    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    public String getEdml_pr_money() {
        return edml_pr_money;
    }

    public void setEdml_pr_money(String edml_pr_money) {
        this.edml_pr_money = edml_pr_money;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    /**
     * Returns an empty string when no name is set, so display code can use it directly; the field
     * itself stays null.
     */
    public String getEmployee_name() {
        String employee_name = this.employee_name;
        return employee_name == null ? "" : employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    /**
     * Uses the same empty-string default as the name, so an employee number that was never set
     * reads as "".
     */
    public String getEmployee_no() {
        String employee_no = this.employee_no;
        return employee_no == null ? "" : employee_no;
    }

    public void setEmployee_no(String employee_no) {
        this.employee_no = employee_no;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public SaleExtraCharge getExtra_charge() {
        return extra_charge;
    }

    public void setExtra_charge(SaleExtraCharge extra_charge) {
        this.extra_charge = extra_charge;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getFmd_expect_shipping_date() {
        return fmd_expect_shipping_date;
    }

    public void setFmd_expect_shipping_date(String fmd_expect_shipping_date) {
        this.fmd_expect_shipping_date = fmd_expect_shipping_date;
    }

    /**
     * When no value is set, calls DateUtils.getSaleNow() on every read and returns that result
     * without storing it. The field therefore remains null and the fallback is recomputed each
     * time. Once set, the stored string is returned.
     */
    public String getFmd_order_date() {
        String fmd_order_date = this.fmd_order_date;
        return fmd_order_date == null ? DateUtils.getSaleNow() : fmd_order_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    /**
     * Lazily creates a SaleFund on first read and stores it, so later calls return the same
     * instance and changes made to it persist; after setFund(null) the next read builds a new
     * empty one.
     */
    public SaleFund getFund() {
        if (fund == null) {
            fund = new SaleFund();
        }
        return fund;
    }

    public void setFund(SaleFund fund) {
        this.fund = fund;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getInvoice_state() {
        return invoice_state;
    }

    public void setInvoice_state(String invoice_state) {
        this.invoice_state = invoice_state;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    /**
     * Falls back to "0" when unset, so a new order reads lock version "0" while the field itself
     * stays null until setLock_version is called.
     */
    public String getLock_version() {
        String lock_version = this.lock_version;
        return lock_version == null ? "0" : lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getOrder_date_format() {
        return order_date_format;
    }

    public void setOrder_date_format(String order_date_format) {
        this.order_date_format = order_date_format;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public List<Gallery> getPics() {
        return pics;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public float getPr_money() {
        return pr_money;
    }

    public void setPr_money(float pr_money) {
        this.pr_money = pr_money;
    }

    public String getPre_delivery() {
        return pre_delivery;
    }

    public void setPre_delivery(String pre_delivery) {
        this.pre_delivery = pre_delivery;
    }

    public String getProduct_quality_id() {
        return product_quality_id;
    }

    public void setProduct_quality_id(String product_quality_id) {
        this.product_quality_id = product_quality_id;
    }


    public String getDml_real_money() {
        return dml_real_money;
    }

    public void setDml_real_money(String dml_real_money) {
        this.dml_real_money = dml_real_money;
    }

    public String getEdml_real_money() {
        return edml_real_money;
    }

    public void setEdml_real_money(String edml_real_money) {
        this.edml_real_money = edml_real_money;
    }

    public String getEdml_need_paid() {
        return edml_need_paid;
    }

    public void setEdml_need_paid(String edml_need_paid) {
        this.edml_need_paid = edml_need_paid;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    /**
     * Edit comments are kept as a String here and returned unchanged, null included.
     */
    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getSale_order_state() {
        return sale_order_state;
    }

    public void setSale_order_state(String sale_order_state) {
        this.sale_order_state = sale_order_state;
    }

    public String getEdit_receive_addr() {
        return edit_receive_addr;
    }

    public void setEdit_receive_addr(String edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }


    /**
     * relation_id and relation_no are set separately, so a caller linking orders must set both to
     * keep them in agreement.
     */
    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }


    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    /**
     * The dd_ fields for order type, detail type and sale order state are stored apart from
     * order_type, detail_type and sale_order_state. Setting one of these fields does not fill its
     * dd_ counterpart.
     */
    public String getDd_order_type() {
        return dd_order_type;
    }

    public void setDd_order_type(String dd_order_type) {
        this.dd_order_type = dd_order_type;
    }

    public String getDd_detail_type() {
        return dd_detail_type;
    }

    public void setDd_detail_type(String dd_detail_type) {
        this.dd_detail_type = dd_detail_type;
    }


    public String getDd_sale_order_state() {
        return dd_sale_order_state;
    }

    public void setDd_sale_order_state(String dd_sale_order_state) {
        this.dd_sale_order_state = dd_sale_order_state;
    }

    /**
     * Returns an empty string for a null surcharge, so checks such as isEmpty() work without a
     * separate null check.
     */
    public String getSurcharge() {
        String surcharge = this.surcharge;
        return surcharge == null ? "" : surcharge;
    }

    public void setSurcharge(String surcharge) {
        this.surcharge = surcharge;
    }

    /**
     * update_time is stored as text; no date parsing or comparison happens here.
     */
    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
