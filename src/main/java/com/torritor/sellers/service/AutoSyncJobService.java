/*
 * Runs an automatic sync each time its scheduled job fires and then schedules the next run, so the
 * job keeps renewing itself through SyncScheduler. Requires API 21, where JobService exists.
 */
package com.torritor.sellers.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.util.SyncScheduler;

/**
 * 自动同步任务调度器
 */
@TargetApi(21)
@RequiresApi(api = 21)
public class AutoSyncJobService extends JobService {
    /**
     * Id of this job with the system scheduler. A job scheduled under the same id replaces this
     * one.
     */
    public static int AUTO_SYNC_JOB_SERVICE_ID = 2;
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("SyncJobService", "onCreate-->AutoSyncJobService");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SyncJobService", "onDestroy-->AutoSyncJobService");

    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("SyncJobService", "onStartJob-->AutoSyncJobService");
        SyncScheduler.startAutoSync(this);
        SyncScheduler.scheduleAutoSync(this,true);
        // Returning false tells the system the job's work is already finished, so the job is not
        // held open after this call.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d("SyncJobService", "onStopJob-->AutoSyncJobService");
        return false;
    }

}
