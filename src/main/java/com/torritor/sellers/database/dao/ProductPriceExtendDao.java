/*
 * Maps ProductPriceExtend objects to rows of the product_price_extend SQLite table through
 * greenDAO's AbstractDao, using the Long id column as the key. createTable and dropTable manage
 * the schema. bindValues copies an entity's six fields into statement parameters 1 to 6, and
 * readKey and the two readEntity methods read them back from cursor columns offset+0 to offset+5.
 * The Property indices, the CREATE TABLE column order, the bind positions (index plus one) and the
 * cursor offsets must all agree, so a column change has to be made in every one of them. After an
 * insert, the row id is written back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductPriceExtend;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "product_price_extend".
 */
public class ProductPriceExtendDao extends AbstractDao<ProductPriceExtend, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "product_price_extend";

    /**
     * Properties of entity ProductPriceExtend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 and the true flag make id the primary key, and readKey reads the key from that
         * same index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * product_id and type are primitives and map to NOT NULL INTEGER columns, while the String
         * properties below map to TEXT columns that accept NULL.
         */
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Type = new Property(2, int.class, "type", false, "type");
        public final static Property Currency_id = new Property(3, String.class, "currency_id", false, "currency_id");
        public final static Property Price = new Property(4, String.class, "price", false, "price");
        public final static Property Update_time = new Property(5, String.class, "update_time", false, "update_time");
    }

    public ProductPriceExtendDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to AbstractDao; this class keeps no field of its own for it.
     */
    public ProductPriceExtendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing; with false, an existing table makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_price_extend\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"type\" INTEGER NOT NULL ," + // 2: type
                "\"currency_id\" TEXT," + // 3: currency_id
                "\"price\" TEXT," + // 4: price
                "\"update_time\" TEXT);"); // 5: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_price_extend\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductPriceExtend entity) {
        // Clearing is needed because a statement can be reused: a null String that is skipped
        // below would otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // Each position is the Property index plus one, so type (index 2) binds to parameter 3 and
        // update_time (index 5) binds to parameter 6.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getType());
 
        String currency_id = entity.getCurrency_id();
        if (currency_id != null) {
            stmt.bindString(4, currency_id);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(6, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductPriceExtend entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getType());
 
        String currency_id = entity.getCurrency_id();
        if (currency_id != null) {
            stmt.bindString(4, currency_id);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(6, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is always the
        // first of those columns.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductPriceExtend readEntity(Cursor cursor, int offset) {
        // Only the TEXT columns are checked with isNull, which turns SQL NULL into Java null; the
        // NOT NULL integer columns are read directly.
        ProductPriceExtend entity = new ProductPriceExtend( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currency_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductPriceExtend entity, int offset) {
        // Fills an existing instance from the same column layout that the constructor-based reader
        // above uses, so the two must change together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setCurrency_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdate_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductPriceExtend entity, long rowId) {
        // Copies the SQLite row id into the entity and returns it, so entity.getId() matches the
        // stored row right after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductPriceExtend entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductPriceExtend entity) {
        // Every call throws, so nothing may rely on this DAO to report whether an entity has a
        // key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update paths accept this entity type.
        return true;
    }

}
