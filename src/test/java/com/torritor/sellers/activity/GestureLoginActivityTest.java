/*
 * Sets a lock pattern on the create screen, then follows the launcher to the gesture screen and
 * checks what right and wrong drawings do to the login and to the stored preferences. setUp starts
 * the server and logs in, so an account is stored before any pattern is set. draw turns dot
 * numbers into one touch stroke on LockPatternView at the middle of each cell, running the app
 * before and after so that the view is laid out and the stroke is handled.
 */
package com.torritor.sellers.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.widget.LockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Gesture login: a pattern set on the create-gesture screen (drawn twice) makes the launcher open the gesture
 * screen, which logs in again with the stored account; the third wrong pattern wipes the data and asks for the
 * password.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GestureLoginActivityTest {

    /** Top row, then middle left: the SHA-1 of these dots begins with the byte 0xA0. */
    private static final int[] PATTERN = {0, 1, 2, 3};

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        // Logging in first stores the account that the gesture screen later logs in with.
        AppRunner.logIn();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void aGestureDrawnTwiceLogsInFromTheLauncher() {
        CreateGestureActivity create = Robolectric.buildActivity(CreateGestureActivity.class).setup().get();
        draw(create, PATTERN);
        // The first drawing sets the pattern and the second confirms it; the third test shows that
        // the screen stays open when they differ.
        draw(create, PATTERN);
        assertTrue(create.isFinishing());
        assertTrue(UserPrefs.isOpenGesturePwd());

        GestureLoginActivity gesture = openGestureScreen();
        draw(gesture, PATTERN);

        assertTrue(AppRunner.waitFor(gesture::isFinishing));
        assertNotNull(AppRunner.nextStarted(NewHomeActivity.class));
        // A non-empty session shows the gesture screen really logged in again.
        assertFalse(UserPrefs.getSession().isEmpty());
    }

    @Test
    public void theThirdWrongPatternWipesTheDataAndAsksForThePassword() {
        CreateGestureActivity create = Robolectric.buildActivity(CreateGestureActivity.class).setup().get();
        draw(create, PATTERN);
        draw(create, PATTERN);

        GestureLoginActivity gesture = openGestureScreen();
        // Dots 0, 4, 8, 5 are the diagonal and then middle right, a pattern unlike PATTERN.
        draw(gesture, 0, 4, 8, 5);
        draw(gesture, 0, 4, 8, 5);
        // After two wrong patterns nothing has been started; only the third opens the login
        // screen.
        assertNull(AppRunner.nextStarted(LoginActivity.class));
        draw(gesture, 0, 4, 8, 5);

        Intent login = AppRunner.nextStarted(LoginActivity.class);
        assertNotNull(login);
        // The wipe shows as the "pwd" login type, the new-system flag set again and both the
        // gesture and the password emptied.
        assertEquals("pwd", login.getStringExtra("loginType"));
        assertTrue(UserPrefs.isNewSys());
        assertEquals("", UserPrefs.getGesturePwd());
        assertEquals("", UserPrefs.getPwd());
    }

    @Test
    public void aSecondDrawingThatDiffersIsRefusedAndNothingIsStored() {
        CreateGestureActivity create = Robolectric.buildActivity(CreateGestureActivity.class).setup().get();
        draw(create, PATTERN);
        draw(create, 0, 4, 8, 5);

        assertFalse(create.isFinishing());
        // Nothing is stored when the drawings differ, so the gesture stays unset.
        assertEquals("", UserPrefs.getGesturePwd());
        assertEquals(create.getString(R.string.gesture_error2),
                ((TextView) create.findViewById(R.id.messageTv)).getText().toString());
    }

    /** Starts the launcher as the user does and follows it to the gesture screen. */
    private static GestureLoginActivity openGestureScreen() {
        // Only setup is needed: with a gesture set, the launcher starts the gesture screen itself,
        // and that intent is then built.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Intent gesture = AppRunner.nextStarted(GestureLoginActivity.class);
        assertNotNull(gesture);
        return Robolectric.buildActivity(GestureLoginActivity.class, gesture).setup().get();
    }

    /** Draws the dots (0 top left .. 8 bottom right) on the screen's pattern view with one finger. */
    private static void draw(Activity screen, int... dots) {
        // Running the app first lets the view be laid out, so it has a size for the cells.
        AppRunner.waitFor(() -> true);
        LockPatternView view = screen.findViewById(R.id.lockView);
        // Cells are squares of a third of the shorter side from the view's top left, e.g. a
        // 900x1200 px view gives 300 px cells, so dot 5 (row 1, column 2) is touched at (750,
        // 450).
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        assertTrue(cell > 0);
        // All events share one down and event time; x and y keep the last dot for the UP event.
        long time = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < dots.length; i++) {
            x = (dots[i] % 3 + 0.5f) * cell;
            y = (dots[i] / 3 + 0.5f) * cell;
            // The first dot is a DOWN and the rest are MOVEs, so the dots join into one stroke;
            // the last argument is the meta state.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // With no dots, only an UP at (0, 0) is sent.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        AppRunner.waitFor(() -> true);
    }
}
