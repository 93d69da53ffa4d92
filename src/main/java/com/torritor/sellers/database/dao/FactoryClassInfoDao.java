/*
 * Maps FactoryClassInfo objects to rows of the factory_class_info SQLite table, with greenDAO's
 * AbstractDao calling every method here. Properties fixes each column's ordinal, and createTable
 * lays the columns out in that same order. bindValues writes an entity into a statement at ordinal
 * plus one, and readEntity reads it back from a cursor at offset plus ordinal. The three integer
 * columns are always bound, while update_time may be NULL. After an insert, updateKeyAfterInsert
 * copies the SQLite row id into the entity's id.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.FactoryClassInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "factory_class_info".
 */
public class FactoryClassInfoDao extends AbstractDao<FactoryClassInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "factory_class_info";

    /**
     * Properties of entity FactoryClassInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in the CREATE TABLE list and in the cursor, so
         * Update_time, ordinal 3, is bound at index 4 and read at offset + 3; reordering one of
         * these without the others misaligns every read and write.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Factory_id = new Property(1, long.class, "factory_id", false, "factory_id");
        public final static Property Factory_class_id = new Property(2, long.class, "factory_class_id", false, "factory_class_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    public FactoryClassInfoDao(DaoConfig config) {
        super(config);
    }
    
    public FactoryClassInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is declared INTEGER PRIMARY KEY, which SQLite uses as the row id, so the rowId later
        // passed to updateKeyAfterInsert is this column's value; with ifNotExists true, a table
        // that already exists is left as it is instead of causing an error.
        db.execSQL("CREATE TABLE " + constraint + "\"factory_class_info\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"factory_id\" INTEGER NOT NULL ," + // 1: factory_id
                "\"factory_class_id\" INTEGER NOT NULL ," + // 2: factory_class_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"factory_class_info\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FactoryClassInfo entity) {
        // The statement is reused for many entities, so clearing it first stops a previous
        // entity's update_time from staying bound when this entity's is null.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFactory_id());
        stmt.bindLong(3, entity.getFactory_class_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FactoryClassInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFactory_id());
        stmt.bindLong(3, entity.getFactory_class_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // id is NOT NULL in the table, so the key is read without an isNull check.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public FactoryClassInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so with offset 0 columns
        // 0 to 3 are read; only update_time is checked with isNull because it is the only nullable
        // column.
        FactoryClassInfo entity = new FactoryClassInfo( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // factory_id
            cursor.getLong(offset + 2), // factory_class_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FactoryClassInfo entity, int offset) {
        // Fills an existing instance instead of creating one, and reads the same positions as the
        // constructor form above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setFactory_id(cursor.getLong(offset + 1));
        entity.setFactory_class_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FactoryClassInfo entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity and returns it as the key; for
        // example, an insert that produced row 42 leaves the entity's id at 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FactoryClassInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FactoryClassInfo entity) {
        // Always throws, so any path through AbstractDao that asks whether a FactoryClassInfo has
        // a key fails for this type.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; the entity has a setter for every column, which updateKeyAfterInsert and
        // the three-argument readEntity rely on.
        return true;
    }

}
