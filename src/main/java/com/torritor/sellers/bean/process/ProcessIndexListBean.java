/*
 * Holds one process order row as string fields with plain getters and setters, plus two nested
 * lists: product entries of type ProcessIndexListBeanDetail and detail entries of type
 * ProcessViewRsDetail. Most getters return the stored field unchanged, so a field never set reads
 * back as null. A few getters substitute a default instead: a fresh empty list for the two lists,
 * an empty string for the dml, edml and fdml kilogram fields and the dml extra charge field, and
 * the text "0" for sum_kilogram. No getter parses or checks the numeric-looking strings, so
 * callers that do arithmetic must handle blank or non-numeric values themselves. Setters store
 * whatever they are given, including null, have no side effects and can be called in any order.
 */
package com.torritor.sellers.bean.process;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every reference
 * field null, remind_state at 0 and sameDate false until setters fill them in.
 */
public class ProcessIndexListBean {
    private String adjust;
    private String adjust_money;
    private String avg_price;
    private String comp_email;
    private String currency_symbol;
    private String dd_process_order_state;
    /**
     * Stored as given and may be null; getDetail hides a null by returning a new empty list on
     * each call.
     */
    private List<ProcessViewRsDetail> detail;
    /**
     * The dml-, edml- and fdml-prefixed fields are kept apart from their unprefixed counterparts
     * such as money and sum_quantity; nothing in this class derives one from another, so each must
     * be set on its own.
     */
    private String dml_adjust_money;
    private String dml_avg_process_price;
    private String dml_extra_charge_money;
    private String dml_money;
    private String dml_retrieve_money;
    private String dml_sum_adjust_quantity;
    private String dml_sum_kilogram;
    private String dml_sum_quantity;
    private String dml_sum_retrieve_quantity;
    private String edml_adjust_money;
    private String edml_avg_price;
    private String edml_money;
    private String edml_retrieve_money;
    private String edml_sum_adjust_quantity;
    private String edml_sum_kilogram;
    private String edml_sum_quantity;
    private String edml_sum_retrieve_quantity;
    private String expect_retrieve_date;
    private String factory_id;
    private String factory_iva;
    private String factory_name;
    private String factory_no;
    private String fdml_sum_kilogram;
    /**
     * The fmd-prefixed date fields are likewise independent of expect_retrieve_date and
     * process_order_date; no code here converts between them.
     */
    private String fmd_expect_retrieve_date;
    private String fmd_process_order_date;
    private String fmd_process_order_retrieve_date;
    private String id;
    private String money;
    private String outside;
    /**
     * Uses the picture type nested in ProcessIndexListBeanDetail, so the order-level picture and
     * each product's picture share one shape; no getter here supplies a default, so it can be
     * null.
     */
    private ProcessIndexListBeanDetail.PicsBean pics;
    private String pics_path;
    private String process_order_date;
    private String process_order_no;
    private String process_order_retrieve_no;
    private String process_order_state;
    /**
     * ProcessIndexListBeanDetail implements Comparable on product_no, so this list can be sorted
     * with Collections.sort, which then needs every entry's product_no to be non-null.
     */
    private List<ProcessIndexListBeanDetail> product;
    /**
     * product_id, product_name, product_no and the price fields also exist on each
     * ProcessIndexListBeanDetail; this class neither copies them into the product list nor keeps
     * the two in step.
     */
    private String product_id;
    private String product_name;
    private String product_no;
    /**
     * Primitive int, so a value that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int remind_state;
    private String retail_price;
    private String retrieve;
    private String retrieve_money;
    private String sale_price;
    private String sum_adjust_quantity;
    private String sum_kilogram;
    private String sum_quantity;
    private String sum_retrieve_quantity;
    private String wholesale_price;
    /**
     * Primitive boolean defaulting to false; unlike the other fields it is camel-case and is read
     * through isSameDate rather than a get accessor.
     */
    private  boolean sameDate;

    public String getAdjust() {
        return adjust;
    }

    public String getAdjust_money() {
        return adjust_money;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public String getComp_email() {
        return comp_email;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getDd_process_order_state() {
        return dd_process_order_state;
    }

    /**
     * When detail was never set or was set to null, this returns a brand-new empty ArrayList on
     * each call, so items added to that returned list are not kept; call setDetail to store a
     * list. When a list is stored, that same instance is returned, so changes to it do change this
     * bean.
     */
    public List<ProcessViewRsDetail> getDetail() {
        return detail == null ? new ArrayList<>() : detail;
    }

    public String getDml_adjust_money() {
        return dml_adjust_money;
    }

    public String getDml_avg_process_price() {
        return dml_avg_process_price;
    }

    public String getDml_extra_charge_money() {
        // Returns an empty string rather than null when unset; a caller that parses the result as
        // a number must treat "" separately.
        return dml_extra_charge_money == null ? "" : dml_extra_charge_money;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_retrieve_money() {
        return dml_retrieve_money;
    }

    public String getDml_sum_adjust_quantity() {
        return dml_sum_adjust_quantity;
    }

    public String getDml_sum_kilogram() {
        // Defaults null to an empty string, whereas getSum_kilogram defaults to "0"; code that
        // handles both kinds of kilogram total alike must expect either default.
        return dml_sum_kilogram == null ? "" : dml_sum_kilogram;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getDml_sum_retrieve_quantity() {
        return dml_sum_retrieve_quantity;
    }

    public String getEdml_adjust_money() {
        return edml_adjust_money;
    }

    public String getEdml_avg_price() {
        return edml_avg_price;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_retrieve_money() {
        return edml_retrieve_money;
    }

    public String getEdml_sum_adjust_quantity() {
        return edml_sum_adjust_quantity;
    }

    public String getEdml_sum_kilogram() {
        // Same null-to-empty-string default as getDml_sum_kilogram and getFdml_sum_kilogram.
        return edml_sum_kilogram == null ? "" : edml_sum_kilogram;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getEdml_sum_retrieve_quantity() {
        return edml_sum_retrieve_quantity;
    }

    public String getExpect_retrieve_date() {
        return expect_retrieve_date;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFactory_iva() {
        return factory_iva;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getFactory_no() {
        return factory_no;
    }

    public String getFdml_sum_kilogram() {
        return fdml_sum_kilogram == null ? "" : fdml_sum_kilogram;
    }

    public String getFmd_expect_retrieve_date() {
        return fmd_expect_retrieve_date;
    }

    public String getFmd_process_order_date() {
        return fmd_process_order_date;
    }

    public String getFmd_process_order_retrieve_date() {
        return fmd_process_order_retrieve_date;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getOutside() {
        return outside;
    }

    /**
     * Returns the stored picture object or null; unlike the list getters it supplies no default.
     */
    public ProcessIndexListBeanDetail.PicsBean getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path;
    }

    public String getProcess_order_date() {
        return process_order_date;
    }

    public String getProcess_order_no() {
        return process_order_no;
    }

    public String getProcess_order_retrieve_no() {
        return process_order_retrieve_no;
    }

    public String getProcess_order_state() {
        return process_order_state;
    }

    public List<ProcessIndexListBeanDetail> getProduct() {
        // Same rule as getDetail: a null list yields a new empty list that is not stored in the
        // bean, so getProduct().add(x) on an unset bean still leaves getProduct().size() at 0
        // afterwards.
        return product == null ? new ArrayList<>() : product;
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

    public int getRemind_state() {
        return remind_state;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getRetrieve() {
        return retrieve;
    }

    public String getRetrieve_money() {
        return retrieve_money;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSum_adjust_quantity() {
        return sum_adjust_quantity;
    }

    public String getSum_kilogram() {
        // The only getter in this class that substitutes "0": an unset sum_kilogram reads as "0",
        // so it can go to a numeric parse without a null check, while an explicit empty string set
        // through setSum_kilogram comes back as "" unchanged.
        return sum_kilogram == null ? "0" : sum_kilogram;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getSum_retrieve_quantity() {
        return sum_retrieve_quantity;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public boolean isSameDate() {
        return sameDate;
    }

    public void setAdjust(String adjust) {
        this.adjust = adjust;
    }

    public void setAdjust_money(String adjust_money) {
        this.adjust_money = adjust_money;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDd_process_order_state(String dd_process_order_state) {
        this.dd_process_order_state = dd_process_order_state;
    }

    /**
     * Stores the reference itself, so later changes the caller makes to that list show through
     * getDetail; passing null brings back the empty-list default on read.
     */
    public void setDetail(List<ProcessViewRsDetail> detail) {
        this.detail = detail;
    }

    public void setDml_adjust_money(String dml_adjust_money) {
        this.dml_adjust_money = dml_adjust_money;
    }

    public void setDml_avg_process_price(String dml_avg_process_price) {
        this.dml_avg_process_price = dml_avg_process_price;
    }

    public void setDml_extra_charge_money(String dml_extra_charge_money) {
        this.dml_extra_charge_money = dml_extra_charge_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_retrieve_money(String dml_retrieve_money) {
        this.dml_retrieve_money = dml_retrieve_money;
    }

    public void setDml_sum_adjust_quantity(String dml_sum_adjust_quantity) {
        this.dml_sum_adjust_quantity = dml_sum_adjust_quantity;
    }

    public void setDml_sum_kilogram(String dml_sum_kilogram) {
        this.dml_sum_kilogram = dml_sum_kilogram;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_sum_retrieve_quantity(String dml_sum_retrieve_quantity) {
        this.dml_sum_retrieve_quantity = dml_sum_retrieve_quantity;
    }

    public void setEdml_adjust_money(String edml_adjust_money) {
        this.edml_adjust_money = edml_adjust_money;
    }

    public void setEdml_avg_price(String edml_avg_price) {
        this.edml_avg_price = edml_avg_price;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_retrieve_money(String edml_retrieve_money) {
        this.edml_retrieve_money = edml_retrieve_money;
    }

    public void setEdml_sum_adjust_quantity(String edml_sum_adjust_quantity) {
        this.edml_sum_adjust_quantity = edml_sum_adjust_quantity;
    }

    public void setEdml_sum_kilogram(String edml_sum_kilogram) {
        this.edml_sum_kilogram = edml_sum_kilogram;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setEdml_sum_retrieve_quantity(String edml_sum_retrieve_quantity) {
        this.edml_sum_retrieve_quantity = edml_sum_retrieve_quantity;
    }

    public void setExpect_retrieve_date(String expect_retrieve_date) {
        this.expect_retrieve_date = expect_retrieve_date;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public void setFdml_sum_kilogram(String fdml_sum_kilogram) {
        this.fdml_sum_kilogram = fdml_sum_kilogram;
    }

    public void setFmd_expect_retrieve_date(String fmd_expect_retrieve_date) {
        this.fmd_expect_retrieve_date = fmd_expect_retrieve_date;
    }

    public void setFmd_process_order_date(String fmd_process_order_date) {
        this.fmd_process_order_date = fmd_process_order_date;
    }

    public void setFmd_process_order_retrieve_date(String fmd_process_order_retrieve_date) {
        this.fmd_process_order_retrieve_date = fmd_process_order_retrieve_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOutside(String outside) {
        this.outside = outside;
    }

    public void setPics(ProcessIndexListBeanDetail.PicsBean pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setProcess_order_date(String process_order_date) {
        this.process_order_date = process_order_date;
    }

    public void setProcess_order_no(String process_order_no) {
        this.process_order_no = process_order_no;
    }

    public void setProcess_order_retrieve_no(String process_order_retrieve_no) {
        this.process_order_retrieve_no = process_order_retrieve_no;
    }

    public void setProcess_order_state(String process_order_state) {
        this.process_order_state = process_order_state;
    }

    /**
     * Shares the list the same way setDetail does; passing null makes getProduct fall back to a
     * fresh empty list.
     */
    public void setProduct(List<ProcessIndexListBeanDetail> product) {
        this.product = product;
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

    public void setRemind_state(int remind_state) {
        this.remind_state = remind_state;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setRetrieve(String retrieve) {
        this.retrieve = retrieve;
    }

    public void setRetrieve_money(String retrieve_money) {
        this.retrieve_money = retrieve_money;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSameDate(boolean sameDate) {
        this.sameDate = sameDate;
    }

    public void setSum_adjust_quantity(String sum_adjust_quantity) {
        this.sum_adjust_quantity = sum_adjust_quantity;
    }

    /**
     * Passing null here makes getSum_kilogram report "0" rather than null.
     */
    public void setSum_kilogram(String sum_kilogram) {
        this.sum_kilogram = sum_kilogram;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
        this.sum_retrieve_quantity = sum_retrieve_quantity;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
