/*
 * Maps MaterialWarehouse entities to and from the "material_warehouse" SQLite table through
 * greenDAO's AbstractDao, keyed by a Long id. The table has thirteen columns: the id, five
 * nullable TEXT columns and seven NOT NULL INTEGER columns. Writes go through the bindValues
 * overloads, which fill statement parameters from the entity. Reads go through readKey and the two
 * readEntity overloads, which take values from cursor columns. One column order is shared by the
 * Properties ordinals, the CREATE TABLE text, the bind indexes (ordinal plus one) and the cursor
 * offsets (offset plus ordinal). Adding or moving a column means changing all four in step.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.MaterialWarehouse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "material_warehouse".
*/
public class MaterialWarehouseDao extends AbstractDao<MaterialWarehouse, Long> {

    /**
     * Table name; it matches the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "material_warehouse";

    /**
     * Properties of entity MaterialWarehouse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. Id is the only one flagged as key, and it is boxed (Long.class) while
         * basic_id uses the primitive long.class.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property W_name = new Property(1, String.class, "w_name", false, "w_name");
        public final static Property W_address = new Property(2, String.class, "w_address", false, "w_address");
        public final static Property W_no = new Property(3, String.class, "w_no", false, "w_no");
        public final static Property Basic_id = new Property(4, long.class, "basic_id", false, "basic_id");
        public final static Property Comments = new Property(5, String.class, "comments", false, "comments");
        public final static Property Is_use = new Property(6, int.class, "is_use", false, "is_use");
        public final static Property Is_default = new Property(7, int.class, "is_default", false, "is_default");
        public final static Property To_hide = new Property(8, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(9, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(10, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(11, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(12, String.class, "update_time", false, "update_time");
    }

    /**
     * Builds the DAO from its configuration alone, without a session.
     */
    public MaterialWarehouseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO attached to a DaoSession; otherwise it is the same as the one-argument
     * constructor.
     */
    public MaterialWarehouseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"material_warehouse\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"w_name\" TEXT," + // 1: w_name
                "\"w_address\" TEXT," + // 2: w_address
                "\"w_no\" TEXT," + // 3: w_no
                "\"basic_id\" INTEGER NOT NULL ," + // 4: basic_id
                "\"comments\" TEXT," + // 5: comments
                "\"is_use\" INTEGER NOT NULL ," + // 6: is_use
                "\"is_default\" INTEGER NOT NULL ," + // 7: is_default
                "\"to_hide\" INTEGER NOT NULL ," + // 8: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 9: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 10: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 11: lock_version
                "\"update_time\" TEXT);"); // 12: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the DROP does not fail when the table is absent; without it, dropping a
        // missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"material_warehouse\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaterialWarehouse entity) {
        // Clearing first resets every parameter to NULL. The nullable strings below are bound only
        // when non-null, so without this a reused statement would keep the previous entity's value
        // in those slots.
        stmt.clearBindings();
        // Parameter indexes are 1-based and equal the Property ordinal plus one. The id is bound
        // unconditionally into the NOT NULL primary key slot.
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
        // basic_id has ordinal 4, so it goes to parameter 5. Like the other integer columns it is
        // always bound because its column is NOT NULL.
        stmt.bindLong(5, entity.getBasic_id());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(6, comments);
        }
        stmt.bindLong(7, entity.getIs_use());
        stmt.bindLong(8, entity.getIs_default());
        stmt.bindLong(9, entity.getTo_hide());
        stmt.bindLong(10, entity.getAdd_user());
        stmt.bindLong(11, entity.getEdit_user());
        stmt.bindLong(12, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            // update_time has ordinal 12 and goes to the last parameter, 13. A null leaves the
            // parameter NULL because of the earlier clearBindings.
            stmt.bindString(13, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MaterialWarehouse entity) {
        // Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement. Any
        // column change must be made in both overloads.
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
        stmt.bindLong(9, entity.getTo_hide());
        stmt.bindLong(10, entity.getAdd_user());
        stmt.bindLong(11, entity.getEdit_user());
        stmt.bindLong(12, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at the given offset. For example, a
        // cursor whose material_warehouse columns start at 4 has the id in column 4.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MaterialWarehouse readEntity(Cursor cursor, int offset) {
        // Builds a new entity, taking each column from offset plus its ordinal. Text columns are
        // checked with isNull so that SQL NULL becomes a Java null rather than a string. Integer
        // columns are read directly, since the schema declares them NOT NULL.
        MaterialWarehouse entity = new MaterialWarehouse(
            Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // w_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // w_address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // w_no
            cursor.getLong(offset + 4), // basic_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comments
            cursor.getInt(offset + 6), // is_use
            cursor.getInt(offset + 7), // is_default
            cursor.getInt(offset + 8), // to_hide
            cursor.getInt(offset + 9), // add_user
            cursor.getInt(offset + 10), // edit_user
            cursor.getInt(offset + 11), // lock_version
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // update_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MaterialWarehouse entity, int offset) {
        // Fills an existing entity in place, using the same offsets as the constructing overload.
        // With offset 0, comments comes from column 5 and lock_version from column 11.
        entity.setId(cursor.getLong(offset + 0));
        entity.setW_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setW_address(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setW_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBasic_id(cursor.getLong(offset + 4));
        entity.setComments(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_use(cursor.getInt(offset + 6));
        entity.setIs_default(cursor.getInt(offset + 7));
        entity.setTo_hide(cursor.getInt(offset + 8));
        entity.setAdd_user(cursor.getInt(offset + 9));
        entity.setEdit_user(cursor.getInt(offset + 10));
        entity.setLock_version(cursor.getInt(offset + 11));
        entity.setUpdate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MaterialWarehouse entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite uses the column as the rowid, so the rowid
        // returned by the insert is the id. It is written back to the entity and returned as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MaterialWarehouse entity) {
        // A null entity yields a null key instead of an exception. Otherwise the entity's own id
        // is returned.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MaterialWarehouse entity) {
        // Every call throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always reports that entities of this type are updatable.
        return true;
    }
    
}
