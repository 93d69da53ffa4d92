/*
 * Holds one line of a sales order: a product with its prices, amounts and quantity figures as
 * Strings, plus a nested ProductPics record for its picture and a separate pics_path string.
 * OrderListData keeps a list of these as its detail. Most getters return the field as stored, or
 * null if unset, but getProduct_no and getCurrency_symbol return an empty string in place of null.
 * compareTo orders lines by product number, so Collections.sort or a sorted collection lists the
 * lines by product_no.
 */
package com.torritor.sellers.bean.order.orderList;

import androidx.annotation.NonNull;

public class OrderListDataDetail implements Comparable<OrderListDataDetail> {

    /**
     * Apart from product_no and currency_symbol, every field is returned exactly as set, so
     * display code must handle null for prices, quantities and states.
     */
    private String sum_qua;
    private String app_sale_order_detail_state;
    private String sum_un_delivery_quantity;
    private String wholesale_price;
    private String edml_sum_qua;
    private String dml_money;
    private String edml_money;
    private String dml_sum_qua;
    private String factory_id;
    private String product_name;
    private String edml_sum_quantity;
    private String dml_sum_un_delivery_quantity;
    private String money;
    private String sale_price;
    private String dml_sum_quantity;
    private String currency_symbol;
    private String product_no;
    private String app_sale_order_id;
    private String product_id;
    private String sum_cap;
    private String dd_app_sale_order_detail_state;
    /**
     * pics holds a structured ProductPics record while pics_path is a plain String. The two are
     * set independently, and neither is filled from the other.
     */
    private ProductPics pics;
    private String retail_price;
    private String edml_sum_un_delivery_quantity;

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    private String pics_path;

    public String getSum_qua() {
        return sum_qua;
    }

    public String getApp_sale_order_detail_state() {
        return app_sale_order_detail_state;
    }

    public String getSum_un_delivery_quantity() {
        return sum_un_delivery_quantity;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getDml_sum_un_delivery_quantity() {
        return dml_sum_un_delivery_quantity;
    }

    public String getMoney() {
        return money;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    /**
     * The null-to-empty mapping here lets compareTo call toUpperCase without a null check. An
     * unset product_no therefore compares as "", which sorts before any non-empty number.
     */
    public String getProduct_no() {
        if (product_no == null) return "";
        return product_no;
    }

    public String getApp_sale_order_id() {
        return app_sale_order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSum_cap() {
        return sum_cap;
    }

    public String getDd_app_sale_order_detail_state() {
        return dd_app_sale_order_detail_state;
    }

    /**
     * Returns null until setPics is called, so callers reading getFile_url must check pics first.
     */
    public ProductPics getPics() {
        return pics;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getEdml_sum_un_delivery_quantity() {
        return edml_sum_un_delivery_quantity;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setApp_sale_order_detail_state(String app_sale_order_detail_state) {
        this.app_sale_order_detail_state = app_sale_order_detail_state;
    }

    public void setSum_un_delivery_quantity(String sum_un_delivery_quantity) {
        this.sum_un_delivery_quantity = sum_un_delivery_quantity;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setDml_sum_un_delivery_quantity(String dml_sum_un_delivery_quantity) {
        this.dml_sum_un_delivery_quantity = dml_sum_un_delivery_quantity;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    /**
     * Accepts null, in which case getProduct_no then reports "" rather than null.
     */
    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setApp_sale_order_id(String app_sale_order_id) {
        this.app_sale_order_id = app_sale_order_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public void setDd_app_sale_order_detail_state(String dd_app_sale_order_detail_state) {
        this.dd_app_sale_order_detail_state = dd_app_sale_order_detail_state;
    }

    public void setPics(ProductPics pics) {
        this.pics = pics;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setEdml_sum_un_delivery_quantity(String edml_sum_un_delivery_quantity) {
        this.edml_sum_un_delivery_quantity = edml_sum_un_delivery_quantity;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    /**
     * Returns "" for an unset symbol, so a caller concatenating symbol and amount gets just the
     * amount text rather than the word null.
     */
    public String getCurrency_symbol() {
        if (currency_symbol == null) return "";
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    //按产品编号排序，不区分大小写
    @Override
    public int compareTo(@NonNull OrderListDataDetail order) {
        // Both numbers are upper-cased and compared with String.compareTo, which compares UTF-16
        // char values one by one, not numeric values. For example, "ab12" versus "AB3" becomes
        // "AB12" against "AB3", and '1' is lower than '3', so the result is negative even though
        // 12 is larger than 3. toUpperCase() uses the default locale, so the same pair can compare
        // differently under locales with special case rules. A null argument throws
        // NullPointerException; the @NonNull annotation only marks that rule for tools.
        return this.getProduct_no().toUpperCase().compareTo(order.getProduct_no().toUpperCase());
    }

    /**
     * This is a static nested class, so it needs no enclosing OrderListDataDetail and can be built
     * on its own. All nine fields are Strings with plain accessors and no checks.
     */
    public static class ProductPics {
        private String cpation_name;
        private String file_url;
        private String id;
        /**
         * md5 is only stored; nothing here computes it or compares it with the file at file_url.
         */
        private String md5;
        private String relation_id;
        private String relation_type;
        private String target_id;
        private String tocken;
        /**
         * upload_date stays text, with no parsing or format check here.
         */
        private String upload_date;

        public String getCpation_name() {
            return cpation_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getId() {
            return id;
        }

        public String getMd5() {
            return md5;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getTarget_id() {
            return target_id;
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

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        /**
         * Stored and returned unchanged, like every ProductPics value.
         */
        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }
}
