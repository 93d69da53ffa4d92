/*
 * Maps rows of the SQLite table "district" to District objects for greenDAO. The table has eleven
 * columns: the key id, five text columns that may be NULL, and five NOT NULL integer columns.
 * createTable fixes the column order and the Properties ordinals repeat it. bindValues writes an
 * entity into parameters 1 to 11, and readEntity reads columns offset to offset + 10 in the same
 * order. After an insert, updateKeyAfterInsert stores the new row id as the entity's id.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.District;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "district".
 */
public class DistrictDao extends AbstractDao<District, Long> {

    /**
     * Callers use this as the table name, but createTable and dropTable spell "district"
     * literally, so a rename has to change all three places.
     */
    public static final String TABLENAME = "district";

    /**
     * Properties of entity District.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read from cursor column offset + n and bound to statement parameter n + 1.
         * For example, Lock_version (8) is read at offset + 8 and bound to parameter 9. Parent_id
         * is the only long-typed property besides Id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property District_name = new Property(1, String.class, "district_name", false, "district_name");
        public final static Property Area_code = new Property(2, String.class, "area_code", false, "area_code");
        public final static Property Abbr_district_name = new Property(3, String.class, "abbr_district_name", false, "abbr_district_name");
        public final static Property Parent_id = new Property(4, long.class, "parent_id", false, "parent_id");
        public final static Property To_hide = new Property(5, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(6, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(7, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(8, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
        public final static Property Iva = new Property(10, String.class, "iva", false, "iva");
    }


    public DistrictDao(DaoConfig config) {
        super(config);
    }

    public DistrictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The TEXT columns accept NULL, while parent_id, to_hide, add_user, edit_user and
        // lock_version are NOT NULL, matching what bindValues binds unconditionally. With
        // ifNotExists false, the statement fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"district\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"district_name\" TEXT," + // 1: district_name
                "\"area_code\" TEXT," + // 2: area_code
                "\"abbr_district_name\" TEXT," + // 3: abbr_district_name
                "\"parent_id\" INTEGER NOT NULL ," + // 4: parent_id
                "\"to_hide\" INTEGER NOT NULL ," + // 5: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 6: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 7: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 8: lock_version
                "\"update_time\" TEXT," + // 9: update_time
                "\"iva\" TEXT);"); // 10: iva
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"district\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, District entity) {
        // Clearing first resets every parameter to NULL. A null text field skipped below is then
        // stored as NULL instead of keeping a value from an earlier entity on a reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String district_name = entity.getDistrict_name();
        if (district_name != null) {
            stmt.bindString(2, district_name);
        }

        String area_code = entity.getArea_code();
        if (area_code != null) {
            stmt.bindString(3, area_code);
        }

        String abbr_district_name = entity.getAbbr_district_name();
        if (abbr_district_name != null) {
            stmt.bindString(4, abbr_district_name);
        }
        // parent_id and the four int fields are always bound because their columns reject NULL.
        stmt.bindLong(5, entity.getParent_id());
        stmt.bindLong(6, entity.getTo_hide());
        stmt.bindLong(7, entity.getAdd_user());
        stmt.bindLong(8, entity.getEdit_user());
        stmt.bindLong(9, entity.getLock_version());

        // update_time and iva take the last two parameters, 10 and 11; when either is null, its
        // parameter stays NULL from clearBindings.
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }

        String iva = entity.getIva();
        if (iva != null) {
            stmt.bindString(11, iva);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, District entity) {
        // Mirrors the DatabaseStatement overload parameter for parameter, so a column change must
        // be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String district_name = entity.getDistrict_name();
        if (district_name != null) {
            stmt.bindString(2, district_name);
        }

        String area_code = entity.getArea_code();
        if (area_code != null) {
            stmt.bindString(3, area_code);
        }

        String abbr_district_name = entity.getAbbr_district_name();
        if (abbr_district_name != null) {
            stmt.bindString(4, abbr_district_name);
        }
        stmt.bindLong(5, entity.getParent_id());
        stmt.bindLong(6, entity.getTo_hide());
        stmt.bindLong(7, entity.getAdd_user());
        stmt.bindLong(8, entity.getEdit_user());
        stmt.bindLong(9, entity.getLock_version());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }

        String iva = entity.getIva();
        if (iva != null) {
            stmt.bindString(11, iva);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0, even when the row holds
        // other columns before it.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public District readEntity(Cursor cursor, int offset) {
        // Each text column is tested with isNull first, so a SQL NULL becomes a Java null.
        // parent_id is read with getLong and the other integers with getInt. With offset 2, for
        // example, parent_id comes from column 6 and iva from column 12.
        District entity = new District(
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // district_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // area_code
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // abbr_district_name
                cursor.getLong(offset + 4), // parent_id
                cursor.getInt(offset + 5), // to_hide
                cursor.getInt(offset + 6), // add_user
                cursor.getInt(offset + 7), // edit_user
                cursor.getInt(offset + 8), // lock_version
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // update_time
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // iva
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, District entity, int offset) {
        // Overwrites all eleven fields of an existing instance, in the same column order as the
        // constructor call above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setDistrict_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArea_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAbbr_district_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParent_id(cursor.getLong(offset + 4));
        entity.setTo_hide(cursor.getInt(offset + 5));
        entity.setAdd_user(cursor.getInt(offset + 6));
        entity.setEdit_user(cursor.getInt(offset + 7));
        entity.setLock_version(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIva(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(District entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, it is SQLite's rowid, so the row id from the
        // insert is the entity's key and is written back into it.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(District entity) {
        // Returns null for a null entity rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(District entity) {
        // Throws on every call, so any base-class path that calls hasKey fails for this entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
