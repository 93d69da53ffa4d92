/*
 * Maps Storage objects to the SQLite table storage through greenDAO's AbstractDao, keyed by the
 * Long id column. The schema methods build and drop the table. The bindValues overloads fill
 * insert or update statements, and the readEntity overloads rebuild objects from cursor rows. All
 * of them use Properties ordinal n as SQL column n, statement parameter n+1 and cursor column
 * offset+n. _queryProduct_StorageList fetches every row whose product_id matches, through one
 * query that is built on first use and then shared, and updateKeyAfterInsert writes the new row id
 * back into an inserted entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Storage;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "storage".
 */
public class StorageDao extends AbstractDao<Storage, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "storage";

    /**
     * Properties of entity Storage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every column except insert_time is NOT NULL in createTable, and the primitive types of
         * the other properties mirror that.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(3, long.class, "size_id", false, "size_id");
        /**
         * A float property stored in a REAL column: it is written with bindDouble and read back
         * with getFloat.
         */
        public final static Property Quantity = new Property(4, float.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(5, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(6, int.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(7, int.class, "mantissa", false, "mantissa");
        public final static Property Insert_time = new Property(8, String.class, "insert_time", false, "insert_time");
    }

    /**
     * Null until the first _queryProduct_StorageList call builds it; it is guarded by this DAO's
     * monitor and shared by all threads after that.
     */
    private Query<Storage> product_StorageListQuery;

    public StorageDao(DaoConfig config) {
        super(config);
    }
    
    public StorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "storage" (...),
        // so repeating it on an existing table does not raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"storage\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 3: size_id
                "\"quantity\" REAL NOT NULL ," + // 4: quantity
                "\"capability\" INTEGER NOT NULL ," + // 5: capability
                "\"dozen\" INTEGER NOT NULL ," + // 6: dozen
                "\"mantissa\" INTEGER NOT NULL ," + // 7: mantissa
                "\"insert_time\" TEXT);"); // 8: insert_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"storage\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Storage entity) {
        // Clearing first drops the values left from the previous use of the statement, so a null
        // insert_time is stored as NULL rather than as an older time.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        // The float widens to double for binding, and getFloat narrows it back on read. A value
        // such as 1.5 returns unchanged, but a double written to the column by other SQL may lose
        // precision when read.
        stmt.bindDouble(5, entity.getQuantity());
        stmt.bindLong(6, entity.getCapability());
        stmt.bindLong(7, entity.getDozen());
        stmt.bindLong(8, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Storage entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        stmt.bindDouble(5, entity.getQuantity());
        stmt.bindLong(6, entity.getCapability());
        stmt.bindLong(7, entity.getDozen());
        stmt.bindLong(8, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(9, insert_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the first column of this entity's slice; with offset 4 that is cursor
        // column 4.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Storage readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+8 in Properties order; only insert_time, the one
        // nullable column, is checked with isNull.
        Storage entity = new Storage( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // color_id
            cursor.getLong(offset + 3), // size_id
            cursor.getFloat(offset + 4), // quantity
            cursor.getInt(offset + 5), // capability
            cursor.getInt(offset + 6), // dozen
            cursor.getInt(offset + 7), // mantissa
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // insert_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Storage entity, int offset) {
        // Refills an existing instance field by field, in the same column order as the constructor
        // call above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setSize_id(cursor.getLong(offset + 3));
        entity.setQuantity(cursor.getFloat(offset + 4));
        entity.setCapability(cursor.getInt(offset + 5));
        entity.setDozen(cursor.getInt(offset + 6));
        entity.setMantissa(cursor.getInt(offset + 7));
        entity.setInsert_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Storage entity, long rowId) {
        // id is INTEGER PRIMARY KEY, so the rowId from the insert equals the stored id; copying it
        // into the entity keeps object and row in step.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Storage entity) {
        // A null entity gives a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Storage entity) {
        // Never returns: every call ends in UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "storageList" to-many relationship of Product. */
    public List<Storage> _queryProduct_StorageList(long product_id) {
        // Locking only around the lazy build means at most one thread creates the shared query;
        // later calls find it non-null and skip the build.
        synchronized (this) {
            if (product_StorageListQuery == null) {
                QueryBuilder<Storage> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0 as a placeholder; the real product id is set on
                // each call below.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_StorageListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // here does not change the value another thread is using.
        Query<Storage> query = product_StorageListQuery.forCurrentThread();
        // For product_id 42 the query runs as WHERE product_id = 42 and returns every storage row
        // of that product, or an empty list if there are none.
        query.setParameter(0, product_id);
        return query.list();
    }

}
