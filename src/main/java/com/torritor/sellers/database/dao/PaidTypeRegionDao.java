/*
 * Maps PaidTypeRegion entities to the paid_type_region table for greenDAO's AbstractDao. Each row
 * links a paid_type_id to a region_id, both kept as text, and adds an update_time. The Properties
 * ordinals, the CREATE TABLE column order, the statement parameters (ordinal plus one) and the
 * cursor positions (offset plus ordinal) all describe the same layout and must change together.
 * The id is the SQLite row key and is written back into the entity after an insert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PaidTypeRegion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "paid_type_region".
 */
public class PaidTypeRegionDao extends AbstractDao<PaidTypeRegion, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "paid_type_region";

    /**
     * Properties of entity PaidTypeRegion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give each column's position; e.g. Paid_type_id, with ordinal 1, is
         * parameter 2 when binding and column offset + 1 when reading.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The linked ids are held as nullable Strings, not numbers.
         */
        public final static Property Paid_type_id = new Property(1, String.class, "paid_type_id", false, "paid_type_id");
        public final static Property Region_id = new Property(2, String.class, "region_id", false, "region_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }


    public PaidTypeRegionDao(DaoConfig config) {
        super(config);
    }
    
    public PaidTypeRegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which lets the call be repeated on
        // an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"paid_type_region\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"paid_type_id\" TEXT," + // 1: paid_type_id
                "\"region_id\" TEXT," + // 2: region_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping an absent table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"paid_type_region\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PaidTypeRegion entity) {
        // Clearing before binding stops a reused statement from carrying the previous entity's
        // value into a parameter that is skipped because its field is null.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        // Each text field is bound only when non-null; e.g. a null region_id leaves parameter 3 as
        // NULL.
        String paid_type_id = entity.getPaid_type_id();
        if (paid_type_id != null) {
            stmt.bindString(2, paid_type_id);
        }
 
        String region_id = entity.getRegion_id();
        if (region_id != null) {
            stmt.bindString(3, region_id);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    /**
     * Makes the same bindings for a raw Android SQLiteStatement; keep it identical to the overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PaidTypeRegion entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String paid_type_id = entity.getPaid_type_id();
        if (paid_type_id != null) {
            stmt.bindString(2, paid_type_id);
        }
 
        String region_id = entity.getRegion_id();
        if (region_id != null) {
            stmt.bindString(3, region_id);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row, reading column offset + ordinal and turning SQL NULL into
     * Java null; with offset 4, update_time comes from column 7.
     */
    @Override
    public PaidTypeRegion readEntity(Cursor cursor, int offset) {
        PaidTypeRegion entity = new PaidTypeRegion(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // paid_type_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // region_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    /**
     * Overwrites an existing entity's fields from the row, using the same positions as the method
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, PaidTypeRegion entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setPaid_type_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRegion_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * The id column is an INTEGER PRIMARY KEY, which SQLite uses as the rowid, so the inserted
     * rowId becomes the entity's id.
     */
    @Override
    protected final Long updateKeyAfterInsert(PaidTypeRegion entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and otherwise returns its id.
     */
    @Override
    public Long getKey(PaidTypeRegion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PaidTypeRegion entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
