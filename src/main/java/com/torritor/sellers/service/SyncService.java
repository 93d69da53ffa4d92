/*
 * Runs the same table-by-table incremental sync as a plain started Service and ends each run with
 * stopSelf rather than reporting to JobScheduler. onStartCommand sets the mode and calls startSync
 * on the thread that delivers the command. startSync reads preferences and config and sends the
 * need-sync request, whose table list feeds the syncNext and requestModulePage chain. Each table
 * is fetched page by page, gets its server time stored after the last page, and is then removed
 * before the next one starts. Three failures anywhere in the run, or a failed first request, stop
 * it with the failure broadcast.
 */
package com.torritor.sellers.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.sync.NeedSyncModule;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.AppConfigHolder;

import app.lang.LocalDataCleaner;
import app.lang.SyncHelper;

import app.util.DateUtils;

import org.greenrobot.eventbus.EventBus;

public class SyncService extends Service {
    /**
     * 记录尝试同步，但失败的次数，当达到最大设置次数的时候，退出同步.
     */
    private int failCount = 0;
    /**
     * One counter covers all tables. A failed table stays at the head of updateList and is retried
     * from page 1 until this many failures stop the run.
     */
    private final int maxFailCount = 3;

    /**
     * 需要同步的模块信息.
     */
    private Set syncModules;

    /**
     * 待同步的模块列表
     */
    private List updateList;

    /**
     * Fetched again in startSync on every start command; every update-time read and commit goes
     * through them.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Has no default value; onStartCommand always sets it before startSync runs.
     */
    private String syncModel;

    /**
     * 开始同步下一个模块.
     */
    private void syncNext() {
        // A null list, from a need-sync response without one, counts as finished. The device time
        // is still stamped and deleted records are still processed.
        if (null == updateList || updateList.isEmpty()) {
            prefsEditor.putString("update_time", DateUtils.getNowDateTimeFormatted());
            prefsEditor.commit();

            LocalDataCleaner.syncDeletedRecords();
            if (syncModel.equals("manual")) {
                sendBroadcast(new Intent("com.torritor.sellers.manualUpdateFinish"));
                EventBus.getDefault().post("SYN_FINISH_FRESH_PRODUCT");
            }

            // Every exit of the chain, success or failure, ends the started service here.
            stopSelf();
        } else if (failCount >= maxFailCount) {
            sendBroadcast(new Intent("com.torritor.sellers.syncFail"));
            stopSelf();
        } else {
            // The head table is always requested from page 1 and leaves the list only after its
            // last page succeeds.
            requestModulePage((String) updateList.get(0), 1);
        }
    }

    /**
     * 构建同步需求模块参数
     */
    private Map buildNeedSyncParams() {
        // Example: two modules give four list[...] keys, each carrying that module's stored time
        // (empty if none), plus the fixed module key. An empty or null set returns null.
        Map params = new HashMap();

        if (null != syncModules && !syncModules.isEmpty()) {
            Iterator it = syncModules.iterator();

            while (it.hasNext()) {
                String module = (String) it.next();
                params.put("list[" + module + "][module]", module);
                params.put("list[" + module + "][date][mt_update_time]", prefs.getString(module + "_update_time", ""));
            }
            params.put("module", "lang_app_seller");

            return params;
        } else {
            return null;
        }
    }

    /**
     * 查询并加载所需要查询的本地不同模块.
     *
     */
    private void loadSyncModules() {
        // Seller-specific config lists win when non-empty; otherwise the general ones are used,
        // and the HashSet merges duplicates. A null config or list throws NullPointerException,
        // which is printed and leaves syncModules as it was.
        try {
            List<String> moduleList = new ArrayList<>();
            if (AppConfigHolder.getConfig().getSync_module_app_seller() != null && AppConfigHolder.getConfig().getSync_module_app_seller().size() > 0) {
                moduleList.addAll(AppConfigHolder.getConfig().getSync_module_app_seller());
            } else {
                moduleList.addAll(AppConfigHolder.getConfig().getSync_module_app());
            }

            if (AppConfigHolder.getConfig().getSync_del_module_app_seller() != null && AppConfigHolder.getConfig().getSync_del_module_app_seller().size() > 0) {
                moduleList.addAll(AppConfigHolder.getConfig().getSync_del_module_app_seller());
            } else {
                moduleList.addAll(AppConfigHolder.getConfig().getSync_del_module_app());
            }

            // Appended after both lists, so a completed load always yields a non-empty set.
            moduleList.add("sync_del");

            syncModules = new HashSet<>(moduleList);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求检测当前需要同步的数据类型.
     */
    private void requestNeedSync() {
        Map params = buildNeedSyncParams(); // 构建参数
        if (null == params) { // 无同步模块则返回
            sendBroadcast(new Intent("com.torritor.sellers.syncFail"));
            stopSelf();
            return;
        }

        // Unlike the job version, the page requests pass this same flag, so a non-auto run sends
        // it with every request.
        boolean isNotAutoSync = !syncModel.equals("auto");
        NetManager.doPost(AppUrl.getSyncNeedUrl(), params, isNotAutoSync, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                NeedSyncModule bean = JsonUtils.fromJson(json, NeedSyncModule.class);
                if (null != bean && null != bean.getList()) {
                    // updateList is replaced only when the response parses with a list; otherwise
                    // it keeps its previous value.
                    updateList = SyncHelper.collectSyncTables(bean.getList());
                }

                if (syncModel.equals("manual")) {
                    Intent intent = new Intent("com.torritor.sellers.manualUpdateStart");
                    sendBroadcast(intent);
                }
                syncNext();
            }

            @Override
            public void onFail(Throwable ex) {
                // Failing here stops the run before any table is fetched, whatever maxFailCount
                // is.
                failCount++;
                sendBroadcast(new Intent("com.torritor.sellers.syncFail"));
                stopSelf();
            }
        });
    }

    /**
     * 开始同步.
     *
     */
    private void startSync() {
        // Everything up to sending the need-sync request runs on the thread that delivered
        // onStartCommand.
        prefs = UserPrefs.getUserPrefs();
        prefsEditor = UserPrefs.getUserPrefsEditor();
        loadSyncModules(); // 加载当前需要查询的本地不同数据
        requestNeedSync(); // 请求检测需要同步的数据
    }

    /**
     * 请求同步模块数据.
     *
     * @param m Key值-模块名称
     * @param p 本次请求的页码
     */
    private void requestModulePage(final String m, final int p) {
        Map params = new HashMap<>();
        params.put("module", m);
        params.put("date[mt_update_time]", prefs.getString(m + "_update_time", "0000-00-00 00:00:00"));
        // Pages hold at most 500 rows; the key for the page number is read from the config.
        params.put("listRows", "500");
        params.put(AppConfigHolder.getConfig().getVar_page(), p + "");

        boolean isNotAutoSync = !syncModel.equals("auto");
        NetManager.doPost(AppUrl.getSyncModuleUrl(), params, isNotAutoSync, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // Saved before paging is checked, so rows from completed pages persist even if a
                // later page fails.
                SyncHelper.saveSyncData(json, m);
                BaseRequest bean = JsonUtils.fromJson(json, BaseRequest.class);
                if (null != bean) {
                    // Example: when totalPages is 2, page 1 requests page 2 and page 2 takes the
                    // else branch. When totalRows is "0", the table ends after page 1.
                    if (bean.getTotalPages() != p && !"0".equals(bean.getTotalRows())) { // 总页数不等于当前页码的时候，将继续做请求下个分页
                        requestModulePage(m, p + 1);
                    } else { // 把当前同步的时间替换到本地关联的模块
                        // The module gets the server time as its new baseline only after its last
                        // page, so an interrupted table is fetched again from its old baseline.
                        prefsEditor.putString(m + "_update_time", bean.getServer_time());
                        prefsEditor.commit();
                        // remove(Object) drops the module name itself, not an index.
                        updateList.remove(m);
                        syncNext();
                    }
                } else {
                    // A page that fails to parse counts as a failure, and syncNext decides whether
                    // to retry or stop.
                    failCount++;
                    syncNext();
                }
            }

            @Override
            public void onFail(Throwable ex) {
                failCount++;
                syncNext();
            }
        });
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            syncModel = intent.getStringExtra("mode");
        } else {
            // The system sends a null intent when it restarts the service without a pending
            // command; such a restart syncs in auto mode.
            syncModel = "auto";
        }

        // Each command restarts the whole sequence. failCount and any earlier updateList stay on
        // the same instance, so failures from a previous run still count.
        startSync();

        // Service's default return on current API levels is START_STICKY, which allows the
        // null-intent restart handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
