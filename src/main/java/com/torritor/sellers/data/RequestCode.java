/*
 * Integer request codes that tag each screen or picker launched for a result, so the returning
 * result can be routed by its code. Values are not declared in numeric order. Together they use
 * every number from 0 to 88, so the next free code is 89. Two values appear twice, which matters
 * when adding or matching codes.
 */
package com.torritor.sellers.data;

/**
 * 用户请求码
 */

public class RequestCode {
    /**
     * From here to SCAN_PRODUCT_INFO the values climb by one from 0 to 63; after that the order
     * breaks up.
     */
    public final static int FACTORY_CODE = 0;//工厂的reuQuest code;
    public final static int COLOR_CODE = 1;//颜色的code
    public final static int SIZE_CODE = 2;//尺码的code
    public final static int CUBE_CODE = 3;//商品尺寸的reuQestCode
    public final static int COMMENTS_CODE = 4;//备注的requestCode
    public final static int CLASS_CODE = 5;//产品分类的requestCode
    public final static int CUSTOM_MULTIPLE_CODE = 6;//自定义多语言code
    public final static int COUNTRY_CODE = 7;//国家code
    public final static int CLIENT_FILTER_CODE = 8;//客户列表筛选code
    public final static int PRODUCT_FILTER_CODE = 9;//产品列表筛选code

    public final static int CURRENCY_CODE = 10;//币种的code
    public final static int FACTORY_ADD_CODE = 11;//添加供应商code
    public final static int ADD_MULTIPLE_CODE = 12;//添加多语言code
    public final static int SALE_FILTER_CODE = 13;//销售单筛选code
    public final static int CLIENT_CODE = 14;//客户的code
    public final static int PRODUCT_CODE = 15;//产品的code
    public final static int COMPANY_CODE = 16;//公司的code
    public final static int EMPLOYEE_CODE = 17;//员工的code
    public final static int PRODUCT_ADD_CODE = 18;//添加产品的code
    public final static int ADDRESS_CODE = 19;//地址的code
    public final static int SALE_EDIT_CODE = 20;//输入法的code
    /**
     * Camera, scan and album launches use 21, 22 and 26 here; the numbers in PermissionsCode are a
     * separate set for permission prompts.
     */
    public final static int CAMERA_CODE = 21;//打开相机
    public final static int BARCODE_SCAN_CODE = 22;//扫码的code
    /**
     * Picture viewing has two codes, 23 for sale documents and 27 for product documents, so the
     * two callers get distinct results.
     */
    public final static int SALE_PIC_VIEW_CODE = 23;    //查看款式图的code(销售单)
    public final static int CUSTOM_SINGLE_CODE = 24;    //自定义单语言code；
    public final static int ADD_CLASS_CODE = 25;    //产品添加类别的code
    public final static int ALBUM_CODE = 26;    //选择相册的code
    public final static int PRODUCT_VIEW_CODE = 27;     //查看款式图的code(产品单)
    public final static int CITY_CODE = 28;     //查看城市的code
    public final static int FACTORY_CURRENCY_CODE = 29;
    public final static int FACTORY_CLASS_CODE = 30;     //选择供应商供应产品时的code
    public final static int MORE_LINE = 31;    //多字段的code
    public final static int COLLECTED_FILTER_CODE = 32;
    public final static int MONEY_SELECTED_CODE = 33;     //已收款项的code
    public final static int OTHEREXPENSES_FILTER_CODE = 34;     //其他费用的filter的code
    public final static int INCOME_CODE = 35;     //收入支出的filter的code
    public final static int RANK_FILTER = 36;     //排名-筛选
    public final static int LANGUAGE_CHANGE = 37;     //多语言切换请求code
    public final static int PRODUCT_NAME_CODE = 38;     //编辑产品处理名称请求code
    /**
     * These two take 69 and 68 out of sequence; numbering resumes at 39 on the next line.
     */
    public final static int ACCESSORY_NAME_CODE = 69;     //编辑配料名称请求code
    public final static int CLOTH_NAME_CODE = 68;     //编辑布料名称请求code
    public final static int STORAGE_FILTER_CODE = 39;     //仓库筛选请求code
    public final static int LOGISTICS_COMPANY_CODE = 40;     //添加物流公司请求code
    public final static int ADD_PRODUCT_CODE = 41;     //开发产品单默认币种code
    public final static int PRINT_ADDR = 42;     //启动开发产品单打印地址
    public final static int SUPPLIER_CODE = 43;     //选择供应商请求code
    public final static int PRODUCT_EDIT_CODE = 44;     //产品开发单编辑code
    public final static int PATTERN_FILTER_CODE = 45;     //裁床纸样列表工厂筛选的code;
    public final static int SELECT_UNIT = 46;     //选择单位code;
    public final static int SELECT_COST_CLASS = 47;     //选择费用分类
    public final static int SELECT_CLOTH = 48;     //自选布料
    public final static int SELECT_EXCIPIENT = 49;     //选择配料
    public final static int SELECT_OTHER_COST = 50;     //添加其他费用CODE
    public final static int SELECT_PATTERN = 51;     //产品单中添加裁床纸样
    public final static int ADD_PRODUCT_PATTERN = 52;     //裁床纸样添加纸样
    public final static int ADD_PROCESS = 53;
    public final static int IMPORT_PATTERN = 54;     //从源文件导入纸样
    public final static int ADD_CLOTH = 55;
    public final static int ADD_ACCESSORY = 56;
    public final static int ADD_OTHER_COST = 57;     //添加其他费用
    public final static int ADD_UNIT = 58;     //添加单位
    public final static int ADD_COST_CLASS = 59;     //添加费用种类
    public final static int SELECT_PATTERN_RODUCT_NO = 60;     //选择纸样编号
    public final static int ORDER_CLIENT_CODE = 61;     //选择订单客户
    public final static int ORDER_FILTER_CODE = 62;
    public final static int SCAN_PRODUCT_INFO = 63;  //扫码订单进入的产品详情
    public final static int PROCESS_RETRIEVEINFO = 64;  //检索加工单时扫码产品
    public final static int PROCESS_LIST = 65;  //加工单界面
    public final static int SELECT_QUARTER = 66;  //业绩统计时调入查询季度
    /**
     * This has the same value as PROCESS_RETRIEVEINFO, 64, so a result with code 64 matches both
     * names, and Java rejects both as case labels in one switch.
     */
    public final static int PROCESS_FACTORY_ADD_CODE = 64;
    public final static int SALE_CLIENT_CODE = 67;
    /**
     * 71 sits apart from its neighbours, and 70 is declared further down as
     * LOGISTICS_CURRENCY_CODE.
     */
    public final static int ACCOUNT_CODE = 71;
    /**
     * BEGIN_SUPPLIER_CODE and PAID_TYPE_CODE both equal 73, so the code alone cannot tell their
     * results apart.
     */
    public final static int BEGIN_SUPPLIER_CODE =73 ;//期初界面相关code
    public final static int PAID_TYPE_CODE=73;
    public final static int  RESET_PWD_CODE = 74;//重置密码 修改默认密码
    /**
     * From here the values run 72, 70, 75, 77, 78, 79, 76 and then 80 to 88, so scan the whole
     * list before picking a new one.
     */
    public final static int BEGIN_CLIENT_CODE = 72;
    public final static int LOGISTICS_CURRENCY_CODE = 70;
    public final static int ANALYSIS_FILTER =75;
    public final static int TODAY_INSTOCK = 77;
    public final static int SINGLE_CLIENT_ANALYSIS= 78;
    public final static int SINGLE_PRODUCT_ANALYSIS = 79;
    public final static int OPEN_PRODUCT_INFO = 76; //当前界面打开产品详情
    public final static int MESSAGE_SETTING_ROLE = 80;
    public final static int SINGLE_WAREHOUSE= 81;
    public final static int OPERATOR_CODE = 82;  //经办人
    public final static int CLOTH_ACCESSORY_PRODUCT_NO_CODE = 83;  //获取布料或辅料、产品编号
    public final static int PROCESSING_FACTORY_ADD_CODE = 84;  //加工单入库单
    public final static int BARCODE_SCAN_SHARE_LT_CODE = 85;  //扫码分享店铺
    /**
     * 86 opens product details from a scan, while 22 is the general scan and 85 the shop-sharing
     * scan.
     */
    public final static int BARCODE_SCAN_PRODUCT = 86;  //扫产品码详情
    public final static int ADD_CLIENT_CODE = 87;  //新建客户code
    /**
     * This is the highest code in use; 89 is the first unused value.
     */
    public final static int CROP_IMAGE = 88;  //图片裁剪code

    /**
     * 刷新布料或辅料数量列表
     */
    public static final String REFRESH_CLOTH_ACCESSORY_LIST_FOR_EDIT = "REFRESH_CLOTH_ACCESSORY_LIST_FOR_EDIT";
    /**
     * Like the edit key above, each of these string values equals its constant name, so the four
     * keys are distinct from one another.
     */
    public static final String REFRESH_CLOTH_ACCESSORY_LIST_FOR_DELETE = "REFRESH_CLOTH_ACCESSORY_LIST_FOR_DELETE";
    public static final String REFRESH_CLOTH_ACCESSORY_LIST_FOR_DELETE_ID = "REFRESH_CLOTH_ACCESSORY_LIST_FOR_DELETE_ID";
    public static final String REFRESH_CLOTH_ACCESSORY_LIST = "REFRESH_CLOTH_ACCESSORY_LIST";
    

}
