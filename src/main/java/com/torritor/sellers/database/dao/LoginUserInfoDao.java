/*
 * Maps LoginUserInfo objects to rows of the login_user_info SQLite table for greenDAO's
 * AbstractDao. The table has a nullable integer key followed by ten text columns, and any column
 * may be NULL. An entity with a null id is inserted with no key bound, so SQLite picks the row id,
 * which updateKeyAfterInsert then copies back. Unlike the DAOs for the other tables, readKey and
 * readEntity accept a NULL id, and hasKey reports whether an id is present. The column order in
 * createTable, the Properties ordinals, the bind indices (ordinal plus one) and the cursor
 * positions (offset plus ordinal) must all stay in step.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.LoginUserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "login_user_info".
 */
public class LoginUserInfoDao extends AbstractDao<LoginUserInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "login_user_info";

    /**
     * Properties of entity LoginUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Eleven properties with ordinals 0 to 10; Visit_district, ordinal 10, is bound at index
         * 11 and read at offset + 10, so adding or moving a column means changing createTable,
         * both bindValues methods and both readEntity methods together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Sys_id = new Property(1, String.class, "sys_id", false, "sys_id");
        public final static Property User_id = new Property(2, String.class, "user_id", false, "user_id");
        public final static Property Account = new Property(3, String.class, "account", false, "account");
        public final static Property Password = new Property(4, String.class, "password", false, "password");
        public final static Property Rem_password = new Property(5, String.class, "rem_password", false, "rem_password");
        public final static Property Real_name = new Property(6, String.class, "real_name", false, "real_name");
        public final static Property Session_id = new Property(7, String.class, "session_id", false, "session_id");
        public final static Property Login_time = new Property(8, String.class, "login_time", false, "login_time");
        public final static Property Open_gesture = new Property(9, String.class, "open_gesture", false, "open_gesture");
        public final static Property Visit_district = new Property(10, String.class, "visit_district", false, "visit_district");
    }

    public LoginUserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LoginUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY without NOT NULL, so inserting NULL for it makes SQLite assign
        // a new row id rather than failing; the other ten columns are plain nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"login_user_info\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"sys_id\" TEXT," + // 1: sys_id
                "\"user_id\" TEXT," + // 2: user_id
                "\"account\" TEXT," + // 3: account
                "\"password\" TEXT," + // 4: password
                "\"rem_password\" TEXT," + // 5: rem_password
                "\"real_name\" TEXT," + // 6: real_name
                "\"session_id\" TEXT," + // 7: session_id
                "\"login_time\" TEXT," + // 8: login_time
                "\"open_gesture\" TEXT," + // 9: open_gesture
                "\"visit_district\" TEXT);"); // 10: visit_district
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the drop succeeds even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"login_user_info\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column in Properties order; a null String is left unbound, so the cleared
     * binding stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginUserInfo entity) {
        // The statement is reused, so clearing it first makes every value that is skipped below
        // become NULL instead of keeping an earlier entity's value.
        stmt.clearBindings();

        // A null id is left unbound and is stored as NULL, so SQLite assigns the key; in a table
        // whose largest id is 7, such an insert normally gets id 8, which updateKeyAfterInsert
        // then sets on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each of the ten text columns follows the same pattern: it is bound at its ordinal plus
        // one when non-null and left as NULL otherwise.
        String sys_id = entity.getSys_id();
        if (sys_id != null) {
            stmt.bindString(2, sys_id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        String rem_password = entity.getRem_password();
        if (rem_password != null) {
            stmt.bindString(6, rem_password);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(7, real_name);
        }
 
        String session_id = entity.getSession_id();
        if (session_id != null) {
            stmt.bindString(8, session_id);
        }
 
        String login_time = entity.getLogin_time();
        if (login_time != null) {
            stmt.bindString(9, login_time);
        }
 
        String open_gesture = entity.getOpen_gesture();
        if (open_gesture != null) {
            stmt.bindString(10, open_gesture);
        }
 
        String visit_district = entity.getVisit_district();
        if (visit_district != null) {
            stmt.bindString(11, visit_district);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginUserInfo entity) {
        // Mirrors the DatabaseStatement overload exactly, including leaving a null id unbound so
        // that SQLite assigns the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sys_id = entity.getSys_id();
        if (sys_id != null) {
            stmt.bindString(2, sys_id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        String rem_password = entity.getRem_password();
        if (rem_password != null) {
            stmt.bindString(6, rem_password);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(7, real_name);
        }
 
        String session_id = entity.getSession_id();
        if (session_id != null) {
            stmt.bindString(8, session_id);
        }
 
        String login_time = entity.getLogin_time();
        if (login_time != null) {
            stmt.bindString(9, login_time);
        }
 
        String open_gesture = entity.getOpen_gesture();
        if (open_gesture != null) {
            stmt.bindString(10, open_gesture);
        }
 
        String visit_district = entity.getVisit_district();
        if (visit_district != null) {
            stmt.bindString(11, visit_district);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL id cell instead of a number, which matches the nullable key
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LoginUserInfo readEntity(Cursor cursor, int offset) {
        // All eleven columns are checked with isNull, so a row with every column NULL becomes an
        // entity whose fields are all null; with offset 0 this reads cursor columns 0 to 10.
        LoginUserInfo entity = new LoginUserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sys_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // account
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // password
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rem_password
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // real_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // session_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // login_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // open_gesture
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // visit_district
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginUserInfo entity, int offset) {
        // Overwrites every field of the given instance, including setting id to null when the cell
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSys_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRem_password(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReal_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSession_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLogin_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOpen_gesture(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVisit_district(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoginUserInfo entity, long rowId) {
        // rowId is the key SQLite chose or accepted for the insert; storing it here means a later
        // hasKey on the same entity returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoginUserInfo entity) {
        // A null entity gives a null key; a non-null entity whose id is still null also gives
        // null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginUserInfo entity) {
        // True exactly when id is non-null, so an entity that was never inserted and has no id set
        // reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; every column has a setter, which updateKeyAfterInsert and the
        // three-argument readEntity use.
        return true;
    }

}
