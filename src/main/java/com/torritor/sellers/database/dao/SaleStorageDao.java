/*
 * Maps SaleStorage objects to rows of the sale_storage table, keyed by a Long id, with four float
 * measures stored as REAL and an optional insert_time text. The table has 9 columns. The
 * Properties ordinals, createTable, both bindValues methods and both readEntity methods share that
 * one layout and must change together. It also offers a cached query, reused across threads, that
 * lists every row for one product_id.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.SaleStorage;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "sale_storage".
 */
public class SaleStorageDao extends AbstractDao<SaleStorage, Long> {

    public static final String TABLENAME = "sale_storage";

    /**
     * Properties of entity SaleStorage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 are column positions. For example, Quantity at ordinal 4 is read at
         * offset + 4 and bound to slot 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(3, long.class, "size_id", false, "size_id");
        /**
         * The four float properties map to REAL NOT NULL columns; insert_time is the only column
         * that may hold NULL.
         */
        public final static Property Quantity = new Property(4, float.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(5, float.class, "capability", false, "capability");
        public final static Property Dozen = new Property(6, float.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(7, float.class, "mantissa", false, "mantissa");
        public final static Property Insert_time = new Property(8, String.class, "insert_time", false, "insert_time");
    }

    /**
     * Null until the first call to _queryProduct_SaleStorageList, which builds it once and then
     * reuses it. It is assigned only inside synchronized(this).
     */
    private Query<SaleStorage> product_SaleStorageListQuery;

    public SaleStorageDao(DaoConfig config) {
        super(config);
    }
    
    public SaleStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals. id becomes the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"sale_storage\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 3: size_id
                "\"quantity\" REAL NOT NULL ," + // 4: quantity
                "\"capability\" REAL NOT NULL ," + // 5: capability
                "\"dozen\" REAL NOT NULL ," + // 6: dozen
                "\"mantissa\" REAL NOT NULL ," + // 7: mantissa
                "\"insert_time\" TEXT);"); // 8: insert_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sale_storage\"";
        db.execSQL(sql);
    }

    /**
     * Binds ordinal n to slot n + 1. Each float is widened to double for bindDouble, so 2.5f is
     * stored as the REAL 2.5. clearBindings comes first so that a null insert_time, which is
     * skipped, is stored as NULL rather than a value left from an earlier use of the statement.
     * The id is bound without a null check, so it must already be set.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleStorage entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        stmt.bindDouble(5, entity.getQuantity());
        stmt.bindDouble(6, entity.getCapability());
        stmt.bindDouble(7, entity.getDozen());
        stmt.bindDouble(8, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
    }

    /**
     * Same binding for SQLiteStatement; keep it identical to the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleStorage entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        stmt.bindDouble(5, entity.getQuantity());
        stmt.bindDouble(6, entity.getCapability());
        stmt.bindDouble(7, entity.getDozen());
        stmt.bindDouble(8, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
    }

    /**
     * Reads the key from the first column of the entity's block, at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * REAL columns are read back with getFloat, narrowing the stored double to float. Only
     * insert_time is checked with isNull.
     */
    @Override
    public SaleStorage readEntity(Cursor cursor, int offset) {
        SaleStorage entity = new SaleStorage( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // color_id
            cursor.getLong(offset + 3), // size_id
            cursor.getFloat(offset + 4), // quantity
            cursor.getFloat(offset + 5), // capability
            cursor.getFloat(offset + 6), // dozen
            cursor.getFloat(offset + 7), // mantissa
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // insert_time
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity from the same layout without creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, SaleStorage entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setSize_id(cursor.getLong(offset + 3));
        entity.setQuantity(cursor.getFloat(offset + 4));
        entity.setCapability(cursor.getFloat(offset + 5));
        entity.setDozen(cursor.getFloat(offset + 6));
        entity.setMantissa(cursor.getFloat(offset + 7));
        entity.setInsert_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * Copies the new row id into the entity after an insert; it equals id because id is the
     * INTEGER PRIMARY KEY.
     */
    @Override
    protected final Long updateKeyAfterInsert(SaleStorage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity, otherwise the id.
     */
    @Override
    public Long getKey(SaleStorage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, so any caller that asks whether a SaleStorage has a key fails here.
     */
    @Override
    public boolean hasKey(SaleStorage entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true lets the base class refresh entities in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query for the sale storage rows of a product. */
    public List<SaleStorage> _queryProduct_SaleStorageList(long product_id) {
        // The lock on this DAO ensures that two threads arriving first cannot both build the
        // query. eq(null) leaves one placeholder parameter for each call to fill.
        synchronized (this) {
            if (product_SaleStorageListQuery == null) {
                QueryBuilder<SaleStorage> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.Product_id.eq(null));
                product_SaleStorageListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance for the calling thread, so setting parameter 0 here
        // does not change the value another thread is using.
        Query<SaleStorage> query = product_SaleStorageListQuery.forCurrentThread();
        // Parameter 0 is the single placeholder from the where clause. For example, product_id 7
        // returns every row whose product_id is 7, or an empty list if none match.
        query.setParameter(0, product_id);
        return query.list();
    }

}
