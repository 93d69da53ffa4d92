/*
 * Maps Quarter objects to and from the SQLite table quarter through greenDAO's AbstractDao, keyed
 * by the Long id column. createTable and dropTable manage the schema. The bindValues overloads
 * copy an entity's fields into insert or update statements, and the readEntity overloads copy a
 * cursor row back into an entity. One column order ties them together: Properties ordinal n is SQL
 * column n, statement parameter n+1 and cursor column offset+n, so adding or moving a column means
 * changing all of them at once. After an insert the library calls updateKeyAfterInsert, which
 * stores the new row id in the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Quarter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "quarter".
 */
public class QuarterDao extends AbstractDao<Quarter, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "quarter";

    /**
     * Properties of entity Quarter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key; the property is a boxed Long so the library can use
         * it as the entity key, while the column itself is NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The String properties map to nullable TEXT columns; the int ones map to INTEGER NOT NULL
         * columns, so an entity never holds null for them.
         */
        public final static Property Quarter_name = new Property(1, String.class, "quarter_name", false, "quarter_name");
        public final static Property Is_default = new Property(2, int.class, "is_default", false, "is_default");
        public final static Property Add_user = new Property(3, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(4, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(5, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(6, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(7, String.class, "update_time", false, "update_time");
        public final static Property Create_time = new Property(8, String.class, "create_time", false, "create_time");
    }

    /**
     * Builds the DAO without a session; the two-argument form below also gives the library the
     * DaoSession this DAO belongs to.
     */
    public QuarterDao(DaoConfig config) {
        super(config);
    }
    
    public QuarterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "quarter" (...), so
        // calling it on an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"quarter\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"quarter_name\" TEXT," + // 1: quarter_name
                "\"is_default\" INTEGER NOT NULL ," + // 2: is_default
                "\"add_user\" INTEGER NOT NULL ," + // 3: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 4: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 5: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 6: lock_version
                "\"update_time\" TEXT," + // 7: update_time
                "\"create_time\" TEXT);"); // 8: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails inside execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"quarter\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Quarter entity) {
        // The statement can be reused, so clearing comes first; otherwise a null quarter_name,
        // update_time or create_time would keep the value bound for the previous entity.
        stmt.clearBindings();
        // The id is always bound, so every row is written with an explicit key taken from the
        // entity.
        stmt.bindLong(1, entity.getId());
 
        String quarter_name = entity.getQuarter_name();
        if (quarter_name != null) {
            stmt.bindString(2, quarter_name);
        }
        // Parameter indexes are one above the Properties ordinal: is_default has ordinal 2 and
        // goes to parameter 3.
        stmt.bindLong(3, entity.getIs_default());
        stmt.bindLong(4, entity.getAdd_user());
        stmt.bindLong(5, entity.getEdit_user());
        stmt.bindLong(6, entity.getTo_hide());
        stmt.bindLong(7, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Quarter entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String quarter_name = entity.getQuarter_name();
        if (quarter_name != null) {
            stmt.bindString(2, quarter_name);
        }
        stmt.bindLong(3, entity.getIs_default());
        stmt.bindLong(4, entity.getAdd_user());
        stmt.bindLong(5, entity.getEdit_user());
        stmt.bindLong(6, entity.getTo_hide());
        stmt.bindLong(7, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, so with offset 3 it is
        // read from cursor column 3.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Quarter readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+8 in Properties order; the offset lets the entity sit
        // after other columns in a joined row. TEXT columns go through isNull so that a NULL stays
        // null, while the INTEGER NOT NULL columns are read directly with getInt.
        Quarter entity = new Quarter( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // quarter_name
            cursor.getInt(offset + 2), // is_default
            cursor.getInt(offset + 3), // add_user
            cursor.getInt(offset + 4), // edit_user
            cursor.getInt(offset + 5), // to_hide
            cursor.getInt(offset + 6), // lock_version
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // update_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // create_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Quarter entity, int offset) {
        // Overwrites every field of an existing instance from the row, in the same column order as
        // the constructor call above, so the library can refresh an entity it already holds
        // instead of creating a new one.
        entity.setId(cursor.getLong(offset + 0));
        entity.setQuarter_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIs_default(cursor.getInt(offset + 2));
        entity.setAdd_user(cursor.getInt(offset + 3));
        entity.setEdit_user(cursor.getInt(offset + 4));
        entity.setTo_hide(cursor.getInt(offset + 5));
        entity.setLock_version(cursor.getInt(offset + 6));
        entity.setUpdate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Quarter entity, long rowId) {
        // id is INTEGER PRIMARY KEY, so SQLite's rowId is the id; writing it back keeps the object
        // in step with its row, and the returned value is what the library uses as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Quarter entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Quarter entity) {
        // Never returns: every call ends in UnsupportedOperationException, so nothing here reports
        // whether an entity already has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the library write changes back to existing rows and refresh entities
        // in place.
        return true;
    }

}
