/*
 * Maps Gallery entities to rows of the gallery table for the greenDAO base class. createTable and
 * dropTable manage the schema, the two bindValues overloads write an entity's fields into insert
 * or update statements, and readKey and the two readEntity methods turn cursor rows back into
 * entities. All of them depend on one column order, set by the ordinals in Properties: id is
 * column 0 and cover is column 10. After an insert, updateKeyAfterInsert stores the new row id in
 * the entity. _queryProduct_GalleryList builds a relation_id filter once, caches it and reuses it
 * on each call.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Gallery;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "gallery".
 */
public class GalleryDao extends AbstractDao<Gallery, Long> {

    /**
     * Matches the quoted table name in the CREATE and DROP statements below, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "gallery";

    /**
     * Properties of entity Gallery.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the column's position, which readEntity adds to its offset, and one
         * less than the bind index used in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property File_url = new Property(1, String.class, "file_url", false, "file_url");
        /**
         * Relation_id and Relation_type use primitive types, matching their NOT NULL columns, and
         * they are bound and read with no null check.
         */
        public final static Property Relation_id = new Property(2, long.class, "relation_id", false, "relation_id");
        public final static Property Relation_type = new Property(3, int.class, "relation_type", false, "relation_type");
        public final static Property Cpation_name = new Property(4, String.class, "cpation_name", false, "cpation_name");
        public final static Property Md5 = new Property(5, String.class, "md5", false, "md5");
        public final static Property Tocken = new Property(6, String.class, "tocken", false, "tocken");
        public final static Property Target_id = new Property(7, String.class, "target_id", false, "target_id");
        public final static Property Upload_date = new Property(8, String.class, "upload_date", false, "upload_date");
        public final static Property Production_cover = new Property(9, String.class, "production_cover", false, "production_cover");
        public final static Property Cover = new Property(10, String.class, "cover", false, "cover");
    }

    /**
     * Cached query for _queryProduct_GalleryList. It stays null until the first call builds it,
     * under a lock on this DAO.
     */
    private Query<Gallery> product_GalleryListQuery;

    public GalleryDao(DaoConfig config) {
        super(config);
    }

    public GalleryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it on a database
        // that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"gallery\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"file_url\" TEXT," + // 1: file_url
                "\"relation_id\" INTEGER NOT NULL ," + // 2: relation_id
                "\"relation_type\" INTEGER NOT NULL ," + // 3: relation_type
                "\"cpation_name\" TEXT," + // 4: cpation_name
                "\"md5\" TEXT," + // 5: md5
                "\"tocken\" TEXT," + // 6: tocken
                "\"target_id\" TEXT," + // 7: target_id
                "\"upload_date\" TEXT," + // 8: upload_date
                "\"production_cover\" TEXT," + // 9: production_cover
                "\"cover\" TEXT);"); // 10: cover
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of raising
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"gallery\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Gallery entity) {
        // The statement may be reused, so it is cleared first. Null string fields are skipped
        // below, and clearing makes their parameters go out as NULL instead of the previous
        // entity's values.
        stmt.clearBindings();
        // Bind indexes are one-based, one more than the Property ordinal: file_url has ordinal 1
        // and index 2, and cover has ordinal 10 and index 11.
        stmt.bindLong(1, entity.getId());

        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(2, file_url);
        }
        // relation_id and relation_type are primitives, so they are bound every time with no null
        // check, as their NOT NULL columns require.
        stmt.bindLong(3, entity.getRelation_id());
        stmt.bindLong(4, entity.getRelation_type());

        String cpation_name = entity.getCpation_name();
        if (cpation_name != null) {
            stmt.bindString(5, cpation_name);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(6, md5);
        }

        String tocken = entity.getTocken();
        if (tocken != null) {
            stmt.bindString(7, tocken);
        }

        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(8, target_id);
        }

        String upload_date = entity.getUpload_date();
        if (upload_date != null) {
            stmt.bindString(9, upload_date);
        }

        String production_cover = entity.getProduction_cover();
        if (production_cover != null) {
            stmt.bindString(10, production_cover);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(11, cover);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on Android's SQLiteStatement.
     * Both overloads must keep the same indexes and null handling, or rows written through one
     * path would read back differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Gallery entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(2, file_url);
        }
        stmt.bindLong(3, entity.getRelation_id());
        stmt.bindLong(4, entity.getRelation_type());

        String cpation_name = entity.getCpation_name();
        if (cpation_name != null) {
            stmt.bindString(5, cpation_name);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(6, md5);
        }

        String tocken = entity.getTocken();
        if (tocken != null) {
            stmt.bindString(7, tocken);
        }

        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(8, target_id);
        }

        String upload_date = entity.getUpload_date();
        if (upload_date != null) {
            stmt.bindString(9, upload_date);
        }

        String production_cover = entity.getProduction_cover();
        if (production_cover != null) {
            stmt.bindString(10, production_cover);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(11, cover);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block. offset moves the whole block, so
        // with offset 11 the key is read from column 11.
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Gallery readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. Text columns pass through isNull so that
        // SQL NULL becomes Java null, while relation_id and relation_type are read directly as
        // numbers.
        Gallery entity = new Gallery(
                Long.valueOf(cursor.getLong(offset + 0)), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // file_url
                cursor.getLong(offset + 2), // relation_id
                cursor.getInt(offset + 3), // relation_type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cpation_name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // md5
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tocken
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // target_id
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // upload_date
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // production_cover
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // cover
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Gallery entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the constructing
        // readEntity above, so the two must change together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setFile_url(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRelation_id(cursor.getLong(offset + 2));
        entity.setRelation_type(cursor.getInt(offset + 3));
        entity.setCpation_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMd5(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTocken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTarget_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpload_date(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProduction_cover(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCover(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Gallery entity, long rowId) {
        // The id column is an INTEGER PRIMARY KEY, which SQLite treats as the row id, so copying
        // rowId in makes the entity hold the key its row was stored under.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Gallery entity) {
        // Returns null for a null entity instead of throwing.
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
    public boolean hasKey(Gallery entity) {
        // Throws on every call, so it cannot be used to ask whether a Gallery has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that Gallery objects can be changed in place, which is what
        // updateKeyAfterInsert and the setter-based readEntity do.
        return true;
    }

    /**
     * Internal query for the galleries of a product, matched by relation_id.
     */
    public List<Gallery> _queryProduct_GalleryList(long relation_id) {
        // Only building the cached query is synchronized, so concurrent first calls build it once.
        // Setting the parameter and running the query happen outside the lock.
        synchronized (this) {
            if (product_GalleryListQuery == null) {
                QueryBuilder<Gallery> queryBuilder = queryBuilder();
                // eq(null) leaves parameter 0 as a placeholder, which setParameter fills with each
                // call's relation_id.
                queryBuilder.where(Properties.Relation_id.eq(null));
                product_GalleryListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance of the shared query, so setting the
        // parameter here does not affect another thread using the same cached query.
        Query<Gallery> query = product_GalleryListQuery.forCurrentThread();
        query.setParameter(0, relation_id);
        // Returns every gallery row whose relation_id equals the argument, with no filter on
        // relation_type, as a list that is empty when nothing matches.
        return query.list();
    }

}
