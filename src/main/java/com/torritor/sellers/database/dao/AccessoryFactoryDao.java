/*
 * Maps AccessoryFactory objects to rows of the accessory_factory table through greenDAO's
 * AbstractDao. Each row links an accessory id to a factory id and carries an is_default text value
 * and an update_time. bindValues writes entities into reusable statements, readEntity builds or
 * refills objects from a cursor, and updateKeyAfterInsert stores the generated id afterwards. All
 * of these use one column order, from id at 0 to update_time at 4.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.AccessoryFactory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "accessory_factory".
*/
public class AccessoryFactoryDao extends AbstractDao<AccessoryFactory, Long> {

    public static final String TABLENAME = "accessory_factory";

    /**
     * Properties of entity AccessoryFactory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinals match table positions, so Is_default, ordinal 3, is bound at index 4 and read
         * at offset + 3. Is_default is a String property, so any meaning given to its values lies
         * outside this DAO.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Accessory_id = new Property(1, long.class, "accessory_id", false, "accessory_id");
        public final static Property Factory_id = new Property(2, long.class, "factory_id", false, "factory_id");
        public final static Property Is_default = new Property(3, String.class, "is_default", false, "is_default");
        public final static Property Update_time = new Property(4, String.class, "update_time", false, "update_time");
    }


    public AccessoryFactoryDao(DaoConfig config) {
        super(config);
    }
    
    public AccessoryFactoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an already existing table is left untouched instead of causing an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"accessory_factory\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"accessory_id\" INTEGER NOT NULL ," + // 1: accessory_id
                "\"factory_id\" INTEGER NOT NULL ," + // 2: factory_id
                "\"is_default\" TEXT," + // 3: is_default
                "\"update_time\" TEXT);"); // 4: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"accessory_factory\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccessoryFactory entity) {
        // Clearing before binding matters because the statement may be reused. The two nullable
        // strings are skipped when null, and only the clear leaves their slots as SQL NULL instead
        // of an earlier entity's values.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getAccessory_id());
        stmt.bindLong(3, entity.getFactory_id());
 
        String is_default = entity.getIs_default();
        if (is_default != null) {
            stmt.bindString(4, is_default);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccessoryFactory entity) {
        // Same bindings as the overload above, for Android's SQLiteStatement. Keep the two
        // identical when columns change.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getAccessory_id());
        stmt.bindLong(3, entity.getFactory_id());
 
        String is_default = entity.getIs_default();
        if (is_default != null) {
            stmt.bindString(4, is_default);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset gives the first column of this table in the cursor. With offset 2 the key is
        // column 2 and update_time is column 6.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AccessoryFactory readEntity(Cursor cursor, int offset) {
        // accessory_id and factory_id are NOT NULL and are read directly. is_default and
        // update_time may be NULL, so they are checked with isNull first.
        AccessoryFactory entity = new AccessoryFactory(
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // accessory_id
            cursor.getLong(offset + 2), // factory_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // is_default
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // update_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccessoryFactory entity, int offset) {
        // Refills an existing object in the same column order, for reloading in place.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAccessory_id(cursor.getLong(offset + 1));
        entity.setFactory_id(cursor.getLong(offset + 2));
        entity.setIs_default(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AccessoryFactory entity, long rowId) {
        // Because id is INTEGER PRIMARY KEY, SQLite uses it as the rowid, so the returned rowId is
        // the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AccessoryFactory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AccessoryFactory entity) {
        // Throws for every entity, so hasKey cannot be called on this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
