/*
 * Maps ClothFactory entities to the cloth_factory SQLite table for greenDAO: it creates and drops
 * the table, binds entity fields into prepared statements by position, and builds or refills
 * entities from cursor rows. Column position is the shared contract: Property ordinal n, the nth
 * column in createTable, cursor offset+n and bind index n+1 all name the same field, so adding or
 * reordering a column means changing every one of these together.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ClothFactory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type argument is the key type that readKey, getKey and updateKeyAfterInsert hand back
 * to the base class.
 */
public class ClothFactoryDao extends AbstractDao<ClothFactory, Long> {

    public static final String TABLENAME = "cloth_factory";

    /**
     * Properties of entity ClothFactory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key by the fourth argument; for example Is_default,
         * ordinal 3, is read at offset+3 and bound at position 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Cloth_id = new Property(1, long.class, "cloth_id", false, "cloth_id");
        public final static Property Factory_id = new Property(2, long.class, "factory_id", false, "factory_id");
        public final static Property Is_default = new Property(3, String.class, "is_default", false, "is_default");
        public final static Property Update_time = new Property(4, String.class, "update_time", false, "update_time");
    }


    public ClothFactoryDao(DaoConfig config) {
        super(config);
    }

    public ClothFactoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"cloth_factory\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"cloth_id\" INTEGER NOT NULL ," + // 1: cloth_id
                "\"factory_id\" INTEGER NOT NULL ," + // 2: factory_id
                "\"is_default\" TEXT," + // 3: is_default
                "\"update_time\" TEXT);"); // 4: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cloth_factory\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ClothFactory entity) {
        // Clearing first matters because null strings below are skipped rather than bound, so a
        // reused statement would otherwise keep the previous entity's is_default or update_time
        // instead of writing NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCloth_id());
        stmt.bindLong(3, entity.getFactory_id());
 
        String is_default = entity.getIs_default();
        if (is_default != null) {
            stmt.bindString(4, is_default);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android statement type; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClothFactory entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCloth_id());
        stmt.bindLong(3, entity.getFactory_id());
 
        String is_default = entity.getIs_default();
        if (is_default != null) {
            stmt.bindString(4, is_default);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in the row, so with offset 3 the id comes
        // from column 3 and update_time from column 7.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClothFactory readEntity(Cursor cursor, int offset) {
        ClothFactory entity = new ClothFactory( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // cloth_id
            cursor.getLong(offset + 2), // factory_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // is_default
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // update_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClothFactory entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setCloth_id(cursor.getLong(offset + 1));
        entity.setFactory_id(cursor.getLong(offset + 2));
        entity.setIs_default(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ClothFactory entity, long rowId) {
        // Since id is an INTEGER PRIMARY KEY it aliases SQLite's rowid, so the row id from the
        // insert is the new id and is written back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClothFactory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ClothFactory entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat instances as updatable in place, which the
        // setter-based readEntity provides.
        return true;
    }
    
}
