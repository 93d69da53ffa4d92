/*
 * Adds two boolean switches to what BaseRS<OrderAutoTurn> holds. Both read false until their
 * setters run, because Java gives boolean fields a false default.
 */
package com.torritor.sellers.bean.order;

import com.torritor.sellers.bean.BaseRS;

public class OrderAutoTurn extends BaseRS<OrderAutoTurn> {
    /**
     * 是否自动转销售单
     */
    private boolean appSaleToSale;

    /**
     * 是否自动转生产单
     */
    private boolean appSaleToProductionOrder;

    /**
     * Accessors use the is prefix, the bean form for boolean properties.
     */
    public boolean isAppSaleToProductionOrder() {
        return appSaleToProductionOrder;
    }

    public boolean isAppSaleToSale() {
        return appSaleToSale;
    }

    public void setAppSaleToProductionOrder(boolean appSaleToProductionOrder) {
        this.appSaleToProductionOrder = appSaleToProductionOrder;
    }

    public void setAppSaleToSale(boolean appSaleToSale) {
        this.appSaleToSale = appSaleToSale;
    }
}
