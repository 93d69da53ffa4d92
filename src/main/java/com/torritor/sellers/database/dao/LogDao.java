/*
 * Maps Log objects to rows of the log SQLite table for greenDAO's AbstractDao. There is one
 * integer key column and four text columns, and any of the text columns may be NULL. createTable,
 * Properties, bindValues and readEntity must all use the same column order: id, request_id, event,
 * info and then update_time. Binding uses positions one higher than the Properties ordinals, and
 * reading uses the caller's cursor offset plus the ordinal. After an insert, the row id returned
 * by SQLite is written back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "log".
 */
public class LogDao extends AbstractDao<Log, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "log";

    /**
     * Properties of entity Log.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key; for example, Info with ordinal 3 is bound at statement
         * index 4 and read at cursor position offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Request_id = new Property(1, String.class, "request_id", false, "request_id");
        public final static Property Event = new Property(2, String.class, "event", false, "event");
        public final static Property Info = new Property(3, String.class, "info", false, "info");
        public final static Property Update_time = new Property(4, String.class, "update_time", false, "update_time");
    }

    public LogDao(DaoConfig config) {
        super(config);
    }
    
    public LogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id carries NOT NULL; the four TEXT columns accept NULL, which bindValues produces
        // by leaving their parameters unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"log\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"request_id\" TEXT," + // 1: request_id
                "\"event\" TEXT," + // 2: event
                "\"info\" TEXT," + // 3: info
                "\"update_time\" TEXT);"); // 4: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the statement succeeds even when the log table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"log\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Log entity) {
        // Clearing is needed because the statement is reused; if a Log with info "x" were bound
        // and then one with a null info, the second row would otherwise be stored with "x".
        stmt.clearBindings();
        // id is the only value bound unconditionally; each of the four strings below is bound only
        // when it is non-null.
        stmt.bindLong(1, entity.getId());
 
        String request_id = entity.getRequest_id();
        if (request_id != null) {
            stmt.bindString(2, request_id);
        }
 
        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(3, event);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(4, info);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Log entity) {
        stmt.clearBindings();
        // Same order and indices as the overload above: id at 1 and update_time at 5.
        stmt.bindLong(1, entity.getId());
 
        String request_id = entity.getRequest_id();
        if (request_id != null) {
            stmt.bindString(2, request_id);
        }
 
        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(3, event);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(4, info);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this entity's block, and it is read without an
        // isNull check because id is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Log readEntity(Cursor cursor, int offset) {
        // Every text column is checked with isNull before getString, so a NULL cell becomes a null
        // field; with offset 0 this reads cursor columns 0 to 4.
        Log entity = new Log( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // request_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // event
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // info
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Log entity, int offset) {
        // Writes into the given instance in the same column order as the constructor form,
        // replacing all five fields.
        entity.setId(cursor.getLong(offset + 0));
        entity.setRequest_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEvent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Log entity, long rowId) {
        // The inserted row's id comes from SQLite and is stored on the entity, so the entity and
        // its key agree after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Log entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Log entity) {
        // Always throws UnsupportedOperationException, so no caller can test a Log for an existing
        // key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; every field has a setter, as readEntity and updateKeyAfterInsert use.
        return true;
    }

}
