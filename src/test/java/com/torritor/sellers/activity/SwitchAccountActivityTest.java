/*
 * Drives the account switch from end to end. The demo user logs in, a clerk account is added
 * through the Mine tab's switch screen and the login screen it starts, and then the demo row is
 * tapped. The test checks who is logged in where by reading three things side by side: the session
 * that UserPrefs holds, the saved-account table behind DaoUtils, and the server's per-session
 * records. openFromMineTab and open do the navigation. Each started activity is taken from
 * AppRunner's queue of started intents and built by Robolectric from that intent.
 */
package com.torritor.sellers.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;


import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.LoginUserInfoDao;
import com.torritor.sellers.database.table.LoginUserInfo;
import com.torritor.sellers.fragment.home.HomeMineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.settings.UserPrefs;
import app.util.DesUtils;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Switching accounts from the Mine tab: a second account logged in through "log in to other accounts" is kept
 * in the local list, and tapping the first one again logs it in with its saved password, logs the other out on
 * the server and opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SwitchAccountActivityTest {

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
    public void tappingASavedAccountLogsItInAndTheOtherOut() {
        NewHomeActivity home = AppRunner.logIn();
        SwitchAccountActivity accounts = openFromMineTab(home);
        assertTrue(AppRunner.tap(AppRunner.shown("Login to other accounts"), false));
        // The login screen started by the "other accounts" row is built from its intent, then
        // filled in and submitted as the clerk.
        LoginActivity other = open(LoginActivity.class);
        ((EditText) other.findViewById(R.id.username_et)).setText("clerk");
        ((EditText) other.findViewById(R.id.pwd_et)).setText("clerk123");
        other.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRunner.waitFor(other::isFinishing));
        // The clerk's session is kept once its login has finished. The switch replaces what
        // UserPrefs holds, and the server check later asks for records under this old session.
        String clerkSession = UserPrefs.getSession();

        // A fresh switch screen is opened because the first one was built before the clerk was
        // added. The new one lists both saved accounts.
        accounts = openFromMineTab(home);
        assertEquals(2, accounts.rv_list.getAdapter().getItemCount());
        assertTrue(AppRunner.tap(AppRunner.shown("Demo User"), false));

        assertTrue(AppRunner.waitFor(accounts::isFinishing));
        assertNotNull(AppRunner.nextStarted(NewHomeActivity.class));
        assertEquals("demo", UserPrefs.getLoginName());
        // No user records under the clerk's old session counts as its logout on the server. The
        // check is polled rather than read once, because it need not have landed when home opens.
        assertTrue(AppRunner.waitFor(() -> server.records(clerkSession, "user").size() == 0));
        // The demo session, now current, still reads both user records.
        assertEquals(2, server.records(UserPrefs.getSession(), "user").size());
    }

    @Test
    public void aSavedPasswordThatFailsOpensTheLoginWithItsAccountAndLogsTheOtherOutAfter() {
        NewHomeActivity home = AppRunner.logIn();
        LoginUserInfo saved = DaoUtils.getLoginUserInfoManager().getQueryBuilder()
                .where(LoginUserInfoDao.Properties.Account.eq("demo")).unique();
        // Demo's saved password is replaced with the encryption of a wrong one. The switch's
        // automatic login with the saved value is then refused, and a login screen is started
        // instead.
        saved.setPassword(DesUtils.encryptString("YOUR_DES_KEY", "stale"));
        DaoUtils.getLoginUserInfoManager().update(saved);
        SwitchAccountActivity accounts = openFromMineTab(home);
        assertTrue(AppRunner.tap(AppRunner.shown("Login to other accounts"), false));
        LoginActivity other = open(LoginActivity.class);
        ((EditText) other.findViewById(R.id.username_et)).setText("clerk");
        ((EditText) other.findViewById(R.id.pwd_et)).setText("clerk123");
        other.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRunner.waitFor(other::isFinishing));
        String clerkSession = UserPrefs.getSession();

        accounts = openFromMineTab(home);
        assertTrue(AppRunner.tap(AppRunner.shown("Demo User"), false));
        // A one-element array lets the lambda store the intent it finds. A local variable captured
        // by a lambda must be effectively final.
        Intent[] retry = new Intent[1];
        assertTrue(AppRunner.waitFor(() -> (retry[0] = AppRunner.nextStarted(LoginActivity.class)) != null));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, retry[0]).setup().get();
        // The retry screen comes prefilled with the saved account's name.
        assertEquals("demo", ((EditText) login.findViewById(R.id.username_et)).getText().toString());

        ((EditText) login.findViewById(R.id.pwd_et)).setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRunner.waitFor(login::isFinishing));
        // The clerk's session is expected to be logged out only after this retried login succeeds.
        assertTrue(AppRunner.waitFor(() -> server.records(clerkSession, "user").size() == 0));
    }

    /**
     * Goes from the Mine tab to its switch-account row, then to the screen that row starts.
     * findFirst().get() throws if no HomeMineFragment is attached, failing the test at this point.
     */
    private static SwitchAccountActivity openFromMineTab(NewHomeActivity home) {
        home.findViewById(R.id.tab_setting).performClick();
        // The condition holds at once. The wait gives the paused looper a turn, so the tab's
        // fragment and view exist before they are searched.
        AppRunner.waitFor(() -> true);
        home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeMineFragment)
                .findFirst().get().getView().findViewById(R.id.layout_home_switch_account).performClick();
        return open(SwitchAccountActivity.class);
    }

    /**
     * Fails when no start of cls is queued. Otherwise it builds the activity from that intent, and
     * setup runs create, start and resume so its views exist before the caller reads them.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        Intent next = AppRunner.nextStarted(cls);
        assertNotNull(next);
        T screen = Robolectric.buildActivity(cls, next).setup().get();
        AppRunner.waitFor(() -> true);
        return screen;
    }
}
