/*
 * Holds one record of statistics data as plain text fields. Every value is a String with a getter
 * and setter, and the class does no parsing, validation or conversion. Setters store exactly what
 * they are given, including null. Getters turn a null field into an empty string, so callers never
 * get null back. The class keeps no links between fields: setting one value never changes another,
 * even when two fields share a name stem.
 */
package com.torritor.sellers.bean.statistics;

/**
 * No constructor is declared, so a new instance starts with every field null and every getter
 * returning "" until the matching setter is called.
 */
public class StatisticsInfoItem {
    /**
     * Each field stays null until set. The getters hide that null, so a field that was never set,
     * one set to null and one set to "" all read back the same.
     */
    private String account_name;
    private String app_comments;
    private String arrival_date;
    /**
     * arrival_date, arrival_date_lang and arrival_date_require are three separate values, and
     * setting one leaves the others unchanged. The serial_number triple further down works the
     * same way.
     */
    private String arrival_date_lang;
    private String arrival_date_require;
    /**
     * balance, befor_money, income_money, outlay_money and iva are stored as text, not numbers.
     * Any arithmetic needs the caller to parse them first and to handle the "" that an unset field
     * returns. For example, Double.parseDouble("") throws NumberFormatException.
     */
    private String balance;
    private String bank_id;
    private String bank_name;
    private String bank_type;
    private String befor_money;
    private String comments;
    private String comments_url;
    private String comp_id;
    private String comp_name;
    private String comp_no;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String data_source;
    /**
     * The dd_ fields sit beside bank_type, income_type, multiple_accounts, object_type and
     * paid_object_type with matching suffixes. The class does not derive either one from the
     * other, so each must be set on its own.
     */
    private String dd_bank_type;
    private String dd_income_type;
    private String dd_multiple_accounts;
    private String dd_object_type;
    private String dd_paid_object_type;
    /**
     * dml_ and edml_ each repeat the same five suffixes as the plain money fields: balance,
     * befor_money, income_money, iva and outlay_money. That makes three independent copies of
     * each, and nothing here keeps them in step.
     */
    private String dml_balance;
    private String dml_befor_money;
    private String dml_income_money;
    private String dml_iva;
    private String dml_outlay_money;
    private String edit_comments;
    private String edml_balance;
    private String edml_befor_money;
    private String edml_income_money;
    private String edml_iva;
    private String edml_outlay_money;
    private String flow_no_explain;
    private String fmd_paid_date;
    private String income_money;
    private String income_type;
    private String iva;
    private String link_id;
    private String link_type;
    private String multiple_accounts;
    private String new_comments;
    private String object_id;
    private String object_type;
    private String object_type_explain;
    private String outlay_money;
    private String paid_date;
    private String paid_object_type;
    private String paid_type;
    private String paid_type_name;
    private String pay_class_id;
    private String reserve_id;
    private String serial_number;
    private String serial_number_lang;
    private String serial_number_require;
    private String view;
    private String web_url;

    /**
     * Every getter in this class follows this pattern: it returns the field if it is non-null and
     * "" otherwise. For example, a fresh instance returns "" here, and after setAccount_name("x")
     * it returns "x".
     */
    public String getAccount_name() {
        return account_name == null ? "" : account_name;
    }

    public String getApp_comments() {
        return app_comments == null ? "" : app_comments;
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

    /**
     * After setBalance(null) or with no call at all, this returns "" rather than null. A caller
     * that needs to tell "missing" from "empty" cannot do so through this getter.
     */
    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public String getBank_id() {
        return bank_id == null ? "" : bank_id;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public String getBank_type() {
        return bank_type == null ? "" : bank_type;
    }

    public String getBefor_money() {
        return befor_money == null ? "" : befor_money;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getComments_url() {
        return comments_url == null ? "" : comments_url;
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

    public String getData_source() {
        return data_source == null ? "" : data_source;
    }

    /**
     * Reads dd_bank_type only. It has no fallback to bank_type when this field is empty.
     */
    public String getDd_bank_type() {
        return dd_bank_type == null ? "" : dd_bank_type;
    }

    public String getDd_income_type() {
        return dd_income_type == null ? "" : dd_income_type;
    }

    public String getDd_multiple_accounts() {
        return dd_multiple_accounts == null ? "" : dd_multiple_accounts;
    }

    public String getDd_object_type() {
        return dd_object_type == null ? "" : dd_object_type;
    }

    public String getDd_paid_object_type() {
        return dd_paid_object_type == null ? "" : dd_paid_object_type;
    }

    /**
     * Returns the dml_ copy of balance on its own. An empty result here says nothing about
     * getBalance or getEdml_balance.
     */
    public String getDml_balance() {
        return dml_balance == null ? "" : dml_balance;
    }

    public String getDml_befor_money() {
        return dml_befor_money == null ? "" : dml_befor_money;
    }

    public String getDml_income_money() {
        return dml_income_money == null ? "" : dml_income_money;
    }

    public String getDml_iva() {
        return dml_iva == null ? "" : dml_iva;
    }

    public String getDml_outlay_money() {
        return dml_outlay_money == null ? "" : dml_outlay_money;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdml_balance() {
        return edml_balance == null ? "" : edml_balance;
    }

    public String getEdml_befor_money() {
        return edml_befor_money == null ? "" : edml_befor_money;
    }

    public String getEdml_income_money() {
        return edml_income_money == null ? "" : edml_income_money;
    }

    public String getEdml_iva() {
        return edml_iva == null ? "" : edml_iva;
    }

    public String getEdml_outlay_money() {
        return edml_outlay_money == null ? "" : edml_outlay_money;
    }

    public String getFlow_no_explain() {
        return flow_no_explain == null ? "" : flow_no_explain;
    }

    /**
     * fmd_paid_date and paid_date are separate fields. This getter never falls back to paid_date.
     */
    public String getFmd_paid_date() {
        return fmd_paid_date == null ? "" : fmd_paid_date;
    }

    public String getIncome_money() {
        return income_money == null ? "" : income_money;
    }

    public String getIncome_type() {
        return income_type == null ? "" : income_type;
    }

    /**
     * Like the other amount getters, this yields "" when unset, so parse it only after checking
     * for empty.
     */
    public String getIva() {
        return iva == null ? "" : iva;
    }

    public String getLink_id() {
        return link_id == null ? "" : link_id;
    }

    public String getLink_type() {
        return link_type == null ? "" : link_type;
    }

    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public String getNew_comments() {
        return new_comments == null ? "" : new_comments;
    }

    public String getObject_id() {
        return object_id == null ? "" : object_id;
    }

    public String getObject_type() {
        return object_type == null ? "" : object_type;
    }

    public String getObject_type_explain() {
        return object_type_explain == null ? "" : object_type_explain;
    }

    public String getOutlay_money() {
        return outlay_money == null ? "" : outlay_money;
    }

    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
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

    public String getReserve_id() {
        return reserve_id == null ? "" : reserve_id;
    }

    /**
     * serial_number_lang and serial_number_require have their own getters below and are not
     * combined with this value.
     */
    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public String getSerial_number_lang() {
        return serial_number_lang == null ? "" : serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    public String getView() {
        return view == null ? "" : view;
    }

    public String getWeb_url() {
        // Last of the null-to-empty getters. Any new field added to the class needs the same guard
        // in its getter to keep the never-null rule.
        return web_url == null ? "" : web_url;
    }

    /**
     * Every setter stores its argument unchanged, with no trimming, no null check and no format
     * check. Passing null is allowed and simply makes the matching getter return "" again.
     */
    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setApp_comments(String app_comments) {
        this.app_comments = app_comments;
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

    /**
     * The text is kept as given, so "12.50", "12,50" and "abc" are all accepted. Any format rule
     * has to be enforced by whoever reads or writes the value.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public void setBefor_money(String befor_money) {
        this.befor_money = befor_money;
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

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public void setDd_bank_type(String dd_bank_type) {
        this.dd_bank_type = dd_bank_type;
    }

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public void setDd_multiple_accounts(String dd_multiple_accounts) {
        this.dd_multiple_accounts = dd_multiple_accounts;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public void setDd_paid_object_type(String dd_paid_object_type) {
        this.dd_paid_object_type = dd_paid_object_type;
    }

    /**
     * Changing the dml_ balance leaves balance and edml_balance as they were. Callers that want
     * all three to agree must set each one.
     */
    public void setDml_balance(String dml_balance) {
        this.dml_balance = dml_balance;
    }

    public void setDml_befor_money(String dml_befor_money) {
        this.dml_befor_money = dml_befor_money;
    }

    public void setDml_income_money(String dml_income_money) {
        this.dml_income_money = dml_income_money;
    }

    public void setDml_iva(String dml_iva) {
        this.dml_iva = dml_iva;
    }

    public void setDml_outlay_money(String dml_outlay_money) {
        this.dml_outlay_money = dml_outlay_money;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * Sets only the edml_ copy. The plain and dml_ balance fields are untouched.
     */
    public void setEdml_balance(String edml_balance) {
        this.edml_balance = edml_balance;
    }

    public void setEdml_befor_money(String edml_befor_money) {
        this.edml_befor_money = edml_befor_money;
    }

    public void setEdml_income_money(String edml_income_money) {
        this.edml_income_money = edml_income_money;
    }

    public void setEdml_iva(String edml_iva) {
        this.edml_iva = edml_iva;
    }

    public void setEdml_outlay_money(String edml_outlay_money) {
        this.edml_outlay_money = edml_outlay_money;
    }

    public void setFlow_no_explain(String flow_no_explain) {
        this.flow_no_explain = flow_no_explain;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    /**
     * Stores the income amount as text. Nothing here checks it against outlay_money or balance.
     */
    public void setIncome_money(String income_money) {
        this.income_money = income_money;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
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

    public void setOutlay_money(String outlay_money) {
        this.outlay_money = outlay_money;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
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

    public void setView(String view) {
        this.view = view;
    }

    /**
     * Last setter. Like the others, it can store null, which getWeb_url then reports as "".
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
