/*
 * Carries the criteria of a fund account search: account, bank, id, paid type and hide choices,
 * each kept as a code field beside a matching _name field holding its display text. Two pairs
 * start filled, bank_type with "-2" and to_hide with "1", and their labels are fetched from
 * DataQueries.getLangText when the object is built. All other fields start null and read back as
 * "" through their getters.
 */
package com.torritor.sellers.bean.fundAccount;

import app.lang.DataQueries;

public class FundAccountFilter {

    private String account_name;
    private String account_name_name;
    private String bank_id;
    private String bank_name;
    /**
     * Code and label are separate fields: setBank_type leaves bank_type_name as it was, and the
     * same holds for to_hide and to_hide_name, so a caller that changes a code also sets its label
     * to keep the pair matching.
     */
    private String bank_type = "-2";
    /**
     * The lookup runs once per instance during construction, so the label holds whatever text
     * DataQueries returned at that moment and is not refreshed later.
     */
    private String bank_type_name = DataQueries.getLangText("all");

    private String id;
    private String paid_type;
    private String paid_type_name;
    private String to_hide = "1";
    private String to_hide_name = DataQueries.getLangText("normal");

    public String getAccount_name() {
        return account_name == null ? "" : account_name;
    }

    public String getAccount_name_name() {
        return account_name_name == null ? "" : account_name_name;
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

    public String getBank_type_name() {
        return bank_type_name == null ? "" : bank_type_name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getTo_hide_name() {
        return to_hide_name == null ? "" : to_hide_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAccount_name_name(String account_name_name) {
        this.account_name_name = account_name_name;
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

    public void setBank_type_name(String bank_type_name) {
        this.bank_type_name = bank_type_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setTo_hide_name(String to_hide_name) {
        this.to_hide_name = to_hide_name;
    }
}
