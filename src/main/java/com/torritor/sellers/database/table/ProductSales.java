/*
 * Holds a product's stock-in and recent sales figures as a record that extends BaseSync typed with
 * itself. product_id names the product, and the date and the sales figure are both kept as
 * unparsed Strings. It is filled through the four-argument constructor or by setters after the
 * empty one, and the getters return the stored values unchanged.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class ProductSales extends BaseSync<ProductSales>{
    /** 主键 */
    private Long id;

    /** 商品id */
    private long product_id;

    /** 最后一次入库时间 */
    private String last_instock_date;

    /** 近期月销量 */
    private String last_month_sales;

    public ProductSales(Long id, long product_id, String last_instock_date,
            String last_month_sales) {
        this.id = id;
        this.product_id = product_id;
        this.last_instock_date = last_instock_date;
        this.last_month_sales = last_month_sales;
    }

    /**
     * Leaves id and both Strings null and product_id at 0.
     */
    public ProductSales() {
    }

    public Long getId() {
        return id;
    }

    public String getLast_instock_date() {
        return last_instock_date;
    }

    /**
     * Sales come back as text. A figure like "120" needs parsing before any arithmetic, and an
     * unset value is null.
     */
    public String getLast_month_sales() {
        return last_month_sales;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLast_instock_date(String last_instock_date) {
        this.last_instock_date = last_instock_date;
    }

    public void setLast_month_sales(String last_month_sales) {
        this.last_month_sales = last_month_sales;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }
}
