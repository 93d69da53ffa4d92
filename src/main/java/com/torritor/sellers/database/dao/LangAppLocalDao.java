/*
 * Maps LangAppLocal entities to rows of the lang_app_local_seller table. Its layout matches
 * LangAppDao's but has no lang_value_es or industry_id, so it holds nine columns, from id at
 * ordinal 0 to update_time at 8. createTable and dropTable manage the schema, bindValues writes an
 * entity into a statement, readKey and the readEntity methods read one back, and
 * updateKeyAfterInsert copies the new row id into the entity. All of these use the ordinals in
 * Properties, so a column change must be made in each of them.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.LangAppLocal;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "lang_app_local_seller".
 */
public class LangAppLocalDao extends AbstractDao<LangAppLocal, Long> {

    /**
     * Must match the quoted name in createTable and dropTable, which repeat it instead of using
     * this constant.
     */
    public static final String TABLENAME = "lang_app_local_seller";

    /**
     * Properties of entity LangAppLocal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the cursor position relative to offset, and one less than the bind
         * index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Lang_key = new Property(1, String.class, "lang_key", false, "lang_key");
        public final static Property Lang_value_cn = new Property(2, String.class, "lang_value_cn", false, "lang_value_cn");
        public final static Property Lang_value_en = new Property(3, String.class, "lang_value_en", false, "lang_value_en");
        public final static Property Lang_value_it = new Property(4, String.class, "lang_value_it", false, "lang_value_it");
        public final static Property Lang_value_de = new Property(5, String.class, "lang_value_de", false, "lang_value_de");
        /**
         * Module is at ordinal 6 here, one lower than in LangAppDao, because this table has no es
         * column. That is why module is bound at index 7 and read at offset + 6.
         */
        public final static Property Module = new Property(6, String.class, "module", false, "module");
        public final static Property Is_public = new Property(7, String.class, "is_public", false, "is_public");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
    }


    public LangAppLocalDao(DaoConfig config) {
        super(config);
    }

    public LangAppLocalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true. Otherwise creating an existing
        // table raises an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"lang_app_local_seller\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"lang_key\" TEXT," + // 1: lang_key
                "\"lang_value_cn\" TEXT," + // 2: lang_value_cn
                "\"lang_value_en\" TEXT," + // 3: lang_value_en
                "\"lang_value_it\" TEXT," + // 4: lang_value_it
                "\"lang_value_de\" TEXT," + // 5: lang_value_de
                "\"module\" TEXT," + // 6: module
                "\"is_public\" TEXT," + // 7: is_public
                "\"update_time\" TEXT);"); // 8: update_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds quietly.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lang_app_local_seller\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LangAppLocal entity) {
        // Gives null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LangAppLocal entity) {
        // Throws on every call, so it cannot report whether a LangAppLocal has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True means LangAppLocal objects can be changed in place, which is what
        // updateKeyAfterInsert and the setter-based readEntity do.
        return true;
    }
    
    @Override
    protected final Long updateKeyAfterInsert(LangAppLocal entity, long rowId) {
        // id is an INTEGER PRIMARY KEY and so serves as SQLite's row id, which makes the inserted
        // row's rowId the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity's block; offset moves that block, so
        // offset 9 reads it from column 9.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LangAppLocal readEntity(Cursor cursor, int offset) {
        // All eight text columns are nullable, so each one passes through isNull before getString.
        // Positions run from offset + 1 for lang_key to offset + 8 for update_time.
        LangAppLocal entity = new LangAppLocal(
            Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lang_key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lang_value_cn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lang_value_en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lang_value_it
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lang_value_de
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // module
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_public
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // update_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LangAppLocal entity, int offset) {
        // Sets each field of an existing entity from the same positions as the constructing
        // readEntity, so the two must change together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setLang_key(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLang_value_cn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLang_value_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLang_value_it(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLang_value_de(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModule(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_public(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final void bindValues(DatabaseStatement stmt, LangAppLocal entity) {
        // Clearing first sends each skipped null field as NULL, instead of leaving a value bound
        // for an earlier entity on a reused statement.
        stmt.clearBindings();
        // The id goes at index 1. Every other field goes at its ordinal plus one, so update_time
        // (ordinal 8) is bound at index 9.
        stmt.bindLong(1, entity.getId());
 
        String lang_key = entity.getLang_key();
        if (lang_key != null) {
            stmt.bindString(2, lang_key);
        }
 
        String lang_value_cn = entity.getLang_value_cn();
        if (lang_value_cn != null) {
            stmt.bindString(3, lang_value_cn);
        }
 
        String lang_value_en = entity.getLang_value_en();
        if (lang_value_en != null) {
            stmt.bindString(4, lang_value_en);
        }
 
        String lang_value_it = entity.getLang_value_it();
        if (lang_value_it != null) {
            stmt.bindString(5, lang_value_it);
        }
 
        String lang_value_de = entity.getLang_value_de();
        if (lang_value_de != null) {
            stmt.bindString(6, lang_value_de);
        }
 
        String module = entity.getModule();
        if (module != null) {
            // index 7 comes from Module's ordinal 6; it differs from LangAppDao, where index 7
            // holds lang_value_es.
            stmt.bindString(7, module);
        }
 
        String is_public = entity.getIs_public();
        if (is_public != null) {
            stmt.bindString(8, is_public);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            // update_time is the last parameter, at index 9, matching the nine columns in
            // createTable.
            stmt.bindString(9, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LangAppLocal entity) {
        // Does the same as the DatabaseStatement overload, but on Android's SQLiteStatement. Both
        // must keep the same indexes and null handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String lang_key = entity.getLang_key();
        if (lang_key != null) {
            stmt.bindString(2, lang_key);
        }
 
        String lang_value_cn = entity.getLang_value_cn();
        if (lang_value_cn != null) {
            stmt.bindString(3, lang_value_cn);
        }
 
        String lang_value_en = entity.getLang_value_en();
        if (lang_value_en != null) {
            stmt.bindString(4, lang_value_en);
        }
 
        String lang_value_it = entity.getLang_value_it();
        if (lang_value_it != null) {
            stmt.bindString(5, lang_value_it);
        }
 
        String lang_value_de = entity.getLang_value_de();
        if (lang_value_de != null) {
            stmt.bindString(6, lang_value_de);
        }
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(7, module);
        }
 
        String is_public = entity.getIs_public();
        if (is_public != null) {
            stmt.bindString(8, is_public);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
    }   

}
