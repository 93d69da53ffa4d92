/*
 * Decides what happens to the local database when its schema version changes: instead of
 * migrating, onUpgrade throws away all tables and their data and creates the current schema again.
 * The static isUpdate flag tells other code that this reset took place.
 */
package com.torritor.sellers.database;

import android.content.Context;
import android.util.Log;

import com.torritor.sellers.database.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of the app database. A new schema version drops every table and creates them
 * again, and raises {@link #isUpdate} so that the next login treats the device as new: the local
 * data is cleared and a full first sync fills the tables again.
 */
public class DaoHelper extends DaoMaster.OpenHelper {
    /**
     * True once the database was upgraded in this process; cleared by the screen that starts
     * the new full sync. While it is set, the language table counts as empty.
     */
    public static boolean isUpdate = false;

    public DaoHelper(Context context, String name) {
        super(context, name);
    }

    /** Rebuilds every table for the new schema and marks the database as updated. */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // Raised before the drop, so the flag stays set even if the rebuild that follows fails.
        isUpdate = true;
        // true adds IF EXISTS, so a table absent from the old file does not stop the drop.
        DaoMaster.dropAllTables(db, true);
        // Creates every table of the current schema again on the same open database.
        onCreate(db);
    }
}
