/*
 * Reads the opening-stock screens' switches from the initstorage section of
 * AppConfigHolder.getConfig(), plus the product insert permission from the Purview. Flags compare
 * the stored string with a fixed value, and storage-format checks parse a number and compare it
 * with a threshold. The Config and its initstorage section must both be present.
 */
package app.config;

import java.util.List;

import app.util.ValueParser;

/**
 * 期初库存配置标志工具类
 */
public class InitStorageFlags {

    /**
     * 是否可以新增产品（期初库存）
     */
    public static boolean isProductInsertAllowed() {
        // This reads the same product list as PatternPermissions.canProductInsert() and gives the
        // same result.
        List<String> productList = AppConfigHolder.getPurview().getProduct();
        return productList != null && !productList.isEmpty() && productList.contains("insert");
    }

    public static boolean isStorageFormatAbove1() {
        // Parsed like the appsale version: "2" gives true here, and "3" is needed for
        // isStorageFormatAbove2().
        return ValueParser.toInt(AppConfigHolder.getConfig().getInitstorage().getStorage_format()) > 1;
    }

    public static boolean isColorEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getInitstorage().getColor());
    }

    public static boolean isMantissaEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getInitstorage().getMantissa());
    }

    public static boolean isStorageFormatAbove2() {
        return ValueParser.toInt(AppConfigHolder.getConfig().getInitstorage().getStorage_format()) > 2;
    }

    public static boolean isDeliveryEnabled() {
        // Delivery counts as enabled on "2", not on "1" as the other switches in this class do.
        return "2".equals(AppConfigHolder.getConfig().getInitstorage().getDelivery());
    }

    public static boolean isSizeEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getInitstorage().getSize());
    }

    public static boolean isMultiStorageEnabled() {
        // This reads multi_storage from the top-level Config rather than from the initstorage
        // section.
        return "1".equals(AppConfigHolder.getConfig().getMulti_storage());
    }

}
