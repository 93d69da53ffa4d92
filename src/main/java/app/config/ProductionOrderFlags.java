/*
 * Answers production-order permission questions from the Purview. It also decides, from
 * ProductionHelper.getFormatType() and the top-level storage_format in
 * AppConfigHolder.getConfig(), whether color-size storage detail applies. The storage-format check
 * runs the format-type check first.
 */
package app.config;

import java.util.List;

import app.lang.OrderItemBuilder;
import app.lang.ProductionHelper;
import app.util.ValueParser;

/**
 * 生产订单权限标志工具类
 */
public class ProductionOrderFlags {

    /**
     * 是否可以新增产品
     */
    public static boolean canProductInsert() {
        // This reads the same product list as InitStorageFlags.isProductInsertAllowed().
        List<String> productList = AppConfigHolder.getPurview().getProduct();
        return productList != null && !productList.isEmpty() && productList.contains("insert");
    }

    /**
     * 存储格式是否大于1（仅颜色尺码类型）
     */
    public static boolean isProductionOrderStorageFormatAbove1() {
        // This uses the top-level storage_format, not the appsale one. For example, the color-size
        // type with "2" gives true, while the color type gives false whatever the number is.
        if (!isProductionOrderColorSizeType()) {
            return false;
        }
        return ValueParser.toInt(AppConfigHolder.getConfig().getStorage_format()) > 1;
    }

    /**
     * 是否可以新增生产订单
     */
    public static boolean canProductionOrderInsert() {
        List<String> productionOrderList = AppConfigHolder.getPurview().getProductionOrder();
        if(productionOrderList==null||productionOrderList.isEmpty()) return false;
        // An empty productionOrder list is refused before "insert" is looked for.
        return productionOrderList.contains("insert");
    }

    /**
     * 是否可以查看生产订单
     */
    public static boolean canProductionOrderIndex() {
        List<String> productionOrderList = AppConfigHolder.getPurview().getProductionOrder();
        if(productionOrderList==null||productionOrderList.isEmpty()) return false;
        return productionOrderList.contains("index");
    }

    /**
     * 生产订单是否为颜色尺码类型
     */
    public static boolean isProductionOrderColorSizeType() {
        AppConfigHolder.getPurview().getProductionOrder();
        // Only PRODUCT_COLOR_SIZE_TYPE gives true. Every other listed type, OTHER_TYPE and any
        // unmatched value give false.
        String currentSaleType = ProductionHelper.getFormatType();

        if (currentSaleType.equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) {
            return true; // 全部产品颜色尺码类型
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE)) {
            return false; // 全部产品颜色类型
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            return false; // 全部产品尺码类型
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_TYPE)) {
            return false; // 全部产品类型
        } else if (currentSaleType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            return false; // 按箱颜色尺码类型
        } else if (currentSaleType.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            return false; // 按箱颜色类型
        } else if (currentSaleType.equals(OrderItemBuilder.CARTON_TYPE)) {
            return false; // 按箱类型
        } else if (currentSaleType.equals(OrderItemBuilder.OTHER_TYPE)) {
            // 其他类型
        }
        return false;
    }

    /** Same as {@link #canProductionOrderIndex()}. */
    public static boolean canViewProductionList() {
        return canProductionOrderIndex();
    }
}
