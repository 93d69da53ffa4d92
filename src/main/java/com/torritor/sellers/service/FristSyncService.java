/*
 * Runs the first full data load as a one-shot background service. It fetches a sync description,
 * downloads the zip it names into the app's files directory, unpacks it, and replays each listed
 * table's encrypted line file as SQL against the local database. Any extra modules are then pulled
 * page by page over HTTP, with syncNextModule and syncModule calling each other from network
 * callbacks and errtime counting failures across all modules. The outcome goes out as broadcasts:
 * a start broadcast after unzipping, and a finish broadcast whose boolean "result" extra reports
 * success. Per-table timestamps go into shared preferences for later syncs.
 */
package com.torritor.sellers.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.torritor.sellers.application.AppSettings;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.sync.SyncFile;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.DownloadCallBack;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.sync.ModuleDataHandler;
import com.torritor.sellers.sync.SyncCleaner;
import com.torritor.sellers.utils.CryptoUtils;
import com.torritor.sellers.utils.FileUtils;
import com.torritor.sellers.utils.TimeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteConstraintException;

import okhttp3.ResponseBody;

/**
 * 首次同步更新
 */
public class FristSyncService extends IntentService {

    /**
     * Parsed sync description: its list names the per-table files inside the zip, and its ext is
     * the suffix appended to each name.
     */
    SyncFile syncFile;
    List<String> sqlList;
    /**
     * Assigned only when extra modules exist, so it must be set before the first syncModule call.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Ends with a slash so that file names such as "db.zip" can be appended directly.
     */
    String filesDir = UserApplication.getContext().getFilesDir() + "/";
    String serverTime = "";
    /**
     * Queue of modules still to fetch; the head is the module in progress, and it is removed only
     * after its last page is handled.
     */
    List<String> partList;
    /**
     * Counts failed module requests and unparsable replies over the whole run; it is never reset,
     * so three failures in total end the module phase.
     */
    private int errtime = 0;
    private final int maxCount = 3;


    public FristSyncService() {
        super("");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Taken before any callback runs, because both the table replay and the module phase write
        // through this editor.
        prefsEditor = AppSettings.getEditor();
        NetManager.doGet(AppUrl.getSyncFileUrl(), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                syncFile = JsonUtils.fromJson(result, SyncFile.class);

                if (syncFile != null) {
                    serverTime = syncFile.getServer_time();

                    //下载更新文件
                    NetManager.downloadFile(AppUrl.getDownloadFileUrl() + "/" + syncFile.getFile_url(), new DownloadCallBack() {
                        @Override
                        public void onSuccess(ResponseBody body) {
                            InputStream is = null;
                            byte[] buf = new byte[2048];
                            int len = 0;
                            FileOutputStream fos = null;
                            // 储存路径
                            String dir = filesDir;
                            try {
                                is = body.byteStream();
                                File file = new File(dir);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                file = new File(file, "db.zip");
                                // Overwrites any db.zip left from an earlier run.
                                fos = new FileOutputStream(file);
                                while ((len = is.read(buf)) != -1) {
                                    fos.write(buf, 0, len);
                                }
                                fos.flush();
                            } catch (FileNotFoundException e1) {
                                e1.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // Write errors are only logged, so whether the run continues
                                // depends on unzipDatabase succeeding with whatever was written.
                                try {
                                    if (is != null)
                                        is.close();
                                    if (fos != null)
                                        fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                            if (unzipDatabase()) {
                                        sendBroadcast(new Intent("com.torritor.sellers.fristUpdateStart"));
                                String mdate = null;
                                // The decryption key depends on the package. For a file name
                                // containing "init.Seller.zip" it is derived from the server time;
                                // otherwise it is the first eight characters of the stored sync
                                // key.
                                if (syncFile.getFile_url().contains("init.Seller.zip")) {
                                    mdate = CryptoUtils.getKey(syncFile.getServer_time());
                                } else {
                                    mdate = AppSettings.getSyncKey().substring(0, 8);
                                }
                                // The null check sits in the loop condition, so a missing list
                                // skips the replay entirely.
                                for (int i = 0; syncFile.getList() != null && i < syncFile.getList().size(); i++) {
                                    // Each table has its own try block. A rejected file name, an
                                    // unreadable line or a failed statement abandons only the rest
                                    // of that table and leaves its update time unset; statements
                                    // already executed stay applied.
                                    try {
                                        // 拼每个表所有数据的sql语句
                                        sqlList = FileUtils.readLines(resolveSyncFile(syncFile.getList().get(i) + syncFile.getExt()));

                                        for (int j = 0; j < sqlList.size(); j++) {
                                            String sql = CryptoUtils.decrypt(mdate, sqlList.get(j));
                                            // Each line decrypts to one statement, and empty
                                            // results are skipped. Before running it, inserts into
                                            // sale_storage are redirected to storage, and INSERT
                                            // becomes REPLACE so that existing keys are
                                            // overwritten. Backslash-escaped quotes become doubled
                                            // quotes, so "INSERT INTO `sale_storage`
                                            // VALUES('a\'b')" runs as "REPLACE INTO `storage`
                                            // VALUES('a''b')".
                                            if (!TextUtils.isEmpty(sql))
                                                DaoUtils.execSQL(sql.replace("INSERT INTO `sale_storage`", "INSERT INTO `storage`").replace("INSERT INTO","REPLACE INTO").replace("\\'","''"));
                                        }


                                        // Stores the package's server time as this table's last
                                        // update, so later incremental syncs start from it.
                                        prefsEditor.putString(syncFile.getList().get(i) + "_update_time", serverTime);
                                        prefsEditor.commit();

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


                                // 设置不同步删除数据的update_time为服务器时间
                                prefsEditor.putString("sync_del_update_time", serverTime);
                                prefsEditor.commit();
                                // 设置本地更新时间
                                prefsEditor.putString("update_time", TimeUtils.getCurrentTime());
                                prefsEditor.commit();


                                // Without extra modules the run is complete here; otherwise
                                // syncNextModule broadcasts completion once the queue empties.
                                if (syncFile.getExtra_module() == null) {
                                            // 通知更新完成
                                    Intent intent = new Intent("com.torritor.sellers.fristUpdateFinish");
                                    intent.putExtra("result", true);
                                            sendBroadcast(intent);

                                } else {
                                    prefs = AppSettings.getPreferences();
                                    partList = ModuleDataHandler.parseModuleList(syncFile.getExtra_module());
                                    // Starts the module chain; later steps continue from network
                                    // callbacks.
                                    syncNextModule();

                                    SyncCleaner.clearAll();

                                }

                            } else {
                                notifyUpdateFailed();
                            }

                            // Cleanup runs whether or not the replay succeeded, deleting the zip
                            // and every extracted table file.
                            new File(filesDir + "db.zip").delete();
                            if (syncFile.getList() != null) {
                                for (String table : syncFile.getList()) {
                                    new File(filesDir + table + syncFile.getExt()).delete();
                                }
                            }
                            stopSelf();
                        }

                        @Override
                        public void onFail(Throwable t) {
                                    notifyUpdateFailed();
                        }
                    });

                } else {
                    notifyUpdateFailed();
                }
            }

            @Override
            public void onFail(Throwable t) {
                        notifyUpdateFailed();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Broadcasts result false and stops the service; it is used for every failed step of the
     * download phase, and again once errtime reaches maxCount.
     */
    final void notifyUpdateFailed() {
                    Intent intent = new Intent("com.torritor.sellers.fristUpdateFinish");
                    intent.putExtra("result", false);
                    sendBroadcast(intent);
                    stopSelf();
    }

    /**
     * Resolves a table file name to a canonical path under filesDir. It throws IOException when
     * the resolved path falls outside that directory, as for a name like "../x.sql".
     */
    private String resolveSyncFile(String name) throws IOException {
        File base = new File(filesDir).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        if (!target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid sync file name: " + name);
        }
        return target.getPath();
    }

    /**
     * Unpacks db.zip into filesDir and returns false on any exception, so the caller broadcasts
     * failure instead of replaying tables.
     */
    final boolean unzipDatabase() {
        try {
            FileUtils.unzip(filesDir + "db.zip", filesDir);
        } catch (Exception e1) {
            e1.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * With modules left, it fetches the head of partList from page 1, unless errtime has reached
     * three. With none left, it stamps the local update time, clears through SyncCleaner and
     * broadcasts success. A module whose request failed stays at the head, so it is retried until
     * the shared limit is reached.
     */
    final void syncNextModule() {
        if (partList != null && !partList.isEmpty()) {
            if (errtime >= maxCount) {
                notifyUpdateFailed();
            } else {
                String module = partList.get(0);
                syncModule(module, 1);
            }
        } else {
            prefsEditor.putString("update_time", TimeUtils.getCurrentTime());
            prefsEditor.commit();

            SyncCleaner.clearAll();

            // 通知更新完成
        Intent intent = new Intent("com.torritor.sellers.fristUpdateFinish");
        intent.putExtra("result", true);
            sendBroadcast(intent);
        }
    }

    /**
     * Asks for one page of up to 500 rows of a module changed since its stored update time, or
     * since "0000-00-00 00:00:00" when none is stored.
     */
    private void syncModule(final String module, final int page) {
        Map<String, String> data = new HashMap<>();
        data.put("module", module);
        data.put("date[mt_update_time]", prefs.getString(module + "_update_time", "0000-00-00 00:00:00"));
        data.put("listRows", "500");
        data.put(UserApplication.PAGE_KEY, String.valueOf(page));

        NetManager.doPost(AppUrl.getSyncModuleUrl(), data, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply goes to ModuleDataHandler before it is parsed for paging.
                ModuleDataHandler.saveModuleData(result, module);

                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null) {
                    // The module is finished when this page equals totalPages or the server
                    // reports zero rows. With totalPages 3, pages 1, 2 and 3 are fetched; then the
                    // module's server_time is stored and it leaves the queue.
                    if (baseRequest.getTotalPages() == page || "0".equals(baseRequest.getTotalRows())) {
                        // 设置本地更新时间
                        prefsEditor.putString(module + "_update_time", baseRequest.getServer_time());
                        prefsEditor.commit();
                        partList.remove(module);

                        syncNextModule();
                    } else {
                        // Fetches the next page of the same module from within this callback.
                        syncModule(module, page + 1);
                    }
                } else {
                    // An unparsable reply counts as an error, and the next syncNextModule call
                    // retries the same module from page 1.
                    errtime++;
                    syncNextModule();
                }
            }

            @Override
            public void onFail(Throwable t) {
                errtime++;
                syncNextModule();
            }
        });
    }
}
