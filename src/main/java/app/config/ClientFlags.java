/*
 * Reads client-related switches and permissions. Currency and numbering settings come from
 * AppConfigHolder.getConfig(). Client and analysis permissions come from the Purview. Several
 * checks first confirm that a list or section exists before testing its contents, while others
 * dereference the Config directly.
 */
package app.config;

import android.text.TextUtils;

import app.util.ValueParser;

/**
 * 客户相关配置标志工具类
 */
public class ClientFlags {

    /**
     * 获取工厂货币代码（仅单一货币时），否则返回"0"
     */
    public static String getCurrencyCodeOrZero() {
        // A comma means several factory currencies, so no single code is returned. For example,
        // "1,3" gives "0", "3" gives "3", and empty gives "0".
        if (GeneralFlags.hasFactoryCurrencyCommaCheck())
            return "0";
        if (!TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency())) {
            return AppConfigHolder.getConfig().getFactory_currency();
        }
        return "0";
    }

    /**
     * 工厂货币是否包含逗号
     */
    public static boolean hasFactoryCurrencyComma() {
        // Throws if factory currency is null.
        return AppConfigHolder.getConfig().getFactory_currency().contains(",");
    }

    /**
     * 是否可以查看客户销售分析
     */
    public static boolean isClientSalesAnalysisEnabled() {
        if (AppConfigHolder.getPurview() == null) return false;
        if (AppConfigHolder.getPurview().getClientSalesAnalysis() == null) return false;
        // This checks the action name "getStatSaleByClient" rather than "index".
        return AppConfigHolder.getPurview().getClientSalesAnalysis().contains("getStatSaleByClient");
    }

    /**
     * 是否可以新增客户
     */
    public static boolean canClientInsert() {
        // hasClientPurview() guarantees the client list is non-null before contains is called.
        if (!hasClientPurview()) return false;
        return AppConfigHolder.getPurview().getClient().contains("insert");
    }

    /**
     * 是否可以查看客户列表
     */
    public static boolean canClientIndex() {
        if (!hasClientPurview()) return false;
        return AppConfigHolder.getPurview().getClient().contains("index");
    }

    /**
     * 是否有客户权限
     */
    public static boolean hasClientPurview() {
        // An empty client list still counts as having client purview; the following contains
        // checks then return false. getPurview() must be non-null here.
        return AppConfigHolder.getPurview().getClient() != null;
    }

    /**
     * 客户编号是否自动生成（值为"2"时）
     */
    public static boolean isAutoSetClientNo() {
        // Only the exact value "2" means automatic. Null or any other value gives false.
        String setAutoClientNo = AppConfigHolder.getConfig().getSetauto_client_no();
        if ("2".equals(setAutoClientNo)) return true;
        return false;
    }

    public static boolean isMultiClientEnabled() {
        return AppConfigHolder.getConfig() != null && "1".equals(AppConfigHolder.getConfig().getMulti_client());
    }

    public static boolean isSalesmanConfigEnabled() {
        return AppConfigHolder.getConfig() != null && "3".equals(AppConfigHolder.getConfig().getSalesman_config());
    }

    // 工厂编号
    public static boolean isFactoryNoNotAuto() {
        // Returns true for null and for every value other than "1".
        return !"1".equals(AppConfigHolder.getConfig().getSetauto_factory_no());
    }

    public static boolean isSaleStorageFormatAbove1() {
        // Each level is null-checked before the sale storage_format is parsed. A missing Config or
        // sale section gives false.
        return AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getSale() != null && ValueParser.toInt(AppConfigHolder.getConfig().getSale().getStorage_format()) > 1;
    }
}
