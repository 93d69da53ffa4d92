/*
 * Maps ProductDetail entities to the product_detail table. Each row ties a product id and a
 * properties id to an optional text value. The column order, Properties ordinals, bind indices
 * (ordinal+1) and cursor offsets must agree. A DAO built with a DaoSession passes that session to
 * every entity it attaches. _queryProduct_DetailList returns all rows for one product_id, using a
 * query built once under a lock and copied per thread before each run.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductDetail;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "product_detail".
 */
public class ProductDetailDao extends AbstractDao<ProductDetail, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "product_detail";

    /**
     * Properties of entity ProductDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id, Product_id and Properties_id are longs backed by NOT NULL columns. Value and
         * Update_time are Strings and may be null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Properties_id = new Property(2, long.class, "properties_id", false, "properties_id");
        public final static Property Value = new Property(3, String.class, "value", false, "value");
        public final static Property Update_time = new Property(4, String.class, "update_time", false, "update_time");
    }

    /** Used to resolve the to-one relations of attached entities. */
    private DaoSession daoSession;

    /**
     * Created on the first _queryProduct_DetailList call and then reused with a new parameter each
     * time.
     */
    private Query<ProductDetail> product_DetailListQuery;

    public ProductDetailDao(DaoConfig config) {
        super(config);
    }
    
    public ProductDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Stored so that attachEntity can hand it to the entities this DAO attaches.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when requested, so a repeated create does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_detail\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"properties_id\" INTEGER NOT NULL ," + // 2: properties_id
                "\"value\" TEXT," + // 3: value
                "\"update_time\" TEXT);"); // 4: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_detail\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductDetail entity) {
        // Null Strings below are skipped rather than bound; clearing first makes those slots NULL
        // instead of values left from the previous row.
        stmt.clearBindings();
        // The three long columns are bound unconditionally, so the entity must carry an id.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getProperties_id());
 
        // value sits at ordinal 3 and therefore at bind index 4; a null value is stored as NULL.
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getProperties_id());
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    protected final void attachEntity(ProductDetail entity) {
        // The base attach must run before the session is set on the entity, which then uses it to
        // resolve its relations.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from offset+0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductDetail readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor block at offset; with offset 1, value is read from
        // column 4. The two text columns go through isNull so that SQL NULL becomes Java null.
        ProductDetail entity = new ProductDetail( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // properties_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // value
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductDetail entity, int offset) {
        // Refills an existing instance using the same column positions as the constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setProperties_id(cursor.getLong(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductDetail entity, long rowId) {
        // Since id is the rowid, rowId 9 becomes the entity's id and its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductDetail entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductDetail entity) {
        // Always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to run updates for this type.
        return true;
    }
    
    /** Internal query to resolve the "detailList" to-many relationship of Product. */
    public List<ProductDetail> _queryProduct_DetailList(long product_id) {
        // The lock keeps two threads from both building and storing the shared query.
        synchronized (this) {
            if (product_DetailListQuery == null) {
                QueryBuilder<ProductDetail> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real product id is set on each call.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_DetailListQuery = queryBuilder.build();
            }
        }
        // Each thread works on its own copy, so the setParameter below does not disturb a
        // concurrent call for a different product.
        Query<ProductDetail> query = product_DetailListQuery.forCurrentThread();
        // For product_id 4 this lists every detail row with product_id 4; no match gives an empty
        // list.
        query.setParameter(0, product_id);
        return query.list();
    }

}
