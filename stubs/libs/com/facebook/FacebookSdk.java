/*
 * Stand-in for the Facebook SDK core (com.facebook): the AAR on Maven Central (facebook-core 5.x)
 * is built on the pre-AndroidX support library, which Maven Central does not serve, so this plain
 * stand-in only records the application context that the app hands it at start-up.
 */
package com.facebook;

import android.content.Context;

/**
 * Holds the SDK's application context once it has been initialized.
 */
public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    /** Initializes the SDK with the application's context. */
    public static synchronized void sdkInitialize(Context context) {
        // Only the context is stored here; the Facebook SDK also loads its settings in
        // sdkInitialize and rejects a null context rather than storing null.
        applicationContext = context == null ? null : context.getApplicationContext();
    }
}
