/*
 * A caller pages through the stat by comparing nowPage with totalPages. data maps each product id,
 * as text, to its ProductSales row, and a HashMap keeps no order among them.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.database.table.ProductSales;

import java.util.HashMap;

/**
 * One page of /AppSyncData/productStat: the sales figures of products keyed by product id, the
 * page it is and the page count.
 */
public class ProductSaleResp {
    private HashMap<String, ProductSales> data;
    private int nowPage;
    private int totalPages;

    public HashMap<String, ProductSales> getData() {
        return data;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
