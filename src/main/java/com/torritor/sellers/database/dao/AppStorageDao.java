/*
 * Maps the AppStorage entity to the app_storage table for greenDAO. Properties gives each column's
 * position, Java type and name, and createTable and dropTable manage the table. bindValues writes
 * an entity into an insert or update statement, and the readEntity methods build or refresh an
 * entity from a cursor row. Positions must agree everywhere: property ordinal n is bind index n +
 * 1 and cursor column offset + n. The id is both the entity key and the SQLite rowid, so an insert
 * writes it back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.AppStorage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "app_storage".
 */
public class AppStorageDao extends AbstractDao<AppStorage, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "app_storage";

    /**
     * Properties of entity AppStorage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key column; true marks it as the primary key, and ordinal 0 puts it first in
         * every statement and cursor row.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * warehouse_id is text and may be null, unlike the numeric ids around it.
         */
        public final static Property Warehouse_id = new Property(1, String.class, "warehouse_id", false, "warehouse_id");
        /**
         * Primitive long types become NOT NULL INTEGER columns, so these ids always have a stored
         * value.
         */
        public final static Property Product_id = new Property(2, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(3, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(4, long.class, "size_id", false, "size_id");
        /**
         * float maps to a REAL column; the value is widened to double on bind and narrowed again
         * by getFloat on read.
         */
        public final static Property Quantity = new Property(5, float.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(6, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(7, int.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(8, int.class, "mantissa", false, "mantissa");
        /**
         * insert_time is the last column; a column added after it needs matching changes in
         * createTable, in both bindValues methods and in both readEntity methods.
         */
        public final static Property Insert_time = new Property(9, String.class, "insert_time", false, "insert_time");
    }

    public AppStorageDao(DaoConfig config) {
        super(config);
    }
    
    public AppStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the create is skipped when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"app_storage\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"warehouse_id\" TEXT," + // 1: warehouse_id
                "\"product_id\" INTEGER NOT NULL ," + // 2: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 3: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 4: size_id
                "\"quantity\" REAL NOT NULL ," + // 5: quantity
                "\"capability\" INTEGER NOT NULL ," + // 6: capability
                "\"dozen\" INTEGER NOT NULL ," + // 7: dozen
                "\"mantissa\" INTEGER NOT NULL ," + // 8: mantissa
                "\"insert_time\" TEXT);"); // 9: insert_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With false, dropping a table that does not exist raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"app_storage\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AppStorage entity) {
        // Clearing first matters because a reused statement would otherwise keep the previous
        // entity's string wherever this entity has null.
        stmt.clearBindings();
        // Bind indexes start at 1, one above the property ordinal.
        stmt.bindLong(1, entity.getId());
 
        String warehouse_id = entity.getWarehouse_id();
        if (warehouse_id != null) {
            stmt.bindString(2, warehouse_id);
        }
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
        stmt.bindDouble(6, entity.getQuantity());
        stmt.bindLong(7, entity.getCapability());
        stmt.bindLong(8, entity.getDozen());
        stmt.bindLong(9, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(10, insert_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppStorage entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String warehouse_id = entity.getWarehouse_id();
        if (warehouse_id != null) {
            stmt.bindString(2, warehouse_id);
        }
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
        stmt.bindDouble(6, entity.getQuantity());
        stmt.bindLong(7, entity.getCapability());
        stmt.bindLong(8, entity.getDozen());
        stmt.bindLong(9, entity.getMantissa());
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(10, insert_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read when the entity's columns start partway into a wider row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public AppStorage readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; nullable text columns are checked with isNull so that
        // NULL comes back as null, while NOT NULL columns are read directly.
        AppStorage entity = new AppStorage( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // warehouse_id
            cursor.getLong(offset + 2), // product_id
            cursor.getLong(offset + 3), // color_id
            cursor.getLong(offset + 4), // size_id
            cursor.getFloat(offset + 5), // quantity
            cursor.getInt(offset + 6), // capability
            cursor.getInt(offset + 7), // dozen
            cursor.getInt(offset + 8), // mantissa
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // insert_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppStorage entity, int offset) {
        // Refreshes an existing object in place, setting every field, the id included, from the
        // row.
        entity.setId(cursor.getLong(offset + 0));
        entity.setWarehouse_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_id(cursor.getLong(offset + 2));
        entity.setColor_id(cursor.getLong(offset + 3));
        entity.setSize_id(cursor.getLong(offset + 4));
        entity.setQuantity(cursor.getFloat(offset + 5));
        entity.setCapability(cursor.getInt(offset + 6));
        entity.setDozen(cursor.getInt(offset + 7));
        entity.setMantissa(cursor.getInt(offset + 8));
        entity.setInsert_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AppStorage entity, long rowId) {
        // rowId is the new row's id, because an INTEGER PRIMARY KEY column is SQLite's rowid;
        // inserting id 42 gives rowId 42, and the entity keeps 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AppStorage entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppStorage entity) {
        // Fails on every call, so no caller can ask whether an AppStorage has a key; the id is
        // treated as always set.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO run updates on this table and refresh entities through the in-place
        // readEntity.
        return true;
    }

}
