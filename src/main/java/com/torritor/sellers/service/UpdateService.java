/*
 * Downloads an APK in the background, shows progress in a custom notification and as VersionUpdate
 * events on EventBus, and opens the package installer once the file is complete. onHandleIntent
 * reads the name and URL extras, builds the notification, and starts a thread that calls
 * downloadApk. The observer's writeBody first calls hasEnoughStorage, which also picks and creates
 * the target file through prepareApkFile, and then copies the body. The notification objects,
 * target file and byte counters are instance fields shared by these steps. So the notification
 * must exist before any progress update, and the storage check must run before any write.
 */
package com.torritor.sellers.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.torritor.sellers.R;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.other.VersionUpdate;
import com.torritor.sellers.net.NetManager;

import io.reactivex.Observer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import app.lang.DataQueries;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import okhttp3.ResponseBody;

import app.util.StorageUtils;

/**
 * 后台下载最新更新包.
 */
public class UpdateService extends IntentService {

    /**
     * Also names the downloaded file (appName + ".apk") and prefixes the ticker texts; a missing
     * extra yields the text "null".
     */
    private String appName = null;
    private String appUrl = null;

    /**
     * Set only by prepareApkFile, so apkFile stays null if no storage check has passed; onComplete
     * tests for that.
     */
    private File apkDir = null;
    private File apkFile = null;

    private boolean downloading = false;

    /**
     * Created once in showDownloadNotification; every later update changes these same objects and
     * posts them again under notification id 122.
     */
    private NotificationManager notificationManager = null;
    private Notification.Builder notificationBuilder = null;
    private RemoteViews remoteViews = null;
    private PendingIntent pendingIntent = null;

    /**
     * lastPercent is the next percent at which progress is reported, starting at 0 and rising by
     * 5. totalBytes holds the response's content length. downloadedBytes adds up across reads and
     * must equal totalBytes for onComplete to count the download as a success.
     */
    private int lastPercent = 0;
    private long totalBytes = 0;
    private long downloadedBytes = 0;


    /**
     * IntentService uses the given name for its worker thread.
     */
    public UpdateService(String name) {
        super(name);
    }

    /**
     * Android creates services through the no-argument constructor.
     */
    public UpdateService() {
        super("UpdateService");
    }


    /**
     * 判断存储空间是否满足放入APK文件执行下载任务
     * (预留1MB的冗余空间)
     *
     * @param byteLength (long类型) 空间容纳的长度
     * @return (boolean类型) 剩余空间是否足以容纳byteLength, 如果是true，否则false
     */
    private boolean hasEnoughStorage(final long byteLength) {
        final long redundant = 1048576L; // 预留1MB的冗余空间
        // Example: a 20 MB body needs more than 21 MB free (strictly greater) on the chosen
        // storage.
        final long capacity = byteLength + redundant;
        // 优先选择外置存储，外置存储空间足够的，就返回true
        boolean isMountedExternal = StorageUtils.isExternalStorageMounted();
        // External storage is tried first and internal storage is the fallback. The one that
        // passes is where prepareApkFile creates the file, so this check also sets apkDir and
        // apkFile as a side effect.
        if (isMountedExternal) {
            // 获取外置（SD卡）存储剩余空间
            final long availableExternalBytes = StorageUtils.getExternalAvailableSize();
            if (availableExternalBytes > capacity) {
                // 检测到外置存储空间足够放置APK文件，返回true
                prepareApkFile(true);
                return true;
            } else {
                // 检测到外置存储空间不够放置APK文件，检测机身自带存储空间是否足够
                final long availableInternalBytes = StorageUtils.getInternalAvailableSize();
                if (availableInternalBytes > capacity) {
                    prepareApkFile(false);
                    return true;
                } else {
                    // 设备内部和外部都放不下
                    return false;
                }
            }
        }
        // 当外置存储不可获取时，检测机身自带存储空间是否足够放置APK文件
        final long availableInternalBytes = StorageUtils.getInternalAvailableSize();
        if (availableInternalBytes > capacity) {
            prepareApkFile(false);
            return true;
        } else {
            // 设备内部（机身自带存储空间）放不下
            return false;
        }
    }

    /**
     * 准备apk文件下载
     *
     * @param isExternal        下载到的目标存储空间是否外置存储
     */
    private void prepareApkFile(final boolean isExternal) {
        if (isExternal) {
            // Above Q the app's external files directory comes from the platform; on older
            // versions a fixed app-specific path under the external storage root is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                apkDir = new File(getExternalFilesDir(null) + "");
            } else {
                apkDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.torritor.sellers/files/");
            }
        } else {
            apkDir = this.getFilesDir();
        }
        // new File(...).getName() keeps only the last path segment, e.g. an appName of "a/b" gives
        // "b.apk".
        apkFile = new File(apkDir.getPath(), new File(appName + ".apk").getName());
        // The directory is created before the file so createNewFile has a parent.
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // An existing file is deleted and recreated, so every call leaves an empty file and
            // removes any earlier download.
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 显示下载通知.
     */
    @SuppressLint("NewApi")
    private void showDownloadNotification() {
        // writeBody, onError and onComplete all use the manager, builder and RemoteViews created
        // here.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new Notification.Builder(this);

        notificationBuilder.setSmallIcon(R.mipmap.app_logo);

        String text = "Downloading";
        // A translated label from DataQueries replaces "Downloading" when one is found.
        String lanText = DataQueries.getLangText("Downloading");

        if (!TextUtils.isEmpty(lanText)) {
            text = lanText;
        }

        notificationBuilder.setTicker(text + " \n" + appName);
        notificationBuilder.setWhen(System.currentTimeMillis());

        Intent appIntent = new Intent(this, UserApplication.class);
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, appIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, appIntent, 0);
        }

        notificationBuilder.setContentIntent(pendingIntent);
        remoteViews = new RemoteViews(this.getPackageName(), R.layout.download_notification_layout);
        remoteViews.setTextViewText(R.id.dnTitle, appName + " " + text);
        remoteViews.setTextViewText(R.id.dmTvProgress, "0MB (0%)");
        // The bar's maximum is 10000, i.e. hundredths of a percent. It starts indeterminate until
        // the first real progress value arrives.
        remoteViews.setProgressBar(R.id.dmPbProgress, 10000, 0, true);
        notificationBuilder.setCustomContentView(remoteViews);

        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);

        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // From Android 8 (O) a notification must name a channel, so the channel is created and
        // assigned before the notification is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("sellers", "sellers_channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId("sellers");
        }
        // Every later notify reuses id 122, so each update replaces this single notification.
        notificationManager.notify(122, notificationBuilder.build());
    }

    /**
     * 下载apk文件.
     *
     * @param url (String类型)    下载的路径url
     */
    private void downloadApk(final String url) {
        // onNext writes the whole body; onComplete then compares the byte counts to decide between
        // success and failure.
        NetManager.downloadFile(url, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                writeBody((ResponseBody) o);
            }

            void writeBody(ResponseBody body) {
                try {
                    InputStream input = body.byteStream();
                    // The length is read before the storage check so hasEnoughStorage can size its
                    // request.
                    totalBytes = body.contentLength();

                    if (hasEnoughStorage(totalBytes) == false) {
                        // Nothing is written here and apkFile may be unset. onComplete then sees
                        // the byte mismatch, checks storage again, and shows Storage Full if space
                        // is still short.
                        return;
                    }
                    FileOutputStream fos = new FileOutputStream(apkFile, false);
                    // Copies in 4 KB chunks and counts bytes as each chunk is written.
                    byte[] temp = new byte[4096];
                    int len = 0;

                    while ((len = input.read(temp)) > 0) {
                        fos.write(temp, 0, len);
                        downloadedBytes += len;

                        // Whole percent, e.g. 3,000,000 of 10,000,000 bytes gives 30.
                        int curPercent = (int) (downloadedBytes * 100 / totalBytes);

                        // Throttles updates. The first chunk always reports and sets the threshold
                        // to 5; the next report comes when curPercent reaches 5, which raises it
                        // to 10, and so on. Because the threshold rises by only 5 per report, a
                        // jump in curPercent triggers several reports in a row.
                        if (lastPercent == 0 || curPercent >= lastPercent) {
                            lastPercent += 5;
                            String progress = formatProgress(downloadedBytes, totalBytes);

                            remoteViews.setTextViewText(R.id.dmTvProgress, progress);
                            // The value is scaled to the 10000 maximum; false switches the bar
                            // from indeterminate to determinate.
                            remoteViews.setProgressBar(R.id.dmPbProgress, 10000, (int) (downloadedBytes * 10000 / totalBytes), false);
                            notificationBuilder.setCustomContentView(remoteViews);
                            notificationManager.notify(122, notificationBuilder.build());

                            // 发布下载进度消息
                            VersionUpdate info = new VersionUpdate();
                            info.setFile_size(totalBytes);
                            info.setLoad_size(downloadedBytes);
                            info.setProgress((int) (downloadedBytes * 10000 / totalBytes));
                            info.setSize(progress);
                            EventBus.getDefault().post(info);
                        }
                    }
                    fos.flush();
                } catch (Exception e) {
                    // Read and write errors are only printed; if the observable then completes,
                    // onComplete judges the result from the byte counts.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the failure in the progress line and stops the service; the partial file
                // stays on disk.
                remoteViews.setTextViewText(R.id.dmTvProgress,  "Download Failed");
                notificationBuilder.setTicker(appName + "Download Failed");
                notificationBuilder.setCustomContentView(remoteViews);
                notificationManager.notify(122, notificationBuilder.build());
                stopSelf();
            }

            @Override
            public void onComplete() {
                // Success needs a created file and an exact byte match. An unknown content length
                // (-1) or a short copy goes to the failure branch.
                if (apkFile != null && downloadedBytes == totalBytes) {
                    final String command = "chmod 644 " + apkFile.getPath();
                    Runtime runtime = Runtime.getRuntime();
                    try {
                        runtime.exec(command);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Uri apkUri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // >= 7.0
                        apkUri = FileProvider.getUriForFile(UpdateService.this, "com.torritor.sellers.fileProvider", apkFile);
                    } else {
                        apkUri = Uri.fromFile(apkFile);
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The same Android 12 mutability rule applies; tapping the notification
                        // now opens the installer.
                        pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent, 0);
                    }
                    notificationBuilder.setContentIntent(pendingIntent);

                    // 在下载完成后更新下载通知
                    remoteViews.setTextViewText(R.id.dmTvProgress, "");
                    remoteViews.setTextViewText(R.id.dnTitle, "Download Success");
                    remoteViews.setViewVisibility(R.id.dmPbProgress, ProgressBar.GONE);
                    notificationBuilder.setTicker(appName + "Download Success");
                    notificationBuilder.setCustomContentView(remoteViews);
                    notificationManager.notify(122, notificationBuilder.build());

                    // Starting an activity from a Service needs FLAG_ACTIVITY_NEW_TASK, which is
                    // set above.
                    startActivity(intent);

                    stopSelf();
                } else {
                    // Checks storage again to tell a shortage apart from other failures. When
                    // space is now enough, this call also deletes the partial file and recreates
                    // it empty.
                    if (hasEnoughStorage(totalBytes) == false) {
                        remoteViews.setTextViewText(R.id.dnTitle, "Storage Full");
                        notificationBuilder.setTicker(appName + "Download Failed");
                        notificationBuilder.setCustomContentView(remoteViews);
                        notificationManager.notify(122, notificationBuilder.build());
                        stopSelf();
                        return;
                    }
                    remoteViews.setTextViewText(R.id.dmTvProgress, "Download Failed");
                    notificationBuilder.setTicker(appName + "Download Failed");
                    notificationBuilder.setCustomContentView(remoteViews);
                    notificationManager.notify(122, notificationBuilder.build());
                    stopSelf();
                }
            }
        });
    }

    /**
     * 文件下载进度
     *
     * @param downloadByte 已下载字节数
     * @param totalByte    总字节数
     * @return String类型
     */
    public static String formatProgress(long downloadByte, long totalByte) {
        // Example: 1,572,864 of 10,485,760 bytes gives "1.5MB/10.0MB (15.0%)".
        StringBuffer sb = new StringBuffer();
        sb.append(formatSize(downloadByte)).append("/").append(formatSize(totalByte)).append(" ").append(formatPercent(downloadByte, totalByte));
        return sb.toString();
    }

    /**
     * 文件下载百分比，转化成百分比格式
     *
     * @param downloadByte 已下载字节数
     * @param totalByte    总字节数
     * @return String类型
     */
    public static String formatPercent(long downloadByte, long totalByte) {
        // A zero total gives 0.0% instead of dividing by zero; results show one decimal place,
        // e.g. 1 of 3 bytes gives "(33.3%)".
        double percent = totalByte != 0 ? (double) downloadByte / (double) totalByte * 100 : 0;
        DecimalFormat format = new DecimalFormat("0.0");
        return "(" + format.format(percent) + "%)";
    }

    /**
     * 文件下载大小，转化成对应单位格式-Bytes文件大小计算
     *
     * @param byteObj  字节数
     * @return String类型
     */
    public static String formatSize(long byteObj) {
        // Picks the unit by size and keeps one decimal place: 512 gives "512.0B" and 1536 gives
        // "1.5KB". Negative values, such as an unknown length of -1, and sizes of 1 GiB or more
        // return an empty string.
        float B = byteObj;
        if (B >= 0 && B < 1024) {
            return Math.round((double) byteObj * 10) / 10.0d + "B";
        } else if (B >= 1024 && B < 1024 * 1024) {
            return Math.round(B / 1024f * 10) / 10.0d + "KB";
        } else if (B >= 1024 * 1024 && B < 1024 * 1024 * 1024) {
            return Math.round(B / (1024f * 1024f) * 10) / 10.0d + "MB";
        } else {
            return "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The "appname" and "appurl" extras give the file name and the download address.
        appName = intent.getStringExtra("appname");
        appUrl = intent.getStringExtra("appurl");

        // Built first because the download callbacks update the notification fields it creates.
        showDownloadNotification();

        // The download runs on its own thread, so onHandleIntent returns at once and IntentService
        // may stop itself while the download continues. The observer's stopSelf calls end the
        // service only if it is still running.
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk(appUrl);
            }
        }).start();

    }
}
