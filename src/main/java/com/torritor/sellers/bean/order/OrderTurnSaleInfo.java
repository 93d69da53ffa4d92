/*
 * Carries an order's fields together with sale-side data as a mutable bean: sale lines, sale
 * totals, delivery and fund objects, client and currency values, audit and state strings, and
 * pictures. Amounts appear twice, as float fields and as separate string fields, with no link
 * between the two. Three getters give fallbacks instead of null: the line list becomes an empty
 * list, lock_version becomes "0", and a missing fmd_order_date comes from
 * DateUtils.getSaleToday(). Otherwise values pass through setters and getters unchanged.
 */
package com.torritor.sellers.bean.order;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.sale.Delivery;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleDetailTotal;
import com.torritor.sellers.bean.sale.SaleFund;
import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

/**
 * Passes its own type to BaseRS, as OrderInfoRs does. Keep that type argument in step with the
 * class name if the class is renamed or copied.
 */
public class OrderTurnSaleInfo extends BaseRS<OrderTurnSaleInfo> {

    private String id;
    private String relation_id;
    private String relation_no;
    private String order_type;
    private String order_date;
    private String comments;
    /**
     * audits_comments and audit_date are typed Object, so callers must check the runtime type
     * before casting. update_time, by contrast, is a String in this class.
     */
    private Object audits_comments;
    private String expect_shipping_date;
    private String lock_version;
    private String create_time;
    private String update_time;
    private String add_user;
    private String edit_user;
    private String receive_addr;
    private String edit_receive_addr;
    private String add_real_name;
    private String edit_comments;
    private String employee_id;
    private String currency_id;
    private String currency_name;
    private String client_id;
    /**
     * invoice_state, audit_state, base_state and sale_order_state are plain strings. This class
     * enforces no set of allowed values and no transitions between them.
     */
    private String invoice_state;
    private String audit_state;
    private String base_state;
    private String auditor;
    private Object audit_date;
    private String sale_order_state;
    private String fmd_order_date;
    private String fmd_expect_shipping_date;
    private String fmd_create_time;
    private String order_date_format;
    private SaleDetailTotal detail_total;
    private Address addition;
    /**
     * delivery, fund and detail_total start null and their getters have no fallback, so callers
     * must check before use.
     */
    private Delivery delivery;
    private SaleFund fund;
    private List<SaleDetail> detail;
    private List<Gallery> pics;
    /**
     * These three float amounts are 0 when never set, which cannot be told apart from a real zero.
     * A float keeps about seven significant digits, so 12345678.9 is stored as 12345679.0, and
     * sums of values like 0.1 do not come out exact.
     */
    private float need_paid;  //应付
    private float real_money; //实付
    private float pr_money;  //优惠
    /**
     * These string amounts are set independently of need_paid, real_money and pr_money. Setting a
     * float does not update its string counterpart, and no getter converts between them.
     */
    private String dml_need_paid;
    private String dml_real_money;
    private String dml_pr_money;
    private String edml_need_paid;
    private String edml_real_money;
    private String edml_pr_money;
    private String pre_delivery;
    private String currency_no;
    private String client_name;
    private String client_no;
    private String client_iva;
    private String basic_name;
    private String sale_order_no;
    private String basic_id;
    /**
     * base_rate and base_pr_money are strings and no arithmetic is done with them here, so callers
     * must do any parsing.
     */
    private String base_rate;
    private String base_pr_money;
    private String dd_order_type;
    private String dd_detail_type;
    private String dd_sale_order_state;
    private String comp_email;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public Address getAddition() {
        return addition;
    }

    public Object getAudit_date() {
        return audit_date;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getBase_pr_money() {
        return base_pr_money;
    }

    public String getBase_rate() {
        return base_rate;
    }

    public String getBase_state() {
        return base_state;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public String getBasic_name() {
        return basic_name;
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

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public String getDd_detail_type() {
        return dd_detail_type;
    }

    public String getDd_order_type() {
        return dd_order_type;
    }

    public String getDd_sale_order_state() {
        return dd_sale_order_state;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    /**
     * When detail is null, each call returns a fresh empty ArrayList without storing it, so items
     * added to that result are dropped. A stored list comes back as is and shares changes with the
     * caller.
     */
    public List<SaleDetail> getDetail() {
        return detail==null?new ArrayList<>():detail;
    }

    public SaleDetailTotal getDetail_total() {
        return detail_total;
    }

    /**
     * detail_type is declared at the end of the class. It has no fallback and reads as null until
     * setDetail_type runs.
     */
    public String getDetail_type() {
        return detail_type;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public String getDml_real_money() {
        return dml_real_money;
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

    public String getEdml_need_paid() {
        return edml_need_paid;
    }

    public String getEdml_pr_money() {
        return edml_pr_money;
    }

    public String getEdml_real_money() {
        return edml_real_money;
    }

    public String getEmployee_id() {
        return employee_id;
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
        // When fmd_order_date is null, the result comes from DateUtils.getSaleToday(), called on
        // every read and never stored in the field. getFmd_create_time and
        // getFmd_expect_shipping_date have no such fallback.
        return fmd_order_date==null? DateUtils.getSaleToday():fmd_order_date;
    }

    public SaleFund getFund() {
        return fund;
    }

    public String getId() {
        return id;
    }

    public String getInvoice_state() {
        return invoice_state;
    }

    public String getLock_version() {
        // A null lock_version reads as "0", so a bean that never had it set reports version zero
        // rather than null. The field itself stays null.
        return lock_version==null?"0":lock_version;
    }

    public float getNeed_paid() {
        return need_paid;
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
     * Returns the stored reference as is, so the result is null until setPics is called. Unlike
     * getDetail, there is no empty-list fallback.
     */
    public List<Gallery> getPics() {
        return pics;
    }

    public float getPr_money() {
        return pr_money;
    }

    public String getPre_delivery() {
        return pre_delivery;
    }

    public float getReal_money() {
        return real_money;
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

    public String getSale_order_state() {
        return sale_order_state;
    }

    public String getUpdate_time() {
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

    public void setAudit_date(Object audit_date) {
        this.audit_date = audit_date;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setBase_pr_money(String base_pr_money) {
        this.base_pr_money = base_pr_money;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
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

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setDd_detail_type(String dd_detail_type) {
        this.dd_detail_type = dd_detail_type;
    }

    public void setDd_order_type(String dd_order_type) {
        this.dd_order_type = dd_order_type;
    }

    public void setDd_sale_order_state(String dd_sale_order_state) {
        this.dd_sale_order_state = dd_sale_order_state;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    /**
     * Stores the caller's list without copying. Passing null brings back the empty-list fallback
     * in getDetail.
     */
    public void setDetail(List<SaleDetail> detail) {
        this.detail = detail;
    }

    public void setDetail_total(SaleDetailTotal detail_total) {
        this.detail_total = detail_total;
    }

    /**
     * Writes only detail_type; dd_detail_type is a separate field and does not change.
     */
    public void setDetail_type(String detail_type) {
        this.detail_type = detail_type;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    public void setDml_real_money(String dml_real_money) {
        this.dml_real_money = dml_real_money;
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

    public void setEdml_need_paid(String edml_need_paid) {
        this.edml_need_paid = edml_need_paid;
    }

    public void setEdml_pr_money(String edml_pr_money) {
        this.edml_pr_money = edml_pr_money;
    }

    public void setEdml_real_money(String edml_real_money) {
        this.edml_real_money = edml_real_money;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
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

    /**
     * Setting null makes getFmd_order_date fall back to DateUtils.getSaleToday() again.
     */
    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public void setFund(SaleFund fund) {
        this.fund = fund;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoice_state(String invoice_state) {
        this.invoice_state = invoice_state;
    }

    /**
     * Setting null makes getLock_version report "0" again.
     */
    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    /**
     * Accepts any float, including negative values and NaN. Nothing here checks the amount or
     * relates it to real_money and pr_money.
     */
    public void setNeed_paid(float need_paid) {
        this.need_paid = need_paid;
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
     * Stores the list without copying. Because getPics has no fallback, passing null makes it
     * return null.
     */
    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public void setPr_money(float pr_money) {
        this.pr_money = pr_money;
    }

    public void setPre_delivery(String pre_delivery) {
        this.pre_delivery = pre_delivery;
    }

    public void setReal_money(float real_money) {
        this.real_money = real_money;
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

    public void setSale_order_state(String sale_order_state) {
        this.sale_order_state = sale_order_state;
    }

    /**
     * Takes a String, whereas OrderInfoRs takes Object for the same name, so values moved between
     * the two beans must be converted.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    private String detail_type;
}
