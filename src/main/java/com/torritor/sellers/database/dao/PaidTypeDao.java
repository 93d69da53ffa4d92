/*
 * Maps PaidType entities to rows of the SQLite table paid_type through greenDAO's AbstractDao,
 * which calls the hooks here when it saves and loads entities. Properties fixes each column's
 * ordinal. createTable lays the columns out in that order, bindValues writes fields into statement
 * parameters numbered ordinal plus one, and readEntity reads cursor columns at offset plus
 * ordinal, so all four must change together. The id column is the SQLite row key and is copied
 * back into the entity after an insert. Text columns may hold NULL, while add_user and edit_user
 * are NOT NULL integers handled as Java ints.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PaidType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "paid_type".
 */
public class PaidTypeDao extends AbstractDao<PaidType, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "paid_type";

    /**
     * Properties of entity PaidType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. The ordinal is the column's position in the CREATE TABLE text and in every
         * read and bind; e.g. Paid_type_name has ordinal 1, is bound as parameter 2 and is read at
         * offset + 1. Only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Paid_type_name = new Property(1, String.class, "paid_type_name", false, "paid_type_name");
        public final static Property Multiple_accounts = new Property(2, String.class, "multiple_accounts", false, "multiple_accounts");
        public final static Property Serial_number = new Property(3, String.class, "serial_number", false, "serial_number");
        public final static Property Serial_number_lang = new Property(4, String.class, "serial_number_lang", false, "serial_number_lang");
        public final static Property Serial_number_require = new Property(5, String.class, "serial_number_require", false, "serial_number_require");
        public final static Property Arrival_date = new Property(6, String.class, "arrival_date", false, "arrival_date");
        public final static Property Arrival_date_lang = new Property(7, String.class, "arrival_date_lang", false, "arrival_date_lang");
        public final static Property Arrival_date_require = new Property(8, String.class, "arrival_date_require", false, "arrival_date_require");
        /**
         * to_hide is a TEXT column in this table, so it is read and written as a nullable String.
         */
        public final static Property To_hide = new Property(9, String.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(10, String.class, "lock_version", false, "lock_version");
        /**
         * add_user and edit_user are Java ints backed by NOT NULL columns, so they are bound on
         * every write and read with getInt without a null check.
         */
        public final static Property Add_user = new Property(11, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(12, int.class, "edit_user", false, "edit_user");
        public final static Property Create_time = new Property(13, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(14, String.class, "update_time", false, "update_time");
    }


    /**
     * Passes the configuration straight to AbstractDao without attaching a session.
     */
    public PaidTypeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Like the constructor above, but also hands the owning DaoSession to AbstractDao.
     */
    public PaidTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, because bindValues and
        // readEntity address columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"paid_type\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"paid_type_name\" TEXT," + // 1: paid_type_name
                "\"multiple_accounts\" TEXT," + // 2: multiple_accounts
                "\"serial_number\" TEXT," + // 3: serial_number
                "\"serial_number_lang\" TEXT," + // 4: serial_number_lang
                "\"serial_number_require\" TEXT," + // 5: serial_number_require
                "\"arrival_date\" TEXT," + // 6: arrival_date
                "\"arrival_date_lang\" TEXT," + // 7: arrival_date_lang
                "\"arrival_date_require\" TEXT," + // 8: arrival_date_require
                "\"to_hide\" TEXT," + // 9: to_hide
                "\"lock_version\" TEXT," + // 10: lock_version
                "\"add_user\" INTEGER NOT NULL ," + // 11: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 12: edit_user
                "\"create_time\" TEXT," + // 13: create_time
                "\"update_time\" TEXT);"); // 14: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, dropping an absent table
        // makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"paid_type\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity; parameter n holds the column with
     * ordinal n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PaidType entity) {
        // Clearing first matters because statements are reused. A null String field is simply not
        // bound, and only the cleared binding leaves that parameter as SQL NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        // Each nullable text field is bound only when non-null; e.g. a null paid_type_name leaves
        // parameter 2 unbound, so the column stores NULL.
        String paid_type_name = entity.getPaid_type_name();
        if (paid_type_name != null) {
            stmt.bindString(2, paid_type_name);
        }
 
        String multiple_accounts = entity.getMultiple_accounts();
        if (multiple_accounts != null) {
            stmt.bindString(3, multiple_accounts);
        }
 
        String serial_number = entity.getSerial_number();
        if (serial_number != null) {
            stmt.bindString(4, serial_number);
        }
 
        String serial_number_lang = entity.getSerial_number_lang();
        if (serial_number_lang != null) {
            stmt.bindString(5, serial_number_lang);
        }
 
        String serial_number_require = entity.getSerial_number_require();
        if (serial_number_require != null) {
            stmt.bindString(6, serial_number_require);
        }
 
        String arrival_date = entity.getArrival_date();
        if (arrival_date != null) {
            stmt.bindString(7, arrival_date);
        }
 
        String arrival_date_lang = entity.getArrival_date_lang();
        if (arrival_date_lang != null) {
            stmt.bindString(8, arrival_date_lang);
        }
 
        String arrival_date_require = entity.getArrival_date_require();
        if (arrival_date_require != null) {
            stmt.bindString(9, arrival_date_require);
        }
 
        String to_hide = entity.getTo_hide();
        if (to_hide != null) {
            stmt.bindString(10, to_hide);
        }
 
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(11, lock_version);
        }
        // The int fields have no null case and are bound on every call, widened to long, at
        // parameters 12 and 13.
        stmt.bindLong(12, entity.getAdd_user());
        stmt.bindLong(13, entity.getEdit_user());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(14, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(15, update_time);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; both overloads must be kept in step when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PaidType entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String paid_type_name = entity.getPaid_type_name();
        if (paid_type_name != null) {
            stmt.bindString(2, paid_type_name);
        }
 
        String multiple_accounts = entity.getMultiple_accounts();
        if (multiple_accounts != null) {
            stmt.bindString(3, multiple_accounts);
        }
 
        String serial_number = entity.getSerial_number();
        if (serial_number != null) {
            stmt.bindString(4, serial_number);
        }
 
        String serial_number_lang = entity.getSerial_number_lang();
        if (serial_number_lang != null) {
            stmt.bindString(5, serial_number_lang);
        }
 
        String serial_number_require = entity.getSerial_number_require();
        if (serial_number_require != null) {
            stmt.bindString(6, serial_number_require);
        }
 
        String arrival_date = entity.getArrival_date();
        if (arrival_date != null) {
            stmt.bindString(7, arrival_date);
        }
 
        String arrival_date_lang = entity.getArrival_date_lang();
        if (arrival_date_lang != null) {
            stmt.bindString(8, arrival_date_lang);
        }
 
        String arrival_date_require = entity.getArrival_date_require();
        if (arrival_date_require != null) {
            stmt.bindString(9, arrival_date_require);
        }
 
        String to_hide = entity.getTo_hide();
        if (to_hide != null) {
            stmt.bindString(10, to_hide);
        }
 
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(11, lock_version);
        }
        stmt.bindLong(12, entity.getAdd_user());
        stmt.bindLong(13, entity.getEdit_user());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(14, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(15, update_time);
        }
    }

    /**
     * The key is the first of this entity's columns, so it is read at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new PaidType from one cursor row. The offset is added to every column index, so
     * with offset 3 the id comes from column 3 and update_time from column 17. The argument order
     * has to follow the entity constructor's parameter order.
     */
    @Override
    public PaidType readEntity(Cursor cursor, int offset) {
        // The isNull checks turn SQL NULL text into Java null, while the two int columns are read
        // directly because they are declared NOT NULL.
        PaidType entity = new PaidType(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // paid_type_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // multiple_accounts
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serial_number
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serial_number_lang
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // serial_number_require
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // arrival_date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // arrival_date_lang
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // arrival_date_require
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // to_hide
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lock_version
            cursor.getInt(offset + 11), // add_user
            cursor.getInt(offset + 12), // edit_user
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // create_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // update_time
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at the given offset, using the
     * same column positions as the readEntity that builds a new entity.
     */
    @Override
    public void readEntity(Cursor cursor, PaidType entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setPaid_type_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMultiple_accounts(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSerial_number(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSerial_number_lang(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSerial_number_require(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArrival_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArrival_date_lang(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setArrival_date_require(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTo_hide(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLock_version(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAdd_user(cursor.getInt(offset + 11));
        entity.setEdit_user(cursor.getInt(offset + 12));
        entity.setCreate_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdate_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * SQLite stores an INTEGER PRIMARY KEY column as the rowid, so the rowId returned by the
     * insert is the id. It is written back into the entity and returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(PaidType entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and otherwise returns the entity's id.
     */
    @Override
    public Long getKey(PaidType entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PaidType entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Reports to AbstractDao that instances of this entity can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
