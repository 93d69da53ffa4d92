/*
 * Holds one sales order as plain String fields plus two lists: its detail lines as
 * OrderListDataDetail objects and its production links as ProductionInfo objects. Every value,
 * amounts, quantities and dates included, is kept as a String, so any arithmetic or date handling
 * happens in callers. No method computes or checks anything. Each getter returns its field as last
 * set, or null if never set, except dml_capability, which starts as "1". OrderListDataTime wraps
 * these objects in groups and sorts the groups by the order_date text of each group's first order.
 */
package com.torritor.sellers.bean.order.orderList;

import java.util.List;

public class OrderListData {

    /**
     * Fields are independent and no setter touches any other field. Related figures such as
     * sum_qua and sum_quantity, or dml_sum_qua and edml_sum_qua, stay in step only if the code
     * filling this object sets them together.
     */
    private String app_sale_order_state;
    private String comments;
    private String order_date;
    private String currency_id;
    private String fmd_order_date;
    private String sum_qua;
    private String sum_quantity;
    private String money;
    private String discount_money;
    private String receive_addr;
    private String app_sale_order_no;
    private String client_id;
    private String currency_symbol;
    private String client_name;
    private String sum_cap;
    private String id;
    private String sale_str;
    private String client_no;
    /**
     * This is the only field with an initializer, so a new object reports "1" from
     * getDml_capability until setDml_capability replaces it. Passing null to the setter removes
     * that default rather than restoring it.
     */
    private String dml_capability = "1";
    private String edml_sum_qua;
    private String dml_sum_qua;
    private String dml_sum_un_delivery_quantity;
    private String edml_sum_quantity;
    private String dd_app_sale_order_state;
    private String dml_sum_quantity;
    private String edml_sum_un_delivery_quantity;
    private String dml_discount_money;
    private String sum_un_delivery_quantity;

    private String product_qn;

    public String getProduct_qn() {
        return product_qn;
    }

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    /**
     * These are the detail lines of this order. The field stays null until setDetail is called,
     * and nothing here creates an empty list, so callers must null-check before iterating.
     */
    private List<OrderListDataDetail> detail;

    private String edml_money;
    private String dml_pre_avg_price;
    private String dd_app_sale_order_type;
    private String currency_no;
    private String dml_money;
    private String edml_discount_money;
    private String edit_receive_addr;
    private String currency_name;
    private String edit_comments;
    private String production_str;

    public String getComp_email() {
        return comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    private String comp_email;

    public String getClient_iva() {
        return client_iva;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    private String client_iva;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this order.
     */
    public List<ProductionInfo> getProduction_info() {
        return production_info;
    }

    /**
     * Keeps the given reference, not a copy. Passing null makes getProduction_info return null
     * again.
     */
    public void setProduction_info(List<ProductionInfo> production_info) {
        this.production_info = production_info;
    }

    /**
     * Production records linked to this order; like detail, this is null until setProduction_info
     * is called.
     */
    private List<ProductionInfo> production_info;

    /**
     * Declared as an inner class without static, so each instance holds a reference to an
     * enclosing OrderListData and, in Java source, can only be created through one, as in
     * order.new ProductionInfo(). Its three fields are Strings with plain accessors.
     */
    public class ProductionInfo {
        private String relation_id;
        private String production_order_no;
        private String production_order_id;

        public String getProduction_order_id() {
            return production_order_id;
        }

        public String getProduction_order_no() {
            return production_order_no;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setProduction_order_id(String production_order_id) {
            this.production_order_id = production_order_id;
        }

        public void setProduction_order_no(String production_order_no) {
            this.production_order_no = production_order_no;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }
    }

    /**
     * Returns the stored text as is. discount_money, dml_money and edml_money are separate fields,
     * so none of them is derived from money here.
     */
    public String getMoney() {
        return money;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public String getApp_sale_order_state() {
        return app_sale_order_state;
    }

    public String getComments() {
        return comments;
    }

    /**
     * order_date is the text OrderListDataTime.compareTo parses, using the first order of each
     * group. Its format must match the pattern chosen there, or that comparison treats the two
     * groups as equal.
     */
    public String getOrder_date() {
        return order_date;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    /**
     * fmd_order_date is stored apart from order_date, and neither getter derives one from the
     * other.
     */
    public String getFmd_order_date() {
        return fmd_order_date;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public String getApp_sale_order_no() {
        return app_sale_order_no;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getSum_cap() {
        return sum_cap;
    }

    public String getId() {
        return id;
    }

    /**
     * As with production_info, the stored reference is returned, possibly null, and edits through
     * it change this order's detail lines.
     */
    public List<OrderListDataDetail> getDetail() {
        return detail;
    }

    public String getClient_no() {
        return client_no;
    }

    public String getDml_capability() {

        return dml_capability;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua;
    }

    public String getDml_sum_un_delivery_quantity() {
        return dml_sum_un_delivery_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getEdml_sum_un_delivery_quantity() {
        return edml_sum_un_delivery_quantity;
    }

    /**
     * dd_app_sale_order_state is a separate field from app_sale_order_state, so setting one leaves
     * the other unchanged.
     */
    public String getDd_app_sale_order_state() {
        return dd_app_sale_order_state;
    }

    public String getSum_un_delivery_quantity() {
        return sum_un_delivery_quantity;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getDml_pre_avg_price() {
        return dml_pre_avg_price;
    }

    public String getDd_app_sale_order_type() {
        return dd_app_sale_order_type;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getEdml_discount_money() {
        return edml_discount_money;
    }

    /**
     * edit_receive_addr and receive_addr, like edit_comments and comments, are stored separately,
     * so updating one does not update its pair.
     */
    public String getEdit_receive_addr() {
        return edit_receive_addr;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getProduction_str() {
        return production_str;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setApp_sale_order_state(String app_sale_order_state) {
        this.app_sale_order_state = app_sale_order_state;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    /**
     * Takes any text, including null or non-numeric strings; nothing checks that the value parses
     * as a number.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public void setApp_sale_order_no(String app_sale_order_no) {
        this.app_sale_order_no = app_sale_order_no;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list appear
     * here as well.
     */
    public void setDetail(List<OrderListDataDetail> detail) {
        this.detail = detail;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setDml_sum_un_delivery_quantity(String dml_sum_un_delivery_quantity) {
        this.dml_sum_un_delivery_quantity = dml_sum_un_delivery_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setEdml_sum_un_delivery_quantity(String edml_sum_un_delivery_quantity) {
        this.edml_sum_un_delivery_quantity = edml_sum_un_delivery_quantity;
    }

    public void setDd_app_sale_order_state(String dd_app_sale_order_state) {
        this.dd_app_sale_order_state = dd_app_sale_order_state;
    }

    public void setSum_un_delivery_quantity(String sum_un_delivery_quantity) {
        this.sum_un_delivery_quantity = sum_un_delivery_quantity;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setDml_pre_avg_price(String dml_pre_avg_price) {
        this.dml_pre_avg_price = dml_pre_avg_price;
    }

    public void setDd_app_sale_order_type(String dd_app_sale_order_type) {
        this.dd_app_sale_order_type = dd_app_sale_order_type;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setEdml_discount_money(String edml_discount_money) {
        this.edml_discount_money = edml_discount_money;
    }

    public void setEdit_receive_addr(String edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setProduction_str(String production_str) {
        this.production_str = production_str;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public String getSale_str() {
        return sale_str;
    }

    /**
     * Like the other setters, this stores the text unchanged; sale_str and production_str get no
     * parsing or formatting here.
     */
    public void setSale_str(String sale_str) {
        this.sale_str = sale_str;
    }
}
