package com.torritor.sellers.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The update check: a login to a server that publishes a newer app version offers the update. */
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
    public void aNewerVersionIsOfferedAndNotAgainOncePutOff() {
        server.publishVersion("1.1", "0", "");
        AppRunner.logIn();
        Intent update = AppRunner.nextStarted(UpdateActivity.class);
        assertNotNull(update);
        assertNull(AppRunner.nextStarted(UpdateActivity.class)); // one offer, not one per request

        ActivityController<UpdateActivity> screen = Robolectric.buildActivity(UpdateActivity.class, update).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        Button later = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Later", later.getText().toString());
        later.performClick();
        AppRunner.waitFor(() -> true);
        assertTrue(screen.get().isFinishing());
        screen.destroy();

        // the next login (agreement already ticked) goes straight home
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_et)).setText("demo");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRunner.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null));
        assertNull(AppRunner.nextStarted(UpdateActivity.class));
    }
}
