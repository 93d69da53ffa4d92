/*
 * Starts a manual sync unless one is already under way, in which case it broadcasts autoSyncing
 * instead. On API 26 and up, the check and the start go through SyncScheduler's job for
 * SyncJobService. Below that, SyncService is started directly with mode "manual".
 */
package com.torritor.sellers.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import app.util.SyncScheduler;

/**
 * 同步服务 手动同步
 */

public class ManualSyncService extends IntentService {
    public ManualSyncService() {
        super("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        startSync();
    }

    /**
     * 启动同步
     */
    private void startSync() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (SyncScheduler.hasPendingJob(this,SyncJobService.SYNC_JOB_SERVICE_ID)) {
                sendBroadcast(new Intent("com.torritor.sellers.autoSyncing"));
            }else{
                SyncScheduler.scheduleSync(this,"manual");
            }
        } else {
            // Below API 26, a running SyncService counts as a sync in progress.
            if (SyncScheduler.isServiceRunning(this,SyncService.class.getName())) {
                sendBroadcast(new Intent("com.torritor.sellers.autoSyncing"));
            }else{
                Intent intentS = new Intent(this, SyncService.class);
                intentS.putExtra("mode", "manual");
                startService(intentS);
            }
        }
    }
}
