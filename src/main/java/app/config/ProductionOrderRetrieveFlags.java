/*
 * Reads production-order retrieve settings and permissions. Stage switches for cut, dyed, hot,
 * machining and stamp come from the productionorder section of AppConfigHolder.getConfig(). Each
 * stage's insert, index and stayIndex permissions come from its own list in the Purview. A null or
 * empty list refuses every verb. The process type comes from ProcessDataUtil and uses the same
 * color-size test as ProductionOrderFlags.
 */
package app.config;

import java.util.List;

import app.lang.OrderItemBuilder;
import app.lang.ProcessDataUtil;
import app.util.ValueParser;

/**
 * 生产订单回库权限标志工具类
 */
public class ProductionOrderRetrieveFlags {

    /**
     * 裁剪回库是否已启用
     */
    public static boolean isCutRetrieveEnabled() {
        // Only "1" enables the stage, and a null value gives false. The productionorder section
        // must be non-null.
        if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getCut_retrieve())) return true;
        return false;
    }

    /**
     * 染色回库是否已启用
     */
    public static boolean isDyedRetrieveEnabled() {
        // The dyed stage switch is read like the cut switch, from its own key in the same section.
        if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_retrieve())) return true;
        return false;
    }

    /**
     * 热封回库是否已启用
     */
    public static boolean isHotRetrieveEnabled() {
        // The hot stage switch is enabled only by "1".
        if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getHot_retrieve())) return true;
        return false;
    }

    /**
     * 机织回库是否已启用
     */
    public static boolean isMachiningRetrieveEnabled() {
        // The machining stage switch is enabled only by "1".
        if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_retrieve())) return true;
        return false;
    }

    /**
     * 印花回库是否已启用
     */
    public static boolean isStampRetrieveEnabled() {
        // The stamp stage switch is enabled only by "1".
        if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getStamp_retrieve())) return true;
        return false;
    }

    /**
     * 存储格式是否大于1
     */
    public static boolean isAppSaleStorageFormatAbove1() {
        // This evaluates the same expression as AppSaleFlags.isAppSaleStorageFormatAbove1(), using
        // the appsale section.
        return ValueParser.toInt(AppConfigHolder.getConfig().getAppsale().getStorage_format()) > 1;
    }
    /**
     * 是否可以新增裁剪回库
     */
    public static boolean canCutInsert() {
        // The cut list carries three separate verbs: "insert", "index" and "stayIndex".
        List<String> purviewList = AppConfigHolder.getPurview().getCut();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("insert");
    }

    /**
     * 是否可以查看裁剪回库
     */
    public static boolean canCutIndex() {
        List<String> purviewList = AppConfigHolder.getPurview().getCut();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("index");
    }

    /**
     * 是否有裁剪 stayIndex 权限
     */
    public static boolean canCutStayIndex() {
        // stayIndex is its own verb. Holding "index" does not grant it.
        List<String> purviewList = AppConfigHolder.getPurview().getCut();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("stayIndex");
    }

    /**
     * 是否可以新增染色回库
     */
    public static boolean canDyedInsert() {
        // The dyed list is checked like the cut list, with the same three verbs.
        List<String> purviewList = AppConfigHolder.getPurview().getDyed();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("insert");
    }

    /**
     * 是否可以查看染色回库
     */
    public static boolean canDyedIndex() {
        List<String> purviewList = AppConfigHolder.getPurview().getDyed();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("index");
    }

    /**
     * 是否有染色 stayIndex 权限
     */
    public static boolean canDyedStayIndex() {
        // This needs "stayIndex" in the dyed list itself.
        List<String> purviewList = AppConfigHolder.getPurview().getDyed();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("stayIndex");
    }

    /**
     * 是否可以新增热封回库
     */
    public static boolean canHotInsert() {
        // Hot retrieve permissions come from the hot list.
        List<String> purviewList = AppConfigHolder.getPurview().getHot();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("insert");
    }

    /**
     * 是否可以查看热封回库
     */
    public static boolean canHotIndex() {
        List<String> purviewList = AppConfigHolder.getPurview().getHot();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("index");
    }

    /**
     * 是否有热封 stayIndex 权限
     */
    public static boolean canHotStayIndex() {
        // Hot stayIndex is independent of hot index.
        List<String> purviewList = AppConfigHolder.getPurview().getHot();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("stayIndex");
    }

    /**
     * 是否可以新增机织回库
     */
    public static boolean canMachiningInsert() {
        // Machining permissions come from the machining list.
        List<String> purviewList = AppConfigHolder.getPurview().getMachining();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("insert");
    }

    /**
     * 是否可以查看机织回库
     */
    public static boolean canMachiningIndex() {
        List<String> purviewList = AppConfigHolder.getPurview().getMachining();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("index");
    }

    /**
     * 是否有机织 stayIndex 权限
     */
    public static boolean canMachiningStayIndex() {
        // Machining stayIndex needs its own entry.
        List<String> purviewList = AppConfigHolder.getPurview().getMachining();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("stayIndex");
    }

    /**
     * 工序类型是否为产品颜色尺码类型
     */
    public static boolean isProductionOrderColorSizeType() {
        AppConfigHolder.getPurview().getProductionOrder();
        // The type comes from ProcessDataUtil rather than ProductionHelper. Only
        // PRODUCT_COLOR_SIZE_TYPE gives true.
        String currentSaleType = ProcessDataUtil.getProcessType();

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

    /**
     * 是否可以新增印花回库
     */
    public static boolean canStampInsert() {
        // Stamp permissions come from the stamp list.
        List<String> purviewList = AppConfigHolder.getPurview().getStamp();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("insert");
    }

    /**
     * 是否可以查看印花回库
     */
    public static boolean canStampIndex() {
        List<String> purviewList = AppConfigHolder.getPurview().getStamp();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("index");
    }

    /**
     * 是否有印花 stayIndex 权限
     */
    public static boolean canStampStayIndex() {
        // Stamp stayIndex needs its own entry in the stamp list.
        List<String> purviewList = AppConfigHolder.getPurview().getStamp();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("stayIndex");
    }

    /** Whether the production order module is open, which the retrieve pages belong to. */
    public static boolean isProductionEnabled() {
        // This reads a boolean module switch straight from the top-level Config, which must be
        // non-null.
        return AppConfigHolder.getConfig().isIs_open_production_order_module();
    }
}
