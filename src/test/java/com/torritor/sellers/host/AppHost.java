package com.torritor.sellers.host;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.torritor.sellers.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;

import static android.os.Looper.getMainLooper;

/**
 * The start of the app on this machine: Robolectric hosts it, with the stand-in server
 * (stubs/server) running and the user center pointed at it. Starts the launcher through the manifest's
 * MAIN/LAUNCHER intent, prints the current screen (each visible view's id name and text, its open dialog,
 * popup or picker, a new toast or notification) and saves a PNG of it under target/screens/, then takes the
 * user's actions from standard input, one a line (README lists them).
 * Run by the README's start command (not a unit test: surefire does not pick this class).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /**
     * Printed whenever a line starts with an unknown word; ID#N picks the Nth view with that id
     * name, as show() numbers them.
     */
    private static final String ACTIONS = "? actions: click ID[#N] | tap TEXT | type ID[#N] TEXT | set ID[#N] VALUE"
            + " | hold ID[#N] | swipe ID[#N] [right] | scroll ID[#N] [-1] | notification N | back | show | quit";

    /**
     * The screens in order, with the current one at the head; open() pushes, and settle() pops
     * finished ones.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The count of saved pictures, which numbers the files screen-001.png, screen-002.png and so
     * on.
     */
    private int screenshots;
    /**
     * The last toast printed, so the same toast is not printed again after each action.
     */
    private Toast shownToast;
    /**
     * How many posted notifications have already been printed; later ones print from this index
     * on.
     */
    private int shownNotifications;

    /** Runs the start and the action loop until end of input. */
    @Test
    public void run() throws Exception {
        // The server starts before permissions, pictures and the launch, so the app's first
        // requests find it.
        StandInServer server = AppRunner.startServer();
        // the user allows what the app asks for (camera, pictures...), as the manifest lists it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        PackageManager.GET_PERMISSIONS).requestedPermissions);
        // the device's pictures: one, linen.png, that the album lists
        com.torritor.sellers.activity.product.ProductPicActivityTest.devicePicture();
        // startGateway is called before the URL is printed, and the printed URL and login are what
        // a user needs to sign in.
        server.startGateway();
        System.out.println("stand-in server at " + server.url() + " (user demo, password demo123)");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is resolved from the manifest rather than named, and the first match is
        // taken when several exist.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        open(launch);
        show();
        // the app runs on while the user types: lines come from a reader thread, the main looper runs between them
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // A new String object is made so the loop can compare by reference: a typed line reading
        // "end of input" is a different object and is handled as an ordinary line.
        String end = new String("end of input");
        // Reading happens on its own thread because readLine blocks, while the main thread must
        // keep the looper turning.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"))) {
                for (String typed; (typed = in.readLine()) != null; ) {
                    lines.add(typed);
                }
            } catch (IOException ignored) {
                // the end of input
            }
            lines.add(end);
        });
        // As a daemon, the reader does not keep the JVM alive once the loop returns on quit.
        reader.setDaemon(true);
        reader.start();
        String line;
        // poll gives null after 100 ms with no line, and only the end marker object stops the
        // loop.
        while ((line = lines.poll(100, TimeUnit.MILLISECONDS)) != end) {
            if (line == null) {
                // With no input, 100 ms of looper time run, so timers, downloads and animations go
                // on between commands.
                Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                continue;
            }
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // The limit of 3 keeps spaces inside the third part, so "type et_name New linen" types
            // "New linen".
            String[] parts = line.split(" ", 3);
            // rest holds everything after the verb, used whole by tap and notification, whose
            // argument may hold spaces.
            String rest = line.substring(parts[0].length()).trim();
            try {
                switch (parts[0]) {
                    case "click":
                    case "hold":
                        View tapped = find(parts[1]);
                        // A tap that lands outside a focusable popup only closes that popup;
                        // otherwise the message prints when AppRunner.tap reports that nothing
                        // took the tap.
                        if (!outsideFocusablePopup(tapped) && !AppRunner.tap(finger(tapped), parts[0].equals("hold"))) {
                            System.out.println("! nothing there takes a " + parts[0]);
                        }
                        break;
                    case "tap":
                        tap(rest);
                        break;
                    case "type":
                        AppRunner.type(find(parts[1]), parts.length > 2 ? parts[2] : "");
                        break;
                    case "set":
                        set(find(parts[1]), parts.length > 2 ? parts[2] : "");
                        break;
                    case "swipe":
                        AppRunner.swipe(find(parts[1]), parts.length > 2 && parts[2].equals("right"));
                        break;
                    case "scroll":
                        AppRunner.scroll(find(parts[1]), parts.length > 2 ? Integer.parseInt(parts[2]) : 1);
                        break;
                    case "notification":
                        AppRunner.openNotification(Integer.parseInt(rest));
                        break;
                    case "back":
                        back();
                        break;
                    case "show":
                        // "show" does nothing itself but falls through to settle() and show(),
                        // which reprint the screen.
                        break;
                    case "quit":
                        // Quitting stops the server and returns at once, skipping the final show.
                        server.stop();
                        return;
                    default:
                        System.out.println(ACTIONS);
                        // An unknown word prints the help and continues, skipping settle() and
                        // show().
                        continue;
                }
                // After each action, settle() lets started screens, services and jobs run before
                // the screen is printed.
                settle();
            } catch (Exception e) {
                // Errors from an action are printed with the app's own frame, and the loop carries
                // on to show the screen.
                System.out.println("! " + e + where(e));
            }
            try {
                show();
            } catch (RuntimeException e) {
                System.out.println("! " + e + where(e));
            }
        }
        server.stop();
    }

    /** The app's own place that an error came from, if any. */
    private static String where(Throwable e) {
        for (StackTraceElement at : e.getStackTrace()) {
            // Frames of the platform, libraries, the JDK, this host and AppRunner are skipped, so
            // the first frame left is in the app's code.
            if (!at.getClassName().matches("(android|androidx|java|jdk|sun|org|com\\.google|com\\.torritor\\.sellers\\.(host|AppRunner)).*")) {
                return " at " + at;
            }
        }
        // When no frame of the app is found, the cause is searched in the same way; with no cause
        // left, the result is empty.
        return e.getCause() != null ? where(e.getCause()) : "";
    }

    /**
     * Creates, starts and resumes the activity that the intent names on top of the stack (it stays there when
     * that fails, as far as it got); the one below pauses and stops.
     */
    private void open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so an intent without a component fails here
        // with a NullPointerException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            // The screen below pauses before the new one is created, as in the system's order of
            // callbacks.
            below.pause();
        }
        stack.push(Robolectric.buildActivity(cls, intent));
        try {
            stack.peek().setup();
        } catch (RuntimeException e) {
            // If setup failed before the activity had a window, there is nothing to show, so the
            // screen below comes back; a screen that got a window stays on top.
            if (current().getWindow() == null && below != null) {
                stack.pop();
                below.resume();
            }
            throw e;
        }
        if (below != null) {
            // The screen below stops only after the new one has been set up.
            below.stop();
        }
        // settle() may call open() again, so a screen started during setup opens in turn.
        settle();
    }

    /**
     * Lets the main looper and background work run until the screen is still, following started and finished
     * activities: a finished one hands its result to the one below, which comes back.
     */
    private void settle() throws ClassNotFoundException {
        // At most 40 rounds, each with 100 ms of looper time and a 50 ms sleep, so a screen that
        // never settles costs about six seconds.
        for (int round = 0; round < 40; round++) {
            Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            // A new activity or service restarts the round without sleeping, and each round
            // handles at most one of them.
            if (next != null && next.getComponent() != null) {
                open(next);
                continue;
            }
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                AppRunner.runService(service);
                continue;
            }
            AppRunner.runDueJobs();
            // Finished screens below the top are destroyed and dropped; destroyed() always returns
            // true, so it is called only once the other conditions hold.
            stack.removeIf(screen -> screen != stack.peek() && screen.get().isFinishing() && destroyed(screen));
            // A finishing top screen comes off the stack, and the one below restarts and receives
            // the result before resume, as the system delivers results ahead of onResume.
            if (stack.size() > 1 && current().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop().pause();
                stack.peek().restart();
                AppRunner.returnResult(current(), done.get());
                stack.peek().resume();
                destroyed(done);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        // A last idle runs whatever is due at the current clock time.
        Shadows.shadowOf(getMainLooper()).idle();
    }

    /**
     * Stops and destroys the screen and, as the system does when it destroys a screen, removes the windows
     * (dialogs, popups) that it left open.
     */
    private static boolean destroyed(ActivityController<? extends Activity> screen) {
        // Stopped first, so destroy follows the lifecycle order.
        screen.stop().destroy();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context context = root.getContext();
            // A dialog's context may wrap the activity in one or more ContextWrappers, so this
            // loop unwraps until it reaches an Activity or a non-wrapper.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == screen.get()) {
                WindowManagerGlobal.getInstance().removeView(root, true);
            }
        }
        // Always true, so it can serve as the last term of the removeIf test in settle().
        return true;
    }

    private Activity current() {
        // The screen at the head of the stack, which the looper, the printout and find() use.
        return stack.peek().get();
    }

    /** The windows above the current screen (its dialogs, popups and pickers) and the screen itself, the top first. */
    private Deque<View> windows() {
        Deque<View> shown = new ArrayDeque<>();
        View screen = current().getWindow().getDecorView();
        for (View root : AppRunner.windows()) {
            // Any window listed before the current screen's decor view belongs to screens below,
            // so the list is cleared there.
            if (root == screen) {
                shown.clear();
            }
            // push puts each later window at the head, so the list ends top first.
            shown.push(root);
        }
        // When the screen's decor view is not among the listed windows, only that decor view is
        // returned.
        if (!shown.contains(screen)) {
            shown.clear();
            shown.push(screen);
        }
        return shown;
    }

    /**
     * Finds a view a user sees by its id name (of the app, else of the system), in the top window first; ID#N is
     * the Nth view of that id name in its window, as show numbers them.
     */
    private View find(String name) {
        String[] idAndN = name.split("#");
        // Without "#N" the first match is used, and "#0" or a negative N never matches.
        int n = idAndN.length > 1 ? Integer.parseInt(idAndN[1]) : 1;
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idAndN[0], "id", activity.getPackageName());
        if (id == 0) {
            // When the app has no such id name, ids of the platform such as "android:id/button1"
            // are tried.
            id = activity.getResources().getIdentifier(idAndN[0], "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + idAndN[0]);
        }
        for (View root : windows()) {
            // A new counter for each window keeps the numbering per window, as show() prints it.
            View view = nth(root, id, new int[] {n});
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException(name + " is not on this screen");
    }

    private static View nth(View view, int id, int[] left) {
        // The counter drops only on a matching id, so for "#2" the first match is passed and the
        // second returned, in depth-first order.
        if (view.getId() == id && --left[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only children that AppRunner.shows accepts are searched, so hidden views neither
                // match nor count.
                View found = AppRunner.shows(group.getChildAt(i), group) ? nth(group.getChildAt(i), id, left) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that shows the text, in the top window first. */
    private void tap(String text) {
        for (View root : windows()) {
            // Windows are searched top first, and the first view showing the text is used, even if
            // a lower window also shows it.
            View view = AppRunner.withText(root, text);
            if (view != null) {
                if (!outsideFocusablePopup(view) && !AppRunner.tap(finger(view), false)) {
                    System.out.println("! nothing there takes a click");
                }
                return;
            }
        }
        throw new IllegalArgumentException("nothing shows \"" + text + "\"");
    }

    /**
     * The view that a finger on the middle of the view gets, as a device hands a touch on: when the view takes no tap
     * itself, the topmost shown view there that takes one (a value laid over its label, a button under its word),
     * unless that is one of the view's parents; else the view, whose tap goes up to its clickable parent.
     */
    private static View finger(View view) {
        // A view that handles clicks, or has no size and so no middle to hit, gets the tap itself.
        if (view.isClickable() || view.hasOnClickListeners() || view.getWidth() == 0 || view.getHeight() == 0) {
            return view;
        }
        int[] at = new int[2];
        // The hit point is the view's middle in window coordinates, for example x 100 plus half of
        // a 60 px width gives 130.
        view.getLocationInWindow(at);
        View hit = AppRunner.hit(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        // This walks up from the view through its parents; a hit on the view or on a parent means
        // the tap stays with the view.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == hit) {
                return view;
            }
        }
        return hit == null ? view : hit;
    }

    /** Sets a date picker (yyyy-MM-dd), a time picker (HH:mm), a number picker, or else the view's text. */
    private static void set(View view, String value) {
        // Splitting on "-" or ":" serves both date and time forms; a number picker ignores these
        // parts and parses the whole value.
        String[] p = value.split("[-:]");
        if (view instanceof DatePicker) {
            ((DatePicker) view).updateDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        } else if (view instanceof TimePicker) {
            ((TimePicker) view).setHour(Integer.parseInt(p[0]));
            ((TimePicker) view).setMinute(Integer.parseInt(p[1]));
        } else if (view instanceof NumberPicker) {
            ((NumberPicker) view).setValue(Integer.parseInt(value));
        } else {
            ((TextView) view).setText(value);
        }
    }

    /**
     * A tap on a view below an open focusable popup (a keypad, a picker) falls outside that popup: as on a device,
     * the popup takes the touch and closes, and the view below gets nothing (true then).
     */
    private boolean outsideFocusablePopup(View view) {
        View top = windows().peek();
        // A popup's decor view is an inner class of PopupWindow, so its this$0 field holds the
        // PopupWindow that owns it.
        Object popup = top.getClass().getName().endsWith("PopupDecorView") ? ReflectionHelpers.getField(top, "this$0") : null;
        // Nothing is blocked unless the top window is a focusable popup and the view lies outside
        // it; a view inside the popup has that window as its root.
        if (!(popup instanceof PopupWindow) || !((PopupWindow) popup).isFocusable() || view.getRootView() == top) {
            return false;
        }
        ((PopupWindow) popup).dismiss();
        System.out.println("! the tap fell outside the open popup, which closed (as on a device); tap again");
        return true;
    }

    /**
     * Sends the back key to the top window, as the system does: an open popup or dialog closes first. The key-up
     * goes to the window that is on top after the key-down (a dialog that closed on the down gets no up).
     */
    private void back() {
        // The key-down goes to whatever window is on top before the key.
        windows().peek().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View top = windows().peek();
        // The top is read again, so the key-up reaches the window that remains after the down.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Object popup = top.getClass().getName().endsWith("PopupDecorView") ? ReflectionHelpers.getField(top, "this$0") : null;
        // A popup still showing after the key pair is dismissed, as the system closes an open
        // popup on back.
        if (popup instanceof PopupWindow && ((PopupWindow) popup).isShowing()) {
            ((PopupWindow) popup).dismiss();
        }
    }

    /**
     * Prints the views a user sees with an id or a text (ids that repeat in a window numbered #2, #3...), over
     * them the open dialogs and popups, a new toast and new notifications, and saves a PNG of the screen.
     */
    private void show() {
        Activity activity = current();
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        Deque<View> windows = windows();
        // windows() lists top first, so its descending iterator prints from the screen upward, as
        // the layers stack.
        for (View window : (Iterable<View>) windows::descendingIterator) {
            if (window != root) {
                // Windows are labelled by class name: a name containing "Popup" marks a popup, and
                // anything else is called a dialog.
                System.out.println("-- " + (window.getClass().getName().contains("Popup") ? "popup" : "dialog"));
            }
            // A new map for each window starts the #2, #3 numbering again in each window, as
            // find() counts.
            print(window, "  ", new HashMap<>());
        }
        Toast toast = ShadowToast.getLatestToast();
        // A toast prints only when it is a different object from the last one printed.
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Notification> posted = AppRunner.notifications();
        for (; shownNotifications < posted.size(); shownNotifications++) {
            Notification notice = posted.get(shownNotifications);
            // Numbers start from 1, in the order that AppRunner.notifications() returns them.
            System.out.println("-- notification " + (shownNotifications + 1) + ": "
                    + notice.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + notice.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        try {
            // A screen not yet laid out has no size, so the picture falls back to 480 by 800.
            int width = root.getWidth() > 0 ? root.getWidth() : 480;
            int height = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // a translucent screen (a dialog-only one) shows over the screen below it
            if (stack.size() > 1 && activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false)) {
                ActivityController<? extends Activity> top = stack.pop();
                stack.peek().get().getWindow().getDecorView().draw(canvas);
                stack.push(top);
            }
            for (View window : (Iterable<View>) windows::descendingIterator) {
                int[] at = new int[2];
                // Each window is drawn at its own screen position, bottom first, so dialogs and
                // popups land over the screen.
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, String.format("screen-%03d.png", ++screenshots));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("-- saved " + file.getPath());
        } catch (Exception e) {
            System.out.println("-- no picture: " + e);
        }
        System.out.flush();
    }

    private void print(View view, String indent, Map<String, Integer> seen) {
        String name = null;
        if (view.getId() != View.NO_ID) {
            try {
                // An id without a resource entry, such as a generated one, makes this lookup
                // throw, and the view then counts as unnamed.
                name = view.getResources().getResourceEntryName(view.getId());
                // The count of this name in the window so far; the second view with the same id
                // prints as name#2.
                int n = seen.merge(name, 1, Integer::sum);
                name = n > 1 ? name + "#" + n : name;
            } catch (RuntimeException ignored) {
                name = null;
            }
        }
        String text = valueOf(view);
        // Views with neither an id name nor text are skipped, but their children are still
        // printed.
        if (name != null || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (name != null ? " #" + name : "")
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (AppRunner.shows(group.getChildAt(i), group)) {
                    // Children indent further only under a named view, so unnamed wrappers add no
                    // depth.
                    print(group.getChildAt(i), indent + (name != null ? "  " : ""), seen);
                }
            }
        }
    }

    /** What the view shows: its text, a picker's date, time or number, a chart's values as it draws them. */
    private static String valueOf(View view) {
        if (view instanceof TextView) {
            return String.valueOf(((TextView) view).getText());
        } else if (view instanceof DatePicker) {
            DatePicker date = (DatePicker) view;
            // The month is stored from zero, so one is added to print it as written.
            return String.format("%04d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDayOfMonth());
        } else if (view instanceof TimePicker) {
            return String.format("%02d:%02d", ((TimePicker) view).getHour(), ((TimePicker) view).getMinute());
        } else if (view instanceof NumberPicker) {
            return String.valueOf(((NumberPicker) view).getValue());
        } else if (view instanceof Chart && ((Chart<?>) view).getData() != null) {
            StringBuilder values = new StringBuilder();
            for (Object set : ((Chart<?>) view).getData().getDataSets()) {
                // Each data set prints as its label and a colon, with data sets separated by "; ".
                values.append(values.length() > 0 ? "; " : "").append(((DataSet<?>) set).getLabel()).append(":");
                for (Entry e : ((DataSet<?>) set).getValues()) {
                    // Pie entries print their own label, line charts print the x axis label for x
                    // as the chart formats it, and other charts print the raw x, each followed by
                    // "=" and the y value.
                    values.append(" ").append(e instanceof PieEntry ? ((PieEntry) e).getLabel()
                            : view instanceof LineChart ? ((LineChart) view).getXAxis().getFormattedLabel(e.getX())
                            : String.valueOf(e.getX())).append("=").append(e.getY());
                }
            }
            return values.toString();
        }
        return "";
    }
}
