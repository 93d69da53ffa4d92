/*
 * Maps PushMessage entities to rows of push_message for greenDAO's AbstractDao, keeping eleven
 * columns in one order across the Properties ordinals, createTable, the parameters bound in
 * bindValues and the cursor columns read in readEntity. Unlike the other DAOs here, the id is a
 * nullable Long and its column is an INTEGER PRIMARY KEY without NOT NULL. An entity inserted with
 * a null id leaves parameter 1 unbound, SQLite assigns a row id, and updateKeyAfterInsert writes
 * it back. hasKey then tells new entities from stored ones by whether the id is null.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PushMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "push_message".
 */
public class PushMessageDao extends AbstractDao<PushMessage, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "push_message";

    /**
     * Properties of entity PushMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key; unlike the other columns it may be null in the entity, in which
         * case the database supplies it on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Sys_id = new Property(1, String.class, "sys_id", false, "sys_id");
        /**
         * user_id and order_id are primitive properties with NOT NULL columns, so they are always
         * bound and read without null checks.
         */
        public final static Property User_id = new Property(2, int.class, "user_id", false, "user_id");
        public final static Property Type = new Property(3, String.class, "type", false, "type");
        public final static Property Title = new Property(4, String.class, "title", false, "title");
        public final static Property Content = new Property(5, String.class, "content", false, "content");
        public final static Property Data_message = new Property(6, String.class, "data_message", false, "data_message");
        /**
         * is_read is stored as TEXT, not as an integer flag, and may be null.
         */
        public final static Property Is_read = new Property(7, String.class, "is_read", false, "is_read");
        public final static Property Create_time = new Property(8, String.class, "create_time", false, "create_time");
        public final static Property Insert_time = new Property(9, String.class, "insert_time", false, "insert_time");
        public final static Property Order_id = new Property(10, long.class, "order_id", false, "order_id");
    }

    public PushMessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the superclass; no field keeps it for entities.
     */
    public PushMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes id the table's row id, so inserting NULL there makes SQLite
        // pick one, typically one more than the largest existing id.
        db.execSQL("CREATE TABLE " + constraint + "\"push_message\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"sys_id\" TEXT," + // 1: sys_id
                "\"user_id\" INTEGER NOT NULL ," + // 2: user_id
                "\"type\" TEXT," + // 3: type
                "\"title\" TEXT," + // 4: title
                "\"content\" TEXT," + // 5: content
                "\"data_message\" TEXT," + // 6: data_message
                "\"is_read\" TEXT," + // 7: is_read
                "\"create_time\" TEXT," + // 8: create_time
                "\"insert_time\" TEXT," + // 9: insert_time
                "\"order_id\" INTEGER NOT NULL );"); // 10: order_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"push_message\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PushMessage entity) {
        // Clearing first is what makes a skipped binding NULL; without it, a null id could carry
        // over an earlier entity's id and the insert would collide with that row.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound: a new message with no id typically gets row id 42
        // if 41 is the largest present, and updateKeyAfterInsert then sets 42 on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Text fields from sys_id to insert_time are bound only when non-null; parameter n + 1
        // carries ordinal n, so insert_time, ordinal 9, is parameter 10.
        String sys_id = entity.getSys_id();
        if (sys_id != null) {
            stmt.bindString(2, sys_id);
        }
        stmt.bindLong(3, entity.getUser_id());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String data_message = entity.getData_message();
        if (data_message != null) {
            stmt.bindString(7, data_message);
        }
 
        String is_read = entity.getIs_read();
        if (is_read != null) {
            stmt.bindString(8, is_read);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(10, insert_time);
        }
        // order_id is the last column, ordinal 10, so it takes parameter 11 and is always bound.
        stmt.bindLong(11, entity.getOrder_id());
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PushMessage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sys_id = entity.getSys_id();
        if (sys_id != null) {
            stmt.bindString(2, sys_id);
        }
        stmt.bindLong(3, entity.getUser_id());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String data_message = entity.getData_message();
        if (data_message != null) {
            stmt.bindString(7, data_message);
        }
 
        String is_read = entity.getIs_read();
        if (is_read != null) {
            stmt.bindString(8, is_read);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(10, insert_time);
        }
        stmt.bindLong(11, entity.getOrder_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is null-checked because the id column allows NULL, so a missing key stays null
        // instead of being read as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PushMessage readEntity(Cursor cursor, int offset) {
        // Builds the entity from eleven columns starting at offset. The nullable id and text
        // columns pass through isNull, while user_id and order_id are read directly. With offset
        // 0, order_id comes from column 10.
        PushMessage entity = new PushMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sys_id
            cursor.getInt(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // data_message
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_read
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // create_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // insert_time
            cursor.getLong(offset + 10) // order_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PushMessage entity, int offset) {
        // Overwrites every field of an existing instance, reading the same columns in the same
        // order as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSys_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.getInt(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setData_message(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_read(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInsert_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOrder_id(cursor.getLong(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PushMessage entity, long rowId) {
        // This step gives a newly inserted message its key: a null id is replaced by the row id
        // SQLite chose, and after this hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PushMessage entity) {
        // A null entity yields a null key, and so does an entity not yet inserted whose id is
        // null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushMessage entity) {
        // True once the entity has an id, either set by the caller or written back after insert;
        // the entity must not be null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
