/*
 * Derives general yes-or-no flags and currency codes from AppConfigHolder.getConfig() and the
 * Purview, with a few role checks from UserPrefs. Currency getters return "0" when a setting is
 * empty. The comma checks treat a comma-separated currency setting as more than one currency. The
 * alias methods at the end forward to earlier checks under other names. Some methods null-check
 * each level of the Config while others dereference it directly, so those need a loaded Config.
 */
package app.config;

import android.text.TextUtils;

import app.settings.UserPrefs;

/**
 * 通用配置标志工具类
 */
public class GeneralFlags {

    /**
     * 是否启用业务员配置
     * 逻辑：
     * 1. 如果值为"1"，返回false
     * 2. 如果值为"2"，返回true
     * 3. 对于"3"的情况，返回true
     */
    public static boolean isSalesmanConfigActive() {

        // In effect only "1" turns the salesman feature off. "2", "3", "0", null and any other
        // value all return true.
        if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
            return false;
        }
        if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
            return true;
        }
        if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
            return true;
        }

        // 默认情况（其他值）
        return true;
    }

    public static boolean isSalesmanConfigNotZero() {
        // salesman_config must be non-null here, because equals is called on the value itself.
        return !AppConfigHolder.getConfig().getSalesman_config().equals("0");
    }

    /**
     * 获取公司货币代码，如果配置中没有则返回"0"
     */
    public static String getCurrencyOrZero() {
        // An empty or null company currency gives "0". Unlike ClientFlags.getCurrencyCodeOrZero(),
        // a comma-separated list is returned as it is.
        if (!TextUtils.isEmpty(AppConfigHolder.getConfig().getCurrency())) {
            return AppConfigHolder.getConfig().getCurrency();
        }
        return "0";
    }

    /**
     * 获取工厂货币代码，如果配置中没有则返回"0"
     */
    public static String getFactoryCurrencyOrZero() {
        if (!TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency())) {
            return AppConfigHolder.getConfig().getFactory_currency();
        }
        return "0";
    }

    /**
     * 获取客户货币代码，如果配置中没有则返回"0"
     */
    public static String getClientCurrencyOrZero() {
        if (!TextUtils.isEmpty(AppConfigHolder.getConfig().getClient_currency())) {
            return AppConfigHolder.getConfig().getClient_currency();
        }
        return "0";
    }

    /**
     * 是否可以删除附件
     */
    public static boolean canDeleteAttachment() {
        // A missing appSyncData list gives false. Otherwise the action string "deleteAttachment"
        // is required.
        if (AppConfigHolder.getPurview().getAppSyncData() == null) return false;
        return AppConfigHolder.getPurview().getAppSyncData().contains("deleteAttachment");
    }

    /**
     * 获取客户货币是否包含逗号
     */
    public static boolean hasClientCurrencyComma() {
        // An empty or null value gives false, "1,2" gives true, and "1" gives false.
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getClient_currency()))
            return false;
        return AppConfigHolder.getConfig().getClient_currency().contains(",");
    }

    /**
     * 业务员是否必填
     * 逻辑：
     * 1. 如果 salesman_config 是 "2" 或 "3"，以 salesman_config_required 是否为 "1" 为准
     * 2. 否则返回 false
     */
    public static boolean isSalesmanConfigRequired() {

        // When salesman_config is "2" or "3", salesman_config_required must be non-null. For
        // example, "3" with required "1" gives true, and "1" gives false whatever the required
        // flag is.
        if (AppConfigHolder.getConfig().getSalesman_config().equals("2")
                || AppConfigHolder.getConfig().getSalesman_config().equals("3")) {
            return AppConfigHolder.getConfig().getSalesman_config_required().equals("1");
        }

        return false;
    }

    /**
     * 获取公司货币是否包含逗号
     */
    public static boolean hasCompanyCurrencyComma() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getCompany_currency()))
            return false;
        return AppConfigHolder.getConfig().getCompany_currency().contains(",");
    }

    /**
     * show_many_basic 配置是否为"1"
     */
    public static boolean isShowManyBasic() {
        return "1".equals(AppConfigHolder.getConfig().getShow_many_basic());
    }

    /**
     * 客户销售计数是否为货币
     */
    public static boolean isClientSaleCountMoney() {
        // A user without either price role gets false whatever the sale config says.
        if (!UserPrefs.hasRolePrice2() && !UserPrefs.hasRolePrice1())
            return false;
        return AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getSale() != null && AppConfigHolder.getConfig().getSale().getSale_client_count_money() != null
                && AppConfigHolder.getConfig().getSale().getSale_client_count_money().equals("1");
    }

    /**
     * 获取工厂货币是否包含逗号
     */
    public static boolean hasFactoryCurrencyCommaCheck() {
        // This is the null-safe form of ClientFlags.hasFactoryCurrencyComma(), and
        // ClientFlags.getCurrencyCodeOrZero() relies on it.
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency()))
            return false;
        return AppConfigHolder.getConfig().getFactory_currency().contains(",");
    }

    /**
     * 是否开启运单
     */
    public static boolean isWaybillOpen() {
        // Each level from Config down to is_open_waybill is checked for null. Only "1" opens
        // waybills.
        return AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getSale() != null && AppConfigHolder.getConfig().getSale().getIs_open_waybill() != null
                && AppConfigHolder.getConfig().getSale().getIs_open_waybill().equals("1");
    }

    public static boolean isShowPrintWaybill() {
        // Both the show-print switch and an open waybill are needed.
        return AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().isIs_show_print_waybill() && isWaybillOpen();
    }

    /**
     * 是否可以查看今日分析数据
     */
    public static boolean canTodayAnalysisIndex() {
        if (AppConfigHolder.getPurview() == null) return false;
        if (AppConfigHolder.getPurview().getTodayAnalysis() == null) return false;
        // A missing Purview or todayAnalysis list gives false before "index" is tested.
        return AppConfigHolder.getPurview().getTodayAnalysis().contains("index");
    }

    /**
     * 是否可以新增销售单
     */
    public static boolean canSaleOrderInsert() {
        // This reads the saleOrder list, not the appSaleOrder list used by
        // AppSaleFlags.canSaleOrderInsert().
        if (!hasSaleOrder()) return false;
        return AppConfigHolder.getPurview().getSaleOrder().contains("insert");
    }

    /**
     * 是否可以查看销售单
     */
    public static boolean canSaleOrderIndex() {
        if (!hasSaleOrder()) return false;
        return AppConfigHolder.getPurview().getSaleOrder().contains("index");
    }

    /**
     * 是否有销售单
     */
    public static boolean hasSaleOrder() {
        // An empty list counts as present. getPurview() must be non-null.
        return AppConfigHolder.getPurview().getSaleOrder() != null;
    }

    /**
     * 是否显示销售税
     */
    public static boolean isShowSaleTax() {
        // isSaleTaxShown() below evaluates exactly the same expression.
        return AppConfigHolder.getConfig() != null &&
                AppConfigHolder.getConfig().getSale() != null && AppConfigHolder.getConfig().getSale().getShow_sale_tax() != null &&
                AppConfigHolder.getConfig().getSale().getShow_sale_tax().equals("1");
    }

    /**
     * 是否显示销售税
     */
    public static boolean isSaleTaxShown() {
        return AppConfigHolder.getConfig() != null &&
                AppConfigHolder.getConfig().getSale() != null && AppConfigHolder.getConfig().getSale().getShow_sale_tax() != null &&
                AppConfigHolder.getConfig().getSale().getShow_sale_tax().equals("1");
    }


    /** Same as {@link #isSalesmanConfigActive()}. */
    public static boolean isSalesmanEnabled() {
        return isSalesmanConfigActive();
    }

    /** Same as {@link #isSalesmanConfigRequired()}. */
    public static boolean isSalesmanRequired() {
        return isSalesmanConfigRequired();
    }

    /** Same as {@link #hasCompanyCurrencyComma()}. */
    public static boolean isMultiCurrency() {
        return hasCompanyCurrencyComma();
    }

    /** Same as {@link #isShowManyBasic()}. */
    public static boolean isCompanyEnabled() {
        return isShowManyBasic();
    }

    /** Same as {@link #hasFactoryCurrencyCommaCheck()}. */
    public static boolean isSupplierCurrencyEditable() {
        return hasFactoryCurrencyCommaCheck();
    }

    /** Same as {@link #hasClientCurrencyComma()}. */
    public static boolean isClientCurrencyEditable() {
        return hasClientCurrencyComma();
    }

    /** Same as {@link #isShowSaleTax()}. */
    public static boolean isTaxEnabled() {
        return isShowSaleTax();
    }

    /** Same as {@link #hasClientCurrencyComma()}: sale documents may use several currencies. */
    public static boolean isCurrencyEnabled() {
        // This returns the same result as isClientCurrencyEditable().
        return hasClientCurrencyComma();
    }

    /** Same as {@link #isSalesmanConfigActive()}: documents carry a salesman (employee). */
    public static boolean isEmployeeEnabled() {
        return isSalesmanConfigActive();
    }
}
