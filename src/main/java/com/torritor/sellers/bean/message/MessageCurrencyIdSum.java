/*
 * Holds totals tied to one currency, identified by currency_id, currency_no and currency_symbol,
 * with each quantity or money figure stored as a string. Each figure appears twice, once plain and
 * once under a dml_ prefix. Every getter maps null to an empty string, so reads never return null,
 * and every setter stores its argument as given, null included. Callers that do arithmetic must
 * parse these strings and treat "" as missing, since Integer.parseInt("") or new BigDecimal("")
 * throws NumberFormatException.
 */
package com.torritor.sellers.bean.message;

/**
 * 消息中心  currency_id 汇总
 */
public class MessageCurrencyIdSum {

    /**
     * Figures are strings, so their text, such as a number of decimal places, is kept exactly as
     * set and no rounding happens here.
     */
    private String box;
    private String capability;
    private String currency_id;
    private String currency_no;
    private String currency_symbol;
    private String diff_quantity;
    private String dml_box;
    /**
     * Each dml_ field pairs with the plain field of the same suffix, for example dml_money with
     * money; the class stores both independently and computes neither from the other.
     */
    private String dml_capability;
    private String dml_diff_quantity;
    private String dml_dozen;
    private String dml_item;
    private String dml_money;
    private String dml_parts;
    private String dml_quantity;
    private String dml_sale_quantity;
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String dml_sum_sale_quantity;
    private String dozen;
    private String item;
    private String money;
    private String parts;
    private String quantity;
    private String sale_quantity;
    /**
     * sum_qua and sum_quantity are two distinct fields, and so are their dml_ counterparts;
     * neither is derived from the other here.
     */
    private String sum_qua;
    private String sum_quantity;
    private String sum_sale_quantity;

    /**
     * A never-set or null box reads as ""; for example after setBox(null), getBox() returns "",
     * not null.
     */
    public String getBox() {
        return box == null ? "" : box;
    }

    public String getCapability() {
        return capability == null ? "" : capability;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    /**
     * Null maps to "", so a caller concatenating the symbol before a money value gets no prefix
     * rather than the text "null".
     */
    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public String getDiff_quantity() {
        return diff_quantity == null ? "" : diff_quantity;
    }

    public String getDml_box() {
        return dml_box == null ? "" : dml_box;
    }

    public String getDml_capability() {
        return dml_capability == null ? "" : dml_capability;
    }

    public String getDml_diff_quantity() {
        return dml_diff_quantity == null ? "" : dml_diff_quantity;
    }

    public String getDml_dozen() {
        return dml_dozen == null ? "" : dml_dozen;
    }

    public String getDml_item() {
        return dml_item == null ? "" : dml_item;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_parts() {
        return dml_parts == null ? "" : dml_parts;
    }

    public String getDml_quantity() {
        return dml_quantity == null ? "" : dml_quantity;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity == null ? "" : dml_sale_quantity;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public String getDml_sum_sale_quantity() {
        return dml_sum_sale_quantity == null ? "" : dml_sum_sale_quantity;
    }

    public String getDozen() {
        return dozen == null ? "" : dozen;
    }

    public String getItem() {
        return item == null ? "" : item;
    }

    /**
     * Returns the stored text unparsed; "" here means unset, so check isEmpty before converting to
     * a number.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getParts() {
        return parts == null ? "" : parts;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public String getSale_quantity() {
        return sale_quantity == null ? "" : sale_quantity;
    }

    public String getSum_qua() {
        return sum_qua == null ? "" : sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity == null ? "" : sum_quantity;
    }

    public String getSum_sale_quantity() {
        return sum_sale_quantity == null ? "" : sum_sale_quantity;
    }

    /**
     * Accepts null; the matching getter then reports "", so null and an explicit empty string
     * cannot be told apart afterwards.
     */
    public void setBox(String box) {
        this.box = box;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDiff_quantity(String diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_sum_sale_quantity(String dml_sum_sale_quantity) {
        this.dml_sum_sale_quantity = dml_sum_sale_quantity;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * Stores the string as given with no validation or trimming, so " 12.5" keeps its leading
     * space.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    /**
     * Only assigns this field; dml_sum_sale_quantity keeps its own value and must be set
     * separately.
     */
    public void setSum_sale_quantity(String sum_sale_quantity) {
        this.sum_sale_quantity = sum_sale_quantity;
    }
}
