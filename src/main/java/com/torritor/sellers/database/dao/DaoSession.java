/*
 * Builds one greenDAO session over a single Database, with one DAO per entity table and one
 * identity cache per DAO. The constructor runs three phases in a fixed order. First it copies each
 * DaoConfig out of the supplied map and gives the copy an identity scope of the requested type.
 * Next it builds each DAO from its copied config, with this session as owner. Last it registers
 * each DAO under its entity class so the base session's generic methods can find it. The copied
 * configs are the shared state: the DAOs reach their caches through them, clear() empties all of
 * them at once, and the getters return the DAOs built in the constructor.
 */
package com.torritor.sellers.database.dao;

import com.torritor.sellers.database.table.Accessory;
import com.torritor.sellers.database.table.AccessoryColor;
import com.torritor.sellers.database.table.AccessoryFactory;
import com.torritor.sellers.database.table.AppSaleStorage;
import com.torritor.sellers.database.table.AppStorage;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.BankDetail;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.CacheData;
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
import com.torritor.sellers.database.table.LangAppLocal;
import com.torritor.sellers.database.table.Log;
import com.torritor.sellers.database.table.LoginUserInfo;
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
import com.torritor.sellers.database.table.PushMessage;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.database.table.RequestData;
import com.torritor.sellers.database.table.SaleOrder;
import com.torritor.sellers.database.table.SaleOrderDetail;
import com.torritor.sellers.database.table.SaleStorage;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.database.table.SyncDel;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.database.table.User;
import com.torritor.sellers.database.table.Warehouse;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The base AbstractDaoSession keeps the Database given to super and the entity-to-DAO map that
 * registerDao fills. Session-level calls such as insert, load or runInTx go through that map,
 * while the typed getters below return the fields directly. The same 61 entities appear, in the
 * same order, in seven places: the config fields, the DAO fields, the clone-and-scope blocks, the
 * DAO constructions, the registrations, clear() and the getters. Adding or removing an entity
 * therefore means changing all seven, or one of them falls out of step.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO's configuration, assigned once in the constructor and never
     * replaced. Each copy holds the table metadata its DAO works from plus this session's identity
     * scope, which is why clear() goes through these fields rather than through the DAOs. Because
     * they are clones, two sessions built from one map keep separate caches, and an object loaded
     * in one session is never served from the other's cache.
     */
    private final DaoConfig accessoryDaoConfig;
    private final DaoConfig accessoryColorDaoConfig;
    private final DaoConfig accessoryFactoryDaoConfig;
    private final DaoConfig appSaleStorageDaoConfig;
    private final DaoConfig appStorageDaoConfig;
    private final DaoConfig bankDaoConfig;
    private final DaoConfig bankDetailDaoConfig;
    private final DaoConfig barcodeDaoConfig;
    private final DaoConfig basicDaoConfig;
    private final DaoConfig cacheDataDaoConfig;
    private final DaoConfig clothDaoConfig;
    private final DaoConfig clothColorDaoConfig;
    private final DaoConfig clothFactoryDaoConfig;
    private final DaoConfig colorDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig configDaoConfig;
    private final DaoConfig costClassDaoConfig;
    private final DaoConfig costSettingDaoConfig;
    private final DaoConfig currencyDaoConfig;
    private final DaoConfig districtDaoConfig;
    private final DaoConfig employeeDaoConfig;
    private final DaoConfig factoryClassDaoConfig;
    private final DaoConfig factoryClassInfoDaoConfig;
    private final DaoConfig galleryDaoConfig;
    private final DaoConfig langAppDaoConfig;
    private final DaoConfig langAppLocalDaoConfig;
    private final DaoConfig logDaoConfig;
    private final DaoConfig loginUserInfoDaoConfig;
    private final DaoConfig materialStorageDaoConfig;
    private final DaoConfig materialWarehouseDaoConfig;
    private final DaoConfig notificationDaoConfig;
    private final DaoConfig paidTypeDaoConfig;
    private final DaoConfig paidTypeRegionDaoConfig;
    private final DaoConfig payClassDaoConfig;
    private final DaoConfig productDaoConfig;
    private final DaoConfig productClassDaoConfig;
    private final DaoConfig productClassInfoDaoConfig;
    private final DaoConfig productColorDaoConfig;
    private final DaoConfig productDetailDaoConfig;
    private final DaoConfig productFitDaoConfig;
    private final DaoConfig productPriceDaoConfig;
    private final DaoConfig productPriceExtendDaoConfig;
    private final DaoConfig productSalesDaoConfig;
    private final DaoConfig productSizeDaoConfig;
    private final DaoConfig productionProgressDaoConfig;
    private final DaoConfig propertiesBeanDaoConfig;
    private final DaoConfig propertiesInfoDaoConfig;
    private final DaoConfig propertiesRoleRegionDaoConfig;
    private final DaoConfig propertiesValueDaoConfig;
    private final DaoConfig pushMessageDaoConfig;
    private final DaoConfig quarterDaoConfig;
    private final DaoConfig requestDataDaoConfig;
    private final DaoConfig saleOrderDaoConfig;
    private final DaoConfig saleOrderDetailDaoConfig;
    private final DaoConfig saleStorageDaoConfig;
    private final DaoConfig sizeDaoConfig;
    private final DaoConfig storageDaoConfig;
    private final DaoConfig syncDelDaoConfig;
    private final DaoConfig unitDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig warehouseDaoConfig;

    /**
     * One DAO per entity, built after its config is scoped and never reassigned, so each getter
     * returns the same object on every call. The same instance is what registerDao stores for its
     * entity class. A typed call through a getter and a generic session call for that entity
     * therefore reach one DAO and one cache.
     */
    private final AccessoryDao accessoryDao;
    private final AccessoryColorDao accessoryColorDao;
    private final AccessoryFactoryDao accessoryFactoryDao;
    private final AppSaleStorageDao appSaleStorageDao;
    private final AppStorageDao appStorageDao;
    private final BankDao bankDao;
    private final BankDetailDao bankDetailDao;
    private final BarcodeDao barcodeDao;
    private final BasicDao basicDao;
    private final CacheDataDao cacheDataDao;
    private final ClothDao clothDao;
    private final ClothColorDao clothColorDao;
    private final ClothFactoryDao clothFactoryDao;
    private final ColorDao colorDao;
    private final CompanyDao companyDao;
    private final ConfigDao configDao;
    private final CostClassDao costClassDao;
    private final CostSettingDao costSettingDao;
    private final CurrencyDao currencyDao;
    private final DistrictDao districtDao;
    private final EmployeeDao employeeDao;
    private final FactoryClassDao factoryClassDao;
    private final FactoryClassInfoDao factoryClassInfoDao;
    private final GalleryDao galleryDao;
    private final LangAppDao langAppDao;
    private final LangAppLocalDao langAppLocalDao;
    private final LogDao logDao;
    private final LoginUserInfoDao loginUserInfoDao;
    private final MaterialStorageDao materialStorageDao;
    private final MaterialWarehouseDao materialWarehouseDao;
    private final NotificationDao notificationDao;
    private final PaidTypeDao paidTypeDao;
    private final PaidTypeRegionDao paidTypeRegionDao;
    private final PayClassDao payClassDao;
    private final ProductDao productDao;
    private final ProductClassDao productClassDao;
    private final ProductClassInfoDao productClassInfoDao;
    private final ProductColorDao productColorDao;
    private final ProductDetailDao productDetailDao;
    private final ProductFitDao productFitDao;
    private final ProductPriceDao productPriceDao;
    private final ProductPriceExtendDao productPriceExtendDao;
    private final ProductSalesDao productSalesDao;
    private final ProductSizeDao productSizeDao;
    private final ProductionProgressDao productionProgressDao;
    private final PropertiesBeanDao propertiesBeanDao;
    private final PropertiesInfoDao propertiesInfoDao;
    private final PropertiesRoleRegionDao propertiesRoleRegionDao;
    private final PropertiesValueDao propertiesValueDao;
    private final PushMessageDao pushMessageDao;
    private final QuarterDao quarterDao;
    private final RequestDataDao requestDataDao;
    private final SaleOrderDao saleOrderDao;
    private final SaleOrderDetailDao saleOrderDetailDao;
    private final SaleStorageDao saleStorageDao;
    private final SizeDao sizeDao;
    private final StorageDao storageDao;
    private final SyncDelDao syncDelDao;
    private final UnitDao unitDao;
    private final UserDao userDao;
    private final WarehouseDao warehouseDao;

    /**
     * The map must hold an entry for every DAO class looked up below. Map.get returns null for a
     * missing key, and the chained clone() then throws NullPointerException, so one absent entry
     * aborts the whole construction. The map's own configs are only cloned, never modified, so the
     * same map can seed several sessions. The type argument applies to every entity alike; this
     * constructor offers no per-entity choice of caching.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires the superclass constructor to run first. It records db for the session's
        // own operations and prepares the entity-to-DAO map that the registerDao calls further
        // down fill in.
        super(db);

        // Each entity gets the same two steps: clone the map's config, then attach an identity
        // scope to the clone. The cache then lives on a copy owned by this session, not on the
        // shared map entry.
        accessoryDaoConfig = daoConfigMap.get(AccessoryDao.class).clone();
        // The scope type decides caching. For example, with IdentityScopeType.Session, loading the
        // same key twice through accessoryDao returns one cached object both times. With
        // IdentityScopeType.None no scope is kept, so each load builds a new object from the row.
        accessoryDaoConfig.initIdentityScope(type);

        // The clone-and-scope pairs are independent of one another, so their order among
        // themselves carries no meaning. What matters is that every pair finishes before the DAO
        // constructors below receive the configs.
        accessoryColorDaoConfig = daoConfigMap.get(AccessoryColorDao.class).clone();
        accessoryColorDaoConfig.initIdentityScope(type);

        accessoryFactoryDaoConfig = daoConfigMap.get(AccessoryFactoryDao.class).clone();
        accessoryFactoryDaoConfig.initIdentityScope(type);

        appSaleStorageDaoConfig = daoConfigMap.get(AppSaleStorageDao.class).clone();
        appSaleStorageDaoConfig.initIdentityScope(type);

        appStorageDaoConfig = daoConfigMap.get(AppStorageDao.class).clone();
        appStorageDaoConfig.initIdentityScope(type);

        bankDaoConfig = daoConfigMap.get(BankDao.class).clone();
        bankDaoConfig.initIdentityScope(type);

        bankDetailDaoConfig = daoConfigMap.get(BankDetailDao.class).clone();
        bankDetailDaoConfig.initIdentityScope(type);

        barcodeDaoConfig = daoConfigMap.get(BarcodeDao.class).clone();
        barcodeDaoConfig.initIdentityScope(type);

        basicDaoConfig = daoConfigMap.get(BasicDao.class).clone();
        basicDaoConfig.initIdentityScope(type);

        cacheDataDaoConfig = daoConfigMap.get(CacheDataDao.class).clone();
        cacheDataDaoConfig.initIdentityScope(type);

        clothDaoConfig = daoConfigMap.get(ClothDao.class).clone();
        clothDaoConfig.initIdentityScope(type);

        clothColorDaoConfig = daoConfigMap.get(ClothColorDao.class).clone();
        clothColorDaoConfig.initIdentityScope(type);

        clothFactoryDaoConfig = daoConfigMap.get(ClothFactoryDao.class).clone();
        clothFactoryDaoConfig.initIdentityScope(type);

        colorDaoConfig = daoConfigMap.get(ColorDao.class).clone();
        colorDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();
        configDaoConfig.initIdentityScope(type);

        costClassDaoConfig = daoConfigMap.get(CostClassDao.class).clone();
        costClassDaoConfig.initIdentityScope(type);

        costSettingDaoConfig = daoConfigMap.get(CostSettingDao.class).clone();
        costSettingDaoConfig.initIdentityScope(type);

        currencyDaoConfig = daoConfigMap.get(CurrencyDao.class).clone();
        currencyDaoConfig.initIdentityScope(type);

        districtDaoConfig = daoConfigMap.get(DistrictDao.class).clone();
        districtDaoConfig.initIdentityScope(type);

        employeeDaoConfig = daoConfigMap.get(EmployeeDao.class).clone();
        employeeDaoConfig.initIdentityScope(type);

        factoryClassDaoConfig = daoConfigMap.get(FactoryClassDao.class).clone();
        factoryClassDaoConfig.initIdentityScope(type);

        factoryClassInfoDaoConfig = daoConfigMap.get(FactoryClassInfoDao.class).clone();
        factoryClassInfoDaoConfig.initIdentityScope(type);

        galleryDaoConfig = daoConfigMap.get(GalleryDao.class).clone();
        galleryDaoConfig.initIdentityScope(type);

        langAppDaoConfig = daoConfigMap.get(LangAppDao.class).clone();
        langAppDaoConfig.initIdentityScope(type);

        langAppLocalDaoConfig = daoConfigMap.get(LangAppLocalDao.class).clone();
        langAppLocalDaoConfig.initIdentityScope(type);

        logDaoConfig = daoConfigMap.get(LogDao.class).clone();
        logDaoConfig.initIdentityScope(type);

        loginUserInfoDaoConfig = daoConfigMap.get(LoginUserInfoDao.class).clone();
        loginUserInfoDaoConfig.initIdentityScope(type);

        materialStorageDaoConfig = daoConfigMap.get(MaterialStorageDao.class).clone();
        materialStorageDaoConfig.initIdentityScope(type);

        materialWarehouseDaoConfig = daoConfigMap.get(MaterialWarehouseDao.class).clone();
        materialWarehouseDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        paidTypeDaoConfig = daoConfigMap.get(PaidTypeDao.class).clone();
        paidTypeDaoConfig.initIdentityScope(type);

        paidTypeRegionDaoConfig = daoConfigMap.get(PaidTypeRegionDao.class).clone();
        paidTypeRegionDaoConfig.initIdentityScope(type);

        payClassDaoConfig = daoConfigMap.get(PayClassDao.class).clone();
        payClassDaoConfig.initIdentityScope(type);

        productDaoConfig = daoConfigMap.get(ProductDao.class).clone();
        productDaoConfig.initIdentityScope(type);

        productClassDaoConfig = daoConfigMap.get(ProductClassDao.class).clone();
        productClassDaoConfig.initIdentityScope(type);

        productClassInfoDaoConfig = daoConfigMap.get(ProductClassInfoDao.class).clone();
        productClassInfoDaoConfig.initIdentityScope(type);

        productColorDaoConfig = daoConfigMap.get(ProductColorDao.class).clone();
        productColorDaoConfig.initIdentityScope(type);

        productDetailDaoConfig = daoConfigMap.get(ProductDetailDao.class).clone();
        productDetailDaoConfig.initIdentityScope(type);

        productFitDaoConfig = daoConfigMap.get(ProductFitDao.class).clone();
        productFitDaoConfig.initIdentityScope(type);

        productPriceDaoConfig = daoConfigMap.get(ProductPriceDao.class).clone();
        productPriceDaoConfig.initIdentityScope(type);

        productPriceExtendDaoConfig = daoConfigMap.get(ProductPriceExtendDao.class).clone();
        productPriceExtendDaoConfig.initIdentityScope(type);

        productSalesDaoConfig = daoConfigMap.get(ProductSalesDao.class).clone();
        productSalesDaoConfig.initIdentityScope(type);

        productSizeDaoConfig = daoConfigMap.get(ProductSizeDao.class).clone();
        productSizeDaoConfig.initIdentityScope(type);

        productionProgressDaoConfig = daoConfigMap.get(ProductionProgressDao.class).clone();
        productionProgressDaoConfig.initIdentityScope(type);

        propertiesBeanDaoConfig = daoConfigMap.get(PropertiesBeanDao.class).clone();
        propertiesBeanDaoConfig.initIdentityScope(type);

        propertiesInfoDaoConfig = daoConfigMap.get(PropertiesInfoDao.class).clone();
        propertiesInfoDaoConfig.initIdentityScope(type);

        propertiesRoleRegionDaoConfig = daoConfigMap.get(PropertiesRoleRegionDao.class).clone();
        propertiesRoleRegionDaoConfig.initIdentityScope(type);

        propertiesValueDaoConfig = daoConfigMap.get(PropertiesValueDao.class).clone();
        propertiesValueDaoConfig.initIdentityScope(type);

        pushMessageDaoConfig = daoConfigMap.get(PushMessageDao.class).clone();
        pushMessageDaoConfig.initIdentityScope(type);

        quarterDaoConfig = daoConfigMap.get(QuarterDao.class).clone();
        quarterDaoConfig.initIdentityScope(type);

        requestDataDaoConfig = daoConfigMap.get(RequestDataDao.class).clone();
        requestDataDaoConfig.initIdentityScope(type);

        saleOrderDaoConfig = daoConfigMap.get(SaleOrderDao.class).clone();
        saleOrderDaoConfig.initIdentityScope(type);

        saleOrderDetailDaoConfig = daoConfigMap.get(SaleOrderDetailDao.class).clone();
        saleOrderDetailDaoConfig.initIdentityScope(type);

        saleStorageDaoConfig = daoConfigMap.get(SaleStorageDao.class).clone();
        saleStorageDaoConfig.initIdentityScope(type);

        sizeDaoConfig = daoConfigMap.get(SizeDao.class).clone();
        sizeDaoConfig.initIdentityScope(type);

        storageDaoConfig = daoConfigMap.get(StorageDao.class).clone();
        storageDaoConfig.initIdentityScope(type);

        syncDelDaoConfig = daoConfigMap.get(SyncDelDao.class).clone();
        syncDelDaoConfig.initIdentityScope(type);

        unitDaoConfig = daoConfigMap.get(UnitDao.class).clone();
        unitDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // Last config pair. From here on every config field is assigned, which Java's
        // definite-assignment rule for final fields also demands before the constructor can
        // complete.
        warehouseDaoConfig = daoConfigMap.get(WarehouseDao.class).clone();
        warehouseDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are scoped, because each DAO takes its identity
        // scope from the config it is handed. Building one from the map's original config instead
        // would bypass the scope set up above and the caches that clear() empties. Passing this
        // links each DAO to the session that owns it.
        accessoryDao = new AccessoryDao(accessoryDaoConfig, this);
        accessoryColorDao = new AccessoryColorDao(accessoryColorDaoConfig, this);
        accessoryFactoryDao = new AccessoryFactoryDao(accessoryFactoryDaoConfig, this);
        appSaleStorageDao = new AppSaleStorageDao(appSaleStorageDaoConfig, this);
        appStorageDao = new AppStorageDao(appStorageDaoConfig, this);
        bankDao = new BankDao(bankDaoConfig, this);
        bankDetailDao = new BankDetailDao(bankDetailDaoConfig, this);
        barcodeDao = new BarcodeDao(barcodeDaoConfig, this);
        basicDao = new BasicDao(basicDaoConfig, this);
        cacheDataDao = new CacheDataDao(cacheDataDaoConfig, this);
        clothDao = new ClothDao(clothDaoConfig, this);
        clothColorDao = new ClothColorDao(clothColorDaoConfig, this);
        clothFactoryDao = new ClothFactoryDao(clothFactoryDaoConfig, this);
        colorDao = new ColorDao(colorDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        configDao = new ConfigDao(configDaoConfig, this);
        costClassDao = new CostClassDao(costClassDaoConfig, this);
        costSettingDao = new CostSettingDao(costSettingDaoConfig, this);
        currencyDao = new CurrencyDao(currencyDaoConfig, this);
        districtDao = new DistrictDao(districtDaoConfig, this);
        employeeDao = new EmployeeDao(employeeDaoConfig, this);
        factoryClassDao = new FactoryClassDao(factoryClassDaoConfig, this);
        factoryClassInfoDao = new FactoryClassInfoDao(factoryClassInfoDaoConfig, this);
        galleryDao = new GalleryDao(galleryDaoConfig, this);
        langAppDao = new LangAppDao(langAppDaoConfig, this);
        langAppLocalDao = new LangAppLocalDao(langAppLocalDaoConfig, this);
        logDao = new LogDao(logDaoConfig, this);
        loginUserInfoDao = new LoginUserInfoDao(loginUserInfoDaoConfig, this);
        materialStorageDao = new MaterialStorageDao(materialStorageDaoConfig, this);
        materialWarehouseDao = new MaterialWarehouseDao(materialWarehouseDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        paidTypeDao = new PaidTypeDao(paidTypeDaoConfig, this);
        paidTypeRegionDao = new PaidTypeRegionDao(paidTypeRegionDaoConfig, this);
        payClassDao = new PayClassDao(payClassDaoConfig, this);
        // Each DAO must receive the config cloned for its own DAO class, since that config carries
        // the table metadata the DAO reads and writes with. Handing it another entity's config
        // would point it at the wrong table.
        productDao = new ProductDao(productDaoConfig, this);
        productClassDao = new ProductClassDao(productClassDaoConfig, this);
        productClassInfoDao = new ProductClassInfoDao(productClassInfoDaoConfig, this);
        productColorDao = new ProductColorDao(productColorDaoConfig, this);
        productDetailDao = new ProductDetailDao(productDetailDaoConfig, this);
        productFitDao = new ProductFitDao(productFitDaoConfig, this);
        productPriceDao = new ProductPriceDao(productPriceDaoConfig, this);
        productPriceExtendDao = new ProductPriceExtendDao(productPriceExtendDaoConfig, this);
        productSalesDao = new ProductSalesDao(productSalesDaoConfig, this);
        productSizeDao = new ProductSizeDao(productSizeDaoConfig, this);
        productionProgressDao = new ProductionProgressDao(productionProgressDaoConfig, this);
        propertiesBeanDao = new PropertiesBeanDao(propertiesBeanDaoConfig, this);
        propertiesInfoDao = new PropertiesInfoDao(propertiesInfoDaoConfig, this);
        propertiesRoleRegionDao = new PropertiesRoleRegionDao(propertiesRoleRegionDaoConfig, this);
        propertiesValueDao = new PropertiesValueDao(propertiesValueDaoConfig, this);
        pushMessageDao = new PushMessageDao(pushMessageDaoConfig, this);
        quarterDao = new QuarterDao(quarterDaoConfig, this);
        requestDataDao = new RequestDataDao(requestDataDaoConfig, this);
        saleOrderDao = new SaleOrderDao(saleOrderDaoConfig, this);
        saleOrderDetailDao = new SaleOrderDetailDao(saleOrderDetailDaoConfig, this);
        saleStorageDao = new SaleStorageDao(saleStorageDaoConfig, this);
        sizeDao = new SizeDao(sizeDaoConfig, this);
        storageDao = new StorageDao(storageDaoConfig, this);
        syncDelDao = new SyncDelDao(syncDelDaoConfig, this);
        unitDao = new UnitDao(unitDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        warehouseDao = new WarehouseDao(warehouseDaoConfig, this);

        // Registration fills the base session's map from entity class to DAO, which the generic
        // session methods use to find a DAO from an entity's class. For example, passing a Product
        // object to the session's insert looks up Product.class and reaches productDao, the same
        // instance getProductDao returns. Each entity class is registered once and each DAO under
        // exactly one class.
        registerDao(Accessory.class, accessoryDao);
        registerDao(AccessoryColor.class, accessoryColorDao);
        registerDao(AccessoryFactory.class, accessoryFactoryDao);
        registerDao(AppSaleStorage.class, appSaleStorageDao);
        registerDao(AppStorage.class, appStorageDao);
        registerDao(Bank.class, bankDao);
        registerDao(BankDetail.class, bankDetailDao);
        registerDao(Barcode.class, barcodeDao);
        registerDao(Basic.class, basicDao);
        registerDao(CacheData.class, cacheDataDao);
        registerDao(Cloth.class, clothDao);
        registerDao(ClothColor.class, clothColorDao);
        registerDao(ClothFactory.class, clothFactoryDao);
        registerDao(Color.class, colorDao);
        registerDao(Company.class, companyDao);
        registerDao(Config.class, configDao);
        registerDao(CostClass.class, costClassDao);
        registerDao(CostSetting.class, costSettingDao);
        registerDao(Currency.class, currencyDao);
        registerDao(District.class, districtDao);
        registerDao(Employee.class, employeeDao);
        registerDao(FactoryClass.class, factoryClassDao);
        registerDao(FactoryClassInfo.class, factoryClassInfoDao);
        registerDao(Gallery.class, galleryDao);
        registerDao(LangApp.class, langAppDao);
        registerDao(LangAppLocal.class, langAppLocalDao);
        registerDao(Log.class, logDao);
        registerDao(LoginUserInfo.class, loginUserInfoDao);
        registerDao(MaterialStorage.class, materialStorageDao);
        registerDao(MaterialWarehouse.class, materialWarehouseDao);
        registerDao(Notification.class, notificationDao);
        registerDao(PaidType.class, paidTypeDao);
        registerDao(PaidTypeRegion.class, paidTypeRegionDao);
        registerDao(PayClass.class, payClassDao);
        registerDao(Product.class, productDao);
        registerDao(ProductClass.class, productClassDao);
        registerDao(ProductClassInfo.class, productClassInfoDao);
        registerDao(ProductColor.class, productColorDao);
        registerDao(ProductDetail.class, productDetailDao);
        registerDao(ProductFit.class, productFitDao);
        registerDao(ProductPrice.class, productPriceDao);
        registerDao(ProductPriceExtend.class, productPriceExtendDao);
        registerDao(ProductSales.class, productSalesDao);
        registerDao(ProductSize.class, productSizeDao);
        registerDao(ProductionProgress.class, productionProgressDao);
        registerDao(PropertiesBean.class, propertiesBeanDao);
        registerDao(PropertiesInfo.class, propertiesInfoDao);
        registerDao(PropertiesRoleRegion.class, propertiesRoleRegionDao);
        registerDao(PropertiesValue.class, propertiesValueDao);
        registerDao(PushMessage.class, pushMessageDao);
        registerDao(Quarter.class, quarterDao);
        registerDao(RequestData.class, requestDataDao);
        registerDao(SaleOrder.class, saleOrderDao);
        registerDao(SaleOrderDetail.class, saleOrderDetailDao);
        registerDao(SaleStorage.class, saleStorageDao);
        registerDao(Size.class, sizeDao);
        registerDao(Storage.class, storageDao);
        registerDao(SyncDel.class, syncDelDao);
        registerDao(Unit.class, unitDao);
        registerDao(User.class, userDao);
        // Registration runs last, so every DAO stored in the map has already been fully built.
        // Once this line has run, the session can serve generic calls for all 61 entity classes.
        registerDao(Warehouse.class, warehouseDao);
    }
    
    /**
     * Empties the identity cache held by each config field, one per entity, and touches neither
     * the database nor the DAO objects. Objects already handed out stay usable. A later load of
     * the same key, however, builds a fresh object from the row instead of returning the cached
     * one. Call this after rows have changed by a path that bypassed these DAOs; otherwise the
     * caches keep returning the old objects for those keys.
     */
    public void clear() {
        // Each call affects only its own entity's cache, so the calls are independent and their
        // order carries no meaning. The list must match the constructor: a config left out here
        // would keep its cached objects after clear() returns.
        accessoryDaoConfig.clearIdentityScope();
        accessoryColorDaoConfig.clearIdentityScope();
        accessoryFactoryDaoConfig.clearIdentityScope();
        appSaleStorageDaoConfig.clearIdentityScope();
        appStorageDaoConfig.clearIdentityScope();
        bankDaoConfig.clearIdentityScope();
        bankDetailDaoConfig.clearIdentityScope();
        barcodeDaoConfig.clearIdentityScope();
        basicDaoConfig.clearIdentityScope();
        cacheDataDaoConfig.clearIdentityScope();
        clothDaoConfig.clearIdentityScope();
        clothColorDaoConfig.clearIdentityScope();
        clothFactoryDaoConfig.clearIdentityScope();
        colorDaoConfig.clearIdentityScope();
        companyDaoConfig.clearIdentityScope();
        configDaoConfig.clearIdentityScope();
        costClassDaoConfig.clearIdentityScope();
        costSettingDaoConfig.clearIdentityScope();
        currencyDaoConfig.clearIdentityScope();
        districtDaoConfig.clearIdentityScope();
        employeeDaoConfig.clearIdentityScope();
        factoryClassDaoConfig.clearIdentityScope();
        factoryClassInfoDaoConfig.clearIdentityScope();
        galleryDaoConfig.clearIdentityScope();
        langAppDaoConfig.clearIdentityScope();
        langAppLocalDaoConfig.clearIdentityScope();
        logDaoConfig.clearIdentityScope();
        loginUserInfoDaoConfig.clearIdentityScope();
        materialStorageDaoConfig.clearIdentityScope();
        materialWarehouseDaoConfig.clearIdentityScope();
        notificationDaoConfig.clearIdentityScope();
        paidTypeDaoConfig.clearIdentityScope();
        paidTypeRegionDaoConfig.clearIdentityScope();
        payClassDaoConfig.clearIdentityScope();
        productDaoConfig.clearIdentityScope();
        productClassDaoConfig.clearIdentityScope();
        productClassInfoDaoConfig.clearIdentityScope();
        productColorDaoConfig.clearIdentityScope();
        productDetailDaoConfig.clearIdentityScope();
        productFitDaoConfig.clearIdentityScope();
        productPriceDaoConfig.clearIdentityScope();
        productPriceExtendDaoConfig.clearIdentityScope();
        productSalesDaoConfig.clearIdentityScope();
        productSizeDaoConfig.clearIdentityScope();
        productionProgressDaoConfig.clearIdentityScope();
        propertiesBeanDaoConfig.clearIdentityScope();
        propertiesInfoDaoConfig.clearIdentityScope();
        propertiesRoleRegionDaoConfig.clearIdentityScope();
        propertiesValueDaoConfig.clearIdentityScope();
        pushMessageDaoConfig.clearIdentityScope();
        quarterDaoConfig.clearIdentityScope();
        requestDataDaoConfig.clearIdentityScope();
        saleOrderDaoConfig.clearIdentityScope();
        saleOrderDetailDaoConfig.clearIdentityScope();
        saleStorageDaoConfig.clearIdentityScope();
        sizeDaoConfig.clearIdentityScope();
        storageDaoConfig.clearIdentityScope();
        syncDelDaoConfig.clearIdentityScope();
        unitDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        // Last cache clear. When it returns, every scope created in the constructor has been
        // emptied.
        warehouseDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor. Repeated calls never create a new DAO, so a
     * caller may keep the reference for as long as the session is in use.
     */
    public AccessoryDao getAccessoryDao() {
        return accessoryDao;
    }

    public AccessoryColorDao getAccessoryColorDao() {
        return accessoryColorDao;
    }

    public AccessoryFactoryDao getAccessoryFactoryDao() {
        return accessoryFactoryDao;
    }

    public AppSaleStorageDao getAppSaleStorageDao() {
        return appSaleStorageDao;
    }

    public AppStorageDao getAppStorageDao() {
        return appStorageDao;
    }

    /**
     * The typed getter avoids the map lookup and the cast that the base session's getDao(Class)
     * would need. Removing an entity therefore breaks callers at compile time instead of at run
     * time.
     */
    public BankDao getBankDao() {
        return bankDao;
    }

    public BankDetailDao getBankDetailDao() {
        return bankDetailDao;
    }

    public BarcodeDao getBarcodeDao() {
        return barcodeDao;
    }

    public BasicDao getBasicDao() {
        return basicDao;
    }

    public CacheDataDao getCacheDataDao() {
        return cacheDataDao;
    }

    public ClothDao getClothDao() {
        return clothDao;
    }

    public ClothColorDao getClothColorDao() {
        return clothColorDao;
    }

    public ClothFactoryDao getClothFactoryDao() {
        return clothFactoryDao;
    }

    public ColorDao getColorDao() {
        return colorDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    public CostClassDao getCostClassDao() {
        return costClassDao;
    }

    public CostSettingDao getCostSettingDao() {
        return costSettingDao;
    }

    public CurrencyDao getCurrencyDao() {
        return currencyDao;
    }

    public DistrictDao getDistrictDao() {
        return districtDao;
    }

    /**
     * Caching follows the session's scope type. With Session scope, two loads of one key through
     * this DAO return the same object, so a change to a field on it is seen through every
     * reference to it, even before the change is written back.
     */
    public EmployeeDao getEmployeeDao() {
        return employeeDao;
    }

    public FactoryClassDao getFactoryClassDao() {
        return factoryClassDao;
    }

    public FactoryClassInfoDao getFactoryClassInfoDao() {
        return factoryClassInfoDao;
    }

    public GalleryDao getGalleryDao() {
        return galleryDao;
    }

    public LangAppDao getLangAppDao() {
        return langAppDao;
    }

    public LangAppLocalDao getLangAppLocalDao() {
        return langAppLocalDao;
    }

    public LogDao getLogDao() {
        return logDao;
    }

    public LoginUserInfoDao getLoginUserInfoDao() {
        return loginUserInfoDao;
    }

    public MaterialStorageDao getMaterialStorageDao() {
        return materialStorageDao;
    }

    public MaterialWarehouseDao getMaterialWarehouseDao() {
        return materialWarehouseDao;
    }

    public NotificationDao getNotificationDao() {
        return notificationDao;
    }

    public PaidTypeDao getPaidTypeDao() {
        return paidTypeDao;
    }

    public PaidTypeRegionDao getPaidTypeRegionDao() {
        return paidTypeRegionDao;
    }

    public PayClassDao getPayClassDao() {
        return payClassDao;
    }

    /**
     * Objects loaded through this DAO stay cached until clear() runs on this session. Another
     * session built from the same map has its own ProductDao and its own cache, so an update made
     * through one does not replace the cached object in the other.
     */
    public ProductDao getProductDao() {
        return productDao;
    }

    public ProductClassDao getProductClassDao() {
        return productClassDao;
    }

    public ProductClassInfoDao getProductClassInfoDao() {
        return productClassInfoDao;
    }

    public ProductColorDao getProductColorDao() {
        return productColorDao;
    }

    public ProductDetailDao getProductDetailDao() {
        return productDetailDao;
    }

    public ProductFitDao getProductFitDao() {
        return productFitDao;
    }

    public ProductPriceDao getProductPriceDao() {
        return productPriceDao;
    }

    public ProductPriceExtendDao getProductPriceExtendDao() {
        return productPriceExtendDao;
    }

    public ProductSalesDao getProductSalesDao() {
        return productSalesDao;
    }

    public ProductSizeDao getProductSizeDao() {
        return productSizeDao;
    }

    public ProductionProgressDao getProductionProgressDao() {
        return productionProgressDao;
    }

    public PropertiesBeanDao getPropertiesBeanDao() {
        return propertiesBeanDao;
    }

    public PropertiesInfoDao getPropertiesInfoDao() {
        return propertiesInfoDao;
    }

    public PropertiesRoleRegionDao getPropertiesRoleRegionDao() {
        return propertiesRoleRegionDao;
    }

    public PropertiesValueDao getPropertiesValueDao() {
        return propertiesValueDao;
    }

    public PushMessageDao getPushMessageDao() {
        return pushMessageDao;
    }

    public QuarterDao getQuarterDao() {
        return quarterDao;
    }

    public RequestDataDao getRequestDataDao() {
        return requestDataDao;
    }

    /**
     * Being a final field assigned from a constructor call, the value returned here is never null
     * on a fully constructed session.
     */
    public SaleOrderDao getSaleOrderDao() {
        return saleOrderDao;
    }

    public SaleOrderDetailDao getSaleOrderDetailDao() {
        return saleOrderDetailDao;
    }

    public SaleStorageDao getSaleStorageDao() {
        return saleStorageDao;
    }

    public SizeDao getSizeDao() {
        return sizeDao;
    }

    public StorageDao getStorageDao() {
        return storageDao;
    }

    public SyncDelDao getSyncDelDao() {
        return syncDelDao;
    }

    public UnitDao getUnitDao() {
        return unitDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    /**
     * Last getter. Together with the others it covers the same entities, in the same order, as the
     * config fields, the constructor blocks, the registrations and clear().
     */
    public WarehouseDao getWarehouseDao() {
        return warehouseDao;
    }

}
