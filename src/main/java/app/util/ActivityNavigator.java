/*
 * Static helpers that build Intents for the app's screens and system actions. Most starts add a
 * Bundle only when it is non-null. The login and logout routes start in a cleared task with
 * NEW_TASK and CLEAR_TASK, some also stop background work by cancelling scheduled jobs on Android
 * O and later or sending a timeout-logout broadcast before that, and they try a transition
 * animation that only applies when the context is an Activity. The camera, album and scanner
 * launchers start activities for a result tagged with RequestCode values, and logoutUser and
 * startWebSocket switch push and the WebSocket service off and on.
 */
package app.util;
import util.ActivityStack;
import util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.bertsir.zbar.QRActivity;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.GestureLoginActivity;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.push.socket.WebSocketService;
import com.lanmelia.multiple_images_selector.ImagesSelectorActivity;

import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import app.settings.UserPrefs;
import app.socket.WebSocketManager;

import java.io.File;
import java.util.ArrayList;

import zxing.activity.CaptureActivity;

/**
 * Utility class for starting Activities and managing app navigation flow.
 */
public class ActivityNavigator {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
     */
    public static void startActivityNewTask(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise it reports
     * whether the active network is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    public static void openImagePicker(Activity activity, ArrayList existingSelection, int maxCount) {
        Intent intent = new Intent(activity, ImagesSelectorActivity.class);
        // 设置数据源
        intent.putExtra("selector_max_image_number", maxCount);
        intent.putExtra("selector_min_image_size", 50000);
        intent.putExtra("selector_show_camera", false);
        // 传入已经选中的列表
        if (existingSelection != null && !existingSelection.isEmpty()) {
            // The earlier selection is passed only when non-empty, so a null or empty list opens
            // the picker with nothing preselected.
            intent.putStringArrayListExtra("selector_initial_selected_list", existingSelection);
        }
        // Request code ALBUM_CODE must match the caller's onActivityResult handling.
        activity.startActivityForResult(intent, RequestCode.ALBUM_CODE);
    }

    public static void openScanner(Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanMode", 256);
        intent.putExtras(bundle);
        // Request code BARCODE_SCAN_CODE identifies the scan result in onActivityResult.
        activity.startActivityForResult(intent, RequestCode.BARCODE_SCAN_CODE);
    }

    public static void takePhoto(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        int sdkInt = Build.VERSION.SDK_INT;
        // Above Android Q a Uri from PictureFileUtil is used; on older versions the photo goes to
        // the default image path, as a file Uri before Android N and from N on as a FileProvider
        // content Uri under the com.torritor.sellers.fileProvider authority.
        if (sdkInt > Build.VERSION_CODES.Q) {
            imageUri = PictureFileUtil.createImageUri(activity);
        } else {
            File takeImageFile = new File(PictureFileUtil.defaultImagePath());

            // 新建父路径下所有文件夹
            takeImageFile.getParentFile().mkdirs();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(takeImageFile);
            } else {
                imageUri = FileProvider.getUriForFile(
                        activity,
                        "com.torritor.sellers.fileProvider",
                        takeImageFile);
            }
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Grants the camera app access to the Uri; request code CAMERA_CODE marks the result.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, RequestCode.CAMERA_CODE);
    }

    /**
     * Tears down push first, then starts the WebSocket service again, which sets the push setting
     * back to true.
     */
    public static void logout(Context context) {
        logoutUser(context);
        startWebSocket(context);
    }

    public static void startActivity(Context context, Class<?> activityClass) {
        startActivityWithExtras(context, activityClass, null);
    }

    public static void startActivityWithExtras(Context context, Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void restartToLogin(Context context, Class<?> activityClass, Bundle extras) {
        // When a login screen is already on top of the stack, UserApplication.isBackToLogin is set
        // before the new start.
        if (ActivityStack.getInstance().peek() instanceof LoginActivity ||
                ActivityStack.getInstance().peek() instanceof GestureLoginActivity) {
            UserApplication.isBackToLogin = true;
        }
        Intent intent = new Intent(context, activityClass);
        if (extras != null) intent.putExtras(extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivityClearTask(Context context, Class<?> activityClass, Bundle b) {
        // Finishing every tracked activity and then clearing the task leaves the started activity
        // as the only one.
        ActivityStack.getInstance().finishAll();
        Intent intent = new Intent(context, activityClass);
        if (b != null) intent.putExtras(b);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        try {
            // The cast throws when context is not an Activity; the exception is caught and printed
            // after the start has already happened.
            Activity a = (Activity) context;
            a.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logoutToGesture(Context context, Bundle b) {
        Intent intent = new Intent(context, GestureLoginActivity.class);
        // The Bundle is added without the null check the other routes make.
        intent.putExtras(b);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Android O and later cancel scheduled jobs through SyncScheduler; older versions get a
        // timeout-logout broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SyncScheduler.cancelAllJobs(context);
        } else {
            context.sendBroadcast(new Intent("com.torritor.sellers.timeOutLogout"));
        }
        try {
            Activity a = (Activity) context;
            a.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logoutToLogin(Context context) {
        // Unlike logoutToLoginWithExtras, this finishes every tracked activity first and uses the
        // activity_in and activity_out animations.
        ActivityStack.getInstance().finishAll();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SyncScheduler.cancelAllJobs(context);
        } else {
            context.sendBroadcast(new Intent("com.torritor.sellers.timeOutLogout"));
        }
        try {
            Activity a = (Activity) context;
            a.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the login screen in a cleared task without finishing tracked activities or stopping
     * background jobs.
     */
    public static void startLoginActivity(Context context, Bundle extras) {
        Intent inLogin = new Intent(context, LoginActivity.class);
        if (extras != null) inLogin.putExtras(extras);
        inLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(inLogin);
        try {
            Activity a = (Activity) context;
            a.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Same as {@link #logoutToLoginWithExtras(Context, Bundle)}. */
    public static void logoutToLogin(Context context, Bundle b) {
        logoutToLoginWithExtras(context, b);
    }

    /**
     * Like logoutToLogin(Context) without finishAll, with optional extras and alpha_in for both
     * animation directions.
     */
    public static void logoutToLoginWithExtras(Context context, Bundle b) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (b != null) intent.putExtras(b);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SyncScheduler.cancelAllJobs(context);
        } else {
            context.sendBroadcast(new Intent("com.torritor.sellers.timeOutLogout"));
        }
        try {
            Activity a = (Activity) context;
            a.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Push is marked on before the start, and any exception from starting the service is ignored.
     */
    public static void startWebSocket(Context context) {
        UserPrefs.setStartPush(true);
        Intent service = new Intent(context, WebSocketService.class);
        try {
            // From Android O the service is started as a foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(service);
            } else {
                context.startService(service);
            }
        } catch (Exception ignored) {
        }
    }

    public static void scanQrCode(Activity activity) {
        requestScan(activity, true);
    }

    /**
     * The cast requires the caller to be a FragmentActivity; the scanner opens only after camera
     * permission is granted, and a denial just shows a toast.
     */
    public static void requestScan(final Activity activity, final boolean isQR) {
        PermissionHelper.requestCamera((FragmentActivity) activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("No permissions"));
            }

            @Override
            public void onGranted() {
                QrConfig options = new QrConfig.Builder()
                        .setShowLight(true)
                        .setShowAlbum(false)
                        .setNeedCrop(false)
                        .setCornerColor(activity.getResources().getColor(R.color.theme_c))
                        .setLineColor(activity.getResources().getColor(R.color.theme_c))
                        .setLineSpeed(3000)
                        .setScanType(2)
                        .setScanViewType(2)
                        .setCustombarcodeformat(13)
                        .setPlaySound(true)
                        .setIsOnlyCenter(true)
                        .setTitleBackgroudColor(Color.parseColor("#00000000"))
                        .setShowZoom(false)
                        .setDoubleEngine(true)
                        .setScreenOrientation(1)
                        .setLooperScan(true)
                        .create();
                //尽量防止重复点击进入多次
                if (ActivityStack.getInstance().peek() instanceof QRActivity) {
                    // A QRActivity already on top means a scan is open, so a repeated tap returns
                    // without starting another.
                    return;
                }
                // isQR true starts QR scanning; false starts barcode scanning with the same
                // options.
                if (isQR) {
                    QrManager.getInstance().init(options).startScan(activity, new QrManager.OnScanResultCallback() {
                        @Override
                        public void onScanSuccess(String result) {

                        }
                    });
                } else {
                    QrManager.getInstance().init(options).startScanBarcode(activity, new QrManager.OnScanResultCallback() {
                        @Override
                        public void onScanSuccess(String result) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Turns push off, destroys the shared WebSocketManager, then broadcasts the user-logout
     * action.
     */
    public static void logoutUser(Context context) {
        UserPrefs.setStartPush(false);
        WebSocketManager.getInstance().destroy();
        context.sendBroadcast(new Intent("com.torritor.sellers.userLogout"));
    }
}
