/*
 * Checks pattern, pattern-offer and related creation permissions by looking for an action string
 * in the matching list of the current Purview. A null or empty list gives false. The product,
 * cost, accessory and cloth insert checks read the same lists as the other permission classes and
 * give the same answers. canPatternAnyOperation() ORs three of the pattern checks.
 */
package app.config;

import java.util.List;

/**
 * 样板相关权限管理类
 */
public class PatternPermissions {

    /** 是否可以查看样板 */
    public static boolean canPatternIndex() {
        // getPurview() must return a Purview, because it is dereferenced without a check.
        List<String> permissions = AppConfigHolder.getPurview().getPattern();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以新增样板 */
    public static boolean canPatternInsert() {
        List<String> permissions = AppConfigHolder.getPurview().getPattern();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以查看样板报价 */
    public static boolean canPatternOfferIndex() {
        // Pattern offers have their own list, so pattern permission does not imply offer
        // permission.
        List<String> permissions = AppConfigHolder.getPurview().getPatternOffer();
        return permissions != null && !permissions.isEmpty() && permissions.contains("index");
    }

    /** 是否可以新增样板报价 */
    public static boolean canPatternOfferInsert() {
        List<String> permissions = AppConfigHolder.getPurview().getPatternOffer();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以新增产品 */
    public static boolean canProductInsert() {
        List<String> permissions = AppConfigHolder.getPurview().getProduct();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以新增成本 */
    public static boolean canCostSettingInsert() {
        // Cost-setting insert is read from the costSetting list.
        List<String> permissions = AppConfigHolder.getPurview().getCostSetting();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以新增辅料 */
    public static boolean canAccessoryInsert() {
        // This matches AccessoryClothPermissions.canAccessoryInsert(), which reads the same
        // accessory list.
        List<String> permissions = AppConfigHolder.getPurview().getAccessory();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以新增布料 */
    public static boolean canClothInsert() {
        List<String> permissions = AppConfigHolder.getPurview().getCloth();
        return permissions != null && !permissions.isEmpty() && permissions.contains("insert");
    }

    /** 是否可以查看样板或样板报价，或新增样板 */
    public static boolean canPatternAnyOperation() {
        // Inserting a pattern offer is not counted. A user with only patternOffer ["insert"] gets
        // false.
        return canPatternIndex() || canPatternOfferIndex() || canPatternInsert();
    }

}
