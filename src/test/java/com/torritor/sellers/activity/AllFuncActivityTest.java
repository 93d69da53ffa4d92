/*
 * Covers the all-functions menu reached from the home screen's shortcut grid: saving an edited set
 * of shortcuts that then shows after the next login, and hiding entries the user's role does not
 * allow. Each test starts its own server in its body, the second with a change to the seed data,
 * and tearDown stops it. tiles reads grid labels from a RecyclerView's attached children, and
 * openMenu takes any earlier started intent before clicking, so the intent read afterwards is the
 * menu's.
 */
package com.torritor.sellers.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The all-functions menu: opened from the home tab, gated by the user's purview, and editing the shortcut grid. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AllFuncActivityTest {

    /**
     * Assigned inside each test so that a test can seed the server differently; tearDown stops
     * whatever was started.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** The labels of the tiles a grid shows, in order. */
    private static List<String> tiles(Activity screen, int grid) {
        RecyclerView list = screen.findViewById(grid);
        List<String> labels = new ArrayList<>();
        // Only children currently attached to the RecyclerView are read, so tiles scrolled out of
        // the list are not in the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return labels;
    }


    /** Opens the menu from the home tab's "more" entry. */
    private static AllFuncActivity openMenu(NewHomeActivity home) {
        // Taking any pending started intent first means the intent read after the click comes from
        // this click.
        AppRunner.nextStarted(Object.class);
        AppRunner.click(home, R.id.tv_more);
        Intent menu = AppRunner.nextStarted(AllFuncActivity.class);
        assertNotNull(menu);
        return Robolectric.buildActivity(AllFuncActivity.class, menu).setup().get();
    }

    @Test
    public void chosenShortcutsAreSavedAndShownOnTheHomeGridAtTheNextLogin() throws Exception {
        server = AppRunner.startServer();
        NewHomeActivity home = AppRunner.logIn();
        String clients = DataQueries.getLangText("Customers List");
        String newProduct = DataQueries.getLangText("New products_home");
        // The grid fills after the login's data arrives, so its content is waited for rather than
        // read at once.
        assertTrue(AppRunner.waitFor(() -> tiles(home, R.id.recycler_common).contains(clients)));
        AllFuncActivity menu = openMenu(home);

        // The first press of the title's right-hand button switches the menu into editing; the
        // second press below saves.
        AppRunner.click(menu, R.id.tv_title_right);
        RecyclerView editor = menu.findViewById(R.id.recycler_usual_menu);
        assertTrue(AppRunner.waitFor(() -> tiles(menu, R.id.recycler_usual_menu).contains(clients)));
        // a tap on a tile while editing drops it; a tap on an entry of the menu adds it
        editor.getChildAt(tiles(menu, R.id.recycler_usual_menu).indexOf(clients)).findViewById(R.id.ll_data).performClick();
        AppRunner.waitFor(() -> true);
        AppRunner.click(menu, R.id.home_product_add_text);
        assertTrue(AppRunner.waitFor(() -> tiles(menu, R.id.recycler_usual_menu).contains(newProduct)));
        assertFalse(tiles(menu, R.id.recycler_usual_menu).contains(clients));
        AppRunner.click(menu, R.id.tv_title_right);
        // The toast is compared in the current language, looked up the same way as the tile
        // labels.
        assertTrue(AppRunner.waitFor(() -> DataQueries.getLangText("Saved successfully").equals(ShadowToast.getTextOfLatestToast())));

        AppRunner.nextStarted(Object.class);
        // A second login builds a new home screen, whose grid comes from the saved set.
        NewHomeActivity next = AppRunner.logIn();
        assertTrue(AppRunner.waitFor(() -> tiles(next, R.id.recycler_common).contains(newProduct)));
        List<String> shown = tiles(next, R.id.recycler_common);
        assertFalse(shown.contains(clients));
        // the new tile comes last, before the local "More" tile
        assertEquals(newProduct, shown.get(shown.size() - 2));
    }

    @Test
    public void entriesOutsideTheUsersPurviewOpenNothing() throws Exception {
        // a user whose role has no sales orders
        server = AppRunner.startServer(seed -> {
            JsonArray controllers = seed.getAsJsonObject("purview").getAsJsonArray("controllers");
            for (JsonElement c : controllers) {
                if (c.getAsString().equals("SaleOrder")) {
                    // The loop ends right after the removal, so the iterator is not used again
                    // once the array has changed.
                    controllers.remove(c);
                    break;
                }
            }
        });
        NewHomeActivity home = AppRunner.logIn();
        RecyclerView grid = home.findViewById(R.id.recycler_common);
        // The grid fills only after the login's data arrives.
        assertTrue(AppRunner.waitFor(() -> grid.getChildCount() > 0));

        // the last tile of the grid is "More"
        AppRunner.nextStarted(Object.class);
        // The click goes to the tile's ll_data view, which takes the tap in the grid's item
        // layout.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.ll_data).performClick();
        Intent opened = AppRunner.nextStarted(AllFuncActivity.class);
        assertNotNull(opened);
        AllFuncActivity menu = Robolectric.buildActivity(AllFuncActivity.class, opened).setup().get();

        assertEquals(View.GONE, menu.findViewById(R.id.home_sale_layout).getVisibility());
        // The hidden entry is clicked anyway, and no started activity follows.
        AppRunner.click(menu, R.id.home_sale_layout);
        assertNull(Shadows.shadowOf(menu).getNextStartedActivity());

        AppRunner.click(menu, R.id.home_client_layout);
        // A permitted entry still opens its screen, so the purview hides only what the role lacks.
        assertEquals(ClientActivity.class.getName(), Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
