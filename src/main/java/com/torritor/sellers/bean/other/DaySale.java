/*
 * Holds sales figures for a sale_date as text, most with a matching growth-rate string, plus
 * payment detail rows of HavePaidDetailBean. The details live in two independent holders, a
 * HashMap keyed by String and an ArrayList; nothing here fills or syncs one from the other, so a
 * caller that needs both must set both. All accessors are plain: getters return the stored value
 * or null, and setters replace it.
 */
package com.torritor.sellers.bean.other;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class DaySale {
    private String order_total;
    private String quantity;
    private String have_paid;
    /**
     * Growth rates are kept as the raw text given; nothing here parses them or checks their sign,
     * range or format.
     */
    private String order_total_growth_rate;
    private String quantity_growth_rate;
    private String have_paid_growth_rate;

    private String  sale_money;

    private String  sale_quantity;

    private String  sale_date;

    private String  fmd_sale_date;

    private String  sale_money_growth_rate;

    private String  sale_quantity_growth_rate;

    private String  avg_client_price;

    private String  avg_client_price_growth_rate;

    /**
     * Returns the live map; HashMap iteration order is unspecified, so a caller that shows entries
     * in a fixed order must sort them or use havePaidDetailBeans.
     */
    public HashMap<String, HavePaidDetailBean> getHave_paid_detail() {
        return have_paid_detail;
    }

    public void setHave_paid_detail(HashMap<String, HavePaidDetailBean> have_paid_detail) {
        this.have_paid_detail = have_paid_detail;
    }

    /**
     * Declared after its accessors, which is legal in Java and has no effect on behaviour; both
     * holders start null rather than empty.
     */
    private HashMap<String, HavePaidDetailBean> have_paid_detail;
    /**
     * This name is camelCase, unlike the snake_case fields, so under name-based binding it reads a
     * key spelled havePaidDetailBeans.
     */
    private ArrayList<HavePaidDetailBean> havePaidDetailBeans;

    public String getAvg_client_price_growth_rate() {
        return avg_client_price_growth_rate;
    }

    public void setAvg_client_price_growth_rate(String avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    public String getAvg_client_price() {
        return avg_client_price;
    }

    public void setAvg_client_price(String avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    public String getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public void setSale_quantity_growth_rate(String sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public String getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public void setSale_money_growth_rate(String sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public String getFmd_sale_date() {
        return fmd_sale_date;
    }

    public void setFmd_sale_date(String fmd_sale_date) {
        this.fmd_sale_date = fmd_sale_date;
    }

    public String getSale_date() {
        return sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public String getSale_money() {
        return sale_money;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public String getOrder_total_growth_rate() {
        return order_total_growth_rate;
    }

    public void setOrder_total_growth_rate(String order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    public String getQuantity_growth_rate() {
        return quantity_growth_rate;
    }

    public void setQuantity_growth_rate(String quantity_growth_rate) {
        this.quantity_growth_rate = quantity_growth_rate;
    }

    public String getHave_paid_growth_rate() {
        return have_paid_growth_rate;
    }

    public void setHave_paid_growth_rate(String have_paid_growth_rate) {
        this.have_paid_growth_rate = have_paid_growth_rate;
    }

    /**
     * Returns the list reference itself; adding or removing through it changes this object.
     */
    public ArrayList<HavePaidDetailBean> getHavePaidDetailBeans() {
        return havePaidDetailBeans;
    }

    public void setHavePaidDetailBeans(ArrayList<HavePaidDetailBean> havePaidDetailBeans) {
        this.havePaidDetailBeans = havePaidDetailBeans;
    }

    public static class HavePaidDetailBean {

        /**
         * Binds the JSON key have_paid; the outer DaySale has a String field with the same key
         * name, so that key is text at day level but a double here.
         */
        @SerializedName("have_paid")
        private double have_paidX;
        private String paid_type;
        private String dd_paid_type;

        /**
         * These two text variants are stored separately from have_paidX; no method converts
         * between them, so they can disagree.
         */
        private String  edml_have_paid;
        private String  dml_have_paid;



        /**
         * A primitive double: an absent value reads as 0.0, indistinguishable from a real zero,
         * and amounts pass through binary floating point, so 0.1 plus 0.2 does not equal 0.3
         * exactly.
         */
        public double getHave_paidX() {
            return have_paidX;
        }

        public void setHave_paidX(double have_paidX) {
            this.have_paidX = have_paidX;
        }

        public String getPaid_type() {
            return paid_type;
        }

        public void setPaid_type(String paid_type) {
            this.paid_type = paid_type;
        }

        public String getDd_paid_type() {
            return dd_paid_type;
        }

        public void setDd_paid_type(String dd_paid_type) {
            this.dd_paid_type = dd_paid_type;
        }

        public String getEdml_have_paid() {
            return edml_have_paid;
        }

        public void setEdml_have_paid(String edml_have_paid) {
            this.edml_have_paid = edml_have_paid;
        }

        public String getDml_have_paid() {
            return dml_have_paid;
        }

        public void setDml_have_paid(String dml_have_paid) {
            this.dml_have_paid = dml_have_paid;
        }
    }
}
