/*
 * Logs in through the real login screen as the seeded clerk user, whose purview lacks shop
 * settings and suppliers. The test waits until the login starts the home activity and builds that
 * activity from the same intent. It then checks the permission helper and the visibility of the
 * Mine tab's entries. Allowed entries such as print settings must stay visible.
 */
package com.torritor.sellers.fragment.home;

import android.content.Intent;
import android.view.View;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import app.config.ListPermissions;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A clerk whose purview has no shop settings, suppliers or deletes: the Mine tab hides those entries. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClerkPurviewTest {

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
    public void theClerkDoesNotSeeWhatThePurviewDenies() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The read control is clicked before the credentials are typed and the login button is
        // pressed.
        AppRunner.click(login, R.id.read);
        AppRunner.type(login, R.id.username_et, "clerk");
        AppRunner.type(login, R.id.pwd_et, "clerk123");
        AppRunner.click(login, R.id.btn_login);
        // Login is asynchronous, so the test polls until the next started activity is the home
        // screen.
        assertTrue(AppRunner.waitFor(() -> {
            Intent next = Shadows.shadowOf(login).peekNextStartedActivity();
            return next != null && NewHomeActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // getNextStartedActivity takes the intent off the queue, so the home screen is built from
        // the login's own intent.
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        AppRunner.waitFor(() -> true);

        // ListPermissions reflects the clerk's purview after login: saving store settings is not
        // allowed.
        assertFalse(ListPermissions.canSaveStoreSettings());
        assertEquals(View.GONE, home.findViewById(R.id.rl_shop_setting).getVisibility());
        // layout_home_factory is hidden as well, matching the clerk's lack of supplier rights.
        assertEquals(View.GONE, home.findViewById(R.id.layout_home_factory).getVisibility());
        // what the clerk may do stays
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_home_printSetting).getVisibility());
    }
}
