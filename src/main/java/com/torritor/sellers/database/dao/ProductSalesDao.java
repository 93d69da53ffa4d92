/*
 * Stores ProductSales objects in the product_sales table through AbstractDao, with a Long id as
 * the key and four columns in total. On the write side, bindValues puts id, product_id and the two
 * optional strings into parameters 1 to 4. On the read side, readEntity rebuilds or refreshes an
 * object from cursor columns offset+0 to offset+3. The Properties indices, the column list in
 * createTable, the bind positions and the cursor offsets form one layout that must stay in step.
 * After an insert, updateKeyAfterInsert stores the assigned row id back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductSales;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "product_sales".
 */
public class ProductSalesDao extends AbstractDao<ProductSales, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "product_sales";

    /**
     * Properties of entity ProductSales.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property at index 0 is also the column that readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        /**
         * last_instock_date and last_month_sales are kept as TEXT strings, not as numbers or
         * dates, and either one may be NULL.
         */
        public final static Property Last_instock_date = new Property(2, String.class, "last_instock_date", false, "last_instock_date");
        public final static Property Last_month_sales = new Property(3, String.class, "last_month_sales", false, "last_month_sales");
    }

    public ProductSalesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only AbstractDao keeps the session; this DAO does not store it.
     */
    public ProductSalesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false and the table already exists, execSQL fails instead of
        // silently skipping.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_sales\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"last_instock_date\" TEXT," + // 2: last_instock_date
                "\"last_month_sales\" TEXT);"); // 3: last_month_sales
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_sales\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSales entity) {
        // Reset all parameters first, so that a null date or sales string skipped below is stored
        // as NULL and not as a value left over from a previous bind.
        stmt.clearBindings();
        // Each parameter position is the Property index plus one; for example, last_month_sales
        // (index 3) binds to 4.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        String last_instock_date = entity.getLast_instock_date();
        if (last_instock_date != null) {
            stmt.bindString(3, last_instock_date);
        }
 
        String last_month_sales = entity.getLast_month_sales();
        if (last_month_sales != null) {
            stmt.bindString(4, last_month_sales);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSales entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        String last_instock_date = entity.getLast_instock_date();
        if (last_instock_date != null) {
            stmt.bindString(3, last_instock_date);
        }
 
        String last_month_sales = entity.getLast_month_sales();
        if (last_month_sales != null) {
            stmt.bindString(4, last_month_sales);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, counted from offset.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductSales readEntity(Cursor cursor, int offset) {
        // The two TEXT columns go through isNull so that SQL NULL becomes Java null; id and
        // product_id are read as plain longs.
        ProductSales entity = new ProductSales( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // last_instock_date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // last_month_sales
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductSales entity, int offset) {
        // Refreshes an existing object in place, using the same offsets as the constructor-based
        // reader.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setLast_instock_date(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLast_month_sales(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductSales entity, long rowId) {
        // The row id that SQLite returns becomes the entity's id, so the object and the row share
        // one key after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductSales entity) {
        // A null entity gives null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductSales entity) {
        // Every call throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true enables updates of existing ProductSales rows through AbstractDao.
        return true;
    }

}
