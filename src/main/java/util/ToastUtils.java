/*
 * Shows a toast from any thread by wrapping the work in a task that always runs on the main
 * thread, either at once or posted through a handler bound to the main looper. The one static
 * reference to the last toast is read and replaced only inside that task, so only the main thread
 * ever touches it. Cancelling that toast before showing the next keeps at most one on screen. The
 * application context is looked up from the framework by reflection, and when that lookup fails
 * nothing is shown.
 */
package util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short messages to the user from any thread. A new message replaces the one still on
 * screen, so repeated taps do not queue up a row of toasts.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The toast shown most recently; only the main-thread task below reads or writes it.
     */
    private static Toast current;

    private ToastUtils() {
    }

    /** Shows the message for a short time; empty messages are ignored. */
    public static void showToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /** Same as {@link #showToast(String)}. */
    public static void show(String message) {
        showToast(message);
    }

    /** Shows the message for a long time. */
    public static void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /** Tells the user that there is no network connection. */
    public static void showNoNetworkToast() {
        showToast("No network connection, please check your network settings");
    }

    /** Tells the user that a request failed because of the network. */
    public static void showNetError() {
        showToast("Network error, please try again later");
    }

    private static void show(final String message, final int duration) {
        if (message == null || message.length() == 0) {
            return;
        }
        final Context context = applicationContext();
        if (context == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.cancel();
                }
                current = Toast.makeText(context, message, duration);
                current.show();
            }
        };
        // On the main thread the task runs now, so the toast is up before the caller returns;
        // elsewhere it waits its turn on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** The running application (as the framework's activity thread knows it), or null. */
    @SuppressLint("PrivateApi")
    public static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
