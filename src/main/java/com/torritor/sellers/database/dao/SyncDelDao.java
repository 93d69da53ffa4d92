/*
 * Maps SyncDel records, each holding a text module, a long object_id and an update_time, to the
 * SQLite table sync_del through greenDAO's AbstractDao, keyed by the Long id column. createTable
 * and dropTable manage the schema. bindValues fills statements from an entity, and readEntity
 * rebuilds entities from cursor rows. Both follow Properties ordinal n as column n, statement
 * parameter n+1 and cursor column offset+n, and after an insert updateKeyAfterInsert copies the
 * row id into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.SyncDel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "sync_del".
 */
public class SyncDelDao extends AbstractDao<SyncDel, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "sync_del";

    /**
     * Properties of entity SyncDel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * module and update_time are nullable TEXT columns; object_id is a primitive long over an
         * INTEGER NOT NULL column.
         */
        public final static Property Module = new Property(1, String.class, "module", false, "module");
        public final static Property Object_id = new Property(2, long.class, "object_id", false, "object_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    public SyncDelDao(DaoConfig config) {
        super(config);
    }
    
    public SyncDelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "sync_del" (...), so
        // running it again on an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"sync_del\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"module\" TEXT," + // 1: module
                "\"object_id\" INTEGER NOT NULL ," + // 2: object_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table fails inside execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sync_del\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SyncDel entity) {
        // Bindings are reset before binding so that a null module or update_time is stored as NULL
        // instead of reusing the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(2, module);
        }
        // object_id has ordinal 2, so it goes to parameter 3.
        stmt.bindLong(3, entity.getObject_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyncDel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(2, module);
        }
        stmt.bindLong(3, entity.getObject_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice, read at the given offset.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SyncDel readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+3; the two TEXT columns pass through isNull so that a
        // NULL stays null in the entity.
        SyncDel entity = new SyncDel( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // module
            cursor.getLong(offset + 2), // object_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SyncDel entity, int offset) {
        // Overwrites all four fields of an existing instance, in the same order as the constructor
        // call above, so a held entity can be refreshed from its row.
        entity.setId(cursor.getLong(offset + 0));
        entity.setModule(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setObject_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SyncDel entity, long rowId) {
        // id is INTEGER PRIMARY KEY, so SQLite's rowId is the id; it is stored in the entity and
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SyncDel entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SyncDel entity) {
        // Never returns: every call ends in UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the library update existing rows and refresh entities in place.
        return true;
    }

}
