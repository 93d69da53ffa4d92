/*
 * Unlock screen that logs the user in when they draw a stored gesture pattern. On start it may
 * clear the local database and converts the saved gesture string to bytes. Each finished pattern
 * is compared with those bytes and drives updateDisplayState. That method either starts the
 * presenter's login, or counts failures and on the third wipes stored settings and data and sends
 * the user to password login. A broadcast receiver, registered for the activity's whole lifetime,
 * follows the first data download and opens the home screen when it ends, if this screen is still
 * on top.
 */
package com.torritor.sellers.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.database.DaoHelper;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.widget.LockPatternView;

import app.settings.UserPrefs;

import app.lang.DataQueries;

import app.login.LoginPresenter;

import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.PatternUtils;
import util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 手势登录页
 */
public class GestureLoginActivity extends BaseActivity {
    @BindView(R.id.lockView)
    LockPatternView lockPatternView;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.gesture_login_forget_btn)
    Button forgetGestureBtn;

    /**
     * Created in initViews right after init, so it exists before any pattern can reach the CORRECT
     * branch that calls login.
     */
    private LoginPresenter loginController;

    /**
     * The stored gesture string converted to bytes, one per char; each drawn pattern is matched
     * against it.
     */
    private byte[] passwordBytes;

    /**
     * Each state pairs a message string id with a text colour; strId also selects which localized
     * message key is looked up.
     */
    private enum DisplayState {
        //strId, colorId
        DEFAULT(R.string.gesture_default, R.color.normal_blue),
        ERROR(R.string.gesture_error2, R.color.red),
        ERROR1(R.string.gesture_error1, R.color.red),
        ERROR2(R.string.gesture_error3, R.color.red),
        CORRECT(R.string.gesture_correct, R.color.normal_blue);

        private int strId;
        private int colorId;

        DisplayState(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    /**
     * Counts wrong attempts; updateDisplayState uses it to pick the message and to decide when to
     * wipe.
     */
    private int failureCount = 0;

    private LockPatternView.PatternListener patternListener = new LockPatternView.PatternListener() {
        @Override
        public void onPatternCleared() {
            lockPatternView.cancelClearPattern();
        }

        @Override
        public void onPatternDetected(List pattern) {
            if (pattern == null) return;
            if (PatternUtils.matchesPattern(pattern, passwordBytes)) {//如果密码正确
                updateDisplayState(DisplayState.CORRECT);
            } else {
                updateDisplayState(DisplayState.ERROR);
            }
        }
    };

    /**
     * 更新界面，根据状态展示不同界面，如果达到错误3次，则清除手势，设置为新用户，注销
     */
    private void updateDisplayState(DisplayState displayState) {

        // Worked count: the first wrong pattern finds failureCount 0, shows the ERROR text and
        // raises the count to 1. The second switches to ERROR1 and raises it to 2. The third finds
        // 2, clears preferences and the database, and marks a new system with an empty gesture. It
        // then opens password login and returns before any display update.
        if (displayState == DisplayState.ERROR) {//输入不正确，增加错误次数
            //达到3次错误
            if (failureCount == 1) displayState = DisplayState.ERROR1;//改变提示语句
            if (failureCount == 2) {//三次错误后清空数据为新设备重新登录账号
                showLoadDialog();
                setLoadDialog(DataQueries.getLangValue("Loading", ""));
                UserPrefs.clearAll();
                //clear data from db
                DaoManager.getInstance().clearDB(true);

                UserPrefs.setNewSys(true);
                UserPrefs.setGesturePwd("");

                forgetGesturePasswrod();

                return;
            }
            failureCount++;
        }
        // The message comes from the language table, keyed by the state's string name. If that
        // lookup gives empty text, the Android string resource with the same id is shown instead.
        String message = "";
        switch (displayState.strId) {
            case R.string.gesture_default:
                message = DataQueries.getLangText("gesture_default");
                break;
            case R.string.gesture_correct:
                message = DataQueries.getLangText("gesture_correct");
                break;
            case R.string.gesture_error1:
                message = DataQueries.getLangText("gesture_error1");
                break;
            case R.string.gesture_error2:
                message = DataQueries.getLangText("gesture_error2");
                break;
            case R.string.gesture_error3:
                message = DataQueries.getLangText("gesture_error3");
                break;
            case R.string.gesture_forget_gesture:
                message = DataQueries.getLangText("gesture_forget_gesture");
                break;
            default:

                break;
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        } else {
            messageTv.setText(displayState.strId);
        }
        messageTv.setTextColor(getResources().getColor(displayState.colorId));

        switch (displayState) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.PatternState.DEFAULT);
                break;
            case ERROR:
                lockPatternView.setPattern(LockPatternView.PatternState.ERROR);
                // The wrong pattern stays in the error style for 600 ms before it is cleared for
                // the next try.
                lockPatternView.postClearPattern(600L);

                break;
            case ERROR1:
                lockPatternView.setPattern(LockPatternView.PatternState.ERROR);
                lockPatternView.postClearPattern(600L);
                break;
            case ERROR2:
                lockPatternView.setPattern(LockPatternView.PatternState.ERROR);
                lockPatternView.postClearPattern(0L);
                break;
            case CORRECT:
                lockPatternView.setPattern(LockPatternView.PatternState.DEFAULT);
                // Cleared before login so that navigateHomeIfLoggedIn can later open the home
                // screen.
                UserApplication.isBackToLogin = false;
                loginController.login();
                break;
        }
    }

    SyncBroadcastReceiver syncReceiver;

    private void init() {

        registerSyncReceiver();

        // After a database update, or on a fresh database, local tables are cleared and the system
        // id is reset. Both flags are lowered first so this runs once.
        if (DaoHelper.isUpdate || UserPrefs.isNewDb()) {
            DaoHelper.isUpdate = false;
            UserPrefs.setNewDb(false);
            DaoManager.getInstance().clearDB(false);
            UserPrefs.setNewSys(true);
            UserPrefs.setSysId("");

        }

        forgetGestureBtn.setText(DataQueries.getLangText("Password login"));

        String gesturePwd = UserPrefs.getGesturePwd();

        // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the array has the same
        // length as the stored string. Any other failure is ignored and leaves passwordBytes
        // unset.
        try {
            passwordBytes = gesturePwd.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (Exception e2) {

        }
        lockPatternView.setOnPatternListener(patternListener);
        // Shows the default prompt without touching loginController, which is not created yet at
        // this point.
        updateDisplayState(DisplayState.DEFAULT);
    }

    private void registerSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();

        IntentFilter filter = new IntentFilter();

        /**
         * 首次更新开始
         */
        filter.addAction("com.torritor.sellers.firstUpdateStart");

        /**
         * 首次更新完成
         */
        filter.addAction("com.torritor.sellers.firstUpdateFinish");

        // From Android O the receiver is registered as not exported, so broadcasts sent by other
        // apps are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(syncReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(syncReceiver, filter);
        }

    }

    public class SyncBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.torritor.sellers.firstUpdateStart".equals(intent.getAction())) {
                setLoadDialog(getResources().getString(R.string.loding_first_download));
            }

            if ("com.torritor.sellers.firstUpdateFinish".equals(intent.getAction())) {
                UserPrefs.setNewSys(false);

                // A missing result extra counts as success.
                final boolean success = intent.getBooleanExtra("result", true);

                // The handler is bound to the thread running onReceive, the main thread for this
                // registration. The dialog and navigation therefore run on the UI thread after a
                // 500 ms pause.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadDialog(getResources().getString(R.string.oking));
                        dismissLoadDialog();
                        if (!success) {
                            ToastUtils.showToast(getResources().getString(R.string.first_install_data_failed));
                        }

                        navigateHomeIfLoggedIn();
                    }
                }, 500L);
            }
        }


    }

    public void navigateHomeIfLoggedIn() {
        // Proceeds only when a correct gesture has cleared isBackToLogin and this screen is at the
        // top of the app's activity stack. A download that ends while the user is elsewhere
        // therefore does not move them to home.
        if (!UserApplication.isBackToLogin && ActivityStack.getInstance().peek() instanceof GestureLoginActivity) {
            UserPrefs.setLangSet2(UserPrefs.getLangSet());
            // The extras this screen was started with are passed on to the home screen.
            ActivityNavigator.startActivityWithExtras(context, NewHomeActivity.class, getIntent().getExtras());
            finish();
        }
    }

    @OnClick(R.id.gesture_login_forget_btn)
    void forgetGesturePasswrod() {
        // Turns off the gesture-password setting before switching to password login; the
        // third-failure wipe also ends here.
        UserPrefs.setOpenGesturePwd(false);
        Intent i = new Intent(this, LoginActivity.class);
        // Copies all extras from the incoming intent, then adds loginType "pwd" for LoginActivity
        // to read.
        i.putExtras(getIntent());

        i.putExtra("loginType", "pwd");

        startActivity(i);

        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_login;
    }

    @Override
    protected void setHintTexts() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        init();

        loginController = new LoginPresenter(this);

    }

    @Override
    protected void initData() {
        // The stored session is emptied whenever this screen sets up its data, so any login here
        // must produce a new one.
        UserPrefs.setSession("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerSyncReceiver in init, so the receiver lives exactly as long as the
        // activity.
        unregisterReceiver(syncReceiver);
    }
}
