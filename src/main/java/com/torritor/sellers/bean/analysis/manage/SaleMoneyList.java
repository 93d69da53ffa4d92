/*
 * Holds one row of sale, order, income, outlay and payment figures as twenty-nine String fields,
 * each with a getter, alongside class, country, color and district names. The class has no
 * constructor, so every field starts null, and no getter substitutes a default, so null means
 * unset throughout. Twenty-one fields have setters that store the argument unchanged. The other
 * eight are only read by this class's methods.
 */
package com.torritor.sellers.bean.analysis.manage;

public class SaleMoneyList {
    /**
     * class_level and product_class_id have setters, but class_name beside them has only a getter.
     */
    private String class_level;
    private String product_class_id;
    private String class_name;
    private String dml_quantity;
    private String edml_complete_quantity;
    private String country_id;
    private String country_name;
    /**
     * color_name and district_name, like class_name, have getters but no setters in this class, so
     * through this class's methods they read back null.
     */
    private String color_name;
    private String district_name;
    private String fmd_sale_date;
    /**
     * dml_sale_quantity, dml_sales_share, edml_sales_share, dml_order_total and dml_sale_money
     * also have getters but no setters here. dml_sale_quan and dml_sale_quantity are distinct
     * fields, so setDml_sale_quan never fills getDml_sale_quantity.
     */
    private String dml_sale_quantity;
    private String dml_sales_share;
    private String dml_complete_quantity;
    private String edml_sales_share;
    private String sale_date;
    private String dml_order_total;
    private String dml_sale_quan;
    /**
     * edml_un_complete_qn and dml_un_complete_qn are set separately, and the same holds for every
     * dml_ and edml_ pair, such as the complete, income and outlay values.
     */
    private String edml_un_complete_qn;
    private String fmd_order_date;
    /**
     * income_count and outlay_count are text, so turning them into numbers, and handling null or
     * non-numeric values, is up to callers.
     */
    private String income_count;
    private String outlay_count;
    private String dml_sale_money;
    private String dml_income_money;
    private String dml_outlay_money;
    private String edml_income_money;
    private String edml_outlay_money;
    /**
     * paid_date and fmd_paid_date, like sale_date and fmd_sale_date, are independent strings;
     * setting one leaves the other unchanged.
     */
    private String paid_date;
    private String fmd_paid_date;
    private String dml_un_complete_qn;

    public String getClass_level() {
        return class_level;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getColor_name() {
        return color_name;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getDml_complete_quantity() {
        return dml_complete_quantity;
    }

    public String getDml_income_money() {
        return dml_income_money;
    }

    public String getDml_order_total() {
        return dml_order_total;
    }

    public String getDml_outlay_money() {
        return dml_outlay_money;
    }

    public String getDml_quantity() {
        return dml_quantity;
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

    public String getDml_sales_share() {
        return dml_sales_share;
    }

    public String getDml_un_complete_qn() {
        return dml_un_complete_qn;
    }

    public String getEdml_complete_quantity() {
        return edml_complete_quantity;
    }

    public String getEdml_income_money() {
        return edml_income_money;
    }

    public String getEdml_outlay_money() {
        return edml_outlay_money;
    }

    public String getEdml_sales_share() {
        return edml_sales_share;
    }

    public String getEdml_un_complete_qn() {
        return edml_un_complete_qn;
    }

    public String getFmd_order_date() {
        return fmd_order_date;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public String getFmd_sale_date() {
        return fmd_sale_date;
    }

    public String getIncome_count() {
        return income_count;
    }

    public String getOutlay_count() {
        return outlay_count;
    }

    public String getPaid_date() {
        return paid_date;
    }

    public String getProduct_class_id() {
        return product_class_id;
    }

    public String getSale_date() {
        return sale_date;
    }

    public void setClass_level(String class_level) {
        this.class_level = class_level;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setDml_complete_quantity(String dml_complete_quantity) {
        this.dml_complete_quantity = dml_complete_quantity;
    }

    public void setDml_income_money(String dml_income_money) {
        this.dml_income_money = dml_income_money;
    }

    public void setDml_outlay_money(String dml_outlay_money) {
        this.dml_outlay_money = dml_outlay_money;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sale_quan(String dml_sale_quan) {
        this.dml_sale_quan = dml_sale_quan;
    }

    public void setDml_un_complete_qn(String dml_un_complete_qn) {
        this.dml_un_complete_qn = dml_un_complete_qn;
    }

    public void setEdml_complete_quantity(String edml_complete_quantity) {
        this.edml_complete_quantity = edml_complete_quantity;
    }

    public void setEdml_income_money(String edml_income_money) {
        this.edml_income_money = edml_income_money;
    }

    public void setEdml_outlay_money(String edml_outlay_money) {
        this.edml_outlay_money = edml_outlay_money;
    }

    public void setEdml_un_complete_qn(String edml_un_complete_qn) {
        this.edml_un_complete_qn = edml_un_complete_qn;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public void setFmd_sale_date(String fmd_sale_date) {
        this.fmd_sale_date = fmd_sale_date;
    }

    public void setIncome_count(String income_count) {
        this.income_count = income_count;
    }

    public void setOutlay_count(String outlay_count) {
        this.outlay_count = outlay_count;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public void setProduct_class_id(String product_class_id) {
        this.product_class_id = product_class_id;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }
}
