/*
 * Stores one row of text values as a flat bean: every field is a String, each getter returns its
 * field and each setter overwrites it with no parsing or checks. It extends no class and refers to
 * no other bean, so rows are independent of one another. Values such as sale_money stay text until
 * a caller converts them.
 */
package com.torritor.sellers.bean.client;

public class ClientRankInfo {

    /**
     * All fields start as null, so any getter may return null for a row whose setter was not
     * called.
     */
    private String basic_id;
    private String basic_name;
    /**
     * client_id, comp_id and currency_id are Strings here, unlike the long ids of ClientEdit, so
     * comparing them with those values needs a conversion first.
     */
    private String client_id;
    private String client_iva;
    /**
     * client_* and comp_* fields are filled independently; client_name and comp_name are separate
     * values, and neither falls back to the other.
     */
    private String client_name;
    private String client_no;
    private String comp_email;
    private String comp_id;
    private String comp_name;
    private String comp_no;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    /**
     * The sale_money, sale_quan and sale_quantity values each come in plain, dml_ and edml_ forms,
     * nine strings in all. No code here keeps them consistent, so each must be set separately.
     */
    private String dml_sale_money;
    private String dml_sale_quan;
    private String dml_sale_quantity;
    private String edml_sale_money;
    private String edml_sale_quan;
    private String edml_sale_quantity;
    /**
     * iva and client_iva are two distinct fields with no link between them.
     */
    private String iva;
    private String sale_money;
    private String sale_quan;
    private String sale_quantity;
    private String web_url;

    public String getBasic_id() {
        return basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_iva() {
        return client_iva;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_no() {
        return client_no;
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

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public String getDml_sale_quan() {
        return dml_sale_quan;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public String getEdml_sale_quan() {
        return edml_sale_quan;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public String getIva() {
        return iva;
    }

    public String getSale_money() {
        return sale_money;
    }

    public String getSale_quan() {
        return sale_quan;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public String getWeb_url() {
        return web_url;
    }

    /**
     * Like every setter in this class, this stores the reference given, so passing null clears the
     * field.
     */
    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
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

    /**
     * Stored verbatim; because the field is text, a malformed number is kept and only fails when a
     * caller parses it.
     */
    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public void setDml_sale_quan(String dml_sale_quan) {
        this.dml_sale_quan = dml_sale_quan;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public void setEdml_sale_quan(String edml_sale_quan) {
        this.edml_sale_quan = edml_sale_quan;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public void setSale_quan(String sale_quan) {
        this.sale_quan = sale_quan;
    }

    /**
     * sale_quantity and sale_quan are distinct fields; setting one leaves the other unchanged.
     */
    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
