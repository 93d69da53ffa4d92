/*
 * Holds one production order as a flat set of text fields plus its list of line items, with a
 * plain getter and setter for each field and no logic of its own. Quantities, prices, times and
 * state codes are all stored as strings, so any arithmetic, date comparison or state test happens
 * in the code that reads them. The detail list carries ProductionListDataDetail entries, which
 * sort by product number through their own compareTo. ProductionListDataTime groups instances of
 * this class and orders the groups by parsing production_order_date from the first instance in
 * each group, so the text format of that field decides how groups sort.
 */
package com.torritor.sellers.bean.production.ProductionList;

import java.util.List;

public class ProductionListData {
    private String add_real_name;
    private String add_user;
    private String brand_name;
    private String client_id;
    private String client_iva;
    private String client_name;
    private String client_no;
    private String comments;
    private String comp_email;
    private String create_time;
    private String dd_production_order_instock_state;
    private String dd_production_order_state;
    /**
     * Quantity fields in this class are text, not numbers, so a caller that adds or compares them
     * must parse each one and decide what to do when it is null, empty or not numeric.
     */
    private String delivery_quantity;
    /**
     * The list is held by reference: setDetail keeps the caller's list and getDetail returns that
     * same list, so sorting or editing it through either side changes this order's items.
     */
    private List<ProductionListDataDetail> detail; // 订单中商品列表
    /**
     * The dml_ quantity fields share names with those on each ProductionListDataDetail, but
     * nothing in this class sums the items or checks the two levels against each other.
     */
    private String dml_delivery_quantity;
    private String dml_instock_quantity;
    private String dml_sum_quantity;
    private String edit_comments;
    private String edit_user;
    /**
     * The edml_ fields are set and read independently of the dml_ fields above; no code here
     * copies or derives one group from the other.
     */
    private String edml_delivery_quantity;
    private String edml_instock_quantity;
    private String edml_sum_quantity;
    private String factory_id;
    /**
     * The fmd_ fields sit beside create_time and production_order_date with nothing here deriving
     * one from the other, so whoever fills this object must set both forms.
     */
    private String fmd_create_time;
    private String fmd_expect_shipping_date;
    private String fmd_production_order_date;
    private String id;
    private String instock_quantity;
    private String internal_no;
    /**
     * Kept as text and never compared or incremented by this class.
     */
    private String lock_version;
    private String process;
    private String product_id;
    private String product_name;
    private String product_no;
    private String product_qn;
    /**
     * ProductionListDataTime.compareTo parses this field from the first order of each group, using
     * the pattern yyyy-MM-dd when ListPermissions.digitalFormatChinese() is true and dd/MM/yy
     * otherwise; if the chosen pattern cannot parse the text, that comparison returns 0.
     */
    private String production_order_date;
    private String production_order_id;
    private String production_order_instock_state_app;//单据入库状态
    private String production_order_no;
    private String production_order_state_app;//单据状态
    private String relation_id;
    private String relation_no;
    private String relation_type;
    /**
     * Prices are text too, and no relation among the retail, sale and wholesale prices is enforced
     * here.
     */
    private String retail_price;
    private String sale_price;
    /**
     * As a primitive boolean it reads false until setSameDate is called; it is the only field not
     * held as text or a list, and nothing in this class computes it from the date fields.
     */
    private boolean sameDate;
    private String sum_quantity;//订单数量
    private String update_time;
    private String wholesale_price;

    /**
     * Each getter here returns its field exactly as stored, so any of them can return null when
     * the field was never set; unlike ProductionListDataDetail, none substitutes a default.
     */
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

    public String getDelivery_quantity() {
        return delivery_quantity;
    }

    /**
     * Returns null rather than an empty list when no items were set, so code that iterates over it
     * needs its own null check.
     */
    public List<ProductionListDataDetail> getDetail() {
        return detail;
    }

    public String getDml_delivery_quantity() {
        return dml_delivery_quantity;
    }

    public String getDml_instock_quantity() {
        return dml_instock_quantity;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEdml_delivery_quantity() {
        return edml_delivery_quantity;
    }

    public String getEdml_instock_quantity() {
        return edml_instock_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getFactory_id() {
        return factory_id;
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

    public String getInstock_quantity() {
        return instock_quantity;
    }

    public String getInternal_no() {
        return internal_no;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getProcess() {
        return process;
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

    public String getProduct_qn() {
        return product_qn;
    }

    public String getProduction_order_date() {
        return production_order_date;
    }

    public String getProduction_order_id() {
        return production_order_id;
    }

    public String getProduction_order_instock_state_app() {
        return production_order_instock_state_app;
    }

    public String getProduction_order_no() {
        return production_order_no;
    }

    public String getProduction_order_state_app() {
        return production_order_state_app;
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

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public boolean isSameDate() {
        return sameDate;
    }

    /**
     * Each setter assigns its argument with no validation, trimming or format check, so a value of
     * the wrong shape surfaces only when some consumer parses it.
     */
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

    public void setDelivery_quantity(String delivery_quantity) {
        this.delivery_quantity = delivery_quantity;
    }

    /**
     * The entries are stored in the order given and are not sorted here; because
     * ProductionListDataDetail is Comparable, Collections.sort on this list orders them by product
     * number, ignoring case.
     */
    public void setDetail(List<ProductionListDataDetail> detail) {
        this.detail = detail;
    }

    public void setDml_delivery_quantity(String dml_delivery_quantity) {
        this.dml_delivery_quantity = dml_delivery_quantity;
    }

    public void setDml_instock_quantity(String dml_instock_quantity) {
        this.dml_instock_quantity = dml_instock_quantity;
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

    public void setEdml_delivery_quantity(String edml_delivery_quantity) {
        this.edml_delivery_quantity = edml_delivery_quantity;
    }

    public void setEdml_instock_quantity(String edml_instock_quantity) {
        this.edml_instock_quantity = edml_instock_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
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

    public void setInstock_quantity(String instock_quantity) {
        this.instock_quantity = instock_quantity;
    }

    public void setInternal_no(String internal_no) {
        this.internal_no = internal_no;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setProcess(String process) {
        this.process = process;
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

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
    }

    /**
     * The text must match the pattern that ListPermissions currently selects, since
     * ProductionListDataTime parses it whenever this order is the first in its group.
     */
    public void setProduction_order_date(String production_order_date) {
        this.production_order_date = production_order_date;
    }

    public void setProduction_order_id(String production_order_id) {
        this.production_order_id = production_order_id;
    }

    public void setProduction_order_instock_state_app(String production_order_instock_state_app) {
        this.production_order_instock_state_app = production_order_instock_state_app;
    }

    public void setProduction_order_no(String production_order_no) {
        this.production_order_no = production_order_no;
    }

    public void setProduction_order_state_app(String production_order_state_app) {
        this.production_order_state_app = production_order_state_app;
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

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSameDate(boolean sameDate) {
        this.sameDate = sameDate;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
