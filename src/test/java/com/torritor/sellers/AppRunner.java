package com.torritor.sellers;

import android.app.IntentService;
import android.content.Intent;
import android.widget.EditText;

import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.NewHomeActivity;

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

    /**
     * Logs in from the launcher as the stand-in's demo user (agreement ticked), waits for the first sync, and
     * starts the home screen that the login screen asked for.
     */
    public static NewHomeActivity logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.read).performClick();
        waitFor(() -> true);
        ((EditText) login.findViewById(R.id.username_et)).setText("demo");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        if (!waitFor(() -> {
            Intent next = Shadows.shadowOf(login).peekNextStartedActivity();
            return next != null && NewHomeActivity.class.getName().equals(next.getComponent().getClassName());
        })) {
            throw new AssertionError("the login did not reach the home screen");
        }
        return Robolectric.buildActivity(NewHomeActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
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
