/*
 * Stores and loads CacheData objects in the cache_data SQLite table through greenDAO's
 * AbstractDao. Unlike tables with a NOT NULL key, the id here may be null. bindValues leaves a
 * null id unbound on insert, SQLite assigns a row id, and updateKeyAfterInsert copies that id back
 * into the object, while hasKey reports whether the id is still null. Each field has one fixed
 * position: Properties ordinal n, bind index n+1 and cursor column offset+n. createTable,
 * bindValues and both readEntity methods must keep these in step.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.CacheData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "cache_data".
 */
public class CacheDataDao extends AbstractDao<CacheData, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "cache_data";

    /**
     * Properties of entity CacheData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key that may be null until the row is first stored; the matching column in
         * createTable has no NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Sys_id = new Property(1, String.class, "sys_id", false, "sys_id");
        public final static Property User_id = new Property(2, String.class, "user_id", false, "user_id");
        public final static Property Session_id = new Property(3, String.class, "session_id", false, "session_id");
        public final static Property Real_name = new Property(4, String.class, "real_name", false, "real_name");
        public final static Property Type = new Property(5, String.class, "type", false, "type");
        /**
         * A primitive long, so it never holds null. The column is declared NOT NULL to match, and
         * the read methods fetch it without an isNull check.
         */
        public final static Property Type_id = new Property(6, long.class, "type_id", false, "type_id");
        public final static Property Cache_json = new Property(7, String.class, "cache_json", false, "cache_json");
    }

    public CacheDataDao(DaoConfig config) {
        super(config);
    }
    
    public CacheDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"cache_data\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"sys_id\" TEXT," + // 1: sys_id
                "\"user_id\" TEXT," + // 2: user_id
                "\"session_id\" TEXT," + // 3: session_id
                "\"real_name\" TEXT," + // 4: real_name
                "\"type\" TEXT," + // 5: type
                "\"type_id\" INTEGER NOT NULL ," + // 6: type_id
                "\"cache_json\" TEXT);"); // 7: cache_json
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cache_data\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheData entity) {
        stmt.clearBindings();

        // A null id is left unbound so that SQLite assigns the key on insert; a non-null id is
        // written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sys_id = entity.getSys_id();
        if (sys_id != null) {
            stmt.bindString(2, sys_id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String session_id = entity.getSession_id();
        if (session_id != null) {
            stmt.bindString(4, session_id);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(5, real_name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
        // type_id is a primitive and is always bound, so an entity that never set it stores 0
        // rather than NULL.
        stmt.bindLong(7, entity.getType_id());
 
        String cache_json = entity.getCache_json();
        if (cache_json != null) {
            stmt.bindString(8, cache_json);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sys_id = entity.getSys_id();
        if (sys_id != null) {
            stmt.bindString(2, sys_id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String session_id = entity.getSession_id();
        if (session_id != null) {
            stmt.bindString(4, session_id);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(5, real_name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
        stmt.bindLong(7, entity.getType_id());
 
        String cache_json = entity.getCache_json();
        if (cache_json != null) {
            stmt.bindString(8, cache_json);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks for NULL before reading, so a missing id yields null rather than a number,
        // matching the nullable Long key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CacheData readEntity(Cursor cursor, int offset) {
        // Column offset+6 is read without a NULL check because type_id is NOT NULL. Every other
        // value goes through isNull, so SQL NULL becomes Java null.
        CacheData entity = new CacheData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sys_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // session_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // real_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.getLong(offset + 6), // type_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // cache_json
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CacheData entity, int offset) {
        // Refreshes an existing object in place, setting all eight fields so that no stale value
        // survives from its earlier state.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSys_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSession_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReal_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType_id(cursor.getLong(offset + 6));
        entity.setCache_json(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CacheData entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity so that later updates and deletes find
        // the same row. When the id was left null on insert, this is how the object learns its
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CacheData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheData entity) {
        // True once the entity has an id, whether set by the caller or written back by
        // updateKeyAfterInsert. A fresh object with a null id reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
