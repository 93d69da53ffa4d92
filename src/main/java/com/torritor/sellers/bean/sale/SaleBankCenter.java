/*
 * Holds one record as plain String fields named for bank, payment, currency and company details,
 * each with its own getter and setter. Nothing is parsed, validated, derived or defaulted, so a
 * value comes back exactly as it was stored. Any field whose setter was never called reads as
 * null. No field is computed from another, so callers must keep related fields in step themselves.
 */
package com.torritor.sellers.bean.sale;

public class SaleBankCenter {

    /**
     * Every field is a String, including amounts, dates and flag-like values, so callers must
     * parse and compare the values themselves. A malformed number or date is accepted here and
     * only fails where a caller converts it.
     */
    private String state;
    private String bank_no;
    private String paid_object_type;
    private String paid_id;
    private String due_date;
    /**
     * Stored as free text like the rest. No rate or amount is computed from it here, so any tax
     * arithmetic happens elsewhere on the parsed value.
     */
    private String iva;
    private String reserve_id;
    /**
     * id is a separate field from bank_id, basic_id, paid_id, reserve_id and pay_class_id. Setting
     * one never fills another, so each must be set on its own.
     */
    private String id;
    private String bank_name;
    private String basic_id;
    private String bank_object_type;
    private String bank_object_id;
    private String add_user;
    private String delivery_date;
    private String comments;
    private String pay_class_id;
    /**
     * to_hide is a String, not a boolean. No value is interpreted here, so any check against it
     * depends on the exact text the caller stored, and null is possible.
     */
    private String to_hide;
    private String paid_type;
    private String bank_id;
    /**
     * fmd_due_date, fmd_delivery_date and fmd_bank_date are stored next to due_date, delivery_date
     * and bank_date as independent fields. Setting one never updates its partner, so both must be
     * filled wherever both are read.
     */
    private String fmd_due_date;
    private String edit_user;
    /**
     * money, dml_money and edml_money are three unrelated String fields. Nothing here derives one
     * from another, so changing money leaves the other two as they were.
     */
    private String money;
    private String account_name;
    private String fmd_delivery_date;
    private String relevance_cash;
    private String bank_date;
    /**
     * Kept as raw text. It is not parsed or checked as a URL here, so an empty or malformed value
     * passes through unchanged.
     */
    private String web_url;
    private String basic_name;
    private String edit_comments;
    private String edml_money;
    private String bill_no;
    private String dml_money;
    private String add_real_name;
    private String fmd_bank_date;
    private String income_type;

    /**
     * Currency id, number and name are stored side by side with no lookup between them. The caller
     * must set all three consistently, because none of them is filled in from the others.
     */
    private String currency_id;
    private String currency_no;
    private String currency_name;
    /**
     * Company id, number and name follow the same rule as the currency group: three independent
     * values with no lookup, kept consistent only by whoever sets them.
     */
    private String comp_id;
    private String comp_no;

    private String comp_name;
    /**
     * The dd_ fields sit beside paid_object_type, relevance_cash, income_type and paid_type as
     * their own values. The setters of the unprefixed fields never touch them, so each pair is
     * filled separately.
     */
    private String dd_paid_object_type;
    private String dd_relevance_cash;
    private String dd_income_type;

    private String dd_paid_type;

    /**
     * Getters return the stored reference directly, so an unset field reads as null. There is no
     * empty-string fallback like the one in SaleBillingMethodBean's getters.
     */
    public String getAccount_name() {
        return account_name;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public String getBank_date() {
        return bank_date;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getBank_object_id() {
        return bank_object_id;
    }

    public String getBank_object_type() {
        return bank_object_type;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public String getBill_no() {
        return bill_no;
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

    public String getDd_income_type() {
        return dd_income_type;
    }

    public String getDd_paid_object_type() {
        return dd_paid_object_type;
    }

    public String getDd_paid_type() {
        return dd_paid_type;
    }

    public String getDd_relevance_cash() {
        return dd_relevance_cash;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDue_date() {
        return due_date;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getFmd_bank_date() {
        return fmd_bank_date;
    }

    public String getFmd_delivery_date() {
        return fmd_delivery_date;
    }

    public String getFmd_due_date() {
        return fmd_due_date;
    }

    public String getId() {
        return id;
    }

    public String getIncome_type() {
        return income_type;
    }

    public String getIva() {
        return iva;
    }

    public String getMoney() {
        return money;
    }

    public String getPaid_id() {
        return paid_id;
    }

    public String getPaid_object_type() {
        return paid_object_type;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public String getPay_class_id() {
        return pay_class_id;
    }

    public String getRelevance_cash() {
        return relevance_cash;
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
     * Setters assign without trimming, validation or null checks, so any String, including null or
     * empty text, is kept exactly as given.
     */
    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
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

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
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

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public void setDd_paid_object_type(String dd_paid_object_type) {
        this.dd_paid_object_type = dd_paid_object_type;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    public void setDd_relevance_cash(String dd_relevance_cash) {
        this.dd_relevance_cash = dd_relevance_cash;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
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

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setFmd_bank_date(String fmd_bank_date) {
        this.fmd_bank_date = fmd_bank_date;
    }

    public void setFmd_delivery_date(String fmd_delivery_date) {
        this.fmd_delivery_date = fmd_delivery_date;
    }

    public void setFmd_due_date(String fmd_due_date) {
        this.fmd_due_date = fmd_due_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public void setRelevance_cash(String relevance_cash) {
        this.relevance_cash = relevance_cash;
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

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
