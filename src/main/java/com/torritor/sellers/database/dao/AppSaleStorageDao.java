/*
 * Maps AppSaleStorage objects to rows of the app_sale_storage table through greenDAO's
 * AbstractDao. Each row keys a quantity by product, color and size ids, together with three
 * integer counts and an insert_time text. bindValues writes entities into reusable statements, the
 * readEntity pair reads rows back, and updateKeyAfterInsert stores the generated id. Every method
 * relies on one column order, from id at 0 to insert_time at 8, with insert_time the only nullable
 * column.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.AppSaleStorage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "app_sale_storage".
*/
public class AppSaleStorageDao extends AbstractDao<AppSaleStorage, Long> {

    public static final String TABLENAME = "app_sale_storage";

    /**
     * Properties of entity AppSaleStorage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(3, long.class, "size_id", false, "size_id");
        /**
         * Quantity is a Java float stored in a REAL column, while Capability, Dozen and Mantissa
         * are ints. Each ordinal is the column position, so Quantity is bound at index 5 and read
         * at offset + 4.
         */
        public final static Property Quantity = new Property(4, float.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(5, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(6, int.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(7, int.class, "mantissa", false, "mantissa");
        public final static Property Insert_time = new Property(8, String.class, "insert_time", false, "insert_time");
    }


    public AppSaleStorageDao(DaoConfig config) {
        super(config);
    }
    
    public AppSaleStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it is
        // harmless on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except insert_time is NOT NULL, matching the primitive Java types, which
        // cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"app_sale_storage\" (" +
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
        // With ifExists false, dropping a table that does not exist raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"app_sale_storage\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppSaleStorage entity) {
        // greenDAO may reuse the statement, so old bindings are cleared first. Only insert_time
        // can be skipped below, and the clear is what leaves it as SQL NULL when it is null.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
        // The float is widened to double for bindDouble. For example, 0.1f is stored as about
        // 0.10000000149, because widening keeps the float's binary value rather than the decimal
        // 0.1.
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
    protected final void bindValues(SQLiteStatement stmt, AppSaleStorage entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement. Both
        // must keep the same index order.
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
        // offset is the cursor column where this table begins. With offset 3, id is column 3 and
        // insert_time is column 11.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AppSaleStorage readEntity(Cursor cursor, int offset) {
        // quantity is read with getFloat, which narrows the stored REAL back to float. A value
        // written through bindValues, such as 0.1f, therefore comes back as the same 0.1f.
        AppSaleStorage entity = new AppSaleStorage(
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
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppSaleStorage entity, int offset) {
        // Overwrites every field of an existing object from the row, in constructor order, so it
        // can be refreshed without making a new instance.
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
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AppSaleStorage entity, long rowId) {
        // id is INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid, so the insert's
        // rowId is the id written back here.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AppSaleStorage entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AppSaleStorage entity) {
        // Throws for every entity, so callers must not use hasKey with this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks these entities as updatable, which is what lets the three-argument
        // readEntity refill an existing object.
        return true;
    }
    
}
