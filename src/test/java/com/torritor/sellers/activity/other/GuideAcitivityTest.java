package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.view.View;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The first-use guide: the home screen opens it once; six pages, then it closes for good. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuideAcitivityTest {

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
    public void theGuideIsShownOnceAndClosesAfterItsLastPage() {
        AppRunner.logIn();
        Intent guide = AppRunner.nextStarted(GuideAcitivity.class);
        assertNotNull(guide);
        GuideAcitivity activity = Robolectric.buildActivity(GuideAcitivity.class, guide).setup().get();

        View page = activity.findViewById(R.id.iv);
        for (int tap = 1; tap <= 5; tap++) {
            page.performClick();
            AppRunner.waitFor(() -> true);
        }
        // the skip label is gone on the last page, whose tap closes the guide
        assertEquals(View.GONE, activity.findViewById(R.id.tv_finish).getVisibility());
        page.performClick();
        AppRunner.waitFor(() -> true);
        assertTrue(activity.isFinishing());

        Robolectric.buildActivity(NewHomeActivity.class).setup();
        AppRunner.waitFor(() -> true);
        assertNull(AppRunner.nextStarted(GuideAcitivity.class));
    }
}
