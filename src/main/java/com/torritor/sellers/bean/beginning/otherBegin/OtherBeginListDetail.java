/*
 * Holds one record's worth of text values in private String fields, exposed only through paired
 * getters and setters with no other logic. Each getter substitutes an empty string when its field
 * is null, so readers never receive null, while each setter stores its argument unchanged, null
 * included. Amounts, dates, identifiers and flags are all kept as text, so any parsing, arithmetic
 * or comparison happens in calling code. Fields are independent: no setter writes a second field
 * and no getter reads one, so related values agree only if callers set them together.
 */
package com.torritor.sellers.bean.beginning.otherBegin;

/**
 * The class declares no constructor, so Java supplies a public no-argument one and every field
 * starts as null; a freshly created instance therefore returns "" from every getter until setters
 * are called. It does not override equals, hashCode or toString, so two instances holding
 * identical values are unequal under equals and hash by identity, which matters if instances are
 * put in sets or used as map keys.
 */
public class OtherBeginListDetail {

    /**
     * No field is final, volatile or guarded by a lock, so every value can be replaced at any time
     * through its setter, and an instance shared between threads needs coordination from the
     * calling code. Fields are declared in alphabetical order, and the getters and setters below
     * follow that same order.
     */
    private String account_name;
    private String account_no;
    private String add_real_name;
    private String add_user;
    /**
     * arrival_date and its arrival_date_lang and arrival_date_require companions are three
     * separate strings; setting one leaves the other two as they were, and nothing here checks
     * them against each other.
     */
    private String arrival_date;
    private String arrival_date_lang;
    private String arrival_date_require;
    private String bank_date;
    private String bank_id;
    private String bank_name;
    private String bank_no;
    private String bank_object_id;
    private String bank_object_type;
    private String basic_id;
    private String basic_name;
    /**
     * befor_rate is stored as text like the amounts; no getter in this class applies it to any
     * other value, so any conversion that uses it happens elsewhere.
     */
    private String befor_rate;
    private String bill_no;
    private String client_id;
    private String client_iva;
    private String client_name;
    private String client_no;
    private String comments;
    private String comp_email;
    private String comp_id;
    private String comp_name;
    private String comp_no;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    /**
     * The dd_ fields sit apart from income_type, object_type, relevance_cash and to_hide declared
     * further down; each of these pairs is two independent strings, and updating one member of a
     * pair never changes the other.
     */
    private String dd_income_type;
    private String dd_object_type;
    private String dd_relevance_cash;
    private String dd_to_hide;
    private String delivery_date;
    /**
     * The dml_ and edml_ groups mirror discount_money, have_paid, money, need_paid, original_money
     * and should_paid, but no getter derives one from another. For example, after setMoney("100")
     * alone, getDml_money() and getEdml_money() still return "" because their fields remain null.
     */
    private String discount_money;
    private String dml_discount_money;
    private String dml_have_paid;
    private String dml_money;
    private String dml_need_paid;
    private String dml_original_money;
    private String dml_should_paid;
    private String due_date;
    private String edit_comments;
    private String edit_user;
    private String edml_discount_money;
    private String edml_have_paid;
    private String edml_money;
    private String edml_need_paid;
    private String edml_original_money;
    private String edml_should_paid;
    private String factory_id;
    private String factory_iva;
    private String factory_name;
    private String factory_no;
    /**
     * The fmd_ date strings run alongside bank_date, delivery_date, due_date and paid_date; both
     * forms are stored separately, in whatever text format the caller supplies, with no parsing or
     * format check.
     */
    private String fmd_bank_date;
    private String fmd_delivery_date;
    private String fmd_due_date;
    private String fmd_paid_date;
    private String have_paid;
    /**
     * id and key are plain strings with no uniqueness rule here; when unset both read back as "",
     * so if a caller keys a map on getId(), every record without an id lands under the same ""
     * entry.
     */
    private String id;
    private String income_type;
    /**
     * is_close, state and to_hide hold flag-like values as text; because unset fields read as "",
     * a test such as "1".equals(getIs_close()) is false both when the field holds another value
     * and when it was never set.
     */
    private String is_close;
    private String iva;
    private String key;
    private String money;
    private String multiple_accounts;
    private String need_paid;
    private String object_id;
    private String object_type;
    private String object_type_extend;
    private String operate_id;
    private String original_money;
    private String paid_date;
    private String paid_id;
    private String paid_object_type;
    private String paid_type;
    private String paid_type_name;
    private String pay_class_id;
    private String prototype_currency_type;
    /**
     * record_num looks numeric but is a String, so comparing two values with compareTo orders them
     * as text: "10" sorts before "9".
     */
    private String record_num;
    private String relevance_cash;
    private String reserve_id;
    private String serial_number;
    private String serial_number_lang;
    private String serial_number_require;
    private String should_paid;
    private String state;
    private String to_hide;
    private String web_url;

    /**
     * Every getter uses this same null-to-empty pattern: a null field yields "" and any other
     * value, including "" or whitespace, is returned exactly as stored. Because of that, a getter
     * cannot tell an unset field from one explicitly set to "", and no accessor in this class
     * exposes that distinction.
     */
    public String getAccount_name() {
        return account_name == null ? "" : account_name;
    }

    public String getAccount_no() {
        return account_no == null ? "" : account_no;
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

    public String getBank_date() {
        return bank_date == null ? "" : bank_date;
    }

    public String getBank_id() {
        return bank_id == null ? "" : bank_id;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public String getBank_no() {
        return bank_no == null ? "" : bank_no;
    }

    public String getBank_object_id() {
        return bank_object_id == null ? "" : bank_object_id;
    }

    public String getBank_object_type() {
        return bank_object_type == null ? "" : bank_object_type;
    }

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public String getBasic_name() {
        return basic_name == null ? "" : basic_name;
    }

    public String getBefor_rate() {
        return befor_rate == null ? "" : befor_rate;
    }

    public String getBill_no() {
        return bill_no == null ? "" : bill_no;
    }

    public String getClient_id() {
        return client_id == null ? "" : client_id;
    }

    public String getClient_iva() {
        return client_iva == null ? "" : client_iva;
    }

    public String getClient_name() {
        return client_name == null ? "" : client_name;
    }

    public String getClient_no() {
        return client_no == null ? "" : client_no;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getComp_email() {
        return comp_email == null ? "" : comp_email;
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

    public String getDd_income_type() {
        return dd_income_type == null ? "" : dd_income_type;
    }

    public String getDd_object_type() {
        return dd_object_type == null ? "" : dd_object_type;
    }

    public String getDd_relevance_cash() {
        return dd_relevance_cash == null ? "" : dd_relevance_cash;
    }

    public String getDd_to_hide() {
        return dd_to_hide == null ? "" : dd_to_hide;
    }

    public String getDelivery_date() {
        return delivery_date == null ? "" : delivery_date;
    }

    /**
     * Amount getters return text, so arithmetic needs parsing by the caller; new
     * BigDecimal(getDiscount_money()) throws NumberFormatException when the field is unset,
     * because the getter hands back "" rather than null or "0".
     */
    public String getDiscount_money() {
        return discount_money == null ? "" : discount_money;
    }

    public String getDml_discount_money() {
        return dml_discount_money == null ? "" : dml_discount_money;
    }

    public String getDml_have_paid() {
        return dml_have_paid == null ? "" : dml_have_paid;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_need_paid() {
        return dml_need_paid == null ? "" : dml_need_paid;
    }

    public String getDml_original_money() {
        return dml_original_money == null ? "" : dml_original_money;
    }

    public String getDml_should_paid() {
        return dml_should_paid == null ? "" : dml_should_paid;
    }

    /**
     * The date is returned as text in whatever form it was set; no parsing, time zone or format
     * handling happens here, and an unset date reads as "".
     */
    public String getDue_date() {
        return due_date == null ? "" : due_date;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getEdml_discount_money() {
        return edml_discount_money == null ? "" : edml_discount_money;
    }

    public String getEdml_have_paid() {
        return edml_have_paid == null ? "" : edml_have_paid;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public String getEdml_need_paid() {
        return edml_need_paid == null ? "" : edml_need_paid;
    }

    public String getEdml_original_money() {
        return edml_original_money == null ? "" : edml_original_money;
    }

    public String getEdml_should_paid() {
        return edml_should_paid == null ? "" : edml_should_paid;
    }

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

    public String getFmd_bank_date() {
        return fmd_bank_date == null ? "" : fmd_bank_date;
    }

    public String getFmd_delivery_date() {
        return fmd_delivery_date == null ? "" : fmd_delivery_date;
    }

    public String getFmd_due_date() {
        return fmd_due_date == null ? "" : fmd_due_date;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date == null ? "" : fmd_paid_date;
    }

    public String getHave_paid() {
        return have_paid == null ? "" : have_paid;
    }

    /**
     * Returns "" for an unset id; callers checking whether a record has an id need isEmpty() on
     * the result, since a null check always passes.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getIncome_type() {
        return income_type == null ? "" : income_type;
    }

    /**
     * The stored flag text is returned without interpretation, so callers compare against
     * whichever literal values they expect; an unset flag reads as "".
     */
    public String getIs_close() {
        return is_close == null ? "" : is_close;
    }

    public String getIva() {
        return iva == null ? "" : iva;
    }

    /**
     * Like getId, an unset key comes back as "", so two records that both lack a key compare equal
     * on this value.
     */
    public String getKey() {
        return key == null ? "" : key;
    }

    /**
     * money is returned as stored, separate from original_money, discount_money and the paid
     * amounts; nothing checks that they add up.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public String getNeed_paid() {
        return need_paid == null ? "" : need_paid;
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

    public String getOriginal_money() {
        return original_money == null ? "" : original_money;
    }

    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public String getPaid_id() {
        return paid_id == null ? "" : paid_id;
    }

    public String getPaid_object_type() {
        return paid_object_type == null ? "" : paid_object_type;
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

    public String getPrototype_currency_type() {
        return prototype_currency_type == null ? "" : prototype_currency_type;
    }

    /**
     * Returned as text, so sorting records by this value orders them as strings unless the caller
     * parses it first; an unset value reads as "", which sorts before any non-empty string.
     */
    public String getRecord_num() {
        return record_num == null ? "" : record_num;
    }

    public String getRelevance_cash() {
        return relevance_cash == null ? "" : relevance_cash;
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

    public String getShould_paid() {
        return should_paid == null ? "" : should_paid;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    /**
     * The URL string is returned unchanged, with no validation, encoding or normalisation; an
     * unset value reads as "".
     */
    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }

    /**
     * Every setter assigns its argument directly, with no trimming, validation or null check.
     * Passing null returns the field to its unset state, which the matching getter then reports as
     * "".
     */
    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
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

    public void setBank_date(String bank_date) {
        this.bank_date = bank_date;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public void setBank_object_id(String bank_object_id) {
        this.bank_object_id = bank_object_id;
    }

    public void setBank_object_type(String bank_object_type) {
        this.bank_object_type = bank_object_type;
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

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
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

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public void setDd_relevance_cash(String dd_relevance_cash) {
        this.dd_relevance_cash = dd_relevance_cash;
    }

    public void setDd_to_hide(String dd_to_hide) {
        this.dd_to_hide = dd_to_hide;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    /**
     * Any text is accepted, for example "abc"; the problem only surfaces when a caller later tries
     * to parse the value as a number.
     */
    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    /**
     * Setting this field does not change money or any edml_ field; callers that keep these groups
     * in step have to call each setter themselves.
     */
    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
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

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_discount_money(String edml_discount_money) {
        this.edml_discount_money = edml_discount_money;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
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
     * The formatted and raw forms of each date are set by separate setters, so setting one leaves
     * the other at its previous value, or at "" when read if it was never set.
     */
    public void setFmd_bank_date(String fmd_bank_date) {
        this.fmd_bank_date = fmd_bank_date;
    }

    public void setFmd_delivery_date(String fmd_delivery_date) {
        this.fmd_delivery_date = fmd_delivery_date;
    }

    public void setFmd_due_date(String fmd_due_date) {
        this.fmd_due_date = fmd_due_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    /**
     * Assigning an empty string and assigning null both make getId() return "", so neither marks
     * the record as having an id.
     */
    public void setId(String id) {
        this.id = id;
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

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Only money changes here; original_money, discount_money, have_paid, need_paid and
     * should_paid keep their previous values.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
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

    public void setPaid_object_type(String paid_object_type) {
        this.paid_object_type = paid_object_type;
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

    public void setPrototype_currency_type(String prototype_currency_type) {
        this.prototype_currency_type = prototype_currency_type;
    }

    /**
     * The number is kept as text; a value such as "007" is stored and returned with its leading
     * zeros, because no conversion takes place.
     */
    public void setRecord_num(String record_num) {
        this.record_num = record_num;
    }

    public void setRelevance_cash(String relevance_cash) {
        this.relevance_cash = relevance_cash;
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

    public void setShould_paid(String should_paid) {
        this.should_paid = should_paid;
    }

    /**
     * Any string is stored as the state, with no check against a fixed set of values.
     */
    public void setState(String state) {
        this.state = state;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * This is the last accessor; a field added to this class keeps the no-null contract only if it
     * gets a getter with the same null-to-empty check, because the bare field starts as null.
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
