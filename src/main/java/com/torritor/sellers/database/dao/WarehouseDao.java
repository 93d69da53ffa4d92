/*
 * Maps Warehouse entities to rows of the SQLite "warehouse" table and back, for greenDAO.
 * createTable and dropTable issue the DDL. The two bindValues overloads write entity fields into
 * insert or update statement parameters. readKey and both readEntity methods read a cursor row
 * starting at a given offset. updateKeyAfterInsert copies the generated row id back into the
 * entity. Four things must stay in step for every column: the Properties ordinal, the column's
 * position in createTable, its bind position (ordinal plus one) and its cursor offset.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Warehouse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "warehouse".
*/
public class WarehouseDao extends AbstractDao<Warehouse, Long> {

    public static final String TABLENAME = "warehouse";

    /**
     * Properties of entity Warehouse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose fourth argument is true, marking it as the primary
         * key. Each ordinal must equal the column's position in createTable and its offset in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property W_name = new Property(1, String.class, "w_name", false, "w_name");
        public final static Property W_address = new Property(2, String.class, "w_address", false, "w_address");
        public final static Property W_no = new Property(3, String.class, "w_no", false, "w_no");
        /**
         * A primitive long type, so the column is declared NOT NULL and is read without a null
         * check.
         */
        public final static Property Basic_id = new Property(4, long.class, "basic_id", false, "basic_id");
        public final static Property Comments = new Property(5, String.class, "comments", false, "comments");
        /**
         * The flags and user ids are primitive ints stored in INTEGER NOT NULL columns. They are
         * widened to long when bound.
         */
        public final static Property Is_use = new Property(6, int.class, "is_use", false, "is_use");
        public final static Property Is_default = new Property(7, int.class, "is_default", false, "is_default");
        public final static Property W_fax = new Property(8, String.class, "w_fax", false, "w_fax");
        public final static Property To_hide = new Property(9, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(10, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(11, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(12, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(13, String.class, "update_time", false, "update_time");
    }


    public WarehouseDao(DaoConfig config) {
        super(config);
    }
    
    public WarehouseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running this against a database that already has the table is a no-op. With
        // false, the CREATE fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"warehouse\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"w_name\" TEXT," + // 1: w_name
                "\"w_address\" TEXT," + // 2: w_address
                "\"w_no\" TEXT," + // 3: w_no
                "\"basic_id\" INTEGER NOT NULL ," + // 4: basic_id
                "\"comments\" TEXT," + // 5: comments
                "\"is_use\" INTEGER NOT NULL ," + // 6: is_use
                "\"is_default\" INTEGER NOT NULL ," + // 7: is_default
                "\"w_fax\" TEXT," + // 8: w_fax
                "\"to_hide\" INTEGER NOT NULL ," + // 9: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 10: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 11: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 12: lock_version
                "\"update_time\" TEXT);"); // 13: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"warehouse\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Warehouse entity) {
        // Statements are reused across entities, and a null text field skips its bind. Clearing
        // first makes those positions SQL NULL instead of leaving the previous entity's value in
        // place.
        stmt.clearBindings();
        // Bind positions are 1-based, so ordinal n binds at n + 1. For example, id (ordinal 0)
        // goes to position 1 and w_name (ordinal 1) goes to position 2.
        stmt.bindLong(1, entity.getId());
 
        String w_name = entity.getW_name();
        // A null name is simply not bound, so after clearBindings the column is written as NULL.
        if (w_name != null) {
            stmt.bindString(2, w_name);
        }
 
        String w_address = entity.getW_address();
        if (w_address != null) {
            stmt.bindString(3, w_address);
        }
 
        String w_no = entity.getW_no();
        if (w_no != null) {
            stmt.bindString(4, w_no);
        }
        // basic_id is bound unconditionally because the getter returns a primitive and the column
        // is NOT NULL.
        stmt.bindLong(5, entity.getBasic_id());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(6, comments);
        }
        stmt.bindLong(7, entity.getIs_use());
        stmt.bindLong(8, entity.getIs_default());
 
        String w_fax = entity.getW_fax();
        if (w_fax != null) {
            stmt.bindString(9, w_fax);
        }
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getAdd_user());
        stmt.bindLong(12, entity.getEdit_user());
        stmt.bindLong(13, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(14, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Warehouse entity) {
        // Same binding sequence as the DatabaseStatement overload, for Android's SQLiteStatement.
        // Any column change must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String w_name = entity.getW_name();
        if (w_name != null) {
            stmt.bindString(2, w_name);
        }
 
        String w_address = entity.getW_address();
        if (w_address != null) {
            stmt.bindString(3, w_address);
        }
 
        String w_no = entity.getW_no();
        if (w_no != null) {
            stmt.bindString(4, w_no);
        }
        stmt.bindLong(5, entity.getBasic_id());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(6, comments);
        }
        stmt.bindLong(7, entity.getIs_use());
        stmt.bindLong(8, entity.getIs_default());
 
        String w_fax = entity.getW_fax();
        if (w_fax != null) {
            stmt.bindString(9, w_fax);
        }
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getAdd_user());
        stmt.bindLong(12, entity.getEdit_user());
        stmt.bindLong(13, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(14, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column. The offset lets a caller read an entity whose
        // columns start partway through a wider row.
        return cursor.getLong(offset + 0);
    }    
    @Override
    public Warehouse readEntity(Cursor cursor, int offset) {
        // Text columns go through isNull so SQL NULL becomes a Java null. Integer columns are read
        // directly into primitive constructor arguments, in the same order as the table's columns.
        Warehouse entity = new Warehouse( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // w_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // w_address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // w_no
            cursor.getLong(offset + 4), // basic_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comments
            cursor.getInt(offset + 6), // is_use
            cursor.getInt(offset + 7), // is_default
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // w_fax
            cursor.getInt(offset + 9), // to_hide
            cursor.getInt(offset + 10), // add_user
            cursor.getInt(offset + 11), // edit_user
            cursor.getInt(offset + 12), // lock_version
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Warehouse entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructor-based readEntity above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setW_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setW_address(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setW_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBasic_id(cursor.getLong(offset + 4));
        entity.setComments(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_use(cursor.getInt(offset + 6));
        entity.setIs_default(cursor.getInt(offset + 7));
        entity.setW_fax(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTo_hide(cursor.getInt(offset + 9));
        entity.setAdd_user(cursor.getInt(offset + 10));
        entity.setEdit_user(cursor.getInt(offset + 11));
        entity.setLock_version(cursor.getInt(offset + 12));
        entity.setUpdate_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Warehouse entity, long rowId) {
        // The row id SQLite assigns on insert becomes the entity's id, so the caller's object
        // carries its key afterwards. The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Warehouse entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Warehouse entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on Warehouse entities.
        return true;
    }
    
}
