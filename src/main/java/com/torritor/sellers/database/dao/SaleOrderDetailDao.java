/*
 * Maps SaleOrderDetail objects to rows of the sale_order_detail SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. The table has 15 columns, and four places follow that one
 * layout: the Properties ordinals, the column order in createTable, the statement slots in both
 * bindValues methods, and the cursor offsets in both readEntity methods. A column added or moved
 * must change all four together. Writes go through bindValues, and an insert hands the new row id
 * back through updateKeyAfterInsert. Reads either build a new entity from a cursor or refresh an
 * existing one.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.SaleOrderDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "sale_order_detail".
 */
public class SaleOrderDetailDao extends AbstractDao<SaleOrderDetail, Long> {

    /**
     * The same name is also written out literally in createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "sale_order_detail";

    /**
     * Properties of entity SaleOrderDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 14 give each column's position in the row. The readers add the ordinal to
         * the cursor offset, and the binders use ordinal plus one. For example, Price at ordinal 5
         * is read at offset + 5 and bound to slot 6. Id is the only property flagged as primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Sale_order_id = new Property(1, long.class, "sale_order_id", false, "sale_order_id");
        public final static Property Product_id = new Property(2, long.class, "product_id", false, "product_id");
        public final static Property Color_id = new Property(3, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(4, long.class, "size_id", false, "size_id");
        /**
         * Price, Box, Quantity and Discount are Strings in nullable TEXT columns. Every int and
         * long property maps to a NOT NULL INTEGER column.
         */
        public final static Property Price = new Property(5, String.class, "price", false, "price");
        public final static Property Box = new Property(6, String.class, "box", false, "box");
        public final static Property Item = new Property(7, int.class, "item", false, "item");
        public final static Property Parts = new Property(8, int.class, "parts", false, "parts");
        public final static Property Quantity = new Property(9, String.class, "quantity", false, "quantity");
        public final static Property Capability = new Property(10, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(11, int.class, "dozen", false, "dozen");
        public final static Property Mantissa = new Property(12, int.class, "mantissa", false, "mantissa");
        public final static Property Discount = new Property(13, String.class, "discount", false, "discount");
        public final static Property Warehouse_id = new Property(14, long.class, "warehouse_id", false, "warehouse_id");
    }


    /**
     * This form passes no session to the base class; the second constructor also passes the
     * DaoSession.
     */
    public SaleOrderDetailDao(DaoConfig config) {
        super(config);
    }
    
    public SaleOrderDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it when
        // the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. Declaring id as INTEGER PRIMARY
        // KEY makes it the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"sale_order_detail\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"sale_order_id\" INTEGER NOT NULL ," + // 1: sale_order_id
                "\"product_id\" INTEGER NOT NULL ," + // 2: product_id
                "\"color_id\" INTEGER NOT NULL ," + // 3: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 4: size_id
                "\"price\" TEXT," + // 5: price
                "\"box\" TEXT," + // 6: box
                "\"item\" INTEGER NOT NULL ," + // 7: item
                "\"parts\" INTEGER NOT NULL ," + // 8: parts
                "\"quantity\" TEXT," + // 9: quantity
                "\"capability\" INTEGER NOT NULL ," + // 10: capability
                "\"dozen\" INTEGER NOT NULL ," + // 11: dozen
                "\"mantissa\" INTEGER NOT NULL ," + // 12: mantissa
                "\"discount\" TEXT," + // 13: discount
                "\"warehouse_id\" INTEGER NOT NULL );"); // 14: warehouse_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sale_order_detail\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity, putting property ordinal n in slot n + 1.
     * clearBindings runs first because null String fields are skipped rather than bound. After the
     * clear, a skipped slot goes in as NULL instead of keeping a value left from an earlier use of
     * the statement. The id is bound with no null check, so it must already be set; the NOT NULL
     * id column requires it as well.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleOrderDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSale_order_id());
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
 
        // Example: a null price skips slot 6, which after clearBindings stores NULL in the price
        // column.
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        String box = entity.getBox();
        if (box != null) {
            stmt.bindString(7, box);
        }
        // The int fields item and parts are widened to long for bindLong.
        stmt.bindLong(8, entity.getItem());
        stmt.bindLong(9, entity.getParts());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(10, quantity);
        }
        stmt.bindLong(11, entity.getCapability());
        stmt.bindLong(12, entity.getDozen());
        stmt.bindLong(13, entity.getMantissa());
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(14, discount);
        }
        stmt.bindLong(15, entity.getWarehouse_id());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement. Keep
     * the two identical so a row does not depend on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleOrderDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSale_order_id());
        stmt.bindLong(3, entity.getProduct_id());
        stmt.bindLong(4, entity.getColor_id());
        stmt.bindLong(5, entity.getSize_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        String box = entity.getBox();
        if (box != null) {
            stmt.bindString(7, box);
        }
        stmt.bindLong(8, entity.getItem());
        stmt.bindLong(9, entity.getParts());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(10, quantity);
        }
        stmt.bindLong(11, entity.getCapability());
        stmt.bindLong(12, entity.getDozen());
        stmt.bindLong(13, entity.getMantissa());
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(14, discount);
        }
        stmt.bindLong(15, entity.getWarehouse_id());
    }

    /**
     * The key is the first column of the entity's block: at offset 0 it is column 0, and at offset
     * 10 it is column 10.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the columns starting at offset, which lets the entity's columns sit
     * after other columns in a wider cursor. Nullable TEXT columns are checked with isNull so that
     * NULL comes back as Java null. NOT NULL INTEGER columns are read directly.
     */
    @Override
    public SaleOrderDetail readEntity(Cursor cursor, int offset) {
        SaleOrderDetail entity = new SaleOrderDetail( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // sale_order_id
            cursor.getLong(offset + 2), // product_id
            cursor.getLong(offset + 3), // color_id
            cursor.getLong(offset + 4), // size_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // box
            cursor.getInt(offset + 7), // item
            cursor.getInt(offset + 8), // parts
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // quantity
            cursor.getInt(offset + 10), // capability
            cursor.getInt(offset + 11), // dozen
            cursor.getInt(offset + 12), // mantissa
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // discount
            cursor.getLong(offset + 14) // warehouse_id
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the same column layout. The result matches
     * the constructor form without creating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, SaleOrderDetail entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setSale_order_id(cursor.getLong(offset + 1));
        entity.setProduct_id(cursor.getLong(offset + 2));
        entity.setColor_id(cursor.getLong(offset + 3));
        entity.setSize_id(cursor.getLong(offset + 4));
        entity.setPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBox(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setItem(cursor.getInt(offset + 7));
        entity.setParts(cursor.getInt(offset + 8));
        entity.setQuantity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCapability(cursor.getInt(offset + 10));
        entity.setDozen(cursor.getInt(offset + 11));
        entity.setMantissa(cursor.getInt(offset + 12));
        entity.setDiscount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWarehouse_id(cursor.getLong(offset + 14));
     }
    
    /**
     * Copies the new SQLite row id into the entity after an insert. Because id is the INTEGER
     * PRIMARY KEY, the row id and the id are the same value.
     */
    @Override
    protected final Long updateKeyAfterInsert(SaleOrderDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing; otherwise returns the stored id.
     */
    @Override
    public Long getKey(SaleOrderDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, so any caller that asks whether a SaleOrderDetail has a key fails here.
     */
    @Override
    public boolean hasKey(SaleOrderDetail entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true lets the base class refresh entities in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
