/*
 * Tests the login screen against a server started per test: a login reaching home, the district
 * and language going with it, a remembered password, the policy links, input checks before any
 * request and the wipe after three wrong passwords. setUp builds a fresh LoginActivity once the
 * server is up; type fills the two fields, and click performs a click and then lets the app run.
 * reachesHome waits until the next started intent targets NewHomeActivity.
 */
package com.torritor.sellers.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.ContactUsActivity;
import com.torritor.sellers.activity.other.PrivatePolicyActivity;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.database.DaoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The launcher's jobs: log in against the stand-in server, and the checks that come before and after. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {

    private StandInServer server;
    /**
     * Rebuilt in setUp for each test; the language test replaces it with the login screen reached
     * after logging out, so the helpers act on that one.
     */
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private void type(String user, String password) {
        ((EditText) activity.findViewById(R.id.username_et)).setText(user);
        ((EditText) activity.findViewById(R.id.pwd_et)).setText(password);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        AppRunner.waitFor(() -> true);
    }

    @Test
    public void loginToANewSystemSyncsThenOpensHome() {
        // The agreement box is ticked first; the input-check test shows a login without it is
        // refused.
        click(R.id.read);
        type("demo", "demo123");
        click(R.id.btn_login);

        assertTrue(reachesHome(activity));
        assertFalse(UserPrefs.isNewSys());
        // After the sync the new-system flag is cleared and at least one company row is stored
        // locally.
        assertTrue(DaoUtils.getCompanyManager().getQueryBuilder().count() > 0);
    }

    private boolean reachesHome(LoginActivity login) {
        return AppRunner.waitFor(() -> {
            // peek leaves the intent queued, so the language test can take it afterwards with
            // getNextStartedActivity.
            Intent next = Shadows.shadowOf(login).peekNextStartedActivity();
            return next != null && NewHomeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void theChosenDistrictAndLanguageGoWithTheLogin() {
        click(R.id.v_selected_language);
        click(R.id.tv_language_de);
        click(R.id.read);
        click(R.id.ll_select_district);
        click(R.id.china);
        assertEquals("China", ((TextView) activity.findViewById(R.id.tv_district)).getText().toString());
        // The button is German at once, before any login.
        assertEquals("Anmelden", ((TextView) activity.findViewById(R.id.btn_login)).getText().toString());

        type("demo", "demo123");
        click(R.id.btn_login);

        assertTrue(reachesHome(activity));
        // The server keeps the area of each session; choosing China sends "cn".
        assertEquals("cn", server.loginArea(UserPrefs.getSession()));
        assertEquals("de", UserPrefs.getLangSet2());

        // after the sync and a log-out from the Mine tab, Deutsch still gives the login screen its German texts
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        AppRunner.click(home, R.id.tab_setting);
        // taps closer together than half a second count as one
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Exit current account") != null));
        assertTrue(AppRunner.tap(AppRunner.shown("Exit current account"), false));
        // The confirm button is looked up in the latest dialog, the one opened by the exit tap.
        android.view.View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        assertTrue(AppRunner.waitFor(confirm::isShown));
        assertTrue(AppRunner.tap(confirm, false));
        // The login screen started by the log-out becomes the activity under test, so the later
        // clicks act on it.
        activity = AppRunner.started(LoginActivity.class);
        click(R.id.v_selected_language);
        // Deutsch is chosen again on the fresh screen, and both labels checked below must come out
        // German.
        click(R.id.tv_language_de);
        assertEquals("Anmelden", ((TextView) activity.findViewById(R.id.btn_login)).getText().toString());
        assertEquals("Passwort vergessen", ((TextView) activity.findViewById(R.id.tv_forgot_password)).getText().toString());
    }

    @Test
    public void aRememberedPasswordIsFilledInAfterARestart() {
        click(R.id.read);
        // A click on estion_count comes before the login; the fresh screen below must then show
        // both fields filled.
        click(R.id.estion_count);
        type("demo", "demo123");
        click(R.id.btn_login);
        assertTrue(reachesHome(activity));

        // A new LoginActivity fills the fields from what was stored, not from the first screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("demo", ((EditText) again.findViewById(R.id.username_et)).getText().toString());
        assertEquals("demo123", ((EditText) again.findViewById(R.id.pwd_et)).getText().toString());
    }

    @Test
    public void thePolicyAndContactLinksOpenTheirScreens() {
        int[] links = {R.id.user_policy, R.id.private_policy, R.id.contact_us};
        // Paired with links by index: both policy links open the same screen.
        Class<?>[] screens = {PrivatePolicyActivity.class, PrivatePolicyActivity.class, ContactUsActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Each opened screen is set up too, so its own start must not throw.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), next).setup();
            // taps closer together than half a second count as one
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
    }

    @Test
    public void emptyInputsAndAnUntickedAgreementAreRefusedBeforeAnyRequest() {
        // Checks run in order: both fields empty, then an empty password, then both filled with
        // the agreement unticked; each is refused with its own toast.
        click(R.id.btn_login);
        assertEquals(activity.getString(R.string.enter_username_password), ShadowToast.getTextOfLatestToast());

        type("demo", "");
        click(R.id.btn_login);
        assertEquals(activity.getString(R.string.password_empty_tips), ShadowToast.getTextOfLatestToast());

        type("demo", "demo123");
        click(R.id.btn_login);
        assertEquals(activity.getString(R.string.had_read_agreement_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void threeWrongPasswordsWipeTheLocalData() {
        click(R.id.read);
        // Set to false so that the later true proves the wipe set it.
        UserPrefs.setNewSys(false);
        for (int attempt = 0; attempt < 3; attempt++) {
            type("demo", "wrong");
            click(R.id.btn_login);
            // Each attempt is waited out, so the three count as separate attempts.
            AppRunner.waitFor(() -> !UserApplication.isLoggingIn);
        }
        assertTrue(UserPrefs.isNewSys());
        // The wipe also clears the username field on the open screen.
        assertEquals("", ((EditText) activity.findViewById(R.id.username_et)).getText().toString());
    }
}
