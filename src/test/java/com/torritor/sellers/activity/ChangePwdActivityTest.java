/*
 * Drives the change-password screen and then checks the outcome by logging in afresh with each
 * password. Each test starts the server and logs in as demo; the first reaches the screen through
 * the Mine tab's fragment and also checks its title bar, the second builds the screen directly.
 * logsIn builds a new login screen, waits until no login is in progress, and reports whether that
 * screen finished and started home.
 */
package com.torritor.sellers.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.fragment.home.HomeMineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Changing the password from the Mine tab: afterwards the old password is refused at login and the new one works. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangePwdActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    @Test
    public void afterTheChangeOnlyTheNewPasswordLogsIn() {
        NewHomeActivity home = AppRunner.logIn();
        // The Mine tab is shown first, and the app runs on, so its fragment has been added before
        // it is looked up.
        home.findViewById(R.id.tab_setting).performClick();
        AppRunner.waitFor(() -> true);
        // findFirst().get() throws if no HomeMineFragment has been added.
        home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeMineFragment)
                .findFirst().get().getView().findViewById(R.id.layout_home_password).performClick();
        Intent next = AppRunner.nextStarted(ChangePwdActivity.class);
        assertNotNull(next);
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class, next).setup().get();
        // a title bar on top: the back icon and the title above the fields
        ImageView back = change.findViewById(R.id.iv_back);
        assertTrue(back.isShown() && back.getDrawable() != null);
        assertTrue(back.getBottom() <= change.findViewById(R.id.et_old_pwd).getTop());
        assertEquals("Modify password", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());

        ((EditText) change.findViewById(R.id.et_old_pwd)).setText("demo123");
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText("secret99");
        ((EditText) change.findViewById(R.id.et_new_pwd_check)).setText("secret99");
        change.findViewById(R.id.btn_confirm).performClick();
        // The second test shows that a refused change leaves the screen open, so waiting on
        // isFinishing waits for an accepted reply.
        assertTrue(AppRunner.waitFor(change::isFinishing));

        // Each call builds its own login screen, so the two attempts do not share inputs.
        assertFalse(logsIn("demo123"));
        assertTrue(logsIn("secret99"));
    }

    @Test
    public void aWrongOldPasswordIsRefusedWithTheServersReason() {
        AppRunner.logIn();
        // Opened directly rather than through the Mine tab, since only the refusal is under test
        // here.
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.et_old_pwd)).setText("guess");
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText("secret99");
        ((EditText) change.findViewById(R.id.et_new_pwd_check)).setText("secret99");
        change.findViewById(R.id.btn_confirm).performClick();

        // The toast must carry the server's reason word for word.
        assertTrue(AppRunner.waitFor(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(change.isFinishing());
        // demo123 still logs in, so the refused request changed nothing.
        assertTrue(logsIn("demo123"));
    }

    /** Logs in as demo from a new launcher screen; true when the home screen is then opened. */
    private static boolean logsIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_et)).setText("demo");
        ((EditText) login.findViewById(R.id.pwd_et)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // A refused login never starts home, so only the end of the attempt is waited for.
        AppRunner.waitFor(() -> !UserApplication.isLoggingIn);
        // && stops early, so nextStarted is asked only when the login screen finished, and a
        // refused attempt leaves any queued intent in place.
        return login.isFinishing() && AppRunner.nextStarted(NewHomeActivity.class) != null;
    }
}
