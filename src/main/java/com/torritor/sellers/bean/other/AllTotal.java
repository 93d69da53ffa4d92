/*
 * Holds a set of total figures, each kept as text, plus a per-currency map of CurrencyIdSum
 * entries keyed by string. Setters store values as given, including null. Most getters turn null
 * into an empty string, three dml money getters turn it into StringUtils.formatMoney("0"), and
 * getInc_show, getSale_inc_show and getCurrency_id_sum return the stored value untouched. No field
 * is computed from another; each total reads back exactly as it was set.
 */
package com.torritor.sellers.bean.other;

import java.util.TreeMap;

import util.StringUtils;

public class AllTotal {

    /**
     * Plain totals. Several have dml_, edml_ and fdml_ counterparts, which are separate fields
     * with no link in code, so setting one leaves the others unchanged.
     */
    private String money;
    private String dml_money;
    private String rolls;
    private String dml_rolls;
    private String material_money;
    private String dml_material_money;
    private String material_quantity;
    private String dml_material_quantity;
    /**
     * sum_quantity and sum_qua each come in plain, edml_ and dml_ forms but have no fdml_ form.
     */
    private String sum_quantity;
    private String edml_sum_quantity;
    private String dml_sum_quantity;
    private String sum_qua;
    private String edml_sum_qua;
    private String dml_sum_qua;
    /**
     * sum_cap and dml_diff_quantity each exist in only one form.
     */
    private String sum_cap;
    private String dml_diff_quantity;
    /**
     * The befor_ spelling recurs in every related field, getter and setter name.
     */
    private String befor_money;
    private String dml_befor_money;
    private String account_money;
    private String dml_account_money;
    /**
     * From here, the edml_ and then the fdml_ variants of account_money, befor_money,
     * material_quantity, material_money, money and rolls are declared, in the same order in both
     * groups.
     */
    private String edml_account_money;
    private String edml_befor_money;
    private String edml_material_quantity;
    private String edml_material_money;
    private String edml_money;
    private String edml_rolls;
    private String fdml_account_money;
    private String fdml_befor_money;
    private String fdml_material_quantity;
    private String fdml_material_money;
    private String fdml_money;
    private String fdml_rolls;
    private String count;

    /**
     * Stock counts, also held as text, with no dml_ forms.
     */
    private String stock_quantity;
    private String unstock_quantity;
    /**
     * TreeMap orders keys by String comparison, so key "10" comes before "9" when iterating.
     */
    private TreeMap<String, CurrencyIdSum> currency_id_sum;
    /**
     * The two show flags get no null default in their getters.
     */
    private String inc_show;
    private String sale_inc_show;

    /**
     * Each getter of this kind returns "" for null so the text can be shown without a null check;
     * it does not check that the text is a number.
     */
    public String getAccount_money() {
        return account_money == null ? "" : account_money;
    }

    public String getBefor_money() {
        return befor_money == null ? "" : befor_money;
    }
    public String getCount() {
        return count == null ? "" : count;
    }
    /**
     * Returns the stored map or null; no empty map is substituted, unlike the String getters.
     */
    public TreeMap<String, CurrencyIdSum> getCurrency_id_sum() {
        return currency_id_sum;
    }

    /**
     * Null becomes StringUtils.formatMoney("0") here, as in getDml_material_money and
     * getDml_money, while the other dml_ getters return "". A caller parsing the result therefore
     * gets a formatted zero for these three money totals but must handle "" for the rest.
     */
    public String getDml_account_money() {
        return dml_account_money == null ? StringUtils.formatMoney("0") : dml_account_money;
    }

    public String getDml_befor_money() {
        return dml_befor_money == null ? "" : dml_befor_money;
    }

    public String getDml_diff_quantity() {
        return dml_diff_quantity == null ? "" : dml_diff_quantity;
    }

    public String getDml_material_money() {
        return dml_material_money == null ? StringUtils.formatMoney("0") : dml_material_money;
    }

    public String getDml_material_quantity() {
        return dml_material_quantity == null ? "" : dml_material_quantity;
    }

    /**
     * Only the dml_ form of money gets the formatted-zero default; getMoney, getEdml_money and
     * getFdml_money still return "".
     */
    public String getDml_money() {
        return dml_money == null ? StringUtils.formatMoney("0") : dml_money;
    }

    public String getDml_rolls() {
        return dml_rolls == null ? "" : dml_rolls;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    /**
     * edml_ getters follow the plain rule of returning "" for null.
     */
    public String getEdml_account_money() {
        return edml_account_money == null ? "" : edml_account_money;
    }

    public String getEdml_befor_money() {
        return edml_befor_money == null ? "" : edml_befor_money;
    }

    public String getEdml_material_money() {
        return edml_material_money == null ? "" : edml_material_money;
    }

    public String getEdml_material_quantity() {
        return edml_material_quantity == null ? "" : edml_material_quantity;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public String getEdml_rolls() {
        return edml_rolls == null ? "" : edml_rolls;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua == null ? "" : edml_sum_qua;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }

    /**
     * fdml_ getters likewise return "" for null.
     */
    public String getFdml_account_money() {
        return fdml_account_money == null ? "" : fdml_account_money;
    }

    public String getFdml_befor_money() {
        return fdml_befor_money == null ? "" : fdml_befor_money;
    }

    public String getFdml_material_money() {
        return fdml_material_money == null ? "" : fdml_material_money;
    }

    public String getFdml_material_quantity() {
        return fdml_material_quantity == null ? "" : fdml_material_quantity;
    }

    public String getFdml_money() {
        return fdml_money == null ? "" : fdml_money;
    }

    public String getFdml_rolls() {
        return fdml_rolls == null ? "" : fdml_rolls;
    }

    /**
     * Returns null when unset; calling a method on the result without a check can throw
     * NullPointerException.
     */
    public String getInc_show() {
        return inc_show;
    }

    public String getMaterial_money() {
        return material_money == null ? "" : material_money;
    }

    public String getMaterial_quantity() {
        return material_quantity == null ? "" : material_quantity;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getRolls() {
        return rolls == null ? "" : rolls;
    }

    /**
     * Same as getInc_show: null passes through unchanged.
     */
    public String getSale_inc_show() {
        return sale_inc_show;
    }

    public String getStock_quantity() {
        return stock_quantity == null ? "" : stock_quantity;
    }

    public String getSum_cap() {
        return sum_cap == null ? "" : sum_cap;
    }

    public String getSum_qua() {
        return sum_qua == null ? "" : sum_qua;
    }


    public String getSum_quantity() {
        return sum_quantity == null ? "" : sum_quantity;
    }

    public String getUnstock_quantity() {
        return unstock_quantity == null ? "" : unstock_quantity;
    }


    /**
     * Setters store the argument as given, with no trimming or validation. Passing null makes the
     * matching getter fall back to its default, where it has one.
     */
    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public void setBefor_money(String befor_money) {
        this.befor_money = befor_money;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * The map is stored by reference, so later changes the caller makes to it show up in this
     * object.
     */
    public void setCurrency_id_sum(TreeMap<String, CurrencyIdSum> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    /**
     * Storing null here makes getDml_account_money return a formatted zero rather than "".
     */
    public void setDml_account_money(String dml_account_money) {
        this.dml_account_money = dml_account_money;
    }

    public void setDml_befor_money(String dml_befor_money) {
        this.dml_befor_money = dml_befor_money;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public void setDml_material_money(String dml_material_money) {
        this.dml_material_money = dml_material_money;
    }

    public void setDml_material_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_rolls(String dml_rolls) {
        this.dml_rolls = dml_rolls;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setEdml_account_money(String edml_account_money) {
        this.edml_account_money = edml_account_money;
    }

    public void setEdml_befor_money(String edml_befor_money) {
        this.edml_befor_money = edml_befor_money;
    }

    public void setEdml_material_money(String edml_material_money) {
        this.edml_material_money = edml_material_money;
    }

    public void setEdml_material_quantity(String edml_material_quantity) {
        this.edml_material_quantity = edml_material_quantity;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_rolls(String edml_rolls) {
        this.edml_rolls = edml_rolls;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setFdml_account_money(String fdml_account_money) {
        this.fdml_account_money = fdml_account_money;
    }

    public void setFdml_befor_money(String fdml_befor_money) {
        this.fdml_befor_money = fdml_befor_money;
    }

    public void setFdml_material_money(String fdml_material_money) {
        this.fdml_material_money = fdml_material_money;
    }

    public void setFdml_material_quantity(String fdml_material_quantity) {
        this.fdml_material_quantity = fdml_material_quantity;
    }

    public void setFdml_money(String fdml_money) {
        this.fdml_money = fdml_money;
    }

    public void setFdml_rolls(String fdml_rolls) {
        this.fdml_rolls = fdml_rolls;
    }

    public void setInc_show(String inc_show) {
        this.inc_show = inc_show;
    }

    public void setMaterial_money(String material_money) {
        this.material_money = material_money;
    }

    public void setMaterial_quantity(String material_quantity) {
        this.material_quantity = material_quantity;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRolls(String rolls) {
        this.rolls = rolls;
    }

    public void setSale_inc_show(String sale_inc_show) {
        this.sale_inc_show = sale_inc_show;
    }

    public void setStock_quantity(String stock_quantity) {
        this.stock_quantity = stock_quantity;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    /**
     * Stock and unstock quantities are set separately; nothing here keeps them consistent with any
     * sum field.
     */
    public void setUnstock_quantity(String unstock_quantity) {
        this.unstock_quantity = unstock_quantity;
    }
}
