/*
 * Passes itself as the BaseRS type argument, so the rs block parses into the same class. Amounts
 * such as dml_need_paid are text, ready to join with currency_symbol in the share text.
 * detail_total and product_total are nested objects that stay null when absent.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.DetailTotal;
import com.torritor.sellers.bean.other.ShareProductTotal;

/**
 * Reply of a sale order share lookup; its rs is the order's share data: number, client,
 * currency symbol, quantity and amount totals, the amount still to pay and the product lines.
 */
public class SaleInfo2 extends BaseRS<SaleInfo2> {
    private String sale_order_no;
    private String client_name;
    private String currency_symbol;
    private String dml_need_paid;
    private DetailTotal detail_total;
    /**
     * product_total wraps the product lines; reach them through getProduct_total().getList().
     */
    private ShareProductTotal product_total;

    public String getSale_order_no() {
        return sale_order_no;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public DetailTotal getDetail_total() {
        return detail_total;
    }

    public ShareProductTotal getProduct_total() {
        return product_total;
    }
}
