/*
 * Read-only row of the stock log. Every column, quantities included, is text, so sums and
 * comparisons need parsing first. relation_type is a key into
 * ProductStorageRs.getStorage_log_type(), which gives its display name. main_id and order_date
 * identify the document that moved the stock.
 */
package com.torritor.sellers.bean.product;

/**
 * One stock movement of a product: the document kind (relation_type) and its id and date, the
 * client or supplier, colour, size and warehouse, the quantities in and out, capability and mantissa.
 */
public class ProductStorageLog {
    private String relation_type;
    private String main_id;
    private String order_date;
    private String comp_name;
    private String color_name;
    private String size_name;
    private String w_name;
    /**
     * In and out quantities are separate columns, so a net change is the stock quantity minus the
     * unstock quantity, after parsing both.
     */
    private String dml_stock_quantity;
    private String dml_unstock_quantity;
    /**
     * dml_capability and mantissa are kept exactly as sent, as text.
     */
    private String dml_capability;
    private String mantissa;

    public String getRelation_type() {
        return relation_type;
    }

    public String getMain_id() {
        return main_id;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getComp_name() {
        return comp_name;
    }

    public String getColor_name() {
        return color_name;
    }

    public String getSize_name() {
        return size_name;
    }

    public String getW_name() {
        return w_name;
    }

    public String getDml_stock_quantity() {
        return dml_stock_quantity;
    }

    public String getDml_unstock_quantity() {
        return dml_unstock_quantity;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getMantissa() {
        return mantissa;
    }
}
