/*
 * Checks the logistics-company editor under Robolectric: opened from the single-choice picker it
 * rejects an empty name, takes notes back from the long-text editor, saves a new company that the
 * picker then returns, and in edit mode renames an existing record instead of adding one. Each
 * screen is built with Robolectric.buildActivity from the intent the previous screen started, and
 * results are passed back with receiveResult, so the hand-offs run in the order a user would
 * follow. Saved data is checked by reading the session's "company" records from the server.
 */
package com.torritor.sellers.activity.logistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A logistics company added from the logistics picker, with notes from the long-text editor, is kept by the server and handed back through the picker. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogisticsEditActivityTest {

    /**
     * Set by setUp; the edit test swaps it for a server seeded with an extra company.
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

    /**
     * Scans the session's company rows and returns the first whose comp_name equals the name, or
     * null when none does; the edit test relies on that null to show the old name is gone.
     */
    private JsonObject company(String name) {
        for (JsonElement row : server.records(UserPrefs.getSession(), "company")) {
            if (name.equals(row.getAsJsonObject().get("comp_name").getAsString())) return row.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aNewLogisticsCompanyIsSavedAndHandedBack() {
        NewHomeActivity home = AppRunner.logIn();
        // the picker as the stock-in screen opens it (request 40)
        Intent pick = new Intent(home, SelectSingleActivity.class).putExtra("type", "logistics_companye");
        SelectSingleActivity picker = Robolectric.buildActivity(SelectSingleActivity.class, pick).setup().get();
        // The add button starts the editor for a result; the intent it started is taken from the
        // picker's shadow and used to build the editor, so the editor gets the picker's extras.
        AppRunner.click(picker, R.id.btn_select_single_add);
        ShadowActivity.IntentForResult toEdit = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(LogisticsEditActivity.class.getName(), toEdit.intent.getComponent().getClassName());
        LogisticsEditActivity edit = Robolectric.buildActivity(LogisticsEditActivity.class, toEdit.intent).setup().get();

        // Saving before a name is typed must show the translated empty-name toast.
        AppRunner.click(edit, R.id.tv_title_right);
        assertEquals(DataQueries.translate("Logistics company name cannot be empty"), ShadowToast.getTextOfLatestToast());

        AppRunner.type(edit, R.id.et_name, "Fast Freight");
        AppRunner.type(edit, R.id.et_phone, "+39 02 1234567");
        // the long-text editor hands the notes back
        AppRunner.click(edit, R.id.rl_comments);
        // The comments row starts the long-text editor for a result, built below from that intent.
        ShadowActivity.IntentForResult toNotes = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        EditActivity notes = Robolectric.buildActivity(EditActivity.class, toNotes.intent).setup().get();
        AppRunner.type(notes, R.id.et_edit, "Pick-up at 9");
        AppRunner.click(notes, R.id.tv_ok);
        // The notes editor's result code and intent are passed by hand to the logistics editor,
        // since the two activities were built separately.
        Shadows.shadowOf(edit).receiveResult(toNotes.intent, Shadows.shadowOf(notes).getResultCode(),
                Shadows.shadowOf(notes).getResultIntent());
        // Two seconds of main-looper time pass so the save click is not dropped as a quick repeat.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRunner.click(edit, R.id.tv_title_right);
        // Finishing is waited for before the server's records are read.
        assertTrue(AppRunner.waitFor(edit::isFinishing));
        JsonObject saved = company("Fast Freight");
        assertNotNull(saved);
        // comp_type 3 is the same value the seeded company carries in the edit test.
        assertEquals("3", saved.get("comp_type").getAsString());
        assertEquals("+39 02 1234567", saved.get("phone").getAsString());
        assertEquals("Pick-up at 9", saved.get("comments").getAsString());

        // The editor's result is handed to the picker, which then finishes with its own result.
        Shadows.shadowOf(picker).receiveResult(toEdit.intent, Shadows.shadowOf(edit).getResultCode(),
                Shadows.shadowOf(edit).getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        // The picker returns the new record's server id in the long extra "data"; 0 is only the
        // default when that extra is missing.
        assertEquals(saved.get("id").getAsLong(), Shadows.shadowOf(picker).getResultIntent().getLongExtra("data", 0));
    }

    @Test
    public void anEditedLogisticsCompanyIsSavedToItsRecord() throws Exception {
        // The default server is stopped and one started with company id 6 added, so edit mode has
        // a record to load.
        AppRunner.stop(server);
        server = AppRunner.startServer(seed -> AppRunner.addRow(seed.getAsJsonObject("tables"), "company",
                "{\"id\": 6, \"comp_type\": 3, \"comp_name\": \"Slow Freight\", \"to_hide\": 1}"));
        NewHomeActivity home = AppRunner.logIn();
        // Mode "edit" with id 6 opens the editor on that record; the id is put as a long.
        Intent open = new Intent(home, LogisticsEditActivity.class).putExtra("mode", "edit").putExtra("id", 6L);
        LogisticsEditActivity edit = Robolectric.buildActivity(LogisticsEditActivity.class, open).setup().get();
        AppRunner.type(edit, R.id.et_name, "Fast Freight");
        AppRunner.click(edit, R.id.tv_title_right);
        assertTrue(AppRunner.waitFor(edit::isFinishing));
        // The new name keeps id 6 and the old name no longer appears, so the save updated the row
        // rather than adding another.
        assertEquals(6L, company("Fast Freight").get("id").getAsLong());
        assertNull(company("Slow Freight"));
    }
}
