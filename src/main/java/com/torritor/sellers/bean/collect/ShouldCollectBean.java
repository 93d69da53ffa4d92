/*
 * Holds one record of many text values as a mutable bean of String fields, plus one list of
 * strings and one untyped Object, each with a plain getter and setter pair. No method combines
 * fields or computes amounts. The only logic is in some getters. Ten of them replace a null field
 * with an empty string. The two fmd date getters replace a null or empty field with the text
 * DataQueries.getLangText returns for the key none. Setters store their argument unchecked, so the
 * substitution happens only on read, and the field itself can still hold null.
 */
package com.torritor.sellers.bean.collect;

import android.text.TextUtils;

import java.util.ArrayList;

import app.lang.DataQueries;

/**
 * Has no declared constructor, so only Java's implicit no-argument one exists. A new instance
 * starts with every field null until its setter runs or something else fills the fields.
 */
public class ShouldCollectBean {
    /**
     * Every field is private and read or written only through its own getter and setter. Nothing
     * here checks that related fields, such as an id and its matching name, agree with each other.
     */
    private String basic_id;
    private String basic_name;
    private String client_id;
    private String client_iva;
    private String client_name;
    private String client_no;
    private String factory_id;
    private String factory_iva;
    private String factory_name;
    private String factory_no;
    /**
     * Amount-like values are kept as String, not numbers. Any caller doing arithmetic must parse
     * them itself and must cope with null, an empty string or text that is not a number.
     */
    private String new_payment;
    private String should_paid;
    private String total_need_paid;
    private String total_on_road;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String paid_date;
    private String comp_id;
    private String paid_type;
    /**
     * The only collection field. It stays null until setFactory_class_id is called.
     */
    private ArrayList<String> factory_class_id;
    private String object_id;
    private String object_type;

    private String comments;
    private String account_no;
    private String contact;
    private String mobile;
    private String email;
    private String discount_money;
    private String befor_rate;
    private String iva;
    private String state;
    private String operate_id;
    private String web_url;
    private String params_url;
    private String detail_url;
    private String app_detail_url;
    private String original_money;



    private String comp_name;
    private String is_close;
    private String dd_object_type;
    private String total_comp_need_paid;
    private String dd_income_type;
    private String income_type;
    private String paid_id;
    private String date_diff;

    /**
     * These two date fields have getters that fall back to localized text. They are the only
     * fields whose read value may differ from the stored value even when the stored value is not
     * null.
     */
    private String fmd_paid_date;
    private String fmd_last_trade_date;

    private String comp_email;
    private String object_type_extend;



    private String need_paid;
    private String comp_no;
    private String have_paid;






    /**
     * The dml-prefixed fields sit beside the plain amount fields of the same suffix. No code here
     * ties a dml value to its plain counterpart. Each is stored and returned on its own.
     */
    private String dml_should_paid;
    private String dml_total_need_paid;
    private String dml_total_on_road;


    /**
     * The edml-prefixed fields are likewise independent of both the plain and the dml fields. Only
     * edml_total_on_road gets a null-to-empty fallback in its getter.
     */
    private String edml_should_paid;
    private String edml_total_need_paid;
    private String edml_total_on_road;


    private String dml_original_money;
    private String dml_discount_money;
    private String edml_original_money;
    private String edml_discount_money;
    /**
     * Declared as Object, unlike every other scalar field. Readers must check the runtime type
     * before casting what getEdit_comments returns.
     */
    private Object edit_comments;


    private String dml_total_comp_need_paid;
    private String edml_total_comp_need_paid;


    private String dml_need_paid;
    private String dml_have_paid;
    private String edml_need_paid;
    private String edml_have_paid;

    public String getAccount_no() {
        return account_no;
    }

    public String getApp_detail_url() {
        return app_detail_url;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public String getBefor_rate() {
        return befor_rate;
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

    public String getComp_id() {
        return comp_id;
    }

    public String getComp_name() {
        return comp_name;
    }

    public String getComp_no() {
        return comp_no;
    }

    public String getContact() {
        return contact;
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

    /**
     * Maps null to "" so the symbol can be joined with text without a null check. A stored "€"
     * comes back as "€", and a stored null comes back as "".
     */
    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public String getDate_diff() {
        return date_diff;
    }

    public String getDd_income_type() {
        return dd_income_type;
    }

    public String getDd_object_type() {
        return dd_object_type;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public String getDml_original_money() {
        return dml_original_money;
    }

    public String getDml_should_paid() {
        return dml_should_paid;
    }

    public String getDml_total_comp_need_paid() {
        return dml_total_comp_need_paid;
    }

    public String getDml_total_need_paid() {
        return dml_total_need_paid;
    }

    /**
     * One of only three dml or edml getters with a null fallback. getDml_should_paid and
     * getDml_total_need_paid, for example, still return null when unset.
     */
    public String getDml_total_on_road() {
        return dml_total_on_road == null ? "" : dml_total_on_road;
    }

    public Object getEdit_comments() {
        return edit_comments;
    }

    public String getEdml_discount_money() {
        return edml_discount_money;
    }

    public String getEdml_have_paid() {
        return edml_have_paid;
    }

    public String getEdml_need_paid() {
        return edml_need_paid;
    }

    public String getEdml_original_money() {
        return edml_original_money;
    }

    public String getEdml_should_paid() {
        return edml_should_paid;
    }

    public String getEdml_total_comp_need_paid() {
        return edml_total_comp_need_paid;
    }

    public String getEdml_total_need_paid() {
        return edml_total_need_paid;
    }

    /**
     * Returns "" for null, matching getDml_total_on_road and getTotal_on_road. The other edml
     * getters return their field unchanged.
     */
    public String getEdml_total_on_road() {
        return edml_total_on_road == null ? "" : edml_total_on_road;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Hands back the stored list reference itself, or null if it was never set. Adding to or
     * removing from the returned list changes this bean's list directly.
     */
    public ArrayList<String> getFactory_class_id() {
        return factory_class_id;
    }

    /**
     * This getter and the next three replace null with "". That keeps getFactory_id,
     * getFactory_iva, getFactory_name and getFactory_no non-null, while the client_ getters return
     * null when unset.
     */
    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public String getFactory_iva() {
        return factory_iva == null ? "" : factory_iva;
    }

    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public String getFactory_no() {
        return factory_no == null ? "" : factory_no;
    }

    /**
     * Uses TextUtils.isEmpty, so both null and "" are replaced by DataQueries.getLangText("none").
     * A single space " " is not empty and is returned as it is.
     */
    public String getFmd_last_trade_date() {
        return TextUtils.isEmpty(fmd_last_trade_date) ? DataQueries.getLangText("none") : fmd_last_trade_date;
    }

    /**
     * Follows the same rule as getFmd_last_trade_date: null or "" gives the localized none text,
     * and a value such as "x" is returned unchanged. getPaid_date, by contrast, returns the raw
     * paid_date field with no fallback.
     */
    public String getFmd_paid_date() {
        return TextUtils.isEmpty(fmd_paid_date) ? DataQueries.getLangText("none") : fmd_paid_date;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public String getIncome_type() {
        return income_type;
    }

    public String getIs_close() {
        return is_close;
    }

    public String getIva() {
        return iva;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns the field unchanged, so an unset value comes back as null. The dml and edml variants
     * of this amount behave the same way.
     */
    public String getNeed_paid() {
        return need_paid;
    }

    /**
     * Replaces null with "", so callers that test for an empty string also cover the unset case.
     */
    public String getNew_payment() {
        return new_payment == null ? "" : new_payment;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getObject_type_extend() {
        return object_type_extend;
    }

    public String getOperate_id() {
        return operate_id;
    }

    public String getOriginal_money() {
        return original_money;
    }

    public String getPaid_date() {
        return paid_date;
    }

    public String getPaid_id() {
        return paid_id;
    }

    public String getPaid_type() {
        return paid_type;
    }

    /**
     * Returns "" for null. getWeb_url, getDetail_url and getApp_detail_url return their fields
     * unchanged, null included.
     */
    public String getParams_url() {
        return params_url == null ? "" : params_url;
    }

    public String getShould_paid() {
        return should_paid;
    }

    public String getState() {
        return state;
    }

    public String getTotal_comp_need_paid() {
        return total_comp_need_paid;
    }

    /**
     * Unlike getTotal_on_road below, this returns null when the field is unset. Code that reads
     * both totals must null-check this one itself.
     */
    public String getTotal_need_paid() {
        return total_need_paid;
    }

    /**
     * Returns "" for null, so an unset total reads the same as one explicitly set to "".
     */
    public String getTotal_on_road() {
        return total_on_road == null ? "" : total_on_road;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public void setApp_detail_url(String app_detail_url) {
        this.app_detail_url = app_detail_url;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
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

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    /**
     * Stores the argument as given, null included. The empty-string fallback for the currency
     * symbol is applied only in getCurrency_symbol.
     */
    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDate_diff(String date_diff) {
        this.date_diff = date_diff;
    }

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public void setDml_original_money(String dml_original_money) {
        this.dml_original_money = dml_original_money;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public void setDml_total_comp_need_paid(String dml_total_comp_need_paid) {
        this.dml_total_comp_need_paid = dml_total_comp_need_paid;
    }

    public void setDml_total_need_paid(String dml_total_need_paid) {
        this.dml_total_need_paid = dml_total_need_paid;
    }

    /**
     * Setting null here is allowed, but getDml_total_on_road will then report "" rather than null.
     */
    public void setDml_total_on_road(String dml_total_on_road) {
        this.dml_total_on_road = dml_total_on_road;
    }

    /**
     * Accepts any object. Whatever is passed, a String, a map or null, is returned unchanged by
     * getEdit_comments.
     */
    public void setEdit_comments(Object edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdml_discount_money(String edml_discount_money) {
        this.edml_discount_money = edml_discount_money;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }

    public void setEdml_need_paid(String edml_need_paid) {
        this.edml_need_paid = edml_need_paid;
    }

    public void setEdml_original_money(String edml_original_money) {
        this.edml_original_money = edml_original_money;
    }

    public void setEdml_should_paid(String edml_should_paid) {
        this.edml_should_paid = edml_should_paid;
    }

    public void setEdml_total_comp_need_paid(String edml_total_comp_need_paid) {
        this.edml_total_comp_need_paid = edml_total_comp_need_paid;
    }

    public void setEdml_total_need_paid(String edml_total_need_paid) {
        this.edml_total_need_paid = edml_total_need_paid;
    }

    public void setEdml_total_on_road(String edml_total_on_road) {
        this.edml_total_on_road = edml_total_on_road;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Keeps a reference to the caller's list rather than a new list. Later changes the caller
     * makes to that list show up through getFactory_class_id.
     */
    public void setFactory_class_id(ArrayList<String> factory_class_id) {
        this.factory_class_id = factory_class_id;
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

    /**
     * Storing "" or null here makes getFmd_last_trade_date return the localized none text, so the
     * stored empty value cannot be read back through the getter.
     */
    public void setFmd_last_trade_date(String fmd_last_trade_date) {
        this.fmd_last_trade_date = fmd_last_trade_date;
    }

    /**
     * Works the same way as setFmd_last_trade_date. An empty or null argument is replaced by the
     * localized none text when the getter is called.
     */
    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
    }

    /**
     * No trimming or validation is done here. A value of "0" and a value of "" are both stored and
     * returned exactly as given.
     */
    public void setNew_payment(String new_payment) {
        this.new_payment = new_payment;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public void setOriginal_money(String original_money) {
        this.original_money = original_money;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public void setPaid_id(String paid_id) {
        this.paid_id = paid_id;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    /**
     * A null argument is stored as null, but getParams_url turns it into "".
     */
    public void setParams_url(String params_url) {
        this.params_url = params_url;
    }

    public void setShould_paid(String should_paid) {
        this.should_paid = should_paid;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotal_comp_need_paid(String total_comp_need_paid) {
        this.total_comp_need_paid = total_comp_need_paid;
    }

    public void setTotal_need_paid(String total_need_paid) {
        this.total_need_paid = total_need_paid;
    }

    /**
     * Null stored here reads back as "" through getTotal_on_road, and the same holds for both its
     * dml and edml counterparts.
     */
    public void setTotal_on_road(String total_on_road) {
        this.total_on_road = total_on_road;
    }

    /**
     * Stores the value unchanged. No setter in this class rejects or normalizes input, so the
     * getter's rules alone decide what callers see.
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
