package com.torritor.sellers.activity.pattern;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Samples: listed from the server and deleted from the list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PatternListTest {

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
    public void samplesAreListedAndDeleted() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        PatternActivity list = AppRunner.open(menu, R.id.home_pattern_list_text, PatternActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_pattern_list);
        // the newest sample first
        assertTrue(AppRunner.waitFor(() -> AppRunner.findText(rows, R.id.tv_pattern_no, "P-002") != null));

        View row = AppRunner.findText(rows, R.id.tv_pattern_no, "P-002");
        while (row.getParent() != rows) row = (View) row.getParent();
        row.findViewById(R.id.tv_pattern_delete).performClick();
        AppRunner.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "Pattern").size() == 1
                && AppRunner.findText(rows, R.id.tv_pattern_no, "P-002") == null));
        assertEquals("P-001", server.records(UserPrefs.getSession(), "Pattern").get(0).getAsJsonObject().get("pattern_no").getAsString());
    }
}
