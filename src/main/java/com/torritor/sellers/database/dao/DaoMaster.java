/*
 * Ties together every table DAO of one schema and opens the SQLite database for them. The
 * constructor registers each DAO class with the base master, which fills daoConfigMap, and
 * newSession hands that map and the database to a DaoSession. createAllTables and dropAllTables
 * call each DAO's static createTable or dropTable. The nested open helpers call them when
 * Android's open helper creates the database, or finds a stored version below SCHEMA_VERSION. The
 * three lists hold the same 61 DAOs in the same order, so a new table needs a line in each.
 */
package com.torritor.sellers.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 52): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed both to the base master and to the open helpers as the database
     * version, and Android compares it with the version stored in the file. Under DevOpenHelper,
     * raising it drops and recreates every table on the next open. For example, a file at 51
     * opened with 52 loses all its rows.
     */
    public static final int SCHEMA_VERSION = 52;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one at a time in this order. With ifNotExists false, any table that
        // already exists makes its CREATE throw, and the tables listed after it are not created.
        AccessoryDao.createTable(db, ifNotExists);
        AccessoryColorDao.createTable(db, ifNotExists);
        AccessoryFactoryDao.createTable(db, ifNotExists);
        AppSaleStorageDao.createTable(db, ifNotExists);
        AppStorageDao.createTable(db, ifNotExists);
        BankDao.createTable(db, ifNotExists);
        BankDetailDao.createTable(db, ifNotExists);
        BarcodeDao.createTable(db, ifNotExists);
        BasicDao.createTable(db, ifNotExists);
        CacheDataDao.createTable(db, ifNotExists);
        ClothDao.createTable(db, ifNotExists);
        ClothColorDao.createTable(db, ifNotExists);
        ClothFactoryDao.createTable(db, ifNotExists);
        ColorDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        ConfigDao.createTable(db, ifNotExists);
        CostClassDao.createTable(db, ifNotExists);
        CostSettingDao.createTable(db, ifNotExists);
        CurrencyDao.createTable(db, ifNotExists);
        DistrictDao.createTable(db, ifNotExists);
        EmployeeDao.createTable(db, ifNotExists);
        FactoryClassDao.createTable(db, ifNotExists);
        FactoryClassInfoDao.createTable(db, ifNotExists);
        GalleryDao.createTable(db, ifNotExists);
        LangAppDao.createTable(db, ifNotExists);
        LangAppLocalDao.createTable(db, ifNotExists);
        LogDao.createTable(db, ifNotExists);
        LoginUserInfoDao.createTable(db, ifNotExists);
        MaterialStorageDao.createTable(db, ifNotExists);
        MaterialWarehouseDao.createTable(db, ifNotExists);
        NotificationDao.createTable(db, ifNotExists);
        PaidTypeDao.createTable(db, ifNotExists);
        PaidTypeRegionDao.createTable(db, ifNotExists);
        PayClassDao.createTable(db, ifNotExists);
        ProductDao.createTable(db, ifNotExists);
        ProductClassDao.createTable(db, ifNotExists);
        ProductClassInfoDao.createTable(db, ifNotExists);
        ProductColorDao.createTable(db, ifNotExists);
        ProductDetailDao.createTable(db, ifNotExists);
        ProductFitDao.createTable(db, ifNotExists);
        ProductPriceDao.createTable(db, ifNotExists);
        ProductPriceExtendDao.createTable(db, ifNotExists);
        ProductSalesDao.createTable(db, ifNotExists);
        ProductSizeDao.createTable(db, ifNotExists);
        ProductionProgressDao.createTable(db, ifNotExists);
        PropertiesBeanDao.createTable(db, ifNotExists);
        PropertiesInfoDao.createTable(db, ifNotExists);
        PropertiesRoleRegionDao.createTable(db, ifNotExists);
        PropertiesValueDao.createTable(db, ifNotExists);
        PushMessageDao.createTable(db, ifNotExists);
        QuarterDao.createTable(db, ifNotExists);
        RequestDataDao.createTable(db, ifNotExists);
        SaleOrderDao.createTable(db, ifNotExists);
        SaleOrderDetailDao.createTable(db, ifNotExists);
        SaleStorageDao.createTable(db, ifNotExists);
        SizeDao.createTable(db, ifNotExists);
        StorageDao.createTable(db, ifNotExists);
        SyncDelDao.createTable(db, ifNotExists);
        UnitDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        WarehouseDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Each DAO drops only its own table. With ifExists false, a missing table makes its DROP
        // throw and stops the rest of the list.
        AccessoryDao.dropTable(db, ifExists);
        AccessoryColorDao.dropTable(db, ifExists);
        AccessoryFactoryDao.dropTable(db, ifExists);
        AppSaleStorageDao.dropTable(db, ifExists);
        AppStorageDao.dropTable(db, ifExists);
        BankDao.dropTable(db, ifExists);
        BankDetailDao.dropTable(db, ifExists);
        BarcodeDao.dropTable(db, ifExists);
        BasicDao.dropTable(db, ifExists);
        CacheDataDao.dropTable(db, ifExists);
        ClothDao.dropTable(db, ifExists);
        ClothColorDao.dropTable(db, ifExists);
        ClothFactoryDao.dropTable(db, ifExists);
        ColorDao.dropTable(db, ifExists);
        CompanyDao.dropTable(db, ifExists);
        ConfigDao.dropTable(db, ifExists);
        CostClassDao.dropTable(db, ifExists);
        CostSettingDao.dropTable(db, ifExists);
        CurrencyDao.dropTable(db, ifExists);
        DistrictDao.dropTable(db, ifExists);
        EmployeeDao.dropTable(db, ifExists);
        FactoryClassDao.dropTable(db, ifExists);
        FactoryClassInfoDao.dropTable(db, ifExists);
        GalleryDao.dropTable(db, ifExists);
        LangAppDao.dropTable(db, ifExists);
        LangAppLocalDao.dropTable(db, ifExists);
        LogDao.dropTable(db, ifExists);
        LoginUserInfoDao.dropTable(db, ifExists);
        MaterialStorageDao.dropTable(db, ifExists);
        MaterialWarehouseDao.dropTable(db, ifExists);
        NotificationDao.dropTable(db, ifExists);
        PaidTypeDao.dropTable(db, ifExists);
        PaidTypeRegionDao.dropTable(db, ifExists);
        PayClassDao.dropTable(db, ifExists);
        ProductDao.dropTable(db, ifExists);
        ProductClassDao.dropTable(db, ifExists);
        ProductClassInfoDao.dropTable(db, ifExists);
        ProductColorDao.dropTable(db, ifExists);
        ProductDetailDao.dropTable(db, ifExists);
        ProductFitDao.dropTable(db, ifExists);
        ProductPriceDao.dropTable(db, ifExists);
        ProductPriceExtendDao.dropTable(db, ifExists);
        ProductSalesDao.dropTable(db, ifExists);
        ProductSizeDao.dropTable(db, ifExists);
        ProductionProgressDao.dropTable(db, ifExists);
        PropertiesBeanDao.dropTable(db, ifExists);
        PropertiesInfoDao.dropTable(db, ifExists);
        PropertiesRoleRegionDao.dropTable(db, ifExists);
        PropertiesValueDao.dropTable(db, ifExists);
        PushMessageDao.dropTable(db, ifExists);
        QuarterDao.dropTable(db, ifExists);
        RequestDataDao.dropTable(db, ifExists);
        SaleOrderDao.dropTable(db, ifExists);
        SaleOrderDetailDao.dropTable(db, ifExists);
        SaleStorageDao.dropTable(db, ifExists);
        SizeDao.dropTable(db, ifExists);
        StorageDao.dropTable(db, ifExists);
        SyncDelDao.dropTable(db, ifExists);
        UnitDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        WarehouseDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file through DevOpenHelper. It runs onCreate for a
        // new database, and the drop-and-recreate onUpgrade when the stored version is below
        // SCHEMA_VERSION, before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // The session uses the Session identity scope chosen in newSession().
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase, so the rest of the master
        // works against the Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base master keeps db and the schema version. The registrations that follow build the
        // daoConfigMap that every session is created from, so a DAO left out here has no
        // configuration in any session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccessoryDao.class);
        registerDaoClass(AccessoryColorDao.class);
        registerDaoClass(AccessoryFactoryDao.class);
        registerDaoClass(AppSaleStorageDao.class);
        registerDaoClass(AppStorageDao.class);
        registerDaoClass(BankDao.class);
        registerDaoClass(BankDetailDao.class);
        registerDaoClass(BarcodeDao.class);
        registerDaoClass(BasicDao.class);
        registerDaoClass(CacheDataDao.class);
        registerDaoClass(ClothDao.class);
        registerDaoClass(ClothColorDao.class);
        registerDaoClass(ClothFactoryDao.class);
        registerDaoClass(ColorDao.class);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(ConfigDao.class);
        registerDaoClass(CostClassDao.class);
        registerDaoClass(CostSettingDao.class);
        registerDaoClass(CurrencyDao.class);
        registerDaoClass(DistrictDao.class);
        registerDaoClass(EmployeeDao.class);
        registerDaoClass(FactoryClassDao.class);
        registerDaoClass(FactoryClassInfoDao.class);
        registerDaoClass(GalleryDao.class);
        registerDaoClass(LangAppDao.class);
        registerDaoClass(LangAppLocalDao.class);
        registerDaoClass(LogDao.class);
        registerDaoClass(LoginUserInfoDao.class);
        registerDaoClass(MaterialStorageDao.class);
        registerDaoClass(MaterialWarehouseDao.class);
        registerDaoClass(NotificationDao.class);
        registerDaoClass(PaidTypeDao.class);
        registerDaoClass(PaidTypeRegionDao.class);
        registerDaoClass(PayClassDao.class);
        registerDaoClass(ProductDao.class);
        registerDaoClass(ProductClassDao.class);
        registerDaoClass(ProductClassInfoDao.class);
        registerDaoClass(ProductColorDao.class);
        registerDaoClass(ProductDetailDao.class);
        registerDaoClass(ProductFitDao.class);
        registerDaoClass(ProductPriceDao.class);
        registerDaoClass(ProductPriceExtendDao.class);
        registerDaoClass(ProductSalesDao.class);
        registerDaoClass(ProductSizeDao.class);
        registerDaoClass(ProductionProgressDao.class);
        registerDaoClass(PropertiesBeanDao.class);
        registerDaoClass(PropertiesInfoDao.class);
        registerDaoClass(PropertiesRoleRegionDao.class);
        registerDaoClass(PropertiesValueDao.class);
        registerDaoClass(PushMessageDao.class);
        registerDaoClass(QuarterDao.class);
        registerDaoClass(RequestDataDao.class);
        registerDaoClass(SaleOrderDao.class);
        registerDaoClass(SaleOrderDetailDao.class);
        registerDaoClass(SaleStorageDao.class);
        registerDaoClass(SizeDao.class);
        registerDaoClass(StorageDao.class);
        registerDaoClass(SyncDelDao.class);
        registerDaoClass(UnitDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(WarehouseDao.class);
    }

    @Override
    public DaoSession newSession() {
        // IdentityScopeType.Session caches entities per session, so loading the same key twice in
        // one session returns the same object instead of a new one.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope; for example, IdentityScopeType.None gives a
        // fresh object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Opens the named database file at SCHEMA_VERSION. The second constructor also passes
            // a cursor factory through.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Android's open helper calls onCreate only for a database with no stored version yet,
            // when no tables exist, so plain CREATE TABLE statements (ifNotExists false) are used.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Runs when the stored version is lower than SCHEMA_VERSION; no rows are carried over
            // from the old tables.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS is needed because a table added in the new schema is absent from an old
            // file, and a plain DROP of it would throw before onCreate is reached.
            dropAllTables(db, true);
            // Rebuilds the now empty schema through OpenHelper.onCreate, so every table comes back
            // with no rows.
            onCreate(db);
        }
    }

}
