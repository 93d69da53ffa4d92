/*
 * Builds ACTION_SEND intents for text or for one picture and starts them, either through the
 * system chooser or aimed at a single package. The package-aimed paths first check through
 * isAppInstalled that the package is installed, and show a toast instead of sending when it is
 * not. Picture paths go through imageIntent, which checks the file, turns it into a content URI
 * from Android N on (a file URI before) and grants the receiver read access. Every intent ends in
 * start, which adds NEW_TASK for contexts that are not activities and turns a missing handler into
 * a toast.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import util.ToastUtils;

/**
 * Shares texts and pictures to other apps (WhatsApp, Facebook, Viber ...) through the system
 * share intents. Pictures are files of the app, handed over through its file provider.
 */
public final class ShareHelper {

    /**
     * Package name used both for the installation check and to aim the intent at that one app.
     */
    private static final String WHATSAPP = "com.whatsapp";
    /** Authority of the app's file provider (see the manifest). */
    private static final String FILE_AUTHORITY = "com.torritor.sellers.fileProvider";

    private ShareHelper() {
    }

    /** Returns whether an app with the package name is installed. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask only whether the package exists; NameNotFoundException is the "not
            // installed" answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Shares the text with any app the user picks. */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null chooser title leaves the system's default title.
        start(context, Intent.createChooser(intent, null));
    }

    /** Shares the text to WhatsApp. */
    public static void shareTextToWhatsApp(Context context, String text) {
        // The first name is the package that is checked; the second is only the text shown in the
        // toast.
        if (!installedOrTell(context, WHATSAPP, "WhatsApp")) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(WHATSAPP);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, intent);
    }

    /** Same as {@link #shareTextToWhatsApp(Context, String)}. */
    public static void shareToWhatsApp(Context context, String text) {
        shareTextToWhatsApp(context, text);
    }

    /** Shares the picture file to WhatsApp. */
    public static void shareImageToWhatsApp(Context context, String imagePath) {
        shareImageToPackage(context, WHATSAPP, imagePath);
    }

    /** Shares the picture file with any app the user picks. */
    public static void shareImage(Context context, String imagePath) {
        Intent intent = imageIntent(context, imagePath);
        // imageIntent has already shown its own toast when it returns null, so nothing more is
        // done here.
        if (intent != null) {
            start(context, Intent.createChooser(intent, null));
        }
    }

    /** Shares the picture file to the app with the package name (e.g. "com.viber.voip"). */
    public static void shareImageToPackage(Context context, String packageName, String imagePath) {
        // The raw package name is what the user sees in the "not installed" toast.
        if (!installedOrTell(context, packageName, packageName)) {
            return;
        }
        Intent intent = imageIntent(context, imagePath);
        if (intent != null) {
            intent.setPackage(packageName);
            start(context, intent);
        }
    }

    private static boolean installedOrTell(Context context, String packageName, String appName) {
        if (isAppInstalled(context, packageName)) {
            return true;
        }
        ToastUtils.showToast(appName + " is not installed");
        return false;
    }

    private static Intent imageIntent(Context context, String imagePath) {
        // Both the path and the file are checked before any URI is built; an empty path or a
        // missing file ends with a toast and null, which the callers take as "do not send".
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            ToastUtils.showToast("The picture could not be created");
            return null;
        }
        File file = new File(imagePath);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, FILE_AUTHORITY, file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity, such as an application or a
        // service, needs FLAG_ACTIVITY_NEW_TASK, else startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("No app can share this");
        }
    }
}
