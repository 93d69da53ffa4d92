/*
 * Maps FactoryClass objects to the nine-column "factory_class" table. The schema methods create or
 * drop the table, bindValues puts an entity's fields into a reusable insert or update statement,
 * and readKey and the two readEntity methods turn cursor rows back into keys and objects. The
 * Properties ordinals, the CREATE TABLE column order, the 1-based bind indices and the cursor
 * offsets all follow one sequence. Any new column must be added at the same position in every one
 * of them. String fields, including factory_id, may be NULL, while the int fields map to NOT NULL
 * columns.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.FactoryClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "factory_class".
 */
public class FactoryClassDao extends AbstractDao<FactoryClass, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "factory_class";

    /**
     * Properties of entity FactoryClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Factory_class_name = new Property(1, String.class, "factory_class_name", false, "factory_class_name");
        public final static Property Add_user = new Property(2, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(3, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(4, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(5, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(6, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(7, String.class, "update_time", false, "update_time");
        /**
         * factory_id is a String, so it is bound, stored and read as TEXT and may be NULL.
         */
        public final static Property Factory_id = new Property(8, String.class, "factory_id", false, "factory_id");
    }

    public FactoryClassDao(DaoConfig config) {
        super(config);
    }
    
    public FactoryClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists only adds IF NOT EXISTS to the SQL, turning a repeat create into a no-op
        // instead of an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"factory_class\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"factory_class_name\" TEXT," + // 1: factory_class_name
                "\"add_user\" INTEGER NOT NULL ," + // 2: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 3: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 4: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 5: lock_version
                "\"create_time\" TEXT," + // 6: create_time
                "\"update_time\" TEXT," + // 7: update_time
                "\"factory_id\" TEXT);"); // 8: factory_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"factory_class\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FactoryClass entity) {
        // Because the statement is reused, clearing it keeps a null name, timestamp or factory_id
        // from carrying over the previous entity's value.
        stmt.clearBindings();
        // Positions are ordinal + 1. For example, lock_version has ordinal 5 and binds at 6, and
        // factory_id has ordinal 8 and binds at 9.
        stmt.bindLong(1, entity.getId());
 
        String factory_class_name = entity.getFactory_class_name();
        if (factory_class_name != null) {
            stmt.bindString(2, factory_class_name);
        }
        // The int fields are bound without a null branch since they always hold a value, widening
        // to long for bindLong.
        stmt.bindLong(3, entity.getAdd_user());
        stmt.bindLong(4, entity.getEdit_user());
        stmt.bindLong(5, entity.getTo_hide());
        stmt.bindLong(6, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(7, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
 
        String factory_id = entity.getFactory_id();
        if (factory_id != null) {
            stmt.bindString(9, factory_id);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FactoryClass entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String factory_class_name = entity.getFactory_class_name();
        if (factory_class_name != null) {
            stmt.bindString(2, factory_class_name);
        }
        stmt.bindLong(3, entity.getAdd_user());
        stmt.bindLong(4, entity.getEdit_user());
        stmt.bindLong(5, entity.getTo_hide());
        stmt.bindLong(6, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(7, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
 
        String factory_id = entity.getFactory_id();
        if (factory_id != null) {
            stmt.bindString(9, factory_id);
        }
    }

    /**
     * Only the id at offset + 0 is read, giving the key without building the object.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Consumes nine columns from offset onward in constructor parameter order. With offset 3,
     * factory_class_name is read from column 4 and factory_id from column 11. The isNull guards
     * apply only to String columns; the int columns rely on their NOT NULL declarations.
     */
    @Override
    public FactoryClass readEntity(Cursor cursor, int offset) {
        FactoryClass entity = new FactoryClass( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // factory_class_name
            cursor.getInt(offset + 2), // add_user
            cursor.getInt(offset + 3), // edit_user
            cursor.getInt(offset + 4), // to_hide
            cursor.getInt(offset + 5), // lock_version
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // create_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // update_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // factory_id
        );
        return entity;
    }
     
    /**
     * Overwrites all fields of an existing FactoryClass, id included, using the constructor path's
     * mapping and null handling.
     */
    @Override
    public void readEntity(Cursor cursor, FactoryClass entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setFactory_class_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdd_user(cursor.getInt(offset + 2));
        entity.setEdit_user(cursor.getInt(offset + 3));
        entity.setTo_hide(cursor.getInt(offset + 4));
        entity.setLock_version(cursor.getInt(offset + 5));
        entity.setCreate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFactory_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * Stores the row id of the new row in the entity and returns it. Because id is INTEGER PRIMARY
     * KEY, the row id is the id column itself.
     */
    @Override
    protected final Long updateKeyAfterInsert(FactoryClass entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing; otherwise returns the entity's id
     * unchanged.
     */
    @Override
    public Long getKey(FactoryClass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws UnsupportedOperationException, so no caller can get a true or false answer
     * here.
     */
    @Override
    public boolean hasKey(FactoryClass entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returns true for every instance, consistent with the setter-based readEntity that updates a
     * FactoryClass in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
