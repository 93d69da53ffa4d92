/*
 * Maps BankDetail objects to rows of the bank_detail SQLite table through greenDAO's AbstractDao,
 * keyed by a long id. createTable and dropTable manage the schema, bindValues copies an entity's
 * fields into an insert or update statement, and readKey and the readEntity methods turn a cursor
 * row back into a key or an entity. All of them share one column order: Properties ordinal n is
 * bind index n+1 and cursor column offset+n. The column list in createTable, the Properties table
 * and every bind and read must therefore change together.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.BankDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "bank_detail".
 */
public class BankDetailDao extends AbstractDao<BankDetail, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "bank_detail";

    /**
     * Properties of entity BankDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column, marked by the true flag. It is typed Long, but the table declares it NOT
         * NULL, so every stored row has an id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Bank_id = new Property(1, String.class, "bank_id", false, "bank_id");
        public final static Property Paid_type = new Property(2, String.class, "paid_type", false, "paid_type");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }

    public BankDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BankDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "bank_detail"
        // (...), so calling it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"bank_detail\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"bank_id\" TEXT," + // 1: bank_id
                "\"paid_type\" TEXT," + // 2: paid_type
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"bank_detail\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BankDetail entity) {
        stmt.clearBindings();
        // The id is always bound, never skipped like the text columns, so an entity must already
        // carry an id when it is inserted or updated.
        stmt.bindLong(1, entity.getId());
 
        String bank_id = entity.getBank_id();
        if (bank_id != null) {
            stmt.bindString(2, bank_id);
        }
 
        String paid_type = entity.getPaid_type();
        if (paid_type != null) {
            stmt.bindString(3, paid_type);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BankDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String bank_id = entity.getBank_id();
        if (bank_id != null) {
            stmt.bindString(2, bank_id);
        }
 
        String paid_type = entity.getPaid_type();
        if (paid_type != null) {
            stmt.bindString(3, paid_type);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the row slice. With offset 4, for instance, the
        // id comes from cursor column 4 and bank_id from column 5.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BankDetail readEntity(Cursor cursor, int offset) {
        BankDetail entity = new BankDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bank_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paid_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BankDetail entity, int offset) {
        // Overwrites every field of an existing object in place instead of building a new one, so
        // a column added to the table must also be set here.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBank_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPaid_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BankDetail entity, long rowId) {
        // Writes the row id that SQLite returned back into the entity. Because id is an INTEGER
        // PRIMARY KEY, and so SQLite's rowid, this equals the id that was bound.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BankDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankDetail entity) {
        // Always throws. The key column is NOT NULL, so there is no keyless state to report, and
        // any caller that asks whether an entity has a key gets this exception instead of an
        // answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
