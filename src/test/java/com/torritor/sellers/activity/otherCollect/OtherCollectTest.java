/*
 * Drives the other-receivables screens under Robolectric with a paused main looper: the list, its
 * client filter, a new receivable, editing one, its info page's share, and the All choice while a
 * client's page is loading. A server is started before each test and stopped after it. Each test
 * opens a screen through CollectionsTest.open and steps it with AppRunner's click, tap, touch and
 * waitFor. Results are checked on row texts joined by CollectionsTest.texts, or on the
 * ClientOtherArrearages records the server holds for the session. The client helper finds a row in
 * the dialog tagged SelectSingleFragment, which both the edit form's client field and the list's
 * search open.
 */
package com.torritor.sellers.activity.otherCollect;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.torritor.sellers.AppRunner;
import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectionsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.settings.UserPrefs;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Other receivables of clients: listed from the server, and a new one saved for a picked client. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtherCollectTest {

    /**
     * Set in setUp and stopped in tearDown, so each test starts from the seed; tests read its
     * stored records by the session and a table name.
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
    public void receivablesAreListed() {
        OtherCollectActivity list = CollectionsTest.open(R.id.home_client_other_collect_text, OtherCollectActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // texts puts a | after each row's name, so startsWith("Moda Berlin|") means the first row
        // is that client; the rows only appear once the server's reply is bound, hence the wait
        // before the plain check below.
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_name).startsWith("Moda Berlin|")));
        // Checked without waiting because the names above are already in; the first row's amount
        // reads with two decimals, 40 as 40.00.
        assertTrue(CollectionsTest.texts(rows, R.id.tv_money).startsWith("40.00"));
    }

    @Test
    public void receivablesAreFilteredByAFingerOnConfirm() {
        OtherCollectActivity list = CollectionsTest.open(R.id.home_client_other_collect_text, OtherCollectActivity.class);
        AppRunner.click(list, R.id.itv_head_right);
        AppRunner.settle();
        AppRunner.type(list, R.id.et_client_name, "Moda");
        // The matching names come up in a window of their own, so the wait needs a second window
        // and the name shown in one of them.
        assertTrue(AppRunner.waitFor(() -> AppRunner.windows().size() > 1 && AppRunner.shown("Moda Berlin") != null));
        AppRunner.tap(AppRunner.shown("Moda Berlin"), false);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Picking the name does not filter yet: Boutique Milano is still listed until Confirm is
        // pressed.
        assertTrue(CollectionsTest.texts(rows, R.id.tv_name).contains("Boutique Milano|"));
        // a finger on the word Confirm: the touch lands on the button under the word
        AppRunner.touch(list.findViewById(R.id.tv_sure));
        // An exact match with one name followed by |, so every other client has gone from the
        // list.
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_name).equals("Moda Berlin|")));
    }

    @Test
    public void receivableIsSavedForThePickedClient() {
        // The home add control opens the form with no receivable loaded, so this save appends a
        // record instead of updating one.
        OtherCollectEditActivity edit = CollectionsTest.open(R.id.home_client_should_collect_add, OtherCollectEditActivity.class);
        AppRunner.click(edit, R.id.rl_client);
        // client() returns null until the picker dialog exists and its row is bound, which is what
        // the wait polls for.
        assertTrue(AppRunner.waitFor(() -> client(edit, "Boutique Milano") != null));
        client(edit, "Boutique Milano").performClick();
        AppRunner.waitFor(() -> true);
        ((EditText) edit.findViewById(R.id.et_money)).setText("25");
        // a later tap, not a double tap (ClickFilter)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(edit, R.id.btn_save);
        // The seed holds two records, so a third one means the save reached the server; index 2 is
        // the new record.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClientOtherArrearages").size() == 3));
        JsonObject saved = server.records(UserPrefs.getSession(), "ClientOtherArrearages").get(2).getAsJsonObject();
        // The picked client goes out as comp_id, which this test expects as 1; the money is
        // compared as a double within 0.001.
        assertEquals("1", saved.get("comp_id").getAsString());
        assertEquals(25, saved.get("money").getAsDouble(), 0.001);
    }

    @Test
    public void receivableIsViewedSharedAndEdited() {
        OtherCollectActivity list = CollectionsTest.open(R.id.home_client_other_collect_text, OtherCollectActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_name).startsWith("Moda Berlin|")));
        // The row's ll_other_collect area is what opens the info screen for that receivable.
        rows.getChildAt(0).findViewById(R.id.ll_other_collect).performClick();
        OtherCollectInfoActivity info = AppRunner.started(OtherCollectInfoActivity.class);
        // The info screen shows the amount with two decimals and a euro sign, so 40 reads "40.00
        // €".
        assertTrue(AppRunner.waitFor(() -> "40.00 €".equals(((TextView) info.findViewById(R.id.tv_money)).getText().toString())));
        assertEquals("Hangers", ((TextView) info.findViewById(R.id.tv_comments)).getText().toString());
        // its print page goes out through the share reply
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(info, R.id.btn_title_right_whatsapp);
        // The share ends in this toast because WhatsApp is not on the device, so the toast shows
        // the share path was taken.
        assertTrue(AppRunner.waitFor(() -> "WhatsApp is not installed".equals(ShadowToast.getTextOfLatestToast())));

        // Edit shows once the row is swiped open
        AppRunner.swipe(rows.getChildAt(0).findViewById(R.id.swipe_layout), false);
        // The tap's result is asserted, so the test stops here if the swipe did not leave btn_edit
        // where the tap reaches it.
        assertTrue(AppRunner.tap(rows.getChildAt(0).findViewById(R.id.btn_edit), false));
        OtherCollectEditActivity edit = AppRunner.started(OtherCollectEditActivity.class);
        EditText money = edit.findViewById(R.id.et_money);
        // The form fills from the server after it opens; startsWith accepts 40 with any decimals
        // after it.
        assertTrue(AppRunner.waitFor(() -> money.getText().toString().startsWith("40")));
        money.setText("45");
        // Another two seconds of clock, as before the first save, so the save click counts as a
        // new tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppRunner.click(edit, R.id.btn_save);
        // The first list row is record index 1, the record that must now hold 45.
        assertTrue(AppRunner.waitFor(() -> server.records(UserPrefs.getSession(), "ClientOtherArrearages").get(1).getAsJsonObject().get("money").getAsDouble() == 45));
        // Still two records, so the edit updated the existing receivable in place instead of
        // appending one.
        assertEquals(2, server.records(UserPrefs.getSession(), "ClientOtherArrearages").size());
    }

    @Test
    public void allAreListedWhenTappedWhileAPickedClientLoads() {
        OtherCollectActivity list = CollectionsTest.open(R.id.home_client_other_collect_text, OtherCollectActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_name).contains("Boutique Milano|")));
        // The list's search opens the same single-pick dialog that client() reads.
        AppRunner.click(list, R.id.ll_list_search);
        assertTrue(AppRunner.waitFor(() -> client(list, "Moda Berlin") != null));
        client(list, "Moda Berlin").performClick();
        // All, before the picked client's page has come back
        list.findViewById(R.id.tv_list_select_all).performClick();
        // Boutique Milano must still be listed, so the reply for Moda Berlin that comes in later
        // did not replace the full list.
        assertTrue(AppRunner.waitFor(() -> CollectionsTest.texts(rows, R.id.tv_name).contains("Boutique Milano|")));
    }

    /** The picker's row for a client name, or null. */
    private static View client(FragmentActivity edit, String name) {
        // Null while the dialog has not been added under this tag.
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("SelectSingleFragment");
        // The dialog's view is null before it has been created; either null leaves rows null, so
        // the loop never runs and the method returns null.
        RecyclerView rows = picker == null || picker.getView() == null ? null : picker.getView().findViewById(R.id.recyclerview2);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            // Exact match on the label; only rows attached to the RecyclerView are searched, as
            // getChildCount counts attached children only.
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.data_tv)).getText().toString())) {
                // Returns the row's clickable data_layout2, not the row, so callers can call
                // performClick on it directly.
                return rows.getChildAt(i).findViewById(R.id.data_layout2);
            }
        }
        return null;
    }
}
