/*
 * Carries one opening-stock record: its id and init_storage_no, a date in two fields, warehouse
 * and currency details, stored totals, and the line items in detail. Every field is a String or a
 * list with no parsing or validation, so amounts such as money and sum_quantity stay text until a
 * caller parses them. Getters map null to "" on the fly, so a caller cannot tell an unset field
 * from one set to an empty string.
 */
package com.torritor.sellers.bean.beginning.initStorage.initStorageList;

import java.util.ArrayList;
import java.util.List;

/**
 * One opening-stock record with its line items in detail. String getters return "" for unset
 * fields, and setters keep whatever they receive, null included.
 */
public class InitStorageListDetail {
    /**
     * The four currency fields are independent strings; nothing here keeps currency_id,
     * currency_name, currency_no and currency_symbol consistent with each other.
     */
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    /**
     * The totals held here (sum_quantity, money and their dml_/edml_ variants) are stored
     * separately as strings and are never recomputed from the items in detail, so the two can
     * disagree if either is changed alone.
     */
    private List<InitStorageDetailItem> detail;
    /**
     * Each dml_ and edml_ field is independent text; setting money does not touch dml_money or
     * edml_money, so these values drift apart if only one of them is set.
     */
    private String dml_money;
    /**
     * sum_qua and sum_quantity are separate fields with separate getters, and nothing here links
     * them.
     */
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String edml_money;
    private String edml_sum_qua;
    private String edml_sum_quantity;
    /**
     * fmd_init_storage_date and init_storage_date are both stored as given; neither is formatted
     * or parsed from the other here, so changing one date without the other leaves them different.
     */
    private String fmd_init_storage_date;
    /**
     * id is text, so comparing records by id means string equality; an unset id reads as "" and so
     * equals any other unset id.
     */
    private String id;
    private String init_storage_date;
    private String init_storage_no;
    private String money;
    private String product_qn;
    private String sum_cap;
    private String sum_qua;
    private String sum_quantity;
    /**
     * w_name and w_no are carried alongside warehouse_id without any lookup, so they match that
     * warehouse only if whoever sets them keeps all three in step.
     */
    private String w_name;
    private String w_no;
    private String warehouse_id;

    /**
     * With currency_id set to null, getCurrency_id() returns "" while the field stays null; every
     * String getter in this class works the same way.
     */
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
     * When no list was set, a fresh empty ArrayList is returned each call and not kept, so items
     * added to it vanish; call setDetail to attach a list.
     */
    public List<InitStorageDetailItem> getDetail() {
        return detail == null ? new ArrayList<InitStorageDetailItem>() : detail;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua == null ? "" : edml_sum_qua;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }

    public String getFmd_init_storage_date() {
        return fmd_init_storage_date == null ? "" : fmd_init_storage_date;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInit_storage_date() {
        return init_storage_date == null ? "" : init_storage_date;
    }

    public String getInit_storage_no() {
        return init_storage_no == null ? "" : init_storage_no;
    }

    /**
     * Returns the stored text unchanged; an unset amount reads as "" rather than "0", so parsing
     * the result needs an empty check first.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getProduct_qn() {
        return product_qn == null ? "" : product_qn;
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

    public String getW_name() {
        return w_name == null ? "" : w_name;
    }

    public String getW_no() {
        return w_no == null ? "" : w_no;
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    /**
     * Setters assign directly with no copy or check, so setting "" and setting null read back the
     * same through the getter.
     */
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

    /**
     * The list is stored by reference; sorting it in place, for example with Collections.sort by
     * the items' product_no order, also reorders what getDetail returns.
     */
    public void setDetail(List<InitStorageDetailItem> detail) {
        this.detail = detail;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setFmd_init_storage_date(String fmd_init_storage_date) {
        this.fmd_init_storage_date = fmd_init_storage_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInit_storage_date(String init_storage_date) {
        this.init_storage_date = init_storage_date;
    }

    public void setInit_storage_no(String init_storage_no) {
        this.init_storage_no = init_storage_no;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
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

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
