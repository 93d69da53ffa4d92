/*
 * Maps ProductClass entities to rows of the product_class table through greenDAO's AbstractDao,
 * keyed by the id column. Properties fixes each column's ordinal. createTable lays the columns out
 * in that same order. The bindValues overloads write a row using ordinal+1 as the bind index, and
 * both readEntity methods read it back at cursor offset+ordinal. AbstractDao calls bindValues
 * before running inserts and updates, then calls updateKeyAfterInsert to copy the new row id into
 * the entity. Any column that is added or moved must be changed in all four places together, or
 * values land in the wrong columns.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "product_class".
 */
public class ProductClassDao extends AbstractDao<ProductClass, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "product_class";

    /**
     * Properties of entity ProductClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 give each column's position in the row. Ordinal n is read at cursor
         * offset+n and bound at index n+1, so Update_time (ordinal 9) is read at offset+9 and
         * bound at 10. Only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Class_name = new Property(1, String.class, "class_name", false, "class_name");
        public final static Property Class_no = new Property(2, String.class, "class_no", false, "class_no");
        /**
         * The long and int properties are primitives, which matches their NOT NULL columns; the
         * three String columns are the only ones that can hold NULL.
         */
        public final static Property Parent_id = new Property(3, long.class, "parent_id", false, "parent_id");
        public final static Property Class_level = new Property(4, int.class, "class_level", false, "class_level");
        public final static Property Add_user = new Property(5, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(6, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(7, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(8, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }

    public ProductClassDao(DaoConfig config) {
        super(config);
    }
    
    public ProductClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals. Because id is INTEGER PRIMARY
        // KEY, SQLite uses it as the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"product_class\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"class_name\" TEXT," + // 1: class_name
                "\"class_no\" TEXT," + // 2: class_no
                "\"parent_id\" INTEGER NOT NULL ," + // 3: parent_id
                "\"class_level\" INTEGER NOT NULL ," + // 4: class_level
                "\"add_user\" INTEGER NOT NULL ," + // 5: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 6: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 7: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 8: lock_version
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent, so execSQL fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_class\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductClass entity) {
        // The statement is reused across entities and a null String below is skipped rather than
        // bound. Clearing first makes that skipped slot NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
        // The id is bound as a plain long, so the entity must already carry an id when it is
        // written.
        stmt.bindLong(1, entity.getId());
 
        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(2, class_name);
        }
 
        String class_no = entity.getClass_no();
        if (class_no != null) {
            stmt.bindString(3, class_no);
        }
        // Columns 4 to 9 are primitives and are always bound; the int values widen to long.
        stmt.bindLong(4, entity.getParent_id());
        stmt.bindLong(5, entity.getClass_level());
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getTo_hide());
        stmt.bindLong(9, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductClass entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(2, class_name);
        }
 
        String class_no = entity.getClass_no();
        if (class_no != null) {
            stmt.bindString(3, class_no);
        }
        stmt.bindLong(4, entity.getParent_id());
        stmt.bindLong(5, entity.getClass_level());
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getTo_hide());
        stmt.bindLong(9, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, at offset+0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public ProductClass readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row block starting at offset, which is non-zero when other
        // columns come first in the cursor; with offset 2, class_name is read from column 3. Each
        // String column is checked with isNull so that SQL NULL becomes Java null.
        ProductClass entity = new ProductClass( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // class_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // class_no
            cursor.getLong(offset + 3), // parent_id
            cursor.getInt(offset + 4), // class_level
            cursor.getInt(offset + 5), // add_user
            cursor.getInt(offset + 6), // edit_user
            cursor.getInt(offset + 7), // to_hide
            cursor.getInt(offset + 8), // lock_version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductClass entity, int offset) {
        // Refills an existing instance in place, using the same column positions as the
        // constructor path above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setClass_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClass_no(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParent_id(cursor.getLong(offset + 3));
        entity.setClass_level(cursor.getInt(offset + 4));
        entity.setAdd_user(cursor.getInt(offset + 5));
        entity.setEdit_user(cursor.getInt(offset + 6));
        entity.setTo_hide(cursor.getInt(offset + 7));
        entity.setLock_version(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductClass entity, long rowId) {
        // Since id is INTEGER PRIMARY KEY, the rowid of the new row is the id; an insert that
        // returns rowId 42 sets id 42 on the entity and returns 42 as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductClass entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductClass entity) {
        // Always throws UnsupportedOperationException, so any caller that reaches this gets an
        // exception rather than an answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates on entities of this type.
        return true;
    }

}
