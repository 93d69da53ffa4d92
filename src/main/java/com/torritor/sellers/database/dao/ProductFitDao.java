/*
 * Maps ProductFit entities, each a product id with an optional fit text, to the product_fit table.
 * Properties ordinals, the createTable order, the bind indices (ordinal+1) and the cursor offsets
 * (offset+ordinal) must stay aligned. AbstractDao calls bindValues to write an entity, readEntity
 * to rebuild one from a cursor, and updateKeyAfterInsert to copy the new rowid into the entity's
 * id.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductFit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "product_fit".
 */
public class ProductFitDao extends AbstractDao<ProductFit, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "product_fit";

    /**
     * Properties of entity ProductFit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id and Product_id are longs backed by NOT NULL columns. Fit and Update_time are Strings
         * whose columns accept NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Fit = new Property(2, String.class, "fit", false, "fit");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    public ProductFitDao(DaoConfig config) {
        super(config);
    }
    
    public ProductFitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table again does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_fit\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"fit\" TEXT," + // 2: fit
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // If ifExists is false and the table is missing, execSQL fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_fit\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductFit entity) {
        // The statement is reused; clearing it means a skipped null fit or update_time stores NULL
        // rather than the previous row's text.
        stmt.clearBindings();
        // Both long columns are always bound, so the entity must already have an id.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        // fit has ordinal 2, so it binds at index 3 and is read at offset+2.
        String fit = entity.getFit();
        if (fit != null) {
            stmt.bindString(3, fit);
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
    protected final void bindValues(SQLiteStatement stmt, ProductFit entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        String fit = entity.getFit();
        if (fit != null) {
            stmt.bindString(3, fit);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductFit readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the block at offset; with offset 2, fit comes from column 4.
        // isNull turns SQL NULL into Java null for the two text columns.
        ProductFit entity = new ProductFit( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fit
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductFit entity, int offset) {
        // Updates an existing instance in place, using the same positions as the constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setFit(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductFit entity, long rowId) {
        // id is INTEGER PRIMARY KEY, so the rowId returned by the insert is the id, for example 11
        // becomes both the id and the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductFit entity) {
        // Returns null when given a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductFit entity) {
        // Always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update rows of this type.
        return true;
    }

}
