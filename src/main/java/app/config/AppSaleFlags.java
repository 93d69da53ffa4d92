/*
 * Reads sale-related switches and permissions for the app's sale screens. The switches come from
 * the Config returned by AppConfigHolder.getConfig() and its appsale section. The permissions come
 * from the Purview. Most switches count as on only when the stored string equals "1", and
 * storage-format checks compare a parsed number with a threshold. Sale-order access needs both the
 * "index" permission and a supported current sale type from OrderItemBuilder. Insert permission is
 * only considered when viewing is allowed.
 */
package app.config;

import java.util.List;

import app.lang.OrderItemBuilder;
import app.util.ValueParser;

/**
 * 应用销售配置标志工具类
 */
public class AppSaleFlags {

    public static boolean isBookAutoProductionChecked() {
        // Calling equals on the literal makes a null setting read as false. getConfig() itself
        // must return a Config.
        return "1".equals(AppConfigHolder.getConfig().getBook_auto_production_checked());
    }

    public static boolean isBookAutoSaleChecked() {
        return "1".equals(AppConfigHolder.getConfig().getBook_auto_sale_checked());
    }

    public static boolean canProductInsert() {

        // Returns false when no Purview is available from any source in AppConfigHolder.
        if (AppConfigHolder.getPurview() == null) return false;
        List<String> purviewList = AppConfigHolder.getPurview().getProduct();
        return purviewList != null && !purviewList.isEmpty() && purviewList.contains("insert");
    }

    public static boolean isAppSaleStorageFormatAbove1() {
        // The appsale storage_format is parsed to an int. For example, "2" gives true and "1"
        // gives false.
        return ValueParser.toInt(AppConfigHolder.getConfig().getAppsale().getStorage_format()) > 1;
    }

    public static boolean isAppSaleColorEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getAppsale().getColor());
    }

    public static boolean isAppSaleMantissaEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getAppsale().getMantissa());
    }

    /**
     * 是否可以新增销售订单（依赖于 isSaleOrderIndexAllowed 的结果）
     */
    public static boolean canSaleOrderInsert() {
        // isSaleOrderIndexAllowed() has already confirmed that the appSaleOrder list is non-null
        // and contains "index", so contains("insert") can run without a null check. Any sale type
        // refused there also refuses insert.
        if (!isSaleOrderIndexAllowed()) return false;
        List<String> purviewList = AppConfigHolder.getPurview().getAppSaleOrder();
        return purviewList.contains("insert");
    }

    /**
     * 是否可以查看销售订单
     * 逻辑分析：
     * 1. 先检查权限列表是否存在且包含 "index"
     * 2. 如果权限存在，继续检查当前销售类型
     * 3. 除"全部产品尺码类型"和"其他类型"外的已知类型返回true
     * 4. 其他情况返回false
     */
    public static boolean isSaleOrderIndexAllowed() {
        List<String> orderPermissionList = null;

        // 先检查 getPurview() 是否为 null
        if (AppConfigHolder.getPurview() != null) {
            // A missing Purview leaves the list null, which the next check turns into false.
            orderPermissionList = AppConfigHolder.getPurview().getAppSaleOrder();
        }

        // 先验证基础权限是否存在
        if (orderPermissionList == null || orderPermissionList.isEmpty() || !orderPermissionList.contains("index")) {
            return false;
        }

        // 基础权限已存在，继续判断销售类型
        String currentSaleType = OrderItemBuilder.getCurrentSaleType();

        if (currentSaleType.equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) {
            return true; // 全部产品颜色尺码类型
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE)) {
            return true; // 全部产品颜色类型
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            return false; // 全部产品尺码类型
        } else if (currentSaleType.equals(OrderItemBuilder.PRODUCT_TYPE)) {
            return true; // 全部产品类型
        } else if (currentSaleType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            return true; // 按箱颜色尺码类型
        } else if (currentSaleType.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            return true; // 按箱颜色类型
        } else if (currentSaleType.equals(OrderItemBuilder.CARTON_TYPE)) {
            return true; // 按箱类型
        } else if (currentSaleType.equals(OrderItemBuilder.OTHER_TYPE)) {
            // 其他类型
        }

        // 所有特殊条件均不满足，返回false
        return false;
    }

    public static boolean isAppSaleStorageFormatAbove2() {
        // The threshold is one higher than isAppSaleStorageFormatAbove1(): "3" gives true and "2"
        // gives false.
        return ValueParser.toInt(AppConfigHolder.getConfig().getAppsale().getStorage_format()) > 2;
    }

    public static boolean isAppSaleSizeEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getAppsale().getSize());
    }

    /** Same as {@link ProductUtils#hasFitColorSetting()}. */
    public static boolean isFitEnabled() {
        return ProductUtils.hasFitColorSetting();
    }

    /** Same as {@link ProductUtils#isFitColorEnabled()}. */
    public static boolean isFitColorEnabled() {
        return ProductUtils.isFitColorEnabled();
    }
}
