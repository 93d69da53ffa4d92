/*
 * Performs the first full data load. It fetches a sync descriptor, adds any columns the server
 * lists that the local tables lack, then downloads and unzips a set of encrypted SQL files. Each
 * line is decrypted and run, and per-table update times are recorded in user preferences. If the
 * descriptor names extra modules, their tables are then pulled page by page, 500 rows at a time,
 * until three failures in total end the load. The outcome goes out on the firstUpdateFinish
 * broadcast with a boolean result.
 */
package com.torritor.sellers.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.lang.LocalDataCleaner;
import app.lang.SyncHelper;
import app.settings.UserPrefs;
import app.util.DateUtils;
import app.util.DesUtils;
import app.util.ShareUtils;

import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.sync.SyncFile;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.DownloadCallBack;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sqlcipher.database.SQLiteConstraintException;

import okhttp3.ResponseBody;

/**
 * @ResearchNote 同步文件的下载
 */
public class FirstSyncService extends IntentService {

    private String dbDir = UserApplication.getAppContext().getFilesDir() + "/";
    private SyncFile syncFile;
    /**
     * Server time from the descriptor. It is stored as each imported table's update time, so later
     * syncs start from it.
     */
    private String serverTime = "";
    private List extraModules;
    /**
     * Counts failed or unreadable module pages across all extra modules, not per table. Once it
     * reaches maxRetries, the whole load fails.
     */
    private int retryCount = 0;
    private final int maxRetries = 3;
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private List sqlLines;

    public FirstSyncService() {
        super("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        editor = UserPrefs.getUserPrefsEditor();
        fetchSyncFile();
    }

    /**
     * 获取同步文件
     */
    private void fetchSyncFile() {
        NetManager.doGet(AppUrl.getSyncFileUrl(), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                syncFile = JsonUtils.fromJson(result, SyncFile.class);
                if (syncFile != null) {
                    serverTime = syncFile.getServer_time();
                    TreeMap<String, TreeMap<String, String>> fields = syncFile.getFields();
                    if (fields != null && !fields.isEmpty()) {
                        for (String table : fields.keySet()) {
                            TreeMap<String, String> tableFields = fields.get(table);
                            if (tableFields != null && !tableFields.isEmpty()) {
                                // Server and local table names differ: server storage maps to
                                // local app_storage and server sale_storage to local storage. All
                                // other names map to themselves.
                                String localTable = table.equals("storage") ? "app_storage" :
                                        table.equals("sale_storage") ? "storage" : table;
                                for (String field : tableFields.keySet()) {
                                    String sql = tableFields.get(field);
                                    // A statement runs only for a column the local table lacks, so
                                    // running the load again does not re-add existing columns.
                                    if (!DaoManager.getInstance().hasColumns(localTable, field)) {
                                        if (!localTable.equals(table)){
                                            // The statement names the server table, so its first
                                            // occurrence is swapped for the local name. For
                                            // example, a sale_storage statement is run against
                                            // storage.
                                            sql = sql.replaceFirst(table, localTable);
                                        }
                                        DaoUtils.execSQL(sql);
                                    }
                                }
                            }
                        }
                    }
                    downloadDatabase();
                } else {
                    broadcastFailure();
                }
            }

            @Override
            public void onFail(Throwable e) {
                broadcastFailure();
            }
        });
    }

    private void broadcastFailure() {
        Intent intent = new Intent("com.torritor.sellers.firstUpdateFinish");
        intent.putExtra("result", false);
        sendBroadcast(intent);
        stopSelf();
    }

    /**
     * 下载数据库文件
     */
    private void downloadDatabase() {
        NetManager.downloadFile(AppUrl.getDownloadFileUrl() + "/" + syncFile.getFile_url(), new DownloadCallBack() {
            @Override
            public void onSuccess(ResponseBody result) {

                // The archive is saved as db.zip in dbDir and unpacked there. Each table's file is
                // named as the table plus syncFile.getExt().
                ShareUtils.saveResponseBody(result, dbDir, "db.zip");

                if (unzipDatabase()) {
                    importSyncData();
                } else {
                    broadcastFailure();
                }
                // Cleanup runs whether or not the import worked. The archive and every listed
                // table file are deleted before the service stops.
                new File(dbDir + "db.zip").delete();
                if (syncFile.getList() != null) {
                    for (String table : syncFile.getList()) {
                        new File(dbDir + table + syncFile.getExt()).delete();
                    }
                }
                stopSelf();
            }

            @Override
            public void onFail(Throwable e) {
                broadcastFailure();
            }
        });
    }

    /**
     * 解压缩文件
     */
    private boolean unzipDatabase() {
        try {
            ShareUtils.unzip(dbDir + "db.zip", dbDir);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 将数据库文件内容导入表中
     */
    private void importSyncData() {
        sendBroadcast(new Intent("com.torritor.sellers.firstUpdateStart"));

        // The key depends on the archive. The init.Seller.zip archive uses an MD5 of the server
        // time; any other archive uses the first 8 characters of the cached user key.
        String decryptKey = syncFile.getFile_url().contains("init.Seller.zip") ?
                DesUtils.md5(syncFile.getServer_time()) :
                UserPrefs.getCacheKey().substring(0, 8);

        if (syncFile.getList() != null && !syncFile.getList().isEmpty()) {
            for (String table : syncFile.getList()) {
                // Every listed and extra table is first reset to the all-zero time, so a table
                // whose import fails below is left marked as never synced.
                editor.putString(table + "_update_time", "0000-00-00 00:00:00");
                editor.commit();
            }
        }

        if (syncFile.getExtra_module() != null) {
            List<String> extra_table = SyncHelper.collectSyncTables(syncFile.getExtra_module());
            for (String table : extra_table) {
                editor.putString(table + "_update_time", "0000-00-00 00:00:00");
                editor.commit();
            }
        }
        // Table files are read one at a time. An exception in any file is printed and skipped, so
        // that table's update time stays at the reset value and the loop moves on.
        for (int i = 0; syncFile.getList() != null && i < syncFile.getList().size(); i++) {
            try {
                sqlLines = ShareUtils.readLines(dbDir + syncFile.getList().get(i) + syncFile.getExt());
                for (int i2 = 0; i2 < sqlLines.size(); i2++) {
                    String decSql = DesUtils.decryptBase64(decryptKey, (String) sqlLines.get(i2));
                    if (!TextUtils.isEmpty(decSql)) {
                        // Applies the same name swap to the inserts. app_storage is produced
                        // first, so rows that the next step turns from sale_storage into storage
                        // are not renamed again.
                        decSql = decSql.replace("INSERT INTO `storage`", "INSERT INTO `app_storage`");
                        decSql = decSql.replace("INSERT INTO `sale_storage`", "INSERT INTO `storage`");
                        // REPLACE INTO lets a row with an existing key overwrite the old row
                        // instead of failing on the constraint.
                        decSql = decSql.replace("INSERT INTO", "REPLACE INTO");
                        // Backslash-escaped quotes become SQL doubled quotes; for example, it\'s
                        // becomes it''s.
                        decSql = decSql.replace("\\'", "\'\'");

                        DaoUtils.execSQL(decSql);
                    }
                }
                // Written only after every line of this table ran without throwing.
                editor.putString(syncFile.getList().get(i) + "_update_time", serverTime);
                editor.commit();
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
            } catch (SQLiteException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        editor.putString("sync_del_update_time", serverTime);
        editor.commit();

        editor.putString("update_time", DateUtils.getNowDateTimeFormatted());
        editor.commit();

        // Without extra modules the load finishes here with result true. Otherwise
        // processExtraModules sends the finish broadcast.
        if (syncFile.getExtra_module() == null) {
            Intent finishIntent = new Intent("com.torritor.sellers.firstUpdateFinish");
            finishIntent.putExtra("result", true);
            sendBroadcast(finishIntent);
        } else {
            prefs = UserPrefs.getUserPrefs();
            extraModules = SyncHelper.collectSyncTables(syncFile.getExtra_module());
            processExtraModules();
            LocalDataCleaner.syncDeletedRecords();
        }
    }

    /**
     * 处理额外模块
     */
    private void processExtraModules() {
        // Modules are taken from the head of extraModules and removed once fully paged, so an
        // empty list means all are done and the load reports success.
        if (extraModules == null || extraModules.isEmpty()) {
            editor.putString("update_time", DateUtils.getNowDateTimeFormatted());
            editor.commit();
            LocalDataCleaner.syncDeletedRecords();
            Intent intent = new Intent("com.torritor.sellers.firstUpdateFinish");
            intent.putExtra("result", true);
            sendBroadcast(intent);
        } else {
            // The failed head module is fetched again from page 1, and this repeats until three
            // failures have accumulated.
            if (retryCount >= maxRetries) {
                broadcastFailure();
            } else {
                syncModulePage((String) extraModules.get(0), 1);
            }
        }
    }

    /**
     * 同步指定表中后台数据
     */
    private void syncModulePage(String table, int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("module", table);
        // Each module resumes from its stored update time, which importSyncData reset to the
        // all-zero time.
        params.put("date[mt_update_time]", prefs.getString(table + "_update_time",
                "0000-00-00 00:00:00"));
        params.put("listRows", "500");
        params.put(UserApplication.var_page, pageNo + "");
        NetManager.doPost(AppUrl.getSyncModuleUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // Data is saved before the response is checked, so a page is stored even if its
                // paging fields fail to parse.
                SyncHelper.saveSyncData(result, table);
                BaseRequest request = JsonUtils.fromJson(result, BaseRequest.class);
                if (request != null) {
                    // A page is the last one when its number equals getTotalPages or the server
                    // reports zero rows. For example, with totalPages 3, pages 1 and 2 each lead
                    // to the next page, and page 3 stores the server time and moves to the next
                    // module.
                    if (request.getTotalPages() == pageNo || "0".equals(request.getTotalRows())) {
                        editor.putString(table + "_update_time", request.getServer_time());
                        editor.commit();
                        extraModules.remove(table);
                        processExtraModules();
                    } else {
                        syncModulePage(table, pageNo + 1);
                    }
                } else {
                    // An unreadable response counts as one failure and restarts the head module
                    // from page 1.
                    retryCount++;
                    processExtraModules();
                }
            }

            @Override
            public void onFail(Throwable e) {
                retryCount++;
                processExtraModules();
            }
        });
    }
}
