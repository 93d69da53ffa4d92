/*
 * Wraps a SaleSurcharge list; getList substitutes a fresh, unstored empty ArrayList whenever none
 * was set.
 */
package com.torritor.sellers.bean.sale;

import java.util.ArrayList;
import java.util.List;

public class SaleExtraCharge {
    List<SaleSurcharge> list;

    public List<SaleSurcharge> getList() {
        return list == null ? new ArrayList<SaleSurcharge>() : list;
    }

    public void setList(List<SaleSurcharge> list) {
        this.list = list;
    }
}
