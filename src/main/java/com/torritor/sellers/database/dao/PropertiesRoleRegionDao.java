/*
 * Maps PropertiesRoleRegion entities to rows of properties_role_region for greenDAO's AbstractDao.
 * createTable declares the columns in Properties order, bindValues writes each to the statement
 * parameter one above its ordinal, and both readEntity overloads read them back from cursor
 * columns starting at offset. The id is always bound and declared NOT NULL, so every row carries
 * the caller's key, while the other three columns are nullable text. The session is passed only to
 * the superclass, never to entities.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PropertiesRoleRegion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "properties_role_region".
 */
public class PropertiesRoleRegionDao extends AbstractDao<PropertiesRoleRegion, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "properties_role_region";

    /**
     * Properties of entity PropertiesRoleRegion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 must remain the id, since readKey reads the key from the first of this table's
         * cursor columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * properties_id is held here as a String and stored as TEXT.
         */
        public final static Property Properties_id = new Property(1, String.class, "properties_id", false, "properties_id");
        public final static Property Role_id = new Property(2, String.class, "role_id", false, "role_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    public PropertiesRoleRegionDao(DaoConfig config) {
        super(config);
    }
    
    public PropertiesRoleRegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so calling this on a database that already has the
        // table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"properties_role_region\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"properties_id\" TEXT," + // 1: properties_id
                "\"role_id\" TEXT," + // 2: role_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"properties_role_region\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertiesRoleRegion entity) {
        // Clearing first means any text field left unbound below is stored as NULL rather than a
        // value from an earlier binding of the same statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        // Each nullable field follows the same pattern: for example, a null role_id leaves
        // parameter 3 unbound, and the row gets NULL in role_id.
        String properties_id = entity.getProperties_id();
        if (properties_id != null) {
            stmt.bindString(2, properties_id);
        }
 
        String role_id = entity.getRole_id();
        if (role_id != null) {
            stmt.bindString(3, role_id);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertiesRoleRegion entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String properties_id = entity.getProperties_id();
        if (properties_id != null) {
            stmt.bindString(2, properties_id);
        }
 
        String role_id = entity.getRole_id();
        if (role_id != null) {
            stmt.bindString(3, role_id);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset, the first of this table's columns; at offset 0 that is cursor
        // column 0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public PropertiesRoleRegion readEntity(Cursor cursor, int offset) {
        // Reads four consecutive columns from offset: with offset 3 the fields come from columns 3
        // to 6, and any NULL text column gives a null field.
        PropertiesRoleRegion entity = new PropertiesRoleRegion( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // properties_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // role_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PropertiesRoleRegion entity, int offset) {
        // Overwrites every field of the given instance, in the same column order as the
        // constructing overload.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProperties_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRole_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PropertiesRoleRegion entity, long rowId) {
        // The returned row id becomes the entity's id; with an INTEGER PRIMARY KEY it equals the
        // id that was bound.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PropertiesRoleRegion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertiesRoleRegion entity) {
        // Always throws, so this DAO cannot be asked whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
