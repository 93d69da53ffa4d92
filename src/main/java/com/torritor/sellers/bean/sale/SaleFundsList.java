/*
 * Holds one flat record of sale-funds data as plain fields, each with a getter and a setter,
 * covering amounts, rates, currency, company, object, payment, audit-trail and flag values. Every
 * field is a String, so no parsing, rounding or validation happens here, and any value, null or
 * empty included, is kept exactly as given. A new instance has every field null until its setter
 * runs. There is no constructor logic, no state shared with other objects and no required order of
 * calls.
 */
package com.torritor.sellers.bean.sale;

public class SaleFundsList {

    /**
     * Starts a group of four account amounts: account_money, base_account_money, dml_account_money
     * and edml_account_money. Each is set on its own and nothing in the class derives one from
     * another, so a caller that changes one must set the others itself if they are read together.
     */
    private String account_money;
    private String add_real_name;
    private String add_user;
    private String base_account_money;
    /**
     * base_money belongs with money, dml_money and edml_money in the same way: four independent
     * strings with no conversion between them.
     */
    private String base_money;
    /**
     * Rates are kept as text and never combined with an amount here, so a null or empty rate is
     * stored and returned as it is.
     */
    private String base_rate;
    private String base_state;
    private String basic_id;
    private String basic_name;
    /**
     * Stored apart from currency_id; setting either one leaves the other untouched.
     */
    private String befor_currency_id;
    private String befor_rate;
    private String comments;
    private String comp_id;
    private String comp_name;
    private String comp_no;
    private String comp_type;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    /**
     * The dd_ prefixed fields sit beside comp_type, is_cost and object_type but are filled by
     * their own setters, so each pair can hold values that do not match.
     */
    private String dd_comp_type;
    private String dd_is_cost;
    private String dd_object_type;
    private String dml_account_money;
    private String dml_base_money;
    private String dml_money;
    private String edit_comments;
    private String edit_user;
    private String edml_account_money;
    private String edml_base_money;
    private String edml_money;
    /**
     * The fmd_ prefixed times are separate strings from insert_time and paid_date, and no
     * formatting is done here, so whoever fills the object must set both if both are read.
     */
    private String fmd_insert_time;
    private String fmd_paid_date;
    /**
     * The id is plain text and the class does not override equals or hashCode, so two instances
     * with the same id still compare as different objects and both stay in a HashSet.
     */
    private String id;
    private String insert_time;
    /**
     * Flags such as is_close, is_cost and to_hide are strings rather than booleans, and an unset
     * flag reads as null, not false. A comparison written as literal.equals(flag) therefore avoids
     * a NullPointerException when the flag is unset.
     */
    private String is_close;
    private String is_cost;
    private String iva;
    private String money;
    private String object_id;
    private String object_type;
    private String object_type_extend;
    /**
     * operate_id, object_id and reserve_id are independent text keys, and nothing here checks that
     * they refer to anything.
     */
    private String operate_id;
    private String other_comments;
    private String paid_date;
    private String paid_income_type;
    private String paid_no;
    private String paid_type;
    private String pay_class_id;
    private String reserve_id;
    /**
     * state and base_state are two separate strings; setting one never updates the other.
     */
    private String state;
    private String to_hide;
    private String web_url;

    /**
     * Each getter hands back the field as stored with no default substituted, so an unset field
     * returns null, unlike the defaulting getters in SaleInfo.
     */
    public String getAccount_money() {
        return account_money;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public String getBase_account_money() {
        return base_account_money;
    }

    public String getBase_money() {
        return base_money;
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

    public String getBefor_currency_id() {
        return befor_currency_id;
    }

    public String getBefor_rate() {
        return befor_rate;
    }

    public String getComments() {
        return comments;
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

    public String getComp_type() {
        return comp_type;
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

    public String getDd_comp_type() {
        return dd_comp_type;
    }

    public String getDd_is_cost() {
        return dd_is_cost;
    }

    public String getDd_object_type() {
        return dd_object_type;
    }

    public String getDml_account_money() {
        return dml_account_money;
    }

    public String getDml_base_money() {
        return dml_base_money;
    }

    public String getDml_money() {
        return dml_money;
    }

    /**
     * Declared with return type Object while the field and its setter use String. The returned
     * value is that String or null, so a caller that needs String methods has to cast it.
     */
    public Object getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEdml_account_money() {
        return edml_account_money;
    }

    public String getEdml_base_money() {
        return edml_base_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getFmd_insert_time() {
        return fmd_insert_time;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getIs_close() {
        return is_close;
    }

    public String getIs_cost() {
        return is_cost;
    }

    public String getIva() {
        return iva;
    }

    public String getMoney() {
        return money;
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

    public String getOther_comments() {
        return other_comments;
    }

    public String getPaid_date() {
        return paid_date;
    }

    public String getPaid_income_type() {
        return paid_income_type;
    }

    public String getPaid_no() {
        return paid_no;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public String getPay_class_id() {
        return pay_class_id;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public String getState() {
        return state;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public String getWeb_url() {
        return web_url;
    }

    /**
     * Setters assign without checks: null clears a field, an empty string is kept as empty, and a
     * later call simply overwrites the earlier value.
     */
    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setBase_account_money(String base_account_money) {
        this.base_account_money = base_account_money;
    }

    public void setBase_money(String base_money) {
        this.base_money = base_money;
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

    public void setBefor_currency_id(String befor_currency_id) {
        this.befor_currency_id = befor_currency_id;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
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

    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }

    public void setDd_is_cost(String dd_is_cost) {
        this.dd_is_cost = dd_is_cost;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public void setDml_account_money(String dml_account_money) {
        this.dml_account_money = dml_account_money;
    }

    public void setDml_base_money(String dml_base_money) {
        this.dml_base_money = dml_base_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_account_money(String edml_account_money) {
        this.edml_account_money = edml_account_money;
    }

    public void setEdml_base_money(String edml_base_money) {
        this.edml_base_money = edml_base_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    /**
     * money is stored exactly as passed, so "1,200.50" stays that text; any parsing into a number
     * happens outside this class.
     */
    public void setMoney(String money) {
        this.money = money;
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

    public void setOther_comments(String other_comments) {
        this.other_comments = other_comments;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public void setPaid_income_type(String paid_income_type) {
        this.paid_income_type = paid_income_type;
    }

    public void setPaid_no(String paid_no) {
        this.paid_no = paid_no;
    }

    /**
     * paid_type, paid_income_type and pay_class_id are separate text codes, with no check that
     * they agree.
     */
    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * web_url is kept as given, with no parsing or encoding.
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
