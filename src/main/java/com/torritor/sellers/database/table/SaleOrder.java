/*
 * Holds one sale order row as plain data, with one private field per column under the same
 * snake_case name. An object is filled either by the all-arguments constructor or by the
 * no-argument constructor followed by setters, and is read back through the matching getters. No
 * method computes, converts or checks anything, so state codes, ids, money and dates come back
 * exactly as they were stored. Money amounts, the exchange rate and every date or time are kept as
 * strings, so any parsing or arithmetic on them belongs to the callers.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Extends BaseSync with its own type as the type argument, the same pattern every table class here
 * follows.
 */
public class SaleOrder extends BaseSync<SaleOrder> {
    /**
     * id
     */
    private Long id;

    /**
     * 关联单据ID
     */
    private String relation_id;

    /**
     * 关联单号
     */
    private String relation_no;

    /**
     * 订单编号
     */
    private String sale_order_no;

    /**
     * 采购商ID
     */
    private long client_id;

    /**
     * 用户ID(业务员)
     */
    private long employee_id;

    /**
     * 我司名称信息ID
     */
    private long basic_id;

    /**
     * 币种ID
     */
    private long currency_id;

    /**
     * 下单日期
     */
    private String order_date;
    /**
     * A second order-date string kept beside order_date; nothing in this class derives one from
     * the other, so a caller that changes order_date must also set this field if the two are meant
     * to agree.
     */
    private String order_date_format;

    /**
     * 期望出货日期
     */
    private String expect_shipping_date;

    /**
     * -1已撤销  0未出货  1部分出货  2已出货  3部分样衣出货  4样衣出货
     */
    private int sale_order_state;

    /**
     * 下单类型：字段：1   订货会状态：字段：2
     */
    private int order_type;

    /**
     * 出货方式：0 自提   1送货上门
     */
    private int pre_delivery;

    /**
     * 接收地址
     */
    private String receive_addr;

    /**
     * 收款金额
     */
    private String pr_money;

    /**
     * 统一币种后的收款金额
     */
    private String base_pr_money;

    /**
     * 订单币种和基础币种兑换率
     */
    private String base_rate;

    /**
     * 是否计算统一币种：0未计算  1已计算
     */
    private int base_state;

    /**
     * 备注
     */
    private String comments;

    /**
     * 审核状态0待审核,1审核通过2 审核不通过
     */
    private int audit_state;

    /**
     * 开票状态：0未开票  1部分开票  2已开票
     */
    private int invoice_state;

    /**
     * 审核者id
     */
    private int auditor;

    /**
     * 审核日期
     */
    private String audit_date;

    /**
     * 创建时间
     */
    private String create_time;

    /**
     * 修改时间
     */
    private String update_time;

    /**
     * 创建用户ID
     */
    private int add_user;

    /**
     * 更新用户ID
     */
    private int edit_user;

    /**
     * 乐观锁
     */
    private int lock_version;

    /**
     * Copies all twenty-nine arguments into the fields of the same names with no validation. Many
     * neighbouring parameters share a type: client_id, employee_id, basic_id and currency_id are
     * four longs in a row, and the int state codes run together. Passing two of them in the wrong
     * order still compiles and silently stores swapped values, so match the order of this
     * signature exactly.
     */
    public SaleOrder(Long id, String relation_id, String relation_no,
            String sale_order_no, long client_id, long employee_id,
            long basic_id, long currency_id, String order_date,
            String order_date_format, String expect_shipping_date,
            int sale_order_state, int order_type, int pre_delivery,
            String receive_addr, String pr_money, String base_pr_money,
            String base_rate, int base_state, String comments, int audit_state,
            int invoice_state, int auditor, String audit_date,
            String create_time, String update_time, int add_user, int edit_user,
            int lock_version) {
        // id is the only boxed number, so it can hold null; every other numeric field is primitive
        // and can never be null.
        this.id = id;
        this.relation_id = relation_id;
        this.relation_no = relation_no;
        this.sale_order_no = sale_order_no;
        this.client_id = client_id;
        this.employee_id = employee_id;
        this.basic_id = basic_id;
        this.currency_id = currency_id;
        this.order_date = order_date;
        this.order_date_format = order_date_format;
        this.expect_shipping_date = expect_shipping_date;
        this.sale_order_state = sale_order_state;
        this.order_type = order_type;
        this.pre_delivery = pre_delivery;
        this.receive_addr = receive_addr;
        this.pr_money = pr_money;
        this.base_pr_money = base_pr_money;
        this.base_rate = base_rate;
        this.base_state = base_state;
        this.comments = comments;
        this.audit_state = audit_state;
        this.invoice_state = invoice_state;
        this.auditor = auditor;
        this.audit_date = audit_date;
        this.create_time = create_time;
        this.update_time = update_time;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
    }

    /**
     * Leaves every String and id null and every primitive at 0. A zero already has a meaning in
     * several code ranges noted on the fields: sale_order_state 0 reads as not shipped,
     * audit_state 0 as pending review, invoice_state 0 as not invoiced, and pre_delivery 0 as self
     * pickup. An object built here and never set therefore reports those states, not "unknown".
     */
    public SaleOrder() {
    }

    public int getAdd_user() {
        return add_user;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public int getAudit_state() {
        return audit_state;
    }

    /**
     * auditor, add_user and edit_user are int ids while client_id, employee_id and basic_id are
     * long, so a long id from elsewhere has to be narrowed by the caller before it fits these
     * fields.
     */
    public int getAuditor() {
        return auditor;
    }

    /**
     * Returned as stored even when base_state is 0. This getter does not look at base_state, so a
     * caller that needs a computed value must check that flag itself.
     */
    public String getBase_pr_money() {
        return base_pr_money;
    }

    public String getBase_rate() {
        return base_rate;
    }

    public int getBase_state() {
        return base_state;
    }

    public long getBasic_id() {
        return basic_id;
    }

    public long getClient_id() {
        return client_id;
    }

    public String getComments() {
        return comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public long getCurrency_id() {
        return currency_id;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public long getEmployee_id() {
        return employee_id;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public Long getId() {
        return id;
    }

    public int getInvoice_state() {
        return invoice_state;
    }

    /**
     * Nothing in this class ever increments lock_version; whatever code writes the row decides its
     * value.
     */
    public int getLock_version() {
        return lock_version;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_date_format() {
        return order_date_format;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getPr_money() {
        return pr_money;
    }

    public int getPre_delivery() {
        return pre_delivery;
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

    public String getSale_order_no() {
        return sale_order_no;
    }

    /**
     * Returns the raw code. The field comment lists values from -1 to 4, but nothing here enforces
     * that range.
     */
    public int getSale_order_state() {
        return sale_order_state;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Every setter only assigns its own field. None of them touches update_time, edit_user or
     * lock_version, so a change made through setters carries no change stamp unless the caller
     * also sets those fields.
     */
    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }

    public void setAuditor(int auditor) {
        this.auditor = auditor;
    }

    public void setBase_pr_money(String base_pr_money) {
        this.base_pr_money = base_pr_money;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public void setBase_state(int base_state) {
        this.base_state = base_state;
    }

    public void setBasic_id(long basic_id) {
        this.basic_id = basic_id;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setEmployee_id(long employee_id) {
        this.employee_id = employee_id;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvoice_state(int invoice_state) {
        this.invoice_state = invoice_state;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_date_format(String order_date_format) {
        this.order_date_format = order_date_format;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setPr_money(String pr_money) {
        this.pr_money = pr_money;
    }

    public void setPre_delivery(int pre_delivery) {
        this.pre_delivery = pre_delivery;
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

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    /**
     * Accepts any int, including values outside the -1 to 4 range described on the field.
     */
    public void setSale_order_state(int sale_order_state) {
        this.sale_order_state = sale_order_state;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
