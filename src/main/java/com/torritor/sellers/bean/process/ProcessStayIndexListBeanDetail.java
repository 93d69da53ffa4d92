/*
 * Carries one product row for a client and a production order, with every value held as a String,
 * plus a boolean selection mark. Each accessor is a plain getter or setter, so nulls and empty
 * strings pass through unchanged. clone() returns a field-by-field shallow copy, which gives the
 * copy its own isSelect flag while the String references are shared; Strings cannot be changed in
 * place, so that sharing has no visible effect.
 */
package com.torritor.sellers.bean.process;

/**
 * Cloneable is what lets the super.clone() call below copy the object rather than throw.
 */
public class ProcessStayIndexListBeanDetail implements Cloneable {

    private String client_name;
    private String comp_email;
    private String retail_price;
    private String sale_price;
    private String factory_id;
    /**
     * Quantities and prices here are Strings, so any arithmetic or ordering needs parsing first;
     * compared as text, "10" would come before "9".
     */
    private String sum_quantity;
    private String dml_quantity;
    private String un_complete_state;
    private String product_name;
    private String product_no;
    private String product_id;
    private String client_iva;
    private String client_id;
    private String client_no;
    private String wholesale_price;
    /**
     * edml_sum_quantity and sum_quantity are separate fields, and neither is computed from the
     * other here.
     */
    private String edml_sum_quantity;
    private String production_order_id;
    private String relation_type;
    private String production_order_no;
    /**
     * The only non-String field, false on a new instance; its accessors are named isSelect and
     * setSelect, so as a bean property it appears as select.
     */
    private boolean isSelect;

    public String getClient_name() {
        return this.client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getComp_email() {
        return this.comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public String getRetail_price() {
        return this.retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getSale_price() {
        return this.sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getFactory_id() {
        return this.factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getSum_quantity() {
        return this.sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getDml_quantity() {
        return this.dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getUn_complete_state() {
        return this.un_complete_state;
    }

    public void setUn_complete_state(String un_complete_state) {
        this.un_complete_state = un_complete_state;
    }

    public String getProduct_name() {
        return this.product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_no() {
        return this.product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getClient_iva() {
        return this.client_iva;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public String getClient_id() {
        return this.client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_no() {
        return this.client_no;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public String getWholesale_price() {
        return this.wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getEdml_sum_quantity() {
        return this.edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getProduction_order_id() {
        return this.production_order_id;
    }

    public void setProduction_order_id(String production_order_id) {
        this.production_order_id = production_order_id;
    }

    public String getRelation_type() {
        return this.relation_type;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public String getProduction_order_no() {
        return this.production_order_no;
    }

    public void setProduction_order_no(String production_order_no) {
        this.production_order_no = production_order_no;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public Object clone() {
        // Stays null if super.clone() throws; the exception is only printed, so the caller then
        // receives null instead of an exception.
        ProcessStayIndexListBeanDetail o = null;
        try {
            // The copy gets its own isSelect value, so toggling selection on a cloned row leaves
            // the original row's flag as it was.
            o = (ProcessStayIndexListBeanDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
