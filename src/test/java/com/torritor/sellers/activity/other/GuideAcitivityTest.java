package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * Set in each setUp and stopped in tearDown, so no test inherits another test's server state.
     */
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
        // Logging in alone must have started the guide, so a null here means the home screen did
        // not treat this as the first use.
        Intent guide = AppRunner.nextStarted(GuideAcitivity.class);
        assertNotNull(guide);
        GuideAcitivity activity = Robolectric.buildActivity(GuideAcitivity.class, guide).setup().get();

        View page = activity.findViewById(R.id.iv);
        // The first page shows before any tap, so five taps reach the sixth and last page; the tap
        // after the loop is the one that closes the guide.
        for (int tap = 1; tap <= 5; tap++) {
            page.performClick();
            // The condition is always true, so this only lets the paused looper run the tap's
            // queued work once.
            AppRunner.waitFor(() -> true);
        }
        // the skip label is gone on the last page, whose tap closes the guide
        assertEquals(View.GONE, activity.findViewById(R.id.tv_finish).getVisibility());
        page.performClick();
        AppRunner.waitFor(() -> true);
        assertTrue(activity.isFinishing());

        // A fresh home screen stands for the next visit; if the guide were due again, its intent
        // would be queued and the null check below would fail.
        Robolectric.buildActivity(NewHomeActivity.class).setup();
        AppRunner.waitFor(() -> true);
        assertNull(AppRunner.nextStarted(GuideAcitivity.class));
    }

    @Test
    public void theGuideButtonsAndTheHomeTilesShowTheirTexts() {
        NewHomeActivity home = AppRunner.logIn();
        GuideAcitivity guide = Robolectric.buildActivity(GuideAcitivity.class,
                AppRunner.nextStarted(GuideAcitivity.class)).setup().get();
        assertEquals("Skip", ((TextView) guide.findViewById(R.id.tv_finish)).getText().toString());
        assertEquals("I see", ((TextView) guide.findViewById(R.id.tv_sure)).getText().toString());

        // demo's shortcuts: new sale, sales list, pre-orders, customers, products, new stock-in, receipts, analysis
        RecyclerView tiles = home.findViewById(R.id.recycler_common);
        // The tiles appear only after the list has loaded, so waiting for at least eight keeps the
        // loop from passing over an empty list.
        assertTrue(AppRunner.waitFor(() -> tiles.getChildCount() >= 8));
        for (int i = 0; i < tiles.getChildCount(); i++) {
            String name = ((TextView) tiles.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            // Requiring more than one character rules out blank labels.
            assertTrue("tile " + i + " has no text", name.length() > 1);
        }
    }
}
