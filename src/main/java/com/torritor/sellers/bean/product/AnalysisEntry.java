/*
 * Holds two ProductAnalysis.SaleListBean values side by side, yNowSale and yPreSale, set together
 * through the constructor and readable or replaceable one at a time afterwards.
 */
package com.torritor.sellers.bean.product;

public class AnalysisEntry {
    private ProductAnalysis.SaleListBean yNowSale;
    private ProductAnalysis.SaleListBean yPreSale;

    public AnalysisEntry(ProductAnalysis.SaleListBean yNowSale, ProductAnalysis.SaleListBean yPreSale) {
        this.yNowSale = yNowSale;
        this.yPreSale = yPreSale;
    }

    /**
     * Accessor names keep the lowercase y of the field, so the getter is getyNowSale rather than
     * getYNowSale.
     */
    public ProductAnalysis.SaleListBean getyNowSale() {
        return yNowSale;
    }

    public ProductAnalysis.SaleListBean getyPreSale() {
        return yPreSale;
    }

    public void setyNowSale(ProductAnalysis.SaleListBean yNowSale) {
        this.yNowSale = yNowSale;
    }

    public void setyPreSale(ProductAnalysis.SaleListBean yPreSale) {
        this.yPreSale = yPreSale;
    }
}
