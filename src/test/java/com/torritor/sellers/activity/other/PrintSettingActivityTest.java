package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.lang.DataQueries;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Print settings from the Mine tab: a saved setting reaches the server and comes back when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PrintSettingActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Opens the print settings from the Mine tab and waits until the server's settings are shown. */
    private static PrintSettingActivity open(NewHomeActivity home) {
        AppRunner.click(home, R.id.layout_home_printSetting);
        Intent started = AppRunner.nextStarted(PrintSettingActivity.class);
        PrintSettingActivity screen = Robolectric.buildActivity(PrintSettingActivity.class, started).setup().get();
        assertTrue(AppRunner.waitFor(() -> "A4".equals(((TextView) screen.findViewById(R.id.tv_size)).getText().toString())));
        return screen;
    }

    /** Lets a second pass, so the next tap is not taken for a double tap. */
    private static void pause() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aSavedFontSizeComesBack() {
        NewHomeActivity home = AppRunner.logIn();
        PrintSettingActivity screen = open(home);
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_enlarge)).isChecked());

        // a LAN printer needs its IP
        AppRunner.click(screen, R.id.ll_font_size_enlarge);
        pause();
        AppRunner.click(screen, R.id.btn_title_right);
        assertEquals(DataQueries.getLangText("Please input IP"), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        AppRunner.type(screen, R.id.et_ip, "192.168.1.20");
        pause();
        AppRunner.click(screen, R.id.btn_title_right);
        assertTrue(AppRunner.waitFor(screen::isFinishing));

        PrintSettingActivity again = open(home);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_enlarge)).isChecked());
    }
}
