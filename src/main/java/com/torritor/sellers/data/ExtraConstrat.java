/*
 * String keys naming the three kinds of stock document: adjustment, stock-in and stock-out.
 */
package com.torritor.sellers.data;

/**
 * 存放类型
 */

public class ExtraConstrat {
    public static final String STOCK_ADJUST="stock_adjust";//库存调整
    public static final String STOCK_IN="stock_in";//库存入库
    public static final String STOCK_OUT="stock_out";//库存出库
}
