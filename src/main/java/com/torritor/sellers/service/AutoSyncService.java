/*
 * Keeps an automatic sync repeating while the service lives. Each start posts a runnable that
 * calls SyncScheduler.startAutoSync and then re-posts itself every minute on the Handler. A
 * receiver registered in onCreate stops the service when the timeout-logout broadcast arrives.
 * onDestroy removes pending posts and unregisters that receiver.
 */
package com.torritor.sellers.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import app.util.SyncScheduler;

public class AutoSyncService extends Service {

    Handler handler = new Handler();
    /**
     * Delay between runs: 60 * 1000 ms, one minute.
     */
    private  long intervalMillis = 60*1000;

    public AutoSyncService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate(){
        super.onCreate();
        registerStopReceiver();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(syncRunnable);
        unregisterReceiver(stopReceiver);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command posts one more copy of the runnable. onDestroy's removeCallbacks
        // drops every pending post of it.
        handler.postDelayed(syncRunnable,0);
        return super.onStartCommand(intent, flags, startId);
    }
    Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            SyncScheduler.startAutoSync(AutoSyncService.this);
            // 每隔 interval 执行一次
            handler.postDelayed(this,intervalMillis);
        }
    };

    StopBroadcastReceiver stopReceiver;

    public class StopBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.torritor.sellers.timeOutLogout".equals(intent.getAction())){
                AutoSyncService.this.stopSelf();
            }
        }
    }
    private void registerStopReceiver() {
        stopReceiver = new StopBroadcastReceiver();
        IntentFilter filter = new IntentFilter("com.torritor.sellers.timeOutLogout");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up the receiver is registered with the exported flag, so broadcasts
            // sent from outside the app reach it too.
            registerReceiver(stopReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(stopReceiver, filter);
        }
    }
}
