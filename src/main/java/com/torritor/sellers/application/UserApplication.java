/*
 * Application subclass that stores a static instance and application context in onCreate, prepares
 * the database manager, and calls initApp unless UserPrefs reports a first run. initApp starts
 * logging, sets up Fresco with an OkHttp client, starts the push and Facebook SDKs, and seeds the
 * bundled language texts. It also registers activity callbacks that track visibility and open
 * LoginOutActivity with a Bundle stored by setLoginOutInfo. initApp reads appContext, so it must
 * run after onCreate has assigned it.
 */
package com.torritor.sellers.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.LoginOutActivity;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.appconfig.LoginUserConfig;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.database.DaoManager;
import com.facebook.FacebookSdk;
import com.igexin.sdk.PushManager;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import app.settings.UserPrefs;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.lang.SyncHelper;

import com.facebook.drawee.backends.pipeline.Fresco;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import app.util.ActivityNavigator;
import app.util.ShareUtils;
import app.util.AppLogger;
import util.ActivityStack;
import app.util.ClickFilter;
import util.StringUtils;

import app.lang.DataQueries;
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader;

public class UserApplication extends Application {

    public static String config_key, purview_key, login_user_key,
            version_key, constant_key, format_money_key;

    public static Purview purview;
    public static LoginUserConfig login_user;
    public static Config config;

    public static String var_page = "nextPage";

    public static boolean isBackToLogin = false;
    public static boolean isLoggingIn = false;

    public static boolean isFirstJoin = true;
    private static Context appContext;
    private static UserApplication instance;
    public NotificationManager mManager;
    /**
     * Starts true. It is set true on each activity start and recomputed from the process list on
     * each stop.
     */
    private boolean isForeground = true;
    /**
     * Held until the next onActivityStarted, which uses it once; a second setLoginOutInfo before
     * then replaces the earlier bundle.
     */
    private Bundle pendingLoginOutBundle;

    private void initNativeLibs() {
        // Fresco's image pipeline loads over the OkHttp client from createHttpClient.
        ImagePipelineConfig.Builder builder = OkHttpImagePipelineConfigFactory.newBuilder(this, createHttpClient());

        Fresco.initialize(this, builder.build());
        try {
            ImagePipelineNativeLoader.load();
        } catch (UnsatisfiedLinkError e) {
            Fresco.shutDown();

            builder.experiment().setNativeCodeDisabled(true);
            Fresco.initialize(this, builder.build());
            e.printStackTrace();
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static UserApplication getInstance() {
        return instance;
    }

    private void initSdks() {
        ClickFilter.isAllowed();
    }

    private void initPushAndFacebook() {
        PushManager.getInstance().initialize(appContext);
        FacebookSdk.sdkInitialize(UserApplication.getAppContext());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public NotificationManager getNotificationManager() {
        return mManager;
    }
    public OkHttpClient createHttpClient() {
        try {
            // platform default trust store and hostname checks
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Only the factory's first trust manager is used. It is cast to X509TrustManager
            // because OkHttp's sslSocketFactory takes one alongside the socket factory.
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            final TrustManager[] trustManagers = new TrustManager[]{trustManager};

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            // Limits the client to HTTP/1.1.
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
            return builder.build();
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so initNativeLibs, and with it initApp,
            // fails instead of running without a client.
            throw  new RuntimeException(e);
        }
    }

    public void initApp() {
        AppLogger.initConfig();
        initNativeLibs();
        initPushAndFacebook();
        // The bundled language file is only saved when no system id is stored and no language data
        // is present yet (before the first sync brings the server's texts).
        if (StringUtils.isBlank(UserPrefs.getSysId())) {
            String data = ShareUtils.readRawText(appContext, R.raw.kh_seller_lang);
            if (!StringUtils.isBlank(data) && !DataQueries.hasLangData()) {
                SyncHelper.saveSyncData(data, "lang_app_seller");
            }
        }
        //应用全局启动监听
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                isForeground = true;
                // 如果有缓存的Bundle，直接启动LoginOutActivity
                if (pendingLoginOutBundle != null && !ActivityStack.getInstance().containsActivity(LoginOutActivity.class)) {
                    ActivityNavigator.startActivityNewTask(getAppContext(), LoginOutActivity.class, pendingLoginOutBundle);
                    // Cleared after the launch so later activity starts do not open
                    // LoginOutActivity again; while LoginOutActivity is in the stack, the bundle
                    // stays pending.
                    pendingLoginOutBundle = null;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The flag is not simply set to false here: the process list decides, so it stays
                // true while this process still has foreground importance.
                isForeground = isAppInForeground();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {


            }
        });
    }

    public boolean isAppVisible(){
        return isForeground;
    }
    /**
     * True only when the system lists a process with foreground importance whose name equals this
     * app's process name; a null or empty list gives false.
     */
    public boolean isAppInForeground() {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.isEmpty()) {
            return false;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND // 前台运行的进程
                    && appProcess.processName.equals(getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and appContext are assigned first so that getInstance and getAppContext work
        // for everything that follows, including initApp.
        instance = this;
        appContext = getApplicationContext();
        mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        DaoManager.getInstance();
        initSdks();
        // On a first run initApp is skipped here, so Fresco, push and the lifecycle callbacks stay
        // uninitialized until initApp is called.
        if (!UserPrefs.isFirstTime())
            initApp();
    }

    // 设置LoginOutActivity的Bundle
    public void setLoginOutInfo(Bundle bundle) {
        this.pendingLoginOutBundle = bundle;
    }
}
