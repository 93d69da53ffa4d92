/*
 * Pairs a list of SaleDetail entries with one SaleDetailTotal and a list_show_discount flag. The
 * getters hand back the stored references, so edits made to the returned list are seen through
 * this object.
 */
package com.torritor.sellers.bean.sale;

import java.util.ArrayList;

public class Delivery {
    /**
     * A primitive boolean, so it reads false until setList_show_discount is called.
     */
    private boolean list_show_discount;

    private ArrayList<SaleDetail> list;
    private SaleDetailTotal total;

    public ArrayList<SaleDetail> getList() {
        return list;
    }

    public SaleDetailTotal getTotal() {
        return total;
    }

    public boolean isList_show_discount() {
        return list_show_discount;
    }

    public void setList(ArrayList<SaleDetail> list) {
        this.list = list;
    }

    public void setList_show_discount(boolean list_show_discount) {
        this.list_show_discount = list_show_discount;
    }

    public void setTotal(SaleDetailTotal total) {
        this.total = total;
    }
}
