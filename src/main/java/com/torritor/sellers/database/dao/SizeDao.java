/*
 * Maps Size objects to rows of the size table, keyed by a Long id, through greenDAO's AbstractDao.
 * The table has 11 columns. Six are nullable TEXT: size_no, size_name, group_name, sort, last_time
 * and update_time. The other four besides id are NOT NULL integers: add_user, edit_user, to_hide
 * and lock_version. The Properties ordinals, createTable, both bindValues methods and both
 * readEntity methods share that layout and must change together. Writes go through bindValues,
 * inserts return the row id through updateKeyAfterInsert, and reads build or refresh entities from
 * a cursor.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Size;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "size".
 */
public class SizeDao extends AbstractDao<Size, Long> {

    /**
     * The name is also written literally in createTable and dropTable, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "size";

    /**
     * Properties of entity Size.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 are column positions. For example, Group_name at ordinal 3 is read at
         * offset + 3 and bound to slot 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Size_no = new Property(1, String.class, "size_no", false, "size_no");
        public final static Property Size_name = new Property(2, String.class, "size_name", false, "size_name");
        public final static Property Group_name = new Property(3, String.class, "group_name", false, "group_name");
        /**
         * Sort, Last_time and Update_time are Strings in TEXT columns, so ordering or comparing
         * them in SQL follows text rules, not numeric ones.
         */
        public final static Property Sort = new Property(4, String.class, "sort", false, "sort");
        public final static Property Add_user = new Property(5, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(6, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(7, int.class, "to_hide", false, "to_hide");
        public final static Property Last_time = new Property(8, String.class, "last_time", false, "last_time");
        /**
         * Lock_version is a NOT NULL int like the user columns. This DAO only copies it between
         * the entity and the row.
         */
        public final static Property Lock_version = new Property(9, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(10, String.class, "update_time", false, "update_time");
    }


    /**
     * This form passes no session to the base class; the second constructor also passes the
     * DaoSession.
     */
    public SizeDao(DaoConfig config) {
        super(config);
    }
    
    public SizeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so an existing
        // table causes no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals. id as INTEGER PRIMARY KEY makes it the
        // SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"size\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"size_no\" TEXT," + // 1: size_no
                "\"size_name\" TEXT," + // 2: size_name
                "\"group_name\" TEXT," + // 3: group_name
                "\"sort\" TEXT," + // 4: sort
                "\"add_user\" INTEGER NOT NULL ," + // 5: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 6: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 7: to_hide
                "\"last_time\" TEXT," + // 8: last_time
                "\"lock_version\" INTEGER NOT NULL ," + // 9: lock_version
                "\"update_time\" TEXT);"); // 10: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"size\"";
        db.execSQL(sql);
    }

    /**
     * Binds ordinal n to slot n + 1. clearBindings comes first because the six String fields are
     * skipped when null. After the clear, each skipped slot stores NULL instead of a value left
     * from an earlier use of the statement. For example, a null size_no leaves slot 2 empty and
     * the column NULL. The id is bound without a null check, so it must already be set.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Size entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String size_no = entity.getSize_no();
        if (size_no != null) {
            stmt.bindString(2, size_no);
        }
 
        String size_name = entity.getSize_name();
        if (size_name != null) {
            stmt.bindString(3, size_name);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(4, group_name);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(5, sort);
        }
        // The int fields are widened to long for bindLong.
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(9, last_time);
        }
        stmt.bindLong(10, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(11, update_time);
        }
    }

    /**
     * Same binding for SQLiteStatement; keep it identical to the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Size entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String size_no = entity.getSize_no();
        if (size_no != null) {
            stmt.bindString(2, size_no);
        }
 
        String size_name = entity.getSize_name();
        if (size_name != null) {
            stmt.bindString(3, size_name);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(4, group_name);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(5, sort);
        }
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getTo_hide());
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(9, last_time);
        }
        stmt.bindLong(10, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(11, update_time);
        }
    }

    /**
     * Reads the key from the first column of the entity's block, at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the columns starting at offset. The six TEXT columns are checked
     * with isNull so that NULL becomes Java null, and the integer columns are read with getInt.
     */
    @Override
    public Size readEntity(Cursor cursor, int offset) {
        Size entity = new Size( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // size_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // size_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sort
            cursor.getInt(offset + 5), // add_user
            cursor.getInt(offset + 6), // edit_user
            cursor.getInt(offset + 7), // to_hide
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // last_time
            cursor.getInt(offset + 9), // lock_version
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // update_time
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the same layout without creating a new
     * object.
     */
    @Override
    public void readEntity(Cursor cursor, Size entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setSize_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSize_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroup_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdd_user(cursor.getInt(offset + 5));
        entity.setEdit_user(cursor.getInt(offset + 6));
        entity.setTo_hide(cursor.getInt(offset + 7));
        entity.setLast_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLock_version(cursor.getInt(offset + 9));
        entity.setUpdate_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * Copies the new row id into the entity after an insert; it equals id because id is the
     * INTEGER PRIMARY KEY.
     */
    @Override
    protected final Long updateKeyAfterInsert(Size entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity, otherwise the id.
     */
    @Override
    public Long getKey(Size entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, so any caller that asks whether a Size has a key fails here.
     */
    @Override
    public boolean hasKey(Size entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true lets the base class refresh entities in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
