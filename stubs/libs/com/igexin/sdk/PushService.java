/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk, not served on Maven Central): the service the
 * app subclasses to host the push client; here it does nothing but run.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service hosting the push client; it binds to nothing and keeps running once started.
 */
public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
