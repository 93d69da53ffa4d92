/*
 * Holds a large set of settings as plain fields whose snake_case names double as the JSON keys
 * Gson matches. Nested beans group barcode parts, in and out currencies, price visibility and
 * per-document parameter sets. Flags, counts and decimal places mostly stay strings, so readers
 * compare text such as "1" rather than booleans or numbers. Getters absorb absent keys in
 * different ways: many String getters turn null into "", getDefault_warehouse_id and
 * getStorage_zero fall back to "1", getAdd_product_default_shelf falls back to "0", and the
 * upload, sync and pattern getters hand back empty collections, while several other getters pass
 * null straight through.
 */
package com.torritor.sellers.bean.appconfig;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements Serializable, so an instance can pass through Java serialization. The class declares
 * no serialization id, so the JVM derives one from the class shape, and adding, removing or
 * renaming fields or non-private methods makes earlier serialized copies fail to load.
 */
public class Config implements Serializable {

    /**
     * Kept as received. getAdd_product_default_shelf substitutes "0" only when this is null, so an
     * empty string survives and reads back as "".
     */
    private String add_product_default_shelf;//新增商品 货架
    /**
     * Bank entries as text key/value pairs, returned exactly as stored. When the JSON has no such
     * key the getter returns null, so check for null before iterating.
     */
    private Map<String, String> bank_type;
    private String barcode;//二维码前缀
    private String default_timezone;
    /**
     * Stored as text. Its getter treats both null and the empty string as warehouse "1", so
     * clearing this field never yields an empty id.
     */
    private String default_warehouse_id;//默认仓库id
    /**
     * getGateway_register_address returns this unchanged, so an absent value reaches callers as
     * null rather than "".
     */
    private String gateway_register_address;
    /**
     * Like sticker_paper_size below, its getter has no null fallback. sale_paper_size differs: it
     * reads back "" when null.
     */
    private String invoice_paper_size;
    private String line_number;
    private String printer_id;
    private String printer_ip;
    private String printer_user_name;
    private String product_class_level;
    private String product_factory;
    private String product_fit;
    private String product_fit_valid;
    private String product_instock_currency;
    /**
     * Primitive int, so an absent key leaves 0. A reader cannot tell an explicit 0 from a missing
     * setting.
     */
    private int product_show_price_title;
    private String sale_print_lang;
    private String sale_timezone;
    private String salesman_config;
    private String salesman_config_default_salesman;
    private String salesman_config_required;
    private String select_printer_name;
    /**
     * The six setauto_* strings share one rule: each getter returns "" for null, so an unset
     * numbering option and an empty one look the same to callers.
     */
    private String setauto_client_no;
    private String setauto_color_no;
    private String setauto_factory_no;
    private String setauto_product_no;
    private String setauto_productclass_no;
    private String setauto_size_no;
    private String show_many_basic;
    private String sticker_paper_size;

    private String var_language;//app语言
    private String var_page;//默认看板
    /**
     * The getter replaces null with a new HashMap and keeps it in this field. Entries a caller
     * puts into the returned map therefore stay on this object, and later calls see them.
     */
    private Map<String, String> upload_dir;//图片上传路径
    private String default_client_type;
    
    /**
     * This map and every_funds_detail_source, functional_module, command_status, sale_order_type
     * and next_process are returned exactly as stored, so each may be null.
     */
    private Map<String, String> production_relation_type;
    private String production_include_client_name;
    private Map<String, String> every_funds_detail_source;
    /**
     * Primitive flags like this one read false whenever the key is absent, so absent and
     * explicitly false cannot be told apart.
     */
    private boolean is_open_shopping_mall_module;//是否开启选品商城 mall
    private boolean is_open_shopping_small_module;//是否开启网店铺商城 shopping 默认为false
    private String open_shopping_type;
    private String product_name_config;//商品名称可编辑

    /**
     * The show flags from here to storage_size read null as "", so a comparison with "1" is false
     * for a missing flag. storage_zero is the exception.
     */
    private String storage_format; //是否显示规格 1显示
    private String product_color;//是否显示颜色 1显示
    private String product_size;//是否显示尺码 1显示
    private String product_cube;//是否显示材积 1显示
    private String product_weight;//是否显示重量 1显示
    /**
     * Its getter returns "1" for null or "". That is the opposite of storage_color next to it,
     * which reads "" when unset.
     */
    private String storage_zero;//是否显示0库存商品 1显示
    private String storage_color;//是否显示颜色 1显示
    private String storage_size;//是否显示尺码 1显示

    /**
     * May be null when the JSON omits it, and its own barcode part may also be null, so reaching a
     * single part takes two null checks.
     */
    private BarcodeRulesBean barcode_rules;

    private String multi_client;//是否允许多客户


    /**
     * Each currency code here reads back "" when null. None of these getters falls back to another
     * field, so an empty logistics currency is not replaced by company_currency.
     */
    private String logistics_currency;//物流币种 string
    private String factory_currency;
    private String client_currency;
    private String company_currency;
    private String init_storage_currency;
    private String dyed_costs_calculation_type;

    /**
     * Serializable like the outer class. getBarcode may return null, while getBarcode_source reads
     * "" when unset.
     */
    public static class BarcodeRulesBean implements Serializable {

        private BarcodeBean barcode;
        private String barcode_source;

        public BarcodeBean getBarcode() {

            return barcode;
        }

        /**
         * "" for null, so an unset source and an empty one compare equal.
         */
        public String getBarcode_source() {
            return (barcode_source == null ? "" : barcode_source);
        }

        /**
         * Stores the reference, so later edits to that BarcodeBean show up here.
         */
        public void setBarcode(BarcodeBean barcode) {

            this.barcode = barcode;
        }

        public void setBarcode_source(String barcode_source) {
            this.barcode_source = barcode_source;
        }

        /**
         * Holds barcode parts as separate strings. getColor_no, getProduct_no and getSize_no give
         * "" for null, but class_no, comp_no, country and serial_no come back as stored. Joining
         * parts with + when one is null inserts the text "null": "AB" + null gives "ABnull".
         */
        public static class BarcodeBean {

            private String class_no;
            private String color_no;
            private String comp_no;// 公司前缀
            private String country;// 国家前缀
            private String product_no;
            private String serial_no;// 流水号
            private String size_no;

            /**
             * Returns null when unset, unlike getColor_no and getProduct_no.
             */
            public String getClass_no() {
                return class_no;
            }

            /**
             * "" for null, so this part can be appended to others without a null check.
             */
            public String getColor_no() {
                return (color_no == null ? "" : color_no);
            }

            public String getComp_no() {
                return comp_no;
            }

            public String getCountry() {
                return country;
            }

            public String getProduct_no() {
                return (product_no == null ? "" : product_no);
            }

            /**
             * Like class_no, there is no "" fallback, so an unset serial part comes back as null.
             */
            public String getSerial_no() {
                return serial_no;
            }

            /**
             * "" for null, matching getColor_no and getProduct_no.
             */
            public String getSize_no() {
                return (size_no == null ? "" : size_no);
            }

            public void setClass_no(String class_no) {
                this.class_no = class_no;
            }

            public void setColor_no(String color_no) {
                this.color_no = color_no;
            }

            public void setComp_no(String comp_no) {
                this.comp_no = comp_no;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setProduct_no(String product_no) {
                this.product_no = product_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            public void setSize_no(String size_no) {
                this.size_no = size_no;
            }
        }
    }

    /**
     * Unlike the sync lists further down, this list's getter does not replace null, so callers
     * receive null when the key is missing.
     */
    private List<String> multi_product_instock_currency;
    private String price_default;//默认价格
    private String retail_price_default;//商品服装-默认零售价
    private String customer_default_payment;//客户-默认水单夹
    private String supplier_default_payment;//供应商-默认水单夹
    private String sale_paper_size;//标签-出货单打印纸张

    /**
     * An int that is 0 when absent. Compare default_warehouse_id, whose String getter supplies "1"
     * instead.
     */
    private int default_basic_id;//默认检验单位

    private ProductShowFieldBean product_show_field;
    /**
     * A TreeMap keeps its keys in String order, so "10" sorts before "2". When the field is
     * missing, the getter answers with a fresh empty TreeMap that it does not store, so puts on
     * that returned map are lost.
     */
    private TreeMap<String, String> patternshowcolumn;//移动端客户映射关系
    /**
     * Six document kinds below share the ParamsBean shape. Each gets its own instance from its own
     * JSON object, and keys that object lacks stay null, which many ParamsBean getters turn into
     * "".
     */
    private ParamsBean appsale;
    private ParamsBean delivery;
    private ParamsBean initstorage;
    private ParamsBean instock;
    private ParamsBean sale;
    private ParamsBean transfer;
    /**
     * Read with a "" fallback. It is independent of product_cur and of the other currency fields.
     */
    private String currency;

    /**
     * Returned as stored, so a missing key reaches callers as null.
     */
    private List<String> close_out_object_type;
    private String cloth_multi_warehouse;//多仓库功能，是否开启服装仓库设置 1开启
    private String multi_storage;//是否开启多仓库功能（0：不开启，1：开启）sale模块
    /**
     * With Gson's default mapping, a JSON object must sit at this key to build the ParamsBean. A
     * plain string value there makes parsing fail instead of leaving the field null; the same
     * holds for the two fields below and the accessory ones.
     */
    private ParamsBean clothadjustshowcolumn;//服装调整单Json字符串
    private ParamsBean clothinstockshowcolumn;//服装入库单Json字符串
    private ParamsBean clothoutstockshowcolumn;//服装出货单Json字符串
    /**
     * Unlike default_warehouse_id, this id is an int, so an absent key gives 0 and nothing
     * substitutes 1.
     */
    private int default_material_warehouse_id;
    /**
     * Both booking flags read null back as "", not "0". A test for equals("0") is therefore false
     * for a missing flag, while a test for "1" treats it as off.
     */
    private String book_auto_production_checked;//商品开单预约生产参数：0：不默认 1：默认开启
    private String book_auto_sale_checked;//商品开单预约下货参数：0：不默认 1：默认开启
    private ParamsBean productionorder;//生产中字段字符串
    /**
     * getProduct_cur returns this object or null. Once it exists, its getIn and getOut turn null
     * into "".
     */
    private ProductCurBean product_cur;//商品真实币种设置， 'in'=>'', 'out' => ''

    private ParamsBean accessoryadjustshowcolumn;//辅料调整单Json字符串
    private ParamsBean accessoryinstockshowcolumn;//辅料入库单Json字符串
    private ParamsBean accessoryoutstockshowcolumn;//辅料出货单Json字符串

    /**
     * These factory class ids are primitive ints, so each absent one reads 0. The value 0
     * therefore also stands for "not set".
     */
    private int cloth_factory_class_id;
    private int hot_factory_class_id;
    private int cut_factory_class_id;
    
    private int dyed_factory_class_id;
    private int machining_factory_class_id;
    private int stamp_factory_class_id;
    private int garment_factory_class_id;
    private int accessory_factory_class_id;

    /**
     * Returned as stored, and null when the key is absent.
     */
    private Map<String,String> next_process;

    /**
     * Declared as the concrete ArrayList type, so its setter accepts only that type, and its
     * getter may return null.
     */
    private ArrayList<String>  filter_factory_class;



    /**
     * Each notification topic from here down pairs a role id, a role name and a push_notify_
     * string. Their getters read null as "", except for the delete docs and update docs topics,
     * whose three getters each return null unchanged.
     */
    private String product_sold_out_role_id;
    private String product_sold_out_role_name;//售罄角色名称
    private String product_unsalable_role_id;//滞销角色
    private String product_unsalable_role_name;//滞销角色名称
    private String push_notify_product_sold_out;//售罄，滞销推送的
    private String push_notify_product_unsalable;//接收推送
    /**
     * Kept as text. A caller that needs a day count must parse it and handle the "" that comes
     * back for a missing value.
     */
    private String unmarketable_day;

    private String client_no_traded_day;
    private String no_traded_role_id;
    private String no_traded_role_name;
    private String push_notify_no_traded;//接收推送

    private String instock_role_id;//入库停滞需要通知
    private String instock_role_name;
    private String push_notify_instock;

    /**
     * These four lists read back as a new empty ArrayList when null. That list is not stored, so
     * adding to it leaves this object unchanged. A non-null list is returned itself, and changes
     * to it stick.
     */
    private List<String> sync_module_app ;
    private List<String> sync_del_module_app ;
    private List<String> sync_module_app_seller ;
    private List<String> sync_del_module_app_seller ;


    /**
     * This is the only reminder field whose getter returns null unchanged; remind_value_storage
     * reads "" instead.
     */
    private String remind_type;
    private String remind_value_storage;//库存量提醒


    /**
     * Another ParamsBean filled from its own JSON object. When that object is absent, getOrder
     * returns null.
     */
    private ParamsBean order;//单号
    /**
     * quantity_number and quantity_format read "" when null. material_price_length below returns
     * null as it is.
     */
    private String quantity_number;// 数量保留小数位数 出货单等
    private String quantity_format;
    private String material_price_length;//单价保留小数位数 商品用料单价

    
    private String appsale_order_role_id;//快单下货
    private String appsale_order_role_name;
    private String push_notify_app_sale_order;//接收推送

    private String sale_order_role_id;//销售下货
    private String sale_order_role_name;
    private String push_notify_sale_order;//接收推送

    private String delete_docs_role_id;//删除单据
    private String delete_docs_role_name;
    private String push_notify_delete_docs;//接收推送
    
    private String update_docs_role_id;
    private String update_docs_role_name;
    private String push_notify_update_docs;//接收推送

    private String today_analysis_role_id;//今日核算
    private String today_analysis_role_name;
    private String push_notify_today_analysis;//接收推送

    private String storage_role_id;//仓库制单
    private String storage_role_name;
    private String push_notify_storage;//接收推送

    private String wait_audit_client_role_id;//客户待审核
    private String wait_audit_client_role_name;
    private String push_notify_wait_audit_client;//接收推送


    private String notification_time;

    /**
     * Decimal-place settings held as text. The money, quantity, price and cube getters read ""
     * when null, while the material quantity, material money and percent getters return null.
     * Integer.parseInt throws NumberFormatException on both "" and null, so any parse needs a
     * guard.
     */
    private String money_length;
    private String quantity_length;
    private String price_length;
    private String cube_length;
    private String material_quantity_length;
    private String material_money_length;

    private String percent_length;
    /**
     * Primitive print flags; absent keys leave them false.
     */
    private boolean is_show_print_cmr;
    private boolean is_show_print_waybill;

    private Map<String, String> functional_module;

    private Map<String, String> command_status;
    private Map<String, String> sale_order_type;

    private String adjust_currency;
    /**
     * Read with a "" fallback, so a missing value never equals any explicit setting.
     */
    private String allow_oversell;//超出库存售出

    /**
     * Primitive module switches; an absent key leaves each one false.
     */
    private boolean is_open_sale_order_module;//下货模块
    private boolean is_open_production_order_module;//批单模块
    private boolean is_open_production_module;//检验模块
    private boolean is_open_invoice_sale_module;//出货模块
    private boolean is_open_app_sale_stamp_comment;//简版批单图片和备注
    private boolean is_open_jia_cai;//加菜&扣菜
    private boolean is_open_size_module;//是否开启多裁模块
    private boolean is_open_color_module;//是否开启多配模块

    private boolean is_open_production_order_stamp_comment;//复版批单图片和备注
    private boolean is_open_multi_channel;//是否多渠道报价


    public int getAccessory_factory_class_id() {
        return accessory_factory_class_id;
    }

    public ParamsBean getAccessoryadjustshowcolumn() {
        return accessoryadjustshowcolumn;
    }

    public ParamsBean getAccessoryinstockshowcolumn() {
        return accessoryinstockshowcolumn;
    }

    public ParamsBean getAccessoryoutstockshowcolumn() {
        return accessoryoutstockshowcolumn;
    }

    /**
     * Examples: null gives "0", "" gives "", and "3" gives "3". Only the null case is replaced, so
     * an empty shelf setting is not treated as shelf "0".
     */
    public String getAdd_product_default_shelf() {
        return add_product_default_shelf==null ? "0":add_product_default_shelf;
    }

    public String getAdjust_currency() {
        return adjust_currency==null ? "":adjust_currency;
    }

    public String getAllow_oversell() {
        return allow_oversell==null ? "":allow_oversell;
    }

    public ParamsBean getAppsale() {
        return appsale;
    }

    public String getAppsale_order_role_id() {
        return appsale_order_role_id==null ? "":appsale_order_role_id;
    }

    public String getAppsale_order_role_name() {
        return appsale_order_role_name==null ? "":appsale_order_role_name;
    }

    public Map<String, String> getBank_type() {
        return bank_type;
    }

    public String getBarcode() {
        return barcode==null ? "":barcode;
    }

    /**
     * Returns the nested rules object itself, so changes made through its setters alter this
     * Config.
     */
    public BarcodeRulesBean getBarcode_rules() {
        return barcode_rules;
    }

    public String getBook_auto_production_checked() {
        return book_auto_production_checked==null ? "":book_auto_production_checked;
    }

    public String getBook_auto_sale_checked() {
        return book_auto_sale_checked==null ? "":book_auto_sale_checked;
    }

    public String getClient_currency() {
        return client_currency==null ? "":client_currency;
    }

    public String getClient_no_traded_day() {
        return client_no_traded_day==null ? "":client_no_traded_day;
    }

    public List<String> getClose_out_object_type() {
        return close_out_object_type;
    }

    public int getCloth_factory_class_id() {
        return cloth_factory_class_id;
    }

    public String getCloth_multi_warehouse() {
        return cloth_multi_warehouse==null ? "":cloth_multi_warehouse;
    }

    public ParamsBean getClothadjustshowcolumn() {
        return clothadjustshowcolumn;
    }

    public ParamsBean getClothinstockshowcolumn() {
        return clothinstockshowcolumn;
    }

    public ParamsBean getClothoutstockshowcolumn() {
        return clothoutstockshowcolumn;
    }

    public Map<String, String> getCommand_status() {
        return command_status;
    }

    public String getCompany_currency() {
        return company_currency==null ? "":company_currency;
    }

    public String getCube_length() {
        return cube_length==null ? "":cube_length;
    }

    /**
     * Read with a "" fallback. It is a separate value from the in and out codes in product_cur.
     */
    public String getCurrency() {
        return currency==null ? "":currency;
    }

    public String getCustomer_default_payment() {
        return customer_default_payment==null ? "":customer_default_payment;
    }

    public int getCut_factory_class_id() {
        return cut_factory_class_id;
    }

    public int getDefault_basic_id() {
        return default_basic_id;
    }

    public String getDefault_client_type() {
        return default_client_type==null ? "":default_client_type;
    }

    public int getDefault_material_warehouse_id() {
        return default_material_warehouse_id;
    }

    /**
     * "" for null. If the value is passed to java.util.TimeZone.getTimeZone, an unrecognised id
     * such as "" yields GMT rather than an error.
     */
    public String getDefault_timezone() {
        return (default_timezone == null ? "" : default_timezone);
    }

    /**
     * TextUtils.isEmpty is true for null and for length 0, so null and "" both become "1". " " has
     * length 1 and is returned as it is, and "7" stays "7".
     */
    public String getDefault_warehouse_id() {
        if (TextUtils.isEmpty(default_warehouse_id)) {
            return "1";
        } else {
            return default_warehouse_id;
        }
    }

    /**
     * Returns null when unset, as do the delete and update docs name and push getters. Calling a
     * String method on the result needs a null check first.
     */
    public String getDelete_docs_role_id() {
        return delete_docs_role_id;
    }

    public String getDelete_docs_role_name() {
        return delete_docs_role_name;
    }

    public ParamsBean getDelivery() {
        return delivery;
    }

    public String getDyed_costs_calculation_type() {
        return dyed_costs_calculation_type==null ? "":dyed_costs_calculation_type;
    }

    public int getDyed_factory_class_id() {
        return dyed_factory_class_id;
    }

    public Map<String, String> getEvery_funds_detail_source() {
        return every_funds_detail_source;
    }

    public String getFactory_currency() {
        return factory_currency==null ? "":factory_currency;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this object.
     */
    public ArrayList<String> getFilter_factory_class() {
        return filter_factory_class;
    }

    public Map<String, String> getFunctional_module() {
        return functional_module;
    }

    public int getGarment_factory_class_id() {
        return garment_factory_class_id;
    }

    public String getGateway_register_address() {
        return gateway_register_address;
    }

    public int getHot_factory_class_id() {
        return hot_factory_class_id;
    }

    public String getInit_storage_currency() {
        return init_storage_currency==null ? "":init_storage_currency;
    }

    public ParamsBean getInitstorage() {
        return initstorage;
    }

    public ParamsBean getInstock() {
        return instock;
    }

    public String getInstock_role_id() {
        return instock_role_id==null ? "":instock_role_id;
    }

    public String getInstock_role_name() {
        return instock_role_name==null ? "":instock_role_name;
    }

    public String getInvoice_paper_size() {
        return invoice_paper_size;
    }

    public String getLine_number() {
        return line_number==null ? "":line_number;
    }

    public String getLogistics_currency() {
        return logistics_currency==null ? "":logistics_currency;
    }

    public int getMachining_factory_class_id() {
        return machining_factory_class_id;
    }

    public String getMaterial_money_length() {
        return material_money_length;
    }

    public String getMaterial_price_length() {
        return material_price_length;
    }

    public String getMaterial_quantity_length() {
        return material_quantity_length;
    }

    /**
     * "" for null. Parsing the result as a number therefore needs a check for the empty case
     * first.
     */
    public String getMoney_length() {
        return money_length==null ? "":money_length;
    }

    public String getMulti_client() {
        return multi_client==null ? "":multi_client;
    }

    /**
     * Returns null when unset, unlike getSync_module_app and its siblings.
     */
    public List<String> getMulti_product_instock_currency() {
        return multi_product_instock_currency;
    }

    public String getMulti_storage() {
        return multi_storage==null ? "":multi_storage;
    }

    public Map<String, String> getNext_process() {
        return next_process;
    }

    public String getNo_traded_role_id() {
        return no_traded_role_id==null ? "":no_traded_role_id;
    }

    public String getNo_traded_role_name() {
        return no_traded_role_name==null ? "":no_traded_role_name;
    }

    public String getNotification_time() {
        return notification_time==null ? "":notification_time;
    }

    public String getOpen_shopping_type() {
        return open_shopping_type;
    }

    public ParamsBean getOrder() {
        return order;
    }

    /**
     * Returns a new empty TreeMap on each call while the field is null, so two calls return
     * different objects and nothing put into them persists.
     */
    public TreeMap<String, String> getPatternshowcolumn() {
        return patternshowcolumn==null ? new TreeMap<>():patternshowcolumn;
    }

    public String getPercent_length() {
        return percent_length;
    }

    public String getPrice_default() {
        return price_default==null ? "":price_default;
    }

    public String getPrice_length() {
        return price_length==null ? "":price_length;
    }

    /**
     * "" for null, so an unset printer id compares equal to an explicitly empty one.
     */
    public String getPrinter_id() {
        return printer_id == null ? "" : printer_id;
    }

    /**
     * "" for null. Treating the result as a host name means an unset IP shows up as an empty host
     * rather than as null.
     */
    public String getPrinter_ip() {
        return printer_ip==null ? "":printer_ip;
    }

    public String getPrinter_user_name() {
        return printer_user_name==null ? "":printer_user_name;
    }

    public String getProduct_class_level() {
        return product_class_level==null ? "":product_class_level;
    }

    public String getProduct_color() {
        return product_color==null ? "":product_color;
    }

    public String getProduct_cube() {
        return product_cube==null ? "":product_cube;
    }

    /**
     * May return null when the JSON omitted product_cur.
     */
    public ProductCurBean getProduct_cur() {
        return product_cur;
    }

    public String getProduct_factory() {
        return product_factory==null ? "":product_factory;
    }

    public String getProduct_fit() {
        return product_fit==null ? "":product_fit;
    }

    public String getProduct_fit_valid() {
        return product_fit_valid==null ? "":product_fit_valid;
    }

    public String getProduct_instock_currency() {
        return product_instock_currency==null ? "":product_instock_currency;
    }

    public String getProduct_name_config() {
        return product_name_config==null ? "":product_name_config;
    }

    /**
     * May return null. If the bean exists but lacks a price key, that int reads 0.
     */
    public ProductShowFieldBean getProduct_show_field() {
        return product_show_field;
    }

    /**
     * Returns 0 both when the key is absent and when it was set to zero.
     */
    public int getProduct_show_price_title() {
        return product_show_price_title;
    }

    public String getProduct_size() {
        return product_size==null ? "":product_size;
    }

    public String getProduct_sold_out_role_id() {
        return product_sold_out_role_id==null ? "":product_sold_out_role_id;
    }

    public String getProduct_sold_out_role_name() {
        return product_sold_out_role_name==null ? "":product_sold_out_role_name;
    }

    public String getProduct_unsalable_role_id() {
        return product_unsalable_role_id==null ? "":product_unsalable_role_id;
    }

    public String getProduct_unsalable_role_name() {
        return product_unsalable_role_name==null ? "":product_unsalable_role_name;
    }

    public String getProduct_weight() {
        return product_weight==null ? "":product_weight;
    }

    public String getProduction_include_client_name() {
        return production_include_client_name;
    }

    public Map<String, String> getProduction_relation_type() {
        return production_relation_type;
    }

    public ParamsBean getProductionorder() {
        return productionorder;
    }

    public String getPush_notify_app_sale_order() {
        return push_notify_app_sale_order==null ? "":push_notify_app_sale_order;
    }

    public String getPush_notify_delete_docs() {
        return push_notify_delete_docs;
    }

    public String getPush_notify_instock() {
        return push_notify_instock==null ? "":push_notify_instock;
    }

    public String getPush_notify_no_traded() {
        return push_notify_no_traded==null ? "":push_notify_no_traded;
    }

    public String getPush_notify_product_sold_out() {
        return push_notify_product_sold_out==null ? "":push_notify_product_sold_out;
    }

    public String getPush_notify_product_unsalable() {
        return push_notify_product_unsalable==null ? "":push_notify_product_unsalable;
    }

    public String getPush_notify_sale_order() {
        return push_notify_sale_order==null ? "":push_notify_sale_order;
    }

    public String getPush_notify_storage() {
        return push_notify_storage==null ? "":push_notify_storage;
    }

    public String getPush_notify_today_analysis() {
        return push_notify_today_analysis==null ? "":push_notify_today_analysis;
    }

    public String getPush_notify_update_docs() {
        return push_notify_update_docs;
    }

    public String getPush_notify_wait_audit_client() {
        return push_notify_wait_audit_client==null ? "":push_notify_wait_audit_client;
    }

    public String getQuantity_format() {
        return quantity_format==null ? "":quantity_format;
    }

    public String getQuantity_length() {
        return quantity_length==null ? "":quantity_length;
    }

    public String getQuantity_number() {
        return quantity_number==null ? "":quantity_number;
    }

    public String getRemind_type() {
        return remind_type;
    }

    public String getRemind_value_storage() {
        return remind_value_storage==null ? "":remind_value_storage;
    }

    public String getRetail_price_default() {
        return retail_price_default==null ? "":retail_price_default;
    }

    public ParamsBean getSale() {
        return sale;
    }

    public String getSale_order_role_id() {
        return sale_order_role_id==null ? "":sale_order_role_id;
    }

    public String getSale_order_role_name() {
        return sale_order_role_name==null ? "":sale_order_role_name;
    }

    public Map<String, String> getSale_order_type() {
        return sale_order_type;
    }

    public String getSale_paper_size() {
        return sale_paper_size==null ? "":sale_paper_size;
    }

    public String getSale_print_lang() {
        return sale_print_lang==null ? "":sale_print_lang;
    }

    public String getSale_timezone() {
        return sale_timezone==null ? "":sale_timezone;
    }

    public String getSalesman_config() {
        return salesman_config==null ? "":salesman_config;
    }

    public String getSalesman_config_default_salesman() {
        return salesman_config_default_salesman==null ? "":salesman_config_default_salesman;
    }

    public String getSalesman_config_required() {
        return salesman_config_required==null ? "":salesman_config_required;
    }

    public String getSelect_printer_name() {
        return select_printer_name==null ? "":select_printer_name;
    }

    public String getSetauto_client_no() {
        return setauto_client_no==null ? "":setauto_client_no;
    }

    public String getSetauto_color_no() {
        return setauto_color_no==null ? "":setauto_color_no;
    }

    public String getSetauto_factory_no() {
        return setauto_factory_no==null ? "":setauto_factory_no;
    }

    public String getSetauto_product_no() {
        return setauto_product_no==null ? "":setauto_product_no;
    }

    public String getSetauto_productclass_no() {
        return setauto_productclass_no==null ? "":setauto_productclass_no;
    }

    public String getSetauto_size_no() {
        return setauto_size_no==null ? "":setauto_size_no;
    }

    public String getShow_many_basic() {
        return show_many_basic==null ? "":show_many_basic;
    }

    public int getStamp_factory_class_id() {
        return stamp_factory_class_id;
    }

    public String getSticker_paper_size() {
        return sticker_paper_size;
    }

    public String getStorage_color() {
        return storage_color==null ? "":storage_color;
    }

    public String getStorage_format() {
        return storage_format==null ? "":storage_format;
    }

    public String getStorage_role_id() {
        return storage_role_id==null ? "":storage_role_id;
    }

    public String getStorage_role_name() {
        return storage_role_name==null ? "":storage_role_name;
    }

    public String getStorage_size() {
        return storage_size==null ? "":storage_size;
    }

    /**
     * Uses the same test as getDefault_warehouse_id: null and "" both read "1", while "0" reads
     * "0". A stored value is the only way to get anything other than "1".
     */
    public String getStorage_zero() {
        if (TextUtils.isEmpty(storage_zero)) {
            return "1";
        } else {
            return storage_zero;
        }
    }

    public String getSupplier_default_payment() {
        return supplier_default_payment==null ? "":supplier_default_payment;
    }

    /**
     * Returns a fresh ArrayList on each call while the field is null. Callers that add to it must
     * store it back with the matching setter, or the additions vanish.
     */
    public List<String> getSync_del_module_app() {
        return sync_del_module_app == null ? new ArrayList<>() : sync_del_module_app;
    }

    public List<String> getSync_del_module_app_seller() {
        return sync_del_module_app_seller == null ? new ArrayList<>() : sync_del_module_app_seller;
    }

    public List<String> getSync_module_app() {
        return sync_module_app == null ? new ArrayList<>() : sync_module_app;
    }

    public List<String> getSync_module_app_seller() {
        return sync_module_app_seller == null ? new ArrayList<>() : sync_module_app_seller;
    }

    public String getToday_analysis_role_id() {
        return today_analysis_role_id==null ? "":today_analysis_role_id;
    }

    public String getToday_analysis_role_name() {
        return today_analysis_role_name==null ? "":today_analysis_role_name;
    }

    public ParamsBean getTransfer() {
        return transfer;
    }

    public String getUnmarketable_day() {
        return unmarketable_day==null ? "":unmarketable_day;
    }

    public String getUpdate_docs_role_id() {
        return update_docs_role_id;
    }

    public String getUpdate_docs_role_name() {
        return update_docs_role_name;
    }

    /**
     * The first call on a null field creates a HashMap and keeps it, so later calls return that
     * same map. This getter therefore writes to the object.
     */
    public Map<String, String> getUpload_dir() {
        if (upload_dir == null) {
            upload_dir = new HashMap<>();
        }
        return upload_dir;
    }

    public String getVar_language() {
        return var_language==null ? "":var_language;
    }

    public String getVar_page() {
        return var_page==null ? "":var_page;
    }

    public String getWait_audit_client_role_id() {
        return wait_audit_client_role_id==null ? "":wait_audit_client_role_id;
    }

    public String getWait_audit_client_role_name() {
        return wait_audit_client_role_name==null ? "":wait_audit_client_role_name;
    }

    public boolean isIs_open_app_sale_stamp_comment() {
        return false;
    }

    /**
     * Returns the stored switch, which is false when the key was absent.
     */
    public boolean isIs_open_color_module() {
        return is_open_color_module;
    }

    public boolean isIs_open_invoice_sale_module() {
        return is_open_invoice_sale_module;
    }

    public boolean isIs_open_jia_cai() {
        return false;
    }

    public boolean isIs_open_multi_channel() {
        return false;
    }

    public boolean isIs_open_production_module() {
        return is_open_production_module;
    }

    public boolean isIs_open_production_order_module() {
        return is_open_production_order_module;
    }

    public boolean isIs_open_production_order_stamp_comment() {
        return false;
    }

    public boolean isIs_open_sale_order_module() {
        return is_open_sale_order_module;
    }

    public boolean isIs_open_shopping_mall_module() {
        return is_open_shopping_mall_module;
    }

    public boolean isIs_open_shopping_small_module() {
        return is_open_shopping_small_module;
    }

    public boolean isIs_open_size_module() {
        return is_open_size_module;
    }

    public boolean isIs_show_print_cmr() {
        return is_show_print_cmr;
    }

    public boolean isIs_show_print_waybill() {
        return is_show_print_waybill;
    }

    public void setAccessory_factory_class_id(int accessory_factory_class_id) {
        this.accessory_factory_class_id = accessory_factory_class_id;
    }

    public void setAccessoryadjustshowcolumn(ParamsBean accessoryadjustshowcolumn) {
        this.accessoryadjustshowcolumn = accessoryadjustshowcolumn;
    }

    public void setAccessoryinstockshowcolumn(ParamsBean accessoryinstockshowcolumn) {
        this.accessoryinstockshowcolumn = accessoryinstockshowcolumn;
    }

    public void setAccessoryoutstockshowcolumn(ParamsBean accessoryoutstockshowcolumn) {
        this.accessoryoutstockshowcolumn = accessoryoutstockshowcolumn;
    }

    /**
     * An empty string is kept and reads back as "", not "0". Only null brings back the "0"
     * default.
     */
    public void setAdd_product_default_shelf(String add_product_default_shelf) {
        this.add_product_default_shelf = add_product_default_shelf;
    }

    public void setAdjust_currency(String adjust_currency) {
        this.adjust_currency = adjust_currency;
    }

    public void setAllow_oversell(String allow_oversell) {
        this.allow_oversell = allow_oversell;
    }

    /**
     * Stores the reference itself, so later changes to that ParamsBean show through getAppsale.
     */
    public void setAppsale(ParamsBean appsale) {
        this.appsale = appsale;
    }

    public void setAppsale_order_role_id(String appsale_order_role_id) {
        this.appsale_order_role_id = appsale_order_role_id;
    }

    public void setAppsale_order_role_name(String appsale_order_role_name) {
        this.appsale_order_role_name = appsale_order_role_name;
    }

    public void setBank_type(Map<String, String> bank_type) {
        this.bank_type = bank_type;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Keeps the given object. Passing null makes getBarcode_rules return null.
     */
    public void setBarcode_rules(BarcodeRulesBean barcode_rules) {
        this.barcode_rules = barcode_rules;
    }

    public void setBook_auto_production_checked(String book_auto_production_checked) {
        this.book_auto_production_checked = book_auto_production_checked;
    }

    public void setBook_auto_sale_checked(String book_auto_sale_checked) {
        this.book_auto_sale_checked = book_auto_sale_checked;
    }

    public void setClient_currency(String client_currency) {
        this.client_currency = client_currency;
    }

    public void setClient_no_traded_day(String client_no_traded_day) {
        this.client_no_traded_day = client_no_traded_day;
    }

    public void setClose_out_object_type(List<String> close_out_object_type) {
        this.close_out_object_type = close_out_object_type;
    }

    public void setCloth_factory_class_id(int cloth_factory_class_id) {
        this.cloth_factory_class_id = cloth_factory_class_id;
    }

    public void setCloth_multi_warehouse(String cloth_multi_warehouse) {
        this.cloth_multi_warehouse = cloth_multi_warehouse;
    }

    public void setClothadjustshowcolumn(ParamsBean clothadjustshowcolumn) {
        this.clothadjustshowcolumn = clothadjustshowcolumn;
    }

    public void setClothinstockshowcolumn(ParamsBean clothinstockshowcolumn) {
        this.clothinstockshowcolumn = clothinstockshowcolumn;
    }

    public void setClothoutstockshowcolumn(ParamsBean clothoutstockshowcolumn) {
        this.clothoutstockshowcolumn = clothoutstockshowcolumn;
    }

    public void setCommand_status(Map<String, String> command_status) {
        this.command_status = command_status;
    }

    public void setCompany_currency(String company_currency) {
        this.company_currency = company_currency;
    }

    public void setCube_length(String cube_length) {
        this.cube_length = cube_length;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomer_default_payment(String customer_default_payment) {
        this.customer_default_payment = customer_default_payment;
    }

    public void setCut_factory_class_id(int cut_factory_class_id) {
        this.cut_factory_class_id = cut_factory_class_id;
    }

    public void setDefault_basic_id(int default_basic_id) {
        this.default_basic_id = default_basic_id;
    }

    public void setDefault_client_type(String default_client_type) {
        this.default_client_type = default_client_type;
    }

    public void setDefault_material_warehouse_id(int default_material_warehouse_id) {
        this.default_material_warehouse_id = default_material_warehouse_id;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    /**
     * Passing null or "" makes getDefault_warehouse_id report "1" afterwards.
     */
    public void setDefault_warehouse_id(String default_warehouse_id) {
        this.default_warehouse_id = default_warehouse_id;
    }

    public void setDelete_docs_role_id(String delete_docs_role_id) {
        this.delete_docs_role_id = delete_docs_role_id;
    }

    public void setDelete_docs_role_name(String delete_docs_role_name) {
        this.delete_docs_role_name = delete_docs_role_name;
    }

    public void setDelivery(ParamsBean delivery) {
        this.delivery = delivery;
    }

    public void setDyed_costs_calculation_type(String dyed_costs_calculation_type) {
        this.dyed_costs_calculation_type = dyed_costs_calculation_type;
    }

    public void setDyed_factory_class_id(int dyed_factory_class_id) {
        this.dyed_factory_class_id = dyed_factory_class_id;
    }

    public void setEvery_funds_detail_source(Map<String, String> every_funds_detail_source) {
        this.every_funds_detail_source = every_funds_detail_source;
    }

    public void setFactory_currency(String factory_currency) {
        this.factory_currency = factory_currency;
    }

    /**
     * Stores the given list itself, so the caller and this object share it.
     */
    public void setFilter_factory_class(ArrayList<String> filter_factory_class) {
        this.filter_factory_class = filter_factory_class;
    }

    public void setFunctional_module(Map<String, String> functional_module) {
        this.functional_module = functional_module;
    }

    public void setGarment_factory_class_id(int garment_factory_class_id) {
        this.garment_factory_class_id = garment_factory_class_id;
    }

    public void setGateway_register_address(String gateway_register_address) {
        this.gateway_register_address = gateway_register_address;
    }

    public void setHot_factory_class_id(int hot_factory_class_id) {
        this.hot_factory_class_id = hot_factory_class_id;
    }

    public void setInit_storage_currency(String init_storage_currency) {
        this.init_storage_currency = init_storage_currency;
    }

    public void setInitstorage(ParamsBean initstorage) {
        this.initstorage = initstorage;
    }

    public void setInstock(ParamsBean instock) {
        this.instock = instock;
    }

    public void setInstock_role_id(String instock_role_id) {
        this.instock_role_id = instock_role_id;
    }

    public void setInstock_role_name(String instock_role_name) {
        this.instock_role_name = instock_role_name;
    }

    public void setInvoice_paper_size(String invoice_paper_size) {
        this.invoice_paper_size = invoice_paper_size;
    }

    public void setIs_open_app_sale_stamp_comment(boolean is_open_app_sale_stamp_comment) {
        this.is_open_app_sale_stamp_comment = is_open_app_sale_stamp_comment;
    }

    public void setIs_open_color_module(boolean is_open_color_module) {
        this.is_open_color_module = is_open_color_module;
    }

    public void setIs_open_invoice_sale_module(boolean is_open_invoice_sale_module) {
        this.is_open_invoice_sale_module = is_open_invoice_sale_module;
    }

    public void setIs_open_jia_cai(boolean is_open_jia_cai) {
        this.is_open_jia_cai = is_open_jia_cai;
    }

    public void setIs_open_multi_channel(boolean is_open_multi_channel) {
        this.is_open_multi_channel = is_open_multi_channel;
    }

    public void setIs_open_production_module(boolean is_open_production_module) {
        this.is_open_production_module = is_open_production_module;
    }

    public void setIs_open_production_order_module(boolean is_open_production_order_module) {
        this.is_open_production_order_module = is_open_production_order_module;
    }

    public void setIs_open_production_order_stamp_comment(boolean is_open_production_order_stamp_comment) {
        this.is_open_production_order_stamp_comment = is_open_production_order_stamp_comment;
    }

    public void setIs_open_sale_order_module(boolean is_open_sale_order_module) {
        this.is_open_sale_order_module = is_open_sale_order_module;
    }

    public void setIs_open_shopping_mall_module(boolean is_open_shopping_mall_module) {
        this.is_open_shopping_mall_module = is_open_shopping_mall_module;
    }

    public void setIs_open_shopping_small_module(boolean is_open_shopping_small_module) {
        this.is_open_shopping_small_module = is_open_shopping_small_module;
    }

    public void setIs_open_size_module(boolean is_open_size_module) {
        this.is_open_size_module = is_open_size_module;
    }

    public void setIs_show_print_cmr(boolean is_show_print_cmr) {
        this.is_show_print_cmr = is_show_print_cmr;
    }

    public void setIs_show_print_waybill(boolean is_show_print_waybill) {
        this.is_show_print_waybill = is_show_print_waybill;
    }

    public void setLine_number(String line_number) {
        this.line_number = line_number;
    }

    public void setLogistics_currency(String logistics_currency) {
        this.logistics_currency = logistics_currency;
    }

    public void setMachining_factory_class_id(int machining_factory_class_id) {
        this.machining_factory_class_id = machining_factory_class_id;
    }

    public void setMaterial_money_length(String material_money_length) {
        this.material_money_length = material_money_length;
    }

    public void setMaterial_price_length(String material_price_length) {
        this.material_price_length = material_price_length;
    }

    public void setMaterial_quantity_length(String material_quantity_length) {
        this.material_quantity_length = material_quantity_length;
    }

    public void setMoney_length(String money_length) {
        this.money_length = money_length;
    }

    public void setMulti_client(String multi_client) {
        this.multi_client = multi_client;
    }

    /**
     * Passing null makes getMulti_product_instock_currency return null, not an empty list.
     */
    public void setMulti_product_instock_currency(List<String> multi_product_instock_currency) {
        this.multi_product_instock_currency = multi_product_instock_currency;
    }

    public void setMulti_storage(String multi_storage) {
        this.multi_storage = multi_storage;
    }

    public void setNext_process(Map<String, String> next_process) {
        this.next_process = next_process;
    }

    public void setNo_traded_role_id(String no_traded_role_id) {
        this.no_traded_role_id = no_traded_role_id;
    }

    public void setNo_traded_role_name(String no_traded_role_name) {
        this.no_traded_role_name = no_traded_role_name;
    }

    public void setNotification_time(String notification_time) {
        this.notification_time = notification_time;
    }

    public void setOpen_shopping_type(String open_shopping_type) {
        this.open_shopping_type = open_shopping_type;
    }

    public void setOrder(ParamsBean order) {
        this.order = order;
    }

    public void setPercent_length(String percent_length) {
        this.percent_length = percent_length;
    }

    public void setPrice_default(String price_default) {
        this.price_default = price_default;
    }

    public void setPrice_length(String price_length) {
        this.price_length = price_length;
    }

    public void setPrinter_id(String printer_id) {
        this.printer_id = printer_id;
    }

    public void setPrinter_ip(String printer_ip) {
        this.printer_ip = printer_ip;
    }

    public void setPrinter_user_name(String printer_user_name) {
        this.printer_user_name = printer_user_name;
    }

    public void setProduct_class_level(String product_class_level) {
        this.product_class_level = product_class_level;
    }

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }

    public void setProduct_cube(String product_cube) {
        this.product_cube = product_cube;
    }

    /**
     * Passing null makes getProduct_cur return null, so callers reach getIn only after a check.
     */
    public void setProduct_cur(ProductCurBean product_cur) {
        this.product_cur = product_cur;
    }

    public void setProduct_factory(String product_factory) {
        this.product_factory = product_factory;
    }

    public void setProduct_fit(String product_fit) {
        this.product_fit = product_fit;
    }

    public void setProduct_fit_valid(String product_fit_valid) {
        this.product_fit_valid = product_fit_valid;
    }

    public void setProduct_instock_currency(String product_instock_currency) {
        this.product_instock_currency = product_instock_currency;
    }

    public void setProduct_name_config(String product_name_config) {
        this.product_name_config = product_name_config;
    }

    public void setProduct_show_field(ProductShowFieldBean product_show_field) {
        this.product_show_field = product_show_field;
    }

    public void setProduct_show_price_title(int product_show_price_title) {
        this.product_show_price_title = product_show_price_title;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    public void setProduct_sold_out_role_id(String product_sold_out_role_id) {
        this.product_sold_out_role_id = product_sold_out_role_id;
    }

    public void setProduct_sold_out_role_name(String product_sold_out_role_name) {
        this.product_sold_out_role_name = product_sold_out_role_name;
    }

    public void setProduct_unsalable_role_id(String product_unsalable_role_id) {
        this.product_unsalable_role_id = product_unsalable_role_id;
    }

    public void setProduct_unsalable_role_name(String product_unsalable_role_name) {
        this.product_unsalable_role_name = product_unsalable_role_name;
    }

    public void setProduct_weight(String product_weight) {
        this.product_weight = product_weight;
    }

    public void setProduction_include_client_name(String production_include_client_name) {
        this.production_include_client_name = production_include_client_name;
    }

    public void setProduction_relation_type(Map<String, String> production_relation_type) {
        this.production_relation_type = production_relation_type;
    }

    public void setProductionorder(ParamsBean productionorder) {
        this.productionorder = productionorder;
    }

    public void setPush_notify_app_sale_order(String push_notify_app_sale_order) {
        this.push_notify_app_sale_order = push_notify_app_sale_order;
    }

    public void setPush_notify_delete_docs(String push_notify_delete_docs) {
        this.push_notify_delete_docs = push_notify_delete_docs;
    }

    public void setPush_notify_instock(String push_notify_instock) {
        this.push_notify_instock = push_notify_instock;
    }

    public void setPush_notify_no_traded(String push_notify_no_traded) {
        this.push_notify_no_traded = push_notify_no_traded;
    }

    public void setPush_notify_product_sold_out(String push_notify_product_sold_out) {
        this.push_notify_product_sold_out = push_notify_product_sold_out;
    }

    public void setPush_notify_product_unsalable(String push_notify_product_unsalable) {
        this.push_notify_product_unsalable = push_notify_product_unsalable;
    }

    public void setPush_notify_sale_order(String push_notify_sale_order) {
        this.push_notify_sale_order = push_notify_sale_order;
    }

    public void setPush_notify_storage(String push_notify_storage) {
        this.push_notify_storage = push_notify_storage;
    }

    public void setPush_notify_today_analysis(String push_notify_today_analysis) {
        this.push_notify_today_analysis = push_notify_today_analysis;
    }

    public void setPush_notify_update_docs(String push_notify_update_docs) {
        this.push_notify_update_docs = push_notify_update_docs;
    }

    public void setPush_notify_wait_audit_client(String push_notify_wait_audit_client) {
        this.push_notify_wait_audit_client = push_notify_wait_audit_client;
    }

    public void setQuantity_format(String quantity_format) {
        this.quantity_format = quantity_format;
    }

    public void setQuantity_length(String quantity_length) {
        this.quantity_length = quantity_length;
    }

    public void setQuantity_number(String quantity_number) {
        this.quantity_number = quantity_number;
    }

    public void setRemind_type(String remind_type) {
        this.remind_type = remind_type;
    }

    public void setRemind_value_storage(String remind_value_storage) {
        this.remind_value_storage = remind_value_storage;
    }

    public void setRetail_price_default(String retail_price_default) {
        this.retail_price_default = retail_price_default;
    }

    public void setSale(ParamsBean sale) {
        this.sale = sale;
    }

    public void setSale_order_role_id(String sale_order_role_id) {
        this.sale_order_role_id = sale_order_role_id;
    }

    public void setSale_order_role_name(String sale_order_role_name) {
        this.sale_order_role_name = sale_order_role_name;
    }

    public void setSale_order_type(Map<String, String> sale_order_type) {
        this.sale_order_type = sale_order_type;
    }

    public void setSale_paper_size(String sale_paper_size) {
        this.sale_paper_size = sale_paper_size;
    }

    public void setSale_print_lang(String sale_print_lang) {
        this.sale_print_lang = sale_print_lang;
    }

    public void setSale_timezone(String sale_timezone) {
        this.sale_timezone = sale_timezone;
    }

    public void setSalesman_config(String salesman_config) {
        this.salesman_config = salesman_config;
    }

    public void setSalesman_config_default_salesman(String salesman_config_default_salesman) {
        this.salesman_config_default_salesman = salesman_config_default_salesman;
    }

    public void setSalesman_config_required(String salesman_config_required) {
        this.salesman_config_required = salesman_config_required;
    }

    public void setSelect_printer_name(String select_printer_name) {
        this.select_printer_name = select_printer_name;
    }

    public void setSetauto_client_no(String setauto_client_no) {
        this.setauto_client_no = setauto_client_no;
    }

    public void setSetauto_color_no(String setauto_color_no) {
        this.setauto_color_no = setauto_color_no;
    }

    public void setSetauto_factory_no(String setauto_factory_no) {
        this.setauto_factory_no = setauto_factory_no;
    }

    public void setSetauto_product_no(String setauto_product_no) {
        this.setauto_product_no = setauto_product_no;
    }

    public void setSetauto_productclass_no(String setauto_productclass_no) {
        this.setauto_productclass_no = setauto_productclass_no;
    }

    public void setSetauto_size_no(String setauto_size_no) {
        this.setauto_size_no = setauto_size_no;
    }

    public void setShow_many_basic(String show_many_basic) {
        this.show_many_basic = show_many_basic;
    }

    public void setStamp_factory_class_id(int stamp_factory_class_id) {
        this.stamp_factory_class_id = stamp_factory_class_id;
    }

    public void setSticker_paper_size(String sticker_paper_size) {
        this.sticker_paper_size = sticker_paper_size;
    }

    public void setStorage_color(String storage_color) {
        this.storage_color = storage_color;
    }

    public void setStorage_format(String storage_format) {
        this.storage_format = storage_format;
    }

    public void setStorage_role_id(String storage_role_id) {
        this.storage_role_id = storage_role_id;
    }

    public void setStorage_role_name(String storage_role_name) {
        this.storage_role_name = storage_role_name;
    }

    public void setStorage_size(String storage_size) {
        this.storage_size = storage_size;
    }

    /**
     * Passing null or "" makes getStorage_zero report "1".
     */
    public void setStorage_zero(String storage_zero) {
        this.storage_zero = storage_zero;
    }

    public void setSupplier_default_payment(String supplier_default_payment) {
        this.supplier_default_payment = supplier_default_payment;
    }

    /**
     * Stores the given list itself, so later changes by the caller show through the getter.
     * Passing null makes the getter return a fresh empty list.
     */
    public void setSync_del_module_app(List<String> sync_del_module_app) {
        this.sync_del_module_app = sync_del_module_app;
    }

    public void setSync_del_module_app_seller(List<String> sync_del_module_app_seller) {
        this.sync_del_module_app_seller = sync_del_module_app_seller;
    }

    public void setSync_module_app(List<String> sync_module_app) {
        this.sync_module_app = sync_module_app;
    }

    public void setSync_module_app_seller(List<String> sync_module_app_seller) {
        this.sync_module_app_seller = sync_module_app_seller;
    }

    public void setToday_analysis_role_id(String today_analysis_role_id) {
        this.today_analysis_role_id = today_analysis_role_id;
    }

    public void setToday_analysis_role_name(String today_analysis_role_name) {
        this.today_analysis_role_name = today_analysis_role_name;
    }

    public void setTransfer(ParamsBean transfer) {
        this.transfer = transfer;
    }

    public void setUnmarketable_day(String unmarketable_day) {
        this.unmarketable_day = unmarketable_day;
    }

    public void setUpdate_docs_role_id(String update_docs_role_id) {
        this.update_docs_role_id = update_docs_role_id;
    }

    public void setUpdate_docs_role_name(String update_docs_role_name) {
        this.update_docs_role_name = update_docs_role_name;
    }

    /**
     * Passing null makes the next getUpload_dir call create and keep a fresh empty map.
     */
    public void setUpload_dir(Map<String, String> upload_dir) {
        this.upload_dir = upload_dir;
    }

    public void setVar_language(String var_language) {
        this.var_language = var_language;
    }

    public void setVar_page(String var_page) {
        this.var_page = var_page;
    }

    public void setWait_audit_client_role_id(String wait_audit_client_role_id) {
        this.wait_audit_client_role_id = wait_audit_client_role_id;
    }

    public void setWait_audit_client_role_name(String wait_audit_client_role_name) {
        this.wait_audit_client_role_name = wait_audit_client_role_name;
    }

    /**
     * Holds two currency codes, in and out. Both getters answer null with "", so an unset
     * direction reads the same as an empty one.
     */
    public static class ProductCurBean {

        private String in;
        private String out;

        /**
         * Examples: null gives "", and any stored code is returned unchanged.
         */
        public String getIn() {
            return (in == null ? "" : in);
        }

        public String getOut() {
            return (out == null ? "" : out);
        }

        public void setIn(String in) {
            this.in = in;
        }

        public void setOut(String out) {
            this.out = out;
        }
    }

    /**
     * Every getter here turns null into "", so callers never see null from this bean's text
     * fields.
     */
    public static class InvoiceBean {

        private String client_from;
        private String company_from;
        private String discount_money;
        private String email_invoice;
        private String factory_from;
        /**
         * import is a Java keyword, so the field is named importX, and this annotation makes Gson
         * read and write it under the JSON key "import". Renaming the field keeps the mapping;
         * changing the annotation value does not.
         */
        @SerializedName("import")
        private String importX;

        private String in_comments;
        private String ingredient;
        private String invoice_return_show;
        private String out_comments;
        private String print_type;
        private String product;
        private String product_from;
        private String product_unique;
        private String set_clientcountry;
        private String set_relateclient;
        private String set_relateproduct;
        private String storage_check;
        /**
         * Separate from Config.storage_format and ParamsBean.storage_format. The three share a
         * name but are distinct fields filled from distinct JSON objects.
         */
        private String storage_format;
        private String weekend;

        public String getClient_from() {
            return (client_from == null ? "" : client_from);
        }

        public String getCompany_from() {
            return (company_from == null ? "" : company_from);
        }

        public String getDiscount_money() {
            return (discount_money == null ? "" : discount_money);
        }

        public String getEmail_invoice() {
            return (email_invoice == null ? "" : email_invoice);
        }

        public String getFactory_from() {
            return (factory_from == null ? "" : factory_from);
        }

        /**
         * Returns the value stored under the JSON key "import", or "" when it is absent.
         */
        public String getImportX() {
            return (importX == null ? "" : importX);
        }

        public String getIn_comments() {
            return (in_comments == null ? "" : in_comments);
        }

        public String getIngredient() {
            return (ingredient == null ? "" : ingredient);
        }

        public String getInvoice_return_show() {
            return (invoice_return_show == null ? "" : invoice_return_show);
        }

        public String getOut_comments() {
            return (out_comments == null ? "" : out_comments);
        }

        public String getPrint_type() {
            return (print_type == null ? "" : print_type);
        }

        public String getProduct() {
            return (product == null ? "" : product);
        }

        public String getProduct_from() {
            return (product_from == null ? "" : product_from);
        }

        public String getProduct_unique() {
            return (product_unique == null ? "" : product_unique);
        }

        public String getSet_clientcountry() {
            return (set_clientcountry == null ? "" : set_clientcountry);
        }

        public String getSet_relateclient() {
            return (set_relateclient == null ? "" : set_relateclient);
        }

        public String getSet_relateproduct() {
            return (set_relateproduct == null ? "" : set_relateproduct);
        }

        public String getStorage_check() {
            return (storage_check == null ? "" : storage_check);
        }

        public String getStorage_format() {
            return (storage_format == null ? "" : storage_format);
        }

        public String getWeekend() {
            return (weekend == null ? "" : weekend);
        }

        public void setClient_from(String client_from) {
            this.client_from = client_from;
        }

        public void setCompany_from(String company_from) {
            this.company_from = company_from;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public void setEmail_invoice(String email_invoice) {
            this.email_invoice = email_invoice;
        }

        public void setFactory_from(String factory_from) {
            this.factory_from = factory_from;
        }

        public void setImportX(String importX) {
            this.importX = importX;
        }

        public void setIn_comments(String in_comments) {
            this.in_comments = in_comments;
        }

        public void setIngredient(String ingredient) {
            this.ingredient = ingredient;
        }

        public void setInvoice_return_show(String invoice_return_show) {
            this.invoice_return_show = invoice_return_show;
        }

        public void setOut_comments(String out_comments) {
            this.out_comments = out_comments;
        }

        public void setPrint_type(String print_type) {
            this.print_type = print_type;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setProduct_from(String product_from) {
            this.product_from = product_from;
        }

        public void setProduct_unique(String product_unique) {
            this.product_unique = product_unique;
        }

        public void setSet_clientcountry(String set_clientcountry) {
            this.set_clientcountry = set_clientcountry;
        }

        public void setSet_relateclient(String set_relateclient) {
            this.set_relateclient = set_relateclient;
        }

        public void setSet_relateproduct(String set_relateproduct) {
            this.set_relateproduct = set_relateproduct;
        }

        public void setStorage_check(String storage_check) {
            this.storage_check = storage_check;
        }

        public void setStorage_format(String storage_format) {
            this.storage_format = storage_format;
        }

        public void setWeekend(String weekend) {
            this.weekend = weekend;
        }
    }

    /**
     * Four price values as ints. An absent key and an explicit 0 both read 0.
     */
    public static class ProductShowFieldBean {

        private int instock_price;
        private int retail_price;
        private int sale_price;
        private int wholesale_price;

        public int getInstock_price() {
            return instock_price;
        }

        public int getRetail_price() {
            return retail_price;
        }

        public int getSale_price() {
            return sale_price;
        }

        public int getWholesale_price() {
            return wholesale_price;
        }

        public void setInstock_price(int instock_price) {
            this.instock_price = instock_price;
        }

        public void setRetail_price(int retail_price) {
            this.retail_price = retail_price;
        }

        public void setSale_price(int sale_price) {
            this.sale_price = sale_price;
        }

        public void setWholesale_price(int wholesale_price) {
            this.wholesale_price = wholesale_price;
        }
    }

    /**
     * One shape reused for many document kinds, so a given JSON object may carry only some of
     * these keys; the rest stay null.
     */
    public static class ParamsBean {

        private String sale_client_count_money;
        private String add;
        private String edit_instock_rate;
        private String sale_storage;
        private String warehouse;
        private String storage_format;
        private String price;
        private String relation_sale_follow_up;
        private String cut_retrieve;
        private String sum_money;
        private String show_discount_money;
        private String stamp_retrieve;
        private String machining_retrieve;
        private String rolls;
        private String quantity;
        /**
         * Separate from Config.dyed_costs_calculation_type, so setting one does not change the
         * other.
         */
        private String dyed_costs_calculation_type;
        private String machining_mode;
        private String mantissa;
        /**
         * A text value here, while Config.delivery, which has the same name, is a whole
         * ParamsBean.
         */
        private String delivery;
        private String hot_retrieve;
        private String instock_logistics_funds;
        private String instock_price_show;

        /**
         * Declared among the fields but works like the other getters: null reads as "".
         */
        public String getInstock_price_show() {
            return instock_price_show == null ? "" : instock_price_show;
        }

        public void setInstock_price_show(String instock_price_show) {
            this.instock_price_show = instock_price_show;
        }

        /**
         * Its getter returns null unchanged, unlike those of most of its neighbours.
         */
        private String is_open_waybill;
        private String product;
        private String show_sale_tax;
        private String size;
        private String order_mode;
        private String processing_factory;
        private String color;
        private String operator;
        private String cut_mode;
        private String dyed_retrieve;

        private String state_mode;

        public String getAdd() {
            return (add == null ? "" : add);
        }

        public String getColor() {
            return (color == null ? "" : color);
        }

        public String getCut_mode() {
            return (cut_mode == null ? "" : cut_mode);
        }

        public String getCut_retrieve() {
            return (cut_retrieve == null ? "" : cut_retrieve);
        }

        public String getDelivery() {
            return (delivery == null ? "" : delivery);
        }

        public String getDyed_costs_calculation_type() {
            return (dyed_costs_calculation_type == null ? "" : dyed_costs_calculation_type);
        }

        public String getDyed_retrieve() {
            return (dyed_retrieve == null ? "" : dyed_retrieve);
        }

        public String getEdit_instock_rate() {
            return (edit_instock_rate == null ? "" : edit_instock_rate);
        }

        public String getHot_retrieve() {
            return (hot_retrieve == null ? "" : hot_retrieve);
        }

        public String getInstock_logistics_funds() {
            return (instock_logistics_funds == null ? "" : instock_logistics_funds);
        }

        /**
         * May return null. Compare the "" fallback of getShow_sale_tax.
         */
        public String getIs_open_waybill() {
            return is_open_waybill;
        }

        public String getMachining_mode() {
            return (machining_mode == null ? "" : machining_mode);
        }

        public String getMachining_retrieve() {
            return (machining_retrieve == null ? "" : machining_retrieve);
        }

        public String getMantissa() {
            return (mantissa == null ? "" : mantissa);
        }

        public String getOperator() {
            return (operator == null ? "" : operator);
        }

        public String getOrder_mode() {
            return (order_mode == null ? "" : order_mode);
        }

        public String getPrice() {
            return (price == null ? "" : price);
        }

        public String getProcessing_factory() {
            return (processing_factory == null ? "" : processing_factory);
        }

        public String getProduct() {
            return (product == null ? "" : product);
        }

        public String getQuantity() {
            return (quantity == null ? "" : quantity);
        }

        public String getRelation_sale_follow_up() {
            return (relation_sale_follow_up == null ? "" : relation_sale_follow_up);
        }

        public String getRolls() {
            return (rolls == null ? "" : rolls);
        }

        /**
         * Returns null unchanged. Alongside getIs_open_waybill, it is one of the two ParamsBean
         * getters without a "" fallback.
         */
        public String getSale_client_count_money() {
            return sale_client_count_money;
        }

        public String getSale_storage() {
            return (sale_storage == null ? "" : sale_storage);
        }

        public String getShow_discount_money() {
            return (show_discount_money == null ? "" : show_discount_money);
        }

        public String getShow_sale_tax() {
            return (show_sale_tax == null ? "" : show_sale_tax);
        }

        public String getSize() {
            return (size == null ? "" : size);
        }

        public String getStamp_retrieve() {
            return (stamp_retrieve == null ? "" : stamp_retrieve);
        }

        /**
         * state_mode is declared apart from the other fields but has the same "" fallback.
         */
        public String getState_mode() {
            return (state_mode == null ? "" : state_mode);
        }

        public String getStorage_format() {
            return (storage_format == null ? "" : storage_format);
        }

        public String getSum_money() {
            return (sum_money == null ? "" : sum_money);
        }

        public String getWarehouse() {
            return (warehouse == null ? "" : warehouse);
        }

        /**
         * Setting null makes getAdd read "", while setting null on is_open_waybill reads back as
         * null.
         */
        public void setAdd(String add) {
            this.add = add;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCut_mode(String cut_mode) {
            this.cut_mode = cut_mode;
        }

        public void setCut_retrieve(String cut_retrieve) {
            this.cut_retrieve = cut_retrieve;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public void setDyed_costs_calculation_type(String dyed_costs_calculation_type) {
            this.dyed_costs_calculation_type = dyed_costs_calculation_type;
        }

        public void setDyed_retrieve(String dyed_retrieve) {
            this.dyed_retrieve = dyed_retrieve;
        }

        public void setEdit_instock_rate(String edit_instock_rate) {
            this.edit_instock_rate = edit_instock_rate;
        }

        public void setHot_retrieve(String hot_retrieve) {
            this.hot_retrieve = hot_retrieve;
        }

        public void setInstock_logistics_funds(String instock_logistics_funds) {
            this.instock_logistics_funds = instock_logistics_funds;
        }

        public void setIs_open_waybill(String is_open_waybill) {
            this.is_open_waybill = is_open_waybill;
        }

        public void setMachining_mode(String machining_mode) {
            this.machining_mode = machining_mode;
        }

        public void setMachining_retrieve(String machining_retrieve) {
            this.machining_retrieve = machining_retrieve;
        }

        public void setMantissa(String mantissa) {
            this.mantissa = mantissa;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOrder_mode(String order_mode) {
            this.order_mode = order_mode;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProcessing_factory(String processing_factory) {
            this.processing_factory = processing_factory;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRelation_sale_follow_up(String relation_sale_follow_up) {
            this.relation_sale_follow_up = relation_sale_follow_up;
        }

        public void setRolls(String rolls) {
            this.rolls = rolls;
        }

        public void setSale_client_count_money(String sale_client_count_money) {
            this.sale_client_count_money = sale_client_count_money;
        }

        public void setSale_storage(String sale_storage) {
            this.sale_storage = sale_storage;
        }

        public void setShow_discount_money(String show_discount_money) {
            this.show_discount_money = show_discount_money;
        }

        public void setShow_sale_tax(String show_sale_tax) {
            this.show_sale_tax = show_sale_tax;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStamp_retrieve(String stamp_retrieve) {
            this.stamp_retrieve = stamp_retrieve;
        }

        public void setState_mode(String state_mode) {
            this.state_mode = state_mode;
        }

        public void setStorage_format(String storage_format) {
            this.storage_format = storage_format;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
        }

        public void setWarehouse(String warehouse) {
            this.warehouse = warehouse;
        }


    }
}
