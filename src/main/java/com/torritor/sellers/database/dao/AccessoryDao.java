/*
 * Maps Accessory objects to rows of the fourteen-column accessory table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, the two bindValues overloads write an
 * entity into a statement for insert or update, and readKey and the two readEntity methods rebuild
 * objects from a cursor. The Properties ordinals, the CREATE TABLE column list, the bind indexes
 * and the cursor offsets all follow one column order, so a change to any one of them must be made
 * in all four. Prices and times are kept as TEXT, and the counters and flags as integers.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Accessory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "accessory".
*/
public class AccessoryDao extends AbstractDao<Accessory, Long> {

    public static final String TABLENAME = "accessory";

    /**
     * Properties of entity Accessory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Only Id is flagged as the primary key. Each ordinal equals the column position, so
         * Unit_id, ordinal 3, is bound at index 4 and read at offset + 3. Price and Storage_price
         * are String properties, so any arithmetic on them happens outside this DAO.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Accessory_name = new Property(1, String.class, "accessory_name", false, "accessory_name");
        public final static Property Spec = new Property(2, String.class, "spec", false, "spec");
        public final static Property Unit_id = new Property(3, long.class, "unit_id", false, "unit_id");
        public final static Property Price = new Property(4, String.class, "price", false, "price");
        public final static Property Storage_price = new Property(5, String.class, "storage_price", false, "storage_price");
        public final static Property Ingredient = new Property(6, String.class, "ingredient", false, "ingredient");
        public final static Property Comments = new Property(7, String.class, "comments", false, "comments");
        /**
         * These four int properties map to INTEGER NOT NULL columns. Because they are Java
         * primitives, they can never be written as NULL.
         */
        public final static Property Add_user = new Property(8, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(9, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(10, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(11, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(12, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(13, String.class, "update_time", false, "update_time");
    }


    public AccessoryDao(DaoConfig config) {
        super(config);
    }
    
    public AccessoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // if the table is already there. With false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields (id, unit_id, add_user, edit_user, to_hide, lock_version) are NOT
        // NULL. The String fields are plain TEXT, so they accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"accessory\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"accessory_name\" TEXT," + // 1: accessory_name
                "\"spec\" TEXT," + // 2: spec
                "\"unit_id\" INTEGER NOT NULL ," + // 3: unit_id
                "\"price\" TEXT," + // 4: price
                "\"storage_price\" TEXT," + // 5: storage_price
                "\"ingredient\" TEXT," + // 6: ingredient
                "\"comments\" TEXT," + // 7: comments
                "\"add_user\" INTEGER NOT NULL ," + // 8: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 9: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 10: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 11: lock_version
                "\"create_time\" TEXT," + // 12: create_time
                "\"update_time\" TEXT);"); // 13: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"accessory\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Accessory entity) {
        // Clearing comes first because greenDAO reuses compiled statements. Every String below is
        // bound only when non-null, so only the clear turns a null field into SQL NULL; without
        // it, the previous entity's value at that index would be written.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String accessory_name = entity.getAccessory_name();
        if (accessory_name != null) {
            stmt.bindString(2, accessory_name);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(3, spec);
        }
        stmt.bindLong(4, entity.getUnit_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
 
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(6, storage_price);
        }
 
        String ingredient = entity.getIngredient();
        if (ingredient != null) {
            stmt.bindString(7, ingredient);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(8, comments);
        }
        // The int getters are widened to long for bindLong. Indexes 9 to 12 match ordinals 8 to 11
        // in Properties.
        stmt.bindLong(9, entity.getAdd_user());
        stmt.bindLong(10, entity.getEdit_user());
        stmt.bindLong(11, entity.getTo_hide());
        stmt.bindLong(12, entity.getLock_version());
 
        // Indexes 13 and 14 are the last two columns. A fifteenth column would need a new index
        // here, in the other overload, in createTable and in both readEntity methods.
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(13, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(14, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Accessory entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. The index order
        // and null handling must stay identical so both paths write the same row.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String accessory_name = entity.getAccessory_name();
        if (accessory_name != null) {
            stmt.bindString(2, accessory_name);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(3, spec);
        }
        stmt.bindLong(4, entity.getUnit_id());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
 
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(6, storage_price);
        }
 
        String ingredient = entity.getIngredient();
        if (ingredient != null) {
            stmt.bindString(7, ingredient);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(8, comments);
        }
        stmt.bindLong(9, entity.getAdd_user());
        stmt.bindLong(10, entity.getEdit_user());
        stmt.bindLong(11, entity.getTo_hide());
        stmt.bindLong(12, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(13, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(14, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns start, so it can be non-zero when
        // more columns come before them. With offset 10, the key is column 10 and update_time is
        // column 23.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Accessory readEntity(Cursor cursor, int offset) {
        // Every TEXT column is tested with isNull so that a NULL cell gives a null field. NOT NULL
        // columns are read straight into long or int.
        Accessory entity = new Accessory(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accessory_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // spec
            cursor.getLong(offset + 3), // unit_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // storage_price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ingredient
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // comments
            cursor.getInt(offset + 8), // add_user
            cursor.getInt(offset + 9), // edit_user
            cursor.getInt(offset + 10), // to_hide
            cursor.getInt(offset + 11), // lock_version
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // create_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // update_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Accessory entity, int offset) {
        // Overwrites each field of an existing object with the row's values, in the same column
        // order as the constructor call above. This lets an entity be reloaded in place.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAccessory_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpec(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnit_id(cursor.getLong(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStorage_price(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIngredient(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setComments(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAdd_user(cursor.getInt(offset + 8));
        entity.setEdit_user(cursor.getInt(offset + 9));
        entity.setTo_hide(cursor.getInt(offset + 10));
        entity.setLock_version(cursor.getInt(offset + 11));
        entity.setCreate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdate_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Accessory entity, long rowId) {
        // id is INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid, so the rowId
        // returned by the insert is the stored id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Accessory entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Accessory entity) {
        // Throws for every entity, so code using this DAO must not call hasKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
