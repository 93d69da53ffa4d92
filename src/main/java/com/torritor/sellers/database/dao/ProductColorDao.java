/*
 * Maps ProductColor entities, each pairing a product id with a color id, to the product_color
 * table. Properties ordinals, the createTable order, the bind indices (ordinal+1) and the cursor
 * offsets must match. When built with a DaoSession, the DAO keeps it and hands it to every entity
 * that AbstractDao attaches, so those entities can reach other DAOs. _queryProduct_ColorList
 * returns every row for one product_id. It builds its query once under a lock and then gives each
 * thread its own copy to run.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductColor;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "product_color".
 */
public class ProductColorDao extends AbstractDao<ProductColor, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "product_color";

    /**
     * Properties of entity ProductColor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Product_id and Color_id are primitive longs backed by NOT NULL columns; only Update_time
         * can be null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(2, long.class, "color_id", false, "color_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    /** Used to resolve the to-one relations of attached entities. */
    private DaoSession daoSession;

    /**
     * Built lazily on the first _queryProduct_ColorList call, then reused for every product id.
     */
    private Query<ProductColor> product_ColorListQuery;

    public ProductColorDao(DaoConfig config) {
        super(config);
    }
    
    public ProductColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept here because attachEntity passes this session to each entity this DAO attaches.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only on request, so a repeated create with true does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_color\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 2: color_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_color\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductColor entity) {
        // The statement is reused, and a null update_time is skipped rather than bound; the clear
        // makes that slot NULL instead of a stale value.
        stmt.clearBindings();
        // The id is bound as a plain long, so the entity needs an id before it is written.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductColor entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
        stmt.bindLong(3, entity.getColor_id());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    protected final void attachEntity(ProductColor entity) {
        // Runs the base attach first, then gives the entity the session so it can load its
        // relations later.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the start of this entity's block in the cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductColor readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the block starting at offset; with offset 3, color_id is read
        // from column 5. Only update_time is checked with isNull, because it is the only nullable
        // column.
        ProductColor entity = new ProductColor( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.getLong(offset + 2), // color_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductColor entity, int offset) {
        // Overwrites every field of an existing instance, using the same positions as the
        // constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        entity.setColor_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductColor entity, long rowId) {
        // Because id is INTEGER PRIMARY KEY, rowId is the id; for example, rowId 7 becomes id 7
        // and key 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductColor entity) {
        // Returns null for a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductColor entity) {
        // Always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao run updates for this type.
        return true;
    }
    
    /** Internal query to resolve the "colorList" to-many relationship of Product. */
    public List<ProductColor> _queryProduct_ColorList(long product_id) {
        // Locking on the DAO ensures only one thread builds and stores the shared query.
        synchronized (this) {
            if (product_ColorListQuery == null) {
                QueryBuilder<ProductColor> queryBuilder = queryBuilder();
                // The null passed to eq only reserves parameter 0; each call fills it in below.
                queryBuilder.where(Properties.Product_id.eq(null));
                product_ColorListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by this thread, so setting the parameter cannot
        // change the product id seen by a query running on another thread.
        Query<ProductColor> query = product_ColorListQuery.forCurrentThread();
        // Parameter 0 is the placeholder from the where clause; a call with product_id 15 lists
        // the rows whose product_id is 15, and no match gives an empty list.
        query.setParameter(0, product_id);
        return query.list();
    }

}
