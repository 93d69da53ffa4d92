/*
 * Turns a received notice into a system notification in one static call with no stored state. It
 * builds an Intent to JumpActivity carrying the source, the sys_id and the whole notice as JSON,
 * wraps it in a PendingIntent and posts the notification, using the notice id as both the
 * PendingIntent request code and the notification id. From Android O on the channel is created on
 * every call and attached to the builder.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.JumpActivity;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.gson.JsonUtils;

/**
 * Shows a received notice (websocket or push) in the notification bar. Tapping it opens
 * JumpActivity with the notice, which routes to the screen of the document it concerns.
 */
public class MessageNotifier {
    /** Channel of the notices, made on first use from Android O on. */
    private static final String CHANNEL_ID = "message";

    /**
     * Posts the notice with its title and text; from names the source ("webSocket", "getui") and
     * travels to JumpActivity. The notice id keeps one notification per stored notice.
     */
    public static void showNotification(Context context, MessageData data, String from) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists keeps the existing one, so calling this on every
        // notice is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages",
                    NotificationManager.IMPORTANCE_HIGH));
        }

        Intent intent = new Intent(context, JumpActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("sys_id", data.getSys_id());
        // The whole notice travels as JSON, so JumpActivity receives every field, not just the
        // ids.
        intent.putExtra("message", JsonUtils.toJson(data));
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP closes
        // activities above an existing JumpActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // UPDATE_CURRENT replaces the extras of a pending intent with the same request code;
        // IMMUTABLE exists from M on and is required on recent targets.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The notice id as request code keeps the pending intents of different notices apart, so
        // each notification opens its own notice.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, data.getNoticeId(), intent, flags);

        // This builder has no channel of its own; setChannelId below supplies one from O on, and
        // the big-text style shows the full content when expanded.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(data.getTitle())
                .setContentText(data.getContent())
                .setStyle(new Notification.BigTextStyle().bigText(data.getContent()))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        // The same notice id replaces the shown notification instead of adding a second one.
        manager.notify(data.getNoticeId(), builder.build());
    }
}
