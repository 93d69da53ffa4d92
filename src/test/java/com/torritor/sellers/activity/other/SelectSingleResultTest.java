package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.view.View;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.analysis.client.ClientDetailAnalysisActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A picker started for a result hands the row the user taps back to the screen that asked for it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SelectSingleResultTest {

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
    public void pickedClientOpensItsAnalysis() {
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.tab_total);
        // The entry is looked up by its text anywhere in the home window, and the assert fails if
        // nothing was tapped.
        assertTrue(AppRunner.tap(AppRunner.withText(home.getWindow().getDecorView(), "Single customer analysis"), false));
        AppRunner.waitFor(() -> true);
        Intent pick = AppRunner.nextStarted(SelectSingleActivity.class);
        assertNotNull(pick);
        // The picker must be built from the started intent so that it sees the extras the home
        // screen put there.
        SelectSingleActivity picker = Robolectric.buildActivity(SelectSingleActivity.class, pick).setup().get();
        View screen = picker.getWindow().getDecorView();
        // the list below the title row shows the clients
        assertTrue(AppRunner.waitFor(() -> AppRunner.withText(screen, "Moda Berlin") != null));

        assertTrue(AppRunner.tap(AppRunner.withText(screen, "Moda Berlin"), false));
        // A single tap finishes the picker straight away, with no confirm step.
        assertTrue(picker.isFinishing());
        // Passes the finishing picker's result to the home screen, which then acts on the chosen
        // client.
        AppRunner.returnResult(home, picker);
        AppRunner.waitFor(() -> true);

        Intent analysis = AppRunner.nextStarted(ClientDetailAnalysisActivity.class);
        assertNotNull(analysis);
        // Moda Berlin is the seed's company 2
        assertEquals("2", analysis.getStringExtra("clientId"));
    }
}
