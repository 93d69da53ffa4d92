/*
 * Maps CostSetting objects to the thirteen-column "cost_setting" table, which mixes nullable TEXT
 * columns with INTEGER NOT NULL ones. The schema methods create or drop it. bindValues writes an
 * entity into a reusable statement, and readKey and the readEntity pair rebuild keys and objects
 * from cursor rows. The Properties ordinals, column order, 1-based bind indices and cursor offsets
 * form one shared order across all of these methods. The Java field type decides each column's
 * handling: String fields get null checks, while int and long fields are always written and read
 * directly.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.CostSetting;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "cost_setting".
 */
public class CostSettingDao extends AbstractDao<CostSetting, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "cost_setting";

    /**
     * Properties of entity CostSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Cost_setting_name = new Property(1, String.class, "cost_setting_name", false, "cost_setting_name");
        /**
         * A primitive int type marks this column as one that can never hold null. It is declared
         * INTEGER NOT NULL, is always bound, and is read with getInt and no isNull test.
         */
        public final static Property Is_default = new Property(2, int.class, "is_default", false, "is_default");
        public final static Property Cost_class_id = new Property(3, long.class, "cost_class_id", false, "cost_class_id");
        public final static Property Price = new Property(4, String.class, "price", false, "price");
        public final static Property Unit_id = new Property(5, long.class, "unit_id", false, "unit_id");
        public final static Property Comments = new Property(6, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(9, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(10, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(11, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(12, String.class, "update_time", false, "update_time");
    }

    public CostSettingDao(DaoConfig config) {
        super(config);
    }
    
    public CostSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each primitive field (is_default, cost_class_id, unit_id, add_user, edit_user, to_hide,
        // lock_version) gets a NOT NULL column. Rows created through this schema therefore always
        // hold a number for the unchecked getInt and getLong reads.
        db.execSQL("CREATE TABLE " + constraint + "\"cost_setting\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"cost_setting_name\" TEXT," + // 1: cost_setting_name
                "\"is_default\" INTEGER NOT NULL ," + // 2: is_default
                "\"cost_class_id\" INTEGER NOT NULL ," + // 3: cost_class_id
                "\"price\" TEXT," + // 4: price
                "\"unit_id\" INTEGER NOT NULL ," + // 5: unit_id
                "\"comments\" TEXT," + // 6: comments
                "\"add_user\" INTEGER NOT NULL ," + // 7: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 8: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 9: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 10: lock_version
                "\"create_time\" TEXT," + // 11: create_time
                "\"update_time\" TEXT);"); // 12: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cost_setting\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CostSetting entity) {
        // Reset before binding because the statement is shared between entities; a null price,
        // comments or timestamp would otherwise reuse the last bound value.
        stmt.clearBindings();
        // Position is ordinal + 1. For example, lock_version has ordinal 10 and binds at 11, and
        // update_time has ordinal 12 and binds at 13.
        stmt.bindLong(1, entity.getId());
 
        String cost_setting_name = entity.getCost_setting_name();
        if (cost_setting_name != null) {
            stmt.bindString(2, cost_setting_name);
        }
        // Primitive fields are bound with no null branch because they always hold a value; the int
        // values widen to long for bindLong.
        stmt.bindLong(3, entity.getIs_default());
        stmt.bindLong(4, entity.getCost_class_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
        stmt.bindLong(6, entity.getUnit_id());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(7, comments);
        }
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(12, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CostSetting entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String cost_setting_name = entity.getCost_setting_name();
        if (cost_setting_name != null) {
            stmt.bindString(2, cost_setting_name);
        }
        stmt.bindLong(3, entity.getIs_default());
        stmt.bindLong(4, entity.getCost_class_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
        stmt.bindLong(6, entity.getUnit_id());
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(7, comments);
        }
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(12, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
    }

    /**
     * Returns the id at offset + 0 without reading the other twelve columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Consumes thirteen columns from offset onward in constructor parameter order. With offset 0,
     * price comes from column 4 and unit_id from column 5. Only String columns are guarded with
     * isNull. The numeric columns go straight to getInt or getLong, which relies on the NOT NULL
     * declarations in createTable.
     */
    @Override
    public CostSetting readEntity(Cursor cursor, int offset) {
        CostSetting entity = new CostSetting( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cost_setting_name
            cursor.getInt(offset + 2), // is_default
            cursor.getLong(offset + 3), // cost_class_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
            cursor.getLong(offset + 5), // unit_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // comments
            cursor.getInt(offset + 7), // add_user
            cursor.getInt(offset + 8), // edit_user
            cursor.getInt(offset + 9), // to_hide
            cursor.getInt(offset + 10), // lock_version
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // create_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // update_time
        );
        return entity;
    }
     
    /**
     * Refreshes an existing CostSetting field by field with exactly the same columns and null
     * handling as the constructor path, including overwriting its id.
     */
    @Override
    public void readEntity(Cursor cursor, CostSetting entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setCost_setting_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIs_default(cursor.getInt(offset + 2));
        entity.setCost_class_id(cursor.getLong(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnit_id(cursor.getLong(offset + 5));
        entity.setComments(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setTo_hide(cursor.getInt(offset + 9));
        entity.setLock_version(cursor.getInt(offset + 10));
        entity.setCreate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * Stores the SQLite row id in the entity after insert. Because id is INTEGER PRIMARY KEY, this
     * is the same value the row holds in its id column.
     */
    @Override
    protected final Long updateKeyAfterInsert(CostSetting entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates a null entity by returning null; otherwise returns the entity's id as is.
     */
    @Override
    public Long getKey(CostSetting entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws UnsupportedOperationException, so this method never reports whether an entity
     * has a key.
     */
    @Override
    public boolean hasKey(CostSetting entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returns true unconditionally, matching the three-argument readEntity that updates an
     * instance in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
