package com.torritor.sellers;

import android.app.IntentService;
import android.content.Intent;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.net.AppUrl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

import static android.os.Looper.getMainLooper;

/** What the tests share: the stand-in server, and running the app's queued work as the system would. */
public final class AppRunner {

    private AppRunner() {
    }

    /** Starts the stand-in server with its seed and points the app's user center at it. */
    public static StandInServer startServer() throws IOException {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/seed.json"));
        AppUrl.setUserCenterUrl(server.url() + "/api_seller.php");
        return server;
    }

    /** Stops the server and closes the database, which would otherwise outlive the test. */
    public static void stop(StandInServer server) {
        server.stop();
        DaoManager.getInstance().closeDaoSession();
        DaoManager.getInstance().closeHelper();
    }

    /**
     * Lets the main looper run, and the IntentServices that the app starts handle their intents, until the
     * condition holds (replies come from the network on other threads); false after ten seconds.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int round = 0; round < 200; round++) {
            Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
            if (service != null && service.getComponent() != null) {
                runIntentService(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    private static void runIntentService(Intent intent) {
        try {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(cls)) {
                Robolectric.buildIntentService(cls.asSubclass(IntentService.class), intent).create().handleIntent();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
