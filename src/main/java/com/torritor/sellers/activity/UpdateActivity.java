/*
 * Shows an update prompt whose buttons depend on a forced-level extra, and sends the user to the
 * app's store page, or to a web copy of it. initData reads isForced, version_key and download_link
 * from the intent, shows the dialog, then registers with EventBus. With level 1 the dialog has a
 * single Update button and cannot be cancelled; with level 0 it also has a Later button that saves
 * the version key and closes the screen; any other value shows no dialog. Progress events update a
 * bar and close the screen at 100%, and onDestroy unregisters, dismisses the dialogs and resets
 * HomeActivity.singleUpdate.
 */
package com.torritor.sellers.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.VersionUpdate;
import com.torritor.sellers.service.UpdateService;

import app.settings.UserPrefs;

import app.lang.DataQueries;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class UpdateActivity extends BaseActivity {
    /**
     * Progress events are ignored unless this dialog exists and is showing.
     */
    private Dialog progressDialog;
    @BindView(R.id.ll_dialog)
    View ll_dialog;
    private ProgressBar progressBar;
    private String downloadLink;
    /**
     * Replaced in initData from the isForced extra; any value other than 0 or 1 makes
     * showNoticeDialog show nothing.
     */
    private int forceLevel = 1;//0 选择确定 1 必须确定
    private Dialog noticeDialog;
    private AlertDialog.Builder noticeDialogBuilder;
    /**
     * Looked up once per instance; if it comes back empty, showNoticeDialog substitutes a built-in
     * message.
     */
    private String message = DataQueries.getLangText("There are the latest software packages");


    /**
     * Hands the app name and the stored download link to UpdateService; in this class it runs only
     * when permission request 100 is granted.
     */
    private void startUpdateService() {
        Intent updateIntent = new Intent(UpdateActivity.this.context, UpdateService.class);
        updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        updateIntent.putExtra("appname", "topsale");
        updateIntent.putExtra("appurl", downloadLink);

        startService(updateIntent);
    }


    private String versionKey;

    /**
     * The link is only stored for startUpdateService; the dialog's Update button opens the store,
     * not this link.
     */
    private void loadDownloadLink() {
        downloadLink = getIntent().getStringExtra("download_link");
        showNoticeDialog();
    }

    private void showNoticeDialog() {

        // The builder is made once and reused, so later calls only create and show a fresh dialog
        // with the title, message and buttons fixed on the first call.
        if (forceLevel == 1) {
            if (noticeDialogBuilder == null) {
                noticeDialogBuilder = new AlertDialog.Builder(context);
                if (TextUtils.isEmpty(message)) {
                    message = "有最新的软件包哦，亲快下载吧";
                }
                noticeDialogBuilder.setTitle("Version Update");
                noticeDialogBuilder.setMessage(message);
                //点击对话框以外的区域是否让对话框消失
                noticeDialogBuilder.setCancelable(false);
                // The Update action is the only button here and setCancelable(false) blocks the
                // back key, so tapping it is the only way to close the dialog.
                noticeDialogBuilder.setNegativeButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=com.torritor.sellers"));
                        intent.setPackage("com.android.vending");
                        // resolveActivity returns null when no installed app handles the store URI
                        // within that package, and then the web URL is tried instead.
                        if (intent.resolveActivity(context.getPackageManager()) != null) { //可以接收
                            startActivity(intent);
                        } else {
                            // Clears the store package so any browser can open the web link; the
                            // catch covers no app being able to open it.
                            intent.setPackage(null);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torritor.sellers"));
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastUtils.show("You have not installed the app market or browser, please install it first!");
                            }
                        }
                        // Dismissing does not finish the activity, so the screen stays open after
                        // Update is tapped.
                        dialog.dismiss();
                    }
                });

                noticeDialog = noticeDialogBuilder.create();
                noticeDialog.show();
            } else {
                noticeDialog = noticeDialogBuilder.create();
                noticeDialog.show();
            }
        } else if (forceLevel == 0) {
            if (noticeDialogBuilder == null) {
                noticeDialogBuilder = new AlertDialog.Builder(context);
                if (TextUtils.isEmpty(message)) {
                    message = "有最新的软件包哦，亲快下载吧";
                }
                noticeDialogBuilder.setTitle("Version Update");
                noticeDialogBuilder.setMessage(message);
                //点击对话框以外的区域是否让对话框消失
                noticeDialogBuilder.setCancelable(false);
                //设置正面按钮
                noticeDialogBuilder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=com.torritor.sellers"));
                        intent.setPackage("com.android.vending");
                        if (intent.resolveActivity(context.getPackageManager()) != null) { //可以接收
                            startActivity(intent);
                        } else {
                            intent.setPackage(null);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torritor.sellers"));
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastUtils.show("You have not installed the app market or browser, please install it first!");
                            }
                        }
                        dialog.dismiss();
                    }
                });

                // Later saves versionKey both in UserApplication and in the FIXED_CONFIG
                // preferences; commit writes synchronously before the screen closes.
                noticeDialogBuilder.setNegativeButton(DataQueries.getLangText("Later"), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UserApplication.version_key = versionKey;
                        Context mSharedPreference = UserApplication.getAppContext();
                        SharedPreferences.Editor sharedata = mSharedPreference.getSharedPreferences(UserPrefs.FIXED_CONFIG, Context.MODE_PRIVATE).edit();
                        sharedata.putString("version_key", versionKey);
                        sharedata.commit();

                        dialog.dismiss();
                        finish();
                    }
                });

                noticeDialog = noticeDialogBuilder.create();
                noticeDialog.show();
            } else {
                noticeDialog = noticeDialogBuilder.create();
                noticeDialog.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(VersionUpdate versionUpdate) {
        // Events that arrive while no progress dialog is showing are dropped before any parsing.
        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }
        String temp = versionUpdate.getSize();
        // Example: a size of "5MB (100.0%)" splits into ["5MB", "(100.0%)"], and the substring
        // strips the first and last characters, giving "100.0%"; a size without a space gives an
        // empty string.
        String[] parts = temp.split(" ");
        String s;
        if (parts.length >= 2) {
            String temp2 = parts[1];
            s = temp2.substring(1, temp2.length() - 1);
        } else {
            s = "";
        }

        progressBar.setProgress(versionUpdate.getProgress());
        // The bar follows getProgress on every event, but only the exact text "100.0%" closes the
        // dialog and the screen.
        if ("100.0%".equals(s)) {
            progressDialog.dismiss();
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared flag in HomeActivity is reset on every destroy, whichever path closed the
        // screen.
        HomeActivity.singleUpdate = 0;
        // Matches the register call at the end of initData.
        EventBus.getDefault().unregister(this);
        // Both dialogs are dismissed here so that no dialog window stays attached after the
        // activity ends.
        if (progressDialog != null)
            progressDialog.dismiss();
        if (noticeDialog != null)
            noticeDialog.dismiss();

    }


    @Override
    protected void initView() {
        // The ll_dialog container stays hidden; the prompt appears as a system AlertDialog
        // instead.
        ViewHelper.setVisibleOrGone(ll_dialog, false);
    }

    private boolean updateChecked = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (requestCode == 100 && grantResults.length > 0) {
            // Only the first result is checked, and on denial no download starts.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //开启下载更新服务
                startUpdateService();

            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ActivityCompat
                        .shouldShowRequestPermissionRationale(UpdateActivity.this, Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }


    @Override
    protected void initData(Bundle bundle) {
        // forceLevel must be set before loadDownloadLink runs, because showNoticeDialog branches
        // on it when it is called.
        forceLevel = ValueParser.toInt(getIntent().getStringExtra("isForced"));
        versionKey = getIntent().getStringExtra("version_key");

        loadDownloadLink();
        // Registered after the dialog is shown; progress events then reach getEventBus on the main
        // thread.
        EventBus.getDefault().register(this);
    }
}
