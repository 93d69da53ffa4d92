/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk, not served on Maven Central): a plain local
 * stand-in that lets the app's push start-up code run; it opens no connection to a push service.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Keeps this device's client id and the feedback the app reports for push messages.
 */
public class PushManager {

    private static final String PREFS = "getui_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";

    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private int lastFeedbackAction;

    private PushManager() {
    }

    /** Returns the one push manager of the process. */
    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push client: makes sure this device has a client id. */
    public void initialize(Context context) {
        getClientid(context);
        initialized = true;
    }

    /** Returns this device's client id, creating and storing one the first time. */
    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_CLIENT_ID, null);
        if (id == null) {
            // The client id is a random UUID made and kept on the device, unlike the GeTui SDK,
            // whose client id comes from its push server once the client registers.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, id).apply();
        }
        return id;
    }

    /**
     * Records that the app acted on a push message (actionId such as 60002 = opened); returns
     * whether the client was started.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        lastFeedbackAction = actionId;
        return initialized;
    }
}
