/*
 * Maps RequestData objects to rows of the SQLite table request_data through greenDAO. Properties
 * fixes each field's ordinal and column, and createTable and dropTable manage the schema.
 * bindValues copies an entity's fields into statement parameters, and readEntity rebuilds an
 * entity from a cursor row. All of them keep one column order, so the field with ordinal n is read
 * from cursor column offset + n and bound to parameter n + 1. The id may be null and is filled
 * from SQLite's row id after an insert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.RequestData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RequestDataDao extends AbstractDao<RequestData, Long> {

    /**
     * Must match the quoted table name spelled out in the SQL of createTable and dropTable;
     * renaming one without the others splits the schema from the queries.
     */
    public static final String TABLENAME = "request_data";

    /**
     * Properties of entity RequestData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; each
         * ordinal must equal the column's position in createTable and the index used in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Url = new Property(1, String.class, "url", false, "url");
        public final static Property Params = new Property(2, String.class, "params", false, "params");
        public final static Property Start_time = new Property(3, String.class, "start_time", false, "start_time");
        public final static Property End_time = new Property(4, String.class, "end_time", false, "end_time");
        public final static Property Response = new Property(5, String.class, "response", false, "response");
        public final static Property Activity = new Property(6, String.class, "activity", false, "activity");
        /**
         * Column name here differs from the property name, so raw SQL must use IS_SHOW_RESPONSE;
         * the primitive boolean matches the NOT NULL column that holds 0 or 1.
         */
        public final static Property IsShowResponse = new Property(7, boolean.class, "isShowResponse", false, "IS_SHOW_RESPONSE");
    }


    public RequestDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to the superclass; the one-argument constructor builds the DAO without
     * a session.
     */
    public RequestDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "request_data" (...),
        // which does nothing when the table already exists; with false an existing table makes the
        // statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"request_data\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"url\" TEXT," + // 1: url
                "\"params\" TEXT," + // 2: params
                "\"start_time\" TEXT," + // 3: start_time
                "\"end_time\" TEXT," + // 4: end_time
                "\"response\" TEXT," + // 5: response
                "\"activity\" TEXT," + // 6: activity
                "\"IS_SHOW_RESPONSE\" INTEGER NOT NULL );"); // 7: isShowResponse
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"request_data\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RequestData entity) {
        // A statement can be reused for many entities; clearing first sets every parameter to
        // NULL, so a null field skipped below stores NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the insert passes NULL and SQLite gives the
        // INTEGER PRIMARY KEY column a fresh row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(3, params);
        }

        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(4, start_time);
        }

        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(5, end_time);
        }

        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(6, response);
        }

        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(7, activity);
        }
        // Always bound, as 1 for true and 0 for false, because the column is NOT NULL; readEntity
        // turns any nonzero value back into true.
        stmt.bindLong(8, entity.getIsShowResponse() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RequestData readEntity(Cursor cursor, int offset) {
        // Column offset + n holds property ordinal n, so offset lets the same reader take an
        // entity whose columns start later in a wider row; with offset 3, url is read from column
        // 4.
        RequestData entity = new RequestData(
                cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null: cursor.getString(offset + 1), // url
                cursor.isNull(offset + 2) ? null: cursor.getString(offset + 2), // params
                cursor.isNull(offset + 3) ? null: cursor.getString(offset + 3), // start_time
                cursor.isNull(offset + 4) ? null: cursor.getString(offset + 4), // end_time
                cursor.isNull(offset + 5) ? null: cursor.getString(offset + 5), // response
                cursor.isNull(offset + 6) ? null: cursor.getString(offset + 6), // activity
                cursor.getShort(offset + 7) != 0 // isShowResponse
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RequestData entity, int offset) {
        // Overwrites every field of an existing instance in place instead of allocating one, with
        // the same NULL-to-null handling as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null: cursor.getString(offset + 1));
        entity.setParams(cursor.isNull(offset + 2) ? null: cursor.getString(offset + 2));
        entity.setStart_time(cursor.isNull(offset + 3) ? null: cursor.getString(offset + 3));
        entity.setEnd_time(cursor.isNull(offset + 4) ? null: cursor.getString(offset + 4));
        entity.setResponse(cursor.isNull(offset + 5) ? null: cursor.getString(offset + 5));
        entity.setActivity(cursor.isNull(offset + 6) ? null: cursor.getString(offset + 6));
        entity.setIsShowResponse(cursor.getShort(offset + 7) != 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RequestData entity, long rowId) {
        // Writes the row id SQLite reports back into the entity, so an object inserted with a null
        // id carries its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RequestData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RequestData entity) {
        // An entity counts as keyed only once its id is non-null, for example after
        // updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Android SQLiteStatement twin of the DatabaseStatement overload; parameter numbers and null
     * handling must stay identical between the two.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RequestData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(3, params);
        }

        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(4, start_time);
        }

        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(5, end_time);
        }

        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(6, response);
        }

        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(7, activity);
        }
        stmt.bindLong(8, entity.getIsShowResponse() ? 1L: 0L);
    }

}
