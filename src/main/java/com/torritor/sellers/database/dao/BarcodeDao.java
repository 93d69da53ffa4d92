/*
 * Maps Barcode objects to rows of the "barcode" SQLite table through greenDAO's AbstractDao, keyed
 * by a Long id. The static createTable and dropTable methods manage the schema. The two bindValues
 * overloads write an object's ten fields into statement parameters. readKey and both readEntity
 * methods read those fields back from a cursor, starting at a given column offset. The column
 * order must stay identical across Properties, createTable, bindValues and readEntity, because
 * each refers to columns only by position.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Barcode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 条形码表dao
 */
public class BarcodeDao extends AbstractDao<Barcode, Long> {

    /**
     * The same table name is hardcoded, quoted, in createTable and dropTable, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "barcode";

    /**
     * Properties of entity Barcode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks Id as the primary key; it is the only property that sets it to
         * true. Its ordinal 0 is the column that readKey and readEntity read at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Barcode_no = new Property(1, String.class, "barcode_no", false, "barcode_no");
        public final static Property Auto_create = new Property(2, int.class, "auto_create", false, "auto_create");
        public final static Property P_id = new Property(3, long.class, "p_id", false, "p_id");
        public final static Property Color_id = new Property(4, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(5, long.class, "size_id", false, "size_id");
        public final static Property To_hide = new Property(6, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }


    public BarcodeDao(DaoConfig config) {
        super(config);
    }

    public BarcodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement succeeds without error when the table already
        // exists, so creation can be run repeatedly.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only barcode_no and update_time may hold NULL, which is why they alone get null checks
        // in bindValues and readEntity. Every other column is NOT NULL and is bound and read as a
        // primitive.
        db.execSQL("CREATE TABLE " + constraint + "\"barcode\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"barcode_no\" TEXT," + // 1: barcode_no
                "\"auto_create\" INTEGER NOT NULL ," + // 2: auto_create
                "\"p_id\" INTEGER NOT NULL ," + // 3: p_id
                "\"color_id\" INTEGER NOT NULL ," + // 4: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 5: size_id
                "\"to_hide\" INTEGER NOT NULL ," + // 6: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 7: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 8: edit_user
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"barcode\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Barcode entity) {
        // The statement may be reused across rows. Clearing first means that a skipped nullable
        // parameter is NULL rather than the previous object's value.
        stmt.clearBindings();

        // Statement parameters are 1-based, so the property with ordinal n binds at n + 1; for
        // example, barcode_no (ordinal 1) binds at 2.
        stmt.bindLong(1, entity.getId());

        String barcode_no = entity.getBarcode_no();
        // A null barcode_no is not bound, so after clearBindings parameter 2 is written as NULL.
        if (barcode_no != null) {
            stmt.bindString(2, barcode_no);
        }
        stmt.bindLong(3, entity.getAuto_create());
        stmt.bindLong(4, entity.getP_id());
        stmt.bindLong(5, entity.getColor_id());
        stmt.bindLong(6, entity.getSize_id());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    /**
     * This overload mirrors the DatabaseStatement version for Android's SQLiteStatement, and any
     * change to one must be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Barcode entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());

        String barcode_no = entity.getBarcode_no();
        if (barcode_no != null) {
            stmt.bindString(2, barcode_no);
        }
        stmt.bindLong(3, entity.getAuto_create());
        stmt.bindLong(4, entity.getP_id());
        stmt.bindLong(5, entity.getColor_id());
        stmt.bindLong(6, entity.getSize_id());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this object's columns begin anywhere in a wider cursor row; the key is
        // always the first of them.
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Barcode readEntity(Cursor cursor, int offset) {
        // The two TEXT columns are checked with isNull so that a NULL in the database becomes a
        // Java null. The NOT NULL integer columns are read directly.
        Barcode entity = new Barcode( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // barcode_no
                cursor.getInt(offset + 2), // auto_create
                cursor.getLong(offset + 3), // p_id
                cursor.getLong(offset + 4), // color_id
                cursor.getLong(offset + 5), // size_id
                cursor.getInt(offset + 6), // to_hide
                cursor.getInt(offset + 7), // add_user
                cursor.getInt(offset + 8), // edit_user
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Barcode entity, int offset) {
        // Fills an existing instance in place, using the same offsets as the constructing
        // readEntity, so both must change together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBarcode_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuto_create(cursor.getInt(offset + 2));
        entity.setP_id(cursor.getLong(offset + 3));
        entity.setColor_id(cursor.getLong(offset + 4));
        entity.setSize_id(cursor.getLong(offset + 5));
        entity.setTo_hide(cursor.getInt(offset + 6));
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Barcode entity, long rowId) {
        // The rowId that SQLite assigns on insert is stored as the object's id and returned as its
        // key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Barcode entity) {
        // A null object yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }

    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Barcode entity) {
        // Every call throws UnsupportedOperationException; getKey is the method here that returns
        // the key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that objects of this DAO may be updated.
        return true;
    }

}
