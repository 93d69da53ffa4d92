/*
 * Maps ProductPrice objects to rows of the SQLite table product_price and back, for greenDAO's
 * AbstractDao, which drives insert, update, load and query through the overridden methods here.
 * The table has 40 columns: a long id primary key, a required product_id, and 38 nullable text
 * columns holding the price strings, a storage price and an update time. A single column order
 * ties everything together: the Property ordinals, the CREATE TABLE column list, the 1-based
 * statement parameter indexes (ordinal + 1) in both bindValues overloads, and the cursor offsets
 * in both readEntity methods. Adding, removing or moving a column means changing all of these in
 * step. createTable has to run before any instance method touches the table, and after an insert
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductPrice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long, matching the id column; the base class identifies entities by the value
 * that readKey, getKey and updateKeyAfterInsert produce.
 */
public class ProductPriceDao extends AbstractDao<ProductPrice, Long> {

    /**
     * Holds the same name as the literal quoted in createTable and dropTable; those methods do not
     * read this constant, so a rename has to be made in all three places.
     */
    public static final String TABLENAME = "product_price";

    /**
     * Properties of entity ProductPrice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which must equal the column's position in createTable
         * and its cursor offset in readEntity; the fourth argument, true, marks Id as the primary
         * key, and the last argument is the column name used in SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Declared as primitive long, so it cannot hold null; its column is INTEGER NOT NULL and
         * bindValues binds it without a null check.
         */
        public final static Property Product_id = new Property(1, long.class, "product_id", false, "product_id");
        /**
         * Every property from here on is a String stored as TEXT, so prices are kept as text and
         * any numeric use happens outside this class; ordering a query on such a column compares
         * text, so "10.5" sorts before "9.0".
         */
        public final static Property Last_price_1 = new Property(2, String.class, "last_price_1", false, "last_price_1");
        public final static Property Last_price_2 = new Property(3, String.class, "last_price_2", false, "last_price_2");
        public final static Property Last_price_3 = new Property(4, String.class, "last_price_3", false, "last_price_3");
        public final static Property Last_price_4 = new Property(5, String.class, "last_price_4", false, "last_price_4");
        public final static Property Last_price_5 = new Property(6, String.class, "last_price_5", false, "last_price_5");
        public final static Property Last_price_6 = new Property(7, String.class, "last_price_6", false, "last_price_6");
        public final static Property Last_price_7 = new Property(8, String.class, "last_price_7", false, "last_price_7");
        public final static Property Last_price_8 = new Property(9, String.class, "last_price_8", false, "last_price_8");
        /**
         * The avg_price group takes ordinals 10 to 17 for suffixes 1 to 8; its ninth entry is not
         * here but at ordinal 37.
         */
        public final static Property Avg_price_1 = new Property(10, String.class, "avg_price_1", false, "avg_price_1");
        public final static Property Avg_price_2 = new Property(11, String.class, "avg_price_2", false, "avg_price_2");
        public final static Property Avg_price_3 = new Property(12, String.class, "avg_price_3", false, "avg_price_3");
        public final static Property Avg_price_4 = new Property(13, String.class, "avg_price_4", false, "avg_price_4");
        public final static Property Avg_price_5 = new Property(14, String.class, "avg_price_5", false, "avg_price_5");
        public final static Property Avg_price_6 = new Property(15, String.class, "avg_price_6", false, "avg_price_6");
        public final static Property Avg_price_7 = new Property(16, String.class, "avg_price_7", false, "avg_price_7");
        public final static Property Avg_price_8 = new Property(17, String.class, "avg_price_8", false, "avg_price_8");
        /**
         * sale_last_price 1 to 8 take ordinals 18 to 25, and sale_last_price_9 sits at 38.
         */
        public final static Property Sale_last_price_1 = new Property(18, String.class, "sale_last_price_1", false, "sale_last_price_1");
        public final static Property Sale_last_price_2 = new Property(19, String.class, "sale_last_price_2", false, "sale_last_price_2");
        public final static Property Sale_last_price_3 = new Property(20, String.class, "sale_last_price_3", false, "sale_last_price_3");
        public final static Property Sale_last_price_4 = new Property(21, String.class, "sale_last_price_4", false, "sale_last_price_4");
        public final static Property Sale_last_price_5 = new Property(22, String.class, "sale_last_price_5", false, "sale_last_price_5");
        public final static Property Sale_last_price_6 = new Property(23, String.class, "sale_last_price_6", false, "sale_last_price_6");
        public final static Property Sale_last_price_7 = new Property(24, String.class, "sale_last_price_7", false, "sale_last_price_7");
        public final static Property Sale_last_price_8 = new Property(25, String.class, "sale_last_price_8", false, "sale_last_price_8");
        /**
         * sale_avg_price 1 to 8 take ordinals 26 to 33, and sale_avg_price_9 sits at 39.
         */
        public final static Property Sale_avg_price_1 = new Property(26, String.class, "sale_avg_price_1", false, "sale_avg_price_1");
        public final static Property Sale_avg_price_2 = new Property(27, String.class, "sale_avg_price_2", false, "sale_avg_price_2");
        public final static Property Sale_avg_price_3 = new Property(28, String.class, "sale_avg_price_3", false, "sale_avg_price_3");
        public final static Property Sale_avg_price_4 = new Property(29, String.class, "sale_avg_price_4", false, "sale_avg_price_4");
        public final static Property Sale_avg_price_5 = new Property(30, String.class, "sale_avg_price_5", false, "sale_avg_price_5");
        public final static Property Sale_avg_price_6 = new Property(31, String.class, "sale_avg_price_6", false, "sale_avg_price_6");
        public final static Property Sale_avg_price_7 = new Property(32, String.class, "sale_avg_price_7", false, "sale_avg_price_7");
        public final static Property Sale_avg_price_8 = new Property(33, String.class, "sale_avg_price_8", false, "sale_avg_price_8");
        /**
         * storage_price and update_time sit at 34 and 35, between the eighth and ninth entries of
         * the price groups, so ordinals do not follow the group order.
         */
        public final static Property Storage_price = new Property(34, String.class, "storage_price", false, "storage_price");
        /**
         * update_time is also a plain String, so its format is whatever the caller stores; sorting
         * on it compares text.
         */
        public final static Property Update_time = new Property(35, String.class, "update_time", false, "update_time");
        /**
         * The four suffix-9 columns come last, at ordinals 36 to 39; for example Last_price_9 is
         * bound as parameter 37 and read from cursor column offset + 36.
         */
        public final static Property Last_price_9 = new Property(36, String.class, "last_price_9", false, "last_price_9");
        public final static Property Avg_price_9 = new Property(37, String.class, "avg_price_9", false, "avg_price_9");
        public final static Property Sale_last_price_9 = new Property(38, String.class, "sale_last_price_9", false, "sale_last_price_9");
        public final static Property Sale_avg_price_9 = new Property(39, String.class, "sale_avg_price_9", false, "sale_avg_price_9");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public ProductPriceDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a DaoSession; both the config and the session are handed to the
     * base class.
     */
    public ProductPriceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "product_price"
        // and does nothing when the table is present; with false SQLite raises an error if the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // This column order is the contract for every index in the class: column n, counting from
        // 0, is Property ordinal n, statement parameter n + 1 and cursor column offset + n. Only
        // id and product_id are NOT NULL. Because id is declared INTEGER PRIMARY KEY, SQLite
        // treats it as the rowid, so the row id reported by an insert is this id.
        db.execSQL("CREATE TABLE " + constraint + "\"product_price\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_id\" INTEGER NOT NULL ," + // 1: product_id
                "\"last_price_1\" TEXT," + // 2: last_price_1
                "\"last_price_2\" TEXT," + // 3: last_price_2
                "\"last_price_3\" TEXT," + // 4: last_price_3
                "\"last_price_4\" TEXT," + // 5: last_price_4
                "\"last_price_5\" TEXT," + // 6: last_price_5
                "\"last_price_6\" TEXT," + // 7: last_price_6
                "\"last_price_7\" TEXT," + // 8: last_price_7
                "\"last_price_8\" TEXT," + // 9: last_price_8
                "\"avg_price_1\" TEXT," + // 10: avg_price_1
                "\"avg_price_2\" TEXT," + // 11: avg_price_2
                "\"avg_price_3\" TEXT," + // 12: avg_price_3
                "\"avg_price_4\" TEXT," + // 13: avg_price_4
                "\"avg_price_5\" TEXT," + // 14: avg_price_5
                "\"avg_price_6\" TEXT," + // 15: avg_price_6
                "\"avg_price_7\" TEXT," + // 16: avg_price_7
                "\"avg_price_8\" TEXT," + // 17: avg_price_8
                "\"sale_last_price_1\" TEXT," + // 18: sale_last_price_1
                "\"sale_last_price_2\" TEXT," + // 19: sale_last_price_2
                "\"sale_last_price_3\" TEXT," + // 20: sale_last_price_3
                "\"sale_last_price_4\" TEXT," + // 21: sale_last_price_4
                "\"sale_last_price_5\" TEXT," + // 22: sale_last_price_5
                "\"sale_last_price_6\" TEXT," + // 23: sale_last_price_6
                "\"sale_last_price_7\" TEXT," + // 24: sale_last_price_7
                "\"sale_last_price_8\" TEXT," + // 25: sale_last_price_8
                "\"sale_avg_price_1\" TEXT," + // 26: sale_avg_price_1
                "\"sale_avg_price_2\" TEXT," + // 27: sale_avg_price_2
                "\"sale_avg_price_3\" TEXT," + // 28: sale_avg_price_3
                "\"sale_avg_price_4\" TEXT," + // 29: sale_avg_price_4
                "\"sale_avg_price_5\" TEXT," + // 30: sale_avg_price_5
                "\"sale_avg_price_6\" TEXT," + // 31: sale_avg_price_6
                "\"sale_avg_price_7\" TEXT," + // 32: sale_avg_price_7
                "\"sale_avg_price_8\" TEXT," + // 33: sale_avg_price_8
                "\"storage_price\" TEXT," + // 34: storage_price
                "\"update_time\" TEXT," + // 35: update_time
                "\"last_price_9\" TEXT," + // 36: last_price_9
                "\"avg_price_9\" TEXT," + // 37: avg_price_9
                "\"sale_last_price_9\" TEXT," + // 38: sale_last_price_9
                "\"sale_avg_price_9\" TEXT);"); // 39: sale_avg_price_9
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement is DROP TABLE "product_price", which SQLite rejects
        // when the table is missing; with true it becomes DROP TABLE IF EXISTS "product_price" and
        // succeeds either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_price\"";
        // Dropping removes every row, and nothing here recreates the table, so createTable must
        // run again before this DAO is used.
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared insert or update statement through greenDAO's
     * DatabaseStatement wrapper; the SQLiteStatement overload below does the same work and the two
     * must bind identical indexes. Parameter indexes are 1-based, one more than the Property
     * ordinal: last_price_1 has ordinal 2 and is bound at 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductPrice entity) {
        // A statement can be bound for several entities in turn, and null String fields are
        // skipped rather than bound, so only this reset makes a skipped parameter NULL instead of
        // leaving the previous entity's value in place.
        stmt.clearBindings();
 
        // id and product_id are bound without a null check, matching their NOT NULL columns; the
        // id the entity carries becomes the row's key.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        // Each String field follows one pattern: read through the getter, bind only when non-null,
        // otherwise leave the parameter NULL after clearBindings.
        String last_price_1 = entity.getLast_price_1();
        if (last_price_1 != null) {
            stmt.bindString(3, last_price_1);
        }
 
        String last_price_2 = entity.getLast_price_2();
        if (last_price_2 != null) {
            stmt.bindString(4, last_price_2);
        }
 
        String last_price_3 = entity.getLast_price_3();
        if (last_price_3 != null) {
            stmt.bindString(5, last_price_3);
        }
 
        String last_price_4 = entity.getLast_price_4();
        if (last_price_4 != null) {
            stmt.bindString(6, last_price_4);
        }
 
        String last_price_5 = entity.getLast_price_5();
        if (last_price_5 != null) {
            stmt.bindString(7, last_price_5);
        }
 
        String last_price_6 = entity.getLast_price_6();
        if (last_price_6 != null) {
            stmt.bindString(8, last_price_6);
        }
 
        String last_price_7 = entity.getLast_price_7();
        if (last_price_7 != null) {
            stmt.bindString(9, last_price_7);
        }
 
        String last_price_8 = entity.getLast_price_8();
        if (last_price_8 != null) {
            stmt.bindString(10, last_price_8);
        }
 
        String avg_price_1 = entity.getAvg_price_1();
        if (avg_price_1 != null) {
            stmt.bindString(11, avg_price_1);
        }
 
        String avg_price_2 = entity.getAvg_price_2();
        if (avg_price_2 != null) {
            stmt.bindString(12, avg_price_2);
        }
 
        String avg_price_3 = entity.getAvg_price_3();
        if (avg_price_3 != null) {
            stmt.bindString(13, avg_price_3);
        }
 
        String avg_price_4 = entity.getAvg_price_4();
        if (avg_price_4 != null) {
            stmt.bindString(14, avg_price_4);
        }
 
        String avg_price_5 = entity.getAvg_price_5();
        if (avg_price_5 != null) {
            stmt.bindString(15, avg_price_5);
        }
 
        String avg_price_6 = entity.getAvg_price_6();
        if (avg_price_6 != null) {
            stmt.bindString(16, avg_price_6);
        }
 
        String avg_price_7 = entity.getAvg_price_7();
        if (avg_price_7 != null) {
            stmt.bindString(17, avg_price_7);
        }
 
        String avg_price_8 = entity.getAvg_price_8();
        if (avg_price_8 != null) {
            stmt.bindString(18, avg_price_8);
        }
 
        String sale_last_price_1 = entity.getSale_last_price_1();
        if (sale_last_price_1 != null) {
            stmt.bindString(19, sale_last_price_1);
        }
 
        String sale_last_price_2 = entity.getSale_last_price_2();
        if (sale_last_price_2 != null) {
            stmt.bindString(20, sale_last_price_2);
        }
 
        String sale_last_price_3 = entity.getSale_last_price_3();
        if (sale_last_price_3 != null) {
            stmt.bindString(21, sale_last_price_3);
        }
 
        String sale_last_price_4 = entity.getSale_last_price_4();
        if (sale_last_price_4 != null) {
            stmt.bindString(22, sale_last_price_4);
        }
 
        String sale_last_price_5 = entity.getSale_last_price_5();
        if (sale_last_price_5 != null) {
            stmt.bindString(23, sale_last_price_5);
        }
 
        String sale_last_price_6 = entity.getSale_last_price_6();
        if (sale_last_price_6 != null) {
            stmt.bindString(24, sale_last_price_6);
        }
 
        String sale_last_price_7 = entity.getSale_last_price_7();
        if (sale_last_price_7 != null) {
            stmt.bindString(25, sale_last_price_7);
        }
 
        String sale_last_price_8 = entity.getSale_last_price_8();
        if (sale_last_price_8 != null) {
            stmt.bindString(26, sale_last_price_8);
        }
 
        String sale_avg_price_1 = entity.getSale_avg_price_1();
        if (sale_avg_price_1 != null) {
            stmt.bindString(27, sale_avg_price_1);
        }
 
        String sale_avg_price_2 = entity.getSale_avg_price_2();
        if (sale_avg_price_2 != null) {
            stmt.bindString(28, sale_avg_price_2);
        }
 
        String sale_avg_price_3 = entity.getSale_avg_price_3();
        if (sale_avg_price_3 != null) {
            stmt.bindString(29, sale_avg_price_3);
        }
 
        String sale_avg_price_4 = entity.getSale_avg_price_4();
        if (sale_avg_price_4 != null) {
            stmt.bindString(30, sale_avg_price_4);
        }
 
        String sale_avg_price_5 = entity.getSale_avg_price_5();
        if (sale_avg_price_5 != null) {
            stmt.bindString(31, sale_avg_price_5);
        }
 
        String sale_avg_price_6 = entity.getSale_avg_price_6();
        if (sale_avg_price_6 != null) {
            stmt.bindString(32, sale_avg_price_6);
        }
 
        String sale_avg_price_7 = entity.getSale_avg_price_7();
        if (sale_avg_price_7 != null) {
            stmt.bindString(33, sale_avg_price_7);
        }
 
        String sale_avg_price_8 = entity.getSale_avg_price_8();
        if (sale_avg_price_8 != null) {
            stmt.bindString(34, sale_avg_price_8);
        }
 
        // storage_price is parameter 35 and update_time parameter 36, ahead of the suffix-9
        // columns at 37 to 40.
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(35, storage_price);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(36, update_time);
        }
 
        String last_price_9 = entity.getLast_price_9();
        if (last_price_9 != null) {
            stmt.bindString(37, last_price_9);
        }
 
        String avg_price_9 = entity.getAvg_price_9();
        if (avg_price_9 != null) {
            stmt.bindString(38, avg_price_9);
        }
 
        String sale_last_price_9 = entity.getSale_last_price_9();
        if (sale_last_price_9 != null) {
            stmt.bindString(39, sale_last_price_9);
        }
 
        // sale_avg_price_9 is the last column, ordinal 39, so the highest parameter index is 40,
        // equal to the column count.
        String sale_avg_price_9 = entity.getSale_avg_price_9();
        if (sale_avg_price_9 != null) {
            stmt.bindString(40, sale_avg_price_9);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; any change to column order or null handling has to be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductPrice entity) {
        // Reset here for the same reason as in the other overload: a skipped null field must not
        // keep an earlier value.
        stmt.clearBindings();
 
        // The primary key is parameter 1 and product_id parameter 2; both are bound
        // unconditionally.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProduct_id());
 
        // From here each nullable text column is bound at ordinal + 1 only when its getter returns
        // non-null.
        String last_price_1 = entity.getLast_price_1();
        if (last_price_1 != null) {
            stmt.bindString(3, last_price_1);
        }
 
        String last_price_2 = entity.getLast_price_2();
        if (last_price_2 != null) {
            stmt.bindString(4, last_price_2);
        }
 
        String last_price_3 = entity.getLast_price_3();
        if (last_price_3 != null) {
            stmt.bindString(5, last_price_3);
        }
 
        String last_price_4 = entity.getLast_price_4();
        if (last_price_4 != null) {
            stmt.bindString(6, last_price_4);
        }
 
        String last_price_5 = entity.getLast_price_5();
        if (last_price_5 != null) {
            stmt.bindString(7, last_price_5);
        }
 
        String last_price_6 = entity.getLast_price_6();
        if (last_price_6 != null) {
            stmt.bindString(8, last_price_6);
        }
 
        String last_price_7 = entity.getLast_price_7();
        if (last_price_7 != null) {
            stmt.bindString(9, last_price_7);
        }
 
        String last_price_8 = entity.getLast_price_8();
        if (last_price_8 != null) {
            stmt.bindString(10, last_price_8);
        }
 
        String avg_price_1 = entity.getAvg_price_1();
        if (avg_price_1 != null) {
            stmt.bindString(11, avg_price_1);
        }
 
        String avg_price_2 = entity.getAvg_price_2();
        if (avg_price_2 != null) {
            stmt.bindString(12, avg_price_2);
        }
 
        String avg_price_3 = entity.getAvg_price_3();
        if (avg_price_3 != null) {
            stmt.bindString(13, avg_price_3);
        }
 
        String avg_price_4 = entity.getAvg_price_4();
        if (avg_price_4 != null) {
            stmt.bindString(14, avg_price_4);
        }
 
        String avg_price_5 = entity.getAvg_price_5();
        if (avg_price_5 != null) {
            stmt.bindString(15, avg_price_5);
        }
 
        String avg_price_6 = entity.getAvg_price_6();
        if (avg_price_6 != null) {
            stmt.bindString(16, avg_price_6);
        }
 
        String avg_price_7 = entity.getAvg_price_7();
        if (avg_price_7 != null) {
            stmt.bindString(17, avg_price_7);
        }
 
        String avg_price_8 = entity.getAvg_price_8();
        if (avg_price_8 != null) {
            stmt.bindString(18, avg_price_8);
        }
 
        String sale_last_price_1 = entity.getSale_last_price_1();
        if (sale_last_price_1 != null) {
            stmt.bindString(19, sale_last_price_1);
        }
 
        String sale_last_price_2 = entity.getSale_last_price_2();
        if (sale_last_price_2 != null) {
            stmt.bindString(20, sale_last_price_2);
        }
 
        String sale_last_price_3 = entity.getSale_last_price_3();
        if (sale_last_price_3 != null) {
            stmt.bindString(21, sale_last_price_3);
        }
 
        String sale_last_price_4 = entity.getSale_last_price_4();
        if (sale_last_price_4 != null) {
            stmt.bindString(22, sale_last_price_4);
        }
 
        String sale_last_price_5 = entity.getSale_last_price_5();
        if (sale_last_price_5 != null) {
            stmt.bindString(23, sale_last_price_5);
        }
 
        String sale_last_price_6 = entity.getSale_last_price_6();
        if (sale_last_price_6 != null) {
            stmt.bindString(24, sale_last_price_6);
        }
 
        String sale_last_price_7 = entity.getSale_last_price_7();
        if (sale_last_price_7 != null) {
            stmt.bindString(25, sale_last_price_7);
        }
 
        String sale_last_price_8 = entity.getSale_last_price_8();
        if (sale_last_price_8 != null) {
            stmt.bindString(26, sale_last_price_8);
        }
 
        String sale_avg_price_1 = entity.getSale_avg_price_1();
        if (sale_avg_price_1 != null) {
            stmt.bindString(27, sale_avg_price_1);
        }
 
        String sale_avg_price_2 = entity.getSale_avg_price_2();
        if (sale_avg_price_2 != null) {
            stmt.bindString(28, sale_avg_price_2);
        }
 
        String sale_avg_price_3 = entity.getSale_avg_price_3();
        if (sale_avg_price_3 != null) {
            stmt.bindString(29, sale_avg_price_3);
        }
 
        String sale_avg_price_4 = entity.getSale_avg_price_4();
        if (sale_avg_price_4 != null) {
            stmt.bindString(30, sale_avg_price_4);
        }
 
        String sale_avg_price_5 = entity.getSale_avg_price_5();
        if (sale_avg_price_5 != null) {
            stmt.bindString(31, sale_avg_price_5);
        }
 
        String sale_avg_price_6 = entity.getSale_avg_price_6();
        if (sale_avg_price_6 != null) {
            stmt.bindString(32, sale_avg_price_6);
        }
 
        String sale_avg_price_7 = entity.getSale_avg_price_7();
        if (sale_avg_price_7 != null) {
            stmt.bindString(33, sale_avg_price_7);
        }
 
        String sale_avg_price_8 = entity.getSale_avg_price_8();
        if (sale_avg_price_8 != null) {
            stmt.bindString(34, sale_avg_price_8);
        }
 
        // Parameters 35 to 40 mirror the other overload: storage_price, update_time, then the four
        // suffix-9 columns.
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(35, storage_price);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(36, update_time);
        }
 
        String last_price_9 = entity.getLast_price_9();
        if (last_price_9 != null) {
            stmt.bindString(37, last_price_9);
        }
 
        String avg_price_9 = entity.getAvg_price_9();
        if (avg_price_9 != null) {
            stmt.bindString(38, avg_price_9);
        }
 
        String sale_last_price_9 = entity.getSale_last_price_9();
        if (sale_last_price_9 != null) {
            stmt.bindString(39, sale_last_price_9);
        }
 
        String sale_avg_price_9 = entity.getSale_avg_price_9();
        if (sale_avg_price_9 != null) {
            stmt.bindString(40, sale_avg_price_9);
        }
    }

    /**
     * Reads the primary key from the first column of this entity's block in the cursor; offset is
     * where that block starts, which is 0 when the cursor holds only this table's columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductPrice readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 40 columns to the constructor in column order, so the
        // constructor's parameter order must match createTable. Text columns go through isNull, so
        // SQL NULL becomes Java null; id and product_id are read directly because their columns
        // are NOT NULL. The offset shifts every index: with offset 0, sale_avg_price_1 comes from
        // column 26; if this table's columns start at column 40 of a wider cursor, it comes from
        // column 66.
        ProductPrice entity = new ProductPrice(
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // last_price_1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // last_price_2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // last_price_3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // last_price_4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // last_price_5
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // last_price_6
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // last_price_7
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // last_price_8
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // avg_price_1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // avg_price_2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // avg_price_3
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // avg_price_4
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // avg_price_5
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // avg_price_6
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // avg_price_7
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // avg_price_8
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sale_last_price_1
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sale_last_price_2
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sale_last_price_3
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sale_last_price_4
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sale_last_price_5
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // sale_last_price_6
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // sale_last_price_7
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // sale_last_price_8
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // sale_avg_price_1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // sale_avg_price_2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // sale_avg_price_3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // sale_avg_price_4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // sale_avg_price_5
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // sale_avg_price_6
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // sale_avg_price_7
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // sale_avg_price_8
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // storage_price
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // update_time
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // last_price_9
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // avg_price_9
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // sale_last_price_9
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39) // sale_avg_price_9
        );
        // Each call returns a fresh object, so two reads of the same row through this method give
        // distinct instances.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductPrice entity, int offset) {
        // Overwrites an existing instance in place instead of building a new one, using the same
        // offsets as the constructor call above; the id is replaced too, so the instance takes on
        // the key of the row being read.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.getLong(offset + 1));
        // Every setter is called, and a NULL column passes null, so no field keeps a value from
        // the entity's earlier state after this method runs.
        entity.setLast_price_1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLast_price_2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLast_price_3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLast_price_4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLast_price_5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLast_price_6(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLast_price_7(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLast_price_8(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvg_price_1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvg_price_2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAvg_price_3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAvg_price_4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAvg_price_5(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAvg_price_6(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAvg_price_7(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAvg_price_8(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSale_last_price_1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSale_last_price_2(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSale_last_price_3(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSale_last_price_4(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSale_last_price_5(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSale_last_price_6(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSale_last_price_7(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSale_last_price_8(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSale_avg_price_1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSale_avg_price_2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSale_avg_price_3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSale_avg_price_4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSale_avg_price_5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSale_avg_price_6(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSale_avg_price_7(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSale_avg_price_8(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setStorage_price(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUpdate_time(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // Offsets 36 to 39 fill the suffix-9 fields last, following the table order rather than
        // the grouping of the setters above.
        entity.setLast_price_9(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setAvg_price_9(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setSale_last_price_9(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setSale_avg_price_9(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProductPrice entity, long rowId) {
        // Receives the row id SQLite returned for the insert; since id is the INTEGER PRIMARY KEY,
        // row id and id are the same value, so writing it into the entity keeps the object matched
        // to its row.
        entity.setId(rowId);
        // Returned boxed as the Long key under which the base class tracks the entity.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductPrice entity) {
        // A null entity yields a null key instead of an exception; otherwise the key is whatever
        // the entity's id getter returns.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProductPrice entity) {
        // Throws on every call regardless of the entity, so any code path that calls hasKey on
        // this DAO ends in UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits update operations on ProductPrice rows through this DAO; those
        // updates bind values through bindValues and locate the row by its key.
        return true;
    }
    
}
