package com.torritor.sellers.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** The home screen after a login: its first tab shows today's sales as the server computed them from its records. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewHomeActivityTest {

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
    public void homeTabShowsTodaysOrderCount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.read).performClick();
        AppRunner.waitFor(() -> true);
        ((EditText) login.findViewById(R.id.username_et)).setText("demo");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRunner.waitFor(() -> {
            Intent next = Shadows.shadowOf(login).peekNextStartedActivity();
            return next != null && NewHomeActivity.class.getName().equals(next.getComponent().getClassName());
        }));

        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();

        // the seed holds one sale order dated today
        assertTrue(AppRunner.waitFor(() ->
                "1".equals(((TextView) home.findViewById(R.id.count_num_tv)).getText().toString())));
    }
}
