/*
 * Follows one login against a server that publishes version 1.1. The login starts the update
 * offer. The test hands over to it by pausing the login and building the offer from its intent.
 * Both screens are then moved through the lifecycle order Android uses when a top activity
 * finishes. The test checks that home opens only once the offer is gone and that only one offer is
 * ever started. It also checks that a second login, with the agreement already ticked, starts no
 * offer.
 */
package com.torritor.sellers.activity;

import android.content.Intent;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The update check: a login to a server that publishes a newer app version offers the update over the login. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpdateActivityTest {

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
    public void aNewerVersionIsOfferedOverTheLoginAndLaterGoesOnHomeAndIsNotOfferedAgain() {
        // Published before the login screen is built, so this login's version check sees it.
        server.publishVersion("1.1", "0", "");
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginScreen.get();
        // Ticks the agreement for this first login.
        AppRunner.click(login, R.id.read);
        AppRunner.type(login, R.id.username_et, "demo");
        AppRunner.type(login, R.id.pwd_et, "demo123");
        AppRunner.click(login, R.id.btn_login);
        Intent[] offer = new Intent[1];
        assertTrue(AppRunner.waitFor(() -> (offer[0] = AppRunner.nextStarted(UpdateActivity.class)) != null));
        // Paused as Android would pause it when an activity opens over it. Home is expected only
        // after the matching resume further down.
        loginScreen.pause();
        ActivityController<UpdateActivity> update = Robolectric.buildActivity(UpdateActivity.class, offer[0]).setup();

        // the first sync ends under the offer, which stays on top
        assertTrue(AppRunner.waitFor(() -> !UserPrefs.isNewSys()));
        AppRunner.waitFor(() -> true);
        // The sync has ended, yet with the offer still up no home screen has been started.
        assertNull(AppRunner.nextStarted(NewHomeActivity.class));
        // the offer's window lets the login show under it
        assertTrue(update.get().getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        assertNotNull(AppRunner.shown("Version Update"));
        assertNotNull(AppRunner.shown("A new version of the app is available."));
        assertTrue(AppRunner.tap(AppRunner.shown("Later"), false));
        // Later finishes the offer. The steps below replay Android's order for that case: the
        // offer pauses, the login under it resumes, then the offer stops and is destroyed.
        assertTrue(AppRunner.waitFor(update.get()::isFinishing));
        update.pause();
        loginScreen.resume();
        update.stop().destroy();
        // Home is started only once the login has resumed.
        assertNotNull(AppRunner.nextStarted(NewHomeActivity.class));
        assertNull(AppRunner.nextStarted(UpdateActivity.class)); // one offer, not one per request

        // the next login (agreement already ticked) goes straight home
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRunner.type(again, R.id.username_et, "demo");
        AppRunner.type(again, R.id.pwd_et, "demo123");
        AppRunner.click(again, R.id.btn_login);
        // peekNextStartedActivity only looks at the new login's started intent without taking it
        // off. Whatever it started, the next check asks that none of it is an update offer.
        assertTrue(AppRunner.waitFor(() -> Shadows.shadowOf(again).peekNextStartedActivity() != null));
        assertNull(AppRunner.nextStarted(UpdateActivity.class));
    }
}
