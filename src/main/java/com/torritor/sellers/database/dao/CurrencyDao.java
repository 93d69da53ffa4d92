/*
 * Maps rows of the SQLite table "currency" to Currency objects and back for greenDAO. Each
 * Properties ordinal is also the column's position in createTable and its cursor index. The two
 * bindValues methods write an entity into 1-based statement parameters (ordinal + 1), and the two
 * readEntity methods read it back from a cursor starting at a caller-given offset. Because id is
 * also the SQLite rowid, updateKeyAfterInsert copies the new row id into the entity after an
 * insert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Currency;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "currency".
 */
public class CurrencyDao extends AbstractDao<Currency, Long> {

    /**
     * Callers use this as the table name, but createTable and dropTable spell "currency"
     * literally, so a rename has to change all three places.
     */
    public static final String TABLENAME = "currency";

    /**
     * Properties of entity Currency.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, and Id is the only one flagged as
         * primary key. For example, To_hide has ordinal 4, so it is read at offset + 4 and bound
         * to parameter 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Currency_no = new Property(1, String.class, "currency_no", false, "currency_no");
        public final static Property Currency_name = new Property(2, String.class, "currency_name", false, "currency_name");
        public final static Property Currency_symbol = new Property(3, String.class, "currency_symbol", false, "currency_symbol");
        public final static Property To_hide = new Property(4, int.class, "to_hide", false, "to_hide");
        public final static Property Is_delete = new Property(5, int.class, "is_delete", false, "is_delete");
        public final static Property Update_time = new Property(6, String.class, "update_time", false, "update_time");
    }


    public CurrencyDao(DaoConfig config) {
        super(config);
    }

    public CurrencyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails on a database that already has the table. The
        // three TEXT columns accept NULL, while to_hide and is_delete are NOT NULL, matching the
        // values bindValues binds unconditionally.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"currency\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"currency_no\" TEXT," + // 1: currency_no
                "\"currency_name\" TEXT," + // 2: currency_name
                "\"currency_symbol\" TEXT," + // 3: currency_symbol
                "\"to_hide\" INTEGER NOT NULL ," + // 4: to_hide
                "\"is_delete\" INTEGER NOT NULL ," + // 5: is_delete
                "\"update_time\" TEXT);"); // 6: update_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"currency\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Currency entity) {
        // Clearing first resets every parameter to NULL. A null text field skipped below is then
        // stored as NULL instead of keeping a value bound for an earlier entity on a reused
        // statement.
        stmt.clearBindings();
        // The key and the two int columns are always bound because their columns are NOT NULL; the
        // String fields are bound only when they are non-null.
        stmt.bindLong(1, entity.getId());

        String currency_no = entity.getCurrency_no();
        if (currency_no != null) {
            stmt.bindString(2, currency_no);
        }

        String currency_name = entity.getCurrency_name();
        if (currency_name != null) {
            stmt.bindString(3, currency_name);
        }

        String currency_symbol = entity.getCurrency_symbol();
        if (currency_symbol != null) {
            stmt.bindString(4, currency_symbol);
        }
        stmt.bindLong(5, entity.getTo_hide());
        stmt.bindLong(6, entity.getIs_delete());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(7, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Currency entity) {
        // Binds the same parameters as the DatabaseStatement overload, for a raw Android
        // SQLiteStatement, so a column change must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String currency_no = entity.getCurrency_no();
        if (currency_no != null) {
            stmt.bindString(2, currency_no);
        }

        String currency_name = entity.getCurrency_name();
        if (currency_name != null) {
            stmt.bindString(3, currency_name);
        }

        String currency_symbol = entity.getCurrency_symbol();
        if (currency_symbol != null) {
            stmt.bindString(4, currency_symbol);
        }
        stmt.bindLong(5, entity.getTo_hide());
        stmt.bindLong(6, entity.getIs_delete());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(7, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Currency readEntity(Cursor cursor, int offset) {
        // Each text column is tested with isNull first, so a SQL NULL becomes a Java null. With
        // offset 3, for example, currency_symbol comes from column 6 and update_time from column
        // 9.
        Currency entity = new Currency(
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency_no
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // currency_name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currency_symbol
                cursor.getInt(offset + 4), // to_hide
                cursor.getInt(offset + 5), // is_delete
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // update_time
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Currency entity, int offset) {
        // Overwrites all seven fields of an existing instance, in the same column order as the
        // constructor call above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setCurrency_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurrency_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrency_symbol(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTo_hide(cursor.getInt(offset + 4));
        entity.setIs_delete(cursor.getInt(offset + 5));
        entity.setUpdate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Currency entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, it is SQLite's rowid, so the row id from the
        // insert is the entity's key and is written back into it.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Currency entity) {
        // Returns null for a null entity rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Currency entity) {
        // Throws on every call, so any base-class path that calls hasKey fails for this entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
