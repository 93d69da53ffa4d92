/*
 * Maps AccessoryColor objects to rows of the accessory_color table for greenDAO's AbstractDao,
 * which calls every method here. createTable and dropTable manage the schema, bindValues fills
 * insert and update statements, and readKey and the two readEntity methods turn cursor rows back
 * into objects. Column order is the shared contract: the Properties ordinals, the CREATE TABLE
 * list, the bind indexes and the cursor offsets must change together. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.AccessoryColor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "accessory_color".
*/
public class AccessoryColorDao extends AbstractDao<AccessoryColor, Long> {

    public static final String TABLENAME = "accessory_color";

    /**
     * Properties of entity AccessoryColor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The true flag marks id as the primary key. Each ordinal is the column's table position
         * and its bind index minus one, so Update_time, ordinal 3, is bound at index 4 and read at
         * offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Accessory_id = new Property(1, long.class, "accessory_id", false, "accessory_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }


    public AccessoryColorDao(DaoConfig config) {
        super(config);
    }
    
    public AccessoryColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so an existing table is
        // left alone instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"accessory_color\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"accessory_id\" INTEGER NOT NULL ," + // 1: accessory_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"accessory_color\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccessoryColor entity) {
        // A compiled statement can be reused across entities, so it must be cleared first. A null
        // update_time is skipped below, and only the clear makes that slot NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getAccessory_id());
        stmt.bindLong(3, entity.getColor_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccessoryColor entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type; keep
        // both in step when columns change.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getAccessory_id());
        stmt.bindLong(3, entity.getColor_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor, so with offset 4 the key comes
        // from column 4.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AccessoryColor readEntity(Cursor cursor, int offset) {
        // update_time is checked with isNull because it is the only nullable column; the three NOT
        // NULL integers are read directly.
        AccessoryColor entity = new AccessoryColor(
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // accessory_id
            cursor.getLong(offset + 2), // color_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccessoryColor entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setAccessory_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AccessoryColor entity, long rowId) {
        // id is declared INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid, so the
        // insert's rowId is the id itself.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AccessoryColor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AccessoryColor entity) {
        // Throws for every entity, so no caller can use hasKey with this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
