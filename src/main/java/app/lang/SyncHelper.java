/*
 * Turns a sync module description into a list of names, and stores downloaded JSON rows into local
 * tables chosen by name. collectSyncTables reads the string fields of a Module and keeps the
 * non-empty ones in a fixed order. It then adds the literal "sync_del" when the module's sync_del
 * value is non-empty. saveSyncData takes one JSON payload and one name, picks the entity class and
 * DaoUtils manager by exact string match, parses the payload into a BaseSync wrapper through
 * JsonUtils, and hands its data list to that manager's insertOrReplaceList. A few entity kinds get
 * text fields cleaned first, and both methods are static with no shared state.
 */
package app.lang;

import android.text.TextUtils;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.bean.sync.Module;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Accessory;
import com.torritor.sellers.database.table.AccessoryColor;
import com.torritor.sellers.database.table.AccessoryFactory;
import com.torritor.sellers.database.table.AppSaleStorage;
import com.torritor.sellers.database.table.AppStorage;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.BankDetail;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.Cloth;
import com.torritor.sellers.database.table.ClothColor;
import com.torritor.sellers.database.table.ClothFactory;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Config;
import com.torritor.sellers.database.table.CostClass;
import com.torritor.sellers.database.table.CostSetting;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.FactoryClassInfo;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.LangApp;
import com.torritor.sellers.database.table.Log;
import com.torritor.sellers.database.table.MaterialStorage;
import com.torritor.sellers.database.table.MaterialWarehouse;
import com.torritor.sellers.database.table.Notification;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.database.table.PayClass;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.ProductClassInfo;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductFit;
import com.torritor.sellers.database.table.ProductPrice;
import com.torritor.sellers.database.table.ProductPriceExtend;
import com.torritor.sellers.database.table.ProductSales;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.ProductionProgress;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesRoleRegion;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.database.table.SaleOrder;
import com.torritor.sellers.database.table.SaleOrderDetail;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.database.table.SyncDel;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.database.table.User;
import com.torritor.sellers.database.table.Warehouse;

import com.torritor.sellers.gson.JsonUtils;
import text.TextFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要许保存的表
 */
public class SyncHelper {

    /**
     * Builds the list by testing each Module getter with TextUtils.isEmpty, which is true for both
     * null and "", so only values with at least one character are added. Values are added exactly
     * as the getter returns them, not as fixed names. The order of the if-chain is the order of
     * the result, and nothing removes duplicates, so two getters returning the same string give
     * two entries. The list is built as List<String> but returned as a raw List. A null module
     * throws NullPointerException at the first getter.
     */
    public static List collectSyncTables(Module module) {
        // A new list is created on every call, so the caller owns it and may change it without
        // affecting later calls.
        List<String> tables = new ArrayList<>();
        // Example: if getAccessory() returns "accessory" and getAccessory_color() returns "", the
        // list so far holds only "accessory"; a null from either getter is skipped the same way as
        // "".
        if (!TextUtils.isEmpty(module.getAccessory())) {
            tables.add(module.getAccessory());
        }
        if (!TextUtils.isEmpty(module.getAccessory_color())) {
            tables.add(module.getAccessory_color());
        }
        if (!TextUtils.isEmpty(module.getBank())) {
            tables.add(module.getBank());
        }
        if (!TextUtils.isEmpty(module.getBarcode())) {
            tables.add(module.getBarcode());
        }
        if (!TextUtils.isEmpty(module.getBasic())) {
            tables.add(module.getBasic());
        }
        if (!TextUtils.isEmpty(module.getCloth())) {
            tables.add(module.getCloth());
        }
        if (!TextUtils.isEmpty(module.getCloth_color())) {
            tables.add(module.getCloth_color());
        }
        if (!TextUtils.isEmpty(module.getColor())) {
            tables.add(module.getColor());
        }
        if (!TextUtils.isEmpty(module.getCompany())) {
            tables.add(module.getCompany());
        }
        if (!TextUtils.isEmpty(module.getConfig())) {
            tables.add(module.getConfig());
        }
        if (!TextUtils.isEmpty(module.getCost_setting())) {
            tables.add(module.getCost_setting());
        }
        if (!TextUtils.isEmpty(module.getCurrency())) {
            tables.add(module.getCurrency());
        }
        if (!TextUtils.isEmpty(module.getDistrict())) {
            tables.add(module.getDistrict());
        }
        if (!TextUtils.isEmpty(module.getEmployee())) {
            tables.add(module.getEmployee());
        }
        if (!TextUtils.isEmpty(module.getFactory_class())) {
            tables.add(module.getFactory_class());
        }
        if (!TextUtils.isEmpty(module.getFactory_class_info())) {
            tables.add(module.getFactory_class_info());
        }
        if (!TextUtils.isEmpty(module.getGallery())) {
            tables.add(module.getGallery());
        }
        if (!TextUtils.isEmpty(module.getLog())) {
            tables.add(module.getLog());
        }
        if (!TextUtils.isEmpty(module.getMaterial_storage())) {
            tables.add(module.getMaterial_storage());
        }
        if (!TextUtils.isEmpty(module.getNotification())) {
            tables.add(module.getNotification());
        }
        if (!TextUtils.isEmpty(module.getPay_class())) {
            tables.add(module.getPay_class());
        }
        // Each field needs its own if-block here; a field that has no block never appears in the
        // result. The position of a new block decides where its value sits in the returned order.
        if (!TextUtils.isEmpty(module.getProduct())) {
            tables.add(module.getProduct());
        }
        if (!TextUtils.isEmpty(module.getProduct_class())) {
            tables.add(module.getProduct_class());
        }
        if (!TextUtils.isEmpty(module.getProduct_class_info())) {
            tables.add(module.getProduct_class_info());
        }
        if (!TextUtils.isEmpty(module.getProduct_color())) {
            tables.add(module.getProduct_color());
        }
        if (!TextUtils.isEmpty(module.getProduct_detail())) {
            tables.add(module.getProduct_detail());
        }
        if (!TextUtils.isEmpty(module.getProduct_fit())) {
            tables.add(module.getProduct_fit());
        }
        if (!TextUtils.isEmpty(module.getProduction_progress())) {
            tables.add(module.getProduction_progress());
        }
        if (!TextUtils.isEmpty(module.getProduct_price())) {
            tables.add(module.getProduct_price());
        }
        if (!TextUtils.isEmpty(module.getProduct_sales())) {
            tables.add(module.getProduct_sales());
        }
        if (!TextUtils.isEmpty(module.getProduct_size())) {
            tables.add(module.getProduct_size());
        }
        if (!TextUtils.isEmpty(module.getProperties())) {
            tables.add(module.getProperties());
        }
        if (!TextUtils.isEmpty(module.getProperties_info())) {
            tables.add(module.getProperties_info());
        }
        if (!TextUtils.isEmpty(module.getProperties_value())) {
            tables.add(module.getProperties_value());
        }
        if (!TextUtils.isEmpty(module.getQuarter())) {
            tables.add(module.getQuarter());
        }
        if (!TextUtils.isEmpty(module.getSale_order())) {
            tables.add(module.getSale_order());
        }
        if (!TextUtils.isEmpty(module.getSale_order_detail())) {
            tables.add(module.getSale_order_detail());
        }
        // The value is added as is. saveSyncData files the name "sale_storage" under the Storage
        // entity and "storage" under AppStorage, so these two names lead to different tables.
        if (!TextUtils.isEmpty(module.getSale_storage())) {
            tables.add(module.getSale_storage());
        }
        if (!TextUtils.isEmpty(module.getSize())) {
            tables.add(module.getSize());
        }
        if (!TextUtils.isEmpty(module.getStorage())) {
            tables.add(module.getStorage());
        }
        if (!TextUtils.isEmpty(module.getUnit())) {
            tables.add(module.getUnit());
        }
        if (!TextUtils.isEmpty(module.getUser())) {
            tables.add(module.getUser());
        }
        if (!TextUtils.isEmpty(module.getWarehouse())) {
            tables.add(module.getWarehouse());
        }
        if (!TextUtils.isEmpty(module.getMaterial_warehouse())) {
            tables.add(module.getMaterial_warehouse());
        }
        // Whatever string this getter returns is what saveSyncData later has to match; that method
        // knows this kind only under the exact name "lang_app_seller".
        if (!TextUtils.isEmpty(module.getLang_app_seller())) {
            tables.add(module.getLang_app_seller());
        }
        // paid_type and paid_type_region are tested independently, so either one can be listed
        // without the other.
        if (!TextUtils.isEmpty(module.getPaid_type())) {
            tables.add(module.getPaid_type());
        }
        if (!TextUtils.isEmpty(module.getPaid_type_region())) {
            tables.add(module.getPaid_type_region());
        }
        if (!TextUtils.isEmpty(module.getBank_detail())) {
            tables.add(module.getBank_detail());
        }
        if (!TextUtils.isEmpty(module.getCloth_factory())) {
            tables.add(module.getCloth_factory());
        }
        if (!TextUtils.isEmpty(module.getAccessory_factory())) {
            tables.add(module.getAccessory_factory());
        }
        if (!TextUtils.isEmpty(module.getProperties_role_region())) {
            tables.add(module.getProperties_role_region());
        }
        if (!TextUtils.isEmpty(module.getProduct_price_extend())) {
            tables.add(module.getProduct_price_extend());
        }
        if (!TextUtils.isEmpty(module.getApp_sale_storage())) {
            tables.add(module.getApp_sale_storage());
        }

        // Unlike the string fields, sync_del is checked for null and then for isEmpty() in two
        // steps, and the fixed literal "sync_del" is added instead of the field's own value. That
        // literal matches the sync_del branch in saveSyncData. It is appended after every other
        // name, so when present it is last in the list.
        if (module.getSync_del() != null && !module.getSync_del().isEmpty()) {
            tables.add("sync_del");
        }

        // An empty list means every checked field was null or empty and sync_del was null or empty
        // too.
        return tables;
    }

    /**
     * Dispatches on tableName with an if/else-if chain of exact, case-sensitive equals checks, so
     * at most one branch runs per call. A name that matches no branch returns without doing
     * anything and without error, and a null tableName throws NullPointerException at the first
     * equals. Each branch parses data into a BaseSync of that branch's entity class and skips
     * storage on a null wrapper or null list. Otherwise it passes the list to the matching
     * DaoUtils manager. Nothing is returned, so a caller cannot tell whether rows were stored.
     */
    public static void saveSyncData(String data, String tableName) {
        //保存数据
        if (tableName.equals("accessory")) {
            // The class passed to fromJson fixes what the JSON rows are parsed as, and that parsed
            // list is handed to the manager below without being altered.
            BaseSync<Accessory> accessoryListBaseSync = JsonUtils.fromJson(data, Accessory.class);
            // The two null checks cover a null wrapper from fromJson and a wrapper without a data
            // list; in either case this branch stores nothing and raises no error.
            if (accessoryListBaseSync != null && accessoryListBaseSync.getData() != null) {
                // An empty data list still reaches the manager, because only null is filtered out.
                DaoUtils.getAccessoryManager().insertOrReplaceList(accessoryListBaseSync.getData());
            }
        } else if (tableName.equals("accessory_color")) {
            BaseSync<AccessoryColor> accessoryColorBaseSync = JsonUtils.fromJson(data, AccessoryColor.class);
            if (accessoryColorBaseSync != null && accessoryColorBaseSync.getData() != null) {
                DaoUtils.getAccessoryColorManager().insertOrReplaceList(accessoryColorBaseSync.getData());
            }
        } else if (tableName.equals("bank")) {
            BaseSync<Bank> bankBaseSync = JsonUtils.fromJson(data, Bank.class);
            if (bankBaseSync != null && bankBaseSync.getData() != null) {
                DaoUtils.getBankManager().insertOrReplaceList(bankBaseSync.getData());
            }
        } else if (tableName.equals("barcode")) {
            BaseSync<Barcode> barcodeBaseSync = JsonUtils.fromJson(data, Barcode.class);
            if (barcodeBaseSync != null && barcodeBaseSync.getData() != null) {
                DaoUtils.getBarcodeManager().insertOrReplaceList(barcodeBaseSync.getData());
            }
        } else if (tableName.equals("basic")) {
            BaseSync<Basic> basicBaseSync = JsonUtils.fromJson(data, Basic.class);
            if (basicBaseSync != null && basicBaseSync.getData() != null) {

                // Cleans each row's basic name before storage. Every non-breaking space (U+00A0)
                // becomes an ordinary space, the result goes through TextFormatter.format, and the
                // cleaned text is written back into the same object. Because rows are changed in
                // place, the list passed to the manager below already holds the cleaned names. A
                // row whose name is null throws NullPointerException at replace, which ends the
                // call before any row of the batch is stored.
                for (int i = 0; i < basicBaseSync.getData().size(); i++) {
                    Basic basic = basicBaseSync.getData().get(i);
                    basic.setBasic_name(TextFormatter.format(basic.getBasic_name().replace("\u00a0", " ")));
                }

                // Storage happens only after the whole loop has finished, so a single row that
                // throws means none of this batch is saved.
                DaoUtils.getBasicManager().insertOrReplaceList(basicBaseSync.getData());
            }
        } else if (tableName.equals("cloth")) {
            BaseSync<Cloth> clothBaseSync = JsonUtils.fromJson(data, Cloth.class);
            if (clothBaseSync != null && clothBaseSync.getData() != null) {
                DaoUtils.getClothManager().insertOrReplaceList(clothBaseSync.getData());
            }
        } else if (tableName.equals("cloth_color")) {
            BaseSync<ClothColor> clothColorBaseSync = JsonUtils.fromJson(data, ClothColor.class);
            if (clothColorBaseSync != null && clothColorBaseSync.getData() != null) {
                DaoUtils.getClothColorManager().insertOrReplaceList(clothColorBaseSync.getData());
            }
        } else if (tableName.equals("color")) {
            BaseSync<Color> colorBaseSync = JsonUtils.fromJson(data, Color.class);
            if (colorBaseSync != null && colorBaseSync.getData() != null) {

                // The same cleaning as for basic rows, applied here to the group name of each
                // color row; other fields of the row are left untouched.
                for (int i = 0; i < colorBaseSync.getData().size(); i++) {
                    Color color = colorBaseSync.getData().get(i);
                    color.setGroup_name(TextFormatter.format(color.getGroup_name().replace("\u00a0", " ")));
                }
                DaoUtils.getColorManager().insertOrReplaceList(colorBaseSync.getData());
            }
        } else if (tableName.equals("company")) {
            BaseSync<Company> companyBaseSync = JsonUtils.fromJson(data, Company.class);
            if (companyBaseSync != null && companyBaseSync.getData() != null) {

                // Cleans each company's comp_name the same way, in place, so the stored company
                // rows carry the cleaned name.
                for (int i = 0; i < companyBaseSync.getData().size(); i++) {
                    Company company = companyBaseSync.getData().get(i);
                    company.setComp_name(TextFormatter.format(company.getComp_name().replace("\u00a0", " ")));
                }

                DaoUtils.getCompanyManager().insertOrReplaceList(companyBaseSync.getData());
            }
        } else if (tableName.equals("config")) {
            BaseSync<Config> configBaseSync = JsonUtils.fromJson(data, Config.class);
            if (configBaseSync != null && configBaseSync.getData() != null) {
                DaoUtils.getConfigManager().insertOrReplaceList(configBaseSync.getData());
            }
        } else if (tableName.equals("cost_setting")) {
            BaseSync<CostSetting> costSettingBaseSync = JsonUtils.fromJson(data, CostSetting.class);
            if (costSettingBaseSync != null && costSettingBaseSync.getData() != null) {
                DaoUtils.getCostSettingManager().insertOrReplaceList(costSettingBaseSync.getData());
            }
        } else if (tableName.equals("currency")) {
            BaseSync<Currency> currencyBaseSync = JsonUtils.fromJson(data, Currency.class);
            if (currencyBaseSync != null && currencyBaseSync.getData() != null) {
                DaoUtils.getCurrencyManager().insertOrReplaceList(currencyBaseSync.getData());
            }
        } else if (tableName.equals("district")) {
            BaseSync<District> districtBaseSync = JsonUtils.fromJson(data, District.class);
            if (districtBaseSync != null && districtBaseSync.getData() != null) {
                DaoUtils.getDistrictManager().insertOrReplaceList(districtBaseSync.getData());
            }
        } else if (tableName.equals("employee")) {
            BaseSync<Employee> employeeBaseSync = JsonUtils.fromJson(data, Employee.class);
            if (employeeBaseSync != null && employeeBaseSync.getData() != null) {
                DaoUtils.getEmployeeManager().insertOrReplaceList(employeeBaseSync.getData());
            }
        } else if (tableName.equals("factory_class")) {
            // Matching uses whole-string equals, so "factory_class_info" does not match here: the
            // lengths differ and equals returns false. That name falls through to the next branch,
            // which does match it.
            BaseSync<FactoryClass> factoryClassBaseSync = JsonUtils.fromJson(data, FactoryClass.class);
            if (factoryClassBaseSync != null && factoryClassBaseSync.getData() != null) {
                DaoUtils.getFactoryClassManager().insertOrReplaceList(factoryClassBaseSync.getData());
            }
        } else if (tableName.equals("factory_class_info")) {
            BaseSync<FactoryClassInfo> factoryClassInfoBaseSync = JsonUtils.fromJson(data, FactoryClassInfo.class);
            if (factoryClassInfoBaseSync != null && factoryClassInfoBaseSync.getData() != null) {
                DaoUtils.getFactoryClassInfoManager().insertOrReplaceList(factoryClassInfoBaseSync.getData());
            }

        } else if (tableName.equals("gallery")) {
            BaseSync<Gallery> galleryBaseSync = JsonUtils.fromJson(data, Gallery.class);
            if (galleryBaseSync != null && galleryBaseSync.getData() != null) {
                DaoUtils.getGalleryManager().insertOrReplaceList(galleryBaseSync.getData());
            }
        } else if (tableName.equals("log")) {
            BaseSync<Log> logBaseSync = JsonUtils.fromJson(data, Log.class);
            if (logBaseSync != null && logBaseSync.getData() != null) {
                DaoUtils.getLogManager().insertOrReplaceList(logBaseSync.getData());
            }
        } else if (tableName.equals("material_storage")) {
            BaseSync<MaterialStorage> materialStorageBaseSync = JsonUtils.fromJson(data, MaterialStorage.class);
            if (materialStorageBaseSync != null && materialStorageBaseSync.getData() != null) {
                DaoUtils.getMaterialStorageManager().insertOrReplaceList(materialStorageBaseSync.getData());
            }
        } else if (tableName.equals("notification")) {
            BaseSync<Notification> notificationBaseSync = JsonUtils.fromJson(data, Notification.class);
            if (notificationBaseSync != null && notificationBaseSync.getData() != null) {
                DaoUtils.getNotificationManager().insertOrReplaceList(notificationBaseSync.getData());
            }
        } else if (tableName.equals("pay_class")) {
            BaseSync<PayClass> payClassBaseSync = JsonUtils.fromJson(data, PayClass.class);
            if (payClassBaseSync != null && payClassBaseSync.getData() != null) {
                DaoUtils.getPayClassManager().insertOrReplaceList(payClassBaseSync.getData());
            }
        } else if (tableName.equals("product")) {
            BaseSync<Product> productBaseSync = JsonUtils.fromJson(data, Product.class);
            if (productBaseSync != null && productBaseSync.getData() != null) {

                // Two fields are cleaned per product, product_no first and then product_name. A
                // null product_no throws before the name of that row is touched, and no product of
                // the batch is stored.
                for (int i = 0; i < productBaseSync.getData().size(); i++) {
                    Product product = productBaseSync.getData().get(i);
                    product.setProduct_no(TextFormatter.format(product.getProduct_no().replace("\u00a0", " ")));
                    product.setProduct_name(TextFormatter.format(product.getProduct_name().replace("\u00a0", " ")));
                }

                DaoUtils.getProductManager().insertOrReplaceList(productBaseSync.getData());
            }
        } else if (tableName.equals("product_class")) {
            BaseSync<ProductClass> productClassBaseSync = JsonUtils.fromJson(data, ProductClass.class);
            if (productClassBaseSync != null && productClassBaseSync.getData() != null) {
                DaoUtils.getProductClassManager().insertOrReplaceList(productClassBaseSync.getData());
            }
        } else if (tableName.equals("product_class_info")) {
            BaseSync<ProductClassInfo> productClassInfoBaseSync = JsonUtils.fromJson(data, ProductClassInfo.class);
            if (productClassInfoBaseSync != null && productClassInfoBaseSync.getData() != null) {
                DaoUtils.getProductClassInfoManager().insertOrReplaceList(productClassInfoBaseSync.getData());
            }
        } else if (tableName.equals("product_color")) {
            BaseSync<ProductColor> productColorBaseSync = JsonUtils.fromJson(data, ProductColor.class);
            if (productColorBaseSync != null && productColorBaseSync.getData() != null) {
                DaoUtils.getProductColorManager().insertOrReplaceList(productColorBaseSync.getData());
            }
        } else if (tableName.equals("product_detail")) {
            BaseSync<ProductDetail> productDetailBaseSync = JsonUtils.fromJson(data, ProductDetail.class);
            if (productDetailBaseSync != null && productDetailBaseSync.getData() != null) {
                DaoUtils.getProductDetailManager().insertOrReplaceList(productDetailBaseSync.getData());
            }
        } else if (tableName.equals("product_fit")) {
            BaseSync<ProductFit> productFitBaseSync = JsonUtils.fromJson(data, ProductFit.class);
            if (productFitBaseSync != null && productFitBaseSync.getData() != null) {
                DaoUtils.getProductFitManager().insertOrReplaceList(productFitBaseSync.getData());
            }
        } else if (tableName.equals("production_progress")) {
            BaseSync<ProductionProgress> productionProgressBaseSync = JsonUtils.fromJson(data, ProductionProgress.class);
            if (productionProgressBaseSync != null && productionProgressBaseSync.getData() != null) {
                DaoUtils.getProductionProgressManager().insertOrReplaceList(productionProgressBaseSync.getData());
            }
        } else if (tableName.equals("product_price")) {
            // product_price and product_price_extend are separate names with separate entity
            // classes and managers; storing one never writes the other.
            BaseSync<ProductPrice> productPriceBaseSync = JsonUtils.fromJson(data, ProductPrice.class);
            if (productPriceBaseSync != null && productPriceBaseSync.getData() != null) {
                DaoUtils.getProductPriceManager().insertOrReplaceList(productPriceBaseSync.getData());
            }
        } else if (tableName.equals("product_sales")) {
            BaseSync<ProductSales> productSalesBaseSync = JsonUtils.fromJson(data, ProductSales.class);
            if (productSalesBaseSync != null && productSalesBaseSync.getData() != null) {
                DaoUtils.getProductSalesManager().insertOrReplaceList(productSalesBaseSync.getData());
            }
        } else if (tableName.equals("product_size")) {
            BaseSync<ProductSize> productSizeBaseSync = JsonUtils.fromJson(data, ProductSize.class);
            if (productSizeBaseSync != null && productSizeBaseSync.getData() != null) {
                DaoUtils.getProductSizeManager().insertOrReplaceList(productSizeBaseSync.getData());
            }
        } else if (tableName.equals("properties")) {
            // The name "properties" maps to the PropertiesBean entity and to getPropertiesManager,
            // not to a class named after the table.
            BaseSync<PropertiesBean> propertiesBeanBaseSync = JsonUtils.fromJson(data, PropertiesBean.class);
            if (propertiesBeanBaseSync != null && propertiesBeanBaseSync.getData() != null) {
                DaoUtils.getPropertiesManager().insertOrReplaceList(propertiesBeanBaseSync.getData());
            }
        } else if (tableName.equals("properties_info")) {
            BaseSync<PropertiesInfo> propertiesInfoBaseSync = JsonUtils.fromJson(data, PropertiesInfo.class);
            if (propertiesInfoBaseSync != null && propertiesInfoBaseSync.getData() != null) {
                DaoUtils.getPropertiesInfoManager().insertOrReplaceList(propertiesInfoBaseSync.getData());
            }
        } else if (tableName.equals("properties_value")) {
            BaseSync<PropertiesValue> propertiesValueBaseSync = JsonUtils.fromJson(data, PropertiesValue.class);
            if (propertiesValueBaseSync != null && propertiesValueBaseSync.getData() != null) {
                DaoUtils.getPropertiesValueManager().insertOrReplaceList(propertiesValueBaseSync.getData());
            }
        } else if (tableName.equals("quarter")) {
            BaseSync<Quarter> quarterBaseSync = JsonUtils.fromJson(data, Quarter.class);
            if (quarterBaseSync != null && quarterBaseSync.getData() != null) {
                DaoUtils.getQuarterManager().insertOrReplaceList(quarterBaseSync.getData());
            }
        } else if (tableName.equals("sale_order")) {
            BaseSync<SaleOrder> saleOrderBaseSync = JsonUtils.fromJson(data, SaleOrder.class);
            if (saleOrderBaseSync != null && saleOrderBaseSync.getData() != null) {
                DaoUtils.getSaleOrderManager().insertOrReplaceList(saleOrderBaseSync.getData());
            }
        } else if (tableName.equals("sale_order_detail")) {
            // Order rows and order detail rows come in through separate calls, so this method does
            // not tie a detail batch to any order batch.
            BaseSync<SaleOrderDetail> saleOrderDetailBaseSync = JsonUtils.fromJson(data, SaleOrderDetail.class);
            if (saleOrderDetailBaseSync != null && saleOrderDetailBaseSync.getData() != null) {
                DaoUtils.getSaleOrderDetailManager().insertOrReplaceList(saleOrderDetailBaseSync.getData());
            }
        } else if (tableName.equals("sale_storage")) {
            // The name "sale_storage" maps to the Storage entity and getStorageManager, while the
            // "storage" branch further down uses AppStorage. Keep these two pairs apart when
            // adding or renaming names.
            BaseSync<Storage> storageBaseSync = JsonUtils.fromJson(data, Storage.class);
            if (storageBaseSync != null && storageBaseSync.getData() != null) {
                DaoUtils.getStorageManager().insertOrReplaceList(storageBaseSync.getData());
            }
        } else if (tableName.equals("size")) {
            BaseSync<Size> sizeBaseSync = JsonUtils.fromJson(data, Size.class);
            if (sizeBaseSync != null && sizeBaseSync.getData() != null) {


                // Each size row's group_name gets the same non-breaking-space replacement and
                // TextFormatter.format, in place, before the list is stored.
                for (int i = 0; i < sizeBaseSync.getData().size(); i++) {
                    Size size = sizeBaseSync.getData().get(i);
                    size.setGroup_name(TextFormatter.format(size.getGroup_name().replace("\u00a0", " ")));
                }

                DaoUtils.getSizeManager().insertOrReplaceList(sizeBaseSync.getData());
            }
        } else if (tableName.equals("storage")) {
            // "storage" rows are parsed as AppStorage and stored through getAppStorageManager,
            // unlike "sale_storage" above.
            BaseSync<AppStorage> appStorageBaseSync = JsonUtils.fromJson(data, AppStorage.class);
            if (appStorageBaseSync != null && appStorageBaseSync.getData() != null) {
                DaoUtils.getAppStorageManager().insertOrReplaceList(appStorageBaseSync.getData());
            }
        } else if (tableName.equals("sync_del")) {
            // The literal that collectSyncTables adds is handled here like any other table: the
            // rows are parsed as SyncDel and passed to insertOrReplaceList. This branch itself
            // deletes nothing from other tables.
            BaseSync<SyncDel> syncDelBaseSync = JsonUtils.fromJson(data, SyncDel.class);
            if (syncDelBaseSync != null && syncDelBaseSync.getData() != null) {
                DaoUtils.getSyncDelManager().insertOrReplaceList(syncDelBaseSync.getData());
            }
        } else if (tableName.equals("unit")) {
            BaseSync<Unit> unitBaseSync = JsonUtils.fromJson(data, Unit.class);
            if (unitBaseSync != null && unitBaseSync.getData() != null) {
                DaoUtils.getUnitManager().insertOrReplaceList(unitBaseSync.getData());
            }
        } else if (tableName.equals("user")) {
            BaseSync<User> userBaseSync = JsonUtils.fromJson(data, User.class);
            if (userBaseSync != null && userBaseSync.getData() != null) {
                DaoUtils.getUserManager().insertOrReplaceList(userBaseSync.getData());
            }
        } else if (tableName.equals("warehouse")) {
            BaseSync<Warehouse> warehouseBaseSync = JsonUtils.fromJson(data, Warehouse.class);
            if (warehouseBaseSync != null && warehouseBaseSync.getData() != null) {
                DaoUtils.getWarehouseManager().insertOrReplaceList(warehouseBaseSync.getData());
            }
        } else if (tableName.equals("material_warehouse")) {
            // The local name matches the one in the warehouse branch, but each else-if block has
            // its own scope, so the two do not clash; this one holds MaterialWarehouse rows.
            BaseSync<MaterialWarehouse> warehouseBaseSync = JsonUtils.fromJson(data, MaterialWarehouse.class);
            if (warehouseBaseSync != null && warehouseBaseSync.getData() != null) {
                DaoUtils.getMaterialWarehouseManager().insertOrReplaceList(warehouseBaseSync.getData());
            }
        } else if (tableName.equals("lang_app_seller")) {
            // The name "lang_app_seller" maps to the LangApp entity and getLangAppManager.
            BaseSync<LangApp> warehouseBaseSync = JsonUtils.fromJson(data, LangApp.class);
            if (warehouseBaseSync != null && warehouseBaseSync.getData() != null) {
                DaoUtils.getLangAppManager().insertOrReplaceList(warehouseBaseSync.getData());
            }
        } else if (tableName.equals("paid_type")) {
            BaseSync<PaidType> paidTypeBaseSync = JsonUtils.fromJson(data, PaidType.class);
            if (paidTypeBaseSync != null && paidTypeBaseSync.getData() != null) {
                DaoUtils.getPaidTypeManager().insertOrReplaceList(paidTypeBaseSync.getData());
            }
        } else if (tableName.equals("paid_type_region")) {
            // The local is named paidTypeBaseSync, but it holds PaidTypeRegion rows and goes to
            // the region manager.
            BaseSync<PaidTypeRegion> paidTypeBaseSync = JsonUtils.fromJson(data, PaidTypeRegion.class);
            if (paidTypeBaseSync != null && paidTypeBaseSync.getData() != null) {
                DaoUtils.getPaidTypeRegionManager().insertOrReplaceList(paidTypeBaseSync.getData());
            }
        } else if (tableName.equals("bank_detail")) {
            BaseSync<BankDetail> bankDetailBaseSync = JsonUtils.fromJson(data, BankDetail.class);
            if (bankDetailBaseSync != null && bankDetailBaseSync.getData() != null) {
                DaoUtils.getBankDetailManager().insertOrReplaceList(bankDetailBaseSync.getData());
            }
        } else if (tableName.equals("cost_class")) {
            // Rows for "cost_class" are parsed as CostClass and stored through
            // getCostClassManager; like the other branches, it runs only when tableName equals
            // this exact string.
            BaseSync<CostClass> costClassBaseSync = JsonUtils.fromJson(data, CostClass.class);
            if (costClassBaseSync != null && costClassBaseSync.getData() != null) {
                DaoUtils.getCostClassManager().insertOrReplaceList(costClassBaseSync.getData());
            }
        } else if (tableName.equals("cloth_factory")) {
            BaseSync<ClothFactory> clothFactoryBaseSync = JsonUtils.fromJson(data, ClothFactory.class);
            if (clothFactoryBaseSync != null && clothFactoryBaseSync.getData() != null) {
                DaoUtils.getClothFactoryManager().insertOrReplaceList(clothFactoryBaseSync.getData());
            }
        } else if (tableName.equals("accessory_factory")) {
            BaseSync<AccessoryFactory> accessoryFactoryBaseSync = JsonUtils.fromJson(data, AccessoryFactory.class);
            if (accessoryFactoryBaseSync != null && accessoryFactoryBaseSync.getData() != null) {
                DaoUtils.getAccessoryFactoryManager().insertOrReplaceList(accessoryFactoryBaseSync.getData());
            }
        } else if (tableName.equals("properties_role_region")) {
            BaseSync<PropertiesRoleRegion> propertiesRoleRegionBaseSync = JsonUtils.fromJson(data, PropertiesRoleRegion.class);
            if (propertiesRoleRegionBaseSync != null && propertiesRoleRegionBaseSync.getData() != null) {
                DaoUtils.getPropertiesRoleRegionManager().insertOrReplaceList(propertiesRoleRegionBaseSync.getData());
            }
        } else if (tableName.equals("product_price_extend")) {
            BaseSync<ProductPriceExtend> productPriceExtendBaseSync = JsonUtils.fromJson(data, ProductPriceExtend.class);
            if (productPriceExtendBaseSync != null && productPriceExtendBaseSync.getData() != null) {
                DaoUtils.getProductPriceExtendManager().insertOrReplaceList(productPriceExtendBaseSync.getData());
            }
        } else if (tableName.equals("app_sale_storage")) {
            // This is the last branch. A tableName that reaches past it matches nothing and the
            // method returns with nothing parsed or stored.
            BaseSync<AppSaleStorage> appSaleStorageBaseSync = JsonUtils.fromJson(data, AppSaleStorage.class);
            if (appSaleStorageBaseSync != null && appSaleStorageBaseSync.getData() != null) {
                DaoUtils.getAppSaleStorageManager().insertOrReplaceList(appSaleStorageBaseSync.getData());
            }
        }

    }
}
