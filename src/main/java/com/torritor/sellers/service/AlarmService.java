/*
 * Shows a notification built from the NotificationData passed as the serializable extra
 * "KEY_NOTIFY" of each start intent. Binding is not supported.
 */
package com.torritor.sellers.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.util.NotificationHelper;
import app.util.NotificationData;

public class AlarmService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public AlarmService() {
        super();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra leaves nothing to show, and either way the default
        // start result is returned.
        NotificationData notifyData = intent == null ? null : (NotificationData) intent.getSerializableExtra("KEY_NOTIFY");
        if (notifyData == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        NotificationHelper.show(this, notifyData);
        return super.onStartCommand(intent, flags, startId);
    }
}
