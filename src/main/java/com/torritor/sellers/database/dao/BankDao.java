/*
 * Maps the Bank entity to the bank table for greenDAO. Each column has one ordinal, shared by
 * Properties, the CREATE TABLE text, the bind index (ordinal + 1) and the cursor column (offset +
 * ordinal): bank_name is ordinal 1, bind index 2 and cursor column offset + 1. Four nullable text
 * fields describe the account, five NOT NULL integers hold the currency, hide flag, users and lock
 * version, and update_time ends the row. Inserts write SQLite's rowid back as the id.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Bank;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "bank".
 */
public class BankDao extends AbstractDao<Bank, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "bank";

    /**
     * Properties of entity Bank.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key column; as the rowid alias, lookups by it use the table's own rowid order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Bank_name = new Property(1, String.class, "bank_name", false, "bank_name");
        public final static Property Account_name = new Property(2, String.class, "account_name", false, "account_name");
        public final static Property Bank_type = new Property(3, String.class, "bank_type", false, "bank_type");
        public final static Property Account = new Property(4, String.class, "account", false, "account");
        /**
         * currency_id is the one long among the integer columns; the others are int-sized, and all
         * are stored as INTEGER.
         */
        public final static Property Currency_id = new Property(5, long.class, "currency_id", false, "currency_id");
        /**
         * to_hide is an int flag in a NOT NULL column, so every stored bank has a value for it.
         */
        public final static Property To_hide = new Property(6, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        /**
         * lock_version is an int column here; bindLong widens the int to long when it is bound.
         */
        public final static Property Lock_version = new Property(9, int.class, "lock_version", false, "lock_version");
        /**
         * update_time is free text; nothing in this class checks its format.
         */
        public final static Property Update_time = new Property(10, String.class, "update_time", false, "update_time");
    }

    public BankDao(DaoConfig config) {
        super(config);
    }
    
    public BankDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if bank already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"bank\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"bank_name\" TEXT," + // 1: bank_name
                "\"account_name\" TEXT," + // 2: account_name
                "\"bank_type\" TEXT," + // 3: bank_type
                "\"account\" TEXT," + // 4: account
                "\"currency_id\" INTEGER NOT NULL ," + // 5: currency_id
                "\"to_hide\" INTEGER NOT NULL ," + // 6: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 7: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 8: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 9: lock_version
                "\"update_time\" TEXT);"); // 10: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The table name is quoted the same way as in createTable, so both statements point at the
        // one table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"bank\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Bank entity) {
        // Without clearing, a text column left unbound because its value is null would keep the
        // string bound for the previous bank.
        stmt.clearBindings();
        // The id is bound like any other column, so an insert stores the entity's own id.
        stmt.bindLong(1, entity.getId());
 
        // Each of the four text fields is tested for null on its own, so any mix of missing texts
        // is stored as NULL.
        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(2, bank_name);
        }
 
        String account_name = entity.getAccount_name();
        if (account_name != null) {
            stmt.bindString(3, account_name);
        }
 
        String bank_type = entity.getBank_type();
        if (bank_type != null) {
            stmt.bindString(4, bank_type);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(5, account);
        }
        // Numeric fields are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(6, entity.getCurrency_id());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(11, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Bank entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(2, bank_name);
        }
 
        String account_name = entity.getAccount_name();
        if (account_name != null) {
            stmt.bindString(3, account_name);
        }
 
        String bank_type = entity.getBank_type();
        if (bank_type != null) {
            stmt.bindString(4, bank_type);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(5, account);
        }
        stmt.bindLong(6, entity.getCurrency_id());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(11, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the first column of the bank part of the row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Bank readEntity(Cursor cursor, int offset) {
        // Builds a new Bank from eleven columns in ordinal order; a NULL text column becomes null,
        // and integer columns are read directly, as their schema forbids NULL.
        Bank entity = new Bank( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bank_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // account_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bank_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // account
            cursor.getLong(offset + 5), // currency_id
            cursor.getInt(offset + 6), // to_hide
            cursor.getInt(offset + 7), // add_user
            cursor.getInt(offset + 8), // edit_user
            cursor.getInt(offset + 9), // lock_version
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Bank entity, int offset) {
        // Overwrites every field of the given object, the id included, so a refreshed bank matches
        // its row exactly.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBank_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBank_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCurrency_id(cursor.getLong(offset + 5));
        entity.setTo_hide(cursor.getInt(offset + 6));
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setLock_version(cursor.getInt(offset + 9));
        entity.setUpdate_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Bank entity, long rowId) {
        // Copies the rowid that SQLite reports into the entity; for a bank inserted with id 7 this
        // is 7, which both the entity and the return value then hold.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Bank entity) {
        // Reads the id from the entity, and yields null when there is no entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Bank entity) {
        // Every call fails; the id is treated as always present rather than checked.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh calls on Bank entities.
        return true;
    }

}
