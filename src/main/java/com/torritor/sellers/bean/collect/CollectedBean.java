/*
 * Holds one record's values as plain fields with one getter and one setter each, so the record is
 * filled and read field by field. Nearly every value is a String, two comment fields are typed
 * Object, and imageUrl is an int that starts at 0. Amounts and rates are kept as the strings they
 * were set with; nothing here parses, rounds or checks them. Thirteen getters turn null into an
 * empty string. The rest return the field as stored, null included, so callers must null-check
 * those.
 */
package com.torritor.sellers.bean.collect;

public class CollectedBean {
    private String id;
    private String comp_type;
    private String comp_id;
    private String currency_id;
    /**
     * Kept as text, so a value such as "12.50" comes back exactly as set, scale and formatting
     * included. Callers must parse it before doing any arithmetic.
     */
    private String money;
    private String account_money;
    private String arrival_date;
    private String paid_type;
    private String to_hide;
    private String serial_number;
    private String currency_name;
    private String edit_user;
    private String base_rate;
    private String comments;
    private String state;
    private String currency_no;
    private String comp_name;
    private String multiple_accounts;
    private String add_user;
    private String arrival_date_require;
    private String base_account_money;
    private String basic_name;
    private String base_state;
    private String web_url;
    private String reserve_id;
    private String factory_name;
    private String serial_number_require;
    private String fmd_paid_date;
    private String client_id;
    private String dd_is_cost;
    private String object_id;
    private String basic_id;
    private String factory_no;
    private String serial_number_lang;
    private String dml_money;
    private String comp_no;
    private String paid_no;
    private String client_iva;
    private String currency_symbol;
    private String client_no;
    private String add_real_name;
    private String factory_id;
    private String is_cost;
    private String paid_income_type;
    private String comp_email;
    private String dd_object_type;
    private String operate_id;
    private String dd_comp_type;
    private String dd_paid_type;
    private String object_type_extend;
    private String insert_time;
    private String client_name;
    private String fmd_insert_time;
    private String dml_account_money;
    private String dml_base_money;
    private String dml_befor_money;
    private String edml_money;
    private String edml_account_money;
    private String edml_base_money;
    private String edml_befor_money;
    /**
     * Typed Object rather than String, so any value can be stored here. Callers must cast or
     * convert what getEdit_comments returns.
     */
    private Object edit_comments;
    /**
     * Typed Object like edit_comments, and returned by getOther_comments with no conversion or
     * null guard.
     */
    private Object other_comments;
    private String object_type;
    private String is_close;
    private String paid_date;
    private String arrival_date_lang;
    private String factory_iva;
    private String iva;
    private String paid_type_name;
    private String pay_class_id;
    private String base_money;

    /**
     * These three fields, like the other amount and rate fields, are stored and returned without
     * conversion. Their getters have no null guard.
     */
    private String befor_money;
    private String befor_currency_id;
    private String befor_rate;

    /**
     * This is a primitive int, so it is never null and reads 0 until setImageUrl is called. The
     * String fields, by contrast, start null.
     */
    private int imageUrl = 0;


    /**
     * Leaves every reference field null and imageUrl at 0. Values arrive only through the setters.
     */
    public CollectedBean() {
    }

    /**
     * Returns null if the field was never set. Only some getters in this class substitute an empty
     * string.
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

    /**
     * A null value reads back as "", so this getter cannot tell an unset date from one set to "".
     * Example: a new bean returns "" here but null from getPaid_date().
     */
    public String getArrival_date() {
        return arrival_date==null?"":arrival_date;
    }

    public String getArrival_date_lang() {
        return arrival_date_lang==null?"":arrival_date_lang;
    }

    public String getArrival_date_require() {
        return arrival_date_require==null?"":arrival_date_require;
    }

    public String getBase_account_money() {
        return base_account_money;
    }

    /**
     * Has no null guard, so a new bean returns null here.
     */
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

    public String getBefor_money() {
        return befor_money;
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

    /**
     * Returns the field as stored, like the other client getters. A new bean gives null here but
     * "" from getFactory_name().
     */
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

    /**
     * Guarded against null, unlike getCurrency_name and getCurrency_no just above, which can
     * return null.
     */
    public String getCurrency_symbol() {
        return currency_symbol==null?"":currency_symbol;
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

    public String getDd_paid_type() {
        return dd_paid_type;
    }

    public String getDml_account_money() {
        return dml_account_money;
    }

    public String getDml_base_money() {
        return dml_base_money;
    }

    public String getDml_befor_money() {
        return dml_befor_money;
    }

    public String getDml_money() {
        return dml_money;
    }

    /**
     * Returns whatever object was stored, with no conversion to text.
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

    public String getEdml_befor_money() {
        return edml_befor_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    /**
     * The factory getters map null to "", while the client getters return the raw field. A new
     * bean therefore gives "" from getFactory_id() and null from getClient_id().
     */
    public String getFactory_id() {
        return factory_id==null?"":factory_id;
    }

    public String getFactory_iva() {
        return factory_iva==null?"":factory_iva;
    }

    public String getFactory_name() {
        return factory_name==null?"":factory_name;
    }

    public String getFactory_no() {
        return factory_no==null?"":factory_no;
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

    /**
     * Returns the stored int directly; it is 0 unless setImageUrl changed it.
     */
    public int getImageUrl() {
        return imageUrl;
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

    /**
     * Guarded, so a record with no value for this field reads as "" rather than null.
     */
    public String getMultiple_accounts() {
        return multiple_accounts==null?"":multiple_accounts;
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

    public Object getOther_comments() {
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

    /**
     * Returns the raw field, while getPaid_type_name just below maps null to "".
     */
    public String getPaid_type() {
        return paid_type;
    }

    public String getPaid_type_name() {
        return paid_type_name==null?"":paid_type_name;
    }

    public String getPay_class_id() {
        return pay_class_id;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    /**
     * This getter and the two after it map null to "". After setSerial_number(null),
     * getSerial_number() returns "".
     */
    public String getSerial_number() {
        return serial_number==null?"":serial_number;
    }

    public String getSerial_number_lang() {
        return serial_number_lang==null?"":serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require==null?"":serial_number_require;
    }

    /**
     * Returns the raw field, so the result is null until setState is called.
     */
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
     * Stores the argument as given, null included, with no trimming or validation. Whether a
     * stored null later reads back as null or "" depends only on the matching getter.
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

    /**
     * Passing null here or passing "" reads back the same through getArrival_date.
     */
    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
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

    public void setBefor_money(String befor_money) {
        this.befor_money = befor_money;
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

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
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

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    public void setDml_account_money(String dml_account_money) {
        this.dml_account_money = dml_account_money;
    }

    public void setDml_base_money(String dml_base_money) {
        this.dml_base_money = dml_base_money;
    }

    public void setDml_befor_money(String dml_befor_money) {
        this.dml_befor_money = dml_befor_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    /**
     * Accepts any object, including null, and stores the reference as given.
     */
    public void setEdit_comments(Object edit_comments) {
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

    public void setEdml_befor_money(String edml_befor_money) {
        this.edml_befor_money = edml_befor_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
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

    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts any int, including negative values, and stores it as is.
     */
    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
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
     * Stored as given. A value such as "1,000.00" or "abc" is accepted because the field is text.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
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

    public void setOther_comments(Object other_comments) {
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

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setSerial_number_lang(String serial_number_lang) {
        this.serial_number_lang = serial_number_lang;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * Stored as given. getWeb_url has no null guard, so a null set here reads back as null.
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
