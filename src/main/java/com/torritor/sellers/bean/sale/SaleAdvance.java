/*
 * Groups SalePay entries into three separate lists named cash, bill and transfer. Each getter
 * returns the stored list as it is, and that list is null until the matching setter has run.
 */
package com.torritor.sellers.bean.sale;

import java.util.List;

public class SaleAdvance {

    private List<SalePay> cash;
    private List<SalePay> bill;
    private List<SalePay> transfer;

    public List<SalePay> getBill() {
        return bill;
    }

    public List<SalePay> getCash() {
        return cash;
    }

    public List<SalePay> getTransfer() {
        return transfer;
    }

    public void setBill(List<SalePay> bill) {
        this.bill = bill;
    }

    public void setCash(List<SalePay> cash) {
        this.cash = cash;
    }

    public void setTransfer(List<SalePay> transfer) {
        this.transfer = transfer;
    }
}
