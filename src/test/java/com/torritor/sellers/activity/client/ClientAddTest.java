/*
 * Checks one client-adding flow on the home screen's sales tab against a StandInServer started
 * fresh for each test. The test logs in, opens the edit form through the tab, and fills in name,
 * phone and IVA. It saves, then waits until the server's company table holds the client and the
 * form is cleared. It finally opens the client list through the same tab and looks for the row
 * showing the saved name and phone.
 */
package com.torritor.sellers.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.fragment.home.HomeSaleFragment;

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

/** Adding a client from the home screen's sales tab: the server stores it and the client list then shows it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClientAddTest {

    private static final String NAME = "Harbour Textiles";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() {
        AppRunner.stop(server);
    }

    /** Clicks a view of the home screen's sales tab, then builds the activity that the click started. */
    private static <T extends Activity> T open(NewHomeActivity from, int viewId, Class<T> cls) {
        // The tab's view is taken from the HomeSaleFragment. The sales tab must already be shown,
        // or no such fragment is found and get() throws.
        View tab = from.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeSaleFragment).findFirst().get().getView();
        tab.findViewById(viewId).performClick();
        // Waits until the click's intent targets the expected class, comparing class names because
        // the activity is started only as an intent.
        assertTrue(AppRunner.waitFor(() -> {
            Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
            return next != null && cls.getName().equals(next.getComponent().getClassName());
        }));
        // getNextStartedActivity takes the intent off the queue, so the next open() call sees only
        // its own start.
        return Robolectric.buildActivity(cls, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anAddedClientIsStoredAndListed() {
        NewHomeActivity home = AppRunner.logIn();
        // Switching to the sales tab first makes its fragment exist for open().
        home.findViewById(R.id.tab_sale).performClick();
        ClientEditActivity2 edit = open(home, R.id.client_add_tv, ClientEditActivity2.class);

        ((EditText) edit.findViewById(R.id.name_et)).setText(NAME);
        ((EditText) edit.findViewById(R.id.phone_et)).setText("+44 20 3333333");
        assertEquals("IVA", ((TextView) edit.findViewById(R.id.tv_client_edit_iva_tag)).getText().toString());
        assertEquals("Email", ((TextView) edit.findViewById(R.id.tv_edit_email_tag)).getText().toString());
        // the IVA is a rate: its field takes a number's keys, not a letter's
        EditText iva = edit.findViewById(R.id.iva_et);
        iva.requestFocus();
        // Sends 2, X, 2 as down/up pairs. The number-only field drops X, so the text reads "22".
        for (int key : new int[]{android.view.KeyEvent.KEYCODE_2, android.view.KeyEvent.KEYCODE_X, android.view.KeyEvent.KEYCODE_2}) {
            iva.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
            iva.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
        }
        assertEquals("22", iva.getText().toString());
        edit.findViewById(R.id.tv_save).performClick();

        // saved, synced back, and the form is cleared for the next client
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "company").toString()
                .contains("\"comp_name\":\"" + NAME + "\"")
                && server.records(UserPrefs.getSession(), "company").toString().contains("\"iva\":\"22\"")
                && ((EditText) edit.findViewById(R.id.name_et)).getText().length() == 0));

        ClientActivity list = open(home, R.id.client_layout, ClientActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // the newest client is the last row: scroll down to it as a user would
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(AppRunner.waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id.tv_client_name);
                TextView phone = rows.getChildAt(i).findViewById(R.id.tv_client_phone);
                // Both name and phone must match in the same row, so a different client with the
                // same name would not pass.
                if (name != null && NAME.equals(name.getText().toString())
                        && "+44 20 3333333".equals(phone.getText().toString())) {
                    return true;
                }
            }
            return false;
        }));
    }
}
