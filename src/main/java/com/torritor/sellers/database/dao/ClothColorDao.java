/*
 * Persists ClothColor objects, each holding two long values, cloth_id and color_id, plus an
 * update_time string, in the cloth_color SQLite table through greenDAO's AbstractDao. The four
 * columns defined in createTable fix the order every method uses: Properties ordinal n is bind
 * index n+1 in bindValues and cursor column offset+n in readKey and both readEntity methods. The
 * id key, like both long columns, is NOT NULL and always bound, so callers must set it before
 * storing.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ClothColor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "cloth_color".
 */
public class ClothColorDao extends AbstractDao<ClothColor, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "cloth_color";

    /**
     * Properties of entity ClothColor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * cloth_id and color_id are primitive longs stored in NOT NULL columns, so an object that
         * never set them writes 0, not NULL.
         */
        public final static Property Cloth_id = new Property(1, long.class, "cloth_id", false, "cloth_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    public ClothColorDao(DaoConfig config) {
        super(config);
    }
    
    public ClothColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No UNIQUE constraint covers cloth_id and color_id, so the same pair can be stored in
        // several rows with different ids.
        db.execSQL("CREATE TABLE " + constraint + "\"cloth_color\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"cloth_id\" INTEGER NOT NULL ," + // 1: cloth_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cloth_color\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ClothColor entity) {
        stmt.clearBindings();
        // The three numeric columns are bound unconditionally; only update_time, the one nullable
        // column, is guarded.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCloth_id());
        stmt.bindLong(3, entity.getColor_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ClothColor entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCloth_id());
        stmt.bindLong(3, entity.getColor_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id without an isNull check because the column is NOT NULL. For example, with
        // offset 2 the id is column 2 and update_time is column 5.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ClothColor readEntity(Cursor cursor, int offset) {
        ClothColor entity = new ClothColor( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // cloth_id
            cursor.getLong(offset + 2), // color_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ClothColor entity, int offset) {
        // Overwrites all four fields of the passed object rather than creating a new one.
        entity.setId(cursor.getLong(offset + 0));
        entity.setCloth_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ClothColor entity, long rowId) {
        // Stores the SQLite row id back on the entity. Because id is an INTEGER PRIMARY KEY, this
        // is the same id that was bound.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ClothColor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClothColor entity) {
        // Always throws, since the NOT NULL key leaves no keyless state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
