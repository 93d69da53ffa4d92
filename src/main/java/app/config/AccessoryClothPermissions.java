/*
 * Answers yes-or-no questions about what the signed-in user may do with accessory and cloth stock,
 * by looking up per-module permission lists in the Purview returned by
 * AppConfigHolder.getPurview(). Single checks test one list for one action string such as "index",
 * "insert", "delete" or "update". The broader checks OR those results together. The alias methods
 * at the end forward to the single checks unchanged. No state is kept: every call reads the
 * current Purview again, so a reload through AppConfigHolder.initPurview() shows up on the next
 * call.
 */
package app.config;

import java.util.List;

/**
 * 面辅料和布料权限管理类
 */
public class AccessoryClothPermissions {

    // ============================ 辅料权限 ============================

    /** 是否可以新增辅料调整 */
    public static boolean canAccessoryAdjustInsert() {
        // The single checks all follow one pattern: take one module's list of allowed action
        // strings and return true when the list is non-null and holds the exact, case-sensitive
        // verb. A module with no list at all therefore counts as no permission. getPurview() must
        // return a non-null Purview here, because its result is dereferenced directly.
        List<String> permissions = AppConfigHolder.getPurview().getAccessoryAdjust();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以查看辅料调整 */
    public static boolean canAccessoryAdjustIndex() {
        // The same accessoryAdjust list answers both the insert and the view question; only the
        // verb differs.
        List<String> permissions = AppConfigHolder.getPurview().getAccessoryAdjust();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以查看 辅料模块（入库或销售或调整） */
    public static boolean isAccessoryIndexAllowed() {
        // Viewing counts for any one of inbound, outbound or adjust. Storage viewing is left out
        // here and is added only in canAnyAccessoryOperation().
        return canAccessoryInstockIndex() || canAccessoryOutstockIndex() || canAccessoryAdjustIndex();
    }

    /** 是否可以新增 辅料模块（入库或销售或调整） */
    public static boolean isAccessoryInsertAllowed() {
        // For example, a user whose accessoryOutstock list is ["insert"] and who has no other
        // lists gets true here but false from isAccessoryIndexAllowed().
        return canAccessoryInstockInsert() || canAccessoryOutstockInsert() || canAccessoryAdjustInsert();
    }

    /** 是否可以查看辅料入库 */
    public static boolean canAccessoryInstockIndex() {
        // Inbound viewing and inbound inserting read the same accessoryInstock list.
        List<String> permissions = AppConfigHolder.getPurview().getAccessoryInstock();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以新增辅料入库 */
    public static boolean canAccessoryInstockInsert() {
        List<String> permissions = AppConfigHolder.getPurview().getAccessoryInstock();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以查看辅料出库 */
    public static boolean canAccessoryOutstockIndex() {
        // Outbound checks use the accessoryOutstock list, which is separate from the inbound list.
        List<String> permissions = AppConfigHolder.getPurview().getAccessoryOutstock();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以新增辅料出库 */
    public static boolean canAccessoryOutstockInsert() {
        List<String> permissions = AppConfigHolder.getPurview().getAccessoryOutstock();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以查看辅料库存 */
    public static boolean canAccessoryStorageIndex() {
        // The storage list is only ever asked about "index"; no insert check exists for it.
        List<String> permissions = AppConfigHolder.getPurview().getAccessoryStorage();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以任意辅料相关功能（查看库存或入库或出库） */
    public static boolean canAnyAccessoryOperation() {
        // For example, a user whose only list is accessoryStorage ["index"] gets true here, even
        // though both grouped checks before it return false.
        return isAccessoryIndexAllowed() || isAccessoryInsertAllowed() || canAccessoryStorageIndex();
    }

    // ============================ 布料权限 ============================

    /** 是否可以新增布料调整 */
    public static boolean canClothAdjustInsert() {
        // The cloth section mirrors the accessory section but reads the cloth lists, so changing
        // one section's verbs leaves the other untouched.
        List<String> permissions = AppConfigHolder.getPurview().getClothAdjust();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以查看布料调整 */
    public static boolean canClothAdjustIndex() {
        List<String> permissions = AppConfigHolder.getPurview().getClothAdjust();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以查看 布料模块（入库或销售或调整） */
    public static boolean canClothIndexAny() {
        // True if cloth inbound, outbound or adjust may be viewed. Cloth storage viewing is not
        // part of this check.
        return canClothInstockIndex() || canClothOutstockIndex() || canClothAdjustIndex();
    }

    /** 是否可以新增 布料模块（入库或销售或调整） */
    public static boolean canClothInsertAny() {
        // Any one of the three cloth insert permissions is enough.
        return canClothInstockInsert() || canClothOutstockInsert() || canClothAdjustInsert();
    }

    /** 是否可以查看布料入库 */
    public static boolean canClothInstockIndex() {
        List<String> permissions = AppConfigHolder.getPurview().getClothInstock();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以新增布料入库 */
    public static boolean canClothInstockInsert() {
        List<String> permissions = AppConfigHolder.getPurview().getClothInstock();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以查看布料出库 */
    public static boolean canClothOutstockIndex() {
        List<String> permissions = AppConfigHolder.getPurview().getClothOutstock();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以新增布料出库 */
    public static boolean canClothOutstockInsert() {
        List<String> permissions = AppConfigHolder.getPurview().getClothOutstock();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以查看布料库存 */
    public static boolean canClothStorageIndex() {
        List<String> permissions = AppConfigHolder.getPurview().getClothStorage();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以任意布料相关功能（查看库存或入库或出库） */
    public static boolean canAnyClothOperation() {
        // Adds cloth storage viewing to the grouped view and insert checks.
        return canClothIndexAny() || canClothInsertAny() || canClothStorageIndex();
    }

    /** 是否可以新增辅料 */
    public static boolean canAccessoryInsert() {
        // These item-level checks read the accessory and cloth master lists, which are separate
        // from the instock, outstock and adjust lists. Insert permission on stock documents
        // therefore says nothing about inserting the item itself.
        List<String> permissions = AppConfigHolder.getPurview().getAccessory();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以新增布料 */
    public static boolean canClothInsert() {
        List<String> permissions = AppConfigHolder.getPurview().getCloth();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以删除辅料 */
    public static boolean canAccessoryDelete() {
        // Delete is tested against the same accessory master list as insert and update.
        List<String> permissions = AppConfigHolder.getPurview().getAccessory();
        return permissions != null && !permissions.isEmpty() && permissions.contains("delete");
    }

    /** 是否可以删除布料 */
    public static boolean canClothDelete() {
        List<String> permissions = AppConfigHolder.getPurview().getCloth();
        return permissions != null && !permissions.isEmpty() && permissions.contains("delete");
    }

    /** 是否可以编辑布料 */
    public static boolean canClothUpdate() {
        // Edit permission for cloth items comes from the cloth master list's "update" entry.
        List<String> permissions = AppConfigHolder.getPurview().getCloth();
        return permissions != null && !permissions.isEmpty() && permissions.contains("update");
    }

    /** Whether the accessory may be edited. */
    public static boolean canAccessoryUpdate() {
        List<String> permissions = AppConfigHolder.getPurview().getAccessory();
        return permissions != null && !permissions.isEmpty() && permissions.contains("update");
    }


    /** Same as {@link #canClothOutstockIndex()}. */
    public static boolean isClothOutStock() {
        // Each alias re-runs its target on every call and adds no logic of its own.
        return canClothOutstockIndex();
    }

    /** Same as {@link #canClothInstockIndex()}. */
    public static boolean isClothInStock() {
        return canClothInstockIndex();
    }

    /** Same as {@link #canClothAdjustIndex()}. */
    public static boolean isClothAdjust() {
        return canClothAdjustIndex();
    }

    /** Same as {@link #canAccessoryOutstockIndex()}. */
    public static boolean isAccessoryOutStock() {
        return canAccessoryOutstockIndex();
    }

    /** Same as {@link #canAccessoryInstockIndex()}. */
    public static boolean isAccessoryInStock() {
        return canAccessoryInstockIndex();
    }

    /** Same as {@link #canAccessoryAdjustIndex()}. */
    public static boolean isAccessoryAdjust() {
        return canAccessoryAdjustIndex();
    }

    /** Same as {@link #canClothOutstockInsert()}. */
    public static boolean canClothStockOut() {
        // The stock-in, stock-out and adjust aliases map to the insert checks, not the view
        // checks.
        return canClothOutstockInsert();
    }

    /** Same as {@link #canClothInstockInsert()}. */
    public static boolean canClothStockIn() {
        return canClothInstockInsert();
    }

    /** Same as {@link #canClothAdjustInsert()}. */
    public static boolean canClothAdjust() {
        return canClothAdjustInsert();
    }

    /** Same as {@link #canAccessoryOutstockInsert()}. */
    public static boolean canAccessoryStockOut() {
        return canAccessoryOutstockInsert();
    }

    /** Same as {@link #canAccessoryInstockInsert()}. */
    public static boolean canAccessoryStockIn() {
        return canAccessoryInstockInsert();
    }

    /** Same as {@link #canAccessoryAdjustInsert()}. */
    public static boolean canAccessoryAdjust() {
        return canAccessoryAdjustInsert();
    }
}
