/*
 * Stores PropertiesBean objects in the properties table through AbstractDao, keyed by a Long id,
 * across eighteen columns. Nullable TEXT columns and NOT NULL INTEGER columns are mixed along the
 * row, so bindValues and the two readEntity methods switch between null-checked strings and plain
 * integers by position rather than in one block. createTable fixes that order, and each Property
 * index, bind position (index plus one) and cursor offset must point to the same column. Note that
 * properties_name_fr sits last, at index 17, after update_time and add_to_list, and not next to
 * the other language name columns. After an insert, the row id becomes the entity's id.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PropertiesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "properties".
 */
public class PropertiesBeanDao extends AbstractDao<PropertiesBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "properties";

    /**
     * Properties of entity PropertiesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 with the true flag marks the primary key that readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The six properties_name columns and properties_no are TEXT and may be NULL, so each is
         * bound and read with a null check.
         */
        public final static Property Properties_no = new Property(1, String.class, "properties_no", false, "properties_no");
        public final static Property Properties_name = new Property(2, String.class, "properties_name", false, "properties_name");
        public final static Property Properties_name_en = new Property(3, String.class, "properties_name_en", false, "properties_name_en");
        public final static Property Properties_name_de = new Property(4, String.class, "properties_name_de", false, "properties_name_de");
        public final static Property Properties_name_it = new Property(5, String.class, "properties_name_it", false, "properties_name_it");
        public final static Property Properties_name_es = new Property(6, String.class, "properties_name_es", false, "properties_name_es");
        /**
         * properties_type, role_type, add_user, edit_user, to_hide and lock_version are primitive
         * ints backed by NOT NULL INTEGER columns.
         */
        public final static Property Properties_type = new Property(7, int.class, "properties_type", false, "properties_type");
        public final static Property Attribute_type = new Property(8, String.class, "attribute_type", false, "attribute_type");
        public final static Property Role_type = new Property(9, int.class, "role_type", false, "role_type");
        /**
         * is_require is a String stored in a TEXT column, unlike the integer columns around it.
         */
        public final static Property Is_require = new Property(10, String.class, "is_require", false, "is_require");
        public final static Property Add_user = new Property(11, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(12, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(13, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(14, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(15, String.class, "update_time", false, "update_time");
        public final static Property Add_to_list = new Property(16, String.class, "add_to_list", false, "add_to_list");
        /**
         * properties_name_fr is index 17, the last column, so it binds to parameter 18 and is read
         * at offset+17.
         */
        public final static Property Properties_name_fr = new Property(17, String.class, "properties_name_fr", false, "properties_name_fr");
    }

    public PropertiesBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed only to AbstractDao; this class keeps no reference to it.
     */
    public PropertiesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing properties table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"properties\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"properties_no\" TEXT," + // 1: properties_no
                "\"properties_name\" TEXT," + // 2: properties_name
                "\"properties_name_en\" TEXT," + // 3: properties_name_en
                "\"properties_name_de\" TEXT," + // 4: properties_name_de
                "\"properties_name_it\" TEXT," + // 5: properties_name_it
                "\"properties_name_es\" TEXT," + // 6: properties_name_es
                "\"properties_type\" INTEGER NOT NULL ," + // 7: properties_type
                "\"attribute_type\" TEXT," + // 8: attribute_type
                "\"role_type\" INTEGER NOT NULL ," + // 9: role_type
                "\"is_require\" TEXT," + // 10: is_require
                "\"add_user\" INTEGER NOT NULL ," + // 11: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 12: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 13: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 14: lock_version
                "\"update_time\" TEXT," + // 15: update_time
                "\"add_to_list\" TEXT," + // 16: add_to_list
                "\"properties_name_fr\" TEXT);"); // 17: properties_name_fr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"properties\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertiesBean entity) {
        // Clearing first is what makes every skipped null string below store NULL; without it, a
        // reused statement would keep the earlier entity's value for that parameter.
        stmt.clearBindings();
        // The position is the Property index plus one throughout: id index 0 binds to 1, and
        // properties_name_es index 6 binds to 7.
        stmt.bindLong(1, entity.getId());
 
        // Each TEXT field is bound only when non-null; a null one stays unbound after the clear
        // and is stored as NULL.
        String properties_no = entity.getProperties_no();
        if (properties_no != null) {
            stmt.bindString(2, properties_no);
        }
 
        String properties_name = entity.getProperties_name();
        if (properties_name != null) {
            stmt.bindString(3, properties_name);
        }
 
        String properties_name_en = entity.getProperties_name_en();
        if (properties_name_en != null) {
            stmt.bindString(4, properties_name_en);
        }
 
        String properties_name_de = entity.getProperties_name_de();
        if (properties_name_de != null) {
            stmt.bindString(5, properties_name_de);
        }
 
        String properties_name_it = entity.getProperties_name_it();
        if (properties_name_it != null) {
            stmt.bindString(6, properties_name_it);
        }
 
        String properties_name_es = entity.getProperties_name_es();
        if (properties_name_es != null) {
            stmt.bindString(7, properties_name_es);
        }
        // properties_type (index 7) binds as parameter 8 in the middle of the string columns,
        // since the bind order follows the column order and not the types.
        stmt.bindLong(8, entity.getProperties_type());
 
        String attribute_type = entity.getAttribute_type();
        if (attribute_type != null) {
            stmt.bindString(9, attribute_type);
        }
        // role_type (index 9) binds to parameter 10, between attribute_type and is_require.
        stmt.bindLong(10, entity.getRole_type());
 
        String is_require = entity.getIs_require();
        if (is_require != null) {
            stmt.bindString(11, is_require);
        }
        // Parameters 12 to 15 are the four NOT NULL integers add_user, edit_user, to_hide and
        // lock_version, bound with no null check.
        stmt.bindLong(12, entity.getAdd_user());
        stmt.bindLong(13, entity.getEdit_user());
        stmt.bindLong(14, entity.getTo_hide());
        stmt.bindLong(15, entity.getLock_version());
 
        // The last three parameters, 16 to 18, are the TEXT columns update_time, add_to_list and
        // properties_name_fr.
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(16, update_time);
        }
 
        String add_to_list = entity.getAdd_to_list();
        if (add_to_list != null) {
            stmt.bindString(17, add_to_list);
        }
 
        String properties_name_fr = entity.getProperties_name_fr();
        if (properties_name_fr != null) {
            stmt.bindString(18, properties_name_fr);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertiesBean entity) {
        // Same clear-then-bind sequence as the DatabaseStatement version, so a null string is
        // stored as NULL.
        stmt.clearBindings();
        // Each position here must equal the one used in the other overload; for example,
        // lock_version is 15 in both.
        stmt.bindLong(1, entity.getId());
 
        String properties_no = entity.getProperties_no();
        if (properties_no != null) {
            stmt.bindString(2, properties_no);
        }
 
        String properties_name = entity.getProperties_name();
        if (properties_name != null) {
            stmt.bindString(3, properties_name);
        }
 
        String properties_name_en = entity.getProperties_name_en();
        if (properties_name_en != null) {
            stmt.bindString(4, properties_name_en);
        }
 
        String properties_name_de = entity.getProperties_name_de();
        if (properties_name_de != null) {
            stmt.bindString(5, properties_name_de);
        }
 
        String properties_name_it = entity.getProperties_name_it();
        if (properties_name_it != null) {
            stmt.bindString(6, properties_name_it);
        }
 
        String properties_name_es = entity.getProperties_name_es();
        if (properties_name_es != null) {
            stmt.bindString(7, properties_name_es);
        }
        // Parameter 8 is properties_type, matching the other overload.
        stmt.bindLong(8, entity.getProperties_type());
 
        String attribute_type = entity.getAttribute_type();
        if (attribute_type != null) {
            stmt.bindString(9, attribute_type);
        }
        stmt.bindLong(10, entity.getRole_type());
 
        String is_require = entity.getIs_require();
        if (is_require != null) {
            stmt.bindString(11, is_require);
        }
        // Parameters 12 to 15 hold add_user, edit_user, to_hide and lock_version, as in the other
        // overload.
        stmt.bindLong(12, entity.getAdd_user());
        stmt.bindLong(13, entity.getEdit_user());
        stmt.bindLong(14, entity.getTo_hide());
        stmt.bindLong(15, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(16, update_time);
        }
 
        String add_to_list = entity.getAdd_to_list();
        if (add_to_list != null) {
            stmt.bindString(17, add_to_list);
        }
 
        // properties_name_fr binds last, at parameter 18.
        String properties_name_fr = entity.getProperties_name_fr();
        if (properties_name_fr != null) {
            stmt.bindString(18, properties_name_fr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, and the key is the first of
        // them.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public PropertiesBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order exactly; integer columns at offsets 7, 9
        // and 11 to 14 are read with getInt, and every other non-key column goes through isNull so
        // that SQL NULL becomes Java null.
        PropertiesBean entity = new PropertiesBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // properties_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // properties_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // properties_name_en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // properties_name_de
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // properties_name_it
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // properties_name_es
            cursor.getInt(offset + 7), // properties_type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // attribute_type
            cursor.getInt(offset + 9), // role_type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // is_require
            cursor.getInt(offset + 11), // add_user
            cursor.getInt(offset + 12), // edit_user
            cursor.getInt(offset + 13), // to_hide
            cursor.getInt(offset + 14), // lock_version
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // update_time
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // add_to_list
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // properties_name_fr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PropertiesBean entity, int offset) {
        // Refreshes an existing object through its setters, using the same eighteen offsets as the
        // constructor-based reader; a column change must touch both.
        entity.setId(cursor.getLong(offset + 0));
        entity.setProperties_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProperties_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProperties_name_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProperties_name_de(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProperties_name_it(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProperties_name_es(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // properties_type comes from offset+7, between the es name at offset+6 and attribute_type
        // at offset+8.
        entity.setProperties_type(cursor.getInt(offset + 7));
        entity.setAttribute_type(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRole_type(cursor.getInt(offset + 9));
        entity.setIs_require(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAdd_user(cursor.getInt(offset + 11));
        entity.setEdit_user(cursor.getInt(offset + 12));
        entity.setTo_hide(cursor.getInt(offset + 13));
        // lock_version at offset+14 is the last of the four consecutive integer columns.
        entity.setLock_version(cursor.getInt(offset + 14));
        entity.setUpdate_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAdd_to_list(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // properties_name_fr is read from the final offset, +17.
        entity.setProperties_name_fr(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PropertiesBean entity, long rowId) {
        // Writes the SQLite row id into the entity so that its id equals the stored key after the
        // insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PropertiesBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertiesBean entity) {
        // Every call throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows AbstractDao to update existing PropertiesBean rows.
        return true;
    }

}
