/*
 * Maps ProductClassInfo entities to the product_class_info table, which links a product id to a
 * class id. The table also has three optional INTEGER columns, class_1 to class_3. Properties
 * ordinals, the createTable column order, the bind indices (ordinal+1) and the cursor offsets
 * (offset+ordinal) must all agree. The three optional columns go through one shared path on each
 * side: a loop in both bindValues overloads, and readClasses, which both readEntity variants call
 * after filling the fixed columns.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductClassInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "product_class_info".
 */
public class ProductClassInfoDao extends AbstractDao<ProductClassInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "product_class_info";

    /**
     * Properties of entity ProductClassInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Product_id and Product_class_id are primitive long and NOT NULL. Class_1 to Class_3 are
         * boxed Long, so they can be null and map to nullable INTEGER columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Product_class_id = new Property(2, long.class, "product_class_id", false, "product_class_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
        public final static Property Class_1 = new Property(4, Long.class, "class_1", false, "class_1");
        public final static Property Class_2 = new Property(5, Long.class, "class_2", false, "class_2");
        public final static Property Class_3 = new Property(6, Long.class, "class_3", false, "class_3");
    }

    public ProductClassInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ProductClassInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for, so a repeated call with true does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_class_info\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"product_class_id\" INTEGER NOT NULL ," + // 2: product_class_id
                "\"update_time\" TEXT," + // 3: update_time
                "\"class_1\" INTEGER," + // 4: class_1
                "\"class_2\" INTEGER," + // 5: class_2
                "\"class_3\" INTEGER);"); // 6: class_3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_class_info\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductClassInfo entity) {
        // The cleared bindings are what make skipped nulls (update_time and any of class_1 to
        // class_3) store NULL instead of a value left over from the last execution.
        stmt.clearBindings();
        // The id and both link ids are bound as plain longs, so all three must be present on the
        // entity.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getProduct_class_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
        // Packs the three optional class ids so one loop can bind them. Array index i maps to bind
        // index 5+i: class_1 goes to 5 and class_3 goes to 7, matching ordinals 4 to 6.
        Long[] classes = {entity.getClass_1(), entity.getClass_2(), entity.getClass_3()};
        for (int i = 0; i < classes.length; i++) {
            // A null entry is left unbound, and because of the clear above it is stored as NULL.
            if (classes[i] != null) {
                stmt.bindLong(5 + i, classes[i]);
            }
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductClassInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getProduct_class_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
        // Same packing as the overload above: index i binds at 5+i, and null entries stay NULL.
        Long[] classes = {entity.getClass_1(), entity.getClass_2(), entity.getClass_3()};
        for (int i = 0; i < classes.length; i++) {
            if (classes[i] != null) {
                stmt.bindLong(5 + i, classes[i]);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the first column of this entity's block.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductClassInfo readEntity(Cursor cursor, int offset) {
        // The constructor takes only the four fixed columns. The optional class ids are set
        // afterwards by readClasses, so a new entity is not complete until that call returns.
        ProductClassInfo entity = new ProductClassInfo( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // product_class_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        // Without this call, class_1 to class_3 on a freshly read entity would keep whatever the
        // constructor leaves them as.
        readClasses(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductClassInfo entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setProduct_class_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Shares readClasses with the constructor path, so both read paths decode the optional
        // columns the same way.
        readClasses(cursor, entity, offset);
     }

    /**
     * Reads cursor columns offset+4 to offset+6 into class_1 to class_3. SQL NULL becomes a null
     * Long, so a row with only class_1 set gives class_2 and class_3 as null.
     */
    private static void readClasses(Cursor cursor, ProductClassInfo entity, int offset) {
        entity.setClass_1(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setClass_2(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setClass_3(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductClassInfo entity, long rowId) {
        // The id column is the SQLite rowid, so the returned rowId is written back as the entity's
        // id and becomes its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductClassInfo entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductClassInfo entity) {
        // Always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to run updates for this entity type.
        return true;
    }

}
