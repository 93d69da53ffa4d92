/*
 * Decides how a background sync is started, depending on the Android version. From O on it
 * schedules jobs with JobScheduler: a sync job under one id, with the mode as an extra, and an
 * automatic sync job under another id, with no delay the first time and one interval afterwards.
 * Before O it starts the sync service directly and passes the mode as an intent extra. Duplicates
 * are avoided by first checking for a pending job or a running service, and cancelAllJobs clears
 * every job this app has scheduled.
 */
package app.util;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import com.torritor.sellers.service.AutoSyncJobService;
import com.torritor.sellers.service.ManualSyncService;
import com.torritor.sellers.service.SyncJobService;
import com.torritor.sellers.service.SyncService;

import java.util.List;

/**
 * Starts and schedules the incremental sync. From Android O on, the sync runs as a job
 * (SyncJobService, AutoSyncJobService re-scheduling itself every minute); before that as plain
 * services (SyncService, AutoSyncService). A sync runs in "auto" mode (quiet) or "manual" mode
 * (with start and finish broadcasts).
 */
public class SyncScheduler {
    /** Delay between two automatic syncs. */
    private static final long AUTO_SYNC_INTERVAL_MILLIS = 60 * 1000L;

    /**
     * Asks for a sync that the user waits for, after a save or a pull: ManualSyncService reports
     * a sync already under way or starts a manual one.
     */
    public static void startManualSync(Context context) {
        // There is no version check here, unlike startAutoSync; the service is started the same
        // way on every version.
        context.startService(new Intent(context, ManualSyncService.class));
    }

    /** Starts a quiet sync unless one is already pending or running. */
    public static void startAutoSync(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Scheduling under an id that is already pending replaces that job, so this check also
            // keeps a pending job of another mode from being overwritten by an auto one.
            if (!hasPendingJob(context, SyncJobService.SYNC_JOB_SERVICE_ID)) {
                scheduleSync(context, "auto");
            }
        } else if (!isServiceRunning(context, SyncService.class.getName())) {
            Intent intent = new Intent(context, SyncService.class);
            intent.putExtra("mode", "auto");
            context.startService(intent);
        }
    }

    /** Schedules SyncJobService to run as soon as a network is there, in the given mode. */
    public static void scheduleSync(Context context, String mode) {
        PersistableBundle extras = new PersistableBundle();
        // JobInfo takes extras only as a PersistableBundle; the mode travels to the job in it.
        extras.putString("mode", mode);
        // NETWORK_TYPE_ANY holds the job until some network is connected; no latency is set, so it
        // runs as soon as that holds. A job already scheduled under the same id is replaced.
        JobInfo job = new JobInfo.Builder(SyncJobService.SYNC_JOB_SERVICE_ID,
                new ComponentName(context, SyncJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build();
        getJobScheduler(context).schedule(job);
    }

    /**
     * Schedules the next automatic sync: at once for the first one (delayed false), one interval
     * later when the automatic sync job re-schedules itself (delayed true).
     */
    public static void scheduleAutoSync(Context context, boolean delayed) {
        // Example: delayed false gives a latency of 0, delayed true gives 60,000 ms.
        // setMinimumLatency is only a lower bound, and the job also waits for a network, so it may
        // run later.
        JobInfo job = new JobInfo.Builder(AutoSyncJobService.AUTO_SYNC_JOB_SERVICE_ID,
                new ComponentName(context, AutoSyncJobService.class))
                .setMinimumLatency(delayed ? AUTO_SYNC_INTERVAL_MILLIS : 0)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        getJobScheduler(context).schedule(job);
    }

    /** Returns whether a job with the given id is scheduled and not yet finished. */
    public static boolean hasPendingJob(Context context, int jobId) {
        JobScheduler scheduler = getJobScheduler(context);
        // getPendingJob exists from N on; before that the full list of pending jobs is searched
        // for the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return scheduler.getPendingJob(jobId) != null;
        }
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getId() == jobId) {
                return true;
            }
        }
        return false;
    }

    /** Returns whether the service with the given class name is running in this app. */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Each running service entry is compared by its full class name, so the name passed in
        // must be the fully qualified one, as Class.getName gives.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo service : services) {
                if (className.equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Cancels every scheduled sync job, for a logout. */
    public static void cancelAllJobs(Context context) {
        // cancelAll removes every job of this app, including jobs under ids other than the two
        // sync ids.
        getJobScheduler(context).cancelAll();
    }

    private static JobScheduler getJobScheduler(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
