/*
 * Holds one sale payment record as a flat, mutable set of string fields plus one SaleBankCenter
 * reference, each read and written through a getter/setter pair. No method reads another field,
 * computes a value or validates input, so amounts, rates, dates and flags are kept exactly as the
 * caller passes them and no call order is required. Getters fall into three groups: most return
 * the field unchanged and may return null, a subset turns null into an empty string inline, and
 * getEdml_money passes its field through StringUtils.normalize. There is no synchronization, so
 * concurrent writers on one instance are not coordinated.
 */
package com.torritor.sellers.bean.sale;

import util.StringUtils;

/**
 * Field declarations are interleaved with accessors, sometimes placed after the getter that reads
 * them; this has no effect on behaviour because no field has an initializer, so every field starts
 * as null.
 */
public class SalePay {
    /**
     * Its getter returns this value raw, so a bean that was never given an account amount reports
     * null here, not an empty string.
     */
    private String account_money;
    private String add_real_name;
    private String add_user;

    /**
     * Maps an unset or null arrival date to an empty string so callers can concatenate or compare
     * without a null check; after setArrival_date(null) this returns "", the same as after
     * setArrival_date(""), so the two states cannot be told apart through the getter.
     */
    public String getArrival_date() {
        return arrival_date == null ? "" : arrival_date;
    }

    /**
     * Stores the argument as given, including null or blank text; any defaulting happens only on
     * the way out, in the getter.
     */
    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    private String arrival_date;
    private String arrival_date_lang;

    /**
     * Same null-to-empty rule as getArrival_date; the _lang and _require companions are
     * independent fields, and nothing here keeps them consistent with arrival_date.
     */
    public String getArrival_date_lang() {
        return arrival_date_lang == null ? "" : arrival_date_lang;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    public String getArrival_date_require() {
        return arrival_date_require == null ? "" : arrival_date_require;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
    }

    private String arrival_date_require;
    /**
     * The only non-String field. The getter returns this same reference and the setter stores the
     * passed reference, so changes made through an object obtained from getBank_center are visible
     * through this bean too, and null comes back if none was set.
     */
    private SaleBankCenter bank_center;
    private String base_account_money;
    private String base_money;
    private String base_rate;
    private String base_state;
    private String basic_id;
    private String basic_name;
    private String befor_currency_id;
    private String befor_rate;
    private String comments;
    private String comp_id;
    private String comp_name;
    private String comp_no;
    private String comp_type;

    /**
     * Unlike getCurrency_symbol below, this getter substitutes nothing, so callers must handle a
     * null currency id themselves.
     */
    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    private String currency_id;
    private String currency_name;
    private String currency_no;

    /**
     * Turns null into an empty string like the arrival and serial number getters do; the
     * currency_name and currency_no getters do not.
     */
    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    private String currency_symbol;
    private String dd_comp_type;
    private String dd_is_cost;
    private String dd_object_type;
    private String dd_paid_type;
    private String dml_account_money;
    private String dml_base_money;
    private String dml_money;
    private String edit_comments;
    private String edit_user;
    private String edml_account_money;
    private String edml_base_money;

    /**
     * The only getter that delegates to StringUtils.normalize instead of a null check, so its
     * result for null or unusual input follows that helper; the other edml_ and dml_ amount
     * getters return their fields unchanged.
     */
    public String getEdml_money() {
        return StringUtils.normalize(edml_money);
    }

    /**
     * Keeps the raw argument; normalization is applied on every read, not once on write, so the
     * stored field and the returned value can differ.
     */
    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    private String edml_money;
    private String fmd_insert_time;
    private String fmd_paid_date;
    private String id;
    private String insert_time;
    private String is_close;
    private String is_cost;
    private String iva;
    private String money;
    private String multiple_accounts;

    /**
     * Null becomes an empty string, so a caller testing this flag sees "" rather than null when it
     * was never set.
     */
    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    private String object_id;
    private String object_type;
    private String object_type_extend;

    /**
     * Returns the stored value directly, possibly null.
     */
    public String getOperate_id() {
        return operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    private String operate_id;
    private String other_comments;
    private String paid_date;
    private String paid_income_type;
    private String paid_no;
    private String paid_type;
    private String paid_type_name;

    /**
     * The three serial_number fields follow the same pattern as the three arrival_date fields:
     * each is stored and defaulted to "" independently.
     */
    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    private String serial_number;
    private String serial_number_lang;

    public String getSerial_number_lang() {
        return serial_number_lang == null ? "" : serial_number_lang;
    }

    public void setSerial_number_lang(String serial_number_lang) {
        this.serial_number_lang = serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }

    private String serial_number_require;

    /**
     * Declared among the other paid_ fields above, but unlike getPaid_type and getPaid_no this
     * getter turns null into an empty string.
     */
    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    private String pay_class_id;
    private String reserve_id;
    private String state;
    private String to_hide;
    private String web_url;

    /**
     * From here on the accessors are plain pass-throughs: each getter returns its field unchanged,
     * null included, and each setter overwrites it with no checks.
     */
    public String getAccount_money() {
        return account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public SaleBankCenter getBank_center() {
        return bank_center;
    }

    public void setBank_center(SaleBankCenter bank_center) {
        this.bank_center = bank_center;
    }

    public String getBase_account_money() {
        return base_account_money;
    }

    public void setBase_account_money(String base_account_money) {
        this.base_account_money = base_account_money;
    }

    /**
     * Amounts and rates such as base_money and base_rate are kept as text; nothing here parses or
     * checks them, so setBase_money("abc") is stored and returned as is, and any numeric
     * conversion or rounding is left to callers.
     */
    public String getBase_money() {
        return base_money;
    }

    public void setBase_money(String base_money) {
        this.base_money = base_money;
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

    public String getBefor_currency_id() {
        return befor_currency_id;
    }

    public void setBefor_currency_id(String befor_currency_id) {
        this.befor_currency_id = befor_currency_id;
    }

    public String getBefor_rate() {
        return befor_rate;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getComp_no() {
        return comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public String getComp_type() {
        return comp_type;
    }

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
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

    public String getDd_comp_type() {
        return dd_comp_type;
    }

    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }

    public String getDd_is_cost() {
        return dd_is_cost;
    }

    public void setDd_is_cost(String dd_is_cost) {
        this.dd_is_cost = dd_is_cost;
    }

    public String getDd_object_type() {
        return dd_object_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public String getDd_paid_type() {
        return dd_paid_type;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    public String getDml_account_money() {
        return dml_account_money;
    }

    public void setDml_account_money(String dml_account_money) {
        this.dml_account_money = dml_account_money;
    }

    public String getDml_base_money() {
        return dml_base_money;
    }

    public void setDml_base_money(String dml_base_money) {
        this.dml_base_money = dml_base_money;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getEdml_account_money() {
        return edml_account_money;
    }

    public void setEdml_account_money(String edml_account_money) {
        this.edml_account_money = edml_account_money;
    }

    public String getEdml_base_money() {
        return edml_base_money;
    }

    public void setEdml_base_money(String edml_base_money) {
        this.edml_base_money = edml_base_money;
    }

    public String getFmd_insert_time() {
        return fmd_insert_time;
    }

    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    /**
     * The identifier is just another string with no uniqueness or format checks; null is returned
     * until setId is called.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getIs_close() {
        return is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public String getIs_cost() {
        return is_cost;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getObject_type_extend() {
        return object_type_extend;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    public String getOther_comments() {
        return other_comments;
    }

    public void setOther_comments(String other_comments) {
        this.other_comments = other_comments;
    }

    /**
     * paid_date has no default in this class, unlike the paid_date of SalePaymentBean, so a new
     * SalePay reports null here.
     */
    public String getPaid_date() {
        return paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getPaid_income_type() {
        return paid_income_type;
    }

    public void setPaid_income_type(String paid_income_type) {
        this.paid_income_type = paid_income_type;
    }

    public String getPaid_no() {
        return paid_no;
    }

    public void setPaid_no(String paid_no) {
        this.paid_no = paid_no;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getPay_class_id() {
        return pay_class_id;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    /**
     * state, like is_close, is_cost and to_hide, is a free-form string; this class enforces no set
     * of allowed values.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
