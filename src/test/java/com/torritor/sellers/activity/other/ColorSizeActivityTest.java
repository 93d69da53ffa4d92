package com.torritor.sellers.activity.other;

import android.view.View;
import android.widget.EditText;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;

/** Colours from the Mine tab: a colour added in the add form reaches the stand-in and the app's colour table. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ColorSizeActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The view with that id in the topmost open window (the dialog) that holds one. */
    private static View top(int id) {
        List<View> roots = AppRunner.windows();
        return roots.get(roots.size() - 1).findViewById(id);
    }

    @Test
    public void addsAColour() {
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.tab_setting);
        ColorSizeActivity colours = AppRunner.open(home, R.id.tv_home_color, ColorSizeActivity.class).get();
        AppRunner.waitFor(() -> true);
        AppRunner.click(colours, R.id.btn_title_add);
        assertTrue(AppRunner.waitFor(() -> top(R.id.tv_third_str) != null && top(R.id.btn_title_add) == null));
        ((EditText) top(R.id.et_first)).setText("03");
        ((EditText) top(R.id.et_second)).setText("Red");
        top(R.id.tv_third_str).performClick();
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "color").toString().contains("\"color_name\":\"Red\"")));
        assertTrue(AppRunner.waitFor(() -> app.lang.DataQueries.getColorName(3L).equals("Red")));
    }
}
