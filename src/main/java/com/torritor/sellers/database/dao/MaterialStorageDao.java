/*
 * Maps MaterialStorage objects to rows of the material_storage SQLite table for greenDAO's
 * AbstractDao. The table has a key, one int column, two long columns and four text columns. Only
 * the text columns may be NULL, so only those are bound conditionally and checked with isNull.
 * Column order is shared by createTable, Properties, bindValues and readEntity: binding uses the
 * ordinal plus one and reading uses the cursor offset plus the ordinal. The row id from an insert
 * becomes the entity's id.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.MaterialStorage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "material_storage".
 */
public class MaterialStorageDao extends AbstractDao<MaterialStorage, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "material_storage";

    /**
     * Properties of entity MaterialStorage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 7 follow the CREATE TABLE order; Rolls, ordinal 7, is bound at index 8
         * and read at offset + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Material_type is the only int property; bindValues passes it to bindLong, which widens
         * it, and readEntity reads it back with getInt.
         */
        public final static Property Material_type = new Property(1, int.class, "material_type", false, "material_type");
        public final static Property Material_id = new Property(2, long.class, "material_id", false, "material_id");
        public final static Property Color_id = new Property(3, long.class, "color_id", false, "color_id");
        public final static Property Quantity = new Property(4, String.class, "quantity", false, "quantity");
        public final static Property Insert_time = new Property(5, String.class, "insert_time", false, "insert_time");
        public final static Property Material_warehouse_id = new Property(6, String.class, "material_warehouse_id", false, "material_warehouse_id");
        public final static Property Rolls = new Property(7, String.class, "rolls", false, "rolls");
    }

    public MaterialStorageDao(DaoConfig config) {
        super(config);
    }
    
    public MaterialStorageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The first four columns are INTEGER NOT NULL and map to the non-nullable fields, which
        // are always bound; the last four are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"material_storage\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"material_type\" INTEGER NOT NULL ," + // 1: material_type
                "\"material_id\" INTEGER NOT NULL ," + // 2: material_id
                "\"color_id\" INTEGER NOT NULL ," + // 3: color_id
                "\"quantity\" TEXT," + // 4: quantity
                "\"insert_time\" TEXT," + // 5: insert_time
                "\"material_warehouse_id\" TEXT," + // 6: material_warehouse_id
                "\"rolls\" TEXT);"); // 7: rolls
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the drop succeeds even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"material_storage\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MaterialStorage entity) {
        // Clearing stops a reused statement from keeping an earlier entity's quantity,
        // insert_time, material_warehouse_id or rolls when this entity's value is null.
        stmt.clearBindings();
        // id, material_type, material_id and color_id are bound without null checks, matching
        // their NOT NULL columns.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMaterial_type());
        stmt.bindLong(3, entity.getMaterial_id());
        stmt.bindLong(4, entity.getColor_id());
 
        // quantity and rolls are stored as TEXT, so whatever string the entity holds is written
        // unchanged, and null becomes NULL.
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(5, quantity);
        }
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(6, insert_time);
        }
 
        String material_warehouse_id = entity.getMaterial_warehouse_id();
        if (material_warehouse_id != null) {
            stmt.bindString(7, material_warehouse_id);
        }
 
        String rolls = entity.getRolls();
        if (rolls != null) {
            stmt.bindString(8, rolls);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MaterialStorage entity) {
        // Mirrors the DatabaseStatement overload: integers at indices 1 to 4 and strings at 5 to
        // 8.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMaterial_type());
        stmt.bindLong(3, entity.getMaterial_id());
        stmt.bindLong(4, entity.getColor_id());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(5, quantity);
        }
 
        String insert_time = entity.getInsert_time();
        if (insert_time != null) {
            stmt.bindString(6, insert_time);
        }
 
        String material_warehouse_id = entity.getMaterial_warehouse_id();
        if (material_warehouse_id != null) {
            stmt.bindString(7, material_warehouse_id);
        }
 
        String rolls = entity.getRolls();
        if (rolls != null) {
            stmt.bindString(8, rolls);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // id is NOT NULL, so the key is read directly from the first column of this entity's
        // block.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public MaterialStorage readEntity(Cursor cursor, int offset) {
        // Integer columns are read without isNull checks because the table forbids NULL in them;
        // the four text columns become null when their cells are NULL; with offset 0 this reads
        // columns 0 to 7.
        MaterialStorage entity = new MaterialStorage( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // material_type
            cursor.getLong(offset + 2), // material_id
            cursor.getLong(offset + 3), // color_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // quantity
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // insert_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // material_warehouse_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // rolls
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MaterialStorage entity, int offset) {
        // Overwrites all eight fields of the given instance in the same column order as the
        // constructor form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setMaterial_type(cursor.getInt(offset + 1));
        entity.setMaterial_id(cursor.getLong(offset + 2));
        entity.setColor_id(cursor.getLong(offset + 3));
        entity.setQuantity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInsert_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMaterial_warehouse_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRolls(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MaterialStorage entity, long rowId) {
        // Sets the id that SQLite returned for the insert and returns it as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MaterialStorage entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MaterialStorage entity) {
        // Always throws UnsupportedOperationException, so asking whether a MaterialStorage has a
        // key is not supported.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; every field has a setter, which updateKeyAfterInsert and readEntity rely
        // on.
        return true;
    }

}
