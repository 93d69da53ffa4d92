package com.torritor.sellers.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Editing a client from its view: phone typed, country picked, notes written; the server keeps them and the list shows them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClientEditTest {

    /**
     * A fresh server for every test, started in setUp and stopped in tearDown, so no record
     * written by one test is seen by the next.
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

    /** Opens the picker or editor that a click started, lets the user act in it, and hands its result back. */
    private static <T extends Activity> void pick(Activity from, int clickId, Class<T> cls, java.util.function.Consumer<T> act) {
        AppRunner.click(from, clickId);
        // The request intent is only peeked, not taken, and it is kept, because receiveResult must
        // be given the same intent the parent started the child with.
        Intent asked = Shadows.shadowOf(from).peekNextStartedActivityForResult().intent;
        T screen = AppRunner.started(cls);
        act.accept(screen);
        // A wait whose condition is always true gives pending main-looper work a turn, so the
        // child's finish and result have settled before they are checked.
        AppRunner.waitFor(() -> true);
        // The user's action in `act` must have made the child finish itself; otherwise its result
        // code and intent are not final.
        assertTrue(screen.isFinishing());
        // Only after this call does the parent see the child's choice, for example the country
        // label that the edit test checks next.
        Shadows.shadowOf(from).receiveResult(asked, Shadows.shadowOf(screen).getResultCode(), Shadows.shadowOf(screen).getResultIntent());
    }

    /** Opens the client list from the home screen's sales tab and taps the row of the client with that name. */
    static ClientInfoActivity openClient(NewHomeActivity home, String name) {
        // The client entry lives on the sales tab, so that tab has to be shown before
        // `client_layout` can be clicked.
        home.findViewById(R.id.tab_sale).performClick();
        AppRunner.waitFor(() -> true);
        home.findViewById(R.id.client_layout).performClick();
        ClientActivity list = AppRunner.started(ClientActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Only rows the RecyclerView has laid out are its children, so the client must be among
        // the visible rows; every row with a matching name is clicked, not just the first.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_client_name)).getText().toString())) {
                rows.getChildAt(i).findViewById(R.id.data_layout5).performClick();
            }
        }
        // Returns the info screen that the row's click started.
        return AppRunner.started(ClientInfoActivity.class);
    }

    @Test
    public void anEditedClientIsStoredAndListed() {
        NewHomeActivity home = AppRunner.logIn();
        ClientInfoActivity info = openClient(home, "Moda Berlin");
        AppRunner.click(info, R.id.tv_title_right);
        ClientEditActivity2 edit = AppRunner.started(ClientEditActivity2.class);
        // The edit screen opens already filled with the client's current name.
        assertEquals("Moda Berlin", ((TextView) edit.findViewById(R.id.name_et)).getText().toString());

        AppRunner.type(edit, R.id.phone_et, "+49 30 7777777");
        pick(edit, R.id.select_country_rl, SelectSingleActivity.class, s -> {
            RecyclerView rows = s.findViewById(R.id.recyclerview2);
            // The picker fills its list after it starts, so the loop waits until at least one row
            // is laid out.
            AppRunner.waitFor(() -> rows.getChildCount() > 0);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if ("Italy".equals(((TextView) row.findViewById(R.id.data_tv)).getText().toString())) {
                    row.findViewById(R.id.data_layout2).performClick();
                }
            }
        });
        // The label shows here only because `pick` has already passed the picker's result back to
        // the edit screen.
        assertEquals("Italy", ((TextView) edit.findViewById(R.id.country_tv)).getText().toString());
        pick(edit, R.id.rl_comments, EditActivity.class, e -> {
            AppRunner.type(e, R.id.et_edit, "Deliver on Mondays");
            AppRunner.click(e, R.id.tv_ok);
        });
        AppRunner.click(edit, R.id.tv_save);

        assertTrue(AppRunner.waitFor(edit::isFinishing));
        // The record at index 1 of the server's company table is the one the test expects the edit
        // to have written.
        JsonObject saved = server.records(UserPrefs.getSession(), "company").get(1).getAsJsonObject();
        assertEquals("Moda Berlin", saved.get("comp_name").getAsString());
        assertEquals("+49 30 7777777", saved.get("phone").getAsString());
        // The country is stored as an id, not as the label the screen showed.
        assertEquals("1", saved.get("country_id").getAsString());
        assertEquals("Deliver on Mondays", saved.get("comments").getAsString());

        ClientInfoActivity again = openClient(home, "Moda Berlin");
        // The whole view tree's text is searched, so the phone may appear in any view of the
        // reopened screen.
        assertTrue(AppRunner.waitFor(() -> again.getWindow().getDecorView().toString() != null
                && viewText(again.getWindow().getDecorView()).contains("+49 30 7777777")));
    }

    /** All the texts a view tree shows, one after another. */
    public static String viewText(View v) {
        // Walks the tree depth-first: a TextView's text comes first, then, for a ViewGroup, its
        // children in order. Each text is followed by '|', so a caller can match one whole text as
        // "|x|".
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(viewText(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
