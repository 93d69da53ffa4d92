/*
 * Keeps one shared instance of each database manager class in private static fields and hands it
 * out through one static getter per manager. Each getter builds its manager with the no-argument
 * constructor the first time it is asked, stores it, and returns that same object on every later
 * call, so all callers work through one object per manager type. The class holds no connection of
 * its own: execSQL and closeConnection both go through the DaoManager singleton, the first running
 * a raw statement on its session's database and the second closing its helper.
 */
package com.torritor.sellers.database;

import android.database.sqlite.SQLiteException;

import com.torritor.sellers.database.manager.AccessoryColorManager;
import com.torritor.sellers.database.manager.AccessoryFactoryManager;
import com.torritor.sellers.database.manager.AccessoryManager;
import com.torritor.sellers.database.manager.AppSaleStorageManager;
import com.torritor.sellers.database.manager.AppStorageManager;
import com.torritor.sellers.database.manager.BankDetailManager;
import com.torritor.sellers.database.manager.BankManager;
import com.torritor.sellers.database.manager.BarcodeManager;
import com.torritor.sellers.database.manager.BasicManager;
import com.torritor.sellers.database.manager.CacheDataManager;
import com.torritor.sellers.database.manager.ClothColorManager;
import com.torritor.sellers.database.manager.ClothFactoryManager;
import com.torritor.sellers.database.manager.ClothManager;
import com.torritor.sellers.database.manager.ColorManager;
import com.torritor.sellers.database.manager.CompanyManager;
import com.torritor.sellers.database.manager.ConfigManager;
import com.torritor.sellers.database.manager.CostClassManager;
import com.torritor.sellers.database.manager.CostSettingManager;
import com.torritor.sellers.database.manager.CurrencyManager;
import com.torritor.sellers.database.manager.DistrictManager;
import com.torritor.sellers.database.manager.EmployeeManager;
import com.torritor.sellers.database.manager.FactoryClassInfoManager;
import com.torritor.sellers.database.manager.FactoryClassManager;
import com.torritor.sellers.database.manager.GalleryManager;
import com.torritor.sellers.database.manager.LangAppManager;
import com.torritor.sellers.database.manager.LogManager;
import com.torritor.sellers.database.manager.LoginUserInfoManager;
import com.torritor.sellers.database.manager.MaterialStorageManager;
import com.torritor.sellers.database.manager.MaterialWarehouseManager;
import com.torritor.sellers.database.manager.NotificationManager;
import com.torritor.sellers.database.manager.PaidTypeManager;
import com.torritor.sellers.database.manager.PaidTypeRegionManager;
import com.torritor.sellers.database.manager.PayClassManager;
import com.torritor.sellers.database.manager.ProductClassInfoManager;
import com.torritor.sellers.database.manager.ProductClassManager;
import com.torritor.sellers.database.manager.ProductColorManager;
import com.torritor.sellers.database.manager.ProductDetailManager;
import com.torritor.sellers.database.manager.ProductFitManager;
import com.torritor.sellers.database.manager.ProductManager;
import com.torritor.sellers.database.manager.ProductPriceExtendManager;
import com.torritor.sellers.database.manager.ProductPriceManager;
import com.torritor.sellers.database.manager.ProductSalesManager;
import com.torritor.sellers.database.manager.ProductSizeManager;
import com.torritor.sellers.database.manager.ProductionProgressManager;
import com.torritor.sellers.database.manager.PropertiesInfoManager;
import com.torritor.sellers.database.manager.PropertiesManager;
import com.torritor.sellers.database.manager.PropertiesRoleRegionManager;
import com.torritor.sellers.database.manager.PropertiesValueManager;
import com.torritor.sellers.database.manager.PushMessageManager;
import com.torritor.sellers.database.manager.QuarterManager;
import com.torritor.sellers.database.manager.RequestDataManager;
import com.torritor.sellers.database.manager.SaleOrderDetailManager;
import com.torritor.sellers.database.manager.SaleOrderManager;
import com.torritor.sellers.database.manager.SaleStorageManager;
import com.torritor.sellers.database.manager.SizeManager;
import com.torritor.sellers.database.manager.StorageManager;
import com.torritor.sellers.database.manager.SyncDelManager;
import com.torritor.sellers.database.manager.UnitManager;
import com.torritor.sellers.database.manager.UserManager;
import com.torritor.sellers.database.manager.WarehouseManager;

import net.sqlcipher.database.SQLiteConstraintException;

/**
 * 数据库操作
 * 屏蔽掉底层的数据库操作，提供一系列懒加载的管理对象
 */
public class DaoUtils {

    /**
     * Filled only by getProductManager on first use; once set it is never null again.
     */
    private static ProductManager productManager;

    /**
     * Same lazy cache for the product detail manager; it is independent of productManager, so
     * either can exist without the other.
     */
    private static ProductDetailManager productDetailManager;

    private static ClothManager clothManager;

    private static ClothColorManager clothColorManager;

    private static ClothFactoryManager clothFactoryManager;

    private static AccessoryManager accessoryManager;

    private static AccessoryColorManager accessoryColorManager;

    private static AccessoryFactoryManager accessoryFactoryManager;

    /**
     * Null until getBasicManager runs; no method in this class writes it back to null.
     */
    private static BasicManager basicManager;

    private static UserManager userManager;

    private static CompanyManager companyManager;

    private static RequestDataManager requestDataManager;

    private static SizeManager sizeManager;

    private static ColorManager colorManager;

    private static UnitManager unitManager;

    private static EmployeeManager employeeManager;

    private static WarehouseManager warehouseManager;

    private static CostSettingManager costSettingManager;

    private static BankManager bankManager;

    private static BankDetailManager bankDetailManager;

    private static CurrencyManager currencyManager;

    private static CostClassManager costClassManager;

    private static DistrictManager districtManager;

    private static ProductClassManager productClassManager;

    private static FactoryClassManager factoryClassManager;

    private static ProductSalesManager productSalesManager;

    private static PayClassManager payClassManager;

    private static PropertiesManager propertiesManager;

    private static PropertiesValueManager propertiesValueManager;

    private static PropertiesInfoManager propertiesInfoManager;

    private static LoginUserInfoManager loginUserInfoManager;

    private static FactoryClassInfoManager factoryClassInfoManager;

    private static ProductClassInfoManager productClassInfoManager;

    private static StorageManager storageManager;

    private static PushMessageManager pushMessageManager;

    private static ProductFitManager productFitManager;

    private static NotificationManager notificationManager;

    private static PaidTypeManager paidTypeManager;

    private static BarcodeManager barcodeManager;

    private static ProductSizeManager productSizeManager;

    private static ProductColorManager productColorManager;

    private static SyncDelManager syncDelManager;

    private static PaidTypeRegionManager paidTypeRegionManager;

    private static LogManager logManager;

    private static ProductPriceManager productPriceManager;
    /**
     * Declared right after productPriceManager but cached separately; getProductPriceExtendManager
     * fills it without touching the plain price manager.
     */
    private static ProductPriceExtendManager productPriceExtendManager;



    /*******************************************增强******************************************************/
    private static LangAppManager langAppManager;

    /**
     * Fields below the 增强 marker follow the same rule as those above: null until the matching
     * getter runs.
     */
    private static QuarterManager quarterManager;

    private static SaleOrderManager saleOrderManager;

    private static SaleOrderDetailManager saleOrderDetailManager;



    private static AppStorageManager appStorageManager;

    private static SaleStorageManager saleStorageManager;

    private static AppSaleStorageManager appSaleStorageManager;


    /**
     * configManager and the cacheDataManager field below it are unrelated caches, each set only by
     * its own getter.
     */
    private static ConfigManager configManager;
    private static CacheDataManager cacheDataManager;

    private static MaterialWarehouseManager materialWarehouseManager;

    private static MaterialStorageManager materialStorageManager;

    private static PropertiesRoleRegionManager propertiesRoleRegionManager;
    private static GalleryManager galleryManager;
    /**
     * The last cache in the class; getProductionProgressManager at the end is the only place that
     * assigns it.
     */
    private static ProductionProgressManager productionProgressManager;

    /**
     * 关闭数据库连接
     */
    public static void closeConnection() {
        // Only the DAO session and the helper are closed here (closeHelper also drops the
        // session). The cached manager objects in this class are not cleared, so every getter
        // keeps returning the instance it made before the close. Any later database work depends
        // on DaoManager providing a usable session again; nothing in this class reopens one.
        DaoManager.getInstance().closeHelper();
    }

    /*执行sql语句*/
    public static void execSQL(String sql){
        // The session and its database are fetched again on every call, so the statement runs on
        // whatever database DaoManager holds at that moment. A failure while fetching them is
        // caught by the same clauses as a failure of the SQL itself.
        try {
            // The string is passed on with no bind arguments, so any values must already be
            // written into the SQL text. A blank or malformed statement ends in one of the catch
            // blocks below.
            DaoManager.getInstance().getDaoSession().getDatabase().execSQL(sql);
        } catch (SQLiteException e) {
            e.getMessage();
            // Printing the stack trace is the only handling. The method then returns normally, so
            // the caller gets no sign that the statement failed.
            e.printStackTrace();
        } catch (SQLiteConstraintException e) {
            // A constraint violation reported by SQLCipher, such as a duplicate unique key on
            // insert, lands here and gets the same print-and-continue handling.
            e.getMessage();
            e.printStackTrace();
        } catch (net.sqlcipher.database.SQLiteException e) {
            // Keep the constraint clause above this one. Java rejects a catch for a subclass
            // placed after a catch for its superclass.
            e.getMessage();
            e.printStackTrace();
        }catch (IllegalArgumentException e) {
            // An IllegalArgumentException is handled exactly like the SQL errors: printed, then
            // ignored.
            e.getMessage();
            e.printStackTrace();
        } catch (Exception e) {
            // Any other exception, including a runtime failure while getting the session or
            // database, ends here. As a result, no Exception escapes execSQL.
            e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * 获取产品数据库操作量
     *
     * @return
     */
    public static ProductManager getProductManager() {
        // The first call creates the manager and stores it in productManager. Later calls skip
        // construction and return the stored object, so any state it holds is shared by every
        // caller.
        if (productManager == null)
            productManager = new ProductManager();
        // Never null here: either the field was already set, or it was just assigned.
        return productManager;
    }

    /**
     * 获取产品详情数据库操作量
     *
     * @return
     */
    public static ProductDetailManager getProductDetailManager() {
        // Created only when first requested; calling getProductManager does not create this one.
        if (productDetailManager == null)
            productDetailManager = new ProductDetailManager();
        // Repeated calls return the identical object, so comparing two results by reference gives
        // true.
        return productDetailManager;
    }

    /**
     * 获取面料数据库操作量
     *
     * @return
     */
    public static ClothManager getClothManager() {
        // The unbraced if guards only the assignment below; the return runs on every call, whether
        // or not construction happened.
        if (clothManager == null)
            clothManager = new ClothManager();
        return clothManager;
    }

    /**
     * 获取面料颜色数据库操作量
     *
     * @return
     */
    public static ClothColorManager getClothColorManager() {
        // Built on its own; getClothManager does not create it as a side effect.
        if (clothColorManager == null)
            clothColorManager = new ClothColorManager();
        return clothColorManager;
    }

    /**
     * 获取面料供应商数据库操作量
     *
     * @return
     */
    public static ClothFactoryManager getClothFactoryManager() {
        // If the constructor throws, the assignment never happens and the field stays null, so the
        // next call tries to build it again.
        if (clothFactoryManager == null)
            clothFactoryManager = new ClothFactoryManager();
        return clothFactoryManager;
    }

    /**
     * 获取辅料数据库操作量
     *
     * @return
     */
    public static AccessoryManager getAccessoryManager() {
        // The accessory manager cache starts null and is set once, on the first call.
        if (accessoryManager == null)
            accessoryManager = new AccessoryManager();
        return accessoryManager;
    }

    /**
     * 获取辅料颜色数据库操作量
     *
     * @return
     */
    public static AccessoryColorManager getAccessoryColorManager() {
        // Built on first request and kept; no method in this class clears the field.
        if (accessoryColorManager == null)
            accessoryColorManager = new AccessoryColorManager();
        return accessoryColorManager;
    }

    /**
     * 获取辅料供应商数据库操作量
     *
     * @return
     */
    public static AccessoryFactoryManager getAccessoryFactoryManager() {
        // Mirrors getClothFactoryManager: the same lazy creation, but a separate field and a
        // separate instance.
        if (accessoryFactoryManager == null)
            accessoryFactoryManager = new AccessoryFactoryManager();
        return accessoryFactoryManager;
    }

    /**
     * 获取基本数据数据库操作量
     *
     * @return
     */
    public static BasicManager getBasicManager() {
        // No arguments are passed, so this class gives the manager nothing from its own state.
        if (basicManager == null)
            basicManager = new BasicManager();
        return basicManager;
    }

    public static CompanyManager getCompanyManager() {
        // No doc comment, but the same pattern applies: construct once on the first call, then
        // reuse.
        if (companyManager == null)
            companyManager = new CompanyManager();
        return companyManager;
    }

    public static UserManager getUserManager() {
        // userManager is separate from loginUserInfoManager; each getter fills only its own field.
        if (userManager == null)
            userManager = new UserManager();
        return userManager;
    }

    public static RequestDataManager getRequestDataManager() {
        // Braced form of the same null check; it behaves exactly like the unbraced getters above.
        if (requestDataManager == null) {
            requestDataManager = new RequestDataManager();
        }
        return requestDataManager;
    }

    public static SizeManager getSizeManager() {
        // Every size lookup shares this one instance for as long as the class holds it.
        if (sizeManager == null)
            sizeManager = new SizeManager();
        return sizeManager;
    }

    public static ColorManager getColorManager() {
        // This color manager is distinct from clothColorManager, accessoryColorManager and
        // productColorManager, each cached in its own field.
        if (colorManager == null)
            colorManager = new ColorManager();
        return colorManager;
    }

    public static UnitManager getUnitManager() {
        // Before the first call the field holds null and no unit manager object exists.
        if (unitManager == null)
            unitManager = new UnitManager();
        return unitManager;
    }

    public static EmployeeManager getEmployeeManager() {
        // The employee manager follows the same lazy, single-instance rule.
        if (employeeManager == null)
            employeeManager = new EmployeeManager();
        return employeeManager;
    }

    public static WarehouseManager getWarehouseManager() {
        // warehouseManager is not shared with materialWarehouseManager; each getter makes its own
        // object.
        if (warehouseManager == null)
            warehouseManager = new WarehouseManager();
        return warehouseManager;
    }

    public static CostSettingManager getCostSettingManager() {
        // The cost setting manager is built once, then returned as is.
        if (costSettingManager == null)
            costSettingManager = new CostSettingManager();
        return costSettingManager;
    }

    /**
     * @Description:获取银行信息管理对象
     */
    public static BankManager getBankManager() {
        // The first request constructs the bank manager; getBankDetailManager does not depend on
        // it.
        if (bankManager == null) {
            bankManager = new BankManager();
        }
        return bankManager;
    }

    /**
     * @Description:获取银行详情管理对象
     */
    public static BankDetailManager getBankDetailManager() {
        // Putting null first in the comparison changes nothing; the test equals bankDetailManager
        // == null.
        if (null == bankDetailManager) {
            bankDetailManager = new BankDetailManager();
        }
        return bankDetailManager;
    }

    /**
     * @Description:获取货币信息管理对象
     */
    public static CurrencyManager getCurrencyManager() {
        // The currency manager is created lazily and reused after that.
        if (currencyManager == null) {
            currencyManager = new CurrencyManager();
        }
        return currencyManager;
    }

    /**
     * @Description:获取支出分类管理对象
     */
    public static CostClassManager getCostClassManager() {
        // Kept in its own field, separate from costSettingManager.
        if (costClassManager == null) {
            costClassManager = new CostClassManager();
        }
        return costClassManager;
    }

    /**
     * @Description:获取地区管理对象
     */
    public static DistrictManager getDistrictManager() {
        // Created once, unless its constructor throws, in which case the next call retries.
        if (districtManager == null) {
            districtManager = new DistrictManager();
        }
        return districtManager;
    }

    /**
     * @Description:获取产品分类管理对象
     */
    public static ProductClassManager getProductClassManager() {
        // productClassManager and productClassInfoManager are two separate caches with separate
        // getters.
        if (productClassManager == null) {
            productClassManager = new ProductClassManager();
        }
        return productClassManager;
    }

    /**
     * @Description:获取供应商分类管理对象
     */
    public static FactoryClassManager getFactoryClassManager() {
        // The same split holds for factoryClassManager and factoryClassInfoManager.
        if (factoryClassManager == null) {
            factoryClassManager = new FactoryClassManager();
        }
        return factoryClassManager;
    }

    /**
     * @Description:商品销量管理对象
     */
    public static ProductSalesManager getProductSalesManager() {
        // The product sales manager is built the first time it is requested.
        if (productSalesManager == null) {
            productSalesManager = new ProductSalesManager();
        }
        return productSalesManager;
    }

    /**
     * @Description:付款方式管理对象
     */
    public static PayClassManager getPayClassManager() {
        // payClassManager and paidTypeManager carry the same doc text but are distinct classes
        // held in distinct fields.
        if (payClassManager == null) {
            payClassManager = new PayClassManager();
        }
        return payClassManager;
    }

    /**
     * @Description:基础指标
     */
    public static PropertiesManager getPropertiesManager() {
        // getPropertiesManager and getPropertiesValueManager share the doc text 基础指标 but return
        // different types from different caches.
        if (propertiesManager == null) {
            propertiesManager = new PropertiesManager();
        }
        return propertiesManager;
    }

    /**
     * @Description:基础指标
     */
    public static PropertiesValueManager getPropertiesValueManager() {
        // The value manager is created independently of the properties manager above.
        if (propertiesValueManager == null) {
            propertiesValueManager = new PropertiesValueManager();
        }
        return propertiesValueManager;
    }

    /**
     * @Description:基础指标配置
     */
    public static PropertiesInfoManager getPropertiesInfoManager() {
        // The properties info manager uses the same lazy creation.
        if (propertiesInfoManager == null) {
            propertiesInfoManager = new PropertiesInfoManager();
        }
        return propertiesInfoManager;
    }

    /**
     * @Description:登录用户信息
     */
    public static LoginUserInfoManager getLoginUserInfoManager() {
        // Built on the first call; the same object then serves every later request.
        if (loginUserInfoManager == null) {
            loginUserInfoManager = new LoginUserInfoManager();
        }
        return loginUserInfoManager;
    }

    /**
     * @Description:供应商分组信息
     */
    public static FactoryClassInfoManager getFactoryClassInfoManager() {
        // Returns the factory class info manager, creating it if the field is still null.
        if (factoryClassInfoManager == null) {
            factoryClassInfoManager = new FactoryClassInfoManager();
        }
        return factoryClassInfoManager;
    }

    /**
     * @Description:产品分组信息
     */
    public static ProductClassInfoManager getProductClassInfoManager() {
        // Same step for the product class info manager.
        if (productClassInfoManager == null) {
            productClassInfoManager = new ProductClassInfoManager();
        }
        return productClassInfoManager;
    }

    /**
     * @Description:获取库存管理对象
     */
    public static StorageManager getStorageManager() {
        // storageManager is one of several storage caches (appStorageManager, saleStorageManager,
        // appSaleStorageManager, materialStorageManager), each filled only by its own getter.
        if (storageManager == null) {
            storageManager = new StorageManager();
        }
        return storageManager;
    }

    /**
     * @Description:获取推送消息
     */
    public static PushMessageManager getPushMessageManager() {
        // The push message manager is created lazily on first access.
        if (pushMessageManager == null) {
            pushMessageManager = new PushMessageManager();
        }
        return pushMessageManager;
    }

    /**
     * @Description:产品版型管理对象
     */
    public static ProductFitManager getProductFitManager() {
        // The fit manager is created on the first call and then reused.
        if (productFitManager == null) {
            productFitManager = new ProductFitManager();
        }
        return productFitManager;
    }

    /**
     * @Description:通知管理对象
     */
    public static NotificationManager getNotificationManager() {
        // This NotificationManager is the class imported from the app's manager package, not the
        // Android system service of the same simple name.
        if (notificationManager == null) {
            notificationManager = new NotificationManager();
        }
        return notificationManager;
    }

    /**
     * @Description:付款方式管理对象
     */
    public static PaidTypeManager getPaidTypeManager() {
        // The paid type manager is built on its first request.
        if (paidTypeManager == null) {
            paidTypeManager = new PaidTypeManager();
        }
        return paidTypeManager;
    }

    /**
     * @Description:条码管理对象
     */
    public static BarcodeManager getBarcodeManager() {
        // The barcode manager is cached after its first construction.
        if (barcodeManager == null) {
            barcodeManager = new BarcodeManager();
        }
        return barcodeManager;
    }

    /**
     * @Description:产品尺码管理器
     */
    public static ProductSizeManager getProductSizeManager() {
        // productSizeManager is a different cache from sizeManager; each getter creates only its
        // own object.
        if (productSizeManager == null) {
            productSizeManager = new ProductSizeManager();
        }
        return productSizeManager;
    }

    public static ProductColorManager getProductColorManager() {
        // The product color manager is set once here and never replaced by this class.
        if (productColorManager == null) {
            productColorManager = new ProductColorManager();
        }
        return productColorManager;
    }

    public static SyncDelManager getSyncDelManager() {
        // SyncDelManager is created on first request, like the rest.
        if (syncDelManager == null) {
            syncDelManager = new SyncDelManager();
        }
        return syncDelManager;
    }

    public static PaidTypeRegionManager getPaidTypeRegionManager() {
        // Kept apart from paidTypeManager; asking for one does not build the other.
        if (paidTypeRegionManager == null) {
            paidTypeRegionManager = new PaidTypeRegionManager();
        }
        return paidTypeRegionManager;
    }

    public static LogManager getLogManager() {
        // The log manager is created lazily like every other manager here.
        if (logManager == null) {
            logManager = new LogManager();
        }
        return logManager;
    }

    public static ProductPriceManager getProductPriceManager() {
        // The price manager is built on demand; getProductPriceExtendManager below keeps its own
        // instance.
        if (productPriceManager == null) {
            productPriceManager = new ProductPriceManager();
        }
        return productPriceManager;
    }
    public static ProductPriceExtendManager getProductPriceExtendManager() {
        // The extend manager is created independently of productPriceManager.
        if (productPriceExtendManager == null) {
            productPriceExtendManager = new ProductPriceExtendManager();
        }
        return productPriceExtendManager;
    }


    /*******************************************增强******************************************************/
    public static LangAppManager getLangAppManager() {
        // Getters below the second 增强 marker use the braced form, with unchanged behavior.
        if (langAppManager == null) {
            langAppManager = new LangAppManager();
        }
        return langAppManager;
    }

    public static QuarterManager getQuarterManager() {
        // The quarter manager is created on first use and reused afterwards.
        if (quarterManager == null) {
            quarterManager = new QuarterManager();
        }
        return quarterManager;
    }

    public static SaleOrderManager getSaleOrderManager() {
        // saleOrderManager and saleOrderDetailManager are separate caches, each filled by its own
        // getter.
        if (saleOrderManager == null) {
            saleOrderManager = new SaleOrderManager();
        }
        return saleOrderManager;
    }

    public static SaleOrderDetailManager getSaleOrderDetailManager() {
        // The detail manager is built without needing getSaleOrderManager to have run.
        if (saleOrderDetailManager == null) {
            saleOrderDetailManager = new SaleOrderDetailManager();
        }
        return saleOrderDetailManager;
    }

    public static AppStorageManager getAppStorageManager() {
        // The app storage manager is created lazily, separate from storageManager.
        if (appStorageManager == null) {
            appStorageManager = new AppStorageManager();
        }
        return appStorageManager;
    }

    public static SaleStorageManager getSaleStorageManager() {
        // The sale storage manager is cached after the first call.
        if (saleStorageManager == null) {
            saleStorageManager = new SaleStorageManager();
        }
        return saleStorageManager;
    }

    public static AppSaleStorageManager getAppSaleStorageManager() {
        // appSaleStorageManager is independent of both appStorageManager and saleStorageManager.
        if (appSaleStorageManager == null) {
            appSaleStorageManager = new AppSaleStorageManager();
        }
        return appSaleStorageManager;
    }

    public static ConfigManager getConfigManager() {
        // The config manager is created once, on first request.
        if (configManager == null) {
            configManager = new ConfigManager();
        }
        return configManager;
    }


    public static CacheDataManager getCacheDataManager() {
        // The cache data manager follows the same null check and stores the new object.
        if (cacheDataManager == null) {
            cacheDataManager = new CacheDataManager();
        }
        return cacheDataManager;
    }

    public static MaterialWarehouseManager getMaterialWarehouseManager() {
        // The material warehouse manager is built lazily in its own field.
        if (materialWarehouseManager == null) {
            materialWarehouseManager = new MaterialWarehouseManager();
        }
        return materialWarehouseManager;
    }

    public static MaterialStorageManager getMaterialStorageManager() {
        // The material storage manager is created on the first call only.
        if (materialStorageManager == null) {
            materialStorageManager = new MaterialStorageManager();
        }
        return materialStorageManager;
    }

    public static PropertiesRoleRegionManager getPropertiesRoleRegionManager() {
        // Same lazy creation for the properties role region manager.
        if (propertiesRoleRegionManager == null) {
            propertiesRoleRegionManager = new PropertiesRoleRegionManager();
        }
        return propertiesRoleRegionManager;
    }

    public static GalleryManager getGalleryManager() {
        // The gallery manager is constructed once, then returned on each call.
        if (galleryManager == null) {
            galleryManager = new GalleryManager();
        }
        return galleryManager;
    }

    public static ProductionProgressManager getProductionProgressManager() {
        // The production progress manager is created the first time it is asked for and reused
        // after that.
        if (productionProgressManager == null) {
            productionProgressManager = new ProductionProgressManager();
        }
        return productionProgressManager;
    }


}
