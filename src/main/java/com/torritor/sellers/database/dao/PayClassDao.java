/*
 * Maps PayClass entities to the pay_class table for greenDAO's AbstractDao. Here to_hide and
 * lock_version are NOT NULL integers, so together with add_user and edit_user there are four int
 * fields, bound on every write and read without null checks; pay_class_name, pay_type and the two
 * time columns are nullable text. The Properties ordinals, the CREATE TABLE column order, the
 * statement parameters (ordinal plus one) and the cursor positions (offset plus ordinal) describe
 * one layout and must change together. The row id is copied back into the entity after an insert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PayClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "pay_class".
 */
public class PayClassDao extends AbstractDao<PayClass, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "pay_class";

    /**
     * Properties of entity PayClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal gives the column position; e.g. To_hide, with ordinal 3, is parameter 4 when
         * binding and column offset + 3 when reading.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Pay_class_name = new Property(1, String.class, "pay_class_name", false, "pay_class_name");
        public final static Property Pay_type = new Property(2, String.class, "pay_type", false, "pay_type");
        /**
         * Unlike to_hide in paid_type, this one is an int, so a hidden flag can never be null
         * here.
         */
        public final static Property To_hide = new Property(3, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(4, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(5, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(6, int.class, "lock_version", false, "lock_version");
        /**
         * update_time comes before create_time in this table, so parameter 8 is update_time and
         * parameter 9 is create_time.
         */
        public final static Property Update_time = new Property(7, String.class, "update_time", false, "update_time");
        public final static Property Create_time = new Property(8, String.class, "create_time", false, "create_time");
    }


    public PayClassDao(DaoConfig config) {
        super(config);
    }
    
    public PayClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so a repeated call on an existing
        // table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four NOT NULL integer columns need a value on every insert, which bindValues always
        // supplies from the int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"pay_class\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"pay_class_name\" TEXT," + // 1: pay_class_name
                "\"pay_type\" TEXT," + // 2: pay_type
                "\"to_hide\" INTEGER NOT NULL ," + // 3: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 4: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 5: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 6: lock_version
                "\"update_time\" TEXT," + // 7: update_time
                "\"create_time\" TEXT);"); // 8: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping an absent table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"pay_class\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayClass entity) {
        // Cleared first so that a null text field, which is skipped, ends up NULL rather than
        // keeping the value left from a previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String pay_class_name = entity.getPay_class_name();
        if (pay_class_name != null) {
            stmt.bindString(2, pay_class_name);
        }
 
        String pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindString(3, pay_type);
        }
        // The int fields have no null case and are bound on every call, widened to long, at
        // parameters 4 to 7.
        stmt.bindLong(4, entity.getTo_hide());
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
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
     * Makes the same bindings for a raw Android SQLiteStatement; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayClass entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String pay_class_name = entity.getPay_class_name();
        if (pay_class_name != null) {
            stmt.bindString(2, pay_class_name);
        }
 
        String pay_type = entity.getPay_type();
        if (pay_type != null) {
            stmt.bindString(3, pay_type);
        }
        stmt.bindLong(4, entity.getTo_hide());
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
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
     * The key is the first of this entity's columns, at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new PayClass from the row. With offset 2 the id is read from column 2 and
     * create_time from column 10, and the arguments follow the entity constructor's order.
     */
    @Override
    public PayClass readEntity(Cursor cursor, int offset) {
        PayClass entity = new PayClass(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pay_class_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pay_type
            cursor.getInt(offset + 3), // to_hide
            cursor.getInt(offset + 4), // add_user
            cursor.getInt(offset + 5), // edit_user
            cursor.getInt(offset + 6), // lock_version
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // update_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // create_time
        );
        return entity;
    }
     
    /**
     * Overwrites an existing entity's fields from the row, using the same positions as the
     * readEntity that builds a new entity.
     */
    @Override
    public void readEntity(Cursor cursor, PayClass entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setPay_class_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPay_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTo_hide(cursor.getInt(offset + 3));
        entity.setAdd_user(cursor.getInt(offset + 4));
        entity.setEdit_user(cursor.getInt(offset + 5));
        entity.setLock_version(cursor.getInt(offset + 6));
        entity.setUpdate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * INTEGER PRIMARY KEY makes id the SQLite rowid, so the insert's rowId is stored as the
     * entity's id and returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(PayClass entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and otherwise returns its id.
     */
    @Override
    public Long getKey(PayClass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PayClass entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Reports to AbstractDao that PayClass instances can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
