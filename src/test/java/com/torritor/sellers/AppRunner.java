package com.torritor.sellers;

import android.app.Activity;
import android.app.IntentService;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.app.ActivityThread;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.NewHomeActivity;

import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetManager;

import app.settings.UserPrefs;
import app.util.ClickFilter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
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
        // and the flags by which the screens tell that they are open
        com.torritor.sellers.activity.sale.SaleActivity.isRun = false;
        com.torritor.sellers.activity.sale.SaleEditActivity.isStart = false;
        com.torritor.sellers.activity.order.OrderListActivity.isRunning = false;
        com.torritor.sellers.activity.collect.CollectedActivity.isRunning = false;
        com.torritor.sellers.activity.otherCollect.OtherCollectActivity.isRunning = false;
        com.torritor.sellers.activity.process.ProcessListActivity.isLive = false;
        com.torritor.sellers.activity.production.ProductionListActivity.isLive = false;
        // nor with this test's screens still subscribed to the app's events (a save event reached every edit screen)
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // nor with the forms and filters that the app keeps in its singletons
        com.torritor.sellers.data.singleton.SingletonCloth.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonColorSize.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonOrder.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonPattern.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonProcess.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonProcessFilter.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonProcessRetrieve.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonProcessRetrieveFilter.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonProduction.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonProdutionBrand.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonProdutionFilter.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonProdutionScheduleFilter.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonSale.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonStorage.getInstance().destroy();
        com.torritor.sellers.data.singleton.SingletonInitStorage.getInstance().destroy();
    }

    /**
     * Lets the main looper run, the IntentServices that the app starts handle their intents and the jobs it
     * schedules run, until the condition holds (replies come from the network on other threads); false after
     * sixty seconds (a slower or busy machine may need them).
     */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int round = 0; round < 1200; round++) {
            Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
            if (service != null && service.getComponent() != null) {
                service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                if (isIntentService(service)) {
                    runService(service);
                }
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

    /**
     * Lets the app handle every reply it waits for: a reply of the first tab that comes after a tab change is
     * added to the new tab's rows.
     */
    public static void settle() {
        Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        OkHttpClient client = ReflectionHelpers.getStaticField(NetManager.class, "client");
        for (int quiet = 0; quiet < 3; quiet = client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0) {
            waitFor(() -> true);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
        waitFor(() -> true);
    }

    private static boolean isIntentService(Intent service) {
        try {
            return IntentService.class.isAssignableFrom(Class.forName(service.getComponent().getClassName()));
        } catch (ClassNotFoundException e) {
            return false;
        }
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
        type(screen.findViewById(id), text);
    }

    /** Gives the edit field focus, as a user's tap does, and puts the text into it. */
    public static void type(View field, String text) {
        field.requestFocus();
        ((EditText) field).setText(text);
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
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        // the home screen's first sync starts, as while the user looks at it: a save that found it still pending
        // would leave its screen waiting for it
        waitFor(() -> !jobsDue());
        return home;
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

    /**
     * Starts the scheduled jobs that are due now (no minimum delay), once each, as the system's job scheduler would;
     * also those scheduled through an open screen (here each screen's context has a scheduler of its own; a device has one).
     */
    public static void runDueJobs() {
        for (JobScheduler scheduler : schedulers()) runDueJobs(scheduler);
    }

    private static List<JobScheduler> schedulers() {
        List<Context> contexts = new ArrayList<>(ActivityStack.getStack());
        contexts.add(0, RuntimeEnvironment.getApplication());
        List<JobScheduler> schedulers = new ArrayList<>();
        for (Context context : contexts) schedulers.add((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE));
        return schedulers;
    }

    private static boolean jobsDue() {
        for (JobScheduler scheduler : schedulers()) {
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                if (job.getMinLatencyMillis() == 0) return true;
            }
        }
        return false;
    }

    private static void runDueJobs(JobScheduler scheduler) {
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

    /**
     * Runs a service the app started, as the system would: an IntentService handles its intent, others get a
     * start command.
     */
    public static void runService(Intent intent) {
        try {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(cls) && !declaresStartCommand(cls)) {
                Robolectric.buildIntentService(cls.asSubclass(IntentService.class), intent).create().handleIntent();
            } else {
                Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, 1);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the app to ask for a screen of that class (the asks before it are dropped) and builds it. */
    public static <T extends Activity> T started(Class<T> cls) {
        Intent[] asked = new Intent[1];
        waitFor(() -> (asked[0] = nextStarted(cls)) != null);
        Intent next = asked[0];
        if (next == null) {
            throw new AssertionError(cls.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static boolean declaresStartCommand(Class<?> cls) {
        try {
            cls.getDeclaredMethod("onStartCommand", Intent.class, int.class, int.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * The root views of the open windows (screens, their dialogs and popups), the lowest first. A dialog that a
     * screen shows while it is being created is added before the screen's own window; as on a device, it lies
     * above that window (a screen's window has the lowest type of its own windows).
     */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                WindowManager.LayoutParams screen = (WindowManager.LayoutParams) root.getLayoutParams();
                int at = roots.size();
                while (screen.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && screen.token != null && at > 0
                        && ((WindowManager.LayoutParams) roots.get(at - 1).getLayoutParams()).token == screen.token) {
                    at--;
                }
                roots.add(at, root);
            }
        }
        return roots;
    }

    /**
     * Whether a user sees the child of that parent: it is visible and not beside the window, as the pages of a
     * pager that are not showing and the closed menu of a swipe row are.
     */
    public static boolean shows(View child, View parent) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        int left = child.getLeft() - parent.getScrollX();
        return parent.getWidth() == 0 || child.getWidth() == 0 || (left < parent.getWidth() && left + child.getWidth() > 0);
    }

    /** The first view under the root that a user sees showing the text (or with it as its description); null if none. */
    public static View withText(View root, String text) {
        CharSequence shown = root instanceof TextView ? ((TextView) root).getText() : null;
        if (text.equals(String.valueOf(shown).trim()) || text.equals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shows(group.getChildAt(i), group) ? withText(group.getChildAt(i), text) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view showing the text in the topmost open window that has it (a dialog or popup before its screen); null if none. */
    public static View shown(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = withText(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks (or long-clicks) where the view is, as a user's finger does (an edit field takes focus): the view or its
     * nearest clickable parent, or the list row that holds it. False when nothing there takes the tap.
     */
    public static boolean tap(View view, boolean hold) {
        if (view instanceof EditText) {
            view.requestFocus();
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (hold ? v.isLongClickable() : v.isClickable() || v.hasOnClickListeners()) {
                // a clickable view takes the tap even when no click listener answers (a switch toggles itself)
                return hold ? v.performLongClick() || true : v.performClick() || true;
            }
            if (v.getParent() instanceof AdapterView && !(v.getParent() instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                long id = list.getItemIdAtPosition(position);
                if (hold && list.getOnItemLongClickListener() != null) {
                    list.getOnItemLongClickListener().onItemLongClick(list, v, position, id);
                }
                return hold ? list.getOnItemLongClickListener() != null : list.performItemClick(v, position, id);
            }
        }
        return false;
    }

    /** The topmost shown view under the point (in window pixels) that takes a tap, a child before its parent. */
    public static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.hasOnClickListeners() ? view : null;
    }

    /** A finger on the middle of the view: down and up there, sent to its window, which hands them to the view on top. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Swipes across the part of the view that shows in the window (a row partly scrolled out of its list, or partly
     * under a bar below it, shows only there; else across the whole view), right to left (or left to right), with the
     * touch events that a finger sends to its window, as the swipe rows and swipe handlers get them.
     */
    public static void swipe(View view, boolean toRight) {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            shown.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        }
        float from = shown.left + shown.width() * (toRight ? 0.1f : 0.9f);
        float to = shown.left + shown.width() * (toRight ? 0.9f : 0.1f);
        float y = shown.exactCenterY();
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 30, MotionEvent.ACTION_MOVE,
                    from + (to - from) * step / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, to, y, 0));
    }

    /**
     * Swipes open the swipe row that holds the menu button with that id (under the view) and taps the button once it
     * shows, as a user opens a row's menu; false when it does not show.
     */
    public static boolean swipeAndTap(View row, int button) {
        View menu = row.findViewById(button);
        View swiped = menu;
        while (!(swiped instanceof com.torritor.sellers.widget.SwipeMenuLayout)) swiped = (View) swiped.getParent();
        final View opened = swiped;
        swipe(opened, false);
        return waitFor(() -> shows(menu, opened)) && tap(menu, false);
    }

    /**
     * Scrolls the list or scroll view (the view itself or the nearest one holding it) by screens (back when
     * negative), so that the rows that come into the window are laid out.
     */
    public static void scroll(View view, int screens) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof AbsListView && v.canScrollVertically(screens)) {
                ((AbsListView) v).scrollListBy(v.getHeight() * screens);
                return;
            } else if (v.canScrollVertically(screens)) {
                v.scrollBy(0, v.getHeight() * screens);
                return;
            } else if (v.canScrollHorizontally(screens)) {
                v.scrollBy(v.getWidth() * screens, 0);
                return;
            }
        }
        throw new IllegalArgumentException("nothing there scrolls that way");
    }

    /**
     * Hands the result that the finished screen set (cancelled when it set none) to the screen that started it,
     * when it started it for a result, as the system does.
     */
    public static void returnResult(Activity asker, Activity finished) {
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        Object target;
        try {
            target = ReflectionHelpers.callInstanceMethod(instrumentation, "getTargetAndRequestCodeForIntent",
                    ReflectionHelpers.ClassParameter.from(Intent.class, finished.getIntent()));
        } catch (RuntimeException notStartedByThisApp) {
            return;
        }
        if ((int) ReflectionHelpers.getField(target, "requestCode") >= 0) {
            Shadows.shadowOf(asker).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                    Shadows.shadowOf(finished).getResultIntent());
        }
    }

    /** The notifications the app has posted, the first posted first. */
    public static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }

    /** Sends the content intent of the nth posted notification (1 = the first), as a tap on it does. */
    public static void openNotification(int n) throws PendingIntent.CanceledException {
        PendingIntent open = notifications().get(n - 1).contentIntent;
        if (open == null) {
            throw new IllegalStateException("notification " + n + " opens nothing");
        }
        open.send();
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
