/*
 * Holds the fields of one collected-payment detail record as plain strings, with one getter and
 * one setter per field and no other behaviour. Nothing is parsed, validated or computed here, so
 * amounts, rates, dates and flags stay in the text form the setter received. Most getters return
 * null for a field that was never set. Only getCurrency_symbol, getPrototype_currency_type and
 * getRecord_num turn null into an empty string. Instances share no state and need no particular
 * call order.
 */
package com.torritor.sellers.bean.collect;

/**
 * Mutable and unsynchronized: each setter overwrites its field directly, so an instance shared
 * between threads needs outside locking.
 */
public class CollectedDetailBean {

    private String account_no;//收款账号
    private String basic_id;
    private String basic_name;//客户/供应商名称
    /**
     * Kept as text, so any numeric use needs a parse by the caller, and a null or non-numeric
     * value reaches that caller unchanged.
     */
    private String befor_rate;//汇率
    private String comments;//备注
    private String comp_id;
    private String comp_name;//公司名称
    private String comp_no;
    private String currency_id;
    private String currency_name;//币种名称
    private String currency_no;//币种编号
    private String currency_symbol;//币种符号：$...
    private String dd_income_type;//收款方式：现金/银行...
    private String dd_object_type;//客户/供应商
    private String dd_paid_type;//退款/预付款/应收款 / 预付货款...
    /**
     * Amount fields from here down are Strings, so no rounding, scale or sign is enforced; "10",
     * "10.00" and "-10" are each stored exactly as given.
     */
    private String discount_money;//折扣
    /**
     * The six dml_ fields mirror the names of discount_money, have_paid, need_paid,
     * original_money, paid_for_money and should_paid, but nothing in this class links their
     * values, so setting one never updates its counterpart.
     */
    private String dml_discount_money;
    private String dml_have_paid;
    private String dml_need_paid;
    private String dml_original_money;
    private String dml_paid_for_money;
    private String dml_should_paid;
    private String edit_comments;
    /**
     * A second mirror of the same six amounts, with the edml_ prefix; like the dml_ set, each
     * field is stored on its own.
     */
    private String edml_discount_money;
    private String edml_have_paid;
    private String edml_need_paid;
    private String edml_original_money;
    private String edml_paid_for_money;
    private String edml_should_paid;
    /**
     * Independent of paid_date; setting one leaves the other as it was.
     */
    private String fmd_paid_date;
    private String for_operate_id;
    private String have_paid;
    private String income_type;
    /**
     * A text flag with no set of allowed values defined here; the caller must compare the raw
     * string.
     */
    private String is_close;
    private String iva;
    private String link;//快速链接
    /**
     * No relation to should_paid or have_paid is computed or checked here, so need_paid can
     * disagree with them if callers set them inconsistently.
     */
    private String need_paid;//剩余应收款:还欠客户未还的金额
    private String object_id;
    private String object_type;
    private String object_type_extend;
    private String operate_id;
    /**
     * Stored separately from paid_for_money and befor_rate; no conversion between them happens in
     * this class.
     */
    private String original_money;//原币:收款原币金额
    private String paid_date;//收款日期
    private String paid_for_money;//收款金额
    private String paid_id;//编号
    private String paid_type;//普通收 / 定金收...
    private String prototype_currency_type;
    private String record_num;//收款单号
    private String should_paid;//应付
    private String state;
    /**
     * Separate from link even though both carry the same remark; setting one leaves the other
     * unchanged.
     */
    private String web_url;//快速链接

    /**
     * Plain getters like this one return the field as stored, including null, with no formatting.
     */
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

    /**
     * Maps an unset or null symbol to "", so a label built as symbol + amount gives "100" rather
     * than "null100" when no symbol was set; an explicit "" and null therefore look the same to
     * callers.
     */
    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public String getDd_income_type() {
        return dd_income_type;
    }

    public String getDd_object_type() {
        return dd_object_type;
    }

    public String getDd_paid_type() {
        return dd_paid_type;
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

    public String getDml_paid_for_money() {
        return dml_paid_for_money;
    }

    public String getDml_should_paid() {
        return dml_should_paid;
    }

    public String getEdit_comments() {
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

    public String getEdml_paid_for_money() {
        return edml_paid_for_money;
    }

    public String getEdml_should_paid() {
        return edml_should_paid;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public String getFor_operate_id() {
        return for_operate_id;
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

    public String getLink() {
        return link;
    }

    public String getNeed_paid() {
        return need_paid;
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

    public String getPaid_for_money() {
        return paid_for_money;
    }

    public String getPaid_id() {
        return paid_id;
    }

    public String getPaid_type() {
        return paid_type;
    }

    /**
     * Same null-to-empty rule as getCurrency_symbol, so an unset value reads back as "".
     */
    public String getPrototype_currency_type() {
        return prototype_currency_type == null ? "" : prototype_currency_type;
    }

    /**
     * Returns "" for a missing record number, so callers testing for absence must check isEmpty()
     * rather than null.
     */
    public String getRecord_num() {
        return record_num == null ? "" : record_num;
    }

    /**
     * Returns null when never set, unlike the three empty-string getters; callers formatting it
     * need their own null check.
     */
    public String getShould_paid() {
        return should_paid;
    }

    public String getState() {
        return state;
    }

    public String getWeb_url() {
        return web_url;
    }

    /**
     * Setters store the reference as given, with no trimming or checks; null is accepted and
     * clears the field.
     */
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
     * Passing null here is allowed; getCurrency_symbol will then report "".
     */
    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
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

    public void setDml_paid_for_money(String dml_paid_for_money) {
        this.dml_paid_for_money = dml_paid_for_money;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public void setEdit_comments(String edit_comments) {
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

    public void setEdml_paid_for_money(String edml_paid_for_money) {
        this.edml_paid_for_money = edml_paid_for_money;
    }

    public void setEdml_should_paid(String edml_should_paid) {
        this.edml_should_paid = edml_should_paid;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public void setFor_operate_id(String for_operate_id) {
        this.for_operate_id = for_operate_id;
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

    public void setLink(String link) {
        this.link = link;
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

    public void setPaid_for_money(String paid_for_money) {
        this.paid_for_money = paid_for_money;
    }

    public void setPaid_id(String paid_id) {
        this.paid_id = paid_id;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    /**
     * Null stored here is read back as "" by the matching getter.
     */
    public void setPrototype_currency_type(String prototype_currency_type) {
        this.prototype_currency_type = prototype_currency_type;
    }

    /**
     * A null stored here is read back as "" by getRecord_num, so absence survives only as an empty
     * string.
     */
    public void setRecord_num(String record_num) {
        this.record_num = record_num;
    }

    public void setShould_paid(String should_paid) {
        this.should_paid = should_paid;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Like every setter in this class, this one only assigns, so the bean never rejects input.
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
