/*
 * Opens the client list from the home screen and reads the names in row order after each action.
 * It types into the search box, clears the search with the "All" button, and then runs the filter
 * screen. The filter is started for a result, and its result is handed back to the list through
 * the shadow, as ClientEditTest.pick does. The list must show only clients, in a fixed order, and
 * narrow to one name both times.
 */
package com.torritor.sellers.activity.client;

import android.content.Intent;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The client list from the synced clients: the search box and the filter screen narrow it, "All" widens it again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClientListTest {

    /**
     * Started per test, so the search and filter state of one test cannot affect another.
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

    /** The client names the list shows, joined by commas. */
    private static String names(ClientActivity list) {
        // Gives pending list updates a turn first, then reads only the rows that are laid out, in
        // their on-screen order.
        AppRunner.waitFor(() -> true);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The comma goes only between names, so an empty list gives an empty string.
            b.append(b.length() > 0 ? "," : "").append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_client_name)).getText());
        }
        return b.toString();
    }

    @Test
    public void searchAndFilterNarrowTheList() {
        NewHomeActivity home = AppRunner.logIn();
        home.findViewById(R.id.tab_sale).performClick();
        AppRunner.waitFor(() -> true);
        home.findViewById(R.id.client_layout).performClick();
        ClientActivity list = AppRunner.started(ClientActivity.class);
        // clients only: the supplier of the seed is not listed
        assertEquals("Boutique Milano,Moda Berlin,Negozio Roma", names(list));

        // The lower-case query still matches the capitalised name.
        AppRunner.type(list, R.id.search_et, "berlin");
        assertEquals("Moda Berlin", names(list));
        // After a search, "All" brings back every client the list showed at first.
        AppRunner.click(list, R.id.all_btn);
        assertEquals("Boutique Milano,Moda Berlin,Negozio Roma", names(list));

        AppRunner.click(list, R.id.filter);
        // The request intent is kept so the filter's result can be matched to it on return.
        Intent asked = Shadows.shadowOf(list).peekNextStartedActivityForResult().intent;
        ClientFilterActivity filter = AppRunner.started(ClientFilterActivity.class);
        // Part of a country's name is enough for the filter to match.
        AppRunner.type(filter, R.id.country_et, "Germ");
        // Going back is what finishes the filter and sets its result; the list is narrowed only
        // once that result is received.
        AppRunner.click(filter, R.id.back_tv);
        assertTrue(filter.isFinishing());
        Shadows.shadowOf(list).receiveResult(asked, Shadows.shadowOf(filter).getResultCode(), Shadows.shadowOf(filter).getResultIntent());
        assertEquals("Moda Berlin", names(list));
    }
}
