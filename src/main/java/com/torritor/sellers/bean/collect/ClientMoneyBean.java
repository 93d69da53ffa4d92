/*
 * Holds one money record as plain text, plus one Object field and one boolean, and has no logic
 * beyond getters and setters. Every setter stores its argument as given, with no parsing, trimming
 * or null check, so a getter returns exactly what a caller or mapper last supplied. Amounts, rates
 * and dates are all kept as strings, so any sum, comparison or date arithmetic has to be done by
 * the caller after parsing. Lists of these records are carried by ClientMoneyInfoResp.FundBean,
 * whose four lists are typed to this class.
 */
package com.torritor.sellers.bean.collect;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that id, and instances serialized before the change then fail to
 * read back with InvalidClassException. Serializing an instance also requires edit_comments to be
 * null or hold a Serializable value, otherwise writeObject throws NotSerializableException.
 */
public class ClientMoneyBean implements Serializable{

    /**
     * Every String field starts as null and stays null until its setter runs; no getter
     * substitutes an empty string, so callers must handle null.
     */
    private String paid_id;
    private String operate_id;
    private String iva;
    private String paid_date;
    private String paid_type;
    /**
     * Declared as Object, so any value type can be stored here; a caller must check the runtime
     * type before casting, or a wrong cast throws ClassCastException.
     */
    private Object edit_comments;
    private String comments;
    private String object_id;
    private String object_type;
    private String object_type_explain;
    private String dd_object_type;
    private String currency_id;
    private String currency_no;
    private String currency_name;
    /**
     * Kept as text like the amounts below, so no rate is applied anywhere in this class; a caller
     * that needs a number must parse it and handle a null or non-numeric value.
     */
    private String befor_rate;
    private String state;

    private String view;
    private String income_type;
    private String dd_income_type;
    /**
     * The five amount fields from here to need_paid are stored independently, and nothing in this
     * class keeps a relation between them. For example, after setShould_paid("100") and
     * setHave_paid("40"), need_paid still holds whatever was last set, not "60".
     */
    private String original_money;
    private String discount_money;
    private String should_paid;
    private String have_paid;
    private String need_paid;
    private String new_comments;
    private String account_no;
    private String web_url;
    private String is_close;
    private String comp_id;
    private String comp_no;
    private String comp_name;
    private String basic_id;
    private String basic_name;
    private String comments_url;

    /**
     * A second set with the same five names, each set on its own. It is never derived from the
     * plain fields: calling setOriginal_money leaves dml_original_money unchanged.
     */
    private String dml_original_money;
    private String dml_discount_money;
    private String dml_should_paid;
    private String dml_have_paid;
    private String dml_need_paid;

    /**
     * Independent of paid_date; updating one does not update the other.
     */
    private String fmd_paid_date;

    /**
     * A third set of the same five names, likewise never copied from or synced with the plain or
     * dml_ fields.
     */
    private String edml_original_money;
    private String edml_discount_money;
    private String edml_should_paid;
    private String edml_have_paid;
    private String edml_need_paid;

    private String flow_no_explain;

    /**
     * A primitive boolean, so a new instance reads false. Its accessors isChecked()/setChecked
     * make the JavaBeans property name "checked", while the field itself is named isChecked, so
     * tools that bind by accessor and tools that bind by field see different keys.
     */
    private boolean isChecked;
    private String object_type_extend;
    /**
     * Unlike isChecked this is a String, and its getter getIsTitle gives the JavaBeans property
     * name "isTitle". Any text can be stored; nothing restricts it to a yes/no value.
     */
    private String isTitle;



    public String getAccount_no() {
        return account_no;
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

    public String getComments() {
        return comments;
    }

    public String getComments_url() {
        return comments_url;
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

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public String getDd_income_type() {
        return dd_income_type;
    }

    public String getDd_object_type() {
        return dd_object_type;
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

    /**
     * Returns the stored reference itself, so if the value is a mutable object, changes made
     * through it show up in this bean.
     */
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

    public String getFlow_no_explain() {
        return flow_no_explain;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public String getIncome_type() {
        return income_type;
    }

    public String getIsTitle() {
        return isTitle;
    }

    public String getIs_close() {
        return is_close;
    }

    public String getIva() {
        return iva;
    }

    public String getNeed_paid() {
        return need_paid;
    }

    public String getNew_comments() {
        return new_comments;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getObject_type_explain() {
        return object_type_explain;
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

    public String getShould_paid() {
        return should_paid;
    }

    public String getState() {
        return state;
    }

    public String getView() {
        return view;
    }

    public String getWeb_url() {
        return web_url;
    }

    /**
     * Reports the field isChecked; this is false until setChecked(true) is called.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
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

    /**
     * The parameter is named checked while the field is isChecked, so the assignment needs no
     * "this." qualifier.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComments_url(String comments_url) {
        this.comments_url = comments_url;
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

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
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

    /**
     * Accepts any object, including null, and keeps the caller's reference rather than a copy.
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

    public void setFlow_no_explain(String flow_no_explain) {
        this.flow_no_explain = flow_no_explain;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    /**
     * Stores the text as given; no conversion to a boolean takes place.
     */
    public void setIsTitle(String isTitle) {
        this.isTitle = isTitle;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
    }

    public void setNew_comments(String new_comments) {
        this.new_comments = new_comments;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setObject_type_explain(String object_type_explain) {
        this.object_type_explain = object_type_explain;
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

    public void setShould_paid(String should_paid) {
        this.should_paid = should_paid;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
