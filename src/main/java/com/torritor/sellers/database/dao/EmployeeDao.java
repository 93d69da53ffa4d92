/*
 * Maps Employee objects to the seven-column "employee" table. createTable and dropTable handle the
 * schema, the bindValues overloads write an entity into a reusable statement, and readKey and the
 * readEntity methods read keys and entities back from cursors. Every method depends on the same
 * column order across the Properties ordinals, the schema text, the bind indices and the cursor
 * offsets. The String columns (employee_name, update_time) may be NULL, while the int columns are
 * declared NOT NULL and handled without null checks.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Employee;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "employee".
 */
public class EmployeeDao extends AbstractDao<Employee, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "employee";

    /**
     * Properties of entity Employee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Employee_name = new Property(1, String.class, "employee_name", false, "employee_name");
        /**
         * The int type here and on the next three properties goes with an INTEGER NOT NULL column
         * and an unconditional bind and read.
         */
        public final static Property To_hide = new Property(2, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(3, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(4, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(5, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(6, String.class, "update_time", false, "update_time");
    }

    public EmployeeDao(DaoConfig config) {
        super(config);
    }
    
    public EmployeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True makes the statement a no-op when "employee" already exists; false makes SQLite
        // raise an error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"employee\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"employee_name\" TEXT," + // 1: employee_name
                "\"to_hide\" INTEGER NOT NULL ," + // 2: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 3: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 4: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 5: lock_version
                "\"update_time\" TEXT);"); // 6: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"employee\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Employee entity) {
        // Clearing first is what lets the skipped null Strings store NULL; the statement is
        // reused, so old values would otherwise stay bound.
        stmt.clearBindings();
        // Bind position equals ordinal + 1. For example, to_hide has ordinal 2 and binds at 3, and
        // update_time has ordinal 6 and binds at 7.
        stmt.bindLong(1, entity.getId());
 
        String employee_name = entity.getEmployee_name();
        if (employee_name != null) {
            stmt.bindString(2, employee_name);
        }
        // The four int fields need no null branch since they always carry a value, and each widens
        // to long for bindLong.
        stmt.bindLong(3, entity.getTo_hide());
        stmt.bindLong(4, entity.getAdd_user());
        stmt.bindLong(5, entity.getEdit_user());
        stmt.bindLong(6, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(7, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Employee entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String employee_name = entity.getEmployee_name();
        if (employee_name != null) {
            stmt.bindString(2, employee_name);
        }
        stmt.bindLong(3, entity.getTo_hide());
        stmt.bindLong(4, entity.getAdd_user());
        stmt.bindLong(5, entity.getEdit_user());
        stmt.bindLong(6, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(7, update_time);
        }
    }

    /**
     * Reads just the id column at the given offset, for callers that need the key alone.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Reads seven columns starting at offset, so with offset 0 lock_version comes from column 5.
     * Only employee_name and update_time are tested with isNull. The int columns are read
     * directly, which depends on their NOT NULL declarations.
     */
    @Override
    public Employee readEntity(Cursor cursor, int offset) {
        Employee entity = new Employee( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // employee_name
            cursor.getInt(offset + 2), // to_hide
            cursor.getInt(offset + 3), // add_user
            cursor.getInt(offset + 4), // edit_user
            cursor.getInt(offset + 5), // lock_version
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // update_time
        );
        return entity;
    }
     
    /**
     * Rewrites every field of an existing Employee, id included, with the same mapping as the
     * constructor path, so both readEntity methods must be edited together.
     */
    @Override
    public void readEntity(Cursor cursor, Employee entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setEmployee_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTo_hide(cursor.getInt(offset + 2));
        entity.setAdd_user(cursor.getInt(offset + 3));
        entity.setEdit_user(cursor.getInt(offset + 4));
        entity.setLock_version(cursor.getInt(offset + 5));
        entity.setUpdate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * Copies the row id from the insert into the entity and returns it. Because id is INTEGER
     * PRIMARY KEY, the row id and the id column are the same.
     */
    @Override
    protected final Long updateKeyAfterInsert(Employee entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Employee entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws UnsupportedOperationException rather than answering.
     */
    @Override
    public boolean hasKey(Employee entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
