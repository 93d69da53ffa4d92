/*
 * Holds one leaderboard row as a mutable value object. It has twenty-nine String fields and one
 * nested PicsBean, each read and written through a plain getter and setter pair, with no
 * validation, conversion or derived values. The class declares no constructor or initializers, so
 * every field starts as null. Quantities, money, shares and dates are all kept as text, so any
 * arithmetic or date handling falls to the caller, which must parse them itself. Only getDiff_date
 * maps null to an empty string; every other getter returns exactly what was last set, including
 * null.
 */
package com.torritor.sellers.bean.analysis.manage;

public class LeaderboardBean {

    /**
     * sale_quantity and dml_sale_quantity, quantity and dml_quantity, and the other plain, dml_
     * and edml_ variants below are separate fields. Setting one never updates another, so each
     * must be filled on its own.
     */
    private String sale_quantity;
    private String product_no;
    private String quantity;
    private String last_buy_date;
    private String fmd_last_buy_date;
    private String client_no;
    private String client_name;
    private String client_id;
    private String product_id;
    private String client_iva;
    private String comp_email;
    /**
     * pics is a single nested PicsBean, not a list. It stays null until setPics is called, and
     * getPics returns that null as is, so callers reading picture fields must check it first.
     */
    private PicsBean pics;
    /**
     * diff_date is the only field in this class whose getter keeps null away from callers.
     */
    private String diff_date;
    private String avg_price;
    private String sale_money;
    private String sales_share;
    private String id;
    private String dml_quantity;
    private String dml_avg_price;
    private String dml_sale_money;
    private String dml_sales_share;
    private String dml_sale_quantity;
    /**
     * dml_stock_quan and dml_stock_quantity are two independent fields with their own accessors.
     * Nothing copies one into the other, so a value set on one reads back as null from the other.
     */
    private String dml_stock_quan;
    private String dml_stock_quantity;
    private String edml_quantity;
    private String edml_sale_money;
    private String edml_sale_quantity;
    private String edml_sales_share;
    private String dml_storage_quantity;
    private String dml_unsalable_days;


    public String getAvg_price() {
        return avg_price;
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

    public String getDiff_date() {
        // Returns an empty string instead of null, so the value can be shown or concatenated
        // directly. As a result, a stored empty string and an unset field look the same to
        // callers.
        if (diff_date == null) return "";
        return diff_date;
    }

    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public String getDml_sales_share() {
        return dml_sales_share;
    }

    public String getDml_stock_quan() {
        return dml_stock_quan;
    }

    public String getDml_stock_quantity() {
        return dml_stock_quantity;
    }

    public String getDml_storage_quantity() {
        return dml_storage_quantity;
    }

    public String getDml_unsalable_days() {
        return dml_unsalable_days;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public String getEdml_sales_share() {
        return edml_sales_share;
    }

    public String getFmd_last_buy_date() {
        return fmd_last_buy_date;
    }

    /**
     * id belongs to the row itself and is independent of client_id and product_id, which are held
     * as separate strings.
     */
    public String getId() {
        return id;
    }

    public String getLast_buy_date() {
        return last_buy_date;
    }

    /**
     * Returns the stored PicsBean reference itself, so changing its fields through this result
     * also changes this row's picture data.
     */
    public PicsBean getPics() {
        return pics;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSale_money() {
        return sale_money;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public String getSales_share() {
        return sales_share;
    }

    /**
     * Each setter stores its argument as given, null and empty strings included, with no trimming
     * or number check. For example, setDiff_date(null) later reads back as "" while
     * setAvg_price(null) reads back as null.
     */
    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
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

    public void setDiff_date(String diff_date) {
        this.diff_date = diff_date;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public void setDml_sales_share(String dml_sales_share) {
        this.dml_sales_share = dml_sales_share;
    }

    public void setDml_stock_quan(String dml_stock_quan) {
        this.dml_stock_quan = dml_stock_quan;
    }

    public void setDml_stock_quantity(String dml_stock_quantity) {
        this.dml_stock_quantity = dml_stock_quantity;
    }

    public void setDml_storage_quantity(String dml_storage_quantity) {
        this.dml_storage_quantity = dml_storage_quantity;
    }

    public void setDml_unsalable_days(String dml_unsalable_days) {
        this.dml_unsalable_days = dml_unsalable_days;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public void setEdml_sales_share(String edml_sales_share) {
        this.edml_sales_share = edml_sales_share;
    }

    public void setFmd_last_buy_date(String fmd_last_buy_date) {
        this.fmd_last_buy_date = fmd_last_buy_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_buy_date(String last_buy_date) {
        this.last_buy_date = last_buy_date;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSales_share(String sales_share) {
        this.sales_share = sales_share;
    }

    /**
     * PicsBean is a static nested type, so it holds no link to an enclosing LeaderboardBean and
     * can be built and filled on its own before being passed to setPics. Its id field is separate
     * from the row's id.
     */
    public static class PicsBean {

        private String upload_date;
        private String relation_id;
        private String file_url;
        private String id;
        private String relation_type;
        /**
         * Unlike getDiff_date in the outer class, every getter in this nested type returns null
         * when its field was never set, with no empty-string substitution.
         */
        private String tocken;
        private String cpation_name;

        public String getCpation_name() {
            return cpation_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getId() {
            return id;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getTocken() {
            return tocken;
        }

        public String getUpload_date() {
            return upload_date;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }

}
