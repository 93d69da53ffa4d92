/*
 * Holds one record of tax-related values in mutable fields that are filled through setters and
 * read back through getters, with no logic of its own beyond null handling. Nearly every value is
 * kept as a String, including amounts, rates and dates, so any parsing, arithmetic or formatting
 * happens in callers. The String getters turn a stored null into the empty string, so readers see
 * "" both for a value never set and for one set to null. Two fields are primitive floats instead;
 * they start at 0.0f and cannot be null. No setter checks or converts its argument, so there is no
 * required order of calls.
 */
package com.torritor.sellers.bean.sale;

/**
 * Declares no constructor, so only the implicit no-argument one exists. A fresh instance has every
 * String field null and both float fields at 0.0f, and every String getter but one then reports
 * "".
 */
public class SaleTax {

    /**
     * Like the other fields with money in their names, this is plain text. Nothing here checks
     * that the text is a number, so "12.50", "12,50" and "abc" are all stored and returned
     * unchanged.
     */
    private String account_money;
    private String add_real_name;
    private String add_user;
    private String arrival_date;
    private String arrival_date_lang;
    private String arrival_date_require;
    private String base_account_money;
    private String base_money;
    /**
     * Stored as text, so a caller that multiplies by it must parse it first. An unset rate reads
     * back as "", which Float.parseFloat rejects with a NumberFormatException.
     */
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
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String dd_comp_type;
    private String dd_is_cost;
    private String dd_multiple_accounts;
    private String dd_object_type;
    private String dd_tax_type;
    private String dml_account_money;
    private String dml_base_money;
    private String dml_money;
    private String dml_tax_money;
    private String dml_tax_owed_money;
    private String dml_tax_paid_money;
    private String edit_user;
    private String edml_account_money;
    private String edml_base_money;
    private String edml_money;
    /**
     * Primitive float, unlike its String neighbours. It defaults to 0.0f, so a result of 0 cannot
     * tell an unset value from a real zero. It also holds only about seven significant digits, so
     * 12345678.9f is stored as 12345679.
     */
    private float edml_tax_money;
    /**
     * Shares the 0.0f default and the float precision of the field above. It is independent of the
     * String fields with similar names, and nothing keeps them in step.
     */
    private float edml_tax_owed_money;
    /**
     * Stays a String even though the two fields above are floats, so callers that combine the
     * three values must convert this one.
     */
    private String edml_tax_paid_money;
    /**
     * Like the other date and time fields, this is text with no enforced format. Comparing two
     * such values with compareTo orders them by characters, which matches time order only if both
     * use the same fixed-width format.
     */
    private String fmd_insert_time;
    private String fmd_paid_date;
    private String fmd_tax_bill_bill_date;
    private String id;
    private String insert_time;
    private String is_close;
    private String is_cost;
    private String iva;
    private String money;
    private String multiple_accounts;
    private String object_id;
    private String object_type;
    private String object_type_extend;
    private String operate_id;
    private String paid_date;
    private String paid_income_type;
    private String paid_no;
    private String paid_type;
    private String paid_type_name;
    private String pay_class_id;
    private String reserve_id;
    private String serial_number;
    private String serial_number_lang;
    private String serial_number_require;
    private String state;
    private String tax_bill_bill_no;
    private String tax_money;
    private String tax_owed_money;
    private String tax_paid_money;
    private String tax_transfer_account_name;
    private String tax_transfer_bank_id;
    private String tax_type;
    private String tax_type_name;
    private String to_hide;
    /**
     * Held as given with no parsing, so a malformed value reads back unchanged.
     */
    private String web_url;

    /**
     * Every String getter of this shape maps null to "" and otherwise returns the stored
     * reference, so callers can call methods such as length() on the result without a null check.
     * For example, after setAccount_money(null), getAccount_money() returns "".
     */
    public String getAccount_money() {
        return account_money == null ? "" : account_money;
    }

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public String getArrival_date() {
        return arrival_date == null ? "" : arrival_date;
    }

    public String getArrival_date_lang() {
        return arrival_date_lang == null ? "" : arrival_date_lang;
    }

    public String getArrival_date_require() {
        return arrival_date_require == null ? "" : arrival_date_require;
    }

    public String getBase_account_money() {
        return base_account_money == null ? "" : base_account_money;
    }

    public String getBase_money() {
        return base_money == null ? "" : base_money;
    }

    public String getBase_rate() {
        return base_rate == null ? "" : base_rate;
    }

    public String getBase_state() {
        return base_state == null ? "" : base_state;
    }

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public String getBasic_name() {
        return basic_name == null ? "" : basic_name;
    }

    public String getBefor_currency_id() {
        return befor_currency_id == null ? "" : befor_currency_id;
    }

    public String getBefor_rate() {
        return befor_rate == null ? "" : befor_rate;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }

    public String getComp_type() {
        return comp_type == null ? "" : comp_type;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    /**
     * Returns this text as stored, separately from comp_type. The two are set by different setters
     * and nothing here relates them, so they can differ.
     */
    public String getDd_comp_type() {
        return dd_comp_type == null ? "" : dd_comp_type;
    }

    public String getDd_is_cost() {
        return dd_is_cost == null ? "" : dd_is_cost;
    }

    public String getDd_multiple_accounts() {
        return dd_multiple_accounts == null ? "" : dd_multiple_accounts;
    }

    public String getDd_object_type() {
        return dd_object_type == null ? "" : dd_object_type;
    }

    public String getDd_tax_type() {
        return dd_tax_type == null ? "" : dd_tax_type;
    }

    /**
     * Kept apart from account_money; setting one leaves the other as it was, so a reader cannot
     * assume they agree.
     */
    public String getDml_account_money() {
        return dml_account_money == null ? "" : dml_account_money;
    }

    public String getDml_base_money() {
        return dml_base_money == null ? "" : dml_base_money;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_tax_money() {
        return dml_tax_money == null ? "" : dml_tax_money;
    }

    public String getDml_tax_owed_money() {
        return dml_tax_owed_money == null ? "" : dml_tax_owed_money;
    }

    public String getDml_tax_paid_money() {
        return dml_tax_paid_money == null ? "" : dml_tax_paid_money;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getEdml_account_money() {
        return edml_account_money == null ? "" : edml_account_money;
    }

    public String getEdml_base_money() {
        return edml_base_money == null ? "" : edml_base_money;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    /**
     * Returns the primitive directly, so there is no null case, and a never-set instance yields
     * 0.0f.
     */
    public float getEdml_tax_money() {
        return edml_tax_money;
    }

    /**
     * Returns 0.0f until setEdml_tax_owed_money is called, with no mapping of any kind.
     */
    public float getEdml_tax_owed_money() {
        return edml_tax_owed_money;
    }

    /**
     * Unlike the other String getters, this has no null-to-empty mapping. It returns null when the
     * field holds null, including on a new instance, so a caller that dereferences the result
     * needs its own null check.
     */
    public String getEdml_tax_paid_money() {
        return edml_tax_paid_money;
    }

    public String getFmd_insert_time() {
        return fmd_insert_time == null ? "" : fmd_insert_time;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date == null ? "" : fmd_paid_date;
    }

    public String getFmd_tax_bill_bill_date() {
        return fmd_tax_bill_bill_date == null ? "" : fmd_tax_bill_bill_date;
    }

    /**
     * An id that was never set reads back as "". Code that keys a map by getId() would therefore
     * put every such record under the same empty key.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getInsert_time() {
        return insert_time == null ? "" : insert_time;
    }

    /**
     * Returns the raw flag text with no conversion to boolean. An unset flag reads back as "", and
     * callers decide how to treat that alongside whatever values are stored.
     */
    public String getIs_close() {
        return is_close == null ? "" : is_close;
    }

    public String getIs_cost() {
        return is_cost == null ? "" : is_cost;
    }

    public String getIva() {
        return iva == null ? "" : iva;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public String getObject_id() {
        return object_id == null ? "" : object_id;
    }

    public String getObject_type() {
        return object_type == null ? "" : object_type;
    }

    public String getObject_type_extend() {
        return object_type_extend == null ? "" : object_type_extend;
    }

    public String getOperate_id() {
        return operate_id == null ? "" : operate_id;
    }

    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public String getPaid_income_type() {
        return paid_income_type == null ? "" : paid_income_type;
    }

    public String getPaid_no() {
        return paid_no == null ? "" : paid_no;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public String getPay_class_id() {
        return pay_class_id == null ? "" : pay_class_id;
    }

    public String getReserve_id() {
        return reserve_id == null ? "" : reserve_id;
    }

    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public String getSerial_number_lang() {
        return serial_number_lang == null ? "" : serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    /**
     * Kept as opaque text with no check against a fixed set of values, so any string set here
     * comes back unchanged.
     */
    public String getState() {
        return state == null ? "" : state;
    }

    public String getTax_bill_bill_no() {
        return tax_bill_bill_no == null ? "" : tax_bill_bill_no;
    }

    /**
     * To compute with this value, a caller must parse it. The "" returned for an unset value makes
     * both Float.parseFloat and new BigDecimal("") throw NumberFormatException.
     */
    public String getTax_money() {
        return tax_money == null ? "" : tax_money;
    }

    public String getTax_owed_money() {
        return tax_owed_money == null ? "" : tax_owed_money;
    }

    public String getTax_paid_money() {
        return tax_paid_money == null ? "" : tax_paid_money;
    }

    public String getTax_transfer_account_name() {
        return tax_transfer_account_name == null ? "" : tax_transfer_account_name;
    }

    public String getTax_transfer_bank_id() {
        return tax_transfer_bank_id == null ? "" : tax_transfer_bank_id;
    }

    public String getTax_type() {
        return tax_type == null ? "" : tax_type;
    }

    public String getTax_type_name() {
        return tax_type_name == null ? "" : tax_type_name;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }


    /**
     * Setters store the argument as given, with no trimming or validation. Because String is
     * immutable, keeping the reference is enough for the stored text to stay unchanged. Passing
     * null is allowed and later reads back as "" through the matching getter.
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


    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }


    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }


    public void setDd_is_cost(String dd_is_cost) {
        this.dd_is_cost = dd_is_cost;
    }


    public void setDd_multiple_accounts(String dd_multiple_accounts) {
        this.dd_multiple_accounts = dd_multiple_accounts;
    }


    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }


    public void setDd_tax_type(String dd_tax_type) {
        this.dd_tax_type = dd_tax_type;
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


    public void setDml_tax_money(String dml_tax_money) {
        this.dml_tax_money = dml_tax_money;
    }


    public void setDml_tax_owed_money(String dml_tax_owed_money) {
        this.dml_tax_owed_money = dml_tax_owed_money;
    }


    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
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


    /**
     * Takes a primitive float, so this field cannot be cleared to null. The closest reset is
     * passing 0.0f, which getEdml_tax_money then returns.
     */
    public void setEdml_tax_money(float edml_tax_money) {
        this.edml_tax_money = edml_tax_money;
    }


    /**
     * Works like the setter above. A value such as 0.1f is stored as the nearest float, so later
     * sums of these values can pick up small rounding differences.
     */
    public void setEdml_tax_owed_money(float edml_tax_owed_money) {
        this.edml_tax_owed_money = edml_tax_owed_money;
    }



    /**
     * The plain String setters resume here. None of them keeps other fields in step, so setting
     * this field leaves insert_time unchanged.
     */
    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }


    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }


    public void setFmd_tax_bill_bill_date(String fmd_tax_bill_bill_date) {
        this.fmd_tax_bill_bill_date = fmd_tax_bill_bill_date;
    }


    /**
     * Replaces the id with no check for duplicates or empty text. Both setId("") and setId(null)
     * make getId() return "".
     */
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
     * Stores the text without parsing, so setMoney("1,000.00") is kept exactly. Nothing here
     * recomputes the tax fields from it.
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


    public void setTax_bill_bill_no(String tax_bill_bill_no) {
        this.tax_bill_bill_no = tax_bill_bill_no;
    }


    /**
     * Accepts any text. The owed and paid amounts are set separately, so nothing here enforces a
     * relation among the three values.
     */
    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
    }


    public void setTax_owed_money(String tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }


    public void setTax_paid_money(String tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }


    public void setTax_transfer_account_name(String tax_transfer_account_name) {
        this.tax_transfer_account_name = tax_transfer_account_name;
    }


    public void setTax_transfer_bank_id(String tax_transfer_bank_id) {
        this.tax_transfer_bank_id = tax_transfer_bank_id;
    }


    public void setTax_type(String tax_type) {
        this.tax_type = tax_type;
    }


    public void setTax_type_name(String tax_type_name) {
        this.tax_type_name = tax_type_name;
    }


    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }


    /**
     * Like the other setters, this returns nothing and does no validation. A call such as
     * setWeb_url("not a url") succeeds, and the text reads back unchanged through getWeb_url.
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }


}
