package com.torritor.sellers.activity.message;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.fragment.home.HomeMineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Message settings from the Mine tab: switching off the new pre-order notice, or picking the roles a notice goes to,
 * reaches the stand-in, which keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MessageSettingTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // a system without the shop modules, whose notices would come first
        server = AppRunner.startServer(seed -> seed.getAsJsonObject("config").addProperty("is_open_shopping_small_module", false));
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Logs in and opens the message settings from the Mine tab. */
    private static MessageSettingActivity openSettings() {
        NewHomeActivity home = AppRunner.logIn();
        AppRunner.click(home, R.id.tab_setting);
        // The Mine tab's view is reached through its fragment; get() throws if no HomeMineFragment
        // is attached.
        View mine = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeMineFragment).findFirst().get().getView();
        mine.findViewById(R.id.layout_home_message).performClick();
        // Gives the click a turn before the intent it started is collected.
        AppRunner.waitFor(() -> true);
        // Robolectric does not start the next activity on its own, so it is built from the intent
        // the click fired.
        return Robolectric.buildActivity(MessageSettingActivity.class,
                AppRunner.nextStarted(MessageSettingActivity.class)).setup().get();
    }

    @Test
    public void newPreOrderNoticeSwitchedOff() {
        MessageSettingActivity settings = openSettings();
        // The setting starts out on, so the later "0" can only come from the save.
        assertEquals("1", server.config(UserPrefs.getSession()).get("push_notify_app_sale_order").getAsString());

        // the document notices: new pre-order, new sales order, ... (the shop modules are off)
        RecyclerView rows = settings.findViewById(R.id.rv_list);
        // Waits until the adapter has bound position 0, so the switch inside it exists.
        assertTrue(AppRunner.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sv_item_notice).performClick();
        // a user's pause: taps within half a second count as a double tap
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRunner.click(settings, R.id.tv_save);

        assertTrue(AppRunner.waitFor(settings::isFinishing));
        assertEquals("0", server.config(UserPrefs.getSession()).get("push_notify_app_sale_order").getAsString());
        // A neighbouring notice keeps its "1", so only the tapped switch changed.
        assertEquals("1", server.config(UserPrefs.getSession()).get("push_notify_sale_order").getAsString());
    }

    @Test
    public void theNewOrderNoticeGoesToTheRolesPickedFromTheStandInsRoles() {
        MessageSettingActivity settings = openSettings();
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Notify role") != null));
        assertTrue(AppRunner.tap(AppRunner.shown("Notify role"), false));
        assertTrue(AppRunner.waitFor(() -> AppRunner.shown("Sales clerk") != null));
        AppRunner.tap(AppRunner.shown("Sales clerk"), false);
        AppRunner.tap(AppRunner.shown("Confirm"), false);
        AppRunner.waitFor(() -> true);
        // After Confirm, the chosen role is shown as text on the settings screen.
        assertTrue(AppRunner.shown("Sales clerk") instanceof TextView);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRunner.click(settings, R.id.tv_save);

        assertTrue(AppRunner.waitFor(settings::isFinishing));
        // The picked role is stored as its id.
        assertEquals("2", server.config(UserPrefs.getSession()).get("appsale_order_role_id").getAsString());
    }
}
