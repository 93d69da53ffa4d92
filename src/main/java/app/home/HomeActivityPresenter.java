/*
 * Casts the target handed to the base initializer to the new home activity and starts automatic
 * syncing for it. From Android 8.0 on this goes through the sync scheduler; on older releases the
 * auto-sync service is started directly.
 */
package app.home;

import android.content.Intent;
import android.os.Build;

import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.service.AutoSyncService;

import app.mvp.ObjectInitializer;
import app.util.SyncScheduler;

public class HomeActivityPresenter extends ObjectInitializer {
    private int status = 0;
    private NewHomeActivity activity;

    public HomeActivityPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        activity = (NewHomeActivity) target;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SyncScheduler.scheduleAutoSync(activity, false);
        } else {
            Intent intent = new Intent(activity, AutoSyncService.class);
            activity.startService(intent);
        }
    }
}
