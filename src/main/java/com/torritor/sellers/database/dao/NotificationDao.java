/*
 * Maps Notification entities to and from the "notification" SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. The table has eighteen columns: the id, fifteen nullable TEXT
 * columns and two NOT NULL INTEGER columns (notification_type and to_hide). Figures such as sales,
 * growth rates and totals are stored and returned as strings, so no numeric parsing happens here.
 * The Properties ordinals, the CREATE TABLE order, the 1-based bind indexes and the cursor offsets
 * all follow one column order. A bind index is the ordinal plus one, and a cursor column is offset
 * plus the ordinal. Inserting a column in the middle means shifting every later index in all of
 * these places.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Notification;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "notification".
*/
public class NotificationDao extends AbstractDao<Notification, Long> {

    /**
     * Table name; createTable and dropTable quote the same literal.
     */
    public static final String TABLENAME = "notification";

    /**
     * Properties of entity Notification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only Property flagged as primary key, and the only boxed numeric type. The two
         * integer properties use int.class, matching their NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Sale_money = new Property(1, String.class, "sale_money", false, "sale_money");
        public final static Property Sale_money_growth_rate = new Property(2, String.class, "sale_money_growth_rate", false, "sale_money_growth_rate");
        public final static Property Quantity = new Property(3, String.class, "quantity", false, "quantity");
        public final static Property Quantity_growth_rate = new Property(4, String.class, "quantity_growth_rate", false, "quantity_growth_rate");
        public final static Property Sale_quantity = new Property(5, String.class, "sale_quantity", false, "sale_quantity");
        public final static Property Sale_quantity_growth_rate = new Property(6, String.class, "sale_quantity_growth_rate", false, "sale_quantity_growth_rate");
        public final static Property Order_total = new Property(7, String.class, "order_total", false, "order_total");
        public final static Property Order_total_growth_rate = new Property(8, String.class, "order_total_growth_rate", false, "order_total_growth_rate");
        public final static Property Avg_client_price = new Property(9, String.class, "avg_client_price", false, "avg_client_price");
        public final static Property Avg_client_price_growth_rate = new Property(10, String.class, "avg_client_price_growth_rate", false, "avg_client_price_growth_rate");
        public final static Property Have_paid = new Property(11, String.class, "have_paid", false, "have_paid");
        public final static Property Client_total = new Property(12, String.class, "client_total", false, "client_total");
        public final static Property Remind_storage = new Property(13, String.class, "remind_storage", false, "remind_storage");
        /**
         * This property shares its simple name with the entity class Notification. Inside
         * Properties the field name wins, so the entity type cannot be named unqualified there.
         */
        public final static Property Notification = new Property(14, String.class, "notification", false, "notification");
        public final static Property Notification_type = new Property(15, int.class, "notification_type", false, "notification_type");
        public final static Property To_hide = new Property(16, int.class, "to_hide", false, "to_hide");
        /**
         * this_time is the last ordinal, 17, so it maps to bind parameter 18 and cursor column
         * offset + 17.
         */
        public final static Property This_time = new Property(17, String.class, "this_time", false, "this_time");
    }

    /**
     * Builds the DAO from its configuration alone, without a session.
     */
    public NotificationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO attached to a DaoSession; otherwise it is the same as the one-argument
     * constructor.
     */
    public NotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS clause is added only when asked for, which lets the creation be
        // repeated without an error on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"notification\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"sale_money\" TEXT," + // 1: sale_money
                "\"sale_money_growth_rate\" TEXT," + // 2: sale_money_growth_rate
                "\"quantity\" TEXT," + // 3: quantity
                "\"quantity_growth_rate\" TEXT," + // 4: quantity_growth_rate
                "\"sale_quantity\" TEXT," + // 5: sale_quantity
                "\"sale_quantity_growth_rate\" TEXT," + // 6: sale_quantity_growth_rate
                "\"order_total\" TEXT," + // 7: order_total
                "\"order_total_growth_rate\" TEXT," + // 8: order_total_growth_rate
                "\"avg_client_price\" TEXT," + // 9: avg_client_price
                "\"avg_client_price_growth_rate\" TEXT," + // 10: avg_client_price_growth_rate
                "\"have_paid\" TEXT," + // 11: have_paid
                "\"client_total\" TEXT," + // 12: client_total
                "\"remind_storage\" TEXT," + // 13: remind_storage
                "\"notification\" TEXT," + // 14: notification
                "\"notification_type\" INTEGER NOT NULL ," + // 15: notification_type
                "\"to_hide\" INTEGER NOT NULL ," + // 16: to_hide
                "\"this_time\" TEXT);"); // 17: this_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there succeeds silently instead of
        // raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"notification\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Notification entity) {
        // Resetting every parameter to NULL is needed because fifteen string columns are bound
        // only when non-null. A skipped column then stays NULL instead of holding a value left
        // from an earlier entity bound to the same statement.
        stmt.clearBindings();
        // The id goes to parameter 1 every time, as the primary key column is NOT NULL.
        stmt.bindLong(1, entity.getId());
 
        String sale_money = entity.getSale_money();
        if (sale_money != null) {
            // sale_money has ordinal 1 and therefore parameter 2. Each following text column keeps
            // the same rule, index equals ordinal plus one.
            stmt.bindString(2, sale_money);
        }
 
        String sale_money_growth_rate = entity.getSale_money_growth_rate();
        if (sale_money_growth_rate != null) {
            stmt.bindString(3, sale_money_growth_rate);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(4, quantity);
        }
 
        String quantity_growth_rate = entity.getQuantity_growth_rate();
        if (quantity_growth_rate != null) {
            stmt.bindString(5, quantity_growth_rate);
        }
 
        String sale_quantity = entity.getSale_quantity();
        if (sale_quantity != null) {
            stmt.bindString(6, sale_quantity);
        }
 
        String sale_quantity_growth_rate = entity.getSale_quantity_growth_rate();
        if (sale_quantity_growth_rate != null) {
            stmt.bindString(7, sale_quantity_growth_rate);
        }
 
        String order_total = entity.getOrder_total();
        if (order_total != null) {
            stmt.bindString(8, order_total);
        }
 
        String order_total_growth_rate = entity.getOrder_total_growth_rate();
        if (order_total_growth_rate != null) {
            stmt.bindString(9, order_total_growth_rate);
        }
 
        String avg_client_price = entity.getAvg_client_price();
        if (avg_client_price != null) {
            stmt.bindString(10, avg_client_price);
        }
 
        String avg_client_price_growth_rate = entity.getAvg_client_price_growth_rate();
        if (avg_client_price_growth_rate != null) {
            stmt.bindString(11, avg_client_price_growth_rate);
        }
 
        String have_paid = entity.getHave_paid();
        if (have_paid != null) {
            stmt.bindString(12, have_paid);
        }
 
        String client_total = entity.getClient_total();
        if (client_total != null) {
            stmt.bindString(13, client_total);
        }
 
        String remind_storage = entity.getRemind_storage();
        if (remind_storage != null) {
            stmt.bindString(14, remind_storage);
        }
 
        String notification = entity.getNotification();
        if (notification != null) {
            stmt.bindString(15, notification);
        }
        // notification_type (ordinal 15, parameter 16) and to_hide (ordinal 16, parameter 17) are
        // primitive ints. They are always bound, with no null check.
        stmt.bindLong(16, entity.getNotification_type());
        stmt.bindLong(17, entity.getTo_hide());
 
        String this_time = entity.getThis_time();
        if (this_time != null) {
            // this_time is bound at parameter 18 only when present; a null leaves the cleared NULL
            // in place.
            stmt.bindString(18, this_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Notification entity) {
        // Same mapping as the DatabaseStatement overload above, but on Android's SQLiteStatement.
        // The two overloads must list identical indexes, or inserts through one path will store
        // columns in different slots than the other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String sale_money = entity.getSale_money();
        if (sale_money != null) {
            stmt.bindString(2, sale_money);
        }
 
        String sale_money_growth_rate = entity.getSale_money_growth_rate();
        if (sale_money_growth_rate != null) {
            stmt.bindString(3, sale_money_growth_rate);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(4, quantity);
        }
 
        String quantity_growth_rate = entity.getQuantity_growth_rate();
        if (quantity_growth_rate != null) {
            stmt.bindString(5, quantity_growth_rate);
        }
 
        String sale_quantity = entity.getSale_quantity();
        if (sale_quantity != null) {
            stmt.bindString(6, sale_quantity);
        }
 
        String sale_quantity_growth_rate = entity.getSale_quantity_growth_rate();
        if (sale_quantity_growth_rate != null) {
            stmt.bindString(7, sale_quantity_growth_rate);
        }
 
        String order_total = entity.getOrder_total();
        if (order_total != null) {
            stmt.bindString(8, order_total);
        }
 
        String order_total_growth_rate = entity.getOrder_total_growth_rate();
        if (order_total_growth_rate != null) {
            stmt.bindString(9, order_total_growth_rate);
        }
 
        String avg_client_price = entity.getAvg_client_price();
        if (avg_client_price != null) {
            stmt.bindString(10, avg_client_price);
        }
 
        String avg_client_price_growth_rate = entity.getAvg_client_price_growth_rate();
        if (avg_client_price_growth_rate != null) {
            stmt.bindString(11, avg_client_price_growth_rate);
        }
 
        String have_paid = entity.getHave_paid();
        if (have_paid != null) {
            stmt.bindString(12, have_paid);
        }
 
        String client_total = entity.getClient_total();
        if (client_total != null) {
            stmt.bindString(13, client_total);
        }
 
        String remind_storage = entity.getRemind_storage();
        if (remind_storage != null) {
            stmt.bindString(14, remind_storage);
        }
 
        String notification = entity.getNotification();
        if (notification != null) {
            stmt.bindString(15, notification);
        }
        stmt.bindLong(16, entity.getNotification_type());
        stmt.bindLong(17, entity.getTo_hide());
 
        String this_time = entity.getThis_time();
        if (this_time != null) {
            stmt.bindString(18, this_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the first column of this entity's block. For example, with offset 3
        // the key is column 3 and sale_money is column 4.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Notification readEntity(Cursor cursor, int offset) {
        // Constructs a new entity, reading column offset plus ordinal for each argument in
        // declaration order. Every text column is guarded by isNull, so SQL NULL becomes Java
        // null. The two int columns are read without a check because the schema forbids NULL in
        // them.
        Notification entity = new Notification(
            Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sale_money
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sale_money_growth_rate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // quantity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // quantity_growth_rate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sale_quantity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sale_quantity_growth_rate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // order_total
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // order_total_growth_rate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // avg_client_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // avg_client_price_growth_rate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // have_paid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // client_total
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remind_storage
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // notification
            cursor.getInt(offset + 15), // notification_type
            cursor.getInt(offset + 16), // to_hide
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // this_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Notification entity, int offset) {
        // Overwrites each field of an existing entity from the cursor, using the same offsets as
        // the constructing overload. With offset 0, remind_storage comes from column 13 and
        // notification_type from column 15.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSale_money(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSale_money_growth_rate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuantity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuantity_growth_rate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSale_quantity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSale_quantity_growth_rate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrder_total(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrder_total_growth_rate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAvg_client_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvg_client_price_growth_rate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHave_paid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setClient_total(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemind_storage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNotification(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNotification_type(cursor.getInt(offset + 15));
        entity.setTo_hide(cursor.getInt(offset + 16));
        entity.setThis_time(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Notification entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, SQLite stores it as the rowid. The rowid
        // returned by the insert is therefore copied into the entity's id and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Notification entity) {
        // A null entity gives a null key; otherwise the entity's current id is returned unchanged.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Notification entity) {
        // Throws UnsupportedOperationException for any argument, including null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always reports that entities of this type are updatable.
        return true;
    }
    
}
