/*
 * Abstract base for screens, built on AppCompatActivity. In onCreate it forces portrait, closes a
 * duplicate launcher instance and binds the layout. It then colours the status bar and runs a
 * fixed sequence of hooks that do nothing by default, for subclasses to override. One lazily
 * created loading dialog sets a flag that blocks the back button while it shows. A touch outside
 * the focused EditText hides the keyboard, and the back and menu keys pass through hooks a screen
 * can override. A screen that calls setSyncEvent during set-up gets four sync broadcasts forwarded
 * to its SyncListener while it is resumed. The permission helpers ask for camera or storage access
 * and then open the scanner, the camera or the image picker.
 */
package com.torritor.sellers.base;

import com.torritor.sellers.R;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torritor.sellers.widget.LoadDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.lang.DataQueries;

import sync.SyncListener;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.LanguageHelper;
import app.util.LocaleContextWrapper;
import util.ActivityStack;
import app.util.PermissionHelper;
import app.util.ResourceUtils;
import util.ToastUtils;

import zxing.activity.CaptureActivity;

/**
 * 基类Activity
 */
@SuppressLint("LongLogTag")
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate before any hook runs, so hooks can use it or either of the
     * other two names at once.
     */
    protected Context activity;
    /** This activity, under the names the screens use. */
    protected Context context;
    protected Context mContext;
    /**
     * Null until showLoadDialog creates it with this activity as context; the setters and hide
     * methods return early while it is null.
     */
    protected LoadDialog loadDialog;  //加载框

    /**
     * Set only by setSyncEvent. It gates creating the receiver at the end of onCreate, registering
     * it in onResume and unregistering it in onPause, so setSyncEvent has to be called before
     * onCreate reaches its sync step, that is, from a set-up hook.
     */
    private boolean syncEnabled; //同步广播
    private SyncBroadcastReceiver syncReceiver;
    /**
     * Holds the four sync actions; built once with the receiver and reused on every onResume.
     */
    private IntentFilter syncFilter;

    protected boolean extraFlag = false;

    /**
     * True from showLoadDialog until hideLoadDialog or the delayed close runs; onBackPressed()
     * ignores the back button while it is set.
     */
    private boolean dialogShowing;  //当前页面加载框是否在展示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        mContext = this;
        // Goes through the override below, which drops the request on API 26 when the theme is
        // translucent.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //非任务栈根且由桌面图标启动时，结束当前重复的实例
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Both conditions must hold: the intent carries the LAUNCHER category and the MAIN
            // action. An instance started from inside the app with an intent without an action
            // falls through.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null) {
                if (action.equals(Intent.ACTION_MAIN)) {
                    // Returning right after finish skips setContentView, every hook and the push
                    // onto ActivityStack for this instance.
                    finish();
                    return;
                }
            }
        }

        // getLayoutId is abstract, so each screen supplies its layout. ButterKnife binds the
        // annotated views right after, so those views can be used in every hook below.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        //设置状态栏颜色
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.tab_title_text), 0);
        // initAccount runs only when DataQueries reports language data; otherwise it is skipped
        // for this creation.
        if (DataQueries.hasLangData()) {
            initAccount();
        }
        runEarlyHooks(savedInstanceState);
        initData(savedInstanceState);
        runViewHooks(savedInstanceState);
        initViews();
        runDataHooks();

        // This only builds the receiver and filter. It comes after all hooks, so a setSyncEvent
        // call from any of them counts. Registering happens in onResume, which the framework calls
        // after onCreate.
        if (syncEnabled) registerSyncReceiver();
        // Pushed last, so every hook has already run when the screen appears on ActivityStack.
        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still open, so it does not stay behind after this screen;
        // hideLoadDialog swallows any exception it meets.
        hideLoadDialog();
        ActivityStack.getInstance().finish(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume and removed on each pause, so callbacks arrive only while the
        // screen is in the foreground.
        if (syncEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The flags overload exists from API 26 on. The not-exported flag keeps the
                // receiver to broadcasts from this app.
                registerReceiver(syncReceiver, syncFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(syncReceiver, syncFilter);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registering in onResume. Both test the same flag, which setSyncEvent only
        // ever sets to true.
        if (syncEnabled) unregisterReceiver(syncReceiver);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        //应用指定语言
        Locale newLocale = new Locale(LanguageHelper.resolveLanguage());
        // The wrapped context gives this activity's resources the resolved language.
        // attachBaseContext runs before onCreate, so layouts and texts already use it.
        Context wrappedContext = LocaleContextWrapper.wrap(newBase, newLocale);
        super.attachBaseContext(wrappedContext);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Matches API 26 exactly; on every other version the requested orientation is always
        // applied.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            //当安卓版本为8.0时，透明主题不允许
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 是否是透明主题 通过反射实现
     */
    private boolean isWindowTranslucent() {
        // Stays false when any reflective step throws, and the stack trace is printed; the
        // orientation is then applied as usual.
        boolean result = false;
        //透明主题判断
        try {
            // The steps read the internal Window attribute array and resolve it against this
            // activity's theme. The hidden static ActivityInfo.isTranslucentOrFloating then judges
            // the resolved attributes, which is why the receiver passed to invoke is null.
            Class<?> styleable = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleable.getField("Window");
            int[] wRes = (int[]) windowField.get(null);
            TypedArray ta = obtainStyledAttributes(wRes);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, ta);
            // Restores the accessibility flag on the Method object after the call; it is skipped
            // if invoke throws.
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /*================================ 加载框界面 [start] ================================*/

    /**
     * 设置该页面 加载框支持取消
     */
    public void setDialogCancelable(boolean cancelable) {
        // No dialog exists yet: the call is ignored and not remembered, and showLoadDialog later
        // makes its dialog non-cancelable.
        if (loadDialog == null) return;
        loadDialog.setCancelAble(cancelable);
    }

    private boolean canBack = false;

    public void setDialogCanBack(boolean b) {
        canBack = b;
    }

    public void setLoadDialog(String text) {
        if (loadDialog == null) return;
        loadDialog.setText(text);
    }

    public void setLoadDialogState(boolean isChecked) {
        if (loadDialog == null) return;
        loadDialog.setState(isChecked);
    }

    /**
     * One dialog is reused for this screen. Each show makes it non-cancelable again, undoing an
     * earlier setDialogCancelable(true). An exception here is swallowed and leaves dialogShowing
     * unchanged.
     */
    public void showLoadDialog() {
        try {
            if (loadDialog == null) {
                loadDialog = new LoadDialog(activity);
            }
            loadDialog.setCancelAble(false);
            loadDialog.show();
            dialogShowing = true;
        } catch (Exception e) {

        }
    }

    public void hideLoadDialog() {
        try {
            // Also returns when the dialog has no context. The dialog is made cancelable again
            // before it is closed.
            if (loadDialog == null || loadDialog.getContext() == null) return;
            loadDialog.setCancelAble(true);
            loadDialog.close();
            dialogShowing = false;
        } catch (Exception e) {

        }
    }

    /**
     * The text changes at once, and the close is posted to a Handler on the calling thread's
     * looper. For example, time 1500 shows str and closes the dialog 1.5 s later; back stays
     * blocked for that delay because dialogShowing is still true.
     */
    public void hideLoadDialogDelayed(String str, long time) {
        if (loadDialog == null) return;
        loadDialog.setText(str);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDialog.close();
                dialogShowing = false;
            }
        }, time);
    }

    /** Same as {@link #hideLoadDialogDelayed(String, long)}. */
    public void dismissLoadDialogDelayed(String str, long time) {
        hideLoadDialogDelayed(str, time);
    }

    /** Shows the text in the loading dialog, which closes after time milliseconds (as {@link #hideLoadDialogDelayed(String, long)}). */
    public void showMessage(String str, int time) {
        // The int time is widened to long; the dialog has to exist already, or nothing happens.
        hideLoadDialogDelayed(str, time);
    }

    /** Same as {@link #hideLoadDialog()}. */
    public void dismissLoadDialog() {
        hideLoadDialog();
    }

    /** Same as {@link #hideLoadDialog()}. */
    public void dismissLoading() {
        hideLoadDialog();
    }

    /** Same as {@link #hideLoadDialog()}. */
    public void hideLoading() {
        hideLoadDialog();
    }

    /** Same as {@link #showLoadDialog()}. */
    public void showLoading() {
        showLoadDialog();
    }

    /**
     * Closes the loading dialog once another screen has been opened from this one (callers post
     * it a moment after starting that screen).
     */
    public void refreshAfterOpen() {
        hideLoadDialog();
    }

    /** Hides the soft keyboard of this screen's window. */
    public void hideKeyboard() {
        // Uses the focused view's window token when a view has focus, else the decor view's token,
        // so the keyboard can be hidden even when nothing has focus.
        View focus = getCurrentFocus();
        hideSoftInput(focus != null ? focus.getWindowToken() : getWindow().getDecorView().getWindowToken());
    }

    /*================================ 加载框界面 [end] ================================*/


    /*================================ 输入框公共操作 [start] ================================*/

    /**
     * 点击当前聚焦的输入框以外区域时，隐藏软键盘并清除焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined, so moves and ups of a touch that began inside the field
        // are untouched. The event always reaches super, even after an exception here.
        try {
            //1. 判断点击事件为  ACTION_DOWN
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //获取  current  焦点
                View mCurrentFocus = getCurrentFocus();
                //点击不是在已聚焦 EditText 上
                if (isTouchOutsideEditText(mCurrentFocus, event)) {
                    //隐藏软键盘
                    hideSoftInput(mCurrentFocus.getWindowToken());
                    //聚焦其他位置失焦，确保再次点击EditText一定会重新激活键盘
                    mCurrentFocus.clearFocus();
                }
            }
        } catch (Exception e) {

        }
        //传递事件
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断点击位置是否在输入框之外，view 不是输入框时返回 false
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Returns false when nothing has focus or the focus is not an EditText, and the keyboard
        // is then left alone.
        if (view != null && view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Edges count as outside: for a field at left 100 and width 200, right is 300, and
            // touches at x = 100 or x = 300 are outside, while x = 150 is inside if y also lies
            // strictly between top and bottom.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        } else {
            return false;
        }
    }

    /**
     * 点击除EditText的其他地方，隐藏键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was shown with the
        // forced flag open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /*================================ 输入框公共操作 [end] ================================*/


    /*================================ 广播注册 [start] ================================*/

    /**
     * 监听同步跟新广播
     */
    private SyncListener syncCallback;

    /**
     * A later call replaces the callback. The receiver reads the field on each broadcast, so the
     * new callback is used from the next one on.
     */
    public void setSyncEvent(SyncListener callback) {
        syncEnabled = true;
        syncCallback = callback;
    }

    private void registerSyncReceiver() {
        // A fresh receiver and filter each call; none is registered here, as onResume does that.
        syncReceiver = new SyncBroadcastReceiver();
        syncFilter = new IntentFilter();
        syncFilter.addAction("com.torritor.sellers.manualUpdateStart");
        syncFilter.addAction("com.torritor.sellers.manualUpdateFinish");
        syncFilter.addAction("com.torritor.sellers.autoSyncing");
        syncFilter.addAction("com.torritor.sellers.syncFail");
    }

    public class SyncBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive with no callback, or with any other action, are ignored.
            if (syncCallback == null) return;

            if ("com.torritor.sellers.manualUpdateStart".equals(intent.getAction())) {
                syncCallback.onManualSyncStart();
            } else if ("com.torritor.sellers.manualUpdateFinish".equals(intent.getAction())) {
                syncCallback.onManualSyncFinish();
            } else if ("com.torritor.sellers.autoSyncing".equals(intent.getAction())) {
                syncCallback.onAutoSync();
            } else if ("com.torritor.sellers.syncFail".equals(intent.getAction())) {
                syncCallback.onSyncFail();
            }
        }
    }

    /*================================ 广播注册 [end] ================================*/


    /*================================ 按键拦截 [start] ================================*/

    /**
     * 返回键处理，派生类重写，实现该页面自己的返回
     */
    protected boolean handleBackKey(boolean isWidget) {
        // The default hands the result of super through the back hooks below, each of which
        // returns it unchanged unless a screen overrides it; return true to consume the key.
        boolean handled = isWidget;
        // Each hook receives the result of the one before, so a later hook can overturn an earlier
        // one. For example, onBackKey returning true and then onBackAction returning false makes
        // the method return false.
        handled = onBackKey(handled);
        handled = handleBack(handled);
        handled = onBackPressed(handled);
        handled = handleBackPressed(handled);
        handled = onKeyBack(handled);
        handled = onBackKeyPressed(handled);
        handled = onBackIntercept(handled);
        handled = onBackPress(handled);
        handled = handleBackPress(handled);
        handled = onExitRequested(handled);
        handled = onInterceptBack(handled);
        handled = onBackPressedHandled(handled);
        handled = onBackKeyDown(handled);
        handled = onBackAction(handled);
        return handled;
    }

    /*
     * Back key hooks: each gets what the key handling so far returns, and returns it unchanged
     * unless a screen overrides it (true consumes the key).
     */

    protected boolean onBackKey(boolean handled) {
        return handled;
    }

    protected boolean handleBack(boolean handled) {
        return handled;
    }

    protected boolean onBackPressed(boolean handled) {
        return handled;
    }

    protected boolean handleBackPressed(boolean handled) {
        return handled;
    }

    protected boolean onKeyBack(boolean handled) {
        return handled;
    }

    protected boolean onBackKeyPressed(boolean handled) {
        return handled;
    }

    protected boolean onBackIntercept(boolean handled) {
        return handled;
    }

    protected boolean onBackPress(boolean handled) {
        return handled;
    }

    protected boolean handleBackPress(boolean handled) {
        return handled;
    }

    protected boolean onExitRequested(boolean handled) {
        return handled;
    }

    protected boolean onInterceptBack(boolean handled) {
        return handled;
    }

    protected boolean onBackPressedHandled(boolean handled) {
        return handled;
    }

    protected boolean onBackKeyDown(boolean handled) {
        return handled;
    }

    protected boolean onBackAction(boolean handled) {
        return handled;
    }

    /**
     * 菜单键处理，派生类重写，实现该页面自己的菜单
     */
    protected boolean handleMenuKey(boolean isWidget) {
        return isWidget;
    }

    /**
     * 返回键和菜单键分别交给 handleBackKey 和 handleMenuKey 处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back and menu, super handles the key first, and its result goes to the screen's
        // handler, whose return value becomes this method's result; true tells the framework the
        // key was consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean superEvent = super.onKeyDown(keyCode, event);
            superEvent = handleBackKey(superEvent);
            return superEvent;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            boolean superEvent = super.onKeyDown(keyCode, event);
            superEvent = handleMenuKey(superEvent);
            return superEvent;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加载框展示时屏蔽返回键
     */
    @Override
    public void onBackPressed() {
        // hideLoadDialog and the delayed close clear dialogShowing, so the back button works again
        // after them.
        if (dialogShowing) return;
        super.onBackPressed();
    }


    /*================================ 按键拦截 [end] ================================*/


    /*================================ 权限动态申请 [start] ================================*/

    /**
     * 摄像头扫描权限申请
     */
    public void requestScanPermission() {
        // Denial shows the localized "No permissions" toast. When the camera may be used, the
        // scanner opens unless a CaptureActivity is already on top of ActivityStack.
        PermissionHelper.requestCamera(BaseActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("No permissions"));
            }

            @Override
            public void onGranted() {
                //扫描页已在栈顶时不重复打开
                if (ActivityStack.getInstance().peek() instanceof CaptureActivity) return;
                ActivityNavigator.openScanner(BaseActivity.this);
            }
        });
    }

    /**
     * 摄像头和读写权限申请
     */
    protected void requestExtraPermission() {
        // After both permissions are granted this goes straight to taking a photo; denial shows
        // the same toast as the scanner request.
        PermissionHelper.requestCameraAndStorage(BaseActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("No permissions"));
            }

            @Override
            public void onGranted() {
                ActivityNavigator.takePhoto(BaseActivity.this);
            }
        });
    }

    /**
     * 文件读写权限申请
     */
    protected void requestDefaultPermission() {
        // Passes no preselected paths and the count of 6 that requestImagePermission uses.
        requestImagePermission(null);
    }

    /**
     * 图片读写权限
     */
    protected void requestImagePermission(ArrayList path) {
        // The 6 is passed on to the image picker as the most pictures to choose (requestPermissions'
        // requestCode is that count); the picker's result comes back under ALBUM_CODE.
        requestPermissions(path, 6);
    }

    /**
     * Opens the album picker once storage may be read, with {@code selected} preselected and at
     * most {@code max} pictures chosen; the result comes back with request code ALBUM_CODE.
     */
    public void openAlbum(List<String> selected, int max) {
        // Copies selected into a new ArrayList, since requestPermissions takes an ArrayList; null
        // stays null. max travels on as the requestCode argument to openImagePicker.
        requestPermissions(selected == null ? null : new ArrayList<>(selected), max);
    }

    protected void requestPermissions(ArrayList path, int requestCode) {
        PermissionHelper.requestStorage(BaseActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("No permissions"));
            }

            @Override
            public void onGranted() {
                // path and requestCode are captured by the callback and handed on only after
                // storage access is granted.
                ActivityNavigator.openImagePicker(BaseActivity.this, path, requestCode);
            }
        });
    }

    /*
    Android中的结果回调
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. On a grant, codes 1, 2 and 3 rerun the scan,
        // camera-and-storage and storage requests, which then open their screens; any other
        // granted code does nothing. A denial under any code shows the toast, and an empty result
        // array does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 1) {
                    requestScanPermission();
                }
                if (requestCode == 2) {
                    requestExtraPermission();
                }
                if (requestCode == 3) {
                    requestDefaultPermission();
                }
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No permissions"));
            }
        }
    }

    /** Same as {@link #requestScanPermission()}: opens the scanner once the camera may be used. */
    public void startScan() {
        requestScanPermission();
    }

    /** Same as {@link #requestScanPermission()}. */
    public void openScanner() {
        requestScanPermission();
    }

    /** Same as {@link #requestScanPermission()}. */
    protected void onScan() {
        requestScanPermission();
    }

    /*================================ 权限动态申请 [end] ================================*/


    protected abstract int getLayoutId();

    /*
     * Set-up hooks, run by onCreate once the layout is bound. Screens override the ones they
     * need; each does nothing by default. The order is: initAccount (only when language data
     * exists), the early hooks (extras, window, texts), initData(Bundle), the view hooks,
     * initViews(), then the data hooks, each group in the order its runner lists.
     */

    protected void initAccount() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    /** Reads the extras, sets up the window and fills in the texts, before the views are set up. */
    private void runEarlyHooks(Bundle savedInstanceState) {
        // Every hook here does nothing by default, so a screen overriding several gets them in
        // this fixed order, whatever their names suggest.
        readIntentExtras();
        initIntentData(savedInstanceState);
        initArgs(savedInstanceState);
        handleBundle(savedInstanceState);
        initFromBundle(savedInstanceState);
        initState(savedInstanceState);
        restoreState(savedInstanceState);
        initWindow(savedInstanceState);
        setupWindow(savedInstanceState);
        initStatusBar(savedInstanceState);
        setStatusBarColor(savedInstanceState);
        initActivity(savedInstanceState);
        initText();
        initTexts();
        initTextValue();
        initTextAndExtras();
        initLabels();
        initTagLabels();
        initLanguage();
        initTitle();
        initTitles();
        setLabels();
        setLabelTexts();
        setupLabels();
        setupTexts();
        setTexts();
        setTabTexts();
        setTextValue();
        setTextLanguage();
        setLocalizedText();
        setLocalizedTexts();
        setHintTexts();
        setSearchHint();
        setViewTranslations();
        setViewTrans();
        applyLabels();
        applyTexts();
        refreshTexts();
    }

    /** Sets up the views. */
    private void runViewHooks(Bundle savedInstanceState) {
        // initViews(Bundle) runs here, before the no-argument initViews() that onCreate calls
        // between this method and runDataHooks.
        initView(savedInstanceState);
        initViews(savedInstanceState);
        onInitView(savedInstanceState);
        onInitViews(savedInstanceState);
        setupViews(savedInstanceState);
        setupViewState(savedInstanceState);
        setupContent(savedInstanceState);
        initContent(savedInstanceState);
        initListeners(savedInstanceState);
        setupListeners(savedInstanceState);
    }

    /** Creates the presenters, finishes the views, binds the listeners and loads the data. */
    private void runDataHooks() {
        // initView() and setupViews() here are the no-argument versions, separate from the Bundle
        // versions in runViewHooks. loadData runs after listeners and input filters are set, and
        // onPostInit runs last.
        initPresenter();
        initPresenterAndAdapter();
        initFields();
        initView();
        setupViews();
        initData();
        onInitData();
        initListener();
        initEvents();
        setupInputFilters();
        loadData();
        initJump();
        onPostInit();
    }

    protected void readIntentExtras() {
    }

    protected void initIntentData(Bundle savedInstanceState) {
    }

    protected void initArgs(Bundle savedInstanceState) {
    }

    protected void handleBundle(Bundle savedInstanceState) {
    }

    protected void initFromBundle(Bundle savedInstanceState) {
    }

    protected void initState(Bundle savedInstanceState) {
    }

    protected void restoreState(Bundle savedInstanceState) {
    }

    protected void initWindow(Bundle savedInstanceState) {
    }

    protected void setupWindow(Bundle savedInstanceState) {
    }

    protected void initStatusBar(Bundle savedInstanceState) {
    }

    protected void setStatusBarColor(Bundle savedInstanceState) {
    }

    protected void initActivity(Bundle savedInstanceState) {
    }

    protected void initText() {
    }

    protected void initTexts() {
    }

    protected void initTextValue() {
    }

    protected void initTextAndExtras() {
    }

    protected void initLabels() {
    }

    protected void initTagLabels() {
    }

    protected void initLanguage() {
    }

    protected void initTitle() {
    }

    protected void initTitles() {
    }

    protected void setLabels() {
    }

    protected void setLabelTexts() {
    }

    protected void setupLabels() {
    }

    protected void setupTexts() {
    }

    protected void setTexts() {
    }

    protected void setTabTexts() {
    }

    protected void setTextValue() {
    }

    protected void setTextLanguage() {
    }

    protected void setLocalizedText() {
    }

    protected void setLocalizedTexts() {
    }

    protected void setHintTexts() {
    }

    protected void setSearchHint() {
    }

    protected void setViewTranslations() {
    }

    protected void setViewTrans() {
    }

    protected void applyLabels() {
    }

    protected void applyTexts() {
    }

    protected void refreshTexts() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void onInitView(Bundle savedInstanceState) {
    }

    protected void onInitViews(Bundle savedInstanceState) {
    }

    protected void setupViews(Bundle savedInstanceState) {
    }

    protected void setupViewState(Bundle savedInstanceState) {
    }

    protected void setupContent(Bundle savedInstanceState) {
    }

    protected void initContent(Bundle savedInstanceState) {
    }

    protected void initListeners(Bundle savedInstanceState) {
    }

    protected void setupListeners(Bundle savedInstanceState) {
    }

    protected void initPresenter() {
    }

    protected void initPresenterAndAdapter() {
    }

    protected void initFields() {
    }

    protected void initView() {
    }

    protected void setupViews() {
    }

    protected void initData() {
    }

    protected void onInitData() {
    }

    protected void initListener() {
    }

    protected void initEvents() {
    }

    protected void setupInputFilters() {
    }

    protected void loadData() {
    }

    protected void initJump() {
    }

    protected void onPostInit() {
    }
}
