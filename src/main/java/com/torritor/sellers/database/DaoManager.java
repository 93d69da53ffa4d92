package com.torritor.sellers.database;

import android.database.Cursor;

import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.dao.DaoMaster;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.LangAppDao;
import com.torritor.sellers.database.dao.LoginUserInfoDao;
import com.torritor.sellers.database.dao.PushMessageDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * Owns the app's greenDAO database: opens it on first use (the application does this at start),
 * hands out the one shared session, closes it, wipes it for a new system and answers whether a
 * table already has a column.
 */
public class DaoManager {
    /** File name of the database in the app's database folder. */
    private static final String DB_NAME = "torritor_sellers.db";

    /**
     * volatile, so the double-checked getInstance never hands out a manager that another thread
     * has not finished building.
     */
    private static volatile DaoManager instance;

    private DaoHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    /** Opens the database, creating or upgrading its tables as needed. */
    private DaoManager() {
        // Opening here means the first getInstance call pays for creating or upgrading the schema.
        getDaoSession();
    }

    /** Returns the one DaoManager, opening the database on the first call. */
    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /** Returns the master of the open database, opening it again after {@link #closeHelper()}. */
    public synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // The helper is kept so that closeHelper can close the file later.
            helper = new DaoHelper(UserApplication.getAppContext(), DB_NAME);
            // getWritableDb is where the helper creates the tables, or runs onUpgrade when the
            // schema version changed.
            daoMaster = new DaoMaster(helper.getWritableDb());
        }
        return daoMaster;
    }

    /** Returns the shared session, creating it after {@link #closeDaoSession()}. */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            // Goes through getDaoMaster, so a session requested after closeHelper reopens the
            // database first.
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    /** Drops the session and its cached entities; the next call makes a new one. */
    public synchronized void closeDaoSession() {
        if (daoSession != null) {
            // clear empties the session's identity scopes, so no cached entity outlives the
            // session.
            daoSession.clear();
            daoSession = null;
        }
    }

    /** Closes the database file; the next use opens it again. */
    public synchronized void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        // The session is dropped along with the file, because it wraps the database that was just
        // closed.
        closeDaoSession();
        daoMaster = null;
    }

    /**
     * Deletes the rows of every table. With keepLocal the tables that only this device fills
     * stay: the accounts that logged in here, the unsaved drafts and the received notices; and the
     * language texts, which the screens shown before the first sync ends (its loading dialog, the
     * update offer) read, until that sync replaces them.
     */
    public synchronized void clearDB(boolean keepLocal) {
        DaoSession session = getDaoSession();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            if (keepLocal && (dao instanceof LoginUserInfoDao || dao instanceof CacheDataDao
                    || dao instanceof PushMessageDao || dao instanceof LangAppDao)) {
                continue;
            }
            // deleteAll removes rows but keeps the tables and their columns, so the schema stays
            // as it is.
            dao.deleteAll();
        }
        // Drops cached entities, so reads after the wipe cannot return deleted rows from memory.
        session.clear();
    }

    /** Returns whether the local table has the given column; false for a table that is missing. */
    public boolean hasColumns(String table, String column) {
        Cursor cursor = null;
        try {
            cursor = getDaoSession().getDatabase().rawQuery(
                    "PRAGMA table_info(\"" + table.replace("\"", "\"\"") + "\")", null);
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // Compared without regard to case, as SQLite treats column names.
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
            return false;
        } finally {
            // Closing in finally covers the early return of true as well as any exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
