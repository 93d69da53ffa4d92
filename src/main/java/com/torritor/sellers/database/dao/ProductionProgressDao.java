/*
 * Maps ProductionProgress objects, each tied to a product, color and size, to the
 * production_progress table through AbstractDao with a Long id key. Writing goes through
 * bindValues, which fills parameters 1 to 7 in column order; reading goes through readKey and the
 * two readEntity methods, which use cursor columns offset+0 to offset+6. The three foreign ids are
 * NOT NULL integers, while process_type, quantity and update_time are nullable text, so each read
 * and bind method checks nulls only for those last three. The Properties indices, the CREATE TABLE
 * order, the bind positions and the cursor offsets have to stay identical.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductionProgress;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "production_progress".
 */
public class ProductionProgressDao extends AbstractDao<ProductionProgress, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "production_progress";

    /**
     * Properties of entity ProductionProgress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 with the true flag is the primary key that readKey and getKey return.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        /**
         * color_id and size_id are primitive longs backed by NOT NULL INTEGER columns, so they can
         * never be read back as null.
         */
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(3, long.class, "size_id", false, "size_id");
        public final static Property Process_type = new Property(4, String.class, "process_type", false, "process_type");
        /**
         * quantity is a String stored in a TEXT column, not a number, and may be NULL.
         */
        public final static Property Quantity = new Property(5, String.class, "quantity", false, "quantity");
        public final static Property Update_time = new Property(6, String.class, "update_time", false, "update_time");
    }

    public ProductionProgressDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only AbstractDao receives the session; no field here holds it.
     */
    public ProductionProgressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, creating a table that already exists makes execSQL fail; with true, it is a
        // no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"production_progress\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 3: size_id
                "\"process_type\" TEXT," + // 4: process_type
                "\"quantity\" TEXT," + // 5: quantity
                "\"update_time\" TEXT);"); // 6: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"production_progress\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductionProgress entity) {
        // Cleared so that any of the three null strings skipped below ends up NULL, not the value
        // from the statement's previous use.
        stmt.clearBindings();
        // Parameter numbers run one ahead of the Property indices: size_id (index 3) is parameter
        // 4 and update_time (index 6) is parameter 7.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
 
        // The three TEXT fields are bound only when non-null; leaving one unbound after
        // clearBindings stores NULL.
        String process_type = entity.getProcess_type();
        if (process_type != null) {
            stmt.bindString(5, process_type);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(6, quantity);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(7, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductionProgress entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
        stmt.bindLong(4, entity.getSize_id());
 
        String process_type = entity.getProcess_type();
        if (process_type != null) {
            stmt.bindString(5, process_type);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(6, quantity);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(7, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column at offset.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductionProgress readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; only offsets 4 to 6 can be NULL, so only
        // they go through isNull.
        ProductionProgress entity = new ProductionProgress( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // color_id
            cursor.getLong(offset + 3), // size_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // process_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quantity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductionProgress entity, int offset) {
        // Refreshes an existing object using the same offsets as the constructor-based reader, and
        // must stay in step with it.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setSize_id(cursor.getLong(offset + 3));
        entity.setProcess_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductionProgress entity, long rowId) {
        // The SQLite row id becomes the entity's id, keeping the object and its row under the same
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductionProgress entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductionProgress entity) {
        // This always throws, whatever entity is given.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao update existing ProductionProgress rows.
        return true;
    }

}
