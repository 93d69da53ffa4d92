/*
 * Answers, for the money, storage, supplier and ordering modules, whether the current user may
 * open a list ("index"), create an entry ("insert") or perform a few other named actions. Each
 * check looks for one action word in a module's list from AppConfigHolder.getPermissions(). Each
 * permission check answers false when the permissions object or the module list is null, so a call
 * made before config loads gives false rather than throwing. Some checks build on others:
 * hasCommandModule ORs three checks, the supplier edit checks share hasFactoryPermission, and
 * canViewTodayStat uses hasTodayAnalysis. The lower half of the class holds aliases that forward
 * unchanged.
 */
package app.config;

/**
 * 模块权限
 * 职责：根据当前权限判断各模块的查看、新增等操作是否可用
 */
public class ListPermissions {
    //=========================================收支类相关=============================================
    /**
     * 是否可新增客户期初
     * @return flag
     */
    public static boolean canAddClientIni() {
        // The permissions object is tested before its list is read, because the second getter is
        // called on the result of the first. The holder is asked again at each step, so each
        // answer reflects whatever object it returns at that moment.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getClientIni() == null) {
            return false;
        }
        // A list holding only "index" gives false here but true in canViewClientIni. The two
        // rights are independent entries in the same list.
        return AppConfigHolder.getPermissions().getClientIni().contains("insert");
    }

    /**
     * 是否可新增客户旧欠
     * @return flag
     */
    public static boolean canAddClientOtherArrearages() {
        // The client arrearages list controls both this add check and
        // canViewClientOtherArrearages.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getClientOtherArrearages() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getClientOtherArrearages().contains("insert");
    }

    /**
     * 是否可新增供货商期初
     * @return flag
     */
    public static boolean canAddFactoryIni() {
        // The supplier opening list is shared with canViewFactoryIni, which looks for "index"
        // instead of "insert".
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getFactoryIni() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getFactoryIni().contains("insert");
    }

    /**
     * 是否可查看供货商期初
     * @return flag
     */
    public static boolean canViewFactoryIni() {
        // A supplier with only "insert" in this list can add opening balances but not see their
        // list.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getFactoryIni() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getFactoryIni().contains("index");
    }

    /**
     * 是否可新增供货商旧欠
     * @return flag
     */
    public static boolean canAddFactoryOtherArrearages() {
        // The same null guards apply; a missing supplier arrearages list means neither add nor
        // view.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getFactoryOtherArrearages() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getFactoryOtherArrearages().contains("insert");
    }

    /**
     * 是否可新增银行账户期初
     *
     * @return flag
     */
    public static boolean canAddBankIni() {
        // Bank opening balances follow the same pattern as the client and supplier ones: "insert"
        // to add and "index" to view.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getBankIni() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getBankIni().contains("insert");
    }

    /**
     * 是否可查看银行账户期初
     *
     * @return flag
     */
    public static boolean canViewBankIni() {
        // Reads the same bank opening list as canAddBankIni.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getBankIni() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getBankIni().contains("index");
    }

    /**
     * 是否可新增仓库期初
     * @return flag
     */
    public static boolean canAddInitStorage() {
        // Storage opening balances need "insert" in the init storage list.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getInitStorage() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getInitStorage().contains("insert");
    }

    /**
     * 是否显示仓库期初
     * @return flag
     */
    public static boolean canViewInitStorage() {
        // The view right is checked separately from the add right, so either can be granted alone.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getInitStorage() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getInitStorage().contains("index");
    }

    /**
     * 是否可查看配置
     * @return flag
     */
    public static boolean canViewConfig() {
        // Config access needs "index" in the config list. No other action word is consulted for
        // config in this class.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getConfig() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getConfig().contains("index");
    }

    /**
     * 是否可新增银行账户
     * @return flag
     */
    public static boolean canAddBank() {
        // Bank account creation reads the bank list, not the bank opening list.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getBank() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getBank().contains("insert");
    }

    /**
     * 是否可查看银行账户
     * @return flag
     */
    public static boolean canViewBank() {
        // This view check and canAddBank differ only in the action word.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getBank() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getBank().contains("index");
    }

    /**
     * 固定关闭
     *
     * @return flag
     */
    public static boolean isFeatureEnabled() {
        // Fixed at false regardless of config; the disabled alias returns the same.
        return false;
    }

    /**
     * 是否是中文大写
     *
     * @return flag
     */
    public static boolean isChineseDigitalFormat() {
        // A null money format gives false. Only the exact text "zh" gives true, so "ZH" or "en"
        // give false because equals is case-sensitive.
        if (AppConfigHolder.getFormatMoney() == null) {
            return false;
        } else if ("zh".equals(AppConfigHolder.getFormatMoney().getDigital_format())) {
            return true;
        }
        return false;
    }

    /**
     * 是否可查看客户期初
     * @return flag
     */
    public static boolean canViewClientIni() {
        // The view counterpart of canAddClientIni, using the same list.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getClientIni() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getClientIni().contains("index");
    }

    /**
     * 是否显示客户旧欠
     * @return flag
     */
    public static boolean canViewClientOtherArrearages() {
        // False when the client arrearages list lacks "index", even if "insert" is present.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getClientOtherArrearages() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getClientOtherArrearages().contains("index");
    }

    /**
     * 是否显示供货商旧欠
     * @return flag
     */
    public static boolean canViewFactoryOtherArrearages() {
        // Mirrors the client arrearages view check for suppliers.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getFactoryOtherArrearages() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getFactoryOtherArrearages().contains("index");
    }

    /**
     * 是否显示下单模块
     *
     * @return flag
     */
    public static boolean hasCommandModule() {
        // The ordering module shows when any of three rights holds. For example, a user who can
        // only view clients waiting for audit still gets the module.
        return canViewCommand() || canAddCommand() || canViewWaitAuditClient();
    }

    /**
     * 是否可新增下单
     *
     * @return flag
     */
    public static boolean canAddCommand() {
        // Order creation reads the command list; canViewCommand reads the same list for "index".
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getCommand() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getCommand().contains("insert");
    }

    /**
     * 是否显示下单单
     * @return flag
     */
    public static boolean canViewCommand() {
        // Part of hasCommandModule, so removing "index" here hides the module only if the other
        // two checks also fail.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getCommand() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getCommand().contains("index");
    }

    /**
     * 是否显示客户收款
     * @return flag
     */
    public static boolean canViewClientFunds() {
        // Client receipts list; viewing and adding are checked separately.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getClientFunds() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getClientFunds().contains("index");
    }

    /**
     * 是否显示客户收款新增按钮
     * @return flag
     */
    public static boolean canAddClientFunds() {
        // The add button for client receipts needs "insert" in the same list as the view check.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getClientFunds() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getClientFunds().contains("insert");
    }

    /**
     * 是否显示供货商模块
     * @return flag
     */
    public static boolean hasFactoryPermission() {
        // Only the presence of the supplier list is tested, not its contents. An empty list still
        // returns true.
        if (AppConfigHolder.getPermissions() == null) {
            return false;
        }

        // The supplier view, add, delete and update checks all rely on this result.
        return AppConfigHolder.getPermissions().getFactory() != null;
    }

    /**
     * 是否显示供货商列表
     * @return flag
     */
    public static boolean canViewFactory() {
        // Because hasFactoryPermission has just confirmed the list was non-null, contains is
        // called only after that check.
        if (hasFactoryPermission()) {
            return AppConfigHolder.getPermissions().getFactory().contains("index");
        } else {
            return false;
        }
    }

    /**
     * 是否显示供货商付款
     * @return flag
     */
    public static boolean canViewFactoryFunds() {
        // Supplier payments list; the view and add checks mirror the client receipt pair.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getFactoryFunds() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getFactoryFunds().contains("index");
    }

    /**
     * 是否显示供货商付款新增按钮
     * @return flag
     */
    public static boolean canAddFactoryFunds() {
        // The add button for supplier payments needs "insert" in that list.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getFactoryFunds() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getFactoryFunds().contains("insert");
    }

    /**
     * 是否显示其他支出
     * @return flag
     */
    public static boolean canViewOtherExpenses() {
        // Other expenses list, viewed with "index".
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getOtherExpenses() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getOtherExpenses().contains("index");
    }

    /**
     * 是否显示其他支出新增按钮
     * @return flag
     */
    public static boolean canAddOtherExpenses() {
        // The add counterpart for other expenses.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getOtherExpenses() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getOtherExpenses().contains("insert");
    }

    /**
     * 是否显示其他收入
     * @return flag
     */
    public static boolean canViewOtherRevenue() {
        // Other revenue list, viewed with "index".
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getOtherRevenue() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getOtherRevenue().contains("index");
    }

    /**
     * 是否显示其他收入新增按钮
     * @return flag
     */
    public static boolean canAddOtherRevenue() {
        // The add counterpart for other revenue.
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getOtherRevenue() == null) {
            return false;
        }
        return AppConfigHolder.getPermissions().getOtherRevenue().contains("insert");
    }

    /**
     * 是否具有供货商新增权限只在供货商模块中具有新增权限才能在选择供货商中具有新增权限
     *
     * @return flag
     */
    public static boolean canAddFactory() {
        // The && short-circuits, so the list is read only after its presence is confirmed. For
        // example, a list of ["index"] gives false and ["insert"] gives true.
        return hasFactoryPermission() && AppConfigHolder.getPermissions().getFactory().contains("insert");
    }

    /**
     * 是否具有供货商删除权限只在供货商模块中具有删除权限才能在选择供货商中具有删除权限
     *
     * @return flag
     */
    public static boolean canDeleteFactory() {
        // Delete right in the supplier list; an empty but present list passes hasFactoryPermission
        // and then fails here.
        return hasFactoryPermission() && AppConfigHolder.getPermissions().getFactory().contains("delete");
    }

    /**
     * 是否具有供货商编辑权限只在供货商模块中具有编辑权限才能在选择供货商中具有编辑权限
     *
     * @return flag
     */
    public static boolean canUpdateFactory() {
        // Update right follows the same pattern as add and delete.
        return hasFactoryPermission() && AppConfigHolder.getPermissions().getFactory().contains("update");
    }

    /**
     * 是否显示产品销售统计
     *
     * @return flag
     */
    public static boolean canViewProductSaleStat() {
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getProductSalesAnalysis() == null) {
            return false;
        }
        // Here the action word is "productSaleStat" rather than "index".
        return AppConfigHolder.getPermissions().getProductSalesAnalysis().contains("productSaleStat");
    }

    /**
     * 是否具有前台保存设置权限
     *
     * @return flag
     */
    public static boolean canSaveStoreSettings() {
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getStore() == null) {
            return false;
        }
        // Storefront settings saving needs the "saveSettings" action in the store list.
        return AppConfigHolder.getPermissions().getStore().contains("saveSettings");
    }


    /**
     * 客户对账单
     *
     * @return flag
     */
    public static boolean canViewClientStat() {
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getClientStat() == null) {
            return false;
        }
        // Client statements need "index" in the client stat list.
        return AppConfigHolder.getPermissions().getClientStat().contains("index");
    }


    /**
     * 供货商对账单
     *
     * @return flag
     */
    public static boolean canViewFactoryStat() {
        if (AppConfigHolder.getPermissions() == null || AppConfigHolder.getPermissions().getFactoryStat() == null) {
            return false;
        }
        // Supplier statements use their own list, separate from client statements.
        return AppConfigHolder.getPermissions().getFactoryStat().contains("index");
    }

    /**
     * 资金流水明细
     *
     * @return flag
     */
    public static boolean canViewEveryFundsDetail() {
        if (AppConfigHolder.getPermissions() == null) {
            return false;
        }
        // The list's null check sits inside the && rather than in the guard, with the same result:
        // a missing list gives false.
        return AppConfigHolder.getPermissions().getEveryFundsDetail() != null && AppConfigHolder.getPermissions().getEveryFundsDetail().contains("index");
    }

    /**
     * 是否显示今日统计
     *
     * @return flag
     */
    public static boolean hasTodayAnalysis() {
        if (AppConfigHolder.getPermissions() == null) {
            return false;
        }
        // Only presence is tested, so an empty today analysis list still returns true.
        return AppConfigHolder.getPermissions().getTodayAnalysis() != null;
    }

    /**
     * 是否显示今日统计
     *
     * @return flag
     */
    public static boolean canViewTodayStat() {
        // hasTodayAnalysis supplies both null guards before the list is searched for "todayStat".
        if (!hasTodayAnalysis()) {
            return false;
        }
        return AppConfigHolder.getPermissions().getTodayAnalysis().contains("todayStat");
    }

    /**
     * 是否显示客户审核
     *
     * @return flag
     */
    public static boolean canViewWaitAuditClient() {
        if (AppConfigHolder.getPermissions() == null) {
            return false;
        }
        // The list is checked for null inline; hasCommandModule also uses this result.
        return AppConfigHolder.getPermissions().getWaitAuditClient() != null && AppConfigHolder.getPermissions().getWaitAuditClient().contains("index");
    }

    /** Same as {@link #isChineseDigitalFormat()}. */
    public static boolean digitalFormatChinese() {
        // Forwards unchanged; every method below is a one-line alias with no logic of its own.
        return isChineseDigitalFormat();
    }

    /** Same as {@link #isFeatureEnabled()}. */
    public static boolean disabled() {
        return isFeatureEnabled();
    }

    /** Same as {@link #canViewWaitAuditClient()}. */
    public static boolean waitAuditClientIndexAllowed() {
        return canViewWaitAuditClient();
    }

    /** Same as {@link #canViewEveryFundsDetail()}. */
    public static boolean hasCapitalFlow() {
        // Returns the funds-detail view check, so it also needs "index" in the everyFundsDetail
        // list.
        return canViewEveryFundsDetail();
    }

    /** Same as {@link #canAddFactory()}. */
    public static boolean factoryInsertAllowed() {
        return canAddFactory();
    }

    /** Same as {@link #canAddFactoryFunds()}. */
    public static boolean factoryFundsInsertAllowed() {
        return canAddFactoryFunds();
    }

    /** Same as {@link #canViewClientStat()}. */
    public static boolean clientStatIndexAllowed() {
        return canViewClientStat();
    }

    /** Same as {@link #canViewClientFunds()}. */
    public static boolean clientFundsIndexAllowed() {
        return canViewClientFunds();
    }

    /** Same as {@link #canAddInitStorage()}. */
    public static boolean initStorageInsertAllowed() {
        return canAddInitStorage();
    }

    /** Same as {@link #canAddClientFunds()}. */
    public static boolean clientFundsInsertAllowed() {
        return canAddClientFunds();
    }

    /** Same as {@link #canAddFactoryIni()}. */
    public static boolean factoryIniInsertAllowed() {
        return canAddFactoryIni();
    }

    /** Same as {@link #canViewFactory()}. */
    public static boolean factoryIndexAllowed() {
        return canViewFactory();
    }

    /** Same as {@link #canAddClientIni()}. */
    public static boolean clientIniInsertAllowed() {
        return canAddClientIni();
    }

    /** Same as {@link #canAddBank()}. */
    public static boolean bankInsertAllowed() {
        return canAddBank();
    }

    /** Same as {@link #canAddBankIni()}. */
    public static boolean bankIniInsertAllowed() {
        return canAddBankIni();
    }

    /** Same as {@link #hasTodayAnalysis()}. */
    public static boolean todayAnalysisPresent() {
        // Presence-only like hasTodayAnalysis, so it is true even for an empty list.
        return hasTodayAnalysis();
    }

    /** Same as {@link #canAddOtherRevenue()}. */
    public static boolean otherRevenueInsertAllowed() {
        return canAddOtherRevenue();
    }

    /** Same as {@link #canAddOtherExpenses()}. */
    public static boolean otherExpensesInsertAllowed() {
        return canAddOtherExpenses();
    }

    /** Same as {@link #canAddCommand()}. */
    public static boolean commandInsertAllowed() {
        return canAddCommand();
    }

    /** Same as {@link #canViewClientOtherArrearages()}. */
    public static boolean clientOtherArrearagesIndexAllowed() {
        return canViewClientOtherArrearages();
    }

    /** Same as {@link #canViewOtherRevenue()}. */
    public static boolean otherRevenueIndexAllowed() {
        return canViewOtherRevenue();
    }

    /** Same as {@link #canViewInitStorage()}. */
    public static boolean initStorageIndexAllowed() {
        return canViewInitStorage();
    }

    /** Same as {@link #canUpdateFactory()}. */
    public static boolean factoryUpdateAllowed() {
        return canUpdateFactory();
    }

    /** Same as {@link #canViewFactoryStat()}. */
    public static boolean factoryStatIndexAllowed() {
        return canViewFactoryStat();
    }

    /** Same as {@link #canAddFactoryOtherArrearages()}. */
    public static boolean factoryOtherArrearagesInsertAllowed() {
        return canAddFactoryOtherArrearages();
    }

    /** Same as {@link #canViewFactoryIni()}. */
    public static boolean factoryIniIndexAllowed() {
        return canViewFactoryIni();
    }

    /** Same as {@link #canViewFactoryFunds()}. */
    public static boolean factoryFundsIndexAllowed() {
        return canViewFactoryFunds();
    }

    /** Same as {@link #canViewCommand()}. */
    public static boolean commandIndexAllowed() {
        return canViewCommand();
    }

    /** Same as {@link #canViewClientIni()}. */
    public static boolean clientIniIndexAllowed() {
        return canViewClientIni();
    }

    /** Same as {@link #canViewBankIni()}. */
    public static boolean bankIniIndexAllowed() {
        return canViewBankIni();
    }

    /** Same as {@link #canViewBank()}. */
    public static boolean bankIndexAllowed() {
        // Like every alias here, it follows any change made to its target method.
        return canViewBank();
    }
}
