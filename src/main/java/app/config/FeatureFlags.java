/*
 * Answers yes/no questions the UI asks about what the current user may do with products and
 * in-stock orders, and which in-stock options the company has switched on. Permission checks read
 * a module's string list from AppConfigHolder.getPermissions() and look for an action word such as
 * "insert", "update", "delete" or "index". Option checks compare a company in-stock setting with a
 * literal such as "1" or "2", or parse the storage format as an integer. Every method is static
 * and re-reads the holder on each call, so answers follow whatever config is loaded at that
 * moment. The one-line methods near the end forward to earlier checks under second names.
 */
package app.config;

import java.util.List;

import app.lang.StorageProductUtils;

import app.util.ValueParser;

/**
 * 开关权限
 * 职责：检测一些功能开关，表示该模块功能是否开启
 */
public class FeatureFlags {
    //=========================================配置类相关=============================================
    /**
     * 是否可新增产品
     *
     * @return flag
     */
    public static boolean canAddProduct() {
        // A null or empty product list gives false, so a user with no product entry at all cannot
        // add products.
        List<String> list = AppConfigHolder.getPermissions().getProduct();
        return list != null && !list.isEmpty() && list.contains("insert");
    }


    /**
     * 是否可新增入库单
     *
     * @return flag
     */
    public static boolean canAddInstock() {
        // Add, delete and update for in-stock orders read this same list and differ only in the
        // action word they look for.
        List<String> list = AppConfigHolder.getPermissions().getInstock();
        return list != null && !list.isEmpty() && list.contains("insert");
    }

    /**
     * 入库格式配置是否大于 1
     *
     * @return flag
     */
    public static boolean isStorageFormatAboveOne() {
        // The setting arrives as text and is parsed first. For example "2" gives 2 and so true,
        // while "1" gives false; isStorageFormatAboveTwo applies the same parse with a threshold
        // of 2.
        return ValueParser.toInt(AppConfigHolder.getCompanyConfig().getInstock().getStorage_format()) > 1;
    }

    /**
     * 入库是否启用颜色
     *
     * @return flag
     */
    public static boolean isInstockColorEnabled() {
        // The literal goes first, so a null setting compares false instead of throwing; every
        // "1".equals check in this class relies on that.
        return "1".equals(AppConfigHolder.getCompanyConfig().getInstock().getColor());
    }

    /**
     * 是否可删除入库单
     *
     * @return flag
     */
    public static boolean canDeleteInstock() {
        List<String> list = AppConfigHolder.getPermissions().getInstock();
        return list != null && !list.isEmpty() && list.contains("delete");
    }

    /**
     * 入库是否显示折后金额
     *
     * @return flag
     */
    public static boolean isDiscountMoneyShown() {
        return "1".equals(AppConfigHolder.getCompanyConfig().getInstock().getShow_discount_money());
    }

    /**
     * 是否可编辑入库单
     *
     * @return flag
     */
    public static boolean canUpdateInstock() {
        List<String> list = AppConfigHolder.getPermissions().getInstock();
        return list != null && !list.isEmpty() && list.contains("update");
    }

    /**
     * 是否可编辑汇率
     *
     * @return flag
     */
    public static boolean canEditInstockRate() {
        // Both parts must hold: the edit-rate option is "1" and the supplier currency differs from
        // the company currency. With supplier USD and company CNY it is true; with both CNY it is
        // false even when the option is on.
        return "1".equals(AppConfigHolder.getCompanyConfig().getInstock().getEdit_instock_rate()) && !AppConfigHolder.getCompanyConfig().getFactory_currency().equals(AppConfigHolder.getCompanyConfig().getCurrency());
    }

    /**
     * 入库是否启用物流费用
     *
     * @return flag
     */
    public static boolean isLogisticsFundsEnabled() {
        return "1".equals(AppConfigHolder.getCompanyConfig().getInstock().getInstock_logistics_funds());
    }

    /**
     * 入库是否启用尾数配置
     *
     * @return flag
     */
    public static boolean isMantissaEnabled() {
        return "1".equals(AppConfigHolder.getCompanyConfig().getInstock().getMantissa());
    }

    /**
     * 入库格式配置是否大于 2
     *
     * @return flag
     */
    public static boolean isStorageFormatAboveTwo() {
        return ValueParser.toInt(AppConfigHolder.getCompanyConfig().getInstock().getStorage_format()) > 2;
    }

    /**
     * 入库发货配置是否为 2
     *
     * @return flag
     */
    public static boolean isDeliveryTypeTwo() {
        // Only the exact text "2" matches; "1", null or any other delivery value gives false.
        return "2".equals(AppConfigHolder.getCompanyConfig().getInstock().getDelivery());
    }

    /**
     * 入库是否显示单价
     *
     * @return flag
     */
    public static boolean isInstockPriceShown() {
        return "1".equals(AppConfigHolder.getCompanyConfig().getInstock().getInstock_price_show());
    }

    /**
     * 入库是否启用尺码
     *
     * @return flag
     */
    public static boolean isInstockSizeEnabled() {
        return "1".equals(AppConfigHolder.getCompanyConfig().getInstock().getSize());
    }

    /**
     * 是否可查看入库列表（仅限产品、箱类型的仓储格式）
     *
     * @return flag
     */
    public static boolean canViewInstock() {
        List<String> list = AppConfigHolder.getPermissions().getInstock();
        // The storage type is consulted only after the "index" right is found; without that right
        // the answer is false whatever the type.
        if (list != null && !list.isEmpty() && list.contains("index")) {
            // The seven product and carton storage types return true, OTHER_TYPE returns false,
            // and a type matching none of the branches also ends at the final false.
            String storageType = StorageProductUtils.getStorageType();
            if (storageType.equals(StorageProductUtils.PRODUCT_COLOR_SIZE_TYPE)) {
                return true;
            } else if (storageType.equals(StorageProductUtils.PRODUCT_COLOR_TYPE)) {
                return true;
            } else if (storageType.equals(StorageProductUtils.PRODUCT_SIZE_TYPE)) {
                return true;
            } else if (storageType.equals(StorageProductUtils.PRODUCT_TYPE)) {
                return true;
            } else if (storageType.equals(StorageProductUtils.CARTON_COLOR_SIZE_TYPE)) {
                return true;
            } else if (storageType.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
                return true;
            } else if (storageType.equals(StorageProductUtils.CARTON_TYPE)) {
                return true;
            } else if (storageType.equals(StorageProductUtils.OTHER_TYPE)) {
                return false;
            }
        }
        // Reached when the "index" right is missing or the storage type matched no branch.
        return false;
    }

    /**
     * 是否启用多仓库
     *
     * @return flag
     */
    public static boolean isMultiStorage() {
        return "1".equals(AppConfigHolder.getCompanyConfig().getMulti_storage());
    }

    /**
     * 是否启用物流费用、未配置发货方式且显示单价
     *
     * @return flag
     */
    public static boolean isLogisticsWithoutDelivery() {
        // True only when logistics funds is "1", the delivery setting equals the empty-string
        // literal and the price display is "1"; a null delivery does not match.
        return "1".equals(AppConfigHolder.getCompanyConfig().getInstock().getInstock_logistics_funds())
                && "".equals(AppConfigHolder.getCompanyConfig().getInstock().getDelivery())
                && "1".equals(AppConfigHolder.getCompanyConfig().getInstock().getInstock_price_show());
    }

    /** Same as {@link #isStorageFormatAboveOne()}. */
    public static boolean storageFormatAboveOne() {
        // Forwards unchanged. The methods from here to the end add no logic, so changing a target
        // method changes its alias as well.
        return isStorageFormatAboveOne();
    }

    /** Same as {@link #isMultiStorage()}. */
    public static boolean multiStorageEnabled() {
        return isMultiStorage();
    }

    /** Same as {@link #canViewInstock()}. */
    public static boolean indexAllowedForType() {
        return canViewInstock();
    }

    /** Same as {@link #isInstockPriceShown()}. */
    public static boolean instockPriceShow() {
        return isInstockPriceShown();
    }

    /** Same as {@link #canEditInstockRate()}. */
    public static boolean isExchangeRateEnabled() {
        // Despite the name, this returns the in-stock rate edit check, including its currency
        // comparison.
        return canEditInstockRate();
    }

    /** Same as {@link #isLogisticsFundsEnabled()}. */
    public static boolean isLogisticsEnabled() {
        return isLogisticsFundsEnabled();
    }

    /** Same as {@link #isMultiStorage()}. */
    public static boolean isWarehouseEnabled() {
        // Returns the multi-storage flag, the same answer as multiStorageEnabled.
        return isMultiStorage();
    }

    /** Same as {@link #canAddInstock()}. */
    public static boolean instockInsertAllowed() {
        return canAddInstock();
    }

    /** Same as {@link #isStorageFormatAboveOne()}. */
    public static boolean isCapabilityEnabled() {
        // Returns the storage-format-above-one check; the broader name adds no other condition.
        return isStorageFormatAboveOne();
    }
}
