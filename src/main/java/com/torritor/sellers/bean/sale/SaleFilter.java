/*
 * Carries search criteria for sales as string pairs of display name and id, such as client_name
 * with client_id or order_source_name with order_source_id. Several fields start with defaults:
 * the type and source labels take whatever text DataQueries.getLangText("all") returns, their ids
 * start at "-2", and order_type_id starts empty. Most getters turn null into "" while the rest
 * return the field as is, so a caller may still see null from country, country_id, employee_id or
 * employee_name when they were never set. Setters store values without checks.
 */
package com.torritor.sellers.bean.sale;

import app.lang.DataQueries;

public class SaleFilter {

    /**
     * Starts as "" rather than null, but getOrder_type_id returns the field unguarded, so after
     * setOrder_type_id(null) it returns null.
     */
    private String order_type_id = "";

    private String sale_order_id;
    private String sale_order_no;

    private String client_id;
    private String client_name;
    /**
     * Field initializers run for every new SaleFilter, so each instance keeps the text getLangText
     * returned at construction; later changes in what getLangText returns do not reach existing
     * filters.
     */
    private String client_type = DataQueries.getLangText("all");
    /**
     * Default id set alongside the default client_type label; getClient_type_id has no null guard,
     * so a null set here is returned as null.
     */
    private String client_type_id = "-2";

    private String order_type = DataQueries.getLangText("all");

    private String product_no_id;
    private String product_no_name;
    private String order_source_name = DataQueries.getLangText("all");
    /**
     * Defaults to "-2", yet getOrder_source_id maps null to "", so after setOrder_source_id(null)
     * the getter yields "" rather than the original "-2".
     */
    private String order_source_id = "-2";
    private String employee_id;
    private String employee_name;

    /**
     * The date bounds and sale_date are free-form strings; nothing checks their format or that
     * from_sale_date is not after to_sale_date.
     */
    private String from_sale_date;
    private String to_sale_date;
    private String sale_date;
    /**
     * country and country_id have neither a default nor a null guard in their getters, so both
     * read as null until set.
     */
    private String country;
    private String country_id;

    private String relation_no;
    private String relation_id;


    public String getClient_id() {
        return client_id == null ? "" : client_id;
    }

    public String getClient_name() {
        return client_name == null ? "" : client_name;
    }

    public String getClient_type() {
        return client_type;
    }

    public String getClient_type_id() {
        return client_type_id;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getFrom_sale_date() {
        return from_sale_date == null ? "" : from_sale_date;
    }

    public String getOrder_source_id() {
        return order_source_id == null ? "" : order_source_id;
    }

    public String getOrder_source_name() {
        return order_source_name == null ? "" : order_source_name;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getOrder_type_id() {
        return order_type_id;
    }

    public String getProduct_no_id() {
        return product_no_id == null ? "" : product_no_id;
    }

    public String getProduct_no_name() {
        return product_no_name == null ? "" : product_no_name;
    }

    public String getRelation_id() {
        return relation_id == null ? "" : relation_id;
    }

    public String getRelation_no() {
        return relation_no == null ? "" : relation_no;
    }

    public String getSale_date() {
        return sale_date == null ? "" : sale_date;
    }

    public String getSale_order_id() {
        return sale_order_id == null ? "" : sale_order_id;
    }

    public String getSale_order_no() {
        return sale_order_no == null ? "" : sale_order_no;
    }

    public String getTo_sale_date() {
        return to_sale_date == null ? "" : to_sale_date;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setClient_type_id(String client_type_id) {
        this.client_type_id = client_type_id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setFrom_sale_date(String from_sale_date) {
        this.from_sale_date = from_sale_date;
    }

    public void setOrder_source_id(String order_source_id) {
        this.order_source_id = order_source_id;
    }

    public void setOrder_source_name(String order_source_name) {
        this.order_source_name = order_source_name;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setOrder_type_id(String order_type_id) {
        this.order_type_id = order_type_id;
    }

    public void setProduct_no_id(String product_no_id) {
        this.product_no_id = product_no_id;
    }

    public void setProduct_no_name(String product_no_name) {
        this.product_no_name = product_no_name;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public void setSale_order_id(String sale_order_id) {
        this.sale_order_id = sale_order_id;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    public void setTo_sale_date(String to_sale_date) {
        this.to_sale_date = to_sale_date;
    }

}
