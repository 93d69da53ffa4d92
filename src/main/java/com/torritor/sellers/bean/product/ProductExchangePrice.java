/*
 * Pairs a dml_price string with a to_currency_id string, and passes a List of itself as BaseRS's
 * type argument, so one type serves as both the wrapper and the list element.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.BaseRS;

import java.util.List;

public class ProductExchangePrice extends BaseRS<List<ProductExchangePrice>> {
    private String dml_price;
    private String to_currency_id;

    public String getDml_price() {
        return dml_price;
    }

    public String getTo_currency_id() {
        return to_currency_id;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setTo_currency_id(String to_currency_id) {
        this.to_currency_id = to_currency_id;
    }
}
