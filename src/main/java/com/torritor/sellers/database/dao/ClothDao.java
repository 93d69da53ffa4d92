/*
 * Maps Cloth objects to the fifteen-column cloth SQLite table through greenDAO's AbstractDao. Text
 * fields such as price, storage_price, cloth_width and gram_weight are kept as TEXT and passed
 * through unchanged, with null meaning SQL NULL. add_user, edit_user, to_hide and lock_version are
 * Java ints in NOT NULL INTEGER columns. Every method shares one column order: Properties ordinal
 * n is bind index n+1 and cursor column offset+n. Adding a column means changing createTable,
 * Properties, both bindValues overloads and both readEntity methods together.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Cloth;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "cloth".
 */
public class ClothDao extends AbstractDao<Cloth, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "cloth";

    /**
     * Properties of entity Cloth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key column. It is typed Long but declared NOT NULL, so every stored row has an
         * id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Cloth_name = new Property(1, String.class, "cloth_name", false, "cloth_name");
        public final static Property Unit_id = new Property(2, String.class, "unit_id", false, "unit_id");
        /**
         * price and storage_price are Strings in TEXT columns, so this DAO does no number parsing
         * or rounding. Whatever text the entity holds is stored and read back as is.
         */
        public final static Property Price = new Property(3, String.class, "price", false, "price");
        public final static Property Storage_price = new Property(4, String.class, "storage_price", false, "storage_price");
        public final static Property Ingredient = new Property(5, String.class, "ingredient", false, "ingredient");
        public final static Property Comments = new Property(6, String.class, "comments", false, "comments");
        /**
         * These four int properties map to INTEGER NOT NULL columns. An entity that never set one
         * stores 0, the default for an int field.
         */
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(9, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(10, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(11, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(12, String.class, "update_time", false, "update_time");
        public final static Property Cloth_width = new Property(13, String.class, "cloth_width", false, "cloth_width");
        public final static Property Gram_weight = new Property(14, String.class, "gram_weight", false, "gram_weight");
    }

    public ClothDao(DaoConfig config) {
        super(config);
    }
    
    public ClothDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in the same ordinal order as Properties. For example, ordinal 7,
        // add_user, is the eighth column, bound at index 8 and read from offset+7.
        db.execSQL("CREATE TABLE " + constraint + "\"cloth\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"cloth_name\" TEXT," + // 1: cloth_name
                "\"unit_id\" TEXT," + // 2: unit_id
                "\"price\" TEXT," + // 3: price
                "\"storage_price\" TEXT," + // 4: storage_price
                "\"ingredient\" TEXT," + // 5: ingredient
                "\"comments\" TEXT," + // 6: comments
                "\"add_user\" INTEGER NOT NULL ," + // 7: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 8: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 9: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 10: lock_version
                "\"create_time\" TEXT," + // 11: create_time
                "\"update_time\" TEXT," + // 12: update_time
                "\"cloth_width\" TEXT," + // 13: cloth_width
                "\"gram_weight\" TEXT);"); // 14: gram_weight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing; with false, the execSQL call
        // fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cloth\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Cloth entity) {
        stmt.clearBindings();
        // The id is bound unconditionally, so it must be present; after an insert,
        // updateKeyAfterInsert writes the stored row id back.
        stmt.bindLong(1, entity.getId());
 
        String cloth_name = entity.getCloth_name();
        if (cloth_name != null) {
            stmt.bindString(2, cloth_name);
        }
 
        String unit_id = entity.getUnit_id();
        if (unit_id != null) {
            stmt.bindString(3, unit_id);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(4, price);
        }
 
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(5, storage_price);
        }
 
        String ingredient = entity.getIngredient();
        if (ingredient != null) {
            stmt.bindString(6, ingredient);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(7, comments);
        }
        // bindLong widens the int fields. There is no null branch because ints cannot be null and
        // their columns are NOT NULL.
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getLock_version());
 
        // create_time and update_time are plain strings; this DAO neither formats nor checks them.
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(12, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(13, update_time);
        }
 
        String cloth_width = entity.getCloth_width();
        if (cloth_width != null) {
            stmt.bindString(14, cloth_width);
        }
 
        String gram_weight = entity.getGram_weight();
        if (gram_weight != null) {
            stmt.bindString(15, gram_weight);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Cloth entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String cloth_name = entity.getCloth_name();
        if (cloth_name != null) {
            stmt.bindString(2, cloth_name);
        }
 
        String unit_id = entity.getUnit_id();
        if (unit_id != null) {
            stmt.bindString(3, unit_id);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(4, price);
        }
 
        String storage_price = entity.getStorage_price();
        if (storage_price != null) {
            stmt.bindString(5, storage_price);
        }
 
        String ingredient = entity.getIngredient();
        if (ingredient != null) {
            stmt.bindString(6, ingredient);
        }
 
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
 
        String cloth_width = entity.getCloth_width();
        if (cloth_width != null) {
            stmt.bindString(14, cloth_width);
        }
 
        String gram_weight = entity.getGram_weight();
        if (gram_weight != null) {
            stmt.bindString(15, gram_weight);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from offset+0 with no null check, since the column is NOT NULL. With offset
        // 0 this is simply the first column.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Cloth readEntity(Cursor cursor, int offset) {
        // Builds a new Cloth from the fifteen columns in order. Every TEXT value goes through
        // isNull so that SQL NULL becomes Java null, while the four NOT NULL INTEGER columns at
        // offset+7 to offset+10 are read with getInt.
        Cloth entity = new Cloth( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cloth_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unit_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // price
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // storage_price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ingredient
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // comments
            cursor.getInt(offset + 7), // add_user
            cursor.getInt(offset + 8), // edit_user
            cursor.getInt(offset + 9), // to_hide
            cursor.getInt(offset + 10), // lock_version
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // create_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // update_time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cloth_width
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // gram_weight
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Cloth entity, int offset) {
        // Refreshes an existing Cloth in place, writing all fifteen fields in the same order as
        // the constructor call above. A column added to one must be added to the other.
        entity.setId(cursor.getLong(offset + 0));
        entity.setCloth_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnit_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStorage_price(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIngredient(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setComments(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setTo_hide(cursor.getInt(offset + 9));
        entity.setLock_version(cursor.getInt(offset + 10));
        entity.setCreate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCloth_width(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGram_weight(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Cloth entity, long rowId) {
        // Copies the SQLite row id onto the entity. Because id is an INTEGER PRIMARY KEY, SQLite
        // treats it as the rowid, so this matches the id that was bound.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Cloth entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Cloth entity) {
        // Always throws. With a NOT NULL key there is no keyless Cloth, so a caller asking whether
        // one has a key gets this exception instead of a boolean.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
