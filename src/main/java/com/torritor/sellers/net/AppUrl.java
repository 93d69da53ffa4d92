/*
 * Builds the full address of each remote endpoint the app calls by joining a host prefix with a
 * fixed path. There are two hosts, App center and user center, and each exists as a production
 * value and a debug value in static fields. getAppCenterUrl and getUserCenterUrl call
 * ClickFilter.isAllowed() every time they run to choose between the pair, and getBaseUrl simply
 * delegates to getAppCenterUrl, so most getters land on the App center host. The two setters
 * overwrite whichever field of a pair the same flag selects at that moment. A few getters append
 * caller arguments, and the print and share builders also read language settings from UserPrefs
 * and AppConfigHolder.
 */
package com.torritor.sellers.net;

import com.torritor.sellers.application.UserApplication;

import app.settings.UserPrefs;

import app.config.AppConfigHolder;

import app.util.AppVersion;

import app.util.ClickFilter;

/**
 * Holds only static fields and static methods, and nothing in it creates or uses an instance.
 * Every address is assembled afresh on each call, so a host replaced through setAppCenterUrl or
 * setUserCenterUrl shows up in all later results at once, while strings returned earlier keep the
 * old host.
 */
public class AppUrl {

    //App中心域名————正式版
    private static String APP_CENTER_URL = "https://www.cloud.example/api.php";
    //用户中心域名————正式版
    private static String USER_CENTER_URL = "https://uc.example/api_seller.php";

    //App中心域名————测试版，仅调试时使用
    private static String DEBUG_APP_CENTER_URL = "https://test.example/dev/ERP2.2_171117/app/api.php";
    //用户中心域名————测试版，仅调试时使用
    private static String DEBUG_USER_CENTER_URL = "https://test.example/dev/User_Center/ts/api_seller.php";


    /**
     * Joined by getLogoutUrl through getAppCenterUrl directly rather than getBaseUrl, which
     * resolves to the same host because getBaseUrl only delegates.
     */
    private static String LOGOUT_URL = "/Public/logout";
    /**
     * getBarcodeUrl takes no argument, so the barcode being looked up is not placed in this
     * address.
     */
    private static String BARCODE_URL = "/App/getInfoByBarcode";

    //获取APP版本
    private static String CHECK_VERSION= "/Public/getAppVersionInfo/app_version_number/" + AppVersion.getVersionNumber(UserApplication.getAppContext()) + "/is_android/1";

    /**
     * Client save paths; getClientAddUrl and getClientUpdateUrl prefix them with getBaseUrl and
     * append nothing.
     */
    private static String CLIENT_ADD_URL="/Client/insert";
    private static String CLIENT_UPDATE_URL="/Client/update";
    //仪表盘-7日客户成交额排行
    private static String CLIENT_ANALYSIS_URL = "/ClientSalesAnalysis/byClient/days/7";
    /**
     * Product save paths, joined to getBaseUrl unchanged; product removal is built separately from
     * PRODUCT_DELETE with an id appended.
     */
    private static String PRODUCT_ADD_URL = "/Product/insert";
    private static String PRODUCT_UPDATE_URL = "/Product/update";
    //登录
    private static String LOGIN_URL = "/Public/checkLogin";
    /**
     * Joined to the user center host by getApplySystemUrl, not to getBaseUrl, so it follows the
     * user center debug switch and setter.
     */
    private static String APPLY_SYSTEM_URL = "/Public/applySystem";
    //绑定接口
    private static String GATEWAY_BIND_URL = "/Ajax/gatewayBind";
    //发送邮件接口
    private static String SEND_EMAIL_URL = "/Ajax/recordEmail";
    //验证码
    private static String CODE_URL = "/Public/getMobileVerify";
    //修改密码接口
    private static String CHANGE_PASSWORD_URL = "/App/resetPasswd";
    //重置密码接口
    private static String RESET_PASSWORD_URL = "/Public/resetPasswd";
    /**
     * Sale order paths, one per action; getSaleListUrl through getSaleDeleteUrl join them to
     * getBaseUrl with nothing appended, so no record id appears in these addresses.
     */
    private static String SALE_LIST_URL = "/SaleOrder/index";
    private static String SALE_VIEW_URL = "/SaleOrder/view";
    private static String SALE_EDIT_URL = "/SaleOrder/edit";
    private static String SALE_ADD_URL = "/SaleOrder/insert";
    private static String SALE_UPDATE_URL = "/SaleOrder/update";
    private static String SALE_DELETE_URL = "/SaleOrder/delete";
    /**
     * View paths for a single product or client, used without any id suffix by getProductInfoUrl
     * and getClientInfoUrl.
     */
    private static String PRODUCT_INFO_URL = "/Product/view";
    private static String CLIENT_INFO_URL = "/Client/view";
    /**
     * Unlike the other paths this one ends with a slash, so a file name joined after
     * getPictureUrl() needs no separator of its own; for a file a.jpg the result is the App center
     * host followed by /Runtime/Uploads/a.jpg.
     */
    private static String PICTURE_URL = "/Runtime/Uploads/";
    /**
     * Product class insert path, joined to getBaseUrl by getClassAddUrl.
     */
    private static String CLASS_ADD_URL = "/ProductClass/insert";
    /**
     * Two configuration write paths under the Ajax controller, returned by getSaveAloneConfigUrl
     * and getUpdateConfigUrl.
     */
    private static String SAVE_ALONE_CONFIG_URL = "/Ajax/saveAloneConfig";
    private static String UPDATE_CONFIG_URL = "/Ajax/updateAppToConfig";
    /**
     * Product info lookup under the Ajax controller; it differs from PRODUCT_INFO_URL, which uses
     * the Product controller's view action.
     */
    private static String GET_PRODUCT_INFO_URL = "/Ajax/getProductInfo";
    /**
     * Full size and color insert paths that carry their own controller segment, unlike the bare
     * suffixes near BATCH_GROUP, which need a /Color or /Size prefix supplied by a method.
     */
    private static String SIZE_ADD_URL = "/Size/insert";
    private static String COLOR_ADD_URL = "/Color/insert";
    //服务器同步
    private static String SYNC_FILE_URL="/AppSyncData/syncDataByFile";
    /**
     * Sync paths under the AppSyncData controller; getSyncFileUrl, getSyncModuleUrl and
     * getSyncNeedUrl each join one to getBaseUrl.
     */
    private static String SYNC_MODULE_URL="/AppSyncData/syncDataByModule";
    private static String SYNC_NEED_URL="/AppSyncData/needSyncDataModule";
    /**
     * Attachment upload and delete paths, also under AppSyncData, returned unchanged by
     * getUploadPicUrl and getDeletePicUrl.
     */
    private static String UPLOAD_PIC_URL = "/AppSyncData/uploadAttachment";
    private static String DELETE_PIC_URL = "/AppSyncData/deleteAttachment";
    private static String DOWNLOAD_FILE_URL = "";

    //获取默认数据接口
    private static String DEFAULT_EXTRA_CHARGE_URL = "/Ajax/getDefaultExtraCharge";
    /**
     * Extra charge list path; the default, current and name lookups nearby use the Ajax and
     * AutoComplete controllers instead.
     */
    private static String EXTRA_CHARGE_INDEX_URL = "/ExtraCharge/index";
    private static String EXTRA_CHARGE_URL = "/Ajax/getExtraCharge";
    private static String EXTRA_CHARGE_NAME_URL = "/AutoComplete/extraChargeName";
    /**
     * Factory class insert and delete paths, returned by getFactoryClassAddUrl and
     * getFactoryClassDeleteUrl.
     */
    private static String FACTORY_CLASS_ADD_URL = "/FactoryClass/insert";
    private static String FACTORY_CLASS_DELETE_URL = "/FactoryClass/delete";

    /**
     * Holds the same path as USER_REAL_NAME, so getPrinterUrl and getUserRealName return equal
     * strings; editing one constant does not change the other getter.
     */
    private static String PRINTER_LIST = "/AutoComplete/userRealName";

    //下单类型列表
    private static String SALE_ORDER_TYPE = "/Ajax/getProductQualityToApp";
    //修改语言包
    private static String CHANGE_LANGUAGE = "/Ajax/setUserLang";
    //行业列表
    private static String INDUSTRY_LIST = "/Public/getIndustryList";

    //仪表盘
    //获取今日各个模块统计接口
    private static String SALE_COUNT_URL = "/TodayAnalysis/todayStat";
    /**
     * Sale order number autocomplete paths, returned by getSaleQueryUrl and
     * getSaleOrderRelationNo.
     */
    private static String SALE_QUERY_URL = "/AutoComplete/saleOrderNo";
    private static String SALE_ORDER_RELATION_NO = "/AutoComplete/saleOrderRelationNo";
    /**
     * Sale storage path under the App controller, returned by getSaleStorageUrl.
     */
    private static String SALE_STORAGE_URL = "/App/saleStorage";
    /**
     * Weekly analysis path under the Seller controller, returned by getWeekAnalysisUrl.
     */
    private static String WEEK_ANALYSIS_URL = "/Seller/weekAnalysis";
    /**
     * Same path as SINGLE_PRODUCT_ANALYSIS, so getProductAnalysisUrl and getSingleProductAnalysis
     * return equal strings.
     */
    private static String PRODUCT_ANALYSIS_URL = "/ProductSalesAnalysis/byProduct";
    /**
     * Product sale statistics path, returned by getProductHotRankUrl.
     */
    private static String PRODUCT_HOT_RANK_URL = "/ProductSalesAnalysis/productSaleStat";
    /**
     * Same path as PRODUCT_UNSALE, so getProductUnmarketableRankUrl and getProductUnsale return
     * equal strings.
     */
    private static String PRODUCT_UNMARKETABLE_RANK_URL = "/ProductUnmarketable/index";
    /**
     * Product statistics path under AppSyncData, returned by getProductSaleUrl.
     */
    private static String PRODUCT_SALE = "/AppSyncData/productStat";

    //客户回款
    private static String COLLECTED_MONEY = "/ClientFunds/index";
    /**
     * Client funds delete path, used by getDeleteCollectedMoneyUrl with no id segment added.
     */
    private static String DELETE_COLLECTED_MONEY = "/ClientFunds/delete";
    /**
     * Ends at an empty id segment, so getCollectedDetail returns an address whose id value has to
     * be added after it returns; for id 12 the finished address ends in /ClientFunds/view/id/12.
     */
    private static String COLLECTED_MONEY_DETAIL = "/ClientFunds/view/id/";
    /**
     * Client funds add path; saving goes to the separate insert path on the next line, returned by
     * getClientFundsInsert.
     */
    private static String CLIENT_FUNDS = "/ClientFunds/add";
    private static String CLIENT_FUNDS_INSERT = "/ClientFunds/insert";

    //工厂应付
    private static String FACTORY_FUNDS_INDEX = "/FactoryFunds/index";
    private static String FACTORY_FUNDS_DELETE = "/FactoryFunds/delete";
    /**
     * Factory funds view path, ending at an empty id segment like COLLECTED_MONEY_DETAIL;
     * getFactoryDetail returns it as is, without the id value.
     */
    private static String FactoryFunds_MONEY_DETAIL = "/FactoryFunds/view/id/";
    /**
     * Factory funds add and insert paths, returned by getFactoryFunds and getFactoryFundsInsert.
     */
    private static String FACTORY_FUNDS = "/FactoryFunds/add";
    private static String FACTORY_FUNDS_INSERT = "/FactoryFunds/insert";

    //客户应收
    private static String CLINET_STAT_INDEX = "/ClientStat/index";
    /**
     * Client statistics view path, returned by getShouldCollectView; the factory counterpart is
     * FACTORY_STAT_VIEW.
     */
    private static String CLINET_STAT_VIEW = "/ClientStat/view";
    //工厂应付
    private static String FACTORY_STAT_INDEX = "/FactoryStat/index";
    /**
     * Factory statistics view path, returned by getShouldFactoryView.
     */
    private static String FACTORY_STAT_VIEW = "/FactoryStat/view";

    //设为有效付款
    private static String CHECK_VAILD_PAID = "/Ajax/checkVaildPaid";

    //货币汇率
    private static String CLIENT_RATE_URL = "/Ajax/getFlowRate/flow/basic/object_date/";

    //其他收支
    private static String OTHEREXPENSES_INDEX = "/OtherExpenses/index";
    /**
     * Other revenue list path; the expenses list above it and this one are returned by
     * getOtherexpensesIndex and getOtherrevenueIndex.
     */
    private static String OTHERREVENUE_INDEX = "/OtherRevenue/index";
    //收入类型
    private static String INCOME_TYPE = "/AutoComplete/IncomeLay";
    //支出类型
    private static String PAY_TYPE = "/AutoComplete/OutLay";
    //添加其他收入支出接口
    private static String OTHERREVENUE_INSERT = "/OtherRevenue/insert";
    /**
     * Other expenses insert path, returned by getOtherexpensesInsert with nothing appended.
     */
    private static String OTHEREXPENSES_INSERT = "/OtherExpenses/insert";
    /**
     * Both delete paths end at an empty id segment, and getOtherrevenueDelete and
     * getOtherexpensesDelete append their id argument directly to it.
     */
    private static String OTHERREVENUE_DELETE = "/OtherRevenue/delete/id/";
    private static String OTHEREXPENSES_DELETE = "/OtherExpenses/delete/id/";
    //客户排行 热销金额排行
    private static String CLINET_RANK = "/ClientSalesAnalysis/getStatSaleByClient";
    //销售分析
    private static String SALE_ANALYSIS = "/ClientSalesAnalysis/index";

    /**
     * 入库相关
     */
    private static String STORAGE_LIST_URL = "/Instock/index";
    /**
     * Instock paths: the getter named getStorageEditViewUrl maps to the edit action, while
     * getStorageEditUrl maps to update, so the names do not line up with the path action.
     */
    private static String STORAGE_VIEW_URL = "/Instock/view";
    private static String STOREAGE_EDIT_VIEW_URL = "/Instock/edit";
    private static String STORAGE_ADD_URL = "/Instock/insert";
    private static String STORAGE_EDIT_URL = "/Instock/update";
    private static String STORAGE_DEL_URL = "/Instock/delete";
    /**
     * Autocomplete paths for instock numbers and container numbers, returned by
     * getInstockNoQueryUrl and getContainerNoQueryUrl.
     */
    private static String INSTOCK_NO_QUERY_URL = "/AutoComplete/instockNo";
    private static String CONTAINER_NO_QUERY_URL = "/AutoComplete/instockContainerNo";
    //物流公司
    private static String COMP_LIST_URL = "/Logistics/index";
    //物流公司添加接口
    private static String COMP_ADD_URL = "/Logistics/insert";
    /**
     * Logistics paths; there is no update action in this group, and getCompEditUrl returns the
     * edit action.
     */
    private static String COMP_DEL_URL = "/Logistics/delete";
    private static String COMP_EDIT_URL = "/Logistics/edit";
    private static String COMP_VIEW_URL = "/Logistics/view";
    /**
     * Rate path for the instock flow, ending at an empty object_date segment; getExchangeRateUrl
     * returns it without a date, and CLIENT_RATE_URL is the same shape with a basic flow segment
     * instead.
     */
    private static String EXCHANGE_RATE_URL = "/Ajax/getFlowRate/flow/instock/object_date/";

    /**
     * 生产相关
     */
    private static String PATTERN_LIST_URL = "/Pattern/index";
    /**
     * Pattern paths; getPatternDelUrl returns PATTERN_DELETE_URL, so the getter and field names
     * differ in how they abbreviate the action.
     */
    private static String PATTERN_EDIT_URL = "/Pattern/edit";
    private static String PATTERN_VIEW_URL = "/Pattern/view";
    private static String PATTERN_INSERT_URL = "/Pattern/insert";
    private static String PATTERN_UPDATE_URL = "/Pattern/update";
    private static String PATTERN_DELETE_URL = "/Pattern/delete";
    /**
     * Pattern add path, distinct from the insert path above; getPatternAddUrl returns it.
     */
    private static String PATTERN_ADD_URL = "/Pattern/add";
    /**
     * Pattern info lookup under the Ajax controller, returned by getPatternImportUrl.
     */
    private static String PATTERN_IMPORT_URL = "/Ajax/getPatternInfo";
    /**
     * Pattern number autocomplete path, returned by getAutocompletePatternnoUrl.
     */
    private static String AUTOCOMPLETE_PATTERNNO_URL = "/AutoComplete/patternNo";
    /**
     * Pattern offer paths with the same seven actions as the pattern group, returned by the
     * getPatternOffer getters.
     */
    private static String PATTERNOFFER_INDEX_URL = "/PatternOffer/index";
    private static String PATTERNOFFER_INSERT_URL = "/PatternOffer/insert";
    private static String PATTERNOFFER_EDIT_URL = "/PatternOffer/edit";
    private static String PATTERNOFFER_VIEW_URL = "/PatternOffer/view";
    private static String PATTERNOFFER_UPDATE_URL = "/PatternOffer/update";
    private static String PATTERNOFFER_DELETE_URL = "/PatternOffer/delete";
    private static String PATTERNOFFER_ADD_URL = "/PatternOffer/add";
    /**
     * Pattern next-process lookup, separate from PRODUCTIONORDER_NEXTPROCESS_URL, which uses a
     * different Ajax action.
     */
    private static String PATTERN_NEXT_PROCESS_URL = "/Ajax/getPatternNextProcessToApp";

    /**
     * Cloth paths; the delete path is also reused with an id and an optional restore flag by the
     * getClothDelete and getClothRestore overloads.
     */
    private static String CLOTH_INDEX_URL = "/Cloth/index";
    private static String CLOTH_INSERT_URL = "/Cloth/insert";
    private static String CLOTH_UPDATE_URL = "/Cloth/update";
    private static String CLOTH_EDIT_URL = "/Cloth/edit";
    private static String CLOTH_VIEW_URL = "/Cloth/view";
    private static String CLOTH_DELETE_URL = "/Cloth/delete";

    /**
     * Accessory paths, used like the cloth group, including the id and restore variants built on
     * ACCESSORY_DELETE_URL.
     */
    private static String ACCESSORY_INDEX_URL = "/Accessory/index";
    private static String ACCESSORY_INSERT_URL = "/Accessory/insert";
    private static String ACCESSORY_UPDATE_URL = "/Accessory/update";
    private static String ACCESSORY_EDIT_URL = "/Accessory/edit";
    private static String ACCESSORY_VIEW_URL = "/Accessory/view";
    private static String ACCESSORY_DELETE_URL = "/Accessory/delete";

    /**
     * Cost setting paths, one getter per action with nothing appended.
     */
    private static String COSTSETTING_INDEX_URL = "/CostSetting/index";
    private static String COSTSETTING_INSERT_URL = "/CostSetting/insert";
    private static String COSTSETTING_UPDATE_URL = "/CostSetting/update";
    private static String COSTSETTING_EDIT_URL = "/CostSetting/edit";
    private static String COSTSETTING_VIEW_URL = "/CostSetting/view";
    private static String COSTSETTING_DELETE_URL = "/CostSetting/delete";

    /**
     * Unit paths; this group has five actions with no view path.
     */
    private static String UNIT_INSERT_URL = "/Unit/insert";
    private static String UNIT_UPDATE_URL = "/Unit/update";
    private static String UNIT_EDIT_URL = "/Unit/edit";
    private static String UNIT_INDEX_URL = "/Unit/index";
    private static String UNIT_DELETE_URL = "/Unit/delete";

    /**
     * Cost class paths: four actions with no delete path.
     */
    private static String COST_CLASS_INSERT_URL = "/CostClass/insert";
    private static String COST_CLASS_UPDATE_URL = "/CostClass/update";
    private static String COST_CLASS_EDIT_URL = "/CostClass/edit";
    private static String COST_CLASS_INDEX_URL = "/CostClass/index";

    /**
     * Process cost class paths, again four actions with no delete path.
     */
    private static String PROCESS_COST_CLASS_INSERT_URL = "/ProcessCostClass/insert";
    private static String PROCESS_COST_CLASS_UPDATE_URL = "/ProcessCostClass/update";
    private static String PROCESS_COST_CLASS_EDIT_URL = "/ProcessCostClass/edit";
    private static String PROCESS_COST_CLASS_INDEX_URL = "/ProcessCostClass/index";
    /**
     * Autocomplete path for production cost class names, returned by
     * getProductionCostClassNameUrl.
     */
    private static String PRODUCTION_COST_CLASS_NAME_URL = "/AutoComplete/productionCostClassNameAndDefault";

    /**
     * App sale order paths, each returned unchanged by a getAppsaleorder getter.
     */
    private static String APPSALEORDER_INSERT_URL = "/AppSaleOrder/insert";
    private static String APPSALEORDER_UPDATE_URL = "/AppSaleOrder/update";
    private static String APPSALEORDER_EDIT_URL = "/AppSaleOrder/edit";
    private static String APPSALEORDER_VIEW_URL = "/AppSaleOrder/view";
    private static String APPSALEORDER_INDEX_URL = "/AppSaleOrder/index";
    private static String APPSALEORDER_DELETE_URL = "/AppSaleOrder/delete";
    /**
     * Auto-turn setting path under the Ajax controller, returned by getAppsaleorderAutoturn.
     */
    private static String APPSALEORDER_AUTOTURN_URL = "/Ajax/allowAutoTurnOrder";
    /**
     * Next automatic comments lookup, returned by getAutomaticCommentsUrl.
     */
    private static String AUTOMATIC_COMMENTS_URL = "/Ajax/getNextAutomaticCommentsToApp";
    private static String APPSALEORDER_QUERY_URL= "/AutoComplete/appSaleOrderNo";
    /**
     * Both turn paths point at other controllers, ProductionOrder and SaleOrder, even though they
     * sit with the app sale order group.
     */
    private static String APPSALEORDER_TURN_PRODUCTION_URL = "/ProductionOrder/add";
    private static String APPSALEORDER_TURN_SALE_URL = "/SaleOrder/add";
    private static String APPSALEORDER_SET_FINISH_URL = "/AppSaleOrder/setFinishDetailState";

    /**
     * Production order paths, returned unchanged by the getProductionOrder getters.
     */
    private static String PRODUCTIONORDER_INSERT_URL = "/ProductionOrder/insert";
    private static String PRODUCTIONORDER_UPDATE_URL = "/ProductionOrder/update";
    private static String PRODUCTIONORDER_EDIT_URL = "/ProductionOrder/edit";
    private static String PRODUCTIONORDER_VIEW_URL = "/ProductionOrder/view";
    private static String PRODUCTIONORDER_INDEX_URL = "/ProductionOrder/index";
    private static String PRODUCTIONORDER_DELETE_URL = "/ProductionOrder/delete";
    private static String PRODUCTIONORDER_SET_FINISH_URL = "/ProductionOrder/setFinishDetailState" ;
    /**
     * Returned by getProductionorderInfoSetFinishUrl directly after the host, with no controller
     * segment in between.
     */
    private static String PRODUCTIONORDER_INFO_SET_FINISH_URL = "/setFinishDetailState" ;
    /**
     * Same path as BRAND_LIST_URL, so getProductionOrderBrand and getBrandListUrl return equal
     * strings.
     */
    private static String PRODUCTIONORDER_BRANDNAME_URL = "/AutoComplete/clientBrandName";
    /**
     * Production order number and relation number autocomplete paths, returned by
     * getProductionOrderNO and getProductionorderRelationUrl.
     */
    private static String PRODUCTIONORDER_ORDERNO_URL= "/AutoComplete/productionOrderNo"; 
    private static String PRODUCTIONORDER_RELATION_URL = "/AutoComplete/productionOrderRelationNo";
    /**
     * Production order next-process lookup, returned by getProductionNextProcess.
     */
    private static String PRODUCTIONORDER_NEXTPROCESS_URL="/Ajax/getNextProcessToApp";

    /**
     * Cut process paths: fifteen actions that repeat, with the same action names, under Machining,
     * Dyed, Stamp and Hot, each group with its own getter block, so adding an action to one
     * process does not add it to the others.
     */
    private  static String PROCESS_CUT_STAYINDEX_URL = "/Cut/stayIndex";
    private  static String PROCESS_CUT_INDEX_URL = "/Cut/index";
    private static String PROCESS_CUT_RETRIEVEINDEX_URL = "/Cut/retrieveIndex";
    private  static String PROCESS_CUT_VIEW_URL ="/Cut/view";
    private static String PROCESS_CUT_EDIT_URL = "/Cut/edit";
    private static String PROCESS_CUT_INSERT_URL = "/Cut/insert";
    /**
     * Retrieve actions that mirror the plain insert, view, edit, update and delete actions, plus
     * retrieveAdd and retrieveIndex.
     */
    private static String PROCESS_CUT_RETRIEVE_INSERT_URL = "/Cut/retrieveInsert";
    private static String PROCESS_CUT_RETRIEVE_VIEW_URL ="/Cut/retrieveView";
    private static String PROCESS_CUT_RETRIEVE_EDIT_URL = "/Cut/retrieveEdit";
    private static String PROCESS_CUT_RETRIEVE_UPDATE_URL = "/Cut/retrieveUpdate";
    private static String PROCESS_CUT_RETRIEVE_DELETE_URL = "/Cut/retrieveDelete";
    private static String PROCESS_CUT_RETRIEVE_ADD_URL = "/Cut/retrieveAdd";
    private static String PROCESS_CUT_DELETE_URL = "/Cut/delete";
    private static String PROCESS_CUT_UPDATE_URL = "/Cut/update";
    /**
     * Cancel detail lookup for the cut process, returned by getProcessCutDetailInfoUrl.
     */
    private static String PROCESS_CUT_DETAIL_INFO_URL = "/Cut/getCancelDetailInfo";

    /**
     * Machining process paths, the same fifteen actions as the cut group under the Machining
     * controller.
     */
    private  static String PROCESS_MACHINING_STAYINDEX_URL = "/Machining/stayIndex";
    private  static String PROCESS_MACHINING_INDEX_URL = "/Machining/index";
    private static String PROCESS_MACHINING_RETRIEVEINDEX_URL = "/Machining/retrieveIndex";
    private  static String PROCESS_MACHINING_VIEW_URL ="/Machining/view";
    private static String PROCESS_MACHINING_EDIT_URL = "/Machining/edit";
    private static String PROCESS_MACHINING_INSERT_URL = "/Machining/insert";
    private static String PROCESS_MACHINING_RETRIEVE_INSERT_URL = "/Machining/retrieveInsert";
    private static String PROCESS_MACHINING_RETRIEVE_VIEW_URL ="/Machining/retrieveView";
    private static String PROCESS_MACHINING_RETRIEVE_EDIT_URL = "/Machining/retrieveEdit";
    private static String PROCESS_MACHINING_RETRIEVE_UPDATE_URL = "/Machining/retrieveUpdate";
    private static String PROCESS_MACHINING_RETRIEVE_DELETE_URL = "/Machining/retrieveDelete";
    private static String PROCESS_MACHINING_RETRIEVE_ADD_URL = "/Machining/retrieveAdd";
    private static String PROCESS_MACHINING_DELETE_URL = "/Machining/delete";
    private static String PROCESS_MACHINING_UPDATE_URL = "/Machining/update";
    private static String PROCESS_MACHINING_DETAIL_INFO_URL = "/Machining/getCancelDetailInfo";

    /**
     * Dyed process paths, the same fifteen actions under the Dyed controller.
     */
    private  static String PROCESS_DYED_STAYINDEX_URL = "/Dyed/stayIndex";
    private  static String PROCESS_DYED_INDEX_URL = "/Dyed/index";
    private static String PROCESS_DYED_RETRIEVEINDEX_URL = "/Dyed/retrieveIndex";
    private  static String PROCESS_DYED_VIEW_URL ="/Dyed/view";
    private static String PROCESS_DYED_EDIT_URL = "/Dyed/edit";
    private static String PROCESS_DYED_INSERT_URL = "/Dyed/insert";
    private static String PROCESS_DYED_RETRIEVE_INSERT_URL = "/Dyed/retrieveInsert";
    private static String PROCESS_DYED_RETRIEVE_VIEW_URL ="/Dyed/retrieveView";
    private static String PROCESS_DYED_RETRIEVE_EDIT_URL = "/Dyed/retrieveEdit";
    private static String PROCESS_DYED_RETRIEVE_UPDATE_URL = "/Dyed/retrieveUpdate";
    private static String PROCESS_DYED_RETRIEVE_DELETE_URL = "/Dyed/retrieveDelete";
    private static String PROCESS_DYED_RETRIEVE_ADD_URL = "/Dyed/retrieveAdd";
    private static String PROCESS_DYED_DELETE_URL = "/Dyed/delete";
    private static String PROCESS_DYED_UPDATE_URL = "/Dyed/update";
    private static String PROCESS_DYED_DETAIL_INFO_URL = "/Dyed/getCancelDetailInfo";

    /**
     * Stamp process paths, the same fifteen actions under the Stamp controller.
     */
    private  static String PROCESS_STAMP_STAYINDEX_URL = "/Stamp/stayIndex";
    private  static String PROCESS_STAMP_INDEX_URL = "/Stamp/index";
    private static String PROCESS_STAMP_RETRIEVEINDEX_URL = "/Stamp/retrieveIndex";
    private  static String PROCESS_STAMP_VIEW_URL ="/Stamp/view";
    private static String PROCESS_STAMP_EDIT_URL = "/Stamp/edit";
    private static String PROCESS_STAMP_INSERT_URL = "/Stamp/insert";
    private static String PROCESS_STAMP_RETRIEVE_INSERT_URL = "/Stamp/retrieveInsert";
    private static String PROCESS_STAMP_RETRIEVE_VIEW_URL ="/Stamp/retrieveView";
    private static String PROCESS_STAMP_RETRIEVE_EDIT_URL = "/Stamp/retrieveEdit";
    private static String PROCESS_STAMP_RETRIEVE_UPDATE_URL = "/Stamp/retrieveUpdate";
    private static String PROCESS_STAMP_RETRIEVE_DELETE_URL = "/Stamp/retrieveDelete";
    private static String PROCESS_STAMP_RETRIEVE_ADD_URL = "/Stamp/retrieveAdd";
    private static String PROCESS_STAMP_DELETE_URL = "/Stamp/delete";
    private static String PROCESS_STAMP_UPDATE_URL = "/Stamp/update";
    private static String PROCESS_STAMP_DETAIL_INFO_URL = "/Stamp/getCancelDetailInfo";

    /**
     * Hot process paths, the same fifteen actions under the Hot controller.
     */
    private  static String PROCESS_HOT_STAYINDEX_URL = "/Hot/stayIndex";
    private  static String PROCESS_HOT_INDEX_URL = "/Hot/index";
    private static String PROCESS_HOT_RETRIEVEINDEX_URL = "/Hot/retrieveIndex";
    private  static String PROCESS_HOT_VIEW_URL ="/Hot/view";
    private static String PROCESS_HOT_EDIT_URL = "/Hot/edit";
    private static String PROCESS_HOT_INSERT_URL = "/Hot/insert";
    private static String PROCESS_HOT_RETRIEVE_INSERT_URL = "/Hot/retrieveInsert";
    private static String PROCESS_HOT_RETRIEVE_VIEW_URL ="/Hot/retrieveView";
    private static String PROCESS_HOT_RETRIEVE_EDIT_URL = "/Hot/retrieveEdit";
    private static String PROCESS_HOT_RETRIEVE_UPDATE_URL = "/Hot/retrieveUpdate";
    private static String PROCESS_HOT_RETRIEVE_DELETE_URL = "/Hot/retrieveDelete";
    private static String PROCESS_HOT_RETRIEVE_ADD_URL = "/Hot/retrieveAdd";
    private static String PROCESS_HOT_DELETE_URL = "/Hot/delete";
    private static String PROCESS_HOT_UPDATE_URL = "/Hot/update";
    private static String PROCESS_HOT_DETAIL_INFO_URL = "/Hot/getCancelDetailInfo";

    /**
     * The same address is also produced by getNextProcessUrl("processOrderNo"), since that method
     * appends its argument to /AutoComplete/.
     */
    private static String PROCESS_ORDERNO_URL = "/AutoComplete/processOrderNo";
    /**
     * Associated production autocomplete path, returned by getProcessProductionNoUrl.
     */
    private static String PROCESS_PRODUCTION_NO_URL = "/AutoComplete/associatedProduction";
    /**
     * Product comment input path, returned by getProcessProductorderUrl.
     */
    private static String PROCESS_PRODUCTORDER_URL = "/Ajax/inputProductComment";

    /**
     * Relation flow product info lookups; the second is the variant for the stay list, returned by
     * getProcessGetrelationInfoStaylistUrl.
     */
    private static String PROCESS_GETRELATION_INFO_URL = "/Ajax/getRelationFlowProductInfo";
    private static String PROCESS_GETRELATION_INFO_STAYLIST_URL = "/Ajax/getRelationFlowProductInfoForStayList";
    /**
     * Material, stay-product price and relation comments lookups, each returned by a getProcessGet
     * getter.
     */
    private static String PROCESS_GET_MATERIAL_URL = "/Ajax/inputProductMaterial";
    private static String PROCESS_GET_PRICE_URL = "/Ajax/getStayProductInfo";
    private static String PROCESS_GET_COMMENTS_URL = "/Ajax/getRelationFlowProductComments";

    /**
     * Insert paths for custom property values and quarters, returned by getAddCustomValue and
     * getAddQuarterName.
     */
    private static String ADD_CUSTOM_VALUE = "/PropertiesValue/insert";
    private static String ADD_QUARTER_NAME = "/Quarter/insert";
    /**
     * Product pattern lookup under Ajax, returned by getPatternInfo.
     */
    private static String PATTERN_INFO = "/Ajax/getProductPattern";

    /**
     * Two list paths under different controllers, ProductionSchedule and ProductSchedule, returned
     * by getProductionScheduleIndex and getProductscheduleIndexUrl.
     */
    private static String PRODUCTIONSCHEDULE_INDEX_URL = "/ProductionSchedule/index";
    private static String PRODUCTSCHEDULE_INDEX_URL = "/ProductSchedule/index";

    //打印设置获取数据接口
    private static String PRINT_GET_CONFIG_URL = "/Ajax/getConfigToApp";

    //添加出纳接口
    private static String PAYCLASS_INSERT_URL = "/PayClass/insert";

    /**
     * Has no trailing segment; getProductDelete and getProductRestore add /id/ and the id, and the
     * restore variant adds /restore/1 after that.
     */
    private static String PRODUCT_DELETE="/Product/delete";

    //共享仓库
    private static String SHARE_STORE_URL = "/App/getSystemStoreInfoForSysId";

    /**
     * Cloth instock paths, returned by the getClothInstock getters.
     */
    private static String CLOTH_INSTOCK_INDEX = "/ClothInstock/index";
    private static String CLOTH_INSTOCK_INSERT = "/ClothInstock/insert";
    private static String CLOTH_INSTOCK_VIEW = "/ClothInstock/view";
    private static String CLOTH_INSTOCK_EDIT = "/ClothInstock/edit";
    private static String CLOTH_INSTOCK_UPDATE = "/ClothInstock/update";
    private static String CLOTH_INSTOCK_DELETE = "/ClothInstock/delete";

    /**
     * Cloth outstock paths, returned by the getClothOutstock getters.
     */
    private static String CLOTH_OUTSTOCK_INDEX = "/ClothOutstock/index";
    private static String CLOTH_OUTSTOCK_INSERT = "/ClothOutstock/insert";
    private static String CLOTH_OUTSTOCK_VIEW = "/ClothOutstock/view";
    private static String CLOTH_OUTSTOCK_EDIT = "/ClothOutstock/edit";
    private static String CLOTH_OUTSTOCK_UPDATE = "/ClothOutstock/update";
    private static String CLOTH_OUTSTOCK_DELETE = "/ClothOutstock/delete";

    /**
     * The constant names say ADJUSTSTOCK, but the paths use the ClothAdjust controller; the
     * getters are named getClothAdjust.
     */
    private static String CLOTH_ADJUSTSTOCK_INDEX = "/ClothAdjust/index";
    private static String CLOTH_ADJUSTSTOCK_INSERT = "/ClothAdjust/insert";
    private static String CLOTH_ADJUSTSTOCK_VIEW = "/ClothAdjust/view";
    private static String CLOTH_ADJUSTSTOCK_EDIT = "/ClothAdjust/edit";
    private static String CLOTH_ADJUSTSTOCK_UPDATE = "/ClothAdjust/update";
    private static String CLOTH_ADJUSTSTOCK_DELETE = "/ClothAdjust/delete";


    /**
     * Accessory instock paths, returned by the getAccessoryInstock getters.
     */
    private static String ACCESSORY_INSTOCK_INDEX = "/AccessoryInstock/index";
    private static String ACCESSORY_INSTOCK_INSERT = "/AccessoryInstock/insert";
    private static String ACCESSORY_INSTOCK_VIEW = "/AccessoryInstock/view";
    private static String ACCESSORY_INSTOCK_EDIT = "/AccessoryInstock/edit";
    private static String ACCESSORY_INSTOCK_UPDATE = "/AccessoryInstock/update";
    private static String ACCESSORY_INSTOCK_DELETE = "/AccessoryInstock/delete";

    /**
     * Accessory outstock paths, returned by the getAccessoryOutstock getters.
     */
    private static String ACCESSORY_OUTSTOCK_INDEX = "/AccessoryOutstock/index";
    private static String ACCESSORY_OUTSTOCK_INSERT = "/AccessoryOutstock/insert";
    private static String ACCESSORY_OUTSTOCK_VIEW = "/AccessoryOutstock/view";
    private static String ACCESSORY_OUTSTOCK_EDIT = "/AccessoryOutstock/edit";
    private static String ACCESSORY_OUTSTOCK_UPDATE = "/AccessoryOutstock/update";
    private static String ACCESSORY_OUTSTOCK_DELETE = "/AccessoryOutstock/delete";

    /**
     * Accessory adjustment paths under the AccessoryAdjust controller, returned by the
     * getAccessoryAdjust getters.
     */
    private static String ACCESSORY_ADJUSTSTOCK_INDEX = "/AccessoryAdjust/index";
    private static String ACCESSORY_ADJUSTSTOCK_INSERT = "/AccessoryAdjust/insert";
    private static String ACCESSORY_ADJUSTSTOCK_VIEW = "/AccessoryAdjust/view";
    private static String ACCESSORY_ADJUSTSTOCK_EDIT = "/AccessoryAdjust/edit";
    private static String ACCESSORY_ADJUSTSTOCK_UPDATE = "/AccessoryAdjust/update";
    private static String ACCESSORY_ADJUSTSTOCK_DELETE = "/AccessoryAdjust/delete";

    //自动填充
    private static String USER_REAL_NAME = "/AutoComplete/userRealName";
    /**
     * Document number autocomplete paths for accessory and cloth stock movements;
     * getAccessoryReceipNo and getClothReceipNo return the receipt number variants.
     */
    private static String ACCESSORY_OUTSTOCK_NO = "/AutoComplete/accessoryOutstockNo";
    private static String ACCESSORY_INSTOCK_NO = "/AutoComplete/accessoryInstockNo";
    private static String ACCESSORY_ADJUST_NO = "/AutoComplete/accessoryAdjustNo";
    private static String ACCESSORY_RECEIPT_NO = "/AutoComplete/accessoryInstockReceiptNo";
    private static String CLOTH_OUTSTOCK_NO = "/AutoComplete/clothOutstockNo";
    private static String CLOTH_INSTOCK_NO = "/AutoComplete/clothInstockNo";
    private static String CLOTH_ADJUST_NO = "/AutoComplete/clothAdjustNo";
    private static String CLOTH_RECEIPT_NO = "/AutoComplete/clothInstockReceiptNo";
    /**
     * Factory autocomplete path, returned by getAutoCompleteFactory.
     */
    private static String AUTO_COMPLETE_FACTORY = "/AutoComplete/factory";
    /**
     * Internal number and comment autocomplete paths for cloth and accessory movements, each
     * returned unchanged by its getter.
     */
    private static String CLOTH_OUT_STOCK_INTERNAL_NO = "/AutoComplete/clothOutstockInternalNo";
    private static String CLOTH_INSTOCK_COMMENTS = "/AutoComplete/clothInstockComments";
    private static String CLOTH_OUTSTOCK_COMMENTS = "/AutoComplete/clothOutstockComments";
    private static String CLOTH_ADJUST_COMMENTS = "/AutoComplete/clothAdjustComments";
    private static String ACCESSORY_OUT_STOCK_INTERNAL_NO = "/AutoComplete/accessoryOutstockInternalNo";
    private static String ACCESSORY_INSTOCK_COMMENTS = "/AutoComplete/accessoryInstockComments";
    private static String ACCESSORY_OUTSTOCK_COMMENTS = "/AutoComplete/accessoryOutstockComments";
    private static String ACCESSORY_ADJUST_COMMENTS = "/AutoComplete/accessoryAdjustComments";

    /**
     * Command paths with six actions, returned by the getCommand getters.
     */
    private static String COMMAND_INDEX_URL = "/Command/index";
    private static String COMMAND_VIEW_URL = "/Command/view";
    private  static String COMMAND_INSERT_URL = "/Command/insert";
    private static String COMMAND_DELETE_URL = "/Command/delete";
    private static String COMMAND_EDIT_URL = "/Command/edit";
    private static String COMMAND_UPDATE_URL = "/Command/update";
    /**
     * Autocomplete paths for bound users and for client names without a command, returned by
     * getBindUserUrl and getCodeClientUrl.
     */
    private static String BIND_USER_URL = "/AutoComplete/bindUser";
    private static String CODE_CLIENT_URL = "/AutoComplete/noCommandClientName";

    //待审客户相关URL
    private static String WAIT_AUDIT_CLIENT_INDEX_URL = "/WaitAuditClient/index";
    /**
     * Wait-audit client paths with no insert or view action in the group.
     */
    private static String WAIT_AUDIT_CLIENT_DELETE_URL = "/WaitAuditClient/delete";
    private static String WAIT_AUDIT_CLIENT_EDIT_URL = "/WaitAuditClient/edit";
    private static String WAIT_AUDIT_CLIENT_UPDATE_URL = "/WaitAuditClient/update";
    /**
     * Autocomplete lookups grouped with wait-audit clients but served by the AutoComplete
     * controller.
     */
    private static String WAIT_AUDIT_CLIENT_CLIENT_URL = "/AutoComplete/clientName";
    private static String WAIT_AUDIT_UNBIND_CLIENT_CLIENT_URL = "/AutoComplete/unbindClientName";
    private static String WAIT_AUDIT_COMPANY_NAME_URL = "/AutoComplete/waitAuditClientListCompanyName";
    private static String WAIT_AUDIT_CLIENT_COUNTRY_URL = "/AutoComplete/countryName";
    private static String WAIT_AUDIT_CLIENT_POSSIBLE_CLIENT_URL = "/AutoComplete/possibleClient";

    //初始库存相关URL
    private static String INITSTORAGE_NO_QUERY_URL = "/AutoComplete/initStorageNo";
    /**
     * Initial storage paths: getInitstorageEditViewUrl maps to the edit action and
     * getInitstorageEditUrl maps to update.
     */
    private static String INITSTORAGE_LIST_URL = "/InitStorage/index";
    private static String INITSTORAGE_VIEW_URL = "/InitStorage/view";
    private static String INITSTORAGE_EDIT_VIEW_URL = "/InitStorage/edit";
    private static String INITSTORAGE_ADD_URL = "/InitStorage/insert";
    private static String INITSTORAGE_EDIT_URL = "/InitStorage/update";
    private static String INITSTORAGE_DEL_URL = "/InitStorage/delete";
    //客户初始余额相关URL
    private static  String CLIENTINI_LIST_URL = "/ClientIni/index";
    /**
     * Client initial balance paths, with the same edit and update mapping as the initial storage
     * group.
     */
    private  static String CLIENTINI_VIEW_URL = "/ClientIni/view";
    private static  String CLIENTINI_EDIT_VIEW_URL = "/ClientIni/edit";
    private static  String CLIENTINI_ADD_URL = "/ClientIni/insert";
    private static  String CLIENTINI_EDIT_URL = "/ClientIni/update";
    private static  String CLIENTINI_DEL_URL = "/ClientIni/delete";
    //工厂初始余额相关URL
    private static  String FACTORYINI_LIST_URL = "/FactoryIni/index";
    /**
     * Factory initial balance paths, with the same edit and update mapping.
     */
    private  static String FACTORYINI_VIEW_URL = "/FactoryIni/view";
    private static  String FACTORYINI_EDIT_VIEW_URL = "/FactoryIni/edit";
    private static  String FACTORYINI_ADD_URL = "/FactoryIni/insert";
    private static  String FACTORYINI_EDIT_URL = "/FactoryIni/update";
    private static  String FACTORYINI_DEL_URL = "/FactoryIni/delete";
    //企业初始余额相关URL
    private static  String BANKINI_LIST_URL = "/BankIni/index";
    /**
     * Bank initial balance paths, with the same edit and update mapping.
     */
    private  static String BANKINI_VIEW_URL = "/BankIni/view";
    private static  String BANKINI_EDIT_VIEW_URL = "/BankIni/edit";
    private static  String BANKINI_ADD_URL = "/BankIni/insert";
    private static  String BANKINI_EDIT_URL = "/BankIni/update";
    private static  String BANKINI_DEL_URL = "/BankIni/delete";
    //企业信息相关URL
    private static  String BANK_LIST_URL = "/Bank/index";
    /**
     * Bank paths, with the same edit and update mapping.
     */
    private  static String BANK_VIEW_URL = "/Bank/view";
    private static  String BANK_EDIT_VIEW_URL = "/Bank/edit";
    private static  String BANK_ADD_URL = "/Bank/insert";
    private static  String BANK_EDIT_URL = "/Bank/update";
    private static  String BANK_DEL_URL = "/Bank/delete";

    /**
     * Same path as PRODUCTIONORDER_BRANDNAME_URL.
     */
    private static String BRAND_LIST_URL = "/AutoComplete/clientBrandName";
    /**
     * Ends with a slash, so getNextProcessUrl appends its argument straight after it as the action
     * name.
     */
    private static String NEXT_PROCESS_URL = "/AutoComplete/";
    /**
     * Production progress detail lookup, returned by getProcessProductUrl.
     */
    private static String PROCESS_PRODUCT_URL = "/Ajax/productProductionProgressDetailToApp";
    /**
     * Resolves to the same path as PRODUCTIONORDER_UPDATE_URL, so getProductionInfoDeleteUrl and
     * getProductionOrderUpdate return equal strings.
     */
    private static  String PRODUCTION_INFO_DELETE_URL = "/ProductionOrder/update";



    /**
     * Today analysis list path, returned by getManageAnalysis.
     */
    private static String MANAGE_ANALYSIS = "/TodayAnalysis/index";

    /**
     * Same path as PRODUCT_ANALYSIS_URL.
     */
    private static String SINGLE_PRODUCT_ANALYSIS = "/ProductSalesAnalysis/byProduct";

    /**
     * The by-client path with no suffix; CLIENT_ANALYSIS_URL adds a fixed days segment to the same
     * path.
     */
    private static String SINGLE_CLIENT_ANALYSIS = "/ClientSalesAnalysis/byClient";

    /**
     * Leaderboard lookup under Ajax, returned by getHundreProductClientSale.
     */
    private static String HUNDRE_PRODUCT_CLIENT_SALE = "/Ajax/getLeaderboard";

    /**
     * Same path as SALE_ANALYSIS, so getClientAnalysis() and getSaleAnalysis() return equal
     * strings; getClientAnalysis(String) extends it with its argument.
     */
    private static String CLIENT_ANALYSIS = "/ClientSalesAnalysis/index";

    /**
     * Product sales analysis list path, returned by getProductAnalysis.
     */
    private static String PRODUCT_ANALYSIS = "/ProductSalesAnalysis/index";

    /**
     * Same path as PRODUCT_UNMARKETABLE_RANK_URL; the next constant uses the App controller
     * instead.
     */
    private static String PRODUCT_UNSALE = "/ProductUnmarketable/index";
    private static String PRODUCT_UNSALE_LUTUI = "/App/ProductUnmarketable";

    /**
     * Funds detail list path, returned by getEveryFundsDetail.
     */
    private static String EVERY_FUNDS_DETAIL = "/EveryFundsDetail/index";

    /**
     * Autocomplete paths for paid types and account names, returned by getAppointPaidType and
     * getAppointAccountName.
     */
    private static String APPOINT_PAID_TYPE = "/AutoComplete/appointPaidType";

    private static String APPOINT_ACCOUNT_NAME = "/AutoComplete/appointAccountName";

    /**
     * Home and daily stock paths, returned by getHomeFunctionUrl, getTodayInstockUrl and
     * getTodaySoldOutUrl.
     */
    private static String HOME_FUNCTION_URL = "/App/index";
    private static String TODAY_INSTOCK_URL = "/TodayStockIn/index";
    private static String TODAY_SOLD_OUT_URL = "/TodaySoldOut/index";

    //首页接口
    private static String HOME_PRODUCTION_URL = "/App/indexProduction";
    /**
     * Home statistics and sale paths under the App controller.
     */
    private static String HOME_TOTAL_URL = "/App/indexStat";
    private static String HOME_SALE_URL = "/App/indexSale";

    //其他应收应付接口
    private static String CLIENT_OTHER_ARREARAGES_INDEX = "/ClientOtherArrearages/index";
    /**
     * Client other arrearages paths, six actions returned by the getClientOtherArrearages getters.
     */
    private static String CLIENT_OTHER_ARREARAGES_INSERT = "/ClientOtherArrearages/insert";
    private static String CLIENT_OTHER_ARREARAGES_EDIT = "/ClientOtherArrearages/edit";
    private static String CLIENT_OTHER_ARREARAGES_VIEW = "/ClientOtherArrearages/view";
    private static String CLIENT_OTHER_ARREARAGES_UPDATE = "/ClientOtherArrearages/update";
    private static String CLIENT_OTHER_ARREARAGES_DELETE = "/ClientOtherArrearages/delete";
    /**
     * Factory other arrearages paths, the same six actions under the factory controller.
     */
    private static String FACTORY_OTHER_ARREARAGES_INDEX = "/FactoryOtherArrearages/index";
    private static String FACTORY_OTHER_ARREARAGES_INSERT = "/FactoryOtherArrearages/insert";
    private static String FACTORY_OTHER_ARREARAGES_EDIT = "/FactoryOtherArrearages/edit";
    private static String FACTORY_OTHER_ARREARAGES_VIEW = "/FactoryOtherArrearages/view";
    private static String FACTORY_OTHER_ARREARAGES_UPDATE = "/FactoryOtherArrearages/update";
    private static String FACTORY_OTHER_ARREARAGES_DELETE= "/FactoryOtherArrearages/delete";
    /**
     * A suffix with no controller; getRestoreColorSize puts /Color or /Size before it and /id/
     * with the id after it.
     */
    private static String RESTORE_COLOR_SIZE="/delete/restore/1";
    //颜色、尺码接口
    private static String BATCH_GROUP= "/update/type/batchGroup";
    /**
     * Delete and update suffixes without a controller; getColorSizeDeleteUrl and
     * getColorSizeUpdateUrl add /Color or /Size in front.
     */
    private static String COLOR_SIZE_DELETE= "/delete";
    private static String COLOR_SIZE_UPDATE= "/update";
    /**
     * A full path that already names the Size controller, so getSizeSortUrl adds no prefix.
     */
    private static  String SIZE_SORT = "/Size/sort/type/batchSort";
    /**
     * Material warehouse insert path, returned by getMaterialWarehouseInsertUrl.
     */
    private static String MATERIAL_WAREHOUSE_INSERT_URL = "/MaterialWarehouse/insert";

    /**
     * Role list lookup under Ajax, returned by getRoleListUrl.
     */
    private static String ROLE_LIST_URL = "/Ajax/getRoleList";
    //区域列表
    private static String COUNTRY_LIST_URL = "/Public/district";

    //产品出入库信息
    private static String PRODUCT_STORAGE_LOG = "/ProductStorageLog/index";

    //产品应用方式
    private static String PRODUCT_PATTERN = "/Ajax/getClientPatternList";

    //工厂列表接口
    private static String FACTORY_LIST_URL = "/Factory/index";

    //工厂删除
    private static String FACTORY_DELETE_URL = "/Factory/delete";

    // 工厂详情界面
    private static String FACTORY_VIEW_URL ="/Factory/view";


    /**
     * Factory insert path, returned by getFactoryAddUrl.
     */
    private static String FACTORY_ADD_URL= "/Factory/insert";


    /**
     * Factory edit and update paths, returned by getFactoryEditUrl and getFactoryUpdateUrl.
     */
    private static String FACTORY_EDIT_URL= "/Factory/edit";

    private static String FACTORY_UPDATE_URL= "/Factory/update";



    //获取常用菜单sortMenuUrl
    private static String USUAL_MENU = "/Ajax/setAppShortcutMenu";

    //价格更改记录
    private static String PRODUCT_PRICE_LOG = "/Ajax/getProductPriceLogToApp";
    //分享链接
    private static String SHARE_LT = "/App/createShareInfo";

    /**
     * Share counter and title paths under the App controller.
     */
    private static String SHARE_COUNTER = "/App/shareCounter";

    private static String SHARE_TITLE = "/App/shareTitle";
    /**
     * User habits path, returned by getKeyboardSetting.
     */
    private static String KEYBOARD_SETTING = "/Ajax/setUserHabits";

    /**
     * Ends at an empty printing_relation_id segment; getCountPrintUrl appends its argument there,
     * while the relation type segment stays fixed in the path.
     */
    private static String COUNT_PRINT = "/Ajax/recordPrintingTimesFromApp/printing_relation_type/2/printing_relation_id/";

    /**
     * Close system path under the User controller, returned by getCloseSystem.
     */
    private static String CLOSE_SYSTEM ="/User/closeSystem";
    /**
     * Exchange price and instock price lookups under Ajax.
     */
    private static String EXCHANGE_PRICE = "/Ajax/getProductExchangePrice";
    private static String PRODUCT_STORAGE_PRICE = "/Ajax/getInstockPrice";

    /**
     * Print suffix that ends at an empty l segment; getPrintUrl and getShareUrl place a module
     * before it and a language value after it.
     */
    private static String PRINT_URL = "/cloud_print/1/only_print/1/l/";

    /**
     * Flow print path under the App controller, returned by getWanPrintUrl.
     */
    private static String WAN_PRINT_URL = "/App/appPrintByFlow";
    /**
     * The print suffix without the language segment, used by getStoragePrintUrl and
     * getShareUrlLanguage after a module name.
     */
    private static String STORAGE_PRINT_URL = "/cloud_print/1/only_print/1";

    //店铺相关
    private static String STORE_INFO = "/Store/index";
    /**
     * Store settings and logo paths, returned by getStoreSave and getSaveStoreLogo.
     */
    private static String STORE_SAVE = "/Store/saveSettings";
    private static String STORE_LOGO = "/Store/saveLogo";

    /**
     * Calls getAppCenterUrl directly, which gives the same host as getBaseUrl.
     */
    public static String getLogoutUrl() {
        return getAppCenterUrl() + LOGOUT_URL;
    }
    /**
     * Built on the user center host, so it follows the user center debug switch and
     * setUserCenterUrl rather than the App center ones.
     */
    public static String getLoginUrl(){
        return getUserCenterUrl()+LOGIN_URL;
    }
    /**
     * Also on the user center host.
     */
    public static String getApplySystemUrl() {
        return getUserCenterUrl() + APPLY_SYSTEM_URL;
    }
    /**
     * The result ends with a slash, so the file name goes straight after it.
     */
    public static String getPictureUrl() {
        return getBaseUrl() + PICTURE_URL;
    }
    /**
     * Joins the client ranking path to getBaseUrl.
     */
    public static String getClinetRank() {
        return getBaseUrl() + CLINET_RANK;
    }
    /**
     * Returns the same string as getClientAnalysis(), since SALE_ANALYSIS and CLIENT_ANALYSIS hold
     * the same path.
     */
    public static String getSaleAnalysis() {
        return getBaseUrl() + SALE_ANALYSIS;
    }
    public static String getGatewayBindUrl() {
        return getBaseUrl() + GATEWAY_BIND_URL;
    }

    public static String getRoleListUrl() {
        return getBaseUrl() + ROLE_LIST_URL;
    }

    public static String getHomeFunctionUrl() {
        return getBaseUrl() + HOME_FUNCTION_URL;
    }

    public static String getTodayInstockUrl() {
        return getBaseUrl() + TODAY_INSTOCK_URL;
    }

    public static String getTodaySoldOutUrl() {
        return getBaseUrl() + TODAY_SOLD_OUT_URL;
    }
    public static String getHomeProductionUrl() {
        return getBaseUrl() + HOME_PRODUCTION_URL;
    }
    public static String getHomeTotalUrl() {
        return getBaseUrl() + HOME_TOTAL_URL;
    }
    public static String getHomeSaleUrl() {
        return getBaseUrl() + HOME_SALE_URL;
    }
    public static String getEveryFundsDetail() {
        return getBaseUrl() + EVERY_FUNDS_DETAIL;
    }

    public static String getAppointPaidType() {
        return getBaseUrl() + APPOINT_PAID_TYPE;
    }

    public static String getAppointAccountName() {
        return getBaseUrl() + APPOINT_ACCOUNT_NAME;
    }



    public static String getProductUnsale() {
        return getBaseUrl() + PRODUCT_UNSALE;
    }
    public static String getProductUnsaleLT() {
        return getBaseUrl() + PRODUCT_UNSALE_LUTUI;
    }

    public static String getHundreProductClientSale() {
        return getBaseUrl() + HUNDRE_PRODUCT_CLIENT_SALE;
    }

    public static String getManageAnalysis() {
        return getBaseUrl() +  MANAGE_ANALYSIS;
    }

    public static String getSingleProductAnalysis() {
        return getBaseUrl() +  SINGLE_PRODUCT_ANALYSIS;
    }

    public static String getSingleClientAnalysis() {
        return getBaseUrl() +  SINGLE_CLIENT_ANALYSIS;
    }

    /**
     * Appends lm directly after the index path with no separator added, so lm has to carry its own
     * leading slash; for lm /x the result ends in /ClientSalesAnalysis/index/x.
     */
    public static String getClientAnalysis(String lm) {
        return getBaseUrl() +  CLIENT_ANALYSIS + lm;
    }

    /**
     * The no-argument form, with nothing after the index path.
     */
    public static String getClientAnalysis() {
        return getBaseUrl() +  CLIENT_ANALYSIS ;
    }

    public static String getProductAnalysis() {
        return getBaseUrl() +  PRODUCT_ANALYSIS;
    }


    public static String getBrandListUrl() {
        return getBaseUrl() + BRAND_LIST_URL;
    }


    /**
     * Appends id straight after /AutoComplete/, so id is the action name; passing processOrderNo
     * gives the same string as getProcessOrdernoUrl.
     */
    public static String getNextProcessUrl(String id) {
        return getBaseUrl() + NEXT_PROCESS_URL + id;
    }


    public static String getProcessProductUrl() {
        return getBaseUrl() + PROCESS_PRODUCT_URL ;
    }

    /**
     * Returns the production order update path.
     */
    public static String getProductionInfoDeleteUrl() {
        return getBaseUrl() + PRODUCTION_INFO_DELETE_URL;
    }

    public static String getAddCustomValue(){
        return getBaseUrl()+ADD_CUSTOM_VALUE;
    }
    public static String getAddQuarterName(){
        return getBaseUrl()+ADD_QUARTER_NAME;
    }
    public static String getPatternInfo(){
        return getBaseUrl()+PATTERN_INFO;
    }

    public static String getProductionScheduleIndex(){
        return getBaseUrl()+PRODUCTIONSCHEDULE_INDEX_URL;
    }

    public static String getProductscheduleIndexUrl(){
        return getBaseUrl()+PRODUCTSCHEDULE_INDEX_URL;
    }

    //用户中心域名
    public static String getUserCenterUrl(){
        String url;
        // The flag is read on every call, so if ClickFilter.isAllowed() changes at runtime, later
        // addresses switch host while strings built earlier keep the old one.
        if (ClickFilter.isAllowed()){
            url= DEBUG_USER_CENTER_URL;
        }else{
            url= USER_CENTER_URL;
        }
        return  url;
    }

    /**
     * Writes into the debug or production field according to the flag at the moment of the call;
     * if the flag later flips, getUserCenterUrl reads the other field and the new value is not
     * seen.
     */
    public static void setUserCenterUrl(String url) {
        if (ClickFilter.isAllowed()){
            DEBUG_USER_CENTER_URL= url;
        }else{
            USER_CENTER_URL= url;
        }
    }
    //App中心域名
    public static String getAppCenterUrl(){
        String url;
        // Same per-call choice as getUserCenterUrl, applied to the App center pair; every
        // getBaseUrl caller inherits it.
        if (ClickFilter.isAllowed()){
            url= DEBUG_APP_CENTER_URL;
        }else{
            url= APP_CENTER_URL;
        }
        return  url;
    }

    /**
     * Only delegates, so changing it moves every App center address at once; the user center
     * getters and the two getters that call getAppCenterUrl directly would not follow.
     */
    public static String getBaseUrl() {
        return getAppCenterUrl();
    }

    /**
     * Like setUserCenterUrl, it replaces only the field the current flag selects; for example,
     * with the flag false, a new value is returned by getBaseUrl until the flag turns true.
     */
    public static void setAppCenterUrl(String url) {
        if (ClickFilter.isAllowed()){
            DEBUG_APP_CENTER_URL= url;
        }else{
            APP_CENTER_URL= url;
        }
    }



    public static String getClientInfoUrl() {
        return getBaseUrl() + CLIENT_INFO_URL;
    }
    public static String getBarcodeUrl() {//条码查询地址
        return getBaseUrl() + BARCODE_URL;
    }
    public static String getCheckVaildPaid() {
        return  getBaseUrl() + CHECK_VAILD_PAID;
    }
    /**
     * CHECK_VERSION is built once when the class is initialised, reading the version number
     * through UserApplication.getAppContext(), so that context must be available before AppUrl is
     * first used, and the version in this address does not change later.
     */
    public static String getCheckVersionUrl() {
        return getUserCenterUrl() + CHECK_VERSION;
    }
    public static String getClientAddUrl() {
        return getBaseUrl() + CLIENT_ADD_URL;
    }
    public static String getClientUpdateUrl() {
        return getBaseUrl() + CLIENT_UPDATE_URL;
    }
    public static String getClientAnalysisUrl() {
        return getBaseUrl() + CLIENT_ANALYSIS_URL;
    }
    public static String getProductAddUrl() {
        return getBaseUrl() + PRODUCT_ADD_URL;
    }
    public static String getProductUpdateUrl() {
        return getBaseUrl() + PRODUCT_UPDATE_URL;
    }
    public static String getProductInfoUrl() {
        return getBaseUrl() + PRODUCT_INFO_URL;
    }
    // 应用方式
    public static String getProductPatternUrl() {
        return getBaseUrl() + PRODUCT_PATTERN;
    }
    //关闭系统
    public static String getCloseSystem() {
        return getBaseUrl() + CLOSE_SYSTEM;
    }
    //产品出入库信息
    public static String getProductStorageUrl() {
        return getBaseUrl() + PRODUCT_STORAGE_LOG;
    }
    //价格更改记录
    public static String getProductPriceLog() {
        return getBaseUrl() + PRODUCT_PRICE_LOG;
    }
    //产品价格
    public static String getProductStoragePrice() {
        return getBaseUrl() + PRODUCT_STORAGE_PRICE;
    }
    //常用菜单
    public static String getSortMenuUrl() {
        return getBaseUrl() + USUAL_MENU;
    }
    /**
     * Joins the product class insert path to getBaseUrl.
     */
    public static String getClassAddUrl() {
        return getBaseUrl() + CLASS_ADD_URL;
    }
    public static String getSaveAloneConfigUrl() {
        return getBaseUrl() + SAVE_ALONE_CONFIG_URL;
    }
    public static String getUpdateConfigUrl() {
        return getBaseUrl() + UPDATE_CONFIG_URL;
    }

    public static String getGetProductInfoUrl(){
        return getBaseUrl() + GET_PRODUCT_INFO_URL;
    }

    public static String getExchangePrice() {
        return getBaseUrl()+ EXCHANGE_PRICE;
    }
    //语言包修改
    public static String getChangeLanguage() {
        return getBaseUrl()+ CHANGE_LANGUAGE;
    }

    //产品导入
    public static String getPatternImportUrl() {
        return getBaseUrl() + PATTERN_IMPORT_URL;
    }

    public static String getSizeAddUrl() {
        return getBaseUrl() + SIZE_ADD_URL;
    }
    /**
     * SIZE_SORT already contains the Size controller, so nothing is inserted between host and
     * path.
     */
    public static String getSizeSortUrl() {
        return getBaseUrl() + SIZE_SORT;
    }
    public static String getColorAddUrl() {
        return getBaseUrl() + COLOR_ADD_URL;
    }
    public static String getSyncFileUrl(){
        return getBaseUrl()+SYNC_FILE_URL;
    }
    public static String getSyncModuleUrl(){
        return getBaseUrl()+SYNC_MODULE_URL;
    }
    public static String getSyncNeedUrl(){
        return getBaseUrl()+SYNC_NEED_URL;
    }
    public static String getUploadPicUrl() {
        return getBaseUrl() + UPLOAD_PIC_URL;
    }
    public static String getDeletePicUrl() {
        return getBaseUrl() + DELETE_PIC_URL;
    }
    public static String getDownloadFileUrl() {
        return getBaseUrl() + DOWNLOAD_FILE_URL;
    }

    public static String getAutomaticCommentsUrl() {
        return getBaseUrl() + AUTOMATIC_COMMENTS_URL;
    }



    public static String getWaitAuditClientIndexUrl() {
        return getBaseUrl() + WAIT_AUDIT_CLIENT_INDEX_URL;
    }

    public static String getWaitAuditClientDeleteUrl() {
        return getBaseUrl() + WAIT_AUDIT_CLIENT_DELETE_URL;
    }

    public static String getWaitAuditClientEditUrl() {
        return getBaseUrl() + WAIT_AUDIT_CLIENT_EDIT_URL;
    }

    public static String getWaitAuditClientUpdateUrl() {
        return getBaseUrl() + WAIT_AUDIT_CLIENT_UPDATE_URL;
    }

    public static String getWaitAuditClientClientUrl() {
        return getBaseUrl() + WAIT_AUDIT_CLIENT_CLIENT_URL;
    }

    public static String getWaitAuditUnbindClientClientUrl() {
        return getBaseUrl() + WAIT_AUDIT_UNBIND_CLIENT_CLIENT_URL;
    }

    public static String getWaitAuditCompanyNameUrl() {
        return getBaseUrl() + WAIT_AUDIT_COMPANY_NAME_URL;
    }

    public static String getWaitAuditClientCountryUrl() {
        return getBaseUrl() + WAIT_AUDIT_CLIENT_COUNTRY_URL;
    }

    public static String getWaitAuditClientPossibleClientUrl() {
        return getBaseUrl() + WAIT_AUDIT_CLIENT_POSSIBLE_CLIENT_URL;
    }



    /**
     * One-line getters for dashboard and sale lookups, each only the App center host plus a
     * constant.
     */
    public static String getSaleCountUrl(){return  getBaseUrl() +SALE_COUNT_URL;}
    public static String getSaleStorageUrl(){return  getBaseUrl() +SALE_STORAGE_URL;}
    public static String getSaleQueryUrl(){return  getBaseUrl() +SALE_QUERY_URL;}
    public static String getSaleOrderRelationNo(){return  getBaseUrl() +SALE_ORDER_RELATION_NO;}
    public static String getSaleOrderType(){return  getBaseUrl() +SALE_ORDER_TYPE;}

    //客户回款
    public static String getCollectedMoneyUrl(){return  getBaseUrl() +COLLECTED_MONEY;}
    public static String getDeleteCollectedMoneyUrl(){return  getBaseUrl() +DELETE_COLLECTED_MONEY;}
    /**
     * Returns the path ending in /id/ with no id value; getFactoryDetail behaves the same way for
     * factory funds.
     */
    public static String getCollectedDetail(){return  getBaseUrl() +COLLECTED_MONEY_DETAIL;}
    public static String getClientFunds(){return  getBaseUrl() +CLIENT_FUNDS;}
    public static String getClientFundsInsert(){return  getBaseUrl() +CLIENT_FUNDS_INSERT;}

    public static  String getClientiniListUrl(){return getBaseUrl() + CLIENTINI_LIST_URL;}
    public static String getClientiniViewUrl(){return getBaseUrl() + CLIENTINI_VIEW_URL;}
    /**
     * The EditView getters return edit actions and the plain Edit getters return update actions,
     * here and in the bank, factory and initial storage groups.
     */
    public static String getClientiniEditViewUrl(){return getBaseUrl() + CLIENTINI_EDIT_VIEW_URL;}
    public static String getClientiniAddUrl(){return getBaseUrl() + CLIENTINI_ADD_URL;}
    public static String getClientiniEditUrl(){return getBaseUrl() + CLIENTINI_EDIT_URL;}
    public static String getClientiniDelUrl(){return getBaseUrl() + CLIENTINI_DEL_URL;}

    public static  String getBankIniListUrl(){return getBaseUrl() + BANKINI_LIST_URL;}
    public static String getBankIniViewUrl(){return getBaseUrl() + BANKINI_VIEW_URL;}
    public static String getBankIniEditViewUrl(){return getBaseUrl() + BANKINI_EDIT_VIEW_URL;}
    public static String getBankIniAddUrl(){return getBaseUrl() + BANKINI_ADD_URL;}
    public static String getBankIniEditUrl(){return getBaseUrl() + BANKINI_EDIT_URL;}
    public static String getBankIniDelUrl(){return getBaseUrl() + BANKINI_DEL_URL;}

    public static String getBankViewUrl(){return getBaseUrl() + BANK_VIEW_URL;}
    public static String getBankEditViewUrl(){return getBaseUrl() + BANK_EDIT_VIEW_URL;}
    public static String getBankAddUrl(){return getBaseUrl() + BANK_ADD_URL;}
    public static String getBankListUrl(){return getBaseUrl() + BANK_LIST_URL;}
    public static String getBankEditUrl(){return getBaseUrl() + BANK_EDIT_URL;}
    public static String getBankDelUrl(){return getBaseUrl() + BANK_DEL_URL;}

    public static String getSendEmailUrl(){return getBaseUrl() + SEND_EMAIL_URL;}

    /**
     * The verification code address is on the user center host.
     */
    public static String getCodeUrl(){return getUserCenterUrl() + CODE_URL;}

    /**
     * Password change is built on the App center host, while the password reset on the next line
     * uses the user center host.
     */
    public static String getChangePasswordUrl(){return getAppCenterUrl() + CHANGE_PASSWORD_URL;}
    public static String getResetPasswordUrl(){return getUserCenterUrl() + RESET_PASSWORD_URL;}




    //汇率
    public static  String getClientRateUrl(){return getBaseUrl() + CLIENT_RATE_URL;}
    /**
     * Both rate getters return a path ending at an empty object_date segment, with no date
     * appended.
     */
    public static  String getExchangeRateUrl(){return getBaseUrl() + EXCHANGE_RATE_URL;}
    //其他收入支出
    public static String getOtherrevenueIndex(){return getBaseUrl() + OTHERREVENUE_INDEX;}
    public static String getOtherexpensesIndex(){return getBaseUrl() + OTHEREXPENSES_INDEX;}
    public static String getIncomeType(){return getBaseUrl() + INCOME_TYPE;}
    public static String getPayType(){return getBaseUrl() + PAY_TYPE;}
    public static String getOtherrevenueInsert(){return getBaseUrl() + OTHERREVENUE_INSERT;}
    public static String getOtherexpensesInsert(){return getBaseUrl() + OTHEREXPENSES_INSERT;}
    /**
     * Appends id with no separator after the trailing slash; for id 9 the result ends in
     * /OtherRevenue/delete/id/9, and the expenses variant works the same way.
     */
    public static String getOtherrevenueDelete(String id){return getBaseUrl() + OTHERREVENUE_DELETE +id;}
    public static String getOtherexpensesDelete(String id){return getBaseUrl() + OTHEREXPENSES_DELETE +id;}

    //物流公司
    public static String getCompListUrl(){return getBaseUrl() + COMP_LIST_URL;}
    public static String getCompViewUrl(){return getBaseUrl() + COMP_VIEW_URL;}
    public static String getCompAddUrl(){return getBaseUrl() + COMP_ADD_URL;}
    public static String getCompEditUrl(){return getBaseUrl() + COMP_EDIT_URL;}
    public static String getCompDelUrl(){return getBaseUrl() + COMP_DEL_URL;}



    public static String getSaleListUrl(){
        return getBaseUrl() + SALE_LIST_URL;
    }
    public static String getSaleViewUrl(){
        return getBaseUrl() + SALE_VIEW_URL;
    }
    public static String getSaleEditUrl(){
        return getBaseUrl() + SALE_EDIT_URL;
    }
    public static String getSaleAddUrl(){
        return getBaseUrl() + SALE_ADD_URL;
    }
    public static String getSaleUpdateUrl(){
        return getBaseUrl() + SALE_UPDATE_URL;
    }
    public static String getSaleDeleteUrl(){
        return getBaseUrl() + SALE_DELETE_URL;
    }

    public static String getStorageList(){
        return getBaseUrl() + STORAGE_LIST_URL;
    }
    public static String getStorageViewUrl(){
        return getBaseUrl() + STORAGE_VIEW_URL;
    }
    public static String getStorageEditViewUrl(){
        // Maps to the edit action, while getStorageEditUrl below maps to update.
        return getBaseUrl() + STOREAGE_EDIT_VIEW_URL;
    }
    public static String getStorageAddUrl(){
        return getBaseUrl() + STORAGE_ADD_URL;
    }
    public static String getStorageEditUrl(){
        return getBaseUrl() + STORAGE_EDIT_URL;
    }
    public static String getStorageDelUrl(){
        return getBaseUrl() + STORAGE_DEL_URL;
    }
    public static String getInstockNoQueryUrl(){
        return getBaseUrl() + INSTOCK_NO_QUERY_URL;
    }
    public static String getContainerNoQueryUrl(){
        return getBaseUrl() + CONTAINER_NO_QUERY_URL;
    }



    public static String getPrintConfigUrl() {
        return getBaseUrl() + PRINT_GET_CONFIG_URL ;
    }

    public static String getPatternListUrl() {
        return getBaseUrl() + PATTERN_LIST_URL;
    }
    public static String getPatternEditUrl(){
        return getBaseUrl() + PATTERN_EDIT_URL;
    }
    public static String getPatternViewUrl(){
        return getBaseUrl() + PATTERN_VIEW_URL;
    }
    public static String getPatternInsertUrl(){
        return getBaseUrl() + PATTERN_INSERT_URL;
    }
    public static String getPatternUpdateUrl(){
        return getBaseUrl() + PATTERN_UPDATE_URL;
    }
    public static String getPatternDelUrl(){
        return getBaseUrl() + PATTERN_DELETE_URL;
    }
    public static String getPatternAddUrl(){
        return getBaseUrl() + PATTERN_ADD_URL;
    }
    public static String getAutocompletePatternnoUrl(){
        return getBaseUrl() + AUTOCOMPLETE_PATTERNNO_URL;
    }
    public static String getPatternOfferListUrl() {
        return getBaseUrl() + PATTERNOFFER_INDEX_URL;
    }
    public static String getPatternOfferEditUrl(){
        return getBaseUrl() + PATTERNOFFER_EDIT_URL;
    }
    public static String getPatternOfferViewUrl(){
        return getBaseUrl() + PATTERNOFFER_VIEW_URL;
    }
    public static String getPatternOfferInsertUrl(){
        return getBaseUrl() + PATTERNOFFER_INSERT_URL;
    }
    public static String getPatternOfferUpdateUrl(){
        return getBaseUrl() + PATTERNOFFER_UPDATE_URL;
    }
    public static String getPatternOfferDelUrl(){
        return getBaseUrl() + PATTERNOFFER_DELETE_URL;
    }
    public static String getPatternOfferAddUrl(){
        return getBaseUrl() + PATTERNOFFER_ADD_URL;
    }
    public static String getPatternNextProcessUrl(){
        return getBaseUrl() + PATTERN_NEXT_PROCESS_URL;
    }
    public static String getMaterialWarehouseInsertUrl() {
        return getBaseUrl() + MATERIAL_WAREHOUSE_INSERT_URL;
    }

    public static String getClothUpdate() {
        return getBaseUrl() + CLOTH_UPDATE_URL;
    }

    public static String getClothEdit() {
        return getBaseUrl() + CLOTH_EDIT_URL;
    }

    public static String getClothView() {
        return getBaseUrl() + CLOTH_VIEW_URL;
    }

    public static String getClothInsert() {
        return getBaseUrl() + CLOTH_INSERT_URL;
    }

    /**
     * Adds the id as its own segment; for id 42 the result ends in /Cloth/delete/id/42.
     */
    public static String getClothDelete(String id) {
        return getBaseUrl() + CLOTH_DELETE_URL +"/id/"+id;
    }

    /**
     * The overload without an id returns the bare delete path.
     */
    public static String getClothDelete() {
        return getBaseUrl() + CLOTH_DELETE_URL;
    }
    /**
     * Reuses the delete path with /restore/1 after the id; for id 42 the result ends in
     * /Cloth/delete/id/42/restore/1.
     */
    public static String getClothRestore(String id) {
        return getBaseUrl() + CLOTH_DELETE_URL +"/id/"+id+"/restore/1";
    }

    public static String getAccessoryIndex() {
        return getBaseUrl() + ACCESSORY_INDEX_URL;
    }
    public static String getAccessoryUpdate() {
        return getBaseUrl() + ACCESSORY_UPDATE_URL;
    }

    public static String getAccessoryEdit() {
        return getBaseUrl() + ACCESSORY_EDIT_URL;
    }

    public static String getAccessoryView() {
        return getBaseUrl() + ACCESSORY_VIEW_URL;
    }

    public static String getAccessoryInsert() {
        return getBaseUrl() + ACCESSORY_INSERT_URL;
    }

    /**
     * Accessory delete with the id segment, in the same shape as getClothDelete.
     */
    public static String getAccessoryDelete(String id) {
        return getBaseUrl() + ACCESSORY_DELETE_URL+"/id/"+id;
    }

    /**
     * Same restore shape as getClothRestore, with the id before /restore/1.
     */
    public static String getAccessoryRestore(String id) {
        return getBaseUrl() + ACCESSORY_DELETE_URL +"/id/"+id+"/restore/1";
    }

    public static String getAccessoryDelete() {
        return getBaseUrl() + ACCESSORY_DELETE_URL;
    }

    public static String getCostSettingIndex() {
        return getBaseUrl() + COSTSETTING_INDEX_URL;
    }

    public static String getCostSettingUpdate() {
        return getBaseUrl() + COSTSETTING_UPDATE_URL;
    }

    public static String getCostSettingEdit() {
        return getBaseUrl() + COSTSETTING_EDIT_URL;
    }

    public static String getCostSettingView() {
        return getBaseUrl() + COSTSETTING_VIEW_URL;
    }

    public static String getCostSettingInsert() {
        return getBaseUrl() + COSTSETTING_INSERT_URL;
    }

    public static String getCostSettingDelete() {
        return getBaseUrl() + COSTSETTING_DELETE_URL;
    }

    public static String getUnitUpdate() {
        return getBaseUrl() + UNIT_UPDATE_URL;
    }

    public static String getUnitInsert() {
        return getBaseUrl() + UNIT_INSERT_URL;
    }

    public static String getUnitEdit() {
        return getBaseUrl() + UNIT_EDIT_URL;
    }

    public static String getUnitIndex() {
        return getBaseUrl() + UNIT_INDEX_URL;
    }

    public static String getUnitDeleteUrl() {
        return getBaseUrl() + UNIT_DELETE_URL;
    }

    /**
     * Compares with "color".equals and "size".equals, so a null type falls through safely to the
     * empty result rather than throwing.
     */
    public static String getRestoreColorSize(long id, String type) {

        if("color".equals(type)){
            // Here the restore flag comes before the id, the reverse of getClothRestore; for color
            // with id 7 the result ends in /Color/delete/restore/1/id/7.
            return getBaseUrl() + "/Color" + RESTORE_COLOR_SIZE +"/id/" + id;
        }else if("size".equals(type)){
            return getBaseUrl() + "/Size" + RESTORE_COLOR_SIZE +"/id/" + id;
        }
        // Any type other than color or size returns an empty string, not a host-based address.
        return "";
    }

    public static String getCostClassIndex() {
        return getBaseUrl() + COST_CLASS_INDEX_URL;
    }

    public static String getCostClassUpdate() {
        return getBaseUrl() + COST_CLASS_UPDATE_URL;
    }

    public static String getCostClassEdit() {
        return getBaseUrl() + COST_CLASS_EDIT_URL;
    }

    public static String getCostClassInsert() {
        return getBaseUrl() + COST_CLASS_INSERT_URL;
    }

    public static String getProcessCostClassIndexUrl() {
        return getBaseUrl() + PROCESS_COST_CLASS_INDEX_URL;
    }

    public static String getProcessCostClassUpdateUrl() {
        return getBaseUrl() + PROCESS_COST_CLASS_UPDATE_URL;
    }

    public static String getProcessCostClassEditUrl() {
        return getBaseUrl() + PROCESS_COST_CLASS_EDIT_URL;
    }

    public static String getProcessCostClassInsertUrl() {
        return getBaseUrl() + PROCESS_COST_CLASS_INSERT_URL;
    }

    public static String getProductionCostClassNameUrl() {
        return getBaseUrl() + PRODUCTION_COST_CLASS_NAME_URL;
    }


    /**
     * Expects group_color or group_size, different keys from getRestoreColorSize, and calls equals
     * on type, so type must be non-null; any other value returns an empty string.
     */
    public static String getColorSizeDeleteUrl(String type){
        if (type.equals("group_color")){
            return getBaseUrl()+"/Color"+COLOR_SIZE_DELETE;
        }else if (type.equals("group_size")){
            return getBaseUrl() + "/Size" + COLOR_SIZE_DELETE;
        }
        return "";
    }

    /**
     * Same keys and non-null requirement as the delete variant; group_size gives the host followed
     * by /Size/update.
     */
    public static String getColorSizeUpdateUrl(String type){
        if (type.equals("group_color")){
            return getBaseUrl()+"/Color"+COLOR_SIZE_UPDATE;
        }else if (type.equals("group_size")){
            return getBaseUrl() + "/Size" + COLOR_SIZE_UPDATE;
        }
        return "";
    }

    /**
     * group_color gives the host followed by /Color/update/type/batchGroup; any other non-null
     * type gives an empty string.
     */
    public static String getBatchGroupUrl(String type) {
        if (type.equals("group_color")){
            return getBaseUrl() + "/Color"+BATCH_GROUP;
        }else if (type.equals("group_size")){
            return getBaseUrl() + "/Size"+BATCH_GROUP;
        }
        return "";
    }

    public static String getAccessoryOutstockNo() {
        return getBaseUrl() + ACCESSORY_OUTSTOCK_NO;
    }

    public static String getAccessoryInstockNo() {
        return getBaseUrl() + ACCESSORY_INSTOCK_NO;
    }
    public static String getAccessoryReceipNo() {
        return getBaseUrl() + ACCESSORY_RECEIPT_NO;
    }
    public static String getAccessoryAdjustNo() {
        return getBaseUrl() + ACCESSORY_ADJUST_NO;
    }
    public static String getClothOutstockNo() {
        return getBaseUrl() + CLOTH_OUTSTOCK_NO;
    }

    public static String getClothInstockNo() {
        return getBaseUrl() + CLOTH_INSTOCK_NO;
    }
    public static String getClothReceipNo() {
        return getBaseUrl() + CLOTH_RECEIPT_NO;
    }
    public static String getClothAdjustNo() {
        return getBaseUrl() + CLOTH_ADJUST_NO;
    }

    /**
     * Returns the same string as getPrinterUrl, since both constants hold the user real name
     * autocomplete path.
     */
    public static String getUserRealName() {
        return getBaseUrl() + USER_REAL_NAME;
    }

    public static String getAutoCompleteFactory() {
        return getBaseUrl() + AUTO_COMPLETE_FACTORY;
    }

    public static String getClothOutStockInternalNo() {
        return getBaseUrl() + CLOTH_OUT_STOCK_INTERNAL_NO;
    }

    public static String getClothInstockComments() {
        return getBaseUrl() + CLOTH_INSTOCK_COMMENTS;
    }

    public static String getClothOutstockComments() {
        return getBaseUrl() + CLOTH_OUTSTOCK_COMMENTS;
    }

    public static String getClothAdjustComments() {
        return getBaseUrl() + CLOTH_ADJUST_COMMENTS;
    }

    public static String getAccessoryOutStockInternalNo() {
        return getBaseUrl() + ACCESSORY_OUT_STOCK_INTERNAL_NO;
    }

    public static String getAccessoryInstockComments() {
        return getBaseUrl() + ACCESSORY_INSTOCK_COMMENTS;
    }

    public static String getAccessoryOutstockComments() {
        return getBaseUrl() + ACCESSORY_OUTSTOCK_COMMENTS ;
    }

    public static String getAccessoryAdjustComments() {
        return getBaseUrl() + ACCESSORY_ADJUST_COMMENTS;
    }

    public static String getClothInstockIndex() {
        return getBaseUrl() + CLOTH_INSTOCK_INDEX;
    }

    public static String getClothIndex() {
        return getBaseUrl() + CLOTH_INDEX_URL;
    }

    public static String getClothOutstockIndex() {
        return getBaseUrl() + CLOTH_OUTSTOCK_INDEX;
    }
    public static String getClothAdjustIndex() {
        return getBaseUrl() + CLOTH_ADJUSTSTOCK_INDEX;
    }

    public static String getClothInstockInsert() {
        return getBaseUrl() + CLOTH_INSTOCK_INSERT;
    }
    public static String getClothOutstockInsert() {
        return getBaseUrl() + CLOTH_OUTSTOCK_INSERT;
    }
    public static String getClothAdjustInsert() {
        return getBaseUrl() + CLOTH_ADJUSTSTOCK_INSERT;
    }

    public static String getClothInstockView() {
        return getBaseUrl() + CLOTH_INSTOCK_VIEW;
    }
    public static String getClothOutstockView() {
        return getBaseUrl() + CLOTH_OUTSTOCK_VIEW;
    }
    public static String getClothAdjustView() {
        return getBaseUrl() + CLOTH_ADJUSTSTOCK_VIEW;
    }

    public static String getClothInstockEdit() {
        return getBaseUrl() + CLOTH_INSTOCK_EDIT;
    }
    public static String getClothOutstockEdit() {
        return getBaseUrl() + CLOTH_OUTSTOCK_EDIT;
    }
    public static String getClothAdjustEdit() {
        return getBaseUrl() + CLOTH_ADJUSTSTOCK_EDIT;
    }

    public static String getClothInstockUpdate() {
        return getBaseUrl() + CLOTH_INSTOCK_UPDATE;
    }

    public static String getClothOutstockUpdate() {
        return getBaseUrl() + CLOTH_OUTSTOCK_UPDATE;
    }

    public static String getClothAdjustUpdate() {
        return getBaseUrl() + CLOTH_ADJUSTSTOCK_UPDATE;
    }

    public static String getClothInstockDelete() {
        return getBaseUrl() + CLOTH_INSTOCK_DELETE;
    }

    public static String getClothOutstockDelete() {
        return getBaseUrl() + CLOTH_OUTSTOCK_DELETE ;
    }

    public static String getClothAdjustDelete() {
        return getBaseUrl() + CLOTH_ADJUSTSTOCK_DELETE;
    }


    public static String getAccessoryInstockIndex() {
        return getBaseUrl() + ACCESSORY_INSTOCK_INDEX;
    }

    public static String getAccessoryOutstockIndex() {
        return getBaseUrl() + ACCESSORY_OUTSTOCK_INDEX;
    }

    public static String getAccessoryAdjustIndex() {
        return getBaseUrl() + ACCESSORY_ADJUSTSTOCK_INDEX;
    }

    public static String getAccessoryInstockInsert() {
        return getBaseUrl() + ACCESSORY_INSTOCK_INSERT;
    }
    public static String getAccessoryOutstockInsert() {
        return getBaseUrl() + ACCESSORY_OUTSTOCK_INSERT;
    }
    public static String getAccessoryAdjustInsert() {
        return getBaseUrl() + ACCESSORY_ADJUSTSTOCK_INSERT;
    }

    public static String getAccessoryInstockView() {
        return getBaseUrl() + ACCESSORY_INSTOCK_VIEW ;
    }
    public static String getAccessoryOutstockView() {
        return getBaseUrl() + ACCESSORY_OUTSTOCK_VIEW;
    }
    public static String getAccessoryAdjustView() {
        return getBaseUrl() + ACCESSORY_ADJUSTSTOCK_VIEW;
    }

    public static String getAccessoryInstockEdit() {
        return getBaseUrl() + ACCESSORY_INSTOCK_EDIT;
    }
    public static String getAccessoryOutstockEdit() {
        return getBaseUrl() + ACCESSORY_OUTSTOCK_EDIT;
    }
    public static String getAccessoryAdjustEdit() {
        return getBaseUrl() + ACCESSORY_ADJUSTSTOCK_EDIT;
    }

    public static String getAccessoryInstockUpdate() {
        return getBaseUrl() + ACCESSORY_INSTOCK_UPDATE;
    }

    public static String getAccessoryOutstockUpdate() {
        return getBaseUrl() + ACCESSORY_OUTSTOCK_UPDATE;
    }

    public static String getAccessoryAdjustUpdate() {
        return getBaseUrl() + ACCESSORY_ADJUSTSTOCK_UPDATE;
    }

    public static String getAccessoryInstockDelete() {
        return getBaseUrl() + ACCESSORY_INSTOCK_DELETE;
    }

    public static String getAccessoryOutstockDelete() {
        return getBaseUrl() + ACCESSORY_OUTSTOCK_DELETE ;
    }

    public static String getAccessoryAdjustDelete() {
        return getBaseUrl() + ACCESSORY_ADJUSTSTOCK_DELETE;
    }
    public static String getCommandIndexUrl(){
        return getBaseUrl() + COMMAND_INDEX_URL;
    }
    public static String getCommandViewUrl(){
        return getBaseUrl()+COMMAND_VIEW_URL;
    }
    public static String getCommandInsertUrl(){
        return getBaseUrl()+COMMAND_INSERT_URL;
    }
    public static String getCommandDeleteUrl(){
        return getBaseUrl()+COMMAND_DELETE_URL;
    }
    public static String getCommandEditUrl(){
        return getBaseUrl()+COMMAND_EDIT_URL;
    }
    public static String getCommandUpdateUrl(){
        return getBaseUrl()+COMMAND_UPDATE_URL;
    }
    public static String getBindUserUrl(){
        return getBaseUrl()+BIND_USER_URL;
    }
    public static String getCodeClientUrl(){
        return getBaseUrl()+ CODE_CLIENT_URL;
    }

    /**
     * For id 15 the result ends in printing_relation_id/15, with the relation type segment left
     * fixed.
     */
    public static String getCountPrintUrl(String printing_relation_id) {
        return getBaseUrl()+ COUNT_PRINT + printing_relation_id;
    }

    public static String getWanPrintUrl() {
        return getBaseUrl() + WAN_PRINT_URL;
    }

    /**
     * The module goes between host and print suffix; for module SaleOrder and lang en the result
     * ends in /SaleOrder/cloud_print/1/only_print/1/l/en.
     */
    public static String getPrintUrl(String module,String lang) {
        // The value system is not sent as is; it is replaced by UserPrefs.getLangSet2() before
        // being appended.
        if ("system".equals(lang)) {
            return getBaseUrl() + "/" + module + PRINT_URL+ UserPrefs.getLangSet2();
        } else {
            return getBaseUrl() + "/" + module + PRINT_URL + lang;
        }
    }

    /**
     * Same result as getUserRealName.
     */
    public static String getPrinterUrl() {
        return getBaseUrl() + PRINTER_LIST;
    }

    /**
     * The language comes from the configured sale print language, not from an argument, so
     * AppConfigHolder.getConfig() must return a config; the value system is replaced by
     * UserPrefs.getLangSet2(), and both branches add the share and none_fixed_config flags.
     */
    public static String getShareUrl(String module) {
        if ("system".equals(AppConfigHolder.getConfig().getSale_print_lang())) {
            return getBaseUrl() + "/" + module + PRINT_URL + UserPrefs.getLangSet2() + "/is_share/1/none_fixed_config/1";
        } else {
            return getBaseUrl() + "/" + module + PRINT_URL + AppConfigHolder.getConfig().getSale_print_lang() + "/is_share/1/none_fixed_config/1";
        }
    }
    /**
     * Despite its name it adds no language segment: the result is host, slash, module, the print
     * suffix without l, then /is_share/1.
     */
    public static String getShareUrlLanguage(String module) {
       return getBaseUrl() + "/" + module + STORAGE_PRINT_URL+"/is_share/1";
    }

    /**
     * lang is used only when the configured sale print language is system; otherwise the
     * configured value wins and the argument is ignored.
     */
    public static String getShareUrl(String module,String lang) {
        if ("system".equals(AppConfigHolder.getConfig().getSale_print_lang())) {
            return getBaseUrl() + "/" + module + PRINT_URL + lang + "/is_share/1/none_fixed_config/1";
        } else {
            return getBaseUrl() + "/" + module + PRINT_URL + AppConfigHolder.getConfig().getSale_print_lang() + "/is_share/1/none_fixed_config/1";
        }
    }

    public static String getWeekAnalysisUrl() {
        return getBaseUrl() + WEEK_ANALYSIS_URL;
    }

    public static String getAppsaleorderInsert() {
        return getBaseUrl() + APPSALEORDER_INSERT_URL;
    }
    public static String getAppsaleorderUpdate() {
        return getBaseUrl() + APPSALEORDER_UPDATE_URL;
    }
    public static String getAppsaleorderEdit() {
        return getBaseUrl() + APPSALEORDER_EDIT_URL;
    }
    public static String getAppsaleorderView() {
        return getBaseUrl() + APPSALEORDER_VIEW_URL;
    }
    public static String getAppsaleorderIndex() {
        return getBaseUrl() + APPSALEORDER_INDEX_URL;
    }
    public static String getAppsaleorderDelete() {
        return getBaseUrl() + APPSALEORDER_DELETE_URL;
    }
    public static String getAppsaleorderAutoturn() {
        return getBaseUrl() + APPSALEORDER_AUTOTURN_URL;
    }
    public static String getAppsaleorderQuery() {
        return getBaseUrl()+ APPSALEORDER_QUERY_URL;
    }
    /**
     * Both turn getters return paths under other controllers, ProductionOrder/add and
     * SaleOrder/add.
     */
    public static String getAppsaleorderTurnProduction() {
        return getBaseUrl()+ APPSALEORDER_TURN_PRODUCTION_URL;
    }
    public static String getAppsaleorderTurnSale() {
        return getBaseUrl()+ APPSALEORDER_TURN_SALE_URL;
    }

    public static String getAppsaleorderSetFinish() {
        return getBaseUrl()+ APPSALEORDER_SET_FINISH_URL;
    }


    public static String getProductionOrderInsert() {
        return getBaseUrl() + PRODUCTIONORDER_INSERT_URL;
    }
    public static String getProductionOrderUpdate() {
        return getBaseUrl() + PRODUCTIONORDER_UPDATE_URL;
    }
    public static String getProductionOrderEdit() {
        return getBaseUrl() + PRODUCTIONORDER_EDIT_URL;
    }
    public static String getProductionOrderView() {
        return getBaseUrl() + PRODUCTIONORDER_VIEW_URL;
    }
    public static String getProductionOrderIndex() {
        return getBaseUrl() + PRODUCTIONORDER_INDEX_URL;
    }
    public static String getProductionOrderDelete() {
        return getBaseUrl() + PRODUCTIONORDER_DELETE_URL;
    }
    public static String getProductionOrderSetFinish() {
        return getBaseUrl()+ PRODUCTIONORDER_SET_FINISH_URL;
    }
    /**
     * The path has no controller segment, so the result is the host followed directly by
     * /setFinishDetailState.
     */
    public static String getProductionorderInfoSetFinishUrl() {
        return getBaseUrl()+ PRODUCTIONORDER_INFO_SET_FINISH_URL;
    }

    /**
     * Returns the same string as getBrandListUrl.
     */
    public static String getProductionOrderBrand() {
        return getBaseUrl()+ PRODUCTIONORDER_BRANDNAME_URL;
    }

    public static String getProductionOrderNO() {
        return getBaseUrl()+ PRODUCTIONORDER_ORDERNO_URL;
    }

    public static String getProductionorderRelationUrl() {
        return getBaseUrl()+ PRODUCTIONORDER_RELATION_URL;
    }

    public static String getProductionNextProcess() {
        return getBaseUrl()+ PRODUCTIONORDER_NEXTPROCESS_URL;
    }

    /**
     * The cut getters below, and the machining, dyed, stamp and hot blocks after them, each join
     * one constant to getBaseUrl with nothing appended.
     */
    public static String getProcessCutStayindexUrl() {
        return getBaseUrl()+ PROCESS_CUT_STAYINDEX_URL;
    }
    public static String getProcessCutIndexUrl() {
        return getBaseUrl()+ PROCESS_CUT_INDEX_URL;
    }
    public static String getProcessCutRetrieveindexUrl() {
        return getBaseUrl()+ PROCESS_CUT_RETRIEVEINDEX_URL;
    }
    public static String getProcessCutViewUrl() {
        return getBaseUrl()+ PROCESS_CUT_VIEW_URL;
    }
    public static String getProcessCutEditUrl() {
        return getBaseUrl()+PROCESS_CUT_EDIT_URL;
    }
    public static String getProcessCutInsertUrl(){
        return getBaseUrl()+ PROCESS_CUT_INSERT_URL;
    }
    public static String getProcessCutRetrieveInsertUrl() {
        return getBaseUrl()+ PROCESS_CUT_RETRIEVE_INSERT_URL;
    }
    public static String getProcessCutRetrieveViewUrl() {
        return getBaseUrl()+ PROCESS_CUT_RETRIEVE_VIEW_URL;
    }
    public static String getProcessCutRetrieveEditUrl() {
        return getBaseUrl()+PROCESS_CUT_RETRIEVE_EDIT_URL;
    }
    public static String getProcessCutRetrieveUpdateUrl() {
        return getBaseUrl()+ PROCESS_CUT_RETRIEVE_UPDATE_URL;
    }
    public static String getProcessCutRetrieveDeleteUrl(){
        return getBaseUrl()+ PROCESS_CUT_RETRIEVE_DELETE_URL;
    }
    public static String getProcessCutRetrieveAddUrl(){
        return getBaseUrl()+ PROCESS_CUT_RETRIEVE_ADD_URL;
    }
    public static String getProcessCutDeleteUrl(){
        return getBaseUrl()+PROCESS_CUT_DELETE_URL;
    }
    public static String getProcessCutUpdateUrl(){
        return getBaseUrl()+PROCESS_CUT_UPDATE_URL;
    }
    public static String getProcessCutDetailInfoUrl(){
        return getBaseUrl()+PROCESS_CUT_DETAIL_INFO_URL;
    }


    public static String getProcessMachiningStayindexUrl() {
        return getBaseUrl()+ PROCESS_MACHINING_STAYINDEX_URL;
    }
    public static String getProcessMachiningIndexUrl() {
        return getBaseUrl()+ PROCESS_MACHINING_INDEX_URL;
    }
    public static String getProcessMachiningRetrieveindexUrl() {
        return getBaseUrl()+ PROCESS_MACHINING_RETRIEVEINDEX_URL;
    }
    public static String getProcessMachiningViewUrl() {
        return getBaseUrl()+ PROCESS_MACHINING_VIEW_URL;
    }
    public static String getProcessMachiningEditUrl() {
        return getBaseUrl()+PROCESS_MACHINING_EDIT_URL;
    }
    public static String getProcessMachiningInsertUrl(){
        return getBaseUrl()+ PROCESS_MACHINING_INSERT_URL;
    }
    public static String getProcessMachiningRetrieveInsertUrl() {
        return getBaseUrl()+ PROCESS_MACHINING_RETRIEVE_INSERT_URL;
    }
    public static String getProcessMachiningRetrieveViewUrl() {
        return getBaseUrl()+ PROCESS_MACHINING_RETRIEVE_VIEW_URL;
    }
    public static String getProcessMachiningRetrieveEditUrl() {
        return getBaseUrl()+PROCESS_MACHINING_RETRIEVE_EDIT_URL;
    }
    public static String getProcessMachiningRetrieveUpdateUrl() {
        return getBaseUrl()+ PROCESS_MACHINING_RETRIEVE_UPDATE_URL;
    }
    public static String getProcessMachiningRetrieveDeleteUrl(){
        return getBaseUrl()+ PROCESS_MACHINING_RETRIEVE_DELETE_URL;
    }
    public static String getProcessMachiningRetrieveAddUrl(){
        return getBaseUrl()+ PROCESS_MACHINING_RETRIEVE_ADD_URL;
    }
    public static String getProcessMachiningDeleteUrl(){
        return getBaseUrl()+PROCESS_MACHINING_DELETE_URL;
    }
    public static String getProcessMachiningUpdateUrl(){
        return getBaseUrl()+PROCESS_MACHINING_UPDATE_URL;
    }
    public static String getProcessMachiningDetailInfoUrl(){
        return getBaseUrl()+PROCESS_MACHINING_DETAIL_INFO_URL;
    }


    public static String getProcessDyedStayindexUrl() {
        return getBaseUrl()+ PROCESS_DYED_STAYINDEX_URL;
    }
    public static String getProcessDyedIndexUrl() {
        return getBaseUrl()+ PROCESS_DYED_INDEX_URL;
    }
    public static String getProcessDyedRetrieveindexUrl() {
        return getBaseUrl()+ PROCESS_DYED_RETRIEVEINDEX_URL;
    }
    public static String getProcessDyedViewUrl() {
        return getBaseUrl()+ PROCESS_DYED_VIEW_URL;
    }
    public static String getProcessDyedEditUrl() {
        return getBaseUrl()+PROCESS_DYED_EDIT_URL;
    }
    public static String getProcessDyedInsertUrl(){
        return getBaseUrl()+ PROCESS_DYED_INSERT_URL;
    }
    public static String getProcessDyedRetrieveInsertUrl() {
        return getBaseUrl()+ PROCESS_DYED_RETRIEVE_INSERT_URL;
    }
    public static String getProcessDyedRetrieveViewUrl() {
        return getBaseUrl()+ PROCESS_DYED_RETRIEVE_VIEW_URL;
    }
    public static String getProcessDyedRetrieveEditUrl() {
        return getBaseUrl()+PROCESS_DYED_RETRIEVE_EDIT_URL;
    }
    public static String getProcessDyedRetrieveUpdateUrl() {
        return getBaseUrl()+ PROCESS_DYED_RETRIEVE_UPDATE_URL;
    }
    public static String getProcessDyedRetrieveDeleteUrl(){
        return getBaseUrl()+ PROCESS_DYED_RETRIEVE_DELETE_URL;
    }
    public static String getProcessDyedRetrieveAddUrl(){
        return getBaseUrl()+ PROCESS_DYED_RETRIEVE_ADD_URL;
    }
    public static String getProcessDyedDeleteUrl(){
        return getBaseUrl()+PROCESS_DYED_DELETE_URL;
    }
    public static String getProcessDyedUpdateUrl(){
        return getBaseUrl()+PROCESS_DYED_UPDATE_URL;
    }
    public static String getProcessDyedDetailInfoUrl(){
        return getBaseUrl()+PROCESS_DYED_DETAIL_INFO_URL;
    }


    public static String getProcessStampStayindexUrl() {
        return getBaseUrl()+ PROCESS_STAMP_STAYINDEX_URL;
    }
    public static String getProcessStampIndexUrl() {
        return getBaseUrl()+ PROCESS_STAMP_INDEX_URL;
    }
    public static String getProcessStampRetrieveindexUrl() {
        return getBaseUrl()+ PROCESS_STAMP_RETRIEVEINDEX_URL;
    }
    public static String getProcessStampViewUrl() {
        return getBaseUrl()+ PROCESS_STAMP_VIEW_URL;
    }
    public static String getProcessStampEditUrl() {
        return getBaseUrl()+PROCESS_STAMP_EDIT_URL;
    }
    public static String getProcessStampInsertUrl(){
        return getBaseUrl()+ PROCESS_STAMP_INSERT_URL;
    }
    public static String getProcessStampRetrieveInsertUrl() {
        return getBaseUrl()+ PROCESS_STAMP_RETRIEVE_INSERT_URL;
    }
    public static String getProcessStampRetrieveViewUrl() {
        return getBaseUrl()+ PROCESS_STAMP_RETRIEVE_VIEW_URL;
    }
    public static String getProcessStampRetrieveEditUrl() {
        return getBaseUrl()+PROCESS_STAMP_RETRIEVE_EDIT_URL;
    }
    public static String getProcessStampRetrieveUpdateUrl() {
        return getBaseUrl()+ PROCESS_STAMP_RETRIEVE_UPDATE_URL;
    }
    public static String getProcessStampRetrieveDeleteUrl(){
        return getBaseUrl()+ PROCESS_STAMP_RETRIEVE_DELETE_URL;
    }
    public static String getProcessStampRetrieveAddUrl(){
        return getBaseUrl()+ PROCESS_STAMP_RETRIEVE_ADD_URL;
    }
    public static String getProcessStampDeleteUrl(){
        return getBaseUrl()+PROCESS_STAMP_DELETE_URL;
    }
    public static String getProcessStampUpdateUrl(){
        return getBaseUrl()+PROCESS_STAMP_UPDATE_URL;
    }
    public static String getProcessStampDetailInfoUrl(){
        return getBaseUrl()+PROCESS_STAMP_DETAIL_INFO_URL;
    }


    public static String getProcessHotStayindexUrl() {
        return getBaseUrl()+ PROCESS_HOT_STAYINDEX_URL;
    }
    public static String getProcessHotIndexUrl() {
        return getBaseUrl()+ PROCESS_HOT_INDEX_URL;
    }
    public static String getProcessHotRetrieveindexUrl() {
        return getBaseUrl()+ PROCESS_HOT_RETRIEVEINDEX_URL;
    }
    public static String getProcessHotViewUrl() {
        return getBaseUrl()+ PROCESS_HOT_VIEW_URL;
    }
    public static String getProcessHotEditUrl() {
        return getBaseUrl()+PROCESS_HOT_EDIT_URL;
    }
    public static String getProcessHotInsertUrl(){
        return getBaseUrl()+ PROCESS_HOT_INSERT_URL;
    }
    public static String getProcessHotRetrieveInsertUrl() {
        return getBaseUrl()+ PROCESS_HOT_RETRIEVE_INSERT_URL;
    }
    public static String getProcessHotRetrieveViewUrl() {
        return getBaseUrl()+ PROCESS_HOT_RETRIEVE_VIEW_URL;
    }
    public static String getProcessHotRetrieveEditUrl() {
        return getBaseUrl()+PROCESS_HOT_RETRIEVE_EDIT_URL;
    }
    public static String getProcessHotRetrieveUpdateUrl() {
        return getBaseUrl()+ PROCESS_HOT_RETRIEVE_UPDATE_URL;
    }
    public static String getProcessHotRetrieveDeleteUrl(){
        return getBaseUrl()+ PROCESS_HOT_RETRIEVE_DELETE_URL;
    }
    public static String getProcessHotRetrieveAddUrl(){
        return getBaseUrl()+ PROCESS_HOT_RETRIEVE_ADD_URL;
    }
    public static String getProcessHotDeleteUrl(){
        return getBaseUrl()+PROCESS_HOT_DELETE_URL;
    }
    public static String getProcessHotUpdateUrl(){
        return getBaseUrl()+PROCESS_HOT_UPDATE_URL;
    }
    public static String getProcessHotDetailInfoUrl(){
        return getBaseUrl()+PROCESS_HOT_DETAIL_INFO_URL;
    }

    /**
     * Equal to getNextProcessUrl("processOrderNo").
     */
    public static String getProcessOrdernoUrl() {
        return getBaseUrl()+ PROCESS_ORDERNO_URL;
    }
    public static String getProcessProductionNoUrl() {
        return getBaseUrl()+ PROCESS_PRODUCTION_NO_URL;
    }
    public static String getProcessProductorderUrl() {
        return getBaseUrl()+ PROCESS_PRODUCTORDER_URL;
    }
    public static String getProcessGetRelationInfoUrl() {
        return getBaseUrl()+ PROCESS_GETRELATION_INFO_URL;
    }
    public static String getProcessGetrelationInfoStaylistUrl() {
        return getBaseUrl()+ PROCESS_GETRELATION_INFO_STAYLIST_URL;
    }

    public static String getProcessGetMaterialUrl() {
        return getBaseUrl()+ PROCESS_GET_MATERIAL_URL;
    }
    public static String getProcessGetPriceUrl() {
        return getBaseUrl()+ PROCESS_GET_PRICE_URL;
    }
    public static String getProcessGetCommentsUrl() {
        return getBaseUrl()+ PROCESS_GET_COMMENTS_URL;
    }

    public static String getPayclassInsertUrl() {
        return getBaseUrl() + PAYCLASS_INSERT_URL;
    }

    /**
     * For id 5 the result ends in /Product/delete/id/5.
     */
    public static String getProductDelete(String id) {
        return getBaseUrl() + PRODUCT_DELETE + "/id/" + id;
    }

    /**
     * Adds /restore/1 after the id, in the same order as getClothRestore.
     */
    public static String getProductRestore(String id) {
        return getBaseUrl() + PRODUCT_DELETE + "/id/" + id + "/restore/1";
    }

    //共享仓库
    public static String getShareStoreUrl() {
        return getBaseUrl() + SHARE_STORE_URL;
    }

    //客户应收
    public static String getShouldCollectList() {
        return getBaseUrl() + CLINET_STAT_INDEX;
    }

    public static String getShouldCollectView() {
        return getBaseUrl() + CLINET_STAT_VIEW;
    }

    //工厂应付
    public static String getShouldFactoryList() {
        return getBaseUrl() + FACTORY_STAT_INDEX;
    }

    public static String getShouldFactoryView() {
        return getBaseUrl() + FACTORY_STAT_VIEW;
    }

    //工厂付款
    public static String getFactoryFundsDelete() {
        return getBaseUrl() + FACTORY_FUNDS_DELETE;
    }

    /**
     * Appends path unchanged, so path has to begin with a slash to form a separate segment.
     */
    public static String getShouldFundsDetail(String path) { return getBaseUrl() + path;}

    public static String getFactoryFundsIndex() {
        return getBaseUrl() + FACTORY_FUNDS_INDEX;
    }

    /**
     * Ends in /FactoryFunds/view/id/ with no id value.
     */
    public static String getFactoryDetail(){return getBaseUrl() + FactoryFunds_MONEY_DETAIL;}

    public static String getFactoryFunds(){return  getBaseUrl() +FACTORY_FUNDS;}
    public static String getFactoryFundsInsert(){return  getBaseUrl() +FACTORY_FUNDS_INSERT;}

    public static  String getFactoryIniListUrl(){return getBaseUrl() + FACTORYINI_LIST_URL;}
    public static String getFactoryIniViewUrl(){return getBaseUrl() + FACTORYINI_VIEW_URL;}
    public static String getFactoryIniEditViewUrl(){return getBaseUrl() + FACTORYINI_EDIT_VIEW_URL;}
    public static String getFactoryIniAddUrl(){return getBaseUrl() + FACTORYINI_ADD_URL;}
    public static String getFactoryIniEditUrl(){return getBaseUrl() + FACTORYINI_EDIT_URL;}
    public static String getFactoryIniDelUrl(){return getBaseUrl() + FACTORYINI_DEL_URL;}

    public static String getInitstorageNoQueryUrl(){return  getBaseUrl() +INITSTORAGE_NO_QUERY_URL;}
    public static  String getInitstorageListUrl(){return getBaseUrl() + INITSTORAGE_LIST_URL;}
    public static String getInitstorageViewUrl(){return getBaseUrl() + INITSTORAGE_VIEW_URL;}
    public static String getInitstorageEditViewUrl(){return getBaseUrl() + INITSTORAGE_EDIT_VIEW_URL;}
    public static String getInitstorageAddUrl(){return getBaseUrl() + INITSTORAGE_ADD_URL;}
    public static String getInitstorageEditUrl(){return getBaseUrl() + INITSTORAGE_EDIT_URL;}
    public static String getInitstorageDelUrl(){return getBaseUrl() + INITSTORAGE_DEL_URL;}

    public static String getSaveStoreLogo() {
        return getBaseUrl() + STORE_LOGO;
    }

    public static String getShareLt() {
        return getBaseUrl() + SHARE_LT;
        }

    public static String getShareCounter() {
        return getBaseUrl() + SHARE_COUNTER;
    }

    public static String getShareTitle() {
        return getBaseUrl() + SHARE_TITLE;
    }

    public static String getProductSaleUrl() {
        return getBaseUrl() + PRODUCT_SALE;
    }

    public static String getProductAnalysisUrl() {
        return getBaseUrl() + PRODUCT_ANALYSIS_URL;
    }

    public static String getProductHotRankUrl() {
        return getBaseUrl() + PRODUCT_HOT_RANK_URL;
    }

    public static String getProductUnmarketableRankUrl() {
        return getBaseUrl() + PRODUCT_UNMARKETABLE_RANK_URL;
    }

    public static String getExtraChargeIndexUrl() {
        return getBaseUrl() + EXTRA_CHARGE_INDEX_URL;
    }
    //获取默认数据接口
    public static String getDefaultExtraChargeUrl() {
        return getBaseUrl() + DEFAULT_EXTRA_CHARGE_URL;
    }
    //获取费用接口
    public static String getExtraChargeUrl() {
        return getBaseUrl() + EXTRA_CHARGE_URL;
    }
    //费用名称
    public static String getExtraChargeNameUrl() {
        return getBaseUrl() + EXTRA_CHARGE_NAME_URL;
    }

    public static String getFactoryClassAddUrl() {
        return getBaseUrl() + FACTORY_CLASS_ADD_URL;
    }
    public static String getFactoryClassDeleteUrl() {
        return getBaseUrl() + FACTORY_CLASS_DELETE_URL;
    }

    public static String getKeyboardSetting() {
        return getBaseUrl() + KEYBOARD_SETTING;
    }


    public static String getStoreInfo() {
        return getBaseUrl() + STORE_INFO;
    }

    public static String getStoreSave() {
        return getBaseUrl() + STORE_SAVE;
    }

    /**
     * The result is host, slash, module, then the print suffix without a language segment.
     */
    public static String getStoragePrintUrl(String module) {
        return getBaseUrl() + "/" + module + STORAGE_PRINT_URL;
    }

    /**
     * Industry list on the user center host.
     */
    public static String getIndustryList() {
        return getUserCenterUrl() + INDUSTRY_LIST;
    }

    public static String getFactoryViewUrl() {
        return getBaseUrl() + FACTORY_VIEW_URL;
    }
    public static String getFactoryEditUrl() {
        return getBaseUrl() + FACTORY_EDIT_URL;
    }
    public static String getFactoryAddUrl() {
        return getBaseUrl() + FACTORY_ADD_URL;
    }
    public static String getFactoryUpdateUrl() {
        return getBaseUrl() + FACTORY_UPDATE_URL;
    }


    public static String getFactoryDeleteUrl() {
        return getBaseUrl() + FACTORY_DELETE_URL;
    }

    /**
     * Country list also uses the user center host, unlike the other list getters around it.
     */
    public static String getCountryListUrl() {
        return getUserCenterUrl() + COUNTRY_LIST_URL;
    }

    public static String getFactoryListUrl() {
        return getBaseUrl() + FACTORY_LIST_URL;
    }

    /**
     * Factory other arrearages getters, each only the base plus its constant.
     */
    public static String getFactoryOtherArrearagesIndex() {
        return getBaseUrl() + FACTORY_OTHER_ARREARAGES_INDEX;
    }

    public static String getFactoryOtherArrearagesEdit() {
        return getBaseUrl() + FACTORY_OTHER_ARREARAGES_EDIT;
    }

    public static String getFactoryOtherArrearagesView() {
        return getBaseUrl() + FACTORY_OTHER_ARREARAGES_VIEW;
    }

    public static String getFactoryOtherArrearagesInsert() {
        return getBaseUrl() + FACTORY_OTHER_ARREARAGES_INSERT;
    }

    public static String getFactoryOtherArrearagesUpdate() {
        return getBaseUrl() + FACTORY_OTHER_ARREARAGES_UPDATE;
    }

    public static String getFactoryOtherArrearagesDelete() {
        return getBaseUrl() + FACTORY_OTHER_ARREARAGES_DELETE;
    }

    /**
     * Client other arrearages getters, the same six actions as the factory group above.
     */
    public static String getClientOtherArrearagesIndex() {
        return getBaseUrl() + CLIENT_OTHER_ARREARAGES_INDEX;
    }
    public static String getClientOtherArrearagesEdit() {
        return getBaseUrl() + CLIENT_OTHER_ARREARAGES_EDIT;
    }
    public static String getClientOtherArrearagesView() {
        return getBaseUrl() + CLIENT_OTHER_ARREARAGES_VIEW;
    }

    public static String getClientOtherArrearagesInsert() {
        return getBaseUrl() + CLIENT_OTHER_ARREARAGES_INSERT;
    }

    public static String getClientOtherArrearagesUpdate() {
        return getBaseUrl() + CLIENT_OTHER_ARREARAGES_UPDATE;
    }

    public static String getClientOtherArrearagesDelete() {
        return getBaseUrl() + CLIENT_OTHER_ARREARAGES_DELETE;
    }
}
