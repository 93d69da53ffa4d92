/*
 * Counts the app's active notifications and broadcasts the number in a badge-update intent that
 * names the package and its launcher activity class. Nothing is sent without an application
 * context or a launch component.
 */
package app.util;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The unread-message count on the app's launcher icon. The count is the number of the app's
 * message notifications still showing (read messages have their notification cancelled); it is
 * sent to launchers that show icon badges.
 */
public final class BadgeUtil {

    private BadgeUtil() {
    }

    /** Recounts the unread messages and updates the icon badge. */
    public static void setMessageBadgeCount() {
        Context context = util.ToastUtils.applicationContext();
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getActiveNotifications returns only the calling app's notifications, so the count is
        // this app's alone; a missing service counts as 0.
        int count = manager == null ? 0 : manager.getActiveNotifications().length;
        // The launcher activity class comes from the launch intent's component and is named in the
        // broadcast.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) {
            return;
        }
        // A plain broadcast: receivers that do not handle this action ignore it, and nothing
        // reports whether the badge was shown.
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        badge.putExtra("badge_count", count);
        badge.putExtra("badge_count_package_name", context.getPackageName());
        badge.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(badge);
    }
}
