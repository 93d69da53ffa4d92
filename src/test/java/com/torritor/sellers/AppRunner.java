package com.torritor.sellers;

import android.app.Activity;
import android.app.IntentService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.NewHomeActivity;

import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.net.AppUrl;

import app.settings.UserPrefs;
import app.util.ClickFilter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubs.server.StandInServer;
import util.ActivityStack;

import static android.os.Looper.getMainLooper;

/** What the tests share: the stand-in server, and running the app's queued work as the system would. */
public final class AppRunner {

    private AppRunner() {
    }

    /**
     * Starts the stand-in server with its seed as changed by the caller (e.g. extra rows under "tables", or a
     * narrower "purview"), and points the app's user center at it.
     */
    public static StandInServer startServer(Consumer<JsonObject> seedChange) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seedChange.accept(seed);
        StandInServer server = StandInServer.start(0, new ByteArrayInputStream(seed.toString().getBytes(StandardCharsets.UTF_8)));
        AppUrl.setUserCenterUrl(server.url() + "/api_seller.php");
        return server;
    }

    /** Starts the stand-in server with its seed and points the app's user center at it. */
    public static StandInServer startServer() throws IOException {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/seed.json"));
        AppUrl.setUserCenterUrl(server.url() + "/api_seller.php");
        return server;
    }

    /**
     * Stops the server and closes the database, which would otherwise outlive the test, and forgets the time of
     * the last accepted tap (ClickFilter), which the next test's restarted clock would take for a double click.
     */
    public static void stop(StandInServer server) {
        server.stop();
        DaoManager.getInstance().closeDaoSession();
        DaoManager.getInstance().closeHelper();
        try {
            Field lastTap = ClickFilter.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // what a new process would start without: the screens of this test and the login flags
        ActivityStack.getStack().clear();
        UserApplication.isBackToLogin = false;
        UserApplication.isLoggingIn = false;
    }

    /**
     * Lets the main looper run, the IntentServices that the app starts handle their intents and the jobs it
     * schedules run, until the condition holds (replies come from the network on other threads); false after
     * twenty seconds (a slower machine may need them).
     */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int round = 0; round < 400; round++) {
            Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
            if (service != null && service.getComponent() != null) {
                runIntentService(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            }
            runDueJobs();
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

    /** Adds a row, given as JSON, to a table of the seed before the server starts. */
    public static void addRow(JsonObject tables, String table, String row) {
        if (!tables.has(table)) tables.add(table, new JsonArray());
        tables.getAsJsonArray(table).add(JsonParser.parseString(row));
    }

    /** Clicks the view as a user would and lets the app run once. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Puts the text into the screen's edit field. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Logs in from the launcher as the stand-in's demo user (agreement ticked), waits for the first sync, and
     * starts the home screen that the login screen asked for.
     */
    public static NewHomeActivity logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (!UserPrefs.hasRead()) {
            // the agreement stays ticked from an earlier login on this device
            login.findViewById(R.id.read).performClick();
            waitFor(() -> true);
        }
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

    /**
     * Takes the started-screen intents in order until one for that class and returns it (the ones before it are
     * dropped); null when the app asked for no such screen.
     */
    public static Intent nextStarted(Class<?> cls) {
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** Starts the scheduled jobs that are due now (no minimum delay), once each, as the system's job scheduler would. */
    public static void runDueJobs() {
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getMinLatencyMillis() > 0) {
                continue;
            }
            scheduler.cancel(job.getId());
            try {
                Class<? extends JobService> cls = Class.forName(job.getService().getClassName()).asSubclass(JobService.class);
                Robolectric.buildService(cls).create().get().onStartJob(new JobParameters(null, null, job.getId(),
                        job.getExtras(), null, null, 0, false, false, false, null, null, null));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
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

    /**
     * Clicks the view of the screen and returns the screen that the click started, created and resumed (its
     * controller), or fails when the app asked for no such screen.
     */
    public static <T extends Activity> org.robolectric.android.controller.ActivityController<T> open(Activity from, int id,
                                                                                                Class<T> cls) {
        nextStarted(Object.class);
        click(from, id);
        Intent next = nextStarted(cls);
        if (next == null) {
            throw new AssertionError(cls.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** The text view with that id and text anywhere under the view (rows and their nested lists), or null. */
    public static android.view.View findText(android.view.View v, int id, String text) {
        if (v.getId() == id && v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = findText(g.getChildAt(i), id, text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
