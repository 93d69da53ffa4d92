/*
 * Holds one production order's link data as plain strings, seeded from a shopping-cart bind entry
 * and then completed through setters. The constructor copies six values out of a
 * ProcessShopingCarOrderList.RsBean.BindBean. Every other field (client, factory, dates, prices,
 * comments, email) starts null and is filled only by its matching setter. Getters hand back the
 * stored value unchanged, with no empty-string default, so callers must handle null for anything
 * not yet set.
 */
package com.torritor.sellers.bean.process;

public class RelationBean {

    /**
     * The fields from client_id down to wholesale_price are never touched by the constructor, so
     * they stay null until their setter runs.
     */
    private String client_id;
    private String client_iva;
    private String client_name;
    private String client_no;
    private String comments;
    private String comp_email;
    private String edml_sum_quantity;
    private String factory_id;
    private String fmd_production_order_date;
    private String internal_no;
    private String product_no;
    private String production_order_date;
    private String retail_price;
    private String sale_price;
    private String wholesale_price;
    /**
     * The six fields from product_name down to dml_sum_quantity are the ones the constructor fills
     * from the bind entry.
     */
    private String product_name;
    private String production_order_id;
    private String product_id;
    private String link_no;
    private String sum_quantity;
    private String dml_sum_quantity;

    /**
     * Each value is read through the bind entry's getter, so item must not be null; the values are
     * stored as returned, without trimming or defaults.
     */
    public RelationBean(ProcessShopingCarOrderList.RsBean.BindBean item) {
        this.product_name = item.getProduct_name();
        // The bind entry's own id becomes production_order_id; product_id comes from a separate
        // getter on the next line.
        this.production_order_id = item.getId();
        this.product_id = item.getProduct_id();
        // link_no carries the bind entry's production_order_no, and setLink_no can later replace
        // it.
        this.link_no = item.getProduction_order_no();
        this.sum_quantity = item.getSum_quantity();
        this.dml_sum_quantity = item.getDml_sum_quantity();
    }

    /**
     * Unlike the material beans, these getters return null for unset fields rather than an empty
     * string.
     */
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

    public String getComments() {
        return comments;
    }

    public String getComp_email() {
        return comp_email;
    }

    /**
     * dml_sum_quantity is one of the constructor-filled values, while edml_sum_quantity below is
     * set only through its setter.
     */
    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFmd_production_order_date() {
        return fmd_production_order_date;
    }

    public String getInternal_no() {
        return internal_no;
    }

    public String getLink_no() {
        return link_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getProduction_order_date() {
        return production_order_date;
    }

    public String getProduction_order_id() {
        return production_order_id;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    /**
     * Setters assign directly with no checks, so they can also overwrite the values the
     * constructor copied in.
     */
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

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFmd_production_order_date(String fmd_production_order_date) {
        this.fmd_production_order_date = fmd_production_order_date;
    }

    public void setInternal_no(String internal_no) {
        this.internal_no = internal_no;
    }

    public void setLink_no(String link_no) {
        this.link_no = link_no;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setProduction_order_date(String production_order_date) {
        this.production_order_date = production_order_date;
    }

    public void setProduction_order_id(String production_order_id) {
        this.production_order_id = production_order_id;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
