/*
 * Deletes rows from the local SQLite database through DaoUtils. clearRequestData and
 * deleteRequestDataByActivity remove cached RequestData rows, either all of them or those recorded
 * for one activity. syncDeletedRecords replays the SyncDel queue by deleting each listed id from
 * its module's table, then removes every queue entry it read.
 */
package app.lang;

import android.database.DatabaseUtils;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.RequestDataDao;
import com.torritor.sellers.database.table.RequestData;
import com.torritor.sellers.database.table.SyncDel;

import java.util.List;

/** 本地 SQLite 清理与同步删除。 */
public class LocalDataCleaner {

    public static void clearRequestData() {
        DaoUtils.getRequestDataManager().deleteAll();
    }

    public static void deleteRequestDataByActivity(String activity) {
        List<RequestData> list = DaoUtils.getRequestDataManager().getQueryBuilder()
                .where(RequestDataDao.Properties.Activity.eq(activity))
                .list();
        // Deletion runs only when the query found rows, so an unmatched activity leaves the table
        // untouched.
        if (list != null && !list.isEmpty()) {
            DaoUtils.getRequestDataManager().deleteList(list);
        }
    }

    public static void syncDeletedRecords() {
        List<SyncDel> syncDels = DaoUtils.getSyncDelManager().getQueryBuilder().list();
        for (SyncDel syncDel : syncDels) {
            // A null module throws NullPointerException here. That ends the method before the
            // queue is cleared.
            if (syncDel.getModule().equals("lang_app")) {
                continue;
            }
            String table = syncDel.getModule();
            // These modules are stored in differently named local tables, the same mapping the
            // sync uses: storage rows live in app_storage and sale_storage rows in storage.
            if ("storage".equals(syncDel.getModule())) {
                table = "app_storage";
            }
            if ("sale_storage".equals(syncDel.getModule())) {
                table = "storage";
            }
            // The table name is double-quoted by quoteIdentifier and the id is turned into a
            // quoted SQL string literal by sqlEscapeString.
            String sql = "delete from " + quoteIdentifier(table) + " where id = "
                    + DatabaseUtils.sqlEscapeString(String.valueOf(syncDel.getObject_id()));
            // A failing delete is printed and skipped, so one bad row does not stop the rest of
            // the queue.
            try {
                DaoUtils.execSQL(sql);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removes every entry read above, including skipped "lang_app" entries and entries whose
        // delete failed.
        DaoUtils.getSyncDelManager().deleteList(syncDels);
    }

    /**
     * Embedded double quotes are doubled, so a"b becomes "a""b".
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
