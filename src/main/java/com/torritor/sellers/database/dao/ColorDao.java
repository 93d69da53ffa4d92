/*
 * Maps Color entities to the color SQLite table for greenDAO, covering table creation and removal,
 * binding entity fields into prepared statements, and reading entities back from cursor rows.
 * Every method relies on one fixed column order: Property ordinal n, the nth column in
 * createTable, cursor offset+n and statement bind index n+1 all refer to the same field. Four
 * integer fields are NOT NULL and always bound, while the five text fields are nullable and left
 * unbound, hence NULL, when null, so changing a column's nullability means updating createTable,
 * both bindValues overloads and both readEntity methods together.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Color;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keyed by the Long id column, which readKey, getKey and updateKeyAfterInsert return.
 */
public class ColorDao extends AbstractDao<Color, Long> {

    public static final String TABLENAME = "color";

    /**
     * Properties of entity Color.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as primary key; for example Last_time, ordinal 7, is read at offset+7
         * and bound at position 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Color_no = new Property(1, String.class, "color_no", false, "color_no");
        public final static Property Color_name = new Property(2, String.class, "color_name", false, "color_name");
        public final static Property Group_name = new Property(3, String.class, "group_name", false, "group_name");
        /**
         * The int properties add_user, edit_user, to_hide and lock_version map to INTEGER NOT NULL
         * columns, while the String properties map to nullable TEXT.
         */
        public final static Property Add_user = new Property(4, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(5, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(6, int.class, "to_hide", false, "to_hide");
        public final static Property Last_time = new Property(7, String.class, "last_time", false, "last_time");
        public final static Property Lock_version = new Property(8, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }


    public ColorDao(DaoConfig config) {
        super(config);
    }

    public ColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing color table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"color\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"color_no\" TEXT," + // 1: color_no
                "\"color_name\" TEXT," + // 2: color_name
                "\"group_name\" TEXT," + // 3: group_name
                "\"add_user\" INTEGER NOT NULL ," + // 4: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 5: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 6: to_hide
                "\"last_time\" TEXT," + // 7: last_time
                "\"lock_version\" INTEGER NOT NULL ," + // 8: lock_version
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"color\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Color entity) {
        // Null text fields are skipped further down, so clearing first is what turns them into
        // NULL instead of leftovers from the statement's previous use.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String color_no = entity.getColor_no();
        if (color_no != null) {
            stmt.bindString(2, color_no);
        }
 
        String color_name = entity.getColor_name();
        if (color_name != null) {
            stmt.bindString(3, color_name);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(4, group_name);
        }
        // The integer fields are bound with no null check, matching their NOT NULL columns;
        // bindLong widens each int to a long.
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(8, last_time);
        }
        // lock_version sits between the two nullable text columns, so its bind position 9 follows
        // last_time at 8.
        stmt.bindLong(9, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    /**
     * Same ten positions as the DatabaseStatement overload, for the raw Android statement type;
     * any change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Color entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String color_no = entity.getColor_no();
        if (color_no != null) {
            stmt.bindString(2, color_no);
        }
 
        String color_name = entity.getColor_name();
        if (color_name != null) {
            stmt.bindString(3, color_name);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(4, group_name);
        }
        stmt.bindLong(5, entity.getAdd_user());
        stmt.bindLong(6, entity.getEdit_user());
        stmt.bindLong(7, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(8, last_time);
        }
        stmt.bindLong(9, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset+0 so the entity can start
        // partway through a wider row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Color readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order exactly, id first and update_time tenth;
        // shifting one makes every later field read the wrong column.
        Color entity = new Color( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // color_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // color_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_name
            cursor.getInt(offset + 4), // add_user
            cursor.getInt(offset + 5), // edit_user
            cursor.getInt(offset + 6), // to_hide
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // last_time
            cursor.getInt(offset + 8), // lock_version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Color entity, int offset) {
        // Refills an existing instance in place with the same offsets and null handling as the
        // constructor-based read.
        entity.setId(cursor.getLong(offset + 0));
        entity.setColor_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroup_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdd_user(cursor.getInt(offset + 4));
        entity.setEdit_user(cursor.getInt(offset + 5));
        entity.setTo_hide(cursor.getInt(offset + 6));
        entity.setLast_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLock_version(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Color entity, long rowId) {
        // id is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid and the insert's row id is
        // the new id, copied back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Color entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Color entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class instances can be updated in place, which the
        // setter-based readEntity supports.
        return true;
    }
    
}
