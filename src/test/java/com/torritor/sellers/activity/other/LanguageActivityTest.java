package com.torritor.sellers.activity.other;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Language and keyboard settings from the Mine tab: the choice reaches the server and the screens follow it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LanguageActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /**
     * Reads a view's text by id; a ClassCastException here means the id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void germanLabelsComeFromTheSyncedTable() {
        NewHomeActivity home = AppRunner.logIn();
        // The English label is checked first, so the German one later shows a real change.
        assertEquals("Me", text(home, R.id.tv_tab_mine));
        AppRunner.click(home, R.id.layout_home_language);
        ShadowActivity.IntentForResult asked;
        // The Mine tab can start other screens for a result before this one, so the loop skips
        // them until the language screen's request comes up; if none comes up, asked becomes null
        // and the loop throws.
        do {
            asked = Shadows.shadowOf(home).getNextStartedActivityForResult();
        } while (!LanguageActivity.class.getName().equals(asked.intent.getComponent().getClassName()));
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, asked.intent).setup().get();
        AppRunner.click(language, R.id.rbt_de);
        AppRunner.click(language, R.id.btn_save);
        // Save finishes the screen only after its work is done, so waiting for isFinishing comes
        // before the preference is read.
        assertTrue(AppRunner.waitFor(language::isFinishing));
        assertEquals("de", UserPrefs.getLangSet2());

        // The result is handed back to the home screen by hand, as the system would do on return,
        // so that the home screen can relabel itself from the synced table.
        Shadows.shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, null);
        AppRunner.waitFor(() -> true);
        assertEquals("Ich", text(home, R.id.tv_tab_mine));
        assertEquals("Druckeinstellungen", text(home, R.id.tv_print_setting));
    }

    @Test
    public void theNumberKeyboardIsKeptByTheServer() {
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.layout_home_keyboard);
        KeyBoardSetting keyboard = Robolectric.buildActivity(KeyBoardSetting.class,
                AppRunner.nextStarted(KeyBoardSetting.class)).setup().get();
        AppRunner.click(keyboard, R.id.tv_number_keyboard);
        AppRunner.click(keyboard, R.id.back);
        assertTrue(AppRunner.waitFor(keyboard::isFinishing));
        // Tapping the number keyboard option stores "0".
        assertEquals("0", UserPrefs.getKeyboardType());

        // the next login brings the choice back from the server
        UserPrefs.setKeyBoardType("1");
        AppRunner.logIn();
        assertEquals("0", UserPrefs.getKeyboardType());
    }
}
