package com.torritor.sellers.activity.order;

import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.fragment.home.HomeSaleFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new pre-order from the sales tab: it opens with the default client, and saving it with no product is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderEditTest {

    private StandInServer server;

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Lets the looper run past the app's double-tap filter. */
    static void later() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens the new pre-order screen from the sales tab of a freshly logged-in home screen. */
    static OrderEditActivity openNew() {
        NewHomeActivity home = AppRunner.logIn();
        home.findViewById(R.id.tab_sale).performClick();
        AppRunner.waitFor(() -> true);
        home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeSaleFragment)
                .findFirst().get().getView().findViewById(R.id.tv_home_new_order).performClick();
        return AppRunner.started(OrderEditActivity.class);
    }

    @Test
    public void aNewOrderOpensWithItsDefaultClientAndWithoutProductsIsRefused() throws Exception {
        server = AppRunner.startServer();
        OrderEditActivity edit = openNew();
        assertTrue(AppRunner.waitFor(() -> "Boutique Milano".equals(((TextView) edit.findViewById(R.id.et_edit_client)).getText().toString())));

        // refused: no product yet
        later();
        AppRunner.click(edit, R.id.tv_save);
        assertEquals(DataQueries.getLangText("Please add product first"), ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.records(UserPrefs.getSession(), "AppSaleOrder").size());
    }
}
