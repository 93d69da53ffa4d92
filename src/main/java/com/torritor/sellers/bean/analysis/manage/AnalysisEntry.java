/*
 * Pairs two SaleMoneyList values, yNowSale and yPreSale, which the constructor sets together and
 * the setters can later replace one at a time.
 */
package com.torritor.sellers.bean.analysis.manage;

public class AnalysisEntry {
    private SaleMoneyList yNowSale;
    private SaleMoneyList yPreSale;

    /**
     * No argument is checked, so a null for either list is stored as given.
     */
    public AnalysisEntry(SaleMoneyList yNowSale, SaleMoneyList yPreSale) {
        this.yNowSale = yNowSale;
        this.yPreSale = yPreSale;
    }

    public SaleMoneyList getyNowSale() {
        return yNowSale;
    }

    public SaleMoneyList getyPreSale() {
        return yPreSale;
    }

    public void setyNowSale(SaleMoneyList yNowSale) {
        this.yNowSale = yNowSale;
    }

    public void setyPreSale(SaleMoneyList yPreSale) {
        this.yPreSale = yPreSale;
    }
}
