/*
 * Maps PropertiesValue entities to rows of properties_value for greenDAO's AbstractDao: an id, the
 * text fields pv_no, pv_name and five pv_name_ variants, four int fields, and update_time. The
 * thirteen columns keep one order throughout: the Properties ordinals, the column list in
 * createTable, the statement parameters one above each ordinal in bindValues, and the cursor
 * columns at offset plus ordinal in readEntity. pv_name_fr sits last, after update_time, so a
 * column added at the end needs the next ordinal, parameter and cursor index in all four places.
 * The id is always bound and NOT NULL, so rows keep the caller's key.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PropertiesValue;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "properties_value".
 */
public class PropertiesValueDao extends AbstractDao<PropertiesValue, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "properties_value";

    /**
     * Properties of entity PropertiesValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id is ordinal 0 and the only primary key; readKey and getKey depend on it staying
         * first.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Pv_no = new Property(1, String.class, "pv_no", false, "pv_no");
        public final static Property Pv_name = new Property(2, String.class, "pv_name", false, "pv_name");
        public final static Property Pv_name_en = new Property(3, String.class, "pv_name_en", false, "pv_name_en");
        public final static Property Pv_name_de = new Property(4, String.class, "pv_name_de", false, "pv_name_de");
        public final static Property Pv_name_it = new Property(5, String.class, "pv_name_it", false, "pv_name_it");
        public final static Property Pv_name_es = new Property(6, String.class, "pv_name_es", false, "pv_name_es");
        /**
         * The four int properties are NOT NULL columns, written with bindLong and read back with
         * getInt, so they never come back as null.
         */
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(9, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(10, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(11, String.class, "update_time", false, "update_time");
        /**
         * Ordinal 12 places pv_name_fr after update_time, matching its position as the last column
         * in createTable; bindValues uses parameter 13 for it and readEntity reads column offset +
         * 12.
         */
        public final static Property Pv_name_fr = new Property(12, String.class, "pv_name_fr", false, "pv_name_fr");
    }

    public PropertiesValueDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only the superclass receives the session; this DAO stores none and does not pass it to
     * entities.
     */
    public PropertiesValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, which leaves an existing table
        // untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"properties_value\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"pv_no\" TEXT," + // 1: pv_no
                "\"pv_name\" TEXT," + // 2: pv_name
                "\"pv_name_en\" TEXT," + // 3: pv_name_en
                "\"pv_name_de\" TEXT," + // 4: pv_name_de
                "\"pv_name_it\" TEXT," + // 5: pv_name_it
                "\"pv_name_es\" TEXT," + // 6: pv_name_es
                "\"add_user\" INTEGER NOT NULL ," + // 7: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 8: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 9: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 10: lock_version
                "\"update_time\" TEXT," + // 11: update_time
                "\"pv_name_fr\" TEXT);"); // 12: pv_name_fr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"properties_value\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertiesValue entity) {
        // Clearing first ensures a null text field is stored as NULL instead of keeping a value
        // bound to this statement for an earlier entity.
        stmt.clearBindings();
        // Parameters are one-based, so ordinal n binds to n + 1: id to 1, pv_no to 2, lock_version
        // to 11 and pv_name_fr to 13.
        stmt.bindLong(1, entity.getId());
 
        // Each nullable text field is bound only when non-null; a null pv_no leaves parameter 2
        // unbound, so the row gets NULL there.
        String pv_no = entity.getPv_no();
        if (pv_no != null) {
            stmt.bindString(2, pv_no);
        }
 
        String pv_name = entity.getPv_name();
        if (pv_name != null) {
            stmt.bindString(3, pv_name);
        }
 
        String pv_name_en = entity.getPv_name_en();
        if (pv_name_en != null) {
            stmt.bindString(4, pv_name_en);
        }
 
        String pv_name_de = entity.getPv_name_de();
        if (pv_name_de != null) {
            stmt.bindString(5, pv_name_de);
        }
 
        String pv_name_it = entity.getPv_name_it();
        if (pv_name_it != null) {
            stmt.bindString(6, pv_name_it);
        }
 
        String pv_name_es = entity.getPv_name_es();
        if (pv_name_es != null) {
            stmt.bindString(7, pv_name_es);
        }
        // The int values widen to long for binding; all four are always bound, matching their NOT
        // NULL columns.
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        // The last parameter, 13, matches pv_name_fr's place at the end of the column list.
        String pv_name_fr = entity.getPv_name_fr();
        if (pv_name_fr != null) {
            stmt.bindString(13, pv_name_fr);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertiesValue entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String pv_no = entity.getPv_no();
        if (pv_no != null) {
            stmt.bindString(2, pv_no);
        }
 
        String pv_name = entity.getPv_name();
        if (pv_name != null) {
            stmt.bindString(3, pv_name);
        }
 
        String pv_name_en = entity.getPv_name_en();
        if (pv_name_en != null) {
            stmt.bindString(4, pv_name_en);
        }
 
        String pv_name_de = entity.getPv_name_de();
        if (pv_name_de != null) {
            stmt.bindString(5, pv_name_de);
        }
 
        String pv_name_it = entity.getPv_name_it();
        if (pv_name_it != null) {
            stmt.bindString(6, pv_name_it);
        }
 
        String pv_name_es = entity.getPv_name_es();
        if (pv_name_es != null) {
            stmt.bindString(7, pv_name_es);
        }
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        String pv_name_fr = entity.getPv_name_fr();
        if (pv_name_fr != null) {
            stmt.bindString(13, pv_name_fr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's cursor columns, read directly because id is NOT
        // NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public PropertiesValue readEntity(Cursor cursor, int offset) {
        // Builds the entity from thirteen consecutive cursor columns starting at offset. Text
        // columns pass through isNull, so a NULL becomes a null field, while the int and long
        // columns are read directly. With offset 2, pv_name_fr comes from column 14.
        PropertiesValue entity = new PropertiesValue( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pv_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pv_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pv_name_en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pv_name_de
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pv_name_it
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pv_name_es
            cursor.getInt(offset + 7), // add_user
            cursor.getInt(offset + 8), // edit_user
            cursor.getInt(offset + 9), // to_hide
            cursor.getInt(offset + 10), // lock_version
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // update_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // pv_name_fr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PropertiesValue entity, int offset) {
        // Overwrites every field of an existing instance from the same columns as the constructing
        // overload, so a change to one overload needs the same change here.
        entity.setId(cursor.getLong(offset + 0));
        entity.setPv_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPv_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPv_name_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPv_name_de(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPv_name_it(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPv_name_es(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The int columns have no null check; their NOT NULL constraint is what makes reading them
        // directly hold.
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setTo_hide(cursor.getInt(offset + 9));
        entity.setLock_version(cursor.getInt(offset + 10));
        entity.setUpdate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPv_name_fr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PropertiesValue entity, long rowId) {
        // The new row id becomes the entity's id; because id is an INTEGER PRIMARY KEY that is
        // always bound, this is the id that was inserted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PropertiesValue entity) {
        if(entity != null) {
            // A null entity yields a null key rather than an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertiesValue entity) {
        // Always throws, so callers cannot use hasKey with this DAO; every PropertiesValue row has
        // an id anyway.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
