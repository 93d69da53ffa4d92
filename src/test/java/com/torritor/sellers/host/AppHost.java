package com.torritor.sellers.host;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import stubs.server.StandInServer;

import static android.os.Looper.getMainLooper;

/**
 * The start of the app on this machine: Robolectric hosts it, with the stand-in server
 * (stubs/server) running and the user center pointed at it. Starts the launcher through the manifest's
 * MAIN/LAUNCHER intent, prints the current screen (each visible view's id name and text, the latest toast and
 * dialog) and saves a PNG of it under target/screens/, then takes the user's actions from standard input, one a
 * line: {@code click ID}, {@code type ID TEXT}, {@code back}, {@code show}, {@code quit}.
 * Run by the README's start command (not a unit test: surefire does not pick this class).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int screenshots;

    /** Runs the start and the command loop until end of input. */
    @Test
    public void run() throws Exception {
        StandInServer server = AppRunner.startServer();
        System.out.println("stand-in server at " + server.url() + " (user demo, password demo123)");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        open(launch);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split(" ", 3);
            try {
                switch (parts[0]) {
                    case "click":
                        find(parts[1]).performClick();
                        break;
                    case "type":
                        ((EditText) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                        break;
                    case "back":
                        current().onBackPressed();
                        break;
                    case "show":
                        break;
                    case "quit":
                        server.stop();
                        return;
                    default:
                        System.out.println("? commands: click ID | type ID TEXT | back | show | quit");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            show();
        }
    }

    /** Creates, starts and resumes the activity that the intent names, on top of the stack. */
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    /** Lets the main looper and background work run until the screen is still, following started and finished activities. */
    private void settle() throws ClassNotFoundException {
        for (int round = 0; round < 40; round++) {
            Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                continue;
            }
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                runService(service);
                continue;
            }
            AppRunner.runDueJobs();
            while (!stack.isEmpty() && current().isFinishing() && stack.size() > 1) {
                stack.pop().pause().stop().destroy();
                stack.peek().resume();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        Shadows.shadowOf(getMainLooper()).idle();
    }

    /** Runs a service the app started, as the system would: an IntentService handles its intent, others get a start command. */
    private void runService(Intent intent) throws ClassNotFoundException {
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        if (IntentService.class.isAssignableFrom(cls) && !declaresStartCommand(cls)) {
            Robolectric.buildIntentService(cls.asSubclass(IntentService.class), intent).create().handleIntent();
        } else {
            Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, 1);
        }
    }

    private static boolean declaresStartCommand(Class<?> cls) {
        try {
            cls.getDeclaredMethod("onStartCommand", Intent.class, int.class, int.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Finds a view of the current screen (or its dialog) by its id name. */
    private View find(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + idName);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException(idName + " is not on this screen");
        }
        return view;
    }

    /** Prints the visible views with an id or a text, the latest toast and dialog, and saves a PNG of the screen. */
    private void show() {
        Activity activity = current();
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        try {
            int width = root.getWidth() > 0 ? root.getWidth() : 480;
            int height = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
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

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = null;
        if (view.getId() != View.NO_ID) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                name = null;
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (name != null || (text != null && text.length() > 0)) {
            System.out.println(indent + view.getClass().getSimpleName() + (name != null ? " #" + name : "")
                    + (text != null && text.length() > 0 ? " \"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + (name != null ? "  " : ""));
            }
        }
    }
}
