/*
 * Checks that switching off the price column in the cloth list's column settings reaches the
 * server and then the app's own config. The test logs in, goes through the all-functions menu to
 * the cloth list, opens the settings dialog, flips one switch and confirms. A server is started
 * before each test and stopped after it, so every run begins from the same seeded config.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.AllFuncActivity;
import com.torritor.sellers.widget.SwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.config.AppConfigHolder;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the cloth document list shows: the columns chosen are kept by the server and come back in the config. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClothShowSettingTest {

    /**
     * A fresh server per test, created in setUp and stopped in tearDown, so a column saved here
     * cannot leak into another test.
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
    public void hiddenPriceColumnIsSaved() {
        AllFuncActivity menu = AppRunner.open(AppRunner.logIn(), R.id.tv_more, AllFuncActivity.class).get();
        ClothListActivity list = AppRunner.open(menu, R.id.tv_home_cloth_list, ClothListActivity.class).get();
        // With the looper paused, the list's startup work only runs when the looper is idled; this
        // lets that work finish before the settings icon is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRunner.click(list, R.id.iv_title_seek_setting);
        // The settings panel is a DialogFragment found by its tag, and its views are searched from
        // the dialog window's decor view because they are not in the activity's own layout.
        View panel = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("ClothSelectFragment")).getDialog()
                .getWindow().getDecorView();
        SwitchView price = panel.findViewById(R.id.sv_cloth_show_price);
        // The seeded config starts with price shown, so a single performClick switches it off.
        assertTrue(price.isOpened());
        price.performClick();
        panel.findViewById(R.id.tv_sure).performClick();
        // Saving happens off the click, so the test polls the server's stored config until price
        // reads "0" instead of checking it once.
        assertTrue(AppRunner.waitFor(() -> "0".equals(server.config(UserPrefs.getSession())
                .getAsJsonObject("clothinstockshowcolumn").get("price").getAsString())));
        // Quantity still reads "1", which shows that only the toggled column was changed and the
        // rest of the column set was sent back unchanged.
        assertEquals("1", server.config(UserPrefs.getSession()).getAsJsonObject("clothinstockshowcolumn").get("quantity").getAsString());
        // the app's own config follows with the reply
        assertTrue(AppRunner.waitFor(() -> "0".equals(AppConfigHolder.getConfig().getClothinstockshowcolumn().getPrice())));
    }
}
