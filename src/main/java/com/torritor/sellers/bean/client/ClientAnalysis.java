/*
 * Holds one client's sales analysis figures as a plain data holder that computes nothing.
 * ClientAnalysis extends BaseRS parameterised with its own type and keeps client identity,
 * date-interval strings, figures and growth rates in numeric and String forms, plus three nested
 * holder types. FieldsBean fills the fields property, and PreSaleMoneyListBean and
 * SaleMoneyListBean are the element types of pre_sale_money_list and sale_money_list. Values enter
 * only through setters and leave through getters, and each accessor touches just its own field, so
 * there is no call order to keep. The nested types are non-static inner classes, so each instance
 * is bound to an enclosing ClientAnalysis.
 */
package com.torritor.sellers.bean.client;

import com.torritor.sellers.bean.BaseRS;

import java.util.List;

/**
 * Every method here reads or writes exactly one field with no validation, conversion, defaulting
 * or null check, so whatever a caller stores comes back unchanged, including null or zero.
 * Accessor names follow the get/set plus capitalised field name pattern, so renaming a field or
 * accessor changes the bean property name that reflection-based code sees.
 */
public class ClientAnalysis extends BaseRS<ClientAnalysis> {

    /**
     * Null until setFields is called. Its type is a non-static inner class, so an instance can
     * only be built through an existing ClientAnalysis, as in outer.new FieldsBean().
     */
    private FieldsBean fields;
    private String id;
    /**
     * Identity strings are stored as given; nothing checks that client_no and client_name belong
     * together or are non-empty.
     */
    private String client_no;
    private String client_name;
    /**
     * Kept as raw String with no parsing. fmd_last_buy_date is a separate field with its own
     * setter, so the two are never synchronised by this class.
     */
    private String last_buy_date;
    /**
     * Many fields come in pairs differing only by a pre_ prefix. The class links none of them, so
     * keeping each pair consistent is left to whoever fills the object.
     */
    private String period_date_interval;
    private String pre_period_date_interval;
    /**
     * The growth-rate fields typed int default to 0, so an unset rate reads the same as a real
     * zero. Their dml_ and edml_ String counterparts default to null instead, so the two forms can
     * disagree on whether a value is present.
     */
    private int order_total_growth_rate;
    private int have_paid_growth_rate;
    private int avg_buy_days_growth_rate;
    private int avg_client_price_growth_rate;
    /**
     * A double, whereas the unprefixed avg_sale_money further down is an int. Code comparing the
     * pair has to widen the int or convert the double deliberately.
     */
    private double pre_avg_sale_money;
    /**
     * Together with pre_sale_count and pre_order_total, these are ints that read 0 when never set.
     */
    private int pre_sale_quantity;
    private int pre_sale_count;
    private int pre_order_total;
    /**
     * A String, while pre_order_total beside it is an int. Any arithmetic on it needs parsing
     * first, and a null here means it was never set.
     */
    private String pre_have_paid;
    private int pre_avg_buy_days;
    private double pre_avg_client_price;
    private String have_paid;
    /**
     * pre_sale_amount and pre_sale_money are independent doubles with separate setters. Writing
     * one never updates the other.
     */
    private double pre_sale_amount;
    private double pre_sale_money;
    /**
     * An int, like pre_avg_buy_days. FieldsBean and the dml_ and edml_ fields hold avg_buy_days
     * values as Strings instead.
     */
    private int avg_buy_days;
    private String fmd_last_buy_date;
    /**
     * An int, while pre_avg_client_price is a double. A value like 12.5 fits the pre_ field but
     * not this one, so converting between them must choose a rounding.
     */
    private int avg_client_price;
    /**
     * From here the dml_ and edml_ prefixed fields are all String and all start as null. None is
     * derived from the numeric fields, so each must be set explicitly to be non-null.
     */
    private String dml_pre_sale_quantity;
    private String dml_pre_sale_money;
    private String dml_pre_order_total;
    private String dml_pre_have_paid;
    private String dml_pre_avg_buy_days;
    private String dml_pre_avg_client_price;
    private String dml_pre_avg_sale_money;
    /**
     * dml_quantity and dml_sale_quantity, like edml_quantity and edml_sale_quantity, are distinct
     * fields with distinct accessors. Setting one leaves the other untouched.
     */
    private String dml_quantity;
    private String edml_sale_quantity;
    private String dml_sale_quantity;
    private String edml_quantity;
    private String edml_pre_sale_quantity;
    private String edml_pre_order_total;
    private String edml_order_total;
    private String edml_sale_quantity_growth_rate;
    private String dml_order_total_growth_rate;
    private String edml_pre_have_paid;
    private String edml_pre_sale_money;
    private String edml_sum_need_paid;
    private String edml_have_paid_growth_rate;
    private String dml_sale_money_growth_rate;
    private String dml_avg_sale_money;
    private String dml_avg_buy_days_growth_rate;
    private String dml_avg_client_price;
    private String dml_avg_client_price_growth_rate;
    private String dml_have_paid_growth_rate;
    private String edml_pre_avg_sale_money;
    private String edml_order_total_growth_rate;
    /**
     * An int, paired with the double pre_avg_sale_money. An unset value reads 0.
     */
    private int avg_sale_money;
    /**
     * Has dml_ and edml_ String variants but no numeric form in this class. It is kept only as
     * text.
     */
    private String sum_need_paid;
    private String dml_order_total;
    private String dml_have_paid;
    private String dml_sum_need_paid;
    private String edml_pre_avg_buy_days;
    /**
     * The outer class has no plain sale_quantity field, only pre_sale_quantity and the String
     * variants. This rate therefore has no unprefixed base value stored beside it.
     */
    private int sale_quantity_growth_rate;
    private String dml_sale_quantity_growth_rate;
    private String edml_avg_buy_days;
    private String edml_avg_buy_days_growth_rate;
    private String edml_sale_money_growth_rate;
    private String edml_avg_client_price;
    private String edml_avg_client_price_growth_rate;
    private String edml_have_paid;
    private String dml_avg_buy_days;
    private String edml_pre_avg_client_price;
    /**
     * As with sale quantity, there is no plain sale_money field in the outer class. The
     * current-period money figure appears only in the String variants and in the list elements.
     */
    private int sale_money_growth_rate;
    private String dml_sale_money;
    private String edml_sale_money;
    private String edml_avg_sale_money;

    /**
     * Returns 0.0 when the setter was never called, because of the double default.
     */
    public double getPre_avg_sale_money() {
        return pre_avg_sale_money;
    }

    public void setPre_avg_sale_money(double pre_avg_sale_money) {
        this.pre_avg_sale_money = pre_avg_sale_money;
    }

    /**
     * The element type is Object, so nothing constrains what the list holds. Readers must check
     * and cast each element, and a null list means it was never set.
     */
    private List<Object> product_sale_list;
    /**
     * Elements are inner-class instances, each tied to a ClientAnalysis. Null until set.
     */
    private List<PreSaleMoneyListBean> pre_sale_money_list;
    /**
     * Elements carry sale_money as int, unlike PreSaleMoneyListBean, where it is a String.
     */
    private List<SaleMoneyListBean> sale_money_list;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this ClientAnalysis.
     */
    public FieldsBean getFields() {
        return fields;
    }

    public void setFields(FieldsBean fields) {
        this.fields = fields;
    }

    /**
     * Returns null when no id was set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClient_no() {
        return client_no;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getLast_buy_date() {
        return last_buy_date;
    }

    public void setLast_buy_date(String last_buy_date) {
        this.last_buy_date = last_buy_date;
    }

    public String getPeriod_date_interval() {
        return period_date_interval;
    }

    public void setPeriod_date_interval(String period_date_interval) {
        this.period_date_interval = period_date_interval;
    }

    public String getPre_period_date_interval() {
        return pre_period_date_interval;
    }

    public void setPre_period_date_interval(String pre_period_date_interval) {
        this.pre_period_date_interval = pre_period_date_interval;
    }

    /**
     * Returns the raw int. A result of 0 can mean either a real zero rate or a value that was
     * never set.
     */
    public int getOrder_total_growth_rate() {
        return order_total_growth_rate;
    }

    /**
     * Overwrites the previous rate. There is no range check, so negative or very large ints are
     * stored as given.
     */
    public void setOrder_total_growth_rate(int order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    public int getHave_paid_growth_rate() {
        return have_paid_growth_rate;
    }

    public void setHave_paid_growth_rate(int have_paid_growth_rate) {
        this.have_paid_growth_rate = have_paid_growth_rate;
    }

    public int getAvg_buy_days_growth_rate() {
        return avg_buy_days_growth_rate;
    }

    public void setAvg_buy_days_growth_rate(int avg_buy_days_growth_rate) {
        this.avg_buy_days_growth_rate = avg_buy_days_growth_rate;
    }


    public int getPre_sale_quantity() {
        return pre_sale_quantity;
    }

    public void setPre_sale_quantity(int pre_sale_quantity) {
        this.pre_sale_quantity = pre_sale_quantity;
    }

    public int getPre_sale_count() {
        return pre_sale_count;
    }

    public void setPre_sale_count(int pre_sale_count) {
        this.pre_sale_count = pre_sale_count;
    }

    public int getPre_order_total() {
        return pre_order_total;
    }

    public void setPre_order_total(int pre_order_total) {
        this.pre_order_total = pre_order_total;
    }

    /**
     * Returns the String as stored, or null if unset. Callers that parse it must handle both null
     * and non-numeric text.
     */
    public String getPre_have_paid() {
        return pre_have_paid;
    }

    public void setPre_have_paid(String pre_have_paid) {
        this.pre_have_paid = pre_have_paid;
    }

    public int getPre_avg_buy_days() {
        return pre_avg_buy_days;
    }

    public void setPre_avg_buy_days(int pre_avg_buy_days) {
        this.pre_avg_buy_days = pre_avg_buy_days;
    }

    public double getPre_avg_client_price() {
        return pre_avg_client_price;
    }

    public void setPre_avg_client_price(double pre_avg_client_price) {
        this.pre_avg_client_price = pre_avg_client_price;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    /**
     * Independent of getPre_sale_money. Both return 0.0 until their own setter runs.
     */
    public double getPre_sale_amount() {
        return pre_sale_amount;
    }

    public void setPre_sale_amount(double pre_sale_amount) {
        this.pre_sale_amount = pre_sale_amount;
    }

    /**
     * Reads only pre_sale_money. Nothing here relates it to pre_sale_amount or
     * pre_sale_money_list.
     */
    public double getPre_sale_money() {
        return pre_sale_money;
    }

    public void setPre_sale_money(double pre_sale_money) {
        this.pre_sale_money = pre_sale_money;
    }

    public int getAvg_buy_days() {
        return avg_buy_days;
    }

    public void setAvg_buy_days(int avg_buy_days) {
        this.avg_buy_days = avg_buy_days;
    }

    /**
     * Unrelated to getLast_buy_date. Each returns only its own field.
     */
    public String getFmd_last_buy_date() {
        return fmd_last_buy_date;
    }

    public void setFmd_last_buy_date(String fmd_last_buy_date) {
        this.fmd_last_buy_date = fmd_last_buy_date;
    }


    /**
     * Returns null until setDml_pre_sale_quantity is called, whatever pre_sale_quantity holds.
     */
    public String getDml_pre_sale_quantity() {
        return dml_pre_sale_quantity;
    }

    public void setDml_pre_sale_quantity(String dml_pre_sale_quantity) {
        this.dml_pre_sale_quantity = dml_pre_sale_quantity;
    }

    public String getDml_pre_sale_money() {
        return dml_pre_sale_money;
    }

    public void setDml_pre_sale_money(String dml_pre_sale_money) {
        this.dml_pre_sale_money = dml_pre_sale_money;
    }

    public String getDml_pre_order_total() {
        return dml_pre_order_total;
    }

    public void setDml_pre_order_total(String dml_pre_order_total) {
        this.dml_pre_order_total = dml_pre_order_total;
    }

    public String getDml_pre_have_paid() {
        return dml_pre_have_paid;
    }

    public void setDml_pre_have_paid(String dml_pre_have_paid) {
        this.dml_pre_have_paid = dml_pre_have_paid;
    }

    public String getDml_pre_avg_buy_days() {
        return dml_pre_avg_buy_days;
    }

    public void setDml_pre_avg_buy_days(String dml_pre_avg_buy_days) {
        this.dml_pre_avg_buy_days = dml_pre_avg_buy_days;
    }

    public String getDml_pre_avg_client_price() {
        return dml_pre_avg_client_price;
    }

    public void setDml_pre_avg_client_price(String dml_pre_avg_client_price) {
        this.dml_pre_avg_client_price = dml_pre_avg_client_price;
    }

    public String getDml_pre_avg_sale_money() {
        return dml_pre_avg_sale_money;
    }

    public void setDml_pre_avg_sale_money(String dml_pre_avg_sale_money) {
        this.dml_pre_avg_sale_money = dml_pre_avg_sale_money;
    }

    /**
     * Reads dml_quantity, not dml_sale_quantity. The two getters are easy to confuse but return
     * different fields.
     */
    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    /**
     * Reads edml_quantity, which is separate from edml_sale_quantity.
     */
    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public String getEdml_pre_sale_quantity() {
        return edml_pre_sale_quantity;
    }

    public void setEdml_pre_sale_quantity(String edml_pre_sale_quantity) {
        this.edml_pre_sale_quantity = edml_pre_sale_quantity;
    }

    public String getEdml_pre_order_total() {
        return edml_pre_order_total;
    }

    public void setEdml_pre_order_total(String edml_pre_order_total) {
        this.edml_pre_order_total = edml_pre_order_total;
    }

    public String getEdml_order_total() {
        return edml_order_total;
    }

    public void setEdml_order_total(String edml_order_total) {
        this.edml_order_total = edml_order_total;
    }

    public String getEdml_sale_quantity_growth_rate() {
        return edml_sale_quantity_growth_rate;
    }

    public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
        this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
    }

    public String getDml_order_total_growth_rate() {
        return dml_order_total_growth_rate;
    }

    public void setDml_order_total_growth_rate(String dml_order_total_growth_rate) {
        this.dml_order_total_growth_rate = dml_order_total_growth_rate;
    }

    public String getEdml_pre_have_paid() {
        return edml_pre_have_paid;
    }

    public void setEdml_pre_have_paid(String edml_pre_have_paid) {
        this.edml_pre_have_paid = edml_pre_have_paid;
    }

    public String getEdml_pre_sale_money() {
        return edml_pre_sale_money;
    }

    public void setEdml_pre_sale_money(String edml_pre_sale_money) {
        this.edml_pre_sale_money = edml_pre_sale_money;
    }

    public String getEdml_sum_need_paid() {
        return edml_sum_need_paid;
    }

    public void setEdml_sum_need_paid(String edml_sum_need_paid) {
        this.edml_sum_need_paid = edml_sum_need_paid;
    }

    public String getEdml_have_paid_growth_rate() {
        return edml_have_paid_growth_rate;
    }

    public void setEdml_have_paid_growth_rate(String edml_have_paid_growth_rate) {
        this.edml_have_paid_growth_rate = edml_have_paid_growth_rate;
    }

    public String getDml_sale_money_growth_rate() {
        return dml_sale_money_growth_rate;
    }

    public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
        this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
    }

    public String getDml_avg_sale_money() {
        return dml_avg_sale_money;
    }

    public void setDml_avg_sale_money(String dml_avg_sale_money) {
        this.dml_avg_sale_money = dml_avg_sale_money;
    }

    public String getDml_avg_buy_days_growth_rate() {
        return dml_avg_buy_days_growth_rate;
    }

    public void setDml_avg_buy_days_growth_rate(String dml_avg_buy_days_growth_rate) {
        this.dml_avg_buy_days_growth_rate = dml_avg_buy_days_growth_rate;
    }

    public String getDml_avg_client_price() {
        return dml_avg_client_price;
    }

    public void setDml_avg_client_price(String dml_avg_client_price) {
        this.dml_avg_client_price = dml_avg_client_price;
    }

    public String getDml_avg_client_price_growth_rate() {
        return dml_avg_client_price_growth_rate;
    }

    public void setDml_avg_client_price_growth_rate(String dml_avg_client_price_growth_rate) {
        this.dml_avg_client_price_growth_rate = dml_avg_client_price_growth_rate;
    }

    public String getDml_have_paid_growth_rate() {
        return dml_have_paid_growth_rate;
    }

    public void setDml_have_paid_growth_rate(String dml_have_paid_growth_rate) {
        this.dml_have_paid_growth_rate = dml_have_paid_growth_rate;
    }

    public String getEdml_pre_avg_sale_money() {
        return edml_pre_avg_sale_money;
    }

    public void setEdml_pre_avg_sale_money(String edml_pre_avg_sale_money) {
        this.edml_pre_avg_sale_money = edml_pre_avg_sale_money;
    }

    public String getEdml_order_total_growth_rate() {
        return edml_order_total_growth_rate;
    }

    public void setEdml_order_total_growth_rate(String edml_order_total_growth_rate) {
        this.edml_order_total_growth_rate = edml_order_total_growth_rate;
    }

    /**
     * Returns the text form only. There is no numeric sum_need_paid in this class.
     */
    public String getSum_need_paid() {
        return sum_need_paid;
    }

    public void setSum_need_paid(String sum_need_paid) {
        this.sum_need_paid = sum_need_paid;
    }

    public String getDml_order_total() {
        return dml_order_total;
    }

    public void setDml_order_total(String dml_order_total) {
        this.dml_order_total = dml_order_total;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public String getDml_sum_need_paid() {
        return dml_sum_need_paid;
    }

    public void setDml_sum_need_paid(String dml_sum_need_paid) {
        this.dml_sum_need_paid = dml_sum_need_paid;
    }

    public String getEdml_pre_avg_buy_days() {
        return edml_pre_avg_buy_days;
    }

    public void setEdml_pre_avg_buy_days(String edml_pre_avg_buy_days) {
        this.edml_pre_avg_buy_days = edml_pre_avg_buy_days;
    }

    /**
     * An int getter, while getDml_sale_quantity_growth_rate returns a String. The two forms are
     * never reconciled here.
     */
    public int getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public void setSale_quantity_growth_rate(int sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public String getDml_sale_quantity_growth_rate() {
        return dml_sale_quantity_growth_rate;
    }

    public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
        this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
    }

    public String getEdml_avg_buy_days() {
        return edml_avg_buy_days;
    }

    public void setEdml_avg_buy_days(String edml_avg_buy_days) {
        this.edml_avg_buy_days = edml_avg_buy_days;
    }

    public String getEdml_avg_buy_days_growth_rate() {
        return edml_avg_buy_days_growth_rate;
    }

    public void setEdml_avg_buy_days_growth_rate(String edml_avg_buy_days_growth_rate) {
        this.edml_avg_buy_days_growth_rate = edml_avg_buy_days_growth_rate;
    }


    public String getEdml_sale_money_growth_rate() {
        return edml_sale_money_growth_rate;
    }

    public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
        this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
    }

    public String getEdml_avg_client_price() {
        return edml_avg_client_price;
    }

    public void setEdml_avg_client_price(String edml_avg_client_price) {
        this.edml_avg_client_price = edml_avg_client_price;
    }

    public String getEdml_avg_client_price_growth_rate() {
        return edml_avg_client_price_growth_rate;
    }

    public void setEdml_avg_client_price_growth_rate(String edml_avg_client_price_growth_rate) {
        this.edml_avg_client_price_growth_rate = edml_avg_client_price_growth_rate;
    }

    public String getEdml_have_paid() {
        return edml_have_paid;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }

    public String getDml_avg_buy_days() {
        return dml_avg_buy_days;
    }

    public void setDml_avg_buy_days(String dml_avg_buy_days) {
        this.dml_avg_buy_days = dml_avg_buy_days;
    }

    public String getEdml_pre_avg_client_price() {
        return edml_pre_avg_client_price;
    }

    public void setEdml_pre_avg_client_price(String edml_pre_avg_client_price) {
        this.edml_pre_avg_client_price = edml_pre_avg_client_price;
    }

    /**
     * Returns 0 when unset, like the other int growth rates.
     */
    public int getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public void setSale_money_growth_rate(int sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public String getEdml_avg_sale_money() {
        return edml_avg_sale_money;
    }

    public void setEdml_avg_sale_money(String edml_avg_sale_money) {
        this.edml_avg_sale_money = edml_avg_sale_money;
    }

    /**
     * Returns the stored list reference, not a copy, so adding or removing elements through it
     * changes this object's list.
     */
    public List<Object> getProduct_sale_list() {
        return product_sale_list;
    }

    /**
     * Keeps the caller's list by reference. Later changes the caller makes to that list are
     * visible through the getter.
     */
    public void setProduct_sale_list(List<Object> product_sale_list) {
        this.product_sale_list = product_sale_list;
    }

    /**
     * Same shared-reference behaviour as the other list getters. Null until set.
     */
    public List<PreSaleMoneyListBean> getPre_sale_money_list() {
        return pre_sale_money_list;
    }

    public void setPre_sale_money_list(List<PreSaleMoneyListBean> pre_sale_money_list) {
        this.pre_sale_money_list = pre_sale_money_list;
    }

    /**
     * Each element's sale_money is an int, so 0 can mean either unset or a real zero.
     */
    public List<SaleMoneyListBean> getSale_money_list() {
        return sale_money_list;
    }

    public void setSale_money_list(List<SaleMoneyListBean> sale_money_list) {
        this.sale_money_list = sale_money_list;
    }

    /**
     * Declared with the other growth rates but accessed here. It behaves like them and defaults to
     * 0.
     */
    public int getAvg_client_price_growth_rate() {
        return avg_client_price_growth_rate;
    }

    public void setAvg_client_price_growth_rate(int avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    /**
     * Returns an int, so any fractional part must already be gone before it was stored.
     */
    public int getAvg_client_price() {
        return avg_client_price;
    }

    public void setAvg_client_price(int avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    /**
     * Returns an int and reads 0 when unset. Its pre_ counterpart is returned as a double.
     */
    public int getAvg_sale_money() {
        return avg_sale_money;
    }

    public void setAvg_sale_money(int avg_sale_money) {
        this.avg_sale_money = avg_sale_money;
    }

    /**
     * Non-static inner class reached through the outer fields property. All six values are
     * Strings, whereas the outer class keeps avg_buy_days and avg_client_price as ints.
     */
    public class FieldsBean {

        /**
         * Starts as null, like every field of this nested type.
         */
        private String avg_buy_days;
        private String avg_client_price;
        private String have_paid;
        private String order_total;
        private String sale_money;
        private String sale_quantity;

        /**
         * Independent of the outer getAvg_buy_days, which returns an int from a different field.
         */
        public String getAvg_buy_days() {
            return avg_buy_days;
        }

        public void setAvg_buy_days(String avg_buy_days) {
            this.avg_buy_days = avg_buy_days;
        }

        public String getAvg_client_price() {
            return avg_client_price;
        }

        public void setAvg_client_price(String avg_client_price) {
            this.avg_client_price = avg_client_price;
        }

        public String getHave_paid() {
            return have_paid;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        /**
         * The only plain order_total in this document is here, as a String. The outer class holds
         * just pre_order_total and the prefixed variants.
         */
        public String getOrder_total() {
            return order_total;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        public String getSale_money() {
            return sale_money;
        }

        /**
         * Stores the text as given, with no parsing or formatting.
         */
        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }
    }

    /**
     * Non-static inner class used as the element type of pre_sale_money_list. Every field is a
     * String, sale_money included, so numeric use requires parsing.
     */
    public class PreSaleMoneyListBean {

        /**
         * sale_date and fmd_sale_date, declared lower down, are separate fields and are never
         * synchronised.
         */
        private String sale_date;
        private String avg_client_price;
        private String order_total;
        private String dml_order_total;
        private String dml_sale_quantity;
        private String edml_avg_client_price;
        private String edml_sale_quantity;
        private String edml_order_total;
        private String dml_sale_money;
        private String sale_quantity;
        private String edml_sale_money;
        private String dml_avg_client_price;

        /**
         * Returns null until its setter is called.
         */
        public String getDml_avg_client_price() {
            return dml_avg_client_price;
        }

        public void setDml_avg_client_price(String dml_avg_client_price) {
            this.dml_avg_client_price = dml_avg_client_price;
        }

        public String getAvg_client_price() {
            return avg_client_price;
        }

        public void setAvg_client_price(String avg_client_price) {
            this.avg_client_price = avg_client_price;
        }

        public String getEdml_avg_client_price() {
            return edml_avg_client_price;
        }

        public void setEdml_avg_client_price(String edml_avg_client_price) {
            this.edml_avg_client_price = edml_avg_client_price;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getOrder_total() {
            return order_total;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        /**
         * Declared between methods but still ordinary instance fields. Where they are declared
         * does not change behaviour.
         */
        private String sale_money;
        private String fmd_sale_date;

        public String getDml_order_total() {
            return dml_order_total;
        }

        public void setDml_order_total(String dml_order_total) {
            this.dml_order_total = dml_order_total;
        }

        public String getEdml_order_total() {
            return edml_order_total;
        }

        public void setEdml_order_total(String edml_order_total) {
            this.edml_order_total = edml_order_total;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        /**
         * Returns the raw string without any date parsing.
         */
        public String getSale_date() {
            return sale_date;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        /**
         * Returns a String here, while SaleMoneyListBean.getSale_money returns an int. Code
         * handling both lists must convert between the two.
         */
        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        /**
         * Independent of getSale_date. Each returns only its own field.
         */
        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }
    }

    /**
     * Non-static inner class used as the element type of sale_money_list. It mixes String date
     * fields with an int sale_money.
     */
    public class SaleMoneyListBean {

        private String sale_date;
        private String dml_sale_money;
        private String edml_sale_money;
        private String fmd_sale_date;
        /**
         * An int defaulting to 0, so an element whose money was never set reads as zero.
         */
        private int sale_money;

        public String getSale_date() {
            return sale_date;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        /**
         * Returns the int directly, with no formatting.
         */
        public int getSale_money() {
            return sale_money;
        }

        /**
         * Accepts any int, including negatives, without checks.
         */
        public void setSale_money(int sale_money) {
            this.sale_money = sale_money;
        }

        /**
         * The String variant is stored separately from sale_money. Setting one does not update the
         * other.
         */
        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        /**
         * Returns null if no value was set, independent of sale_date.
         */
        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        /**
         * Overwrites the previous value. sale_date is left unchanged.
         */
        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }
    }
}
