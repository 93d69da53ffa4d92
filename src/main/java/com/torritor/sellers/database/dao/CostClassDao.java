/*
 * Maps CostClass objects to the "cost_class" table, where every column except id is TEXT and every
 * matching field is a String. The schema methods create or drop the table. bindValues turns an
 * entity into statement parameters for inserts and updates, and readKey and the two readEntity
 * methods turn cursor rows back into keys and entities. The ten columns must keep one order across
 * the Properties ordinals, the CREATE TABLE text, the bind indices and the cursor offsets. Because
 * the methods share no state, that order is the only link between them.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.CostClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "cost_class".
 */
public class CostClassDao extends AbstractDao<CostClass, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "cost_class";

    /**
     * Properties of entity CostClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 follow the CREATE TABLE column order. Column names in queries built from
         * these properties resolve to the same quoted names used in the schema text.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Cost_class_name = new Property(1, String.class, "cost_class_name", false, "cost_class_name");
        public final static Property Sort = new Property(2, String.class, "sort", false, "sort");
        public final static Property Is_production = new Property(3, String.class, "is_production", false, "is_production");
        public final static Property Add_user = new Property(4, String.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(5, String.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(6, String.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(7, String.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(8, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }

    public CostClassDao(DaoConfig config) {
        super(config);
    }
    
    public CostClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists only changes the SQL text: true adds IF NOT EXISTS so a repeat call is a
        // no-op, and false makes SQLite fail when "cost_class" is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"cost_class\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"cost_class_name\" TEXT," + // 1: cost_class_name
                "\"sort\" TEXT," + // 2: sort
                "\"is_production\" TEXT," + // 3: is_production
                "\"add_user\" TEXT," + // 4: add_user
                "\"edit_user\" TEXT," + // 5: edit_user
                "\"to_hide\" TEXT," + // 6: to_hide
                "\"lock_version\" TEXT," + // 7: lock_version
                "\"create_time\" TEXT," + // 8: create_time
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets the drop succeed when the table is absent; false makes SQLite report
        // an error in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cost_class\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CostClass entity) {
        // Clearing is needed because the statement is reused; without it, a null cost_class_name
        // or any other skipped String would keep the previous entity's value instead of storing
        // NULL.
        stmt.clearBindings();
        // Parameter positions are 1-based and equal ordinal + 1. For example, lock_version has
        // ordinal 7 and binds at 8, and update_time has ordinal 9 and binds at 10.
        stmt.bindLong(1, entity.getId());
 
        String cost_class_name = entity.getCost_class_name();
        if (cost_class_name != null) {
            stmt.bindString(2, cost_class_name);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(3, sort);
        }
 
        // Columns such as is_production, to_hide and lock_version are TEXT here, so they are bound
        // as strings under the same null rule as the name, not as numbers.
        String is_production = entity.getIs_production();
        if (is_production != null) {
            stmt.bindString(4, is_production);
        }
 
        String add_user = entity.getAdd_user();
        if (add_user != null) {
            stmt.bindString(5, add_user);
        }
 
        String edit_user = entity.getEdit_user();
        if (edit_user != null) {
            stmt.bindString(6, edit_user);
        }
 
        String to_hide = entity.getTo_hide();
        if (to_hide != null) {
            stmt.bindString(7, to_hide);
        }
 
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(8, lock_version);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CostClass entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String cost_class_name = entity.getCost_class_name();
        if (cost_class_name != null) {
            stmt.bindString(2, cost_class_name);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(3, sort);
        }
 
        String is_production = entity.getIs_production();
        if (is_production != null) {
            stmt.bindString(4, is_production);
        }
 
        String add_user = entity.getAdd_user();
        if (add_user != null) {
            stmt.bindString(5, add_user);
        }
 
        String edit_user = entity.getEdit_user();
        if (edit_user != null) {
            stmt.bindString(6, edit_user);
        }
 
        String to_hide = entity.getTo_hide();
        if (to_hide != null) {
            stmt.bindString(7, to_hide);
        }
 
        String lock_version = entity.getLock_version();
        if (lock_version != null) {
            stmt.bindString(8, lock_version);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    /**
     * Only the first column of the entity's block, id, is read, so a caller can get the key
     * without building a CostClass.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Reads ten consecutive columns starting at offset, so with offset 5 the id comes from column
     * 5 and update_time from column 14. The arguments must follow the CostClass constructor's
     * parameter order, which matches the ordinals. Every text column is tested with isNull first,
     * so stored NULLs come back as Java nulls.
     */
    @Override
    public CostClass readEntity(Cursor cursor, int offset) {
        CostClass entity = new CostClass( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cost_class_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sort
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // is_production
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // add_user
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // edit_user
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // to_hide
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lock_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // create_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }
     
    /**
     * Overwrites all fields of an existing instance, id included, with the same column mapping and
     * null handling as the constructor path above. The two readEntity methods must therefore
     * change together.
     */
    @Override
    public void readEntity(Cursor cursor, CostClass entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setCost_class_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_production(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdd_user(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEdit_user(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTo_hide(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLock_version(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * After an insert, the new row id is copied into the entity's id. Since id is INTEGER PRIMARY
     * KEY, that row id and the stored id are the same value, and it is also returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CostClass entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key rather than an exception; otherwise the entity's own id is
     * returned unchanged.
     */
    @Override
    public Long getKey(CostClass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws UnsupportedOperationException; no code path through this method returns true
     * or false.
     */
    @Override
    public boolean hasKey(CostClass entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returns true for every instance, in line with the setter-based readEntity that rewrites an
     * existing CostClass in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
