/*
 * Tells whether the user may view the product schedule and the production schedule, each from its
 * own list in the Purview. A null or empty list gives false.
 */
package app.config;

import java.util.List;

/**
 * 产品排程权限标志工具类
 */
public class ProductScheduleFlags {

    /**
     * 是否可以查看产品安排（成品排程）
     */
    public static boolean canProductScheduleIndex() {
        // productSchedule and productionSchedule are separate lists, so viewing one says nothing
        // about the other.
        List<String> purviewList = AppConfigHolder.getPurview().getProductSchedule();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("index");
    }

    /**
     * 是否可以查看工序安排（生产排程）
     */
    public static boolean canProductionScheduleIndex() {
        List<String> purviewList = AppConfigHolder.getPurview().getProductionSchedule();
        if(purviewList==null||purviewList.isEmpty()) return false;
        return purviewList.contains("index");
    }

    /** Same as {@link #canProductionScheduleIndex()}. */
    public static boolean isScheduleEnabled() {
        return canProductionScheduleIndex();
    }
}
