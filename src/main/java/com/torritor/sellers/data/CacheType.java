/*
 * Fixed pairs of string key and numeric id for account operation permissions, such as creating
 * orders, sales, clients, patterns, products and stock documents. Each key constant is declared
 * next to its id constant. The ids run from 1 to 14 in declaration order with no gaps or repeats.
 */
package com.torritor.sellers.data;

/**
 * 功能:限制此次账户的操作权限
 */
public class CacheType {
    public static final String NEW_ORDER = "new_order";//首页的添加订单权限
    /**
     * Each id sits directly after its key; a new permission would take the next free id, 15.
     */
    public static final long NEW_ORDER_ID = 1L;//权限对应的id
    public static final String NEW_SALE = "new_sale";
    public static final long NEW_SALE_ID = 2L;
    public static final String NEW_CLIENT = "new_client";
    public static final long NEW_CLIENT_ID = 3L;
    public static final String NEW_PATTERN = "new_pattern";
    public static final long NEW_PATTERN_ID = 4L;//裁床纸样
    public static final String NEW_PATTERN_QUOTE = "new_pattern_quote";
    public static final long NEW_PATTERN_QUOTE_ID = 5L;//纸样报价
    public static final String NEW_PROCESS = "new_process";//新建加工单
    public static final long NEW_PROCESS_ID = 6L;
    public static final String NEW_PRODUCT = "new_product";
    public static final long NEW_PRODUCT_ID = 7L;
    public static final String NEW_STORAGE = "new_storage";//入库权限
    public static final long NEW_STORAGE_ID = 8L;

    /**
     * Cloth documents take ids 9 to 11, in the order in-stock, out-stock, adjustment.
     */
    public static final String NEW_CLOTH_IN_STOCK = "new_cloth_in_stock";//新建布料入库单
    public static final long NEW_CLOTH_IN_STOCK_ID = 9L;
    public static final String NEW_CLOTH_OUT_STOCK = "new_coth_out_stock";//新建布料出库单
    public static final long NEW_CLOTH_OUT_STOCK_ID = 10L;
    public static final String NEW_CLOTH_ADJUSTMENT = "new_cloth_adjustment";//新建布料调整单
    public static final long NEW_CLOTH_ADJUSTMENT_ID = 11L;
    
    /**
     * Accessories follow the same in-stock, out-stock, adjustment order with ids 12 to 14.
     */
    public static final String NEW_ACCESSORIES_IN_STOCK = "new_accessories_in_stock";//新建辅料入库单
    public static final long NEW_ACCESSORIES_IN_STOCK_ID = 12L;
    public static final String NEW_ACCESSORIES_OUT_STOCK = "new_accessories_out_stock";//新建辅料出库单
    public static final long NEW_ACCESSORIES_OUT_STOCK_ID = 13L;
    public static final String NEW_ACCESSORIES_ADJUSTMENT = "new_accessories_adjustment";//新建辅料调整单
    public static final long NEW_ACCESSORIES_ADJUSTMENT_ID = 14L;

}
